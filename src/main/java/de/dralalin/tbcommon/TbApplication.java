/*
 * Sets up app-wide services when the process starts. onCreate registers the exception handler,
 * then the configuration and log level, then tracking, and calls App.initApp last. initTracking
 * reads two stored flags and applies the Wipe opt-out and the AppsFlyer switch from them. It also
 * registers a lifecycle callback so every activity resume and pause reaches the trackers.
 */
package de.dralalin.tbcommon;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.multidex.MultiDexApplication;

import de.dralalin.tbcommon.debug.ConfigurationsIntegration;
import de.dralalin.tbcommon.localtops.EarlyDetectionExceptionHandler;
import de.dralalin.tbcommon.tracking.Wipe;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.tools.KeyValueStorage;
import de.cyrilin.app.tracking.AgofTracking;
import de.cyrilin.app.tracking.AppsFlyer;

public class TbApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        // initializing exception handlers
        EarlyDetectionExceptionHandler.registerDefault();

        // The exception handler is registered before this point, so it is already in place while
        // the setup below runs.
        final Context example = getApplicationContext();
        ConfigurationsIntegration.instance(example);
        Log.setLogLevel(App.LOGLEVEL);

        // initializing globals / configurations ...
        initTracking(example);
        App.initApp(this);
    }

    protected void initTracking(Context context) {
        // The stored flag defaults to true, so only an explicit false sets the opt-out session
        // attribute.
        if (!KeyValueStorage.getBoolean("wipeAllowed", getApplicationContext(), true)) {
            Wipe.setSessionAttribute("_wa_tp_optout", "1");
        }
        // Also defaults to true when never stored. The flag is passed into init rather than used
        // to skip the call, so init always runs.
        boolean appsFlyerEnabled = KeyValueStorage.getBoolean("appsflyer", getApplicationContext(), true);
        App.isDebug();
        AppsFlyer.init(this, "YOUR_APPSFLYER_DEV_KEY", appsFlyerEnabled);

        // Registered on the Application, so it receives callbacks for every activity of the app.
        this.registerActivityLifecycleCallbacks(new AppsFlyerLifecycleCallbacks());

        AgofTracking.init(this, "YOUR_AGOF_SITE_ID", App.isDebug());
    }

    private static final class AppsFlyerLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        /**
         * Fires on every activity resume, not only the first. Moving between activities or
         * returning from the background also sends "App Start".
         */
        @Override
        public void onActivityResumed(Activity activity) {
            Wipe.onResume();
            Log.info("AppsFlyer", "Logging: App Start");
            AppsFlyer.track("App Start");
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Mirrors onActivityResumed, so each Wipe.onResume is followed by a Wipe.onPause when
            // that activity leaves the foreground.
            Wipe.onPause();
        }

        // Unused callbacks
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) { }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

        @Override
        public void onActivityDestroyed(Activity activity) { }   
    }
}
