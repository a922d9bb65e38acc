/*
 * Decorates another RequestBody: content type and length pass straight through. writeTo routes the
 * wrapped body's bytes through a counting sink, which calls the listener after each chunk it
 * forwards.
 */
package de.cyrilin.localtops.client;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Request body wrapper that reports the bytes written so far to a listener.
 */
public class ProgressRequestBody extends RequestBody {

    /**
     * Receives the running byte total, the body length, and whether the two are equal.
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
        // Buffering the counting sink and flushing after writeTo pushes the last buffered chunk
        // through it, so the final progress event fires.
        BufferedSink bufferedSink = Okio.buffer(sink(sink));
        requestBody.writeTo(bufferedSink);
        bufferedSink.flush();
    }

    private Sink sink(Sink sink) {
        return new ForwardingSink(sink) {

            long bytesWritten = 0L;
            long contentLength = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // The length is fetched on the first write. If contentLength is -1 (unknown), done
                // is never true. Example: a 1000-byte body written as 600 then 400 bytes reports
                // 600/1000 false, then 1000/1000 true.
                if (contentLength == 0) {
                    contentLength = contentLength();
                }

                // Counted only after super.write returns, so a write that throws reports no
                // progress.
                bytesWritten += byteCount;
                progressListener.onRequestProgress(bytesWritten, contentLength, bytesWritten == contentLength);
            }
        };
    }
}
