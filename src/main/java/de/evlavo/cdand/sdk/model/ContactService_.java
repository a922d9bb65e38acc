/*
 * Keeps one process-wide ContactService, created on first request with the application context and
 * then wired to the API client and local contact DAO instances.
 */
package de.evlavo.cdand.sdk.model;

import android.content.Context;

import de.evlavo.cdand.model.db.LocalContactDao_;
import de.evlavo.cdand.sdk.model.api.ObservableApiClient_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ContactService_ extends ContactService {
    private static ContactService_ instance_;
    private Context context_;
    private Object rootFragment_;

    private ContactService_(Context context) {
        context_ = context;
    }

    private ContactService_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static ContactService_ getInstance_(Context context) {
        if (instance_ == null) {
            // The view-change notifier is set aside during construction and put back afterwards.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // Using the application context keeps the shared instance from holding on to whichever
            // context first requested it.
            instance_ = new ContactService_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        mApiClient = ObservableApiClient_.getInstance_(context_);
        mLocalContactDao = LocalContactDao_.getInstance_(context_);
    }
}
