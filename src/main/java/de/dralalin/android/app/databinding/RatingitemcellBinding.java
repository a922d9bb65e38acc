/*
 * Holds typed references to the views of the ratingitemcell layout, a RelativeLayout row with date
 * and source labels, a stars image and a text view. inflate creates the layout and passes the root
 * to bind. bind looks up each child by id and builds the holder. A missing child stops it with a
 * NullPointerException naming the missing resource.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralalin.android.app.R;

public final class RatingitemcellBinding implements ViewBinding {
  /**
   * The inflated top view, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ratingitemcellDateName;

  /**
   * Not a separate child: bind sets it to the root itself, so it and getRoot return the same view.
   */
  @NonNull
  public final RelativeLayout ratingitemcellRlayout;

  @NonNull
  public final TextView ratingitemcellSourcename;

  @NonNull
  public final ImageView ratingitemcellStars;

  @NonNull
  public final TextView ratingitemcellTxt;

  private RatingitemcellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ratingitemcellDateName, @NonNull RelativeLayout ratingitemcellRlayout,
      @NonNull TextView ratingitemcellSourcename, @NonNull ImageView ratingitemcellStars,
      @NonNull TextView ratingitemcellTxt) {
    this.rootView = rootView;
    this.ratingitemcellDateName = ratingitemcellDateName;
    this.ratingitemcellRlayout = ratingitemcellRlayout;
    this.ratingitemcellSourcename = ratingitemcellSourcename;
    this.ratingitemcellStars = ratingitemcellStars;
    this.ratingitemcellTxt = ratingitemcellTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingitemcellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingitemcellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; attachment is done by hand below. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ratingitemcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingitemcellBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block to the error path; only a complete set reaches
    // the return.
    missingId: {
      id = R.id.ratingitemcell_date_name;
      TextView ratingitemcellDateName = ViewBindings.findChildViewById(rootView, id);
      if (ratingitemcellDateName == null) {
        break missingId;
      }

      // Casts the root rather than searching; a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout ratingitemcellRlayout = (RelativeLayout) rootView;

      id = R.id.ratingitemcell_sourcename;
      TextView ratingitemcellSourcename = ViewBindings.findChildViewById(rootView, id);
      if (ratingitemcellSourcename == null) {
        break missingId;
      }

      id = R.id.ratingitemcell_stars;
      ImageView ratingitemcellStars = ViewBindings.findChildViewById(rootView, id);
      if (ratingitemcellStars == null) {
        break missingId;
      }

      id = R.id.ratingitemcell_txt;
      TextView ratingitemcellTxt = ViewBindings.findChildViewById(rootView, id);
      if (ratingitemcellTxt == null) {
        break missingId;
      }

      return new RatingitemcellBinding((RelativeLayout) rootView, ratingitemcellDateName,
          ratingitemcellRlayout, ratingitemcellSourcename, ratingitemcellStars, ratingitemcellTxt);
    }
    // Converts the last id tried into its resource name, for example the stars id when that image
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
