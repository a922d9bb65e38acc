/*
 * Holds one action (display text, an ActionEnum key, a url and a params string) as a Serializable
 * value whose JSON field names come from the @SerializedName annotations. The base class exposes
 * only its getters publicly. Its fluent and set methods are protected, so code outside the package
 * and outside subclasses cannot change an instance. The nested Modifiable subclass makes those
 * mutators public, and its fluent ones return Modifiable so a chain keeps the subclass type.
 * equals, hashCode and toString all read the same four fields.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Aktion, z.B. bei Klick
 */
@Schema(description = "Aktion, z.B. bei Klick")
public class Action implements Serializable {
/**
 * Java serialization compares this value on read; a stream written with a different value fails to
 * deserialize.
 */
private static final long serialVersionUID = 1L;

  @SerializedName("display")
  private String display = null;

  /**
   * Gets or Sets key
   */
  @SerializedName("key")
  private ActionEnum key = null;

  @SerializedName("url")
  private String url = null;

  @SerializedName("params")
  private String params = null;

  /**
   * Returns this so calls can chain; Modifiable overrides it with a public version that returns
   * Modifiable.
   */
  protected Action display(String display) {
    this.display = display;
    return this;
  }

  /**
   * Anzeigetext
   * @return display
   **/
  @Schema(description = "Anzeigetext")
  public String getDisplay() {
    return display;
  }
  protected void setDisplay(String display) {
    this.display = display;
  }

  protected Action key(ActionEnum key) {
    this.key = key;
    return this;
  }

   /**
   * Get key
   * @return key
  **/
  @Schema(description = "")
  public ActionEnum getKey() {
    return key;
  }
  protected void setKey(ActionEnum key) {
    this.key = key;
  }

  protected Action url(String url) {
    this.url = url;
    return this;
  }

  /**
   * Homepage
   * @return url
   **/
  @Schema(description = "Homepage")
  public String getUrl() {
    return url;
  }
  protected void setUrl(String url) {
    this.url = url;
  }

  protected Action params(String params) {
    this.params = params;
    return this;
  }

  /**
   * Weitere Informationen in Abhängigkeit vom jeweiligen Context
   * @return params
   **/
  @Schema(description = "Weitere Informationen in Abhängigkeit vom jeweiligen Context")
  public String getParams() {
    return params;
  }
  protected void setParams(String params) {
    this.params = params;
  }


  /**
   * Objects.equals treats two nulls as equal, so two instances with no fields set compare equal.
   */
  @Override
  public boolean equals(java.lang.Object obj) {
    if (this == obj) {
      return true;
    }
    // A Modifiable with equal fields equals a plain Action either way round.
    if (!(obj instanceof Action)) {
      return false;
    }
    Action action = (Action) obj;
    return Objects.equals(this.display, action.display) &&
        Objects.equals(this.key, action.key) &&
        Objects.equals(this.url, action.url) &&
        Objects.equals(this.params, action.params);
  }

  /**
   * Uses the same four fields as equals, so equal instances hash alike; with all four fields null
   * the result is 31^4 = 923521.
   */
  @Override
  public int hashCode() {
    return Objects.hash(display, key, url, params);
  }


  @Override
  public String toString() {

    return "class Action {\n" +
        "    display: " + toIndentedString(display) + "\n" +
        "    key: " + toIndentedString(key) + "\n" +
        "    url: " + toIndentedString(url) + "\n" +
        "    params: " + toIndentedString(params) + "\n" +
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
    // Indents every line after the first, so a value "x\ny" prints as "x\n    y" and nested text
    // lines up under its field.
    return o.toString().replace("\n", "\n    ");
  }

  public static class Modifiable extends Action {
      @Override
      public Modifiable display(String display) {
          super.display(display);
          return this;
      }

      @Override
      public void setDisplay(String display) {
          super.setDisplay(display);
      }

      @Override
      public Modifiable key(ActionEnum key) {
          super.key(key);
          return this;
      }

      @Override
      public void setKey(ActionEnum key) {
          super.setKey(key);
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
      public Modifiable params(String params) {
          super.params(params);
          return this;
      }

      @Override
      public void setParams(String params) {
          super.setParams(params);
      }

      public Modifiable() {
    }

    /**
     * Assigns the same references the source holds, so the copy and the source share their String
     * and enum values. A null source yields an empty instance, just as the no-argument constructor
     * does.
     */
    public Modifiable(Action initValues) {
        if (null == initValues) {
            return;
        }
        setDisplay(initValues.getDisplay());
        setKey(initValues.getKey());
        setUrl(initValues.getUrl());
        setParams(initValues.getParams());
    }

  }
}
