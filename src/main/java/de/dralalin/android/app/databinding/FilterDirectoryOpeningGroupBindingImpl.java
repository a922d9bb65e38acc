/*
 * Implements the opening group binding by copying an OpeningArea onto the LinearExpand root and
 * its Flow helper. setIt stores the area, sets bit 0x1 and requests a rebind. executeBindings
 * clears the flags under the lock, reads the title, hasAny, expanded and selectables values, and
 * applies them together. The area's title, visibility and starting expanded state go to the
 * LinearExpand. The selectables list and the Flow go to Rebindable.adapterBindFlow.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FilterDirectoryOpeningGroupBindingImpl extends FilterDirectoryOpeningGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts or id-only views, so mapBindings locates both views by
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.helper.widget.Flow mboundView1;

    public FilterDirectoryOpeningGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the LinearExpand root and index 1 is the Flow helper.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FilterDirectoryOpeningGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.cyrilin.app.expandlib.LinearExpand) bindings[0]
            );
        this.leFiltersArea.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.helper.widget.Flow) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Together with 0x1 for the OpeningArea, it is checked
                // through mask 0x3.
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
            setIt((de.dralalin.android.app.ui.filter.DirectoryFilters.OpeningArea) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.filter.DirectoryFilters.OpeningArea It) {
        this.mIt = It;
        synchronized(this) {
            // Even setting the same OpeningArea again triggers a full refresh of all four bound
            // properties.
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
            // The flags are read and reset atomically, so a setIt call made during binding is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.filter.DirectoryFilters.OpeningArea it = mIt;
        boolean itExpanded = false;
        boolean itHasAny = false;
        int itHasAnyViewGone = 0;
        java.lang.String itTitle = null;
        java.util.List<de.dralalin.android.app.ui.filter.DirectoryFilters.OpeningCol> adapterSuiteItSelectables = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null OpeningArea the title and selectables stay null, and hasAny and
                // expanded stay false.
                if (it != null) {
                    // read it.hasAny
                    itHasAny = it.getHasAny();
                    // read it.expanded
                    itExpanded = it.getExpanded();
                    // read it.title(getRoot().getContext())
                    itTitle = it.title(getRoot().getContext());
                    // read it.selectables
                    adapterSuiteItSelectables = it.getSelectables();
                }


                // read de.dralalin.android.app.databinding.base.DbUtil.goneUnless(itHasAny)
                itHasAnyViewGone = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(itHasAny);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Title, visibility, starting expanded state and Flow contents are all reapplied
            // together whenever mask 0x3 matches.
            de.cyrilin.app.expandlib.LinearExpand.setText(this.leFiltersArea, itTitle);
            this.leFiltersArea.setVisibility(itHasAnyViewGone);
            de.cyrilin.app.expandlib.LinearExpand.startExpanded(this.leFiltersArea, itExpanded);
            // The selectables list goes to Rebindable.adapterBindFlow together with the Flow view.
            // The list is null when the OpeningArea is null.
            de.dralalin.android.app.databinding.Rebindable.adapterBindFlow(this.mboundView1, adapterSuiteItSelectables);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
