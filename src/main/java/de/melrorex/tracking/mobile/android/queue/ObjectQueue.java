package de.melrorex.tracking.mobile.android.queue;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A queue of objects stored in a {@link QueueFile}.
 * <p>
 * Callers should call {@link #close()} to save resources when finished.
 *
 */
public abstract class ObjectQueue<T> implements Closeable, Iterable<T> {
    /**
     * Create a file-based ObjectQueue.
     */
    public static <T> ObjectQueue<T> create(QueueFile queueFile, Converter<T> converter) {
        // The queue takes over queueFile; closing the queue closes the file.
        return new FileObjectQueue<>(queueFile, converter);
    }

    /**
     * Enqueue an entry.
     */
    public abstract void add(T entry) throws IOException;

    /**
     * Knows how to convert bytes to a type {@code T}, as well as the reverse.
     */
    public interface Converter<T> {
        T from(byte[] in) throws IOException;

        /**
         * Writes t to out; from must be able to read back the same bytes.
         */
        void toStream(T t, OutputStream out) throws IOException;
    }
}
