/*
 * Declares the typed view fields and two bindable variables, the rating text item and the binding
 * args, for the hititemdetails_ratingtext layout. setIt and setBindingArgs are abstract, so a
 * subclass decides how a change is recorded and rebound. The getters only return what the subclass
 * stored. The static inflate and bind methods fix the layout resource and hand the view lookup and
 * the choice of concrete binding to ViewDataBinding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.userplatform.RatingProviderPresentation;

/**
 * Each public view field is final and is set once in the constructor from views already found by
 * the subclass.
 */
public abstract class HititemdetailsRatingtextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout detailsReviewTextsArea;

  @NonNull
  public final View ratingSeparator;

  @NonNull
  public final RatingBar rbFirstRatingStars;

  @NonNull
  public final TextView tvFirstRatingDateUser;

  @NonNull
  public final TextView tvFirstRatingSource;

  @NonNull
  public final TextView tvFirstRatingText;

  /**
   * tvReportGl is declared as a FrameLayout, although its name suggests a text view.
   */
  @NonNull
  public final FrameLayout tvReportGl;

  /**
   * The getters read this field. It holds whatever the subclass's setIt last assigned, so it is
   * null until setIt is called.
   */
  @Bindable
  protected RatingProviderPresentation.RatingTextItem mIt;

  /**
   * The getters read this field. It holds what setBindingArgs last stored, or null before that.
   */
  @Bindable
  protected Rebindable.BindingArgs mBindingArgs;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * remaining arguments are the views, in constructor order.
   */
  protected HititemdetailsRatingtextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout detailsReviewTextsArea, View ratingSeparator,
      RatingBar rbFirstRatingStars, TextView tvFirstRatingDateUser, TextView tvFirstRatingSource,
      TextView tvFirstRatingText, FrameLayout tvReportGl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsReviewTextsArea = detailsReviewTextsArea;
    this.ratingSeparator = ratingSeparator;
    this.rbFirstRatingStars = rbFirstRatingStars;
    this.tvFirstRatingDateUser = tvFirstRatingDateUser;
    this.tvFirstRatingSource = tvFirstRatingSource;
    this.tvFirstRatingText = tvFirstRatingText;
    this.tvReportGl = tvReportGl;
  }

  public abstract void setIt(@Nullable RatingProviderPresentation.RatingTextItem it);

  @Nullable
  public RatingProviderPresentation.RatingTextItem getIt() {
    return mIt;
  }

  public abstract void setBindingArgs(@Nullable Rebindable.BindingArgs bindingArgs);

  @Nullable
  public Rebindable.BindingArgs getBindingArgs() {
    return mBindingArgs;
  }

  /**
   * attachToRoot is passed through unchanged. When it is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static HititemdetailsRatingtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HititemdetailsRatingtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.hititemdetails_ratingtext and returns the binding
    // registered for that layout, typed as this class.
    return ViewDataBinding.<HititemdetailsRatingtextBinding>inflateInternal(inflater, R.layout.hititemdetails_ratingtext, root, attachToRoot, component);
  }

  @NonNull
  public static HititemdetailsRatingtextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HititemdetailsRatingtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<HititemdetailsRatingtextBinding>inflateInternal(inflater, R.layout.hititemdetails_ratingtext, null, false, component);
  }

  @NonNull
  public static HititemdetailsRatingtextBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HititemdetailsRatingtextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind of ViewDataBinding resolves the binding for this layout id. The result is
    // cast to this class.
    return (HititemdetailsRatingtextBinding)bind(component, view, R.layout.hititemdetails_ratingtext);
  }
}
