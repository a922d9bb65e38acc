/*
 * Fills the fields of PhoneCallReceiver with the telephony system service and the shared overlay,
 * preferences and onboarding instances, then hands each broadcast to the base receiver.
 */
package de.evlavo.cdand.sdk.controller.receiver;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import de.evlavo.cdand.sdk.controller.OnboardingHelper_;
import de.evlavo.cdand.sdk.controller.OverlayManager_;
import de.evlavo.cdand.sdk.controller.PreferencesManager_;

public final class PhoneCallReceiver_ extends PhoneCallReceiver {
    private void init_(Context context) {
        mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        mOverlayManager = OverlayManager_.getInstance_(context);
        mPrefManager = PreferencesManager_.getInstance_(context);
        mOnboardingHelper = OnboardingHelper_.getInstance_(context);
    }

    public void onReceive(Context context, Intent intent) {
        // The fields are set again on every broadcast, before the base onReceive runs, so the base
        // handler finds them filled.
        init_(context);
        super.onReceive(context, intent);
    }
}
