/*
 * Declares the typed binding for the filter_generic_group_list layout, holding one bindable
 * GenericFilters.GroupList in mIt. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.filter_generic_group_list, so the instance returned is the
 * binding the library maps to that layout id. Subclasses implement setIt to store the value and
 * schedule a rebind.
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

public abstract class FilterGenericGroupListBinding extends ViewDataBinding {
  /**
   * Read through getIt; writes belong to the subclass's setIt so that a rebind follows.
   */
  @Bindable
  protected GenericFilters.GroupList mIt;

  protected FilterGenericGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public GenericFilters.GroupList getIt() {
    return mIt;
  }

  public abstract void setIt(@Nullable GenericFilters.GroupList it);

  @NonNull
  public static FilterGenericGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterGenericGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterGenericGroupListBinding>inflateInternal(inflater, R.layout.filter_generic_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static FilterGenericGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterGenericGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates detached, so the caller must add getRoot() to
    // a parent itself.
    return ViewDataBinding.<FilterGenericGroupListBinding>inflateInternal(inflater, R.layout.filter_generic_group_list, null, false, component);
  }

  public static FilterGenericGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterGenericGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a filter_generic_group_list layout.
    return (FilterGenericGroupListBinding)bind(component, view, R.layout.filter_generic_group_list);
  }
}
