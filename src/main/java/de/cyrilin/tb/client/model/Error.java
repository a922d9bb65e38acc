/*
 * Models the standard error body: a code from a fixed set, plus message, description and links
 * strings, read from and written to JSON through Gson. The nested CodeEnum carries its own
 * TypeAdapter, so the code travels as its digit string, such as "404", rather than as the constant
 * name. As in the other model classes, mutators are protected and the Modifiable subclass makes
 * them public. equals, hashCode and toString cover all four fields. Inside this package the simple
 * name Error refers to this class instead of java.lang.Error.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

/**
 * Beschreibt ein Fehlerobjekt.
 **/
@Schema(description="Standard-Fehlermeldung")

public class Error implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Gibt den Fehler-Code an
	 **/
	@JsonAdapter(CodeEnum.Adapter.class)
	public enum CodeEnum {

		/**
		 * Each constant name puts an underscore before the digits because a Java identifier cannot
		 * start with a digit; the wire form is held in value.
		 */
		_100("100"),
		_200("200"),
		_300("300"),
		_400("400"),
		_401("401"),
		_403("403"),
		_404("404"),
		_405("405"),
		_410("410"),
		_500("500");

		private String value;

		CodeEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return this.value;
		}

		/**
		 * Returns the digit string, so Error.toString shows "code: 404" rather than the constant
		 * name _404.
		 */
		@Override
		public String toString() {
			return String.valueOf(this.value);
		}

		/**
		 * Searches all ten constants in turn for an exact string match. An unknown or null input,
		 * such as "999", gives null rather than an exception.
		 */
		public static CodeEnum fromValue(String input) {
			for (CodeEnum v : CodeEnum.values()) {
				if (v.value.equals(input)) {
					return v;
				}
			}
			return null;
		}

		/**
		 * Bound through the JsonAdapter annotation on CodeEnum, so Gson uses it wherever a
		 * CodeEnum is read or written, including the code field.
		 */
		public static class Adapter extends TypeAdapter<CodeEnum> {
			@Override
			public void write(final JsonWriter jsonWriter, final CodeEnum enumeration) throws IOException {
				jsonWriter.value(String.valueOf(enumeration.getValue()));
			}

			@Override
			public CodeEnum read(final JsonReader jsonReader) throws IOException {
				// Gson's nextString also accepts a numeric token and returns its text, so both
				// "404" and 404 in the JSON become _404. Any value outside the list becomes a null
				// code.
				String value = jsonReader.nextString();
				return CodeEnum.fromValue(value);
			}
		}
	}

	@SerializedName("code")
	private CodeEnum code = null;

	@SerializedName("message")
	private String message = null;

	@SerializedName("description")
	private String description = null;

	@SerializedName("links")
	private String links = null;

	/**
	 * Returns this for chaining. Like every mutator here it is protected, so code outside this
	 * package and its subclasses changes an Error only through Error.Modifiable.
	 */
	protected Error code(CodeEnum code) {
		this.code = code;
		return this;
	}

	/**
	 * 100 - Die angegebene URL ist nicht verfügbar  200 - Keine Ergebnisse  300 - Der Seitentyp wird nicht unterstützt  400 - Fehlerhafte Anfrage (Bad Request)  401 - Nicht authorisiert (Unauthorized)  403 - Fehlende Berechtigung (Forbidden)  404 - Angeforderte Ressource wurde nicht gefunden (Not Found)  405 - Verwendete HTTP-Methode ist nicht erlaubt (Method Not Allowed)  410 - Angeforderte Ressource ist nicht mehr vorhanden (Gone)  500 - Interner Fehler am Server (Internal Server Error)
	 *
	 * @return code
	 **/
	@Schema(description = "100 - Die angegebene URL ist nicht verfügbar  200 - Keine Ergebnisse  300 - Der Seitentyp wird nicht unterstützt  400 - Fehlerhafte Anfrage (Bad Request)  401 - Nicht authorisiert (Unauthorized)  403 - Fehlende Berechtigung (Forbidden)  404 - Angeforderte Ressource wurde nicht gefunden (Not Found)  405 - Verwendete HTTP-Methode ist nicht erlaubt (Method Not Allowed)  410 - Angeforderte Ressource ist nicht mehr vorhanden (Gone)  500 - Interner Fehler am Server (Internal Server Error) ", required = true)
	public CodeEnum getCode() {
		return code;
	}

	protected void setCode(CodeEnum code) {
		this.code = code;
	}

	protected Error message(String message) {
		this.message = message;
		return this;
	}

	/**
	 * Gibt eine Fehlermeldung zurück
	 *
	 * @return message
	 **/
	@Schema(description = "Einfache Erklärung des Fehlers für den Nutzer", required = true)
	public String getMessage() {
		return message;
	}

	protected void setMessage(String message) {
		this.message = message;
	}

	protected Error description(String description) {
		this.description = description;
		return this;
	}

	/**
	 * Gibt eine ausführliche Beschreibung des Fehlers zurück
	 *
	 * @return description
	 **/
	@Schema(description = "Ausführliche Beschreibung des Fehlers (evtl. mit möglicher Behebung)", required = true)
	public String getDescription() {
		return description;
	}

	protected void setDescription(String description) {
		this.description = description;
	}

	protected Error links(String links) {
		this.links = links;
		return this;
	}

	/**
	 * Weiterführende Links
	 *
	 * @return links
	 **/
	@Schema(description = "Weiterführende Links")
	public String getLinks() {
		return links;
	}

	protected void setLinks(String links) {
		this.links = links;
	}


	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Any Error passes, a Modifiable included, so a plain Error and a Modifiable with the same
		// fields are equal in both directions.
		if (!(o instanceof Error)) {
			return false;
		}
		Error error = (Error) o;
		// Chains the comparisons with &&, so evaluation stops at the first differing field.
		// Objects.equals counts two nulls as equal, so two empty errors are equal.
		return Objects.equals(this.code, error.code) &&
				Objects.equals(this.message, error.message) &&
				Objects.equals(this.description, error.description) &&
				Objects.equals(this.links, error.links);
	}

	@Override
	public int hashCode() {
		// Built from the same four fields as equals, so equal errors always hash alike.
		return Objects.hash(code, message, description, links);
	}


	@Override
	public String toString() {

		String sb = "class Error {\n" +
				"    code: " + toIndentedString(code) + "\n" +
				"    message: " + toIndentedString(message) + "\n" +
				"    description: " + toIndentedString(description) + "\n" +
				"    links: " + toIndentedString(links) + "\n" +
				"}";
		return sb;
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		if (o == null) {
			return "null";
		}
		// Example: a message "a\nb" prints as "    message: a" followed by "        b", which
		// keeps continuation lines indented under their field.
		return o.toString().replace("\n", "\n    ");
	}


	@SuppressWarnings("all")
	public static class Modifiable extends Error {
		/**
		 * Starts with every field null, ready to be filled through the public fluent or set
		 * methods.
		 */
		public Modifiable() {
			super();
		}

		@Override
		public Error.Modifiable code(CodeEnum code) {
			super.code(code);
			return this;
		}

		@Override
		public void setCode(CodeEnum code) {
			super.setCode(code);
		}

		@Override
		public Error.Modifiable message(String message) {
			super.message(message);
			return this;
		}

		@Override
		public void setMessage(String message) {
			super.setMessage(message);
		}

		@Override
		public Error.Modifiable description(String description) {
			super.description(description);
			return this;
		}

		@Override
		public void setDescription(String description) {
			super.setDescription(description);
		}

		@Override
		public Error.Modifiable links(String links) {
			super.links(links);
			return this;
		}

		@Override
		public void setLinks(String links) {
			super.setLinks(links);
		}

		/**
		 * Copies all four fields. Each is a String or an enum constant, both immutable, so the
		 * copy shares no mutable state with its source. A null source gives an instance with every
		 * field null.
		 */
		public Modifiable(Error source) {
			if (source == null) {
				return;
			}
            setCode(source.getCode());
            setMessage(source.getMessage());
            setDescription(source.getDescription());
            setLinks(source.getLinks());
        }
	}
}
