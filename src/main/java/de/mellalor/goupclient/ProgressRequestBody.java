/*
 * Stand-in for the missing swagger-codegen v3 (okhttp-gson) class of this client, written from
 * its callers in this repository.
 */
package de.mellalor.goupclient;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Wraps a request body and reports the bytes written to the listener.
 */
public class ProgressRequestBody extends RequestBody {

    /**
     * bytesWritten is cumulative over the whole body, and done becomes true once that total equals
     * the body's length.
     */
    public interface ProgressRequestListener {
        void onRequestProgress(long bytesWritten, long contentLength, boolean done);
    }

    private final RequestBody requestBody;

    private final ProgressRequestListener progressListener;

    public ProgressRequestBody(RequestBody requestBody, ProgressRequestListener progressListener) {
        this.requestBody = requestBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Every byte the wrapped body writes passes through the counting sink; the flush is needed
        // because bytes still held in this buffer would otherwise neither reach the real sink nor
        // be counted.
        BufferedSink bufferedSink = Okio.buffer(sink(sink));
        requestBody.writeTo(bufferedSink);
        bufferedSink.flush();
    }

    private Sink sink(Sink sink) {
        return new ForwardingSink(sink) {

            // Both counters belong to one sink, and sink() builds a new one on each writeTo, so a
            // second writeTo starts counting again from 0.
            long bytesWritten = 0L;
            long contentLength = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // The length is read once, on the first write.
                if (contentLength == 0) {
                    // Calls the outer contentLength, which delegates to the wrapped body; an
                    // unknown length of -1 is kept as well, so done is never reported true in that
                    // case.
                    contentLength = contentLength();
                }

                // Example: a 1000-byte body written as 600 then 400 bytes reports (600, 1000,
                // false) and then (1000, 1000, true).
                bytesWritten += byteCount;
                progressListener.onRequestProgress(bytesWritten, contentLength, bytesWritten == contentLength);
            }
        };
    }
}
