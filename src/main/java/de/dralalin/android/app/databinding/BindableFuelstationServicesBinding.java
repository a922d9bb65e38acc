/*
 * Defines the typed binding for the fuel station services layout and holds the DwFuelStationItem
 * it renders. It exposes no view fields, because the implementing subclass keeps every view of
 * this layout private. The static inflate overloads create the view tree and the bind overloads
 * wrap an existing one, all for the same layout resource. Overloads without a component use the
 * default one.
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
import de.dralalin.android.app.ui.content.DwFuelStationItem;

public abstract class BindableFuelstationServicesBinding extends ViewDataBinding {
  /**
   * Bound item, written by the subclass's setIt and returned by getIt, which returns null until an
   * item is set.
   */
  @Bindable
  protected DwFuelStationItem mIt;

  /**
   * Passes no views up, because the subclass holds all four layout views itself.
   */
  protected BindableFuelstationServicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIt(@Nullable DwFuelStationItem it);

  @Nullable
  public DwFuelStationItem getIt() {
    return mIt;
  }

  @NonNull
  public static BindableFuelstationServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindableFuelstationServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindableFuelstationServicesBinding>inflateInternal(inflater, R.layout.bindable_fuelstation_services, root, attachToRoot, component);
  }

  @NonNull
  public static BindableFuelstationServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindableFuelstationServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BindableFuelstationServicesBinding>inflateInternal(inflater, R.layout.bindable_fuelstation_services, null, false, component);
  }

  public static BindableFuelstationServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindableFuelstationServicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from bindable_fuelstation_services.
    return (BindableFuelstationServicesBinding)bind(component, view, R.layout.bindable_fuelstation_services);
  }
}
