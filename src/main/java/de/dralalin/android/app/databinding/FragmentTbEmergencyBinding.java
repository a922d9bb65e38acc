/*
 * Declares the data binding for the emergency layout: two views fixed at construction and one
 * bindable toolbar variable that subclasses set. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with fragment_tb_emergency, and the non-deprecated ones
 * pass DataBindingUtil.getDefaultComponent(). Reads of the toolbar go through getToolbar. Writes
 * go through the abstract setToolbar, so the subclass can mark the binding dirty and schedule a
 * rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.RebindableToolbar;

/**
 * Abstract binding for fragment_tb_emergency. The view fields are fixed at construction, and only
 * the toolbar variable changes afterwards.
 */
public abstract class FragmentTbEmergencyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout customizabletoolbar;

  @NonNull
  public final RecyclerView rvEmergencyBlocks;

  /**
   * Null until setToolbar is called. getToolbar returns the last value set, including null.
   */
  @Bindable
  @Nullable
  protected RebindableToolbar mToolbar;

  /**
   * _localFieldCount is handed straight to ViewDataBinding. FragmentTbEmergencyBindingImpl passes
   * 0 because it observes no fields.
   */
  protected FragmentTbEmergencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout customizabletoolbar, RecyclerView rvEmergencyBlocks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customizabletoolbar = customizabletoolbar;
    this.rvEmergencyBlocks = rvEmergencyBlocks;
  }

  /**
   * Implementations must store the value in mToolbar, since getToolbar reads only that field, and
   * must request a rebind. Writing mToolbar directly changes what getToolbar returns but leaves
   * the toolbar frame unbound.
   */
  public abstract void setToolbar(@Nullable RebindableToolbar toolbar);

  @Nullable
  public RebindableToolbar getToolbar() {
    return mToolbar;
  }

  @NonNull
  public static FragmentTbEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Callers needing a specific component go through the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTbEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, the inflated view gets no parent layout params.
    return ViewDataBinding.<FragmentTbEmergencyBinding>inflateInternal(inflater, R.layout.fragment_tb_emergency, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTbEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and no attachment, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTbEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentTbEmergencyBinding>inflateInternal(inflater, R.layout.fragment_tb_emergency, null, false, component);
  }

  public static FragmentTbEmergencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTbEmergencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_tb_emergency inflation, or the cast to this binding
    // type fails.
    return (FragmentTbEmergencyBinding)bind(component, view, R.layout.fragment_tb_emergency);
  }
}
