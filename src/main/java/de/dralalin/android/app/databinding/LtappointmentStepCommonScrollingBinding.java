/*
 * Wraps the ltappointment_step_common_scrolling layout, whose ScrollView root is the only view the
 * binding exposes: inflate creates it, and bind null-checks and casts it before storing it for
 * getRoot.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.dralalin.android.app.R;

public final class LtappointmentStepCommonScrollingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private LtappointmentStepCommonScrollingBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LtappointmentStepCommonScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtappointmentStepCommonScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout parameters; the
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.ltappointment_step_common_scrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtappointmentStepCommonScrollingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ScrollView throws ClassCastException at this cast.
    return new LtappointmentStepCommonScrollingBinding((ScrollView) rootView);
  }
}
