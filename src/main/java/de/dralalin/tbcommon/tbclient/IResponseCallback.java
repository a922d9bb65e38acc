package de.dralalin.tbcommon.tbclient;

import java.util.List;

/**
 * @param <R> result
 */
public interface IResponseCallback<R> {
    /**
     * Called when an operation with the API is finished.
     */
    void done(final String query, final R aResult, final List<String> warnings);
}
