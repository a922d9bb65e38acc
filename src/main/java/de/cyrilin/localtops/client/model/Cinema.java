/*
 * Record for one cinema as returned in JSON. It holds a numeric id, a name, the postal address
 * parts, phone, fax, e-mail, homepage, coordinates and a distance that the schema describes in
 * metres. Getters are public and setters protected, so a plain Cinema can be changed only by
 * subclasses and classes in its package. Cinema.Modifiable makes every setter public and can be
 * seeded from an existing Cinema. equals, hashCode and toString each walk all twelve fields in
 * declaration order.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Kino
 **/
@Schema(description = "Kino")
public class Cinema implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * A boxed Integer, so a record without an id keeps null. equals then matches only another
	 * Cinema whose id is also null.
	 */
	@SerializedName("id")
	private Integer id = null;

	@SerializedName("name")
	private String name = null;

	@SerializedName("street")
	private String street = null;

	/**
	 * Kept as a String, which preserves leading zeros in a value like 01234 that a numeric type
	 * would drop.
	 */
	@SerializedName("zip")
	private String zip = null;

	@SerializedName("city")
	private String city = null;

	@SerializedName("phone")
	private String phone = null;

	@SerializedName("fax")
	private String fax = null;

	@SerializedName("email")
	private String email = null;

	@SerializedName("url")
	private String url = null;

	/**
	 * A boxed Double, so absent coordinates stay null rather than 0.0, which would be a real
	 * position.
	 */
	@SerializedName("lat")
	private Double lat = null;

	@SerializedName("lon")
	private Double lon = null;

	/**
	 * Whole metres according to its schema description, boxed so that it can be absent.
	 */
	@SerializedName("distance")
	private Integer distance = null;

	/**
	 * Fluent setter that returns this for chaining. Modifiable overrides it with a public version
	 * that returns Modifiable.
	 */
	protected Cinema id(Integer id) {
		this.id = id;
		return this;
	}

	/**
	 * ID des Datensatzes
	 * 
	 * @return id
	 **/
	@Schema(description = "ID des Datensatzes")
	public Integer getId() {
		return id;
	}

	/**
	 * Protected, so outside this package only subclasses such as Modifiable can change the id once
	 * the object exists.
	 */
	protected void setId(Integer id) {
		this.id = id;
	}

	protected Cinema name(String name) {
		this.name = name;
		return this;
	}

	/**
	 * Name
	 * 
	 * @return name
	 **/
	@Schema(description = "Name")
	public String getName() {
		return name;
	}

	protected void setName(String name) {
		this.name = name;
	}

	protected Cinema street(String street) {
		this.street = street;
		return this;
	}

	/**
	 * Strasse
	 * 
	 * @return street
	 **/
	@Schema(description = "Strasse")
	public String getStreet() {
		return street;
	}

	protected void setStreet(String street) {
		this.street = street;
	}

	protected Cinema zip(String zip) {
		this.zip = zip;
		return this;
	}

	/**
	 * Postleitzahl
	 * 
	 * @return zip
	 **/
	@Schema(description = "Postleitzahl")
	public String getZip() {
		return zip;
	}

	protected void setZip(String zip) {
		this.zip = zip;
	}

	protected Cinema city(String city) {
		this.city = city;
		return this;
	}

	/**
	 * Stadt
	 * 
	 * @return city
	 **/
	@Schema(description = "Stadt")
	public String getCity() {
		return city;
	}

	protected void setCity(String city) {
		this.city = city;
	}

	protected Cinema phone(String phone) {
		this.phone = phone;
		return this;
	}

	/**
	 * Telefonnummer
	 * 
	 * @return phone
	 **/
	@Schema(description = "Telefonnummer")
	public String getPhone() {
		return phone;
	}

	protected void setPhone(String phone) {
		this.phone = phone;
	}

	protected Cinema fax(String fax) {
		this.fax = fax;
		return this;
	}

	/**
	 * Faxnummer
	 * 
	 * @return fax
	 **/
	@Schema(description = "Faxnummer")
	public String getFax() {
		return fax;
	}

	protected void setFax(String fax) {
		this.fax = fax;
	}

	protected Cinema email(String email) {
		this.email = email;
		return this;
	}

	/**
	 * E-Mail-Adresse
	 * 
	 * @return email
	 **/
	@Schema(description = "E-Mail-Adresse")
	public String getEmail() {
		return email;
	}

	protected void setEmail(String email) {
		this.email = email;
	}

	protected Cinema url(String url) {
		this.url = url;
		return this;
	}

	/**
	 * Homepage
	 * 
	 * @return url
	 **/
	@Schema(description = "Homepage")
	public String getUrl() {
		return url;
	}

	protected void setUrl(String url) {
		this.url = url;
	}

	protected Cinema lat(Double lat) {
		this.lat = lat;
		return this;
	}

	/**
	 * Latitude
	 * 
	 * @return lat
	 **/
	@Schema(description = "Latitude")
	public Double getLat() {
		return lat;
	}

	protected void setLat(Double lat) {
		this.lat = lat;
	}

	protected Cinema lon(Double lon) {
		this.lon = lon;
		return this;
	}

	/**
	 * Longitude
	 * 
	 * @return lon
	 **/
	@Schema(description = "Longitude")
	public Double getLon() {
		return lon;
	}

	protected void setLon(Double lon) {
		this.lon = lon;
	}

	protected Cinema distance(Integer distance) {
		this.distance = distance;
		return this;
	}

	/**
	 * Entfernung in Metern
	 * 
	 * @return distance
	 **/
	@Schema(description = "Entfernung in Metern")
	public Integer getDistance() {
		return distance;
	}

	protected void setDistance(Integer distance) {
		this.distance = distance;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Accepts o only when it is a Cinema or a subclass of it.
		if (!(o instanceof Cinema)) {
			return false;
		}
		Cinema cinema = (Cinema) o;
		// lat and lon compare with Double.equals, which treats two NaN values as equal and 0.0 and
		// -0.0 as different, unlike the == operator.
		return Objects.equals(this.id, cinema.id) && Objects.equals(this.name, cinema.name) && Objects.equals(this.street, cinema.street) && Objects.equals(this.zip, cinema.zip) && Objects.equals(this.city, cinema.city) && Objects.equals(this.phone, cinema.phone) && Objects.equals(this.fax, cinema.fax) && Objects.equals(this.email, cinema.email) && Objects.equals(this.url, cinema.url) && Objects.equals(this.lat, cinema.lat) && Objects.equals(this.lon, cinema.lon) && Objects.equals(this.distance, cinema.distance);
	}

	@Override
	public int hashCode() {
		// Covers the same twelve fields as equals, so equal cinemas hash alike. Double.hashCode
		// follows the same NaN and signed-zero rules as Double.equals. The result changes whenever
		// any field is set.
		return Objects.hash(id, name, street, zip, city, phone, fax, email, url, lat, lon, distance);
	}

	@Override
	public String toString() {
		// Every field appears on its own line, with null fields shown as the word null.
		return "class Cinema {\n" + "    id: " + toIndentedString(id) + "\n" + "    name: " + toIndentedString(name) + "\n" + "    street: " + toIndentedString(street) + "\n" + "    zip: " + toIndentedString(zip) + "\n" + "    city: " + toIndentedString(city) + "\n" + "    phone: " + toIndentedString(phone) + "\n" + "    fax: " + toIndentedString(fax) + "\n" + "    email: " + toIndentedString(email) + "\n" + "    url: " + toIndentedString(url) + "\n" + "    lat: " + toIndentedString(lat) + "\n" + "    lon: " + toIndentedString(lon) + "\n" + "    distance: " + toIndentedString(distance) + "\n" + "}";
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		if (o == null) {
			return "null";
		}
		// For example, a name value of "A\nB" prints as "A" followed by a line "    B", which
		// keeps it indented under its label.
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Create a mutable clone of this bean that is equal in all properties
	 *
	 */
	public static class Modifiable extends Cinema {
		/**
		 * Each override below widens a protected mutator to public, and the fluent ones narrow
		 * their return type to Modifiable so chained calls keep the public methods.
		 */
		@Override
		public Modifiable id(Integer id) {
			super.id(id);
			return this;
		}

		@Override
		public void setId(Integer id) {
			super.setId(id);
		}

		@Override
		public Modifiable name(String name) {
			super.name(name);
			return this;
		}

		@Override
		public void setName(String name) {
			super.setName(name);
		}

		@Override
		public Modifiable street(String street) {
			super.street(street);
			return this;
		}

		@Override
		public void setStreet(String street) {
			super.setStreet(street);
		}

		@Override
		public Modifiable zip(String zip) {
			super.zip(zip);
			return this;
		}

		@Override
		public void setZip(String zip) {
			super.setZip(zip);
		}

		@Override
		public Modifiable city(String city) {
			super.city(city);
			return this;
		}

		@Override
		public void setCity(String city) {
			super.setCity(city);
		}

		@Override
		public Modifiable phone(String phone) {
			super.phone(phone);
			return this;
		}

		@Override
		public void setPhone(String phone) {
			super.setPhone(phone);
		}

		@Override
		public Modifiable fax(String fax) {
			super.fax(fax);
			return this;
		}

		@Override
		public void setFax(String fax) {
			super.setFax(fax);
		}

		@Override
		public Modifiable email(String email) {
			super.email(email);
			return this;
		}

		@Override
		public void setEmail(String email) {
			super.setEmail(email);
		}

		@Override
		public Modifiable url(String url) {
			super.url(url);
			return this;
		}

		@Override
		public void setUrl(String url) {
			super.setUrl(url);
		}

		@Override
		public Modifiable lat(Double lat) {
			super.lat(lat);
			return this;
		}

		@Override
		public void setLat(Double lat) {
			super.setLat(lat);
		}

		@Override
		public Modifiable lon(Double lon) {
			super.lon(lon);
			return this;
		}

		@Override
		public void setLon(Double lon) {
			super.setLon(lon);
		}

		@Override
		public Modifiable distance(Integer distance) {
			super.distance(distance);
			return this;
		}

		@Override
		public void setDistance(Integer distance) {
			super.setDistance(distance);
		}

		/**
		 * set all properties to default values
		 */
		public Modifiable() {
			super();
		}

		/**
		 * create a clone of an immutable Cinema object
		 */
		public Modifiable(Cinema source) {
			// A null source leaves every field at its null default, the same as the no-argument
			// constructor.
			if (source == null) {
				return;
			}

			// Copies field by field through the public getters. Integer, String and Double are
			// immutable, so the clone shares no changeable state with its source, and later edits
			// to either do not affect the other.
			this.setId(source.getId());
			this.setName(source.getName());
			this.setStreet(source.getStreet());
			this.setZip(source.getZip());
			this.setCity(source.getCity());
			this.setPhone(source.getPhone());
			this.setFax(source.getFax());
			this.setEmail(source.getEmail());
			this.setUrl(source.getUrl());
			this.setLat(source.getLat());
			this.setLon(source.getLon());
			this.setDistance(source.getDistance());
		}
	}
}
