/*
 * View-binding holder for ltappointment_step_booking. Under a LinearLayout root it exposes a
 * RelativeLayout, an ImageView, two TextViews and four TextInputEditText fields. inflate builds
 * the tree, optionally attaches it, and passes it to bind, which finds all eight children by id. A
 * missing child stops bind with a NullPointerException carrying its resource name, so a caller
 * gets either a fully populated binding or none.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import de.dralalin.android.app.R;

public final class LtappointmentStepBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ltappBookingBook;

  @NonNull
  public final ImageView ltappBookingBookImg;

  @NonNull
  public final TextView ltappBookingBookText;

  @NonNull
  public final TextView ltappBookingCancel;

  /**
   * The four input fields are plain references, and this binding itself never reads or writes
   * their text.
   */
  @NonNull
  public final TextInputEditText ltappBookingLastname;

  @NonNull
  public final TextInputEditText ltappBookingMail;

  @NonNull
  public final TextInputEditText ltappBookingName;

  @NonNull
  public final TextInputEditText ltappBookingPhone;

  private LtappointmentStepBookingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ltappBookingBook, @NonNull ImageView ltappBookingBookImg,
      @NonNull TextView ltappBookingBookText, @NonNull TextView ltappBookingCancel,
      @NonNull TextInputEditText ltappBookingLastname,
      @NonNull TextInputEditText ltappBookingMail, @NonNull TextInputEditText ltappBookingName,
      @NonNull TextInputEditText ltappBookingPhone) {
    this.rootView = rootView;
    this.ltappBookingBook = ltappBookingBook;
    this.ltappBookingBookImg = ltappBookingBookImg;
    this.ltappBookingBookText = ltappBookingBookText;
    this.ltappBookingCancel = ltappBookingCancel;
    this.ltappBookingLastname = ltappBookingLastname;
    this.ltappBookingMail = ltappBookingMail;
    this.ltappBookingName = ltappBookingName;
    this.ltappBookingPhone = ltappBookingPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtappointmentStepBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtappointmentStepBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. Attachment happens below, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.ltappointment_step_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtappointmentStepBookingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field-name order: book, book_img, book_text, cancel, lastname, mail, name,
      // phone. If ltapp_booking_mail and ltapp_booking_name are both absent, the exception names
      // ltapp_booking_mail.
      id = R.id.ltapp_booking_book;
      // findChildViewById searches the descendants of rootView. A view with this id that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout ltappBookingBook = ViewBindings.findChildViewById(rootView, id);
      if (ltappBookingBook == null) {
        break missingId;
      }

      id = R.id.ltapp_booking_book_img;
      ImageView ltappBookingBookImg = ViewBindings.findChildViewById(rootView, id);
      if (ltappBookingBookImg == null) {
        break missingId;
      }

      id = R.id.ltapp_booking_book_text;
      TextView ltappBookingBookText = ViewBindings.findChildViewById(rootView, id);
      if (ltappBookingBookText == null) {
        break missingId;
      }

      id = R.id.ltapp_booking_cancel;
      TextView ltappBookingCancel = ViewBindings.findChildViewById(rootView, id);
      if (ltappBookingCancel == null) {
        break missingId;
      }

      // These fields are typed as the Material library's TextInputEditText, so the layout must use
      // that class or a subclass of it for these ids.
      id = R.id.ltapp_booking_lastname;
      TextInputEditText ltappBookingLastname = ViewBindings.findChildViewById(rootView, id);
      if (ltappBookingLastname == null) {
        break missingId;
      }

      id = R.id.ltapp_booking_mail;
      TextInputEditText ltappBookingMail = ViewBindings.findChildViewById(rootView, id);
      if (ltappBookingMail == null) {
        break missingId;
      }

      id = R.id.ltapp_booking_name;
      TextInputEditText ltappBookingName = ViewBindings.findChildViewById(rootView, id);
      if (ltappBookingName == null) {
        break missingId;
      }

      id = R.id.ltapp_booking_phone;
      TextInputEditText ltappBookingPhone = ViewBindings.findChildViewById(rootView, id);
      if (ltappBookingPhone == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeeded. The root must itself be a
      // LinearLayout, or the cast throws.
      return new LtappointmentStepBookingBinding((LinearLayout) rootView, ltappBookingBook,
          ltappBookingBookImg, ltappBookingBookText, ltappBookingCancel, ltappBookingLastname,
          ltappBookingMail, ltappBookingName, ltappBookingPhone);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
