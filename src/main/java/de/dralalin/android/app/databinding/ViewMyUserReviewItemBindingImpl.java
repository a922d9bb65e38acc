/*
 * Binds one MyUserReviewItem to the review row and keeps the row in step with the item's
 * editModeOn observable field. setIt, invalidateAll and field-change callbacks set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits under the
 * object lock and updates only the views the bits cover. A change to editModeOn alone refreshes
 * just the visibility of the edit and chevron icons, while a new item or a full invalidation also
 * rewrites the texts, the rating image and the click listeners. A single cached
 * OnClickListenerImpl routes clicks to the current item.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewMyUserReviewItemBindingImpl extends ViewMyUserReviewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mItOnItemClickedAndroidViewViewOnClickListener;

    public ViewMyUserReviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots map to the seven views of the layout: index 0 is the root
        // ConstraintLayout and indexes 1 to 6 are the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewMyUserReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which executeBindings uses for the item's
        // editModeOn field. The casts put slot 6 into chevronRight, slot 5 into ivItemEdit, and so
        // on.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the marker values that mapBindings used to find the views, so
        // the tags are free for other uses afterwards.
        this.chevronRight.setTag(null);
        this.ivItemEdit.setTag(null);
        this.ivReviewStars.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDatePosted.setTag(null);
        this.tvItemComment.setTag(null);
        this.tvLocation.setTag(null);
        setRootTag(root);
        // Setting the invalidate-all bit makes the first pass fill every view, even before setIt
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the flag overwrites the bits instead of OR-ing them in. That is enough
                // because 0x4 passes both the 0x7 and the 0x6 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that setIt and the change callbacks use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the generated id of the "it" variable
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.MyUserReviewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIt(@Nullable de.dralalin.android.app.ui.content.MyUserReviewItem It) {
        this.mIt = It;
        synchronized(this) {
            // Bit 0x2 passes both the 0x7 and the 0x6 masks, so the next pass rereads every
            // property of the new item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, in executeBindings, so any other slot id yields
        // false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItEditModeOn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItEditModeOn(androidx.databinding.ObservableField<java.lang.Boolean> ItEditModeOn, int fieldId) {
        // A fieldId of 0 is the id for a change to the observable's whole value. Returning true
        // makes the base class schedule a rebind, and bit 0x1 later limits that pass to the icon
        // visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset in one locked step. A change that arrives while the views
        // are being updated then sets fresh bits for another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itRatingResId = 0;
        java.lang.String itItemComment = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itEditModeOn = null;
        java.lang.String itLocationName = null;
        int goneNullRefItItemCommentGoneDbUtilGoneFromNullItItemComment = 0;
        int goneDbUtilGoneFromBlankItDatePostedGoneDbUtilGoneFromBlankItDatePosted = 0;
        int ivItemEditVisibilityItItemEdit = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxItEditModeOnGet = false;
        int chevronRightVisibilityItItemEdit = 0;
        java.lang.String itDatePosted = null;
        de.dralalin.android.app.ui.content.MyUserReviewItem it = mIt;
        android.view.View.OnClickListener itOnItemClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // Only a new item (0x2) or a full invalidation (0x4) reaches this block. A dirty
                // value of 0x1 alone skips it, so the text views keep their contents.
                if ((dirtyFlags & 0x6L) != 0) {

                        // With a null item, the texts stay null, the resource id stays 0 and the
                        // listener stays null, so the views are cleared.
                        if (it != null) {
                            // read it.ratingResId
                            itRatingResId = it.getRatingResId();
                            // read it::onItemClicked
                            itOnItemClickedAndroidViewViewOnClickListener = (((mItOnItemClickedAndroidViewViewOnClickListener == null) ? (mItOnItemClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItOnItemClickedAndroidViewViewOnClickListener).setValue(it));
                            // read it.itemComment
                            itItemComment = it.getItemComment();
                            // read it.locationName
                            itLocationName = it.getLocationName();
                            // read it.datePosted
                            itDatePosted = it.getDatePosted();
                        }

                        // read DbUtil.goneFromNull(it.itemComment)
                        goneNullRefItItemCommentGoneDbUtilGoneFromNullItItemComment = de.dralalin.android.app.databinding.base.DbUtil.goneFromNull(itItemComment);
                        // read DbUtil.goneFromBlank(it.datePosted)
                        goneDbUtilGoneFromBlankItDatePostedGoneDbUtilGoneFromBlankItDatePosted = de.dralalin.android.app.databinding.base.DbUtil.goneFromBlank(itDatePosted);
                }
            if (it != null) {
                // read it.editModeOn
                itEditModeOn = it.getEditModeOn();
            }
            // Registration runs on every pass that reaches this point. It moves the listener from
            // the previous item's editModeOn to the current one's, or drops it when either the
            // item or the field is null.
            updateRegistration(0, itEditModeOn);


            // read ItEditModeOn.get()
            androidxDatabindingViewDataBindingSafeUnboxItEditModeOnGet = androidx.databinding.ViewDataBinding.safeUnbox(itEditModeOn != null ? itEditModeOn.get() : null);
            // This check is always true here, because the enclosing block has already required the
            // same mask.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItEditModeOnGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read ItEditModeOn.get() ? View.VISIBLE : View.GONE
                ivItemEditVisibilityItItemEdit = ((androidxDatabindingViewDataBindingSafeUnboxItEditModeOnGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ItEditModeOn.get() ? View.GONE : View.VISIBLE
                chevronRightVisibilityItItemEdit = ((androidxDatabindingViewDataBindingSafeUnboxItEditModeOnGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: when editModeOn holds true, ivItemEdit becomes VISIBLE and chevronRight
            // GONE. When it holds false or null, or the item is null, the opposite applies,
            // because safeUnbox turns null into false.
            this.chevronRight.setVisibility(chevronRightVisibilityItItemEdit);
            this.ivItemEdit.setVisibility(ivItemEditVisibilityItItemEdit);
        }
        // Both ivItemEdit and the root view get the same listener, so a tap on either one calls
        // onItemClicked on the current item.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivItemEdit.setOnClickListener(itOnItemClickedAndroidViewViewOnClickListener);
            // ivReviewStars receives the item's rating resource id, or 0 when no item is bound.
            de.dralalin.android.app.catSearch.CatSearchButton.setImageViewResource(this.ivReviewStars, itRatingResId);
            this.mboundView0.setOnClickListener(itOnItemClickedAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDatePosted, itDatePosted);
            this.tvDatePosted.setVisibility(goneDbUtilGoneFromBlankItDatePostedGoneDbUtilGoneFromBlankItDatePosted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemComment, itItemComment);
            this.tvItemComment.setVisibility(goneNullRefItItemCommentGoneDbUtilGoneFromNullItItemComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, itLocationName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.content.MyUserReviewItem value;
        /**
         * The one listener instance is reused across items, and only its target changes. Returning
         * null for a null item lets the caller remove the click listeners instead of attaching one
         * with no target.
         */
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.content.MyUserReviewItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The click is passed on together with the view that was tapped.
            this.value.onItemClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): it.editModeOn
        flag 1 (0x2L): it
        flag 2 (0x4L): invalidate all
        flags 3-6 (0x8L-0x40L): branches of it.editModeOn
    flag mapping end*/
}
