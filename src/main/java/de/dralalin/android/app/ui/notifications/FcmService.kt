/*
 * Turns incoming data messages into system notifications: onMessageReceived acknowledges follow-up
 * messages, onDataReceived picks the type and id from the data keys, and generateNotification
 * builds an intent that carries a PushNotification. Both this path and the reminder path end in
 * notify, which wraps the intent in an immutable PendingIntent, creates the channel on Android O
 * and later, and posts the notification. The PendingIntent's request code and the notification id
 * are tied together, so an equal id replaces the earlier notification and its intent extras.
 */
package de.dralalin.android.app.ui.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import de.dralalin.android.app.R
import de.dralalin.android.app.TBMainActivity
import de.cyrilin.app.androidlog.Log
import de.cyrilin.app.commons.tools.StringFormatTool
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.tools.LtCall

/**
 * Receives the push messages and shows them as notifications that open [TBMainActivity] with a
 * [PushNotification] extra.
 */
class FcmService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        // Only the data map is read; a notification payload of the message is not used.
        val data = message.data
        // The receipt is confirmed for any message carrying a follow-up id, even if it is shown as
        // another type.
        data[EXTRA_FOLLOWUP_ID]?.takeIf { StringFormatTool.hasText(it) }?.toIntOrNull()?.let {
            // The acknowledgement result is ignored, and an id that is not numeric is skipped by
            // toIntOrNull without an error.
            LtApiAsync().messagesIdAcknowledgedGetAsync(it, LtCall.ignore<Void?>())
        }
        onDataReceived(data, applicationContext)
    }

    /**
     * Only delegates; the token is neither stored nor sent here.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    companion object {
        private val TAG = FcmService::class.java.simpleName

        // user defined msg for notification => value of intent extra
        const val EXTRA_MESSAGE_TITLE = "msgtitle"
        const val EXTRA_MESSAGE_BODY = "msgbody"
        const val EXTRA_SOUND = "msgsound"
        const val EXTRA_FOLLOWUP_ID = "followup_messageid"
        const val EXTRA_STATION_ID = "stationid"
        const val EXTRA_CINEMA_ID = "cinemaid"
        const val EXTRA_OFFERS_ID = "offerid"

        /**
         * One prefix per type, passed to NotificationsHelper.createNotificationId together with
         * the raw id.
         */
        private const val EXTRA_STATION_ID_PREVALUE = '0'
        private const val EXTRA_CINEMA_ID_PREVALUE = '1'
        private const val EXTRA_OFFERSID_PREVALUE = '2'
        private const val EXTRA_FOLLOWUP_ID_PREVALUE = '4'

        const val NOTIFICATION_CHANNEL_ID = "TB_channel_default"
        /**
         * Only this exact value of the sound extra turns the default sound on.
         */
        const val DEFAULT_SOUND = "1"

        /**
         * The keys are checked in a fixed priority: station, cinema, offer, follow-up. Only the
         * first with text decides the type and id; a message without any of them is not shown.
         */
        fun onDataReceived(data: Map<String, String>, context: Context) {
            Log.debug(TAG, "receive $data")
            // A missing title, body or sound becomes an empty string, and an empty sound means
            // silent.
            val title = data[EXTRA_MESSAGE_TITLE] ?: ""
            val body = data[EXTRA_MESSAGE_BODY] ?: ""
            val sound = data[EXTRA_SOUND] ?: ""
            // For example, data with an empty stationid and offerid 17 skips the station entry
            // because hasText fails, skips the missing cinema key, and yields OFFER, '2' and
            // offerid.
            val (type, prevalue, key) = listOf(
                Triple(PushNotification.NotificationType.FUEL_STATION, EXTRA_STATION_ID_PREVALUE, EXTRA_STATION_ID),
                Triple(PushNotification.NotificationType.CINEMA, EXTRA_CINEMA_ID_PREVALUE, EXTRA_CINEMA_ID),
                Triple(PushNotification.NotificationType.OFFER, EXTRA_OFFERSID_PREVALUE, EXTRA_OFFERS_ID),
                Triple(PushNotification.NotificationType.FOLLOW_UP, EXTRA_FOLLOWUP_ID_PREVALUE, EXTRA_FOLLOWUP_ID)
            ).firstOrNull { StringFormatTool.hasText(data[it.third]) } ?: return
            // The assertion holds because the chosen key already passed hasText.
            val id = data[key]!!
            generateNotification(
                context, TBMainActivity::class.java, title, body, sound,
                createNotificationId(prevalue, id), PushNotification(type, id),
                NOTIFICATION_CHANNEL_ID, context.getString(R.string.notification_channel_name_default)
            )
        }

        fun createNotificationId(prevalue: Char, id: String): Int =
            NotificationsHelper.createNotificationId(prevalue, id)

        /**
         * @param sound "1" plays the default notification sound, anything else is silent
         * @param notificationId request code of the intent; the notification id is this value plus one
         */
        fun generateNotification(
            context: Context, targetActivity: Class<*>, title: String, body: String, sound: String,
            notificationId: Int, pushNotification: PushNotification,
            channelId: String, channelName: String
        ) {
            val intent = Intent(context, targetActivity)
            // NEW_TASK is needed to start from a service context; SINGLE_TOP with CLEAR_TOP
            // delivers the intent to a running TBMainActivity instead of stacking a new one.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra(PushNotification.LOCALTOPS_NOTIFICATION_INFO, pushNotification)
            notify(context, intent, title, body, DEFAULT_SOUND == sound, notificationId, channelId, channelName)
        }

        /**
         * Shows a reminder whose click opens [deepLink] in [targetActivity].
         */
        fun generateOpeningReminderNotification(
            context: Context, targetActivity: Class<*>, title: String, body: String, deepLink: String?,
            channelId: String, channelName: String
        ) {
            val intent = Intent(context, targetActivity)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            // Without a deep link, the intent only opens the activity, with no action or data.
            if (StringFormatTool.hasText(deepLink)) {
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(deepLink)
            }
            // A random id keeps reminders from replacing one another.
            notify(context, intent, title, body, true, NotificationsHelper.createRandomNotificationId(), channelId, channelName)
        }

        /**
         * FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent with the same
         * request code, so a newer notification with the same id opens with its own
         * PushNotification; FLAG_IMMUTABLE is required from Android 12 on.
         */
        private fun notify(
            context: Context, intent: Intent, title: String, body: String, withSound: Boolean,
            requestCode: Int, channelId: String, channelName: String
        ) {
            // relevant: id + flags has to be unique for the suitable message
            val pendingIntent = PendingIntent.getActivity(
                context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // setAutoCancel removes the notification once it is tapped.
            val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                .setTicker("$title: $body")
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(pendingIntent)
            if (withSound) {
                builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            }
            // If the service is missing, only a warning is logged and nothing is shown.
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            if (notificationManager == null) {
                Log.warn(TAG, "notificationManager is null")
                return
            }
            // Channels do not exist below Android O, and the builder's channel id is ignored
            // there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating an existing channel again only updates its name.
                notificationManager.createNotificationChannel(
                    NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
                )
            }
            // Equal ids replace an earlier notification.
            notificationManager.notify(requestCode + 1, builder.build())
        }
    }
}
