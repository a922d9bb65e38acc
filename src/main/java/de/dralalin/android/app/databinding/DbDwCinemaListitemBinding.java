/*
 * Base type for the cinema list item binding. It exposes the item's eight views (details area,
 * chevron, distance, location and name texts, logo frame and two optional button frames) and holds
 * a DwCinemaItem plus a raw LiveData variable. The setters are abstract so the subclass can mark
 * its bindings dirty; the getters just return the stored fields. The static inflate and bind
 * overloads all resolve to inflateInternal or bind on R.layout.db_dw_cinema_listitem, and the
 * non-deprecated ones use the default binding component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.DwCinemaItem;

public abstract class DbDwCinemaListitemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout areaHitDetails;

  @NonNull
  public final ImageView chevronRight;

  @NonNull
  public final TextView dbDistance;

  @NonNull
  public final TextView dbHitlocation;

  @NonNull
  public final FrameLayout dblogo;

  @NonNull
  public final TextView dbname;

  @NonNull
  public final FrameLayout optionalButtons1;

  @NonNull
  public final FrameLayout optionalButtons2;

  @Bindable
  protected DwCinemaItem mIt;

  @Bindable
  protected LiveData mHighlightedItemLivedata;

  /**
   * The views arrive already cast from the subclass's mapped slots; this constructor only stores
   * them along with the observed field count passed to the superclass.
   */
  protected DbDwCinemaListitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout areaHitDetails, ImageView chevronRight, TextView dbDistance,
      TextView dbHitlocation, FrameLayout dblogo, TextView dbname, FrameLayout optionalButtons1,
      FrameLayout optionalButtons2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaHitDetails = areaHitDetails;
    this.chevronRight = chevronRight;
    this.dbDistance = dbDistance;
    this.dbHitlocation = dbHitlocation;
    this.dblogo = dblogo;
    this.dbname = dbname;
    this.optionalButtons1 = optionalButtons1;
    this.optionalButtons2 = optionalButtons2;
  }

  /**
   * Abstract so the subclass can record the change and request a rebind; getIt returns the stored
   * field unchanged.
   */
  public abstract void setIt(@Nullable DwCinemaItem it);

  @Nullable
  public DwCinemaItem getIt() {
    return mIt;
  }

  /**
   * Declared with the raw LiveData type, so nothing here fixes the type of value it carries.
   */
  public abstract void setHighlightedItemLivedata(@Nullable LiveData highlightedItemLivedata);

  @Nullable
  public LiveData getHighlightedItemLivedata() {
    return mHighlightedItemLivedata;
  }

  /**
   * Inflating with a root but attachToRoot false lets the root supply layout parameters while the
   * caller adds the view itself.
   */
  @NonNull
  public static DbDwCinemaListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DbDwCinemaListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DbDwCinemaListitemBinding>inflateInternal(inflater, R.layout.db_dw_cinema_listitem, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no container supplies layout parameters.
   */
  @NonNull
  public static DbDwCinemaListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DbDwCinemaListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DbDwCinemaListitemBinding>inflateInternal(inflater, R.layout.db_dw_cinema_listitem, null, false, component);
  }

  /**
   * Binds a view inflated elsewhere from db_dw_cinema_listitem, using the default component.
   */
  @NonNull
  public static DbDwCinemaListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DbDwCinemaListitemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DbDwCinemaListitemBinding)bind(component, view, R.layout.db_dw_cinema_listitem);
  }
}
