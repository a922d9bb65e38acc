/*
 * Fills a fuel-price row: setIt stores a RebindableFuelPrice, raises a dirty bit and schedules a
 * pass, and executeBindings then copies the value's name, eurosCommaCents and decicents into the
 * three TextViews. The name also sets two things on fuelType: its visibility, taken from
 * DbUtil.goneFromBlank, and its text size, which is one of two dimension resources depending on
 * whether the name is longer than 18 characters. setIt, invalidateAll and executeBindings share
 * mDirtyFlags and change it only while holding the monitor on this.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.databinding.base.DbUtil;

public class BindableFuelpriceBindingImpl extends BindableFuelpriceBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BindableFuelpriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are looked up, matching the casts below: index 0 is the ConstraintLayout
        // root, 1 is fuelType, 2 is price and 3 is decicents.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BindableFuelpriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags on every bound view, the root included, once the array has been
        // built.
        this.decicents.setTag(null);
        this.fuelType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the texts, visibility and size are set even before setIt is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with bit 0x2, which the 0x3 mask in executeBindings
                // accepts the same way as a changed value.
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
        // Only id 37 is accepted; other ids return false, and a value of another type makes the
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
        // Written before the locked flag update, so the pass that sees bit 0x1 also sees this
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
        // Takes and clears the pending bits together, so a setIt during the update raises a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.RebindableFuelPrice It = mIt;
        java.lang.String itDecicents = null;
        int itNameStringZero = 0;
        java.lang.String itEurosCommaCents = null;
        boolean itNameLength18 = false;
        float ldpxPlaceholder25ItNameLength18Ldpxe = 0f;
        java.lang.String itName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null value the three strings stay null: every text is cleared, and the
                // name counts as length 0.
                if (It != null) {
                    // read It.decicents
                    itDecicents = It.getDecicents();
                    // read It.name
                    itName = It.getName();
                    // read It.eurosCommaCents
                    itEurosCommaCents = It.getEurosCommaCents();
                }


                // read DbUtil.goneFromBlank(It.name)
                itNameStringZero = DbUtil.goneFromBlank(itName);
                // read (It.name.length()) > (18)
                itNameLength18 = (((itName) != (null)) ? (itName.length()) : (0)) > (18);
            if((dirtyFlags & 0x3L) != 0) {
                // True only for names over 18 characters: a 19-character name takes
                // px_placeholder25, while an 18-character or null name takes px_placeholder35.
                if(itNameLength18) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read itNameLength18 ? @dimen/px_placeholder25 : @dimen/px_placeholder35
                ldpxPlaceholder25ItNameLength18Ldpxe = itNameLength18 ? fuelType.getResources().getDimension(R.dimen.px_placeholder25) : fuelType.getResources().getDimension(R.dimen.px_placeholder35);
        }
        // Every view update sits under the same 0x3 mask, so one setIt or invalidateAll refreshes
        // the three texts, the visibility and the size together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.decicents, itDecicents);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fuelType, itName);
            // The int returned by DbUtil.goneFromBlank is used directly as the View visibility
            // value; it is also computed when the name is null.
            this.fuelType.setVisibility(itNameStringZero);
            // getDimension returns pixels, and this adapter sets the size in pixel units, so the
            // resource value is not scaled a second time.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.fuelType, ldpxPlaceholder25ItNameLength18Ldpxe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, itEurosCommaCents);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
        flag 2 (0x4L): It.name.length()) > (18
        flag 3 (0x8L): It.name.length()) > (18
    flag mapping end*/
}
