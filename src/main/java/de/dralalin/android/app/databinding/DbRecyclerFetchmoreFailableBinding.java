/*
 * Binding base for the db_recycler_fetchmore_failable layout, holding the bound
 * DbFetchmoreFailable item as variable it and no public views. The static inflate and bind methods
 * give ViewDataBinding that layout id so it builds the binding for it. The overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated overloads that
 * take one. Subclasses implement setIt to store the item and schedule the view update.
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
import de.dralalin.android.app.ui.content.DbFetchmoreFailable;

public abstract class DbRecyclerFetchmoreFailableBinding extends ViewDataBinding {

  @Bindable
  protected DbFetchmoreFailable mIt;

  protected DbRecyclerFetchmoreFailableBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIt(@Nullable DbFetchmoreFailable it);

  @Nullable
  public DbFetchmoreFailable getIt() {
    return mIt;
  }

  @NonNull
  public static DbRecyclerFetchmoreFailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbRecyclerFetchmoreFailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DbRecyclerFetchmoreFailableBinding>inflateInternal(inflater, R.layout.db_recycler_fetchmore_failable, root, attachToRoot, component);
  }

  @NonNull
  public static DbRecyclerFetchmoreFailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbRecyclerFetchmoreFailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<DbRecyclerFetchmoreFailableBinding>inflateInternal(inflater, R.layout.db_recycler_fetchmore_failable, null, false, component);
  }

  @NonNull
  public static DbRecyclerFetchmoreFailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbRecyclerFetchmoreFailableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from db_recycler_fetchmore_failable, since bind maps it with that layout
    // id before the cast.
    return (DbRecyclerFetchmoreFailableBinding)bind(component, view, R.layout.db_recycler_fetchmore_failable);
  }
}
