/*
 * Base class for the app's fragments. It stores a title in the fragment arguments, and on layouts
 * with the map on the right it narrows every fragment other than the map and hit list fragments to
 * a fixed width. On resume it makes the root view swallow taps and take focus, runs
 * onResumeEvenInBackground for every resumed fragment, and then calls onResumeInTopFragment only
 * when the activity's current fragment, or the pairing rules for map layouts, mark this fragment
 * as the visible one.
 */
package de.dralalin.tbcommon.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.BaseActivity;
import de.cyrilin.app.androidlog.Log;
import de.dralalin.android.utils.tools.DeviceInfo;
import de.cyrilin.app.commons.tools.ToastTool;

public abstract class BaseFragment extends Fragment {

    private static final String TAG = BaseFragment.class.getSimpleName();

    public static final String TITLE = "title";
    private static final float WIDTH_LEFT_AREA = 380.0f; // dp, width of the content left of the map

    /**
     * Setting a click listener makes the root view clickable, so taps on empty parts of a fragment
     * are consumed instead of reaching views stacked behind it.
     */
    private static final View.OnClickListener ignoreListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //do nothing
        }
    };

    /**
     * Creates the arguments bundle when none exists yet; otherwise it overwrites the title in the
     * existing bundle.
     */
    public void setTitle(String title) {

        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
            args.putString(TITLE, title);
            setArguments(args);
        } else {
            args.putString(TITLE, title);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // The layout params are cast to the parent's own params class, since the params a view
        // holds depend on its parent type; parents of any other type leave the width unchanged.
        if (App.hasMapOnRight() && view != null
                && !(this instanceof MapFragment)
                && !(this instanceof HitlistFragment)) {
            if (view.getParent() instanceof FrameLayout) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                layoutParams.width = DeviceInfo.dip2px(getContext(), WIDTH_LEFT_AREA);
                view.setLayoutParams(layoutParams);
                view.requestLayout();
            } else if (view.getParent() instanceof RelativeLayout) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                layoutParams.width = DeviceInfo.dip2px(getContext(), WIDTH_LEFT_AREA);
                view.setLayoutParams(layoutParams);
                view.requestLayout();
            } else if (view.getParent() instanceof LinearLayout) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                layoutParams.width = DeviceInfo.dip2px(getContext(), WIDTH_LEFT_AREA);
                view.setLayoutParams(layoutParams);
                view.requestLayout();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    public void showToast(String msg) {
        ToastTool.showToast(msg, getActivity());
    }

    @Override
    public void onResume() {
        Log.info("onResume", getClass().getSimpleName());
        super.onResume();

        // This hook runs for every resumed fragment, before the check below decides whether this
        // one is on top.
        onResumeEvenInBackground();
        View v = getView();
        if (v != null) {
            v.setOnClickListener(ignoreListener);
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
        } else {
            Log.debug(TAG, "on resume without a view?");
        }


        BaseActivity act = (BaseActivity) getActivity();
        if (act != null) {
            // Besides the fragment that is actually on top, the map fragment also counts as on top
            // when a details fragment is current or whenever the map is on the right, and the map
            // search fragment counts when the area and zip search is current on layouts without a
            // side map.
            BaseFragment top = act.getCurrentFragment();
            if (top == this) {
                onResumeInTopFragment();
            } else if (top instanceof DetailsFragment && App.hasMapOnRight()) {
                if (this instanceof MapFragment) {
                    onResumeInTopFragment();
                }
            } else if (top instanceof AreaZipSearchFragment && !App.hasMapOnRight()) {
                if (this instanceof MapSearchFragment) {
                    onResumeInTopFragment();
                }
            } else if (App.hasMapOnRight() && this instanceof MapFragment) {
                onResumeInTopFragment();
            } else {
                Log.debug(TAG, "onResumeInTopFragment NOT called for %s", getClass().getSimpleName());
            }
        }
    }

    /**
     * By default a back press is not consumed.
     */
    public boolean onBackPressed() {
        return false;
    }

    protected void onResumeEvenInBackground() {
    }

    public void onResumeInTopFragment() {
    }

    public void onPushedToBackground() {

    }
}
