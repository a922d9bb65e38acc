/*
 * Holds the onboarding state for delivery scheduling: a Frequency, two long time values and a
 * postpone counter. The counter has no setter; it changes only through increasePostponeCounter and
 * resetPostponeCounter.
 */
package de.evlavo.cdand.sdk.model.onboarding;

public class OnboardingData {

    /**
     * No constructor sets this, so it stays null until setFrequency is called.
     */
    private Frequency frequency;
    private long postponedOn;
    private long lastNotificationDeliveryDate;
    /**
     * Starts at 0 from the field default. Each increase adds one with no upper bound.
     */
    private int postponeCounter;

    public Frequency getFrequency() {
        return this.frequency;
    }

    public void setFrequency(Frequency frequency) {
        this.frequency = frequency;
    }

    public long getPostponedOn() {
        return this.postponedOn;
    }

    public void setPostponedOn(long postponedOn) {
        this.postponedOn = postponedOn;
    }

    public int getPostponeCounter() {
        return this.postponeCounter;
    }

    public void resetPostponeCounter() {
        this.postponeCounter = 0;
    }

    public void increasePostponeCounter() {
        this.postponeCounter++;
    }

    public long getLastNotificationDeliveryDate() {
        return this.lastNotificationDeliveryDate;
    }

    public void setLastNotificationDeliveryDate(long lastNotificationDeliveryDate) {
        this.lastNotificationDeliveryDate = lastNotificationDeliveryDate;
    }

}
