/*
 * Same flow as the plain empty binding but for view_empty_vertical_linearlayout, whose root is
 * exposed as a LinearLayout: inflate goes through the layout inflater, optionally adds the result
 * to the parent, then hands it to bind, which checks for null and casts.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.dralalin.android.app.R;

public final class ViewEmptyVerticalLinearlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewEmptyVerticalLinearlayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyVerticalLinearlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyVerticalLinearlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty_vertical_linearlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyVerticalLinearlayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the view is a LinearLayout, so bind accepts only
    // this layout's root or another LinearLayout.
    return new ViewEmptyVerticalLinearlayoutBinding((LinearLayout) rootView);
  }
}
