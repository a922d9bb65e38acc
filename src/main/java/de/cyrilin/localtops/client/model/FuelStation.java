/*
 * Holds one fuel station record whose fields Gson fills from JSON through the @SerializedName
 * keys, and exposes it as read-mostly: getters are public, while the fluent and set-style mutators
 * are protected. Outside this package and its subclasses, a plain FuelStation can therefore only
 * be read. The nested Modifiable subclass adds no state; it widens every mutator to public,
 * returns itself from the fluent ones, and can copy any FuelStation through its getters. equals,
 * hashCode, toString and the copy constructor each cover all twenty-one fields, so a new field has
 * to be added to all four to keep them consistent.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * The Swagger Schema annotations on the class and getters only describe the model for OpenAPI
 * tooling; none of the methods shown here read them.
 */
@io.swagger.v3.oas.annotations.media.Schema(description = "Tankstelle")
public class FuelStation implements Serializable {
    /**
     * Java serialization compares this value when reading a stream, so changing it makes streams
     * written with the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field uses a wrapper type with a null initializer, so a key absent from the JSON stays
     * null rather than becoming 0 or false; callers must null-check before unboxing any of them.
     */
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("street")
    private String street = null;

    @SerializedName("zip")
    private String zip = null;

    @SerializedName("city")
    private String city = null;

    @SerializedName("phone")
    private String phone = null;

    @SerializedName("fax")
    private String fax = null;

    /**
     * Because lat and lon are Double objects compared with Objects.equals, equals treats NaN as
     * equal to NaN and 0.0 as different from -0.0, unlike the primitive == operator.
     */
    @SerializedName("lat")
    private Double lat = null;

    @SerializedName("lon")
    private Double lon = null;

    /**
     * The schema description gives this value in whole meters; it comes from the JSON and is never
     * computed here from lat and lon.
     */
    @SerializedName("distance")
    private Integer distance = null;

    /**
     * The update time is kept as the raw JSON string and never parsed, so equals compares it
     * textually and two spellings of the same instant count as different.
     */
    @SerializedName("updated")
    private String updated = null;

    /**
     * Payment options arrive as one unparsed string, not as a list.
     */
    @SerializedName("payment")
    private String payment = null;

    @SerializedName("open24")
    private Boolean open24 = null;

    @SerializedName("highway")
    private Boolean highway = null;

    @SerializedName("shop")
    private Boolean shop = null;

    @SerializedName("carWash")
    private Boolean carWash = null;

    @SerializedName("carRepair")
    private Boolean carRepair = null;

    @SerializedName("automate")
    private Boolean automate = null;

    /**
     * The free-text openingTimes string and the structured openingInformation object are
     * independent fields; nothing here keeps them in sync.
     */
    @SerializedName("openingTimes")
    private String openingTimes = null;

    @SerializedName("openingInformation")
    private OpeningInformation openingInformation = null;

    @SerializedName("prices")
    private Prices prices = null;

    /**
     * Fluent setters assign the field and return this, so calls can be chained; being protected,
     * they are reachable only from this package and subclasses such as Modifiable, which overrides
     * each one to be public.
     */
    protected FuelStation id(Integer id) {
        this.id = id;
        return this;
    }

    @io.swagger.v3.oas.annotations.media.Schema(description = "ID des Datensatzes")
    public Integer getId() {
        return id;
    }

    /**
     * The set form writes the same field as the fluent form above, but returns void instead of
     * this.
     */
    protected void setId(Integer id) {
        this.id = id;
    }

    protected FuelStation name(String name) {
        this.name = name;
        return this;
    }

    @io.swagger.v3.oas.annotations.media.Schema(description = "Name")
    public String getName() {
        return name;
    }

    protected void setName(String name) {
        this.name = name;
    }

    protected FuelStation street(String street) {
        this.street = street;
        return this;
    }

    @io.swagger.v3.oas.annotations.media.Schema(description = "Strasse")
    public String getStreet() {
        return street;
    }

    protected void setStreet(String street) {
        this.street = street;
    }

    protected FuelStation zip(String zip) {
        this.zip = zip;
        return this;
    }

