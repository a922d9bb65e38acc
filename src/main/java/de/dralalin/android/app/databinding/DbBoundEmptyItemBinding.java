/*
 * Gives a typed handle on the db_bound_empty_item layout, which exposes no views and declares no
 * variables. The inflate overloads end in ViewDataBinding.inflateInternal with this layout's id
 * and the bind forms end in ViewDataBinding.bind, both returning the concrete subclass. Callers
 * reach the inflated view through getRoot.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;

/**
 * Binding for db_bound_empty_item, the blank placeholder row of a hit list; it exposes no views
 * and has no variables.
 */
public abstract class DbBoundEmptyItemBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the subclass passes a count of zero, since nothing is
   * observed.
   */
  protected DbBoundEmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static DbBoundEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DbBoundEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DbBoundEmptyItemBinding>inflateInternal(inflater, R.layout.db_bound_empty_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches nothing.
   */
  @NonNull
  public static DbBoundEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DbBoundEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DbBoundEmptyItemBinding>inflateInternal(inflater, R.layout.db_bound_empty_item, null, false, component);
  }

  /**
   * Binds a view already inflated from db_bound_empty_item; a view from another layout does not yield this
   * type.
   */
  public static DbBoundEmptyItemBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DbBoundEmptyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id picks this layout's generated binding.
    return (DbBoundEmptyItemBinding)bind(component, view, R.layout.db_bound_empty_item);
  }
}
