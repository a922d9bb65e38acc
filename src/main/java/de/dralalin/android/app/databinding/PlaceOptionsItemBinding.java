/*
 * Abstract binding for the place_options_item layout that holds five view references and two
 * bindable variables, region and options. Subclasses implement both setters and locate the views.
 * The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.place_options_item. When no component is passed, they use DataBindingUtil's default
 * component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.data.structure.PlaceOptions;
import de.cyrilin.tb.client.model.Region;

public abstract class PlaceOptionsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlaceOptions;

  @NonNull
  public final TextView placeOptionsAreacode;

  @NonNull
  public final TextView placeOptionsHeadline;

  @NonNull
  public final TextView placeOptionsZip;

  @NonNull
  public final FrameLayout seperatorPlaceOptions;

  /**
   * Written only through the subclass setRegion, which also marks the binding dirty; assigning the
   * field directly would skip the rebind.
   */
  @Bindable
  protected Region mRegion;

  /**
   * Same rule as mRegion: change it through setOptions so the selection icon is recomputed.
   */
  @Bindable
  protected PlaceOptions mOptions;

  /**
   * The views arrive already located by the subclass constructor, which maps them out of the
   * inflated layout.
   */
  protected PlaceOptionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlaceOptions, TextView placeOptionsAreacode, TextView placeOptionsHeadline,
      TextView placeOptionsZip, FrameLayout seperatorPlaceOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlaceOptions = ivPlaceOptions;
    this.placeOptionsAreacode = placeOptionsAreacode;
    this.placeOptionsHeadline = placeOptionsHeadline;
    this.placeOptionsZip = placeOptionsZip;
    this.seperatorPlaceOptions = seperatorPlaceOptions;
  }

  /**
   * Implementations must store the value in mRegion and request a rebind; getRegion only returns
   * that field.
   */
  public abstract void setRegion(@Nullable Region region);

  @Nullable
  public Region getRegion() {
    return mRegion;
  }

  public abstract void setOptions(@Nullable PlaceOptions options);

  @Nullable
  public PlaceOptions getOptions() {
    return mOptions;
  }

  @NonNull
  public static PlaceOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so all non-deprecated entry points share one inflation
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the view stays
    // detached.
    return ViewDataBinding.<PlaceOptionsItemBinding>inflateInternal(inflater, R.layout.place_options_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlaceOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no layout parameters from a parent and no attachment.
    return ViewDataBinding.<PlaceOptionsItemBinding>inflateInternal(inflater, R.layout.place_options_item, null, false, component);
  }

  public static PlaceOptionsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceOptionsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from place_options_item.
    return (PlaceOptionsItemBinding)bind(component, view, R.layout.place_options_item);
  }
}
