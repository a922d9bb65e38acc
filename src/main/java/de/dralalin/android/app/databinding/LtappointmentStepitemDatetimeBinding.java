/*
 * Wraps the ltappointment_stepitem_datetime layout, whose root LinearLayout is the only view the
 * binding reaches. bind null-checks and casts it, and exposes it both through getRoot and as
 * ltapStepitemDatetime.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.dralalin.android.app.R;

public final class LtappointmentStepitemDatetimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout ltapStepitemDatetime;

  private LtappointmentStepitemDatetimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ltapStepitemDatetime) {
    this.rootView = rootView;
    this.ltapStepitemDatetime = ltapStepitemDatetime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtappointmentStepitemDatetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtappointmentStepitemDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout parameters; the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.ltappointment_stepitem_datetime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtappointmentStepitemDatetimeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException at this cast.
    LinearLayout ltapStepitemDatetime = (LinearLayout) rootView;

    return new LtappointmentStepitemDatetimeBinding((LinearLayout) rootView,
        ltapStepitemDatetime);
  }
}
