/*
 * View binding for the fragment_cd_faq layout; it keeps only the root, which must be a
 * LinearLayout.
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

public final class FragmentCdFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentCdFaqBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCdFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCdFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, so bind
    // receives the LinearLayout. The later addView needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_cd_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCdFaqBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with a ClassCastException.
    return new FragmentCdFaqBinding((LinearLayout) rootView);
  }
}
