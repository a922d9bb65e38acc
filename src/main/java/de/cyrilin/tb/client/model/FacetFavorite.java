/*
 * A serializable value object holding seven string fields that describe a facet favorite, read
 * from and written to JSON under the keys named in the Gson annotations. The base class makes only
 * its getters public, while its fluent and set mutators are protected, so code outside this
 * package cannot change an instance directly. The nested Modifiable subclass re-exposes every
 * mutator publicly, returns itself from the fluent ones for chaining, and can copy another
 * instance. Equality, hashing and the text form all cover the same seven fields.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

public class FacetFavorite implements Serializable {

  /**
   * Fixed at 1 so Java serialization accepts streams written by other builds as long as the field
   * layout stays compatible.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("favtype")
  private String favtype = null;

  @SerializedName("filter")
  private String filter = null;

  @SerializedName("value")
  private String value = null;

  @SerializedName("facet")
  private String facet = null;

  @SerializedName("message_id")
  private String messageId = null;

  @SerializedName("text")
  private String text = null;

  @SerializedName("count")
  private String count = null;

  /**
   * Each fluent mutator assigns its field and returns this. Modifiable overrides it with a
   * covariant return type so chained calls keep the subclass type.
   */
  protected FacetFavorite favtype(String favtype) {
    this.favtype = favtype;
    return this;
  }

  /**
   * entweder 'filter' wenn nur ein einzelner Eintrag aus einer facette gewünscht ist oder
   * 'facet', wenn eine ganze Facette gewünscht ist
   *
   * @return favtype
   */
  @Schema(
      description =
          "entweder 'filter' wenn nur ein einzelner Eintrag aus einer facette gew\u00fcnscht ist oder 'facet', wenn eine ganze Facette gew\u00fcnscht ist")
  public String getFavtype() {
    return favtype;
  }

  /**
   * Like the other set mutators, this is protected, so outside this package the field can only be
   * changed through a subclass such as Modifiable.
   */
  protected void setFavtype(String favtype) {
    this.favtype = favtype;
  }

  protected FacetFavorite filter(String filter) {
    this.filter = filter;
    return this;
  }

  /**
   * Nur wenn favtype='filter'. Hier steht der dazugehörige Url-Parameter-Name.
   *
   * @return filter
   */
  @Schema(
      description =
          "Nur wenn favtype='filter'. Hier steht der dazugeh\u00f6rige Url-Parameter-Name.")
  public String getFilter() {
    return filter;
  }

  protected void setFilter(String filter) {
    this.filter = filter;
  }

  protected FacetFavorite value(String value) {
    this.value = value;
    return this;
  }

  /**
   * Nur wenn favtype='filter'. Zum dazugehörige Url-Parameter-Name der Wert.
   *
   * @return value
   */
  @Schema(
      description =
          "Nur wenn favtype='filter'. Zum dazugeh\u00f6rige Url-Parameter-Name der Wert.")
  public String getValue() {
    return value;
  }

  protected void setValue(String value) {
    this.value = value;
  }

  protected FacetFavorite facet(String facet) {
    this.facet = facet;
    return this;
  }

  /**
   * Die betroffene Facette (Bezeichner wie aus hiltlist.facete.xxx oder 'atCount')
   *
   * @return facet
   */
  @Schema(
      description =
          "Die betroffene Facette (Bezeichner wie aus hiltlist.facete.xxx oder 'atCount')")
  public String getFacet() {
    return facet;
  }

  protected void setFacet(String facet) {
    this.facet = facet;
  }

  protected FacetFavorite messageId(String messageId) {
    this.messageId = messageId;
    return this;
  }

  /**
   * Nur für TBR. Button-Beschriftung aus
   * messages.properties->tb.hitlist.filter.favorites.xxx
   *
   * @return messageId
   */
  @Schema(
      description =
          "Nur f\u00fcr TBR. Button-Beschriftung aus messages.properties->tb.hitlist.filter.favorites.xxx")
  public String getMessageId() {
    return messageId;
  }

  protected void setMessageId(String messageId) {
    this.messageId = messageId;
  }

  protected FacetFavorite text(String text) {
    this.text = text;
    return this;
  }

  /**
   * Button-Beschriftung-fallback
   *
   * @return text
   */
  @Schema(description = "Button-Beschriftung-fallback")
  public String getText() {
    return text;
  }

  protected void setText(String text) {
    this.text = text;
  }

  protected FacetFavorite count(String count) {
    this.count = count;
    return this;
  }

  /**
   * Zähler für den zugehörigen Facet-Filter
   *
   * @return count
   */
  @Schema(description = "Z\u00e4hler f\u00fcr den zugeh\u00f6rigen Facet-Filter")
  public String getCount() {
    return count;
  }

  protected void setCount(String count) {
    this.count = count;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The instanceof test lets a Modifiable compare equal to a plain FacetFavorite with the same
    // values, because Modifiable does not override equals.
    if (!(o instanceof FacetFavorite)) {
      return false;
    }
    FacetFavorite favorite = (FacetFavorite) o;
    // Objects.equals treats two nulls as equal, so two freshly constructed instances with all
    // fields unset are equal.
    return Objects.equals(this.favtype, favorite.favtype)
        && Objects.equals(this.filter, favorite.filter)
        && Objects.equals(this.value, favorite.value)
        && Objects.equals(this.facet, favorite.facet)
        && Objects.equals(this.messageId, favorite.messageId)
        && Objects.equals(this.text, favorite.text)
        && Objects.equals(this.count, favorite.count);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, which keeps equal objects on equal hash
    // codes when they are used in sets or as map keys.
    return Objects.hash(favtype, filter, value, facet, messageId, text, count);
  }

  @Override
  public String toString() {

    // For an instance with only facet set to "atCount", this produces a header line, then seven
    // indented "name: value" lines with six of them showing null, then a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class FacetFavorite {\n");

    sb.append("    favtype: ").append(toIndentedString(favtype)).append("\n");
    sb.append("    filter: ").append(toIndentedString(filter)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("    facet: ").append(toIndentedString(facet)).append("\n");
    sb.append("    messageId: ").append(toIndentedString(messageId)).append("\n");
    sb.append("    text: ").append(toIndentedString(text)).append("\n");
    sb.append("    count: ").append(toIndentedString(count)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      // A missing value prints as the literal text null instead of throwing.
      return "null";
    }
    // Indents continuation lines so nested text lines up. For example, "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * A mutable view of FacetFavorite that adds no fields of its own and only delegates to the
   * inherited protected mutators.
   */
  public static class Modifiable extends FacetFavorite {

    @Override
    public Modifiable favtype(String favtype) {
      super.favtype(favtype);
      return this;
    }

    @Override
    public void setFavtype(String favtype) {
      super.setFavtype(favtype);
    }

    @Override
    public Modifiable filter(String filter) {
      super.filter(filter);
      return this;
    }

    @Override
    public void setFilter(String filter) {
      super.setFilter(filter);
    }

    @Override
    public Modifiable value(String value) {
      super.value(value);
      return this;
    }

    @Override
    public void setValue(String value) {
      super.setValue(value);
    }

    @Override
    public Modifiable facet(String facet) {
      super.facet(facet);
      return this;
    }

    @Override
    public void setFacet(String facet) {
      super.setFacet(facet);
    }

    @Override
    public Modifiable messageId(String messageId) {
      super.messageId(messageId);
      return this;
    }

    @Override
    public void setMessageId(String messageId) {
      super.setMessageId(messageId);
    }

    @Override
    public Modifiable text(String text) {
      super.text(text);
      return this;
    }

    @Override
    public void setText(String text) {
      super.setText(text);
    }

    @Override
    public Modifiable count(String count) {
      super.count(count);
      return this;
    }

    @Override
    public void setCount(String count) {
      super.setCount(count);
    }

    /**
     * Creates an instance with every field null, ready to be filled through the fluent or set
     * mutators.
     */
    public Modifiable() {
      super();
    }

    public Modifiable(final FacetFavorite favorite) {
      super();
      // A null source yields an empty instance rather than a NullPointerException.
      if (favorite == null) {
        return;
      }
      // Copies all seven values through the getters. The values are immutable Strings, so the copy
      // and the source can later be changed independently.
      this.setFavtype(favorite.getFavtype());
      this.setFilter(favorite.getFilter());
      this.setValue(favorite.getValue());
      this.setFacet(favorite.getFacet());
      this.setMessageId(favorite.getMessageId());
      this.setText(favorite.getText());
      this.setCount(favorite.getCount());
    }
  }
}
