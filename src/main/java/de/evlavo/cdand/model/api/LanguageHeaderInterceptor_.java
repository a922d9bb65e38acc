/*
 * Provides one shared LanguageHeaderInterceptor instance, created on the first request and kept in
 * a static field for all later calls.
 */
package de.evlavo.cdand.model.api;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LanguageHeaderInterceptor_
        extends LanguageHeaderInterceptor {

    private Context context_;

    private LanguageHeaderInterceptor_(Context context) {
        context_ = context;
    }

    /**
     * Only the first call builds the instance; later calls return it and ignore their context
     * argument. Keeping the application context rather than the caller's keeps the static field
     * from holding on to an activity.
     */
    public static LanguageHeaderInterceptor_ getInstance_(Context context) {
        if (instance_ == null) {
            // Detaches the current view-change notifier while init_ runs and restores the previous
            // one afterwards, so this setup is not reported to whichever notifier was active.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new LanguageHeaderInterceptor_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private static LanguageHeaderInterceptor_ instance_;

    private void init_() {
    }

}
