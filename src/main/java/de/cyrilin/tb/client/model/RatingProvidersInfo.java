/*
 * Holds the rating metadata for one entry as Gson reads it from JSON, with each field mapped to
 * its JSON key and left null when the key is absent. In the base class every setter and fluent
 * method is protected, so other code can only read the getters. The nested Modifiable subclass
 * makes those same mutators public and returns itself from the fluent ones, so values can be
 * chained. Its copy constructor builds an editable copy of any instance. equals, hashCode and
 * toString all cover the same six fields.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Metainformationen zu allen Bewertungsanbietern
 */
@Schema(description = "Metainformationen zu allen Bewertungsanbietern")
public class RatingProvidersInfo implements Serializable {
  /**
   * A fixed serialization version, so Java serialization does not compute one from the class
   * shape; changing it makes earlier serialized instances unreadable.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Gson uses the annotation's key and not the field name, so renaming the field keeps the JSON
   * format unchanged.
   */
  @SerializedName("totalAverageScore")
  private Float totalAverageScore = null;

  @SerializedName("totalRatingCount")
  private Integer totalRatingCount = null;

  @SerializedName("ratingUrl")
  private String ratingUrl = null;

  @SerializedName("ratingFallbackUrl")
  private String ratingFallbackUrl = null;

  /**
   * A Boolean wrapper, so "not sent" (null) stays distinct from false; unboxing the getter's
   * result to boolean throws NullPointerException while it is null.
   */
  @SerializedName("showRating")
  private Boolean showRating = null;

  @SerializedName("ratingLatest")
  private String ratingLatest = null;

  /**
   * Durchschnittswert der Bewertungen aller Anbieter (außer HRS)
   *
   * @param val
   * @return RatingProvidersInfo
   **/
  protected RatingProvidersInfo totalAverageScore(Float val) {
    // Returns this so calls can be chained; the setter below does the same assignment without
    // returning anything.
    this.totalAverageScore = val;
    return this;
  }

  @Schema(description = "Durchschnittswert der Bewertungen aller Anbieter (außer HRS)")
  public Float getTotalAverageScore() {
    return totalAverageScore;
  }

  protected void setTotalAverageScore(Float val) {
    this.totalAverageScore = val;
  }

  /**
   * Anzahl der Bewertungen aller Anbieter (außer HRS)
   *
   * @param val
   * @return RatingProvidersInfo
   **/
  protected RatingProvidersInfo totalRatingCount(Integer val) {
    this.totalRatingCount = val;
    return this;
  }

  @Schema(description = "Anzahl der Bewertungen aller Anbieter (außer HRS)")
  public Integer getTotalRatingCount() {
    return totalRatingCount;
  }

  protected void setTotalRatingCount(Integer val) {
    this.totalRatingCount = val;
  }

  /**
   * Url zur Bewertung des Eintrags
   *
   * @param val
   * @return RatingProvidersInfo
   **/
  protected RatingProvidersInfo ratingUrl(String val) {
    this.ratingUrl = val;
    return this;
  }

  @Schema(description = "Url zur Bewertung des Eintrags")
  public String getRatingUrl() {
    return ratingUrl;
  }

  protected void setRatingUrl(String val) {
    this.ratingUrl = val;
  }

  /**
   * Fallback-Url zur Bewertung des Eintrags
   *
   * @param val
   * @return RatingProvidersInfo
   **/
  protected RatingProvidersInfo ratingFallbackUrl(String val) {
    this.ratingFallbackUrl = val;
    return this;
  }

  @Schema(description = "Fallback-Url zur Bewertung des Eintrags")
  public String getRatingFallbackUrl() {
    return ratingFallbackUrl;
  }

  protected void setRatingFallbackUrl(String val) {
    this.ratingFallbackUrl = val;
  }

  /**
   * Flag, ob für den Treffer die Anzeige von Ratings erlaubt ist
   *
   * @param val
   * @return RatingProvidersInfo
   **/
  protected RatingProvidersInfo showRating(Boolean val) {
    this.showRating = val;
    return this;
  }

  @Schema(description = "Flag, ob für den Treffer die Anzeige von Ratings erlaubt ist")
  public Boolean isShowRating() {
    return showRating;
  }

  protected void setShowRating(Boolean val) {
    this.showRating = val;
  }

  /**
   * Letzte Bewertung in Kurzform
   *
   * @param val
   * @return RatingProvidersInfo
   **/
  protected RatingProvidersInfo ratingLatest(String val) {
    this.ratingLatest = val;
    return this;
  }

