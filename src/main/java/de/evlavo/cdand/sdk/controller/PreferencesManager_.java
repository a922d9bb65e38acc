/*
 * Creates the single shared PreferencesManager on first use, bound to the application context.
 * init_ builds the Preferences_ accessor right away, so mPreferences is set before any getter can
 * run. Later calls return the same instance whatever context they pass in.
 */
package de.evlavo.cdand.sdk.controller;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PreferencesManager_
    extends PreferencesManager
{

    private Context context_;
    private Object rootFragment_;

    private PreferencesManager_(Context context) {
        context_ = context;
    }

    private PreferencesManager_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static PreferencesManager_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new PreferencesManager_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private static PreferencesManager_ instance_;

    private void init_() {
        // Every getter and setter in PreferencesManager goes through this accessor, so it must
        // exist before the instance is handed out.
        mPreferences = new Preferences_(context_);
    }

}
