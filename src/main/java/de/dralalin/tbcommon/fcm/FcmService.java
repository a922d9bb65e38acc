/*
 * Turns Firebase data messages into Android notifications that open BaseActivity.
 * onMessageReceived logs the payload in debug builds, confirms follow-up messages through
 * LocalTops, then hands the data map to onDataReceived. onDataReceived picks the notification type
 * from the first id key that has text and derives a notification id from it. generateNotification
 * then builds the notification on a single shared channel and posts it. The same type and id value
 * always give the same notification id, so a later push for the same item replaces the earlier
 * notification instead of adding another.
 */
package de.dralalin.tbcommon.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import de.dralalin.android.R;
import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.BaseActivity;
import de.dralalin.tbcommon.data.PushNotification;
import de.dralalin.tbcommon.helper.LocalTopsHelper;
import de.dralalin.tbcommon.localtops.EDDatasource;
import de.dralalin.tbcommon.localtops.EarlyDetection;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.localtops.facade.LocalTops;
import de.cyrilin.app.localtops.features.earlydetection.EDCategory;
import de.cyrilin.app.localtops.features.earlydetection.EDContext;
import de.cyrilin.app.localtops.features.earlydetection.EDInterface;
import de.cyrilin.app.localtops.features.earlydetection.EDLevel;

import java.util.Map;
import java.util.Random;
import java.util.Set;

public class FcmService extends FirebaseMessagingService {
    // user defined msg for notification => value of intent extra
    public static final String EXTRA_MESSAGE_TITLE = "msgtitle";

    public static final String EXTRA_MESSAGE_BODY = "msgbody";

    public static final String EXTRA_SOUND = "msgsound";

    public static final String EXTRA_FOLLOWUP_ID = "followup_messageid";

    static final String TAG = FcmService.class.getSimpleName();

    public static final String NOTIFICATION_CHANNEL_ID = "TB_channel_default";

    public static final String EXTRA_STATION_ID = "stationid";

    /**
     * Prefix characters become the second digit of derived notification ids, so each type gets its
     * own range, for example 10xxxxxxxx for stations and 14xxxxxxxx for follow-ups.
     */
    public final static char EXTRA_STATION_ID_PREVALUE = '0';

    public static final String EXTRA_CINEMA_ID = "cinemaid";

    public final static char EXTRA_CINEMA_ID_PREVALUE = '1';

    public static final String EXTRA_OFFERS_ID = "offerid";

    public final static char EXTRA_OFFERSID_PREVALUE = '2';

    public final static char EXTRA_FOLLOWUP_ID_PREVALUE = '4';

    /**
     * Only this exact value turns on the default notification sound; any other value, or none,
     * leaves the notification silent.
     */
    public static final String DEFAULT_SOUND = "1";

