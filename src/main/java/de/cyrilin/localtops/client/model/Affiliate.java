/*
 * Holds one affiliate record as a Serializable value whose JSON field names come from
 * @SerializedName: an id, an exclusive flag, a name, two image strings, a url, a transaction text,
 * a ranking and a nested V4all object. All fields start null, so a field absent from the JSON
 * stays null and every getter can return null, including the boxed Boolean and Float ones.
 * Mutators are protected in the base class; the nested Modifiable subclass makes them public and
 * returns itself from the fluent ones. equals, hashCode and toString all cover the same nine
 * fields, including the nested V4all.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Affiliate
 */
@Schema(description = "Affiliate")
public class Affiliate implements Serializable {
/**
 * Java serialization checks this value on read; a stream written with a different value fails to
 * deserialize.
 */
private static final long serialVersionUID = 1L;

  /**
   * Boxed Integer, so an id absent from the JSON stays null rather than becoming 0.
   */
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("exclusive")
  private Boolean exclusive = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("image")
  private String image = null;

  @SerializedName("imageMobile")
  private String imageMobile = null;

  @SerializedName("url")
  private String url = null;

  @SerializedName("transactionText")
  private String transactionText = null;

  @SerializedName("ranking")
  private Float ranking = null;

  /**
   * Nested object; equals, hashCode and toString call V4all's own versions of those methods, so
   * its definitions decide how affiliates compare and print.
   */
  @SerializedName("v4all")
  private V4all v4all = null;

  /**
   * Returns this for chaining; Modifiable overrides it publicly with a Modifiable return type.
   */
  protected Affiliate id(Integer id) {
    this.id = id;
    return this;
  }

  /**
   * ID des Datensatzes
   * @return id
   **/
  @Schema(description = "ID des Datensatzes")
  public Integer getId() {
    return id;
  }
  protected void setId(Integer id) {
    this.id = id;
  }

  protected Affiliate exclusive(Boolean exclusive) {
    this.exclusive = exclusive;
    return this;
  }

   /**
   * Get exclusive
   * @return exclusive
  **/
  @Schema(description = "")
  public Boolean isExclusive() {
    // Named isExclusive rather than getExclusive. It returns the boxed Boolean, so a caller that
    // unboxes it must handle null.
    return exclusive;
  }
  protected void setExclusive(Boolean exclusive) {
    this.exclusive = exclusive;
  }

  protected Affiliate name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(description = "")
  public String getName() {
    return name;
  }
  protected void setName(String name) {
    this.name = name;
  }

  protected Affiliate image(String image) {
    this.image = image;
    return this;
  }

   /**
   * Get image
   * @return image
  **/
  @Schema(description = "")
  public String getImage() {
    return image;
  }
  protected void setImage(String image) {
    this.image = image;
  }

  protected Affiliate imageMobile(String imageMobile) {
    this.imageMobile = imageMobile;
    return this;
  }

   /**
   * Get imageMobile
   * @return imageMobile
  **/
  @Schema(description = "")
  public String getImageMobile() {
    return imageMobile;
  }
  protected void setImageMobile(String imageMobile) {
    this.imageMobile = imageMobile;
  }

  protected Affiliate url(String url) {
    this.url = url;
    return this;
  }

   /**
   * Get url
   * @return url
  **/
  @Schema(description = "")
  public String getUrl() {
    return url;
  }
  protected void setUrl(String url) {
    this.url = url;
  }

  protected Affiliate transactionText(String transactionText) {
    this.transactionText = transactionText;
    return this;
  }

   /**
   * Get transactionText
   * @return transactionText
  **/
  @Schema(description = "")
  public String getTransactionText() {
    return transactionText;
  }
  protected void setTransactionText(String transactionText) {
    this.transactionText = transactionText;
  }

  protected Affiliate ranking(Float ranking) {
    this.ranking = ranking;
    return this;
  }

   /**
   * Get ranking
   * @return ranking
  **/
  @Schema(description = "")
  public Float getRanking() {
    return ranking;
  }
  protected void setRanking(Float ranking) {
    this.ranking = ranking;
  }

  protected Affiliate v4all(V4all v4all) {
    this.v4all = v4all;
    return this;
  }

   /**
   * Get v4all
   * @return v4all
  **/
  @Schema(description = "")
  public V4all getV4all() {
    return v4all;
  }
  protected void setV4all(V4all v4all) {
    this.v4all = v4all;
  }


