/*
 * Holds one directory entry with nine string fields and one Boolean flag, each bound to a JSON key
 * through Gson's @SerializedName. Every field has a public getter, but writes go only through
 * protected setters and chainable methods. The nested Modifiable subclass makes those writers
 * public, returns itself from the chainable ones and adds a copy constructor. equals, hashCode and
 * toString all cover the same ten fields.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Details zum Eintrag
 */
@Schema(description = "Details zum Eintrag")
public class Subscriber implements Serializable {
    /**
     * Fixed at 1 for Java serialization; every field is a String or a Boolean, and both types are
     * themselves Serializable, so the whole object serializes without extra handling.
     */
    private final static long serialVersionUID = 1L;

    @SerializedName("publisher")
    private String publisher = null;

    @SerializedName("record")
    private String record = null;

    /**
     * rating, zip and phoneNumber are plain Strings with no parsing or format check here, so
     * values such as leading zeros or separators are kept exactly as given.
     */
    @SerializedName("rating")
    private String rating = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("street")
    private String street = null;

    @SerializedName("zip")
    private String zip = null;

    @SerializedName("city")
    private String city = null;

    @SerializedName("phoneNumber")
    private String phoneNumber = null;

    @SerializedName("phoneTariff")
    private String phoneTariff = null;

    /**
     * A Boolean object that stays null until set, so isFavourite can return null, and unboxing it
     * to boolean without a check throws a NullPointerException.
     */
    @SerializedName("favourite")
    private Boolean favourite = null;

    /**
     * Fluent form of setPublisher: assigns the value and returns this for chaining; it is
     * protected here, and Modifiable exposes it publicly with a Modifiable return type.
     */
    protected Subscriber publisher(String publisher) {
        this.publisher = publisher;
        return this;
    }

    /**
     * Verlagsnummer
     *
     * @return publisher
     **/
    @Schema(description = "Verlagsnummer")
    public String getPublisher() {
        return publisher;
    }

    protected void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    protected Subscriber record(String record) {
        this.record = record;
        return this;
    }

    /**
     * ID eines Verzeichniseintrages
     *
     * @return record
     **/
    @Schema(description = "ID eines Verzeichniseintrages")
    public String getRecord() {
        return record;
    }

    protected void setRecord(String record) {
        this.record = record;
    }

    protected Subscriber rating(String rating) {
        this.rating = rating;
        return this;
    }

    /**
     * Bewertung
     *
     * @return rating
     **/
    @Schema(description = "Bewertung")
    public String getRating() {
        return rating;
    }

    protected void setRating(String rating) {
        this.rating = rating;
    }

