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

internal object UndefinedSilentNotificationTest : (Context) -> Unit {

    override fun invoke(c: Context) {
        // The payload is identical to that of the loud undefined test.
        val notificationContents = PushNotification(
            PushNotification.NotificationType.UNDEFINED, "999"
        )
        val notificationChannelName =
            c.getString(R.string.notification_channel_name_default)
        // An empty string stands where the loud tests pass "1", which matches this test's leise
        // menu label; -1 is passed as the id, as in the fuel test.
        FcmService.generateNotification(
            c, TBMainActivity::class.java,
            "Test Notification",
            "Debug Notification undefiniert (kein Sound), um den ganzen Notification-Krempel zu testen",
            "", -1,
            notificationContents, "TB_channel_default",
            notificationChannelName
        )
    }
}
