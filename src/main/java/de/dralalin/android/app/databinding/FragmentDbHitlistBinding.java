/*
 * Declares the data-binding class for the fragment_db_hitlist layout. It exposes twelve views as
 * final fields, three of them ConstraintLayout barriers, and five bindable variables: it, result,
 * recycler overlay, toolbar and ad banner state. Getters return the protected fields directly,
 * while setters are abstract, so an implementing subclass must store the value before it can be
 * read back. The inflate and bind overloads mirror each other. Each ends in inflateInternal or
 * bind with R.layout.fragment_db_hitlist, and the variants without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.dralalin.android.app.R;
import de.dralalin.android.app.adBanner.BannerLiveRebindable;
import de.dralalin.android.app.data.structure.AdwHitlistModel;
import de.dralalin.android.app.data.structure.RepoResultMutables;
import de.dralalin.android.app.ui.content.RebindableToolbar;

public abstract class FragmentDbHitlistBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adfooter;

  @NonNull
  public final FrameLayout areaAppliedFilters;

  @NonNull
  public final FrameLayout areaToggleButton;

  @NonNull
  public final FrameLayout customizabletoolbar;

  @NonNull
  public final FrameLayout flHitlistRegions;

  /**
   * A Barrier positions itself from the views it references, so it has no content to bind and is
   * exposed only for layout access.
   */
  @NonNull
  public final Barrier headerbarrier;

  @NonNull
  public final FrameLayout hitlistHeader;

  @NonNull
  public final Barrier regionsbarrier;

  @NonNull
  public final ConstraintLayout rootFragmentHitlist;

  @NonNull
  public final RecyclerView rvTbHitlist;

  @NonNull
  public final FrameLayout sraMainContainer;

  @NonNull
  public final Barrier teaserbarrier;

  /**
   * Like the other bindable fields, this stays null until the subclass setter assigns it, and
   * getIt returns it unchanged.
   */
  @Bindable
  protected RepoResultMutables mIt;

  @Bindable
  protected AdwHitlistModel mResult;

  @Bindable
  protected Rebindable mRecycleroverlay;

  @Bindable
  protected RebindableToolbar mToolbar;

  /**
   * Holds the nested State type of BannerLiveRebindable rather than the banner object itself.
   */
  @Bindable
  protected BannerLiveRebindable.State mAdbanner;

  /**
   * _localFieldCount is passed through to ViewDataBinding to size its table of observed sources.
   * The views are handed in already located.
   */
  protected FragmentDbHitlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adfooter, FrameLayout areaAppliedFilters, FrameLayout areaToggleButton,
      FrameLayout customizabletoolbar, FrameLayout flHitlistRegions, Barrier headerbarrier,
      FrameLayout hitlistHeader, Barrier regionsbarrier, ConstraintLayout rootFragmentHitlist,
      RecyclerView rvTbHitlist, FrameLayout sraMainContainer, Barrier teaserbarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adfooter = adfooter;
    this.areaAppliedFilters = areaAppliedFilters;
    this.areaToggleButton = areaToggleButton;
    this.customizabletoolbar = customizabletoolbar;
    this.flHitlistRegions = flHitlistRegions;
    this.headerbarrier = headerbarrier;
    this.hitlistHeader = hitlistHeader;
    this.regionsbarrier = regionsbarrier;
    this.rootFragmentHitlist = rootFragmentHitlist;
    this.rvTbHitlist = rvTbHitlist;
    this.sraMainContainer = sraMainContainer;
    this.teaserbarrier = teaserbarrier;
  }

  /**
   * getIt only reads mIt, so an implementation that skips storing the value makes it read back as
   * null.
   */
  public abstract void setIt(@Nullable RepoResultMutables it);

  @Nullable
  public RepoResultMutables getIt() {
    return mIt;
  }

  public abstract void setResult(@Nullable AdwHitlistModel result);

  @Nullable
  public AdwHitlistModel getResult() {
    return mResult;
  }

  public abstract void setRecycleroverlay(@Nullable Rebindable recycleroverlay);

  @Nullable
  public Rebindable getRecycleroverlay() {
    return mRecycleroverlay;
  }

  public abstract void setToolbar(@Nullable RebindableToolbar toolbar);

  @Nullable
  public RebindableToolbar getToolbar() {
    return mToolbar;
  }

  public abstract void setAdbanner(@Nullable BannerLiveRebindable.State adbanner);

  @Nullable
  public BannerLiveRebindable.State getAdbanner() {
    return mAdbanner;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only guides
   * inflation.
   */
  @NonNull
  public static FragmentDbHitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDbHitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDbHitlistBinding>inflateInternal(inflater, R.layout.fragment_db_hitlist, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches the result.
   */
  @NonNull
  public static FragmentDbHitlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDbHitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDbHitlistBinding>inflateInternal(inflater, R.layout.fragment_db_hitlist, null, false, component);
  }

  public static FragmentDbHitlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_db_hitlist.
   */
  @Deprecated
  public static FragmentDbHitlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDbHitlistBinding)bind(component, view, R.layout.fragment_db_hitlist);
  }
}
