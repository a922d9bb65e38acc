/*
 * Wraps the views of layout_bottom_sheet_map_search: the root ConstraintLayout, a peek-content
 * LinearLayout, a drag-handle image, an EagerHorizontalRecycler and a location TextView. inflate
 * inflates without attaching, adds the root to the parent on request, and passes the root to bind.
 * bind looks up each child by id in a fixed order and builds the binding only if all four are
 * found. Otherwise it throws with the name of the first id that is missing.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.EagerHorizontalRecycler;

public final class LayoutBottomSheetMapSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetMapPeekcontent;

  /**
   * This is the same object as rootView. bind takes it from the root itself instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout bottomSheetMapSearch;

  @NonNull
  public final ImageView ivBottomSheetMapDragger;

  @NonNull
  public final EagerHorizontalRecycler rvBottomSheetMap;

  @NonNull
  public final TextView tvBottomSheetMapLocation;

  private LayoutBottomSheetMapSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomSheetMapPeekcontent,
      @NonNull ConstraintLayout bottomSheetMapSearch, @NonNull ImageView ivBottomSheetMapDragger,
      @NonNull EagerHorizontalRecycler rvBottomSheetMap,
      @NonNull TextView tvBottomSheetMapLocation) {
    this.rootView = rootView;
    this.bottomSheetMapPeekcontent = bottomSheetMapPeekcontent;
    this.bottomSheetMapSearch = bottomSheetMapSearch;
    this.ivBottomSheetMapDragger = ivBottomSheetMapDragger;
    this.rvBottomSheetMap = rvBottomSheetMap;
    this.tvBottomSheetMapLocation = tvBottomSheetMapLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root, which bind
    // expects.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_map_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetMapSearchBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order: peek content, dragger, recycler, location. The first missing
    // view stops the search, so the exception names only that id even if later views are missing
    // too.
    missingId: {
      id = R.id.bottom_sheet_map_peekcontent;
      LinearLayout bottomSheetMapPeekcontent = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMapPeekcontent == null) {
        break missingId;
      }

      // The root is used directly with no lookup, so this step cannot trigger the missing-id
      // exception. The cast requires the root to be a ConstraintLayout.
      ConstraintLayout bottomSheetMapSearch = (ConstraintLayout) rootView;

      id = R.id.iv_bottom_sheet_map_dragger;
      ImageView ivBottomSheetMapDragger = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSheetMapDragger == null) {
        break missingId;
      }

      id = R.id.rv_bottom_sheet_map;
      EagerHorizontalRecycler rvBottomSheetMap = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomSheetMap == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sheet_map_location;
      TextView tvBottomSheetMapLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetMapLocation == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding's root and once as the bottomSheetMapSearch
      // field.
      return new LayoutBottomSheetMapSearchBinding((ConstraintLayout) rootView,
          bottomSheetMapPeekcontent, bottomSheetMapSearch, ivBottomSheetMapDragger,
          rvBottomSheetMap, tvBottomSheetMapLocation);
    }
    // id still holds the last id searched for, which is the one that failed. getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
