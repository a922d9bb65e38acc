/*
 * Gives typed access to the bindable_fuelprice_standalone_name layout, whose only view is a
 * TextView bound to a plain String. The static factories inflate that layout or wrap a view
 * already inflated from it. The subclass implements setIt and applies the text and a length-based
 * text size on a scheduled pass.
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

public abstract class BindableFuelpriceStandaloneNameBinding extends ViewDataBinding {
  /**
   * The layout's single view, which is also its root; it shows the string and takes a text size
   * chosen from the string's length.
   */
  @NonNull
  public final TextView fuelType;

  /**
   * Null until setIt is called; a null string is shown as no text and counts as length 0.
   */
  @Bindable
  protected String mIt;

  protected BindableFuelpriceStandaloneNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fuelType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fuelType = fuelType;
  }

  /**
   * Implementations store the string and schedule a rebinding pass instead of writing the text
   * directly.
   */
  public abstract void setIt(@Nullable String it);

  @Nullable
  public String getIt() {
    return mIt;
  }

  /**
   * Uses the default component; with attachToRoot true, the TextView is added to root.
   */
  @NonNull
  public static BindableFuelpriceStandaloneNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindableFuelpriceStandaloneNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindableFuelpriceStandaloneNameBinding>inflateInternal(inflater, R.layout.bindable_fuelprice_standalone_name, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static BindableFuelpriceStandaloneNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindableFuelpriceStandaloneNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BindableFuelpriceStandaloneNameBinding>inflateInternal(inflater, R.layout.bindable_fuelprice_standalone_name, null, false, component);
  }

  /**
   * Wraps a TextView that was already inflated from this layout.
   */
  @NonNull
  public static BindableFuelpriceStandaloneNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindableFuelpriceStandaloneNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BindableFuelpriceStandaloneNameBinding)bind(component, view, R.layout.bindable_fuelprice_standalone_name);
  }
}
