/*
 * Declares the binding for the bindable_appointmentbutton layout, exposing its text view and
 * holding the AppointmentPresentation variable. Static inflate and bind factories create a binding
 * for R.layout.bindable_appointmentbutton, and the overloads without a component argument use
 * DataBindingUtil's default component. The subclass supplies setIt and the code that writes the
 * views.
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
import de.dralalin.android.app.ui.content.AppointmentPresentation;

public abstract class BindableAppointmentbuttonBinding extends ViewDataBinding {
  @NonNull
  public final TextView appointmentText;

  /**
   * The bound presentation that getIt returns; the subclass writes it in setIt before requesting a
   * rebind.
   */
  @Bindable
  protected AppointmentPresentation mIt;

  protected BindableAppointmentbuttonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appointmentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentText = appointmentText;
  }

  public abstract void setIt(@Nullable AppointmentPresentation it);

  @Nullable
  public AppointmentPresentation getIt() {
    return mIt;
  }

  @NonNull
  public static BindableAppointmentbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindableAppointmentbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses root for its
    // layout parameters.
    return ViewDataBinding.<BindableAppointmentbuttonBinding>inflateInternal(inflater, R.layout.bindable_appointmentbutton, root, attachToRoot, component);
  }

  @NonNull
  public static BindableAppointmentbuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindableAppointmentbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<BindableAppointmentbuttonBinding>inflateInternal(inflater, R.layout.bindable_appointmentbutton, null, false, component);
  }

  public static BindableAppointmentbuttonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindableAppointmentbuttonBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated from this layout instead of inflating a new one.
    return (BindableAppointmentbuttonBinding)bind(component, view, R.layout.bindable_appointmentbutton);
  }
}
