/*
 * Declares the abstract binding for the bindable_icontextline_details layout: it holds final
 * references to the row's seven views and the bound DetailsLineRebindable, and offers static
 * inflate and bind factories. Callers get an instance from inflate or bind, then call setIt. The
 * concrete subclass then turns that value into texts, visibilities, an icon and a click listener
 * on these views. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which call
 * ViewDataBinding's inflateInternal or bind with R.layout.bindable_icontextline_details.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.DetailsLineRebindable;

@SuppressWarnings("unused")
public abstract class BindableIcontextlineDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailslineBottomDescription;

  @NonNull
  public final ImageView detailslineChevron;

  @NonNull
  public final TextView detailslineDescription;

  @NonNull
  public final ImageView detailslineLefticon;

  @NonNull
  public final View detailslineSeparator;

  @NonNull
  public final TextView detailslineText;

  @NonNull
  public final Space topmargin;

  /**
   * Backing field for the "it" variable. It stays null until a value is bound, and getIt returns
   * it as stored.
   */
  @Bindable
  protected DetailsLineRebindable mIt;

  /**
   * Receives the views already located in the inflated hierarchy. _localFieldCount is the number
   * of observable fields the binding tracks and goes straight to ViewDataBinding.
   */
  protected BindableIcontextlineDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView detailslineBottomDescription, ImageView detailslineChevron,
      TextView detailslineDescription, ImageView detailslineLefticon, View detailslineSeparator,
      TextView detailslineText, Space topmargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailslineBottomDescription = detailslineBottomDescription;
    this.detailslineChevron = detailslineChevron;
    this.detailslineDescription = detailslineDescription;
    this.detailslineLefticon = detailslineLefticon;
    this.detailslineSeparator = detailslineSeparator;
    this.detailslineText = detailslineText;
    this.topmargin = topmargin;
  }

  /**
   * Implementations store the value and schedule a rebind. A null value is allowed and yields
   * empty texts and hidden optional parts.
   */
  public abstract void setIt(@Nullable DetailsLineRebindable it);

  @Nullable
  public DetailsLineRebindable getIt() {
    return mIt;
  }

  @NonNull
  public static BindableIcontextlineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root. root may be null, in which case no
    // parent supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindableIcontextlineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindableIcontextlineDetailsBinding>inflateInternal(inflater, R.layout.bindable_icontextline_details, root, attachToRoot, component);
  }

  @NonNull
  public static BindableIcontextlineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindableIcontextlineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<BindableIcontextlineDetailsBinding>inflateInternal(inflater, R.layout.bindable_icontextline_details, null, false, component);
  }

  public static BindableIcontextlineDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindableIcontextlineDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated bindable_icontextline_details
    // layout.
    return (BindableIcontextlineDetailsBinding)bind(component, view, R.layout.bindable_icontextline_details);
  }
}
