/*
 * Declares the typed views of the fragment_tb_offers layout as public final fields, plus one
 * bindable RebindableToolbar variable whose setter a subclass must supply. The static inflate
 * overloads all reach ViewDataBinding.inflateInternal with that layout id, and the bind overloads
 * wrap an existing view. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.RebindableToolbar;

/**
 * Each field is assigned once in the constructor and is marked non-null.
 */
public abstract class FragmentTbOffersBinding extends ViewDataBinding {
  @NonNull
  public final StartAdBannerBinding adBannerInquiry;

  @NonNull
  public final CardView areaInquiryInfo;

  @NonNull
  public final ConstraintLayout areaInquiryRetargeting;

  @NonNull
  public final LinearLayout buttonBecomePartner;

  @NonNull
  public final LinearLayout buttonSendInquiry;

  @NonNull
  public final ConstraintLayout clFastSearchOffers;

  @NonNull
  public final ConstraintLayout clOffersSearch;

  @NonNull
  public final FrameLayout customizabletoolbar;

  @NonNull
  public final RecyclerView fastSearchItemContainer;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivInquiryPartner;

  @NonNull
  public final LinearLayout rootFragmentInquiry;

  @NonNull
  public final TextView tvFieldOfTrade;

  @NonNull
  public final TextView tvInfoBody1;

  @NonNull
  public final TextView tvInfoBody2;

  @NonNull
  public final TextView tvInfoBody3;

  @NonNull
  public final TextView tvInfoHeader1;

  @NonNull
  public final TextView tvInfoHeader2;

  @NonNull
  public final TextView tvInfoHeader3;

  @NonNull
  public final TextView tvInquiryInfoHeader;

  @NonNull
  public final TextView tvPartner1;

  @NonNull
  public final TextView tvPartner2;

  /**
   * Written only by the subclass's setToolbar and read back through getToolbar.
   */
  @Bindable
  protected RebindableToolbar mToolbar;

  /**
   * The subclass passes the views in exactly this parameter order, and _localFieldCount is
   * forwarded to the superclass unchanged.
   */
  protected FragmentTbOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StartAdBannerBinding adBannerInquiry, CardView areaInquiryInfo,
      ConstraintLayout areaInquiryRetargeting, LinearLayout buttonBecomePartner,
      LinearLayout buttonSendInquiry, ConstraintLayout clFastSearchOffers,
      ConstraintLayout clOffersSearch, FrameLayout customizabletoolbar,
      RecyclerView fastSearchItemContainer, ImageView ivIcon1, ImageView ivIcon2, ImageView ivIcon3,
      ImageView ivInquiryPartner, LinearLayout rootFragmentInquiry, TextView tvFieldOfTrade,
      TextView tvInfoBody1, TextView tvInfoBody2, TextView tvInfoBody3, TextView tvInfoHeader1,
      TextView tvInfoHeader2, TextView tvInfoHeader3, TextView tvInquiryInfoHeader,
      TextView tvPartner1, TextView tvPartner2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerInquiry = adBannerInquiry;
    this.areaInquiryInfo = areaInquiryInfo;
    this.areaInquiryRetargeting = areaInquiryRetargeting;
    this.buttonBecomePartner = buttonBecomePartner;
    this.buttonSendInquiry = buttonSendInquiry;
    this.clFastSearchOffers = clFastSearchOffers;
    this.clOffersSearch = clOffersSearch;
    this.customizabletoolbar = customizabletoolbar;
    this.fastSearchItemContainer = fastSearchItemContainer;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivInquiryPartner = ivInquiryPartner;
    this.rootFragmentInquiry = rootFragmentInquiry;
    this.tvFieldOfTrade = tvFieldOfTrade;
    this.tvInfoBody1 = tvInfoBody1;
    this.tvInfoBody2 = tvInfoBody2;
    this.tvInfoBody3 = tvInfoBody3;
    this.tvInfoHeader1 = tvInfoHeader1;
    this.tvInfoHeader2 = tvInfoHeader2;
    this.tvInfoHeader3 = tvInfoHeader3;
    this.tvInquiryInfoHeader = tvInquiryInfoHeader;
    this.tvPartner1 = tvPartner1;
    this.tvPartner2 = tvPartner2;
  }

  /**
   * The implementation has to store the value in mToolbar and trigger a rebind, because this class
   * only declares the setter.
   */
  public abstract void setToolbar(@Nullable RebindableToolbar Toolbar);

  @Nullable
  public RebindableToolbar getToolbar() {
    return mToolbar;
  }

  @NonNull
  public static FragmentTbOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so it behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTbOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_tb_offers into root. attachToRoot decides whether the new view is added to
    // root.
    return ViewDataBinding.<FragmentTbOffersBinding>inflateInternal(inflater, R.layout.fragment_tb_offers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTbOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTbOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is created detached, and the caller has to add it.
    return ViewDataBinding.<FragmentTbOffersBinding>inflateInternal(inflater, R.layout.fragment_tb_offers, null, false, component);
  }

  @NonNull
  public static FragmentTbOffersBinding bind(@NonNull View view) {
    // Uses the default component when binding a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTbOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_tb_offers layout. The result is cast to this type.
    return (FragmentTbOffersBinding)bind(component, view, R.layout.fragment_tb_offers);
  }
}
