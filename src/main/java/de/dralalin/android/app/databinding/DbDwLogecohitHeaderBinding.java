/*
 * Exposes the map button and title view of the db_dw_logecohit_header layout and holds one
 * bindable DwLogecoHitlistModel for a concrete subclass to bind. Instances come from the inflate
 * or bind factories, each of which resolves against R.layout.db_dw_logecohit_header through
 * ViewDataBinding. Callers then pass the model through setIt.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.DwLogecoHitlistModel;

public abstract class DbDwLogecohitHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnMap;

  @NonNull
  public final TextView tvBindableToolbarTitle;

  /**
   * Model shown in the header; getIt returns whatever the subclass setter last stored here.
   */
  @Bindable
  protected DwLogecoHitlistModel mIt;

  /**
   * Views are passed positionally, so their order must match what the subclass takes from its
   * bindings array.
   */
  protected DbDwLogecohitHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnMap, TextView tvBindableToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMap = btnMap;
    this.tvBindableToolbarTitle = tvBindableToolbarTitle;
  }

  public abstract void setIt(@Nullable DwLogecoHitlistModel It);

  @Nullable
  public DwLogecoHitlistModel getIt() {
    return mIt;
  }

  /**
   * A non-null root with attachToRoot false only lends layout parameters; with true the inflated
   * view is added to root.
   */
  @NonNull
  public static DbDwLogecohitHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component in place of DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static DbDwLogecohitHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DbDwLogecohitHeaderBinding>inflateInternal(inflater, R.layout.db_dw_logecohit_header, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller must place getRoot() into a hierarchy.
   */
  @NonNull
  public static DbDwLogecohitHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbDwLogecohitHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DbDwLogecohitHeaderBinding>inflateInternal(inflater, R.layout.db_dw_logecohit_header, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, rather than inflating one.
   */
  @NonNull
  public static DbDwLogecohitHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbDwLogecohitHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DbDwLogecohitHeaderBinding)bind(component, view, R.layout.db_dw_logecohit_header);
  }
}
