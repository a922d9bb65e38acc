/*
 * Holds one rating summary (a source name, an average score and a count) that Gson reads from and
 * writes to JSON under the @SerializedName keys. Callers read the values through public getters,
 * while the chained and plain mutators stay protected. The nested Modifiable subclass makes those
 * mutators public, and its chained forms return Modifiable, so a caller builds or edits an
 * instance there. equals, hashCode and toString all work over the same three fields.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class RatingsSummaryBlock implements Serializable {

    /**
     * Java serialization checks this value on read, and a stream written under a different value
     * is rejected with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("sourceName")
    private String sourceName = null;

    @SerializedName("avgScore")
    private BigDecimal avgScore = null;

    /**
     * A JSON object without one of these keys leaves the matching field null; nothing here
     * requires count or avgScore to be present or non-negative.
     */
    @SerializedName("count")
    private Integer count = null;

    /**
     * Chained mutator that assigns and returns this; Modifiable overrides it with the narrower
     * return type so a chain keeps the subclass type.
     */
    protected RatingsSummaryBlock sourceName(String sourceName) {
        this.sourceName = sourceName;
        return this;
    }
    /**
     * Quellenname
     *
     * @return sourceName
     **/
    @Schema(description = "Quellenname")
    public String getSourceName() {
        return sourceName;
    }
    protected void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    protected RatingsSummaryBlock avgScore(BigDecimal avgScore) {
        this.avgScore = avgScore;
        return this;
    }
    /**
     * Durchschnittsbewertung
     *
     * @return avgScore
     **/
    @Schema(description = "Durchschnittsbewertung")
    public BigDecimal getAvgScore() {
        return avgScore;
    }
    protected void setAvgScore(BigDecimal avgScore) {
        this.avgScore = avgScore;
    }

    protected RatingsSummaryBlock count(Integer count) {
        this.count = count;
        return this;
    }
    /**
     * basierend auf x Einzelbewertungen
     *
     * @return count
     **/
    @Schema(description = "basierend auf x Einzelbewertungen")
    public Integer getCount() {
        return count;
    }
    protected void setCount(Integer count) {
        this.count = count;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any RatingsSummaryBlock passes, a Modifiable included, so a plain RatingsSummaryBlock and
        // a Modifiable with the same fields are equal in both directions.
        if (!(o instanceof RatingsSummaryBlock)) {
            return false;
        }
        RatingsSummaryBlock ratingsSummaryBlock = (RatingsSummaryBlock) o;
        // BigDecimal.equals compares scale as well as value, so averages of 4.5 and 4.50 make two
        // blocks unequal, and hashCode gives them different hashes too.
        return Objects.equals(this.sourceName, ratingsSummaryBlock.sourceName) &&
                Objects.equals(this.avgScore, ratingsSummaryBlock.avgScore) &&
                Objects.equals(this.count, ratingsSummaryBlock.count);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sourceName, avgScore, count);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class RatingsSummaryBlock {\n");

        sb.append("    sourceName: ").append(toIndentedString(sourceName)).append("\n");
        sb.append("    avgScore: ").append(toIndentedString(avgScore)).append("\n");
        sb.append("    count: ").append(toIndentedString(count)).append("\n");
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

    public static class Modifiable extends RatingsSummaryBlock {

        @Override
        public Modifiable sourceName(String sourceName) {
            super.sourceName(sourceName);
            return this;
        }

        @Override
        public void setSourceName(String sourceName) {
            super.setSourceName(sourceName);
        }

        @Override
        public Modifiable avgScore(BigDecimal avgScore) {
            super.avgScore(avgScore);
            return this;
        }

        @Override
        public void setAvgScore(BigDecimal avgScore) {
            super.setAvgScore(avgScore);
        }

        @Override
        public Modifiable count(Integer count) {
            super.count(count);
            return this;
        }

        @Override
        public void setCount(Integer count) {
            super.setCount(count);
        }


        public Modifiable(){
        }

        /**
         * Copies the three values from any RatingsSummaryBlock through its getters; a null source
         * gives an object whose fields are all null, the same as the no-argument constructor.
         */
        public Modifiable(RatingsSummaryBlock source){
            if (source == null) {
                return;
            }
            setSourceName(source.getSourceName());
            setAvgScore(source.getAvgScore());
            setCount(source.getCount());
        }
    }
}
