/*
 * Implements the dialog_sorting_list binding by pushing the lines of a CustomState into the
 * fuelTypeList container. setIt stores the state, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under the instance
 * lock. If either bit was set, it passes the state's lines, or null when there is no state, to
 * Rebindable.adapterBindList. The dirty-flag word is the only state that the setters and the
 * rebind pass share.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogSortingListBindingImpl extends DialogSortingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogSortingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a two-slot array: slot 0 holds the
        // FrameLayout root and slot 1 holds the LinearLayout. No id table is needed because both
        // views carry binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogSortingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clearing the binding tags after mapping leaves the views as plain views. setRootTag then
        // stores this binding on the root, so a later bind on that view finds it.
        this.fuelTypeList.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a full first bind even if setIt is never called, so the list starts out bound
        // with null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the flag. Bit 0x2 alone still passes the 0x3 mask
                // in executeBindings, so every expression is re-evaluated.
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
        // 37: binding id of the "it" variable
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.SortOptionsDialog.CustomState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.content.SortOptionsDialog.CustomState It) {
        this.mIt = It;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings, which reads the word and
            // resets it to zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed in one locked step. A setIt that arrives during this
            // pass therefore sets a fresh bit and schedules another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.SortOptionsDialog.CustomState it = mIt;
        if ((dirtyFlags & 0x3L) != 0) {
            // read it != null ? it.lines : null
            java.util.List<? extends de.dralalin.android.app.ui.content.SortOptionsDialog.Line<?>> itLines = null;
        
            if (it != null) {
                // read it.lines
                itLines = it.getLines();
            }
        
            // This repeats the outer mask test, so it is always true here. The list is pushed
            // whenever the state changed or all bindings were invalidated.
            if ((dirtyFlags & 0x3L) != 0) {
                Rebindable.adapterBindList(this.fuelTypeList, itLines);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
