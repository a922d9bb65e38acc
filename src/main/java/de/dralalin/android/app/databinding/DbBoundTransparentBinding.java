/*
 * Declares the typed binding for db_bound_transparent, a layout with no named views and no
 * variables. Besides the constructor, the class adds only static factories over ViewDataBinding.
 * The overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which pass the layout id to inflateInternal or to the base bind lookup.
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

public abstract class DbBoundTransparentBinding extends ViewDataBinding {
  protected DbBoundTransparentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the local field count straight through; there are no view fields to store.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DbBoundTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DbBoundTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<DbBoundTransparentBinding>inflateInternal(inflater, R.layout.db_bound_transparent, root, attachToRoot, component);
  }

  @NonNull
  public static DbBoundTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DbBoundTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<DbBoundTransparentBinding>inflateInternal(inflater, R.layout.db_bound_transparent, null, false, component);
  }

  public static DbBoundTransparentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DbBoundTransparentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from db_bound_transparent.
    return (DbBoundTransparentBinding)bind(component, view, R.layout.db_bound_transparent);
  }
}
