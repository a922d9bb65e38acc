/*
 * Holds the PaymentsPresentation shown by the bindable_tbhit_payments layout. Static inflate and
 * bind methods create a binding for that layout or attach one to an existing view. The subclass
 * keeps the views and implements setIt. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import de.dralalin.android.app.ui.content.PaymentsPresentation;

/**
 * Binding for bindable_tbhit_payments: a headline and the cloud of accepted payment methods,
 * bound to one PaymentsPresentation. It exposes no views.
 */
public abstract class BindableTbhitPaymentsBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setIt and returned by getIt. It stays null until setIt is first
   * called.
   */
  @Bindable
  protected PaymentsPresentation mIt;

  /**
   * No views are handed up, only the component, the root and the observed-field count.
   */
  protected BindableTbhitPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The Impl stores the presentation and schedules a rebind.
   */
  public abstract void setIt(@Nullable PaymentsPresentation it);

  /**
   * Returns the stored presentation without triggering a rebind.
   */
  @Nullable
  public PaymentsPresentation getIt() {
    return mIt;
  }

  /**
   * Inflates into root and attaches only when attachToRoot is true.
   */
  @NonNull
  public static BindableTbhitPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BindableTbhitPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both paths that take a parent end here with the layout id. The parent and the attach flag
    // pass straight to inflateInternal.
    return ViewDataBinding.<BindableTbhitPaymentsBinding>inflateInternal(inflater, R.layout.bindable_tbhit_payments, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root itself.
   */
  @NonNull
  public static BindableTbhitPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BindableTbhitPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BindableTbhitPaymentsBinding>inflateInternal(inflater, R.layout.bindable_tbhit_payments, null, false, component);
  }

  /**
   * Binds a view already inflated from bindable_tbhit_payments; a view from another layout does not yield this
   * type.
   */
  public static BindableTbhitPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BindableTbhitPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (BindableTbhitPaymentsBinding)bind(component, view, R.layout.bindable_tbhit_payments);
  }
}
