/*
 * Books the alarms that broadcast to SpamNumberUpdateReceiver_. init runs after injection and sets
 * a repeating daily alarm unless one is already pending. retryLater adds a single alarm 15 minutes
 * out. The two intents differ by the MANUAL action, so they are separate PendingIntents and
 * neither cancels the other.
 */
package de.evlavo.cdand.sdk.controller.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import de.evlavo.cdand.sdk.controller.receiver.SpamNumberUpdateReceiver_;
import de.evlavo.cdand.util.Logging;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.SystemService;
import org.joda.time.DateTime;
import org.joda.time.Period;

public class SpamNumberUpdateScheduler {
	private static final String TAG = SpamNumberUpdateScheduler.class.getSimpleName();
	private static final Period RETRY_PERIOD = Period.minutes(15);

	@RootContext
	protected Context mContext;

	@SystemService
	protected AlarmManager mAlarmManager;

	@AfterInject
	public void init() {
		Intent intent = new Intent(mContext, SpamNumberUpdateReceiver_.class);

		// Only set up new alarm if not already set up.
		PendingIntent existingPi = PendingIntent.getBroadcast(mContext, 0, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);

		if (existingPi != null) {
			Logging.d(TAG, "Daily alarm has already been set.");
		}
		else {
			// Example: if the scheduler is created at 10:00, the first update fires at 10:15 and
			// then about every 24 hours.
			DateTime next = DateTime.now().plus(SpamNumberUpdateScheduler.RETRY_PERIOD);

			mAlarmManager.setRepeating(
				AlarmManager.RTC_WAKEUP, next.getMillis(), AlarmManager.INTERVAL_DAY,
				PendingIntent.getBroadcast(mContext, 0, intent, PendingIntent.FLAG_IMMUTABLE)
			);

			Logging.d(TAG, String.format("Daily alarm set to %s.", next.toLocalTime().toString("HH:mm:ss")));
		}
	}

	public void retryLater() {
		setAlarm(DateTime.now().plus(RETRY_PERIOD));
	}

	private void setAlarm(DateTime dateTime) {
		Intent intent = new Intent(mContext, SpamNumberUpdateReceiver_.class).setAction("MANUAL");

		// The request code and intent are the same each time, so a new retry replaces any pending
		// retry rather than stacking.
		mAlarmManager.set(
			AlarmManager.RTC_WAKEUP, dateTime.getMillis(),
			PendingIntent.getBroadcast(mContext, 0, intent, PendingIntent.FLAG_IMMUTABLE)
		);
	}
}
