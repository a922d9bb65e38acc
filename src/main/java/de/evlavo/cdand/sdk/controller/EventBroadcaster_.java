/*
 * Supplies EventBroadcaster's dependencies and keeps one shared instance. The first getInstance_
 * call builds it around the application context and wires in the contact service, API client and
 * context. Later calls return that same object and ignore their context argument.
 */
package de.evlavo.cdand.sdk.controller;

import android.content.Context;

import de.evlavo.cdand.sdk.model.ContactService_;
import de.evlavo.cdand.sdk.model.api.ObservableApiClient_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EventBroadcaster_ extends EventBroadcaster {
    private Context context_;
    private Object rootFragment_;

    private static EventBroadcaster_ instance_;

    private EventBroadcaster_(Context context) {
        context_ = context;
    }

    private EventBroadcaster_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static EventBroadcaster_ getInstance_(Context context) {
        if (instance_ == null) {
            // Construction runs with no view-change notifier installed, and the previous notifier
            // is put back afterwards.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new EventBroadcaster_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        mContactService = ContactService_.getInstance_(context_);
        mApiClient = ObservableApiClient_.getInstance_(context_);
        mContext = context_;
    }
}
