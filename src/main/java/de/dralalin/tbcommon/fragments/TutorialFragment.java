/*
 * Shows the tutorial layout as a static screen with no data, listeners or state of its own.
 */
package de.dralalin.tbcommon.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.dralalin.android.R;

public class TutorialFragment extends BaseFragment {

    public static final String TAG = "SearchFragment";

    protected View rootView;


    public static TutorialFragment newInstance(String s) {
        return new TutorialFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_tutorial, container, false);
        return rootView;
    }

    /**
     * Empty: there is nothing to refresh on return to the top, and the base implementation is not
     * invoked.
     */
    @Override
    public void onResumeInTopFragment() {
    }
}
