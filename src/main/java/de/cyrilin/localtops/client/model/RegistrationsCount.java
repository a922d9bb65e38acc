package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

/**
 * Serialized form is bound to this version id; changing fields changes compatibility of stored
 * instances.
 */
public class RegistrationsCount implements Serializable {
    private static final long serialVersionUID = 1L;
    
      /**
       * Null means the count was absent; unboxing it without a check throws.
       */
      @SerializedName("registrations")
      private Integer registrations = null;
  protected RegistrationsCount registrations(Integer registrations) {
    this.registrations = registrations;
    return this;
  }

  /**
   * Anzahl an Favoriten/Abonnements
   * @return registrations
   **/
  @Schema(description = "Anzahl an Favoriten/Abonnements")
  public Integer getRegistrations() {
    return registrations;
  }
  protected void setRegistrations(Integer registrations) {
    this.registrations = registrations;
  }
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // A RegistrationsCount and a Modifiable with the same count are equal either way round.
    if (!(o instanceof RegistrationsCount)) {
      return false;
    }
    RegistrationsCount registrationsCount = (RegistrationsCount) o;
    return java.util.Objects.equals(this.registrations, registrationsCount.registrations);
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hash(registrations);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RegistrationsCount {\n");
    
    sb.append("    registrations: ").append(toIndentedString(registrations)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null prints as the text null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * A modifiable {@link RegistrationsCount} instance.
   */
  public static class Modifiable extends RegistrationsCount {

    /**
     * Public override returning Modifiable so fluent calls keep the subclass type.
     */
    @Override
    public Modifiable registrations(Integer registrations) {
      super.registrations(registrations);
      return this;
    }
    @Override
    public void setRegistrations(Integer registrations) {
      super.setRegistrations(registrations);
    }

    /**
     * Create an empty modifiable {@link RegistrationsCount}.
     */
    public Modifiable() {
    }

    /**
     * Create a modifiable {@link RegistrationsCount} copying the values of a specified base instance.
     */
    public Modifiable(RegistrationsCount base) {
      // A null base gives an instance with a null count instead of an exception.
      if (base == null) {
        return;
      }
      setRegistrations(base.getRegistrations());
    }
  }

}
