package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.DwTbItem;
import de.dralalin.android.app.ui.content.RebindableToolbar;
import de.velravik.android.api.IwMapView;

/**
 * Binding for the fragment_tb_map layout: holds the toolbar and item variables plus final
 * references to the layout's views.
 */
public abstract class FragmentTbMapBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected RebindableToolbar mToolbar;

  @Bindable
  protected DwTbItem mIt;

  public final ConstraintLayout clWeather;

  public final TextView copyrightText;

  public final FrameLayout customizabletoolbar;

  public final ImageView ivWeatherIndex;

  public final IwMapView map;

  public final RecyclerView rvResultList;

  public final TextView tvMapInitStatus;

  public final TextView txtWeatherTemp;

  /**
   * The view arguments are stored as given; the subclass decides which binding slot fills each
   * one, so their order must match its super call.
   */
  protected FragmentTbMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clWeather, TextView copyrightText, FrameLayout customizabletoolbar,
      ImageView ivWeatherIndex, IwMapView map, RecyclerView rvResultList,
      TextView tvMapInitStatus, TextView txtWeatherTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWeather = clWeather;
    this.copyrightText = copyrightText;
    this.customizabletoolbar = customizabletoolbar;
    this.ivWeatherIndex = ivWeatherIndex;
    this.map = map;
    this.rvResultList = rvResultList;
    this.tvMapInitStatus = tvMapInitStatus;
    this.txtWeatherTemp = txtWeatherTemp;
  }

  /**
   * Implementations store the value; whether that schedules a rebind is up to the subclass.
   */
  public abstract void setToolbar(@Nullable RebindableToolbar toolbar);

  @Nullable
  public RebindableToolbar getToolbar() {
    return mToolbar;
  }

  /**
   * Implementations store the value; whether that schedules a rebind is up to the subclass.
   */
  public abstract void setIt(@Nullable DwTbItem it);

  @Nullable
  public DwTbItem getIt() {
    return mIt;
  }

  /**
   * Uses the default binding component, so inflation behaves as if none had been passed
   * explicitly.
   */
  @NonNull
  public static FragmentTbMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param attachToRoot true if the inflated binding will be attached to root.
   * @param bindingComponent The DataBindingComponent to use with data binding.
   * @return The new binding for the inflated View.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentTbMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal builds the binding class registered for
    // R.layout.fragment_tb_map.
    return (FragmentTbMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tb_map, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTbMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent to use with data binding.
   * @return The new binding for the inflated View.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentTbMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and never attaches, so the caller must add the root view to a
    // hierarchy itself.
    return (FragmentTbMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tb_map, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated fragment_tb_map layout, since the binding is looked
   * up by that layout id.
   */
  public static FragmentTbMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent to use with data binding.
   * @return The new binding for the inflated View.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentTbMapBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the binding registered for R.layout.fragment_tb_map being a
    // FragmentTbMapBinding.
    return (FragmentTbMapBinding)bind(bindingComponent, view, R.layout.fragment_tb_map);
  }
}
