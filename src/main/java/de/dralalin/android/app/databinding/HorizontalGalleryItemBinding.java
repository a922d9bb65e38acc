/*
 * Holds the root RelativeLayout of horizontal_gallery_item and its one ImageView, found by id.
 * inflate always inflates without attaching, then adds the root to the parent when asked, and
 * passes the root to bind. If the image is absent, bind throws an exception that names its
 * resource.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralalin.android.app.R;

public final class HorizontalGalleryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView verticalItemViewImage;

  private HorizontalGalleryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView verticalItemViewImage) {
    this.rootView = rootView;
    this.verticalItemViewImage = verticalItemViewImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the result is the layout's own root rather than the parent.
    // Attaching is done explicitly on the next lines.
    View root = inflater.inflate(R.layout.horizontal_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalGalleryItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block while id still holds the id that was
    // searched for, so the message names that view.
    missingId: {
      id = R.id.vertical_item_view_image;
      ImageView verticalItemViewImage = ViewBindings.findChildViewById(rootView, id);
      if (verticalItemViewImage == null) {
        break missingId;
      }

      // The cast requires the passed view to be a RelativeLayout.
      return new HorizontalGalleryItemBinding((RelativeLayout) rootView, verticalItemViewImage);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
