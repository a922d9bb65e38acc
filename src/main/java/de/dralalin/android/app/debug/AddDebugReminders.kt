/*
 * Queues three sample opening reminders from the same debug publisher in the stored reminder list,
 * each due at a different offset from the time of the call. Each Reminder reads the clock on its
 * own, so timestamp and toRemind can differ by a few milliseconds.
 */
package de.dralalin.android.app.debug

import android.content.Context
import de.dralalin.android.app.data.structure.OpeningRemindersList
import java.util.Date

internal object AddDebugReminders : (Context) -> Unit {

    override fun invoke(c: Context) {
        // The list is fetched once and reused for all three addReminder calls below.
        val reminders = OpeningRemindersList.getOrCreate(c)
        // add three test reminders due in 1, 5 and 15 minutes
        val oneMinuteReminder = OpeningRemindersList.Reminder(
            timestamp = System.currentTimeMillis(),
            publisher = "TB-DEBUG-TEST",
            niceID = "1-Sample-Firm-Testtown-Example-St",
            deepLink = "https://listing.example/Testtown/1-Sample-Firm-Testtown-Example-St.html",
            name = "Sample Firm Test 1 Minute",
            toRemind = Date(System.currentTimeMillis() + (1 * 60 * 1000)),
        )
        // The offset is 5 * 60 * 1000 = 300000 ms, and niceID and deepLink differ from those of
        // the one-minute reminder.
        val fiveMinuteReminder = OpeningRemindersList.Reminder(
            timestamp = System.currentTimeMillis(),
            publisher = "TB-DEBUG-TEST",
            niceID = "Publisher-Alpha-Testtown-Example-St",
            deepLink = "https://listing.example/Testtown/1-0000000000000-Publisher-Alpha-Testtown-Example-St.html",
            name = "Sample Firm Test 5 Minuten",
            toRemind = Date(System.currentTimeMillis() + (5 * 60 * 1000)),
        )
        // The offset is 15 * 60 * 1000 = 900000 ms, with a third distinct niceID and deepLink.
        val fifTeenMinuteReminder = OpeningRemindersList.Reminder(
            timestamp = System.currentTimeMillis(),
            publisher = "TB-DEBUG-TEST",
            niceID = "Publisher-Beta-Testtown-Example-St",
            deepLink = "https://listing.example/Testtown/1-Publisher-Beta-Testtown-Example-St.html",
            name = "Sample Firm Test 15 Minuten",
            toRemind = Date(System.currentTimeMillis() + (15 * 60 * 1000)),
        )
        // The reminders are added in order of due time, and each call takes the context again.
        reminders.addReminder(oneMinuteReminder,c)
        reminders.addReminder(fiveMinuteReminder,c)
        reminders.addReminder(fifTeenMinuteReminder,c)
    }
}
