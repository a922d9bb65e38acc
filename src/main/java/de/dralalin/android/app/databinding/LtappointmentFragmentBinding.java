/*
 * View-binding holder for ltappointment_fragment, rooted in a ConstraintLayout. It collects two
 * TextViews, a FrameLayout and a Toolbar by id. bind requires all four and throws a
 * NullPointerException naming the first absent id. Both inflate overloads end in bind, so they
 * share that check.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralalin.android.app.R;

public final class LtappointmentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonCancelAppointment;

  @NonNull
  public final FrameLayout ltappStepContainer;

  @NonNull
  public final Toolbar toolbarLtappointment;

  @NonNull
  public final TextView tvBindableToolbarTitle;

  private LtappointmentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonCancelAppointment, @NonNull FrameLayout ltappStepContainer,
      @NonNull Toolbar toolbarLtappointment, @NonNull TextView tvBindableToolbarTitle) {
    this.rootView = rootView;
    this.buttonCancelAppointment = buttonCancelAppointment;
    this.ltappStepContainer = ltappStepContainer;
    this.toolbarLtappointment = toolbarLtappointment;
    this.tvBindableToolbarTitle = tvBindableToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to the constructor, which is the same view that bind received.
    return rootView;
  }

  @NonNull
  public static LtappointmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtappointmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still decides the root's layout
    // parameters. With attachToParent true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.ltappointment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtappointmentFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in field-name order. The id variable is updated before every lookup, so
      // the error names the right view.
      id = R.id.button_cancel_appointment;
      TextView buttonCancelAppointment = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelAppointment == null) {
        break missingId;
      }

      id = R.id.ltapp_step_container;
      // findChildViewById casts generically, so a view of another type under this id fails with
      // ClassCastException at this assignment, not with the missing-view error.
      FrameLayout ltappStepContainer = ViewBindings.findChildViewById(rootView, id);
      if (ltappStepContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_ltappointment;
      Toolbar toolbarLtappointment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLtappointment == null) {
        break missingId;
      }

      id = R.id.tv_bindable_toolbar_title;
      TextView tvBindableToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBindableToolbarTitle == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException, and it does so
      // only after all four children were found.
      return new LtappointmentFragmentBinding((ConstraintLayout) rootView,
          buttonCancelAppointment, ltappStepContainer, toolbarLtappointment, tvBindableToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
