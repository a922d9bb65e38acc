/*
 * Posts the SDK's post-call and onboarding notifications and can cancel the onboarding one. Each
 * show method first calls areNotificationsEnabled, which also creates the notification channel on
 * Android O and later. It then builds a notification whose tap opens an activity and reports the
 * send to EventBroadcaster. The NotificationManagerCompat comes from the constructor, while
 * mContext, mEventBroadcaster and mTextManager are assigned afterwards and must be set before any
 * show or cancel call.
 */
package de.evlavo.cdand.sdk.controller;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import de.evlavo.cdand.sdk.R;
import de.evlavo.cdand.sdk.controller.activity.OnboardingActivity_;
import de.evlavo.cdand.sdk.controller.activity.PostCallOverlayActivity;
import de.evlavo.cdand.sdk.model.PostCallInfo;

public class NotificationController {

    /**
     * Fixed IDs mean each post-call notification replaces the previous one. The onboarding
     * notification has its own slot, so it can coexist with a post-call notification and be
     * cancelled alone.
     */
    private static final int ID_DEFAULT = 0;
    private static final int ID_ONBOARDING = 1;

    /**
     * Used both for the Android O channel and for every builder, so notifications land in the
     * channel that ensureChannel creates.
     */
    private static final String CHANNEL_ID = "cdialer_sdk_notification_channel";

    protected Context mContext;
    protected EventBroadcaster mEventBroadcaster;
    protected FeatureAwareTextManager mTextManager;

    private final NotificationManagerCompat mNotificationManager;

    public NotificationController(Context context) {
        mNotificationManager = NotificationManagerCompat.from(context);
    }

    public void showPostCallNotification(PostCallInfo callInfo) {
        if (!areNotificationsEnabled()) {
            // notifications are disabled
            return;
        }
        // The sent event is reported once per call info, but the notification itself is reposted
        // on each call. When notifications are disabled, neither happens and the flag stays unset.
        if (!callInfo.isNotificationSent()) {
            callInfo.setNotificationSent();
            mEventBroadcaster.onNotificationSent(callInfo);
        }

        sendNotification(ID_DEFAULT, buildNotification(
                R.drawable.cd_sdk_icon_notification,
                R.drawable.cd_sdk_icon_notification_large,
                createPostCallNotificationTitle(callInfo),
                createPostCallNotificationBody(callInfo),
                createContentIntent(PostCallOverlayActivity
                        .createPostCallNotificationIntent(mContext, callInfo))));
    }

    public boolean showOnboardingNotification() {
        if (!areNotificationsEnabled()) {
            return false;
        }

        // Unlike the post-call case, the sent event fires on every successful call; false is
        // returned only when notifications are disabled.
        mEventBroadcaster.onActivationNotificationSent();

        Intent activationIntent = new Intent(mContext, OnboardingActivity_.class);
        activationIntent.putExtra("cdSdkShowHeader", true);
        activationIntent.putExtra("cdSdkImpedeClosing", false);
        activationIntent.putExtra("keyOpenedByNotification", true);
        // The PendingIntent starts this activity outside any activity context, which Android
        // allows only with a new task.
        activationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sendNotification(ID_ONBOARDING, buildNotification(
                R.drawable.cd_sdk_icon_notification,
                R.drawable.cd_sdk_icon_notification_large,
                mContext.getString(R.string.cd_sdk_onboarding_notification_title),
                mContext.getString(mTextManager.getOnboardingNotificationBodyResId()),
                createContentIntent(activationIntent)));

        return true;
    }

    public void cancelOnboardingNotification() {
        cancelNotification(ID_ONBOARDING);
    }

    private boolean areNotificationsEnabled() {
        if (mNotificationManager.areNotificationsEnabled()) {
            // Channel creation is tied to this check, so every notify path must pass through it
            // before sendNotification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ensureChannel();
            }
            return true;
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void ensureChannel() {
        NotificationChannel channel = mNotificationManager.getNotificationChannel(CHANNEL_ID);
        // The channel is created only when absent; an existing channel is left as it is.
        if (channel == null) {
            channel = new NotificationChannel(CHANNEL_ID,
                    mContext.getString(R.string.cd_sdk_partner_name), NotificationManager.IMPORTANCE_DEFAULT);
            mNotificationManager.createNotificationChannel(channel);
        }
    }

    private void sendNotification(int id, Notification notification) {
        mNotificationManager.notify(id, notification);
    }

    private void cancelNotification(int id) {
        if (areNotificationsEnabled()) {
            mNotificationManager.cancel(id);
        }
    }

    private String createPostCallNotificationTitle(PostCallInfo callInfo) {
        // Alternatives get a fixed title. Otherwise a spam call uses the phone number and any
        // other call the display name as the format argument.
        if (PostCallInfo.PostCallType.ALTERNATIVES.equals(callInfo.getPostCallType())) {
            return mContext.getString(R.string.cd_sdk_postcall_notification_title_alternatives);
        }

        return callInfo.isSpam()
                ? mContext.getString(R.string.cd_sdk_postcall_notification_title_spam, callInfo.getPhoneNumber())
                : mContext.getString(R.string.cd_sdk_postcall_notification_title, callInfo.getDisplayName());
    }

    private String createPostCallNotificationBody(PostCallInfo callInfo) {
        int resId = PostCallInfo.PostCallType.ALTERNATIVES.equals(callInfo.getPostCallType())
                ? R.string.cd_sdk_postcall_notification_body_alternatives
                : R.string.cd_sdk_postcall_notification_body;
        return mContext.getString(resId, mContext.getString(R.string.cd_sdk_partner_name));
    }

    private PendingIntent createContentIntent(Intent resultIntent) {
        // Request code 0 is used for all notifications. A later intent that equals an earlier one
        // under Intent equality, which ignores extras, updates the existing PendingIntent's extras
        // instead of creating a new one. The immutable flag declares mutability explicitly, as
        // newer Android versions require.
        return PendingIntent.getActivity(mContext, 0, resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private Notification buildNotification(int icon, int iconLarge, String title,
            String summary, PendingIntent contentIntent) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(icon)
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), iconLarge))
                .setContentTitle(title)
                .setTicker(summary)
                .setContentText(summary)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .setPriority(NotificationCompat.PRIORITY_LOW);
        // BigTextStyle lets a long summary expand. Low priority governs placement before Android
        // O; on O and later, the channel importance applies instead.
        return new NotificationCompat.BigTextStyle(builder).bigText(summary).build();
    }
}