    @io.swagger.v3.oas.annotations.media.Schema(description = "Postleitzahl")
    public String getZip() {
        return zip;
    }

    protected void setZip(String zip) {
        this.zip = zip;
    }

    protected FuelStation city(String city) {
        this.city = city;
        return this;
    }

    @io.swagger.v3.oas.annotations.media.Schema(description = "Stadt")
    public String getCity() {
        return city;
    }

    protected void setCity(String city) {
        this.city = city;
    }

    protected FuelStation phone(String phone) {
        this.phone = phone;
        return this;
    }

    @io.swagger.v3.oas.annotations.media.Schema(description = "Telefonnummer")
    public String getPhone() {
        return phone;
    }

    protected void setPhone(String phone) {
        this.phone = phone;
    }

    protected FuelStation fax(String fax) {
        this.fax = fax;
        return this;
    }

    @io.swagger.v3.oas.annotations.media.Schema(description = "Faxnummer")
    public String getFax() {
        return fax;
    }

    protected void setFax(String fax) {
        this.fax = fax;
    }

    protected FuelStation lat(Double lat) {
        this.lat = lat;
        return this;
    }

    @io.swagger.v3.oas.annotations.media.Schema(description = "Latitude")
    public Double getLat() {
        return lat;
    }

    protected void setLat(Double lat) {
        this.lat = lat;
    }

    protected FuelStation lon(Double lon) {
        this.lon = lon;
        return this;
    }

    @io.swagger.v3.oas.annotations.media.Schema(description = "Longitude")
    public Double getLon() {
        return lon;
    }

    protected void setLon(Double lon) {
        this.lon = lon;
    }

    protected FuelStation distance(Integer distance) {
        this.distance = distance;
        return this;
    }

    @io.swagger.v3.oas.annotations.media.Schema(description = "Entfernung in Metern")
    public Integer getDistance() {
        return distance;
    }

    protected void setDistance(Integer distance) {
        this.distance = distance;
    }

    protected FuelStation updated(String updated) {
        this.updated = updated;
        return this;
    }

    @io.swagger.v3.oas.annotations.media.Schema(description = "letzte Aktualisierung")
    public String getUpdated() {
        return updated;
    }

    protected void setUpdated(String updated) {
        this.updated = updated;
    }

    protected FuelStation payment(String payment) {
        this.payment = payment;
        return this;
    }

    @io.swagger.v3.oas.annotations.media.Schema(description = "Verfügbare Zahlungsarten")
    public String getPayment() {
        return payment;
    }

    protected void setPayment(String payment) {
        this.payment = payment;
    }

    protected FuelStation open24(Boolean open24) {
        this.open24 = open24;
        return this;
    }

    @io.swagger.v3.oas.annotations.media.Schema(description = "24 Stunden geöffnet")
    public Boolean isOpen24() {
        return open24;
    }

    protected void setOpen24(Boolean open24) {
        this.open24 = open24;
    }

    protected FuelStation highway(Boolean highway) {
        this.highway = highway;
        return this;
    }

    @io.swagger.v3.oas.annotations.media.Schema(description = "Autobahn-Tankstelle")
    public Boolean isHighway() {
        return highway;
    }

    protected void setHighway(Boolean highway) {
        this.highway = highway;
    }

    protected FuelStation shop(Boolean shop) {
        this.shop = shop;
        return this;
    }

    @io.swagger.v3.oas.annotations.media.Schema(description = "Ist ein Shop vorhanden?")
    public Boolean isShop() {
        return shop;
    }

    protected void setShop(Boolean shop) {
        this.shop = shop;
    }

    protected FuelStation carWash(Boolean carWash) {
        this.carWash = carWash;
        return this;
    }

    @io.swagger.v3.oas.annotations.media.Schema(description = "Ist eine Autowäsche vorhanden?")
    public Boolean isCarWash() {
        return carWash;
    }

    protected void setCarWash(Boolean carWash) {
        this.carWash = carWash;
    }

    protected FuelStation carRepair(Boolean carRepair) {
        this.carRepair = carRepair;
        return this;
    }

    @io.swagger.v3.oas.annotations.media.Schema(description = "Ist eine Werkstatt vorhanden?")
    public Boolean isCarRepair() {
        return carRepair;
    }