    protected Subscriber name(String name) {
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

    protected Subscriber street(String street) {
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

    protected Subscriber zip(String zip) {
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

    protected Subscriber city(String city) {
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

    protected Subscriber phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    /**
     * Telefonnummer
     *
     * @return phoneNumber
     **/
    @Schema(description = "Telefonnummer")
    public String getPhoneNumber() {
        return phoneNumber;
    }

    protected void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    protected Subscriber phoneTariff(String phoneTariff) {
        this.phoneTariff = phoneTariff;
        return this;
    }

    /**
     * Tarifinfo zur Telefonnummer
     *
     * @return phoneTariff
     **/
    @Schema(description = "Tarifinfo zur Telefonnummer")
    public String getPhoneTariff() {
        return phoneTariff;
    }

    protected void setPhoneTariff(String phoneTariff) {
        this.phoneTariff = phoneTariff;
    }

    protected Subscriber favourite(Boolean favourite) {
        this.favourite = favourite;
        return this;
    }

    /**
     * Ist der Eintrag ein Favorit?
     *
     * @return favourite
     **/
    @Schema(description = "Ist der Eintrag ein Favorit?")
    public Boolean isFavourite() {
        return favourite;
    }

    protected void setFavourite(Boolean favourite) {
        this.favourite = favourite;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Allows o to be any Subscriber, so a Subscriber and a Subscriber.Modifiable with the
        // same fields are equal in both orders.
        if (!(o instanceof Subscriber)) {
            return false;
        }
        Subscriber subscriber = (Subscriber) o;
        // Field-by-field Objects.equals over all ten fields, so null matches null and strings must
        // match exactly, case and whitespace included.
        return Objects.equals(this.publisher, subscriber.publisher) &&
            Objects.equals(this.record, subscriber.record) &&
            Objects.equals(this.rating, subscriber.rating) &&
            Objects.equals(this.name, subscriber.name) &&
            Objects.equals(this.street, subscriber.street) &&
            Objects.equals(this.zip, subscriber.zip) &&
            Objects.equals(this.city, subscriber.city) &&
            Objects.equals(this.phoneNumber, subscriber.phoneNumber) &&
            Objects.equals(this.phoneTariff, subscriber.phoneTariff) &&
            Objects.equals(this.favourite, subscriber.favourite);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal entries share a hash; each
        // null field still enters the mix as 0.
        return Objects.hash(publisher, record, rating, name, street, zip, city, phoneNumber, phoneTariff, favourite);
    }

    @Override
    public String toString() {
        // Builds one line per field, passing each value through toIndentedString; since every
        // field is a String or Boolean, a value only spans lines if the string itself contains a
        // line break.
        String sb = "class Subscriber {\n" +
            "    publisher: " + toIndentedString(publisher) + "\n" +
            "    record: " + toIndentedString(record) + "\n" +
            "    rating: " + toIndentedString(rating) + "\n" +
            "    name: " + toIndentedString(name) + "\n" +
            "    street: " + toIndentedString(street) + "\n" +
            "    zip: " + toIndentedString(zip) + "\n" +
            "    city: " + toIndentedString(city) + "\n" +
            "    phoneNumber: " + toIndentedString(phoneNumber) + "\n" +
            "    phoneTariff: " + toIndentedString(phoneTariff) + "\n" +
            "    favourite: " + toIndentedString(favourite) + "\n" +
            "}";
        return sb;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null fields print as the word null instead of causing a NullPointerException.
        if (o == null) {
            return "null";
        }
        // For example, a street value "a\nb" prints as "a\n    b", keeping the continuation line
        // aligned under the field label.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Writable subclass: every override forwards to the protected Subscriber method and makes it
     * public, and the fluent ones return Modifiable so chained calls keep that type. It adds no
     * fields, so equals and hashCode treat it exactly like a Subscriber with the same values.
     */
    public static class Modifiable extends Subscriber {

        @Override
        public Modifiable publisher(String publisher) {
            super.publisher(publisher);
            return this;
        }

        @Override
        public void setPublisher(String publisher) {
            super.setPublisher(publisher);
        }

        @Override
        public Modifiable record(String record) {
            super.record(record);
            return this;
        }

        @Override
        public void setRecord(String record) {
            super.setRecord(record);
        }

        @Override
        public Modifiable rating(String rating) {
            super.rating(rating);
            return this;
        }

        @Override
        public void setRating(String rating) {
            super.setRating(rating);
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
        public Modifiable phoneNumber(String phoneNumber) {
            super.phoneNumber(phoneNumber);
            return this;
        }

        @Override
        public void setPhoneNumber(String phoneNumber) {
            super.setPhoneNumber(phoneNumber);
        }

        @Override
        public Modifiable phoneTariff(String phoneTariff) {
            super.phoneTariff(phoneTariff);
            return this;
        }

        @Override
        public void setPhoneTariff(String phoneTariff) {
            super.setPhoneTariff(phoneTariff);
        }

        @Override
        public Modifiable favourite(Boolean favourite) {
            super.favourite(favourite);
            return this;
        }

        @Override
        public void setFavourite(Boolean favourite) {
            super.setFavourite(favourite);
        }

        /**
         * Leaves every field null, the same starting state as a plain Subscriber.
         */
        public Modifiable() {

        }

        /**
         * Copy constructor: a null source gives an entry with every field null instead of
         * throwing. Otherwise each of the ten values is copied by reference, which is enough
         * because String and Boolean cannot change, so later setter calls on either object never
         * affect the other.
         */
        public Modifiable(Subscriber subscriber) {
            if (subscriber == null) {
                return;
            }
            this.setPublisher(subscriber.getPublisher());
            this.setRecord(subscriber.getRecord());
            this.setRating(subscriber.getRating());
            this.setName(subscriber.getName());
            this.setStreet(subscriber.getStreet());
            this.setZip(subscriber.getZip());
            this.setCity(subscriber.getCity());
            this.setPhoneNumber(subscriber.getPhoneNumber());
            this.setPhoneTariff(subscriber.getPhoneTariff());
            this.setFavourite(subscriber.isFavourite());
        }
    }
}
