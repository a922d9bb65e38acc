/*
 * Represents one item of external content from the search engine, with eight string fields (author
 * name, origin, type, links, text and id) that Gson maps to JSON keys of the same names. Readers
 * get plain getters. The protected fluent and set methods become public only in the Modifiable
 * subclass, which also offers a copy constructor. equals and hashCode compare all eight fields,
 * and toString prints them one per line.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

@Schema(description="Externer Inhalt (aus der Suchmaschine)")

public class ExternalContent implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Every field starts null and stays null when the JSON omits its key, so any getter here may
	 * return null.
	 */
	@SerializedName("username")
	private String username = null;

	@SerializedName("source")
	private String source = null;

	@SerializedName("type")
	private String type = null;

	@SerializedName("url")
	private String url = null;

	@SerializedName("previewUrl")
	private String previewUrl = null;

	@SerializedName("spamUrl")
	private String spamUrl = null;

	@SerializedName("text")
	private String text = null;

	@SerializedName("id")
	private String id = null;

	/**
	 * Returns this for chaining. Modifiable overrides each such method with its own return type,
	 * so a chain like new Modifiable().username(a).url(b) stays typed as Modifiable.
	 */
	protected ExternalContent username(String username) {
		this.username = username;
		return this;
	}

	/**
	 * Name des Autors des externen Inhalts
	 *
	 * @return username
	 **/
	@Schema(description = "Name des Autors des externen Inhalts")
	public String getUsername() {
		return username;
	}

	protected void setUsername(String username) {
		this.username = username;
	}

	protected ExternalContent source(String source) {
		this.source = source;
		return this;
	}

	/**
	 * Wo der Inhalt her stammt (z.B. Golocal)
	 *
	 * @return source
	 **/
	@Schema(description = "Wo der Inhalt her stammt (z.B. Golocal)")
	public String getSource() {
		return source;
	}

	protected void setSource(String source) {
		this.source = source;
	}

	protected ExternalContent type(String type) {
		this.type = type;
		return this;
	}

	/**
	 * Typ des externen Inhalts (z.B. image)
	 *
	 * @return type
	 **/
	@Schema(description = "Typ des externen Inhalts (z.B. image)")
	public String getType() {
		return type;
	}

	protected void setType(String type) {
		this.type = type;
	}

	protected ExternalContent url(String url) {
		this.url = url;
		return this;
	}

	/**
	 * URL zum externen Inhalt
	 *
	 * @return url
	 **/
	@Schema(description = "URL zum externen Inhalt")
	public String getUrl() {
		return url;
	}

	protected void setUrl(String url) {
		this.url = url;
	}

	protected ExternalContent previewUrl(String previewUrl) {
		this.previewUrl = previewUrl;
		return this;
	}

	/**
	 * URL zum Vorschaubild mit dem Platzhalter &#x60;@HEIGHT@&#x60; (in px)
	 *
	 * @return previewUrl
	 **/
	@Schema(description = "URL zum Vorschaubild mit dem Platzhalter `@HEIGHT@` (in px)")
	public String getPreviewUrl() {
		// Returns the value exactly as stored, with the @HEIGHT@ placeholder left in place;
		// nothing in this class replaces it.
		return previewUrl;
	}

	protected void setPreviewUrl(String previewUrl) {
		this.previewUrl = previewUrl;
	}

	protected ExternalContent spamUrl(String spamUrl) {
		this.spamUrl = spamUrl;
		return this;
	}

	/**
	 * Get spamUrl
	 *
	 * @return spamUrl
	 **/
	@Schema(description = "")
	public String getSpamUrl() {
		return spamUrl;
	}

	protected void setSpamUrl(String spamUrl) {
		this.spamUrl = spamUrl;
	}

	protected ExternalContent text(String text) {
		this.text = text;
		return this;
	}

	/**
	 * Get text
	 *
	 * @return text
	 **/
	@Schema(description = "Text des externen Inhalts")
	public String getText() {
		return text;
	}

	protected void setText(String text) {
		this.text = text;
	}

	protected ExternalContent id(String id) {
		this.id = id;
		return this;
	}

	/**
	 * id externer Inhalt
	 *
	 * @return id
	 **/
	@Schema(description = "ID des externen Inhalts")
	public String getId() {
		return id;
	}

	protected void setId(String id) {
		this.id = id;
	}


	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Any ExternalContent passes, a Modifiable included, so a plain ExternalContent and a
		// Modifiable with the same fields are equal in both directions.
		if (!(o instanceof ExternalContent)) {
			return false;
		}
		ExternalContent externalContent = (ExternalContent) o;
		// Chains the eight comparisons with &&, stopping at the first field that differs.
		// Objects.equals treats two nulls as equal, so an empty instance equals another empty one.
		return Objects.equals(this.username, externalContent.username) &&
				Objects.equals(this.source, externalContent.source) &&
				Objects.equals(this.type, externalContent.type) &&
				Objects.equals(this.url, externalContent.url) &&
				Objects.equals(this.previewUrl, externalContent.previewUrl) &&
				Objects.equals(this.spamUrl, externalContent.spamUrl) &&
				Objects.equals(this.text, externalContent.text) &&
				Objects.equals(this.id, externalContent.id);
	}

	@Override
	public int hashCode() {
		// Covers the same eight fields as equals, so equal objects hash alike. Changing any field
		// of an instance already stored in a HashSet, or used as a map key, changes its hash.
		return Objects.hash(username, source, type, url, previewUrl, spamUrl, text, id);
	}


	@Override
	public String toString() {

		// Example: with url "u" and every other field null, the output is "class ExternalContent
		// {", then one line per field such as "    username: null" and "    url: u", then "}".
		String sb = "class ExternalContent {\n" +
				"    username: " + toIndentedString(username) + "\n" +
				"    source: " + toIndentedString(source) + "\n" +
				"    type: " + toIndentedString(type) + "\n" +
				"    url: " + toIndentedString(url) + "\n" +
				"    previewUrl: " + toIndentedString(previewUrl) + "\n" +
				"    spamUrl: " + toIndentedString(spamUrl) + "\n" +
				"    text: " + toIndentedString(text) + "\n" +
				"    id: " + toIndentedString(id) + "\n" +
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
		// A text with an embedded newline, such as "a\nb", prints as "a" and then an indented "b",
		// so the continuation stays under its field.
		return o.toString().replace("\n", "\n    ");
	}


	@SuppressWarnings("all")
	public static class Modifiable extends ExternalContent {
		public Modifiable() {
			super();
		}

		@Override
		public ExternalContent.Modifiable username(String username) {
			super.username(username);
			return this;
		}

		@Override
		public void setUsername(String username) {
			super.setUsername(username);
		}

		@Override
		public ExternalContent.Modifiable source(String source) {
			super.source(source);
			return this;
		}

		@Override
		public void setSource(String source) {
			super.setSource(source);
		}

		@Override
		public ExternalContent.Modifiable type(String type) {
			super.type(type);
			return this;
		}

		@Override
		public void setType(String type) {
			super.setType(type);
		}

		@Override
		public ExternalContent.Modifiable url(String url) {
			super.url(url);
			return this;
		}

		@Override
		public void setUrl(String url) {
			super.setUrl(url);
		}

		@Override
		public ExternalContent.Modifiable previewUrl(String previewUrl) {
			super.previewUrl(previewUrl);
			return this;
		}

		@Override
		public void setPreviewUrl(String previewUrl) {
			super.setPreviewUrl(previewUrl);
		}

		@Override
		public ExternalContent.Modifiable spamUrl(String spamUrl) {
			super.spamUrl(spamUrl);
			return this;
		}

		@Override
		public void setSpamUrl(String spamUrl) {
			super.setSpamUrl(spamUrl);
		}

		@Override
		public ExternalContent.Modifiable text(String text) {
			super.text(text);
			return this;
		}

		@Override
		public void setText(String text) {
			super.setText(text);
		}

		@Override
		public ExternalContent.Modifiable id(String id) {
			super.id(id);
			return this;
		}

		@Override
		public void setId(String id) {
			super.setId(id);
		}

		/**
		 * Copies each of the eight fields through the public setters. Strings are immutable, so
		 * later changes to either object never show in the other. A null source leaves every field
		 * null.
		 */
		public Modifiable(ExternalContent source) {
			if (source == null) {
				return;
			}
            setUsername(source.getUsername());
            setSource(source.getSource());
            setType(source.getType());
            setUrl(source.getUrl());
            setPreviewUrl(source.getPreviewUrl());
            setSpamUrl(source.getSpamUrl());
            setText(source.getText());
            setId(source.getId());
        }
	}
}
