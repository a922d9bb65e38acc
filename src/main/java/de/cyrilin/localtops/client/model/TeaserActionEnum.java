/*
 * Maps the two teaser action kinds to the strings used on the wire, and Gson reads and writes them
 * through the nested Adapter, which relies on fromValue and getValue.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Art der Aktion eines Teasers
 */
@JsonAdapter(TeaserActionEnum.Adapter.class)
public enum TeaserActionEnum {
	URL("URL"), ANGEBOT("Angebot");

	private String value;

	TeaserActionEnum(String value) {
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
	 * Compares text with each constant's value case-sensitively, so "Angebot" gives ANGEBOT, while
	 * "ANGEBOT" or null gives null.
	 */
	public static TeaserActionEnum fromValue(String text) {
		for (TeaserActionEnum b : TeaserActionEnum.values()) {
			if (String.valueOf(b.value).equals(text)) {
				return b;
			}
		}
		return null;
	}
	
	public static class Adapter extends TypeAdapter<TeaserActionEnum> {
		  @Override
		  public void write(final JsonWriter jsonWriter, final TeaserActionEnum enumeration) throws IOException {
			String value = String.valueOf(enumeration.getValue());
		    jsonWriter.value(value);
		  }

		  @Override
		  public TeaserActionEnum read(final JsonReader jsonReader) throws IOException {
			  // Reads the JSON string and resolves it through fromValue, so an unknown string
			  // yields null rather than an error.
			  String value = jsonReader.nextString();
		    return TeaserActionEnum.fromValue((String)(value));
		  }
		}
}
