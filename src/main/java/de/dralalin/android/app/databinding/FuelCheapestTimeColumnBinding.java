/*
 * Declares the typed binding for the fuel_cheapest_time_column layout and exposes its views as
 * public final fields for direct access. The protected constructor receives the root and the nine
 * views already looked up by a subclass and only stores them; they are all marked non-null. setIt
 * is left to the subclass, and getIt returns what the subclass stored in mIt. The inflate and bind
 * factories resolve the fuel_cheapest_time_column layout id and fall back to DataBindingUtil's
 * default binding component when none is passed.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.FuelCheapestTimes;

/**
 * Binding for the fuel_cheapest_time_column layout, which shows one FuelCheapestTimes.Column.
 */
public abstract class FuelCheapestTimeColumnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fuelCheapestBackground;

  @NonNull
  public final ImageView fuelCheapestCircular;

  /**
   * A ConstraintLayout Flow helper: it arranges the views it references and draws no content of
   * its own.
   */
  @NonNull
  public final Flow fuelCheapestColumnFlow;

  @NonNull
  public final TextView fuelCheapestColumnHeadline;

  @NonNull
  public final TextView fuelCheapestDayname;

  /**
   * Typed as a FrameLayout, so the price area is a container and not a text field.
   */
  @NonNull
  public final FrameLayout fuelCheapestPrice;

  @NonNull
  public final TextView fuelCheapestTime;

  @NonNull
  public final TextView textEndtime;

  @NonNull
  public final TextView textStarttime;

  /**
   * The column last passed to setIt. It is null until one is set, and the setter's annotation
   * allows a null column.
   */
  @Bindable
  protected FuelCheapestTimes.Column mIt;

  protected FuelCheapestTimeColumnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fuelCheapestBackground, ImageView fuelCheapestCircular,
      Flow fuelCheapestColumnFlow, TextView fuelCheapestColumnHeadline,
      TextView fuelCheapestDayname, FrameLayout fuelCheapestPrice, TextView fuelCheapestTime,
      TextView textEndtime, TextView textStarttime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fuelCheapestBackground = fuelCheapestBackground;
    this.fuelCheapestCircular = fuelCheapestCircular;
    this.fuelCheapestColumnFlow = fuelCheapestColumnFlow;
    this.fuelCheapestColumnHeadline = fuelCheapestColumnHeadline;
    this.fuelCheapestDayname = fuelCheapestDayname;
    this.fuelCheapestPrice = fuelCheapestPrice;
    this.fuelCheapestTime = fuelCheapestTime;
    this.textEndtime = textEndtime;
    this.textStarttime = textStarttime;
  }

  public abstract void setIt(@Nullable FuelCheapestTimes.Column it);

  @Nullable
  public FuelCheapestTimes.Column getIt() {
    return mIt;
  }

  @NonNull
  public static FuelCheapestTimeColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelCheapestTimeColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FuelCheapestTimeColumnBinding>inflateInternal(inflater, R.layout.fuel_cheapest_time_column, root, attachToRoot, component);
  }

  @NonNull
  public static FuelCheapestTimeColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelCheapestTimeColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout_ attributes of the column root are not resolved against one,
    // and the view is returned unattached.
    return ViewDataBinding.<FuelCheapestTimeColumnBinding>inflateInternal(inflater, R.layout.fuel_cheapest_time_column, null, false, component);
  }

  public static FuelCheapestTimeColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FuelCheapestTimeColumnBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FuelCheapestTimeColumnBinding)bind(component, view, R.layout.fuel_cheapest_time_column);
  }
}
