/*
 * Holds one rating from a source as read from JSON through Gson: identifiers, author, date text,
 * keywords, links, the source's own score and a normalised score, the rating text, per-criterion
 * sub-ratings and a product field. Fields change only through protected fluent and plain setters;
 * the nested Modifiable makes them public and returns the criteria list itself instead of the
 * read-only view. The criteria getter caches its unmodifiable wrapper and rebuilds it when the
 * field points at another list. equals, hashCode and toString each cover all thirteen fields.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A key absent from the JSON leaves its field null; no field here is checked or given a default,
 * so callers must expect null from every getter.
 */
@Schema(description = "Eine Einzelbewertung einer Quelle")
public class Rating implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  @SerializedName("author")
  private String author = null;

  /**
   * Kept as the raw string from the JSON; no code here parses or checks it, so any value passes
   * straight through to callers.
   */
  @SerializedName("date")
  private String date = null;

  @SerializedName("keywords")
  private String keywords = null;

  @SerializedName("locationId")
  private String locationId = null;

  @SerializedName("locationUrl")
  private String locationUrl = null;

  @SerializedName("source")
  private String source = null;

  /**
   * BigDecimal keeps the number exactly as written in the JSON, without the rounding a double
   * could bring; nothing here limits it to a range.
   */
  @SerializedName("sourceValue")
  private BigDecimal sourceValue = null;

  @SerializedName("spamUrl")
  private String spamUrl = null;

  @SerializedName("text")
  private String text = null;

  /**
   * No check here keeps this value within the range its getter describes; it is stored as
   * received.
   */
  @SerializedName("value")
  private BigDecimal value = null;

  /**
   * Declared as ArrayList so that Modifiable can return it with that type; readers go through
   * getCriteria, which wraps it.
   */
  @SerializedName("criteria")
  private ArrayList<RatingCriteria> criteria = null;

  @SerializedName("product")
  private String product = null;

  /**
   * Transient cache of the read-only criteria wrapper; it is never serialized and stays null after
   * deserialization until the first getCriteria call.
   */
  private transient List<RatingCriteria> criteriaUnmodifiable = null;
  /**
   * The list the cached wrapper was made from, compared by reference to detect a replaced field.
   */
  private transient ArrayList<RatingCriteria> criteriaReferencedByUnmodifiable = null;

  /**
   * Fluent setter returning this; protected, so only this package and subclasses can call it, and
   * Modifiable republishes it as public.
   */
  protected Rating id(final String id) {
    this.id = id;
    return this;
  }

  /**
   * ID der Bewertung innerhalb dieser Quelle
   * @return id
  */
  @Schema(description = "ID der Bewertung innerhalb dieser Quelle")
  public String getId() {
    return id;
  }

  protected void setId(final String id) {
    this.id = id;
  }

  protected Rating author(final String author) {
    this.author = author;
    return this;
  }

  /**
   * Autor (derzeit nur golocal)
   * @return author
  */
  @Schema(description = "Autor (derzeit nur golocal)")
  public String getAuthor() {
    return author;
  }

  protected void setAuthor(final String author) {
    this.author = author;
  }

  protected Rating date(final String date) {
    this.date = date;
    return this;
  }

  /**
   * Datum der Bewertung (YYYYMMDD)
   * @return date
  */
  @Schema(description = "Datum der Bewertung (YYYYMMDD)")
  public String getDate() {
    return date;
  }

  protected void setDate(final String date) {
    this.date = date;
  }

  protected Rating keywords(final String keywords) {
    this.keywords = keywords;
    return this;
  }

  /**
   * Stichworte zu dieser Bewertung (Semikolon-getrennt) (derzeit nur golocal)
   * @return keywords
  */
  @Schema(description = "Stichworte zu dieser Bewertung (Semikolon-getrennt) (derzeit nur golocal)")
  public String getKeywords() {
    return keywords;
  }

  protected void setKeywords(final String keywords) {
    this.keywords = keywords;
  }

  protected Rating locationId(final String locationId) {
    this.locationId = locationId;
    return this;
  }

  /**
   * Eintrags-ID des Eintrages bei dieser Quelle (derzeit nur golocal)
   * @return locationId
  */
  @Schema(description = "Eintrags-ID des Eintrages bei dieser Quelle (derzeit nur golocal)")
  public String getLocationId() {
    return locationId;
  }

  protected void setLocationId(final String locationId) {
    this.locationId = locationId;
  }

  protected Rating locationUrl(final String locationUrl) {
    this.locationUrl = locationUrl;
    return this;
  }

  /**
   * Url zu dieser Bewertung innerhalb dieser Quelle (derzeit nur golocal) DEPRECATED: Zukünftig eine Ebene höher zu finden
   * @return locationUrl
  */
  @Schema(description = "Url zu dieser Bewertung innerhalb dieser Quelle (derzeit nur golocal) DEPRECATED: Zukünftig eine Ebene höher zu finden")
  public String getLocationUrl() {
    return locationUrl;
  }

  protected void setLocationUrl(final String locationUrl) {
    this.locationUrl = locationUrl;
  }

  protected Rating source(final String source) {
    this.source = source;
    return this;
  }

  /**
   * Quellenname (derzeit nur golocal)
   * @return source
  */
  @Schema(description = "Quellenname (derzeit nur golocal)")
  public String getSource() {
    return source;
  }

  protected void setSource(final String source) {
    this.source = source;
  }

  protected Rating sourceValue(final BigDecimal sourceValue) {
    this.sourceValue = sourceValue;
    return this;
  }

  /**
   * Bewertungswert im Zahlensystem der Quelle (kann von 0..5 abweichen, nicht normalisiert)
   * @return sourceValue
  */
  @Schema(description = "Bewertungswert im Zahlensystem der Quelle (kann von 0..5 abweichen, nicht normalisiert)")
  public BigDecimal getSourceValue() {
    return sourceValue;
  }

  protected void setSourceValue(final BigDecimal sourceValue) {
    this.sourceValue = sourceValue;
  }

  protected Rating spamUrl(final String spamUrl) {
    this.spamUrl = spamUrl;
    return this;
  }

  /**
   * Url um diese Bewertung als Spam zu melden
   * @return spamUrl
  */
  @Schema(description = "Url um diese Bewertung als Spam zu melden")
  public String getSpamUrl() {
    return spamUrl;
  }

  protected void setSpamUrl(final String spamUrl) {
    this.spamUrl = spamUrl;
  }

  protected Rating text(final String text) {
    this.text = text;
    return this;
  }

  /**
   * Bewertungstext
   * @return text
  */
  @Schema(description = "Bewertungstext")
  public String getText() {
    return text;
  }

  protected void setText(final String text) {
    this.text = text;
  }

  protected Rating value(final BigDecimal value) {
    this.value = value;
    return this;
  }

  /**
   * Bewertungswert (0..5, normalisiert)
   * @return value
  */
  @Schema(description = "Bewertungswert (0..5, normalisiert)")
  public BigDecimal getValue() {
    return value;
  }

  protected void setValue(final BigDecimal value) {
    this.value = value;
  }

  protected Rating criteria(final ArrayList<RatingCriteria> criteria) {
    this.criteria = criteria;
    return this;
  }

  /**
   * Creates the criteria list on first use, then appends without checks, so duplicates and null
   * entries are kept; since the same list object grows, a wrapper already returned by getCriteria
   * sees the new entry.
   */
  protected Rating addCriteriaItem(final RatingCriteria criteriaItem) {
    if (this.criteria == null) {
      this.criteria = new ArrayList<RatingCriteria>();
    }
    this.criteria.add(criteriaItem);
    return this;
  }

  /**
   * Bewertungen für einzelne Unterkategorien (derzeit nur Meinungsmeister)
   * @return criteria
  */
  @Schema(description = "Bewertungen für einzelne Unterkategorien (derzeit nur Meinungsmeister)")
  public List<RatingCriteria> getCriteria() {
    // Example: with criteria null both fields match and null is returned; after setCriteria(list)
    // the references differ, so list is wrapped and remembered; later addCriteriaItem calls reuse
    // that wrapper, while a second setCriteria with another list forces a new one.
    if (this.criteria != criteriaReferencedByUnmodifiable) {
      criteriaUnmodifiable = criteria == null ? null : Collections.unmodifiableList(criteria);
      criteriaReferencedByUnmodifiable = criteria;
    }
    return criteriaUnmodifiable;
  }

  /**
   * Returns the stored list without a wrapper; Modifiable.getCriteria relies on it.
   */
  protected ArrayList<RatingCriteria> getCriteriaModifiable() {
    return criteria;
  }

  protected void setCriteria(final ArrayList<RatingCriteria> criteria) {
    this.criteria = criteria;
  }

  protected Rating product(final String product) {
    this.product = product;
    return this;
  }

  /**
   * Deprecated: wird in einer zukünftigen Version entfernt
   * @return product
  */
  @Schema(description = "Deprecated: wird in einer zukünftigen Version entfernt")
  public String getProduct() {
    return product;
  }

  protected void setProduct(final String product) {
    this.product = product;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    // Any Rating passes, a Modifiable included, so a plain Rating and a Modifiable with the same
    // fields are equal in both directions.
    if(!(o instanceof Rating)) {
      return false;
    }
    final Rating rating = (Rating) o;
    // Compares all thirteen fields, treating two nulls as a match. BigDecimal.equals also compares
    // scale, so a value of 4.0 and one of 4.00 make two otherwise identical ratings unequal;
    // criteria must hold equal entries in the same order.
    return Objects.equals(this.id, rating.id) &&
        Objects.equals(this.author, rating.author) &&
        Objects.equals(this.date, rating.date) &&
        Objects.equals(this.keywords, rating.keywords) &&
        Objects.equals(this.locationId, rating.locationId) &&
        Objects.equals(this.locationUrl, rating.locationUrl) &&
        Objects.equals(this.source, rating.source) &&
        Objects.equals(this.sourceValue, rating.sourceValue) &&
        Objects.equals(this.spamUrl, rating.spamUrl) &&
        Objects.equals(this.text, rating.text) &&
        Objects.equals(this.value, rating.value) &&
        Objects.equals(this.criteria, rating.criteria) &&
        Objects.equals(this.product, rating.product);
  }

  @Override
  public int hashCode() {
    // Uses exactly the fields equals uses, so equal ratings hash alike; BigDecimal's hash also
    // depends on scale, which matches the equals behaviour.
    return Objects.hash(id, author, date, keywords, locationId, locationUrl, source, sourceValue, spamUrl, text, value, criteria, product);
  }


  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("class Rating {\n");

    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    author: ").append(toIndentedString(author)).append("\n");
    sb.append("    date: ").append(toIndentedString(date)).append("\n");
    sb.append("    keywords: ").append(toIndentedString(keywords)).append("\n");
    sb.append("    locationId: ").append(toIndentedString(locationId)).append("\n");
    sb.append("    locationUrl: ").append(toIndentedString(locationUrl)).append("\n");
    sb.append("    source: ").append(toIndentedString(source)).append("\n");
    sb.append("    sourceValue: ").append(toIndentedString(sourceValue)).append("\n");
    sb.append("    spamUrl: ").append(toIndentedString(spamUrl)).append("\n");
    sb.append("    text: ").append(toIndentedString(text)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    // Criteria print in the list's bracketed form, using each entry's own toString, with nested
    // lines indented; text and URLs are printed in full.
    sb.append("    criteria: ").append(toIndentedString(criteria)).append("\n");
    sb.append("    product: ").append(toIndentedString(product)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(final Object o) {
    // A null value prints as the word null, the same way an absent field shows in the output.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * Each override forwards to the protected base method, making it public and, for the fluent
   * forms, returning Modifiable so a chain such as new Modifiable().id(x).value(v) keeps the
   * subclass type. No fields are added.
   */
  public static class Modifiable extends Rating {

    @Override
    public Modifiable id(final String id) {
      super.id(id);
      return this;
    }

    @Override
    public void setId(final String id) {
      super.setId(id);
    }
    @Override
    public Modifiable author(final String author) {
      super.author(author);
      return this;
    }

    @Override
    public void setAuthor(final String author) {
      super.setAuthor(author);
    }
    @Override
    public Modifiable date(final String date) {
      super.date(date);
      return this;
    }

    @Override
    public void setDate(final String date) {
      super.setDate(date);
    }
    @Override
    public Modifiable keywords(final String keywords) {
      super.keywords(keywords);
      return this;
    }

    @Override
    public void setKeywords(final String keywords) {
      super.setKeywords(keywords);
    }
    @Override
    public Modifiable locationId(final String locationId) {
      super.locationId(locationId);
      return this;
    }

    @Override
    public void setLocationId(final String locationId) {
      super.setLocationId(locationId);
    }
    @Override
    public Modifiable locationUrl(final String locationUrl) {
      super.locationUrl(locationUrl);
      return this;
    }

    @Override
    public void setLocationUrl(final String locationUrl) {
      super.setLocationUrl(locationUrl);
    }
    @Override
    public Modifiable source(final String source) {
      super.source(source);
      return this;
    }

    @Override
    public void setSource(final String source) {
      super.setSource(source);
    }
    @Override
    public Modifiable sourceValue(final BigDecimal sourceValue) {
      super.sourceValue(sourceValue);
      return this;
    }

    @Override
    public void setSourceValue(final BigDecimal sourceValue) {
      super.setSourceValue(sourceValue);
    }
    @Override
    public Modifiable spamUrl(final String spamUrl) {
      super.spamUrl(spamUrl);
      return this;
    }

    @Override
    public void setSpamUrl(final String spamUrl) {
      super.setSpamUrl(spamUrl);
    }
    @Override
    public Modifiable text(final String text) {
      super.text(text);
      return this;
    }

    @Override
    public void setText(final String text) {
      super.setText(text);
    }
    @Override
    public Modifiable value(final BigDecimal value) {
      super.value(value);
      return this;
    }

    @Override
    public void setValue(final BigDecimal value) {
      super.setValue(value);
    }


    @Override
    public Modifiable criteria(final ArrayList<RatingCriteria> criteria) {
      super.criteria(criteria);
      return this;
    }

    @Override
    public Modifiable addCriteriaItem(final RatingCriteria criteriaItem) {
      super.addCriteriaItem(criteriaItem);
      return this;
    }

    @Override
    public void setCriteria(final ArrayList<RatingCriteria> criteria) {
      super.setCriteria(criteria);
    }
    @Override
    public Modifiable product(final String product) {
      super.product(product);
      return this;
    }

    @Override
    public void setProduct(final String product) {
      super.setProduct(product);
    }

    /**
     * Returns the stored list itself, so callers can add, remove or reorder criteria, and those
     * changes alter this rating's equals and hashCode results; null when no list is set.
     */
    @Override
    public ArrayList<RatingCriteria> getCriteria() {
      return getCriteriaModifiable();
    }

      public Modifiable() {
      }

      /**
       * Copies every field of another Rating, plain or Modifiable; a null argument leaves all
       * fields null. Strings and BigDecimal values are immutable, so sharing them between the two
       * objects is enough.
       */
      public Modifiable(final Rating original) {
          if (original == null) {
              return;
          }
          this.setId(original.getId());
          this.setAuthor(original.getAuthor());
          this.setDate(original.getDate());
          this.setKeywords(original.getKeywords());
          this.setLocationId(original.getLocationId());
          this.setLocationUrl(original.getLocationUrl());
          this.setSource(original.getSource());
          this.setSourceValue(original.getSourceValue());
          this.setSpamUrl(original.getSpamUrl());
          this.setText(original.getText());
          this.setValue(original.getValue());
          this.setProduct(original.getProduct());
          // Only the list is duplicated: its RatingCriteria entries are the same objects as in the
          // original, so any change made to one of those entries shows in both ratings, while
          // adding or removing entries affects only one list. A null list stays null.
          this.setCriteria(original.getCriteria() == null ? null : new ArrayList<RatingCriteria>(original.getCriteria()));
      }
  }
}
