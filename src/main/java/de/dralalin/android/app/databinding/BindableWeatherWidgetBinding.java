/*
 * Abstract base for the weather widget layout binding. It holds the icon ImageView, the
 * temperature TextView and the "it" variable of type RebindableWeatherWidget; a subclass supplies
 * setIt and the rebinding logic. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.bindable_weather_widget,
 * so the data binding library picks the concrete binding for that layout. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.RebindableWeatherWidget;

public abstract class BindableWeatherWidgetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWeatherIndex;

  @NonNull
  public final TextView txtWeatherTemp;

  @Bindable
  protected RebindableWeatherWidget mIt;

  protected BindableWeatherWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWeatherIndex, TextView txtWeatherTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWeatherIndex = ivWeatherIndex;
    this.txtWeatherTemp = txtWeatherTemp;
  }

  public abstract void setIt(@Nullable RebindableWeatherWidget it);

  @Nullable
  public RebindableWeatherWidget getIt() {
    return mIt;
  }

  @NonNull
  public static BindableWeatherWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded unchanged, so with true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindableWeatherWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step, instead of looking
    // up views after a plain inflate.
    return ViewDataBinding.<BindableWeatherWidgetBinding>inflateInternal(inflater, R.layout.bindable_weather_widget, root, attachToRoot, component);
  }

  @NonNull
  public static BindableWeatherWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindableWeatherWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the caller gets a detached view hierarchy.
    return ViewDataBinding.<BindableWeatherWidgetBinding>inflateInternal(inflater, R.layout.bindable_weather_widget, null, false, component);
  }

  public static BindableWeatherWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#bind(Object, View, int)}
   */
  @Deprecated
  public static BindableWeatherWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.bindable_weather_widget,
    // because bind resolves the binding class from that layout id.
    return (BindableWeatherWidgetBinding)bind(component, view, R.layout.bindable_weather_widget);
  }
}
