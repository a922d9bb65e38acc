/*
 * Serializable value that pairs a notification type with a local-tops id. Both fields are final
 * and set only by the constructor; LOCALTOPS_NOTIFICATION_INFO is a fixed key string.
 */
package de.dralalin.tbcommon.data;

import java.io.Serializable;

public class PushNotification implements Serializable{

    public enum NotificationType {
        fuelstation,
        cinema,
        offer,
        undefined,
        followup
    }

    public static final String LOCALTOPS_NOTIFICATION_INFO = "localtops_notification_info_key";

    public final NotificationType type;
    public final String localTopsId;

    public PushNotification(NotificationType type, String localTopsId) {
        this.type = type;
        this.localTopsId = localTopsId;
    }
}
