package de.cyrilin.localtops.client.api;

import de.cyrilin.localtops.client.ApiClient;

/**
 * Favourites of the client: list all and delete one per kind.
 * The operations are those of {@link LtApiAll}, which builds every LocalTops call; paths, query names
 * and bodies are listed in the table at the top of LtApiAsync.kt.
 */
public class FavouritesApi extends LtApiAll {

    public FavouritesApi() {
        super();
    }

    public FavouritesApi(ApiClient apiClient) {
        super(apiClient);
    }
}
