/*
 * Declares the binding for the filter_all layout: one public text view, a bindable filter
 * controller field with its getter, and the inflate and bind factories. The subclass implements
 * setIt and turns the controller into view state.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.filter.FilterShortcutsAndAll;

public abstract class FilterAllBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvShowFilterSelection;

  /**
   * Holds the last value given to setIt, and null until one is given.
   */
  @Bindable
  protected FilterShortcutsAndAll mIt;

  /**
   * The subclass passes its observed-field count and the text view taken from its mapped bindings.
   */
  protected FilterAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvShowFilterSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShowFilterSelection = tvShowFilterSelection;
  }

  public abstract void setIt(@Nullable FilterShortcutsAndAll It);

  @Nullable
  public FilterShortcutsAndAll getIt() {
    return mIt;
  }

  /**
   * Inflates filter_all under root and adds it there only when attachToRoot is true.
   */
  @NonNull
  public static FilterAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterAllBinding>inflateInternal(inflater, R.layout.filter_all, root, attachToRoot, component);
  }

  @NonNull
  public static FilterAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterAllBinding>inflateInternal(inflater, R.layout.filter_all, null, false, component);
  }

  /**
   * Wraps an existing view inflated from filter_all, using the default binding component.
   */
  @NonNull
  public static FilterAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterAllBinding)bind(component, view, R.layout.filter_all);
  }
}
