/*
 * IOException that carries the HTTP status next to the message, so callers catching IOException
 * also catch every status failure.
 */
package de.evlavo.cdand.model.api.http.exception;

import java.io.IOException;

public class HttpStatusCodeException
        extends IOException {

    private final int mStatus;

    public HttpStatusCodeException(int status, String msg) {
        super(msg);
        mStatus = status;
    }

    public int getStatus() {
        return mStatus;
    }
}
