/*
 * Binds a MyUserPlatformView model and its observable fields to the user-platform screen. It
 * drives the logged-in and logged-out areas, the review and photo lists with their placeholders,
 * the profile and password inputs, and the notice for a user who is not validated. Each registered
 * observable reports changes through onFieldChange, which sets one bit in mDirtyFlags and
 * schedules executeBindings. executeBindings snapshots and clears those bits, recomputes only the
 * sections whose masks match, and pushes the results into the views. Four inverse listeners copy
 * typed text back into the model's fields, which in turn schedules another pass. The included
 * register/login binding is invalidated, fed data, given the lifecycle owner and executed together
 * with this one.
 */
package de.dralalin.android.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import de.dralalin.android.app.R;
import de.dralalin.android.app.databinding.base.DbUtil;
import de.dralalin.android.app.ui.content.MyUserPhotoItem;
import de.dralalin.android.app.ui.content.MyUserPlatformView;
import de.dralalin.android.app.ui.content.MyUserReviewItem;
import de.dralalin.android.app.ui.userplatform.RegisterLoginUIData;

import java.util.List;

public class ViewMyUserPlatformBindingImpl extends ViewMyUserPlatformBinding  {

    /**
     * Tells mapBindings that the view in slot 2 includes the view_register_login layout and that
     * its binding goes into slot 28 of the 70-slot array. The private constructor passes slot 28
     * to the superclass as the included register/login binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have no binding expression to fixed slots 29 to 69, so
     * mapBindings can still place them. Each slot number must match the bindings[] index cast in
     * the private constructor. For example, tv_change_password goes to slot 56 and is read back as
     * the TextView at bindings[56].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 70 is the total slot count: slot 28 holds the include, and slots 29 to 69 come from the
        // id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(70);
        // Only index 2, the ViewFlipper later cast from bindings[2], hosts an include. The three
        // arrays are parallel, with one entry per included layout.
        sIncludes.setIncludes(2, 
            new String[] {"view_register_login"},
            new int[] {28},
            new int[] {R.layout.view_register_login});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_mycontents_data, 29);
        sViewsWithIds.put(R.id.localtops_myfav_linearlayout_nonrefreshing, 30);
        sViewsWithIds.put(R.id.my_usr_logged_out_img, 31);
        sViewsWithIds.put(R.id.my_usr_logged_out_arrow, 32);
        sViewsWithIds.put(R.id.my_usr_logged_out_text1, 33);
        sViewsWithIds.put(R.id.my_usr_logged_out_text2, 34);
        sViewsWithIds.put(R.id.ll_myusr_goup_content, 35);
        sViewsWithIds.put(R.id.iv_exclamation, 36);
        sViewsWithIds.put(R.id.tv_user_not_validated_line1, 37);
        sViewsWithIds.put(R.id.tv_user_not_validated_line2, 38);
        sViewsWithIds.put(R.id.tv_reviews_area_title, 39);
        sViewsWithIds.put(R.id.my_rating_default_img, 40);
        sViewsWithIds.put(R.id.my_ratings_default_text, 41);
        sViewsWithIds.put(R.id.container_ratings, 42);
        sViewsWithIds.put(R.id.tv_photos_area_title, 43);
        sViewsWithIds.put(R.id.my_photos_default_img, 44);
        sViewsWithIds.put(R.id.my_photos_default_text, 45);
        sViewsWithIds.put(R.id.container_photos, 46);
        sViewsWithIds.put(R.id.my_usr_logged_in_img, 47);
        sViewsWithIds.put(R.id.my_usr_logged_in_arrow, 48);
        sViewsWithIds.put(R.id.my_usr_logged_in_text2, 49);
        sViewsWithIds.put(R.id.rl_myusr_profile_contents, 50);
        sViewsWithIds.put(R.id.cl_myusr_profile_contents, 51);
        sViewsWithIds.put(R.id.tv_profile_screen_title, 52);
        sViewsWithIds.put(R.id.sep_1, 53);
        sViewsWithIds.put(R.id.tv_display_name_title, 54);
        sViewsWithIds.put(R.id.sep_2, 55);
        sViewsWithIds.put(R.id.tv_change_password, 56);
        sViewsWithIds.put(R.id.sep_3, 57);
        sViewsWithIds.put(R.id.tv_email_title, 58);
        sViewsWithIds.put(R.id.sep_4, 59);
        sViewsWithIds.put(R.id.iv_profile_logout, 60);
        sViewsWithIds.put(R.id.tv_loggedin_label, 61);
        sViewsWithIds.put(R.id.cl_myusr_change_password, 62);
        sViewsWithIds.put(R.id.tv_change_password_screen_title, 63);
        sViewsWithIds.put(R.id.tv_current_password_title, 64);
        sViewsWithIds.put(R.id.et_password_layout, 65);
        sViewsWithIds.put(R.id.tv_new_password1_title, 66);
        sViewsWithIds.put(R.id.et_new_password1_layout, 67);
        sViewsWithIds.put(R.id.tv_new_password2_title, 68);
        sViewsWithIds.put(R.id.et_new_password2_layout, 69);
    }
    /**
     * Inverse listener for the current-password field: on every text change it copies the field's
     * text into it.getUserCurrentPasswordInput(). Nothing is stored while mIt or that field is
     * null, so text typed before setIt is dropped. The set() call notifies the field, which
     * reaches onFieldChange case 5, sets bit 0x20 and schedules a pass that writes the same text
     * back. TextViewBindingAdapter.setText leaves a view alone when the new text matches what it
     * already shows, which ends the round trip.
     */
    private androidx.databinding.InverseBindingListener etCurrentPasswordValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into it.getUserCurrentPasswordInput()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCurrentPasswordValue);
            // localize variables for thread safety
            // data
            androidx.databinding.ObservableField<java.lang.String> userCurrentPasswordInput = null;
            // it != null
            boolean itJavaLangObjectNull = false;
            // data != null
            boolean dataSetCallbackArg_0 = false;
            // data
            androidx.databinding.ObservableField<java.lang.String> userCurrentPasswordInput1 = null;
            // it
            MyUserPlatformView it = mIt;

            // it != null
            itJavaLangObjectNull = (it) != (null);
            if (itJavaLangObjectNull) {

                   // The getter is called on every change, so if the model replaces its field
                   // object, the text goes into the current one.
                   userCurrentPasswordInput1 = it.getUserCurrentPasswordInput();

                   userCurrentPasswordInput = userCurrentPasswordInput1;
                // data != null
                dataSetCallbackArg_0 = (userCurrentPasswordInput) != (null);
                if (dataSetCallbackArg_0) {

                    userCurrentPasswordInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the current-password listener, for the display-name field. The text goes
     * into it.getUserDisplayName(), and the resulting notification sets bit 0x4. That bit rebinds
     * both etDisplayNameValue and myUsrLoggedInText1, so the logged-in header text follows the
     * typing.
     */
    private androidx.databinding.InverseBindingListener etDisplayNameValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into it.getUserDisplayName()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDisplayNameValue);
            // localize variables for thread safety
            // data
            androidx.databinding.ObservableField<java.lang.String> userDisplayName = null;
            // data
            androidx.databinding.ObservableField<java.lang.String> userDisplayName1 = null;
            // it
            MyUserPlatformView it = mIt;
            // it != null
            boolean itJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;

            // it != null
            itJavaLangObjectNull = (it) != (null);
            if (itJavaLangObjectNull) {

                   userDisplayName1 = it.getUserDisplayName();

                   userDisplayName = userDisplayName1;
                // data != null
                dataJavaLangObjectNull = (userDisplayName) != (null);
                if (dataJavaLangObjectNull) {

                    userDisplayName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the first new-password field's text into it.getUserPasswordInput1(). The resulting
     * notification arrives as onFieldChange case 9 and sets bit 0x200, which rewrites
     * etNewPassword1Value on the next pass.
     */
    private androidx.databinding.InverseBindingListener etNewPassword1ValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into it.getUserPasswordInput1()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPassword1Value);
            // localize variables for thread safety
            // data
            androidx.databinding.ObservableField<java.lang.String> userPasswordInput1 = null;
            // it != null
            boolean itJavaLangObjectNull = false;
            // data
            androidx.databinding.ObservableField<java.lang.String> userPasswordInput = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // it
            MyUserPlatformView it = mIt;

            // it != null
            itJavaLangObjectNull = (it) != (null);
            if (itJavaLangObjectNull) {

                   userPasswordInput = it.getUserPasswordInput1();

                   userPasswordInput1 = userPasswordInput;
                // data != null
                dataJavaLangObjectNull = (userPasswordInput1) != (null);
                if (dataJavaLangObjectNull) {

                    userPasswordInput1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the repeated new-password text into it.getUserPasswordInput2(); the notification
     * arrives as case 14 and sets bit 0x4000. Like the other three listeners, it is attached only
     * on a pass that carries bit 0x80000.
     */
    private androidx.databinding.InverseBindingListener etNewPassword2ValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into it.getUserPasswordInput2()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPassword2Value);
            // localize variables for thread safety
            // data
            androidx.databinding.ObservableField<java.lang.String> userPasswordInput2 = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            androidx.databinding.ObservableField<java.lang.String> userPasswordInput21 = null;
            // it != null
            boolean itJavaLangObjectNull = false;
            // it
            MyUserPlatformView it = mIt;

            // it != null
            itJavaLangObjectNull = (it) != (null);
            if (itJavaLangObjectNull) {

                   userPasswordInput21 = it.getUserPasswordInput2();

                   userPasswordInput2 = userPasswordInput21;
                // data != null
                dataJavaLangObjectNull = (userPasswordInput2) != (null);
                if (dataJavaLangObjectNull) {

                    userPasswordInput2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // listeners
    private OnClickListenerImpl mItOnClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 70-slot array from layout tags, the include table and the
     * id table. It then hands that array to the private constructor.
     */
    public ViewMyUserPlatformBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    private ViewMyUserPlatformBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observable slots this binding can register, matching onFieldChange
        // cases 0 to 17. Every cast below must fit the view that mapBindings actually placed at
        // that index; otherwise construction throws ClassCastException.
        super(bindingComponent, root, 18
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (android.widget.EditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[67]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[69]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[65]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (de.dralalin.android.app.databinding.ViewRegisterLoginBinding) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[59]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ViewFlipper) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.areaMyPhotos.setTag(null);
        this.areaMyRatings.setTag(null);
        this.btnToggleEdit.setTag(null);
        this.clUserNotValidatedInfo.setTag(null);
        this.editHeader.setTag(null);
        this.etCurrentPasswordValue.setTag(null);
        this.etDisplayNameValue.setTag(null);
        this.etNewPassword1Value.setTag(null);
        this.etNewPassword2Value.setTag(null);
        this.llMyusrProfileLoggedIn.setTag(null);
        this.llMyusrProfileLoggedOut.setTag(null);
        this.myUsrLoggedInText1.setTag(null);
        this.myusrContainer.setTag(null);
        // Registers the included register/login binding as a child of this binding.
        setContainedBinding(this.pageRegisterLogin);
        this.rlMyusrProfileLoggedIn.setTag(null);
        this.rlMyusrProfileLoggedOut.setTag(null);
        this.tvChangePasswordEdit.setTag(null);
        this.tvDeleteUser.setTag(null);
        this.tvDisplayNameEdit.setTag(null);
        this.tvEmailValue.setTag(null);
        this.tvLogout.setTag(null);
        this.tvPasswordSave.setTag(null);
        this.tvUserNotValidatedLine3.setTag(null);
        this.tvUserNotValidatedLine4.setTag(null);
        this.tvUserNotValidatedLine5.setTag(null);
        this.userDataProgress.setTag(null);
        this.vfUserUploads.setTag(null);
        this.viewDefaultPhotos.setTag(null);
        this.viewDefaultRatings.setTag(null);
        // Tags root with this binding, so the binding can be looked up from its root view.
        setRootTag(root);
        // Replaces the initial mDirtyFlags value with bit 0x80000 alone and requests the first
        // bind; that call also invalidates the included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are dropped. Nothing is lost,
                // because every section mask in executeBindings contains 0x80000, so all sections
                // run. The same bit alone gates the step that attaches the text watchers.
                mDirtyFlags = 0x80000L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        pageRegisterLogin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or the included binding still has work; the
            // include's flags are never merged into mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pageRegisterLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 and 70 are the variable ids this binding accepts, for it and for uidataRegLog. Any
        // other id returns false, so the caller can offer the variable elsewhere. A value of the
        // wrong type throws ClassCastException at the cast.
        if (37 == variableId) {
            setIt((MyUserPlatformView) variable);
        }
        else if (70 == variableId) {
            setUidataRegLog((RegisterLoginUIData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIt(@Nullable MyUserPlatformView It) {
        // Bit 0x40000 is in every section mask except the watcher one. A new model therefore
        // recomputes every value and re-registers every observable against the new model's fields.
        // Passing null clears the texts, resets visibilities to their false-flag states and
        // removes the click listeners.
        this.mIt = It;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Reports property 37, the it variable, as changed to anyone observing this binding.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setUidataRegLog(@Nullable RegisterLoginUIData UidataRegLog) {
        // Only stores the reference: no dirty bit is set and no rebind is requested here.
        this.mUidataRegLog = UidataRegLog;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes its LiveData with the same owner. This binding also
        // relies on the owner for the userLoggedIn LiveData, registered in slot 16, to deliver
        // updates.
        pageRegisterLogin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration. Each
        // case casts the source back to the type registered in that slot and maps it to the bit 1
        // shifted left by the slot number. For example, slot 8 (edit mode) maps to 0x100 and slot
        // 17 maps to 0x20000.
        switch (localFieldId) {
            case 0 :
                return onChangeUidataRegLog((RegisterLoginUIData) object, fieldId);
            case 1 :
                return onChangeItItemPhotos((androidx.databinding.ObservableField<java.util.List<MyUserPhotoItem>>) object, fieldId);
            case 2 :
                return onChangeItUserDisplayName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItDisplayNameEditable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItUidataRegLog((RegisterLoginUIData) object, fieldId);
            case 5 :
                return onChangeItUserCurrentPasswordInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItIsWorking((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeItUserEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeItEditMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeItUserPasswordInput1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangePageRegisterLogin((de.dralalin.android.app.databinding.ViewRegisterLoginBinding) object, fieldId);
            case 11 :
                return onChangeItUserDeletable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeItUserValidatedInfoVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeItItemReviews((androidx.databinding.ObservableField<java.util.List<MyUserReviewItem>>) object, fieldId);
            case 14 :
                return onChangeItUserPasswordInput2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeItConfirmationLabelVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeItUserLoggedIn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeItEditHeaderVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot reports no change, so no pass is scheduled.
        return false;
    }
    /**
     * fieldId 0 is how an ObservableField or a LiveData registration reports a whole-value change;
     * any other property id is ignored. Returning true makes the base class schedule
     * executeBindings. Slot 0's bit 0x1 appears in no section mask, so on its own it leads only to
     * a pass that runs the included binding.
     */
    private boolean onChangeUidataRegLog(RegisterLoginUIData UidataRegLog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the photo list field; bit 0x2 re-runs the photo section and its apply step under
     * mask 0xc0002.
     */
    private boolean onChangeItItemPhotos(androidx.databinding.ObservableField<java.util.List<MyUserPhotoItem>> ItItemPhotos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the display name; bit 0x4 rewrites both the edit field and the logged-in header
     * text.
     */
    private boolean onChangeItUserDisplayName(androidx.databinding.ObservableField<java.lang.String> ItUserDisplayName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the editable flag; bit 0x8 recomputes the field's input type and the edit button's
     * label.
     */
    private boolean onChangeItDisplayNameEditable(androidx.databinding.ObservableField<java.lang.Boolean> ItDisplayNameEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItUidataRegLog(RegisterLoginUIData ItUidataRegLog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItUserCurrentPasswordInput(androidx.databinding.ObservableField<java.lang.String> ItUserCurrentPasswordInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is the working flag; bit 0x40 toggles the progress bar.
     */
    private boolean onChangeItIsWorking(androidx.databinding.ObservableField<java.lang.Boolean> ItIsWorking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItUserEmail(androidx.databinding.ObservableField<java.lang.String> ItUserEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is edit mode; bit 0x100 swaps the toggle button's icon.
     */
    private boolean onChangeItEditMode(androidx.databinding.ObservableField<java.lang.Boolean> ItEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItUserPasswordInput1(androidx.databinding.ObservableField<java.lang.String> ItUserPasswordInput1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is the included binding. Bit 0x400 is left out of mask 0xffbfe and out of every
     * apply mask, so the only visible effect is the pass that ends in executeBindingsOn.
     */
    private boolean onChangePageRegisterLogin(de.dralalin.android.app.databinding.ViewRegisterLoginBinding PageRegisterLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItUserDeletable(androidx.databinding.ObservableField<java.lang.Boolean> ItUserDeletable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItUserValidatedInfoVisible(androidx.databinding.ObservableField<java.lang.Boolean> ItUserValidatedInfoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 is the review list; bit 0x2000 drives the ratings area and its placeholder under
     * mask 0xc2000.
     */
    private boolean onChangeItItemReviews(androidx.databinding.ObservableField<java.util.List<MyUserReviewItem>> ItItemReviews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItUserPasswordInput2(androidx.databinding.ObservableField<java.lang.String> ItUserPasswordInput2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItConfirmationLabelVisible(androidx.databinding.ObservableField<java.lang.Boolean> ItConfirmationLabelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 is the login-state LiveData; bit 0x10000 joins 0xc0000 in mask 0xd0000, the only
     * section it drives.
     */
    private boolean onChangeItUserLoggedIn(androidx.lifecycle.LiveData<java.lang.Boolean> ItUserLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 is the edit-header flag; bit 0x20000 appears only in mask 0xe0000.
     */
    private boolean onChangeItEditHeaderVisible(androidx.databinding.ObservableField<java.lang.Boolean> ItEditHeaderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock. Changes that arrive during this pass then
        // set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mIt is read once; every section below uses this local, so the whole pass sees one model.
        MyUserPlatformView it = mIt;
        List<MyUserPhotoItem> itemPhotosValue = null;
        int itemPhotosGoneIfEmpty = 0;
        int itemPhotosGoneUnlessEmpty = 0;
        List<MyUserReviewItem> itemReviewsValue = null;
        int itemReviewsGoneIfEmpty = 0;
        int itemReviewsGoneUnlessEmpty = 0;
        String userDisplayNameValue = null;
        int displayNameInputType = 0;
        String displayNameEditText = null;
        RegisterLoginUIData itUidataRegLog = null;
        String userCurrentPasswordInputValue = null;
        int workingVisibility = 0;
        String userEmailValue = null;
        Drawable toggleEditDrawable = null;
        OnClickListenerImpl itOnClickListener = null;
        String userPasswordInput1Value = null;
        int userDeletableVisibility = 0;
        int userValidatedInfoVisibility = 0;
        String userPasswordInput2Value = null;
        int confirmationLabelVisibility = 0;
        int confirmationHiddenVisibility = 0;
        int loggedOutVisibility = 0;
        int loggedInVisibility = 0;
        int editHeaderVisibility = 0;

        // 0xffbfe covers bits 0x2 through 0x80000 except 0x400. A pass flagged only by slot 0 or
        // by the include skips all computation. Its apply steps are skipped as well, because none
        // of their masks match.
        if ((dirtyFlags & 0xffbfeL) != 0) {

            // Each section's mask is 0xc0000 (new model or full invalidate) plus its own slot bit,
            // for example 0xc0002 for photos. updateRegistration moves that slot's listener onto
            // the current field and drops the one on any previous field. It runs even when the
            // field is null, so the old listener is removed.
            if ((dirtyFlags & 0xc0002L) != 0) {
                ObservableField<List<MyUserPhotoItem>> itemPhotos = (it != null) ? it.getItemPhotos() : null;
                updateRegistration(1, itemPhotos);
                itemPhotosValue = (itemPhotos != null) ? itemPhotos.get() : null;
                // A null list counts as not empty. Both DbUtil helpers get the same flag, so the
                // list area and its placeholder always get opposite calls. An empty list passes
                // true to each, while null or a non-empty list passes false.
                boolean itemPhotosEmpty = (itemPhotosValue != null) ? itemPhotosValue.isEmpty() : false;
                itemPhotosGoneIfEmpty = DbUtil.goneIf(itemPhotosEmpty);
                itemPhotosGoneUnlessEmpty = DbUtil.goneUnless(itemPhotosEmpty);
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                ObservableField<String> userDisplayName = (it != null) ? it.getUserDisplayName() : null;
                updateRegistration(2, userDisplayName);
                userDisplayNameValue = (userDisplayName != null) ? userDisplayName.get() : null;
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                ObservableField<Boolean> displayNameEditable = (it != null) ? it.getDisplayNameEditable() : null;
                updateRegistration(3, displayNameEditable);
                // safeUnbox turns a null Boolean, or a missing field, into false, so the display
                // name starts out read-only.
                boolean displayNameEditableValue = ViewDataBinding.safeUnbox(displayNameEditable != null ? displayNameEditable.get() : null);
                // 1 = TYPE_CLASS_TEXT when editable, 0 = TYPE_NULL otherwise
                displayNameInputType = displayNameEditableValue ? 1 : 0;
                dirtyFlags |= displayNameEditableValue ? (0x2000000L | 0x2000000000L) : (0x1000000L | 0x1000000000L);
                // The button label reads R.string.ready while the name is editable and
                // R.string.edit otherwise.
                displayNameEditText = tvDisplayNameEdit.getResources().getString(displayNameEditableValue ? R.string.ready : R.string.edit);
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                // The model's register/login data is observed in slot 4 and passed to the include
                // further down; no view in this layout reads it directly.
                itUidataRegLog = (it != null) ? it.getUidataRegLog() : null;
                updateRegistration(4, itUidataRegLog);
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                ObservableField<String> userCurrentPasswordInput = (it != null) ? it.getUserCurrentPasswordInput() : null;
                updateRegistration(5, userCurrentPasswordInput);
                userCurrentPasswordInputValue = (userCurrentPasswordInput != null) ? userCurrentPasswordInput.get() : null;
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                ObservableField<Boolean> working = (it != null) ? it.isWorking() : null;
                updateRegistration(6, working);
                // The progress bar follows it.isWorking(); a null value counts as false.
                workingVisibility = DbUtil.goneUnless(ViewDataBinding.safeUnbox(working != null ? working.get() : null));
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                ObservableField<String> userEmail = (it != null) ? it.getUserEmail() : null;
                updateRegistration(7, userEmail);
                userEmailValue = (userEmail != null) ? userEmail.get() : null;
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                ObservableField<Boolean> editMode = (it != null) ? it.getEditMode() : null;
                updateRegistration(8, editMode);
                boolean editModeValue = ViewDataBinding.safeUnbox(editMode != null ? editMode.get() : null);
                dirtyFlags |= editModeValue ? 0x8000000L : 0x4000000L;
                // The toggle button shows the check icon in edit mode and the edit icon otherwise.
                toggleEditDrawable = AppCompatResources.getDrawable(btnToggleEdit.getContext(),
                        editModeValue ? R.drawable.tsg_icon_check : R.drawable.ic_edit_high_contrast);
            }
            // The click listener is recomputed only for a new model or a full invalidate. With a
            // null model, itOnClickListener stays null and the nine views below lose their
            // listeners. The single OnClickListenerImpl instance is reused and only repointed at
            // the new model.
            if ((dirtyFlags & 0xc0000L) != 0 && it != null) {
                if (mItOnClickAndroidViewViewOnClickListener == null) {
                    mItOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                itOnClickListener = mItOnClickAndroidViewViewOnClickListener.setValue(it);
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                ObservableField<String> userPasswordInput1 = (it != null) ? it.getUserPasswordInput1() : null;
                updateRegistration(9, userPasswordInput1);
                userPasswordInput1Value = (userPasswordInput1 != null) ? userPasswordInput1.get() : null;
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                ObservableField<Boolean> userDeletable = (it != null) ? it.getUserDeletable() : null;
                updateRegistration(11, userDeletable);
                // The delete-user entry follows the model's deletable flag; null counts as false.
                userDeletableVisibility = DbUtil.goneUnless(ViewDataBinding.safeUnbox(userDeletable != null ? userDeletable.get() : null));
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                ObservableField<Boolean> userValidatedInfoVisible = (it != null) ? it.getUserValidatedInfoVisible() : null;
                updateRegistration(12, userValidatedInfoVisible);
                boolean userValidatedInfoVisibleValue = ViewDataBinding.safeUnbox(userValidatedInfoVisible != null ? userValidatedInfoVisible.get() : null);
                dirtyFlags |= userValidatedInfoVisibleValue ? 0x200000000L : 0x100000000L;
                userValidatedInfoVisibility = userValidatedInfoVisibleValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                ObservableField<List<MyUserReviewItem>> itemReviews = (it != null) ? it.getItemReviews() : null;
                updateRegistration(13, itemReviews);
                itemReviewsValue = (itemReviews != null) ? itemReviews.get() : null;
                boolean itemReviewsEmpty = (itemReviewsValue != null) ? itemReviewsValue.isEmpty() : false;
                itemReviewsGoneUnlessEmpty = DbUtil.goneUnless(itemReviewsEmpty);
                // Reviews follow the same empty-versus-null rule as photos, driving the ratings
                // area and its placeholder.
                itemReviewsGoneIfEmpty = DbUtil.goneIf(itemReviewsEmpty);
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                ObservableField<String> userPasswordInput2 = (it != null) ? it.getUserPasswordInput2() : null;
                updateRegistration(14, userPasswordInput2);
                userPasswordInput2Value = (userPasswordInput2 != null) ? userPasswordInput2.get() : null;
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                ObservableField<Boolean> confirmationLabelVisible = (it != null) ? it.getConfirmationLabelVisible() : null;
                updateRegistration(15, confirmationLabelVisible);
                boolean confirmationLabelVisibleValue = ViewDataBinding.safeUnbox(confirmationLabelVisible != null ? confirmationLabelVisible.get() : null);
                dirtyFlags |= confirmationLabelVisibleValue ? (0x800000L | 0x80000000L) : (0x400000L | 0x40000000L);
                confirmationLabelVisibility = confirmationLabelVisibleValue ? View.VISIBLE : View.GONE;
                confirmationHiddenVisibility = confirmationLabelVisibleValue ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xd0000L) != 0) {
                LiveData<Boolean> userLoggedIn = (it != null) ? it.getUserLoggedIn() : null;
                updateLiveDataRegistration(16, userLoggedIn);
                // getValue is null until the LiveData holds a value, and safeUnbox reads that as
                // false. So the logged-out area shows until the login state arrives.
                boolean userLoggedInValue = ViewDataBinding.safeUnbox(userLoggedIn != null ? userLoggedIn.getValue() : null);
                dirtyFlags |= userLoggedInValue ? (0x20000000L | 0x800000000L) : (0x10000000L | 0x400000000L);
                // The logged-in and logged-out areas always take opposite visibilities.
                loggedOutVisibility = userLoggedInValue ? View.GONE : View.VISIBLE;
                loggedInVisibility = userLoggedInValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xe0000L) != 0) {
                ObservableField<Boolean> editHeaderVisible = (it != null) ? it.getEditHeaderVisible() : null;
                updateRegistration(17, editHeaderVisible);
                boolean editHeaderVisibleValue = ViewDataBinding.safeUnbox(editHeaderVisible != null ? editHeaderVisible.get() : null);
                dirtyFlags |= editHeaderVisibleValue ? 0x200000L : 0x100000L;
                editHeaderVisibility = editHeaderVisibleValue ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished

        if ((dirtyFlags & 0xc0002L) != 0) {
            // Each apply block uses the same mask as the section that computed its values.
            // Defaults are therefore written only when that section also ran.
            this.areaMyPhotos.setVisibility(itemPhotosGoneIfEmpty);
            // The current list is passed along with the visibility change; it is null when the
            // model or its field is null.
            Rebindable.adapterBindList(this.areaMyPhotos, itemPhotosValue);
            this.viewDefaultPhotos.setVisibility(itemPhotosGoneUnlessEmpty);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            this.areaMyRatings.setVisibility(itemReviewsGoneIfEmpty);
            Rebindable.adapterBindList(this.areaMyRatings, itemReviewsValue);
            this.viewDefaultRatings.setVisibility(itemReviewsGoneUnlessEmpty);
        }
        if ((dirtyFlags & 0xc0000L) != 0) {
            // One listener serves all nine views and forwards each click, with the clicked view,
            // to it.onClick. Telling the views apart is left to that method.
            this.btnToggleEdit.setOnClickListener(itOnClickListener);
            this.rlMyusrProfileLoggedIn.setOnClickListener(itOnClickListener);
            this.rlMyusrProfileLoggedOut.setOnClickListener(itOnClickListener);
            this.tvChangePasswordEdit.setOnClickListener(itOnClickListener);
            this.tvDeleteUser.setOnClickListener(itOnClickListener);
            this.tvDisplayNameEdit.setOnClickListener(itOnClickListener);
            this.tvLogout.setOnClickListener(itOnClickListener);
            this.tvPasswordSave.setOnClickListener(itOnClickListener);
            this.tvUserNotValidatedLine3.setOnClickListener(itOnClickListener);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.btnToggleEdit, toggleEditDrawable);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            this.clUserNotValidatedInfo.setVisibility(userValidatedInfoVisibility);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {
            this.editHeader.setVisibility(editHeaderVisibility);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            // Model-to-view half of the current-password round trip; the inverse listener handles
            // the view-to-model half.
            TextViewBindingAdapter.setText(this.etCurrentPasswordValue, userCurrentPasswordInputValue);
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            // Watchers are attached only on passes that carry bit 0x80000, which invalidateAll
            // sets; setIt alone does not re-attach them. The inverse listeners read mIt when text
            // changes, so they follow a new model without being re-attached.
            TextViewBindingAdapter.setTextWatcher(this.etCurrentPasswordValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCurrentPasswordValueandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etDisplayNameValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etDisplayNameValueandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNewPassword1Value, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNewPassword1ValueandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNewPassword2Value, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNewPassword2ValueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            // The display name feeds both the edit field and the logged-in header text.
            TextViewBindingAdapter.setText(this.etDisplayNameValue, userDisplayNameValue);
            TextViewBindingAdapter.setText(this.myUsrLoggedInText1, userDisplayNameValue);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            if(getBuildSdkInt() >= 3) {
                this.etDisplayNameValue.setInputType(displayNameInputType);
            }
            TextViewBindingAdapter.setText(this.tvDisplayNameEdit, displayNameEditText);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            TextViewBindingAdapter.setText(this.etNewPassword1Value, userPasswordInput1Value);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            TextViewBindingAdapter.setText(this.etNewPassword2Value, userPasswordInput2Value);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            // Both areas are written together, so the logged-in and logged-out areas never show at
            // the same time.
            this.llMyusrProfileLoggedIn.setVisibility(loggedInVisibility);
            this.llMyusrProfileLoggedOut.setVisibility(loggedOutVisibility);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            // Hands the model's register/login data to the include; the include's own bindings run
            // at the end of this pass.
            this.pageRegisterLogin.setUidataRegLog(itUidataRegLog);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            this.tvDeleteUser.setVisibility(userDeletableVisibility);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            TextViewBindingAdapter.setText(this.tvEmailValue, userEmailValue);
            TextViewBindingAdapter.setText(this.tvUserNotValidatedLine5, userEmailValue);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            this.tvUserNotValidatedLine3.setVisibility(confirmationLabelVisibility);
            this.tvUserNotValidatedLine4.setVisibility(confirmationHiddenVisibility);
            this.tvUserNotValidatedLine5.setVisibility(confirmationHiddenVisibility);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            // Shows or hides the progress bar according to the working flag computed above.
            this.userDataProgress.setVisibility(workingVisibility);
        }
        // Runs the included binding's pending work last, after it has received the data set above.
        // This call is made on every pass, including passes where no local section ran.
        executeBindingsOn(pageRegisterLogin);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that receives the clicks; setValue repoints it instead of creating a new listener.
         */
        private MyUserPlatformView value;
        /**
         * Returns null for a null model, so a caller would attach no listener; otherwise it
         * returns this after repointing.
         */
        public OnClickListenerImpl setValue(MyUserPlatformView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener was attached through setValue's non-null
            // return.
            this.value.onClick(arg0);
        }
    }
}
