/*
 * Gives typed access to the bindable_ad_container layout, which consists of the FrameLayout
 * adContainerRoot, and holds a bindable BannerLiveRebindable named it. Concrete subclasses
 * implement setIt and decide how the model reaches the container. The static inflate overloads
 * inflate R.layout.bindable_ad_container, and the bind overloads wrap an existing view. Those
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.adBanner.BannerLiveRebindable;

@SuppressWarnings("unchecked")
public abstract class BindableAdContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainerRoot;

  /**
   * The bound model, returned unchanged by getIt and written by the subclass's setIt.
   */
  @Bindable
  protected BannerLiveRebindable mIt;

  /**
   * _localFieldCount is passed through to the base class as the number of observables tracked.
   */
  protected BindableAdContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainerRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainerRoot = adContainerRoot;
  }

  /**
   * Implemented per concrete class, which controls whether setting the model schedules a rebind.
   */
  public abstract void setIt(@Nullable BannerLiveRebindable it);

  @Nullable
  public BannerLiveRebindable getIt() {
    return mIt;
  }

  @NonNull
  public static BindableAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindableAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bindable_ad_container into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<BindableAdContainerBinding>inflateInternal(inflater, R.layout.bindable_ad_container, root, attachToRoot, component);
  }

  @NonNull
  public static BindableAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindableAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must attach getRoot() to a hierarchy.
    return ViewDataBinding.<BindableAdContainerBinding>inflateInternal(inflater, R.layout.bindable_ad_container, null, false, component);
  }

  @NonNull
  public static BindableAdContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindableAdContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated bindable_ad_container for the cast to succeed.
    return (BindableAdContainerBinding)bind(component, view, R.layout.bindable_ad_container);
  }
}
