/*
 * Declares the typed binding for the filter_generic_group_list_collapsible layout, holding one
 * bindable GenericFilters.GroupListCollapsible and exposing a LinearExpand as leFiltersArea.
 * Static inflate overloads create the layout and bind overloads attach to an existing view; each
 * ends in the library's inflateInternal or bind with
 * R.layout.filter_generic_group_list_collapsible. Subclasses store the value in setIt and schedule
 * the view update.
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
import de.dralalin.android.app.ui.filter.GenericFilters;
import de.cyrilin.app.expandlib.LinearExpand;

public abstract class FilterGenericGroupListCollapsibleBinding extends ViewDataBinding {
  @NonNull
  public final LinearExpand leFiltersArea;

  @Bindable
  protected GenericFilters.GroupListCollapsible mIt;

  protected FilterGenericGroupListCollapsibleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearExpand leFiltersArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leFiltersArea = leFiltersArea;
  }

  public GenericFilters.GroupListCollapsible getIt() {
    return mIt;
  }

  public abstract void setIt(@Nullable GenericFilters.GroupListCollapsible it);

  @NonNull
  public static FilterGenericGroupListCollapsibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterGenericGroupListCollapsibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<FilterGenericGroupListCollapsibleBinding>inflateInternal(inflater, R.layout.filter_generic_group_list_collapsible, root, attachToRoot, component);
  }

  @NonNull
  public static FilterGenericGroupListCollapsibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterGenericGroupListCollapsibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the parent is null and attachToRoot is false.
    return ViewDataBinding.<FilterGenericGroupListCollapsibleBinding>inflateInternal(inflater, R.layout.filter_generic_group_list_collapsible, null, false, component);
  }

  public static FilterGenericGroupListCollapsibleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterGenericGroupListCollapsibleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails at runtime if view was inflated from another layout.
    return (FilterGenericGroupListCollapsibleBinding)bind(component, view, R.layout.filter_generic_group_list_collapsible);
  }
}
