package de.evlavo.cdand.sdk.model.onboarding;

public class Frequency {

    private int limit; // number of deliveries within the time frame
    private int revivalDays; // days after which the count of deliveries is reset
    private int intervalDays; // days between checks for new deliveries

    /**
     * The parameter order differs from the field order: interval comes first, then limit, then
     * revival days. Callers that pass the arguments positionally must follow this order.
     */
    public Frequency(int intervalDays, int limit, int revivalDays) {
        this.limit = limit;
        this.revivalDays = revivalDays;
        this.intervalDays = intervalDays;
    }

    public int getLimit() {
        return this.limit;
    }

    public int getRevivalDays() {
        return this.revivalDays;
    }

    public int getIntervalDays() {
        return this.intervalDays;
    }

}
