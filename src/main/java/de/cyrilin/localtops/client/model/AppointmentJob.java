/*
 * Describes one appointment-search job as an integer ID plus five strings: type, creation,
 * processing and completion values, and a data payload. Gson maps each to its annotated JSON key.
 * The three time-related values stay strings, so no parsing or ordering checks happen here.
 * Protected setters and fluent methods fill a plain instance, and the nested Modifiable subclass
 * makes them public. Modifiable's copy constructor takes every field from another job.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Job einer Terminsuche
 */
@Schema(description = "Job einer Terminsuche")
public class AppointmentJob implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private Integer id = null;

  @SerializedName("type")
  private String type = null;

  /**
   * Kept as the raw string that was received. The class never parses it, so any format check is up
   * to callers.
   */
  @SerializedName("created")
  private String created = null;

  @SerializedName("processing")
  private String processing = null;

  @SerializedName("completed")
  private String completed = null;

  /**
   * Opaque string, stored and returned unchanged.
   */
  @SerializedName("data")
  private String data = null;

  /**
   * Fluent setter that returns this. Protected access lets only subclasses and classes in the same
   * package write to a plain instance.
   */
  protected AppointmentJob id( Integer id ) {
      this.id = id;
      return this;
  }

   /**
   * ID des Datensatzes
   * @return id
  */
  @Schema(description = "ID des Datensatzes")
  public Integer getId() {
      return id;
  }

  protected void setId( Integer id ) {
      this.id = id;
  }

  protected AppointmentJob type( String type ) {
      this.type = type;
      return this;
  }

   /**
   * Typ des Terminjobs
   * @return type
  */
  @Schema(description = "Typ des Terminjobs")
  public String getType() {
      return type;
  }

  protected void setType( String type ) {
      this.type = type;
  }

  protected AppointmentJob created( String created ) {
      this.created = created;
      return this;
  }

   /**
   * Erstellzeitpunkt
   * @return created
  */
  @Schema(description = "Erstellzeitpunkt")
  public String getCreated() {
      return created;
  }

  protected void setCreated( String created ) {
      this.created = created;
  }

  protected AppointmentJob processing( String processing ) {
      this.processing = processing;
      return this;
  }

   /**
   * Star des Jobs
   * @return processing
  */
  @Schema(description = "Star des Jobs")
  public String getProcessing() {
      return processing;
  }

  protected void setProcessing( String processing ) {
      this.processing = processing;
  }

  protected AppointmentJob completed( String completed ) {
      this.completed = completed;
      return this;
  }

   /**
   * Ende des Jobs
   * @return completed
  */
  @Schema(description = "Ende des Jobs")
  public String getCompleted() {
      return completed;
  }

  protected void setCompleted( String completed ) {
      this.completed = completed;
  }

  protected AppointmentJob data( String data ) {
      this.data = data;
      return this;
  }

   /**
   * Suchdetails zum Job
   * @return data
  */
  @Schema(description = "Suchdetails zum Job")
  public String getData() {
      return data;
  }

  protected void setData( String data ) {
      this.data = data;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // A base instance and a Modifiable can equal each other either way round.
    if (!(o instanceof AppointmentJob)) {
      return false;
    }
    AppointmentJob appointmentJob = (AppointmentJob) o;
    // Compares all six fields with Objects.equals in declaration order and stops at the first
    // mismatch. Two jobs with the same ID but different timestamps are therefore unequal.
    return Objects.equals(this.id, appointmentJob.id) &&
        Objects.equals(this.type, appointmentJob.type) &&
        Objects.equals(this.created, appointmentJob.created) &&
        Objects.equals(this.processing, appointmentJob.processing) &&
        Objects.equals(this.completed, appointmentJob.completed) &&
        Objects.equals(this.data, appointmentJob.data);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields as equals. Changing any field after the job has been used as a
    // hash key changes its hash.
    return Objects.hash(id, type, created, processing, completed, data);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AppointmentJob {\n");

    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    created: ").append(toIndentedString(created)).append("\n");
    sb.append("    processing: ").append(toIndentedString(processing)).append("\n");
    sb.append("    completed: ").append(toIndentedString(completed)).append("\n");
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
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


    public AppointmentJob(){

    }
    /**
     * Every mutator is re-declared public with a Modifiable return, so builder chains such as new
     * Modifiable().id(7).type(t) type-check without casts.
     */
    public static class Modifiable extends AppointmentJob {
        @Override
        public Modifiable id( Integer id ) {
            super.id( id );
            return this;
        }

        @Override
        public void setId( Integer id ) {
            super.setId( id );
        }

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
        public Modifiable created( String created ) {
            super.created( created );
            return this;
        }

        @Override
        public void setCreated( String created ) {
            super.setCreated( created );
        }

        @Override
        public Modifiable processing( String processing ) {
            super.processing( processing );
            return this;
        }

        @Override
        public void setProcessing( String processing ) {
            super.setProcessing( processing );
        }

        @Override
        public Modifiable completed( String completed ) {
            super.completed( completed );
            return this;
        }

        @Override
        public void setCompleted( String completed ) {
            super.setCompleted( completed );
        }

        @Override
        public Modifiable data( String data ) {
            super.data( data );
            return this;
        }

        @Override
        public void setData( String data ) {
            super.setData( data );
        }


        public Modifiable(){
        }

        /**
         * Copies all six values through the base getters. All of them are immutable boxed or
         * string values, so the new job shares no mutable state with the base. A null base returns
         * early with every field null.
         */
        public Modifiable(AppointmentJob base){
          if (base == null) {
            return;
          }
          this.setId( base.getId() );
          this.setType( base.getType() );
          this.setCreated( base.getCreated() );
          this.setProcessing( base.getProcessing() );
          this.setCompleted( base.getCompleted() );
          this.setData( base.getData() );
        }
    }
}
