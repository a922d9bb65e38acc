package de.cyrilin.localtops.client.model;

/**
 * Body of POST /feedback/trackings/search; the KeyLocation, CatListLocation and
 * QuicksearchLocation variants implement it.
 */
public interface TrackingSearchRequest {
}