    protected void setCarRepair(Boolean carRepair) {
        this.carRepair = carRepair;
    }

    protected FuelStation automate(Boolean automate) {
        this.automate = automate;
        return this;
    }

    @io.swagger.v3.oas.annotations.media.Schema(description = "Ist ein Automat vorhanden?")
    public Boolean isAutomate() {
        return automate;
    }

    protected void setAutomate(Boolean automate) {
        this.automate = automate;
    }

    protected FuelStation openingTimes(String openingTimes) {
        this.openingTimes = openingTimes;
        return this;
    }

    @io.swagger.v3.oas.annotations.media.Schema(description = "Öffnungszeiten")
    public String getOpeningTimes() {
        return openingTimes;
    }

    protected void setOpeningTimes(String openingTimes) {
        this.openingTimes = openingTimes;
    }

    /**
     * The nested object is stored by reference, so later changes to it show through this station
     * and alter its equals and hashCode results.
     */
    protected FuelStation openingInformation(OpeningInformation openingInformation) {
        this.openingInformation = openingInformation;
        return this;
    }

    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public OpeningInformation getOpeningInformation() {
        return openingInformation;
    }

    protected void setOpeningInformation(OpeningInformation openingInformation) {
        this.openingInformation = openingInformation;
    }

    protected FuelStation prices(Prices prices) {
        this.prices = prices;
        return this;
    }

    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public Prices getPrices() {
        return prices;
    }

    protected void setPrices(Prices prices) {
        this.prices = prices;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // The identity shortcut skips the twenty-one field comparisons when an instance is
        // compared with itself.
        if (this == o) {
            return true;
        }
        // The check is o instanceof FuelStation, so a plain FuelStation and a
        // FuelStation.Modifiable with the same values equal each other in both directions.
        // This keeps equals symmetric across the two classes. A change here must be
        // mirrored wherever instances of both kinds are mixed in sets or maps.
        if (o == null || !(o instanceof FuelStation)) {
            return false;
        }
        // The cast cannot fail, because the check above has already returned false for null and
        // for any non-FuelStation.
        FuelStation station = (FuelStation) o;
        // This is the negation of "any field differs". Short-circuit evaluation stops at the first
        // mismatch, so the result is true only when all twenty-one fields are pairwise equal or
        // both null. The nested openingInformation and prices are compared with their own equals
        // methods.
        return !(!Objects.equals(this.id, station.id)
                || !Objects.equals(this.name, station.name)
                || !Objects.equals(this.street, station.street)
                || !Objects.equals(this.zip, station.zip)
                || !Objects.equals(this.city, station.city)
                || !Objects.equals(this.phone, station.phone)
                || !Objects.equals(this.fax, station.fax)
                || !Objects.equals(this.lat, station.lat)
                || !Objects.equals(this.lon, station.lon)
                || !Objects.equals(this.distance, station.distance)
                || !Objects.equals(this.updated, station.updated)
                || !Objects.equals(this.payment, station.payment)
                || !Objects.equals(this.open24, station.open24)
                || !Objects.equals(this.highway, station.highway)
                || !Objects.equals(this.shop, station.shop)
                || !Objects.equals(this.carWash, station.carWash)
                || !Objects.equals(this.carRepair, station.carRepair)
                || !Objects.equals(this.automate, station.automate)
                || !Objects.equals(this.openingTimes, station.openingTimes)
                || !Objects.equals(this.openingInformation, station.openingInformation)
                || !Objects.equals(this.prices, station.prices));
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal stations always produce equal
        // hash codes. Because the value changes whenever a Modifiable instance is mutated, an
        // instance changed while it is a key in a HashMap or an element of a HashSet can no longer
        // be found there.
        return Objects.hash(
                this.id,
                this.name,
                this.street,
                this.zip,
                this.city,
                this.phone,
                this.fax,
                this.lat,
                this.lon,
                this.distance,
                this.updated,
                this.payment,
                this.open24,
                this.highway,
                this.shop,
                this.carWash,
                this.carRepair,
                this.automate,
                this.openingTimes,
                this.openingInformation,
                this.prices
        );
    }

