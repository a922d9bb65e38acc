/*
 * Binding type for the db_live_visibility_wrap layout, holding one bindable Rebindable. It offers
 * static factories that either inflate the layout or attach to an existing view. Subclasses
 * implement setIt, and getIt returns whatever was last stored in mIt. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the ones that take one, and those
 * hand the layout id to ViewDataBinding.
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

public abstract class DbLiveVisibilityWrapBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and read by getIt; it stays null until a value is set.
   */
  @Bindable
  protected Rebindable mIt;

  protected DbLiveVisibilityWrapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIt(@Nullable Rebindable it);

  @Nullable
  public Rebindable getIt() {
    return mIt;
  }

  @NonNull
  public static DbLiveVisibilityWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbLiveVisibilityWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DbLiveVisibilityWrapBinding>inflateInternal(inflater, R.layout.db_live_visibility_wrap, root, attachToRoot, component);
  }

  @NonNull
  public static DbLiveVisibilityWrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbLiveVisibilityWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is left detached.
    return ViewDataBinding.<DbLiveVisibilityWrapBinding>inflateInternal(inflater, R.layout.db_live_visibility_wrap, null, false, component);
  }

  public static DbLiveVisibilityWrapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DbLiveVisibilityWrapBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the binding matches the view, then casts the result to this type.
    return (DbLiveVisibilityWrapBinding)bind(component, view, R.layout.db_live_visibility_wrap);
  }
}
