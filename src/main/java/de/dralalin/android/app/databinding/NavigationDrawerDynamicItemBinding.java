/*
 * Wraps the navigation_drawer_dynamic_item layout: a LinearLayout root with an icon ImageView, a
 * separator View and a TextView. inflate inflates without attaching, adds the root to the parent
 * only when asked, and hands it to bind. bind looks up the three children in order and builds the
 * binding only when all are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralalin.android.app.R;

public final class NavigationDrawerDynamicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dynamicmenuIcon;

  /**
   * Typed as plain View, so the separator may be of any view class without failing in bind.
   */
  @NonNull
  public final View dynamicmenuSeparator;

  @NonNull
  public final TextView dynamicmenuText;

  private NavigationDrawerDynamicItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dynamicmenuIcon, @NonNull View dynamicmenuSeparator,
      @NonNull TextView dynamicmenuText) {
    this.rootView = rootView;
    this.dynamicmenuIcon = dynamicmenuIcon;
    this.dynamicmenuSeparator = dynamicmenuSeparator;
    this.dynamicmenuText = dynamicmenuText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since the attach branch calls
    // parent.addView directly.
    View root = inflater.inflate(R.layout.navigation_drawer_dynamic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerDynamicItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor; id then still holds the failed ID, which
    // the code below turns into a resource name for the NullPointerException message.
    missingId: {
      id = R.id.dynamicmenu_icon;
      ImageView dynamicmenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (dynamicmenuIcon == null) {
        break missingId;
      }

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
      return new NavigationDrawerDynamicItemBinding((LinearLayout) rootView, dynamicmenuIcon,
          dynamicmenuSeparator, dynamicmenuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
