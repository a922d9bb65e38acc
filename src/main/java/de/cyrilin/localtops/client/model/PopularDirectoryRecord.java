package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Verzeichnis-Eintrag
 */
@Schema(description = "Verzeichnis-Eintrag")
public class PopularDirectoryRecord implements Serializable {

  private static final long serialVersionUID = 1L;

  @SerializedName("publisher")
  private String publisher = null;

  @SerializedName("record")
  private String record = null;

  @SerializedName("description")
  private String description = null;

  /**
   * Null when absent; boxed so missing coordinates are not read as 0.0.
   */
  @SerializedName("lat")
  private Double lat = null;

  @SerializedName("lon")
  private Double lon = null;

  /**
   * Boxed, so an absent value stays null instead of becoming 0; unboxing without a check throws.
   */
  @SerializedName("distance")
  private Integer distance = null;

  /**
   * Boxed, so null means the count was absent, which is different from zero subscribers.
   */
  @SerializedName("subscribers")
  private Integer subscribers = null;

  protected PopularDirectoryRecord publisher(String publisher) {
    this.publisher = publisher;
    return this;
  }

   /**
   * Verlags-ID
   * @return publisher
  **/
  @Schema(description = "Verlags-ID")
  public String getPublisher() {
    return publisher;
  }

  protected void setPublisher(String publisher) {
    this.publisher = publisher;
  }

  protected PopularDirectoryRecord record(String record) {
    this.record = record;
    return this;
  }

   /**
   * Eintrags-ID
   * @return record
  **/
  @Schema(description = "Eintrags-ID")
  public String getRecord() {
    return record;
  }

  protected void setRecord(String record) {
    this.record = record;
  }

  protected PopularDirectoryRecord description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Beschreibung
   * @return description
  **/
  @Schema(description = "Beschreibung")
  public String getDescription() {
    return description;
  }

  protected void setDescription(String description) {
    this.description = description;
  }

  protected PopularDirectoryRecord lat(Double lat) {
    this.lat = lat;
    return this;
  }

   /**
   * Latitude
   * @return lat
  **/
  @Schema(description = "Latitude")
  public Double getLat() {
    return lat;
  }

  protected void setLat(Double lat) {
    this.lat = lat;
  }

  protected PopularDirectoryRecord lon(Double lon) {
    this.lon = lon;
    return this;
  }

   /**
   * Longitude
   * @return lon
  **/
  @Schema(description = "Longitude")
  public Double getLon() {
    return lon;
  }

  protected void setLon(Double lon) {
    this.lon = lon;
  }

  protected PopularDirectoryRecord distance(Integer distance) {
    this.distance = distance;
    return this;
  }

   /**
   * Distanz
   * @return distance
  **/
  @Schema(description = "Distanz")
  public Integer getDistance() {
    return distance;
  }

  protected void setDistance(Integer distance) {
    this.distance = distance;
  }

  protected PopularDirectoryRecord subscribers(Integer subscribers) {
    this.subscribers = subscribers;
    return this;
  }

   /**
   * Anzahl Abonnenten
   * @return subscribers
  **/
  @Schema(description = "Anzahl Abonnenten")
  public Integer getSubscribers() {
    return subscribers;
  }

