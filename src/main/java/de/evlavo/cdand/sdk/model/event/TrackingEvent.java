/*
 * Flattens a RawEvent into string names of its category, action and label for tracking. A null
 * enum leaves its field null. For an alternative contact the label gets a suffix, so SPAM with
 * index 2 becomes "SPAM_ALTERNATIVE_2".
 */
package de.evlavo.cdand.sdk.model.event;

/**
 * {@link RawEvent} flattened to category, action and label names for tracking.
 */
public class TrackingEvent {

    private String category;
    private String action;
    private String label;

    public TrackingEvent(final RawEvent rawEvent) {
        if (rawEvent.getCategory() != null) {
            this.category = rawEvent.getCategory().name();
        }
        if (rawEvent.getAction() != null) {
            this.action = rawEvent.getAction().name();
        }
        if (rawEvent.getLabel() != null) {
            this.label = rawEvent.getLabel().name();
            // The suffix is added only when a label is present and the index is above 0.
            if (rawEvent.getContactIndex() > 0) {
                this.label += "_ALTERNATIVE_" + rawEvent.getContactIndex();
            }
        }
    }
}
