/*
 * Holds a time block as two optional OhInfoDayTime endpoints, from and until, mapped by Gson under
 * those JSON names. Mutators are protected and become public only on the nested Modifiable
 * subclass. equals, hashCode and toString delegate to the endpoints' own implementations.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

@Schema(description="ein Zeitblock")
public class OhInfoInterval    implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Start endpoint. No check ties it to until, so either may be null and their order is not
	 * enforced.
	 */
	@SerializedName("from")
	private OhInfoDayTime from = null;

	  @SerializedName("until")
	  private OhInfoDayTime until = null;

	  /**
	   * Protected fluent setter; Modifiable overrides it publicly to return Modifiable.
	   */
	  protected OhInfoInterval from(OhInfoDayTime from) {
		    this.from = from;
		    return this;
	  }

	   /**
	   * Get from
	   * @return from
	  **/
	  @Schema(description = "")
	  public OhInfoDayTime getFrom() {
	    return from;
	  }

	  protected void setFrom(OhInfoDayTime from) {
	    this.from = from;
	  }

	  protected OhInfoInterval until(OhInfoDayTime until) {
		    this.until = until;
		    return this;
	  }

	   /**
	   * Get until
	   * @return until
	  **/
	  @Schema(description = "")
	  public OhInfoDayTime getUntil() {
	    return until;
	  }

	  protected void setUntil(OhInfoDayTime until) {
	    this.until = until;
	  }


	  @Override
	  public boolean equals(java.lang.Object o) {
	    if (this == o) {
	      return true;
	    }
	    // Any OhInfoInterval passes, a Modifiable included, so a plain OhInfoInterval and a
	    // Modifiable with the same fields are equal in both directions.
	    if (!(o instanceof OhInfoInterval)) {
	      return false;
	    }

	    OhInfoInterval ohInfoInterval = (OhInfoInterval) o;
	    // Compares endpoints through OhInfoDayTime.equals, so a Modifiable endpoint equals a plain
	    // one with the same weekday, time and date.
	    return Objects.equals(this.from, ohInfoInterval.from) &&
	        Objects.equals(this.until, ohInfoInterval.until);
	  }

	  @Override
	  public int hashCode() {
	    return java.util.Objects.hash(from, until);
	  }


	  @Override
	  public String toString()  {
	    StringBuilder sb = new StringBuilder();
	    sb.append("class OhInfoInterval {\n");
	    
	    sb.append("    from: ").append(toIndentedString(from)).append("\n");
	    sb.append("    until: ").append(toIndentedString(until)).append("\n");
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
	    // An endpoint's text spans several lines. Each newline gets four more spaces, so "
	    // weekday: Monday" inside an endpoint prints with eight spaces under "from:".
	    return o.toString().replace("\n", "\n    ");
	  }

	  public static class Modifiable extends OhInfoInterval {
		  
		@Override
		public Modifiable from(OhInfoDayTime from) {
			super.from(from);
			return this;
		}

		@Override
		public void setFrom(OhInfoDayTime from) {
			super.setFrom(from);
		}

		@Override
		public Modifiable until(OhInfoDayTime until) {
			super.until(until);
			return this;
		}

		@Override
		public void setUntil(OhInfoDayTime until) {
			super.setUntil(until);
		}
		  
		  /**
		   * Konstruktor für eine veränderbare Instanz
		   */
		  public Modifiable() {
			  super();
		  }
		  
		  /**
		   * Shallow copy: the endpoint objects are shared, so changing a Modifiable endpoint held
		   * by the source also changes what this copy returns.
		   */
		  public Modifiable(OhInfoInterval interval) {
			  super();
			  if (interval == null)
				  return;
			  setFrom(interval.getFrom());
			  setUntil(interval.getUntil());
		  }
	  }
}
