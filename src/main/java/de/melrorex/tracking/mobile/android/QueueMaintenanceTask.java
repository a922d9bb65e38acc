package de.melrorex.tracking.mobile.android;

import java.util.concurrent.BlockingQueue;

/**
 * A task capable of performing maintenance on the tracking queue
 *
 */
public interface QueueMaintenanceTask extends Runnable {

    public static interface QueueMaintenanceTaskFactory<T extends QueueMaintenanceTask> {
        /**
         * Builds a maintenance task bound to the in-memory queue, the network client and the
         * config.
         */
        T create(BlockingQueue<Request> queue, NetworkClient netClient, Tracker.Config config);
    }
}
