/*
 * Abstract binding for the pharmacy hit-list header layout, exposing the map and sort buttons and
 * two bindable variables: a DwEmPharmacyHitlistModel (It) and HitlistInputs (Qe). The setters are
 * left to the generated implementation. The static inflate and bind helpers create or attach a
 * binding for db_dw_directory_em_pharmacy_header, and the short forms pass DataBindingUtil's
 * default component.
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
import de.dralalin.android.app.ui.content.DwEmPharmacyHitlistModel;

public abstract class DbDwDirectoryEmPharmacyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnMap;

  @NonNull
  public final ImageButton btnSort;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the header
   * implementation passes 0.
   */
  protected DbDwDirectoryEmPharmacyHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnMap, ImageButton btnSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMap = btnMap;
    this.btnSort = btnSort;
  }

  /**
   * Stored here so getIt works; subclasses assign it in setIt.
   */
  @Bindable
  protected DwEmPharmacyHitlistModel mIt;

  @Bindable
  protected HitlistInputs mQe;

  public abstract void setIt(@Nullable DwEmPharmacyHitlistModel It);

  @Nullable
  public DwEmPharmacyHitlistModel getIt() {
    return mIt;
  }

  public abstract void setQe(@Nullable HitlistInputs Qe);

  @Nullable
  public HitlistInputs getQe() {
    return mQe;
  }

  @NonNull
  public static DbDwDirectoryEmPharmacyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; root may be null when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbDwDirectoryEmPharmacyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DbDwDirectoryEmPharmacyHeaderBinding>inflateInternal(inflater, R.layout.db_dw_directory_em_pharmacy_header, root, attachToRoot, component);
  }

  @NonNull
  public static DbDwDirectoryEmPharmacyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbDwDirectoryEmPharmacyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<DbDwDirectoryEmPharmacyHeaderBinding>inflateInternal(inflater, R.layout.db_dw_directory_em_pharmacy_header, null, false, component);
  }

  @NonNull
  public static DbDwDirectoryEmPharmacyHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbDwDirectoryEmPharmacyHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this header layout; the result of the generic bind is cast to
    // this type.
    return (DbDwDirectoryEmPharmacyHeaderBinding)bind(component, view, R.layout.db_dw_directory_em_pharmacy_header);
  }
}
