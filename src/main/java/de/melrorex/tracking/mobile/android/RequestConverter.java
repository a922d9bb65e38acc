/*
 * Serializes a Request for the queue and parses it back in a fixed big-endian layout: type ordinal
 * (4 bytes), protocol ordinal (4 bytes), timestamp (8 bytes), then id and parameters, each as a
 * 4-byte byte count followed by UTF-8 bytes. toStream writes these fields through the write
 * helpers, and from reads them back in the same order, so both sides must change together.
 * Reordering the Request.Type or Tracker.Config.Protocol constants changes what stored ordinals
 * decode to.
 */
package de.melrorex.tracking.mobile.android;

import de.melrorex.tracking.mobile.android.queue.ObjectQueue;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * Converts requests to and from the big-endian binary form kept in the request queue.
 */
/* default */ class RequestConverter implements ObjectQueue.Converter<Request> {

    /**
     * Most significant byte first, so 0x01020304 becomes {1, 2, 3, 4}, which matches the
     * big-endian default of the ByteBuffer reads in from.
     */
    private static void packInt(byte[] bb, int val) {
        bb[3] = (byte) (val);
        bb[2] = (byte) (val >>> 8);
        bb[1] = (byte) (val >>> 16);
        bb[0] = (byte) (val >>> 24);
    }

    private static void packLong(byte[] bb, long val) {
        bb[7] = (byte) (val);
        bb[6] = (byte) (val >>> 8);
        bb[5] = (byte) (val >>> 16);
        bb[4] = (byte) (val >>> 24);
        bb[3] = (byte) (val >>> 32);
        bb[2] = (byte) (val >>> 40);
        bb[1] = (byte) (val >>> 48);
        bb[0] = (byte) (val >>> 56);
    }

    private static Long readLong(ByteBuffer buffer) throws IOException {
        if (buffer.remaining() < 8) {
            return null;
        }
        return buffer.getLong();
    }

    /**
     * Returns null when the prefix or the body is cut short, e.g. a prefix of 10 with only 6 bytes
     * left.
     */
    private static String readString(ByteBuffer buffer) throws IOException {
        if (buffer.remaining() < 4) {
            return null;
        }
        final int len = buffer.getInt();
        if  (buffer.remaining() < len) {
            return null;
        }
        final byte[] strBytes = new byte[len];
        buffer.get(strBytes);
        return new String(strBytes, DefaultQueueMaintenanceTask.UTF_8);
    }

    /**
     * An ordinal outside 0 to length-1 yields null instead of an exception.
     */
    private static <T extends Enum> T readEnum(ByteBuffer buffer, Class<T> enumClass) {
        if (buffer.remaining() < 4) {
            return null;
        }
        final int listened = buffer.getInt();
        final T[] values = enumClass.getEnumConstants();
        if (listened >= values.length || listened < 0) {
            return null;
        }
        return values[listened];
    }

    private static void writeInt(OutputStream writer, int listen) throws IOException {
        byte[] bb = new byte[4];
        packInt(bb, listen);
        writer.write(bb);
    }

    private static void writeLong(OutputStream writer, long listen) throws IOException {
        byte[] bb = new byte[8];
        packLong(bb, listen);
        writer.write(bb);
    }

    /**
     * The prefix counts encoded bytes, not characters, so multi-byte UTF-8 text still reads back
     * with the right length.
     */
    private static void writeString(OutputStream writer, String s) throws IOException {
        final byte[] strBytes = s.getBytes(DefaultQueueMaintenanceTask.UTF_8);
        writeInt(writer, strBytes.length);
        writer.write(strBytes);
    }

    /**
     * Returns null as soon as a field is missing or an ordinal is out of range; any bytes after
     * the parameters are ignored.
     */
    @Override
    public Request from(byte[] listen) throws IOException {
        String client = null;
        String params = null;
        Request.Type type = null;
        Tracker.Config.Protocol protocol = null;
        long timestamp = 0L;

        ByteBuffer buffer = ByteBuffer.wrap(listen);
        type = readEnum(buffer, Request.Type.class);
        if (type == null) {
            return null;
        }

        protocol = readEnum(buffer, Tracker.Config.Protocol.class);
        if (protocol == null) {
            return null;
        }

        Long rdLong = readLong(buffer);
        if (rdLong == null) {
            return null;
        }
        timestamp = rdLong;

        client = readString(buffer);
        if (client == null) {
            return null;
        }
        params = readString(buffer);
        if (params == null) {
            return null;
        }

        return new Request(client, timestamp, type, protocol, params);
    }

    /**
     * A null type, protocol, id or parameters ends in a NullPointerException partway through,
     * after the earlier fields may already have been written to the stream.
     */
    @Override
    public void toStream(Request entity, OutputStream writer) throws IOException {
        writeInt(writer, entity.type.ordinal());
        writeInt(writer, entity.protocol.ordinal());
        writeLong(writer, entity.timestamp);
        writeString(writer, entity.id);
        writeString(writer, entity.parameters);
    }
}
