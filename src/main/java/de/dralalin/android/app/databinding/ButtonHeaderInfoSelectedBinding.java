/*
 * Looks up the four child views of R.layout.button_header_info_selected (an ImageView and three
 * TextViews under a RelativeLayout root) and holds them as final fields. The inflate overloads
 * inflate the layout, optionally attach it to a parent, and hand the root to bind. bind finds each
 * child by id and throws with the resource name of the first one that is missing.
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

public final class ButtonHeaderInfoSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPoints;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textSelected;

  private ButtonHeaderInfoSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPoints, @NonNull TextView textHeader, @NonNull TextView textInfo,
      @NonNull TextView textSelected) {
    this.rootView = rootView;
    this.ivPoints = ivPoints;
    this.textHeader = textHeader;
    this.textInfo = textInfo;
    this.textSelected = textSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonHeaderInfoSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonHeaderInfoSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root as the inflated
    // layout, since inflate with attach true returns the parent.
    View root = inflater.inflate(R.layout.button_header_info_selected, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonHeaderInfoSelectedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on break the id names the first missing view.
    missingId: {
      id = R.id.iv_points;
      ImageView ivPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivPoints == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_selected;
      TextView textSelected = ViewBindings.findChildViewById(rootView, id);
      if (textSelected == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ButtonHeaderInfoSelectedBinding((RelativeLayout) rootView, ivPoints, textHeader,
          textInfo, textSelected);
    }
    // getResourceName turns the numeric id into a readable name for the message, which fails if
    // the id is not a resource in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
