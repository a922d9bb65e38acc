/*
 * Stores entries of type T in a QueueFile as byte records. add serializes each entry through the
 * Converter into a reused in-memory buffer and appends those bytes, while the iterator reads
 * records back and converts each one on demand. Removing through the iterator deletes the
 * underlying record, and close closes the QueueFile.
 */
package de.melrorex.tracking.mobile.android.queue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;

/**
 * {@link ObjectQueue} backed by a {@link QueueFile}; entries are converted
 * to and from bytes with a {@link ObjectQueue.Converter}.
 *
 * @param <T> type of the queued entries
 */
final class FileObjectQueue<T> extends ObjectQueue<T> {
    private final QueueFile queueFile;
    private final ExposedByteArrayStream buffer = new ExposedByteArrayStream();
    final Converter<T> converter;

    FileObjectQueue(QueueFile queueFile, Converter<T> converter) {
        this.queueFile = queueFile;
        this.converter = converter;
    }

    @Override
    public void add(T entry) throws IOException {
        // The buffer is shared by all add calls, so it is reset first; otherwise the previous
        // entry's bytes would come before the new ones.
        buffer.reset();
        converter.toStream(entry, buffer);
        // The exposed internal array may be longer than the written data, so only size() bytes
        // from offset 0 are appended, without the copy toByteArray would make.
        queueFile.add(buffer.getBuffer(), 0, buffer.size());
    }

    @Override
    public void close() throws IOException {
        queueFile.close();
    }

    @Override
    public Iterator<T> iterator() {
        return new FileObjectIterator(queueFile.iterator());
    }

    @Override
    public String toString() {
        return "FileObjectQueue{" +
                "queueFile=" + queueFile +
                '}';
    }

    private final class FileObjectIterator implements Iterator<T> {
        final Iterator<byte[]> bytesIterator;

        FileObjectIterator(Iterator<byte[]> bytesIterator) {
            this.bytesIterator = bytesIterator;
        }

        @Override
        public boolean hasNext() {
            return bytesIterator.hasNext();
        }

        @Override
        public T next() {
            byte[] data = bytesIterator.next();
            try {
                return converter.from(data);
            } catch (IOException e) {
                // Iterator.next cannot declare the checked IOException, so it is passed to
                // QueueFile.sneakyThrow instead of being wrapped.
                throw (Error) QueueFile.sneakyThrow(e);
            }
        }

        @Override
        public void remove() {
            bytesIterator.remove();
        }
    }

    /**
     * A {@link ByteArrayOutputStream} that grants access to its internal byte array.
     *
     */
    private static final class ExposedByteArrayStream extends ByteArrayOutputStream {
        ExposedByteArrayStream() {
        }

        byte[] getBuffer() {
            return buf;
        }
    }

}
