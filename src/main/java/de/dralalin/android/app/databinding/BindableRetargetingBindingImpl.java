/*
 * Binds a RetargetingSupport item to a retargeting card: an image, three text lines and a
 * full-size image. Three of the item's values are ObservableField strings, so the binding
 * registers on them and rebinds only the views that depend on whichever one changed. Each source
 * has its own bit in mDirtyFlags: 0x1, 0x2 and 0x4 for the three fields, 0x8 for the item and 0x10
 * for a full refresh. executeBindings tests masks built from these bits, so a single text change
 * touches only its TextView. setIt, onFieldChange and invalidateAll set bits under a lock on this;
 * executeBindings takes and clears them.
 */
package de.dralalin.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BindableRetargetingBindingImpl extends BindableRetargetingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(de.dralalin.android.app.R.id.labelsbarrier, 8);
        sViewsWithIds.put(de.dralalin.android.app.R.id.ll_container_retargeting_pic, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Container at slot 6 whose visibility follows the item's hasTextInfos through DbUtil.goneIf.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;

    public BindableRetargetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the eight tagged views, 0 to 7, plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BindableRetargetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves registration slots 0, 1 and 2 for the retargetingText,
        // headline1 and headline2 observable fields.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.clRetargetingWithText.setTag(null);
        this.ivFullitemImage.setTag(null);
        this.ivRetargetingPic.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvRetargetingHeadline1.setTag(null);
        this.tvRetargetingHeadline2.setTag(null);
        this.tvRetargetingText.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit 0x10, which lies inside every mask in executeBindings, so
        // the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            setIt((de.dralalin.android.app.ui.content.RetargetingSupport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which every mask includes, so a new item refreshes all views and re-registers
     * all three observable fields.
     */
    public void setIt(@Nullable de.dralalin.android.app.ui.content.RetargetingSupport RetargetingTox) {
        this.mIt = RetargetingTox;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot number passed to updateRegistration in executeBindings;
        // unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItRetargetingText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItHeadline1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItHeadline2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItRetargetingText(androidx.databinding.ObservableField<java.lang.String> ItRetargetingText, int fieldId) {
        // Only fieldId 0 marks the text dirty and returns true; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItHeadline1(androidx.databinding.ObservableField<java.lang.String> ItHeadline1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItHeadline2(androidx.databinding.ObservableField<java.lang.String> ItHeadline2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during this pass set bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> itHeadline1 = null;
        java.lang.String itImageUrl = null;
        java.lang.String itHeadline1Get = null;
        androidx.databinding.ObservableField<java.lang.String> itHeadline2 = null;
        androidx.databinding.ObservableField<java.lang.String> itRetargetingText = null;
        java.lang.String itHeadline2Get = null;
        java.lang.String itRetargetingTextGet = null;
        de.dralalin.android.app.ui.content.RetargetingSupport it = mIt;
        int goneUnlessItHasTextInfos = 0;
        boolean itHasTextInfos = false;
        java.lang.String itImageFullViewUrl = null;
        int goneFromBlankItImageUrl = 0;
        int goneFromBlankItRetargetingText = 0;
        int goneFromBlankItHeadline2 = 0;
        int goneFromBlankItHeadline1 = 0;
        int goneIfItHasTextInfos = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is retargetingText (0x1), item (0x8) or full refresh (0x10). For example, a
            // change to headline1 alone gives flags 0x2; 0x2 AND 0x19 is 0, so this block is
            // skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (it != null) {
                        // read it.retargetingText
                        itRetargetingText = it.getRetargetingText();
                    }
                    // Registers slot 0 on the current field object and moves the listener if the
                    // item now returns a different field. With a null item or field, null is
                    // passed and the slot is left without a field.
                    updateRegistration(0, itRetargetingText);


                    if (itRetargetingText != null) {
                        // read it.retargetingText.get()
                        itRetargetingTextGet = itRetargetingText.get();
                    }
                // read DbUtil.goneFromBlank(it.retargetingText.get())
                goneFromBlankItRetargetingText = de.dralalin.android.app.databinding.base.DbUtil.goneFromBlank(itRetargetingTextGet);
            }
            // Mask 0x18 means only a new item or a full refresh; imageUrl, imageFullViewUrl and
            // hasTextInfos are plain values, so nothing observes them between item changes.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (it != null) {
                        // read it.imageUrl
                        itImageUrl = it.getImageUrl();
                        // read it.imageFullViewUrl
                        itImageFullViewUrl = it.getImageFullViewUrl();
                        // read it.hasTextInfos
                        itHasTextInfos = it.getHasTextInfos();
                    }


                    // read DbUtil.goneFromBlank(it.imageUrl)
                    goneFromBlankItImageUrl = de.dralalin.android.app.databinding.base.DbUtil.goneFromBlank(itImageUrl);
                    // read DbUtil.goneIf(it.hasTextInfos)
                    goneIfItHasTextInfos = de.dralalin.android.app.databinding.base.DbUtil.goneIf(itHasTextInfos);
                    // read DbUtil.goneUnless(it.hasTextInfos)
                    goneUnlessItHasTextInfos = de.dralalin.android.app.databinding.base.DbUtil.goneUnless(itHasTextInfos);
            }
            // 0x1a is headline1 (0x2), item or full refresh; flags of 0x2 give 0x2 here, so only
            // headline1 and its visibility are recomputed and applied.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (it != null) {
                        // read it.headline1
                        itHeadline1 = it.getHeadline1();
                    }
                    updateRegistration(1, itHeadline1);


                    if (itHeadline1 != null) {
                        // read it.headline1.get()
                        itHeadline1Get = itHeadline1.get();
                    }
                // read DbUtil.goneFromBlank(it.headline1.get())
                goneFromBlankItHeadline1 = de.dralalin.android.app.databinding.base.DbUtil.goneFromBlank(itHeadline1Get);
            }
            // 0x1c is headline2 (0x4), item or full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (it != null) {
                        // read it.headline2
                        itHeadline2 = it.getHeadline2();
                    }
                    updateRegistration(2, itHeadline2);


                    if (itHeadline2 != null) {
                        // read it.headline2.get()
                        itHeadline2Get = itHeadline2.get();
                    }
                // read DbUtil.goneFromBlank(it.headline2.get())
                goneFromBlankItHeadline2 = de.dralalin.android.app.databinding.base.DbUtil.goneFromBlank(itHeadline2Get);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The text block gets goneUnless and mboundView6 gets goneIf, both computed from the
            // same hasTextInfos value.
            this.clRetargetingWithText.setVisibility(goneUnlessItHasTextInfos);
            // Each image first gets its URL through setImageUri and then through
            // BoundGlideUrl.adapterBindThumbUrl, always in that order.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.ivFullitemImage, itImageFullViewUrl);
            BoundGlideUrl.adapterBindThumbUrl(this.ivFullitemImage, itImageFullViewUrl);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.ivRetargetingPic, itImageUrl);
            this.ivRetargetingPic.setVisibility(goneFromBlankItImageUrl);
            BoundGlideUrl.adapterBindThumbUrl(this.ivRetargetingPic, itImageUrl);
            this.mboundView6.setVisibility(goneIfItHasTextInfos);
        }
        // The apply masks repeat the compute masks, so a view is written only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRetargetingHeadline1, itHeadline1Get);
            this.tvRetargetingHeadline1.setVisibility(goneFromBlankItHeadline1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRetargetingHeadline2, itHeadline2Get);
            this.tvRetargetingHeadline2.setVisibility(goneFromBlankItHeadline2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRetargetingText, itRetargetingTextGet);
            this.tvRetargetingText.setVisibility(goneFromBlankItRetargetingText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it.retargetingText
        flag 1 (0x2L): it.headline1
        flag 2 (0x4L): it.headline2
        flag 3 (0x8L): it
        flag 4 (0x10L): null
    flag mapping end*/
}
