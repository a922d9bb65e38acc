/*
 * Represents one favourite fuel station with its push-notification settings, read from and written
 * to JSON through Gson, whose @SerializedName keys match the field names. Outside the package and
 * subclasses the base class is read-only, because the getters are public while the setters and the
 * chaining methods are protected. The nested Modifiable subclass makes these writers public and
 * narrows their return type, so chains stay typed as Modifiable, and its copy constructor builds
 * an editable copy of any instance. equals, hashCode and toString each cover the same ten fields,
 * so two objects that print alike also compare and hash alike.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Favorit einer Tankstelle
 */
@Schema(description = "Favorit einer Tankstelle")
public class FuelStationFavourite implements Serializable {
  /**
   * Kept fixed so Java serialization accepts streams written by other builds of this class as long
   * as the number stays the same.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Every field starts as null, so an object built without setters compares as all unset, and JSON
   * that lacks a key leaves the matching field null.
   */
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("station")
  private Integer station = null;

  @SerializedName("fuelType")
  private String fuelType = null;

  @SerializedName("push")
  private Boolean push = null;

  @SerializedName("pushPriceLimit")
  private Double pushPriceLimit = null;

  @SerializedName("pushRequestPeriod")
  private Integer pushRequestPeriod = null;

  @SerializedName("pushSound")
  private String pushSound = null;

  @SerializedName("pushFromTime")
  private String pushFromTime = null;

  @SerializedName("pushToTime")
  private String pushToTime = null;

  /**
   * Held as a plain Integer; this class does no bit decoding or range checking, so any value the
   * caller or the JSON supplies is stored unchanged.
   */
  @SerializedName("pushDays")
  private Integer pushDays = null;

   /**
   * ID des Datensatzes
   * @return id
  **/
   @Schema(description = "ID des Datensatzes")
  public Integer getId() {
    return id;
  }

  /**
   * Protected, so only the package, this class and subclasses such as Modifiable can change a
   * field; the same split applies to every setter below.
   */
  protected void setId(Integer id) {
    this.id = id;
  }


  /**
   * Chaining variant of the setter: it assigns the field and returns this so calls can be strung
   * together, for example new Modifiable().id(1).station(2).
   */
  protected FuelStationFavourite id(Integer id) {
    this.id = id;
    return this;
  }


   /**
   * Tankstellen-ID
   * @return station
  **/
   @Schema(description = "Tankstellen-ID")
  public Integer getStation() {
    return station;
  }

  protected void setStation(Integer station) {
    this.station = station;
  }


  protected FuelStationFavourite station(Integer station) {
    this.station = station;
    return this;
  }


   /**
   * Spritsorte
   * @return fuelType
  **/
   @Schema(description = "Spritsorte")
  public String getFuelType() {
    return fuelType;
  }

  protected void setFuelType(String fuelType) {
    this.fuelType = fuelType;
  }


  protected FuelStationFavourite fuelType(String fuelType) {
    this.fuelType = fuelType;
    return this;
  }


   /**
   * Ist Push aktiviert?
   * @return push
  **/
   @Schema(description = "Ist Push aktiviert?")
  public Boolean isPush() {
    // Named isPush but returns the boxed Boolean, so it can return null when push was never set;
    // unboxing that into a boolean would throw a NullPointerException.
    return push;
  }

  protected void setPush(Boolean push) {
    this.push = push;
  }


  protected FuelStationFavourite push(Boolean push) {
    this.push = push;
    return this;
  }


   /**
   * Benzinpreislimit ab wann Pushnachrichten gesendet werden
   * @return pushPriceLimit
  **/
   @Schema(description = "Benzinpreislimit ab wann Pushnachrichten gesendet werden")
  public Double getPushPriceLimit() {
    return pushPriceLimit;
  }

  protected void setPushPriceLimit(Double pushPriceLimit) {
    this.pushPriceLimit = pushPriceLimit;
  }


  protected FuelStationFavourite pushPriceLimit(Double pushPriceLimit) {
    this.pushPriceLimit = pushPriceLimit;
    return this;
  }


   /**
   * Minimale Wartezeit zwischen zwei Pushnachrichten
   * @return pushRequestPeriod
  **/
   @Schema(description = "Minimale Wartezeit zwischen zwei Pushnachrichten")
  public Integer getPushRequestPeriod() {
    return pushRequestPeriod;
  }

  protected void setPushRequestPeriod(Integer pushRequestPeriod) {
    this.pushRequestPeriod = pushRequestPeriod;
  }


  protected FuelStationFavourite pushRequestPeriod(Integer pushRequestPeriod) {
    this.pushRequestPeriod = pushRequestPeriod;
    return this;
  }


