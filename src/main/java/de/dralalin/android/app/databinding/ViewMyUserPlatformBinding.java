/*
 * Binding base for the view_my_user_platform layout, exposing its views as final non-null fields
 * and two bindable variables: a MyUserPlatformView held in mIt and a RegisterLoginUIData held in
 * mUidataRegLog. Subclasses implement both setters, while the getters only return the stored
 * values. The static inflate overloads and bind all resolve to ViewDataBinding with
 * R.layout.view_my_user_platform, either inflating the layout fresh or wrapping a view that
 * already exists. One field, pageRegisterLogin, is a nested ViewRegisterLoginBinding rather than a
 * view.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.MyUserPlatformView;
import de.dralalin.android.app.ui.userplatform.RegisterLoginUIData;

/**
 * Callers hold this abstract type; the object actually returned for the layout comes from
 * ViewDataBinding.
 */
public abstract class ViewMyUserPlatformBinding extends ViewDataBinding {
  /**
   * Every field below is final and non-null, so the layout must contain each of these views; all
   * are assigned once in the constructor and never replaced.
   */
  @NonNull
  public final LinearLayout areaMyPhotos;

  @NonNull
  public final LinearLayout areaMyRatings;

  /**
   * An ImageButton, so it can take click listeners and image drawables like any ImageView.
   */
  @NonNull
  public final ImageButton btnToggleEdit;

  /**
   * The ConstraintLayout fields are plain containers here; their children are reached through the
   * other fields.
   */
  @NonNull
  public final ConstraintLayout clMyusrChangePassword;

  @NonNull
  public final ConstraintLayout clMyusrProfileContents;

  @NonNull
  public final ConstraintLayout clUserNotValidatedInfo;

  /**
   * Two FrameLayout containers held as separate fields from the LinearLayout areas around them.
   */
  @NonNull
  public final FrameLayout containerPhotos;

  @NonNull
  public final FrameLayout containerRatings;

  @NonNull
  public final RelativeLayout editHeader;

  /**
   * The three password inputs are Material TextInputEditText, while etDisplayNameValue is a plain
   * EditText, so only the former work with TextInputLayout features.
   */
  @NonNull
  public final TextInputEditText etCurrentPasswordValue;

  @NonNull
  public final EditText etDisplayNameValue;

  /**
   * The TextInputLayout fields are held separately from the edit texts, so callers can set errors
   * or hints on the layouts without touching the inputs.
   */
  @NonNull
  public final TextInputLayout etNewPassword1Layout;

  @NonNull
  public final TextInputEditText etNewPassword1Value;

  @NonNull
  public final TextInputLayout etNewPassword2Layout;

  @NonNull
  public final TextInputEditText etNewPassword2Value;

  @NonNull
  public final TextInputLayout etPasswordLayout;

  @NonNull
  public final ImageView ivExclamation;

  @NonNull
  public final ImageView ivProfileLogout;

  @NonNull
  public final LinearLayout llMycontentsData;

  @NonNull
  public final LinearLayout llMyusrGoupContent;

  @NonNull
  public final LinearLayout llMyusrProfileLoggedIn;

  @NonNull
  public final LinearLayout llMyusrProfileLoggedOut;

  /**
   * Held like the other LinearLayout fields even though its name differs from this layout's naming
   * pattern.
   */
  @NonNull
  public final LinearLayout localtopsMyfavLinearlayoutNonrefreshing;

  @NonNull
  public final ImageView myPhotosDefaultImg;

  @NonNull
  public final TextView myPhotosDefaultText;

  @NonNull
  public final ImageView myRatingDefaultImg;

  @NonNull
  public final TextView myRatingsDefaultText;

  @NonNull
  public final ImageView myUsrLoggedInArrow;

  @NonNull
  public final ImageView myUsrLoggedInImg;

  @NonNull
  public final TextView myUsrLoggedInText1;

  @NonNull
  public final TextView myUsrLoggedInText2;

  @NonNull
  public final ImageView myUsrLoggedOutArrow;

