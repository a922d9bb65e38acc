/*
 * View-binding holder for ltappointment_provider_label. It ties a ConstraintLayout root to one
 * ImageView and three TextViews. inflate builds the tree using the parent only as a source of
 * layout parameters, attaches it on request, and hands it to bind. bind looks up each child by id
 * and throws a NullPointerException naming the first one it cannot find.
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

public final class LtappointmentProviderLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ltappBookingServiceLabelLogo;

  @NonNull
  public final TextView ltappBookingServiceLabelText;

  @NonNull
  public final TextView ltappBookingServiceMoreInfo;

  @NonNull
  public final TextView ltappBookingServicePrivacy;

  private LtappointmentProviderLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ltappBookingServiceLabelLogo,
      @NonNull TextView ltappBookingServiceLabelText,
      @NonNull TextView ltappBookingServiceMoreInfo, @NonNull TextView ltappBookingServicePrivacy) {
    this.rootView = rootView;
    this.ltappBookingServiceLabelLogo = ltappBookingServiceLabelLogo;
    this.ltappBookingServiceLabelText = ltappBookingServiceLabelText;
    this.ltappBookingServiceMoreInfo = ltappBookingServiceMoreInfo;
    this.ltappBookingServicePrivacy = ltappBookingServicePrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtappointmentProviderLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtappointmentProviderLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters here. The addView call below needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ltappointment_provider_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtappointmentProviderLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The logo is checked first, then the label text, more-info and privacy views. If all are
      // absent, only ltapp_booking_service_label_logo appears in the exception.
      id = R.id.ltapp_booking_service_label_logo;
      // A view of another type under this id throws ClassCastException here instead of the
      // missing-view exception.
      ImageView ltappBookingServiceLabelLogo = ViewBindings.findChildViewById(rootView, id);
      if (ltappBookingServiceLabelLogo == null) {
        break missingId;
      }

      id = R.id.ltapp_booking_service_label_text;
      TextView ltappBookingServiceLabelText = ViewBindings.findChildViewById(rootView, id);
      if (ltappBookingServiceLabelText == null) {
        break missingId;
      }

      id = R.id.ltapp_booking_service_more_info;
      TextView ltappBookingServiceMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (ltappBookingServiceMoreInfo == null) {
        break missingId;
      }

      id = R.id.ltapp_booking_service_privacy;
      TextView ltappBookingServicePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ltappBookingServicePrivacy == null) {
        break missingId;
      }

      // All four children exist at this point, so the constructor never receives null. A root that
      // is not a ConstraintLayout still fails this cast.
      return new LtappointmentProviderLabelBinding((ConstraintLayout) rootView,
          ltappBookingServiceLabelLogo, ltappBookingServiceLabelText, ltappBookingServiceMoreInfo,
          ltappBookingServicePrivacy);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
