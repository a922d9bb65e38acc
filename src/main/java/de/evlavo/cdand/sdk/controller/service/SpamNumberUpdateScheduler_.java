/*
 * Keeps one process-wide SpamNumberUpdateScheduler. It is created on first request with the
 * application context and given its alarm service and context before its init runs.
 */
package de.evlavo.cdand.sdk.controller.service;

import android.app.AlarmManager;
import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SpamNumberUpdateScheduler_ extends SpamNumberUpdateScheduler {
    private static SpamNumberUpdateScheduler_ instance_;
    private Context context_;
    private Object rootFragment_;

    private SpamNumberUpdateScheduler_(Context context) {
        context_ = context;
    }

    private SpamNumberUpdateScheduler_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    /**
     * Lazy creation without synchronization; the base class's init plans the daily alarm.
     */
    public static SpamNumberUpdateScheduler_ getInstance_(Context context) {
        if (instance_ == null) {
            // The view-change notifier is cleared while the instance is built and restored
            // afterwards.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new SpamNumberUpdateScheduler_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        // Both fields must be set before init(), which reads them to build the daily alarm.
        mAlarmManager = (AlarmManager) context_.getSystemService(Context.ALARM_SERVICE);
        mContext = context_;
        init();
    }
}
