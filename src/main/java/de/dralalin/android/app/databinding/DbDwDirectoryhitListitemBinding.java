/*
 * Declares the abstract binding for one directory hit list row. It exposes the row's views as
 * public final fields and holds two bindable variables: the item (DwTbItem) and a LiveData of the
 * highlighted hit. The static inflate and bind factories all resolve to the
 * db_dw_directoryhit_listitem layout, and the data binding runtime returns a concrete subclass
 * that implements the two abstract setters.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.DwTbItem;

public abstract class DbDwDirectoryhitListitemBinding extends ViewDataBinding {
  public final Barrier barrier;
  public final ImageView chevronRight;
  public final TextView dbDistance;
  public final TextView dbHitlocation;
  public final TextView dbHitopening;
  public final TextView dbHittarifinfo;
  public final TextView dbPremium;
  public final FrameLayout dbStars;
  public final FrameLayout dblogo;
  public final TextView dbname;
  public final FrameLayout optionalButtons1;
  public final FrameLayout optionalButtons2;
  public final LinearLayout optionalNotes;
  public final TextView tvEmptyMarginBottom;
  /**
   * The row's item, written by the subclass's setIt and returned unchanged by getIt.
   */
  @Bindable
  protected DwTbItem mIt;

  /**
   * Raw-typed LiveData, while the abstract setter takes a LiveData of Hit. The getter therefore
   * returns it unparameterized.
   */
  @Bindable
  protected LiveData mHighlightedItemLivedata;

  /**
   * The subclass passes each view it found in the layout, and _localFieldCount tells the base
   * class how many observable fields it tracks.
   */
  protected DbDwDirectoryhitListitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView chevronRight, TextView dbDistance, TextView dbHitlocation,
      TextView dbHitopening, TextView dbHittarifinfo, TextView dbPremium, FrameLayout dbStars,
      FrameLayout dblogo, TextView dbname, FrameLayout optionalButtons1, FrameLayout optionalButtons2,
      LinearLayout optionalNotes, TextView tvEmptyMarginBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.chevronRight = chevronRight;
    this.dbDistance = dbDistance;
    this.dbHitlocation = dbHitlocation;
    this.dbHitopening = dbHitopening;
    this.dbHittarifinfo = dbHittarifinfo;
    this.dbPremium = dbPremium;
    this.dbStars = dbStars;
    this.dblogo = dblogo;
    this.dbname = dbname;
    this.optionalButtons1 = optionalButtons1;
    this.optionalButtons2 = optionalButtons2;
    this.optionalNotes = optionalNotes;
    this.tvEmptyMarginBottom = tvEmptyMarginBottom;
  }

  /**
   * Implemented by the concrete binding, which stores the item and schedules a rebind of the row.
   */
  public abstract void setIt(@Nullable DwTbItem it);

  @Nullable
  public DwTbItem getIt() {
    return mIt;
  }

  public abstract void setHighlightedItemLivedata(@Nullable LiveData<de.cyrilin.tb.client.model.Hit> highlightedItemLivedata);

  @Nullable
  public LiveData getHighlightedItemLivedata() {
    return mHighlightedItemLivedata;
  }

  @NonNull
  public static DbDwDirectoryhitListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbDwDirectoryhitListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout and creates its binding in one step. With attachToRoot false, root
    // supplies only the layout parameters.
    return ViewDataBinding.<DbDwDirectoryhitListitemBinding>inflateInternal(inflater, R.layout.db_dw_directoryhit_listitem, root, attachToRoot, component);
  }

  @NonNull
  public static DbDwDirectoryhitListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbDwDirectoryhitListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that attach the row themselves.
    return ViewDataBinding.<DbDwDirectoryhitListitemBinding>inflateInternal(inflater, R.layout.db_dw_directoryhit_listitem, null, false, component);
  }

  public static DbDwDirectoryhitListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DbDwDirectoryhitListitemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds only if the view came from the
    // db_dw_directoryhit_listitem layout.
    return (DbDwDirectoryhitListitemBinding)bind(component, view, R.layout.db_dw_directoryhit_listitem);
  }
}
