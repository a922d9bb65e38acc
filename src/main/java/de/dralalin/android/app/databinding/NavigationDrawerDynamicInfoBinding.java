/*
 * Wraps the navigation_drawer_dynamic_info layout, a RelativeLayout root holding key and value
 * TextViews. inflate never attaches the layout through the inflater, and bind requires both views
 * or throws a NullPointerException naming the missing ID.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralalin.android.app.R;

public final class NavigationDrawerDynamicInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView infoKey;

  @NonNull
  public final TextView infoValue;

  private NavigationDrawerDynamicInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView infoKey, @NonNull TextView infoValue) {
    this.rootView = rootView;
    this.infoKey = infoKey;
    this.infoValue = infoValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerDynamicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerDynamicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives the layout root; the addView below does
    // the attaching when asked.
    View root = inflater.inflate(R.layout.navigation_drawer_dynamic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerDynamicInfoBinding bind(@NonNull View rootView) {
    // id tracks the current lookup: if info_key is missing, the error names info_key and
    // info_value is never searched.
    int id;
    missingId: {
      id = R.id.info_key;
      TextView infoKey = ViewBindings.findChildViewById(rootView, id);
      if (infoKey == null) {
        break missingId;
      }

      id = R.id.info_value;
      TextView infoValue = ViewBindings.findChildViewById(rootView, id);
      if (infoValue == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws a ClassCastException.
      return new NavigationDrawerDynamicInfoBinding((RelativeLayout) rootView, infoKey, infoValue);
    }
    // Resolves the failed numeric ID to its resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
