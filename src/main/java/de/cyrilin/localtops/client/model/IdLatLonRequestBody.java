/*
 * Carries a latitude, a longitude and a list of Integer ids, mapped to the JSON keys "lat", "lon"
 * and "id". The two coordinates are plain nullable Double fields. The id list is read through a
 * cached unmodifiable view in the base type. The nested Modifiable subclass makes the protected
 * setters public and returns the live id list. equals and hashCode combine all three fields, so
 * base and Modifiable instances with equal values are equal.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

@Schema(description = "Requestbody mit lat, lon und einer ID-Liste")
public class IdLatLonRequestBody implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("lat")
    private Double lat = null;

    @SerializedName("lon")
    private Double lon = null;

    @SerializedName("id")
    private ArrayList<Integer> id = null;

    /**
     * No range check is made here; any Double, including null, NaN or values outside geographic
     * bounds, is stored as given.
     */
    protected IdLatLonRequestBody lat(Double lat) {
        this.lat = lat;
        return this;
    }

    /**
     * Latitude
     * @return lat
     */
    @Schema(example = "51.4", description = "Latitude")
      public Double getLat() {
        return lat;
    }

    protected void setLat(Double lat) {
        this.lat = lat;
    }

    /**
     * Like lat, this accepts any Double without checks.
     */
    protected IdLatLonRequestBody lon(Double lon) {
        this.lon = lon;
        return this;
    }

    /**
     * Longitude
     * @return lon
     */
    @Schema(example = "7.2", description = "Longitude")
      public Double getLon() {
        return lon;
    }

    protected void setLon(Double lon) {
        this.lon = lon;
    }

    /**
     * Takes the list by reference; the caller's later changes to it are visible through getId.
     */
    protected IdLatLonRequestBody id(ArrayList<Integer> id) {
        this.id = id;
        return this;
    }

    /**
     * Lazily creates the list, so the first call turns a null field into a one-element list.
     */
    protected IdLatLonRequestBody addIdItem(Integer idItem) {
        if (this.id == null) {
            this.id = new ArrayList<>();
        }
        this.id.add(idItem);
        return this;
    }

    /**
     * Transient pair caching the last view and the list behind it. Both are rebuilt after
     * deserialization because they start null.
     */
    private transient List<Integer> idUnmodifiable = null;
    private transient ArrayList<Integer> idReferencedByUnmodifiable = null;
    /**
     * Liste von IDs
     * @return id
     */
    @Schema(example = "[1001,27378]", description = "Liste von IDs")
    public List<Integer> getId() {
        ArrayList<Integer> current = id;
        // Identity comparison. For example, after id(listA) then id(listB), the stored reference
        // is listA, so a new view over listB is made once and reused until the field changes
        // again.
        if (current != idReferencedByUnmodifiable) {
            idUnmodifiable = current == null ? null : Collections.unmodifiableList(current);
            idReferencedByUnmodifiable = current;
        }
        return idUnmodifiable;
    }
    protected ArrayList<Integer> getIdModifiable() {
        return id;
    }

    protected void setId(ArrayList<Integer> id) {
        this.id = id;
    }

    public static class Modifiable extends IdLatLonRequestBody {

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
        public Modifiable id(ArrayList<Integer> id) {
            super.id(id);
            return this;
        }

        @Override
        public Modifiable addIdItem(Integer idItem) {
            super.addIdItem(idItem);
            return this;
        }

        @Override
        public void setId(ArrayList<Integer> id) {
            super.setId(id);
        }

        @Override
        public ArrayList<Integer> getId() {
            // Returns the live list, so adding or removing ids here changes this object directly.
            return super.getIdModifiable();
        }


        public Modifiable() {
            super();
        }

        /**
         * Copies into a fresh instance; a null argument gives an all-null object.
         */
        public Modifiable(IdLatLonRequestBody instance) {
            if (instance == null) {
                return;
            }
            // Double values are immutable, so sharing the references is enough.
            this.setLat(instance.getLat());
            this.setLon(instance.getLon());
            if (instance.getId() != null) {
                // The id list is copied into a new ArrayList so the copies do not share one list.
                this.setId(new ArrayList<>((instance.getId())));
            }
        }

    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // A base instance and a Modifiable can equal each other either way round.
        if (!(o instanceof IdLatLonRequestBody)) {
            return false;
        }
        IdLatLonRequestBody IdLatLonRequestBody = (IdLatLonRequestBody) o;
        // Double equality through Objects.equals follows Double.equals, so two NaN values compare
        // equal and 0.0 and -0.0 do not.
        return Objects.equals(this.lat, IdLatLonRequestBody.lat) &&
            Objects.equals(this.lon, IdLatLonRequestBody.lon) &&
            Objects.equals(this.id, IdLatLonRequestBody.id);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects give equal hash
        // codes.
        return Objects.hash(lat, lon, id);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class IdLatLonRequestBody {\n");

        sb.append("    lat: ").append(toIndentedString(lat)).append("\n");
        sb.append("    lon: ").append(toIndentedString(lon)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }

}
