/*
 * Declares the typed binding for the db_recycler_fetchmore_horizontal_default layout: one untyped
 * bindable value, read through getIt and written by the subclass's setIt. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or the base bind with that layout resource and
 * a binding component. The short overloads supply DataBindingUtil.getDefaultComponent(), and the
 * parent-less inflate passes a null parent with attachToRoot false.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DbRecyclerFetchmoreHorizontalDefaultBinding extends ViewDataBinding {
  /**
   * Holds the value the layout binds as it; getIt reads it and the subclass's setIt writes it.
   */
  @Bindable
  protected Object mIt;

  protected DbRecyclerFetchmoreHorizontalDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public Object getIt() {
    return mIt;
  }

  public abstract void setIt(Object it);

  public static DbRecyclerFetchmoreHorizontalDefaultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DbRecyclerFetchmoreHorizontalDefaultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DbRecyclerFetchmoreHorizontalDefaultBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.db_recycler_fetchmore_horizontal_default, root, attachToRoot, _bindingComponent);
  }

  public static DbRecyclerFetchmoreHorizontalDefaultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DbRecyclerFetchmoreHorizontalDefaultBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    return ViewDataBinding.<DbRecyclerFetchmoreHorizontalDefaultBinding>inflateInternal(inflater, de.dralalin.android.app.R.layout.db_recycler_fetchmore_horizontal_default, null, false, _bindingComponent);
  }

  public static DbRecyclerFetchmoreHorizontalDefaultBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DbRecyclerFetchmoreHorizontalDefaultBinding bind(View view,
      Object _bindingComponent) {
    // The base bind looks the binding up by this layout id; the cast assumes view was inflated
    // from this layout.
    return (DbRecyclerFetchmoreHorizontalDefaultBinding)bind(_bindingComponent, view, de.dralalin.android.app.R.layout.db_recycler_fetchmore_horizontal_default);
  }
}
