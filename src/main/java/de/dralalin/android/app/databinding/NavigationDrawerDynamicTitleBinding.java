/*
 * Wraps the navigation_drawer_dynamic_title layout: a LinearLayout root with a separator and a
 * TextView, found by the same dynamicmenu_separator and dynamicmenu_text IDs as the item binding,
 * but with no icon. inflate inflates without attaching and optionally adds the root to the parent;
 * bind then requires each child by ID.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralalin.android.app.R;

public final class NavigationDrawerDynamicTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dynamicmenuSeparator;

  @NonNull
  public final TextView dynamicmenuText;

  private NavigationDrawerDynamicTitleBinding(@NonNull LinearLayout rootView,
      @NonNull View dynamicmenuSeparator, @NonNull TextView dynamicmenuText) {
    this.rootView = rootView;
    this.dynamicmenuSeparator = dynamicmenuSeparator;
    this.dynamicmenuText = dynamicmenuText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerDynamicTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerDynamicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the layout root; the parent, if given, still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.navigation_drawer_dynamic_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerDynamicTitleBinding bind(@NonNull View rootView) {
    int id;
    // The separator is looked up first, so when both views are missing the error names
    // dynamicmenu_separator.
    missingId: {
      id = R.id.dynamicmenu_separator;
      View dynamicmenuSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dynamicmenuSeparator == null) {
        break missingId;
      }

      id = R.id.dynamicmenu_text;
      TextView dynamicmenuText = ViewBindings.findChildViewById(rootView, id);
      if (dynamicmenuText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws a ClassCastException for any other root type.
      return new NavigationDrawerDynamicTitleBinding((LinearLayout) rootView, dynamicmenuSeparator,
          dynamicmenuText);
    }
    // Resolves the failed numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
