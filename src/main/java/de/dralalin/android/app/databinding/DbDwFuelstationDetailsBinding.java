/*
 * Declares the views of the fuel station details layout and its bindable DwFuelStationItem,
 * leaving setIt to a concrete subclass. The static inflate and bind methods create the binding
 * from R.layout.db_dw_fuelstation_details or attach it to a view already inflated from that
 * layout. Overloads without a component pass DataBindingUtil's default component.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.DwFuelStationItem;

public abstract class DbDwFuelstationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView dbHitlocation;

  @NonNull
  public final TextView dbHitopening;

  @NonNull
  public final LinearLayout dbMainBoxLines;

  @NonNull
  public final FrameLayout dblogo;

  @NonNull
  public final TextView dbname;

  @NonNull
  public final TextView fuelActualPrices;

  @NonNull
  public final TextView fuelPricesTimestamp;

  @NonNull
  public final Flow pricesFlow;

  @NonNull
  public final TextView pricesHeadline;

  @NonNull
  public final NestedScrollView scrollDetails;

  @Bindable
  protected DwFuelStationItem mIt;

  protected DbDwFuelstationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dbHitlocation, TextView dbHitopening, LinearLayout dbMainBoxLines,
      FrameLayout dblogo, TextView dbname, TextView fuelActualPrices, TextView fuelPricesTimestamp,
      Flow pricesFlow, TextView pricesHeadline, NestedScrollView scrollDetails) {
    // The views arrive already located, and the local field count says how many observed fields
    // the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.dbHitlocation = dbHitlocation;
    this.dbHitopening = dbHitopening;
    this.dbMainBoxLines = dbMainBoxLines;
    this.dblogo = dblogo;
    this.dbname = dbname;
    this.fuelActualPrices = fuelActualPrices;
    this.fuelPricesTimestamp = fuelPricesTimestamp;
    this.pricesFlow = pricesFlow;
    this.pricesHeadline = pricesHeadline;
    this.scrollDetails = scrollDetails;
  }

  public abstract void setIt(@Nullable DwFuelStationItem It);

  @Nullable
  public DwFuelStationItem getIt() {
    // Returns null until a value has been stored in mIt.
    return mIt;
  }

  @NonNull
  public static DbDwFuelstationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbDwFuelstationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root is created unattached and no parent
    // layout params are applied.
    return ViewDataBinding.<DbDwFuelstationDetailsBinding>inflateInternal(inflater, R.layout.db_dw_fuelstation_details, null, false, component);
  }

  @NonNull
  public static DbDwFuelstationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbDwFuelstationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is also added to parent.
    return ViewDataBinding.<DbDwFuelstationDetailsBinding>inflateInternal(inflater, R.layout.db_dw_fuelstation_details, parent, attachToParent, component);
  }

  @NonNull
  public static DbDwFuelstationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbDwFuelstationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library's bind is cast to this type, so it must come from this layout.
    return (DbDwFuelstationDetailsBinding)bind(component, view, R.layout.db_dw_fuelstation_details);
  }
}
