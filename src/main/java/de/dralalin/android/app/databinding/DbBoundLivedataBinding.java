/*
 * Declares the binding for a layout whose only bound variable is a
 * Rebindable.ForLiveData.WrapperForFragments, kept in mIt and returned by getIt. It exposes no
 * view fields, and the subclass holds the root itself. Static inflate and bind factories resolve
 * R.layout.db_bound_livedata, with the overloads that lack a component passing DataBindingUtil's
 * default one. setIt is supplied by the concrete class.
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

public abstract class DbBoundLivedataBinding extends ViewDataBinding {
  @Bindable
  protected Rebindable.ForLiveData.WrapperForFragments mIt;

  /**
   * _localFieldCount sets how many observable slots the binding can register; the subclass passes
   * 1 for the wrapper's LiveData.
   */
  protected DbBoundLivedataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIt(@Nullable Rebindable.ForLiveData.WrapperForFragments it);

  @Nullable
  public Rebindable.ForLiveData.WrapperForFragments getIt() {
    return mIt;
  }

  @NonNull
  public static DbBoundLivedataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbBoundLivedataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DbBoundLivedataBinding>inflateInternal(inflater, R.layout.db_bound_livedata, root, attachToRoot, component);
  }

  @NonNull
  public static DbBoundLivedataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbBoundLivedataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<DbBoundLivedataBinding>inflateInternal(inflater, R.layout.db_bound_livedata, null, false, component);
  }

  public static DbBoundLivedataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DbBoundLivedataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this binding type for this layout id.
    return (DbBoundLivedataBinding)bind(component, view, R.layout.db_bound_livedata);
  }
}
