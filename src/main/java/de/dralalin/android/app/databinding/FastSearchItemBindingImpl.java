/*
 * Shows the text of a FastSearchItem in a single TextView. setFastSearchItem stores the item,
 * raises bit 0x1 and requests a rebind; invalidateAll sets bit 0x2; executeBindings takes and
 * clears those bits under the instance lock and, when either is set, copies the item's text into
 * the view.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FastSearchItemBindingImpl extends FastSearchItemBinding  {

    /**
     * No included layouts or id-only views, so the root TextView is the only mapped view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public FastSearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the slot count: the layout has just the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FastSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Kept last so the first bind runs only after mboundView0 is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright; a pending 0x1 needs no keeping because 0x2 alone passes
                // the 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the id setFastSearchItem passes to notifyPropertyChanged; other ids return false.
        if (23 == variableId) {
            setFastSearchItem((de.dralalin.android.app.fastSearch.FastSearchItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFastSearchItem(@Nullable de.dralalin.android.app.fastSearch.FastSearchItem fastSearchItem) {
        this.mFastSearchItem = fastSearchItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed atomically, so an item set during the bind raises a new bit
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.fastSearch.FastSearchItem fastSearchItem = mFastSearchItem;
        java.lang.String fastSearchItemText = null;

        // After construction 0x2 & 0x3 = 2 and after a set 0x1 & 0x3 = 1, so both cases bind; a
        // null item leaves the text null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (fastSearchItem != null) {
                    // read fastSearchItem.getText()
                    fastSearchItemText = fastSearchItem.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, fastSearchItemText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this returns false.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fastSearchItem
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
