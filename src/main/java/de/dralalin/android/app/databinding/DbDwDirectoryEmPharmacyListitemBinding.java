/*
 * Abstract binding for a pharmacy list row, holding the chevron, distance, location, opening-hours
 * and name views plus an optional-buttons frame. It declares two bindable variables: the row's
 * DwEmPharmacyItem and a LiveData of the highlighted Hit. The setters are left to a concrete
 * subclass, and the static inflate and bind helpers create or attach a binding for
 * db_dw_directory_em_pharmacy_listitem.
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
import de.dralalin.android.app.ui.content.DwEmPharmacyItem;

public abstract class DbDwDirectoryEmPharmacyListitemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevronRight;

  @NonNull
  public final TextView dbDistance;

  @NonNull
  public final TextView dbHitlocation;

  @NonNull
  public final TextView dbHitopening;

  @NonNull
  public final TextView dbname;

  @NonNull
  public final FrameLayout optionalButtons1;

  /**
   * The subclass passes views taken from its mapped bindings array; _localFieldCount is the number
   * of observable slots that subclass watches.
   */
  protected DbDwDirectoryEmPharmacyListitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chevronRight, TextView dbDistance, TextView dbHitlocation,
      TextView dbHitopening, TextView dbname, FrameLayout optionalButtons1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevronRight = chevronRight;
    this.dbDistance = dbDistance;
    this.dbHitlocation = dbHitlocation;
    this.dbHitopening = dbHitopening;
    this.dbname = dbname;
    this.optionalButtons1 = optionalButtons1;
  }

  @Bindable
  protected DwEmPharmacyItem mIt;

  /**
   * Declared as a raw LiveData while the abstract setter takes LiveData of Hit, so
   * getHighlightedItemLivedata returns the raw type.
   */
  @Bindable
  protected LiveData mHighlightedItemLivedata;

  public abstract void setIt(@Nullable DwEmPharmacyItem It);

  @Nullable
  public DwEmPharmacyItem getIt() {
    return mIt;
  }

  public abstract void setHighlightedItemLivedata(@Nullable LiveData<de.cyrilin.tb.client.model.Hit> HighlightedItemLivedata);

  @Nullable
  public LiveData getHighlightedItemLivedata() {
    return mHighlightedItemLivedata;
  }

  @NonNull
  public static DbDwDirectoryEmPharmacyListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses DataBindingUtil's default component; attachToRoot decides
    // whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbDwDirectoryEmPharmacyListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DbDwDirectoryEmPharmacyListitemBinding>inflateInternal(inflater, R.layout.db_dw_directory_em_pharmacy_listitem, root, attachToRoot, component);
  }

  @NonNull
  public static DbDwDirectoryEmPharmacyListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbDwDirectoryEmPharmacyListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned row is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<DbDwDirectoryEmPharmacyListitemBinding>inflateInternal(inflater, R.layout.db_dw_directory_em_pharmacy_listitem, null, false, component);
  }

  @NonNull
  public static DbDwDirectoryEmPharmacyListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbDwDirectoryEmPharmacyListitemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this list-item layout for the cast to this binding type to
    // hold.
    return (DbDwDirectoryEmPharmacyListitemBinding)bind(component, view, R.layout.db_dw_directory_em_pharmacy_listitem);
  }
}
