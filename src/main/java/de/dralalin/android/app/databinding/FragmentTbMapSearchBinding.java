/*
 * Holds typed references to the views of the fragment_tb_map_search layout, whose root is a
 * CoordinatorLayout. inflate always inflates detached, attaches by hand, then hands the root to
 * bind. bind looks up each required view by id and binds the two bottom-sheet includes through
 * their own binding classes. It builds the object only when every view is present; a missing view
 * ends in a NullPointerException naming the resource of the last id looked up.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import de.dralalin.android.app.R;
import de.velravik.android.api.IwMapView;

public final class FragmentTbMapSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Bindings of included bottom-sheet layouts, not plain views; each is built from the included
   * layout's root.
   */
  @NonNull
  public final LayoutBottomSheetMapSearchBinding bottomSheetMapSearch;

  @NonNull
  public final LayoutBottomSheetMapSearchHitlistBinding bottomSheetMapSearchHitlist;

  @NonNull
  public final ConstraintLayout clSearchLayoutMapSearch;

  @NonNull
  public final TextView copyrightTextSearch;

  @NonNull
  public final AppCompatEditText etMapSearch;

  @NonNull
  public final Guideline guidelineMapSearch;

  @NonNull
  public final ImageView ivClearWhat;

  @NonNull
  public final IwMapView mapSearch;

  @NonNull
  public final TextInputLayout searchArea;

  @NonNull
  public final TextView tvChangeLocMapSearch;

  @NonNull
  public final TextView tvFindMapSearch;

  private FragmentTbMapSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutBottomSheetMapSearchBinding bottomSheetMapSearch,
      @NonNull LayoutBottomSheetMapSearchHitlistBinding bottomSheetMapSearchHitlist,
      @NonNull ConstraintLayout clSearchLayoutMapSearch, @NonNull TextView copyrightTextSearch,
      @NonNull AppCompatEditText etMapSearch, @NonNull Guideline guidelineMapSearch,
      @NonNull ImageView ivClearWhat, @NonNull IwMapView mapSearch,
      @NonNull TextInputLayout searchArea, @NonNull TextView tvChangeLocMapSearch,
      @NonNull TextView tvFindMapSearch) {
    this.rootView = rootView;
    this.bottomSheetMapSearch = bottomSheetMapSearch;
    this.bottomSheetMapSearchHitlist = bottomSheetMapSearchHitlist;
    this.clSearchLayoutMapSearch = clSearchLayoutMapSearch;
    this.copyrightTextSearch = copyrightTextSearch;
    this.etMapSearch = etMapSearch;
    this.guidelineMapSearch = guidelineMapSearch;
    this.ivClearWhat = ivClearWhat;
    this.mapSearch = mapSearch;
    this.searchArea = searchArea;
    this.tvChangeLocMapSearch = tvChangeLocMapSearch;
    this.tvFindMapSearch = tvFindMapSearch;
  }

  /**
   * The root returned is the inflated layout itself, including when it was attached to a parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTbMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the caller gets a detached root and attaches it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTbMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent, while a non-null
    // parent still supplies layout params; the root is then added by hand below.
    View root = inflater.inflate(R.layout.fragment_tb_map_search, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTbMapSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Every break lands just after this block at the throw; the two outer ifs fall through to the
    // same place when an include is absent.
    missingId: {
      id = R.id.bottom_sheet_map_search;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when no view has that id.
      View bottomSheetMapSearch = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMapSearch != null) {
        LayoutBottomSheetMapSearchBinding binding_bottomSheetMapSearch = LayoutBottomSheetMapSearchBinding.bind(bottomSheetMapSearch);
        id = R.id.bottom_sheet_map_search_hitlist;
        View bottomSheetMapSearchHitlist = ViewBindings.findChildViewById(rootView, id);
        if (bottomSheetMapSearchHitlist != null) {
          LayoutBottomSheetMapSearchHitlistBinding binding_bottomSheetMapSearchHitlist = LayoutBottomSheetMapSearchHitlistBinding.bind(bottomSheetMapSearchHitlist);
          id = R.id.cl_search_layout_map_search;
          ConstraintLayout clSearchLayoutMapSearch = ViewBindings.findChildViewById(rootView, id);
          if (clSearchLayoutMapSearch == null) {
            break missingId;
          }
          id = R.id.copyright_text_search;
          TextView copyrightTextSearch = ViewBindings.findChildViewById(rootView, id);
          if (copyrightTextSearch == null) {
            break missingId;
          }
          id = R.id.et_map_search;
          AppCompatEditText etMapSearch = ViewBindings.findChildViewById(rootView, id);
          if (etMapSearch == null) {
            break missingId;
          }
          id = R.id.guideline_map_search;
          Guideline guidelineMapSearch = ViewBindings.findChildViewById(rootView, id);
          if (guidelineMapSearch == null) {
            break missingId;
          }
          id = R.id.iv_clear_what;
          ImageView ivClearWhat = ViewBindings.findChildViewById(rootView, id);
          if (ivClearWhat == null) {
            break missingId;
          }
          id = R.id.map_search;
          // The lookup does not check the view's class; a view of another type under this id fails
          // with ClassCastException at this assignment.
          IwMapView mapSearch = ViewBindings.findChildViewById(rootView, id);
          if (mapSearch == null) {
            break missingId;
          }
          id = R.id.search_area;
          TextInputLayout searchArea = ViewBindings.findChildViewById(rootView, id);
          if (searchArea == null) {
            break missingId;
          }
          id = R.id.tv_change_loc_map_search;
          TextView tvChangeLocMapSearch = ViewBindings.findChildViewById(rootView, id);
          if (tvChangeLocMapSearch == null) {
            break missingId;
          }
          id = R.id.tv_find_map_search;
          TextView tvFindMapSearch = ViewBindings.findChildViewById(rootView, id);
          if (tvFindMapSearch == null) {
            break missingId;
          }
          // Casting rootView assumes the layout's root is a CoordinatorLayout; any other root
          // class throws ClassCastException here.
          return new FragmentTbMapSearchBinding((CoordinatorLayout) rootView,
              binding_bottomSheetMapSearch, binding_bottomSheetMapSearchHitlist,
              clSearchLayoutMapSearch, copyrightTextSearch, etMapSearch, guidelineMapSearch,
              ivClearWhat, mapSearch, searchArea, tvChangeLocMapSearch, tvFindMapSearch);
        }
      }
    }
    // Example: if et_map_search is absent, id still holds R.id.et_map_search, and the message ends
    // with its full name in package:id/et_map_search form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
