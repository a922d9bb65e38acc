/*
 * Fills a postcode list row from a DwPostalCodeItem: the city name, postal code range, federal
 * state, licence tag and divider visibility. setIt or invalidateAll mark mDirtyFlags and request a
 * rebind. executeBindings then reads the item and its raw PostalCode and writes the texts and
 * visibilities. The state and licence rows are each shown or hidden as a title-and-value pair,
 * using one computed visibility for both views.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.databinding.base.DbUtil;

public class DbDwDirectoryPostcodeListitemBindingImpl extends DbDwDirectoryPostcodeListitemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guideline and the zip area title are found by id and placed in slots 8 and 9. They
        // receive no data, so their tags are left alone below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(de.dralalin.android.app.R.id.guideline_value_texts, 8);
        sViewsWithIds.put(de.dralalin.android.app.R.id.zip_area_title, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DbDwDirectoryPostcodeListitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 slots: 0 to 7 come from the layout's bound views, and 8 and 9 come from the
        // id lookup above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DbDwDirectoryPostcodeListitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable fields. The nine view arguments follow the base constructor's
        // parameter order, so reordering them would swap views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.licenseCodeTitle.setTag(null);
        this.licenseCodeValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stateTitle.setTag(null);
        this.stateValue.setTag(null);
        this.tvName.setTag(null);
        this.tvZip.setTag(null);
        this.view2.setTag(null);
        setRootTag(root);
        // Sets the "all" bit 0x2, so the first pass fills the row even when no item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 37 matches the id setIt notifies with. Any other id is rejected with false.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.DwPostalCodeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable de.dralalin.android.app.ui.content.DwPostalCodeItem It) {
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
        // The bits are copied and cleared under the lock, so a change arriving mid-pass schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dralalin.android.app.ui.content.DwPostalCodeItem It = mIt;
        java.lang.String itRawFederalState = null;
        int itRawFederalStateViewGONEViewVISIBLE = 0;
        int itRawLicenceTagViewGONEViewVISIBLE = 0;
        int itDividerVisibility = 0;
        java.lang.String itRawLicenceTag = null;
        de.cyrilin.tb.client.model.PostalCode itRaw = null;
        java.lang.String itPostalCodesRange = null;
        java.lang.String itRawCityName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the raw PostalCode stays null too. Every text is then null,
                // and the divider visibility stays 0, which is View.VISIBLE.
                if (It != null) {
                    // read It.postalCodesRange
                    itPostalCodesRange = It.getPostalCodesRange();
                    // read It.raw
                    itRaw = It.getRaw();
                    // read It.dividerVisibility
                    itDividerVisibility = It.getDividerVisibility();
                }


                // The raw fields are read only when the item supplied a PostalCode. Otherwise
                // goneFromBlank receives null for both the state and the licence tag.
                if (itRaw != null) {
                    // read It.raw.federalState
                    itRawFederalState = itRaw.getFederalState();
                    // read It.raw.cityName
                    itRawCityName = itRaw.getCityName();
                    // read It.raw.licenceTag
                    itRawLicenceTag = itRaw.getLicenceTag();
                }


                // read DbUtil.goneFromBlank(It.raw.federalState)
                itRawFederalStateViewGONEViewVISIBLE = DbUtil.goneFromBlank(itRawFederalState);
                // read DbUtil.goneFromBlank(It.raw.licenceTag)
                itRawLicenceTagViewGONEViewVISIBLE = DbUtil.goneFromBlank(itRawLicenceTag);
        }
        // Each title and its value receive the same visibility, so a label and its text are shown
        // or hidden together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.licenseCodeTitle.setVisibility(itRawLicenceTagViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseCodeValue, itRawLicenceTag);
            this.licenseCodeValue.setVisibility(itRawLicenceTagViewGONEViewVISIBLE);
            this.stateTitle.setVisibility(itRawFederalStateViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateValue, itRawFederalState);
            this.stateValue.setVisibility(itRawFederalStateViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itRawCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZip, itPostalCodesRange);
            this.view2.setVisibility(itDividerVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it
        flag 1 (0x2L): null
    flag mapping end*/
}
