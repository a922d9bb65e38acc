/*
 * Declares the binding for a layout that holds a FilterShortcutsAndAll object and exposes one
 * FrameLayout, filtersAppliedContainer. The inflate and bind factories all resolve to
 * R.layout.filter_shortcuts_and_all, and the overloads without a component argument pass
 * DataBindingUtil's default component. setIt is abstract, so the concrete subclass decides how a
 * new object is marked dirty and rebound; getIt only returns the stored field.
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
import de.dralalin.android.app.ui.filter.FilterShortcutsAndAll;

public abstract class FilterShortcutsAndAllBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout filtersAppliedContainer;

  /**
   * Written by the subclass's setIt and may be null.
   */
  @Bindable
  protected FilterShortcutsAndAll mIt;

  /**
   * The subclass passes the container view taken from its mapped slots, along with the number of
   * observable fields it watches.
   */
  protected FilterShortcutsAndAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout filtersAppliedContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filtersAppliedContainer = filtersAppliedContainer;
  }

  public abstract void setIt(@Nullable FilterShortcutsAndAll it);

  @Nullable
  public FilterShortcutsAndAll getIt() {
    return mIt;
  }

  /**
   * root supplies layout parameters. When attachToRoot is true, the inflated view is also added to
   * it.
   */
  @NonNull
  public static FilterShortcutsAndAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterShortcutsAndAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterShortcutsAndAllBinding>inflateInternal(inflater, R.layout.filter_shortcuts_and_all, root, attachToRoot, component);
  }

  @NonNull
  public static FilterShortcutsAndAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterShortcutsAndAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterShortcutsAndAllBinding>inflateInternal(inflater, R.layout.filter_shortcuts_and_all, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FilterShortcutsAndAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterShortcutsAndAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterShortcutsAndAllBinding)bind(component, view, R.layout.filter_shortcuts_and_all);
  }
}
