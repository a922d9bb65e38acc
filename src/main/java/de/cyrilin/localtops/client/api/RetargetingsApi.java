/*
 * Adds no operations of its own; both constructors pass straight to LtApiAll, the second handing
 * over the ApiClient that will carry every request.
 */
package de.cyrilin.localtops.client.api;

import de.cyrilin.localtops.client.ApiClient;

/**
 * Retargeting banners for a context and position.
 * The operations are those of {@link LtApiAll}, which builds every LocalTops call; paths, query names
 * and bodies are listed in the table at the top of LtApiAsync.kt.
 */
public class RetargetingsApi extends LtApiAll {

    public RetargetingsApi() {
        super();
    }

    public RetargetingsApi(ApiClient apiClient) {
        super(apiClient);
    }
}
