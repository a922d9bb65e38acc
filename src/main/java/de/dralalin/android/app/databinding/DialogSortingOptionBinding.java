/*
 * Defines the typed binding for the dialog_sorting_option layout, which shows one selectable row
 * of the sort dialog. It exposes the ConstraintLayout row container, named fuelTypeList, and its
 * RadioButton, and holds one bindable SortOptionsDialog.Line in mIt. Callers inflate or bind a row
 * and then hand it its line through setIt. The subclass derives the row's text, checked state and
 * click handling from that line.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.SortOptionsDialog;

public abstract class DialogSortingOptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fuelTypeList;

  @NonNull
  public final RadioButton radiobutton;

  /**
   * Raw Line type, so lines of any type parameter can be stored. getIt returns the value last
   * passed to setIt.
   */
  @Bindable
  protected SortOptionsDialog.Line mIt;

  protected DialogSortingOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fuelTypeList, RadioButton radiobutton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fuelTypeList = fuelTypeList;
    this.radiobutton = radiobutton;
  }

  /**
   * The subclass implementation marks the row dirty and schedules a rebind. null clears the text,
   * unchecks the button and removes both click listeners.
   */
  public abstract void setIt(@Nullable SortOptionsDialog.Line it);

  @Nullable
  public SortOptionsDialog.Line getIt() {
    return mIt;
  }

  @NonNull
  public static DialogSortingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSortingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSortingOptionBinding>inflateInternal(inflater, R.layout.dialog_sorting_option, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSortingOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSortingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself, for example into
    // the dialog's list container.
    return ViewDataBinding.<DialogSortingOptionBinding>inflateInternal(inflater, R.layout.dialog_sorting_option, null, false, component);
  }

  public static DialogSortingOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSortingOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result. The view must be the root of a
    // dialog_sorting_option layout.
    return (DialogSortingOptionBinding)bind(component, view, R.layout.dialog_sorting_option);
  }
}
