/*
 * Abstract data-binding class for the filter_shortcuts_flow layout: it holds the bindable
 * FilterShortcutsFlow in mIt and offers static factories that inflate or bind that layout. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with the layout id, and the runtime's
 * concrete binding is returned as this type.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.filter.FilterShortcutsFlow;

public abstract class FilterShortcutsFlowBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected FilterShortcutsFlow mIt;
  protected FilterShortcutsFlowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * The implementation stores the value, marks the binding dirty and schedules a rebind; getIt
   * only reads mIt back.
   */
  public abstract void setIt(@Nullable FilterShortcutsFlow It);
  @Nullable
  public FilterShortcutsFlow getIt() {
    return mIt;
  }
  @NonNull
  public static FilterShortcutsFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent(); the deprecated ones
    // let a caller supply the component directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FilterShortcutsFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.filter_shortcuts_flow, root, attachToRoot, component);
  }
  @NonNull
  public static FilterShortcutsFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FilterShortcutsFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach false, so the inflated root comes back unattached.
    return ViewDataBinding.<FilterShortcutsFlowBinding>inflateInternal(inflater, R.layout.filter_shortcuts_flow, null, false, component);
  }
  @NonNull
  public static FilterShortcutsFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FilterShortcutsFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from filter_shortcuts_flow, using the given component.
    return (FilterShortcutsFlowBinding)bind(component, view, R.layout.filter_shortcuts_flow);
  }
}
