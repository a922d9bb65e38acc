/*
 * Enumerates the screens, overlays and features an event can come from; each RawEvent carries one
 * of these as its category.
 */
package de.evlavo.cdand.sdk.model.event;

public enum Category {
    NOTIFICATION,
    PRECALL_OVERLAY,
    PRECALL_SPAM_OVERLAY,
    POSTCALL_OVERLAY,
    POSTCALL_SPAM_OVERLAY,
    POSTCALL_ALTERNATIVES_OVERLAY,
    ACTIVATION_OVERLAY,
    DYNAMIC_INFORMATION_LINK,
    SETTINGS,
    APP_REVIEW_OVERLAY,
    CALL_INTERCEPTOR_ONLINE_BOOKING,
    APP_RECOMMENDATION_OVERLAY
}
