/*
 * Declares the binding for a fuel station hitlist header with three ImageButtons (btnFuelTypes,
 * btnMap, btnSort) and two bindable variables: a DwFuelstationHitlistModel in mIt and a
 * HitlistInputs in mQe. Both setters are abstract, so a concrete binding decides how each value
 * reaches the views, while the getters return the stored fields, which are null until set. All
 * inflate and bind factories resolve to the db_dw_fuelstation_header layout, and the overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.data.structure.HitlistInputs;
import de.dralalin.android.app.ui.content.DwFuelstationHitlistModel;

public abstract class DbDwFuelstationHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnFuelTypes;

  @NonNull
  public final ImageButton btnMap;

  @NonNull
  public final ImageButton btnSort;

  @Bindable
  protected DwFuelstationHitlistModel mIt;

  @Bindable
  protected HitlistInputs mQe;

  protected DbDwFuelstationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnFuelTypes, ImageButton btnMap, ImageButton btnSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFuelTypes = btnFuelTypes;
    this.btnMap = btnMap;
    this.btnSort = btnSort;
  }

  public abstract void setIt(@Nullable DwFuelstationHitlistModel It);

  @Nullable
  public DwFuelstationHitlistModel getIt() {
    return mIt;
  }

  public abstract void setQe(@Nullable HitlistInputs Qe);

  @Nullable
  public HitlistInputs getQe() {
    return mQe;
  }

  @NonNull
  public static DbDwFuelstationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbDwFuelstationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DbDwFuelstationHeaderBinding>inflateInternal(inflater, R.layout.db_dw_fuelstation_header, root, attachToRoot, component);
  }

  @NonNull
  public static DbDwFuelstationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbDwFuelstationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<DbDwFuelstationHeaderBinding>inflateInternal(inflater, R.layout.db_dw_fuelstation_header, null, false, component);
  }

  @NonNull
  public static DbDwFuelstationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbDwFuelstationHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from db_dw_fuelstation_header; the returned binding is cast to this
    // class.
    return (DbDwFuelstationHeaderBinding)bind(component, view, R.layout.db_dw_fuelstation_header);
  }
}
