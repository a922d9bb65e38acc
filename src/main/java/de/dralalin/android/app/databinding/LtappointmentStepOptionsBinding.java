/*
 * Binds the ltappointment_step_options layout, whose LinearLayout root holds ten required views: a
 * next ImageView, a constraint Barrier, a details ConstraintLayout, four TextViews, two
 * SmallPicker instances and a plain divider View. inflate creates the tree and passes it to bind.
 * bind looks each id up in a fixed order, stops at the first missing one and throws naming it, and
 * otherwise hands all ten to the private constructor. Fields are final and public, so callers read
 * the views straight from the binding once bind returns.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralalin.android.app.R;
import de.dralalin.android.nativebooking.SmallPicker;

public final class LtappointmentStepOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ltappNext;

  /**
   * A ConstraintLayout Barrier is itself a View, so it is found and held like any other child.
   */
  @NonNull
  public final Barrier ltappOptionsBarrier;

  @NonNull
  public final ConstraintLayout ltappOptionsDetails;

  @NonNull
  public final TextView ltappOptionsDetailsDurationUnit;

  /**
   * Typed as the nativebooking SmallPicker, so the lookup below casts the view with this id to
   * that class.
   */
  @NonNull
  public final SmallPicker ltappOptionsDetailsQuantity;

  @NonNull
  public final TextView ltappOptionsDetailsQuantityDescription;

  /**
   * A second SmallPicker under its own id; it is looked up separately from the quantity picker.
   */
  @NonNull
  public final SmallPicker ltappOptionsDetailsRepeats;

  @NonNull
  public final TextView ltappOptionsDetailsRepeatsDescription;

  @NonNull
  public final TextView ltappOptionsDetailsWhat;

  /**
   * Typed as plain View, so any view class carrying this id passes the lookup.
   */
  @NonNull
  public final View ltappOptionsHorizontalDivider;

  private LtappointmentStepOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ltappNext, @NonNull Barrier ltappOptionsBarrier,
      @NonNull ConstraintLayout ltappOptionsDetails,
      @NonNull TextView ltappOptionsDetailsDurationUnit,
      @NonNull SmallPicker ltappOptionsDetailsQuantity,
      @NonNull TextView ltappOptionsDetailsQuantityDescription,
      @NonNull SmallPicker ltappOptionsDetailsRepeats,
      @NonNull TextView ltappOptionsDetailsRepeatsDescription,
      @NonNull TextView ltappOptionsDetailsWhat, @NonNull View ltappOptionsHorizontalDivider) {
    this.rootView = rootView;
    this.ltappNext = ltappNext;
    this.ltappOptionsBarrier = ltappOptionsBarrier;
    this.ltappOptionsDetails = ltappOptionsDetails;
    this.ltappOptionsDetailsDurationUnit = ltappOptionsDetailsDurationUnit;
    this.ltappOptionsDetailsQuantity = ltappOptionsDetailsQuantity;
    this.ltappOptionsDetailsQuantityDescription = ltappOptionsDetailsQuantityDescription;
    this.ltappOptionsDetailsRepeats = ltappOptionsDetailsRepeats;
    this.ltappOptionsDetailsRepeatsDescription = ltappOptionsDetailsRepeatsDescription;
    this.ltappOptionsDetailsWhat = ltappOptionsDetailsWhat;
    this.ltappOptionsHorizontalDivider = ltappOptionsHorizontalDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtappointmentStepOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtappointmentStepOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout parameters; the
    // addView below attaches and needs a non-null parent.
    View root = inflater.inflate(R.layout.ltappointment_step_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtappointmentStepOptionsBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in the order of the checks below: with ltapp_options_details_quantity and
      // ltapp_options_details_what both absent, the error names only the quantity id, since its
      // check runs first.
      id = R.id.ltapp_next;
      ImageView ltappNext = ViewBindings.findChildViewById(rootView, id);
      if (ltappNext == null) {
        break missingId;
      }

      id = R.id.ltapp_options_barrier;
      Barrier ltappOptionsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (ltappOptionsBarrier == null) {
        break missingId;
      }

      id = R.id.ltapp_options_details;
      // Each lookup searches the whole tree under the root, so the detail views after this one are
      // found whether or not they sit inside this ConstraintLayout.
      ConstraintLayout ltappOptionsDetails = ViewBindings.findChildViewById(rootView, id);
      if (ltappOptionsDetails == null) {
        break missingId;
      }

      id = R.id.ltapp_options_details_duration_unit;
      TextView ltappOptionsDetailsDurationUnit = ViewBindings.findChildViewById(rootView, id);
      if (ltappOptionsDetailsDurationUnit == null) {
        break missingId;
      }

      id = R.id.ltapp_options_details_quantity;
      // A view with this id that is not a SmallPicker throws ClassCastException here instead of
      // the missing-view error.
      SmallPicker ltappOptionsDetailsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (ltappOptionsDetailsQuantity == null) {
        break missingId;
      }

      id = R.id.ltapp_options_details_quantity_description;
      TextView ltappOptionsDetailsQuantityDescription = ViewBindings.findChildViewById(rootView, id);
      if (ltappOptionsDetailsQuantityDescription == null) {
        break missingId;
      }

      id = R.id.ltapp_options_details_repeats;
      SmallPicker ltappOptionsDetailsRepeats = ViewBindings.findChildViewById(rootView, id);
      if (ltappOptionsDetailsRepeats == null) {
        break missingId;
      }

      id = R.id.ltapp_options_details_repeats_description;
      TextView ltappOptionsDetailsRepeatsDescription = ViewBindings.findChildViewById(rootView, id);
      if (ltappOptionsDetailsRepeatsDescription == null) {
        break missingId;
      }

      id = R.id.ltapp_options_details_what;
      TextView ltappOptionsDetailsWhat = ViewBindings.findChildViewById(rootView, id);
      if (ltappOptionsDetailsWhat == null) {
        break missingId;
      }

      id = R.id.ltapp_options_horizontal_divider;
      // Being typed as View, this lookup can fail only by absence, never by a class mismatch.
      View ltappOptionsHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (ltappOptionsHorizontalDivider == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only after all ten lookups pass.
      return new LtappointmentStepOptionsBinding((LinearLayout) rootView, ltappNext,
          ltappOptionsBarrier, ltappOptionsDetails, ltappOptionsDetailsDurationUnit,
          ltappOptionsDetailsQuantity, ltappOptionsDetailsQuantityDescription,
          ltappOptionsDetailsRepeats, ltappOptionsDetailsRepeatsDescription,
          ltappOptionsDetailsWhat, ltappOptionsHorizontalDivider);
    }
    // getResourceName maps the stored int id to a name such as package:id/ltapp_options_barrier
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
