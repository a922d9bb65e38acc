/*
 * Gives typed access to the bindable_fuelprice layout: three TextViews and one bindable
 * RebindableFuelPrice value. The static factories inflate the layout or wrap a view already
 * inflated from it. The subclass implements setIt and fills the texts on a scheduled pass.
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
import de.dralalin.android.app.ui.content.RebindableFuelPrice;

public abstract class BindableFuelpriceBinding extends ViewDataBinding {
  /**
   * Shows the bound value's getDecicents() text.
   */
  @NonNull
  public final TextView decicents;

  /**
   * Shows the value's name; the subclass also sets this view's visibility and text size from that
   * name.
   */
  @NonNull
  public final TextView fuelType;

  /**
   * Shows the bound value's getEurosCommaCents() text.
   */
  @NonNull
  public final TextView price;

  /**
   * Stays null until setIt is called; a null value clears all three texts on the next pass.
   */
  @Bindable
  protected RebindableFuelPrice mIt;

  protected BindableFuelpriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView decicents, TextView fuelType, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decicents = decicents;
    this.fuelType = fuelType;
    this.price = price;
  }

  /**
   * Stores the value and schedules a rebinding pass instead of writing the texts immediately.
   */
  public abstract void setIt(@Nullable RebindableFuelPrice it);

  @Nullable
  public RebindableFuelPrice getIt() {
    return mIt;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new layout is added to root.
   */
  @NonNull
  public static BindableFuelpriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindableFuelpriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindableFuelpriceBinding>inflateInternal(inflater, R.layout.bindable_fuelprice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static BindableFuelpriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindableFuelpriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BindableFuelpriceBinding>inflateInternal(inflater, R.layout.bindable_fuelprice, null, false, component);
  }

  /**
   * Binds a view that was already inflated from bindable_fuelprice.
   */
  @NonNull
  public static BindableFuelpriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindableFuelpriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (BindableFuelpriceBinding)bind(component, view, R.layout.bindable_fuelprice);
  }
}
