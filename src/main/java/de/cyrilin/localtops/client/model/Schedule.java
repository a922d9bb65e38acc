/*
 * Describes one screening: a record id, the hall and the start time, which Gson reads from the
 * keys id, hall and startTime. The nested Modifiable exposes the protected mutators and can copy
 * another Schedule. equals, hashCode and toString all use the three fields.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

// Vorstellungen / Screenings

@Schema(description = "Vorstellungs-Details")
public class Schedule implements Serializable {
	private static final long serialVersionUID = 1L;

	
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("hall")
  private String hall = null;

  /**
   * Kept as a String and never parsed here, so "20:00" and "20:00:00" are different values for
   * equals and hashCode even if they name the same time.
   */
  @SerializedName("startTime")
  private String startTime = null;

  protected Schedule id(Integer id) {
    this.id = id;
    return this;
  }


  @Schema(description = "ID des Datensatzes")
  public Integer getId() {
    return id;
  }

  protected void setId(Integer id) {
    this.id = id;
  }

  protected Schedule hall(String hall) {
    this.hall = hall;
    return this;
  }


  @Schema(description = "Kino-Örtlichkeit")
  public String getHall() {
    return hall;
  }

  protected void setHall(String hall) {
    this.hall = hall;
  }

  protected Schedule startTime(String startTime) {
    this.startTime = startTime;
    return this;
  }


  @Schema(description = "Beginn der Vorstellung")
  public String getStartTime() {
    return startTime;
  }

  protected void setStartTime(String startTime) {
    this.startTime = startTime;
  }


  @Override
  public boolean equals(java.lang.Object o) {
  	boolean result = true;
    if (this == o) {
      return true;
    }
    // A Schedule equals a Schedule.Modifiable that has the same id, hall and start time. The
    // reverse comparison gives the same result.
    if (!(o instanceof Schedule)) {
      return false;
    }
    Schedule schedule = (Schedule) o;
    if(!Objects.equals(this.id, schedule.id)) return false;
    if(!Objects.equals(this.hall, schedule.hall)) return false;
    if(!Objects.equals(this.startTime, schedule.startTime)) return false;
    return result;
  }

  /**
   * Uses the same three fields as equals, so a Modifiable used as a hash key must not change
   * afterwards, or lookups miss it.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, hall, startTime);
  }

  /**
   * Prints each field on its own line after four spaces, with null printed as the word null.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Schedule {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    hall: ").append(toIndentedString(hall)).append("\n");
    sb.append("    startTime: ").append(toIndentedString(startTime)).append("\n");
    sb.append("}");
    return sb.toString();
}

  /**
   * Indents embedded line breaks by four spaces, so "A\nB" prints as "A\n    B".
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  
  /**
   * Makes every mutator public and returns Modifiable from the fluent ones, so new
   * Modifiable().id(3).hall(h) compiles outside this package.
   */
  public static class Modifiable extends Schedule {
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
		public Modifiable hall(String hall) {
			super.hall(hall);
			return this;
		}
		
		@Override
		public void setHall(String hall) {
			super.setHall(hall);
		}
		
		@Override
		public Modifiable startTime(String startTime) {
			super.startTime(startTime);
			return this;
		}
		
		@Override
		public void setStartTime(String startTime) {
			super.setStartTime(startTime);
		}
		
		
		public Modifiable() {}
		/**
		 * A null source returns early, leaving id, hall and start time all null. Otherwise the
		 * three values are copied by reference.
		 */
		public Modifiable(Schedule	schedule) {
	    if (schedule == null) {
	      return;
	    }
	    setId(schedule.getId());
	    setHall(schedule.getHall());
	    setStartTime(schedule.getStartTime());
	  }
	}
}
