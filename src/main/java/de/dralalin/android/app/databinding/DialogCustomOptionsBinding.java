/*
 * Typed binding for the dialog_custom_options layout: it exposes the fuel type list container and
 * the progress wheel, and binds one CustomState. The base stores the views the subclass
 * constructor passes in and leaves setIt abstract. All inflate and bind overloads target the
 * dialog_custom_options resource. The shorter ones supply DataBindingUtil.getDefaultComponent(),
 * and the parent-less inflate passes a null parent and false.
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

import de.dralalin.android.app.CustomOptionsDialog.CustomState;

public abstract class DialogCustomOptionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fuelTypeList;

  @NonNull
  public final ProgressWheel progress;

  /**
   * State read in the subclass's executeBindings: its lines list fills fuelTypeList, and whether
   * that list is null sets the progress wheel's visibility.
   */
  @Bindable
  protected CustomState mIt;

  /**
   * fuelTypeList and progress arrive as bindings[1] and bindings[2]; the root FrameLayout in slot
   * 0 is held only by the subclass.
   */
  protected DialogCustomOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fuelTypeList, ProgressWheel progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fuelTypeList = fuelTypeList;
    this.progress = progress;
  }

  public CustomState getIt() {
    return mIt;
  }

  /**
   * The subclass's setIt also sets a dirty bit and schedules a rebind, so writing mIt directly
   * would not refresh the views.
   */
  public abstract void setIt(CustomState it);

  public static DialogCustomOptionsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomOptionsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object _bindingComponent) {
    return ViewDataBinding.<DialogCustomOptionsBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.dialog_custom_options, root, attachToRoot, _bindingComponent);
  }

  public static DialogCustomOptionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomOptionsBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    return ViewDataBinding.<DialogCustomOptionsBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.dialog_custom_options, null, false, _bindingComponent);
  }

  public static DialogCustomOptionsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomOptionsBinding bind(View view, Object _bindingComponent) {
    return (DialogCustomOptionsBinding)bind(_bindingComponent, view, de.dralalin.android.app.R.layout.dialog_custom_options);
  }
}
