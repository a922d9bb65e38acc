/*
 * Lazily creates one shared CoreFeatureHelper tied to the application context, so holding it does
 * not keep an activity alive. It injects the PreferencesManager before building the feature map.
 */
package de.evlavo.cdand.sdk.controller;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CoreFeatureHelper_
        extends CoreFeatureHelper {

    private Context context_;
    private Object rootFragment_;

    private static CoreFeatureHelper_ instance_;

    private CoreFeatureHelper_(Context context) {
        context_ = context;
    }

    private CoreFeatureHelper_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static CoreFeatureHelper_ getInstance_(Context context) {
        if (instance_ == null) {
            // The current view notifier is cleared while the instance is built and restored
            // afterwards.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new CoreFeatureHelper_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        mPrefManager = PreferencesManager_.getInstance_(context_);
        onAfterInject();
    }
}
