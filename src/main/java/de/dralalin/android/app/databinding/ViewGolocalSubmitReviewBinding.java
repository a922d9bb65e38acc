/*
 * Gives typed access to the views of a review-submission layout and to three bindable variables:
 * review data, register and login data, and a toolbar. Static factories inflate the layout or bind
 * an existing view tree and return the result typed as this class. Data flows in through the
 * abstract setters, and views are read through the final fields set once in the constructor. Two
 * fields hold nested bindings instead of views.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.RebindableToolbar;
import de.dralalin.android.app.ui.userplatform.RegisterLoginUIData;
import de.dralalin.android.app.ui.userplatform.ReviewSendUIData;

/**
 * Declared abstract so the variable setters can stay bodiless, leaving each concrete subclass to
 * implement them.
 */
public abstract class ViewGolocalSubmitReviewBinding extends ViewDataBinding {
  public final TextView buttonAfterRegister;

  public final TextView countRating;

  public final FrameLayout customizabletoolbarReview;

  public final ImageView ivReviewDelete;

  public final LinearLayout location;

  public final FrameLayout pageReviewAfter;

  public final ScrollView pageReviewEdit;

  /**
   * A nested binding of the same type used by the photo upload binding, so the register and login
   * views are reached through its fields.
   */
  public final ViewRegisterLoginBinding pageReviewRegLogin;

  public final EditText reviewEditText;

  public final ViewFlipper reviewGolocalViewflipper;

  public final RatingBar reviewRatingBar;

  public final TextView revieweditSubtitle;

  public final RelativeLayout rootFragmentReview;

  public final ScrollView rrlayoutAfterLogin;

  public final ScrollView rrlayoutAfterRegister;

  public final RelativeLayout rrlayoutMessageWithCheck;

  /**
   * Also a nested binding rather than a view; its own fields give access to the views it wraps.
   */
  public final RatingitemcellBinding stubDetailReview;

  public final Button submitreviewButton;

  public final TextView txt1AfterLogin;

  public final TextView txt1AfterRegister;

  public final TextView txt2AfterLogin;

  public final TextView txt2AfterRegister;

  public final ProgressBar userDataProgress;

  /**
   * An observable property for the data binding library; it reads as null until assigned, and
   * outside callers use setUidataRS and getUidataRS.
   */
  @Bindable
  protected ReviewSendUIData mUidataRS;

  @Bindable
  protected RegisterLoginUIData mUidataRegLog;

  @Bindable
  protected RebindableToolbar mToolbar;

  /**
   * Forwards the first three arguments to ViewDataBinding and copies each view or nested binding
   * into its final field, in the same order as the field declarations.
   */
  protected ViewGolocalSubmitReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonAfterRegister, TextView countRating,
      FrameLayout customizabletoolbarReview, ImageView ivReviewDelete, LinearLayout location,
      FrameLayout pageReviewAfter, ScrollView pageReviewEdit,
      ViewRegisterLoginBinding pageReviewRegLogin, EditText reviewEditText,
      ViewFlipper reviewGolocalViewflipper, RatingBar reviewRatingBar, TextView revieweditSubtitle,
      RelativeLayout rootFragmentReview, ScrollView rrlayoutAfterLogin,
      ScrollView rrlayoutAfterRegister, RelativeLayout rrlayoutMessageWithCheck,
      RatingitemcellBinding stubDetailReview, Button submitreviewButton, TextView txt1AfterLogin,
      TextView txt1AfterRegister, TextView txt2AfterLogin, TextView txt2AfterRegister,
      ProgressBar userDataProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAfterRegister = buttonAfterRegister;
    this.countRating = countRating;
    this.customizabletoolbarReview = customizabletoolbarReview;
    this.ivReviewDelete = ivReviewDelete;
    this.location = location;
    this.pageReviewAfter = pageReviewAfter;
    this.pageReviewEdit = pageReviewEdit;
    this.pageReviewRegLogin = pageReviewRegLogin;
    this.reviewEditText = reviewEditText;
    this.reviewGolocalViewflipper = reviewGolocalViewflipper;
    this.reviewRatingBar = reviewRatingBar;
    this.revieweditSubtitle = revieweditSubtitle;
    this.rootFragmentReview = rootFragmentReview;
    this.rrlayoutAfterLogin = rrlayoutAfterLogin;
    this.rrlayoutAfterRegister = rrlayoutAfterRegister;
    this.rrlayoutMessageWithCheck = rrlayoutMessageWithCheck;
    this.stubDetailReview = stubDetailReview;
    this.submitreviewButton = submitreviewButton;
    this.txt1AfterLogin = txt1AfterLogin;
    this.txt1AfterRegister = txt1AfterRegister;
    this.txt2AfterLogin = txt2AfterLogin;
    this.txt2AfterRegister = txt2AfterRegister;
    this.userDataProgress = userDataProgress;
  }

  /**
   * Bodiless here, so its effect rests entirely on the concrete subclass.
   */
  public abstract void setUidataRS(ReviewSendUIData uidataRS);

  public ReviewSendUIData getUidataRS() {
    return mUidataRS;
  }

  public abstract void setUidataRegLog(RegisterLoginUIData uidataRegLog);

  /**
   * Returns the stored register and login data object directly, or null if none has been assigned.
   */
  public RegisterLoginUIData getUidataRegLog() {
    return mUidataRegLog;
  }

  public abstract void setToolbar(RebindableToolbar toolbar);

  public RebindableToolbar getToolbar() {
    return mToolbar;
  }

  /**
   * Fills in the default component and delegates to the four-argument overload.
   */
  @NonNull
  public static ViewGolocalSubmitReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGolocalSubmitReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this class's own layout resource. The root and attachToRoot arguments follow the
    // usual LayoutInflater rules: false means root lends only layout parameters, and the caller
    // attaches the view later.
    return ViewDataBinding.<ViewGolocalSubmitReviewBinding>inflateInternal(inflater, R.layout.view_golocal_submit_review, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGolocalSubmitReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGolocalSubmitReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the new root view has no parent layout parameters
    // until a caller adds it to a container.
    return ViewDataBinding.<ViewGolocalSubmitReviewBinding>inflateInternal(inflater, R.layout.view_golocal_submit_review, null, false, component);
  }

  @NonNull
  public static ViewGolocalSubmitReviewBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGolocalSubmitReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to produce for the view, and the cast
    // returns it as this class.
    return (ViewGolocalSubmitReviewBinding)bind(component, view, R.layout.view_golocal_submit_review);
  }
}
