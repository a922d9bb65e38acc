/*
 * Holds one GoLocal rating record read from JSON by Gson, where each @SerializedName gives the
 * JSON key of its field and every field starts as null, so absent keys stay null. The base class
 * exposes only public getters; its fluent and set methods are protected, so outside callers can
 * only read. The nested Modifiable subclass re-declares them as public and returns itself from the
 * fluent ones for chaining. It also hands out the backing external-contents list directly, while
 * the base getter wraps that list in a cached read-only view.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

@Schema(description="Deprecated: GoLocal Metainformationen - zukünftig RatingProviders verwenden")
public class GoLocal implements Serializable {
  /**
   * Fixed version id for Java serialization; the two transient cache fields below are not written,
   * so they come back as null after deserialization.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("golocalPicturesEnabled")
  private Boolean golocalPicturesEnabled = null;

  @SerializedName("ratingAvgScore")
  private Float ratingAvgScore = null;

  @SerializedName("ratingCount")
  private Float ratingCount = null;

  @SerializedName("ratingLatest")
  private String ratingLatest = null;

  @SerializedName("golocalUrl")
  private String golocalUrl = null;

  @SerializedName("golocalFallbackUrl")
  private String golocalFallbackUrl = null;

  /**
   * Serialized under the key externalContents; null means no contents were given, which differs
   * from an empty list for getters and equals.
   */
  @SerializedName("externalContents")
  private ArrayList<ExternalContent> externalContents = null;
  /**
   * Cached read-only wrapper returned by getExternalContents; transient, so Java serialization
   * skips it, and Gson skips it under its default rules.
   */
  private transient List<ExternalContent> externalContentsUnmodifiable = null;
  /**
   * The list instance the cached wrapper was built around; getExternalContents compares it by
   * identity with externalContents to decide whether the wrapper is still current.
   */
  private transient ArrayList<ExternalContent> externalContentsReferencedByUnmodifiable = null;

// Boolean Getter Setter
  protected GoLocal golocalPicturesEnabled(Boolean golocalPicturesEnabled) {
    // Stores the value and returns this so calls can be chained; Modifiable overrides it with a
    // public version that returns Modifiable.
    this.golocalPicturesEnabled = golocalPicturesEnabled;
    return this;
  }

  /**
   * GoLocal Bilder einblenden
   * @return golocalPicturesEnabled
   **/
  @Schema(description = "GoLocal Bilder einblenden")
  public Boolean isGolocalPicturesEnabled() {  //NOSONAR
    return golocalPicturesEnabled;
  }

  protected void setGolocalPicturesEnabled(Boolean golocalPicturesEnabled) {
    this.golocalPicturesEnabled = golocalPicturesEnabled;
  }

// Float Getter Setter
  protected GoLocal ratingAvgScore(Float ratingAvgScore) {
    this.ratingAvgScore = ratingAvgScore;
    return this;
  }

  /**
   * Durchschnittliche GoLocal Bewertung (normalisiert)
   * @return ratingAvgScore
   **/
  @Schema(description = "Durchschnittliche GoLocal Bewertung (normalisiert)")
  public Float getRatingAvgScore() {
    return ratingAvgScore;
  }

  protected void setRatingAvgScore(Float ratingAvgScore) {
    this.ratingAvgScore = ratingAvgScore;
  }

// Float Getter Setter
  protected GoLocal ratingCount(Float ratingCount) {
    this.ratingCount = ratingCount;
    return this;
  }

  /**
   * Anzahl der Bewertungen/Ratings
   * @return ratingCount
   **/
  @Schema(description = "Anzahl der Bewertungen/Ratings")
  public Float getRatingCount() {
    return ratingCount;
  }

  protected void setRatingCount(Float ratingCount) {
    this.ratingCount = ratingCount;
  }

// String Getter Setter
  protected GoLocal ratingLatest(String ratingLatest) {
    this.ratingLatest = ratingLatest;
    return this;
  }

  /**
   * Letzte Bewertung
   * @return ratingLatest
   **/
  @Schema(description = "Letzte Bewertung")
  public String getRatingLatest() {
    return ratingLatest;
  }

  protected void setRatingLatest(String ratingLatest) {
    this.ratingLatest = ratingLatest;
  }

// String Getter Setter
  protected GoLocal golocalUrl(String golocalUrl) {
    this.golocalUrl = golocalUrl;
    return this;
  }

  /**
   * GoLocal Url
   * @return golocalUrl
   **/
  @Schema(description = "GoLocal Url")
  public String getGolocalUrl() {
    return golocalUrl;
  }

  protected void setGolocalUrl(String golocalUrl) {
    this.golocalUrl = golocalUrl;
  }

