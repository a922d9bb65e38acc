/*
 * A name and value pair that a request sends as one HTTP header.
 */
package de.evlavo.cdand.model.api.http.header;

public interface HeaderField {
  String getValue();

  String getName();
}
