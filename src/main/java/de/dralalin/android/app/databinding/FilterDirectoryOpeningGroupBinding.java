/*
 * Declares the typed binding for the opening group layout, whose root is a LinearExpand container.
 * It keeps that container as a public final field and holds one bindable OpeningArea. Every
 * inflate and bind overload resolves to R.layout.filter_directory_opening_group, and the shorter
 * ones only add DataBindingUtil.getDefaultComponent(). The concrete subclass implements setIt and
 * turns the OpeningArea into view state.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.filter.DirectoryFilters;
import de.cyrilin.app.expandlib.LinearExpand;

public abstract class FilterDirectoryOpeningGroupBinding extends ViewDataBinding {
  /**
   * The LinearExpand that the subclass takes from binding index 0, the layout root.
   */
  @NonNull
  public final LinearExpand leFiltersArea;

  /**
   * Set only through setIt in the subclass, which also requests the rebind. Writing the field
   * directly would leave the views stale.
   */
  @Bindable
  protected DirectoryFilters.OpeningArea mIt;

  protected FilterDirectoryOpeningGroupBinding(Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, LinearExpand leFiltersArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leFiltersArea = leFiltersArea;
  }

  public abstract void setIt(@Nullable DirectoryFilters.OpeningArea it);

  @Nullable
  public DirectoryFilters.OpeningArea getIt() {
    return mIt;
  }

  @NonNull
  public static FilterDirectoryOpeningGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterDirectoryOpeningGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the group layout and returns its binding. With attachToRoot false, root only
    // provides layout parameters.
    return (FilterDirectoryOpeningGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.filter_directory_opening_group, root, attachToRoot, component);
  }

  @NonNull
  public static FilterDirectoryOpeningGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterDirectoryOpeningGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FilterDirectoryOpeningGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.filter_directory_opening_group, null, false, component);
  }

  @NonNull
  public static FilterDirectoryOpeningGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterDirectoryOpeningGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated from this layout, and casts the result to this type.
    return (FilterDirectoryOpeningGroupBinding)bind(component, view, R.layout.filter_directory_opening_group);
  }
}
