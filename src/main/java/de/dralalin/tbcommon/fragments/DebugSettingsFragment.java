/*
 * Shows a debug settings screen, which ConfigurationsIntegration fills into the screen's
 * LinearLayout.
 */
package de.dralalin.tbcommon.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import de.dralalin.android.R;
import de.dralalin.tbcommon.debug.ConfigurationsIntegration;

public class DebugSettingsFragment extends BaseFragment {

    public static final String TAG = "DebugSettingsFragment";

    public static DebugSettingsFragment newInstance() {
        return new DebugSettingsFragment();
    }

    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only defers to the base class; there is no state of its own to restore.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_debug_settings, container, false);

        // Runs on every view creation, so the settings are rebuilt into each newly inflated
        // layout.
        ConfigurationsIntegration.instance(getContext()).display((LinearLayout) rootView.findViewById(R.id.ll_debugsettings));

        return rootView;
    }

}
