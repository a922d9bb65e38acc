/*
 * Supplies FeatureAwareTextManager with its feature helper and keeps one instance built from the
 * application context. getInstance_ creates it on first use and returns that same object
 * afterwards, ignoring later context arguments.
 */
package de.evlavo.cdand.sdk.controller;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FeatureAwareTextManager_ extends FeatureAwareTextManager {
    private Context context_;
    private Object rootFragment_;

    private static FeatureAwareTextManager_ instance_;

    private FeatureAwareTextManager_(Context context) {
        context_ = context;
    }

    private FeatureAwareTextManager_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static FeatureAwareTextManager_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new FeatureAwareTextManager_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        // This must run before any getter, because getStringResId dereferences mFeatureHelper.
        mFeatureHelper = CoreFeatureHelper_.getInstance_(context_);
    }
}
