/*
 * Holds one cinema favourite as a value object that Gson maps to and from JSON. The base class
 * gives callers getters only; its fluent methods and setters are protected, and the nested
 * Modifiable subclass makes them public for building or editing. equals, hashCode and toString all
 * cover the same four fields.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Favorit eines Kinos
 */
@Schema(description = "Favorit eines Kinos")


public class CinemaFavourite implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private Integer id = null;

  @SerializedName("cinema")
  private Integer cinema = null;

  @SerializedName("push")
  private Boolean push = null;

  @SerializedName("pushSound")
  private String pushSound = null;

  /**
   * Fluent setter that returns this so calls can be chained. Modifiable overrides it with a public
   * version that returns Modifiable.
   */
  protected CinemaFavourite id(Integer id) {
    this.id = id;
    return this;
  }

  /**
   * ID des Datensatzes
   * @return id
  **/
  @Schema(description = "ID des Datensatzes")
  public Integer getId() {
    return id;
  }

  protected void setId(Integer id) {
    this.id = id;
  }

  protected CinemaFavourite cinema(Integer cinema) {
    this.cinema = cinema;
    return this;
  }

  /**
   * Kino-ID
   * @return cinema
  **/
  @Schema(description = "Kino-ID")
  public Integer getCinema() {
    return cinema;
  }

  protected void setCinema(Integer cinema) {
    this.cinema = cinema;
  }

  protected CinemaFavourite push(Boolean push) {
    this.push = push;
    return this;
  }

  /**
   * Ist Push aktiviert?
   * @return push
  **/
  @Schema(description = "Ist Push aktiviert?")
  public Boolean isPush() {
    // Returns the boxed Boolean, which is null when push was never set or was absent from the
    // JSON. Unboxing it to boolean therefore needs a null check first.
    return push;
  }

  protected void setPush(Boolean push) {
    this.push = push;
  }

  protected CinemaFavourite pushSound(String pushSound) {
    this.pushSound = pushSound;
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // A subclass instance such as Modifiable can equal a plain CinemaFavourite either way round.
    if (!(o instanceof CinemaFavourite)) {
      return false;
    }
    CinemaFavourite cinemaFavourite = (CinemaFavourite) o;
    return Objects.equals(this.id, cinemaFavourite.id) &&
        Objects.equals(this.cinema, cinemaFavourite.cinema) &&
        Objects.equals(this.push, cinemaFavourite.push) &&
        Objects.equals(this.pushSound, cinemaFavourite.pushSound);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal instances get equal hashes.
    // Changing a field after the object is stored in a hash set changes its hash.
    return Objects.hash(id, cinema, push, pushSound);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CinemaFavourite {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    cinema: ").append(toIndentedString(cinema)).append("\n");
    sb.append("    push: ").append(toIndentedString(push)).append("\n");
    sb.append("    pushSound: ").append(toIndentedString(pushSound)).append("\n");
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
    // Indents every line after the first by four spaces, so a nested object's own multi-line
    // toString sits inside this block. A plain Integer, Boolean or single-line String has no
    // newline and passes through unchanged.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Widens every protected setter and fluent method to public, with covariant return types. A
   * chain such as new Modifiable().id(1).cinema(7).push(true) therefore stays typed as Modifiable.
   */
  public static class Modifiable extends CinemaFavourite {
    @Override
    public Modifiable id(Integer id) {
      super.id(id);
      return this;
    }

    @Override
    public void setId(Integer id) {
      super.setId(id);
    }

    @Override
    public Modifiable cinema(Integer cinema) {
      super.cinema(cinema);
      return this;
    }

    @Override
    public void setCinema(Integer cinema) {
      super.setCinema(cinema);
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
    public Modifiable pushSound(String pushSound) {
      super.pushSound(pushSound);
      return this;
    }

    @Override
    public void setPushSound(String pushSound) {
      super.setPushSound(pushSound);
    }
    
    public Modifiable() { }
    /**
     * Copies each field through the getters. A null source returns early and leaves all four
     * fields null instead of throwing.
     */
    public Modifiable(CinemaFavourite o) {
      if (o == null) {
        return;
      }
      setId(o.getId());
      setCinema(o.getCinema());
      setPush(o.isPush());
      setPushSound(o.getPushSound());
    }
  }
}
