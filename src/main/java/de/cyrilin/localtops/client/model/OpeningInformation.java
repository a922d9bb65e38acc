package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Details zu aktuellen Öffnungszeiten
 */
@Schema(description = "Details zu aktuellen Öffnungszeiten")
public class OpeningInformation implements Serializable {

  private static final long serialVersionUID = 1L;

  @SerializedName("status")
  private OpeningStatus status = null;

  @SerializedName("activeOpeningTime")
  private String activeOpeningTime = null;

  @SerializedName("activeOpeningInfo")
  private String activeOpeningInfo = null;

  @SerializedName("openingHours")
  private LinkedHashMap<String, List<FromTo>> openingHours = null;

  protected OpeningInformation status(OpeningStatus status) {
    this.status = status;
    return this;
  }

   /**
   * Get status
   * @return status
  **/
  @Schema(description = "")
  public OpeningStatus getStatus() {
    return status;
  }

  protected void setStatus(OpeningStatus status) {
    this.status = status;
  }

  protected OpeningInformation activeOpeningTime(String activeOpeningTime) {
    this.activeOpeningTime = activeOpeningTime;
    return this;
  }

   /**
   * Aktuelle Info zur baldigen Öffnungszeit
   * @return activeOpeningTime
  **/
  @Schema(description = "Aktuelle Info zur baldigen Öffnungszeit")
  public String getActiveOpeningTime() {
    return activeOpeningTime;
  }

  protected void setActiveOpeningTime(String activeOpeningTime) {
    this.activeOpeningTime = activeOpeningTime;
  }

  protected OpeningInformation activeOpeningInfo(String activeOpeningInfo) {
    this.activeOpeningInfo = activeOpeningInfo;
    return this;
  }

   /**
   * Aktuelle Info zur momentanen Öffnungszeit
   * @return activeOpeningInfo
  **/
  @Schema(description = "Aktuelle Info zur momentanen Öffnungszeit")
  public String getActiveOpeningInfo() {
    return activeOpeningInfo;
  }

  protected void setActiveOpeningInfo(String activeOpeningInfo) {
    this.activeOpeningInfo = activeOpeningInfo;
  }

  protected OpeningInformation openingHours(LinkedHashMap<String, List<FromTo>> openingHours) {
    this.openingHours = openingHours;
    return this;
  }

  /**
   * Lazily creates an insertion-ordered map, so keys keep the order they were added in; a
   * duplicate key replaces the earlier list.
   */
  protected OpeningInformation putOpeningHoursItem(String key, List<FromTo> openingHoursItem) {
    if (this.openingHours == null) {
      this.openingHours = new LinkedHashMap<>();
    }
    this.openingHours.put(key, openingHoursItem);
    return this;
  }

  /**
   * Transient cache of the read-only view; after deserialization both fields start null and the
   * view is rebuilt on first access.
   */
  private transient Map<String, List<FromTo>> openingHoursUnmodifiable = null;
  private transient Map<String, List<FromTo>> openingHoursReferencedByUnmodifiable = null;
   /**
   * Öffnungszeiten
   * @return openingHours
  **/
  @Schema(description = "Öffnungszeiten")
  public Map<String, List<FromTo>> getOpeningHours() {
    // Reads the field once so the null check, the identity check and the cache update all see the
    // same map even if a setter swaps it meanwhile.
    LinkedHashMap<String, List<FromTo>> current = openingHours;
    // Identity, not equals: the cached view is rebuilt only when a different map instance was set,
    // so repeated calls return the same view object.
    if (current != openingHoursReferencedByUnmodifiable) {
      // A null map stays null rather than becoming an empty view, so callers must still check for
      // null.
      openingHoursUnmodifiable =
          current == null ? null : Collections.unmodifiableMap(current);
      openingHoursReferencedByUnmodifiable = current;
    }
    return openingHoursUnmodifiable;
  }

  /**
   * Hands out the backing map itself; changes through it show up in the cached unmodifiable view
   * too.
   */
  protected Map<String, List<FromTo>> getOpeningHoursModifiable() {
    return openingHours;
  }

