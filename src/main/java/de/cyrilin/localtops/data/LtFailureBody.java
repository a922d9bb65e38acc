/*
 * Wraps an ApiException and parses its response body as JSON into an LtErrorBody with message,
 * display message and status. The first getter call does the parsing and caches the result in
 * parsed. The unparsed sentinel means no attempt has been made yet. A null exception is preset to
 * a second sentinel, so parsing never dereferences it. A missing message or bad JSON yields a body
 * whose message quotes the raw response, so getMessage returns a non-null string.
 */
package de.cyrilin.localtops.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import de.cyrilin.localtops.client.ApiException;
import de.cyrilin.localtops.tools.LtCall;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class LtFailureBody {
    private static final LtErrorBody unparsed = new LtErrorBody("unparsed", null, null);
    private static final LtErrorBody nullException = new LtErrorBody("null ApiException", null, null);

    public static class LtErrorBody {
        @Nonnull public final String message;
        @Nullable public final String displayMessage;
        @Nullable public final String status;

        public LtErrorBody(@Nonnull String message, @Nullable String displayMessage, @Nullable String status) {
            this.message = message;
            this.displayMessage = displayMessage;
            this.status = status;
        }

    }

    public final ApiException exception;
    /**
     * Compared by identity with the unparsed sentinel, so an error body that Gson parsed never
     * counts as unparsed.
     */
    private LtErrorBody parsed = unparsed;

    public LtFailureBody(@Nullable ApiException exception) {
        this.exception = exception;
        if (exception == null) {
            this.parsed = nullException;
        }
    }

    public LtFailureBody(LtCall.Outcome.Any<?> outcome) {
        this(outcome.exception);
    }

    @Nonnull
    public LtErrorBody getParsedBody() {
        // Once set to anything but the sentinel, including a fallback body, the stored result is
        // returned without parsing again.
        if (this.parsed != unparsed) return this.parsed;

        try {
            Gson gson = new GsonBuilder().create();
            this.parsed = gson.fromJson(this.exception.getResponseBody(), LtErrorBody.class);
            // Gson returns null for an empty body and leaves message null when the JSON lacks that
            // key; both would break the @Nonnull promise, so they are replaced.
            if (this.parsed == null || this.parsed.message == null) {
                this.parsed = new LtErrorBody("no message from '"+this.exception.getResponseBody()+"'", null, null);
            }
        } catch (JsonSyntaxException e) {
            // A syntax error is cached too, so later calls return this body and do not retry.
            this.parsed = new LtErrorBody("could not parse '"+this.exception.getResponseBody()+"': "+e, null, null);
        }

        return this.parsed;
    }

    @Nonnull
    public String getMessage() {
        return getParsedBody().message;
    }

    @Nullable
    public String getDisplaymessage() {
        return getParsedBody().displayMessage;
    }

    @Nullable public String getStatus() {
        return getParsedBody().status;
    }
}
