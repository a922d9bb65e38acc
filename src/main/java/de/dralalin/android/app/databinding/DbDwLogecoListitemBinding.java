/*
 * Exposes the views of the db_dw_logeco_listitem layout as public final fields and holds its two
 * bindable variables, a DwLogecoItem and a LiveData, for a concrete subclass to bind. Callers get
 * an instance from an inflate or bind factory, and each one resolves against
 * R.layout.db_dw_logeco_listitem through ViewDataBinding. They then hand values to setIt and
 * setHighlightedItemLivedata, which the subclass turns into view updates.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.DwLogecoItem;

public abstract class DbDwLogecoListitemBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView chevronRight;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView name;

  @NonNull
  public final FrameLayout primary;

  /**
   * Item whose data fills the row; getIt returns this field, so it reflects only what the
   * subclass's setIt writes here.
   */
  @Bindable
  protected DwLogecoItem mIt;

  /**
   * Raw LiveData whose current value the subclass compares with the item to choose the row
   * background; it is untyped, so any value type is accepted here.
   */
  @Bindable
  protected LiveData mHighlightedItemLivedata;

  /**
   * Views arrive positionally, so the parameter order must match what the subclass passes from its
   * bindings array; _localFieldCount sizes the base class's table of observed fields.
   */
  protected DbDwLogecoListitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageView chevronRight, TextView description, TextView distance,
      TextView name, FrameLayout primary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.chevronRight = chevronRight;
    this.description = description;
    this.distance = distance;
    this.name = name;
    this.primary = primary;
  }

  public abstract void setIt(@Nullable DwLogecoItem It);

  @Nullable
  public DwLogecoItem getIt() {
    return mIt;
  }

  public abstract void setHighlightedItemLivedata(@Nullable LiveData HighlightedItemLivedata);

  @Nullable
  public LiveData getHighlightedItemLivedata() {
    return mHighlightedItemLivedata;
  }

  /**
   * With a non-null root and attachToRoot false, root only lends layout parameters and the view is
   * not added to it.
   */
  @NonNull
  public static DbDwLogecoListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component in place of DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static DbDwLogecoListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DbDwLogecoListitemBinding>inflateInternal(inflater, R.layout.db_dw_logeco_listitem, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static DbDwLogecoListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbDwLogecoListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DbDwLogecoListitemBinding>inflateInternal(inflater, R.layout.db_dw_logeco_listitem, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, instead of inflating a new one.
   */
  @NonNull
  public static DbDwLogecoListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbDwLogecoListitemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DbDwLogecoListitemBinding)bind(component, view, R.layout.db_dw_logeco_listitem);
  }
}
