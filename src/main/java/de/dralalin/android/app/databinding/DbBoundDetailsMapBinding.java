package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.RebindableDetailsMap;
import de.velravik.android.api.IwMapView;

/**
 * Binding for db_bound_details_map: the small map on a details page and its copyright line,
 * bound to one RebindableDetailsMap.
 */
public abstract class DbBoundDetailsMapBinding extends ViewDataBinding {
  /**
   * The subclass finds this view by its id, not by a binding tag, and its executeBindings never
   * writes to it.
   */
  @NonNull
  public final TextView copyrightText;

  @NonNull
  public final IwMapView detailsMap;

  @Bindable
  protected RebindableDetailsMap mIt;

  protected DbBoundDetailsMapBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView copyrightText, IwMapView detailsMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyrightText = copyrightText;
    this.detailsMap = detailsMap;
  }

  /**
   * The Impl stores the map presentation and schedules a rebind.
   */
  public abstract void setIt(@Nullable RebindableDetailsMap it);

  @Nullable
  public RebindableDetailsMap getIt() {
    return mIt;
  }

  /**
   * Delegates with the default DataBindingComponent; attachToRoot controls whether the block joins
   * root immediately.
   */
  @NonNull
  public static DbBoundDetailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DbBoundDetailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DbBoundDetailsMapBinding>inflateInternal(inflater, R.layout.db_bound_details_map, root, attachToRoot, component);
  }

  /**
   * Creates the block without a parent, so nothing is attached.
   */
  @NonNull
  public static DbBoundDetailsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DbBoundDetailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DbBoundDetailsMapBinding>inflateInternal(inflater, R.layout.db_bound_details_map, null, false, component);
  }

  /**
   * Binds a view already inflated from db_bound_details_map; a view from another layout does not yield this
   * type.
   */
  public static DbBoundDetailsMapBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent for a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DbBoundDetailsMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (DbBoundDetailsMapBinding)bind(component, view, R.layout.db_bound_details_map);
  }
}