   /**
   * Name einer Audio-Datei, die bei Empfang einer Pushnachricht abgespielt wird. Auf Android anscheinend null or \&quot;1\&quot; (und nicht \&quot;Default\&quot; wie in Postman-Beispielen)
   * @return pushSound
  **/
   @Schema(description = "Name einer Audio-Datei, die bei Empfang einer Pushnachricht abgespielt wird. Auf Android anscheinend null or \"1\" (und nicht \"Default\" wie in Postman-Beispielen)")
  public String getPushSound() {
    return pushSound;
  }

  protected void setPushSound(String pushSound) {
    this.pushSound = pushSound;
  }


  protected FuelStationFavourite pushSound(String pushSound) {
    this.pushSound = pushSound;
    return this;
  }


   /**
   * Beginn des Zeitraums, in dem Pushnachrichten gesendet werden dürfen
   * @return pushFromTime
  **/
   @Schema(description = "Beginn des Zeitraums, in dem Pushnachrichten gesendet werden dürfen")
  public String getPushFromTime() {
    return pushFromTime;
  }

  protected void setPushFromTime(String pushFromTime) {
    this.pushFromTime = pushFromTime;
  }


  protected FuelStationFavourite pushFromTime(String pushFromTime) {
    this.pushFromTime = pushFromTime;
    return this;
  }


   /**
   * Ende des Zeitraums, in dem Pushnachrichten gesendet werden dürfen
   * @return pushToTime
  **/
   @Schema(description = "Ende des Zeitraums, in dem Pushnachrichten gesendet werden dürfen")
  public String getPushToTime() {
    return pushToTime;
  }

  protected void setPushToTime(String pushToTime) {
    this.pushToTime = pushToTime;
  }


  protected FuelStationFavourite pushToTime(String pushToTime) {
    this.pushToTime = pushToTime;
    return this;
  }


   /**
   * Wochentage für Pushnachrichten. Optional. &lt;br&gt; Bit 0:Montag [1],&lt;br&gt; Bit 1:Dienstag [2],&lt;br&gt; Bit 3: Mittwoch [4],&lt;br&gt; Bit 4: Donnerstag [8], ... &lt;br&gt; Beispiel: 127: Mo-So., 4: nur Mittwochs, 96: Samstags und Sonntags, usw. 
   * @return pushDays
  **/
   @Schema(description = "Wochentage für Pushnachrichten. Optional. <br> Bit 0:Montag [1],<br> Bit 1:Dienstag [2],<br> Bit 3: Mittwoch [4],<br> Bit 4: Donnerstag [8], ... <br> Beispiel: 127: Mo-So., 4: nur Mittwochs, 96: Samstags und Sonntags, usw. ")
  public Integer getPushDays() {
    return pushDays;
  }

  protected void setPushDays(Integer pushDays) {
    this.pushDays = pushDays;
  }


  protected FuelStationFavourite pushDays(Integer pushDays) {
    this.pushDays = pushDays;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    // Shortcut for the same reference; the field comparison below would give the same answer.
    if (this == o) {
      return true;
    }
    // Uses instanceof, so a base instance and a Modifiable with the same fields are equal in
    // either order, keeping equality symmetric across the two classes.
    if (!(o instanceof FuelStationFavourite)) {
      return false;
    }
    FuelStationFavourite fuelstationFavourite = (FuelStationFavourite) o;
    // Objects.equals treats two nulls as equal, so two freshly constructed instances with no
    // fields set are equal to each other.
    return Objects.equals(this.id, fuelstationFavourite.id) &&
        Objects.equals(this.station, fuelstationFavourite.station) &&
        Objects.equals(this.fuelType, fuelstationFavourite.fuelType) &&
        Objects.equals(this.push, fuelstationFavourite.push) &&
        Objects.equals(this.pushPriceLimit, fuelstationFavourite.pushPriceLimit) &&
        Objects.equals(this.pushRequestPeriod, fuelstationFavourite.pushRequestPeriod) &&
        Objects.equals(this.pushSound, fuelstationFavourite.pushSound) &&
        Objects.equals(this.pushFromTime, fuelstationFavourite.pushFromTime) &&
        Objects.equals(this.pushToTime, fuelstationFavourite.pushToTime) &&
        Objects.equals(this.pushDays, fuelstationFavourite.pushDays);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects get equal hash codes;
    // changing a field through Modifiable changes the hash, so such an object should not be
    // changed while it sits in a HashSet or serves as a HashMap key.
    return Objects.hash(id, station, fuelType, push, pushPriceLimit, pushRequestPeriod, pushSound, pushFromTime, pushToTime, pushDays);
  }

