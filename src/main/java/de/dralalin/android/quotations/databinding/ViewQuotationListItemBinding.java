/*
 * Gives typed access to one list row: a label text, an arrow icon and a selection icon. The static
 * inflate and bind methods pass R.layout.view_quotation_list_item to ViewDataBinding, which builds
 * the concrete binding. The overloads without a component use the default binding component and
 * forward to the deprecated ones.
 */
package de.dralalin.android.quotations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.quotations.R;

public abstract class ViewQuotationListItemBinding extends ViewDataBinding {
  /**
   * The three view fields are final and are set once from the views the subclass located in the
   * row layout.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvItemLabel;

  /**
   * The order is ivArrow then ivSelected, both ImageView, so a subclass that swaps them still
   * compiles but exchanges the two icons.
   */
  protected ViewQuotationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivSelected, TextView tvItemLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivSelected = ivSelected;
    this.tvItemLabel = tvItemLabel;
  }

  @NonNull
  public static ViewQuotationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, as for rows created inside a
    // list adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewQuotationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewQuotationListItemBinding>inflateInternal(inflater, R.layout.view_quotation_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewQuotationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewQuotationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row receives no layout parameters from a container until it is added to
    // one.
    return ViewDataBinding.<ViewQuotationListItemBinding>inflateInternal(inflater, R.layout.view_quotation_list_item, null, false, component);
  }

  public static ViewQuotationListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewQuotationListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_quotation_list_item.
    return (ViewQuotationListItemBinding)bind(component, view, R.layout.view_quotation_list_item);
  }
}