  protected void setSubscribers(Integer subscribers) {
    this.subscribers = subscribers;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Same class or subclass is accepted, so equality holds from a plain record to a Modifiable
    // copy and back.
    if (!(o instanceof PopularDirectoryRecord)) {
      return false;
    }
    PopularDirectoryRecord popularDirectoryRecord = (PopularDirectoryRecord) o;
    return Objects.equals(this.publisher, popularDirectoryRecord.publisher) &&
        Objects.equals(this.record, popularDirectoryRecord.record) &&
        Objects.equals(this.description, popularDirectoryRecord.description) &&
        Objects.equals(this.lat, popularDirectoryRecord.lat) &&
        Objects.equals(this.lon, popularDirectoryRecord.lon) &&
        Objects.equals(this.distance, popularDirectoryRecord.distance) &&
        Objects.equals(this.subscribers, popularDirectoryRecord.subscribers);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields compared in equals; adding a field to one needs it added to the
    // other.
    return Objects.hash(publisher, record, description, lat, lon, distance, subscribers);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PopularDirectoryRecord {\n");
    
    sb.append("    publisher: ").append(toIndentedString(publisher)).append("\n");
    sb.append("    record: ").append(toIndentedString(record)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    lat: ").append(toIndentedString(lat)).append("\n");
    sb.append("    lon: ").append(toIndentedString(lon)).append("\n");
    sb.append("    distance: ").append(toIndentedString(distance)).append("\n");
    sb.append("    subscribers: ").append(toIndentedString(subscribers)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Mutable variant of PopularDirectoryRecord with public setters.
   */
  public static class Modifiable extends PopularDirectoryRecord {
    /**
     * If overridden in a subclass, allows a more specific type to be used.
     */
    @Override
    public PopularDirectoryRecord.Modifiable publisher(String publisher) {
      super.publisher(publisher);
      return this;
    }

    /**
     * If overridden in a subclass, allows a more specific type to be used.
     */
    @Override
    public void setPublisher(String publisher) {
      super.setPublisher(publisher);
    }

    /**
     * If overridden in a subclass, allows a more specific type to be used.
     */
    @Override
    public PopularDirectoryRecord.Modifiable record(String record) {
      super.record(record);
      return this;
    }

    /**
     * If overridden in a subclass, allows a more specific type to be used.
     */
    @Override
    public void setRecord(String record) {
      super.setRecord(record);
    }

    /**
     * If overridden in a subclass, allows a more specific type to be used.
     */
    @Override
    public PopularDirectoryRecord.Modifiable description(String description) {
      super.description(description);
      return this;
    }

    /**
     * If overridden in a subclass, allows a more specific type to be used.
     */
    @Override
    public void setDescription(String description) {
      super.setDescription(description);
    }

    /**
     * If overridden in a subclass, allows a more specific type to be used.
     */
    @Override
    public PopularDirectoryRecord.Modifiable lat(Double lat) {
      super.lat(lat);
      return this;
    }

    /**
     * If overridden in a subclass, allows a more specific type to be used.
     */
    @Override
    public void setLat(Double lat) {
      super.setLat(lat);
    }

    /**
     * If overridden in a subclass, allows a more specific type to be used.
     */
    @Override
    public PopularDirectoryRecord.Modifiable lon(Double lon) {
      super.lon(lon);
      return this;
    }

    /**
     * If overridden in a subclass, allows a more specific type to be used.
     */
    @Override
    public void setLon(Double lon) {
      super.setLon(lon);
    }

    /**
     * If overridden in a subclass, allows a more specific type to be used.
     */
    @Override
    public PopularDirectoryRecord.Modifiable distance(Integer distance) {
      super.distance(distance);
      return this;
    }

    /**
     * If overridden in a subclass, allows a more specific type to be used.
     */
    @Override
    public void setDistance(Integer distance) {
      super.setDistance(distance);
    }

    /**
     * If overridden in a subclass, allows a more specific type to be used.
     */
    @Override
    public PopularDirectoryRecord.Modifiable subscribers(Integer subscribers) {
      super.subscribers(subscribers);
      return this;
    }

    /**
     * If overridden in a subclass, allows a more specific type to be used.
     */
    @Override
    public void setSubscribers(Integer subscribers) {
      super.setSubscribers(subscribers);
    }


    public Modifiable() {
      super();
    }
    
    /**
     * A null source leaves all seven fields null. Every field is an immutable boxed value or
     * String, so this copy is fully independent of the source.
     */
    public Modifiable(PopularDirectoryRecord instance) {
      super();
      if (instance == null) {
        return;
      }
      setPublisher(instance.getPublisher());
      setRecord(instance.getRecord());
      setDescription(instance.getDescription());
      setLat(instance.getLat());
      setLon(instance.getLon());
      setDistance(instance.getDistance());
      setSubscribers(instance.getSubscribers());
    }
  }

}
