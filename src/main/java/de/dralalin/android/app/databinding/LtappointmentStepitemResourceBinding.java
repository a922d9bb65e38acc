/*
 * Binds the ltappointment_stepitem_resource layout: four text views for name, description,
 * duration and price, and an image, inside a FrameLayout root. Callers inflate through either
 * inflate overload or bind an existing root. Either way bind resolves each child by ID and fails
 * on the first missing one, so a successful binding always holds all five views.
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

public final class LtappointmentStepitemResourceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final TextView itemDuration;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final ImageView ltappItemImage;

  private LtappointmentStepitemResourceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemDescription, @NonNull TextView itemDuration, @NonNull TextView itemName,
      @NonNull TextView itemPrice, @NonNull ImageView ltappItemImage) {
    this.rootView = rootView;
    this.itemDescription = itemDescription;
    this.itemDuration = itemDuration;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.ltappItemImage = ltappItemImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtappointmentStepitemResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives default layout parameters; callers that need the layout's
    // own sizing should pass the container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtappointmentStepitemResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the returned view is the item root; attaching happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ltappointment_stepitem_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtappointmentStepitemResourceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so after a break it still holds the ID that was not
    // found. For example, if item_duration is absent, the search stops there and item_name is
    // never looked up.
    missingId: {
      id = R.id.item_description;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.item_duration;
      TextView itemDuration = ViewBindings.findChildViewById(rootView, id);
      if (itemDuration == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.ltapp_item_image;
      ImageView ltappItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ltappItemImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException after all five
      // children were already found.
      return new LtappointmentStepitemResourceBinding((FrameLayout) rootView, itemDescription,
          itemDuration, itemName, itemPrice, ltappItemImage);
    }
    // Builds the message from the resource name of the missing ID rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
