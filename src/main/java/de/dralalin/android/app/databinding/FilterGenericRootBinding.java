/*
 * Declares the typed binding for the filter_generic_root layout: eight views exposed as final
 * public fields and one bindable FilterBase in mIt. The constructor receives every view from the
 * subclass and stores each once, so callers reach the header buttons, the scroll area and the
 * filterList container directly through the binding. All inflate and bind factories end in the
 * library's inflateInternal or bind with R.layout.filter_generic_root; setIt is left to the
 * subclass.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.filter.FilterBase;

public abstract class FilterGenericRootBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClearFilters;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView btnSaveFilter;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * No binding expression in this class writes to this container; it is only exposed to callers.
   */
  @NonNull
  public final LinearLayout filterList;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvLabelAllFilters;

  @Bindable
  protected FilterBase mIt;

  /**
   * The view parameters follow the alphabetical field order; swapping two of the same type, such
   * as the three TextViews, would still compile but wire the wrong views.
   */
  protected FilterGenericRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClearFilters, ImageButton btnClose, TextView btnSaveFilter,
      ConstraintLayout clHeader, LinearLayout filterList, NestedScrollView nestedScrollView,
      View separator, TextView tvLabelAllFilters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearFilters = btnClearFilters;
    this.btnClose = btnClose;
    this.btnSaveFilter = btnSaveFilter;
    this.clHeader = clHeader;
    this.filterList = filterList;
    this.nestedScrollView = nestedScrollView;
    this.separator = separator;
    this.tvLabelAllFilters = tvLabelAllFilters;
  }

  public FilterBase getIt() {
    return mIt;
  }

  public abstract void setIt(@Nullable FilterBase it);

  @NonNull
  public static FilterGenericRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterGenericRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent but attachToRoot false, the parent still supplies layout params while the root
    // stays detached.
    return ViewDataBinding.<FilterGenericRootBinding>inflateInternal(inflater, R.layout.filter_generic_root, root, attachToRoot, component);
  }

  @NonNull
  public static FilterGenericRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterGenericRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the root's own layout params are not resolved against
    // a parent.
    return ViewDataBinding.<FilterGenericRootBinding>inflateInternal(inflater, R.layout.filter_generic_root, null, false, component);
  }

  public static FilterGenericRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterGenericRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from filter_generic_root.
    return (FilterGenericRootBinding)bind(component, view, R.layout.filter_generic_root);
  }
}
