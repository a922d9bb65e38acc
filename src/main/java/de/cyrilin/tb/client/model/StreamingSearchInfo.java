/*
 * Holds four string values returned with a search, stored under the short JSON keys ss_sd, ss_le,
 * ss_lc and ss_hc. Gson fills them, and public code can only read them from the base class. The
 * nested Modifiable makes the fluent and set methods public and returns itself. Modifiable(base)
 * copies another instance field by field. equals and hashCode use all four fields, so a value read
 * from JSON can be compared with one built in code.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

@Schema(description = "Mögliche Informationen, die für ein Streaming-Search notwendig sind (kommt im Moment nur, wenn Context==VOICE - also mit User-Agent==*alexa*)")
public class StreamingSearchInfo implements Serializable {
    /**
     * Java deserialization checks this fixed value; changing it makes data written with the old
     * value fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The Java names differ from the JSON keys, so renaming a field here does not change the wire
     * format, and changing the annotation value does.
     */
    @SerializedName("ss_sd")
    private String ssSd = null;
    
    @SerializedName("ss_le")
    private String ssLe = null;
    
    @SerializedName("ss_lc")
    private String ssLc = null;
    
    /**
     * Stored as a String like the other three. Nothing here parses or range-checks it, so a value
     * such as "20" comes through unchanged and any number handling is up to the caller.
     */
    @SerializedName("ss_hc")
    private String ssHc = null;
    /**
    * seed
    **/
    protected StreamingSearchInfo ssSd(String ssSd) {
        // Stores the value and returns this for chaining. The method is protected, so outside the
        // package it can be reached only through Modifiable's public override.
        this.ssSd = ssSd;
        return this;
    }

    @Schema(description = "seed")
    public String getSsSd() {
        return ssSd;
    }
    protected void setSsSd(String ssSd) {
        this.ssSd = ssSd;
    }

    /**
    * last element
    **/
    protected StreamingSearchInfo ssLe(String ssLe) {
        this.ssLe = ssLe;
        return this;
    }

    @Schema(description = "last element")
    public String getSsLe() {
        return ssLe;
    }
    protected void setSsLe(String ssLe) {
        this.ssLe = ssLe;
    }

    /**
    * last counter
    **/
    protected StreamingSearchInfo ssLc(String ssLc) {
        this.ssLc = ssLc;
        return this;
    }

    @Schema(description = "last counter")
    public String getSsLc() {
        return ssLc;
    }
    protected void setSsLc(String ssLc) {
        this.ssLc = ssLc;
    }

    /**
    * page size
    **/
    protected StreamingSearchInfo ssHc(String ssHc) {
        this.ssHc = ssHc;
        return this;
    }

    @Schema(description = "page size")
    public String getSsHc() {
        return ssHc;
    }
    protected void setSsHc(String ssHc) {
        this.ssHc = ssHc;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any StreamingSearchInfo passes, a Modifiable included, so a plain StreamingSearchInfo and
        // a Modifiable with the same fields are equal in both directions.
        if (!(o instanceof StreamingSearchInfo)) {
            return false;
        }
        StreamingSearchInfo streamingSearchInfo = (StreamingSearchInfo) o;
        // Compares all four strings with Objects.equals, so two null values count as equal and a
        // null never equals an empty string.
        return Objects.equals(this.ssSd, streamingSearchInfo.ssSd) &&
            Objects.equals(this.ssLe, streamingSearchInfo.ssLe) &&
            Objects.equals(this.ssLc, streamingSearchInfo.ssLc) &&
            Objects.equals(this.ssHc, streamingSearchInfo.ssHc);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, which keeps hashing consistent for instances used as map
        // keys.
        return Objects.hash(ssSd, ssLe, ssLc, ssHc);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class StreamingSearchInfo {\n");

        // Prints the Java field names, not the JSON keys, so the text shows ssSd and not ss_sd.
        sb.append("    ssSd: ").append(toIndentedString(ssSd)).append("\n");
        sb.append("    ssLe: ").append(toIndentedString(ssLe)).append("\n");
        sb.append("    ssLc: ").append(toIndentedString(ssLc)).append("\n");
        sb.append("    ssHc: ").append(toIndentedString(ssHc)).append("\n");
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
        // A value holding a line break continues on a new line indented four spaces, so "a\nb"
        // prints as "a" and then "    b".
        return o.toString().replace("\n", "\n    ");
    }

    

    /**
     * Adds no state. Each override only widens access and narrows the return type, so a chain such
     * as new Modifiable().ssSd("s").ssHc("10") keeps its Modifiable type.
     */
    public static class Modifiable extends StreamingSearchInfo {
        /**
        * seed
        **/
        @Override
		public Modifiable ssSd(String ssSd) {
            super.ssSd(ssSd);
            return this;
        }

        @Override
        public void setSsSd(String ssSd) {
            super.setSsSd(ssSd);
        }

        /**
        * last element
        **/
        @Override
		public Modifiable ssLe(String ssLe) {
            super.ssLe(ssLe);
            return this;
        }

        @Override
        public void setSsLe(String ssLe) {
            super.setSsLe(ssLe);
        }

        /**
        * last counter
        **/
        @Override
		public Modifiable ssLc(String ssLc) {
            super.ssLc(ssLc);
            return this;
        }

        @Override
        public void setSsLc(String ssLc) {
            super.setSsLc(ssLc);
        }

        /**
        * page size
        **/
        @Override
		public Modifiable ssHc(String ssHc) {
            super.ssHc(ssHc);
            return this;
        }

        @Override
        public void setSsHc(String ssHc) {
            super.setSsHc(ssHc);
        }


      public Modifiable() { }

      /**
       * A null base gives an all-null object, the same as the no-argument constructor. The four
       * Strings are copied by reference, which is enough because String cannot change.
       */
      public Modifiable( StreamingSearchInfo base ) {
        if (base == null) {
          return;
        }
        this.setSsSd(base.getSsSd());
        this.setSsLe(base.getSsLe());
        this.setSsLc(base.getSsLc());
        this.setSsHc(base.getSsHc());
      }
    }
}
