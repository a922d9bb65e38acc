/*
 * View binding for a spinner hint row whose layout root is one TextView, returned both as the root
 * and as spinnertextHint. The inflate overloads inflate detached, attach manually when requested,
 * and finish in bind.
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

public final class ListitemSpinnertextHintBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnertextHint;

  private ListitemSpinnertextHintBinding(@NonNull TextView rootView,
      @NonNull TextView spinnertextHint) {
    this.rootView = rootView;
    this.spinnertextHint = spinnertextHint;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSpinnertextHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSpinnertextHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added afterwards. A true attachToParent with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.listitem_spinnertext_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSpinnertextHintBinding bind(@NonNull View rootView) {
    // Rejects a null root up front with a named NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // The same view is cast once and stored twice. A non-TextView root throws a
    // ClassCastException.
    TextView spinnertextHint = (TextView) rootView;

    return new ListitemSpinnertextHintBinding((TextView) rootView, spinnertextHint);
  }
}
