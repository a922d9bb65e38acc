/*
 * Pushes a FromHereSearches item's padded list into a horizontal recycler inside a LinearLayout
 * root. setIt sets a dirty bit and requests a rebind. executeBindings then takes the bits, reads
 * getPaddedCsbs from the item and hands the list to
 * SimpleBindableRecyclerAdapter.adapterBindRecycler. No LiveData is observed, so only setIt or
 * invalidateAll trigger a refresh.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.ui.content.EagerHorizontalRecycler;
import de.dralalin.android.app.ui.content.FromHereSearches;

import java.util.List;

public class BindableFromheresearchesBindingImpl extends BindableFromheresearchesBinding {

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
    private final LinearLayout mboundView0;

    public BindableFromheresearchesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped by binding tag: the root at 0 and the recycler at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BindableFromheresearchesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData slots, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (EagerHorizontalRecycler) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvFromhere.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; together with setIt's 0x1 it makes up the 0x3
                // mask, so either bit refreshes the recycler.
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
        if (37 == variableId) {
            setIt((FromHereSearches) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable FromHereSearches It) {
        this.mIt = It;
        synchronized(this) {
            // Sets the only item bit; any new item, including null, triggers a recycler update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a setIt call made during binding for the next pass.
            mDirtyFlags = 0;
        }
        FromHereSearches it = mIt;
        // A raw List; it stays null when the item is null, and is still passed on to the adapter.
        List common = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (it != null) {
                    common = it.getPaddedCsbs();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs whenever either bit is set, passing the padded list, or null, to the shared
            // adapter helper.
            SimpleBindableRecyclerAdapter.adapterBindRecycler(this.rvFromhere, common);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
