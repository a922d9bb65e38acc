/*
 * Enumerates the event labels, which name the specific element or variant of an action.
 * TrackingEvent uses the constant name as its label string, with a suffix added for alternatives.
 */
package de.evlavo.cdand.sdk.model.event;

public enum Label {
    STANDARD,
    OETB,
    TB,
    GS,
    SPAM,
    ALTERNATIVES,
    SUPPRESSED_NUM,
    NO_CONNECTION,
    NO_DETAILS,
    LOCAL_KNOWN,
    ADDRESS,
    NUMBER,
    WEBSITE,
    SAVE,
    PROFILE,
    SETTINGS,
    BOOKING_LINK,
    POSTPONE,
    ACCEPT,
    RATE,
    ACTIVATION,
    SYSTEM_ALERT_WINDOW_PERMISSION,
    SPAM_PROTECTION,
    CALLER_ID,
    ADDRESS_BOOK_ACCESS,
    NOTIFICATIONS,
    TROUBLESHOOTING,
    DEVICE_SETTINGS,
    GOOD,
    BAD,
    FEEDBACK,
    REVIEW,
    MORE,
    CALL_INTERCEPTOR_ONLINE_BOOKING,
    CALL,
    SHARE
}
