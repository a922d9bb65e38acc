/*
 * Declares the typed binding for the fuel_cheapest_time layout and the factory methods that create
 * it. The inflate variants differ only in parent, attach flag and binding component; those without
 * a component pass DataBindingUtil's default one on, and all of them end in inflateInternal with
 * the fuel_cheapest_time layout id. A concrete subclass supplies setIt, which stores the
 * FuelCheapestTimes in mIt and schedules the rebind that fills the views.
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
import de.dralalin.android.app.ui.content.FuelCheapestTimes;

/**
 * Binding for the fuel_cheapest_time layout: the fuel type text above the three
 * FuelCheapestTimes columns.
 */
public abstract class FuelCheapestTimeBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setIt and returned unchanged by getIt; it stays null until something
   * is set.
   */
  @Bindable
  protected FuelCheapestTimes mIt;

  protected FuelCheapestTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIt(@Nullable FuelCheapestTimes it);

  @Nullable
  public FuelCheapestTimes getIt() {
    return mIt;
  }

  @NonNull
  public static FuelCheapestTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelCheapestTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FuelCheapestTimeBinding>inflateInternal(inflater, R.layout.fuel_cheapest_time, root, attachToRoot, component);
  }

  @NonNull
  public static FuelCheapestTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelCheapestTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached, so the caller must
    // add binding.getRoot() to a view group itself.
    return ViewDataBinding.<FuelCheapestTimeBinding>inflateInternal(inflater, R.layout.fuel_cheapest_time, null, false, component);
  }

  public static FuelCheapestTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FuelCheapestTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FuelCheapestTimeBinding)bind(component, view, R.layout.fuel_cheapest_time);
  }
}
