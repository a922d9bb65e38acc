/*
 * Keeps one ApiClient per process. It is created lazily on the first getInstance_ call from the
 * application context, so no activity context is held. The constructors are private and init_ does
 * no extra wiring, so getInstance_ is the only way to obtain the instance.
 */
package de.evlavo.cdand.sdk.model.api;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ApiClient_
    extends ApiClient
{


    private Context context_;
    private Object rootFragment_;

    private ApiClient_(Context context) {
        super(context);
        context_ = context;
    }

    private ApiClient_(Context context, Object rootFragment) {
        super(context);
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static ApiClient_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new ApiClient_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
    }

    private static ApiClient_ instance_;

}
