package de.dralalin.tbcommon.views;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.adapter.MainFragmentsAdapter;
import de.dralalin.tbcommon.tracking.Wipe;
import de.cyrilin.app.tracking.AgofTracking;

import java.util.Set;

import javax.annotation.Nullable;

/**
 * a view pager for using with the MainFragment
 */
public class FragmentPagerTbMain extends ViewPager {
    private static final String TAG = FragmentPagerTbMain.class.getSimpleName();

    private MainFragmentsAdapter adapter = null;
    private RecyclerTabLayout mRecyclerTabLayout;
    BaseActivity _activity;
    private int currentPageIndex = 0;

    public FragmentPagerTbMain(Context context) {
        super(context);
    }

    public FragmentPagerTbMain(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        // override onInterceptTouchEvent to prevent the ViewPager from scrolling when scrolling a list

        // get the currently active fragment
        MainFragmentsAdapter.MainFragment fragment = getCurrentFragment();
        if (fragment == null) {
            return super.onInterceptTouchEvent(event);
        }

        // get all views in the fragment that are scroll capturing views
        Set<View> scrollCapturingViews = fragment.getScrollCapturingViews();
        if(scrollCapturingViews == null) {
            return super.onInterceptTouchEvent(event);
        }


        // The touch coordinates are relative to the pager; adding its window location matches the
        // coordinates used by getGlobalVisibleRect.
        int touchedX = (int) event.getX();
        int touchedY = (int) event.getY();

        // transform into window coordinate system
        int[] loc = new int[2];
        this.getLocationInWindow(loc);
        touchedX += loc[0];
        touchedY += loc[1];

        Rect r = new Rect();

        // return false for the specific view the touchEvent happened at
        // then the ViewPager won't steal the event away for scrolling.
        for (View scrollCapturingView : scrollCapturingViews) {
            // Reuses one Rect for every view to avoid an allocation per touch event.
            scrollCapturingView.getGlobalVisibleRect(r);




            if (r.contains(touchedX, touchedY)) {

                // allow ViewPager to scroll on veto rects
                for (View scrollCapturingVetoView : fragment.getScrollCapturingVetoViews()) {
                    scrollCapturingVetoView.getGlobalVisibleRect(r);
                    if (r.contains(touchedX, touchedY)) {
                        return super.onInterceptTouchEvent(event);
                    }
                }



                // False means the pager does not intercept, so the child list keeps the scroll.
                return false;
            }
        }

        // default behaviour
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An ArrayIndexOutOfBoundsException from ViewPager's touch handling is swallowed and the
        // event is dropped.
        try{
            return super.onTouchEvent(event);
        }catch(ArrayIndexOutOfBoundsException e){
            return false; //ignore event
        }
    }

    /* call update to let the fragment pager reload its fragments
     */
    public void update(){
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * init the FragmentPagerTbMain
     *
     * @param activity the actity the ViewPager is used in
     * @param tabLayoutId the id of the TabLayout that is used to navigate through the pager
     */
    public void init(final BaseActivity activity, int tabLayoutId) {
        _activity = activity;
        // Keeps all five main pages alive, so switching tabs never recreates their fragments.
        setOffscreenPageLimit(5);
        adapter = new MainFragmentsAdapter(activity.getSupportFragmentManager(), activity.getResources());
        setAdapter(adapter);
        final ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

            @Override public void onPageScrolled(int position, float offset, int offsetPx) {}
            @Override public void onPageScrollStateChanged(int state) {}
            @Override
            public void onPageSelected(int position) {
                activity.showMainPager();
                currentPageIndex = position;
                // Positions 0 to 4 are fixed page slots; this tracking depends on the adapter
                // keeping that order.
                switch (position) {
                    case 0:
                        AgofTracking.onStartPageOpened();
                        break;
                    case 1:
                        Wipe.page("Termin-Suche");
                        AgofTracking.onContentPageOpened();
                        break;
                    case 2:
                        Wipe.page("Rückwärts");
                        AgofTracking.onContentPageOpened();
                        break;
                    case 3:
                        Wipe.page("PLZ-/Vorw.-Suche");
                        AgofTracking.onContentPageOpened();
                        break;
                    case 4:
                        Wipe.page("Kartensuche");
                        AgofTracking.onContentPageOpened();
                        break;
                }

                // Only the map page at index 4 gets the map orientation setting.
                if(position == 4){
                    activity.setOrientationForSearchMap(true);
                }else{
                    activity.setOrientationForSearchMap(false);
                }

                final MainFragmentsAdapter.MainFragment f = adapter.getItem(position);
                f.onPageSelected();
                activity.hideSoftKeyboard();
            }


        };
        addOnPageChangeListener(onPageChangeListener);
        mRecyclerTabLayout = (RecyclerTabLayout) activity.findViewById(tabLayoutId);

        // Reselecting a tab with a back stack replays onPageSelected so the page is handled as
        // freshly selected.
        RecyclerTabLayout.DefaultAdapter myAdapter = new RecyclerTabLayout.DefaultAdapter(this) {
            @Override
            protected void onReselectSelected(int position) {
                Fragment f = adapter.getItem(position);

                if(f != null && f.getFragmentManager() != null &&
                        f.getFragmentManager().getBackStackEntryCount() != 0){
                    // more than one fragment on this tab
                    onPageChangeListener.onPageSelected(position);
                }
            }
        };
        // Must run after setAdapter, since the default adapter reads this pager's adapter.
        mRecyclerTabLayout.setUpWithCustomizedDefaultAdapter(myAdapter); // reattach


    }

    //returns the MainFragment which is currently visible and null if adapter is not initialized
    @Nullable
    public MainFragmentsAdapter.MainFragment getCurrentFragment() {
        try{
            // Before init the adapter is null; the NullPointerException caught here turns that
            // into a null return.
            return adapter.getItem(currentPageIndex);
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * resumes the top fragment of the main fragment at the given index.
     */
    public void resumeFragment(int i) {
        try {
            MainFragmentsAdapter.MainFragment optActiveF = adapter.getItem(i);
            optActiveF.onResumeInTopFragment();
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * scrolls the mainViewPager to its first position.
     */
    public void showMainPage() {
        mRecyclerTabLayout.scrollToTab(0);
        FragmentPagerTbMain.this.setCurrentItem(0);
        // currentPageIndex is set by hand as well, because the page change listener does not fire
        // when the page is already selected.
        currentPageIndex = 0;
    }

    public void scrollToMainFragment(int mainFragmentIndex){
        try{
            // hide the keyboard of the current page
            BaseActivity activity = (BaseActivity) getCurrentFragment().getActivity();
            activity.hideSoftKeyboard();
        }catch (NullPointerException e){
            e.printStackTrace();
        }

        //regard the target page as gaining focus
        mRecyclerTabLayout.scrollToTab(mainFragmentIndex);
        FragmentPagerTbMain.this.setCurrentItem(mainFragmentIndex);
        currentPageIndex = mainFragmentIndex;
    }

    /**
     * lets the adapter check its map search fragment, if the adapter is initialized
     */
    public void checkMapSearchFragment() {
        if (adapter != null) {
            adapter.checkMapSearchFragment();
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("super", super.onSaveInstanceState());
        // The current item is saved separately and restored after super, so the selected page
        // survives recreation.
        bundle.putInt("fragment_pager_current_item", getCurrentItem());
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            super.onRestoreInstanceState(bundle.getParcelable("super"));
            setCurrentItem(bundle.getInt("fragment_pager_current_item"));
        } else {
            super.onRestoreInstanceState(state);
        }
    }
}
