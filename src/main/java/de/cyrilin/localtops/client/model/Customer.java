/*
 * Models a customer's salutation, names, postal address, phone number and e-mail address as
 * Gson-mapped fields that outside code can read but not write. The salutation is a nested enum
 * whose Gson adapter writes and reads the enum's display text rather than its constant name. The
 * nested Modifiable subclass opens the protected setters and chained setters as public ones and
 * can copy every field from another instance. equals, hashCode and toString each cover all nine
 * fields in declaration order.
 */
package de.cyrilin.localtops.client.model;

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
 * Kunde
 */
@Schema(description = "Kunde")

public class Customer implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Anrede
   */
  @JsonAdapter(GenderEnum.Adapter.class)
  public enum GenderEnum{
    /**
     * Each constant holds the text used both in JSON and in toString; for example, HERR appears as
     * Herr.
     */
    FRAU("Frau"),    HERR("Herr"),    DIVERS("Divers");
    private String value;

    GenderEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    /**
     * Returns the display text, so the customer's toString shows gender: Frau rather than FRAU.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * A linear search for an exact, case-sensitive match. An unknown or null text returns null
     * instead of throwing, so lowercase frau yields null.
     */
    public static GenderEnum fromValue(String text) {
      for (GenderEnum b : GenderEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<GenderEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final GenderEnum enumeration) throws IOException {
        // Writes the display text as a JSON string, so DIVERS becomes Divers.
        jsonWriter.value(String.valueOf(enumeration.getValue()));
      }

      @Override
      public GenderEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the next token as a string and maps it through fromValue, so any text other than
        // the three known ones deserializes to a null gender.
        Object value = String.valueOf(jsonReader.nextString());
        return GenderEnum.fromValue((String)(value));
      }
    }
  }

  /**
   * Null when no salutation was given or when the JSON text matched no constant.
   */
  @SerializedName("gender")
  private GenderEnum gender = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("street")
  private String street = null;

  @SerializedName("houseNumber")
  private String houseNumber = null;

  /**
   * Kept as a String, so the postal code is stored exactly as its text, leading zeros included.
   */
  @SerializedName("zip")
  private String zip = null;

  @SerializedName("city")
  private String city = null;

  @SerializedName("phone")
  private String phone = null;

  @SerializedName("email")
  private String email = null;

  public Customer() {
  }
@SuppressWarnings("unused")
protected Customer gender(GenderEnum gender) {
    this.gender = gender;
    return this;
  }

  /**
   * Anrede
   * @return gender
   **/
  @Schema(description = "Anrede")
  public GenderEnum getGender() {
    return gender;
  }

  protected void setGender(GenderEnum gender) {
    this.gender = gender;
  }

@SuppressWarnings("unused")
protected Customer name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Name
   * @return name
   **/
  @Schema(description = "Name")
  public String getName() {
    return name;
  }

  protected void setName(String name) {
    this.name = name;
  }

@SuppressWarnings("unused")
protected Customer firstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  /**
   * Vorname
   * @return firstName
   **/
  @Schema(description = "Vorname")
  public String getFirstName() {
    return firstName;
  }

  protected void setFirstName(String firstName) {
    this.firstName = firstName;
  }

@SuppressWarnings("unused")
protected Customer street(String street) {
    this.street = street;
    return this;
  }

  /**
   * Strass
   * @return street
   **/
  @Schema(description = "Strass")
  public String getStreet() {
    return street;
  }

  protected void setStreet(String street) {
    this.street = street;
  }

@SuppressWarnings("unused")
protected Customer houseNumber(String houseNumber) {
    this.houseNumber = houseNumber;
    return this;
  }

  /**
   * Hausnummer
   * @return houseNumber
   **/
  @Schema(description = "Hausnummer")
  public String getHouseNumber() {
    return houseNumber;
  }

  protected void setHouseNumber(String houseNumber) {
    this.houseNumber = houseNumber;
  }

@SuppressWarnings("unused")
protected Customer zip(String zip) {
    this.zip = zip;
    return this;
  }

  /**
   * Postleitzahl
   * @return zip
   **/
  @Schema(description = "Postleitzahl")
  public String getZip() {
    return zip;
  }

  protected void setZip(String zip) {
    this.zip = zip;
  }

@SuppressWarnings("unused")
protected Customer city(String city) {
    this.city = city;
    return this;
  }

  /**
   * Ortsname
   * @return city
   **/
  @Schema(description = "Ortsname")
  public String getCity() {
    return city;
  }

  protected void setCity(String city) {
    this.city = city;
  }

