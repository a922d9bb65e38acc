/*
 * Stand-in for the missing swagger-codegen v3 (okhttp-gson) class of this client, written from
 * its callers in this repository.
 */
package de.cyrilin.tb.client.auth;

import de.cyrilin.tb.client.Pair;

import java.util.List;
import java.util.Map;

/**
 * Implementations add their credentials by changing the given query list and header map in place.
 */
public interface Authentication {
    /**
     * Apply authentication settings to header and query params.
     *
     * @param queryParams List of query parameters
     * @param headerParams Map of header parameters
     */
    void applyToParams(List<Pair> queryParams, Map<String, String> headerParams);
}
