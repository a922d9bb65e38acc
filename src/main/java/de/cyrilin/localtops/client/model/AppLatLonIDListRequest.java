/*
 * Carries a request body made of an app number, a latitude/longitude pair and a list of ID
 * strings. Gson serialises each value under the JSON key in its annotation. All four values are
 * nullable boxed types that default to null. Setters and fluent methods are protected, and the
 * nested Modifiable subclass makes them public. Only the ID list goes through a cached
 * unmodifiable view, which is rebuilt when the field is replaced.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class AppLatLonIDListRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("app")
  private Integer app = null;

  @SerializedName("lat")
  private Double lat = null;

  @SerializedName("lon")
  private Double lon = null;

  @SerializedName("id")
  private ArrayList<String> id = null;

  // cached unmodifiable view, rebuilt when the backing list is replaced
  private transient List<String> idUnmodifiable = null;
  /**
   * Compared by identity in getId. After Java deserialisation both transient fields are null, so
   * the first getId call with a non-null list builds a fresh view.
   */
  private transient ArrayList<String> idReferencedByUnmodifiable = null;

  protected AppLatLonIDListRequest app( Integer app ) {
      this.app = app;
      return this;
  }

   /**
   * ID der App; 1 für ÖTB, 2 für TB
   * @return app
  */
  @Schema(description = "ID der App; 1 für ÖTB, 2 für TB")
  public Integer getApp() {
      return app;
  }

  protected void setApp( Integer app ) {
      this.app = app;
  }

  protected AppLatLonIDListRequest lat( Double lat ) {
      this.lat = lat;
      return this;
  }

   /**
   * Latitude
   * @return lat
  */
  @Schema(description = "Latitude")
  public Double getLat() {
      return lat;
  }

  protected void setLat( Double lat ) {
      this.lat = lat;
  }

  protected AppLatLonIDListRequest lon( Double lon ) {
      this.lon = lon;
      return this;
  }

   /**
   * Longitude
   * @return lon
  */
  @Schema(description = "Longitude")
  public Double getLon() {
      return lon;
  }

  protected void setLon( Double lon ) {
      this.lon = lon;
  }

  protected AppLatLonIDListRequest id( ArrayList<String> id ) {
      this.id = id;
      return this;
  }

  /**
   * The first add replaces a null field with a new list, and the next getId call detects the new
   * reference and wraps it.
   */
  protected AppLatLonIDListRequest addIdItem(String idItem) {
      if (this.id == null) {
        this.id = new ArrayList<>();
      }
      this.id.add(idItem);
      return this;
  }

   /**
   * Liste von IDs
   * @return id
  */
  @Schema(description = "Liste von IDs")
  public List<String> getId() {
      // Example: after setId(A), getId() wraps A. A later addIdItem(x) appends to A, and the same
      // view already shows x. setId(B) makes the references differ, so the next call wraps B.
      if (id != idReferencedByUnmodifiable) {
        idUnmodifiable = id == null ? null : Collections.unmodifiableList(id);
        idReferencedByUnmodifiable = id;
      }
      return idUnmodifiable;
  }

  protected ArrayList<String> getIdModifiable() {
      return id;
  }

  protected void setId( ArrayList<String> id ) {
      this.id = id;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The Modifiable subclass passes this check on either side, so the relation is symmetric.
    if (!(o instanceof AppLatLonIDListRequest)) {
      return false;
    }
    AppLatLonIDListRequest appLatLonIDListRequest = (AppLatLonIDListRequest) o;
    // Coordinates are compared with Double.equals via Objects.equals. That treats NaN as equal to
    // NaN and treats 0.0 as different from -0.0.
    return Objects.equals(this.app, appLatLonIDListRequest.app) &&
        Objects.equals(this.lat, appLatLonIDListRequest.lat) &&
        Objects.equals(this.lon, appLatLonIDListRequest.lon) &&
        Objects.equals(this.id, appLatLonIDListRequest.id);
  }

  @Override
  public int hashCode() {
    return Objects.hash(app, lat, lon, id);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AppLatLonIDListRequest {\n");

    sb.append("    app: ").append(toIndentedString(app)).append("\n");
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


    public AppLatLonIDListRequest(){

    }
    public static class Modifiable extends AppLatLonIDListRequest {
        @Override
        public Modifiable app( Integer app ) {
            super.app( app );
            return this;
        }

        @Override
        public void setApp( Integer app ) {
            super.setApp( app );
        }

        @Override
        public Modifiable lat( Double lat ) {
            super.lat( lat );
            return this;
        }

        @Override
        public void setLat( Double lat ) {
            super.setLat( lat );
        }

        @Override
        public Modifiable lon( Double lon ) {
            super.lon( lon );
            return this;
        }

        @Override
        public void setLon( Double lon ) {
            super.setLon( lon );
        }

        @Override
        public Modifiable id( ArrayList<String> id ) {
            super.id( id );
            return this;
        }

        @Override
        public Modifiable addIdItem(String idItem) {
            super.addIdItem( idItem );
            return this;
        }

        @Override
        public void setId( ArrayList<String> id ) {
            super.setId( id );
        }


        /**
         * Returns the backing ArrayList itself. Because this overrides the base getter, a
         * Modifiable still hands out a mutable list even when it is held as the base type.
         */
        @Override
        public ArrayList<String> getId() {
            return getIdModifiable();
        }

        public Modifiable(){
        }

        /**
         * The three boxed values are copied by reference, and Integer and Double are immutable.
         * The ID list is copied into a new ArrayList, so the two requests can change their lists
         * independently. A null base or a null list leaves the field null.
         */
        public Modifiable(AppLatLonIDListRequest base){
          if (base == null) {
            return;
          }
          this.setApp( base.getApp() );
          this.setLat( base.getLat() );
          this.setLon( base.getLon() );
        if (base.getId() != null)
          this.setId( new ArrayList<>(base.getId()) );
        }
    }
}
