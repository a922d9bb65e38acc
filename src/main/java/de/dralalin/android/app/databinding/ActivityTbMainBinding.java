/*
 * Gives typed access to the views of the activity_tb_main layout and holds a bindable
 * RebindableToolbar. Concrete subclasses build the view references from a mapped array and decide
 * how a toolbar change reaches the views. The static inflate overloads inflate
 * R.layout.activity_tb_main through inflateInternal, and the bind overloads attach to an already
 * inflated tree. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Fields marked @Nullable, homeScreenBubble and
 * toolbarArea, are filled only by layout variants that contain those views, so callers must check
 * them for null.
 */
package de.dralalin.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.dralalin.android.app.R;
import de.dralalin.android.app.ui.TBMainDrawerView;
import de.dralalin.android.app.ui.content.RebindableToolbar;
import de.dralalin.android.app.ui.content.SplashView;

@SuppressWarnings("unchecked")
public abstract class ActivityTbMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout customizabletoolbar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TBMainDrawerView drawerMain;

  @NonNull
  public final FragmentContainerView fragmentTabletMap;

  /**
   * Nested binding for the profile bubble view; it is null when the inflated layout variant has no
   * such view.
   */
  @Nullable
  public final ViewDiscoverUserProfileBinding homeScreenBubble;

  @NonNull
  public final ConstraintLayout mainLayoutConstraint;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final SplashView splashView;

  @Nullable
  public final FrameLayout toolbarArea;

  @Bindable
  protected RebindableToolbar mToolbar;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this binding;
   * each view argument is stored in its field as given.
   */
  protected ActivityTbMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout customizabletoolbar, DrawerLayout drawerLayout, TBMainDrawerView drawerMain,
      FragmentContainerView fragmentTabletMap, ViewDiscoverUserProfileBinding homeScreenBubble,
      ConstraintLayout mainLayoutConstraint, FragmentContainerView navHostFragment,
      BottomNavigationView navView, SplashView splashView, FrameLayout toolbarArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customizabletoolbar = customizabletoolbar;
    this.drawerLayout = drawerLayout;
    this.drawerMain = drawerMain;
    this.fragmentTabletMap = fragmentTabletMap;
    this.homeScreenBubble = homeScreenBubble;
    this.mainLayoutConstraint = mainLayoutConstraint;
    this.navHostFragment = navHostFragment;
    this.navView = navView;
    this.splashView = splashView;
    this.toolbarArea = toolbarArea;
  }

  /**
   * Each layout variant implements this itself, so whether a new toolbar triggers a rebind depends
   * on the concrete class.
   */
  public abstract void setToolbar(@Nullable RebindableToolbar toolbar);

  @Nullable
  public RebindableToolbar getToolbar() {
    return mToolbar;
  }

  @NonNull
  public static ActivityTbMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTbMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_tb_main into root, attaching it only when attachToRoot is true, and
    // returns the binding for the inflated tree.
    return ViewDataBinding.<ActivityTbMainBinding>inflateInternal(inflater, R.layout.activity_tb_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTbMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTbMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy.
    return ViewDataBinding.<ActivityTbMainBinding>inflateInternal(inflater, R.layout.activity_tb_main, null, false, component);
  }

  @NonNull
  public static ActivityTbMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTbMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_tb_main, because the cast relies on the
    // binding found for that layout id.
    return (ActivityTbMainBinding)bind(component, view, R.layout.activity_tb_main);
  }
}
