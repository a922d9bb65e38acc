/*
 * Declares the abstract binding for the bindable_imprint layout, with two TextViews and a bindable
 * ClickableText value. Instances come from the static inflate and bind factories, which resolve
 * R.layout.bindable_imprint through ViewDataBinding. The concrete subclass writes the value's text
 * into openingExtraText, while openingsHeadline is only exposed as a field.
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

@SuppressWarnings("unused")
public abstract class BindableImprintBinding extends ViewDataBinding {
  @NonNull
  public final TextView openingExtraText;

  @NonNull
  public final TextView openingsHeadline;

  /**
   * Stays null until setIt is called, and getIt returns the field as stored.
   */
  @Bindable
  protected ClickableText mIt;

  /**
   * Takes the two views found by the subclass's mapBindings call, in the order extra text, then
   * headline.
   */
  protected BindableImprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView openingExtraText, TextView openingsHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openingExtraText = openingExtraText;
    this.openingsHeadline = openingsHeadline;
  }

  /**
   * Implementations store the value and request a rebind, and null is accepted.
   */
  public abstract void setIt(@Nullable ClickableText it);

  @Nullable
  public ClickableText getIt() {
    return mIt;
  }

  @NonNull
  public static BindableImprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindableImprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false the caller adds the view later.
    return ViewDataBinding.<BindableImprintBinding>inflateInternal(inflater, R.layout.bindable_imprint, root, attachToRoot, component);
  }

  @NonNull
  public static BindableImprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindableImprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must insert the returned root itself.
    return ViewDataBinding.<BindableImprintBinding>inflateInternal(inflater, R.layout.bindable_imprint, null, false, component);
  }

  public static BindableImprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindableImprintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated bindable_imprint layout.
    return (BindableImprintBinding)bind(component, view, R.layout.bindable_imprint);
  }
}
