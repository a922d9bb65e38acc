/*
 * Wraps the ltappointment_step_date layout, whose root is itself an
 * AppointmentAvailabilityCalendar. bind checks the view for null and casts it, and the result
 * exposes that one calendar both through getRoot and through ltappDateCalendar.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.nativebooking.AppointmentAvailabilityCalendar;

public final class LtappointmentStepDateBinding implements ViewBinding {
  @NonNull
  private final AppointmentAvailabilityCalendar rootView;

  /**
   * Same object as rootView, cast from the root rather than found by id.
   */
  @NonNull
  public final AppointmentAvailabilityCalendar ltappDateCalendar;

  private LtappointmentStepDateBinding(@NonNull AppointmentAvailabilityCalendar rootView,
      @NonNull AppointmentAvailabilityCalendar ltappDateCalendar) {
    this.rootView = rootView;
    this.ltappDateCalendar = ltappDateCalendar;
  }

  @Override
  @NonNull
  public AppointmentAvailabilityCalendar getRoot() {
    return rootView;
  }

  @NonNull
  public static LtappointmentStepDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtappointmentStepDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout parameters;
    // attaching is left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ltappointment_step_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtappointmentStepDateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException at this cast, before the constructor runs.
    AppointmentAvailabilityCalendar ltappDateCalendar = (AppointmentAvailabilityCalendar) rootView;

    return new LtappointmentStepDateBinding((AppointmentAvailabilityCalendar) rootView,
        ltappDateCalendar);
  }
}
