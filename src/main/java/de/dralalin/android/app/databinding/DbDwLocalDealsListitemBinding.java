/*
 * Declares the abstract binding for the local-deals list row layout. It exposes the row's child
 * views as public final fields and holds two bindable variables: the row item and a LiveData that
 * the subclass compares against the item to pick the highlight. Static factories either inflate
 * that layout or attach to a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one, so every path ends in
 * ViewDataBinding's inflateInternal or bind with the same layout resource. The setters are
 * abstract; the concrete subclass stores each value, marks it dirty and schedules a rebind.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.DwLocalDealsItem;

public abstract class DbDwLocalDealsListitemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView chevronRight;

  @NonNull
  public final TextView dbHeadline;

  @NonNull
  public final TextView dbValid;

  @NonNull
  public final TextView dbvendor;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final FrameLayout flThump;

  @NonNull
  public final ImageView ivMarkNew;

  /**
   * Current row item. getIt returns it, and the subclass writes it in setIt before flagging the
   * item as changed.
   */
  @Bindable
  protected DwLocalDealsItem mIt;

  /**
   * Untyped LiveData whose current value the subclass compares with the item's raw object to
   * choose the row background. Null is accepted and simply never matches.
   */
  @Bindable
  protected LiveData mHighlightedItemLivedata;

  /**
   * The view references arrive already resolved from the layout. _localFieldCount tells the base
   * class how many observable slots it tracks for change callbacks.
   */
  protected DbDwLocalDealsListitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView chevronRight, TextView dbHeadline, TextView dbValid, TextView dbvendor,
      FrameLayout flImage, FrameLayout flThump, ImageView ivMarkNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.chevronRight = chevronRight;
    this.dbHeadline = dbHeadline;
    this.dbValid = dbValid;
    this.dbvendor = dbvendor;
    this.flImage = flImage;
    this.flThump = flThump;
    this.ivMarkNew = ivMarkNew;
  }

  /**
   * Implementations must store the item and request a rebind; assigning mIt directly would not
   * refresh the views.
   */
  public abstract void setIt(@Nullable DwLocalDealsItem it);

  @Nullable
  public DwLocalDealsItem getIt() {
    return mIt;
  }

  public abstract void setHighlightedItemLivedata(@Nullable LiveData highlightedItemLivedata);

  @Nullable
  public LiveData getHighlightedItemLivedata() {
    return mHighlightedItemLivedata;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated row is added to that parent as well
   * as returned.
   */
  @NonNull
  public static DbDwLocalDealsListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DbDwLocalDealsListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DbDwLocalDealsListitemBinding>inflateInternal(inflater, R.layout.db_dw_local_deals_listitem, root, attachToRoot, component);
  }

  @NonNull
  public static DbDwLocalDealsListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DbDwLocalDealsListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned row is not added to any
    // ViewGroup.
    return ViewDataBinding.<DbDwLocalDealsListitemBinding>inflateInternal(inflater, R.layout.db_dw_local_deals_listitem, null, false, component);
  }

  @NonNull
  public static DbDwLocalDealsListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DbDwLocalDealsListitemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one. The cast
    // holds because the lookup is keyed by this layout resource.
    return (DbDwLocalDealsListitemBinding)bind(component, view, R.layout.db_dw_local_deals_listitem);
  }
}
