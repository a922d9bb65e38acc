package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralalin.android.app.R;

/**
 * The type Listitem config subitem binding.
 */
public final class ListitemConfigSubitemBinding implements ViewBinding {
  /**
   * Holds the RelativeLayout root that getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Iv selected.
   */
  @NonNull
  public final AppCompatCheckBox ivSelected;

  /**
   * The Tv name.
   */
  @NonNull
  public final TextView tvName;

  /**
   * The Tv result.
   */
  @NonNull
  public final TextView tvResult;

  private ListitemConfigSubitemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox ivSelected, @NonNull TextView tvName, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvName = tvName;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate listitem config subitem binding.
   *
   * @param inflater the inflater
   * @return the listitem config subitem binding
   */
  @NonNull
  public static ListitemConfigSubitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate listitem config subitem binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the listitem config subitem binding
   */
  @NonNull
  public static ListitemConfigSubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and returns the layout's own root; attaching is done separately below.
    View root = inflater.inflate(R.layout.listitem_config_subitem, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind listitem config subitem binding.
   *
   * @param rootView the root view
   * @return the listitem config subitem binding
   */
  @NonNull
  public static ListitemConfigSubitemBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first absent child; id keeps that child's ID for the exception message.
    missingId: {
      id = R.id.iv_selected;
      AppCompatCheckBox ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with another root type fails here.
      return new ListitemConfigSubitemBinding((RelativeLayout) rootView, ivSelected, tvName,
          tvResult);
    }
    // Names the missing view by resource name, making the exception point at the layout that lacks
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