  @NonNull
  public final ImageView myUsrLoggedOutImg;

  @NonNull
  public final TextView myUsrLoggedOutText1;

  @NonNull
  public final TextView myUsrLoggedOutText2;

  @NonNull
  public final ConstraintLayout myusrContainer;

  /**
   * A nested binding, not a view: the included register/login page's views and variables are
   * reached through this object.
   */
  @NonNull
  public final ViewRegisterLoginBinding pageRegisterLogin;

  @NonNull
  public final ConstraintLayout rlMyusrProfileContents;

  @NonNull
  public final ConstraintLayout rlMyusrProfileLoggedIn;

  @NonNull
  public final ConstraintLayout rlMyusrProfileLoggedOut;

  /**
   * The separator fields are typed as plain View, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View sep1;

  @NonNull
  public final View sep2;

  @NonNull
  public final View sep3;

  @NonNull
  public final View sep4;

  /**
   * The many TextView fields are exposed for direct text or visibility changes by callers.
   */
  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvChangePasswordEdit;

  @NonNull
  public final TextView tvChangePasswordScreenTitle;

  @NonNull
  public final TextView tvCurrentPasswordTitle;

  @NonNull
  public final TextView tvDeleteUser;

  @NonNull
  public final TextView tvDisplayNameEdit;

  @NonNull
  public final TextView tvDisplayNameTitle;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvEmailValue;

  @NonNull
  public final TextView tvLoggedinLabel;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNewPassword1Title;

  @NonNull
  public final TextView tvNewPassword2Title;

  @NonNull
  public final TextView tvPasswordSave;

  @NonNull
  public final TextView tvPhotosAreaTitle;

  @NonNull
  public final TextView tvProfileScreenTitle;

  @NonNull
  public final TextView tvReviewsAreaTitle;

  @NonNull
  public final TextView tvUserNotValidatedLine1;

  @NonNull
  public final TextView tvUserNotValidatedLine2;

  @NonNull
  public final TextView tvUserNotValidatedLine3;

  @NonNull
  public final TextView tvUserNotValidatedLine4;

  @NonNull
  public final TextView tvUserNotValidatedLine5;

  /**
   * Holds the progress indicator; whatever toggles it is outside this class.
   */
  @NonNull
  public final ProgressBar userDataProgress;

  /**
   * A ViewFlipper shows one child at a time, so only one of its child views is visible at any
   * moment.
   */
  @NonNull
  public final ViewFlipper vfUserUploads;

  @NonNull
  public final ConstraintLayout viewDefaultPhotos;

  @NonNull
  public final ConstraintLayout viewDefaultRatings;

  /**
   * Last value passed to setUidataRegLog, null until then.
   */
  @Bindable
  protected RegisterLoginUIData mUidataRegLog;

  /**
   * Last value passed to setIt, null until then; kept separate from mUidataRegLog so the two can
   * change independently.
   */
  @Bindable
  protected MyUserPlatformView mIt;

