/*
 * Subclass that supplies the dependencies of SpamNumberUpdateReceiver from the receiving context
 * and moves its background step onto the BackgroundExecutor of AndroidAnnotations.
 */
package de.evlavo.cdand.sdk.controller.receiver;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import de.evlavo.cdand.sdk.controller.CoreFeatureHelper_;
import de.evlavo.cdand.sdk.controller.OnboardingHelper_;
import de.evlavo.cdand.sdk.controller.PreferencesManager_;
import de.evlavo.cdand.sdk.controller.service.SpamNumberUpdateScheduler_;
import de.evlavo.cdand.sdk.model.api.ApiClient_;

import org.androidannotations.api.BackgroundExecutor;

public final class SpamNumberUpdateReceiver_ extends SpamNumberUpdateReceiver {
    private void init_(Context context) {
        mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        mApi = ApiClient_.getInstance_(context);
        mPrefManager = PreferencesManager_.getInstance_(context);
        mFeatureHelper = CoreFeatureHelper_.getInstance_(context);
        mOnboardingHelper = OnboardingHelper_.getInstance_(context);
        mUpdateScheduler = SpamNumberUpdateScheduler_.getInstance_(context);
    }

    public void onReceive(Context context, Intent intent) {
        // Dependencies are looked up on each broadcast, before the base onReceive, which uses the
        // onboarding helper straight away.
        init_(context);
        super.onReceive(context, intent);
    }

    protected void doInBackground(final Context context) {
        // The base method runs as a task with zero delay, so doInBackground returns to onReceive
        // at once. Any Throwable the task throws goes to the default uncaught exception handler.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
                public void execute() {
                    try {
                        SpamNumberUpdateReceiver_.super.doInBackground(context);
                    } catch (Throwable e) {
                        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                    }
                }
            }
        );
    }
}
