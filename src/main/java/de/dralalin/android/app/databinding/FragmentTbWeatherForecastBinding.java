/*
 * Declares typed handles for the fragment_tb_weather_forecast layout and two bindable variables,
 * the toolbar and the forecast. The handles are a content ConstraintLayout, a toolbar FrameLayout,
 * a nested forecast-details binding, a RecyclerView, a TextView and a ProgressWheel. Every static
 * inflate and bind overload goes through ViewDataBinding with this layout id, which returns the
 * concrete subclass. That subclass implements both setters, and its bind pass forwards the
 * forecast into forecastDetails.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pnikosis.materialishprogress.ProgressWheel;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.RebindableToolbar;
import de.dralalin.android.app.ui.content.TBWeatherForecastItemWrapper;

public abstract class FragmentTbWeatherForecastBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout areaContent;

  @NonNull
  public final FrameLayout backtoolbar;

  /**
   * This is a binding, not a view: it comes from an included layout and has its own variables and
   * rebind cycle.
   */
  @NonNull
  public final ViewForecastDetailsBinding forecastDetails;

  @NonNull
  public final RecyclerView forecastItemContainer;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final ProgressWheel weatherLoading;

  /**
   * Written by setForecast in the subclass; getForecast returns it as stored, and it is null until
   * set.
   */
  @Bindable
  protected TBWeatherForecastItemWrapper mForecast;

  @Bindable
  protected RebindableToolbar mToolbar;

  /**
   * _localFieldCount is the number of watched observable fields; the subclass passes 1, for
   * forecastDetails.
   */
  protected FragmentTbWeatherForecastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout areaContent,
      FrameLayout backtoolbar,
      ViewForecastDetailsBinding forecastDetails,
      RecyclerView forecastItemContainer,
      TextView tvNoData, ProgressWheel weatherLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaContent = areaContent;
    this.backtoolbar = backtoolbar;
    this.forecastDetails = forecastDetails;
    this.forecastItemContainer = forecastItemContainer;
    this.tvNoData = tvNoData;
    this.weatherLoading = weatherLoading;
  }

  @Nullable
  public RebindableToolbar getToolbar() {
    return mToolbar;
  }

  public abstract void setToolbar(@Nullable RebindableToolbar toolbar);

  @Nullable
  public TBWeatherForecastItemWrapper getForecast() {
    return mForecast;
  }

  /**
   * Implementations set a forecast dirty bit and schedule a rebind, and that rebind hands the
   * value on to forecastDetails.
   */
  public abstract void setForecast(@Nullable TBWeatherForecastItemWrapper forecast);

  @NonNull
  public static FragmentTbWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout parameters, and the layout is added to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTbWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTbWeatherForecastBinding>inflateInternal(inflater, R.layout.fragment_tb_weather_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTbWeatherForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTbWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentTbWeatherForecastBinding>inflateInternal(inflater, R.layout.fragment_tb_weather_forecast, null, false, component);
  }

  @NonNull
  public static FragmentTbWeatherForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTbWeatherForecastBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library chooses the binding class from this layout id.
    return (FragmentTbWeatherForecastBinding)bind(component, view, R.layout.fragment_tb_weather_forecast);
  }
}
