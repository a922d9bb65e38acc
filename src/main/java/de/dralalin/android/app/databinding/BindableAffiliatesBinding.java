/*
 * Declares the binding for the bindable_affiliates layout, exposing the headline text and the
 * affiliate list container as fields and holding the AffiliatesModel variable. Static factories
 * either inflate the layout or bind an existing view. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated ones, which work against
 * R.layout.bindable_affiliates. The concrete view wiring and setIt are left to a subclass.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.AffiliatesModel;

public abstract class BindableAffiliatesBinding extends ViewDataBinding {
  @NonNull
  public final TextView affiliatesHeadline;

  @NonNull
  public final LinearLayout rvAffiliates;

  /**
   * The bound model that getIt returns; subclasses write it in setIt before scheduling a rebind.
   */
  @Bindable
  protected AffiliatesModel mIt;

  protected BindableAffiliatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView affiliatesHeadline, LinearLayout rvAffiliates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.affiliatesHeadline = affiliatesHeadline;
    this.rvAffiliates = rvAffiliates;
  }

  public abstract void setIt(@Nullable AffiliatesModel it);

  @Nullable
  public AffiliatesModel getIt() {
    return mIt;
  }

  @NonNull
  public static BindableAffiliatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindableAffiliatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses root for its
    // layout parameters.
    return ViewDataBinding.<BindableAffiliatesBinding>inflateInternal(inflater, R.layout.bindable_affiliates, root, attachToRoot, component);
  }

  @NonNull
  public static BindableAffiliatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindableAffiliatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the caller must add getRoot() to a
    // parent itself.
    return ViewDataBinding.<BindableAffiliatesBinding>inflateInternal(inflater, R.layout.bindable_affiliates, null, false, component);
  }

  public static BindableAffiliatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindableAffiliatesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated from this layout instead of inflating a new one.
    return (BindableAffiliatesBinding)bind(component, view, R.layout.bindable_affiliates);
  }
}
