package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralalin.android.app.R;

/**
 * The type Layout bottom sheet map search hitlist binding.
 */
public final class LayoutBottomSheetMapSearchHitlistBinding implements ViewBinding {
  /**
   * Holds the inflated root so getRoot can return it; in this layout the root is also the
   * bottomSheetMapSearchHitlist view, so both fields refer to the same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Bottom sheet map search hitlist.
   */
  @NonNull
  public final ConstraintLayout bottomSheetMapSearchHitlist;

  /**
   * The Iv bottom sheet hitlist close.
   */
  @NonNull
  public final ImageView ivBottomSheetHitlistClose;

  /**
   * The Ll map search no hits.
   */
  @NonNull
  public final LinearLayoutCompat llMapSearchNoHits;

  /**
   * The Rv bottom sheet map hitlist.
   */
  @NonNull
  public final RecyclerView rvBottomSheetMapHitlist;

  private LayoutBottomSheetMapSearchHitlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetMapSearchHitlist,
      @NonNull ImageView ivBottomSheetHitlistClose,
      @NonNull LinearLayoutCompat llMapSearchNoHits, @NonNull RecyclerView rvBottomSheetMapHitlist) {
    this.rootView = rootView;
    this.bottomSheetMapSearchHitlist = bottomSheetMapSearchHitlist;
    this.ivBottomSheetHitlistClose = ivBottomSheetHitlistClose;
    this.llMapSearchNoHits = llMapSearchNoHits;
    this.rvBottomSheetMapHitlist = rvBottomSheetMapHitlist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate layout bottom sheet map search hitlist binding.
   *
   * @param inflater the inflater
   * @return the layout bottom sheet map search hitlist binding
   */
  @NonNull
  public static LayoutBottomSheetMapSearchHitlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate layout bottom sheet map search hitlist binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the layout bottom sheet map search hitlist binding
   */
  @NonNull
  public static LayoutBottomSheetMapSearchHitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params for measuring, while the
    // parent's add is left to the explicit step below, so the result is always the inflated root
    // itself.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_map_search_hitlist, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite the annotation, or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind layout bottom sheet map search hitlist binding.
   *
   * @param rootView the root view
   * @return the layout bottom sheet map search hitlist binding
   */
  @NonNull
  public static LayoutBottomSheetMapSearchHitlistBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking, so a break from this labeled block leaves
    // the ID of the first missing view for the error message.
    missingId: {
      // The root itself is the bottom sheet container, so it is cast rather than looked up; a root
      // of another type throws ClassCastException here.
      ConstraintLayout bottomSheetMapSearchHitlist = (ConstraintLayout) rootView;

      id = R.id.iv_bottom_sheet_hitlist_close;
      ImageView ivBottomSheetHitlistClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSheetHitlistClose == null) {
        break missingId;
      }

      id = R.id.ll_map_search_no_hits;
      LinearLayoutCompat llMapSearchNoHits = ViewBindings.findChildViewById(rootView, id);
      if (llMapSearchNoHits == null) {
        break missingId;
      }

      id = R.id.rv_bottom_sheet_map_hitlist;
      RecyclerView rvBottomSheetMapHitlist = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomSheetMapHitlist == null) {
        break missingId;
      }

      return new LayoutBottomSheetMapSearchHitlistBinding((ConstraintLayout) rootView,
          bottomSheetMapSearchHitlist, ivBottomSheetHitlistClose, llMapSearchNoHits,
          rvBottomSheetMapHitlist);
    }
    // getResourceName turns the numeric ID into its readable resource name so the exception names
    // the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
