/*
 * Activity whose whole content is the SDK testing fragment, placed straight into the window's
 * content view without a layout of its own.
 */
package de.evlavo.cdand.sdk.controller.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import de.evlavo.cdand.sdk.controller.CdSdkTestingFragment_;

/**
 * Hosts the testing screen of the SDK (mocked contacts, overlay triggers), see
 * CleverDialerSdk.openTestingActivity. The fragment is a framework fragment, so it goes through
 * the framework's fragment manager.
 * Written from its callers in this tree; the first commit does not hold this class.
 */
public class CdSdkTestingActivity extends AppCompatActivity {

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after recreation the framework restores the fragment itself, and
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, CdSdkTestingFragment_.builder().build())
                    .commit();
        }
    }
}
