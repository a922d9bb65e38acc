/*
 * Binds a review-submission layout to a ReviewSendUIData, a RebindableToolbar and a
 * RegisterLoginUIData, keeping the views in step through a bit set held in mDirtyFlags. Setters
 * and observable change callbacks set bits and ask for a rebind. executeBindings then takes and
 * clears the bits under the lock, reads only the values whose bits are set, pushes them to the
 * views, and finally runs the two included bindings. Two inverse listeners carry user edits from
 * the text field and the rating bar back into the review data. One shared click listener sends
 * clicks on three views to the review data's onClick.
 */
package de.dralalin.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dralalin.android.app.R;

public class ViewGolocalSubmitReviewBindingImpl extends ViewGolocalSubmitReviewBinding {

    /**
     * Sized 25 to match the bindings array: slot 1 holds the db_bound_null include at index 11,
     * and slot 2 holds the view_register_login include at index 12.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This 25 must equal the count passed to mapBindings in the public constructor, so that
        // every index from 0 to 24 used below exists.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, new String[] {"db_bound_null"}, new int[] {11}, new int[] {R.layout.db_bound_null});
        sIncludes.setIncludes(2, new String[] {"view_register_login"}, new int[] {12}, new int[] {R.layout.view_register_login});
        // Maps ids of views that have no binding expression to their index in the bindings array,
        // e.g. R.id.location to 14, which the constructor hands to the superclass as a
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stub_detail_review, 10);
        sViewsWithIds.put(R.id.page_review_edit, 13);
        sViewsWithIds.put(R.id.location, 14);
        sViewsWithIds.put(R.id.count_rating, 15);
        sViewsWithIds.put(R.id.page_review_after, 16);
        sViewsWithIds.put(R.id.rrlayout_after_register, 17);
        sViewsWithIds.put(R.id.txt1_after_register, 18);
        sViewsWithIds.put(R.id.txt2_after_register, 19);
        sViewsWithIds.put(R.id.rrlayout_after_login, 20);
        sViewsWithIds.put(R.id.rrlayout_message_with_check, 21);
        sViewsWithIds.put(R.id.txt1_after_login, 22);
        sViewsWithIds.put(R.id.txt2_after_login, 23);
        sViewsWithIds.put(R.id.user_data_progress, 24);
    }
    // views
    @Nullable
    private final de.dralalin.android.app.databinding.DbBoundNullBinding mboundView1;
    /**
     * The LinearLayout at index 9 is kept here only so that its tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private OnClickListenerImpl mUidataRSOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener reviewEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text of reviewEditText and stores it through setReviewText; when no
        // review data is set, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of uiDataRS.getReviewText()
            //         is uiDataRS.setReviewText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reviewEditText);
            // localize variables for thread safety
            // uiDataRS != null
            boolean uiDataRSJavaLangObjectNull = false;
            // uiDataRS
            de.dralalin.android.app.ui.userplatform.ReviewSendUIData uiDataRS = mUidataRS;

            uiDataRSJavaLangObjectNull = (uiDataRS) != (null);
            if (uiDataRSJavaLangObjectNull) {
                uiDataRS.setReviewText(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies the rating bar's value into setReviewStars after a change. executeBindings installs
     * this listener only on a full invalidation (bit 0x100).
     */
    private androidx.databinding.InverseBindingListener reviewRatingBarandroidRatingAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of uiDataRS.getReviewStars()
            //         is uiDataRS.setReviewStars((float) callbackArg_0)
            float callbackArg_0 = reviewRatingBar.getRating();
            // localize variables for thread safety
            // uiDataRS != null
            boolean uiDataRSJavaLangObjectNull = false;
            // uiDataRS
            de.dralalin.android.app.ui.userplatform.ReviewSendUIData uiDataRS = mUidataRS;

