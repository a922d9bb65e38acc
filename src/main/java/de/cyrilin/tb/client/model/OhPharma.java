/*
 * Holds an optional span given by two time strings, from and to, each with a date string, fromDate
 * and toDate, mapped by Gson under those names. The values are stored exactly as given, with no
 * parsing or format check against the day.month.year pattern the schema describes. Setters are
 * protected here and made public by the nested Modifiable subclass, while equals, hashCode and
 * toString cover all four fields.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

public class OhPharma  implements Serializable {

	private static final long serialVersionUID = 1L;

	  /**
	   * All four fields are plain strings, null until set. Nothing requires a time to come with
	   * its date or from to precede to.
	   */
	  @SerializedName("from")
	  private String from = null;

	  @SerializedName("fromDate")
	  private String fromDate = null;

	  @SerializedName("to")
	  private String to = null;

	  @SerializedName("toDate")
	  private String toDate = null;

	  /**
	   * Protected fluent setter returning this; Modifiable overrides it publicly and returns
	   * Modifiable.
	   */
	  protected OhPharma from(String from) {
	    this.from = from;
	    return this;
	  }

	   /**
	   * Uhrzeit
	   * @return from
	  **/
	  @Schema(description = "Uhrzeit")
	  public String getFrom() {
	    return from;
	  }

	  protected void setFrom(String from) {
	    this.from = from;
	  }

	  protected OhPharma fromDate(String fromDate) {
	    this.fromDate = fromDate;
	    return this;
	  }

	   /**
	   * Tagesdatum (dd.mm.yyyy)
	   * @return fromDate
	  **/
	  @Schema(description = "Tagesdatum (dd.mm.yyyy)")
	  public String getFromDate() {
	    return fromDate;
	  }

	  protected void setFromDate(String fromDate) {
	    this.fromDate = fromDate;
	  }

	  protected OhPharma to(String to) {
	    this.to = to;
	    return this;
	  }

	   /**
	   * Uhrzeit
	   * @return to
	  **/
	  @Schema(description = "Uhrzeit")
	  public String getTo() {
	    return to;
	  }

	  protected void setTo(String to) {
	    this.to = to;
	  }

	  protected OhPharma toDate(String toDate) {
	    this.toDate = toDate;
	    return this;
	  }

	   /**
	   * Tagesdatum (dd.mm.yyyy)
	   * @return toDate
	  **/
	  @Schema(description = "Tagesdatum (dd.mm.yyyy)")
	  public String getToDate() {
	    return toDate;
	  }

	  protected void setToDate(String toDate) {
	    this.toDate = toDate;
	  }


	  @Override
	  public boolean equals(java.lang.Object o) {
	    if (this == o) {
	      return true;
	    }
	    // Any OhPharma passes, a Modifiable included, so a plain OhPharma and a Modifiable with the
	    // same fields are equal in both directions.
	    if (!(o instanceof OhPharma)) {
	      return false;
	    }

	    OhPharma ohPharma = (OhPharma) o;
	    // Strings are compared character for character, so two dates that differ only in leading
	    // zeros or spacing make the objects unequal.
	    return Objects.equals(this.from, ohPharma.from) &&
	        Objects.equals(this.fromDate, ohPharma.fromDate) &&
	        Objects.equals(this.to, ohPharma.to) &&
	        Objects.equals(this.toDate, ohPharma.toDate);
	  }

	  @Override
	  public int hashCode() {
	    // Hashes the same four fields in the same order equals checks, so equal instances hash
	    // alike.
	    return java.util.Objects.hash(from, fromDate, to, toDate);
	  }


	  @Override
	  public String toString()  {
	    StringBuilder sb = new StringBuilder();
	    sb.append("class OhPharma {\n");
	    
	    sb.append("    from: ").append(toIndentedString(from)).append("\n");
	    sb.append("    fromDate: ").append(toIndentedString(fromDate)).append("\n");
	    sb.append("    to: ").append(toIndentedString(to)).append("\n");
	    sb.append("    toDate: ").append(toIndentedString(toDate)).append("\n");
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
	    // All fields are single-line strings here, so this mostly turns a null field into the text
	    // null.
	    return o.toString().replace("\n", "\n    ");
	  }


	/**
	 * Public subclass that opens the four protected fluent and set methods by delegating each to
	 * super.
	 */
	public static class Modifiable extends OhPharma {
		@Override
		public Modifiable from(String from) {
			super.from(from);
			return this;
		}

		@Override
		public void setFrom(String from) {
			super.setFrom(from);
		}

		@Override
		public Modifiable fromDate(String fromDate) {
			super.fromDate(fromDate);
			return this;
		}

		@Override
		public void setFromDate(String fromDate) {
			super.setFromDate(fromDate);
		}

		@Override
		public Modifiable to(String to) {
			super.to(to);
			return this;
		}

		@Override
		public void setTo(String to) {
			super.setTo(to);
		}

		@Override
		public Modifiable toDate(String toDate) {
			super.toDate(toDate);
			return this;
		}

		@Override
		public void setToDate(String toDate) {
			super.setToDate(toDate);
		}
		  
		  /**
		   * Konstruktor für eine veränderbare Instanz
		   */
		  public Modifiable() {
			  super();
		  }
		  
		  /**
		   * Copies all four strings. Strings are immutable, so later changes to the source through
		   * its setters do not reach this copy. A null source leaves every field null.
		   */
		  public Modifiable(OhPharma pharma) {
			  super();
			  if (pharma == null)
				  return;
			  setFrom(pharma.getFrom());
			  setFromDate(pharma.getFromDate());
			  setTo(pharma.getTo());
			  setToDate(pharma.getToDate());
		  }
		  
	}
}
