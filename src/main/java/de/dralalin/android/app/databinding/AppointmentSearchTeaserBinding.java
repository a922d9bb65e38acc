/*
 * Gives typed access to the appointment_search_teaser layout, a CardView and three TextViews, and
 * holds a bindable AppointmentSearchTeaser named it. Subclasses read their visibility and click
 * handling from that object. The inflate and bind overloads resolve to
 * R.layout.appointment_search_teaser, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.AppointmentSearchTeaser;

@SuppressWarnings("unchecked")
public abstract class AppointmentSearchTeaserBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAppointment;

  @NonNull
  public final TextView findAppointment;

  @NonNull
  public final TextView nextFreeAppointment;

  @NonNull
  public final TextView nextFreeAppointmentInfo;

  /**
   * The bound model; getIt returns it unchanged, and the subclass reads it when rebinding.
   */
  @Bindable
  protected AppointmentSearchTeaser mIt;

  /**
   * _localFieldCount tells the base class how many observables it tracks per binding.
   */
  protected AppointmentSearchTeaserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvAppointment, TextView findAppointment,
      TextView nextFreeAppointment, TextView nextFreeAppointmentInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAppointment = cvAppointment;
    this.findAppointment = findAppointment;
    this.nextFreeAppointment = nextFreeAppointment;
    this.nextFreeAppointmentInfo = nextFreeAppointmentInfo;
  }

  /**
   * Implemented by the concrete class, which decides which dirty bits a new model sets.
   */
  public abstract void setIt(@Nullable AppointmentSearchTeaser it);

  @Nullable
  public AppointmentSearchTeaser getIt() {
    return mIt;
  }

  @NonNull
  public static AppointmentSearchTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentSearchTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates appointment_search_teaser into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<AppointmentSearchTeaserBinding>inflateInternal(inflater, R.layout.appointment_search_teaser, root, attachToRoot, component);
  }

  @NonNull
  public static AppointmentSearchTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentSearchTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<AppointmentSearchTeaserBinding>inflateInternal(inflater, R.layout.appointment_search_teaser, null, false, component);
  }

  @NonNull
  public static AppointmentSearchTeaserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentSearchTeaserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated appointment_search_teaser for the cast to hold.
    return (AppointmentSearchTeaserBinding)bind(component, view, R.layout.appointment_search_teaser);
  }
}
