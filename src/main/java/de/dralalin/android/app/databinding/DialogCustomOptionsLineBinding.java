/*
 * Typed binding for the dialog_custom_options_line layout: it exposes a ConstraintLayout named
 * fuelTypeList and a RadioButton. It holds two bindable values, a Line and a
 * Rebindable.BindingArgs, each with a getter and an abstract setter, so a subclass implements
 * both. The inflate and bind overloads all target dialog_custom_options_line, and the short forms
 * supply DataBindingUtil.getDefaultComponent().
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.CustomOptionsDialog.Line;
import de.dralalin.android.app.databinding.Rebindable.BindingArgs;

public abstract class DialogCustomOptionsLineBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout here, unrelated to the LinearLayout field of the same name in
   * DialogCustomOptionsBinding.
   */
  @NonNull
  public final ConstraintLayout fuelTypeList;

  @NonNull
  public final RadioButton radiobutton;

  /**
   * Line value for this layout, written by the subclass's setIt and read through getIt.
   */
  @Bindable
  protected Line mIt;

  /**
   * Second bindable value, independent of mIt; neither setter touches the other field's value.
   */
  @Bindable
  protected BindingArgs mBindingArgs;

  /**
   * The subclass constructor passes the views in already cast, and they are stored as they are.
   */
  protected DialogCustomOptionsLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout fuelTypeList, RadioButton radiobutton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fuelTypeList = fuelTypeList;
    this.radiobutton = radiobutton;
  }

  public Line getIt() {
    return mIt;
  }

  public abstract void setIt(Line it);

  public BindingArgs getBindingArgs() {
    return mBindingArgs;
  }

  public abstract void setBindingArgs(BindingArgs bindingArgs);

  public static DialogCustomOptionsLineBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomOptionsLineBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object _bindingComponent) {
    return ViewDataBinding.<DialogCustomOptionsLineBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.dialog_custom_options_line, root, attachToRoot, _bindingComponent);
  }

  public static DialogCustomOptionsLineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomOptionsLineBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    return ViewDataBinding.<DialogCustomOptionsLineBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.dialog_custom_options_line, null, false, _bindingComponent);
  }

  public static DialogCustomOptionsLineBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomOptionsLineBinding bind(View view, Object _bindingComponent) {
    // Looks the binding up by the dialog_custom_options_line id; the cast assumes view was
    // inflated from that layout.
    return (DialogCustomOptionsLineBinding)bind(_bindingComponent, view, de.dralalin.android.app.R.layout.dialog_custom_options_line);
  }
}
