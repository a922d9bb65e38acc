/*
 * Pairs a string ID with a status from AppointmentStatusEnum and a separate provider status
 * string, which Gson maps to the annotated JSON keys. The status field is converted through the
 * enum's own adapter, so only the enum's known text values become constants. The nested Modifiable
 * subclass makes the protected mutators public. Its copy constructor takes all three values from
 * another instance.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

public class AppointmentStatus implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  @SerializedName("status")
  private AppointmentStatusEnum status = null;

  @SerializedName("providerStatus")
  private String providerStatus = null;

  protected AppointmentStatus id( String id ) {
      this.id = id;
      return this;
  }

   /**
   * Get id
   * @return id
  */
  @Schema(description = "")
  public String getId() {
      return id;
  }

  protected void setId( String id ) {
      this.id = id;
  }

  protected AppointmentStatus status( AppointmentStatusEnum status ) {
      this.status = status;
      return this;
  }

   /**
   * Get status
   * @return status
  */
  @Schema(description = "")
  public AppointmentStatusEnum getStatus() {
      return status;
  }

  protected void setStatus( AppointmentStatusEnum status ) {
      this.status = status;
  }

  protected AppointmentStatus providerStatus( String providerStatus ) {
      this.providerStatus = providerStatus;
      return this;
  }

   /**
   * Get providerStatus
   * @return providerStatus
  */
  @Schema(description = "")
  public String getProviderStatus() {
      return providerStatus;
  }

  protected void setProviderStatus( String providerStatus ) {
      this.providerStatus = providerStatus;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Accepts the Modifiable subclass on either side, so the relation is symmetric.
    if (!(o instanceof AppointmentStatus)) {
      return false;
    }
    AppointmentStatus appointmentStatus = (AppointmentStatus) o;
    // Enum constants are singletons, so Objects.equals on status amounts to an identity check.
    // Null statuses on both sides count as equal.
    return Objects.equals(this.id, appointmentStatus.id) &&
        Objects.equals(this.status, appointmentStatus.status) &&
        Objects.equals(this.providerStatus, appointmentStatus.providerStatus);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, status, providerStatus);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AppointmentStatus {\n");

    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    // Prints the enum through its toString, which yields the JSON text, such as confirmed, rather
    // than the constant name CONFIRMED.
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    providerStatus: ").append(toIndentedString(providerStatus)).append("\n");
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


    public AppointmentStatus(){

    }
    public static class Modifiable extends AppointmentStatus {
        @Override
        public Modifiable id( String id ) {
            super.id( id );
            return this;
        }

        @Override
        public void setId( String id ) {
            super.setId( id );
        }

        @Override
        public Modifiable status( AppointmentStatusEnum status ) {
            super.status( status );
            return this;
        }

        @Override
        public void setStatus( AppointmentStatusEnum status ) {
            super.setStatus( status );
        }

        @Override
        public Modifiable providerStatus( String providerStatus ) {
            super.providerStatus( providerStatus );
            return this;
        }

        @Override
        public void setProviderStatus( String providerStatus ) {
            super.setProviderStatus( providerStatus );
        }


        public Modifiable(){
        }

        /**
         * All three values are immutable (two strings and an enum constant), so copying references
         * gives an independent object. A null base leaves every field null.
         */
        public Modifiable(AppointmentStatus base){
          if (base == null) {
            return;
          }
          this.setId( base.getId() );
          this.setStatus( base.getStatus() );
          this.setProviderStatus( base.getProviderStatus() );
        }
    }
}
