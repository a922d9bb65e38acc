/*
 * Fills the fuel-price details views: setIt stores a RebindableFuelPrice, raises bit 0x1 and
 * schedules a pass. executeBindings then copies the value's name, eurosCommaCents and decicents
 * into fuelType, price and decicents inside the LinearLayout root, without deriving any visibility
 * or size. setIt, invalidateAll and executeBindings share mDirtyFlags and change it only while
 * holding the monitor on this.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BindableFuelpriceDetailsBindingImpl extends BindableFuelpriceDetailsBinding {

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
    private final android.widget.LinearLayout mboundView0;

    public BindableFuelpriceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are looked up: index 0 is the LinearLayout root, 1 is fuelType, 2 is price
        // and 3 is decicents.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BindableFuelpriceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.decicents.setTag(null);
        this.fuelType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tags from the root here and from the three TextViews around it.
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the texts are written even if setIt is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with bit 0x2, which executeBindings accepts through
                // its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 37 is accepted; other ids return false, and a value of the wrong type makes the
        // cast throw ClassCastException.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.RebindableFuelPrice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIt(@Nullable de.dralalin.android.app.ui.content.RebindableFuelPrice It) {
        // Stored before the locked flag update, so the pass that observes bit 0x1 reads this
        // value.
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
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a setIt that arrives during the
            // update gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.RebindableFuelPrice It = mIt;
        java.lang.String itName = null;
        java.lang.String itEurosCommaCents = null;
        java.lang.String itDecicents = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null value leaves all three strings null, so every text is cleared.
                if (It != null) {
                    // read It.name
                    itName = It.getName();
                    // read It.eurosCommaCents
                    itEurosCommaCents = It.getEurosCommaCents();
                    // read It.decicents
                    itDecicents = It.getDecicents();
                }
        }
        // All three texts are written under the same mask, so they always change together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.decicents, itDecicents);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fuelType, itName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, itEurosCommaCents);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
