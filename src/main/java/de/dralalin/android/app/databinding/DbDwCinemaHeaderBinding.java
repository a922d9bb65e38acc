/*
 * Base type for the cinema header layout binding. It holds the map and sort buttons and the two
 * bindable variables, and leaves the setters to a subclass. The static inflate and bind overloads
 * all resolve to inflateInternal or bind with R.layout.db_dw_cinema_header; the non-deprecated
 * ones pass DataBindingUtil.getDefaultComponent() as the component.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.data.structure.HitlistInputs;
import de.dralalin.android.app.ui.content.DwCinemaHitlistModel;

public abstract class DbDwCinemaHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnMap;

  @NonNull
  public final ImageButton btnSort;

  @Bindable
  protected DwCinemaHitlistModel mIt;

  @Bindable
  protected HitlistInputs mQe;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the two buttons are
   * passed in from the subclass's mapped views.
   */
  protected DbDwCinemaHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnMap, ImageButton btnSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMap = btnMap;
    this.btnSort = btnSort;
  }

  /**
   * Abstract so the subclass can flag a rebind when the value changes; getIt only returns the
   * stored field.
   */
  public abstract void setIt(@Nullable DwCinemaHitlistModel it);

  @Nullable
  public DwCinemaHitlistModel getIt() {
    return mIt;
  }

  public abstract void setQe(@Nullable HitlistInputs qe);

  @Nullable
  public HitlistInputs getQe() {
    return mQe;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static DbDwCinemaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DbDwCinemaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DbDwCinemaHeaderBinding>inflateInternal(inflater, R.layout.db_dw_cinema_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view gets no layout parameters from a container.
   */
  @NonNull
  public static DbDwCinemaHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DbDwCinemaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DbDwCinemaHeaderBinding>inflateInternal(inflater, R.layout.db_dw_cinema_header, null, false, component);
  }

  /**
   * Binds a view that was already inflated; it must come from db_dw_cinema_header for the cast to
   * hold.
   */
  @NonNull
  public static DbDwCinemaHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DbDwCinemaHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DbDwCinemaHeaderBinding)bind(component, view, R.layout.db_dw_cinema_header);
  }
}
