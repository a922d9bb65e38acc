/*
 * View binding for the selected-item row of a spinner. That layout is just one TextView, which
 * serves as both getRoot and spinnertextSelected. inflate inflates without attaching, optionally
 * adds to the parent, and delegates to bind.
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

public final class ListitemSpinnertextSelectedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnertextSelected;

  private ListitemSpinnertextSelectedBinding(@NonNull TextView rootView,
      @NonNull TextView spinnertextSelected) {
    this.rootView = rootView;
    this.spinnertextSelected = spinnertextSelected;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSpinnertextSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSpinnertextSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false. With attachToParent true, parent must
    // not be null, or addView throws.
    View root = inflater.inflate(R.layout.listitem_spinnertext_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSpinnertextSelectedBinding bind(@NonNull View rootView) {
    // A null view is rejected with an explicit NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // Casts the root itself. If the layout's root is not a TextView, a ClassCastException follows.
    TextView spinnertextSelected = (TextView) rootView;

    return new ListitemSpinnertextSelectedBinding((TextView) rootView, spinnertextSelected);
  }
}
