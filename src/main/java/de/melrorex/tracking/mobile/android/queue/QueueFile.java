// The file-backed byte queue that the tracking library's queue package is built on, written from its
// callers: only what ObjectQueue, FileObjectQueue and PersistQueueHandler call. The entries are kept in memory
// and the whole file is rewritten on each change: a 4-byte count, then per entry a 4-byte length and
// the bytes.
package de.melrorex.tracking.mobile.android.queue;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Holds every entry in memory and mirrors it to the file: each add and each head removal rewrites
 * the whole file, so the file always holds the full current list, which the constructor reads back
 * in the same order.
 */
public final class QueueFile implements Closeable, Iterable<byte[]> {

    private final File file;
    /**
     * Oldest entry first; index 0 is the head that the iterator's remove takes off.
     */
    private final List<byte[]> entries = new ArrayList<>();

    private QueueFile(File file) throws IOException {
        this.file = file;
        // A missing or empty file starts an empty queue; a file shorter than its counts claim ends
        // in an EOFException from readInt or readFully, so build fails.
        if (file.exists() && file.length() > 0) {
            try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                final int count = in.readInt();
                for (int i = 0; i < count; i++) {
                    final byte[] data = new byte[in.readInt()];
                    in.readFully(data);
                    entries.add(data);
                }
            }
        }
    }

    public synchronized void add(byte[] data, int offset, int count) throws IOException {
        // Copies the slice, so later changes to the caller's array do not reach the queue; offset
        // 2 with count 3 stores bytes 2 to 4.
        entries.add(Arrays.copyOfRange(data, offset, offset + count));
        write();
    }

    /**
     * Builds the whole image in memory, then truncates and writes the file in one go; entries of 3
     * and 5 bytes give 4 + (4 + 3) + (4 + 5) = 20 bytes.
     */
    private void write() throws IOException {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(entries.size());
        for (byte[] entry : entries) {
            out.writeInt(entry.length);
            out.write(entry);
        }
        out.flush();
        try (FileOutputStream fileOut = new FileOutputStream(file)) {
            bytes.writeTo(fileOut);
        }
    }

    /**
     * Iterates from the head; {@code remove()} removes the entry just returned, which must be the head.
     */
    @Override
    public Iterator<byte[]> iterator() {
        return new Iterator<byte[]>() {
            // Index of the entry that next() returns; it is 1 only right after the first next(),
            // the one state in which remove is allowed.
            private int next = 0;

            @Override
            public boolean hasNext() {
                synchronized (QueueFile.this) {
                    return next < entries.size();
                }
            }

            @Override
            public byte[] next() {
                synchronized (QueueFile.this) {
                    if (next >= entries.size()) {
                        throw new NoSuchElementException();
                    }
                    return entries.get(next++);
                }
            }

            @Override
            public void remove() {
                synchronized (QueueFile.this) {
                    if (next != 1) {
                        throw new UnsupportedOperationException("Removal is only permitted from the head.");
                    }
                    entries.remove(0);
                    // Back to 0 because the former second entry is now the head, so the same
                    // iterator can take and remove the next head.
                    next = 0;
                    try {
                        write();
                    } catch (IOException e) {
                        // The IOException leaves remove unchecked; sneakyThrow always throws, so
                        // the cast to Error never runs and only lets the line end in throw. The
                        // entry is already gone from memory when the write fails.
                        throw (Error) sneakyThrow(e);
                    }
                }
            }
        };
    }

    /**
     * Nothing to release: each write opens and closes its own stream.
     */
    @Override
    public void close() throws IOException {
    }

    @Override
    public String toString() {
        return "QueueFile{file=" + file + ", size=" + entries.size() + '}';
    }

    /**
     * Throws {@code t} unchecked; the return type only lets callers write {@code throw}.
     */
    static Object sneakyThrow(Throwable t) {
        // The type argument makes the compiler treat the throws clause as unchecked; at run time
        // the cast is erased, so t itself is thrown.
        QueueFile.<RuntimeException>throwUnchecked(t);
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    public static final class Builder {
        private final File file;

        public Builder(File file) {
            // Rejects null when the builder is made, before build() reads the file.
            if (file == null) {
                throw new NullPointerException("file == null");
            }
            this.file = file;
        }

        public QueueFile build() throws IOException {
            return new QueueFile(file);
        }
    }
}
