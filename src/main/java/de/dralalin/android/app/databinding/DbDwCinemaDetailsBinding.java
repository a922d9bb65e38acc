/*
 * Declares the typed binding for db_dw_cinema_details. It exposes six views from that layout as
 * public final fields and one bindable DwCinemaItem held in mIt. Code gets an instance from the
 * inflate or bind factories, then supplies the item through setIt, which a subclass implements;
 * getIt returns the value currently held. The factories without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call ViewDataBinding.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.DwCinemaItem;

public abstract class DbDwCinemaDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierMain;

  @NonNull
  public final TextView dbHitlocation;

  @NonNull
  public final LinearLayout dbMainBoxLines;

  @NonNull
  public final FrameLayout dblogo;

  @NonNull
  public final TextView dbname;

  @NonNull
  public final NestedScrollView scrollDetails;

  @Bindable
  protected DwCinemaItem mIt;

  protected DbDwCinemaDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierMain, TextView dbHitlocation, LinearLayout dbMainBoxLines, FrameLayout dblogo,
      TextView dbname, NestedScrollView scrollDetails) {
    // The six views are stored as passed in, in the order the parameters list them.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierMain = barrierMain;
    this.dbHitlocation = dbHitlocation;
    this.dbMainBoxLines = dbMainBoxLines;
    this.dblogo = dblogo;
    this.dbname = dbname;
    this.scrollDetails = scrollDetails;
  }

  public abstract void setIt(@Nullable DwCinemaItem It);

  @Nullable
  public DwCinemaItem getIt() {
    // Returns the current item, or null if none has been set.
    return mIt;
  }

  @NonNull
  public static DbDwCinemaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DbDwCinemaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<DbDwCinemaDetailsBinding>inflateInternal(inflater, R.layout.db_dw_cinema_details, root, attachToRoot, component);
  }

  @NonNull
  public static DbDwCinemaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DbDwCinemaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root for the caller to add.
    return ViewDataBinding.<DbDwCinemaDetailsBinding>inflateInternal(inflater, R.layout.db_dw_cinema_details, null, false, component);
  }

  public static DbDwCinemaDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DbDwCinemaDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from db_dw_cinema_details.
    return (DbDwCinemaDetailsBinding)bind(component, view, R.layout.db_dw_cinema_details);
  }
}
