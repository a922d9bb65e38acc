/*
 * Supplies NotificationController with its broadcaster, text manager and context, and keeps one
 * shared instance. The first getInstance_ call builds it from the application context; later calls
 * return it and ignore their argument.
 */
package de.evlavo.cdand.sdk.controller;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NotificationController_ extends NotificationController {
    private Context context_;
    private Object rootFragment_;

    private static NotificationController_ instance_;

    private NotificationController_(Context context) {
        // Passes the context up so the base constructor builds its NotificationManagerCompat from
        // it; getInstance_ always hands in the application context.
        super(context);
        context_ = context;
    }

    private NotificationController_(Context context, Object rootFragment) {
        super(context);
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static NotificationController_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new NotificationController_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        mEventBroadcaster = EventBroadcaster_.getInstance_(context_);
        mTextManager = FeatureAwareTextManager_.getInstance_(context_);
        mContext = context_;
    }
}
