/*
 * Stand-in for the missing swagger-codegen v3 (okhttp-gson) class of this client, written from
 * its callers in this repository.
 */
package de.mellalor.mytbclient;

/**
 * Holds the client that api classes built without an explicit ApiClient use.
 */
public class Configuration {
    /**
     * One static client shared by every user of this class, built eagerly when Configuration is
     * first loaded, before anyone can call the setter.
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
        // Replaces the shared client; code that already took the previous one from the getter
        // keeps using that one.
        defaultApiClient = apiClient;
    }
}
