/*
 * Declares the binding for a filter shortcut chip whose only view is a ToggleButton. It stores a
 * FilterShortcutsFlow.SelectableShortcut for a subclass to bind and exposes the button as
 * filterItem. The inflate and bind factories all resolve to R.layout.filter_shortcut_selectable,
 * and those without a component argument use DataBindingUtil's default component.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.filter.FilterShortcutsFlow;

public abstract class FilterShortcutSelectableBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton filterItem;

  @Bindable
  protected FilterShortcutsFlow.SelectableShortcut mIt;

  /**
   * The subclass passes slot 0 as the button; in its layout the button is also the root view.
   */
  protected FilterShortcutSelectableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleButton filterItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterItem = filterItem;
  }

  /**
   * Implementations store the shortcut and schedule a rebind instead of updating the button at
   * once.
   */
  public abstract void setIt(@Nullable FilterShortcutsFlow.SelectableShortcut it);

  @Nullable
  public FilterShortcutsFlow.SelectableShortcut getIt() {
    return mIt;
  }

  /**
   * attachToRoot decides whether the inflated button is added to root, or root is used only for
   * layout parameters.
   */
  @NonNull
  public static FilterShortcutSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterShortcutSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterShortcutSelectableBinding>inflateInternal(inflater, R.layout.filter_shortcut_selectable, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. The caller adds the returned root view to a container.
   */
  @NonNull
  public static FilterShortcutSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterShortcutSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterShortcutSelectableBinding>inflateInternal(inflater, R.layout.filter_shortcut_selectable, null, false, component);
  }

  /**
   * Returns the binding for a button already inflated from this layout, without inflating again.
   */
  @NonNull
  public static FilterShortcutSelectableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterShortcutSelectableBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FilterShortcutSelectableBinding)bind(component, view, R.layout.filter_shortcut_selectable);
  }
}
