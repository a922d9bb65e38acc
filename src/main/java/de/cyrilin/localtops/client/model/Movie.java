/*
 * Movie is a Gson-mapped record of one film, holding 21 nullable fields that are read through
 * public getters and written only through protected fluent methods and setters. The nested
 * Modifiable subclass makes those writers public and returns itself from the fluent ones, so
 * chained calls keep the subclass type. Its copy constructor builds an editable instance from any
 * Movie. equals and hashCode compare all 21 fields, and toString prints them one per line.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Film
 */
@Schema(description = "Kinofilm")

public class Movie implements Serializable {
	/**
	 * Fixed stream identifier for Java serialization; changing it makes previously serialized
	 * Movie instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Each field carries the JSON key Gson reads and writes; a key absent from the JSON leaves the
	 * field at its null initializer.
	 */
	@SerializedName("id")
  private Integer id = null;

  /**
   * The JSON key is a Java keyword, so the field is named _new and mapped back through
   * SerializedName; its accessors are isNew, _new and setNew.
   */
  @SerializedName("new")
  private Boolean _new = null;

  /**
   * Numeric fields are boxed so that null can express a value missing from the JSON, distinct from
   * zero.
   */
  @SerializedName("fsk")
  private Integer fsk = null;

  @SerializedName("length")
  private Integer length = null;

  @SerializedName("year")
  private Integer year = null;

  @SerializedName("premier")
  private String premier = null;

  @SerializedName("version")
  private String version = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("subtitle")
  private String subtitle = null;

  /**
   * Maps the snake_case JSON key onto the camelCase field, so JSON uses title_original while Java
   * code uses titleOriginal.
   */
  @SerializedName("title_original")
  private String titleOriginal = null;

  @SerializedName("country")
  private String country = null;

  @SerializedName("script")
  private String script = null;

  @SerializedName("director")
  private String director = null;

  @SerializedName("actors")
  private String actors = null;

  @SerializedName("genre")
  private String genre = null;

  @SerializedName("picture")
  private String picture = null;

  @SerializedName("pictureX3")
  private String pictureX3 = null;

  @SerializedName("pictureX10")
  private String pictureX10 = null;

  @SerializedName("url")
  private String url = null;

  @SerializedName("trailer")
  private String trailer = null;

  @SerializedName("content")
  private String content = null;

  /**
   * ID des Datensatzes
   * @return id
  **/
  @Schema(description = "ID des Datensatzes")
  public Integer getId() {
    return id;
  }

  /**
   * The fluent writer and the plain setter below assign the same field; the fluent form returns
   * this for chaining and is only reachable from the package or a subclass until Modifiable widens
   * it.
   */
  protected Movie id(Integer id) {
    this.id = id;
    return this;
  }

  protected void setId(Integer id) {
    this.id = id;
  }

  /**
   * Diese Woche neu?
   * @return _new
  **/
  @Schema(description = "Diese Woche neu?")
  public Boolean isNew() {
    // Returns a Boolean that may be null, so unboxing it directly in a condition throws
    // NullPointerException when the flag was absent.
    return _new;
  }

  protected Movie _new(Boolean _new) {
    this._new = _new;
    return this;
  }

  protected void setNew(Boolean _new) {
    this._new = _new;
  }

  /**
   * Altersfreigabe
   * @return fsk
  **/
  @Schema(description = "Altersfreigabe")
  public Integer getFsk() {
    return fsk;
  }

  protected Movie fsk(Integer fsk) {
    this.fsk = fsk;
    return this;
  }

  protected void setFsk(Integer fsk) {
    this.fsk = fsk;
  }

  /**
   * Dauer des Films
   * @return length
  **/
  @Schema(description = "Dauer des Films")
  public Integer getLength() {
    return length;
  }

  protected Movie length(Integer length) {
    this.length = length;
    return this;
  }

  protected void setLength(Integer length) {
    this.length = length;
  }

  /**
   * Erscheinungsjahr
   * @return year
  **/
  @Schema(description = "Erscheinungsjahr")
  public Integer getYear() {
    return year;
  }

  protected Movie year(Integer year) {
    this.year = year;
    return this;
  }

  protected void setYear(Integer year) {
    this.year = year;
  }

  /**
   * Datum der Premiere
   * @return premier
  **/
  @Schema(description = "Datum der Premiere")
  public String getPremier() {
    return premier;
  }

  protected Movie premier(String premier) {
    this.premier = premier;
    return this;
  }

  protected void setPremier(String premier) {
    this.premier = premier;
  }

  /**
   * Fassung
   * @return version
  **/
  @Schema(description = "Fassung")
  public String getVersion() {
    return version;
  }

