/*
 * Routes all fragment navigation for one activity: a back stack of fragments in one container, a
 * pager of main fragments underneath it, an optional navigation drawer and, on layouts with a map
 * on the right, tablet map fragments. Pushes, replaces and pops go through the shared
 * FragmentManager, and pops are followed by checkMap, which clears tablet maps once no fragment
 * that sets map markers is left. getCurrentFragment looks at the container first and falls back to
 * the pager, so back handling, title bar updates and resume callbacks reach whichever screen is
 * visible.
 */
package de.dralalin.tbcommon.fragments;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;

import de.dralalin.android.R;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.adapter.MainFragmentsAdapter;
import de.dralalin.tbcommon.adapter.TitleBarConfigurer;
import de.dralalin.tbcommon.views.FavContentLoader;
import de.dralalin.tbcommon.views.FragmentPagerTbMain;
import de.dralalin.tbcommon.views.ToolbarTbMain;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.tools.StringFormatTool;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FragmentHandler
{
  /**
   * Matches the fragment types that put markers on the map; checkMap clears the tablet maps only
   * when no attached fragment matches.
   */
  private static final Predicate<Fragment> isMapMarkerSetting = Predicates.or(Predicates.instanceOf(HitlistFragment.class), Predicates.instanceOf(FavContentLoader.class));
  /**
   * Stays null until initMainFragments runs; resumeMainFragment, scrollToMainFragment,
   * checkMapSearchFragment and getCurrentMainFragment use it without a null check, so they need
   * that call first.
   */
  protected FragmentPagerTbMain mainFragments = null;
  private int mainContainer;
  private FragmentManager fragmentManager;
  private DrawerLayout drawerLayout;
  private BaseActivity baseActivity;
  private ToolbarTbMain mainToolbar;
  private int backStackCount = 0;
  private boolean mapInited = false;

  /**
   * Set by updateTitleBar and reset at the start of onResume, so onResume can tell whether a
   * resumed fragment already configured the title bar.
   */
  private boolean gotTitleBarSetupInResume = false;

  public boolean isMapInited()
  {
    return this.mapInited;
  }

  public void disableNavigationDrawer()
  {
    if (drawerLayout != null) {
      drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }
  }

  public void enableNavigationDrawer()
  {
    if (drawerLayout != null) {
      drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }
  }

  public FragmentHandler(int mainContainer, FragmentManager fragmentManager, DrawerLayout drawerLayout, ToolbarTbMain mainToolbar, BaseActivity baseActivity)
  {
    this.mainContainer = mainContainer;
    this.fragmentManager = fragmentManager;
    this.drawerLayout = drawerLayout;
    this.mainToolbar = mainToolbar;
    this.baseActivity = baseActivity;
  }

  public void initMainFragments(int mainFragmentId, int startFragmentIndex)
  {
    // Looks the pager up in the activity's view hierarchy, so the activity's layout must already
    // be set when this is called.
    this.mainFragments = (FragmentPagerTbMain)baseActivity.findViewById(mainFragmentId);
    mainFragments.init(baseActivity, startFragmentIndex);
  }

  public void resumeMainFragment(int index)
  {
    mainFragments.resumeFragment(index);
  }

  public void scrollToMainFragment(int index)
  {
    mainFragments.scrollToMainFragment(index);
  }

  public void closeTopFragment()
  {
    fragmentManager.popBackStack();
    checkMap();
  }

  public void switchToFavoriteFragment()
  {
    // Uses popBackStackImmediate because the loop condition reads the current fragment, and a
    // queued pop would not change it. The loop stops at a MyPlaceFragment or at an empty stack.
    while (!(getCurrentFragment() instanceof MyPlaceFragment) && fragmentManager.getBackStackEntryCount() > 0) {
      fragmentManager.popBackStackImmediate();
    }
  }

  public void checkMapSearchFragment()
  {
    mainFragments.checkMapSearchFragment();
  }

  public boolean isTopFragment()
  {
    return fragmentManager.getBackStackEntryCount() == 0;
  }

  public void initTabletMapFragment(MapFragment mapFragment, int areaId)
  {
    try {
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.add(areaId, mapFragment, MapFragment.TAG);
      transaction.commitAllowingStateLoss();

      // Stays false if the commit throws, because the exception skips this line.
      mapInited = true;
    }
    catch (IllegalStateException e) {
      e.printStackTrace();
    }
  }

  public List<MapFragment> getMapFragment()
  {
    List<MapFragment> mapFragments = new ArrayList<>();

    // Logs every fragment and its visibility, then logs back stack ids, to help trace layout size
    // changes.
    for (Fragment fragment : baseActivity.getFragments(true)) {
      Log.info("afterSizeChange", "fragment: " + fragment.getTag() + " - in layout: " + fragment.isVisible() + " " + fragment.toString());
      if (fragment instanceof MapFragment) {
        mapFragments.add((MapFragment)fragment);
      }
    }

    int entrys = fragmentManager.getBackStackEntryCount();
    for (int i = 0; i < entrys - 1; i++) {
      Log.info("afterSizeChange", "backstack: " + fragmentManager.getBackStackEntryAt(i).getId());

    }

    return mapFragments;
  }

  public void removeLeftMapFragment()
  {
    // Removes every map fragment whose parent layout is not the right-hand tablet area; a map with
    // no parent layout counts as misplaced and is removed too.
    for (MapFragment mapFragment : getMapFragment()) {
      boolean mapInRightArea = false;
      View parentLayout = mapFragment.getParentLayout();
      if (parentLayout != null) {
        mapInRightArea = parentLayout.getId() == R.id.area_map_tablet;
      }
      if (!mapInRightArea) {
        List<Fragment> fragments = baseActivity.getFragments(true);
        Fragment lastFragment = fragments.get(fragments.size() - 1);
        // If that map is the last fragment the activity reports, the back stack is popped first so
        // no entry is left pointing at a removed fragment.
        if ((lastFragment != null) && lastFragment.equals(mapFragment)) {
          fragmentManager.popBackStackImmediate();
        }
        fragmentManager.beginTransaction().remove(mapFragment).commit();
      }
    }

    // Runs the queued remove commits now, so callers see the maps already gone.
    fragmentManager.executePendingTransactions();
    Log.info("afterSizeChange", "mapFragment removed ");
  }

  public void addFragment(BaseFragment fragment, String tag)
  {
    // The keyboard is hidden before the new fragment covers the current one.
    baseActivity.hideSoftKeyboard();
    Log.info("FragmentHandler", "addFragment: " + tag);
    try {
      // Read before the commit, so it is the fragment being covered, which is then told it moved
      // to the background.
      BaseFragment currentFragment = getCurrentFragment();
      FragmentTransaction transaction = fragmentManager.beginTransaction();

      transaction.add(mainContainer, fragment, tag);
      transaction.addToBackStack(null);
      transaction.commit();

      // Skipped when no fragment is current, since the catch only handles IllegalStateException.
      if (currentFragment != null) {
        currentFragment.onPushedToBackground();
      }
    }
    catch (IllegalStateException ex) {
      Log.warn("IllegalStateException: failed to addFragment " + tag);
    }

  }

  private void checkMap()
  {
    if (App.hasMapOnRight()) {
      List<MapFragment> mapFragments = getMapFragment();
      if (mapFragments.size() > 0) {

        // Example: if a HitlistFragment is still attached after a pop, the markers it set stay on
        // the map; with none of the matching types attached, every map found is cleared.
        boolean hasMapMarkerSettingFragment = Iterables.any(baseActivity.getFragments(true), isMapMarkerSetting);
        if (!hasMapMarkerSettingFragment) {
          for (MapFragment mapFragment : mapFragments) {
            mapFragment.clearMap();
          }

        }
      }
    }
  }

  /**
   * Pops the stack and adds the given fragment.
   */
  public void replaceFragment(BaseFragment fragment, String tag)
  {
    // popBackStack only queues the pop, and it is queued ahead of the add below, so the top entry
    // is removed before the new fragment is pushed as a fresh back stack entry.
    fragmentManager.popBackStack();
    FragmentTransaction transaction = fragmentManager.beginTransaction();

    transaction.add(mainContainer, fragment, tag);
    transaction.addToBackStack(null);
    transaction.commit();

    checkMap();

  }

  private boolean isNavigationDrawerFragment(String tag)
  {
    // An empty or null tag never counts as a drawer screen.
    return StringFormatTool.hasText(tag) && (tag.equals("FavContentLoader") ||
                                             tag.equals("SettingsFragment") ||
                                             tag.equals("SearchFragment") ||
                                             tag.equals(LegalsFragment.TAG));
  }

  public void addFragmentFromNavigationDrawer(BaseFragment fragment, String tag)
  {
    // Drawer screens replace each other instead of stacking, so going from one drawer screen to
    // another leaves one back stack entry; from any other screen the new one is pushed, and with
    // no current fragment the top entry is replaced.
    BaseFragment currentFragment = getCurrentFragment();
    if (null != currentFragment) {
      String currentTag = currentFragment.getTag();
      if (isNavigationDrawerFragment(currentTag)) {
        replaceFragment(fragment, tag);
      }
      else {
        addFragment(fragment, tag);
      }
    }
    else {
      replaceFragment(fragment, tag);
    }
  }

  /**
   * Popt den stack bis zum start.
   *
   * @return true, wenn mapfragment
   */
  public boolean goBackHome()
  {
    return clearBackStack();
  }

  /**
   * Clearts das Backstack.
   *
   * @return true, wenn mapfragment
   */
  private boolean clearBackStack()
  {
    // Checked before popping, so the result tells whether a map fragment was attached before the
    // stack was cleared.
    boolean result = (MapFragment) fragmentManager.findFragmentByTag(MapFragment.TAG) != null;

    // popBackStack is asynchronous, so the entry count does not drop inside the loop; one pop is
    // queued per entry, and executePendingTransactions then runs them all before checkMap looks at
    // what is left.
    for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
      try {
        fragmentManager.popBackStack();
      }
      catch (IllegalStateException ex) {

      }
    }
    fragmentManager.executePendingTransactions();
    checkMap();
    return result;
  }

  public void clearFirstFragments()
  {
    List<Fragment> oldFragments = new ArrayList<>();
    for (Fragment fragment : baseActivity.getFragments(true)) {
      if (fragment != null && fragment.isAdded()) {
        oldFragments.add(fragment);
      }
    }
    Log.info("afterSizeChange", "Fragments: " + oldFragments.size() + ", backstack: " + fragmentManager.getBackStackEntryCount());

  }

  public BaseFragment getCurrentFragment()
  {
    // Prefers a fragment in the back stack container; when that slot holds no BaseFragment, the
    // pager's current page is the visible screen.
    Fragment frag = fragmentManager.findFragmentById(mainContainer);
    if (frag instanceof BaseFragment) {
      return (BaseFragment) frag;
    }
    else if (null != mainFragments) {
      return mainFragments.getCurrentFragment();
    }
    else {
      return null;
    }

  }

  public MainFragmentsAdapter.MainFragment getCurrentMainFragment()
  {
    return mainFragments.getCurrentFragment();
  }

  public void onResume()
  {
    gotTitleBarSetupInResume = false;

    // Resuming the current fragment may call updateTitleBar and set the flag; only if it did not
    // is a default setup applied here.
    BaseFragment currentFragment = getCurrentFragment();
    if ((currentFragment != null) && (currentFragment.getActivity() != null)) {
      currentFragment.onResume();
    }

    //if current Fragment there is any more onResume in on of its sub-fragments, this may call updateTitleBar()
    if (!gotTitleBarSetupInResume) {
      // An empty back stack means the main pager is showing, which gets the top-level title bar;
      // any pushed fragment gets the default one.
      if (this.isTopFragment()) {
        updateTitleBar(TitleBarConfigurer.topTitleBarSetup);
      }
      else {
        updateTitleBar(TitleBarConfigurer.defaultTitleBarSetup);
      }
    }
  }

  public void updateTitleBar(TitleBarConfigurer titleBarConfigurer)
  {
    gotTitleBarSetupInResume = true;
    mainToolbar.updateTitleBar(titleBarConfigurer, getCurrentFragment());
  }

  public void popBackStack()
  {
    fragmentManager.popBackStack();
  }

  public boolean onBackPressed()
  {
    BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentById(mainContainer);
    // On layouts with a map on the right, a details screen lets the tablet map handle back first,
    // for example to close something shown on the map.
    if (App.hasMapOnRight() && fragment instanceof DetailsFragment && fragment.getActivity() != null) {
      MapFragment mapFragment = ((BaseActivity) fragment.getActivity()).getTabletMap();
      if (mapFragment != null) {
        boolean consumedBack = mapFragment.onBackPressed();
        if (consumedBack) {
          return true;
        }
      }
    }

    if (fragment != null) {
      if (fragment.onBackPressed()) {
        return true;
      }
    }

    boolean result = false;
    if (fragmentManager.getBackStackEntryCount() > 0) {
      fragmentManager.popBackStack();
      // The pop is only queued, so this still returns the fragment being removed; the posted task
      // runs after the pop is applied and resumes the newly visible fragment only if it differs
      // from this one.
      final BaseFragment lastFragment = getCurrentFragment();
      new Handler().post(new Runnable()
      {
        @Override
        public void run()
        {
          BaseFragment currentFragment = getCurrentFragment();
          if (currentFragment != null && lastFragment != currentFragment) {
            currentFragment.onResume();
          }
          checkMap();
        }
      });


      result = true;
    }

    // With nothing to pop, the pager's current page may handle back itself; otherwise any page
    // other than SearchFragment returns to the main page, and back counts as handled.
    if (!result && mainFragments != null) {
      result = mainFragments.getCurrentFragment().onBackPressed();
      if (!result && (!(mainFragments.getCurrentFragment() instanceof SearchFragment))) {
        mainFragments.showMainPage();
        result = true;
      }
    }
    return result;
  }
}