  /**
   * All arguments are positional and many share a type, so swapping two TextViews or
   * ConstraintLayouts would compile but wire the wrong view; the order must match the field list
   * exactly.
   */
  protected ViewMyUserPlatformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout areaMyPhotos, LinearLayout areaMyRatings, ImageButton btnToggleEdit,
      ConstraintLayout clMyusrChangePassword, ConstraintLayout clMyusrProfileContents,
      ConstraintLayout clUserNotValidatedInfo, FrameLayout containerPhotos,
      FrameLayout containerRatings, RelativeLayout editHeader,
      TextInputEditText etCurrentPasswordValue, EditText etDisplayNameValue,
      TextInputLayout etNewPassword1Layout, TextInputEditText etNewPassword1Value,
      TextInputLayout etNewPassword2Layout, TextInputEditText etNewPassword2Value,
      TextInputLayout etPasswordLayout, ImageView ivExclamation, ImageView ivProfileLogout,
      LinearLayout llMycontentsData, LinearLayout llMyusrGoupContent,
      LinearLayout llMyusrProfileLoggedIn, LinearLayout llMyusrProfileLoggedOut,
      LinearLayout localtopsMyfavLinearlayoutNonrefreshing, ImageView myPhotosDefaultImg,
      TextView myPhotosDefaultText, ImageView myRatingDefaultImg, TextView myRatingsDefaultText,
      ImageView myUsrLoggedInArrow, ImageView myUsrLoggedInImg, TextView myUsrLoggedInText1,
      TextView myUsrLoggedInText2, ImageView myUsrLoggedOutArrow, ImageView myUsrLoggedOutImg,
      TextView myUsrLoggedOutText1, TextView myUsrLoggedOutText2, ConstraintLayout myusrContainer,
      ViewRegisterLoginBinding pageRegisterLogin, ConstraintLayout rlMyusrProfileContents,
      ConstraintLayout rlMyusrProfileLoggedIn, ConstraintLayout rlMyusrProfileLoggedOut, View sep1,
      View sep2, View sep3, View sep4, TextView tvChangePassword, TextView tvChangePasswordEdit,
      TextView tvChangePasswordScreenTitle, TextView tvCurrentPasswordTitle,
      TextView tvDeleteUser, TextView tvDisplayNameEdit, TextView tvDisplayNameTitle,
      TextView tvEmailTitle, TextView tvEmailValue, TextView tvLoggedinLabel, TextView tvLogout,
      TextView tvNewPassword1Title, TextView tvNewPassword2Title, TextView tvPasswordSave,
      TextView tvPhotosAreaTitle, TextView tvProfileScreenTitle, TextView tvReviewsAreaTitle,
      TextView tvUserNotValidatedLine1, TextView tvUserNotValidatedLine2,
      TextView tvUserNotValidatedLine3, TextView tvUserNotValidatedLine4,
      TextView tvUserNotValidatedLine5, ProgressBar userDataProgress, ViewFlipper vfUserUploads,
      ConstraintLayout viewDefaultPhotos, ConstraintLayout viewDefaultRatings) {
    // The field count tells ViewDataBinding how many observable slots to reserve for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.areaMyPhotos = areaMyPhotos;
    this.areaMyRatings = areaMyRatings;
    this.btnToggleEdit = btnToggleEdit;
    this.clMyusrChangePassword = clMyusrChangePassword;
    this.clMyusrProfileContents = clMyusrProfileContents;
    this.clUserNotValidatedInfo = clUserNotValidatedInfo;
    this.containerPhotos = containerPhotos;
    this.containerRatings = containerRatings;
    this.editHeader = editHeader;
    this.etCurrentPasswordValue = etCurrentPasswordValue;
    this.etDisplayNameValue = etDisplayNameValue;
    this.etNewPassword1Layout = etNewPassword1Layout;
    this.etNewPassword1Value = etNewPassword1Value;
    this.etNewPassword2Layout = etNewPassword2Layout;
    this.etNewPassword2Value = etNewPassword2Value;
    this.etPasswordLayout = etPasswordLayout;
    this.ivExclamation = ivExclamation;
    this.ivProfileLogout = ivProfileLogout;
    this.llMycontentsData = llMycontentsData;
    this.llMyusrGoupContent = llMyusrGoupContent;
    this.llMyusrProfileLoggedIn = llMyusrProfileLoggedIn;
    this.llMyusrProfileLoggedOut = llMyusrProfileLoggedOut;
    this.localtopsMyfavLinearlayoutNonrefreshing = localtopsMyfavLinearlayoutNonrefreshing;
    this.myPhotosDefaultImg = myPhotosDefaultImg;
    this.myPhotosDefaultText = myPhotosDefaultText;
    this.myRatingDefaultImg = myRatingDefaultImg;
    this.myRatingsDefaultText = myRatingsDefaultText;
    this.myUsrLoggedInArrow = myUsrLoggedInArrow;
    this.myUsrLoggedInImg = myUsrLoggedInImg;
    this.myUsrLoggedInText1 = myUsrLoggedInText1;
    this.myUsrLoggedInText2 = myUsrLoggedInText2;
    this.myUsrLoggedOutArrow = myUsrLoggedOutArrow;
    this.myUsrLoggedOutImg = myUsrLoggedOutImg;
    this.myUsrLoggedOutText1 = myUsrLoggedOutText1;
    this.myUsrLoggedOutText2 = myUsrLoggedOutText2;
    this.myusrContainer = myusrContainer;
    this.pageRegisterLogin = pageRegisterLogin;
    this.rlMyusrProfileContents = rlMyusrProfileContents;
    this.rlMyusrProfileLoggedIn = rlMyusrProfileLoggedIn;
    this.rlMyusrProfileLoggedOut = rlMyusrProfileLoggedOut;
    this.sep1 = sep1;
    this.sep2 = sep2;
    this.sep3 = sep3;
    this.sep4 = sep4;
    this.tvChangePassword = tvChangePassword;
    this.tvChangePasswordEdit = tvChangePasswordEdit;
    this.tvChangePasswordScreenTitle = tvChangePasswordScreenTitle;
    this.tvCurrentPasswordTitle = tvCurrentPasswordTitle;
    this.tvDeleteUser = tvDeleteUser;
    this.tvDisplayNameEdit = tvDisplayNameEdit;
    this.tvDisplayNameTitle = tvDisplayNameTitle;
    this.tvEmailTitle = tvEmailTitle;
    this.tvEmailValue = tvEmailValue;
    this.tvLoggedinLabel = tvLoggedinLabel;
    this.tvLogout = tvLogout;
    this.tvNewPassword1Title = tvNewPassword1Title;
    this.tvNewPassword2Title = tvNewPassword2Title;
    this.tvPasswordSave = tvPasswordSave;
    this.tvPhotosAreaTitle = tvPhotosAreaTitle;
    this.tvProfileScreenTitle = tvProfileScreenTitle;
    this.tvReviewsAreaTitle = tvReviewsAreaTitle;
    this.tvUserNotValidatedLine1 = tvUserNotValidatedLine1;
    this.tvUserNotValidatedLine2 = tvUserNotValidatedLine2;
    this.tvUserNotValidatedLine3 = tvUserNotValidatedLine3;
    this.tvUserNotValidatedLine4 = tvUserNotValidatedLine4;
    this.tvUserNotValidatedLine5 = tvUserNotValidatedLine5;
    this.userDataProgress = userDataProgress;
    this.vfUserUploads = vfUserUploads;
    this.viewDefaultPhotos = viewDefaultPhotos;
    this.viewDefaultRatings = viewDefaultRatings;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted.
   */
  public abstract void setUidataRegLog(@Nullable RegisterLoginUIData uidataRegLog);

  @Nullable
  public RegisterLoginUIData getUidataRegLog() {
    return mUidataRegLog;
  }

  /**
   * Implementations store the view model object and schedule a rebind; null is accepted.
   */
  public abstract void setIt(@Nullable MyUserPlatformView it);

  @Nullable
  public MyUserPlatformView getIt() {
    return mIt;
  }

  @NonNull
  public static ViewMyUserPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component before delegating to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyUserPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, the parent supplies layout params, and the root is added to
    // it only when attachToRoot is true.
    return ViewDataBinding.<ViewMyUserPlatformBinding>inflateInternal(inflater, R.layout.view_my_user_platform, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMyUserPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyUserPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root to a hierarchy
    // itself, and layout params from a parent are not applied.
    return ViewDataBinding.<ViewMyUserPlatformBinding>inflateInternal(inflater, R.layout.view_my_user_platform, null, false, component);
  }

  public static ViewMyUserPlatformBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMyUserPlatformBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_my_user_platform; the layout id is passed
    // so the matching binding type is produced.
    return (ViewMyUserPlatformBinding)bind(component, view, R.layout.view_my_user_platform);
  }
}