  protected Movie version(String version) {
    this.version = version;
    return this;
  }

  protected void setVersion(String version) {
    this.version = version;
  }

  /**
   * Filmname
   * @return title
  **/
  @Schema(description = "Filmname")
  public String getTitle() {
    return title;
  }

  protected Movie title(String title) {
    this.title = title;
    return this;
  }

  protected void setTitle(String title) {
    this.title = title;
  }

  /**
   * Untertitel des Films
   * @return subtitle
  **/
  @Schema(description = "Untertitel des Films")
  public String getSubtitle() {
    return subtitle;
  }

  protected Movie subtitle(String subtitle) {
    this.subtitle = subtitle;
    return this;
  }

  protected void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  /**
   * Originaltitel
   * @return titleOriginal
  **/
  @Schema(description = "Originaltitel")
  public String getTitleOriginal() {
    return titleOriginal;
  }

  protected Movie titleOriginal(String titleOriginal) {
    this.titleOriginal = titleOriginal;
    return this;
  }

  protected void setTitleOriginal(String titleOriginal) {
    this.titleOriginal = titleOriginal;
  }

  /**
   * Erscheinungsland
   * @return country
  **/
  @Schema(description = "Erscheinungsland")
  public String getCountry() {
    return country;
  }

  protected Movie country(String country) {
    this.country = country;
    return this;
  }

  protected void setCountry(String country) {
    this.country = country;
  }

  /**
   * Skriptschreiber
   * @return script
  **/
  @Schema(description = "Skriptschreiber")
  public String getScript() {
    return script;
  }

  protected Movie script(String script) {
    this.script = script;
    return this;
  }

  protected void setScript(String script) {
    this.script = script;
  }

  /**
   * Regisseur
   * @return director
  **/
  @Schema(description = "Regisseur")
  public String getDirector() {
    return director;
  }

  protected Movie director(String director) {
    this.director = director;
    return this;
  }

  protected void setDirector(String director) {
    this.director = director;
  }

  /**
   * Schauspieler
   * @return actors
  **/
  @Schema(description = "Schauspieler")
  public String getActors() {
    return actors;
  }

  protected Movie actors(String actors) {
    this.actors = actors;
    return this;
  }

  protected void setActors(String actors) {
    this.actors = actors;
  }

  /**
   * Genre
   * @return genre
  **/
  @Schema(description = "Genre")
  public String getGenre() {
    return genre;
  }

  protected Movie genre(String genre) {
    this.genre = genre;
    return this;
  }

  protected void setGenre(String genre) {
    this.genre = genre;
  }

  /**
   * Bild
   * @return picture
  **/
  @Schema(description = "Bild")
  public String getPicture() {
    return picture;
  }

  protected Movie picture(String picture) {
    this.picture = picture;
    return this;
  }

  protected void setPicture(String picture) {
    this.picture = picture;
  }

  /**
   * Bild, 3-fache Größe
   * @return pictureX3
  **/
  @Schema(description = "Bild, 3-fache Größe")
  public String getPictureX3() {
    return pictureX3;
  }

  protected Movie pictureX3(String pictureX3) {
    this.pictureX3 = pictureX3;
    return this;
  }

  protected void setPictureX3(String pictureX3) {
    this.pictureX3 = pictureX3;
  }

  /**
   * Bild, 10-fache Größe
   * @return pictureX10
  **/
  @Schema(description = "Bild, 10-fache Größe")
  public String getPictureX10() {
    return pictureX10;
  }

  protected Movie pictureX10(String pictureX10) {
    this.pictureX10 = pictureX10;
    return this;
  }

  protected void setPictureX10(String pictureX10) {
    this.pictureX10 = pictureX10;
  }

  /**
   * Homepage
   * @return url
  **/
  @Schema(description = "Homepage")
  public String getUrl() {
    return url;
  }

  protected Movie url(String url) {
    this.url = url;
    return this;
  }

  protected void setUrl(String url) {
    this.url = url;
  }

  /**
   * Trailer
   * @return trailer
  **/
  @Schema(description = "Trailer")
  public String getTrailer() {
    return trailer;
  }

  protected Movie trailer(String trailer) {
    this.trailer = trailer;
    return this;
  }

  protected void setTrailer(String trailer) {
    this.trailer = trailer;
  }

  /**
   * Inhalt (Beschreibung oder Bild)
   * @return content
  **/
  @Schema(description = "Inhalt (Beschreibung oder Bild)")
  public String getContent() {
    return content;
  }

  protected Movie content(String content) {
    this.content = content;
    return this;
  }

