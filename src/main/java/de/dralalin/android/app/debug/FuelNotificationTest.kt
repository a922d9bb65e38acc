/*
 * Posts a test push notification of the fuel-station type through FcmService, which opens
 * TBMainActivity, on the default channel.
 */
package de.dralalin.android.app.debug

import android.content.Context
import de.dralalin.android.app.R
import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.app.ui.notifications.FcmService
import de.dralalin.android.app.ui.notifications.PushNotification

internal object FuelNotificationTest : (Context) -> Unit {
    override fun invoke(c: Context) {
        // The payload carries type FUEL_STATION and the id string 999.
        val notificationContents = PushNotification(
            PushNotification.NotificationType.FUEL_STATION, "999"
        )
        val notificationChannelName =
            c.getString(R.string.notification_channel_name_default)
        // Passes "1" and -1 after the title and text; menu entries labelled laut pass "1" here,
        // and those labelled leise pass an empty string.
        FcmService.generateNotification(
            c, TBMainActivity::class.java,
            "Test Notification",
            "Debug Notification für eine Tankstelle, um den ganzen Notification-Krempel zu testen",
            "1", -1,
            notificationContents, "TB_channel_default",
            notificationChannelName
        )
    }
}
