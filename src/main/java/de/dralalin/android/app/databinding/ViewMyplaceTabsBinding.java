/*
 * Declares the views of the tab strip in view_myplace_tabs and the factories that create or attach
 * a binding for it. The strip holds four tabs, each a TextView inside its own RelativeLayout
 * frame, plus a favBadge TextView, all within the LinearLayout rlTabs. A MyPlaceTabs value is kept
 * in mIt, and setIt is abstract, so a subclass decides how that value updates the views. Each
 * inflate or bind overload without a component argument passes DataBindingUtil's default component
 * to the matching deprecated overload. That overload resolves the layout id through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.MyPlaceTabs;

public abstract class ViewMyplaceTabsBinding extends ViewDataBinding {
  @NonNull
  public final TextView favBadge;

  @NonNull
  public final TextView myplaceTab0;

  @NonNull
  public final TextView myplaceTab1;

  @NonNull
  public final TextView myplaceTab2;

  @NonNull
  public final TextView myplaceTab3;

  /**
   * A frame and a tab share the same index: myplaceTabFrame0 wraps myplaceTab0, and so on up to
   * index 3.
   */
  @NonNull
  public final RelativeLayout myplaceTabFrame0;

  @NonNull
  public final RelativeLayout myplaceTabFrame1;

  @NonNull
  public final RelativeLayout myplaceTabFrame2;

  @NonNull
  public final RelativeLayout myplaceTabFrame3;

  @NonNull
  public final LinearLayout rlTabs;

  @Bindable
  protected MyPlaceTabs mIt;

  /**
   * The subclass looks up the ten views and passes them in. _localFieldCount tells the base class
   * how many observable slots to reserve for changes inside the bound MyPlaceTabs.
   */
  protected ViewMyplaceTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView favBadge, TextView myplaceTab0, TextView myplaceTab1, TextView myplaceTab2,
      TextView myplaceTab3, RelativeLayout myplaceTabFrame0, RelativeLayout myplaceTabFrame1,
      RelativeLayout myplaceTabFrame2, RelativeLayout myplaceTabFrame3, LinearLayout rlTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favBadge = favBadge;
    this.myplaceTab0 = myplaceTab0;
    this.myplaceTab1 = myplaceTab1;
    this.myplaceTab2 = myplaceTab2;
    this.myplaceTab3 = myplaceTab3;
    this.myplaceTabFrame0 = myplaceTabFrame0;
    this.myplaceTabFrame1 = myplaceTabFrame1;
    this.myplaceTabFrame2 = myplaceTabFrame2;
    this.myplaceTabFrame3 = myplaceTabFrame3;
    this.rlTabs = rlTabs;
  }

  /**
   * Null is accepted. An implementation must store the value in mIt and request a rebind, or the
   * tabs keep their old state.
   */
  public abstract void setIt(@Nullable MyPlaceTabs it);

  @Nullable
  public MyPlaceTabs getIt() {
    return mIt;
  }

  @NonNull
  public static ViewMyplaceTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object, and is deprecated.
   * Use DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) instead.
   */
  @Deprecated
  @NonNull
  public static ViewMyplaceTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, LayoutInflater uses root only for layout
    // params and does not add the inflated strip to it.
    return ViewDataBinding.<ViewMyplaceTabsBinding>inflateInternal(inflater, R.layout.view_myplace_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMyplaceTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object, and is deprecated.
   * Use DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) instead.
   */
  @Deprecated
  @NonNull
  public static ViewMyplaceTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the layout_ attributes on the layout's root element are
    // not applied until a parent sets layout params.
    return ViewDataBinding.<ViewMyplaceTabsBinding>inflateInternal(inflater, R.layout.view_myplace_tabs, null, false, component);
  }

  @NonNull
  public static ViewMyplaceTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object, and is deprecated.
   * Use DataBindingUtil#bind(View, DataBindingComponent) instead.
   */
  @Deprecated
  @NonNull
  public static ViewMyplaceTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_myplace_tabs, or the lookup cannot produce this binding
    // type and the cast has nothing valid to work on.
    return (ViewMyplaceTabsBinding)bind(component, view, R.layout.view_myplace_tabs);
  }
}
