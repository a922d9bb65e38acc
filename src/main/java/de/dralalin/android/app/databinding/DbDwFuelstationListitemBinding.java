/*
 * Declares the view fields and bindable variables of the fuel-station list item layout, plus
 * static factories that inflate or bind it. A concrete subclass supplies setIt and
 * setHighlightedItemLivedata and does the actual view updates. The inflate overloads without a
 * component use DataBindingUtil's default component, and bind attaches to a view already inflated
 * from db_dw_fuelstation_listitem.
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
import de.dralalin.android.app.ui.content.DwFuelStationItem;

@SuppressWarnings({"unchecked","this-escape"})
public abstract class DbDwFuelstationListitemBinding extends ViewDataBinding {

  // These are the views from the layout that carry ids, exposed for direct access. The subclass
  // constructor passes all of them in, taking them from its mapped binding array.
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
  public final TextView hlFuelOpen;
  @NonNull
  public final FrameLayout optionalButtons1;
  @NonNull
  public final FrameLayout optionalButtons2;
  // Bindable state: the LiveData whose value marks a highlighted item, and the item shown.
  // Subclasses set these through the abstract setters, and the getters return them as stored.
  @Bindable
  protected LiveData mHighlightedItemLivedata;
  @Bindable
  protected DwFuelStationItem mIt;
  protected DbDwFuelstationListitemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout areaHitDetails,
      @NonNull ImageView chevronRight, @NonNull TextView dbDistance, @NonNull TextView dbHitlocation,
      @NonNull FrameLayout dblogo, @NonNull TextView dbname, @NonNull TextView hlFuelOpen,
      @NonNull FrameLayout optionalButtons1, @NonNull FrameLayout optionalButtons2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaHitDetails = areaHitDetails;
    this.chevronRight = chevronRight;
    this.dbDistance = dbDistance;
    this.dbHitlocation = dbHitlocation;
    this.dblogo = dblogo;
    this.dbname = dbname;
    this.hlFuelOpen = hlFuelOpen;
    this.optionalButtons1 = optionalButtons1;
    this.optionalButtons2 = optionalButtons2;
  }

  public abstract void setHighlightedItemLivedata(@Nullable LiveData value);

  @Nullable
  public LiveData getHighlightedItemLivedata() {
    return mHighlightedItemLivedata;
  }

  public abstract void setIt(@Nullable DwFuelStationItem value);

  @Nullable
  public DwFuelStationItem getIt() {
    return mIt;
  }

  // Inflates under root and attaches only when attachToRoot is true; when not attaching, root
  // still supplies layout parameters and the caller adds the view.
  @NonNull
  public static DbDwFuelstationListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbDwFuelstationListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DbDwFuelstationListitemBinding>inflateInternal(inflater, R.layout.db_dw_fuelstation_listitem, root, attachToRoot, component);
  }

  // Inflates with no parent and without attaching, so the caller must add the root view itself.
  @NonNull
  public static DbDwFuelstationListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbDwFuelstationListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DbDwFuelstationListitemBinding>inflateInternal(inflater, R.layout.db_dw_fuelstation_listitem, null, false, component);
  }

  // Expects a view whose layout is db_dw_fuelstation_listitem; the cast assumes bind returns that
  // layout's binding.
  @NonNull
  public static DbDwFuelstationListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbDwFuelstationListitemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DbDwFuelstationListitemBinding)bind(component, view, R.layout.db_dw_fuelstation_listitem);
  }
}
