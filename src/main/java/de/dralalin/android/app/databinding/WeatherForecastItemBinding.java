/*
 * Declares the typed binding for one weather forecast item: a root LinearLayout, hour and
 * temperature texts and an icon. It also holds the bindable TBWeatherForecastItemWrapper in
 * mForecastItem, which the subclass applies to those views. Instances come from the static inflate
 * and bind overloads, which resolve weather_forecast_item through the data binding library. The
 * shorter overloads fill in the default component.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.TBWeatherForecastItemWrapper;

public abstract class WeatherForecastItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final ImageView weatherIcon;

  /**
   * Null until setForecastItem is first called; the subclass binds null as unselected, with null
   * labels and icon value 0.
   */
  @Bindable
  protected TBWeatherForecastItemWrapper mForecastItem;

  /**
   * llItem is the layout root; the subclass passes the views in this order from its mapping array.
   */
  protected WeatherForecastItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItem, TextView time1, TextView tvTemp, ImageView weatherIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.time1 = time1;
    this.tvTemp = tvTemp;
    this.weatherIcon = weatherIcon;
  }

  public abstract void setForecastItem(@Nullable TBWeatherForecastItemWrapper forecastItem);

  @Nullable
  public TBWeatherForecastItemWrapper getForecastItem() {
    return mForecastItem;
  }

  @NonNull
  public static WeatherForecastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherForecastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the caller adds the
    // returned view.
    return ViewDataBinding.<WeatherForecastItemBinding>inflateInternal(inflater, R.layout.weather_forecast_item, root, attachToRoot, component);
  }

  @NonNull
  public static WeatherForecastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherForecastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root; the caller must place it in a parent.
    return ViewDataBinding.<WeatherForecastItemBinding>inflateInternal(inflater, R.layout.weather_forecast_item, null, false, component);
  }

  @NonNull
  public static WeatherForecastItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherForecastItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from weather_forecast_item.
    return (WeatherForecastItemBinding)bind(component, view, R.layout.weather_forecast_item);
  }
}
