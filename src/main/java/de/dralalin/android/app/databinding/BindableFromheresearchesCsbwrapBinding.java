/*
 * Gives typed access to the bindable_fromheresearches_csbwrap layout, which holds one FrameLayout
 * and one bindable FromHereSearches.PaddedCsb value. The static factories either inflate the
 * layout or wrap a view already inflated from it, and return the concrete subclass through
 * ViewDataBinding. The subclass implements setIt and updates the frame on a scheduled pass, while
 * getIt just returns the stored field.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.FromHereSearches;

public abstract class BindableFromheresearchesCsbwrapBinding extends ViewDataBinding {
  /**
   * The layout's frame, fixed at construction; each rebinding pass passes it to
   * Rebindable.adapterBind.
   */
  @NonNull
  public final FrameLayout flCsbwrap;

  /**
   * Null until setIt runs; setIt announces each change under variable id 37.
   */
  @Bindable
  protected FromHereSearches.PaddedCsb mIt;

  protected BindableFromheresearchesCsbwrapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flCsbwrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCsbwrap = flCsbwrap;
  }

  /**
   * Implementations store the value and schedule a pass that updates the view later, instead of
   * updating it here.
   */
  public abstract void setIt(@Nullable FromHereSearches.PaddedCsb it);

  @Nullable
  public FromHereSearches.PaddedCsb getIt() {
    return mIt;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the inflated frame is added to
   * root.
   */
  @NonNull
  public static BindableFromheresearchesCsbwrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindableFromheresearchesCsbwrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindableFromheresearchesCsbwrapBinding>inflateInternal(inflater, R.layout.bindable_fromheresearches_csbwrap, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching it, so the caller must add getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static BindableFromheresearchesCsbwrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindableFromheresearchesCsbwrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BindableFromheresearchesCsbwrapBinding>inflateInternal(inflater, R.layout.bindable_fromheresearches_csbwrap, null, false, component);
  }

  /**
   * Wraps an existing view from this layout with the default component instead of inflating a new
   * one.
   */
  @NonNull
  public static BindableFromheresearchesCsbwrapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindableFromheresearchesCsbwrapBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BindableFromheresearchesCsbwrapBinding)bind(component, view, R.layout.bindable_fromheresearches_csbwrap);
  }
}
