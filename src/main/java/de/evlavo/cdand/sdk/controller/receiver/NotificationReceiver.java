package de.evlavo.cdand.sdk.controller.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.evlavo.cdand.sdk.controller.EventBroadcaster;
import de.evlavo.cdand.sdk.controller.activity.PostCallActivity;
import de.evlavo.cdand.sdk.model.PostCallInfo;
import de.evlavo.cdand.util.GsonFactory;

/**
 * A receiver class for internal communication. It should be public to be able to listen the intent.<br>
 * But you should not send an intent to this class directly.<br>
 * Use {@link NotificationReceiver#initPostCallNotificationIntent(Context, PostCallInfo)} instead to send this event to the receiver.<br>
 * This prevents setting wrong extras for the intent.
 *
 */
public class NotificationReceiver extends BroadcastReceiver {

    protected EventBroadcaster mEventBroadcaster;

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent != null) {
            String action = intent.getAction();
            // The action string and extra key must match those set in
            // initPostCallNotificationIntent.
            if("de.evlavo.cdand.sdk.NOTIFICATION_CLICKED_TB".equals(action)){
                String extras = intent.getStringExtra("keyExtrasPostCallInfo");
                // A missing extra gives a null string; the result is passed on to the broadcaster
                // and the overlay unchecked.
                PostCallInfo postCallInfo = GsonFactory.get().fromJson(extras, PostCallInfo.class);

                // mEventBroadcaster is only set by the NotificationReceiver_ subclass, so this
                // base class must not receive the broadcast directly.
                mEventBroadcaster.onNotificationOpened(postCallInfo);
                PostCallActivity.startPostCallOverlay(context, postCallInfo);
            }
        }
    }

    public static Intent initPostCallNotificationIntent(Context context, PostCallInfo postCallInfo){
        // Put the contact in the notification object
        Intent notificationIntent = new Intent();
        notificationIntent.setAction("de.evlavo.cdand.sdk.NOTIFICATION_CLICKED_TB");
        String postCallInfoJson = GsonFactory.get().toJson(postCallInfo);
        notificationIntent.putExtra("keyExtrasPostCallInfo", postCallInfoJson);
        // Targets the subclass so that init_ runs and mEventBroadcaster is set before onReceive.
        notificationIntent.setClass(context, NotificationReceiver_.class);

        return notificationIntent;
    }
}
