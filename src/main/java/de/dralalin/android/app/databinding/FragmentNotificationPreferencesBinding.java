/*
 * Binds the notification preferences layout without data binding: bind looks up a list container,
 * a toolbar and a title text view under a given root and keeps them in final fields, and both
 * inflate overloads build the view tree first and then hand its root to bind. The list container
 * uses the platform id android.R.id.list_container, not an app id, and bind casts the root to
 * ConstraintLayout, so the layout's top view must be one.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralalin.android.app.R;

public final class FragmentNotificationPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBindableToolbarTitle;

  private FragmentNotificationPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout listContainer, @NonNull Toolbar toolbar,
      @NonNull TextView tvBindableToolbarTitle) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.toolbar = toolbar;
    this.tvBindableToolbarTitle = tvBindableToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationPreferencesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and no parent supplies its layout
    // params during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationPreferencesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand afterwards; parent must be non-null
    // when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_notification_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationPreferencesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching and the block is left at the first miss,
    // so after a break id still names the first view that was not found.
    missingId: {
      id = android.R.id.list_container;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bindable_toolbar_title;
      TextView tvBindableToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBindableToolbarTitle == null) {
        break missingId;
      }

      return new FragmentNotificationPreferencesBinding((ConstraintLayout) rootView, listContainer,
          toolbar, tvBindableToolbarTitle);
    }
    // Turns that id into its resource name, of the form package:id/toolbar for a missing toolbar,
    // and fails with a NullPointerException naming it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
