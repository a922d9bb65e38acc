/*
 * Holds the body of an attributes request as a Gson-mapped bean of thirteen nullable fields, split
 * into a read-only base class and a writable nested subclass. The base class has public getters
 * but keeps its fluent setters and void setters protected, so only subclasses and code in this
 * package can change an instance. Modifiable makes each setter public and has the fluent ones
 * return itself, so calls can be chained. Its copy constructor moves every field across from an
 * existing instance through those setters. equals, hashCode and toString all cover the same
 * thirteen fields, so instances compare and print by value.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

@Schema(description = "Requestbody für /attributes")
public class AttributesRequestBodyNew implements Serializable, AttributesRequestBody {
    /**
     * Fixed at 1, so Java serialization does not derive an id from the class shape; a stream
     * written with a different field list still loads, and object fields missing from it stay
     * null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Adds no state of its own, so an instance serializes, compares and hashes exactly like a base
     * instance with the same field values.
     */
    public static class Modifiable extends AttributesRequestBodyNew {
        /**
         * Overrides with public access and a covariant Modifiable return type, so a chain such as
         * new Modifiable().push(true).locating(1) keeps the subclass type and can reach every
         * later fluent call.
         */
        @Override
        public Modifiable push(Boolean push) {
            super.push(push);
            return this;
        }

        /**
         * Only widens the inherited protected setter to public; the copy constructor below calls
         * these setters.
         */
        @Override
        public void setPush(Boolean push) {
            super.setPush(push);
        }

        /**
         * Takes the integer code described on getLocating and stores it unchanged.
         */
        @Override
        public Modifiable locating(Integer locating) {
            super.locating(locating);
            return this;
        }

        @Override
        public void setLocating(Integer locating) {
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

        @Override
        public Modifiable consentLocalTopsTracking(Boolean consentLocalTopsTracking) {
            super.consentLocalTopsTracking(consentLocalTopsTracking);
            return this;
        }

        @Override
        public void setConsentLocalTopsTracking(Boolean consentLocalTopsTracking) {
            super.setConsentLocalTopsTracking(consentLocalTopsTracking);
        }

        @Override
        public Modifiable consentAgof(Boolean consentAgof) {
            super.consentAgof(consentAgof);
            return this;
        }

        @Override
        public void setConsentAgof(Boolean consentAgof) {
            super.setConsentAgof(consentAgof);
        }

        @Override
        public Modifiable consentAdjust(Boolean consentAdjust) {
            super.consentAdjust(consentAdjust);
            return this;
        }

        @Override
        public void setConsentAdjust(Boolean consentAdjust) {
            super.setConsentAdjust(consentAdjust);
        }

        @Override
        public Modifiable overlayPermission(Boolean overlayPermission) {
            super.overlayPermission(overlayPermission);
            return this;
        }

        @Override
        public void setOverlayPermission(Boolean overlayPermission) {
            super.setOverlayPermission(overlayPermission);
        }

        /**
         * Stores the mask as given; getNotificationCenter documents the bit layout the server
         * expects.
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

        /**
         * Keeps the caller's DevicePosition reference itself, so later changes to that object show
         * up in this body.
         */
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

        /**
         * Starts with every field null, the same state as a fresh base instance.
         */
        public Modifiable() {
        }

        /**
         * Copy constructor that makes any instance, including another Modifiable, writable by
         * reading each field through the public getters.
         */
        public Modifiable(AttributesRequestBodyNew precursor) {
            // A null source gives an all-null body instead of throwing.
            if (precursor == null) {
                return;
            }

            // The setters only assign, so the order of these calls does not matter; a field added
            // to the class must also be copied here or it is lost on copy.
            setPush(precursor.isPush());
            setLocating(precursor.getLocating());
            setBluetooth(precursor.isBluetooth());
            setLocaltopsTracking(precursor.isLocaltopsTracking());
            setGolocalCredentials(precursor.isGolocalCredentials());
            setCleverDialer(precursor.isCleverDialer());
            setConsentLocalTopsTracking(precursor.isConsentLocalTopsTracking());
            setConsentAgof(precursor.isConsentAgof());
            setConsentAdjust(precursor.isConsentAdjust());
            setOverlayPermission(precursor.isOverlayPermission());
            setNotificationCenter(precursor.getNotificationCenter());
            // The two position objects are copied by reference, so the copy and the source share
            // the same DevicePosition and SearchPosition instances.
            setDevicePosition(precursor.getDevicePosition());
            setSearchPosition(precursor.getSearchPosition());
        }
    }


    /**
     * Every field starts null; with Gson's default settings null fields are left out of the JSON,
     * so attributes that are never set are not sent.
     */
    @SerializedName("push")
    private Boolean push = null;

    @SerializedName("locating")
    private Integer locating = null;

    @SerializedName("bluetooth")
    private Boolean bluetooth = null;

    @SerializedName("localtopsTracking")
    private Boolean localtopsTracking = null;

    @SerializedName("golocalCredentials")
    private Boolean golocalCredentials = null;

    @SerializedName("cleverDialer")
    private Boolean cleverDialer = null;

  /**
   * Consent answers, which per their schema should be sent only once, right after the user
   * chooses; leaving them null at other times keeps them out of the JSON under Gson's default
   * settings.
   */
  @SerializedName("consentLocalTopsTracking")
  private Boolean consentLocalTopsTracking = null;

  @SerializedName("consentAgof")
  private Boolean consentAgof = null;

  @SerializedName("consentAdjust")
  private Boolean consentAdjust = null;

    @SerializedName("overlayPermission")
    private Boolean overlayPermission = null;

    @SerializedName("notificationCenter")
    private Integer notificationCenter = null;

    @SerializedName("devicePosition")
    private DevicePosition devicePosition = null;

    @SerializedName("searchPosition")
    private SearchPosition searchPosition = null;

    /**
     * Base fluent setters are protected and return the base type; Modifiable overrides each one to
     * narrow the return type and widen access.
     */
    protected AttributesRequestBodyNew push(Boolean push) {
        this.push = push;
        return this;
    }

    /**
     * Returns the boxed value, which is null when unset; unboxing it into a boolean without a
     * check throws NullPointerException.
     */
    @Schema(description = "Ist Push aktiviert? (Allgemein oder zu speziellen Favoriten)")
    public Boolean isPush() {
        return push;
    }

    protected void setPush(Boolean push) {
        this.push = push;
    }

    protected AttributesRequestBodyNew locating(Integer locating) {
        this.locating = locating;
        return this;
    }

    /**
     * Despite the question in its schema, the value is an integer code: 0 means locating not
     * allowed, 1 precise locating allowed, 2 approximate locating allowed. The setters do not
     * check the range, so any Integer is stored and sent.
     */
    @Schema(description = "Ist die Ortung aktiviert? Verfügbare Werte: 0 (Ortung nicht erlaubt), 1 (genaue Ortung erlaubt), 2 (ungenaue Ortung erlaubt)")
    public Integer getLocating() {
        return locating;
    }

    protected void setLocating(Integer locating) {
        this.locating = locating;
    }

    protected AttributesRequestBodyNew bluetooth(Boolean bluetooth) {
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

    protected AttributesRequestBodyNew localtopsTracking(Boolean localtopsTracking) {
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

    protected AttributesRequestBodyNew golocalCredentials(Boolean golocalCredentials) {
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

    protected AttributesRequestBodyNew cleverDialer(Boolean cleverDialer) {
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

  protected AttributesRequestBodyNew consentLocalTopsTracking(Boolean consentLocalTopsTracking) {
    this.consentLocalTopsTracking = consentLocalTopsTracking;
    return this;
  }

    @Schema(description = "Hat der Benutzer LT Tracking zugestimmt oder nicht. Soll nur einmalig nach der Auswahl geschickt werden.")
  public Boolean isConsentLocalTopsTracking() {
    return consentLocalTopsTracking;
  }

  protected void setConsentLocalTopsTracking(Boolean consentLocalTopsTracking) {
    this.consentLocalTopsTracking = consentLocalTopsTracking;
  }

  protected AttributesRequestBodyNew consentAgof(Boolean consentAgof) {
    this.consentAgof = consentAgof;
    return this;
  }

  @Schema(description = "Hat der Benutzer Agof Tracking zugestimmt oder nicht. Soll nur einmalig nach der Auswahl geschickt werden.")
  public Boolean isConsentAgof() {
    return consentAgof;
  }

  protected void setConsentAgof(Boolean consentAgof) {
    this.consentAgof = consentAgof;
  }

  protected AttributesRequestBodyNew consentAdjust(Boolean consentAdjust) {
    this.consentAdjust = consentAdjust;
    return this;
  }

  @Schema(description = "Hat der Benutzer Adjust Tracking zugestimmt oder nicht. Soll nur einmalig nach der Auswahl geschickt werden.")
  public Boolean isConsentAdjust() {
    return consentAdjust;
  }

  protected void setConsentAdjust(Boolean consentAdjust) {
    this.consentAdjust = consentAdjust;
  }

    protected AttributesRequestBodyNew overlayPermission(Boolean overlayPermission) {
        this.overlayPermission = overlayPermission;
        return this;
    }

    @Schema(description = "")
    public Boolean isOverlayPermission() {
        return overlayPermission;
    }

    protected void setOverlayPermission(Boolean overlayPermission) {
        this.overlayPermission = overlayPermission;
    }

    protected AttributesRequestBodyNew notificationCenter(Integer notificationCenter) {
        this.notificationCenter = notificationCenter;
        return this;
    }

    /**
     * Bit mask: bits 0 to 4 select favourites information (1), fuel prices (2), cinema releases
     * (4), follow-up messages (8) and recommendations (16), while bits 5 to 15 (65504) must always
     * be set. For example, favourites plus recommendations is 65504 + 1 + 16 = 65521, and
     * everything enabled is 65535, the schema's example.
     */
    @Schema(example = "65535", description = "Gibt an, ob welche Push-Nachrichten an das Gerät gesendet werden sollen<br> Bit 0 (1) Favoriten-Informationen (z.B. Angebote, Änderungen am Eintrag)<br> Bit 1 (2) Benzinpreise; <br>Bit 2 (4) Kino: Anlaufende Filme <br>Bit 3 (8) FollowUp-Nachrichten <br>Bit 4 (16) Empfehlungen <br>Bits 5-15 (65504) Reserviert <br>   ACHTUNG: Müssen immer gesetzt sein! ")
    public Integer getNotificationCenter() {
        return notificationCenter;
    }

    protected void setNotificationCenter(Integer notificationCenter) {
        this.notificationCenter = notificationCenter;
    }

    protected AttributesRequestBodyNew devicePosition(DevicePosition devicePosition) {
        this.devicePosition = devicePosition;
        return this;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes made through it alter this body.
     */
    @Schema(description = "")
    public DevicePosition getDevicePosition() {
        return devicePosition;
    }

    protected void setDevicePosition(DevicePosition devicePosition) {
        this.devicePosition = devicePosition;
    }

    protected AttributesRequestBodyNew searchPosition(SearchPosition searchPosition) {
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
        // Accepts objects of this class or any subclass. A base instance and a Modifiable with the
        // same fields therefore equal each other in both directions.
        if (!(o instanceof AttributesRequestBodyNew)) {
            return false;
        }
        AttributesRequestBodyNew arbn = (AttributesRequestBodyNew) o;
        // Compares all thirteen fields with Objects.equals, so two nulls match and the position
        // objects are compared by their own equals.
        return Objects.equals(this.push, arbn.push) && Objects.equals(this.locating, arbn.locating) && Objects.equals(this.bluetooth, arbn.bluetooth) && Objects.equals(this.localtopsTracking, arbn.localtopsTracking) && Objects.equals(this.golocalCredentials, arbn.golocalCredentials) && Objects.equals(this.cleverDialer, arbn.cleverDialer) && Objects.equals(this.consentLocalTopsTracking, arbn.consentLocalTopsTracking) && Objects.equals(this.consentAgof, arbn.consentAgof) && Objects.equals(this.consentAdjust, arbn.consentAdjust) && Objects.equals(this.overlayPermission, arbn.overlayPermission) && Objects.equals(this.notificationCenter, arbn.notificationCenter) && Objects.equals(this.devicePosition, arbn.devicePosition) && Objects.equals(this.searchPosition, arbn.searchPosition);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so a base instance and an equal Modifiable
        // get the same hash; a field added to equals must be added here too.
        return Objects.hash(push, locating, bluetooth, localtopsTracking, golocalCredentials, cleverDialer, consentLocalTopsTracking, consentAgof, consentAdjust, overlayPermission, notificationCenter, devicePosition, searchPosition);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The header always names the base class, even when printing a Modifiable.
        sb.append("class AttributesRequestBodyNew {\n");

        sb.append("    push: ").append(toIndentedString(push)).append("\n");
        sb.append("    locating: ").append(toIndentedString(locating)).append("\n");
        sb.append("    bluetooth: ").append(toIndentedString(bluetooth)).append("\n");
        sb.append("    localtopsTracking: ").append(toIndentedString(localtopsTracking)).append("\n");
        sb.append("    golocalCredentials: ").append(toIndentedString(golocalCredentials)).append("\n");
        sb.append("    cleverDialer: ").append(toIndentedString(cleverDialer)).append("\n");
        sb
            .append("    consentLocalTopsTracking: ")
            .append(toIndentedString(consentLocalTopsTracking))
            .append("\n");
        sb.append("    consentAgof: ").append(toIndentedString(consentAgof)).append("\n");
        sb.append("    consentAdjust: ").append(toIndentedString(consentAdjust)).append("\n");
        sb.append("    overlayPermission: ").append(toIndentedString(overlayPermission)).append("\n");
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
        // Null fields print as the word null instead of being dereferenced.
        if (o == null) {
            return "null";
        }
        // Shifts every line after the first of a nested value's text four spaces right, so
        // multi-line output of a position object lines up under its field name; for example, a,
        // newline, b becomes a, newline, four spaces, b.
        return o.toString().replace("\n", "\n    ");
    }

}
