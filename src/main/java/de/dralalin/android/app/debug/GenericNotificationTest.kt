/*
 * Posts a test push notification of the generic type with an empty id string, on the default
 * channel, opening TBMainActivity.
 */
package de.dralalin.android.app.debug

import android.content.Context
import de.dralalin.android.app.R
import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.app.ui.notifications.FcmService
import de.dralalin.android.app.ui.notifications.PushNotification

internal object GenericNotificationTest : (Context) -> Unit {
    override fun invoke(c: Context) {
        val notificationContents = PushNotification(
            PushNotification.NotificationType.GENERIC, ""
        )
        val notificationChannelName =
            c.getString(R.string.notification_channel_name_default)
        val trashColor = '5'
        val trashVersion = "0"
        // The notification id comes from createNotificationId with the char '5' and version "0",
        // while the other notification tests pass -1 in this place.
        val notificationId = FcmService.createNotificationId(trashColor, trashVersion)
        // The empty string where the loud tests pass "1" matches this test's leise label in the
        // test menu.
        FcmService.generateNotification(
            c, TBMainActivity::class.java,
            "Test Notification ohne ID",
            "Das ist eine Debug Pushnachricht die keine LT ID trägt.",
            "", notificationId,
            notificationContents, "TB_channel_default",
            notificationChannelName
        )
    }
}
