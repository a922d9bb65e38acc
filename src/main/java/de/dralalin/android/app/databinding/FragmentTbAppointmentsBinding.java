/*
 * Declares typed references to the views of the fragment_tb_appointments layout, plus the toolbar
 * variable and static factories that inflate or bind that layout. The constructor fills each
 * public field once, from the subclass that maps the layout, so all are final and marked non-null.
 * Two of the fields hold nested bindings for included layouts rather than views. The toolbar is
 * read through getToolbar, while writing it is left to the abstract setToolbar, which the subclass
 * uses to flag and request a rebind. The inflate and bind overloads without a component argument
 * delegate to their component-taking counterparts with the default component from DataBindingUtil.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.RebindableToolbar;

public abstract class FragmentTbAppointmentsBinding extends ViewDataBinding {
  @NonNull
  public final StartAdBannerBinding adBannerAppointments;

  @NonNull
  public final LinearLayout areaAppointmentsForBusiness;

  @NonNull
  public final ConstraintLayout areaAppointmentsInfo1;

  @NonNull
  public final ConstraintLayout areaFastSearchesAppointments;

  @NonNull
  public final ConstraintLayout areaLocation;

  @NonNull
  public final ConstraintLayout areaSearch;

  @NonNull
  public final ConstraintLayout areaStartAppointments;

  @NonNull
  public final ConstraintLayout areaWhatWhere;

  @NonNull
  public final TextView btnInfoForBusiness;

  @NonNull
  public final TextView btnSetLocation;

  /**
   * Frame that receives the toolbar variable each time the toolbar bit or the full-refresh bit is
   * set when bindings run.
   */
  @NonNull
  public final FrameLayout customizabletoolbar;

  @NonNull
  public final LinearLayout etSearchWhat;

  @NonNull
  public final RecyclerView fastSearchItemContainerAppointments;

  @NonNull
  public final FrameLayout flTransactionsHistory;

  @NonNull
  public final ImageView ivCheck1;

  @NonNull
  public final ImageView ivCheck2;

  @NonNull
  public final ImageView ivCheck3;

  @NonNull
  public final ImageView ivHeaderForBusiness;

  /**
   * Root view of the inflated layout, taken from slot 0 of the mapped bindings.
   */
  @NonNull
  public final LinearLayout rootFragmentAppointmentspage;

  @NonNull
  public final ViewTransactionsHistoryShortBinding transactionsHistory;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvHeadlineForBusiness;

  @NonNull
  public final TextView tvSubline1;

  @NonNull
  public final TextView tvSubline2;

  @NonNull
  public final TextView tvSubline3;

  @NonNull
  public final TextView tvSublineForBusiness;

  @NonNull
  public final TextView tvSubtitle1;

  @NonNull
  public final TextView tvSubtitle2;

  @NonNull
  public final TextView tvSubtitle3;

  @NonNull
  public final TextView txtAppSearchIn;

  @NonNull
  public final TextView txtLocation;

  /**
   * Marked bindable so change notifications for the toolbar id can reach observers; the
   * implementing class writes it in setToolbar.
   */
  @Bindable
  protected RebindableToolbar mToolbar;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and the implementing class
   * passes 2, one per nested binding it watches. Arguments are stored as given, so same-typed
   * views passed in the wrong order would compile but land in the wrong fields.
   */
  protected FragmentTbAppointmentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StartAdBannerBinding adBannerAppointments,
      LinearLayout areaAppointmentsForBusiness, ConstraintLayout areaAppointmentsInfo1,
      ConstraintLayout areaFastSearchesAppointments, ConstraintLayout areaLocation,
      ConstraintLayout areaSearch, ConstraintLayout areaStartAppointments,
      ConstraintLayout areaWhatWhere, TextView btnInfoForBusiness, TextView btnSetLocation,
      FrameLayout customizabletoolbar, LinearLayout etSearchWhat,
      RecyclerView fastSearchItemContainerAppointments, FrameLayout flTransactionsHistory,
      ImageView ivCheck1, ImageView ivCheck2, ImageView ivCheck3, ImageView ivHeaderForBusiness,
      LinearLayout rootFragmentAppointmentspage, ViewTransactionsHistoryShortBinding transactionsHistory,
      TextView tvHeadline, TextView tvHeadlineForBusiness, TextView tvSubline1, TextView tvSubline2,
      TextView tvSubline3, TextView tvSublineForBusiness, TextView tvSubtitle1, TextView tvSubtitle2,
      TextView tvSubtitle3, TextView txtAppSearchIn, TextView txtLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerAppointments = adBannerAppointments;
    this.areaAppointmentsForBusiness = areaAppointmentsForBusiness;
    this.areaAppointmentsInfo1 = areaAppointmentsInfo1;
    this.areaFastSearchesAppointments = areaFastSearchesAppointments;
    this.areaLocation = areaLocation;
    this.areaSearch = areaSearch;
    this.areaStartAppointments = areaStartAppointments;
    this.areaWhatWhere = areaWhatWhere;
    this.btnInfoForBusiness = btnInfoForBusiness;
    this.btnSetLocation = btnSetLocation;
    this.customizabletoolbar = customizabletoolbar;
    this.etSearchWhat = etSearchWhat;
    this.fastSearchItemContainerAppointments = fastSearchItemContainerAppointments;
    this.flTransactionsHistory = flTransactionsHistory;
    this.ivCheck1 = ivCheck1;
    this.ivCheck2 = ivCheck2;
    this.ivCheck3 = ivCheck3;
    this.ivHeaderForBusiness = ivHeaderForBusiness;
    this.rootFragmentAppointmentspage = rootFragmentAppointmentspage;
    this.transactionsHistory = transactionsHistory;
    this.tvHeadline = tvHeadline;
    this.tvHeadlineForBusiness = tvHeadlineForBusiness;
    this.tvSubline1 = tvSubline1;
    this.tvSubline2 = tvSubline2;
    this.tvSubline3 = tvSubline3;
    this.tvSublineForBusiness = tvSublineForBusiness;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvSubtitle3 = tvSubtitle3;
    this.txtAppSearchIn = txtAppSearchIn;
    this.txtLocation = txtLocation;
  }

  /**
   * Implementations store the value and schedule a rebind, so the toolbar frame is updated on the
   * next binding pass.
   */
  public abstract void setToolbar(@Nullable RebindableToolbar Toolbar);

  @Nullable
  public RebindableToolbar getToolbar() {
    return mToolbar;
  }

  @NonNull
  public static FragmentTbAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, following the
    // LayoutInflater contract.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTbAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is resolved by its resource id, and the result type is inferred from this
    // method's return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tb_appointments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTbAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTbAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached and without parent layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tb_appointments, null, false, component);
  }

  public static FragmentTbAppointmentsBinding bind(@NonNull View view) {
    // Binds a view of this layout that was already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentTbAppointmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_tb_appointments.
    return (FragmentTbAppointmentsBinding)bind(component, view, R.layout.fragment_tb_appointments);
  }
}
