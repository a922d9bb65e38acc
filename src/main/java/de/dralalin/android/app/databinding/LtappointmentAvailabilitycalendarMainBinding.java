/*
 * View-binding holder for ltappointment_availabilitycalendar_main. It wraps the root LinearLayout
 * together with four children found by id. inflate builds the tree and hands it to bind, which
 * stops at the first missing child and throws a NullPointerException naming it.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralalin.android.app.R;

public final class LtappointmentAvailabilitycalendarMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. bind takes it from the root instead of searching for it,
   * so it can never be the missing view.
   */
  @NonNull
  public final LinearLayout acalMain;

  @NonNull
  public final TextView acalMonth;

  @NonNull
  public final ImageView acalNext;

  @NonNull
  public final ImageView acalPrev;

  @NonNull
  public final LinearLayout acalWeeklines;

  private LtappointmentAvailabilitycalendarMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout acalMain, @NonNull TextView acalMonth, @NonNull ImageView acalNext,
      @NonNull ImageView acalPrev, @NonNull LinearLayout acalWeeklines) {
    this.rootView = rootView;
    this.acalMain = acalMain;
    this.acalMonth = acalMonth;
    this.acalNext = acalNext;
    this.acalPrev = acalPrev;
    this.acalWeeklines = acalWeeklines;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtappointmentAvailabilitycalendarMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtappointmentAvailabilitycalendarMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. A true attachToParent needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.ltappointment_availabilitycalendar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtappointmentAvailabilitycalendarMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child is reported.
      LinearLayout acalMain = (LinearLayout) rootView;

      // The four children are checked in the order acal_month, acal_next, acal_prev,
      // acal_weeklines. If acal_next and acal_weeklines are both absent, acal_next is the one
      // named.
      id = R.id.acal_month;
      TextView acalMonth = ViewBindings.findChildViewById(rootView, id);
      if (acalMonth == null) {
        break missingId;
      }

      id = R.id.acal_next;
      ImageView acalNext = ViewBindings.findChildViewById(rootView, id);
      if (acalNext == null) {
        break missingId;
      }

      id = R.id.acal_prev;
      ImageView acalPrev = ViewBindings.findChildViewById(rootView, id);
      if (acalPrev == null) {
        break missingId;
      }

      id = R.id.acal_weeklines;
      LinearLayout acalWeeklines = ViewBindings.findChildViewById(rootView, id);
      if (acalWeeklines == null) {
        break missingId;
      }

      return new LtappointmentAvailabilitycalendarMainBinding((LinearLayout) rootView, acalMain,
          acalMonth, acalNext, acalPrev, acalWeeklines);
    }
    // This is reached only through a break, when id holds the resource of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