// String Getter Setter
  protected GoLocal golocalFallbackUrl(String golocalFallbackUrl) {
    this.golocalFallbackUrl = golocalFallbackUrl;
    return this;
  }

  /**
   * golocalFallback Url
   * @return golocalFallbackUrl
   **/
  @Schema(description = "golocalFallback Url")
  public String getGolocalFallbackUrl() {
    return golocalFallbackUrl;
  }

  protected void setGolocalFallbackUrl(String golocalFallbackUrl) {
    this.golocalFallbackUrl = golocalFallbackUrl;
  }

// List<ExternalContent> Getter Setter
  protected GoLocal externalContents(ArrayList<ExternalContent> externalContents) {
    // Stores the caller's list itself, not a copy, so later changes the caller makes to that list
    // show through this object.
    this.externalContents = externalContents;
    return this;
  }

  protected GoLocal addExternalContentsItem(ExternalContent externalContentsItem) {
    // Creates the list lazily on the first add, so a never-filled instance keeps externalContents
    // null rather than an empty list; a null item is stored like any other.
    if (this.externalContents == null) {
      this.externalContents = new ArrayList<ExternalContent>();
    } // NOSONAR
    this.externalContents.add(externalContentsItem);
    return this;
  }

  /**
   * Externe Inhalte für Golocal
   * @return externalContents
   **/
  @Schema(description = "Externe Inhalte für Golocal")
  public List<ExternalContent> getExternalContents() {
    // Identity check, not equals: the wrapper is reused only while externalContents is still the
    // same list object. Initially both fields are null, so with no contents the cached null is
    // returned. Once setExternalContents or a first addExternalContentsItem installs a new list,
    // the references differ and the wrapper is rebuilt.
    if (this.externalContents == this.externalContentsReferencedByUnmodifiable) {
      return this.externalContentsUnmodifiable;
    } else {
      // The wrapper is a view, not a copy: items added later to the same list through
      // addExternalContentsItem appear in it, but callers cannot add or remove through it.
      this.externalContentsUnmodifiable = this.externalContents == null ? null : Collections.unmodifiableList(this.externalContents);
      this.externalContentsReferencedByUnmodifiable = this.externalContents;
      return this.externalContentsUnmodifiable;
    }
  }

  /**
   * Exposes the raw backing list to subclasses; Modifiable uses it so that its public getter
   * allows changes.
   */
  protected ArrayList<ExternalContent> getExternalContentsModifiable() {
    return externalContents;
  }

  protected void setExternalContents(ArrayList<ExternalContent> externalContents) {
    this.externalContents = externalContents;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any GoLocal passes, a Modifiable included, so a plain GoLocal and a Modifiable with the same
    // fields are equal in both directions.
    if (!(o instanceof GoLocal)) {
      return false;
    }
    GoLocal goLocal = (GoLocal) o;
    // Compares field by field with null-safe Objects.equals; the lists compare by size and by
    // elements in order, and the transient cache fields take no part.
    return Objects.equals(this.golocalPicturesEnabled, goLocal.golocalPicturesEnabled) &&
        Objects.equals(this.ratingAvgScore, goLocal.ratingAvgScore) &&
        Objects.equals(this.ratingCount, goLocal.ratingCount) &&
        Objects.equals(this.ratingLatest, goLocal.ratingLatest) &&
        Objects.equals(this.golocalUrl, goLocal.golocalUrl) &&
        Objects.equals(this.golocalFallbackUrl, goLocal.golocalFallbackUrl) &&
        Objects.equals(this.externalContents, goLocal.externalContents);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal objects get equal hash codes.
    return Objects.hash(golocalPicturesEnabled, ratingAvgScore, ratingCount, ratingLatest, golocalUrl, golocalFallbackUrl, externalContents);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GoLocal {\n");

    // Each value goes through toIndentedString, so any multi-line value stays indented under its
    // label.
    sb.append("    golocalPicturesEnabled: ").append(toIndentedString(golocalPicturesEnabled)).append("\n");
    sb.append("    ratingAvgScore: ").append(toIndentedString(ratingAvgScore)).append("\n");
    sb.append("    ratingCount: ").append(toIndentedString(ratingCount)).append("\n");
    sb.append("    ratingLatest: ").append(toIndentedString(ratingLatest)).append("\n");
    sb.append("    golocalUrl: ").append(toIndentedString(golocalUrl)).append("\n");
    sb.append("    golocalFallbackUrl: ").append(toIndentedString(golocalFallbackUrl)).append("\n");
    sb.append("    externalContents: ").append(toIndentedString(externalContents)).append("\n");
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
    // Indents every line after the first by four spaces: for example "a\nb" becomes "a\n    b",
    // while the first line stays on the label's line.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * A modifiable variant of this type.
   */
  public static class Modifiable extends GoLocal {
    /**
     * Widening protected to public is allowed for an override, and the covariant Modifiable return
     * type keeps chained calls on the subclass, as in new
     * Modifiable().ratingCount(3f).golocalUrl(u).
     */
    @Override
    public Modifiable golocalPicturesEnabled(Boolean golocalPicturesEnabled) {
      super.golocalPicturesEnabled(golocalPicturesEnabled);
      return this;
    }
    @Override
    public void setGolocalPicturesEnabled(Boolean golocalPicturesEnabled) {
      super.setGolocalPicturesEnabled(golocalPicturesEnabled);
    }

    @Override
    public Modifiable ratingAvgScore(Float ratingAvgScore) {
      super.ratingAvgScore(ratingAvgScore);
      return this;
    }
    @Override
    public void setRatingAvgScore(Float ratingAvgScore) {
      super.setRatingAvgScore(ratingAvgScore);
    }

    @Override
    public Modifiable ratingCount(Float ratingCount) {
      super.ratingCount(ratingCount);
      return this;
    }
    @Override
    public void setRatingCount(Float ratingCount) {
      super.setRatingCount(ratingCount);
    }

    @Override
    public Modifiable ratingLatest(String ratingLatest) {
      super.ratingLatest(ratingLatest);
      return this;
    }
    @Override
    public void setRatingLatest(String ratingLatest) {
      super.setRatingLatest(ratingLatest);
    }

    @Override
    public Modifiable golocalUrl(String golocalUrl) {
      super.golocalUrl(golocalUrl);
      return this;
    }
    @Override
    public void setGolocalUrl(String golocalUrl) {
      super.setGolocalUrl(golocalUrl);
    }

    @Override
    public Modifiable golocalFallbackUrl(String golocalFallbackUrl) {
      super.golocalFallbackUrl(golocalFallbackUrl);
      return this;
    }
    @Override
    public void setGolocalFallbackUrl(String golocalFallbackUrl) {
      super.setGolocalFallbackUrl(golocalFallbackUrl);
    }

    @Override
    public Modifiable externalContents(ArrayList<ExternalContent> externalContents) {
      super.externalContents(externalContents);
      return this;
    }
    @Override
    public Modifiable addExternalContentsItem(ExternalContent externalContentsItem) {
      super.addExternalContentsItem(externalContentsItem);
      return this;
    }
    @Override
    public void setExternalContents(ArrayList<ExternalContent> externalContents) {
      super.setExternalContents(externalContents);
    }
    @Override
    public ArrayList<ExternalContent> getExternalContents() {
      // Unlike the base getter, this returns the backing ArrayList itself, so changes through the
      // returned list alter this object and show in equals and hashCode.
      return super.getExternalContentsModifiable();
    }

    /**
     * Creates an empty modifiable instance.
     */
    public Modifiable() {
      //EMPTY
    }

    /**
     * Creates a modifiable copy of the given instance.
     * @param other The instance to copy.
     **/
    public Modifiable(GoLocal other) {
      // A null source yields an empty instance with every field null instead of throwing.
      if (other == null) {
        return;
      }
      // Scalar values are copied by reference; Boolean, Float and String are immutable, so sharing
      // them lets neither object change the other.
      this.setGolocalPicturesEnabled(other.isGolocalPicturesEnabled());
      this.setRatingAvgScore(other.getRatingAvgScore());
      this.setRatingCount(other.getRatingCount());
      this.setRatingLatest(other.getRatingLatest());
      this.setGolocalUrl(other.getGolocalUrl());
      this.setGolocalFallbackUrl(other.getGolocalFallbackUrl());
      // The list is copied into a new ArrayList, so adding or removing here leaves the source
      // untouched; the items themselves are shared, not cloned. When other is a plain GoLocal, its
      // getter returns the read-only view, which this copy turns back into a changeable list.
      this.setExternalContents(other.getExternalContents() == null ? null : new ArrayList<ExternalContent>(other.getExternalContents()));
    }
  }
}
