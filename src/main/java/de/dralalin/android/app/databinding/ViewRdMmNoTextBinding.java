package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.ui.userplatform.RatingProviderPresentation;

/**
 * Binding for the summary shown when a rating has no texts, bound through the variable "it".
 */
public abstract class ViewRdMmNoTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RatingBar rbRatingStarsNoText;

  /**
   * The three side blocks are included bindings, each with its own lifecycle owner and dirty
   * state.
   */
  @NonNull
  public final ViewRdMmSideblockBinding tvBackgroundPp;

  @NonNull
  public final ViewRdMmSideblockBinding tvBackgroundQ;

  @NonNull
  public final ViewRdMmSideblockBinding tvBackgroundS;

  @NonNull
  public final TextView tvLabelTotalScore;

  /**
   * Writing this field directly does not refresh the views; setIt must be used.
   */
  @Bindable
  protected RatingProviderPresentation.WithoutTextSummary mIt;

  /**
   * The views are resolved once when the binding is created and never change afterwards, so all
   * fields are final.
   */
  protected ViewRdMmNoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHeader, RatingBar rbRatingStarsNoText, ViewRdMmSideblockBinding tvBackgroundPp,
      ViewRdMmSideblockBinding tvBackgroundQ, ViewRdMmSideblockBinding tvBackgroundS,
      TextView tvLabelTotalScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeader = llHeader;
    this.rbRatingStarsNoText = rbRatingStarsNoText;
    this.tvBackgroundPp = tvBackgroundPp;
    this.tvBackgroundQ = tvBackgroundQ;
    this.tvBackgroundS = tvBackgroundS;
    this.tvLabelTotalScore = tvLabelTotalScore;
  }

  /**
   * Subclasses must raise their dirty flag and request a rebind after storing the value.
   */
  public abstract void setIt(@Nullable RatingProviderPresentation.WithoutTextSummary it);

  @Nullable
  public RatingProviderPresentation.WithoutTextSummary getIt() {
    return mIt;
  }

  /**
   * Inflates view_rd_mm_no_text with the default component; attaching depends on attachToRoot.
   */
  @NonNull
  public static ViewRdMmNoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.setDefaultComponent or make sure that the executePendingBindings of the bindings
   * to inflate with the below binding component is called from
   * DataBindingComponent#onDataBind(androidx.databinding.ViewDataBinding, android.view.View[]) so
   * that the prepareDataBinding is called on this binding.
   */
  @NonNull
  @Deprecated
  public static ViewRdMmNoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ViewRdMmNoTextBinding)inflateInternal(inflater, de.dralalin.android.app.R.layout.view_rd_mm_no_text, root, attachToRoot, component));
  }

  @NonNull
  public static ViewRdMmNoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.setDefaultComponent or make sure that the executePendingBindings of the bindings
   * to inflate with the below binding component is called from
   * DataBindingComponent#onDataBind(androidx.databinding.ViewDataBinding, android.view.View[]) so
   * that the prepareDataBinding is called on this binding.
   */
  @NonNull
  @Deprecated
  public static ViewRdMmNoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ViewRdMmNoTextBinding)inflateInternal(inflater, de.dralalin.android.app.R.layout.view_rd_mm_no_text, null, false, component));
  }

  /**
   * The view must come from the view_rd_mm_no_text layout, otherwise the cast fails.
   */
  public static ViewRdMmNoTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * DataBindingUtil.setDefaultComponent or make sure that the executePendingBindings of the bindings
   * to inflate with the below binding component is called from
   * DataBindingComponent#onDataBind(androidx.databinding.ViewDataBinding, android.view.View[]) so
   * that the prepareDataBinding is called on this binding.
   */
  @Deprecated
  public static ViewRdMmNoTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRdMmNoTextBinding)bind(component, view, de.dralalin.android.app.R.layout.view_rd_mm_no_text);
  }
}
