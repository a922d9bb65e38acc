/*
 * Base binding type for layout bindable_ad_content. It holds the WebView reference and the
 * BannerLiveRebindable.State variable named it. The static inflate and bind overloads all lead to
 * ViewDataBinding.inflateInternal or bind with R.layout.bindable_ad_content. The overloads without
 * a component fill in DataBindingUtil.getDefaultComponent().
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.adBanner.BannerLiveRebindable;

// Written by hand in the shape the data binding compiler generates for layout bindable_ad_content.
@SuppressWarnings("unchecked")
public abstract class BindableAdContentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass maps; it is final and never null.
   */
  @NonNull
  public final WebView adWebview;

  @Bindable
  protected BannerLiveRebindable.State mIt;

  protected BindableAdContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView adWebview) {
    // _localFieldCount sizes the observer slots; BindableAdContentBindingImpl passes 0, so nothing
    // inside State is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.adWebview = adWebview;
  }

  public abstract void setIt(@Nullable BannerLiveRebindable.State it);

  @Nullable
  public BannerLiveRebindable.State getIt() {
    return mIt;
  }

  @NonNull
  public static BindableAdContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the deprecated overload receives whatever DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindableAdContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<BindableAdContentBinding>inflateInternal(inflater, R.layout.bindable_ad_content, root, attachToRoot, component);
  }

  @NonNull
  public static BindableAdContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindableAdContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is detached and gets no layout parameters from a parent.
    return ViewDataBinding.<BindableAdContentBinding>inflateInternal(inflater, R.layout.bindable_ad_content, null, false, component);
  }

  @NonNull
  public static BindableAdContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindableAdContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from bindable_ad_content.
    return (BindableAdContentBinding)bind(component, view, R.layout.bindable_ad_content);
  }
}
