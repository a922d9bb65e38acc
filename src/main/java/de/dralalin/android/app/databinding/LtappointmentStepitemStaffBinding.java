/*
 * Binds the ltappointment_stepitem_staff layout: mail, name and phone text views and an image
 * inside a FrameLayout root. Inflation and binding share one path: inflate creates the view tree,
 * then bind resolves the four children by ID. A binding exists only if all four children were
 * found.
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

public final class LtappointmentStepitemStaffBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemMail;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPhone;

  @NonNull
  public final ImageView ltappItemImage;

  private LtappointmentStepitemStaffBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemMail, @NonNull TextView itemName, @NonNull TextView itemPhone,
      @NonNull ImageView ltappItemImage) {
    this.rootView = rootView;
    this.itemMail = itemMail;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
    this.ltappItemImage = ltappItemImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtappointmentStepitemStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's own layout size attributes cannot be applied until it is placed in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtappointmentStepitemStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the staff item root; the manual addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ltappointment_stepitem_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtappointmentStepitemStaffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each ID is stored before its lookup, so a break leaves id naming the first child not found.
    // Children after it are never searched.
    missingId: {
      id = R.id.item_mail;
      TextView itemMail = ViewBindings.findChildViewById(rootView, id);
      if (itemMail == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_phone;
      TextView itemPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.ltapp_item_image;
      ImageView ltappItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ltappItemImage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a different top view type throws ClassCastException
      // here.
      return new LtappointmentStepitemStaffBinding((FrameLayout) rootView, itemMail, itemName,
          itemPhone, ltappItemImage);
    }
    // The ID is converted to its resource name so the exception names the layout entry, not a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
