/*
 * Exposes the two text views of the bindable_pair_pill_colorable layout, fuelType and price, and
 * holds the bound RebindablePairPillColorable in mIt for a subclass to apply through setIt. All
 * inflate and bind factories use R.layout.bindable_pair_pill_colorable. Those without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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
import de.dralalin.android.app.ui.content.RebindablePairPillColorable;

public abstract class BindablePairPillColorableBinding extends ViewDataBinding {
  @NonNull
  public final TextView fuelType;

  @NonNull
  public final TextView price;

  @Bindable
  protected RebindablePairPillColorable mIt;

  /**
   * Both views are already found in the inflated layout and are stored once in final fields;
   * _localFieldCount passes straight to ViewDataBinding.
   */
  protected BindablePairPillColorableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fuelType, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fuelType = fuelType;
    this.price = price;
  }

  public abstract void setIt(@Nullable RebindablePairPillColorable It);

  @Nullable
  public RebindablePairPillColorable getIt() {
    return mIt;
  }

  @NonNull
  public static BindablePairPillColorableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindablePairPillColorableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindablePairPillColorableBinding>inflateInternal(inflater, R.layout.bindable_pair_pill_colorable, root, attachToRoot, component);
  }

  @NonNull
  public static BindablePairPillColorableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindablePairPillColorableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<BindablePairPillColorableBinding>inflateInternal(inflater, R.layout.bindable_pair_pill_colorable, null, false, component);
  }

  public static BindablePairPillColorableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindablePairPillColorableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result for this layout is cast to this type; bind(view) reaches here with the
    // default component.
    return (BindablePairPillColorableBinding)bind(component, view, R.layout.bindable_pair_pill_colorable);
  }
}
