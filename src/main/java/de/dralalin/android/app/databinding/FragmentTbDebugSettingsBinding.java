/*
 * Inflates or binds the debug settings layout and keeps its two views: a ScrollView root and a
 * LinearLayout found by ID inside it. Both inflate overloads end in bind, which looks the child up
 * once and either returns a binding or throws, so a binding never holds a null view.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralalin.android.app.R;

/**
 * View binding for fragment_tb_debug_settings: the scrolling root and the container the debug menu
 * is drawn into.
 */
public final class FragmentTbDebugSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llDebugsettings;

  private FragmentTbDebugSettingsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llDebugsettings) {
    this.rootView = rootView;
    this.llDebugsettings = llDebugsettings;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTbDebugSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTbDebugSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards, so attachToParent true
    // needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tb_debug_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTbDebugSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return to the shared error path below.
    // The root must be a ScrollView or the cast throws ClassCastException.
    missingId: {
      id = R.id.ll_debugsettings;
      LinearLayout llDebugsettings = ViewBindings.findChildViewById(rootView, id);
      if (llDebugsettings == null) {
        break missingId;
      }

      return new FragmentTbDebugSettingsBinding((ScrollView) rootView, llDebugsettings);
    }
    // The message carries the resource name of the missing ID rather than its bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