  protected void setContent(String content) {
    this.content = content;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut skips the 21 field comparisons when both references are the same object.
    if (this == o) {
      return true;
    }
    // subclasses such as Modifiable are accepted as equal candidates
    if (!(o instanceof Movie)) {
      return false;
    }
    Movie movie = (Movie) o;
    // Objects.equals treats two nulls as equal, so two instances with every field unset compare
    // equal. Modifiable does not override this method, so a Movie and a Modifiable holding the
    // same values are equal in both directions.
    return Objects.equals(this.id, movie.id) &&
        Objects.equals(this._new, movie._new) &&
        Objects.equals(this.fsk, movie.fsk) &&
        Objects.equals(this.length, movie.length) &&
        Objects.equals(this.year, movie.year) &&
        Objects.equals(this.premier, movie.premier) &&
        Objects.equals(this.version, movie.version) &&
        Objects.equals(this.title, movie.title) &&
        Objects.equals(this.subtitle, movie.subtitle) &&
        Objects.equals(this.titleOriginal, movie.titleOriginal) &&
        Objects.equals(this.country, movie.country) &&
        Objects.equals(this.script, movie.script) &&
        Objects.equals(this.director, movie.director) &&
        Objects.equals(this.actors, movie.actors) &&
        Objects.equals(this.genre, movie.genre) &&
        Objects.equals(this.picture, movie.picture) &&
        Objects.equals(this.pictureX3, movie.pictureX3) &&
        Objects.equals(this.pictureX10, movie.pictureX10) &&
        Objects.equals(this.url, movie.url) &&
        Objects.equals(this.trailer, movie.trailer) &&
        Objects.equals(this.content, movie.content);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals, which keeps equal objects on equal hashes; a field added
    // to one method must be added to the other.
    return Objects.hash(id, _new, fsk, length, year, premier, version, title, subtitle, titleOriginal, country, script, director, actors, genre, picture, pictureX3, pictureX10, url, trailer, content);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with a header line, one indented "name: value" line per field and a
    // closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class Movie {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    _new: ").append(toIndentedString(_new)).append("\n");
    sb.append("    fsk: ").append(toIndentedString(fsk)).append("\n");
    sb.append("    length: ").append(toIndentedString(length)).append("\n");
    sb.append("    year: ").append(toIndentedString(year)).append("\n");
    sb.append("    premier: ").append(toIndentedString(premier)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    subtitle: ").append(toIndentedString(subtitle)).append("\n");
    sb.append("    titleOriginal: ").append(toIndentedString(titleOriginal)).append("\n");
    sb.append("    country: ").append(toIndentedString(country)).append("\n");
    sb.append("    script: ").append(toIndentedString(script)).append("\n");
    sb.append("    director: ").append(toIndentedString(director)).append("\n");
    sb.append("    actors: ").append(toIndentedString(actors)).append("\n");
    sb.append("    genre: ").append(toIndentedString(genre)).append("\n");
    sb.append("    picture: ").append(toIndentedString(picture)).append("\n");
    sb.append("    pictureX3: ").append(toIndentedString(pictureX3)).append("\n");
    sb.append("    pictureX10: ").append(toIndentedString(pictureX10)).append("\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    sb.append("    trailer: ").append(toIndentedString(trailer)).append("\n");
    sb.append("    content: ").append(toIndentedString(content)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Unset fields print as the text null instead of failing on o.toString().
    if (o == null) {
      return "null";
    }
    // Indents continuation lines of multi-line values, so a content value of "a\nb" is printed as
    // "a\n    b" and stays aligned under the four-space field indent.
    return o.toString().replace("\n", "\n    ");
  }
  

  /**
   * Editable variant: each override below only delegates to Movie, but it raises access to public
   * and narrows the fluent return type to Modifiable, so new Modifiable().id(1).title("x")
   * compiles from any package.
   */
  public static class Modifiable extends Movie {

    @Override
    public Modifiable id(Integer id) {
      super.id(id);
      return this;
    }

    /**
     * The override exists only to make the setter public; the stored value is the same one the
     * Movie setter writes.
     */
    @Override
    public void setId(Integer id) {
      super.setId(id);
    }

    @Override
    public Modifiable _new(Boolean _new) {
      super._new(_new);
      return this;
    }

    @Override
    public void setNew(Boolean _new) {
      super.setNew(_new);
    }

    @Override
    public Modifiable fsk(Integer fsk) {
      super.fsk(fsk);
      return this;
    }

    @Override
    public void setFsk(Integer fsk) {
      super.setFsk(fsk);
    }

    @Override
    public Modifiable length(Integer length) {
      super.length(length);
      return this;
    }

    @Override
    public void setLength(Integer length) {
      super.setLength(length);
    }

    @Override
    public Modifiable year(Integer year) {
      super.year(year);
      return this;
    }

    @Override
    public void setYear(Integer year) {
      super.setYear(year);
    }

    @Override
    public Modifiable premier(String premier) {
      super.premier(premier);
      return this;
    }

    @Override
    public void setPremier(String premier) {
      super.setPremier(premier);
    }

    @Override
    public Modifiable version(String version) {
      super.version(version);
      return this;
    }

    @Override
    public void setVersion(String version) {
      super.setVersion(version);
    }

    @Override
    public Modifiable title(String title) {
      super.title(title);
      return this;
    }

    @Override
    public void setTitle(String title) {
      super.setTitle(title);
    }

    @Override
    public Modifiable subtitle(String subtitle) {
      super.subtitle(subtitle);
      return this;
    }

    @Override
    public void setSubtitle(String subtitle) {
      super.setSubtitle(subtitle);
    }

    @Override
    public Modifiable titleOriginal(String titleOriginal) {
      super.titleOriginal(titleOriginal);
      return this;
    }

    @Override
    public void setTitleOriginal(String titleOriginal) {
      super.setTitleOriginal(titleOriginal);
    }

    @Override
    public Modifiable country(String country) {
      super.country(country);
      return this;
    }

    @Override
    public void setCountry(String country) {
      super.setCountry(country);
    }

    @Override
    public Modifiable script(String script) {
      super.script(script);
      return this;
    }

    @Override
    public void setScript(String script) {
      super.setScript(script);
    }

    @Override
    public Modifiable director(String director) {
      super.director(director);
      return this;
    }

    @Override
    public void setDirector(String director) {
      super.setDirector(director);
    }

    @Override
    public Modifiable actors(String actors) {
      super.actors(actors);
      return this;
    }

    @Override
    public void setActors(String actors) {
      super.setActors(actors);
    }

    @Override
    public Modifiable genre(String genre) {
      super.genre(genre);
      return this;
    }

    @Override
    public void setGenre(String genre) {
      super.setGenre(genre);
    }

    @Override
    public Modifiable picture(String picture) {
      super.picture(picture);
      return this;
    }

    @Override
    public void setPicture(String picture) {
      super.setPicture(picture);
    }

    @Override
    public Modifiable pictureX3(String pictureX3) {
      super.pictureX3(pictureX3);
      return this;
    }

    @Override
    public void setPictureX3(String pictureX3) {
      super.setPictureX3(pictureX3);
    }

    @Override
    public Modifiable pictureX10(String pictureX10) {
      super.pictureX10(pictureX10);
      return this;
    }

    @Override
    public void setPictureX10(String pictureX10) {
      super.setPictureX10(pictureX10);
    }

    @Override
    public Modifiable url(String url) {
      super.url(url);
      return this;
    }

    @Override
    public void setUrl(String url) {
      super.setUrl(url);
    }

    @Override
    public Modifiable trailer(String trailer) {
      super.trailer(trailer);
      return this;
    }

    @Override
    public void setTrailer(String trailer) {
      super.setTrailer(trailer);
    }

    @Override
    public Modifiable content(String content) {
      super.content(content);
      return this;
    }

    @Override
    public void setContent(String content) {
      super.setContent(content);
    }

    /**
     * Leaves every field null, the same state Movie starts in.
     */
    public Modifiable() {
      super();
    }

    /**
     * Copy constructor; a null source yields an instance with every field null instead of
     * throwing.
     */
    public Modifiable(Movie movie) {
      if (movie == null) {
        return;
      }
      
      // Copies each field through the public getters and setters. Every field is a String, Integer
      // or Boolean, which are immutable, so later changes to either object do not affect the
      // other.
      setId(movie.getId());
      // The flag's getter is isNew rather than getNew, matching the Boolean accessor naming above.
      setNew(movie.isNew());
      setFsk(movie.getFsk());
      setLength(movie.getLength());
      setYear(movie.getYear());
      setPremier(movie.getPremier());
      setVersion(movie.getVersion());
      setTitle(movie.getTitle());
      setSubtitle(movie.getSubtitle());
      setTitleOriginal(movie.getTitleOriginal());
      setCountry(movie.getCountry());
      setScript(movie.getScript());
      setDirector(movie.getDirector());
      setActors(movie.getActors());
      setGenre(movie.getGenre());
      setPicture(movie.getPicture());
      setPictureX3(movie.getPictureX3());
      setPictureX10(movie.getPictureX10());
      setUrl(movie.getUrl());
      setTrailer(movie.getTrailer());
      setContent(movie.getContent());
    }

  }
}
