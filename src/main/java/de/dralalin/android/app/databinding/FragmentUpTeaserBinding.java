/*
 * Gives typed access to the views of the fragment_up_teaser layout: a toolbar host frame, a
 * LinearLayout and eight text views, plus the `toolbar` variable. Concrete subclasses supply
 * setToolbar and pass the view instances through the protected constructor. Callers get an
 * instance from the static inflate and bind methods. These all resolve to that layout and, unless
 * a component is passed, to DataBindingUtil's default component.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.ui.content.RebindableToolbar;

public abstract class FragmentUpTeaserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout customizabletoolbar;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvFavLabel;

  @NonNull
  public final TextView tvFavLabelAdd;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvReviewLabel;

  @NonNull
  public final TextView tvReviewLabelAdd;

  @NonNull
  public final TextView tvStartNow;

  @NonNull
  public final TextView tvUploadLabel;

  @NonNull
  public final TextView tvUploadLabelAdd;

  /**
   * Starts as null; getToolbar returns it unchanged.
   */
  @Bindable
  protected RebindableToolbar mToolbar;

  /**
   * Stores each view as given. The field count goes to the base class, which sizes its observer
   * slots from it.
   */
  protected FragmentUpTeaserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout customizabletoolbar, LinearLayout ll, TextView tvFavLabel,
      TextView tvFavLabelAdd, TextView tvLater, TextView tvReviewLabel, TextView tvReviewLabelAdd,
      TextView tvStartNow, TextView tvUploadLabel, TextView tvUploadLabelAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customizabletoolbar = customizabletoolbar;
    this.ll = ll;
    this.tvFavLabel = tvFavLabel;
    this.tvFavLabelAdd = tvFavLabelAdd;
    this.tvLater = tvLater;
    this.tvReviewLabel = tvReviewLabel;
    this.tvReviewLabelAdd = tvReviewLabelAdd;
    this.tvStartNow = tvStartNow;
    this.tvUploadLabel = tvUploadLabel;
    this.tvUploadLabelAdd = tvUploadLabelAdd;
  }

  public abstract void setToolbar(@Nullable RebindableToolbar Toolbar);

  @Nullable
  public RebindableToolbar getToolbar() {
    return mToolbar;
  }

  /**
   * root supplies layout params and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentUpTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpTeaserBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.fragment_up_teaser, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout params are applied.
   */
  @NonNull
  public static FragmentUpTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpTeaserBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.fragment_up_teaser, null, false, component);
  }

  /**
   * Binds an already-inflated view tree of this layout instead of inflating a new one.
   */
  public static FragmentUpTeaserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpTeaserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUpTeaserBinding)bind(component, view, de.dralalin.android.app.R.layout.fragment_up_teaser);
  }
}
