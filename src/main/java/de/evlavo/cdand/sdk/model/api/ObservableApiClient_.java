/*
 * Provides one ObservableApiClient per process. Its contact mapper comes from a singleton, and its
 * client is the MockApiClient singleton, so lookups through it try the mocked data before the web
 * service. trackEvent is moved off the calling thread.
 */
package de.evlavo.cdand.sdk.model.api;

import android.content.Context;

import de.evlavo.cdand.model.mapper.RemoteContactMapper_;
import de.evlavo.cdand.sdk.model.event.TrackingEvent;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ObservableApiClient_
    extends ObservableApiClient
{

    private static ObservableApiClient_ instance_;

    private Context context_;
    private Object rootFragment_;

    private ObservableApiClient_(Context context) {
        context_ = context;
    }

    private ObservableApiClient_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static ObservableApiClient_ getInstance_(Context context) {
        if (instance_ == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new ObservableApiClient_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        mContactMapper = RemoteContactMapper_.getInstance_(context_);
        mClient = MockApiClient_.getInstance_(context_);
    }

    @Override
    public void trackEvent(final TrackingEvent event) {
        // Runs the parent trackEvent on the background executor. The caller returns at once and
        // never receives the IOException.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    ObservableApiClient_.super.trackEvent(event);
                } catch (Throwable e) {
                    // Any failure, including IOException, is handed to the default
                    // uncaught-exception handler instead of ending silently in the background
                    // task.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

}
