package de.cyrilin.localtops.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

/**
 * URL of the given location.
 */
public class DDSUrl implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Type of the URL
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    FACEBOOK("FACEBOOK"),
    
    HOMEPAGE("HOMEPAGE"),
    
    INSTAGRAM("INSTAGRAM"),
    
    IOS_APP("IOS_APP"),
    
    TWITTER("TWITTER");


    private String value;

    TypeEnum(String v) {
      value = v;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Convert the provided <code>String</code> to the enum <code>TypeEnum</code>.
     *
     * @return TypeEnum or null if the provided <code>String</code> is unknown.
     */
    public static TypeEnum fromValue(String v) {
      for (TypeEnum b : TypeEnum.values()) {
        // Values are the exact uppercase names; a null, lowercase or unknown string returns null.
        if (b.value.equals(v)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<TypeEnum> {
        @Override
        public void write(final JsonWriter jsonWriter, final TypeEnum modality) throws IOException {
            // modality must not be null; getValue is called on it before String.valueOf runs.
            jsonWriter.value(String.valueOf(modality.getValue()));
        }

        @Override
        public TypeEnum read(final JsonReader jsonReader) throws IOException {
            String value = jsonReader.nextString();
            // A URL type the enum does not list maps to null instead of failing deserialization.
            return TypeEnum.fromValue(String.valueOf(value));
        }
    }
    

  }

  @SerializedName("url")
  private String url = null;

  @SerializedName("type")
  private TypeEnum type = null;

  protected DDSUrl url(String url) {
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

  protected DDSUrl type(TypeEnum type) {
    this.type = type;
    return this;
 }

  

  /**
   * Type of the URL
   * @return type
   **/
  @Schema(description = "")
  public TypeEnum getType() {
    return type;
  }

  protected void setType(TypeEnum type) {
    this.type = type;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // base.equals(modifiable) and modifiable.equals(base) give the same result.
    if (!(o instanceof DDSUrl)) {
      return false;
    }
    DDSUrl ddSUrl = (DDSUrl) o;
    return Objects.equals(this.url, ddSUrl.url) &&
        Objects.equals(this.type, ddSUrl.type) ;
  }

  @Override
  public int hashCode() {
    return Objects.hash(url, type);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DDSUrl {\n");
    
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

  
  /**
   * Create a mutable instance for this object class
   */
  public static class Modifiable extends DDSUrl {
    
    @Override
    public Modifiable url(String url) {
      // Call super, but ignore return value to properly handle recursive setters.
      super.url(url);
      return this;
    }
    
    @Override
    public void setUrl(String url) {
      super.setUrl(url);
    }
    
    @Override
    public Modifiable type(TypeEnum type) {
      // Call super, but ignore return value to properly handle recursive setters.
      super.type(type);
      return this;
    }
    
    @Override
    public void setType(TypeEnum type) {
      super.setType(type);
    }

    public Modifiable() {
    }
    
    /**
     * Both fields are immutable values, so this copy is fully independent of the source. A null
     * argument leaves both fields null.
     */
    public Modifiable(DDSUrl that) {
      if (that == null) {
        return;
      }
      setUrl(that.getUrl());
      setType(that.getType());
    }
    
    
  }
  
}
