/*
 * Lists the retargeting contexts, each tied to the exact string that appears in JSON. @JsonAdapter
 * makes Gson use the Adapter below, so that string, not the constant name, is written and read.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Kontext für Retargeting
 */
@JsonAdapter(RetargetingContextEnum.Adapter.class)
public enum RetargetingContextEnum {
  TREFFERLISTE("trefferliste"),
  STARTSEITE_BLOCK_1("Startseite Block #1"),
  ANGEBOTE_STARTSEITE_BLOCK_1("Angebote Startseite block #1"),
  TERMINE_STARTSEITE_BLOCK_1("Termine Startseite Block #1");

  private String value;

  private RetargetingContextEnum(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  /**
   * Scans the constants with case-sensitive equals. Text that matches none, including null or
   * "Trefferliste" with a capital T, returns null rather than throwing.
   */
  public static RetargetingContextEnum fromValue(String text) {
    for (RetargetingContextEnum b : RetargetingContextEnum.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

	public static class Adapter extends TypeAdapter<RetargetingContextEnum> {
	  @Override
	  public void write(JsonWriter jsonWriter, RetargetingContextEnum enumeration) throws IOException {
	    jsonWriter.value(String.valueOf(enumeration.getValue()));
	  }
	
	  @Override
	  public RetargetingContextEnum read(JsonReader jsonReader) throws IOException {
	    // An unknown string in the JSON therefore becomes a null field instead of an error.
	    String value =  jsonReader.nextString();
	    return RetargetingContextEnum.fromValue(String.valueOf(value));
	  }
	}
}
