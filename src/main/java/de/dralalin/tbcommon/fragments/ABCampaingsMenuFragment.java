/*
 * Inflates the debug A/B campaign layout and, when the shared ABTestSupport instance supplies
 * campaign testing support, lets that support draw its menu into the layout's linear container.
 * When no support is available, the layout is returned without a menu.
 */
package de.dralalin.tbcommon.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import de.dralalin.android.R;
import de.dralalin.tbcommon.abtesting.ABTestSupport;

public class ABCampaingsMenuFragment extends BaseFragment {

    public static final String TAG = "ABCampaingsMenuFragment";

    public ABCampaingsMenuFragment() {
    }

    public static ABCampaingsMenuFragment newInstance() {
        return new ABCampaingsMenuFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View layout = inflater.inflate(R.layout.layout_debug_ab_campaign, container, false);

        ABTestSupport.CampaignTestingSupport support = ABTestSupport.instance.getCampaignTestingSupport();
        if (support != null) {
            LinearLayout ll = (LinearLayout) layout.findViewById(R.id.ll_ab_campaigns);
            support.drawMenu(ll);
        }

        return layout;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
