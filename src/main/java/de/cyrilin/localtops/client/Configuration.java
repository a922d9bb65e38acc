/*
 * Static holder of one shared ApiClient that api classes fall back on when no client is given to
 * them.
 */
package de.cyrilin.localtops.client;

/**
 * Holds the process-wide default ApiClient that api classes built without an explicit client use.
 */
public class Configuration {
    /**
     * Created eagerly when the class is first loaded, with an empty base path until it is
     * configured.
     */
    private static ApiClient defaultApiClient = new ApiClient();

    /**
     * Get the default API client, which would be used when creating API
     * instances without providing an API client.
     *
     * @return Default API client
     */
    public static ApiClient getDefaultApiClient() {
        return defaultApiClient;
    }

    /**
     * Set the default API client, which would be used when creating API
     * instances without providing an API client.
     *
     * @param apiClient API client
     */
    public static void setDefaultApiClient(ApiClient apiClient) {
        defaultApiClient = apiClient;
    }
}
