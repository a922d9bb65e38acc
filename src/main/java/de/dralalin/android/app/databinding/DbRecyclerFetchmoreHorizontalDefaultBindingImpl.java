/*
 * Binds the horizontal fetch-more layout, a FrameLayout root that includes
 * db_recycler_fetchmore_default as a nested binding. Construction maps two slots, registers the
 * included binding as contained, and calls invalidateAll. invalidateAll sets this binding's flag,
 * invalidates the child and requests a rebind. executeBindings only clears the flags and runs the
 * child's pending bindings, and lifecycle owner changes are forwarded to the child as well.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class DbRecyclerFetchmoreHorizontalDefaultBindingImpl extends DbRecyclerFetchmoreHorizontalDefaultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two bound slots; slot 0, the root, includes db_recycler_fetchmore_default, whose binding
        // is placed at index 1 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"db_recycler_fetchmore_default"},
            new int[] {1},
            new int[] {de.dralalin.android.app.R.layout.db_recycler_fetchmore_default});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // included fetch-more layout
    @NonNull
    private final DbRecyclerFetchmoreDefaultBinding mboundView01;

    public DbRecyclerFetchmoreHorizontalDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a two-entry array: index 0 the root FrameLayout, index
        // 1 the included child's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DbRecyclerFetchmoreHorizontalDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (DbRecyclerFetchmoreDefaultBinding) bindings[1];
        // mboundView01 is assigned before invalidateAll runs, because invalidateAll calls into it.
        setContainedBinding(this.mboundView01);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x2, the flag mapped to null below, so a pending 0x1 bit
                // is dropped; any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, even when this
        // binding's own flags are zero.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 37 is accepted; any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (37 == variableId) {
            setIt((Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIt(@Nullable Object It) {
        // Stores the value without setting a dirty bit or requesting a rebind.
        this.mIt = It;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared under the lock before the child pass, so a change arriving during that
        // pass sets a fresh bit instead of being wiped.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
