/*
 * Declares the typed binding for the bindable_appointmentbutton_details layout. It exposes the
 * layout's image and text views as fields and holds one bindable variable, it, of type
 * AppointmentPresentation.ForDetails. The static inflate and bind methods create or attach a
 * binding for that layout and cast the result to this type, using the default binding component
 * when none is given. setIt is left to the concrete subclass, which turns the variable into view
 * state.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.AppointmentPresentation;

public abstract class BindableAppointmentbuttonDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appointmentImage;

  @NonNull
  public final TextView appointmentText;

  /**
   * Last value given to setIt; getIt returns it as is, and it stays null until setIt is first
   * called.
   */
  @Bindable
  protected AppointmentPresentation.ForDetails mIt;

  protected BindableAppointmentbuttonDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appointmentImage, TextView appointmentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentImage = appointmentImage;
    this.appointmentText = appointmentText;
  }

  public abstract void setIt(@Nullable AppointmentPresentation.ForDetails it);

  @Nullable
  public AppointmentPresentation.ForDetails getIt() {
    return mIt;
  }

  @NonNull
  public static BindableAppointmentbuttonDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindableAppointmentbuttonDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The cast relies on inflateInternal building the binding registered for this layout id; a
    // layout whose binding is another type would fail the cast here.
    return (BindableAppointmentbuttonDetailsBinding)inflateInternal(inflater, R.layout.bindable_appointmentbutton_details, null, false, bindingComponent);
  }

  /**
   * With a non-null root the inflated view gets its layout params from that parent; it is added to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static BindableAppointmentbuttonDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindableAppointmentbuttonDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (BindableAppointmentbuttonDetailsBinding)inflateInternal(inflater, R.layout.bindable_appointmentbutton_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BindableAppointmentbuttonDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindableAppointmentbuttonDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (BindableAppointmentbuttonDetailsBinding)bind(bindingComponent, view, R.layout.bindable_appointmentbutton_details);
  }
}
