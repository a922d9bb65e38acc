/*
 * Stand-in for the missing swagger-codegen v3 (okhttp-gson) class of this client, written from
 * its callers in this repository.
 */
package de.cyrilin.tb.client;

import java.util.List;
import java.util.Map;

/**
 * Receives the result of an asynchronous API call: exactly one of onFailure or onSuccess ends the
 * call, and progress calls may come before it.
 */
public interface ApiCallback<T> {

    /**
     * This is called when the API call fails.
     *
     * @param e is the exception that indicates why the API call failed
     * @param statusCode status code of the response
     * @param responseHeaders headers of the response
     */
    void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders);

    /**
     * This is called when the API call succeeded.
     *
     * @param result the result of the call
     * @param statusCode status code of the response
     * @param responseHeaders the headers of the response
     */
    void onSuccess(T result, int statusCode, Map<String, List<String>> responseHeaders);

    /**
     * This is called when an upload makes progress.
     *
     * @param bytesWritten number of bytes already written
     * @param contentLength total content length of the request
     * @param done {@code true} if this is the last write
     */
    void onUploadProgress(long bytesWritten, long contentLength, boolean done);

    /**
     * This is called when a download makes progress.
     *
     * @param bytesRead number of bytes already read from the response
     * @param contentLength content length of the response
     * @param done {@code true} if this is the last read
     */
    void onDownloadProgress(long bytesRead, long contentLength, boolean done);
}
