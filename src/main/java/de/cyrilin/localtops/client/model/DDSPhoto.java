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
 * Full model for Photo
 */
public class DDSPhoto implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Source of the photo
   */
  @JsonAdapter(SourceEnum.Adapter.class)
  public enum SourceEnum {
    USER("USER"),
    
    VENDOR("VENDOR");


    private String value;

    SourceEnum(String v) {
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
     * Convert the provided <code>String</code> to the enum <code>SourceEnum</code>.
     *
     * @return SourceEnum or null if the provided <code>String</code> is unknown.
     */
    public static SourceEnum fromValue(String v) {
      // Matching is exact and case-sensitive; a null or unknown string yields null rather than an
      // exception, so callers must expect a null source.
      for (SourceEnum b : SourceEnum.values()) {
        if (b.value.equals(v)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<SourceEnum> {
        @Override
        public void write(final JsonWriter jsonWriter, final SourceEnum modality) throws IOException {
            // A null modality would throw here, because getValue is called on it before
            // String.valueOf runs.
            jsonWriter.value(String.valueOf(modality.getValue()));
        }

        @Override
        public SourceEnum read(final JsonReader jsonReader) throws IOException {
            String value = jsonReader.nextString();
            // Unknown wire values become null instead of failing the whole parse, so a new source
            // sent by the server reads as a missing field.
            return SourceEnum.fromValue(String.valueOf(value));
        }
    }
    

  }

  @SerializedName("id")
  private String id = null;

  @SerializedName("source")
  private SourceEnum source = null;

  @SerializedName("added")
  private String added = null;

  @SerializedName("variants")
  private DDSPhotoVariants variants = null;

  /**
   * The fluent setters and plain setters are protected, so outside this package only Modifiable
   * can change an instance.
   */
  protected DDSPhoto id(String id) {
    this.id = id;
    return this;
 }

  

  /**
   * Get id
   * @return id
   **/
  @Schema(description = "")
  public String getId() {
    return id;
  }

  protected void setId(String id) {
    this.id = id;
  }

  protected DDSPhoto source(SourceEnum source) {
    this.source = source;
    return this;
 }

  

  /**
   * Get source
   * @return source
   **/
  @Schema(description = "")
  public SourceEnum getSource() {
    return source;
  }

  protected void setSource(SourceEnum source) {
    this.source = source;
  }

  protected DDSPhoto added(String added) {
    this.added = added;
    return this;
 }

  

  /**
   * Get added
   * @return added
   **/
  @Schema(description = "")
  public String getAdded() {
    return added;
  }

  protected void setAdded(String added) {
    this.added = added;
  }

  protected DDSPhoto variants(DDSPhotoVariants variants) {
    this.variants = variants;
    return this;
 }

  

  /**
   * Get variants
   * @return variants
   **/
  @Schema(description = "")
  public DDSPhotoVariants getVariants() {
    return variants;
  }

  protected void setVariants(DDSPhotoVariants variants) {
    this.variants = variants;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // A base instance and its Modifiable subclass can equal each other either way round.
    if (!(o instanceof DDSPhoto)) {
      return false;
    }
    DDSPhoto ddSPhoto = (DDSPhoto) o;
    return Objects.equals(this.id, ddSPhoto.id) &&
        Objects.equals(this.source, ddSPhoto.source) &&
        Objects.equals(this.added, ddSPhoto.added) &&
        Objects.equals(this.variants, ddSPhoto.variants) ;
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, source, added, variants);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DDSPhoto {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    source: ").append(toIndentedString(source)).append("\n");
    sb.append("    added: ").append(toIndentedString(added)).append("\n");
    sb.append("    variants: ").append(toIndentedString(variants)).append("\n");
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
    // Indents nested multi-line toString output so that child objects line up under their field
    // name.
    return o.toString().replace("\n", "\n    ");
  }

  
  /**
   * Create a mutable instance for this object class
   */
  public static class Modifiable extends DDSPhoto {
    
    /**
     * Overridden with a covariant return type so that chained calls keep the Modifiable type.
     */
    @Override
    public Modifiable id(String id) {
      // Call super, but ignore return value to properly handle recursive setters.
      super.id(id);
      return this;
    }
    
    @Override
    public void setId(String id) {
      super.setId(id);
    }
    
    @Override
    public Modifiable source(SourceEnum source) {
      // Call super, but ignore return value to properly handle recursive setters.
      super.source(source);
      return this;
    }
    
    @Override
    public void setSource(SourceEnum source) {
      super.setSource(source);
    }
    
    @Override
    public Modifiable added(String added) {
      // Call super, but ignore return value to properly handle recursive setters.
      super.added(added);
      return this;
    }
    
    @Override
    public void setAdded(String added) {
      super.setAdded(added);
    }
    
    @Override
    public Modifiable variants(DDSPhotoVariants variants) {
      // Call super, but ignore return value to properly handle recursive setters.
      super.variants(variants);
      return this;
    }
    
    @Override
    public void setVariants(DDSPhotoVariants variants) {
      super.setVariants(variants);
    }

    public Modifiable() {
    }
    
    /**
     * The copy is shallow: variants is shared with the source object, not cloned. A null argument
     * yields an empty instance with all fields null.
     */
    public Modifiable(DDSPhoto that) {
      if (that == null) {
        return;
      }
      setId(that.getId());
      setSource(that.getSource());
      setAdded(that.getAdded());
      setVariants(that.getVariants());
    }
    
    
  }
}
