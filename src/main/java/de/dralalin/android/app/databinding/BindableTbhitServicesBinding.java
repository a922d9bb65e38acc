/*
 * Gives typed access to the views of the bindable_tbhit_services layout and to its one variable,
 * the ServicesPresentation held in mIt. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and both bind forms end in
 * ViewDataBinding.bind with the same id, so the object returned is the concrete subclass built for
 * this layout. That subclass implements setIt, and getIt only reads back mIt.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.ServicesPresentation;

/**
 * Binding for bindable_tbhit_services: the tag clouds of a hit's services, products, brands,
 * languages and health insurance types, bound to one ServicesPresentation.
 */
public abstract class BindableTbhitServicesBinding extends ViewDataBinding {
  /**
   * The one view exposed to callers; it is final and set once from the subclass constructor.
   */
  @NonNull
  public final TextView tagItem;

  @Bindable
  protected ServicesPresentation mIt;

  protected BindableTbhitServicesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tagItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagItem = tagItem;
  }

  /**
   * The Impl stores the presentation and schedules a rebind.
   */
  public abstract void setIt(@Nullable ServicesPresentation it);

  @Nullable
  public ServicesPresentation getIt() {
    return mIt;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static BindableTbhitServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BindableTbhitServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindableTbhitServicesBinding>inflateInternal(inflater, R.layout.bindable_tbhit_services, root, attachToRoot, component);
  }

  @NonNull
  public static BindableTbhitServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BindableTbhitServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BindableTbhitServicesBinding>inflateInternal(inflater, R.layout.bindable_tbhit_services, null, false, component);
  }

  /**
   * Binds a view already inflated from bindable_tbhit_services; a view from another layout does not yield this
   * type.
   */
  public static BindableTbhitServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BindableTbhitServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this layout's generated binding class.
    return (BindableTbhitServicesBinding)bind(component, view, R.layout.bindable_tbhit_services);
  }
}
