/*
 * Declares the typed binding for the db_bound_null layout. It exposes that layout's one view as
 * boundNullDummy and offers static factories that either inflate the layout or attach to a view
 * that is already inflated. The inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, and those hand the layout id
 * to ViewDataBinding's inflateInternal or to its static bind.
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

public abstract class DbBoundNullBinding extends ViewDataBinding {
  @NonNull
  public final View boundNullDummy;

  protected DbBoundNullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View boundNullDummy) {
    // The local field count tells the base class how many observable fields this binding may
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.boundNullDummy = boundNullDummy;
  }

  @NonNull
  public static DbBoundNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers that have no component of their own get the
    // app-wide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DbBoundNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<DbBoundNullBinding>inflateInternal(inflater, R.layout.db_bound_null, root, attachToRoot, component);
  }

  @NonNull
  public static DbBoundNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DbBoundNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<DbBoundNullBinding>inflateInternal(inflater, R.layout.db_bound_null, null, false, component);
  }

  public static DbBoundNullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DbBoundNullBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from db_bound_null.
    return (DbBoundNullBinding)bind(component, view, R.layout.db_bound_null);
  }
}
