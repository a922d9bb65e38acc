/*
 * Ties the ltappointment_step_common_anyscrolling layout to typed fields. Either inflate overload
 * creates the view tree and passes it to bind. bind finds each required child by id and builds the
 * binding through the private constructor. The root LinearLayout serves both as getRoot and as
 * ltappStepCommonLinear, and the label container is wrapped in its own
 * LtappointmentProviderLabelBinding. Lookups run in a fixed order and the first missing id ends
 * bind with an exception, so a returned binding holds every view.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralalin.android.app.R;

public final class LtappointmentStepCommonAnyscrollingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the child with id ltapp_service_label_container, built by calling
   * LtappointmentProviderLabelBinding.bind on that child rather than kept as a raw view.
   */
  @NonNull
  public final LtappointmentProviderLabelBinding ltappServiceLabelContainer;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout ltappStepCommonLinear;

  @NonNull
  public final TextView ltappStepHeadline;

  @NonNull
  public final FrameLayout ltappStepSpecifcContent;

  @NonNull
  public final TextView ltappStepText;

  @NonNull
  public final TextView ltappStepTransaction;

  private LtappointmentStepCommonAnyscrollingBinding(@NonNull LinearLayout rootView,
      @NonNull LtappointmentProviderLabelBinding ltappServiceLabelContainer,
      @NonNull LinearLayout ltappStepCommonLinear, @NonNull TextView ltappStepHeadline,
      @NonNull FrameLayout ltappStepSpecifcContent, @NonNull TextView ltappStepText,
      @NonNull TextView ltappStepTransaction) {
    this.rootView = rootView;
    this.ltappServiceLabelContainer = ltappServiceLabelContainer;
    this.ltappStepCommonLinear = ltappStepCommonLinear;
    this.ltappStepHeadline = ltappStepHeadline;
    this.ltappStepSpecifcContent = ltappStepSpecifcContent;
    this.ltappStepText = ltappStepText;
    this.ltappStepTransaction = ltappStepTransaction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtappointmentStepCommonAnyscrollingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtappointmentStepCommonAnyscrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching, so attaching happens
    // once below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ltappointment_step_common_anyscrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtappointmentStepCommonAnyscrollingBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.ltapp_service_label_container;
      View ltappServiceLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (ltappServiceLabelContainer == null) {
        break missingId;
      }
      LtappointmentProviderLabelBinding binding_ltappServiceLabelContainer = LtappointmentProviderLabelBinding.bind(ltappServiceLabelContainer);

      // ViewBindings.findChildViewById searches only below the root, so the root's own view is
      // taken by casting; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout ltappStepCommonLinear = (LinearLayout) rootView;

      id = R.id.ltapp_step_headline;
      TextView ltappStepHeadline = ViewBindings.findChildViewById(rootView, id);
      if (ltappStepHeadline == null) {
        break missingId;
      }

      id = R.id.ltapp_step_specifc_content;
      FrameLayout ltappStepSpecifcContent = ViewBindings.findChildViewById(rootView, id);
      if (ltappStepSpecifcContent == null) {
        break missingId;
      }

      id = R.id.ltapp_step_text;
      TextView ltappStepText = ViewBindings.findChildViewById(rootView, id);
      if (ltappStepText == null) {
        break missingId;
      }

      id = R.id.ltapp_step_transaction;
      TextView ltappStepTransaction = ViewBindings.findChildViewById(rootView, id);
      if (ltappStepTransaction == null) {
        break missingId;
      }

      return new LtappointmentStepCommonAnyscrollingBinding((LinearLayout) rootView,
          binding_ltappServiceLabelContainer, ltappStepCommonLinear, ltappStepHeadline,
          ltappStepSpecifcContent, ltappStepText, ltappStepTransaction);
    }
    // getResourceName turns the int id into a name such as package:id/ltapp_step_text. If headline
    // and text are both absent, id still holds the headline id because its check ran first, so
    // only the headline is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
