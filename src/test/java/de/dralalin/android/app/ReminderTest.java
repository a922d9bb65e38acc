/*
 * Sets opening-time reminders through the app's own code paths and checks what happens when their
 * alarms fire. Each alarm is read from Robolectric's ShadowAlarmManager and fired by advancing the
 * clock and calling ReminderReceiver.onReceive with the alarm's saved intent. The reboot case
 * cancels every alarm and clears OpeningRemindersList's static singleton by reflection. The
 * BOOT_COMPLETED broadcast must then rebuild the list from storage and schedule the alarm again.
 * The second test sets the reminder from an entry's details and follows the notification's tap
 * back to that entry.
 */
package de.dralalin.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import de.dralalin.android.app.data.structure.OpeningRemindersList;
import de.dralalin.android.app.debug.AddDebugReminder;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowSystemClock;

/** An opening-time reminder set through the app's own code fires at its time, also after a reboot. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ReminderTest {
    /**
     * The id under which the debug reminder is stored and looked up. The tap's URL below ends in
     * this id plus ".html".
     */
    private static final String NICE_ID = "1-Sample-Firm-Testtown-Example-St";

    @Test
    public void reminderFiresAtItsTimeAndIsSetAgainAfterReboot() throws Exception {
        AppStart.writeServerSettings();
        Application app = RuntimeEnvironment.getApplication();
        AlarmManager am = app.getSystemService(AlarmManager.class);
        NotificationManager nm = app.getSystemService(NotificationManager.class);

        // the debug menu's "reminder in 2 minutes"
        AddDebugReminder.INSTANCE.invoke(app);
        // The reminder's due time in epoch milliseconds, which the scheduled alarm must match.
        long due = OpeningRemindersList.Companion.getOrCreate(app).getReminderByNiceID(NICE_ID).getToRemind().getTime();
        ScheduledAlarm alarm = single(am, due);
        // Nothing is shown merely by setting the reminder.
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());

        fireAtItsTime(app, alarm);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(1, shown.size());
        Notification n = shown.get(0);
        assertEquals("TB_channel_opening_reminder", n.getChannelId());
        assertEquals(app.getString(R.string.notification_reminder_title), n.extras.getString(Notification.EXTRA_TITLE));
        // The message string is formatted with the reminder's label, so the expected text is built
        // from the same resource.
        assertEquals(app.getString(R.string.notification_reminder_message, "Sample Firm Test 2 Minuten"),
            n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(TBMainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals(Uri.parse("https://listing.example/Testtown/1-Sample-Firm-Testtown-Example-St.html"), tap.getData());
        // After firing, the reminder is removed from the list, so a second lookup returns null.
        assertNull("fires once", OpeningRemindersList.Companion.getOrCreate(app).getReminderByNiceID(NICE_ID));

        // set again, then a reboot: alarms and the process (with the list in memory) are gone
        AddDebugReminder.INSTANCE.invoke(app);
        due = OpeningRemindersList.Companion.getOrCreate(app).getReminderByNiceID(NICE_ID).getToRemind().getTime();
        // Cancelling every alarm stands for the reboot dropping them, so any alarm found
        // afterwards was scheduled by the boot handling.
        for (ScheduledAlarm a : shadowOf(am).getScheduledAlarms()) {
            am.cancel(a.operation);
        }
        // Without clearing the static singleton, getOrCreate would keep answering from memory and
        // the test would not show that reminders are reloaded from storage.
        Field singleton = OpeningRemindersList.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        // Reaches every receiver the manifest registers for BOOT_COMPLETED.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        List<ScheduledAlarm> again = shadowOf(am).getScheduledAlarms();
        assertEquals("set again once after the reboot", 1, again.size());
        // A tolerance of 2000 ms is allowed between the due time read before the reboot and the
        // trigger of the new alarm.
        assertEquals(due, again.get(0).getTriggerAtMs(), 2000);
        // Cleared so that the count below is only the notification of this second firing.
        nm.cancelAll();
        fireAtItsTime(app, again.get(0));
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
    }

    /** A reminder set on an entry's details: its notification's tap opens the entry's details again. */
    @Test
    public void reminderTapOpensItsEntry() throws Exception {
        try (ActivityController<TBMainActivity> c = AppStart.launch()) {
            TBMainActivity main = DetailsTest.openByLink(c, "Trattoria/Bonn", "Trattoria Rheinblick");
            // The label of the inactive reminder is found, and its nearest clickable view is
            // clicked to set the reminder.
            DetailsTest.clickable(DetailsTest.await(main, main.getString(R.string.reminder_opening_inactive))).performClick();
            AppStart.idle();
            AlarmManager am = main.getSystemService(AlarmManager.class);
            // Only the alarm whose intent targets ReminderReceiver is fired, because the app may
            // have scheduled other alarms.
            fireAtItsTime(main.getApplication(), shadowOf(am).getScheduledAlarms().stream().filter(a -> OpeningRemindersList.ReminderReceiver.class.getName()
                .equals(shadowOf(a.operation).getSavedIntent().getComponent().getClassName())).findFirst().get());
            Notification n = shadowOf(main.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
            // Going back to the start screen means that only the tap can bring the details screen
            // back.
            main.getNavController().popBackStack(R.id.tb_start_fragment, false);
            // Requests made so far are discarded, so the next request check waits for one caused
            // by the tap.
            AppStart.drain();
            c.newIntent(shadowOf(n.contentIntent).getSavedIntent());
            // The tap must load the entry again, which shows up as a GET with this id in its URL.
            AppStart.request("GET", "niceid=nice-E01");
            assertEquals(R.id.db_details_fragment, main.getNavController().getCurrentDestination().getId());
            DetailsTest.assertShown(main, "Trattoria Rheinblick");
        }
    }

    private static ScheduledAlarm single(AlarmManager am, long due) {
        // Exactly one alarm, of type RTC_WAKEUP, due within 2000 ms of the reminder's time.
        List<ScheduledAlarm> alarms = shadowOf(am).getScheduledAlarms();
        assertEquals(1, alarms.size());
        assertEquals(AlarmManager.RTC_WAKEUP, alarms.get(0).getType());
        assertEquals(due, alarms.get(0).getTriggerAtMs(), 2000);
        return alarms.get(0);
    }

    /** Moves the clock to the alarm's time and hands its broadcast to the receiver the manifest declares. */
    private static void fireAtItsTime(Application app, ScheduledAlarm alarm) throws Exception {
        // With a trigger 120000 ms ahead, the clock is advanced by 120000 ms. A trigger already in
        // the past leaves the clock unchanged.
        long wait = alarm.getTriggerAtMs() - System.currentTimeMillis();
        if (wait > 0) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(wait));
        }
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        // getReceiverInfo throws NameNotFoundException for a component the manifest does not
        // declare. The call fails the test then, and its result is not used.
        app.getPackageManager().getReceiverInfo(fired.getComponent(), 0);
        // Robolectric does not deliver alarms on its own, so the receiver is called directly with
        // the alarm's intent after the clock has reached its time.
        new OpeningRemindersList.ReminderReceiver().onReceive(app, fired);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
