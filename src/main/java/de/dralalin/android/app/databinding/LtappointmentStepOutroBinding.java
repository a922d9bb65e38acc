/*
 * Binds the ltappointment_step_outro layout, a LinearLayout root with an ImageView, a Button and a
 * TextView found by id. bind runs the three lookups in order and throws for the first one missing.
 * Otherwise it builds the binding and stores the root also as ltappStepOutroContent.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralalin.android.app.R;

public final class LtappointmentStepOutroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ltappOutroButton;

  @NonNull
  public final Button ltappOutroCalendar;

  @NonNull
  public final TextView ltappStepDescriptionMarkup;

  /**
   * Same object as rootView, taken by casting the root, since lookups search only below it.
   */
  @NonNull
  public final LinearLayout ltappStepOutroContent;

  private LtappointmentStepOutroBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ltappOutroButton, @NonNull Button ltappOutroCalendar,
      @NonNull TextView ltappStepDescriptionMarkup, @NonNull LinearLayout ltappStepOutroContent) {
    this.rootView = rootView;
    this.ltappOutroButton = ltappOutroButton;
    this.ltappOutroCalendar = ltappOutroCalendar;
    this.ltappStepDescriptionMarkup = ltappStepDescriptionMarkup;
    this.ltappStepOutroContent = ltappStepOutroContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtappointmentStepOutroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtappointmentStepOutroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout parameters; the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.ltappointment_step_outro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtappointmentStepOutroBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.ltapp_outro_button;
      ImageView ltappOutroButton = ViewBindings.findChildViewById(rootView, id);
      if (ltappOutroButton == null) {
        break missingId;
      }

      id = R.id.ltapp_outro_calendar;
      Button ltappOutroCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ltappOutroCalendar == null) {
        break missingId;
      }

      // The same id name is used in the intro layout; each lookup searches only beneath the root
      // passed to this bind.
      id = R.id.ltapp_step_description_markup;
      TextView ltappStepDescriptionMarkup = ViewBindings.findChildViewById(rootView, id);
      if (ltappStepDescriptionMarkup == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // have passed.
      LinearLayout ltappStepOutroContent = (LinearLayout) rootView;

      return new LtappointmentStepOutroBinding((LinearLayout) rootView, ltappOutroButton,
          ltappOutroCalendar, ltappStepDescriptionMarkup, ltappStepOutroContent);
    }
    // With the calendar button absent, id holds R.id.ltapp_outro_calendar and the message ends
    // with a name like package:id/ltapp_outro_calendar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