  protected void setOpeningHours(LinkedHashMap<String, List<FromTo>> openingHours) {
    this.openingHours = openingHours;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A Modifiable and a plain instance with equal fields are equal either way round.
    if (!(o instanceof OpeningInformation)) {
      return false;
    }
    OpeningInformation information = (OpeningInformation) o;
    return Objects.equals(this.status, information.status) &&
        Objects.equals(this.activeOpeningTime, information.activeOpeningTime) &&
        Objects.equals(this.activeOpeningInfo, information.activeOpeningInfo) &&
        Objects.equals(this.openingHours, information.openingHours);
  }

  @Override
  public int hashCode() {
    return Objects.hash(status, activeOpeningTime, activeOpeningInfo, openingHours);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OpeningInformation {\n");
    
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    activeOpeningTime: ").append(toIndentedString(activeOpeningTime)).append("\n");
    sb.append("    activeOpeningInfo: ").append(toIndentedString(activeOpeningInfo)).append("\n");
    sb.append("    openingHours: ").append(toIndentedString(openingHours)).append("\n");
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
    // Indents continuation lines of nested values, so a nested model's fields line up under its
    // field name.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Mutable variant of OpeningInformation with public setters.
   */
  public static class Modifiable extends OpeningInformation {
    /**
     * If overridden in a subclass, allows a more specific type to be used.
     */
    @Override
    public Modifiable status(OpeningStatus status) {
      super.status(status);
      return this;
    }

    /**
     * If overridden in a subclass, allows a more specific type to be used.
     */
    @Override
    public void setStatus(OpeningStatus status) {
      super.setStatus(status);
    }

    /**
     * If overridden in a subclass, allows a more specific type to be used.
     */
    @Override
    public OpeningInformation.Modifiable activeOpeningTime(String activeOpeningTime) {
      super.activeOpeningTime(activeOpeningTime);
      return this;
    }

    /**
     * If overridden in a subclass, allows a more specific type to be used.
     */
    @Override
    public void setActiveOpeningTime(String activeOpeningTime) {
      super.setActiveOpeningTime(activeOpeningTime);
    }

    /**
     * If overridden in a subclass, allows a more specific type to be used.
     */
    @Override
    public OpeningInformation.Modifiable activeOpeningInfo(String activeOpeningInfo) {
      super.activeOpeningInfo(activeOpeningInfo);
      return this;
    }

    /**
     * If overridden in a subclass, allows a more specific type to be used.
     */
    @Override
    public void setActiveOpeningInfo(String activeOpeningInfo) {
      super.setActiveOpeningInfo(activeOpeningInfo);
    }

    /**
     * If overridden in a subclass, allows a more specific type to be used.
     */
    @Override
    public OpeningInformation.Modifiable openingHours(LinkedHashMap<String, List<FromTo>> openingHours) {
      super.openingHours(openingHours);
      return this;
    }

    /**
     * If overridden in a subclass, allows a more specific type to be used.
     */
    @Override
    public OpeningInformation.Modifiable putOpeningHoursItem(String key, List<FromTo> openingHoursItem) {
      super.putOpeningHoursItem(key, openingHoursItem);
      return this;
    }

    /**
     * If overridden in a subclass, allows a more specific type to be used.
     */
    @Override
    public void setOpeningHours(LinkedHashMap<String, List<FromTo>> openingHours) {
      super.setOpeningHours(openingHours);
    }

    /**
     * Returns the opening hours map itself, not an unmodifiable view.
     */
    @Override
    public Map<String, List<FromTo>> getOpeningHours() {
      // Overrides the view-returning getter so callers of the mutable variant can change entries
      // in place.
      return getOpeningHoursModifiable();
    }

    public Modifiable() {
      super();
    }
    
    /**
     * A null source leaves every field null, the same as the no-argument constructor.
     */
    public Modifiable(OpeningInformation instance) {
      super();
      if (instance == null) {
        return;
      }
      setStatus(instance.getStatus());
      setActiveOpeningTime(instance.getActiveOpeningTime());
      setActiveOpeningInfo(instance.getActiveOpeningInfo());
      if (instance.getOpeningHours() != null) {
        // Copies the map (a shallow copy; the lists inside are shared), so later puts on this copy
        // do not affect the source. Reads through the getter, which may be the unmodifiable view.
        setOpeningHours(new LinkedHashMap<>(instance.getOpeningHours()));
      }
    }
  }

}
