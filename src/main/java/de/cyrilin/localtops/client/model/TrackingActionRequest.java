/*
 * Holds the data of one tracking action as a Gson-mapped, Serializable value object with six
 * nullable fields. The setters and fluent methods are protected on the base class, so other
 * callers only read through the getters. The nested Modifiable widens them to public and narrows
 * the fluent return type, so chains keep its type. Modifiable can also copy every field from an
 * existing instance, and equals, hashCode and toString all cover the same six fields.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Informationen eines Tracking-Vorgangs
 */
public class TrackingActionRequest implements Serializable {
	/**
	 * Java serialization checks this version when reading a stored instance, so it must change
	 * when field changes make old data incompatible.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Each field is written and read under the JSON name in its SerializedName annotation, and it
	 * stays null until it is set or filled from JSON.
	 */
	@SerializedName("publisher")
	private String publisher = null;

	@SerializedName("record")
	private String record = null;

	@SerializedName("provider")
	private String provider = null;

	@SerializedName("providerData")
	private String providerData = null;
	
	/**
	 * The coordinates are boxed Doubles, so an absent position stays null instead of defaulting to
	 * 0.0.
	 */
	@SerializedName("lat")
	private Double lat = null;

	@SerializedName("lon")
	private Double lon = null;

	/**
	 * Verlags-ID
	 * 
	 * @param publisher Verlags-ID
	 * @return TrackingActionRequest
	 **/
	@SuppressWarnings("unchecked")
	protected TrackingActionRequest publisher(String publisher) {
		// Stores the value and returns this for chaining; it is protected, so only this package
		// and subclasses such as Modifiable can call it.
		this.publisher = publisher;
		return this;
	}

	/**
	 * Verlags-ID
	 **/
	@Schema(description = "Verlags-ID")
	public String getPublisher() {
		return publisher;
	}
	protected void setPublisher(String publisher) {
		this.publisher = publisher;
	}
	/**
	 * ID eines Verzeichniseintrags
	 * 
	 * @param record ID eines Verzeichniseintrags
	 * @return TrackingActionRequest
	 **/
	@SuppressWarnings("unchecked")
	protected TrackingActionRequest record(String record) {
		this.record = record;
		return this;
	}

	/**
	 * ID eines Verzeichniseintrags
	 **/
	@Schema(description = "ID eines Verzeichniseintrags")
	public String getRecord() {
		return record;
	}
	protected void setRecord(String record) {
		this.record = record;
	}
	
	/**
	 * Name des Providers für das Tracking
	 * 
	 * @param provider Name des Providers für das Tracking
	 * @return TrackingActionRequest
	 **/
	@SuppressWarnings("unchecked")
	protected TrackingActionRequest provider(String provider) {
		this.provider = provider;
		return this;
	}

	/**
	 * Name des Providers für das Tracking
	 **/
	@Schema(description = "Name des Providers für das Tracking")
	public String getProvider() {
		return provider;
	}
	protected void setProvider(String provider) {
		this.provider = provider;
	}
	
	/**
	 * Zusätzliche Daten zum Vorgang (z.B. ID des hochgeladenen Bildes, ID der Bewertung, usw.)
	 * 
	 * @param providerData Zusätzliche Daten
	 * @return TrackingActionRequest
	 **/
	@SuppressWarnings("unchecked")
	protected TrackingActionRequest providerData(String providerData) {
		this.providerData = providerData;
		return this;
	}

	/**
	 * Zusätzliche Daten zum Vorgang (z.B. ID des hochgeladenen Bildes, ID der Bewertung, usw.)
	 **/
	@Schema(description = "Zusätzliche Daten zum Vorgang (z.B. ID des hochgeladenen Bildes, ID der Bewertung, usw.)")
	public String getProviderData() {
		return providerData;
	}
	protected void setProviderData(String providerData) {
		this.providerData = providerData;
	}
	
	/**
	 * Latitude
	 * 
	 * @param lat Latitude
	 * @return TrackingActionRequest
	 **/
	@SuppressWarnings("unchecked")
	protected TrackingActionRequest lat(Double lat) {
		this.lat = lat;
		return this;
	}