            uiDataRSJavaLangObjectNull = (uiDataRS) != (null);
            if (uiDataRSJavaLangObjectNull) {
                uiDataRS.setReviewStars(((float) callbackArg_0));
            }
        }
    };

    // OnClickListener for ReviewSendUIData.onClick implementation
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The review data that receives every click. On each rebind that touches uiDataRS, this
         * field is replaced rather than a new listener being created.
         */
        private de.dralalin.android.app.ui.userplatform.ReviewSendUIData value;
        /**
         * Returns null for a null value, so the views are given no listener; otherwise it returns
         * this, which lets executeBindings assign the result directly.
         */
        public OnClickListenerImpl setValue(de.dralalin.android.app.ui.userplatform.ReviewSendUIData value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged, because one instance serves three
            // different views.
            this.value.onClick(arg0); 
        }
    }

    /**
     * mapBindings walks root and fills a 25-slot array, using view tags and sViewsWithIds, before
     * the private constructor casts each slot.
     */
    public ViewGolocalSubmitReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ViewGolocalSubmitReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange.
        // Index 10 is bound through RatingitemcellBinding.bind only when that view is present;
        // otherwise null is passed.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ScrollView) bindings[13]
            , (de.dralalin.android.app.databinding.ViewRegisterLoginBinding) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ViewFlipper) bindings[2]
            , (android.widget.RatingBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[20]
            , (android.widget.ScrollView) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (bindings[10] != null) ? de.dralalin.android.app.databinding.RatingitemcellBinding.bind((android.view.View) bindings[10]) : null
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ProgressBar) bindings[24]
            );
        // Clears the tags that mapBindings used to locate the views that carry binding
        // expressions.
        this.buttonAfterRegister.setTag(null);
        this.customizabletoolbarReview.setTag(null);
        this.ivReviewDelete.setTag(null);
        // The include at index 11 is registered as a contained binding, so its own rebinds are
        // scheduled through this binding.
        this.mboundView1 = (de.dralalin.android.app.databinding.DbBoundNullBinding) bindings[11];
        setContainedBinding(this.mboundView1);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.pageReviewRegLogin);
        this.reviewEditText.setTag(null);
        this.reviewGolocalViewflipper.setTag(null);
        this.reviewRatingBar.setTag(null);
        this.revieweditSubtitle.setTag(null);
        this.rootFragmentReview.setTag(null);
        this.submitreviewButton.setTag(null);
        // Stores this binding on root, then schedules the first full bind through invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only bit 0x100 is enough, because every mask tested in executeBindings contains
        // 0x100, so a full pass refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The included bindings keep their own flags, so they must be invalidated separately.
        mboundView1.invalidateAll();
        pageReviewRegLogin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding or either included binding has unflushed changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (pageReviewRegLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 69 sets the review data, 67 the toolbar and 70 the register/login data. Any other id
     * returns false without storing anything, and a value of the wrong type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (69 == variableId) {
            setUidataRS((de.dralalin.android.app.ui.userplatform.ReviewSendUIData) variable);
        }
        else if (67 == variableId) {
            setToolbar((de.dralalin.android.app.ui.content.RebindableToolbar) variable);
        }
        else if (70 == variableId) {
            setUidataRegLog((de.dralalin.android.app.ui.userplatform.RegisterLoginUIData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration observes Uidata under local field id 0, so its property changes come back
     * through onFieldChange case 0. Bit 0x1 is part of every uiDataRS mask, so all five dependent
     * values are read again.
     */
    public void setUidataRS(@Nullable de.dralalin.android.app.ui.userplatform.ReviewSendUIData Uidata) {
        updateRegistration(0, Uidata);
        this.mUidataRS = Uidata;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    /**
     * The toolbar is not registered as an observable, so only another setToolbar call rebinds it.
     * Its bit 0x8 is tested through the 0x108 mask.
     */
    public void setToolbar(@Nullable de.dralalin.android.app.ui.content.RebindableToolbar Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    /**
     * Registered under local field id 1; bit 0x2 makes executeBindings hand the object to the
     * included register/login binding (mask 0x102).
     */
    public void setUidataRegLog(@Nullable de.dralalin.android.app.ui.userplatform.RegisterLoginUIData uidataRegLog) {
        updateRegistration(1, uidataRegLog);
        this.mUidataRegLog = uidataRegLog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * Forwarded to both included bindings so they observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        pageReviewRegLogin.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id that was given to updateRegistration. Returning true asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUidataRS((de.dralalin.android.app.ui.userplatform.ReviewSendUIData) object, fieldId);
            case 1 :
                return onChangeUidataRegLog((de.dralalin.android.app.ui.userplatform.RegisterLoginUIData) object, fieldId);
            case 2 :
                return onChangePageReviewRegLogin((de.dralalin.android.app.databinding.ViewRegisterLoginBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means every property changed and sets the whole-object bit. Ids 66, 60, 61 and 21
     * set the title, stars, text and deletable bits. Example: fieldId 60 sets 0x20, which among
     * the view masks only 0x121 contains, so only the rating bar is rebound.
     */
    private boolean onChangeUidataRS(de.dralalin.android.app.ui.userplatform.ReviewSendUIData Uidata, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object changes matter here, because the object itself is just passed down to the
     * included binding.
     */
    private boolean onChangeUidataRegLog(de.dralalin.android.app.ui.userplatform.RegisterLoginUIData UidataRegLog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageReviewRegLogin(de.dralalin.android.app.databinding.ViewRegisterLoginBinding PageReviewRegLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives during this pass
     * sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uiDataRSTitle = null;
        int uiDataRSDeletableViewVISIBLEViewGONE = 0;
        float uiDataRSReviewStars = 0f;
        de.dralalin.android.app.ui.userplatform.ReviewSendUIData uiDataRS = mUidataRS;
        de.dralalin.android.app.ui.content.RebindableToolbar toolbar = mToolbar;
        java.lang.String uiDataRSReviewText = null;
        de.dralalin.android.app.ui.userplatform.RegisterLoginUIData uiDataRegLog = mUidataRegLog;
        boolean uiDataRSDeletable = false;
        android.view.View.OnClickListener uiDataRSOnClickAndroidViewViewOnClickListener = null;

        // 0x1ff covers bits 0 to 8; when none of these is set, no value is read.
        if ((dirtyFlags & 0x1ffL) != 0) {

                if ((dirtyFlags & 0x121L) != 0) {
                    if (uiDataRS != null) {
                        // read uiDataRS.reviewStars
                        uiDataRSReviewStars = uiDataRS.getReviewStars();
                    }
                }
                if ((dirtyFlags & 0x111L) != 0) {
                    if (uiDataRS != null) {
                        // read uiDataRS.title
                        uiDataRSTitle = uiDataRS.getTitle();
                    }
                }
                // The listener object is created once and reused, with only its target swapped.
                // With no review data, the local stays null and the three views lose their
                // listener.
                if ((dirtyFlags & 0x101L) != 0) {
                    // read uiDataRS::onClick
                    if (uiDataRS != null) {
                        uiDataRSOnClickAndroidViewViewOnClickListener = (mUidataRSOnClickAndroidViewViewOnClickListener == null) ? (mUidataRSOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUidataRSOnClickAndroidViewViewOnClickListener;
                        uiDataRSOnClickAndroidViewViewOnClickListener = mUidataRSOnClickAndroidViewViewOnClickListener.setValue(uiDataRS);
                    }
                }
                if ((dirtyFlags & 0x141L) != 0) {
                    if (uiDataRS != null) {
                        // read uiDataRS.reviewText
                        uiDataRSReviewText = uiDataRS.getReviewText();
                    }
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if (uiDataRS != null) {
                        // read uiDataRS.deletable
                        uiDataRSDeletable = uiDataRS.getDeletable();
                    }
                    if((dirtyFlags & 0x181L) != 0) {
                        if(uiDataRSDeletable) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                    // Example: deletable true gives VISIBLE; deletable false, or no review data,
                    // gives GONE.
                    uiDataRSDeletableViewVISIBLEViewGONE = ((uiDataRSDeletable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished

        if ((dirtyFlags & 0x101L) != 0) {
            // One listener serves the after-register button, the delete icon and the submit
            // button.
            this.buttonAfterRegister.setOnClickListener(uiDataRSOnClickAndroidViewViewOnClickListener);
            this.ivReviewDelete.setOnClickListener(uiDataRSOnClickAndroidViewViewOnClickListener);
            this.submitreviewButton.setOnClickListener(uiDataRSOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // Runs on a full invalidation or after setToolbar (mask 0x108); a null toolbar is
            // passed through as is.
            Rebindable.adapterBind(this.customizabletoolbarReview, toolbar);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.ivReviewDelete.setVisibility(uiDataRSDeletableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // Only the object is handed down; the included binding's own pass, run by
            // executeBindingsOn at the end, updates its views.
            this.pageReviewRegLogin.setUidataRegLog(uiDataRegLog);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // A null text, which comes from missing review data, is passed to the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewEditText, uiDataRSReviewText);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The text watcher and rating listener are attached only on a full invalidation, not
            // on every data change, so each view carries one inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reviewEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reviewEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.reviewRatingBar, null, reviewRatingBarandroidRatingAttrChanged);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // With no review data, the rating is set to 0f.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.reviewRatingBar, uiDataRSReviewStars);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.revieweditSubtitle, uiDataRSTitle);
        }
        // The included bindings run last, after pageReviewRegLogin has received the current
        // register/login data.
        executeBindingsOn(mboundView1);
        executeBindingsOn(pageReviewRegLogin);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiDataRS
        flag 1 (0x2L): uiDataRegLog
        flag 2 (0x4L): pageReviewRegLogin
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): uiDataRS.title
        flag 5 (0x20L): uiDataRS.reviewStars
        flag 6 (0x40L): uiDataRS.reviewText
        flag 7 (0x80L): uiDataRS.deletable
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): uiDataRS.deletable ? View.VISIBLE : View.GONE
        flag 10 (0x400L): uiDataRS.deletable ? View.VISIBLE : View.GONE
    flag mapping end*/
}
