/*
 * Supplies the single usage interceptor, created lazily from the application context, with its
 * preferences manager taken from that manager's singleton. CdwsRestTemplate_ registers this same
 * instance, so every request checks the same preference state.
 */
package de.evlavo.cdand.sdk.model.api;

import android.content.Context;

import de.evlavo.cdand.sdk.controller.PreferencesManager_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UsageAcceptedInterceptor_
    extends UsageAcceptedInterceptor
{


    private Context context_;
    private Object rootFragment_;

    private UsageAcceptedInterceptor_(Context context) {
        context_ = context;
    }

    private UsageAcceptedInterceptor_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static UsageAcceptedInterceptor_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new UsageAcceptedInterceptor_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        // This must happen before any request is intercepted, because intercept reads mPrefManager
        // without a null check.
        mPrefManager = PreferencesManager_.getInstance_(context_);
    }

    private static UsageAcceptedInterceptor_ instance_;

}
