/*
 * Defines the typed binding for a header with two toggle buttons. It exposes the left and right
 * ToggleButton views and holds the HeaderToggleButtons model that drives their labels, checked
 * states and clicks. The static inflate and bind overloads all resolve to the same layout
 * resource, and overloads without a component use the default binding component. The subclass
 * implements setIt to store the model and schedule the refresh.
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
import de.dralalin.android.app.ui.content.HeaderToggleButtons;

public abstract class BindableHeaderToggleButtonsBinding extends ViewDataBinding {
  /**
   * Left toggle; its label, checked state and click handler come from the bound model.
   */
  @NonNull
  public final ToggleButton tvLeft;

  /**
   * Right toggle, driven the same way from the model's right-side members.
   */
  @NonNull
  public final ToggleButton tvRight;

  @Bindable
  protected HeaderToggleButtons mIt;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the implementation
   * passes 2, one for each selection LiveData.
   */
  protected BindableHeaderToggleButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleButton tvLeft, ToggleButton tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  public abstract void setIt(@Nullable HeaderToggleButtons it);

  @Nullable
  public HeaderToggleButtons getIt() {
    return mIt;
  }

  @NonNull
  public static BindableHeaderToggleButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindableHeaderToggleButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindableHeaderToggleButtonsBinding>inflateInternal(inflater, R.layout.bindable_header_toggle_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static BindableHeaderToggleButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the caller attaches the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindableHeaderToggleButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BindableHeaderToggleButtonsBinding>inflateInternal(inflater, R.layout.bindable_header_toggle_buttons, null, false, component);
  }

  public static BindableHeaderToggleButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindableHeaderToggleButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from bindable_header_toggle_buttons.
    return (BindableHeaderToggleButtonsBinding)bind(component, view, R.layout.bindable_header_toggle_buttons);
  }
}
