/*
 * Binds the ltappointment_step_intro layout, a ConstraintLayout holding one ImageView and three
 * TextViews that bind finds by id. inflate creates the tree and passes it to bind. bind checks the
 * four ids in order and either returns a binding holding all of them or throws naming the first
 * one absent.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralalin.android.app.R;

public final class LtappointmentStepIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ltappNext;

  @NonNull
  public final TextView ltappStepAddress;

  @NonNull
  public final TextView ltappStepCompanyname;

  @NonNull
  public final TextView ltappStepDescriptionMarkup;

  private LtappointmentStepIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ltappNext, @NonNull TextView ltappStepAddress,
      @NonNull TextView ltappStepCompanyname, @NonNull TextView ltappStepDescriptionMarkup) {
    this.rootView = rootView;
    this.ltappNext = ltappNext;
    this.ltappStepAddress = ltappStepAddress;
    this.ltappStepCompanyname = ltappStepCompanyname;
    this.ltappStepDescriptionMarkup = ltappStepDescriptionMarkup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtappointmentStepIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtappointmentStepIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout parameters; the
    // addView below attaches and needs a non-null parent.
    View root = inflater.inflate(R.layout.ltappointment_step_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtappointmentStepIntroBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookup order decides which id an error names: with ltapp_next and ltapp_step_address both
      // absent, only ltapp_next is reported.
      id = R.id.ltapp_next;
      // The generic lookup casts to the declared type, so a view with this id that is not an
      // ImageView throws ClassCastException rather than the missing-view error.
      ImageView ltappNext = ViewBindings.findChildViewById(rootView, id);
      if (ltappNext == null) {
        break missingId;
      }

      id = R.id.ltapp_step_address;
      TextView ltappStepAddress = ViewBindings.findChildViewById(rootView, id);
      if (ltappStepAddress == null) {
        break missingId;
      }

      id = R.id.ltapp_step_companyname;
      TextView ltappStepCompanyname = ViewBindings.findChildViewById(rootView, id);
      if (ltappStepCompanyname == null) {
        break missingId;
      }

      id = R.id.ltapp_step_description_markup;
      TextView ltappStepDescriptionMarkup = ViewBindings.findChildViewById(rootView, id);
      if (ltappStepDescriptionMarkup == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found, so a root that is not a
      // ConstraintLayout fails here even when every child exists.
      return new LtappointmentStepIntroBinding((ConstraintLayout) rootView, ltappNext,
          ltappStepAddress, ltappStepCompanyname, ltappStepDescriptionMarkup);
    }
    // getResourceName maps the stored int id to a name like package:id/ltapp_step_companyname for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
