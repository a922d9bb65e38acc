/*
 * Declares the typed binding for the opening checkbox layout. It keeps the checkbox and its label
 * as public final fields and holds one bindable OpeningCol. All inflate and bind overloads resolve
 * to R.layout.filter_directory_opening_checkbox, and the shorter ones only add
 * DataBindingUtil.getDefaultComponent(). setIt is implemented by the concrete subclass, which also
 * schedules the rebind, while getIt only returns the stored field.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.filter.DirectoryFilters;

public abstract class FilterDirectoryOpeningCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelected;

  @NonNull
  public final TextView tvCbLabel;

  /**
   * Written only through setIt in the subclass, which marks it dirty. A direct write to this field
   * would not refresh the views.
   */
  @Bindable
  protected DirectoryFilters.OpeningCol mIt;

  /**
   * Receives views already cast by the subclass from the mapped tree. _localFieldCount is the
   * number of observed fields, and the subclass passes 0.
   */
  protected FilterDirectoryOpeningCheckboxBinding(Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, CheckBox cbSelected, TextView tvCbLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelected = cbSelected;
    this.tvCbLabel = tvCbLabel;
  }

  public abstract void setIt(@Nullable DirectoryFilters.OpeningCol it);

  @Nullable
  public DirectoryFilters.OpeningCol getIt() {
    return mIt;
  }

  @NonNull
  public static FilterDirectoryOpeningCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterDirectoryOpeningCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the checkbox layout and returns its binding. With attachToRoot false, root only
    // supplies layout parameters.
    return (FilterDirectoryOpeningCheckboxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.filter_directory_opening_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static FilterDirectoryOpeningCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterDirectoryOpeningCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FilterDirectoryOpeningCheckboxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.filter_directory_opening_checkbox, null, false, component);
  }

  @NonNull
  public static FilterDirectoryOpeningCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterDirectoryOpeningCheckboxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return (FilterDirectoryOpeningCheckboxBinding)bind(component, view, R.layout.filter_directory_opening_checkbox);
  }
}
