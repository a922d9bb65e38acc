/*
 * Declares the typed binding for the bindable_clickable layout: one text view field,
 * appointmentText, and one bindable variable, it, of type ClickableText. The static inflate and
 * bind methods create or attach a binding for that layout, using the default binding component
 * when none is given, and cast it to this type. The subclass implements setIt.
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

public abstract class BindableClickableBinding extends ViewDataBinding {
  @NonNull
  public final TextView appointmentText;

  /**
   * Last value given to setIt; null until then, and getIt returns it unchanged.
   */
  @Bindable
  protected ClickableText mIt;

  protected BindableClickableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appointmentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentText = appointmentText;
  }

  public abstract void setIt(@Nullable ClickableText it);

  @Nullable
  public ClickableText getIt() {
    return mIt;
  }

  @NonNull
  public static BindableClickableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindableClickableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast relies on inflateInternal building the binding registered for
    // R.layout.bindable_clickable.
    return (BindableClickableBinding)inflateInternal(inflater, R.layout.bindable_clickable, null, false, bindingComponent);
  }

  @NonNull
  public static BindableClickableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindableClickableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (BindableClickableBinding)inflateInternal(inflater, R.layout.bindable_clickable, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static BindableClickableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindableClickableBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (BindableClickableBinding)bind(bindingComponent, view, R.layout.bindable_clickable);
  }
}
