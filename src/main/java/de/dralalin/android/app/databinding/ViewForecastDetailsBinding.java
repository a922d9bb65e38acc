/*
 * Declares public references to the views of the view_forecast_details layout and a bindable
 * forecast of type TBWeatherForecastItemWrapper, leaving setForecast and the writing of values
 * into views to a subclass. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind keyed on that layout id, with the default binding
 * component filled in when a caller passes none, and the library chooses which concrete subclass
 * is created.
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

public abstract class ViewForecastDetailsBinding extends ViewDataBinding {
  /**
   * Each view reference is final and set once in the constructor; most value TextViews below have
   * a matching Label TextView declared beside them.
   */
  @NonNull
  public final ImageView ivWeatherIndex;

  @NonNull
  public final ImageView ivWeatherMainImage;

  @NonNull
  public final LinearLayout llMax;

  @NonNull
  public final LinearLayout llMin;

  @NonNull
  public final LinearLayout llWeatherContents;

  @NonNull
  public final TextView txtWeatherClouds;

  @NonNull
  public final TextView txtWeatherCloudsLabel;

  @NonNull
  public final TextView txtWeatherDesc;

  @NonNull
  public final TextView txtWeatherFeelsLike;

  @NonNull
  public final TextView txtWeatherHumidity;

  @NonNull
  public final TextView txtWeatherHumidityLabel;

  @NonNull
  public final TextView txtWeatherPrecipitation;

  @NonNull
  public final TextView txtWeatherPrecipitationLabel;

  @NonNull
  public final TextView txtWeatherPressure;

  @NonNull
  public final TextView txtWeatherPressureLabel;

  @NonNull
  public final TextView txtWeatherRainLabel;

  @NonNull
  public final TextView txtWeatherRainVol;

  @NonNull
  public final TextView txtWeatherSnowLabel;

  @NonNull
  public final TextView txtWeatherSnowVol;

  @NonNull
  public final TextView txtWeatherSunrise;

  @NonNull
  public final TextView txtWeatherSunriseLabel;

  @NonNull
  public final TextView txtWeatherSunset;

  @NonNull
  public final TextView txtWeatherSunsetLabel;

  @NonNull
  public final TextView txtWeatherTemp;

  @NonNull
  public final TextView txtWeatherTempMax;

  @NonNull
  public final TextView txtWeatherTempMin;

  @NonNull
  public final TextView txtWeatherVisibility;

  @NonNull
  public final TextView txtWeatherVisibilityLabel;

  @NonNull
  public final TextView txtWeatherWindDescription;

  @NonNull
  public final TextView txtWeatherWindDirection;

  @NonNull
  public final TextView txtWeatherWindDirectionLabel;

  @NonNull
  public final TextView txtWeatherWindSpeed;

  @NonNull
  public final TextView txtWeatherWindSpeedGusts;

  @NonNull
  public final TextView txtWeatherWindSpeedGustsLabel;

  @NonNull
  public final TextView txtWeatherWindSpeedLabel;

  /**
   * Holds the forecast last given to setForecast; getForecast returns it as is, and it stays null
   * until one is set.
   */
  @Bindable
  protected TBWeatherForecastItemWrapper mForecast;

  /**
   * Parameters follow alphabetical field order, and the subclass must pass views in exactly this
   * order, since many share the TextView type and a swap would compile yet wire the wrong view.
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields tracked.
   */
  protected ViewForecastDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWeatherIndex, ImageView ivWeatherMainImage, LinearLayout llMax,
      LinearLayout llMin, LinearLayout llWeatherContents, TextView txtWeatherClouds,
      TextView txtWeatherCloudsLabel, TextView txtWeatherDesc, TextView txtWeatherFeelsLike,
      TextView txtWeatherHumidity, TextView txtWeatherHumidityLabel,
      TextView txtWeatherPrecipitation, TextView txtWeatherPrecipitationLabel,
      TextView txtWeatherPressure, TextView txtWeatherPressureLabel, TextView txtWeatherRainLabel,
      TextView txtWeatherRainVol, TextView txtWeatherSnowLabel, TextView txtWeatherSnowVol,
      TextView txtWeatherSunrise, TextView txtWeatherSunriseLabel, TextView txtWeatherSunset,
      TextView txtWeatherSunsetLabel, TextView txtWeatherTemp, TextView txtWeatherTempMax,
      TextView txtWeatherTempMin, TextView txtWeatherVisibility,
      TextView txtWeatherVisibilityLabel, TextView txtWeatherWindDescription,
      TextView txtWeatherWindDirection, TextView txtWeatherWindDirectionLabel,
      TextView txtWeatherWindSpeed, TextView txtWeatherWindSpeedGusts,
      TextView txtWeatherWindSpeedGustsLabel, TextView txtWeatherWindSpeedLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWeatherIndex = ivWeatherIndex;
    this.ivWeatherMainImage = ivWeatherMainImage;
    this.llMax = llMax;
    this.llMin = llMin;
    this.llWeatherContents = llWeatherContents;
    this.txtWeatherClouds = txtWeatherClouds;
    this.txtWeatherCloudsLabel = txtWeatherCloudsLabel;
    this.txtWeatherDesc = txtWeatherDesc;
    this.txtWeatherFeelsLike = txtWeatherFeelsLike;
    this.txtWeatherHumidity = txtWeatherHumidity;
    this.txtWeatherHumidityLabel = txtWeatherHumidityLabel;
    this.txtWeatherPrecipitation = txtWeatherPrecipitation;
    this.txtWeatherPrecipitationLabel = txtWeatherPrecipitationLabel;
    this.txtWeatherPressure = txtWeatherPressure;
    this.txtWeatherPressureLabel = txtWeatherPressureLabel;
    this.txtWeatherRainLabel = txtWeatherRainLabel;
    this.txtWeatherRainVol = txtWeatherRainVol;
    this.txtWeatherSnowLabel = txtWeatherSnowLabel;
    this.txtWeatherSnowVol = txtWeatherSnowVol;
    this.txtWeatherSunrise = txtWeatherSunrise;
    this.txtWeatherSunriseLabel = txtWeatherSunriseLabel;
    this.txtWeatherSunset = txtWeatherSunset;
    this.txtWeatherSunsetLabel = txtWeatherSunsetLabel;
    this.txtWeatherTemp = txtWeatherTemp;
    this.txtWeatherTempMax = txtWeatherTempMax;
    this.txtWeatherTempMin = txtWeatherTempMin;
    this.txtWeatherVisibility = txtWeatherVisibility;
    this.txtWeatherVisibilityLabel = txtWeatherVisibilityLabel;
    this.txtWeatherWindDescription = txtWeatherWindDescription;
    this.txtWeatherWindDirection = txtWeatherWindDirection;
    this.txtWeatherWindDirectionLabel = txtWeatherWindDirectionLabel;
    this.txtWeatherWindSpeed = txtWeatherWindSpeed;
    this.txtWeatherWindSpeedGusts = txtWeatherWindSpeedGusts;
    this.txtWeatherWindSpeedGustsLabel = txtWeatherWindSpeedGustsLabel;
    this.txtWeatherWindSpeedLabel = txtWeatherWindSpeedLabel;
  }

  /**
   * Abstract, so the concrete binding decides how a new forecast reaches the views.
   */
  public abstract void setForecast(@Nullable TBWeatherForecastItemWrapper forecast);

  @Nullable
  public TBWeatherForecastItemWrapper getForecast() {
    return mForecast;
  }

  @NonNull
  public static ViewForecastDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root, which then must be non-null; with false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewForecastDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewForecastDetailsBinding>inflateInternal(inflater, R.layout.view_forecast_details, root, attachToRoot, component);
  }

  @NonNull
  public static ViewForecastDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container until one
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewForecastDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewForecastDetailsBinding>inflateInternal(inflater, R.layout.view_forecast_details, null, false, component);
  }

  @NonNull
  public static ViewForecastDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewForecastDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of view_forecast_details, since the library builds
    // the binding from that layout id.
    return (ViewForecastDetailsBinding)bind(component, view, R.layout.view_forecast_details);
  }
}
