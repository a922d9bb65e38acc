/*
 * Declares the binding type for one fuel list row. It exposes the row's radio button and the
 * FuelTypesDialog.Line shown in that row. Its static methods inflate or bind the
 * dialog_fuellist_line layout through the data binding runtime, while the subclass performs the
 * view updates.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.FuelTypesDialog.Line;

/**
 * Binding for one dialog_fuellist_line row: a radio button for a fuel type Line.
 */
public abstract class DialogFuellistLineBinding extends ViewDataBinding {
  /**
   * This is the row's only exposed view; the subclass sets its text, checked state and click
   * listener from the Line.
   */
  @NonNull
  public final RadioButton radiobutton;

  /**
   * The Line shown in this row.
   */
  @Bindable
  protected Line mIt;

  protected DialogFuellistLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton radiobutton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radiobutton = radiobutton;
  }

  public Line getIt() {
    return mIt;
  }

  /**
   * The line must be set through the subclass so that the change is flagged and a rebind is
   * requested.
   */
  public abstract void setIt(Line it);

  public static DialogFuellistLineBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflater adds the row to root itself or leaves that step to
    // the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFuellistLineBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object _bindingComponent) {
    return ViewDataBinding.<DialogFuellistLineBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.dialog_fuellist_line, root, attachToRoot, _bindingComponent);
  }

  public static DialogFuellistLineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFuellistLineBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    // With no parent, the row is returned detached, and the caller must add it to a container.
    return ViewDataBinding.<DialogFuellistLineBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.dialog_fuellist_line, null, false, _bindingComponent);
  }

  public static DialogFuellistLineBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFuellistLineBinding bind(View view, Object _bindingComponent) {
    return (DialogFuellistLineBinding)bind(_bindingComponent, view, de.dralalin.android.app.R.layout.dialog_fuellist_line);
  }
}
