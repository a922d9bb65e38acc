package de.cyrilin.localtops.client.model;

/**
 * Body of POST /clients/attributes; AttributesRequestBodyNew and AttributesRequestBodyOld
 * implement it and Gson writes the fields of the runtime class.
 */
public interface AttributesRequestBody {
}
