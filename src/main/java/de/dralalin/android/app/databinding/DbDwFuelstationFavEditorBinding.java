/*
 * Declares the public face of the favourite editor layout binding: a NestedScrollView reference, a
 * bindable FuelFavEditor held in mIt, and static factories that inflate the layout or attach to an
 * existing view. The setter is abstract and implemented by a concrete binding, while the getter
 * returns the last value set, or null before any. Each factory without a component argument
 * forwards to its deprecated overload with DataBindingUtil's default component.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.FuelFavEditor;

public abstract class DbDwFuelstationFavEditorBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollDetails;

  @Bindable
  protected FuelFavEditor mIt;

  protected DbDwFuelstationFavEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollDetails = scrollDetails;
  }

  public abstract void setIt(@Nullable FuelFavEditor It);

  @Nullable
  public FuelFavEditor getIt() {
    return mIt;
  }

  @NonNull
  public static DbDwFuelstationFavEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbDwFuelstationFavEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DbDwFuelstationFavEditorBinding>inflateInternal(inflater, R.layout.db_dw_fuelstation_fav_editor, root, attachToRoot, component);
  }

  @NonNull
  public static DbDwFuelstationFavEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbDwFuelstationFavEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<DbDwFuelstationFavEditorBinding>inflateInternal(inflater, R.layout.db_dw_fuelstation_fav_editor, null, false, component);
  }

  @NonNull
  public static DbDwFuelstationFavEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbDwFuelstationFavEditorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from db_dw_fuelstation_fav_editor; the result is cast to this class.
    return (DbDwFuelstationFavEditorBinding)bind(component, view, R.layout.db_dw_fuelstation_fav_editor);
  }
}
