/*
 * Wraps R.layout.confschema_head, whose root is itself a TextView, so bind needs no child lookups.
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

public final class ConfschemaHeadBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ConfschemaHeadBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfschemaHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfschemaHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confschema_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfschemaHeadBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException carrying "rootView" instead of at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvName and the root are the same TextView, so both fields refer to one view.
    TextView tvName = (TextView) rootView;

    return new ConfschemaHeadBinding((TextView) rootView, tvName);
  }
}
