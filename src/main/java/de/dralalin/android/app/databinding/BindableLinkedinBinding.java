/*
 * Declares the abstract binding for the bindable_linkedin layout, which exposes no view fields,
 * only the bound DwTbItem.LinkedInModel value. The static inflate and bind factories resolve
 * R.layout.bindable_linkedin through ViewDataBinding. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms.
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
import de.dralalin.android.app.ui.content.DwTbItem;

@SuppressWarnings("unused")
public abstract class BindableLinkedinBinding extends ViewDataBinding {
  /**
   * Stays null until setIt is called, and getIt returns it as stored.
   */
  @Bindable
  protected DwTbItem.LinkedInModel mIt;

  /**
   * Passes no view references up, because the subclass keeps its views private.
   */
  protected BindableLinkedinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and request a rebind, and null is accepted.
   */
  public abstract void setIt(@Nullable DwTbItem.LinkedInModel it);

  @Nullable
  public DwTbItem.LinkedInModel getIt() {
    return mIt;
  }

  @NonNull
  public static BindableLinkedinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindableLinkedinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot true adds the inflated view to it.
    return ViewDataBinding.<BindableLinkedinBinding>inflateInternal(inflater, R.layout.bindable_linkedin, root, attachToRoot, component);
  }

  @NonNull
  public static BindableLinkedinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindableLinkedinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is unattached, so the caller must add it to a parent.
    return ViewDataBinding.<BindableLinkedinBinding>inflateInternal(inflater, R.layout.bindable_linkedin, null, false, component);
  }

  public static BindableLinkedinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindableLinkedinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated bindable_linkedin layout.
    return (BindableLinkedinBinding)bind(component, view, R.layout.bindable_linkedin);
  }
}
