/*
 * Declares the typed binding for the bindable_checkboxline layout, holding one bindable variable,
 * it, a DbFavCfg.Toggle, and no view fields. Its static inflate and bind methods create or attach
 * a binding for that layout, supply the default binding component when none is passed and cast the
 * result to this type. The concrete subclass implements setIt.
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
import de.dralalin.android.app.ui.content.DbFavCfg;

public abstract class BindableCheckboxlineBinding extends ViewDataBinding {
  /**
   * Last Toggle given to setIt, null until then; getIt returns it unchanged.
   */
  @Bindable
  protected DbFavCfg.Toggle mIt;

  protected BindableCheckboxlineBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIt(@Nullable DbFavCfg.Toggle it);

  @Nullable
  public DbFavCfg.Toggle getIt() {
    return mIt;
  }

  @NonNull
  public static BindableCheckboxlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindableCheckboxlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast relies on inflateInternal building the binding registered for
    // R.layout.bindable_checkboxline.
    return (BindableCheckboxlineBinding)inflateInternal(inflater, R.layout.bindable_checkboxline, null, false, bindingComponent);
  }

  @NonNull
  public static BindableCheckboxlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindableCheckboxlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (BindableCheckboxlineBinding)inflateInternal(inflater, R.layout.bindable_checkboxline, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static BindableCheckboxlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindableCheckboxlineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (BindableCheckboxlineBinding)bind(bindingComponent, view, R.layout.bindable_checkboxline);
  }
}
