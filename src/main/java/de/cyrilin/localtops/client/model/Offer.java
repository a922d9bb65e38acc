/*
 * Holds one offer record as read from or written to JSON with Gson, with each field bound to a
 * JSON key by its @SerializedName annotation and the discount type mapped through its own string
 * adapter. Readers get values through public getters. The fluent and setter methods are protected,
 * so code outside the package changes values through the nested Modifiable subclass, which reopens
 * those methods as public and returns itself for chaining. Modifiable can also be built as an
 * editable copy of any Offer. Equality, hashing and the text form all cover the same twenty-five
 * fields.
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

@Schema(description = "Angebot")
public class Offer implements Serializable {
    /**
     * Pinned so Java serialization does not derive an ID from the class shape; every field type
     * here (boxed numbers, Boolean, String, the enum) is itself Serializable, so the whole object
     * can be serialized.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Every field starts as null and stays null when its JSON key is missing, so callers must
     * treat null as "not provided" for each getter, including the Boolean and numeric ones.
     */
    @SerializedName("id")
    private Integer id = null;
    @SerializedName("acknowledged")
    private Boolean acknowledged = null;

    @SerializedName("book")
    private Integer book = null;

    @SerializedName("dad")
    private Integer dad = null;

    @SerializedName("publisher")
    private Integer publisher = null;

    /**
     * Kept as a String, unlike the Integer identifiers around it, so it is compared and hashed as
     * text.
     */
    @SerializedName("record")
    private String record = null;

    /**
     * Boxed Double so a missing value stays distinct from 0.0; equals compares through
     * Double.equals, which treats two NaN values as equal and 0.0 and -0.0 as different.
     */
    @SerializedName("lat")
    private Double lat = null;

    @SerializedName("lon")
    private Double lon = null;

    @SerializedName("distance")
    private Integer distance = null;

    @SerializedName("vendor")
    private String vendor = null;

    @SerializedName("headline")
    private String headline = null;

    @SerializedName("message")
    private String message = null;

    @SerializedName("thumb")
    private String thumb = null;

    @SerializedName("image")
    private String image = null;

    @SerializedName("transactionName")
    private String transactionName = null;

    @SerializedName("url")
    private String url = null;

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
     * Kept as the raw JSON text; this class does no date parsing or range check, so a validFrom
     * later than validTo is stored as given.
     */
    @SerializedName("validFrom")
    private String validFrom = null;

    @SerializedName("validTo")
    private String validTo = null;

    @SerializedName("discountType")
    private DiscountTypeEnum discountType = null;

    @SerializedName("discountText")
    private String discountText = null;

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
     * Protected fluent setter that returns this so calls can chain; Modifiable overrides it as
     * public with a Modifiable return type, which keeps chains typed as the subclass.
     */
    protected Offer id(Integer id) {
        this.id = id;
        return this;
    }

    /**
     * Protected so that only subclasses and same-package code can change the value; Gson fills the
     * field reflectively and does not go through this method.
     */
    protected void setId(Integer id) {
        this.id = id;
    }


    /**
     * Als Favorit gespeichert?
     *
     * @return acknowledged
     **/
    @Schema(description = "Als Favorit gespeichert?")
    public Boolean isAcknowledged() {
        // The boxed result may be null; unboxing it straight into a boolean throws
        // NullPointerException when the key was absent.
        return acknowledged;
    }


    protected Offer acknowledged(Boolean acknowledged) {
        this.acknowledged = acknowledged;
        return this;
    }

    protected void setAcknowledged(Boolean acknowledged) {
        this.acknowledged = acknowledged;
    }


    /**
     * Buch-Nummer
     *
     * @return book
     **/
    @Schema(description = "Buch-Nummer")
    public Integer getBook() {
        return book;
    }


    protected Offer book(Integer book) {
        this.book = book;
        return this;
    }

    protected void setBook(Integer book) {
        this.book = book;
    }


    /**
     * DAD-ID
     *
     * @return dad
     **/
    @Schema(description = "DAD-ID")
    public Integer getDad() {
        return dad;
    }


    protected Offer dad(Integer dad) {
        this.dad = dad;
        return this;
    }

    protected void setDad(Integer dad) {
        this.dad = dad;
    }


    /**
     * Verlagsnummer
     *
     * @return publisher
     **/
    @Schema(description = "Verlagsnummer")
    public Integer getPublisher() {
        return publisher;
    }


    protected Offer publisher(Integer publisher) {
        this.publisher = publisher;
        return this;
    }

    protected void setPublisher(Integer publisher) {
        this.publisher = publisher;
    }


    /**
     * ID eines Verzeichniseintrags
     *
     * @return record
     **/
    @Schema(description = "ID eines Verzeichniseintrags")
    public String getRecord() {
        return record;
    }


    protected Offer record(String record) {
        this.record = record;
        return this;
    }

    protected void setRecord(String record) {
        this.record = record;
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


    protected Offer lat(Double lat) {
        this.lat = lat;
        return this;
    }

    protected void setLat(Double lat) {
        this.lat = lat;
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


    protected Offer lon(Double lon) {
        this.lon = lon;
        return this;
    }

    protected void setLon(Double lon) {
        this.lon = lon;
    }


    /**
     * Entfernung
     *
     * @return distance
     **/
    @Schema(description = "Entfernung")
    public Integer getDistance() {
        return distance;
    }


    protected Offer distance(Integer distance) {
        this.distance = distance;
        return this;
    }

    protected void setDistance(Integer distance) {
        this.distance = distance;
    }


    /**
     * Name des Verkäufers
     *
     * @return vendor
     **/
    @Schema(description = "Name des Verkäufers")
    public String getVendor() {
        return vendor;
    }


    protected Offer vendor(String vendor) {
        this.vendor = vendor;
        return this;
    }

    protected void setVendor(String vendor) {
        this.vendor = vendor;
    }


    /**
     * Überschrift
     *
     * @return headline
     **/
    @Schema(description = "Überschrift")
    public String getHeadline() {
        return headline;
    }


    protected Offer headline(String headline) {
        this.headline = headline;
        return this;
    }

    protected void setHeadline(String headline) {
        this.headline = headline;
    }


    /**
     * Nachricht
     *
     * @return message
     **/
    @Schema(description = "Nachricht")
    public String getMessage() {
        return message;
    }


    protected Offer message(String message) {
        this.message = message;
        return this;
    }

    protected void setMessage(String message) {
        this.message = message;
    }


    /**
     * Kleines Bild
     *
     * @return thumb
     **/
    @Schema(description = "Kleines Bild")
    public String getThumb() {
        return thumb;
    }


    protected Offer thumb(String thumb) {
        this.thumb = thumb;
        return this;
    }

    protected void setThumb(String thumb) {
        this.thumb = thumb;
    }


    /**
     * Bild
     *
     * @return image
     **/
    @Schema(description = "Bild")
    public String getImage() {
        return image;
    }


    protected Offer image(String image) {
        this.image = image;
        return this;
    }

    protected void setImage(String image) {
        this.image = image;
    }


    /**
     * Bezeichnung der Aktion
     *
     * @return transactionName
     **/
    @Schema(description = "Bezeichnung der Aktion")
    public String getTransactionName() {
        return transactionName;
    }


    protected Offer transactionName(String transactionName) {
        this.transactionName = transactionName;
        return this;
    }

    protected void setTransactionName(String transactionName) {
        this.transactionName = transactionName;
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


    protected Offer url(String url) {
        this.url = url;
        return this;
    }

    protected void setUrl(String url) {
        this.url = url;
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


    protected Offer street(String street) {
        this.street = street;
        return this;
    }

    protected void setStreet(String street) {
        this.street = street;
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


    protected Offer zip(String zip) {
        this.zip = zip;
        return this;
    }

    protected void setZip(String zip) {
        this.zip = zip;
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


    protected Offer city(String city) {
        this.city = city;
        return this;
    }

    protected void setCity(String city) {
        this.city = city;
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


    protected Offer phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    protected void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }


    /**
     * Telefontarif
     *
     * @return phoneTariff
     **/
    @Schema(description = "Telefontarif")
    public String getPhoneTariff() {
        return phoneTariff;
    }


    protected Offer phoneTariff(String phoneTariff) {
        this.phoneTariff = phoneTariff;
        return this;
    }

    protected void setPhoneTariff(String phoneTariff) {
        this.phoneTariff = phoneTariff;
    }


    /**
     * Beginn der Gültigkeit
     *
     * @return validFrom
     **/
    @Schema(description = "Beginn der Gültigkeit")
    public String getValidFrom() {
        return validFrom;
    }


    protected Offer validFrom(String validFrom) {
        this.validFrom = validFrom;
        return this;
    }

    protected void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }


    /**
     * Ende der Gültigkeit
     *
     * @return validTo
     **/
    @Schema(description = "Ende der Gültigkeit")
    public String getValidTo() {
        return validTo;
    }


    protected Offer validTo(String validTo) {
        this.validTo = validTo;
        return this;
    }

    protected void setValidTo(String validTo) {
        this.validTo = validTo;
    }


    /**
     * Gibt den Typ der Rabattaktion an. Möglich sind Nachlass (z.B. 100,- EUR), \&quot;Bis zu\&quot; (z.B. 20%) und \&quot;Geschenk\&quot;
     *
     * @return discountType
     **/
    @Schema(description = "Gibt den Typ der Rabattaktion an. Möglich sind Nachlass (z.B. 100,- EUR), \"Bis zu\" (z.B. 20%) und \"Geschenk\"")
    public DiscountTypeEnum getDiscountType() {
        // Null both when the key was absent and when the JSON held an unknown string, so the two
        // cases cannot be told apart from this getter.
        return discountType;
    }


    protected Offer discountType(DiscountTypeEnum discountType) {
        this.discountType = discountType;
        return this;
    }

    protected void setDiscountType(DiscountTypeEnum discountType) {
        this.discountType = discountType;
    }


    /**
     * Anzeigetext für Rabattaktion (z.B. 10,- EUR, 20%)
     *
     * @return discountText
     **/
    @Schema(description = "Anzeigetext für Rabattaktion (z.B. 10,- EUR, 20%)")
    public String getDiscountText() {
        return discountText;
    }


    protected Offer discountText(String discountText) {
        this.discountText = discountText;
        return this;
    }

    protected void setDiscountText(String discountText) {
        this.discountText = discountText;
    }


    @Override
    public boolean equals(Object o) {
        // The instanceof test also accepts subclasses and rejects null. Because Modifiable does
        // not override equals, an Offer and a Modifiable holding the same values compare equal in
        // both directions.
        if (this == o)
            return true;
        else
            if (!(o instanceof Offer))
                return false;
        Offer offer = (Offer) o;
        // This is a negated chain of mismatches, and the || stops at the first field that differs.
        // The result is true only when all twenty-five fields match under Objects.equals, where
        // two nulls count as equal. A field added to the class takes part in equality only once it
        // is listed here and in hashCode.
        return !(!Objects.equals(id, offer.id)
                || !Objects.equals(acknowledged, offer.acknowledged)
                || !Objects.equals(book, offer.book)
                || !Objects.equals(dad, offer.dad)
                || !Objects.equals(publisher, offer.publisher)
                || !Objects.equals(record, offer.record)
                || !Objects.equals(lat, offer.lat)
                || !Objects.equals(lon, offer.lon)
                || !Objects.equals(distance, offer.distance)
                || !Objects.equals(vendor, offer.vendor)
                || !Objects.equals(headline, offer.headline)
                || !Objects.equals(message, offer.message)
                || !Objects.equals(thumb, offer.thumb)
                || !Objects.equals(image, offer.image)
                || !Objects.equals(transactionName, offer.transactionName)
                || !Objects.equals(url, offer.url)
                || !Objects.equals(street, offer.street)
                || !Objects.equals(zip, offer.zip)
                || !Objects.equals(city, offer.city)
                || !Objects.equals(phoneNumber, offer.phoneNumber)
                || !Objects.equals(phoneTariff, offer.phoneTariff)
                || !Objects.equals(validFrom, offer.validFrom)
                || !Objects.equals(validTo, offer.validTo)
                || !Objects.equals(discountType, offer.discountType)
                || !Objects.equals(discountText, offer.discountText));
    }

    @Override
    public int hashCode() {
        // Hashes the same twenty-five fields that equals compares, so equal objects get equal
        // hashes; Objects.hash lets null fields through without throwing.
        return Objects.hash(id, acknowledged, book, dad, publisher, record, lat, lon, distance, vendor, headline, message, thumb, image, transactionName, url, street, zip, city, phoneNumber, phoneTariff, validFrom, validTo, discountType, discountText);
    }

    @Override
    public String toString() {
        // Builds one line per field, indented by four spaces under the class header; each value
        // passes through toIndentedString so a value that spans several lines stays aligned under
        // its label.
        String sb = "class Offer {\n" +
                "    id: " + toIndentedString(id) + "\n" +
                "    acknowledged: " + toIndentedString(acknowledged) + "\n" +
                "    book: " + toIndentedString(book) + "\n" +
                "    dad: " + toIndentedString(dad) + "\n" +
                "    publisher: " + toIndentedString(publisher) + "\n" +
                "    record: " + toIndentedString(record) + "\n" +
                "    lat: " + toIndentedString(lat) + "\n" +
                "    lon: " + toIndentedString(lon) + "\n" +
                "    distance: " + toIndentedString(distance) + "\n" +
                "    vendor: " + toIndentedString(vendor) + "\n" +
                "    headline: " + toIndentedString(headline) + "\n" +
                "    message: " + toIndentedString(message) + "\n" +
                "    thumb: " + toIndentedString(thumb) + "\n" +
                "    image: " + toIndentedString(image) + "\n" +
                "    transactionName: " + toIndentedString(transactionName) + "\n" +
                "    url: " + toIndentedString(url) + "\n" +
                "    street: " + toIndentedString(street) + "\n" +
                "    zip: " + toIndentedString(zip) + "\n" +
                "    city: " + toIndentedString(city) + "\n" +
                "    phoneNumber: " + toIndentedString(phoneNumber) + "\n" +
                "    phoneTariff: " + toIndentedString(phoneTariff) + "\n" +
                "    validFrom: " + toIndentedString(validFrom) + "\n" +
                "    validTo: " + toIndentedString(validTo) + "\n" +
                "    discountType: " + toIndentedString(discountType) + "\n" +
                "    discountText: " + toIndentedString(discountText) + "\n" +
                "}";
        return sb;
    }

    /**
     * Null prints as the word null instead of throwing. Any other value uses its own toString,
     * with four spaces added after every newline. A message whose text is Hi, a line break, then
     * there prints "there" on the next line indented to match the field labels.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Gibt den Typ der Rabattaktion an. Möglich sind Nachlass (z.B. 100,- EUR), \&quot;Bis zu\&quot; (z.B. 20%) und \&quot;Geschenk\&quot;
     */
    @JsonAdapter(DiscountTypeEnum.Adapter.class)
    public enum DiscountTypeEnum {
        /**
         * Each constant carries the lower-case string used in JSON; the constant names themselves
         * never appear on the wire.
         */
        DISCOUNT("discount"),
        UPTO("upto"),
        GIFT("gift");

        /**
         * Set once by the constructor and never reassigned by the enum's code.
         */
        private String value;

        DiscountTypeEnum(String value) {
            this.value = value;
        }

        /**
         * Used by the adapter when writing and by fromValue when matching, so changing a
         * constant's string changes both directions of the JSON mapping at once.
         */
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Prints the wire string rather than the constant name, so DISCOUNT prints as
            // discount, and that is also what Offer.toString shows for the field.
            return String.valueOf(value);
        }

        /**
         * Looks up a constant by its wire string with a case-sensitive match. For example, upto
         * yields UPTO, while UPTO or any unknown text yields null instead of an exception. A null
         * argument also yields null, because every stored value is non-null and equals(null) is
         * false.
         */
        public static DiscountTypeEnum fromValue(String s) {
            // values() builds a new three-element array on each call, so each lookup is a short
            // linear scan.
            for (DiscountTypeEnum dte : DiscountTypeEnum.values()) {
                if (dte.value.equals(s)) {
                    return dte;
                }
            }
            // Reached only when no constant's string equals s.
            return null;
        }

        public static class Adapter extends TypeAdapter<DiscountTypeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final DiscountTypeEnum dte) throws IOException {
                // Writes the wire string as a JSON string, for example gift for GIFT.
                jsonWriter.value(String.valueOf(dte.getValue()));
            }

            @Override
            public DiscountTypeEnum read(final JsonReader jsonReader) throws IOException {
                // nextString accepts a JSON string or number token and throws
                // IllegalStateException for any other token. The text then goes through fromValue,
                // so an unknown string is read as null rather than failing the whole parse.
                String value = jsonReader.nextString();
                return DiscountTypeEnum.fromValue(value);
            }
        }
    }

    /**
     * Editable form of Offer that adds no fields of its own. It only widens each protected setter
     * and fluent method to public. The fluent variants return Modifiable, so a chain such as new
     * Modifiable().id(3).city(name) keeps access to the public methods at every step.
     */
    public static class Modifiable extends Offer {
        @Override
        public Modifiable id(Integer id) {
            // Stores the value through the protected base method, then returns this typed as
            // Modifiable; the base call returns the same object, so its result is not needed.
            super.id(id);
            return this;
        }

        @Override
        public void setId(Integer id) {
            // Only widens access; the value is stored by the base setter, so the field itself
            // stays private to Offer.
            super.setId(id);
        }


        @Override
        public Modifiable acknowledged(Boolean acknowledged) {
            super.acknowledged(acknowledged);
            return this;
        }

        @Override
        public void setAcknowledged(Boolean acknowledged) {
            super.setAcknowledged(acknowledged);
        }


        @Override
        public Modifiable book(Integer book) {
            super.book(book);
            return this;
        }

        @Override
        public void setBook(Integer book) {
            super.setBook(book);
        }


        @Override
        public Modifiable dad(Integer dad) {
            super.dad(dad);
            return this;
        }

        @Override
        public void setDad(Integer dad) {
            super.setDad(dad);
        }


        @Override
        public Modifiable publisher(Integer publisher) {
            super.publisher(publisher);
            return this;
        }

        @Override
        public void setPublisher(Integer publisher) {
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


        @Override
        public Modifiable vendor(String vendor) {
            super.vendor(vendor);
            return this;
        }

        @Override
        public void setVendor(String vendor) {
            super.setVendor(vendor);
        }


        @Override
        public Modifiable headline(String headline) {
            super.headline(headline);
            return this;
        }

        @Override
        public void setHeadline(String headline) {
            super.setHeadline(headline);
        }


        @Override
        public Modifiable message(String message) {
            super.message(message);
            return this;
        }

        @Override
        public void setMessage(String message) {
            super.setMessage(message);
        }


        @Override
        public Modifiable thumb(String thumb) {
            super.thumb(thumb);
            return this;
        }

        @Override
        public void setThumb(String thumb) {
            super.setThumb(thumb);
        }


        @Override
        public Modifiable image(String image) {
            super.image(image);
            return this;
        }

        @Override
        public void setImage(String image) {
            super.setImage(image);
        }


        @Override
        public Modifiable transactionName(String transactionName) {
            super.transactionName(transactionName);
            return this;
        }

        @Override
        public void setTransactionName(String transactionName) {
            super.setTransactionName(transactionName);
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
        public Modifiable validFrom(String validFrom) {
            super.validFrom(validFrom);
            return this;
        }

        @Override
        public void setValidFrom(String validFrom) {
            super.setValidFrom(validFrom);
        }


        @Override
        public Modifiable validTo(String validTo) {
            super.validTo(validTo);
            return this;
        }

        @Override
        public void setValidTo(String validTo) {
            super.setValidTo(validTo);
        }


        /**
         * Accepts any constant or null; nothing here checks that discountText agrees with the
         * chosen type.
         */
        @Override
        public Modifiable discountType(DiscountTypeEnum discountType) {
            super.discountType(discountType);
            return this;
        }

        @Override
        public void setDiscountType(DiscountTypeEnum discountType) {
            super.setDiscountType(discountType);
        }


        @Override
        public Modifiable discountText(String discountText) {
            super.discountText(discountText);
            return this;
        }

        @Override
        public void setDiscountText(String discountText) {
            super.setDiscountText(discountText);
        }

        /**
         * Starts with every field null, like a newly constructed Offer.
         */
        public Modifiable() {
        }

        /**
         * Copies every field of the given offer through the setters. All field types are immutable
         * (boxed numbers, Boolean, String and the enum), so sharing the references gives an
         * independent copy, and later edits on the copy leave the source unchanged.
         */
        public Modifiable(final Offer offer) {

            // A null source yields an empty Modifiable, the same as the no-argument constructor,
            // instead of throwing.
            if (offer == null) {
                return;
            }

            // The order of these copies does not matter because no setter reads another field; a
            // field added to Offer is copied only once a line for it is added here.
            setId(offer.getId());
            setAcknowledged(offer.isAcknowledged());
            setBook(offer.getBook());
            setDad(offer.getDad());
            setPublisher(offer.getPublisher());
            setRecord(offer.getRecord());
            setLat(offer.getLat());
            setLon(offer.getLon());
            setDistance(offer.getDistance());
            setVendor(offer.getVendor());
            setHeadline(offer.getHeadline());
            setMessage(offer.getMessage());
            setThumb(offer.getThumb());
            setImage(offer.getImage());
            setTransactionName(offer.getTransactionName());
            setUrl(offer.getUrl());
            setStreet(offer.getStreet());
            setZip(offer.getZip());
            setCity(offer.getCity());
            setPhoneNumber(offer.getPhoneNumber());
            setPhoneTariff(offer.getPhoneTariff());
            setValidFrom(offer.getValidFrom());
            setValidTo(offer.getValidTo());
            setDiscountType(offer.getDiscountType());
            setDiscountText(offer.getDiscountText());
        }
    }
}