    @Override
    public java.lang.String toString() {
        // Produces a multi-line block with one "name: value" line per field, in declaration order;
        // it is meant for logs and debugging and is not parsed anywhere here.
        return "class FuelStation {\n" +
                "    id: " + toIndentedString(this.id) + "\n" +
                "    name: " + toIndentedString(this.name) + "\n" +
                "    street: " + toIndentedString(this.street) + "\n" +
                "    zip: " + toIndentedString(this.zip) + "\n" +
                "    city: " + toIndentedString(this.city) + "\n" +
                "    phone: " + toIndentedString(this.phone) + "\n" +
                "    fax: " + toIndentedString(this.fax) + "\n" +
                "    lat: " + toIndentedString(this.lat) + "\n" +
                "    lon: " + toIndentedString(this.lon) + "\n" +
                "    distance: " + toIndentedString(this.distance) + "\n" +
                "    updated: " + toIndentedString(this.updated) + "\n" +
                "    payment: " + toIndentedString(this.payment) + "\n" +
                "    open24: " + toIndentedString(this.open24) + "\n" +
                "    highway: " + toIndentedString(this.highway) + "\n" +
                "    shop: " + toIndentedString(this.shop) + "\n" +
                "    carWash: " + toIndentedString(this.carWash) + "\n" +
                "    carRepair: " + toIndentedString(this.carRepair) + "\n" +
                "    automate: " + toIndentedString(this.automate) + "\n" +
                "    openingTimes: " + toIndentedString(this.openingTimes) + "\n" +
                "    openingInformation: " + toIndentedString(this.openingInformation) + "\n" +
                "    prices: " + toIndentedString(this.prices) + "\n" +
                "}";
    }

