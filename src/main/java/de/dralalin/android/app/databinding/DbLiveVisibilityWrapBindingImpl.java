/*
 * Binds one Rebindable to the root FrameLayout of the wrap layout. setIt stores the value, ORs in
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags under the lock. When either bit is set, it passes the snapshot to
 * Rebindable.adapterBind together with the frame. No child views are mapped, so the bindings array
 * has a single slot.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DbLiveVisibilityWrapBindingImpl extends DbLiveVisibilityWrapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DbLiveVisibilityWrapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With size 1, no includes and no id map, mapBindings returns an array holding only the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DbLiveVisibilityWrapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to observe and returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending bit 0x1 with 0x2. Mask 0x3 covers both, so
                // the next pass still binds.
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
        // Only id 37 is accepted, and it goes to setIt; any other id returns false.
        if (37 == variableId) {
            setIt((Rebindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIt(@Nullable Rebindable It) {
        this.mIt = It;
        synchronized(this) {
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
        // Copies and clears the flags atomically, so a setter running during the pass queues
        // another rebind instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Rebindable It = mIt;

        // Mask 0x3 matches either bit. The first pass after construction therefore calls
        // adapterBind even if setIt was never called, passing null.
        if ((dirtyFlags & 0x3L) != 0) {

            Rebindable.adapterBind(this.mboundView0, It);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
