/*
 * Wraps the ltappointment_stepitem_datetime_divider layout, whose FrameLayout root is the only
 * view it exposes. bind searches for no children, so any view that is a FrameLayout binds without
 * error.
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

public final class LtappointmentStepitemDatetimeDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ltappTimeDaytimedividerClip;

  private LtappointmentStepitemDatetimeDividerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ltappTimeDaytimedividerClip) {
    this.rootView = rootView;
    this.ltappTimeDaytimedividerClip = ltappTimeDaytimedividerClip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtappointmentStepitemDatetimeDividerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtappointmentStepitemDatetimeDividerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root; attaching happens afterwards and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ltappointment_stepitem_datetime_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtappointmentStepitemDatetimeDividerBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would be stored silently and
    // fail only later on use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The clip field is the root itself, so it and getRoot() return the same object.
    FrameLayout ltappTimeDaytimedividerClip = (FrameLayout) rootView;

    return new LtappointmentStepitemDatetimeDividerBinding((FrameLayout) rootView,
        ltappTimeDaytimedividerClip);
  }
}
