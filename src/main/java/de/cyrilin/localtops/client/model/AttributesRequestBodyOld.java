/*
 * Holds an attributes request body with nine nullable, Gson-mapped fields, split into a read-only
 * base class and a writable nested Modifiable subclass. Compared with AttributesRequestBodyNew, it
 * sends locating as a Boolean and has no consent or overlay fields. Otherwise it follows the same
 * pattern: the base has public getters and protected fluent and void setters, and Modifiable
 * overrides those setters as public, with the fluent ones returning Modifiable for chaining. A
 * copy constructor moves every field through the setters, and equals, hashCode and toString cover
 * the same nine fields.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

@Schema(description = "Requestbody für /attributes")
public class AttributesRequestBodyOld implements Serializable, AttributesRequestBody {
    /**
     * Pinned so Java serialization does not compute an id from the fields; streams with a
     * different field list still load, with absent object fields left null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Changes only access and return types, so it holds exactly the base state and equals a base
     * instance with the same values.
     */
    public static class Modifiable extends AttributesRequestBodyOld {
        /**
         * Public, covariant override: new Modifiable().push(true).locating(false) stays a
         * Modifiable through the whole chain.
         */
        @Override
        public Modifiable push(Boolean push) {
            super.push(push);
            return this;
        }

        @Override
        public void setPush(Boolean push) {
            super.setPush(push);
        }

        /**
         * Takes a Boolean here, so the integer locating code of AttributesRequestBodyNew cannot be
         * passed straight through.
         */
        @Override
        public Modifiable locating(Boolean locating) {
            super.locating(locating);
            return this;
        }

        @Override
        public void setLocating(Boolean locating) {
            super.setLocating(locating);
        }

        @Override
        public Modifiable bluetooth(Boolean bluetooth) {
            super.bluetooth(bluetooth);
            return this;
        }

        @Override
        public void setBluetooth(Boolean bluetooth) {
            super.setBluetooth(bluetooth);
        }

        @Override
        public Modifiable localtopsTracking(Boolean localtopsTracking) {
            super.localtopsTracking(localtopsTracking);
            return this;
        }

        @Override
        public void setLocaltopsTracking(Boolean localtopsTracking) {
            super.setLocaltopsTracking(localtopsTracking);
        }

        @Override
        public Modifiable golocalCredentials(Boolean golocalCredentials) {
            super.golocalCredentials(golocalCredentials);
            return this;
        }

        @Override
        public void setGolocalCredentials(Boolean golocalCredentials) {
            super.setGolocalCredentials(golocalCredentials);
        }

        @Override
        public Modifiable cleverDialer(Boolean cleverDialer) {
            super.cleverDialer(cleverDialer);
            return this;
        }

        @Override
        public void setCleverDialer(Boolean cleverDialer) {
            super.setCleverDialer(cleverDialer);
        }

        /**
         * Stores the mask unchanged; the bit layout is documented on getNotificationCenter.
         */
        @Override
        public Modifiable notificationCenter(Integer notificationCenter) {
            super.notificationCenter(notificationCenter);
            return this;
        }

        @Override
        public void setNotificationCenter(Integer notificationCenter) {
            super.setNotificationCenter(notificationCenter);
        }

        @Override
        public Modifiable devicePosition(DevicePosition devicePosition) {
            super.devicePosition(devicePosition);
            return this;
        }

        @Override
        public void setDevicePosition(DevicePosition devicePosition) {
            super.setDevicePosition(devicePosition);
        }

        @Override
        public Modifiable searchPosition(SearchPosition searchPosition) {
            super.searchPosition(searchPosition);
            return this;
        }

        @Override
        public void setSearchPosition(SearchPosition searchPosition) {
            super.setSearchPosition(searchPosition);
        }

        public Modifiable() {
        }

        /**
         * Copies a source instance field by field through the setters; a null source leaves every
         * field null instead of throwing.
         */
        public Modifiable(AttributesRequestBodyOld precursor) {
            if (precursor == null) {
                return;
            }

            // All nine fields are copied; a new field needs a matching line here, in equals, in
            // hashCode and in toString.
            setPush(precursor.isPush());
            setLocating(precursor.isLocating());
            setBluetooth(precursor.isBluetooth());
            setLocaltopsTracking(precursor.isLocaltopsTracking());
            setGolocalCredentials(precursor.isGolocalCredentials());
            setCleverDialer(precursor.isCleverDialer());
            setNotificationCenter(precursor.getNotificationCenter());
            // Position objects are shared with the source, not duplicated.
            setDevicePosition(precursor.getDevicePosition());
            setSearchPosition(precursor.getSearchPosition());
        }
    }


    /**
     * Null means not set; under Gson's default settings such fields are not written to the JSON.
     */
    @SerializedName("push")
    private Boolean push = null;

    /**
     * Same JSON key as the Integer locating field of AttributesRequestBodyNew, but typed Boolean
     * here.
     */
    @SerializedName("locating")
    private Boolean locating = null;

    @SerializedName("bluetooth")
    private Boolean bluetooth = null;

    @SerializedName("localtopsTracking")
    private Boolean localtopsTracking = null;

    @SerializedName("golocalCredentials")
    private Boolean golocalCredentials = null;

    @SerializedName("cleverDialer")
    private Boolean cleverDialer = null;

    @SerializedName("notificationCenter")
    private Integer notificationCenter = null;

    @SerializedName("devicePosition")
    private DevicePosition devicePosition = null;

    @SerializedName("searchPosition")
    private SearchPosition searchPosition = null;

    /**
     * Protected, so outside this package and its subclasses a base instance cannot be changed once
     * built.
     */
    protected AttributesRequestBodyOld push(Boolean push) {
        this.push = push;
        return this;
    }

    /**
     * Returns the boxed Boolean, which is null when unset; check before unboxing.
     */
    @Schema(description = "Ist Push aktiviert? (Allgemein oder zu speziellen Favoriten)")
    public Boolean isPush() {
        return push;
    }

    protected void setPush(Boolean push) {
        this.push = push;
    }

    protected AttributesRequestBodyOld locating(Boolean locating) {
        this.locating = locating;
        return this;
    }

    /**
     * Per the schema only true or false, plus null when the field was never set.
     */
    @Schema(description = "Ist die Ortung aktiviert? Verfügbare Werte: true, false")
    public Boolean isLocating() {
        return locating;
    }

    protected void setLocating(Boolean locating) {
        this.locating = locating;
    }

    protected AttributesRequestBodyOld bluetooth(Boolean bluetooth) {
        this.bluetooth = bluetooth;
        return this;
    }

    @Schema(description = "Ist Bluetooth aktiviert?")
    public Boolean isBluetooth() {
        return bluetooth;
    }

    protected void setBluetooth(Boolean bluetooth) {
        this.bluetooth = bluetooth;
    }

    protected AttributesRequestBodyOld localtopsTracking(Boolean localtopsTracking) {
        this.localtopsTracking = localtopsTracking;
        return this;
    }

    @Schema(description = "Ist das Tracking in LocalTops aktiviert?")
    public Boolean isLocaltopsTracking() {
        return localtopsTracking;
    }

    protected void setLocaltopsTracking(Boolean localtopsTracking) {
        this.localtopsTracking = localtopsTracking;
    }

    protected AttributesRequestBodyOld golocalCredentials(Boolean golocalCredentials) {
        this.golocalCredentials = golocalCredentials;
        return this;
    }

    @Schema(description = "Darf GoLocal auf das Gerät zugreifen?")
    public Boolean isGolocalCredentials() {
        return golocalCredentials;
    }

    protected void setGolocalCredentials(Boolean golocalCredentials) {
        this.golocalCredentials = golocalCredentials;
    }

    protected AttributesRequestBodyOld cleverDialer(Boolean cleverDialer) {
        this.cleverDialer = cleverDialer;
        return this;
    }

    @Schema(description = "Gibt an, ob CleverDialer aktiviert wurde")
    public Boolean isCleverDialer() {
        return cleverDialer;
    }

    protected void setCleverDialer(Boolean cleverDialer) {
        this.cleverDialer = cleverDialer;
    }

    protected AttributesRequestBodyOld notificationCenter(Integer notificationCenter) {
        this.notificationCenter = notificationCenter;
        return this;
    }

    /**
     * Same bit layout as in AttributesRequestBodyNew: the low five bits pick message kinds and
     * bits 5 to 15 (65504) must stay set, so fuel prices alone is 65504 + 2 = 65506.
     */
    @Schema(example = "65535", description =
        "Gibt an, ob welche Push-Nachrichten an das Gerät gesendet werden sollen<br> Bit 0 (1) Favoriten-Informationen (z.B. Angebote, Änderungen am Eintrag)<br> Bit 1 (2) Benzinpreise; <br>Bit 2 (4) Kino: Anlaufende Filme <br>Bit 3 (8) FollowUp-Nachrichten <br>Bit 4 (16) Empfehlungen <br>Bits 5-15 (65504) Reserviert <br>   ACHTUNG: Müssen immer gesetzt sein! "
    )
    public Integer getNotificationCenter() {
        return notificationCenter;
    }

    protected void setNotificationCenter(Integer notificationCenter) {
        this.notificationCenter = notificationCenter;
    }

    protected AttributesRequestBodyOld devicePosition(DevicePosition devicePosition) {
        this.devicePosition = devicePosition;
        return this;
    }

    /**
     * Returns the stored reference, not a copy.
     */
    @Schema(description = "")
    public DevicePosition getDevicePosition() {
        return devicePosition;
    }

    protected void setDevicePosition(DevicePosition devicePosition) {
        this.devicePosition = devicePosition;
    }

    protected AttributesRequestBodyOld searchPosition(SearchPosition searchPosition) {
        this.searchPosition = searchPosition;
        return this;
    }

    @Schema(description = "")
    public SearchPosition getSearchPosition() {
        return searchPosition;
    }

    protected void setSearchPosition(SearchPosition searchPosition) {
        this.searchPosition = searchPosition;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // A base instance and a Modifiable can equal each other either way round.
        if (!(o instanceof AttributesRequestBodyOld)) {
            return false;
        }
        AttributesRequestBodyOld old = (AttributesRequestBodyOld) o;
        // A null field matches only a null field; these nine comparisons mirror the list hashed
        // below.
        return Objects.equals(this.push, old.push) && Objects.equals(this.locating, old.locating) && Objects.equals(this.bluetooth, old.bluetooth) && Objects.equals(this.localtopsTracking, old.localtopsTracking) && Objects.equals(this.golocalCredentials, old.golocalCredentials) && Objects.equals(this.cleverDialer, old.cleverDialer) && Objects.equals(this.notificationCenter, old.notificationCenter) && Objects.equals(this.devicePosition, old.devicePosition) && Objects.equals(this.searchPosition, old.searchPosition);
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields equals compares, so equal instances, whether base or Modifiable,
        // hash alike.
        return Objects.hash(push, locating, bluetooth, localtopsTracking, golocalCredentials, cleverDialer, notificationCenter, devicePosition, searchPosition);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The header names the base class for Modifiable instances too.
        sb.append("class AttributesRequestBodyOld {\n");

        sb.append("    push: ").append(toIndentedString(push)).append("\n");
        sb.append("    locating: ").append(toIndentedString(locating)).append("\n");
        sb.append("    bluetooth: ").append(toIndentedString(bluetooth)).append("\n");
        sb.append("    localtopsTracking: ").append(toIndentedString(localtopsTracking)).append("\n");
        sb.append("    golocalCredentials: ").append(toIndentedString(golocalCredentials)).append("\n");
        sb.append("    cleverDialer: ").append(toIndentedString(cleverDialer)).append("\n");
        sb.append("    notificationCenter: ").append(toIndentedString(notificationCenter)).append("\n");
        sb.append("    devicePosition: ").append(toIndentedString(devicePosition)).append("\n");
        sb.append("    searchPosition: ").append(toIndentedString(searchPosition)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Prints a null field as the text null.
        if (o == null) {
            return "null";
        }
        // Moves each continuation line of a nested value four spaces right so it sits inside this
        // block; a one-line value comes back unchanged.
        return o.toString().replace("\n", "\n    ");
    }

}