@SuppressWarnings("unused")
protected Customer phone(String phone) {
    this.phone = phone;
    return this;
  }

  /**
   * Telefonnummer
   * @return phone
   **/
  @Schema(description = "Telefonnummer")
  public String getPhone() {
    return phone;
  }

  protected void setPhone(String phone) {
    this.phone = phone;
  }

@SuppressWarnings("unused")
protected Customer email(String email) {
    this.email = email;
    return this;
  }

  /**
   * E-Mail-Adresse
   * @return email
   **/
  @Schema(description = "E-Mail-Adresse")
  public String getEmail() {
    return email;
  }

  protected void setEmail(String email) {
    this.email = email;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The instanceof check lets a Modifiable equal a plain Customer whose nine fields match.
    if (!(o instanceof Customer)
    ) {
      return false;
    }
    Customer customer = (Customer) o;
    return Objects.equals(this.gender, customer.gender) &&
        Objects.equals(this.name, customer.name) &&
        Objects.equals(this.firstName, customer.firstName) &&
        Objects.equals(this.street, customer.street) &&
        Objects.equals(this.houseNumber, customer.houseNumber) &&
        Objects.equals(this.zip, customer.zip) &&
        Objects.equals(this.city, customer.city) &&
        Objects.equals(this.phone, customer.phone) &&
        Objects.equals(this.email, customer.email);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares, keeping the two consistent.
    return Objects.hash(gender, name, firstName, street, houseNumber, zip, city, phone, email);
  }

  @Override
  public String toString() {
    return "class Customer {\n    gender: " + toIndentedString(gender) + "\n    name: " + toIndentedString(name)
        + "\n    firstName: " + toIndentedString(firstName) + "\n    street: " + toIndentedString(street)
        + "\n    houseNumber: " + toIndentedString(houseNumber) + "\n    zip: " + toIndentedString(zip)
        + "\n    city: " + toIndentedString(city) + "\n    phone: " + toIndentedString(phone) + "\n    email: "
        + toIndentedString(email) + "\n}";
  }

  /**
   * Prints null as the word null and puts four spaces after every line break, so multi-line values
   * stay indented under their field.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
 
public static class Modifiable extends Customer {
	public Modifiable() {
		//do nothing
	}
	
	/**
	 * A null source leaves every field null. Otherwise all nine values are copied by reference;
	 * since setters only replace references, later changes to the copy do not reach the source.
	 */
	public Modifiable(Customer source) {
		if (source == null) {
			return;
		}
		setGender(source.getGender());
		setName(source.getName());
		setFirstName(source.getFirstName());
		setStreet(source.getStreet());
		setHouseNumber(source.getHouseNumber());
		setZip(source.getZip());
		setCity(source.getCity());
		setPhone(source.getPhone());
		setEmail(source.getEmail());
	}
	
	/**
	 * Overrides the protected chained setter with public access and a Modifiable return type, so
	 * calls like name(a).firstName(b) chain without casts.
	 */
	public Modifiable gender(final GenderEnum gender) {
		super.gender(gender);
		return this;
	}
	
	/**
	 * Widens the protected setter to public; the body only delegates to the parent.
	 */
	@Override
	public void setGender(final GenderEnum gender) {
		super.setGender(gender);
	}
	public Modifiable name(final String name) {
		super.name(name);
		return this;
	}
	
	@Override
	public void setName(final String name) {
		super.setName(name);
	}
	public Modifiable firstName(final String firstName) {
		super.firstName(firstName);
		return this;
	}
	
	@Override
	public void setFirstName(final String firstName) {
		super.setFirstName(firstName);
	}
	public Modifiable street(final String street) {
		super.street(street);
		return this;
	}
	
	@Override
	public void setStreet(final String street) {
		super.setStreet(street);
	}
	public Modifiable houseNumber(final String houseNumber) {
		super.houseNumber(houseNumber);
		return this;
	}
	
	@Override
	public void setHouseNumber(final String houseNumber) {
		super.setHouseNumber(houseNumber);
	}
	public Modifiable zip(final String zip) {
		super.zip(zip);
		return this;
	}
	
	@Override
	public void setZip(final String zip) {
		super.setZip(zip);
	}
	public Modifiable city(final String city) {
		super.city(city);
		return this;
	}
	
	@Override
	public void setCity(final String city) {
		super.setCity(city);
	}
	public Modifiable phone(final String phone) {
		super.phone(phone);
		return this;
	}
	
	@Override
	public void setPhone(final String phone) {
		super.setPhone(phone);
	}
	public Modifiable email(final String email) {
		super.email(email);
		return this;
	}
	
	@Override
	public void setEmail(final String email) {
		super.setEmail(email);
	}
	
	

	
}
}
