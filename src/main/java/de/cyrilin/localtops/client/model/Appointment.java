/*
 * Holds three strings describing one transaction (type, name, URL), which Gson maps to the JSON
 * keys in the annotations. Values are set through protected setters and fluent methods. The nested
 * Modifiable subclass exposes those publicly with chaining. The getters return the stored strings
 * unchanged, and equality, hashing and the printed form all cover the same three fields.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

public class Appointment implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("type")
  private String type = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("url")
  private String url = null;

  /**
   * Fluent variant of setType that returns this. Modifiable narrows the return type, so a chain of
   * calls stays on the subclass.
   */
  protected Appointment type( String type ) {
      this.type = type;
      return this;
  }

   /**
   * Transaktionstyp
   * @return type
  */
  @Schema(description = "Transaktionstyp")
  public String getType() {
      return type;
  }

  protected void setType( String type ) {
      this.type = type;
  }

  protected Appointment name( String name ) {
      this.name = name;
      return this;
  }

   /**
   * Transaktionsname
   * @return name
  */
  @Schema(description = "Transaktionsname")
  public String getName() {
      return name;
  }

  protected void setName( String name ) {
      this.name = name;
  }

  protected Appointment url( String url ) {
      this.url = url;
      return this;
  }

   /**
   * Transaktions-URL
   * @return url
  */
  @Schema(description = "Transaktions-URL")
  public String getUrl() {
      return url;
  }

  protected void setUrl( String url ) {
      this.url = url;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // A base equals its Modifiable copy whichever side does the comparing.
    if (!(o instanceof Appointment)) {
      return false;
    }
    Appointment appointment = (Appointment) o;
    // Each field is compared with Objects.equals, so two nulls match and a null never equals a set
    // value. For example, a null name and "" are unequal.
    return Objects.equals(this.type, appointment.type) &&
        Objects.equals(this.name, appointment.name) &&
        Objects.equals(this.url, appointment.url);
  }

  @Override
  public int hashCode() {
    // Objects.hash runs over the same fields as equals, so instances that compare equal hash
    // alike.
    return Objects.hash(type, name, url);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Appointment {\n");

    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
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


    public Appointment(){

    }
    /**
     * Each override only calls the base method. With only strings there is no list view to bypass,
     * so unlike the list-holding classes this one overrides no getter.
     */
    public static class Modifiable extends Appointment {
        @Override
        public Modifiable type( String type ) {
            super.type( type );
            return this;
        }

        @Override
        public void setType( String type ) {
            super.setType( type );
        }

        @Override
        public Modifiable name( String name ) {
            super.name( name );
            return this;
        }

        @Override
        public void setName( String name ) {
            super.setName( name );
        }

        @Override
        public Modifiable url( String url ) {
            super.url( url );
            return this;
        }

        @Override
        public void setUrl( String url ) {
            super.setUrl( url );
        }


        public Modifiable(){
        }

        /**
         * Copies the three string references. Strings are immutable, so the copy changes
         * independently once either side is reassigned. A null base leaves all fields null.
         */
        public Modifiable(Appointment base){
          if (base == null) {
            return;
          }
          this.setType( base.getType() );
          this.setName( base.getName() );
          this.setUrl( base.getUrl() );
        }
    }
}