	/**
	 * Latitude
	 **/
	@Schema(description = "Latitude")
	public Double getLat() {
		return lat;
	}
	protected void setLat(Double lat) {
		this.lat = lat;
	}

	/**
	 * Longitude
	 * 
	 * @param lon Longitude
	 * @return TrackingActionRequest
	 **/
	@SuppressWarnings("unchecked")
	protected TrackingActionRequest lon(Double lon) {
		this.lon = lon;
		return this;
	}

	/**
	 * Longitude
	 **/
	@Schema(description = "Longitude")
	public Double getLon() {
		return lon;
	}
	protected void setLon(Double lon) {
		this.lon = lon;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// A plain instance and a Modifiable with the same fields are equal either way round.
		if (!(o instanceof TrackingActionRequest)) {
			return false;
		}
		TrackingActionRequest request = (TrackingActionRequest) o;
		// Objects.equals treats two null fields as equal. The Double fields compare with
		// Double.equals, so 0.0 and -0.0 differ while NaN equals NaN.
		return Objects.equals(this.publisher, request.publisher)
				&& Objects.equals(this.record, request.record)
				&& Objects.equals(this.provider, request.provider)
				&& Objects.equals(this.providerData, request.providerData)
				&& Objects.equals(this.lat, request.lat)
				&& Objects.equals(this.lon, request.lon);
	}

	@Override
	public int hashCode() {
		// Hashes the same six fields that equals compares, so equal objects get equal hash codes.
		return Objects.hash(publisher, record, provider, providerData, lat, lon);
	}

	@Override
	public String toString() {
		// Builds one labelled line per field, and a null field prints as the word null.
		StringBuilder sb = new StringBuilder();
		sb.append("class TrackingActionRequest {\n");

		sb.append("    publisher: ").append(toIndentedString(publisher)).append("\n");
		sb.append("    record: ").append(toIndentedString(record)).append("\n");
		sb.append("    provider: ").append(toIndentedString(provider)).append("\n");
		sb.append("    providerData: ").append(toIndentedString(providerData)).append("\n");
		sb.append("    lat: ").append(toIndentedString(lat)).append("\n");
		sb.append("    lon: ").append(toIndentedString(lon)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		if (o == null) {
			return "null";
		}
		// Indents every line after the first by four spaces so a multi-line value stays inside the
		// block; for example "a\nb" becomes "a\n    b".
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Each override only forwards to the protected base method. The fluent ones return this as
	 * Modifiable, so a chain like new Modifiable().publisher("p").lat(1.0) keeps access to the
	 * public methods.
	 */
	public static class Modifiable extends TrackingActionRequest {
		
		@Override
		public Modifiable publisher(String value) {
			super.publisher(value);
			return this;
		}

		@Override
		public void setPublisher(String value) {
			super.setPublisher(value);
		}
		
		@Override
		public Modifiable record(String value) {
			super.record(value);
			return this;
		}

		@Override
		public void setRecord(String value) {
			super.setRecord(value);
		}
		
		@Override
		public Modifiable provider(String value) {
			super.provider(value);
			return this;
		}

		@Override
		public void setProvider(String value) {
			super.setProvider(value);
		}
		
		@Override
		public Modifiable providerData(String value) {
			super.providerData(value);
			return this;
		}

		@Override
		public void setProviderData(String value) {
			super.setProviderData(value);
		}

		@Override
		public Modifiable lat(Double value) {
			super.lat(value);
			return this;
		}

		@Override
		public void setLat(Double value) {
			super.setLat(value);
		}

		@Override
		public Modifiable lon(Double value) {
			super.lon(value);
			return this;
		}

		@Override
		public void setLon(Double value) {
			super.setLon(value);
		}

		/**
		 * Leaves all six fields null.
		 */
		public Modifiable() {
			super();
		}

		/**
		 * A null source leaves every field null; otherwise all six values are taken over through
		 * the getters, sharing the same String and Double references.
		 */
		public Modifiable(TrackingActionRequest value) {
			super();
			if (value == null) {
				return;
			}

			setPublisher(value.getPublisher());
			setRecord(value.getRecord());
			setProvider(value.getProvider());
			setProviderData(value.getProviderData());
			setLat(value.getLat());
			setLon(value.getLon());
		}

	}
}
