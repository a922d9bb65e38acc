/*
 * Declares the typed binding for the bindable_favcfg_card layout, with no view fields and one
 * bindable variable, it, of type DbFavCfg.Card. The static inflate and bind methods create or
 * attach a binding for that layout, fill in the default binding component when none is given and
 * cast the result to this type. setIt is left to the concrete subclass.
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

public abstract class BindableFavcfgCardBinding extends ViewDataBinding {
  /**
   * Last Card given to setIt; null until then, and getIt returns it unchanged.
   */
  @Bindable
  protected DbFavCfg.Card mIt;

  protected BindableFavcfgCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIt(@Nullable DbFavCfg.Card it);

  @Nullable
  public DbFavCfg.Card getIt() {
    return mIt;
  }

  @NonNull
  public static BindableFavcfgCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindableFavcfgCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast relies on inflateInternal building the binding registered for
    // R.layout.bindable_favcfg_card.
    return (BindableFavcfgCardBinding)inflateInternal(inflater, R.layout.bindable_favcfg_card, null, false, bindingComponent);
  }

  @NonNull
  public static BindableFavcfgCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindableFavcfgCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (BindableFavcfgCardBinding)inflateInternal(inflater, R.layout.bindable_favcfg_card, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static BindableFavcfgCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindableFavcfgCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (BindableFavcfgCardBinding)bind(bindingComponent, view, R.layout.bindable_favcfg_card);
  }
}
