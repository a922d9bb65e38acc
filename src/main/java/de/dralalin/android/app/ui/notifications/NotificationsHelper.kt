/*
 * Builds and posts the app's local notifications on Android. createNotificationId packs a
 * one-character prefix and a string id into a ten-digit int, and falls back to
 * createRandomNotificationId when that fails. generateNotification takes such an id and wraps an
 * intent to the given activity in a PendingIntent that carries the PushNotification extra. It then
 * builds the notification and posts it on the fixed CHANNEL_ID channel, registering that channel
 * first on Android O and later. createUploadNotificationChannelIfNecessary registers a separate,
 * caller-named channel and returns its id for use with a builder.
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

import de.dralalin.android.app.R
import de.dralalin.android.earlydetection.EDDatasource
import de.dralalin.android.earlydetection.EarlyDetection
import de.cyrilin.app.commons.tools.StringFormatTool
import de.cyrilin.localtops.client.model.Conspicuity

import java.util.Random

object NotificationsHelper {
    /**
     * Every notification from generateNotification goes to this channel. On Android O and later
     * the id must match a registered channel, so generateNotification registers it before posting.
     */
    private const val CHANNEL_ID = "de.dralalin.android.tb_channel_default"

    fun createUploadNotificationChannelIfNecessary(
        context: Context, notificationManager: NotificationManager,
        channelIdBase: String, nameId: Int, descriptionId: Int,
        hasSound: Boolean, hasBadge: Boolean
    ): String {
        // Channels exist only from Android O on. Older versions skip all channel work and just get
        // channelIdBase back, so callers can use the returned id on any version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = channelIdBase
            // At creation a channel with sound is registered as high importance and one without
            // sound as low importance.
            val importance = if (hasSound) NotificationManager.IMPORTANCE_HIGH else NotificationManager.IMPORTANCE_LOW
            var notificationChannel = notificationManager.getNotificationChannel(channelId)
            // A channel is built and registered only when the manager has none under this id. An
            // existing channel keeps whatever settings it was registered with.
            if (notificationChannel == null) {
                notificationChannel =
                    NotificationChannel(
                        channelId,
                        context.getString(nameId) + (if (hasSound) " \uD83D\uDCE2" else ""),  // appending a loudspeaker symbol
                        importance
                    )
                notificationChannel.description = context.getString(descriptionId)
                if (!hasSound) {
                    // Without sound the channel is registered silent, so notifications posted on
                    // it make no sound.
                    notificationChannel.setSound(null, null)
                }
                notificationChannel.enableLights(false)
                notificationChannel.enableVibration(false)
                notificationChannel.setShowBadge(hasBadge)
                notificationManager.createNotificationChannel(notificationChannel)
            }

            // adjust sound and importance of the (possibly already existing) channel
            if (!hasSound) {
                notificationChannel.setSound(null, null)
                notificationChannel.importance = NotificationManager.IMPORTANCE_HIGH
            } else {
                notificationChannel.importance = NotificationManager.IMPORTANCE_LOW
            }
        }
        return channelIdBase
    }

    // Ten-digit id: '1', prevalue, zero padding, then the characters of stringId in reverse order.
    // Falls back to a random id if the result is not a valid number.
    fun createNotificationId(prevalue: Char, stringId: String): Int {
        val valueChars = stringId.toCharArray()
        val chars = CharArray(10)
        val valueCharsLength = valueChars.size
        var pos = chars.size - 1

        var i = 0
        // stringId is copied from its first character into the last slot, moving left, so it ends
        // up reversed. With more than ten characters only the first ten are copied, and slots 0
        // and 1 are overwritten below, so at most eight count. Example: prevalue '2' and stringId
        // "123" give chars[9], chars[8], chars[7] = '1', '2', '3'.
        while (i < valueCharsLength && pos >= 0) {
            chars[pos] = valueChars[i]
            pos--
            i++
        }
        // Fills the gap between the copied characters and slot 1 with zeros. Continuing the
        // example, slots 2 to 6 become '0', which gives "1200000321".
        while (1 < pos) {
            chars[pos] = '0'
            pos--
        }
        chars[0] = '1'
        chars[1] = prevalue

        // The random id is drawn first so that it is the result whenever parsing fails. A leading
        // '1' plus nine digits is at most 1999999999, which is below Int.MAX_VALUE, so toInt
        // throws only when prevalue or a copied character is not a digit.
        var id = createRandomNotificationId()
        try {
            id = String(chars).toInt()
        } catch (e: NumberFormatException) {
            EarlyDetection.log(
                e, null,
                Conspicuity.LevelEnum.ERROR, Conspicuity.ContextEnum.ALLGEMEIN, Conspicuity.CategoryEnum.INTERFACE,
                EDDatasource.from(null, Conspicuity.InterfaceEnum.LOCAL_TOPS), null,
                "PushNotification failed to convert: {} , {} to integer", chars[0], chars[1]
            )
        }
        return id
    }

    fun createRandomNotificationId(): Int {
        // The result lies between 0 and 2139999999, and a new Random is created on each call.
        return Random().nextInt(2140000000)
    }

    fun generateNotification(
        context: Context,
        activityToOpen: Class<*>?,
        message_title: String,
        message_body: String,
        sound: String,
        idParam: Int,
        tbNotification: PushNotification?
    ) {
        val channelId = CHANNEL_ID

        val id = idParam
        val msg = message_title + ": " + message_body
        val intent = Intent(context, activityToOpen)
        intent.setFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        // The PushNotification travels as a Serializable extra under LOCALTOPS_NOTIFICATION_INFO,
        // so the opened activity can read it from its intent.
        intent.putExtra(PushNotification.LOCALTOPS_NOTIFICATION_INFO, tbNotification)
        // The request code is the notification id. Calls with the same id therefore share one
        // PendingIntent, whose extras FLAG_UPDATE_CURRENT replaces with the newest ones, while
        // different ids keep separate intents.
        val pendingIntent = PendingIntent.getActivity(
            context, id, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val `is` = context.resources

        val smallIcon = R.drawable.ic_notification
        val app_icon = BitmapFactory.decodeResource(`is`, R.mipmap.ic_launcher)
        val now = System.currentTimeMillis()
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
        notificationBuilder
            .setSmallIcon(smallIcon)
            .setLargeIcon(app_icon)
            .setTicker(msg)
            .setWhen(now)
            .setAutoCancel(true)
            .setContentTitle(message_title)
            .setContentText(message_body)
            .setContentIntent(pendingIntent)
        // sound "1" plays the default notification sound
        if (StringFormatTool.hasText(sound)) {
            // Only the exact value "1" adds a sound to the builder. Any other text leaves the
            // notification without an explicit sound.
            if ("1" == sound) {
                val sounduri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                notificationBuilder.setSound(sounduri)
            }
        }
        val notification = notificationBuilder.build()
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel is registered on every call, and always before notify. Registering an id
        // that already exists leaves its importance as it was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                context.resources.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
        // The notification is posted under idParam + 1, while the PendingIntent uses idParam. A
        // later call must pass the same idParam to replace this notification.
        notificationManager.notify(id + 1, notification)
    }
}
