/*
 * Holds the view_offers_selection_list layout: a LinearLayout root and the offer_field_recycler
 * RecyclerView, found by id when bind runs.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralalin.android.app.R;

public final class ViewOffersSelectionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView offerFieldRecycler;

  private ViewOffersSelectionListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView offerFieldRecycler) {
    this.rootView = rootView;
    this.offerFieldRecycler = offerFieldRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOffersSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOffersSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards. When attachToParent
    // is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.view_offers_selection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOffersSelectionListBinding bind(@NonNull View rootView) {
    int id;
    // If the recycler lookup finds nothing, the code breaks out of this labeled block and throws a
    // NullPointerException naming the missing id's resource.
    missingId: {
      id = R.id.offer_field_recycler;
      RecyclerView offerFieldRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (offerFieldRecycler == null) {
        break missingId;
      }

      // The cast requires the given root view to be a LinearLayout.
      return new ViewOffersSelectionListBinding((LinearLayout) rootView, offerFieldRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
