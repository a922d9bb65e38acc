/*
 * Posts a test push notification of the undefined type with id string 999 on the default channel,
 * opening TBMainActivity.
 */
package de.dralalin.android.app.debug

import android.content.Context
import de.dralalin.android.app.R
import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.app.ui.notifications.FcmService
import de.dralalin.android.app.ui.notifications.PushNotification

internal object UndefinedLoudNotificationTest : (Context) -> Unit {

    override fun invoke(c: Context) {
        // It uses the same payload as the silent undefined test, so the two differ only in the
        // text and the flag passed to generateNotification.
        val notificationContents = PushNotification(
            PushNotification.NotificationType.UNDEFINED, "999"
        )
        val notificationChannelName =
            c.getString(R.string.notification_channel_name_default)
        // The "1" here, as in the fuel test, goes with the laut label in the menu, and -1 stands
        // where the generic test passes a computed id.
        FcmService.generateNotification(
            c, TBMainActivity::class.java,
            "Test Notification",
            "Debug Notification undefiniert (mit Sound), um den ganzen Notification-Krempel zu testen",
            "1", -1,
            notificationContents, "TB_channel_default",
            notificationChannelName
        )
    }
}
