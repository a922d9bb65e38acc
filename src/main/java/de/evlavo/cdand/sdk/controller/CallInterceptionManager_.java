/*
 * Keeps one process-wide CallInterceptionManager. getInstance_ builds it on the first call and
 * runs init_, which fills the inherited fields with system services and other singletons. Later
 * calls return that same instance and ignore their context argument.
 */
package de.evlavo.cdand.sdk.controller;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import de.evlavo.cdand.sdk.model.ContactService_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CallInterceptionManager_ extends CallInterceptionManager {
    private Context context_;
    private Object rootFragment_;
    private static CallInterceptionManager_ instance_;

    private CallInterceptionManager_(Context context) {
        context_ = context;
    }

    private CallInterceptionManager_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static CallInterceptionManager_ getInstance_(Context context) {
        if (instance_ == null) {
            // The active OnViewChangedNotifier is cleared while the instance is built and
            // initialized, then restored.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // The application context is stored, not the caller's context, so the long-lived
            // singleton keeps no reference to a shorter-lived one.
            instance_ = new CallInterceptionManager_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        mTelephonyManager = (((TelephonyManager) context_.getSystemService(Context.TELEPHONY_SERVICE)));
        mConnectivityManager = (((ConnectivityManager) context_.getSystemService(Context.CONNECTIVITY_SERVICE)));
        mContactService = ContactService_.getInstance_(context_);
        mPrefManager = PreferencesManager_.getInstance_(context_);
        mFeatureHelper = CoreFeatureHelper_.getInstance_(context_);

    }

}
