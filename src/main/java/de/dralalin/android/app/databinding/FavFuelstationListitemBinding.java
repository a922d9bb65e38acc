/*
 * Declares the view fields and bindable inputs of a favourite fuel-station list row, plus the
 * static methods that inflate or bind its layout. Ten views are handed to the constructor, among
 * them a barrier, the text view hlFuelOpen and two frames for optional buttons; the constructor
 * only stores them. mIt and mHighlighted change only through the abstract setters, which a
 * concrete subclass implements. Every inflate and bind overload ends with
 * R.layout.fav_fuelstation_listitem, using the default DataBindingUtil component unless one of the
 * deprecated overloads is given a component.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.FavFuelStationAdapter;

public abstract class FavFuelstationListitemBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned.
   */
  @NonNull
  public final Barrier barrierTopinfo;

  @NonNull
  public final ImageView chevronRight;

  @NonNull
  public final TextView dbDistance;

  @NonNull
  public final TextView dbHitlocation;

  @NonNull
  public final FrameLayout dblogo;

  @NonNull
  public final TextView dbname;

  @NonNull
  public final TextView hlFuelOpen;

  @NonNull
  public final FrameLayout optionalButtons1;

  @NonNull
  public final FrameLayout optionalButtons2;

  @NonNull
  public final ImageView pushActive;

  @Bindable
  protected FavFuelStationAdapter.DwFavFuelStation mIt;

  /**
   * Stored as a Boolean, so it can be null; the getter returns it unchanged.
   */
  @Bindable
  protected Boolean mHighlighted;

  /**
   * Views are stored in the order they are passed, so a caller that passes them in another order
   * attaches them to the wrong fields.
   */
  protected FavFuelstationListitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTopinfo, ImageView chevronRight, TextView dbDistance,
      TextView dbHitlocation, FrameLayout dblogo, TextView dbname, TextView hlFuelOpen,
      FrameLayout optionalButtons1, FrameLayout optionalButtons2, ImageView pushActive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTopinfo = barrierTopinfo;
    this.chevronRight = chevronRight;
    this.dbDistance = dbDistance;
    this.dbHitlocation = dbHitlocation;
    this.dblogo = dblogo;
    this.dbname = dbname;
    this.hlFuelOpen = hlFuelOpen;
    this.optionalButtons1 = optionalButtons1;
    this.optionalButtons2 = optionalButtons2;
    this.pushActive = pushActive;
  }

  public abstract void setIt(@Nullable FavFuelStationAdapter.DwFavFuelStation it);

  @Nullable
  public FavFuelStationAdapter.DwFavFuelStation getIt() {
    return mIt;
  }

  public abstract void setHighlighted(@Nullable Boolean highlighted);

  @Nullable
  public Boolean getHighlighted() {
    return mHighlighted;
  }

  @NonNull
  public static FavFuelstationListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, as every overload without a component argument does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavFuelstationListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavFuelstationListitemBinding>inflateInternal(inflater, R.layout.fav_fuelstation_listitem, root, attachToRoot, component);
  }

  @NonNull
  public static FavFuelstationListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavFuelstationListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root to a view group
    // itself.
    return ViewDataBinding.<FavFuelstationListitemBinding>inflateInternal(inflater, R.layout.fav_fuelstation_listitem, null, false, component);
  }

  @NonNull
  public static FavFuelstationListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavFuelstationListitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fav_fuelstation_listitem.
    return (FavFuelstationListitemBinding)bind(component, view, R.layout.fav_fuelstation_listitem);
  }
}
