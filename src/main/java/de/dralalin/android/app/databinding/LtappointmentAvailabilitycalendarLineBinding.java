/*
 * View-binding holder for the ltappointment_availabilitycalendar_line layout. inflate creates the
 * view tree, and bind checks that seven TextViews are present and wraps them together with the
 * root. A missing view ends bind with a NullPointerException that names its resource id. A layout
 * edit that drops or renames one of these ids therefore fails on the first bind rather than later.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralalin.android.app.R;

public final class LtappointmentAvailabilitycalendarLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acalDayDi;

  @NonNull
  public final TextView acalDayDo;

  @NonNull
  public final TextView acalDayFr;

  @NonNull
  public final TextView acalDayMi;

  @NonNull
  public final TextView acalDayMo;

  @NonNull
  public final TextView acalDaySa;

  @NonNull
  public final TextView acalDaySo;

  private LtappointmentAvailabilitycalendarLineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acalDayDi, @NonNull TextView acalDayDo, @NonNull TextView acalDayFr,
      @NonNull TextView acalDayMi, @NonNull TextView acalDayMo, @NonNull TextView acalDaySa,
      @NonNull TextView acalDaySo) {
    this.rootView = rootView;
    this.acalDayDi = acalDayDi;
    this.acalDayDo = acalDayDo;
    this.acalDayFr = acalDayFr;
    this.acalDayMi = acalDayMi;
    this.acalDayMo = acalDayMo;
    this.acalDaySa = acalDaySa;
    this.acalDaySo = acalDaySo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtappointmentAvailabilitycalendarLineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtappointmentAvailabilitycalendarLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters without attaching the
    // view, and attachment is then done explicitly. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ltappointment_availabilitycalendar_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtappointmentAvailabilitycalendarLineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup stores its id first, so after a break, id still names the view that was not
      // found.
      id = R.id.acal_day_di;
      // findChildViewById searches the descendants of rootView, not rootView itself. A view of
      // another type under this id throws ClassCastException at this assignment.
      TextView acalDayDi = ViewBindings.findChildViewById(rootView, id);
      if (acalDayDi == null) {
        break missingId;
      }

      id = R.id.acal_day_do;
      TextView acalDayDo = ViewBindings.findChildViewById(rootView, id);
      if (acalDayDo == null) {
        break missingId;
      }

      id = R.id.acal_day_fr;
      TextView acalDayFr = ViewBindings.findChildViewById(rootView, id);
      if (acalDayFr == null) {
        break missingId;
      }

      id = R.id.acal_day_mi;
      TextView acalDayMi = ViewBindings.findChildViewById(rootView, id);
      if (acalDayMi == null) {
        break missingId;
      }

      id = R.id.acal_day_mo;
      TextView acalDayMo = ViewBindings.findChildViewById(rootView, id);
      if (acalDayMo == null) {
        break missingId;
      }

      id = R.id.acal_day_sa;
      TextView acalDaySa = ViewBindings.findChildViewById(rootView, id);
      if (acalDaySa == null) {
        break missingId;
      }

      id = R.id.acal_day_so;
      TextView acalDaySo = ViewBindings.findChildViewById(rootView, id);
      if (acalDaySo == null) {
        break missingId;
      }

      return new LtappointmentAvailabilitycalendarLineBinding((LinearLayout) rootView, acalDayDi,
          acalDayDo, acalDayFr, acalDayMi, acalDayMo, acalDaySa, acalDaySo);
    }
    // Lookups run in field-name order. If acal_day_fr and acal_day_sa are both absent, only
    // acal_day_fr is reported. getResourceName returns the package-qualified name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