    private String toIndentedString(Object o) {
        // Null is printed as the text null instead of calling toString on it. Each line break
        // inside a nested value gets four extra spaces, so for a value whose text is "a\nb" the
        // output is "a\n    b", and nested blocks sit one level deeper than this class's own
        // lines.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    /**
     * Extends FuelStation without adding fields, so the inherited equals and hashCode still apply,
     * and a Modifiable can be passed anywhere a FuelStation is expected.
     */
    public static class Modifiable extends FuelStation {

        @Override
        public FuelStation.Modifiable id(Integer id) {
            super.id(id);
            return this;
        }

        @Override
        public void setId(Integer id) {
            super.setId(id);
        }

        @Override
        public FuelStation.Modifiable name(String name) {
            super.name(name);
            return this;
        }

        @Override
        public void setName(String name) {
            super.setName(name);
        }

        @Override
        public FuelStation.Modifiable street(String street) {
            super.street(street);
            return this;
        }

        @Override
        public void setStreet(String street) {
            super.setStreet(street);
        }

        @Override
        public FuelStation.Modifiable zip(String zip) {
            super.zip(zip);
            return this;
        }

        @Override
        public void setZip(String zip) {
            super.setZip(zip);
        }

        @Override
        public FuelStation.Modifiable city(String city) {
            super.city(city);
            return this;
        }

        @Override
        public void setCity(String city) {
            super.setCity(city);
        }

        @Override
        public FuelStation.Modifiable phone(String phone) {
            super.phone(phone);
            return this;
        }

        @Override
        public void setPhone(String phone) {
            super.setPhone(phone);
        }

        @Override
        public FuelStation.Modifiable fax(String fax) {
            super.fax(fax);
            return this;
        }

        @Override
        public void setFax(String fax) {
            super.setFax(fax);
        }

        @Override
        public FuelStation.Modifiable lat(Double lat) {
            super.lat(lat);
            return this;
        }

        @Override
        public void setLat(Double lat) {
            super.setLat(lat);
        }

        @Override
        public FuelStation.Modifiable lon(Double lon) {
            super.lon(lon);
            return this;
        }

        @Override
        public void setLon(Double lon) {
            super.setLon(lon);
        }

        @Override
        public FuelStation.Modifiable distance(Integer distance) {
            super.distance(distance);
            return this;
        }

        @Override
        public void setDistance(Integer distance) {
            super.setDistance(distance);
        }

        @Override
        public FuelStation.Modifiable updated(String updated) {
            super.updated(updated);
            return this;
        }

        @Override
        public void setUpdated(String updated) {
            super.setUpdated(updated);
        }

        @Override
        public FuelStation.Modifiable payment(String payment) {
            super.payment(payment);
            return this;
        }

        @Override
        public void setPayment(String payment) {
            super.setPayment(payment);
        }

        @Override
        public FuelStation.Modifiable open24(Boolean open24) {
            super.open24(open24);
            return this;
        }

        @Override
        public void setOpen24(Boolean open24) {
            super.setOpen24(open24);
        }

        @Override
        public FuelStation.Modifiable highway(Boolean highway) {
            super.highway(highway);
            return this;
        }

        @Override
        public void setHighway(Boolean highway) {
            super.setHighway(highway);
        }

        @Override
        public FuelStation.Modifiable shop(Boolean shop) {
            super.shop(shop);
            return this;
        }

        @Override
        public void setShop(Boolean shop) {
            super.setShop(shop);
        }

        @Override
        public FuelStation.Modifiable carWash(Boolean carWash) {
            super.carWash(carWash);
            return this;
        }

        @Override
        public void setCarWash(Boolean carWash) {
            super.setCarWash(carWash);
        }

        @Override
        public FuelStation.Modifiable carRepair(Boolean carRepair) {
            super.carRepair(carRepair);
            return this;
        }

        @Override
        public void setCarRepair(Boolean carRepair) {
            super.setCarRepair(carRepair);
        }

        @Override
        public FuelStation.Modifiable automate(Boolean automate) {
            super.automate(automate);
            return this;
        }

        @Override
        public void setAutomate(Boolean automate) {
            super.setAutomate(automate);
        }

        @Override
        public FuelStation.Modifiable openingTimes(String openingTimes) {
            super.openingTimes(openingTimes);
            return this;
        }

        @Override
        public void setOpeningTimes(String openingTimes) {
            super.setOpeningTimes(openingTimes);
        }

        @Override
        public FuelStation.Modifiable openingInformation(OpeningInformation openingInformation) {
            super.openingInformation(openingInformation);
            return this;
        }

        @Override
        public void setOpeningInformation(OpeningInformation openingInformation) {
            super.setOpeningInformation(openingInformation);
        }

        @Override
        public FuelStation.Modifiable prices(Prices prices) {
            super.prices(prices);
            return this;
        }

        @Override
        public void setPrices(Prices prices) {
            super.setPrices(prices);
        }

        /**
         * Leaves every field null. It has to be declared explicitly because the copy constructor
         * below would otherwise suppress the implicit no-argument constructor.
         */
        public Modifiable() {
        }

        /**
         * A null source does not throw; it yields the same all-null instance as the no-argument
         * constructor.
         */
        public Modifiable(FuelStation updated) {
            if (updated == null) {
                return;
            }
            // Each value is read through the public getter and written through the public setter.
            // Strings and wrappers are immutable, but the nested OpeningInformation and Prices
            // instances end up shared between source and copy.
            setId(updated.getId());
            setName(updated.getName());
            setStreet(updated.getStreet());
            setZip(updated.getZip());
            setCity(updated.getCity());
            setPhone(updated.getPhone());
            setFax(updated.getFax());
            setLat(updated.getLat());
            setLon(updated.getLon());
            setDistance(updated.getDistance());
            setUpdated(updated.getUpdated());
            setPayment(updated.getPayment());
            // The Boolean flags are copied through the is-getters as wrappers, so a null flag
            // stays null instead of becoming false.
            setOpen24(updated.isOpen24());
            setHighway(updated.isHighway());
            setShop(updated.isShop());
            setCarWash(updated.isCarWash());
            setCarRepair(updated.isCarRepair());
            setAutomate(updated.isAutomate());
            setOpeningTimes(updated.getOpeningTimes());
            setOpeningInformation(updated.getOpeningInformation());
            // With this last step every field compared in equals has been copied, so new
            // Modifiable(s).equals(s) is true and both objects have the same hashCode.
            setPrices(updated.getPrices());
        }
    }
}
