/*
 * Is a plain HashMap of group key to subkey list, so it inherits map equality, hashing and null
 * handling, and adds no methods.
 */
package de.cyrilin.localtops.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Free-form filters of a generic content search: filter group key to the selected subkeys.
 * FreeformParameterApiClient sends each entry as its own query parameter.
 */
@Schema(description = "")
public class GenericFilters extends HashMap<String, List<String>> implements Serializable {
  private static final long serialVersionUID = 1L;
}
