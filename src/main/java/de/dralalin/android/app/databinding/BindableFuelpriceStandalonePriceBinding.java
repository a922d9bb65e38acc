/*
 * Defines the typed view binding for the standalone price layout: it exposes the price and
 * decicents text views and holds the bound FuelCheapestTimes.Column, which a subclass turns into
 * text. All static inflate and bind overloads resolve to the same layout resource. Callers either
 * inflate a fresh view tree or wrap an existing one, and the overloads that take no component pass
 * the default binding component. Callers then hand a column to setIt, which the subclass
 * implements so that a rebind is scheduled.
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
import de.dralalin.android.app.ui.content.FuelCheapestTimes;

public abstract class BindableFuelpriceStandalonePriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView decicents;

  @NonNull
  public final TextView price;

  /**
   * Bound column, written by setIt and read by getIt, which returns null until a column has been
   * set.
   */
  @Bindable
  protected FuelCheapestTimes.Column mIt;

  /**
   * The two text views arrive already located in the inflated tree, so the public fields are final
   * and fixed for the life of the binding.
   */
  protected BindableFuelpriceStandalonePriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView decicents, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decicents = decicents;
    this.price = price;
  }

  public abstract void setIt(@Nullable FuelCheapestTimes.Column it);

  @Nullable
  public FuelCheapestTimes.Column getIt() {
    return mIt;
  }

  @NonNull
  public static BindableFuelpriceStandalonePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both routes inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindableFuelpriceStandalonePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindableFuelpriceStandalonePriceBinding>inflateInternal(inflater, R.layout.bindable_fuelprice_standalone_price, root, attachToRoot, component);
  }

  @NonNull
  public static BindableFuelpriceStandalonePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the overload it reaches inflates with no parent and
    // attachToRoot false, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindableFuelpriceStandalonePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BindableFuelpriceStandalonePriceBinding>inflateInternal(inflater, R.layout.bindable_fuelprice_standalone_price, null, false, component);
  }

  public static BindableFuelpriceStandalonePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindableFuelpriceStandalonePriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already exists; the cast holds only if the view was inflated from
    // bindable_fuelprice_standalone_price.
    return (BindableFuelpriceStandalonePriceBinding)bind(component, view, R.layout.bindable_fuelprice_standalone_price);
  }
}
