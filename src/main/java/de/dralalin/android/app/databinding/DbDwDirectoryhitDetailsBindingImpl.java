/*
 * Binds one nullable item to a single FrameLayout container. Setting the item raises dirty bit 0x1
 * and invalidateAll raises bit 0x2, and either one schedules a rebind. executeBindings then reads
 * the item's Rebindable and passes it, with the container, to Rebindable.adapterBind.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DbDwDirectoryhitDetailsBindingImpl extends DbDwDirectoryhitDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DbDwDirectoryhitDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects exactly one view from the layout, and its index 0 becomes the container cast in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DbDwDirectoryhitDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.detailsLdContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones starting value so that only
                // bit 0x2 is pending.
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
        // Only id 37 is handled; any other id leaves the binding untouched and returns false.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.DwTbItem.FromList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.content.DwTbItem.FromList It) {
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a setIt that races with this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.databinding.Rebindable<de.dralalin.android.app.ui.content.DwTbItem,de.dralalin.android.app.databinding.DbDwDirectoryhitDetailsContentBinding> rebindableDirtyLd = null;
        de.dralalin.android.app.ui.content.DwTbItem.FromList it = mIt;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item the Rebindable stays null, so adapterBind receives null.
            if (it != null) {
                // read it.detailsLoadingLivedataRebindable
                rebindableDirtyLd = it.getDetailsLoadingLivedataRebindable();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            de.dralalin.android.app.databinding.Rebindable.adapterBind(this.detailsLdContainer, rebindableDirtyLd);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 observable fields, so there is never a field change to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
