/*
 * Abstract binding for the view_rd_common layout: it holds final references to ten of its views
 * and a bindable RatingSections.SectionCommon. Its static inflate and bind factories return a
 * concrete subclass through ViewDataBinding. Subclasses supply setIt and pass the views to the
 * constructor in the declared order.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.userplatform.RatingSections;

public abstract class ViewRdCommonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreateGolocalReview;

  @NonNull
  public final FrameLayout btnMoreGolocalReviews;

  @NonNull
  public final TextView btnMoreText;

  @NonNull
  public final ConstraintLayout clRatingHeaderGl;

  @NonNull
  public final LinearLayout detailsGlReviewsArea;

  @NonNull
  public final LinearLayout linearLayoutTb;

  @NonNull
  public final RatingBar rbRatingHeaderStarsGl;

  @NonNull
  public final TextView textRatingNumber;

  @NonNull
  public final TextView tvRatingsCount;

  @NonNull
  public final TextView tvRatingsHeader;

  /**
   * Written only by the subclass setIt; getIt returns it as is, and it is null until a value is
   * set.
   */
  @Bindable
  protected RatingSections.SectionCommon mIt;

  /**
   * The subclass passes views taken from its mapped bindings array. The parameter order here must
   * match the casts in that call, since each argument is stored directly into its final field.
   */
  protected ViewRdCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreateGolocalReview, FrameLayout btnMoreGolocalReviews, TextView btnMoreText,
      ConstraintLayout clRatingHeaderGl, LinearLayout detailsGlReviewsArea,
      LinearLayout linearLayoutTb, RatingBar rbRatingHeaderStarsGl, TextView textRatingNumber,
      TextView tvRatingsCount, TextView tvRatingsHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateGolocalReview = btnCreateGolocalReview;
    this.btnMoreGolocalReviews = btnMoreGolocalReviews;
    this.btnMoreText = btnMoreText;
    this.clRatingHeaderGl = clRatingHeaderGl;
    this.detailsGlReviewsArea = detailsGlReviewsArea;
    this.linearLayoutTb = linearLayoutTb;
    this.rbRatingHeaderStarsGl = rbRatingHeaderStarsGl;
    this.textRatingNumber = textRatingNumber;
    this.tvRatingsCount = tvRatingsCount;
    this.tvRatingsHeader = tvRatingsHeader;
  }

  /**
   * ViewRdCommonBindingImpl stores the value, sets dirty bit 0, notifies property 37 and requests
   * a rebind.
   */
  public abstract void setIt(@Nullable RatingSections.SectionCommon It);

  @Nullable
  public RatingSections.SectionCommon getIt() {
    return mIt;
  }

  @NonNull
  public static ViewRdCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRdCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_rd_common into the given parent, attaching only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<ViewRdCommonBinding>inflateInternal(inflater, R.layout.view_rd_common, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRdCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRdCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is detached and its layout params are not resolved against
    // a parent.
    return ViewDataBinding.<ViewRdCommonBinding>inflateInternal(inflater, R.layout.view_rd_common, null, false, component);
  }

  public static ViewRdCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRdCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_rd_common, since the binding looked up is
    // the one for that layout id.
    return (ViewRdCommonBinding)bind(component, view, R.layout.view_rd_common);
  }
}
