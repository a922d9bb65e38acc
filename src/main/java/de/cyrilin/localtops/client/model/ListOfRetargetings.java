/*
 * Types a JSON array of Retargeting objects so that Gson can read the concrete element type from
 * the fixed generic superclass.
 */
package de.cyrilin.localtops.client.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Retargetings of one slot of the start page summary (Summary.retargetings).
 */
@Schema(description = "")
public class ListOfRetargetings extends ArrayList<Retargeting> implements Serializable {
  private static final long serialVersionUID = 1L;
}
