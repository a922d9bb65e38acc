/*
 * Declares the binding type for the fuel list dialog layout. It holds the list container, the
 * progress wheel and the bound CustomState, and its static inflate and bind methods create the
 * concrete binding for that layout through the data binding runtime. Setting the state is left to
 * the subclass, which turns it into list content and wheel visibility.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pnikosis.materialishprogress.ProgressWheel;

import de.dralalin.android.app.FuelTypesDialog.CustomState;

/**
 * Binding for dialog_fuellist: a list of fuel type lines plus a progress wheel shown while
 * they load.
 */
public abstract class DialogFuellistBinding extends ViewDataBinding {
  /**
   * On each bind, this container is passed together with the state's lines to
   * Rebindable.adapterBindList.
   */
  @NonNull
  public final LinearLayout fuelTypeList;

  /**
   * The wheel is visible while the state has no lines list and gone once a list, even an empty
   * one, is present.
   */
  @NonNull
  public final ProgressWheel progress;

  /**
   * Dialog state; its lines list drives both the list content and the progress visibility.
   */
  @Bindable
  protected CustomState mIt;

  /**
   * The LinearLayout and ProgressWheel come from slots 1 and 2 of the Impl's mapBindings array.
   */
  protected DialogFuellistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fuelTypeList, ProgressWheel progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fuelTypeList = fuelTypeList;
    this.progress = progress;
  }

  public CustomState getIt() {
    return mIt;
  }

  /**
   * The subclass marks the state dirty and requests a rebind; assigning mIt directly would skip
   * both.
   */
  public abstract void setIt(CustomState it);

  /**
   * Default-component inflate; the overloads differ only in parent handling.
   */
  public static DialogFuellistBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFuellistBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object _bindingComponent) {
    // When attachToRoot is true the inflater adds the new view to root; a non-null root also
    // supplies layout params for the view.
    return ViewDataBinding.<DialogFuellistBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.dialog_fuellist, root, attachToRoot, _bindingComponent);
  }

  public static DialogFuellistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFuellistBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    // Inflates without a parent; the dialog sets the view as its content.
    return ViewDataBinding.<DialogFuellistBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.dialog_fuellist, null, false, _bindingComponent);
  }

  /**
   * This uses the default binding component, as the other overloads without a component argument
   * do.
   */
  public static DialogFuellistBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFuellistBinding bind(View view, Object _bindingComponent) {
    // Binds an already inflated dialog_fuellist view; other layouts fail the cast.
    return (DialogFuellistBinding)bind(_bindingComponent, view, de.dralalin.android.app.R.layout.dialog_fuellist);
  }
}
