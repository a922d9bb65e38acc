/*
 * Binds a FilterShortcutsFlow to a HorizontalScrollView root and a ConstraintLayout Flow helper
 * inside it. setIt or setVariable raise bit 0x1 and invalidateAll raises 0x2, and each schedules a
 * rebind. executeBindings then reads the value's item bindables, shows or hides the scroll view by
 * whether that list has entries, and hands the list to Rebindable.adapterBindFlow for the Flow.
 * Setters and executeBindings share mDirtyFlags, guarded by synchronizing on this.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dralalin.android.app.databinding.base.DbUtil;
import de.dralalin.android.app.ui.filter.FilterShortcutsFlow;

import java.util.List;

public class FilterShortcutsFlowBindingImpl extends FilterShortcutsFlowBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.HorizontalScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.helper.widget.Flow mboundView1;

    public FilterShortcutsFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: index 0 is the scroll view root and index 1 is the Flow; there are no
        // includes or id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FilterShortcutsFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.helper.widget.Flow) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after both final view fields are assigned, so the first pass can reach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending 0x1, but the 0x3 mask in executeBindings still
                // rebinds the variable.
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
        // 37 matches the id setIt passes to notifyPropertyChanged; other ids return false.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.filter.FilterShortcutsFlow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.filter.FilterShortcutsFlow It) {
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed together under the lock, so bits set by a concurrent
            // setter lead to a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterShortcutsFlow it = mIt;
        List itItemBindables = null;
        int itItemBindablesSize = 0;
        boolean itItemBindablesSize0 = false;
        int itItemBindablesVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (it != null) {
                    itItemBindables = it.getItemBindables();
                }
                // Example: a value whose getItemBindables returns three entries gives size 3, and
                // 3 > 0 gives goneUnless(true) for the root. A null value or a null list gives
                // size 0 and goneUnless(false).
                itItemBindablesSize = (itItemBindables != null ? itItemBindables.size() : 0);
                itItemBindablesSize0 = (itItemBindablesSize) > (0);
                itItemBindablesVisibility = DbUtil.goneUnless(itItemBindablesSize0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVisibility(itItemBindablesVisibility);
            // The list goes to adapterBindFlow even when it is null or empty; only the root's
            // visibility depends on its size.
            Rebindable.adapterBindFlow(this.mboundView1, itItemBindables);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
