/*
 * Binds one AdditionalLocations to a LinearLayout with a RecyclerView in it. The layout becomes
 * visible or gone through DbUtil.goneUnless(hasAny), and the list gets the subitem adapter. No
 * fields are observed, so the view changes only when setIt is called again or invalidateAll runs.
 * Flag 0x1 marks a new it and 0x2 marks invalidateAll. Both are cleared together under the lock in
 * executeBindings.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one AdditionalLocations: its subitem adapter goes into rvAdditionalLocations, and the
 * whole block is gone when the hit has no further locations.
 */
public class BindableAdditionalLocationsBindingImpl extends BindableAdditionalLocationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BindableAdditionalLocationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 gives the root LinearLayout in bindings[0] and the RecyclerView in
        // bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BindableAdditionalLocationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means changes made inside the same AdditionalLocations object never
        // trigger a rebind.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvAdditionalLocations.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning overwrites a pending 0x1; both bits pass the 0x3 mask, and mIt is read
                // again.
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
        // Id 37 is the id setVariable maps to it. Other ids return false, and a value of another
        // type fails the cast.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.AdditionalLocations) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.content.AdditionalLocations It) {
        // Storing the value and setting the flag before requestRebind ensures the scheduled pass
        // binds this value.
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observables are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setIt that lands during this pass sets a new bit and schedules another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.AdditionalLocations It = mIt;
        // These defaults survive when It is null, so a null It feeds goneUnless(false) and leaves
        // itAdapter null.
        boolean itHasAny = false;
        de.dralalin.android.app.ui.content.AdditionalLocations.SubitemAdapter itAdapter = null;
        int itHasAnyGoneUnless = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (It != null) {
                    // read It.hasAny
                    itHasAny = It.getHasAny();
                    // read It.adapter
                    itAdapter = It.getAdapter();
                }


                // read DbUtil.goneUnless(It.hasAny)
                itHasAnyGoneUnless = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(itHasAny);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is applied before the adapter, and it is applied on every dirty pass,
            // null It included.
            this.mboundView0.setVisibility(itHasAnyGoneUnless);
            // The adapter is null exactly when there are no subitems; the adapter setter takes
            // no null, so the list keeps its previous adapter while the block is gone.
            if (itAdapter != null) {
                // The adapter setter replaces the RecyclerView's adapter with the one from this
                // AdditionalLocations.
                de.dralalin.android.app.ui.RecyclerViewSetAdapterKt.bindRecyclerViewAdapter(this.rvAdditionalLocations, itAdapter);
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
