/*
 * Declares the abstract binding type for the local deals details layout. It exposes the layout's
 * views as public final fields and keeps the bound DwLocalDealsItem in mIt, which the Impl
 * subclass fills through setIt. Its static inflate and bind methods all go through a
 * ViewDataBinding helper with R.layout.db_dw_local_deals_details. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import de.dralalin.android.app.ui.content.DwLocalDealsItem;

/**
 * Code that uses these views goes through this type; how values reach the views is up to the
 * subclass's executeBindings.
 */
public abstract class DbDwLocalDealsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierMain;

  @NonNull
  public final TextView dbHeadline;

  @NonNull
  public final TextView dbHitlocation;

  @NonNull
  public final LinearLayout dbMainBoxLines;

  @NonNull
  public final TextView dbMessage;

  @NonNull
  public final TextView dbValid;

  @NonNull
  public final TextView dbVendor;

  @NonNull
  public final TextView dbname;

  @NonNull
  public final ImageView ivOffer;

  @NonNull
  public final LinearLayout llTransaction;

  @NonNull
  public final NestedScrollView scrollDetails;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView transactionText;

  @Bindable
  protected DwLocalDealsItem mIt;

  /**
   * The views are stored exactly as passed in; the Impl takes them from its mapped bindings array,
   * for example the NestedScrollView from slot 0, the root of the layout.
   */
  protected DbDwLocalDealsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierMain, TextView dbHeadline, TextView dbHitlocation, LinearLayout dbMainBoxLines,
      TextView dbMessage, TextView dbValid, TextView dbVendor, TextView dbname, ImageView ivOffer,
      LinearLayout llTransaction, NestedScrollView scrollDetails, View separator,
      TextView transactionText) {
    // _localFieldCount tells the base class how many observed fields to track; the Impl passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierMain = barrierMain;
    this.dbHeadline = dbHeadline;
    this.dbHitlocation = dbHitlocation;
    this.dbMainBoxLines = dbMainBoxLines;
    this.dbMessage = dbMessage;
    this.dbValid = dbValid;
    this.dbVendor = dbVendor;
    this.dbname = dbname;
    this.ivOffer = ivOffer;
    this.llTransaction = llTransaction;
    this.scrollDetails = scrollDetails;
    this.separator = separator;
    this.transactionText = transactionText;
  }

  /**
   * Implementations store the item and schedule a rebind rather than touching views directly.
   */
  public abstract void setIt(@Nullable DwLocalDealsItem It);

  @Nullable
  public DwLocalDealsItem getIt() {
    return mIt;
  }

  @NonNull
  public static DbDwLocalDealsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbDwLocalDealsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // the layout parameters.
    return ViewDataBinding.<DbDwLocalDealsDetailsBinding>inflateInternal(inflater, R.layout.db_dw_local_deals_details, root, attachToRoot, component);
  }

  @NonNull
  public static DbDwLocalDealsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbDwLocalDealsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is not attached anywhere and has no layout
    // parameters from a parent.
    return ViewDataBinding.<DbDwLocalDealsDetailsBinding>inflateInternal(inflater, R.layout.db_dw_local_deals_details, null, false, component);
  }

  @NonNull
  public static DbDwLocalDealsDetailsBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DbDwLocalDealsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from the local deals details layout.
    return (DbDwLocalDealsDetailsBinding)bind(component, view, R.layout.db_dw_local_deals_details);
  }
}
