/*
 * Carries a device location as latitude and longitude, both nullable boxed doubles bound to the
 * JSON names lat and lon. Readers get getters only, while the nested Modifiable subclass makes the
 * fluent and set mutators public and can copy an existing position. equals, hashCode and toString
 * all work from the same two fields.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

@Schema(description = "Standort des Geräts")
public class DevicePosition implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("lat")
    private Double lat = null;

    @SerializedName("lon")
    private Double lon = null;

    /**
     * Latitude
     *
     * @param lat (optional)
     * @return instance of this
     */
    protected DevicePosition lat(Double lat) {
        this.lat = lat;
        return this;
    }

    /**
     * Latitude
     *
     * @return lat
     */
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
     * @param lon (optional)
     * @return instance of this
     */
    protected DevicePosition lon(Double lon) {
        this.lon = lon;
        return this;
    }

    /**
     * Longitude
     *
     * @return lon
     */
    @Schema(description = "Longitude")
    public Double getLon() {
        return lon;
    }

    protected void setLon(Double lon) {
        this.lon = lon;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A plain DevicePosition and a Modifiable with the same values are equal either way round.
        if (!(o instanceof DevicePosition)) {
            return false;
        }
        DevicePosition devicePosition = (DevicePosition) o;
        // Double.equals compares bit patterns, so two NaN values count as equal while 0.0 and -0.0
        // do not. hashCode follows the same rule, which keeps the two methods consistent.
        return Objects.equals(this.lat, devicePosition.lat) &&
            Objects.equals(this.lon, devicePosition.lon);
    }

    @Override
    public int hashCode() {
        return Objects.hash(lat, lon);
    }

    @Override
    public String toString() 
    {
        return "class DevicePosition {\n"
                + "    lat: " + toIndentedString(lat) + "\n"
                + "    lon: " + toIndentedString(lon) + "\n"
                + "}";
    }

    /** Variant of this type that exposes its mutators publicly */
    public static class Modifiable extends DevicePosition {
        /**
         * These public overrides return the Modifiable type, so chained calls such as new
         * Modifiable().lat(52.5).lon(13.4) keep access to the other mutators.
         */
        @Override public DevicePosition.Modifiable 	lat(Double lat) { super.lat(lat); return this; }
        @Override public void 			setLat(Double lat) { super.setLat(lat); }
        @Override public DevicePosition.Modifiable 	lon(Double lon) { super.lon(lon); return this; }
        @Override public void 			setLon(Double lon) { super.setLon(lon); }

        public Modifiable() {}
        /**
         * Copy constructor: a null source leaves both coordinates null. Otherwise the immutable
         * Double values are copied by reference.
         */
        public Modifiable(DevicePosition u) {
            if (u == null) {
                return;
            }
            
            setLat(u.getLat());
            setLon(u.getLon());
        }
    }
    /**
     * Shifts every line after the first by four spaces so nested output stays indented. A null
     * value prints as null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
