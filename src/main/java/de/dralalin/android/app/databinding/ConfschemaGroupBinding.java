/*
 * Looks up the three children of R.layout.confschema_group: a chevron ImageView, a LinearLayout
 * for child rows and a name TextView under a ConstraintLayout root. inflate inflates the layout,
 * optionally adds it to a parent and passes the root to bind. bind resolves each id in turn and
 * throws with the resource name of the first view it cannot find.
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

public final class ConfschemaGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView downChevron;

  @NonNull
  public final LinearLayout llChildren;

  @NonNull
  public final TextView tvName;

  private ConfschemaGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView downChevron, @NonNull LinearLayout llChildren, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.downChevron = downChevron;
    this.llChildren = llChildren;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfschemaGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfschemaGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps root as the inflated layout rather than
    // the parent.
    View root = inflater.inflate(R.layout.confschema_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfschemaGroupBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before each lookup so that after a break it names the missing view.
    missingId: {
      id = R.id.down_chevron;
      ImageView downChevron = ViewBindings.findChildViewById(rootView, id);
      if (downChevron == null) {
        break missingId;
      }

      id = R.id.ll_children;
      LinearLayout llChildren = ViewBindings.findChildViewById(rootView, id);
      if (llChildren == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ConfschemaGroupBinding((ConstraintLayout) rootView, downChevron, llChildren,
          tvName);
    }
    // The message uses the resource name of the missing id rather than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
