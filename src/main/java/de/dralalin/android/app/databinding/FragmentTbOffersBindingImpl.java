/*
 * Binds the offers screen layout by mapping the inflated view tree into a fixed slot array,
 * passing the views to the superclass and tracking what needs redrawing in a bit mask. setToolbar,
 * invalidateAll and changes reported by the included ad banner binding each set bits in
 * mDirtyFlags. executeBindings later reads and clears that mask, passes the toolbar to
 * Rebindable.adapterBind when bit 0x2 or 0x4 is set, and then runs the two included bindings. Both
 * included bindings follow this binding's invalidation, pending check and lifecycle owner.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dralalin.android.app.ui.content.RebindableToolbar;

public class FragmentTbOffersBindingImpl extends FragmentTbOffersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot array has 25 entries: 0 is the root, 1 and 2 are the views that hold the
        // includes, 3 and 4 receive the included bindings, and 5 to 24 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"db_bound_null"},
            new int[] {3},
            new int[] {de.dralalin.android.app.R.layout.db_bound_null});
        sIncludes.setIncludes(2, 
            new String[] {"start_ad_banner"},
            new int[] {4},
            new int[] {de.dralalin.android.app.R.layout.start_ad_banner});
        // Maps each view id to its slot so mapBindings can place views that carry no binding
        // expression; the constructor reads those slots by the same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.dralalin.android.app.R.id.cl_offers_search, 5);
        sViewsWithIds.put(de.dralalin.android.app.R.id.tv_field_of_trade, 6);
        sViewsWithIds.put(de.dralalin.android.app.R.id.cl_fast_search_offers, 7);
        sViewsWithIds.put(de.dralalin.android.app.R.id.fast_search_item_container, 8);
        sViewsWithIds.put(de.dralalin.android.app.R.id.area_inquiry_info, 9);
        sViewsWithIds.put(de.dralalin.android.app.R.id.tv_inquiry_info_header, 10);
        sViewsWithIds.put(de.dralalin.android.app.R.id.iv_icon_1, 11);
        sViewsWithIds.put(de.dralalin.android.app.R.id.tv_info_header_1, 12);
        sViewsWithIds.put(de.dralalin.android.app.R.id.tv_info_body_1, 13);
        sViewsWithIds.put(de.dralalin.android.app.R.id.iv_icon_2, 14);
        sViewsWithIds.put(de.dralalin.android.app.R.id.tv_info_header_2, 15);
        sViewsWithIds.put(de.dralalin.android.app.R.id.tv_info_body_2, 16);
        sViewsWithIds.put(de.dralalin.android.app.R.id.iv_icon_3, 17);
        sViewsWithIds.put(de.dralalin.android.app.R.id.tv_info_header_3, 18);
        sViewsWithIds.put(de.dralalin.android.app.R.id.tv_info_body_3, 19);
        sViewsWithIds.put(de.dralalin.android.app.R.id.button_send_inquiry, 20);
        sViewsWithIds.put(de.dralalin.android.app.R.id.iv_inquiry_partner, 21);
        sViewsWithIds.put(de.dralalin.android.app.R.id.tv_partner_1, 22);
        sViewsWithIds.put(de.dralalin.android.app.R.id.tv_partner_2, 23);
        sViewsWithIds.put(de.dralalin.android.app.R.id.button_become_partner, 24);
    }
    /**
     * Dirty bits are 0x1 for an ad banner change, 0x2 for a replaced toolbar and 0x4 for a full
     * rebind; -1 marks everything dirty until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView3;

    public FragmentTbOffersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills all 25 slots before the private constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentTbOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, a single observable slot 0, which onFieldChange treats
        // as the ad banner binding.
        super(bindingComponent, root, 1
            , (de.dralalin.android.app.databinding.StartAdBannerBinding) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // Makes the ad banner a child binding so its rebinds are driven from this binding.
        setContainedBinding(this.adBannerInquiry);
        // Clears the tags mapBindings used to find the expression-bound views in slots 2, 1 and 0.
        this.areaInquiryRetargeting.setTag(null);
        this.customizabletoolbar.setTag(null);
        this.mboundView3 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.rootFragmentInquiry.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so adapterBind runs once even if setToolbar is never called
        // and the toolbar is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because 0x4 on its own already
                // covers every partial bit.
                mDirtyFlags = 0x4L;
        }
        // Included bindings keep their own masks, so they must be invalidated separately.
        mboundView3.invalidateAll();
        adBannerInquiry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (adBannerInquiry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 67 is the id setToolbar reports through notifyPropertyChanged; any other id returns
        // false to show it was not handled.
        if (67 == variableId) {
            setToolbar((RebindableToolbar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbar(@Nullable RebindableToolbar Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            // The toolbar is never registered as an observable, so only replacing it triggers a
            // rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included bindings observe on the same lifecycle.
        mboundView3.setLifecycleOwner(lifecycleOwner);
        adBannerInquiry.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any other local field returns false, so no rebind is scheduled for it.
                return onChangeAdBannerInquiry((de.dralalin.android.app.databinding.StartAdBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdBannerInquiry(de.dralalin.android.app.databinding.StartAdBannerBinding AdBannerInquiry, int fieldId) {
        switch (fieldId) {
            // Bit 0x1 does not match the toolbar mask 0x6, so a banner change only leads to the
            // included bindings running again.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so bits set while binding runs are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RebindableToolbar Toolbar = mToolbar;
        // Example: after only setToolbar, dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so the
        // toolbar is rebound; a banner-only 0x1 gives zero and skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            Rebindable.adapterBind(this.customizabletoolbar, Toolbar);
        }
        // Included bindings run after this one on every pass, whichever bits were set.
        executeBindingsOn(mboundView3);
        executeBindingsOn(adBannerInquiry);
    }
}