  @Override
  public String toString()  {
    // Produces one line per field in declaration order; for example an object with only id 5 set
    // prints the class header, then "    id: 5", then "null" for the other nine fields, then a
    // closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class FuelStationFavourite {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    station: ").append(toIndentedString(station)).append("\n");
    sb.append("    fuelType: ").append(toIndentedString(fuelType)).append("\n");
    sb.append("    push: ").append(toIndentedString(push)).append("\n");
    sb.append("    pushPriceLimit: ").append(toIndentedString(pushPriceLimit)).append("\n");
    sb.append("    pushRequestPeriod: ").append(toIndentedString(pushRequestPeriod)).append("\n");
    sb.append("    pushSound: ").append(toIndentedString(pushSound)).append("\n");
    sb.append("    pushFromTime: ").append(toIndentedString(pushFromTime)).append("\n");
    sb.append("    pushToTime: ").append(toIndentedString(pushToTime)).append("\n");
    sb.append("    pushDays: ").append(toIndentedString(pushDays)).append("\n");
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
    // Indents every line after the first of a multi-line value by four more spaces, so nested
    // model objects print aligned under their field name; single-line values such as numbers pass
    // through unchanged.
    return o.toString().replace("\n", "\n    ");
  }




  /**
   * Editable variant that makes each protected setter and chaining method public and adds no
   * fields of its own, so its state and equality are exactly those of the base class.
   */
  public static class Modifiable extends FuelStationFavourite {
    /**
     * The covariant return type lets a chain started on a Modifiable keep reaching the public
     * chaining methods; without the override a call would return the base type, whose chaining
     * methods are protected.
     */
    @Override
    public Modifiable id(Integer id) {
        super.id(id);
        return this;
    }
 
    /**
     * Only widens visibility; the assignment itself happens in the base class.
     */
    @Override
    public void setId(Integer id) {
        super.setId(id);
    }
 
    @Override
    public Modifiable station(Integer station) {
        super.station(station);
        return this;
    }
 
    @Override
    public void setStation(Integer station) {
        super.setStation(station);
    }
 
    @Override
    public Modifiable fuelType(String fuelType) {
        super.fuelType(fuelType);
        return this;
    }
 
    @Override
    public void setFuelType(String fuelType) {
        super.setFuelType(fuelType);
    }
 
    @Override
    public Modifiable push(Boolean push) {
        super.push(push);
        return this;
    }
 
    @Override
    public void setPush(Boolean push) {
        super.setPush(push);
    }
 
    @Override
    public Modifiable pushPriceLimit(Double pushPriceLimit) {
        super.pushPriceLimit(pushPriceLimit);
        return this;
    }
 
    @Override
    public void setPushPriceLimit(Double pushPriceLimit) {
        super.setPushPriceLimit(pushPriceLimit);
    }
 
    @Override
    public Modifiable pushRequestPeriod(Integer pushRequestPeriod) {
        super.pushRequestPeriod(pushRequestPeriod);
        return this;
    }
 
    @Override
    public void setPushRequestPeriod(Integer pushRequestPeriod) {
        super.setPushRequestPeriod(pushRequestPeriod);
    }
 
    @Override
    public Modifiable pushSound(String pushSound) {
        super.pushSound(pushSound);
        return this;
    }
 
    @Override
    public void setPushSound(String pushSound) {
        super.setPushSound(pushSound);
    }
 
    @Override
    public Modifiable pushFromTime(String pushFromTime) {
        super.pushFromTime(pushFromTime);
        return this;
    }
 
    @Override
    public void setPushFromTime(String pushFromTime) {
        super.setPushFromTime(pushFromTime);
    }
 
    @Override
    public Modifiable pushToTime(String pushToTime) {
        super.pushToTime(pushToTime);
        return this;
    }
 
    @Override
    public void setPushToTime(String pushToTime) {
        super.setPushToTime(pushToTime);
    }
 
    @Override
    public Modifiable pushDays(Integer pushDays) {
        super.pushDays(pushDays);
        return this;
    }
 
    @Override
    public void setPushDays(Integer pushDays) {
        super.setPushDays(pushDays);
    }

    public Modifiable() {
      super();
    }

    /**
     * Copy constructor that turns any instance, such as one deserialized from JSON, into an
     * editable copy.
     */
    public Modifiable(FuelStationFavourite source) {
      super();
      // A null source yields an instance with every field null instead of throwing.
      if (source == null) {
        return;
      }
      // Each field is copied through its public getter; all ten values are Integer, Double,
      // Boolean or String, which are immutable, so later changes to the copy never affect the
      // source. A newly added field must also be copied here, or the copy will leave it null.
      this.setId(source.getId());
      this.setStation(source.getStation());
      this.setFuelType(source.getFuelType());
      this.setPush(source.isPush());
      this.setPushPriceLimit(source.getPushPriceLimit());
      this.setPushRequestPeriod(source.getPushRequestPeriod());
      this.setPushSound(source.getPushSound());
      this.setPushFromTime(source.getPushFromTime());
      this.setPushToTime(source.getPushToTime());
      this.setPushDays(source.getPushDays());
    }
  }
}
