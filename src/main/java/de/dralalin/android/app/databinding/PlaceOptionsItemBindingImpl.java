/*
 * Renders one Region row in a list of place options. setOptions and setRegion each store their
 * value, set bit 0x1 or 0x2, notify and request a rebind. executeBindings then takes the pending
 * bits and recomputes only the outputs whose inputs changed. The selection icon depends on both
 * options.active.name and region.name (mask 0x7). The headline, area code, zip and row visibility
 * read only the region (mask 0x6). invalidateAll's bit 0x4 is in both masks and forces everything.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.data.structure.PlaceOptions;
import de.dralalin.android.app.databinding.base.DbUtil;
import de.dralalin.android.utils.tools.Nullsafe;
import de.cyrilin.tb.client.model.Region;

public class PlaceOptionsItemBindingImpl extends PlaceOptionsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The separator has an id but no bound expression, so it is placed at slot 5 by id.
        sViewsWithIds.put(R.id.seperator_place_options, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PlaceOptionsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, headline 1, zip 2, area code 3, image 4, separator 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlaceOptionsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order maps array slots to base-class fields, for example slot 3 becomes
        // placeOptionsAreacode.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.ivPlaceOptions.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.placeOptionsAreacode.setTag(null);
        this.placeOptionsHeadline.setTag(null);
        this.placeOptionsZip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes both the 0x7 and 0x6 masks, so a full invalidation rewrites every
                // view.
                mDirtyFlags = 0x4L;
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
        // 48 is the variable id for options and 54 for region; any other id returns false.
        if (48 == variableId) {
            setOptions((PlaceOptions) variable);
        }
        else if (54 == variableId) {
            setRegion((Region) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptions(@Nullable PlaceOptions Options) {
        this.mOptions = Options;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setRegion(@Nullable Region Region) {
        this.mRegion = Region;
        synchronized(this) {
            // The region bit 0x2 lies in both masks, so a new region refreshes the icon and the
            // text. The options bit 0x1 lies only in 0x7 and refreshes only the icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // options
        PlaceOptions options = mOptions;
        // region
        Region region = mRegion;
        // region.name
        String regionName = null;
        // options.active
        Region optionsActive = null;
        // options.active.name
        String optionsActiveName = null;
        // options.active.name == region.name
        boolean optionsActiveNameRegionName = false;
        // DbUtil.goneUnless(isSelected)
        int agDbUtilGoneUnlessIsSelected = 0;
        // DbUtil.goneUnless(hasHead)
        int agDbUtilGoneUnlessHasHead = 0;
        // Nullsafe.hasText(region.name)
        boolean agNullsafeHasTextRegionName = false;
        // Nullsafe.hasText(region.areaCode)
        boolean agNullsafeHasTextRegionAreaCode = false;
        // Nullsafe.hasText(region.postalCode)
        boolean agNullsafeHasTextRegionPostalCode = false;
        // region.postalCode
        String regionPostalCode = null;
        // region.areaCode
        String regionAreaCode = null;
        // @string/zip_title_placeholder
        String regionPostalCodeAgStringPostalCodeRegionPostalCode = null;
        // DbUtil.goneUnless(hasAreaCode)
        int agDbUtilGoneUnlessHasAreaCode = 0;
        // DbUtil.goneUnless(hasZip)
        int agDbUtilGoneUnlessHasZip = 0;
        // @string/areacode_title_placeholder
        String regionAreaCodeAgStringAreacodeTitlePlaceholderRegionAreaCode = null;
        // @string/areacode_title_placeholder
        String agStringAreacodeTitlePlaceholder = null;

        // Any pending bit enters this block; regionName is read here and reused below. This works
        // because 0x6 is a subset of 0x7, so the second block never runs without this one.
        if ((dirtyFlags & 0x7L) != 0) {





                if (options != null) {
                    // read options.active
                    optionsActive = options.getActive();
                }


                if (region != null) {
                    // read region.name
                    regionName = region.getName();
                }


                // read options.active.name
                optionsActiveName = (optionsActive) != null ? optionsActive.getName() : null;

            // options.active.name == region.name
            optionsActiveNameRegionName = java.util.Objects.equals(optionsActiveName, regionName);
                // val DbUtil.goneUnless(isSelected)
                agDbUtilGoneUnlessIsSelected = DbUtil.goneUnless(optionsActiveNameRegionName);
        }
        // When only options changed (dirtyFlags 0x1), this block is skipped because none of its
        // outputs reads options.
        if ((dirtyFlags & 0x6L) != 0) {



                // read Nullsafe.hasText(region.name)
                agNullsafeHasTextRegionName = Nullsafe.hasText(regionName);
                // val DbUtil.goneUnless(hasHead)
                agDbUtilGoneUnlessHasHead = DbUtil.goneUnless(agNullsafeHasTextRegionName);


                if (region != null) {
                    // read region.postalCode
                    regionPostalCode = region.getPostalCode();
                    // read region.areaCode
                    regionAreaCode = region.getAreaCode();
                }


                // read Nullsafe.hasText(region.areaCode)
                agNullsafeHasTextRegionAreaCode = Nullsafe.hasText(regionAreaCode);


                // read Nullsafe.hasText(region.postalCode)
                agNullsafeHasTextRegionPostalCode = Nullsafe.hasText(regionPostalCode);
                // val DbUtil.goneUnless(hasAreaCode)
                agDbUtilGoneUnlessHasAreaCode = DbUtil.goneUnless(agNullsafeHasTextRegionAreaCode);
                // val DbUtil.goneUnless(hasZip)
                agDbUtilGoneUnlessHasZip = DbUtil.goneUnless(agNullsafeHasTextRegionPostalCode);
                // val @string/areacode_title_placeholder
                agStringAreacodeTitlePlaceholder = placeOptionsAreacode.getResources().getString(R.string.areacode_title_placeholder, regionAreaCode);


                regionAreaCodeAgStringAreacodeTitlePlaceholderRegionAreaCode = agStringAreacodeTitlePlaceholder;


                // val @string/zip_title_placeholder
                regionPostalCodeAgStringPostalCodeRegionPostalCode = placeOptionsZip.getResources().getString(R.string.zip_title_placeholder, regionPostalCode);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The icon is the only view written under 0x7, since it is the only output that
            // depends on options.
            this.ivPlaceOptions.setVisibility(agDbUtilGoneUnlessIsSelected);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The root uses the headline's visibility, so a region without a name hides the entire
            // row, not only its title.
            this.mboundView0.setVisibility(agDbUtilGoneUnlessHasHead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeOptionsAreacode, regionAreaCodeAgStringAreacodeTitlePlaceholderRegionAreaCode);
            this.placeOptionsAreacode.setVisibility(agDbUtilGoneUnlessHasAreaCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeOptionsHeadline, regionName);
            this.placeOptionsHeadline.setVisibility(agDbUtilGoneUnlessHasHead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeOptionsZip, regionPostalCodeAgStringPostalCodeRegionPostalCode);
            this.placeOptionsZip.setVisibility(agDbUtilGoneUnlessHasZip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): options
        flag 1 (0x2L): region
        flag 2 (0x4L): null
    flag mapping end*/
}
