/*
 * Wraps the ltappointment_step_common_nonscrolling layout, whose FrameLayout root has no children
 * the code reaches: inflate creates the view and bind only checks and casts it, so getRoot is the
 * sole access.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.dralalin.android.app.R;

public final class LtappointmentStepCommonNonscrollingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LtappointmentStepCommonNonscrollingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtappointmentStepCommonNonscrollingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtappointmentStepCommonNonscrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout parameters; the
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.ltappointment_step_common_nonscrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtappointmentStepCommonNonscrollingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class than FrameLayout throws ClassCastException here.
    return new LtappointmentStepCommonNonscrollingBinding((FrameLayout) rootView);
  }
}
