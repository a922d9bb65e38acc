/*
 * Supplies the event broadcaster before handing each broadcast to the parent receiver.
 */
package de.evlavo.cdand.sdk.controller.receiver;

import android.content.Context;
import android.content.Intent;

import de.evlavo.cdand.sdk.controller.EventBroadcaster_;

public final class NotificationReceiver_
    extends NotificationReceiver
{


    @Override
    public void onReceive(Context context, Intent intent) {
        // Must run before the parent's onReceive, which uses mEventBroadcaster.
        init_(context);
        super.onReceive(context, intent);
    }

    private void init_(Context context) {
        mEventBroadcaster = EventBroadcaster_.getInstance_(context);
    }

}
