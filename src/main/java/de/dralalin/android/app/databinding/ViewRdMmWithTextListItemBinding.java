/*
 * Abstract binding base for the with-text list-item layout. It exposes the rating bar, three
 * included side-block bindings, the comment, total-score, report and source text views and the
 * report container, together with two bindable values: an MMTextItem and a Rebindable.BindingArgs.
 * A concrete subclass implements both setters. The static factories inflate or bind
 * view_rd_mm_with_text_list_item and use the library's default component unless one is passed in.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.userplatform.RatingProviderPresentation;

public abstract class ViewRdMmWithTextListItemBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar rbRatingStarsWithText;

  /**
   * The three side-block fields are child bindings, not plain views. Each one wraps an included
   * view_rd_mm_sideblock inside this layout.
   */
  @NonNull
  public final ViewRdMmSideblockBinding tvBackgroundPp;

  @NonNull
  public final ViewRdMmSideblockBinding tvBackgroundQ;

  @NonNull
  public final ViewRdMmSideblockBinding tvBackgroundS;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLabelTotalScore;

  @NonNull
  public final TextView tvReport;

  /**
   * A FrameLayout, unlike tvReport, which is a TextView.
   */
  @NonNull
  public final FrameLayout tvReportMm;

  @NonNull
  public final TextView tvSource;

  /**
   * mIt and mBindingArgs are written only by the subclass setters, and either may be null.
   */
  @Bindable
  protected RatingProviderPresentation.MMTextItem mIt;

  @Bindable
  protected Rebindable.BindingArgs mBindingArgs;

  /**
   * Only stores the views it receives. _localFieldCount tells the base class how many observed
   * fields the subclass tracks.
   */
  protected ViewRdMmWithTextListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RatingBar rbRatingStarsWithText, ViewRdMmSideblockBinding tvBackgroundPp,
      ViewRdMmSideblockBinding tvBackgroundQ, ViewRdMmSideblockBinding tvBackgroundS,
      TextView tvComment, TextView tvLabelTotalScore, TextView tvReport, FrameLayout tvReportMm,
      TextView tvSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbRatingStarsWithText = rbRatingStarsWithText;
    this.tvBackgroundPp = tvBackgroundPp;
    this.tvBackgroundQ = tvBackgroundQ;
    this.tvBackgroundS = tvBackgroundS;
    this.tvComment = tvComment;
    this.tvLabelTotalScore = tvLabelTotalScore;
    this.tvReport = tvReport;
    this.tvReportMm = tvReportMm;
    this.tvSource = tvSource;
  }

  /**
   * Abstract, so that the implementation can set its dirty bits and request a rebind after storing
   * the item.
   */
  public abstract void setIt(@Nullable RatingProviderPresentation.MMTextItem it);

  @Nullable
  public RatingProviderPresentation.MMTextItem getIt() {
    return mIt;
  }

  /**
   * Same contract as setIt, applied to the binding arguments.
   */
  public abstract void setBindingArgs(@Nullable Rebindable.BindingArgs bindingArgs);

  @Nullable
  public Rebindable.BindingArgs getBindingArgs() {
    return mBindingArgs;
  }

  @NonNull
  public static ViewRdMmWithTextListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library default component on to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRdMmWithTextListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the list-item layout and returns the binding class that the library
    // maps to it.
    return ViewDataBinding.<ViewRdMmWithTextListItemBinding>inflateInternal(inflater, R.layout.view_rd_mm_with_text_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRdMmWithTextListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRdMmWithTextListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to place the returned root
    // view.
    return ViewDataBinding.<ViewRdMmWithTextListItemBinding>inflateInternal(inflater, R.layout.view_rd_mm_with_text_list_item, null, false, component);
  }

  @NonNull
  public static ViewRdMmWithTextListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRdMmWithTextListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The view is expected to be the root of
    // view_rd_mm_with_text_list_item.
    return (ViewRdMmWithTextListItemBinding)bind(component, view, R.layout.view_rd_mm_with_text_list_item);
  }
}
