/*
 * Gives typed access to the views of one layout resource and to three bindable variables that feed
 * it. Callers get an instance from the static inflate or bind factories, which pass the layout id
 * to ViewDataBinding and cast the result back to this type. They then supply data through the
 * abstract setters and reach single views through the public final fields. Each view field is
 * assigned once in the constructor, so those references stay fixed for the life of the binding.
 * The three variables have no initializer, so they read as null until something assigns them.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.RebindableToolbar;
import de.dralalin.android.app.ui.userplatform.PhotoUploadUIData;
import de.dralalin.android.app.ui.userplatform.RegisterLoginUIData;

/**
 * Abstract because the three variable setters have no body here. Any object the factories return
 * must therefore be a concrete subclass that supplies them, typed as this class.
 */
public abstract class ViewGolocalPhotoUploadBinding extends ViewDataBinding {
  public final FrameLayout customizabletoolbarPhoto;

  public final ImageView ivCheck;

  public final ImageView ivSelectPhoto;

  public final ImageView ivSingleItem;

  public final ImageView ivSingleItemEnd;

  public final ImageView ivTakePhoto;

  public final ImageView ivUpload;

  public final ImageView ivUploadDelete;

  public final TextInputLayout layoutDataComment;

  public final LinearLayout llAddOtherPhotos;

  public final LinearLayout llAddReview;

  public final LinearLayout llBottomControls;

  public final LinearLayout llFinished;

  public final LinearLayout llGolocalPhotoLayout;

  public final LinearLayout llPuEndContents;

  public final LinearLayout llSelectPhoto;

  public final LinearLayout llSingleItem;

  public final LinearLayout llSingleItemEnd;

  public final LinearLayout llSnapPhoto;

  public final LinearLayout llUploadPhoto;

  public final ConstraintLayout pageAfterUpload;

  public final ConstraintLayout pagePhotoProgress;

  public final ConstraintLayout pagePhotoSelect;

  /**
   * Holds a nested binding object rather than a view, so the views inside it are reached through
   * that binding's own fields, not from this class directly.
   */
  public final ViewRegisterLoginBinding pageRegisterLogin;

  public final ProgressBar photoProgress;

  public final ProgressBar progress;

  public final TextInputEditText puDataComment;

  public final TextView puDataSubtitle;

  public final TextView puEndSubtitle;

  public final TextView puStartSubtitle;

  public final RelativeLayout rootFragmentPhotoUpload;

  public final RecyclerView rvMultipleItems;

  public final View sep1;

  public final View sep11;

  public final View sep2;

  public final View sep22;

  public final View sep3;

  public final TextView tvComment;

  public final TextView tvOther;

  public final TextView tvReviewIdea;

  public final TextView tvSelectPhoto;

  public final TextView tvTakePhoto;

  public final TextView tvUpload;

  public final TextView tvUploadDisclaimer;

  public final TextView txt1AfterUploadPhotos;

  public final TextView txt2AfterUploadPhotos;

  public final TextView txtConfirmAddress;

  public final ViewFlipper vfItems;

  public final ViewFlipper viewflipperGolocalPhotoUpload;

  @Bindable
  protected PhotoUploadUIData mUidataPU;

  /**
   * Shares its type with the matching variable on the review-submission binding, so the same
   * register and login data object can be set on either screen.
   */
  @Bindable
  protected RegisterLoginUIData mUidataRegLog;

  @Bindable
  protected RebindableToolbar mToolbar;

