/*
 * Declares the abstract binding type for the local deals list header. It exposes the map button as
 * btnMap and keeps the bound DwLocalDealslistModel in mIt, which the Impl subclass sets and binds.
 * The inflate and bind overloads all resolve to R.layout.db_dw_local_deals_header. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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
import de.dralalin.android.app.ui.content.DwLocalDealslistModel;

public abstract class DbDwLocalDealsHeaderBinding extends ViewDataBinding {
  /**
   * The only view made public; the title and subtitle views are held privately by the Impl.
   */
  @NonNull
  public final ImageButton btnMap;

  /**
   * Written only through the subclass's setIt; it may be null, in which case the header's texts
   * and click handler are cleared.
   */
  @Bindable
  protected DwLocalDealslistModel mIt;

  protected DbDwLocalDealsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMap = btnMap;
  }

  /**
   * Implementations store the model and schedule a rebind rather than updating views at once.
   */
  public abstract void setIt(@Nullable DwLocalDealslistModel It);

  @Nullable
  public DwLocalDealslistModel getIt() {
    return mIt;
  }

  @NonNull
  public static DbDwLocalDealsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbDwLocalDealsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters for the inflated header.
    return ViewDataBinding.<DbDwLocalDealsHeaderBinding>inflateInternal(inflater, R.layout.db_dw_local_deals_header, root, attachToRoot, component);
  }

  @NonNull
  public static DbDwLocalDealsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbDwLocalDealsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the header's root is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<DbDwLocalDealsHeaderBinding>inflateInternal(inflater, R.layout.db_dw_local_deals_header, null, false, component);
  }

  @NonNull
  public static DbDwLocalDealsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbDwLocalDealsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from the header layout.
    return (DbDwLocalDealsHeaderBinding)bind(component, view, R.layout.db_dw_local_deals_header);
  }
}
