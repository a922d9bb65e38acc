/*
 * Types a JSON array of PriceBlock entries so that Gson can read the element type from the fixed
 * generic superclass.
 */
package de.cyrilin.localtops.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Price blocks of a fuel station, one per fuel type.
 */
@Schema(description = "Preise")
public class Prices extends ArrayList<PriceBlock> implements Serializable {
  private static final long serialVersionUID = 1L;
}
