/*
 * Holds one staff member as mapped by Gson, with five string fields under the keys "id", "name",
 * "phone", "email" and "picture". The base type is read-only from other packages. Its nested
 * Modifiable subclass widens each protected fluent method and setter to public and delegates to
 * the base, and it also copies another Staff. equals, hashCode, toString and that copy constructor
 * all walk the same five fields, so a new field needs adding to each.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * A staff member of an appointment provider.
 */
@Schema(description = "Mitarbeiter")
public class Staff implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  /**
   * Phone and email are plain strings; nothing checks their format on set or read, and either may
   * be null.
   */
  @SerializedName("phone")
  private String phone = null;

  @SerializedName("email")
  private String email = null;

  @SerializedName("picture")
  private String picture = null;

  /**
   * Protected, so only subclasses call it; returns this for chaining, and the Modifiable override
   * returns Modifiable.
   */
  protected Staff id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @Schema(description = "")
  public String getId() {
    return id;
  }

  protected void setId(String id) {
    this.id = id;
  }

  protected Staff name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(description = "")
  public String getName() {
    return name;
  }

  protected void setName(String name) {
    this.name = name;
  }

  protected Staff phone(String phone) {
    this.phone = phone;
    return this;
  }

   /**
   * Get phone
   * @return phone
  **/
  @Schema(description = "")
  public String getPhone() {
    return phone;
  }

  protected void setPhone(String phone) {
    this.phone = phone;
  }

  protected Staff email(String email) {
    this.email = email;
    return this;
  }

   /**
   * Get email
   * @return email
  **/
  @Schema(description = "")
  public String getEmail() {
    return email;
  }

  protected void setEmail(String email) {
    this.email = email;
  }

  protected Staff picture(String picture) {
    this.picture = picture;
    return this;
  }

   /**
   * Bild-URL
   * @return picture
  **/
  @Schema(description = "Bild-URL")
  public String getPicture() {
    return picture;
  }

  protected void setPicture(String picture) {
    this.picture = picture;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A Modifiable can equal a plain instance either way round.
    if (!(o instanceof Staff)) {
      return false;
    }
    Staff staff = (Staff) o;
    // All five fields must be equal or both null; two entries with the same id but different names
    // are not equal.
    return Objects.equals(this.id, staff.id) &&
        Objects.equals(this.name, staff.name) &&
        Objects.equals(this.phone, staff.phone) &&
        Objects.equals(this.email, staff.email) &&
        Objects.equals(this.picture, staff.picture);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, in the same order, so equal staff entries always hash
    // alike.
    return Objects.hash(id, name, phone, email, picture);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Staff {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    phone: ").append(toIndentedString(phone)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    // Values print unquoted, so a null picture and the literal text null look the same in this
    // output.
    sb.append("    picture: ").append(toIndentedString(picture)).append("\n");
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
   * Variant with public setters and fluent methods.
   */
  public static class Modifiable extends Staff {
    @Override
    public Modifiable id(String id) {
      super.id(id);
      return this;
    }

    @Override
    public void setId(String id) {
      super.setId(id);
    }

    @Override
    public Modifiable name(String name) {
      super.name(name);
      return this;
    }

    @Override
    public void setName(String name) {
      super.setName(name);
    }

    /**
     * Covariant return: the chain stays typed as Modifiable, so the next public call needs no
     * cast.
     */
    @Override
    public Modifiable phone(String phone) {
      super.phone(phone);
      return this;
    }

    @Override
    public void setPhone(String phone) {
      super.setPhone(phone);
    }

    @Override
    public Modifiable email(String email) {
      super.email(email);
      return this;
    }

    @Override
    public void setEmail(String email) {
      super.setEmail(email);
    }

    @Override
    public Modifiable picture(String picture) {
      super.picture(picture);
      return this;
    }

    @Override
    public void setPicture(String picture) {
      super.setPicture(picture);
    }

    public Modifiable() {
      super();
    }

    /**
     * Copies the field references of the source; a null source leaves every field null.
     */
    public Modifiable(Staff source) {
      super();
      if (source == null) {
        return;
      }
      // Strings are immutable, so copying the five references gives a copy that later changes to
      // the source cannot alter.
      setId(source.getId());
      setName(source.getName());
      setPhone(source.getPhone());
      setEmail(source.getEmail());
      setPicture(source.getPicture());
    }
  }
}
