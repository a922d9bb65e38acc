/*
 * Binds the ltappointment_stepitem_service layout using the same five child IDs and view types as
 * the resource binding: name, description, duration and price text views and one image in a
 * FrameLayout root. Both inflate methods funnel into bind. bind either returns a complete binding
 * or throws for the first child it cannot find.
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

public final class LtappointmentStepitemServiceBinding implements ViewBinding {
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

  private LtappointmentStepitemServiceBinding(@NonNull FrameLayout rootView,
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
  public static LtappointmentStepitemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets default layout parameters instead of those
    // written on the layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtappointmentStepitemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that inflate returns the item root itself; the optional addView
    // below requires parent to be non-null.
    View root = inflater.inflate(R.layout.ltappointment_stepitem_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtappointmentStepitemServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and write each ID before searching. A break therefore leaves id
    // at the first absent child, for example item_price when only that view is missing.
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

      // The cast to FrameLayout assumes the service layout's top view has that type; otherwise
      // ClassCastException is thrown here.
      return new LtappointmentStepitemServiceBinding((FrameLayout) rootView, itemDescription,
          itemDuration, itemName, itemPrice, ltappItemImage);
    }
    // The resource name, such as one ending in id/item_price, makes the failing layout entry
    // visible in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
