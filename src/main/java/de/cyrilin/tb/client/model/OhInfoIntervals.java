/*
 * Groups up to three time blocks, a previous, current and next interval, each an optional
 * OhInfoInterval mapped by Gson under its field name. Values flow in through Gson or the protected
 * fluent and set methods, which the nested Modifiable subclass makes public. Equality, hashing and
 * printing recurse through OhInfoInterval into OhInfoDayTime, so two groups compare by the
 * weekday, time and date values at the bottom.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

@Schema(description="verschiedene interessante Zeitblöcke")
public class OhInfoIntervals  implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Each of the three slots is independent and may be null. Nothing checks that they hold
	 * neighbouring or ordered blocks.
	 */
	@SerializedName("previousInterval")
	  private OhInfoInterval previousInterval = null;

	  @SerializedName("currentInterval")
	  private OhInfoInterval currentInterval = null;

	  @SerializedName("nextInterval")
	  private OhInfoInterval nextInterval = null;


	  /**
	   * Protected fluent setter returning this; Modifiable overrides it as public with the return
	   * type narrowed to Modifiable.
	   */
	  protected OhInfoIntervals previousInterval(OhInfoInterval previousInterval) {
		    this.previousInterval = previousInterval;
		    return this;
	  }

	   /**
	   * Get previousInterval
	   * @return previousInterval
	  **/
	  @Schema(description = "")
	  public OhInfoInterval getPreviousInterval() {
	    return previousInterval;
	  }

	  protected void setPreviousInterval(OhInfoInterval previousInterval) {
	    this.previousInterval = previousInterval;
	  }

	  protected OhInfoIntervals currentInterval(OhInfoInterval currentInterval) {
		    this.currentInterval = currentInterval;
		    return this;
	  }

	   /**
	   * Get currentInterval
	   * @return currentInterval
	  **/
	  @Schema(description = "")
	  public OhInfoInterval getCurrentInterval() {
	    return currentInterval;
	  }

	  protected void setCurrentInterval(OhInfoInterval currentInterval) {
	    this.currentInterval = currentInterval;
	  }

	  protected OhInfoIntervals nextInterval(OhInfoInterval nextInterval) {
		    this.nextInterval = nextInterval;
		    return this;
	  }

	   /**
	   * Get nextInterval
	   * @return nextInterval
	  **/
	  @Schema(description = "")
	  public OhInfoInterval getNextInterval() {
	    return nextInterval;
	  }

	  protected void setNextInterval(OhInfoInterval nextInterval) {
	    this.nextInterval = nextInterval;
	  }


	  @Override
	  public boolean equals(java.lang.Object o) {
	    if (this == o) {
	      return true;
	    }
	    // Any OhInfoIntervals passes, a Modifiable included, so a plain OhInfoIntervals and a
	    // Modifiable with the same fields are equal in both directions.
	    if (!(o instanceof OhInfoIntervals)) {
	      return false;
	    }

	    OhInfoIntervals ohInfoIntervals = (OhInfoIntervals) o;
	    // Compares each slot with Objects.equals, which treats two nulls as equal and otherwise
	    // calls OhInfoInterval.equals, which in turn compares endpoints by value.
	    return Objects.equals(this.previousInterval, ohInfoIntervals.previousInterval) &&
	        Objects.equals(this.currentInterval, ohInfoIntervals.currentInterval) &&
	        Objects.equals(this.nextInterval, ohInfoIntervals.nextInterval);
	  }

	  @Override
	  public int hashCode() {
	    // Combines the three nested hashes in the same slot order equals uses, keeping equal
	    // groups at equal hash codes.
	    return java.util.Objects.hash(previousInterval, currentInterval, nextInterval);
	  }


	  @Override
	  public String toString()  {
	    StringBuilder sb = new StringBuilder();
	    sb.append("class OhInfoIntervals {\n");
	    
	    // Nesting adds four spaces per level: a weekday line sits four spaces into an
	    // OhInfoDayTime, eight inside an OhInfoInterval, and twelve here.
	    sb.append("    previousInterval: ").append(toIndentedString(previousInterval)).append("\n");
	    sb.append("    currentInterval: ").append(toIndentedString(currentInterval)).append("\n");
	    sb.append("    nextInterval: ").append(toIndentedString(nextInterval)).append("\n");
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
	    // A null slot prints as the word null instead of failing on toString.
	    return o.toString().replace("\n", "\n    ");
	  }

	/**
	 * Public subclass exposing the protected mutators. Every override delegates to super, so state
	 * lives only in the base fields.
	 */
	public static class Modifiable extends OhInfoIntervals {
		  
		@Override
		public Modifiable previousInterval(OhInfoInterval previousInterval) {
			super.previousInterval(previousInterval);
			return this;
		}

		@Override
		public void setPreviousInterval(OhInfoInterval previousInterval) {
			super.setPreviousInterval(previousInterval);
		}

		@Override
		public Modifiable currentInterval(OhInfoInterval currentInterval) {
			super.currentInterval(currentInterval);
			return this;
		}

		@Override
		public void setCurrentInterval(OhInfoInterval currentInterval) {
			super.setCurrentInterval(currentInterval);
		}

		@Override
		public Modifiable nextInterval(OhInfoInterval nextInterval) {
			super.nextInterval(nextInterval);
			return this;
		}

		@Override
		public void setNextInterval(OhInfoInterval nextInterval) {
			super.setNextInterval(nextInterval);
		}
		  
		  /**
		   * Konstruktor für eine veränderbare Instanz
		   */
		  public Modifiable() {
			  super();
		  }
		  
		  /**
		   * Copies the three interval references, not the intervals, so the copy and the source
		   * share nested objects. A null source gives an empty group.
		   */
		  public Modifiable(OhInfoIntervals intervals) {
			  super();
			  if (intervals == null)
				  return;
			  setPreviousInterval(intervals.getPreviousInterval());
			  setCurrentInterval(intervals.getCurrentInterval());
			  setNextInterval(intervals.getNextInterval());
		  }
	  }
}