  /**
   * Compares the nine fields with Objects.equals, so a null matches only a null. The ranking goes
   * through Float.equals, under which NaN equals NaN but 0.0f and -0.0f differ.
   */
  @Override
  public boolean equals(java.lang.Object obj) {
    if (this == obj) {
      return true;
    }
    // A Modifiable with equal fields equals a plain Affiliate either way round.
    if (!(obj instanceof Affiliate)) {
      return false;
    }
    Affiliate affiliate = (Affiliate) obj;
    return Objects.equals(this.id, affiliate.id) &&
        Objects.equals(this.exclusive, affiliate.exclusive) &&
        Objects.equals(this.name, affiliate.name) &&
        Objects.equals(this.image, affiliate.image) &&
        Objects.equals(this.imageMobile, affiliate.imageMobile) &&
        Objects.equals(this.url, affiliate.url) &&
        Objects.equals(this.transactionText, affiliate.transactionText) &&
        Objects.equals(this.ranking, affiliate.ranking) &&
        Objects.equals(this.v4all, affiliate.v4all);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields as equals, so equal affiliates hash alike. The value wraps in
    // int arithmetic; with every field null it is 31^9 truncated to int, which is -196513505.
    return Objects.hash(id, exclusive, name, image, imageMobile, url, transactionText, ranking, v4all);
  }


  @Override
  public String toString() {

    // The nested v4all is printed through its own toString. toIndentedString shifts its later
    // lines four spaces so they sit inside this block.
    return "class Affiliate {\n" +
        "    id: " + toIndentedString(id) + "\n" +
        "    exclusive: " + toIndentedString(exclusive) + "\n" +
        "    name: " + toIndentedString(name) + "\n" +
        "    image: " + toIndentedString(image) + "\n" +
        "    imageMobile: " + toIndentedString(imageMobile) + "\n" +
        "    url: " + toIndentedString(url) + "\n" +
        "    transactionText: " + toIndentedString(transactionText) + "\n" +
        "    ranking: " + toIndentedString(ranking) + "\n" +
        "    v4all: " + toIndentedString(v4all) + "\n" +
        "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Mutable variant. Each override only widens access to public and, for the fluent methods,
   * narrows the return type to Modifiable, so a chain like new Modifiable().id(1).name("x") stays
   * typed as Modifiable.
   */
  public static class Modifiable extends Affiliate {
      @Override
      public Modifiable id(Integer id) {
          super.id(id);
          return this;
      }

      @Override
      public void setId(Integer id) {
          super.setId(id);
      }

      @Override
      public Modifiable exclusive(Boolean exclusive) {
          super.exclusive(exclusive);
          return this;
      }

      @Override
      public void setExclusive(Boolean exclusive) {
          super.setExclusive(exclusive);
      }

      @Override
      public Modifiable name(String name) {
          super.name(name);
          return this;
      }

      @Override
      public void setName(String name) {
          super.setName(name);
      }

      @Override
      public Modifiable image(String image) {
          super.image(image);
          return this;
      }

      @Override
      public void setImage(String image) {
          super.setImage(image);
      }

      @Override
      public Modifiable imageMobile(String imageMobile) {
          super.imageMobile(imageMobile);
          return this;
      }

      @Override
      public void setImageMobile(String imageMobile) {
          super.setImageMobile(imageMobile);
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
      public Modifiable transactionText(String transactionText) {
          super.transactionText(transactionText);
          return this;
      }

      @Override
      public void setTransactionText(String transactionText) {
          super.setTransactionText(transactionText);
      }

      @Override
      public Modifiable ranking(Float ranking) {
          super.ranking(ranking);
          return this;
      }

      @Override
      public void setRanking(Float ranking) {
          super.setRanking(ranking);
      }

      @Override
      public Modifiable v4all(V4all v4all) {
          super.v4all(v4all);
          return this;
      }

      @Override
      public void setV4all(V4all v4all) {
          super.setV4all(v4all);
      }

      public Modifiable() {
    }

    /**
     * Copies all nine values through the public setters. The V4all reference is assigned as is, so
     * the copy and the source point at the same V4all instance. A null source leaves every field
     * null.
     */
    public Modifiable(Affiliate initValues) {
        if (null == initValues) {
            return;
        }
        setId(initValues.getId());
        setExclusive(initValues.isExclusive());
        setName(initValues.getName());
        setImage(initValues.getImage());
        setImageMobile(initValues.getImageMobile());
        setUrl(initValues.getUrl());
        setTransactionText(initValues.getTransactionText());
        setRanking(initValues.getRanking());
        setV4all(initValues.getV4all());
    }

  }
}
