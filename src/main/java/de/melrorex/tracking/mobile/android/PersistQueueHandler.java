/*
 * Persists tracking requests in a file-backed queue that is opened lazily on the first enqueue or
 * drain. drain hands requests to a callback in queue order and deletes each one only after the
 * callback succeeds.
 */
package de.melrorex.tracking.mobile.android;

import de.melrorex.tracking.mobile.android.queue.ObjectQueue;
import de.melrorex.tracking.mobile.android.queue.QueueFile;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantReadWriteLock;

class PersistQueueHandler implements Closeable {

    interface ForEachAction<T> {
        void process(T item) throws IOException;
    }

    private static final ObjectQueue.Converter<Request> converter = new RequestConverter();

    private final File file;
    private ObjectQueue<Request> queue;

    private ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * The null check fails at once rather than at the first queue access.
     */
    PersistQueueHandler(File file) {
        if(file == null) {
            throw new NullPointerException();
        }
        this.file = file;
    }

    private ObjectQueue<Request> createQueue() throws IOException {
        return ObjectQueue.create(new QueueFile.Builder(file).build(), converter);
    }

    /**
     * Removal follows process, so if process throws, that request and all later ones stay queued
     * and a later drain starts again from it.
     */
    void drain(ForEachAction<Request> action) throws IOException {
        if(queue == null) {
            queue = createQueue();
        }
        Iterator<Request> iterator = queue.iterator();
        while (iterator.hasNext()) {
            Request event = iterator.next();
            action.process(event);
            iterator.remove();
        }
    }

    void enqueue(Request req) throws IOException {
        if(queue == null) {
            queue = createQueue();
        }
        queue.add(req);
    }

    @Override
    public void close() throws IOException {
        // Does nothing if the queue was never opened.
        if(queue != null) {
            queue.close();
        }
    }
}
