/*
 * Binds a FilterShortcutsAndAll value to one FrameLayout, filtersAppliedContainer, which is also
 * the layout's root. setIt and setVariable store the value, set bit 0x1 in mDirtyFlags and
 * schedule a rebind; invalidateAll does the same with bit 0x2. executeBindings later takes and
 * clears the flags under the lock, then pushes the value's hasAny state and its shortcut flow to
 * the container. Synchronizing on this guards mDirtyFlags only, while mIt is read outside the
 * lock.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dralalin.android.app.databinding.base.DbUtil;
import de.dralalin.android.app.ui.filter.FilterShortcutsAndAll;
import de.dralalin.android.app.ui.filter.FilterShortcutsFlow;

public class FilterShortcutsAndAllBindingImpl extends FilterShortcutsAndAllBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FilterShortcutsAndAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects a single view slot, index 0 being the root; with no includes or
        // id-mapped views, both static tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FilterShortcutsAndAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.filtersAppliedContainer.setTag(null);
        setRootTag(root);
        // Runs last, after the container's tag is cleared, so the first binding pass covers
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, so a pending 0x1 is
                // dropped, but executeBindings tests 0x3 and still rebinds the variable.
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
        // 37 is the id setIt reports through notifyPropertyChanged; any other id returns false, so
        // the caller knows that variable does not belong to this layout.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.filter.FilterShortcutsAndAll) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.filter.FilterShortcutsAndAll It) {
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
            // Copying and zeroing in one locked block means a setter that runs during this pass
            // sets fresh bits for another pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterShortcutsAndAll it = mIt;
        boolean itHasAny = false;
        FilterShortcutsFlow itShortcutsAsFlow = null;
        int itHasAnyVisibility = 0;

        // 0x3 is 0x1|0x2, so a new value or a full invalidation both recompute. With a null value,
        // hasAny stays false and the flow stays null. The container then gets goneUnless(false)
        // and an adapter bind with null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (it != null) {
                    itHasAny = it.getHasAny();
                    itShortcutsAsFlow = it.getShortcutsAsFlow();
                }
                itHasAnyVisibility = DbUtil.goneUnless(itHasAny);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.filtersAppliedContainer.setVisibility(itHasAnyVisibility);
            Rebindable.adapterBind(this.filtersAppliedContainer, itShortcutsAsFlow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
