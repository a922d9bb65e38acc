/*
 * MovieFilters holds four Gson-mapped lists of FixedFilter entries, keyed genre, fsk, country and
 * version. The public getters hand out read-only views, each cached in two transient fields
 * together with the list instance it wraps and rebuilt when that instance changes. Protected
 * fluent methods, add-item methods and setters write the backing lists. The nested Modifiable
 * makes these writers public, returns the backing ArrayLists from its getters, and offers a copy
 * constructor that copies each list.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class MovieFilters implements Serializable {
	/**
	 * Same role as in Movie: changing the value breaks deserialization of previously
	 * Java-serialized instances.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A null list means the key was absent or never set, which is distinct from an empty list;
	 * getGenre keeps that distinction by returning null.
	 */
	@SerializedName("genre")
  private ArrayList<FixedFilter> genre = null;

  @SerializedName("fsk")
  private ArrayList<FixedFilter> fsk = null;

  @SerializedName("country")
  private ArrayList<FixedFilter> country = null;

  @SerializedName("version")
  private ArrayList<FixedFilter> version = null;

  /**
   * View cache for genre: the first field holds the read-only wrapper, the second the list
   * instance it wraps. Being transient, neither is written by Java serialization, and Gson skips
   * transient fields by default.
   */
  private transient List<FixedFilter> genreUnmodifiable = null;
  private transient ArrayList<FixedFilter> genreReferencedByUnmodifiable = null;

  protected MovieFilters genre(ArrayList<FixedFilter> genre) {
    this.genre = genre;
    return this;
  }

  /**
   * Creates the list lazily on the first added item. Items are appended in call order, and null
   * items and duplicates are stored as given.
   */
  protected MovieFilters addGenreItem(FixedFilter genreItem) {
    if (genre == null) {
      genre = new ArrayList<>();
    }
    genre.add(genreItem);
    return this;
  }

  /**
   * Get genre
   * @return genre
  **/
  @Schema(description = "")
  public List<FixedFilter> getGenre() {
    // Compares references, not contents: the wrapper is rebuilt only when the field now points to
    // a different list object. For example, setGenre(a) then getGenre() wraps a, and a later
    // setGenre(b) fails the check and wraps b. Both cache fields start null, so an unset list
    // returns null without allocating anything.
    if (genre != genreReferencedByUnmodifiable) {
        genreUnmodifiable = genre == null ? null : Collections.unmodifiableList(genre);
        genreReferencedByUnmodifiable = genre;
    }

    // The wrapper throws UnsupportedOperationException on any mutation, yet it is a live view, so
    // items later added through addGenreItem to the same list show up without rebuilding it.
    return genreUnmodifiable;
  }

  /**
   * Hands out the backing list itself; changes made through it are visible through the cached
   * read-only view.
   */
  protected ArrayList<FixedFilter> getGenreModifiable() {
    return genre;
  }

  /**
   * Leaves the cache untouched; the next getGenre call notices the new reference and rewraps.
   */
  protected void setGenre(ArrayList<FixedFilter> genre) {
    this.genre = genre;
  }

  private transient List<FixedFilter> fskUnmodifiable = null;
  private transient ArrayList<FixedFilter> fskReferencedByUnmodifiable = null;

  protected MovieFilters fsk(ArrayList<FixedFilter> fsk) {
    this.fsk = fsk;
    return this;
  }

  protected MovieFilters addFskItem(FixedFilter fskItem) {
    if (fsk == null) {
      fsk = new ArrayList<>();
    }
    fsk.add(fskItem);
    return this;
  }

  /**
   * Get fsk
   * @return fsk
  **/
  @Schema(description = "")
  public List<FixedFilter> getFsk() {
    // Same reference-checked view cache as getGenre, applied to the fsk list.
    if (fsk != fskReferencedByUnmodifiable) {
        fskUnmodifiable = fsk == null ? null : Collections.unmodifiableList(fsk);
        fskReferencedByUnmodifiable = fsk;
    }

    return fskUnmodifiable;
  }

  protected ArrayList<FixedFilter> getFskModifiable() {
    return fsk;
  }

  protected void setFsk(ArrayList<FixedFilter> fsk) {
    this.fsk = fsk;
  }

  private transient List<FixedFilter> countryUnmodifiable = null;
  private transient ArrayList<FixedFilter> countryReferencedByUnmodifiable = null;

  protected MovieFilters country(ArrayList<FixedFilter> country) {
    this.country = country;
    return this;
  }

  protected MovieFilters addCountryItem(FixedFilter countryItem) {
    if (country == null) {
      country = new ArrayList<>();
    }
    country.add(countryItem);
    return this;
  }

  /**
   * Get country
   * @return country
  **/
  @Schema(description = "")
  public List<FixedFilter> getCountry() {
    // Same reference-checked view cache as getGenre, applied to the country list.
    if (country != countryReferencedByUnmodifiable) {
        countryUnmodifiable = country == null ? null : Collections.unmodifiableList(country);
        countryReferencedByUnmodifiable = country;
    }

    return countryUnmodifiable;
  }

  protected ArrayList<FixedFilter> getCountryModifiable() {
    return country;
  }

  protected void setCountry(ArrayList<FixedFilter> country) {
    this.country = country;
  }

  private transient List<FixedFilter> versionUnmodifiable = null;
  private transient ArrayList<FixedFilter> versionReferencedByUnmodifiable = null;

  protected MovieFilters version(ArrayList<FixedFilter> version) {
    this.version = version;
    return this;
  }

  protected MovieFilters addVersionItem(FixedFilter versionItem) {
    if (version == null) {
      version = new ArrayList<>();
    }
    version.add(versionItem);
    return this;
  }

  /**
   * Get version
   * @return version
  **/
  @Schema(description = "")
  public List<FixedFilter> getVersion() {
    // Same reference-checked view cache as getGenre, applied to the version list.
    if (version != versionReferencedByUnmodifiable) {
        versionUnmodifiable = version == null ? null : Collections.unmodifiableList(version);
        versionReferencedByUnmodifiable = version;
    }

    return versionUnmodifiable;
  }

  protected ArrayList<FixedFilter> getVersionModifiable() {
    return version;
  }

  protected void setVersion(ArrayList<FixedFilter> version) {
    this.version = version;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // subclasses such as Modifiable are accepted as equal candidates
    if (!(o instanceof MovieFilters)) {
      return false;
    }
    MovieFilters movieFilters = (MovieFilters) o;
    // Compares only the four backing lists element by element and in order, using FixedFilter's
    // equals; the transient cache fields do not take part.
    return Objects.equals(this.genre, movieFilters.genre) &&
        Objects.equals(this.fsk, movieFilters.fsk) &&
        Objects.equals(this.country, movieFilters.country) &&
        Objects.equals(this.version, movieFilters.version);
  }

  @Override
  public int hashCode() {
    // Uses the same four lists as equals, so equal filters hash alike.
    return Objects.hash(genre, fsk, country, version);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MovieFilters {\n");
    
    sb.append("    genre: ").append(toIndentedString(genre)).append("\n");
    sb.append("    fsk: ").append(toIndentedString(fsk)).append("\n");
    sb.append("    country: ").append(toIndentedString(country)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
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
    // A list prints on one line as [a, b], so indentation only applies if an element's own text
    // contains line breaks.
    return o.toString().replace("\n", "\n    ");
  }
  

  /**
   * Editable variant: the fluent, add-item and set methods are widened to public and return
   * Modifiable for chaining, and the getters expose the mutable lists directly.
   */
  public static class Modifiable extends MovieFilters {

    @Override
    public Modifiable genre(ArrayList<FixedFilter> genre) {
      super.genre(genre);
      return this;
    }

    @Override
    public Modifiable addGenreItem(FixedFilter genreItem) {
      super.addGenreItem(genreItem);
      return this;
    }

    @Override
    public void setGenre(ArrayList<FixedFilter> genre) {
      super.setGenre(genre);
    }

    @Override
    public Modifiable fsk(ArrayList<FixedFilter> fsk) {
      super.fsk(fsk);
      return this;
    }

    @Override
    public Modifiable addFskItem(FixedFilter fskItem) {
      super.addFskItem(fskItem);
      return this;
    }

    @Override
    public void setFsk(ArrayList<FixedFilter> fsk) {
      super.setFsk(fsk);
    }

    @Override
    public Modifiable country(ArrayList<FixedFilter> country) {
      super.country(country);
      return this;
    }

    @Override
    public Modifiable addCountryItem(FixedFilter countryItem) {
      super.addCountryItem(countryItem);
      return this;
    }

    @Override
    public void setCountry(ArrayList<FixedFilter> country) {
      super.setCountry(country);
    }

    @Override
    public Modifiable version(ArrayList<FixedFilter> version) {
      super.version(version);
      return this;
    }

    @Override
    public Modifiable addVersionItem(FixedFilter versionItem) {
      super.addVersionItem(versionItem);
      return this;
    }

    @Override
    public void setVersion(ArrayList<FixedFilter> version) {
      super.setVersion(version);
    }

    /**
     * Covariant override that returns the backing ArrayList, or null if unset, bypassing the
     * read-only view cache, so callers can mutate the list in place.
     */
    @Override
    public ArrayList<FixedFilter> getGenre() {
        return getGenreModifiable();
    }

    @Override
    public ArrayList<FixedFilter> getFsk() {
        return getFskModifiable();
    }

    @Override
    public ArrayList<FixedFilter> getCountry() {
        return getCountryModifiable();
    }

    @Override
    public ArrayList<FixedFilter> getVersion() {
        return getVersionModifiable();
    }

    public Modifiable() {
      super();
    }

    /**
     * Copy constructor: every non-null list is copied into a new ArrayList, so adding to or
     * removing from the copy leaves the source unchanged. The FixedFilter elements themselves are
     * shared, and lists that are null in the source stay null. A null source yields an empty-state
     * instance.
     */
    public Modifiable(MovieFilters movieFilters) {
      if (movieFilters == null) {
        return;
      }
      
      // Goes through the source's public getter, which returns either the read-only view or, when
      // the source is itself a Modifiable, its raw list; both are copied the same way.
      if (movieFilters.getGenre() != null) {
        setGenre(new ArrayList<>(movieFilters.getGenre()));
      }
      if (movieFilters.getFsk() != null) {
        setFsk(new ArrayList<>(movieFilters.getFsk()));
      }
      if (movieFilters.getCountry() != null) {
        setCountry(new ArrayList<>(movieFilters.getCountry()));
      }
      if (movieFilters.getVersion() != null) {
        setVersion(new ArrayList<>(movieFilters.getVersion()));
      }
    }

  }
}
