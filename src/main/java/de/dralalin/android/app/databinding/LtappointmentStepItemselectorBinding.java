/*
 * Binds the ltappointment_step_itemselector layout, a FrameLayout root with one required
 * RecyclerView. bind finds that RecyclerView by id after inflate creates the tree.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralalin.android.app.R;

public final class LtappointmentStepItemselectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView ltappointmendSelectorRv;

  private LtappointmentStepItemselectorBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView ltappointmendSelectorRv) {
    this.rootView = rootView;
    this.ltappointmendSelectorRv = ltappointmendSelectorRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtappointmentStepItemselectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtappointmentStepItemselectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout parameters; the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.ltappointment_step_itemselector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtappointmentStepItemselectorBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      // With a single lookup, a failed bind always names ltappointmend_selector_rv.
      id = R.id.ltappointmend_selector_rv;
      // A view with this id that is not a RecyclerView throws ClassCastException at assignment
      // instead of the missing-view error.
      RecyclerView ltappointmendSelectorRv = ViewBindings.findChildViewById(rootView, id);
      if (ltappointmendSelectorRv == null) {
        break missingId;
      }

      // The FrameLayout cast of the root runs only after the RecyclerView is found.
      return new LtappointmentStepItemselectorBinding((FrameLayout) rootView,
          ltappointmendSelectorRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
