/*
 * View binding for a dropdown row whose layout root is a single TextView, exposed both as the root
 * and as spinnertextDropdown. inflate always inflates detached, adds the view to the parent itself
 * when asked, and then hands the view to bind.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.dralalin.android.app.R;

public final class ListitemSpinnertextDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnertextDropdown;

  private ListitemSpinnertextDropdownBinding(@NonNull TextView rootView,
      @NonNull TextView spinnertextDropdown) {
    this.rootView = rootView;
    this.spinnertextDropdown = spinnertextDropdown;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSpinnertextDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSpinnertextDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView by hand means parent must be non-null whenever
    // attachToParent is true. Otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.listitem_spinnertext_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSpinnertextDropdownBinding bind(@NonNull View rootView) {
    // A null root fails here with a named exception, not at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // The root itself is the text view. A root of any other type throws a ClassCastException.
    TextView spinnertextDropdown = (TextView) rootView;

    return new ListitemSpinnertextDropdownBinding((TextView) rootView, spinnertextDropdown);
  }
}
