/*
 * Concrete binding for the local-deals row: it maps the layout's views into slots, tracks pending
 * work in a bit set, and copies item data into the views on executeBindings. Bit 0x2 marks a new
 * item, 0x1 a new or changed highlighted-item LiveData, and 0x4 a full refresh. Setters and the
 * LiveData callback only set bits and request a rebind. executeBindings then takes and clears the
 * bits under the object lock and refreshes only the views those bits affect. The row background
 * depends on both variables, so it is recomputed on any change, while the text, image and
 * visibility views are refreshed only for item or full changes.
 */
package de.dralalin.android.app.databinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import de.dralalin.android.app.R;
import de.dralalin.android.app.databinding.base.DbUtil;
import de.dralalin.android.app.ui.content.DwLocalDealsItem;
import de.cyrilin.localtops.client.model.Offer;

public class DbDwLocalDealsListitemBindingImpl extends DbDwLocalDealsListitemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the barrier is located by its id, landing in slot 10. The other slots are filled
        // from the views' binding tags, which the constructor then clears with setTag(null).
        sViewsWithIds.put(R.id.barrier, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView9;
    private long mDirtyFlags = -1L;

    public DbDwLocalDealsListitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, covering indices 0 to 10 to match the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DbDwLocalDealsListitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: slot 0 holds the highlighted-item LiveData registered in
        // setHighlightedItemLivedata.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.chevronRight.setTag(null);
        this.dbHeadline.setTag(null);
        this.dbValid.setTag(null);
        this.dbvendor.setTag(null);
        this.flImage.setTag(null);
        this.flThump.setTag(null);
        this.ivMarkNew.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views reflect the null variables even before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value. Bit 0x4 alone
                // falls inside both the 0x6 and 0x7 masks in executeBindings, so every view is
                // refreshed.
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
        // Variables are matched by numeric id. An unknown id returns false, so the caller can tell
        // the variable does not belong to this layout.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.DwLocalDealsItem) variable);
        }
        else if (33 == variableId) {
            setHighlightedItemLivedata((androidx.lifecycle.LiveData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIt(@Nullable de.dralalin.android.app.ui.content.DwLocalDealsItem It) {
        this.mIt = It;
        synchronized(this) {
            // The lock stops executeBindings from reading and clearing the flags between this
            // write and the rebind request.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setHighlightedItemLivedata(@Nullable androidx.lifecycle.LiveData HighlightedItemLivedata) {
        // Moves observation of local field 0 to the new LiveData and drops the previous one, so
        // later value changes reach onFieldChange. With null, observation simply stops.
        updateLiveDataRegistration(0, HighlightedItemLivedata);
        this.mHighlightedItemLivedata = HighlightedItemLivedata;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field. Returning true tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHighlightedItemLivedata((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHighlightedItemLivedata(androidx.lifecycle.LiveData HighlightedItemLivedata, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id is ignored and causes no rebind.
        switch (fieldId) {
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
        // Flags are copied and cleared as one step, so a setter called while the views update sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itOfferVendor = null;
        String itOfferHeadline = null;
        Boolean itOfferAcknowledged = null;
        Offer itOffer = null;
        Offer itRaw = null;
        Bitmap itCreateDiscountImage = null;
        String itThump = null;
        String itValid = null;
        boolean itShowDetailsChevron = false;
        boolean itHasThump = false;
        boolean itHasDiscount = false;
        int itShowDetailsChevronVisibility = 0;
        int itHasThumpVisibility = 0;
        int itHasDiscountVisibility = 0;
        int itThumpVisibility = 0;
        boolean itOfferNotAcknowledged = false;
        boolean itOfferNotAcknowledgedSafeUnbox = false;
        int itOfferNotAcknowledgedVisibility = 0;
        Object highlightedItemLivedataValue = null;
        boolean itRawEqualsHighlightedItemLivedataValue = false;
        Drawable mboundView0Background = null;
        DwLocalDealsItem it = mIt;
        LiveData highlightedItemLivedata = mHighlightedItemLivedata;

        // Any of the three bits reaches here, because the background depends on both the item and
        // the LiveData value.
        if ((dirtyFlags & 0x7L) != 0) {

            // Item-derived values are read only for a new item or a full bind. On a highlight-only
            // change (flags 0x1) they keep their defaults, and the 0x6 view block below is skipped
            // as well, so those views are not touched.
            if ((dirtyFlags & 0x6L) != 0) {

                // A null item leaves every derived value at null, false or 0.
                if (it != null) {
                    // read DbDwLocalDealsListitem.it.offer
                    itOffer = it.getOffer();
                    // read DbDwLocalDealsListitem.it.createDiscountImage()
                    itCreateDiscountImage = it.createDiscountImage();
                    // read DbDwLocalDealsListitem.it.showDetailsChevron
                    itShowDetailsChevron = it.getShowDetailsChevron();
                    // read DbDwLocalDealsListitem.it.valid
                    itValid = it.getValid();
                    // read DbDwLocalDealsListitem.it.hasThump()
                    itHasThump = it.hasThump();
                    // read DbDwLocalDealsListitem.it.hasDiscount()
                    itHasDiscount = it.hasDiscount();
                    // read DbDwLocalDealsListitem.it.thump
                    itThump = it.getThump();
                }

                // The offer's fields stay null when the item or its offer is null, which blanks
                // the vendor and headline texts.
                if (itOffer != null) {
                    // read DbDwLocalDealsListitem.it.offer.vendor
                    itOfferVendor = itOffer.getVendor();
                    // read DbDwLocalDealsListitem.it.offer.headline
                    itOfferHeadline = itOffer.getHeadline();
                    // read DbDwLocalDealsListitem.it.offer.acknowledged()
                    itOfferAcknowledged = itOffer.isAcknowledged();
                }

                itShowDetailsChevronVisibility = DbUtil.goneUnless(itShowDetailsChevron);
                itHasThumpVisibility = DbUtil.goneUnless(itHasThump);
                itHasDiscountVisibility = DbUtil.goneUnless(itHasDiscount);
                itThumpVisibility = DbUtil.goneFromBlank(itThump);
                // read !safeUnbox(DbDwLocalDealsListitem.it.offer.acknowledged())
                itOfferNotAcknowledged = !ViewDataBinding.safeUnbox(itOfferAcknowledged);
                // Boxing and unboxing the same primitive gives the same value as
                // itOfferNotAcknowledged.
                itOfferNotAcknowledgedSafeUnbox = ViewDataBinding.safeUnbox(itOfferNotAcknowledged);
                itOfferNotAcknowledgedVisibility = DbUtil.goneUnless(itOfferNotAcknowledged);
            }

            // Read outside the 0x6 block because a highlight-only change still has to compare the
            // raw object with the new LiveData value.
            if (it != null) {
                // read DbDwLocalDealsListitem.it.raw
                itRaw = it.getRaw();
            }
            if (highlightedItemLivedata != null) {
                // read DbDwLocalDealsListitem.highlightedItemLivedata.getValue()
                highlightedItemLivedataValue = highlightedItemLivedata.getValue();
            }
            // A null item or raw object leaves the match false, whatever the LiveData holds.
            // Otherwise the result comes from the raw object's equals.
            if (itRaw != null) {
                // read DbDwLocalDealsListitem.it.raw.equals(highlightedItemLivedata.getValue())
                itRawEqualsHighlightedItemLivedataValue = itRaw.equals(highlightedItemLivedataValue);
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(itRawEqualsHighlightedItemLivedataValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // Picks the highlight drawable only when the match above is true. AppCompatResources
            // resolves it with the root view's context.
            mboundView0Background = AppCompatResources.getDrawable(mboundView0.getContext(),
                    itRawEqualsHighlightedItemLivedataValue ? R.drawable.background_hititem_highlight : R.drawable.background_hititem);
        }

        // The only place the item views are written. With flags 0x1 alone they keep their previous
        // content.
        if ((dirtyFlags & 0x6L) != 0) {
            this.chevronRight.setVisibility(itShowDetailsChevronVisibility);
            TextViewBindingAdapter.setText(this.dbHeadline, itOfferHeadline);
            TextViewBindingAdapter.setText(this.dbValid, itValid);
            TextViewBindingAdapter.setText(this.dbvendor, itOfferVendor);
            // Receives the same not-acknowledged value that drives ivMarkNew's visibility, so the
            // vendor styling and the new-mark stay in step.
            DwLocalDealsItem.boldIf(this.dbvendor, itOfferNotAcknowledgedSafeUnbox);
            this.flImage.setVisibility(itHasThumpVisibility);
            this.flThump.setVisibility(itHasDiscountVisibility);
            this.ivMarkNew.setVisibility(itOfferNotAcknowledgedVisibility);
            DwLocalDealsItem.loadImage(this.mboundView3, itCreateDiscountImage);
            // The thumb string reaches mboundView9 through two adapters: first as an image URI,
            // then through BoundGlideUrl's adapter, with its visibility set in between from the
            // same string.
            ImageViewBindingAdapter.setImageUri(this.mboundView9, itThump);
            this.mboundView9.setVisibility(itThumpVisibility);
            BoundGlideUrl.adapterBindThumbUrl(this.mboundView9, itThump);
        }
        // Runs on every pass that had any bit set, including highlight-only changes.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Background);
        }
    }

}
