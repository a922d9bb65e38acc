/*
 * Hosts CdSdkSettingsFragment in the window's content view and, each time the screen starts, asks
 * the SDK to show the onboarding overlay, passing whether SDK usage is already accepted.
 */
package de.evlavo.cdand.sdk.controller.activity;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;

import org.androidannotations.annotations.EActivity;

import de.evlavo.cdand.sdk.CleverDialerSdk;
import de.evlavo.cdand.sdk.controller.CdSdkSettingsFragment;
import de.evlavo.cdand.sdk.controller.PreferencesManager_;

@EActivity
public class CdSdkSettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addSettingsFragment();
    }

    protected void addSettingsFragment() {
        addSettingsFragment(android.R.id.content, new CdSdkSettingsFragment());
    }

    @SuppressWarnings("SameParameterValue")
    protected void addSettingsFragment(@IdRes final int layoutResourceId, final CdSdkSettingsFragment fragment) {
        // Since onCreate also runs after recreation, replace swaps any restored fragment in the
        // container instead of stacking a second one.
        getSupportFragmentManager().beginTransaction().replace(layoutResourceId, fragment).commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including returns from other screens, with the acceptance flag read
        // fresh each time.
        CleverDialerSdk.showOnboardingOverlay(this, PreferencesManager_.getInstance_(this).isCdSdkUsageAccepted());
    }

}
