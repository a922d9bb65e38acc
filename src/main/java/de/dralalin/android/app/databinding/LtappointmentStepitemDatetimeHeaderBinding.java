/*
 * Binds the ltappointment_stepitem_datetime_header layout: a day text view and a horizontal
 * divider found by ID, plus the FrameLayout root. The root is exposed twice, through getRoot and
 * as the clip field. Inflation and binding follow the same path as the other step item bindings,
 * ending in bind.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralalin.android.app.R;

public final class LtappointmentStepitemDatetimeHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ltappTimeDay;

  @NonNull
  public final FrameLayout ltappTimeDayheaderClip;

  @NonNull
  public final View ltappTimeHorizontalDivider;

  private LtappointmentStepitemDatetimeHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView ltappTimeDay, @NonNull FrameLayout ltappTimeDayheaderClip,
      @NonNull View ltappTimeHorizontalDivider) {
    this.rootView = rootView;
    this.ltappTimeDay = ltappTimeDay;
    this.ltappTimeDayheaderClip = ltappTimeDayheaderClip;
    this.ltappTimeHorizontalDivider = ltappTimeHorizontalDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtappointmentStepitemDatetimeHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtappointmentStepitemDatetimeHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root relies on attach being false here; with attachToParent true the
    // parent must not be null.
    View root = inflater.inflate(R.layout.ltappointment_stepitem_datetime_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtappointmentStepitemDatetimeHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only two children are searched, because the clip field needs no lookup. On failure, id can
    // therefore name only ltapp_time_day or ltapp_time_horizontal_divider.
    missingId: {
      id = R.id.ltapp_time_day;
      TextView ltappTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (ltappTimeDay == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this line, after the day
      // text was found but before the divider is searched.
      FrameLayout ltappTimeDayheaderClip = (FrameLayout) rootView;

      id = R.id.ltapp_time_horizontal_divider;
      View ltappTimeHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (ltappTimeHorizontalDivider == null) {
        break missingId;
      }

      return new LtappointmentStepitemDatetimeHeaderBinding((FrameLayout) rootView, ltappTimeDay,
          ltappTimeDayheaderClip, ltappTimeHorizontalDivider);
    }
    // The numeric ID becomes its resource name, such as one ending in id/ltapp_time_day, so the
    // message points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
