/*
 * Stand-in for the missing swagger-codegen v3 (okhttp-gson) class of this client, written from
 * its callers in this repository.
 */
package de.cyrilin.tb.client.auth;

import de.cyrilin.tb.client.Pair;

import java.util.List;
import java.util.Map;

/**
 * The "bearerAuth" entry: sends "Authorization: Bearer &lt;token&gt;" once a token is set.
 */
public class OAuth implements Authentication {
    /**
     * Null until setAccessToken is called; while it is null, applyToParams adds nothing, so
     * requests go out without an Authorization header.
     */
    private String accessToken;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public void applyToParams(List<Pair> queryParams, Map<String, String> headerParams) {
        if (accessToken != null) {
            // put replaces any Authorization value already in the map; query parameters are never
            // touched.
            headerParams.put("Authorization", "Bearer " + accessToken);
        }
    }
}
