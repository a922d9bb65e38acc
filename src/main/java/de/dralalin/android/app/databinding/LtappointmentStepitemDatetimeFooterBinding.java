/*
 * Wraps the ltappointment_stepitem_datetime_footer layout and exposes only its FrameLayout root,
 * once through getRoot and once as the clip field. No child lookup happens, so binding fails only
 * on a null or non-FrameLayout root.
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

public final class LtappointmentStepitemDatetimeFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ltappTimeDayfooterClip;

  private LtappointmentStepitemDatetimeFooterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ltappTimeDayfooterClip) {
    this.rootView = rootView;
    this.ltappTimeDayfooterClip = ltappTimeDayfooterClip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtappointmentStepitemDatetimeFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtappointmentStepitemDatetimeFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root comes back unattached; adding it to parent afterwards requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.ltappointment_stepitem_datetime_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtappointmentStepitemDatetimeFooterBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below unnoticed, so it is rejected here with a named
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView; changes made through either reference affect the single root view.
    FrameLayout ltappTimeDayfooterClip = (FrameLayout) rootView;

    return new LtappointmentStepitemDatetimeFooterBinding((FrameLayout) rootView,
        ltappTimeDayfooterClip);
  }
}