  @Schema(description = "Letzte Bewertung in Kurzform")
  public String getRatingLatest() {
    return ratingLatest;
  }

  protected void setRatingLatest(String val) {
    this.ratingLatest = val;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof means a Modifiable never equals a plain
    // RatingProvidersInfo holding the same values, which keeps equality symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RatingProvidersInfo v = (RatingProvidersInfo) o;
    // Objects.equals counts two nulls as equal, so two instances that are both empty compare
    // equal.
    return
        Objects.equals(this.totalAverageScore, v.totalAverageScore) &&
            Objects.equals(this.totalRatingCount, v.totalRatingCount) &&
            Objects.equals(this.ratingUrl, v.ratingUrl) &&
            Objects.equals(this.ratingFallbackUrl, v.ratingFallbackUrl) &&
            Objects.equals(this.showRating, v.showRating) &&
            Objects.equals(this.ratingLatest, v.ratingLatest);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects hash alike; changing a
    // field after insertion into a HashSet or HashMap key leaves the entry stored under its old
    // hash.
    return Objects.hash(totalAverageScore, totalRatingCount, ratingUrl, ratingFallbackUrl, showRating, ratingLatest);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Prints one field per line, indented by four spaces, between "class RatingProvidersInfo {"
    // and "}".
    sb.append("class RatingProvidersInfo {\n");
    sb.append("    totalAverageScore: ").append(toIndentedString(totalAverageScore)).append("\n");
    sb.append("    totalRatingCount: ").append(toIndentedString(totalRatingCount)).append("\n");
    sb.append("    ratingUrl: ").append(toIndentedString(ratingUrl)).append("\n");
    sb.append("    ratingFallbackUrl: ").append(toIndentedString(ratingFallbackUrl)).append("\n");
    sb.append("    showRating: ").append(toIndentedString(showRating)).append("\n");
    sb.append("    ratingLatest: ").append(toIndentedString(ratingLatest)).append("\n");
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
    // Indents continuation lines so multi-line values stay aligned, e.g. "a\nb" becomes "a\n
    // b"; the first line is not indented because the caller already wrote the prefix.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Editable variant: each override only delegates to the protected base method, widening it to
   * public.
   */
  public static class Modifiable extends RatingProvidersInfo {

    @Override
    public Modifiable totalAverageScore(Float val) {
      super.totalAverageScore(val);
      return this;
    }

    @Override
    public void setTotalAverageScore(Float val) {
      super.setTotalAverageScore(val);
    }

    @Override
    public Modifiable totalRatingCount(Integer val) {
      super.totalRatingCount(val);
      return this;
    }

    @Override
    public void setTotalRatingCount(Integer val) {
      super.setTotalRatingCount(val);
    }

    @Override
    public Modifiable ratingUrl(String val) {
      super.ratingUrl(val);
      return this;
    }

    @Override
    public void setRatingUrl(String val) {
      super.setRatingUrl(val);
    }

    @Override
    public Modifiable ratingFallbackUrl(String val) {
      super.ratingFallbackUrl(val);
      return this;
    }

    @Override
    public void setRatingFallbackUrl(String val) {
      super.setRatingFallbackUrl(val);
    }

    @Override
    public Modifiable showRating(Boolean val) {
      super.showRating(val);
      return this;
    }

    @Override
    public void setShowRating(Boolean val) {
      super.setShowRating(val);
    }

    @Override
    public Modifiable ratingLatest(String val) {
      super.ratingLatest(val);
      return this;
    }

    @Override
    public void setRatingLatest(String val) {
      super.setRatingLatest(val);
    }

    /**
     * Starts with all six fields null, the same state a JSON object without these keys produces.
     */
    public Modifiable() {
    }

    public Modifiable(RatingProvidersInfo o) {
      // A null source gives an all-null instance instead of throwing.
      if (o == null) {
        return;
      }

      // Copies field references through the getters; Float, Integer, Boolean and String are
      // immutable, so the copy and the source cannot affect each other through these values.
      setTotalAverageScore(o.getTotalAverageScore());
      setTotalRatingCount(o.getTotalRatingCount());
      setRatingUrl(o.getRatingUrl());
      setRatingFallbackUrl(o.getRatingFallbackUrl());
      setShowRating(o.isShowRating());
      setRatingLatest(o.getRatingLatest());
    }
  }
}
