/*
 * Defines the typed binding for the dialog_sorting_list layout. It exposes the LinearLayout
 * fuelTypeList and holds one bindable variable, a SortOptionsDialog.CustomState kept in mIt.
 * Callers get an instance through inflate or bind and then pass the state through setIt. The
 * concrete subclass implements setIt so that it marks the binding dirty and the list is refilled
 * on the next rebind.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.SortOptionsDialog;

public abstract class DialogSortingListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fuelTypeList;

  /**
   * Read by getIt. The subclass's setIt writes it and raises the dirty flag in the same call, so
   * the field and the pending rebind stay in step.
   */
  @Bindable
  protected SortOptionsDialog.CustomState mIt;

  protected DialogSortingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fuelTypeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fuelTypeList = fuelTypeList;
  }

  /**
   * Implemented by the subclass, which stores the value, flags it dirty and requests a rebind.
   * Passing null is allowed and binds a null list.
   */
  public abstract void setIt(@Nullable SortOptionsDialog.CustomState it);

  @Nullable
  public SortOptionsDialog.CustomState getIt() {
    return mIt;
  }

  @NonNull
  public static DialogSortingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSortingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSortingListBinding>inflateInternal(inflater, R.layout.dialog_sorting_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSortingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSortingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<DialogSortingListBinding>inflateInternal(inflater, R.layout.dialog_sorting_list, null, false, component);
  }

  public static DialogSortingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSortingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns ViewDataBinding. The view must be the
    // root of a dialog_sorting_list layout.
    return (DialogSortingListBinding)bind(component, view, R.layout.dialog_sorting_list);
  }
}
