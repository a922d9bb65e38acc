/*
 * Holds the single process-wide rest template, built on first request from the application
 * context. The pending-request manager and the usage interceptor come from their own singletons.
 * init_ assigns every field before it calls afterInject, which reads all of them, so those
 * assignments must stay ahead of that call.
 */
package de.evlavo.cdand.sdk.model.api;

import android.content.Context;

import de.evlavo.cdand.model.api.PendingRequestManager_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CdwsRestTemplate_
    extends CdwsRestTemplate
{


    private Context context_;
    private Object rootFragment_;

    private CdwsRestTemplate_(Context context) {
        context_ = context;
    }

    private CdwsRestTemplate_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static CdwsRestTemplate_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new CdwsRestTemplate_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        mPendingRequestManager = PendingRequestManager_.getInstance_(context_);
        mUsageAcceptedInterceptor = UsageAcceptedInterceptor_.getInstance_(context_);
        mContext = context_;
        afterInject();
    }

    private static CdwsRestTemplate_ instance_;

}
