/*
 * Declares the data-binding contract for the fragment_tb_myfav layout: two bindable variables, a
 * view model and a toolbar, plus final references to its views and to nested bindings of included
 * layouts. The static inflate and bind methods have ViewDataBinding resolve the layout id to a
 * concrete subclass and cast the result. That subclass implements the setters and decides how a
 * change is rebound. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.content.MyPlaceViewModel;
import de.dralalin.android.app.ui.content.RebindableToolbar;

public abstract class FragmentTbMyfavBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The getters return these fields unchanged; only the subclass setters write them.
   */
  @Bindable
  protected MyPlaceViewModel mIt;

  @Bindable
  protected RebindableToolbar mToolbar;

  public final RelativeLayout btnCloseBubble;

  public final FrameLayout customizabletoolbar;

  public final FrameLayout inboxContainer;

  public final FrameLayout lastActionContainer;

  public final FrameLayout myFavContainer;

  /**
   * Fields typed as View...Binding are bindings of included layouts, not views.
   */
  public final ViewMyplaceTabsBinding myplaceTabs;

  public final FrameLayout myplaceTabsFrame;

  public final TextView noInternet;

  public final ViewInboxBinding pageInbox;

  public final ViewLastActionsBinding pageLastActions;

  public final ViewMyFavBinding pageMyFav;

  public final ViewMyUserPlatformBinding pageUserPlatform;

  public final TextView tvDiscoverContentTitle;

  public final TextView tvDiscoverUpInfo;

  public final FrameLayout userPlatformContainer;

  public final FrameLayout yourContentBubble;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * ViewDataBinding; the views are stored as given, without checks.
   */
  protected FragmentTbMyfavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnCloseBubble, FrameLayout customizabletoolbar, FrameLayout inboxContainer,
      FrameLayout lastActionContainer, FrameLayout myFavContainer, ViewMyplaceTabsBinding myplaceTabs,
      FrameLayout myplaceTabsFrame, TextView noInternet, ViewInboxBinding pageInbox,
      ViewLastActionsBinding pageLastActions, ViewMyFavBinding pageMyFav,
      ViewMyUserPlatformBinding pageUserPlatform, TextView tvDiscoverContentTitle,
      TextView tvDiscoverUpInfo, FrameLayout userPlatformContainer, FrameLayout yourContentBubble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseBubble = btnCloseBubble;
    this.customizabletoolbar = customizabletoolbar;
    this.inboxContainer = inboxContainer;
    this.lastActionContainer = lastActionContainer;
    this.myFavContainer = myFavContainer;
    this.myplaceTabs = myplaceTabs;
    this.myplaceTabsFrame = myplaceTabsFrame;
    this.noInternet = noInternet;
    this.pageInbox = pageInbox;
    this.pageLastActions = pageLastActions;
    this.pageMyFav = pageMyFav;
    this.pageUserPlatform = pageUserPlatform;
    this.tvDiscoverContentTitle = tvDiscoverContentTitle;
    this.tvDiscoverUpInfo = tvDiscoverUpInfo;
    this.userPlatformContainer = userPlatformContainer;
    this.yourContentBubble = yourContentBubble;
  }

  /**
   * Left abstract; the concrete binding decides whether setting the value schedules a rebind.
   */
  public abstract void setIt(@Nullable MyPlaceViewModel it);

  @Nullable
  public MyPlaceViewModel getIt() {
    return mIt;
  }

  public abstract void setToolbar(@Nullable RebindableToolbar toolbar);

  @Nullable
  public RebindableToolbar getToolbar() {
    return mToolbar;
  }

  @NonNull
  public static FragmentTbMyfavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param attachToRoot true if the inflated binding will be attached to root.
   * @param bindingComponent The DataBindingComponent to use with data binding.
   * @return The new binding for the inflated View.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentTbMyfavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal maps R.layout.fragment_tb_myfav to its concrete binding class; the cast
    // holds only because that layout is bound to this type.
    return (FragmentTbMyfavBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tb_myfav, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTbMyfavBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root has no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent to use with data binding.
   * @return The new binding for the inflated View.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentTbMyfavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentTbMyfavBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tb_myfav, null, false, bindingComponent);
  }

  public static FragmentTbMyfavBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_tb_myfav layout; a view that is already bound
    // returns its existing binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent to use with data binding.
   * @return The new binding for the inflated View.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentTbMyfavBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes this layout id to ViewDataBinding's static bind, which builds the concrete binding
    // for that layout over the given view.
    return (FragmentTbMyfavBinding) bind(bindingComponent, view, R.layout.fragment_tb_myfav);
  }
}
