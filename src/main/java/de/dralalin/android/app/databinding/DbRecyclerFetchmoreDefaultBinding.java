/*
 * Binding base for the db_recycler_fetchmore_default layout, which has no bound child views and
 * one untyped variable, it. The static inflate and bind methods give ViewDataBinding that layout
 * id so it builds the binding for it. The overloads without a component use DataBindingUtil's
 * default component and forward to the deprecated overloads. Subclasses implement setIt to store
 * the variable.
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

public abstract class DbRecyclerFetchmoreDefaultBinding extends ViewDataBinding {

  @Bindable
  protected Object mIt;

  protected DbRecyclerFetchmoreDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIt(@Nullable Object it);

  @Nullable
  public Object getIt() {
    return mIt;
  }

  @NonNull
  public static DbRecyclerFetchmoreDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only gives layout parameters and the inflated view is not
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbRecyclerFetchmoreDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DbRecyclerFetchmoreDefaultBinding>inflateInternal(inflater, R.layout.db_recycler_fetchmore_default, root, attachToRoot, component);
  }

  @NonNull
  public static DbRecyclerFetchmoreDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbRecyclerFetchmoreDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the view is detached and has no parent layout parameters.
    return ViewDataBinding.<DbRecyclerFetchmoreDefaultBinding>inflateInternal(inflater, R.layout.db_recycler_fetchmore_default, null, false, component);
  }

  @NonNull
  public static DbRecyclerFetchmoreDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbRecyclerFetchmoreDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from db_recycler_fetchmore_default, since bind maps it with that layout
    // id before the cast.
    return (DbRecyclerFetchmoreDefaultBinding)bind(component, view, R.layout.db_recycler_fetchmore_default);
  }
}
