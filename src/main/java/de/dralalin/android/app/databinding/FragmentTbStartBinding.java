/*
 * Declares the typed view holder for the fragment_tb_start layout. The fields hold its views, a
 * binding for an included ad banner layout, and an optional profile-bubble binding.
 * RebindableToolbar is the only bindable variable. The static inflate and bind factories all go
 * through ViewDataBinding with R.layout.fragment_tb_start, and those without a component argument
 * use DataBindingUtil.getDefaultComponent(). setToolbar is abstract so the subclass can record the
 * change and schedule a rebind, and getToolbar returns the stored value.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public abstract class FragmentTbStartBinding extends ViewDataBinding {
  /**
   * Binding object of an included layout, not a view. Its own views are reached through it, and
   * the subclass invalidates and executes it along with this binding.
   */
  @NonNull
  public final StartAdBannerBinding adBanner;

  @NonNull
  public final ConstraintLayout areaLocation;

  @NonNull
  public final ConstraintLayout areaLtSsbs;

  @NonNull
  public final ConstraintLayout areaSearch;

  @NonNull
  public final ConstraintLayout areaSsbs;

  @NonNull
  public final FrameLayout areaStartOffers;

  @NonNull
  public final ConstraintLayout areaWeather;

  @NonNull
  public final ConstraintLayout areaWhatWhere;

  @NonNull
  public final TextView btnSetLocation;

  /**
   * The frame that the subclass passes the toolbar to in its binding pass.
   */
  @NonNull
  public final FrameLayout customizabletoolbar;

  @NonNull
  public final RecyclerView defaultCatsearchContainer;

  @NonNull
  public final LinearLayout etSearchWhat;

  @NonNull
  public final RecyclerView fastSearchItemContainer;

  /**
   * The only nullable reference here. The subclass builds it only when its view is found in the
   * inflated layout, so callers must check for null.
   */
  @Nullable
  public final ViewDiscoverUserProfileBinding homeScreenBubble;

  @NonNull
  public final ImageView ivWeatherIndex;

  @NonNull
  public final RecyclerView offerCsbContainer;

  @NonNull
  public final LinearLayout rootFragmentStartpage;

  @NonNull
  public final RelativeLayout rootFragmentStartpageRl;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtOffer;

  @NonNull
  public final TextView txtSearchIn;

  @NonNull
  public final TextView txtSsbLocation;

  @NonNull
  public final TextView txtWeatherTemp;

  @Bindable
  protected RebindableToolbar mToolbar;

  /**
   * Fields are filled in the parameter order, and the subclass must pass its slots in exactly that
   * order. Several neighbours share a type, such as the ConstraintLayout areas, so a mix-up would
   * still compile.
   */
  protected FragmentTbStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StartAdBannerBinding adBanner, ConstraintLayout areaLocation, ConstraintLayout areaLtSsbs,
      ConstraintLayout areaSearch, ConstraintLayout areaSsbs, FrameLayout areaStartOffers,
      ConstraintLayout areaWeather, ConstraintLayout areaWhatWhere, TextView btnSetLocation,
      FrameLayout customizabletoolbar, RecyclerView defaultCatsearchContainer,
      LinearLayout etSearchWhat, RecyclerView fastSearchItemContainer,
      ViewDiscoverUserProfileBinding homeScreenBubble, ImageView ivWeatherIndex,
      RecyclerView offerCsbContainer, LinearLayout rootFragmentStartpage,
      RelativeLayout rootFragmentStartpageRl, TextView txtLocation, TextView txtOffer,
      TextView txtSearchIn, TextView txtSsbLocation, TextView txtWeatherTemp) {
    // _localFieldCount is the number of observable local fields the base class tracks for the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
    this.areaLocation = areaLocation;
    this.areaLtSsbs = areaLtSsbs;
    this.areaSearch = areaSearch;
    this.areaSsbs = areaSsbs;
    this.areaStartOffers = areaStartOffers;
    this.areaWeather = areaWeather;
    this.areaWhatWhere = areaWhatWhere;
    this.btnSetLocation = btnSetLocation;
    this.customizabletoolbar = customizabletoolbar;
    this.defaultCatsearchContainer = defaultCatsearchContainer;
    this.etSearchWhat = etSearchWhat;
    this.fastSearchItemContainer = fastSearchItemContainer;
    this.homeScreenBubble = homeScreenBubble;
    this.ivWeatherIndex = ivWeatherIndex;
    this.offerCsbContainer = offerCsbContainer;
    this.rootFragmentStartpage = rootFragmentStartpage;
    this.rootFragmentStartpageRl = rootFragmentStartpageRl;
    this.txtLocation = txtLocation;
    this.txtOffer = txtOffer;
    this.txtSearchIn = txtSearchIn;
    this.txtSsbLocation = txtSsbLocation;
    this.txtWeatherTemp = txtWeatherTemp;
  }

  /**
   * Abstract because storing the toolbar must also set a dirty bit and request a rebind in the
   * subclass.
   */
  public abstract void setToolbar(@Nullable RebindableToolbar toolbar);

  @Nullable
  public RebindableToolbar getToolbar() {
    // Returns the last set value, null included.
    return mToolbar;
  }

  @NonNull
  public static FragmentTbStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component and attaches to root only if attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTbStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_tb_start under root and returns the binding
    // created for its root view.
    return ViewDataBinding.<FragmentTbStartBinding>inflateInternal(inflater, R.layout.fragment_tb_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTbStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTbStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false keeps this variant parentless and unattached.
    return ViewDataBinding.<FragmentTbStartBinding>inflateInternal(inflater, R.layout.fragment_tb_start, null, false, component);
  }

  @NonNull
  public static FragmentTbStartBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTbStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_tb_start, because the binding is looked up by that layout
    // id before this cast.
    return (FragmentTbStartBinding)bind(component, view, R.layout.fragment_tb_start);
  }
}
