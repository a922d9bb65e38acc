package de.melrorex.tracking.mobile.android;

import java.io.IOException;

/**
 * Sends requests to the tracking endpoints
 *
 */
public interface NetworkClient {

    public static final class Statistics {
        /**
         * Start of the collection period that the count belongs to.
         */
        final long timestampMillis;
        final int count;

        Statistics(long timestampMillis, int count) {
            this.timestampMillis = timestampMillis;
            this.count = count;
        }
    }

    /**
     * Creates a client per configuration, allowing the transport to be swapped.
     */
    public static interface NetworkClientFactory<T extends NetworkClient> {
        T create(Tracker.Config configuration);
    }

    /**
     * Send this request.
     *
     * @param request the {@link Request} to send
     * @return <code>true</code> if the request has been sent
     */
    boolean sendRequest(Request request) throws IOException ;

    /**
     * Returns the statistics of the current collection period.
     *
     * @return the current {@link Statistics}
     */
    Statistics getStatistics();

    /**
     * Resets the internal Statistics
     */
    void resetStatistics();

}
