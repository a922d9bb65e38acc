/*
 * Adds one sample opening reminder, due two minutes after the call, to the stored reminder list.
 */
package de.dralalin.android.app.debug

import android.content.Context
import de.dralalin.android.app.data.structure.OpeningRemindersList
import java.util.Date

internal object AddDebugReminder : (Context) -> Unit {
    override fun invoke(c: Context) {
        // getOrCreate gives the list for this context, and addReminder gets the same context;
        // toRemind is now plus 2 * 60 * 1000 = 120000 ms.
        OpeningRemindersList.getOrCreate(c).addReminder(
            OpeningRemindersList.Reminder(
                timestamp = System.currentTimeMillis(),
                publisher = "TB-DEBUG-TEST",
                niceID = "1-Sample-Firm-Testtown-Example-St",
                deepLink = "https://listing.example/Testtown/1-Sample-Firm-Testtown-Example-St.html",
                name = "Sample Firm Test 2 Minuten",
                toRemind = Date(System.currentTimeMillis() + (2 * 60 * 1000)),
            ), c
        )
    }
}
