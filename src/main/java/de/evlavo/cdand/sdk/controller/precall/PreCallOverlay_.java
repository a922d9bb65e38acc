/*
 * Provides one shared, injected PreCallOverlay per process, built on the application context so it
 * outlives any activity that opens it.
 */
package de.evlavo.cdand.sdk.controller.precall;

import android.content.Context;
import android.view.WindowManager;

import de.evlavo.cdand.sdk.controller.EventBroadcaster_;
import de.evlavo.cdand.sdk.controller.OverlayManager_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PreCallOverlay_
        extends PreCallOverlay {

    private Context context_;
    private Object rootFragment_;

    private PreCallOverlay_(Context context) {
        context_ = context;
    }

    private PreCallOverlay_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static PreCallOverlay_ getInstance_(Context context) {
        // The notifier is set to null while the instance is built and restored afterwards, so
        // building it does not register anything with a notifier the caller is using.
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new PreCallOverlay_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private static PreCallOverlay_ instance_;

    private void init_() {
        // Fills the fields that PreCallOverlay needs for open and closeOverlay.
        mWindowManager = ((WindowManager) context_.getSystemService(Context.WINDOW_SERVICE));
        mOverlayManager = OverlayManager_.getInstance_(context_);
        mEventBroadcaster = EventBroadcaster_.getInstance_(context_);
    }

}
