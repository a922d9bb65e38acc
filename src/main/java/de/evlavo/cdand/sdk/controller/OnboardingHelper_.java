/*
 * Lazily builds one shared OnboardingHelper_ bound to the application context, fills its four
 * collaborator fields from their own shared instances, and then runs afterInject. That order
 * matters because afterInject loads the onboarding data through mPrefManager, which must already
 * be set.
 */
package de.evlavo.cdand.sdk.controller;

import android.content.Context;

import de.evlavo.cdand.sdk.utils.PermissionUtils_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OnboardingHelper_
    extends OnboardingHelper
{

    private Context context_;
    private Object rootFragment_;

    private OnboardingHelper_(Context context) {
        context_ = context;
    }

    private OnboardingHelper_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static OnboardingHelper_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // The application context is kept rather than the caller's context, because the
            // instance lives on in a static field after that caller is gone.
            instance_ = new OnboardingHelper_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private static OnboardingHelper_ instance_;

    private void init_() {
        mPrefManager = PreferencesManager_.getInstance_(context_);
        mPermissionUtils = PermissionUtils_.getInstance_(context_);
        mFeatureHelper = CoreFeatureHelper_.getInstance_(context_);
        mNotificationController = NotificationController_.getInstance_(context_);
        // This must stay last: loadOnboardingData reads mPrefManager, which would still be null if
        // it ran before the assignments above.
        afterInject();
    }

}
