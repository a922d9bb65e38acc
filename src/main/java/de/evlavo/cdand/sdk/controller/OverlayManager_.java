/*
 * Builds the single shared OverlayManager on the first getInstance_ call and wires its
 * collaborators from their own shared instances. It also moves two superclass steps onto other
 * threads. onOfflineSpamListChecked is posted to the UI thread and requestIsSpam runs on a
 * background executor, so callers of either return before the inherited logic has run.
 */
package de.evlavo.cdand.sdk.controller;

import android.content.Context;

import de.evlavo.cdand.sdk.controller.precall.PreCallOverlay_;
import de.evlavo.cdand.sdk.model.CallInfo;
import de.evlavo.cdand.sdk.model.ContactService_;
import de.evlavo.cdand.sdk.utils.PermissionUtils_;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OverlayManager_
    extends OverlayManager
{

    private Context context_;
    private Object rootFragment_;

    private OverlayManager_(Context context) {
        context_ = context;
    }

    private OverlayManager_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static OverlayManager_ getInstance_(Context context) {
        if (instance_ == null) {
            // The current view-change notifier is set aside while the instance is built and is
            // then put back, so that building the bean does not use whatever notifier a caller had
            // active.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new OverlayManager_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private static OverlayManager_ instance_;

    private void init_() {
        mPreCallOverlay = PreCallOverlay_.getInstance_(context_);
        mContactService = ContactService_.getInstance_(context_);
        mPrefManager = PreferencesManager_.getInstance_(context_);
        mFeatureHelper = CoreFeatureHelper_.getInstance_(context_);
        mPermissionUtils = PermissionUtils_.getInstance_(context_);
        mEventBroadcaster = EventBroadcaster_.getInstance_(context_);
        mNotificationController = NotificationController_.getInstance_(context_);
        // mContext is set after the beans and onAfterInject runs last, so the after-inject logic
        // sees every field filled in.
        mContext = context_;
        onAfterInject();
    }

    @Override
    void onOfflineSpamListChecked(final CallInfo info) {
        // An empty id and a zero delay post the inherited method to run as soon as the main thread
        // is free, not inline on the caller's thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                OverlayManager_.super.onOfflineSpamListChecked(info);
            }
        }, 0L);
    }

    @Override
    void requestIsSpam(final CallInfo info) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    OverlayManager_.super.requestIsSpam(info);
                } catch (Throwable e) {
                    // Any throwable from the spam request is handed to the default
                    // uncaught-exception handler, so a failure on the worker thread is reported
                    // like a normal crash instead of being swallowed by the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

}
