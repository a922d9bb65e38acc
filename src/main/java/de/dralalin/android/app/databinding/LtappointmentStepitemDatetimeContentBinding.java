/*
 * Gives typed access to the views of the ltappointment_stepitem_datetime_content layout: an arrow
 * image, four text views and a divider inside a FrameLayout root. Both inflate methods end in
 * bind, which is also the entry point for an already inflated root. bind finds every child by ID
 * and builds the instance, and the public fields then stay fixed for the life of that root.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralalin.android.app.R;

public final class LtappointmentStepitemDatetimeContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icArrowRight;

  @NonNull
  public final TextView ltappTimeDetailsFrom;

  @NonNull
  public final TextView ltappTimeDetailsMain;

  @NonNull
  public final TextView ltappTimeDetailsSecondary;

  @NonNull
  public final TextView ltappTimeDetailsTo;

  @NonNull
  public final View ltappTimeDivider;

  private LtappointmentStepitemDatetimeContentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView icArrowRight, @NonNull TextView ltappTimeDetailsFrom,
      @NonNull TextView ltappTimeDetailsMain, @NonNull TextView ltappTimeDetailsSecondary,
      @NonNull TextView ltappTimeDetailsTo, @NonNull View ltappTimeDivider) {
    this.rootView = rootView;
    this.icArrowRight = icArrowRight;
    this.ltappTimeDetailsFrom = ltappTimeDetailsFrom;
    this.ltappTimeDetailsMain = ltappTimeDetailsMain;
    this.ltappTimeDetailsSecondary = ltappTimeDetailsSecondary;
    this.ltappTimeDetailsTo = ltappTimeDetailsTo;
    this.ltappTimeDivider = ltappTimeDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtappointmentStepitemDatetimeContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot apply the layout root's own size attributes, so the root
    // gets default layout parameters until a container assigns some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtappointmentStepitemDatetimeContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so that inflate returns the layout's own root rather than
    // the parent. The parent still supplies layout parameters, and any attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.ltappointment_stepitem_datetime_content, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtappointmentStepitemDatetimeContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the first view
    // that was not found. The lookups run in field order and stop at that first miss.
    missingId: {
      id = R.id.ic_arrow_right;
      ImageView icArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (icArrowRight == null) {
        break missingId;
      }

      id = R.id.ltapp_time_details_from;
      TextView ltappTimeDetailsFrom = ViewBindings.findChildViewById(rootView, id);
      if (ltappTimeDetailsFrom == null) {
        break missingId;
      }

      id = R.id.ltapp_time_details_main;
      TextView ltappTimeDetailsMain = ViewBindings.findChildViewById(rootView, id);
      if (ltappTimeDetailsMain == null) {
        break missingId;
      }

      id = R.id.ltapp_time_details_secondary;
      TextView ltappTimeDetailsSecondary = ViewBindings.findChildViewById(rootView, id);
      if (ltappTimeDetailsSecondary == null) {
        break missingId;
      }

      id = R.id.ltapp_time_details_to;
      TextView ltappTimeDetailsTo = ViewBindings.findChildViewById(rootView, id);
      if (ltappTimeDetailsTo == null) {
        break missingId;
      }

      id = R.id.ltapp_time_divider;
      View ltappTimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (ltappTimeDivider == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout; any other type throws
      // ClassCastException here.
      return new LtappointmentStepitemDatetimeContentBinding((FrameLayout) rootView, icArrowRight,
          ltappTimeDetailsFrom, ltappTimeDetailsMain, ltappTimeDetailsSecondary,
          ltappTimeDetailsTo, ltappTimeDivider);
    }
    // Turns the numeric ID into its full resource name, so a missing divider gives a message
    // ending in id/ltapp_time_divider instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