    /**
     * Called when message is received.
     *
     * @param message the received message
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        // Everything in this block only logs and does not change the handling that follows.
        if (App.isDebug()) {
            if (data != null) {
                Set<String> keys = data.keySet();
                for (String key: keys) {
                    Log.d(TAG, String.format("push data: %s = %s", key, data.get(key)));
                }
            }
            Log.d(TAG, String.format("push collapse key: %s ", message.getCollapseKey()));
            Log.d(TAG, String.format("push from: %s ", message.getFrom()));
            Log.d(TAG, String.format("push to: %s ", message.getTo()));
            Log.d(TAG, String.format("push message id: %s ", message.getMessageId()));
            Log.d(TAG, String.format("push message type: %s ", message.getMessageType()));
            Log.d(TAG, String.format("push notification: %s ", message.getNotification()));
            Log.d(TAG, String.format("push priority: %d ", message.getPriority()));
            Log.d(TAG, String.format("push sent time: %d ", message.getSentTime()));
        }

        if (data != null) {
            // The confirmation is sent before and apart from the notification, so a follow-up id
            // is confirmed even when a station, cinema or offer key decides the notification type.
            String messageId = data.get(EXTRA_FOLLOWUP_ID);
            if (StringFormatTool.hasText(messageId)) {
                // confirm that message was received
                sendMessageReceivedConfirmation(messageId);
            }
        }

        if (data != null) {
            onDataReceived(data, getApplicationContext());
        }
    }

    private void sendMessageReceivedConfirmation(String messageId) {
        // LocalTops has to be initialized before it can record the confirmation. Otherwise
        // initialization runs on a new thread and the confirmation is sent from its completion
        // callback, so this method returns without waiting.
        if (!App.isLocalTopsInitialized) {
            Thread topsInitThread = new Thread(() -> LocalTopsHelper.init(getApplicationContext(), result -> {
                // confirm that message was received
                LocalTops.setFollowUpMessageReceived(messageId, null);
            }));
            topsInitThread.start();
        } else {
            // confirm that message was received
            LocalTops.setFollowUpMessageReceived(messageId, null);
        }
    }

    /**
     * Here the new push message will create.
     *
     * @param data the properties from send push
     */
    public static void onDataReceived(Map<String, String> data, Context applicationContext) {
        // The map must not be null, since it is dereferenced here; onMessageReceived checks this
        // before calling.
        de.cyrilin.app.androidlog.Log.debug(TAG, "receive " + data.toString());
        String title = data.get(EXTRA_MESSAGE_TITLE);
        String message = data.get(EXTRA_MESSAGE_BODY);
        String sound = data.get(EXTRA_SOUND);

        int notificationId = FcmService.createRandomNotificationId();
        PushNotification.NotificationType type = PushNotification.NotificationType.undefined;
        // Keys are checked in the fixed order station, cinema, offer, follow-up. The first key
        // with text sets both type and id, so a message with a station id and a cinema id becomes
        // a station notification.
        String  id = data.get(EXTRA_STATION_ID);
        if (StringFormatTool.hasText(id)) {
            type = PushNotification.NotificationType.fuelstation;
            notificationId = FcmService.createNotificationId(EXTRA_STATION_ID_PREVALUE, id);
        } else {
            id = data.get(EXTRA_CINEMA_ID);
            if (StringFormatTool.hasText(id)) {
                type = PushNotification.NotificationType.cinema;
                notificationId = FcmService.createNotificationId(EXTRA_CINEMA_ID_PREVALUE, id);
            } else {
                id = data.get(EXTRA_OFFERS_ID);
                if (StringFormatTool.hasText(id)) {
                    type = PushNotification.NotificationType.offer;
                    notificationId = FcmService.createNotificationId(EXTRA_OFFERSID_PREVALUE, id);
                } else {
                    id = data.get(FcmService.EXTRA_FOLLOWUP_ID);
                    if (StringFormatTool.hasText(id)) {
                        type = PushNotification.NotificationType.followup;
                        notificationId = FcmService.createNotificationId(EXTRA_FOLLOWUP_ID_PREVALUE, id);
                    }
                }
            }
        }
        de.cyrilin.app.androidlog.Log.info("push_notification", "id: {}, {}:{}", id, title, message);
        // A message with none of the four id keys is only logged and produces no notification.
        if (type != PushNotification.NotificationType.undefined) {
            FcmService.generateNotification(applicationContext, BaseActivity.class, title, message, sound, notificationId,
                    new PushNotification(type, id));
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
    }

    /**
     * This method turns specific ids to a readable number for a notification.
     *
     * @param prevalue the prefix character for compound key.
     * @param id       the id to make readable
     * @return a suitable number
     */
    private static int createNotificationId(char prevalue, String id) {
        // Builds a ten-character decimal string: '1', the prefix, zero padding, then the id
        // characters written backwards from the last position. For example, prefix '1' and id
        // "4711" put '4','7','1','1' into positions 9 down to 6 and '0' into positions 5 to 2,
        // giving 1100001174.
        final char[] idChars = id.toCharArray();
        char[] buffer = new char[10];
        final int length = idChars.length;
        // save id to the rear of buffer
        int index = buffer.length - 1;
        // Only the last eight id characters are kept, so the leading '1' and the prefix stay
        // intact.
        for (int i = Math.max(0, length - (buffer.length - 2)); i < length; i++) {
            buffer[index] = idChars[i];
            index--;
        }
        // fill upper part with '0'
        for (int i = index; i > 1; i--) {
            // Padding stops at position 2 because positions 0 and 1 are set right after this loop.
            buffer[i] = '0';
        }
        // set first digit to '1'
        buffer[0] = '1';
        buffer[1] = prevalue;
        // The random id stays as the result when parsing fails, which happens for ids with
        // non-digit characters such as "ab12". Ids made only of digits always parse, because the
        // largest possible value, 1499999999 for prefix '4', is below Integer.MAX_VALUE.
        int notificationId = createRandomNotificationId();
        try {
            notificationId = Integer.parseInt(new String(buffer));
        } catch (NumberFormatException e) {
            EarlyDetection.log(e, EDLevel.Error, EDContext.Allgemein, EDCategory.Interface, EDDatasource.from(null, EDInterface.LocalTops),
                    "PushNotification failed to convert: {} , {} to integer", buffer[0], buffer[1]);
        }
        return notificationId;
    }

    private static int createRandomNotificationId() {
        // The bound keeps results in 0..2139999999, so adding one for the notification id in
        // generateNotification cannot overflow.
        Random rand = new Random();
        // must be <2^31-1
        int maxInt = 2140000000;
        return rand.nextInt(maxInt);
    }

    /**
     * Generates a new notification.
     *
     * @param targetActivity        activity to use for targeting
     * @param title                 Title of the notification
     * @param descriptionShort      short message of notification
     * @param sound                 1 - set to default sound, other set no sound
     * @param messageIndentityIndex request code of the intent; the notification id is this value plus one
     * @param notificationExtraKey  data for notification
     */
    public static void generateNotification(Context context, Class<?> targetActivity, String title,
                                            String descriptionShort, String sound,
                                            int messageIndentityIndex, PushNotification notificationExtraKey) {
        String ticker = title + ": " + descriptionShort;
        // Create notification
        Intent intent = new Intent(context, targetActivity);
        // With CLEAR_TOP and SINGLE_TOP together, an existing BaseActivity in the task is brought
        // to the front and receives the intent through onNewIntent rather than being created
        // again.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("localtops_notification_info_key", notificationExtraKey);
        // The request code and the notification id differ by one. With the derived ids from
        // onDataReceived, both stay the same for repeated pushes about one item.
        int uniqueID = messageIndentityIndex + 1;  // give a unique id for intent
        // relevant: id + flags has to unique for the suitable message
        PendingIntent pendingIntent = PendingIntent.getActivity(context, messageIndentityIndex, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
        mBuilder.setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setTicker(ticker)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(descriptionShort)
                .setContentIntent(pendingIntent);
        // sound?
        if (StringFormatTool.hasText(sound) && DEFAULT_SOUND.equals(sound)) {
            Uri ringUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            mBuilder.setSound(ringUri);
        }
        // Build notification and issues it with notification manager.
        Notification notification = mBuilder.build();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A missing manager is only logged, and the already built notification is then dropped.
        if (notificationManager == null) {
            de.cyrilin.app.androidlog.Log.warn(FcmService.class.getSimpleName(), "notificationManager is null");
        }
        if (notificationManager != null) {
            // Notifications need a channel from Android O on. Creating it on every call updates
            // the existing channel with this id instead of adding a second one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                /* Create or update. */
                NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, context.getResources().getString(de.cyrilin.app.nav.R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(mChannel);
            }
            notificationManager.notify(uniqueID, notification);
        }
    }
}