  /**
   * Takes every view already located and stores each in its same-named final field. The first
   * three arguments go unchanged to ViewDataBinding. Because the constructor is protected, only
   * subclasses or code in this package can call it.
   */
  protected ViewGolocalPhotoUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout customizabletoolbarPhoto, ImageView ivCheck, ImageView ivSelectPhoto,
      ImageView ivSingleItem, ImageView ivSingleItemEnd, ImageView ivTakePhoto,
      ImageView ivUpload, ImageView ivUploadDelete, TextInputLayout layoutDataComment,
      LinearLayout llAddOtherPhotos, LinearLayout llAddReview, LinearLayout llBottomControls,
      LinearLayout llFinished, LinearLayout llGolocalPhotoLayout, LinearLayout llPuEndContents,
      LinearLayout llSelectPhoto, LinearLayout llSingleItem, LinearLayout llSingleItemEnd,
      LinearLayout llSnapPhoto, LinearLayout llUploadPhoto, ConstraintLayout pageAfterUpload,
      ConstraintLayout pagePhotoProgress, ConstraintLayout pagePhotoSelect,
      ViewRegisterLoginBinding pageRegisterLogin, ProgressBar photoProgress, ProgressBar progress,
      TextInputEditText puDataComment, TextView puDataSubtitle, TextView puEndSubtitle,
      TextView puStartSubtitle, RelativeLayout rootFragmentPhotoUpload,
      RecyclerView rvMultipleItems, View sep1, View sep11, View sep2, View sep22, View sep3,
      TextView tvComment, TextView tvOther, TextView tvReviewIdea, TextView tvSelectPhoto,
      TextView tvTakePhoto, TextView tvUpload, TextView tvUploadDisclaimer,
      TextView txt1AfterUploadPhotos, TextView txt2AfterUploadPhotos, TextView txtConfirmAddress,
      ViewFlipper vfItems, ViewFlipper viewflipperGolocalPhotoUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customizabletoolbarPhoto = customizabletoolbarPhoto;
    this.ivCheck = ivCheck;
    this.ivSelectPhoto = ivSelectPhoto;
    this.ivSingleItem = ivSingleItem;
    this.ivSingleItemEnd = ivSingleItemEnd;
    this.ivTakePhoto = ivTakePhoto;
    this.ivUpload = ivUpload;
    this.ivUploadDelete = ivUploadDelete;
    this.layoutDataComment = layoutDataComment;
    this.llAddOtherPhotos = llAddOtherPhotos;
    this.llAddReview = llAddReview;
    this.llBottomControls = llBottomControls;
    this.llFinished = llFinished;
    this.llGolocalPhotoLayout = llGolocalPhotoLayout;
    this.llPuEndContents = llPuEndContents;
    this.llSelectPhoto = llSelectPhoto;
    this.llSingleItem = llSingleItem;
    this.llSingleItemEnd = llSingleItemEnd;
    this.llSnapPhoto = llSnapPhoto;
    this.llUploadPhoto = llUploadPhoto;
    this.pageAfterUpload = pageAfterUpload;
    this.pagePhotoProgress = pagePhotoProgress;
    this.pagePhotoSelect = pagePhotoSelect;
    this.pageRegisterLogin = pageRegisterLogin;
    this.photoProgress = photoProgress;
    this.progress = progress;
    this.puDataComment = puDataComment;
    this.puDataSubtitle = puDataSubtitle;
    this.puEndSubtitle = puEndSubtitle;
    this.puStartSubtitle = puStartSubtitle;
    this.rootFragmentPhotoUpload = rootFragmentPhotoUpload;
    this.rvMultipleItems = rvMultipleItems;
    this.sep1 = sep1;
    this.sep11 = sep11;
    this.sep2 = sep2;
    this.sep22 = sep22;
    this.sep3 = sep3;
    this.tvComment = tvComment;
    this.tvOther = tvOther;
    this.tvReviewIdea = tvReviewIdea;
    this.tvSelectPhoto = tvSelectPhoto;
    this.tvTakePhoto = tvTakePhoto;
    this.tvUpload = tvUpload;
    this.tvUploadDisclaimer = tvUploadDisclaimer;
    this.txt1AfterUploadPhotos = txt1AfterUploadPhotos;
    this.txt2AfterUploadPhotos = txt2AfterUploadPhotos;
    this.txtConfirmAddress = txtConfirmAddress;
    this.vfItems = vfItems;
    this.viewflipperGolocalPhotoUpload = viewflipperGolocalPhotoUpload;
  }

  /**
   * Has no body here, so what storing the value involves is decided by each concrete subclass.
   */
  public abstract void setUidataPU(PhotoUploadUIData uidataPU);

  /**
   * Returns mUidataPU as it stands, with no copy; before any assignment it is null.
   */
  public PhotoUploadUIData getUidataPU() {
    return mUidataPU;
  }

  public abstract void setUidataRegLog(RegisterLoginUIData uidataRegLog);

  public RegisterLoginUIData getUidataRegLog() {
    return mUidataRegLog;
  }

  public abstract void setToolbar(RebindableToolbar toolbar);

  public RebindableToolbar getToolbar() {
    return mToolbar;
  }

  /**
   * A shortcut that fills in DataBindingUtil's default component and defers to the four-argument
   * overload, so both paths end in the same inflateInternal call.
   */
  @NonNull
  public static ViewGolocalPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGolocalPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this class's layout resource. With attachToRoot false, root only supplies layout
    // parameters, and the caller must add the returned root view itself. With true, the inflated
    // view is added to root at once.
    return ViewDataBinding.<ViewGolocalPhotoUploadBinding>inflateInternal(inflater, R.layout.view_golocal_photo_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGolocalPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGolocalPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachment. The inflated root therefore gets no parent
    // layout parameters and stays detached until the caller adds it somewhere.
    return ViewDataBinding.<ViewGolocalPhotoUploadBinding>inflateInternal(inflater, R.layout.view_golocal_photo_upload, null, false, component);
  }

  /**
   * Wraps a view tree that was inflated earlier instead of inflating a new one, again using the
   * default component.
   */
  @NonNull
  public static ViewGolocalPhotoUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGolocalPhotoUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding belongs to the given view, and the cast
    // narrows that result to this class.
    return (ViewGolocalPhotoUploadBinding)bind(component, view, R.layout.view_golocal_photo_upload);
  }
}
