/*
 * Concrete binding for the photo row: the constructor locates the seven views, then setIt or a
 * change in the item's editModeOn observable marks bits in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits under the lock, then writes the item's image
 * URL, comment, location, date, click listener and the edit-mode visibilities into the views. An
 * item change (bit 0x2) or full invalidation (0x4) refreshes everything, while an editModeOn
 * change (0x1) alone only redoes the two edit-mode visibilities. The only observable watched is
 * editModeOn, registered as local field 0.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewMyUserPhotoItemBindingImpl extends ViewMyUserPhotoItemBinding {

    /**
     * Both lookup tables are null, so mapBindings finds views only through their layout tags, with
     * no included layouts or extra id lookups.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mItOnItemClickedAndroidViewViewOnClickListener;

    public ViewMyUserPhotoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: 0 is the root FrameLayout, 1 the thumbnail, 2
        // location, 3 date, 4 comment, 5 edit icon and 6 the chevron.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewMyUserPhotoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for editModeOn as local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once mapBindings has located the views, so they carry no stale binding
        // markers afterwards.
        this.chevronRight.setTag(null);
        this.ivItemEdit.setTag(null);
        this.ivPhotoThumb.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDatePosted.setTag(null);
        this.tvItemComment.setTag(null);
        this.tvLocation.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to take every branch, even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already selects every update branch, because
                // both masks used in executeBindings, 0x7 and 0x6, include it.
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
        // 37 is the variable id matched to It here and in setIt's notifyPropertyChanged; any other
        // id is rejected with false.
        if (37 == variableId) {
            setIt((de.dralalin.android.app.ui.content.MyUserPhotoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIt(@Nullable de.dralalin.android.app.ui.content.MyUserPhotoItem It) {
        // The field is written before the flag, so the next executeBindings reads the new item.
        this.mIt = It;
        synchronized(this) {
            // Marks only the item bit; it is cleared when executeBindings takes its snapshot.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the editModeOn observable registered in executeBindings; other
                // ids report no change.
                return onChangeItEditModeOn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItEditModeOn(androidx.databinding.ObservableField<java.lang.Boolean> ItEditModeOn, int fieldId) {
        // ObservableField reports fieldId 0 when its value is replaced, so only that marks the
        // binding dirty and returns true.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and zeroing under the lock means a change arriving mid-bind sets fresh
            // bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itImageUrl = null;
        de.dralalin.android.app.ui.content.MyUserPhotoItem It = mIt;
        int ivItemEditViewVISIBLEViewGONE = 0;
        java.lang.String itDatePosted = null;
        boolean ItEditModeOnGet = false;
        int itemCommentVisibility = 0;
        java.lang.Boolean ItEditModeOnGetJavaLangBoolean = null;
        int tvDatePostedVisibility = 0;
        java.lang.String itLocationName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ItEditModeOn = null;
        OnClickListenerImpl itOnItemClickedAndroidViewViewOnClickListener = null;
        java.lang.String itItemComment = null;
        int chevronRightViewVISIBLEViewGONE = 0;

        // Example: toggling editModeOn leaves only 0x1 set, so this block runs but the 0x6 block
        // below is skipped and the texts, image and listeners stay untouched.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // read It != null
                if (It != null) {
                    // read (It)::onItemClicked
                    if (mItOnItemClickedAndroidViewViewOnClickListener == null) {
                        // Created lazily on the first bind with a non-null item and kept for later
                        // binds.
                        mItOnItemClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null for a null item, so the views' click listeners are
                    // removed in that case.
                    itOnItemClickedAndroidViewViewOnClickListener = mItOnItemClickedAndroidViewViewOnClickListener.setValue(It);
                    // read It.imageUrl
                    itImageUrl = It.getImageUrl();
                    // read It.itemComment
                    itItemComment = It.getItemComment();
                    // read It.locationName
                    itLocationName = It.getLocationName();
                    // read It.datePosted
                    itDatePosted = It.getDatePosted();
                }

                // read de.dralalin.android.app.databinding.base.DbUtil.goneFromNull(It.itemComment)
                itemCommentVisibility = de.dralalin.android.app.databinding.base.DbUtil.goneFromNull(itItemComment);
                // read de.dralalin.android.app.databinding.base.DbUtil.goneFromBlank(It.datePosted)
                tvDatePostedVisibility = de.dralalin.android.app.databinding.base.DbUtil.goneFromBlank(itDatePosted);
            }

                // read It != null
                if (It != null) {
                    // read It.editModeOn
                    ItEditModeOn = It.getEditModeOn();
                }
            // Moves the change listener to the current item's observable; with a null item the
            // slot is left with nothing registered.
            updateRegistration(0, ItEditModeOn);

            if (ItEditModeOn != null) {
                // read It.editModeOn.get()
                ItEditModeOnGetJavaLangBoolean = ItEditModeOn.get();
            }

            // read android.databinding.ViewDataBinding.safeUnbox(It.editModeOn.get())
            ItEditModeOnGet = androidx.databinding.ViewDataBinding.safeUnbox(ItEditModeOnGetJavaLangBoolean);

            if((dirtyFlags & 0x7L) != 0) {
                if(ItEditModeOnGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read android.databinding.ViewDataBinding.safeUnbox(It.editModeOn.get()) ? View.VISIBLE : View.GONE
                ivItemEditViewVISIBLEViewGONE = ((ItEditModeOnGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read android.databinding.ViewDataBinding.safeUnbox(It.editModeOn.get()) ? View.GONE : View.VISIBLE
                chevronRightViewVISIBLEViewGONE = ((ItEditModeOnGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.chevronRight.setVisibility(chevronRightViewVISIBLEViewGONE);
            this.ivItemEdit.setVisibility(ivItemEditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same listener goes on the edit icon and the row root, so both forward clicks to
            // the item's onItemClicked with the clicked view.
            this.ivItemEdit.setOnClickListener(itOnItemClickedAndroidViewViewOnClickListener);
            // The thumbnail view and the image URL (null when there is no item) are handed to
            // BoundGlideUrl.adapterBindThumbUrl.
            de.dralalin.android.app.databinding.BoundGlideUrl.adapterBindThumbUrl(this.ivPhotoThumb, itImageUrl);
            this.mboundView0.setOnClickListener(itOnItemClickedAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDatePosted, itDatePosted);
            this.tvDatePosted.setVisibility(tvDatePostedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemComment, itItemComment);
            this.tvItemComment.setVisibility(itemCommentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, itLocationName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.dralalin.android.app.ui.content.MyUserPhotoItem value;
        /**
         * Stores the item and returns this listener, or null when the item is null.
         */
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.content.MyUserPhotoItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the item; the listener is only attached while its item
            // is non-null.
            this.value.onItemClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): It.editModeOn
        flag 1 (0x2L): It
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): android.databinding.ViewDataBinding.safeUnbox(It.editModeOn.get()) branches
    flag mapping end*/
}
