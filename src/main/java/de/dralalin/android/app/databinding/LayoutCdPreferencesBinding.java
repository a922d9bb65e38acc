package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralalin.android.app.R;

/**
 * The type Layout cd preferences binding.
 */
public final class LayoutCdPreferencesBinding implements ViewBinding {
  /**
   * Holds the inflated RelativeLayout root returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Content frame.
   */
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * The Toolbar back phone.
   */
  @NonNull
  public final TextView toolbarBackPhone;

  private LayoutCdPreferencesBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull TextView toolbarBackPhone) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.toolbarBackPhone = toolbarBackPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate layout cd preferences binding.
   *
   * @param inflater the inflater
   * @return the layout cd preferences binding
   */
  @NonNull
  public static LayoutCdPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate layout cd preferences binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the layout cd preferences binding
   */
  @NonNull
  public static LayoutCdPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's own view; attachment, if
    // requested, is done by hand afterwards.
    View root = inflater.inflate(R.layout.layout_cd_preferences, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind layout cd preferences binding.
   *
   * @param rootView the root view
   * @return the layout cd preferences binding
   */
  @NonNull
  public static LayoutCdPreferencesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first absent view; id then holds that
    // view's ID for the exception below.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.toolbar_back_phone;
      TextView toolbarBackPhone = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackPhone == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new LayoutCdPreferencesBinding((RelativeLayout) rootView, contentFrame,
          toolbarBackPhone);
    }
    // Reports the first missing child by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
