/*
 * Background worker that drains a shared BlockingQueue of Requests and hands each one to a
 * NetworkClient. run() first reloads the requests persisted under the MD5 hash of the tracker id.
 * It then loops taking requests, dropping any older than 30 minutes and backing off exponentially
 * while the device has no connection. A failed send puts the request back and ends the task; an
 * interrupt ends the loop and is followed by a best-effort flush of up to 1000 queued requests.
 * When the shared queue is full, offer fails and the request is not kept.
 */
package de.melrorex.tracking.mobile.android;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;

class DefaultQueueMaintenanceTask implements QueueMaintenanceTask {

    private static final Log log = Log.forClass(DefaultQueueMaintenanceTask.class);

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    private final BlockingQueue<Request> queue;
    private final NetworkClient client;
    private final Tracker.Config config;

    DefaultQueueMaintenanceTask(
            BlockingQueue<Request> queue,
            NetworkClient client,
            Tracker.Config config) {
        this.queue = queue;
        this.client = client;
        this.config = config;
    }

    @Override
    public void run() {
        // Restore persisted requests
        restorePersistedRequests();
        // Back-off doubles before each sleep and is capped at one minute, giving 2000, 4000, 8000,
        // 16000, 32000 and then 60000 ms; it drops back to 1000 once a request finds the network
        // up.
        long backoff = 1000L; // start with a second
        while (!Thread.interrupted()) {
            try {
                // take() blocks until a request arrives; an interrupt while waiting is handled by
                // the InterruptedException handler below.
                Request request = queue.take();
                if (request == null) {
                    continue;
                }

                // Check if request too old and drop it if necessary
                if (System.currentTimeMillis() - request.timestamp
                        > 30L * 60L * 1000L) {
                    log.verbose("Request removed, too old: %s",
                            request.toString());
                    continue;
                }

                // Check if network is available
                if (config.mode() != Tracker.Config.Mode.OFF) {
                    if (!AndroidUtil.isNetworkConnected(config.getContext())) {
                        // offer does not block; if the queue is full, the request is not kept.
                        if (!queue.offer(request)) {
                            log.debug(
                                    "Request not put back to queue due inusufficient queue capacity");
                        }
                        // Handle network failure with exponential back-off
                        backoff *= 2;
                        if (backoff > 60000L) { // max. one minute
                            backoff = 60000L;
                        }
                        log.verbose("Sleeping " + backoff + " ms.");
                        Thread.sleep(backoff);
                        continue;
                    }
                }
                // Reset back-off strategy when network is available
                backoff = 1000L;

                try {
                    boolean success = client.sendRequest(request);
                    // On a false result the request is requeued and run returns at once, skipping
                    // the final flush.
                    if (!success) {
                        log.debug(
                                "Sending request not successful");
                        // Try again
                        requeueRequest(request);
                        // No more tries to send requests in this thread
                        return;
                    } else {
                        log.verbose(
                                "Successfully sent request");
                    }
                } catch (IOException e) {
                    log.warn(
                            "Error while sending request (%s)", e,
                            request);
                    // Same exit as a false result, but the request is offered back directly.
                    if (!queue.offer(request)) {
                        log.debug(
                                "Request not put back to queue due inusufficient queue capacity");
                    }
                    return;
                }
            } catch (InterruptedException e) {
                // Restoring the flag lets the while condition see it; Thread.interrupted() then
                // clears it and the loop ends.
                log.debug(
                        "Interrupted while sleeping");
                // We found the interruption signal and thus were compliant exit
                // the thread:
                Thread.currentThread().interrupt();
            }
        }
        // Send remaining queued requests
        sendQueuedRequests();
        log.verbose("Maintanance task ending.");
    }

    /**
     * Reads the file named by the MD5 hash of config.id() in the app's files directory and offers
     * each decodable request younger than 30 minutes back to the queue; unlike in run, a request
     * exactly 30 minutes old is dropped here. Failures are only logged, and once the handler is
     * opened it is closed on every path.
     */
    private void restorePersistedRequests() {
        String name = null;
        try {
            name = Util.getMD5Hash(config.id());
        } catch (NoSuchAlgorithmException e) {
            log.debug("Error obtaining hash from id", e);
            return;
        }
        File queueFile = new File(config.getContext().getFilesDir(), name);
        PersistQueueHandler handler = new PersistQueueHandler(
                queueFile);
        try {
            handler.drain(new PersistQueueHandler.ForEachAction<Request>() {
                @Override
                public void process(Request data) {
                    if (data == null) {
                        log.debug("Error decoding request.");
                        return;
                    }
                    if (System.currentTimeMillis() - data.timestamp
                            >= 30L * 60L * 1000L) {
                        log.debug("Request too old.");
                        return;
                    }
                    
                    if (!queue.offer(data)) {
                        log.debug(
                                "Request not put back to queue due inusufficient queue capacity");
                    }
                }
            });
        } catch (IOException e) {
            log.debug("Error processing pesistent queue", e);
        } finally {
            try {
                handler.close();
            } catch (IOException e2) {
                log.debug("Error closing persisten queue handler: "
                        + queueFile.getAbsolutePath(), e2);
            }
        }
    }

    void sendQueuedRequests() {
        List<Request> requests = new ArrayList<Request>();
        // Takes at most 1000 requests without waiting and sends them in order; a false result is
        // only logged, but the first IOException ends the loop.
        int size = queue.drainTo(requests, 1000);
        if (size > 0) {
            for (Request request : requests) {
                try {
                    boolean success = client.sendRequest(request);
                    if (!success) {
                        log.debug(
                                "Sending request not successful");
                    } else {
                        log.verbose(
                                "Successfully sent request");
                    }
                } catch (IOException e) {
                    log.debug(
                            "Error while sending request (%s)",
                            request, e);
                    // Exit
                    return;
                }
            }
        }
    }

    /**
     * Logs at warn level when a full queue rejects the request.
     */
    void requeueRequest(Request request) {
        if (queue.offer(request)) {
            log.verbose("Put request to queue");
        } else {
            log.warn("Could not put request to queue");
        }
    }

    public static class DefaultQueueMaintenanceTaskFactory implements
            QueueMaintenanceTask.QueueMaintenanceTaskFactory<DefaultQueueMaintenanceTask> {
        @Override
        public DefaultQueueMaintenanceTask create(
                BlockingQueue<Request> queue, NetworkClient networkClient,
                Tracker.Config config) {
            return new DefaultQueueMaintenanceTask(queue, networkClient, config);
        }

    }
}
