package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

@Schema(description="Enthält eine (möglicherweise relative) URL zu einer Grafik/Logo/Microsite Wenn die Url relativ ist, so ist die mediaserver-Url noch davorzusetzen")
public class Graphic implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("type")
  private String type = null;

  @SerializedName("value")
  private String value = null;

  @SerializedName("preview")
  private String preview = null;

  @SerializedName("title")
  private String title = null;

  /**
   * Boxed so that an image outside any gallery can have no index at all (null), which is different
   * from position 0.
   */
  @SerializedName("galleryIndex")
  private Integer galleryIndex = null;

  @SerializedName("videoReference")
  private String videoReference = null;

// String Getter Setter
  protected Graphic type(String type) {
    this.type = type;
    return this;
  }

  /**
   * Typ der Grafik Mögliche Werte: {ms|logo|gr|profilbild}  ms&#x3D;Microsite (GR1) logo&#x3D;Logo (GR0) oder Mobile Logo-Url (GR7) gr&#x3D;Grafik (GR1) profilbild&#x3D;Vertical-Profilbild (t2-GR6)  *Bemerkung*: Das Profilbild t2-GR6 wird nicht mehr unterstützt!  *HINWEIS*: Wenn die Urls eine Platzhalter „@size@“ enthalten, so wird dieser bereits durch einen passenden Default-Wert richtig ersetzt, wenn nicht anders beschrieben. 
   * @return type
   **/
  @Schema(description = "Typ der Grafik Mögliche Werte: {ms|logo|gr|profilbild}  ms=Microsite (GR1) logo=Logo (GR0) oder Mobile Logo-Url (GR7) gr=Grafik (GR1) profilbild=Vertical-Profilbild (t2-GR6)  *Bemerkung*: Das Profilbild t2-GR6 wird nicht mehr unterstützt!  *HINWEIS*: Wenn die Urls eine Platzhalter „@size@“ enthalten, so wird dieser bereits durch einen passenden Default-Wert richtig ersetzt, wenn nicht anders beschrieben. ")
  public String getType() {
    return type;
  }

  protected void setType(String type) {
    this.type = type;
  }

// String Getter Setter
  protected Graphic value(String value) {
    this.value = value;
    return this;
  }

  /**
   * Die URL des Bildes
   * @return value
   **/
  @Schema(description = "Die URL des Bildes")
  public String getValue() {
    return value;
  }

  protected void setValue(String value) {
    this.value = value;
  }

// String Getter Setter
  protected Graphic preview(String preview) {
    this.preview = preview;
    return this;
  }

  /**
   * Enthält die URL zu einem Vorschaubild des Bildes
   * @return preview
   **/
  @Schema(description = "Enthält die URL zu einem Vorschaubild des Bildes")
  public String getPreview() {
    return preview;
  }

  protected void setPreview(String preview) {
    this.preview = preview;
  }

// String Getter Setter
  protected Graphic title(String title) {
    this.title = title;
    return this;
  }

  /**
   * Titel des Bildes
   * @return title
   **/
  @Schema(description = "Titel des Bildes")
  public String getTitle() {
    return title;
  }

  protected void setTitle(String title) {
    this.title = title;
  }

// Integer Getter Setter
  protected Graphic galleryIndex(Integer galleryIndex) {
    this.galleryIndex = galleryIndex;
    return this;
  }

  /**
   * Falls das Bild Teil einer Galerie ist, dann wird hier die Position innerhalb der Galerie ausgegeben
   * @return galleryIndex
   **/
  @Schema(description = "Falls das Bild Teil einer Galerie ist, dann wird hier die Position innerhalb der Galerie ausgegeben")
  public Integer getGalleryIndex() {
    return galleryIndex;
  }

  protected void setGalleryIndex(Integer galleryIndex) {
    this.galleryIndex = galleryIndex;
  }

// String Getter Setter
  protected Graphic videoReference(String videoReference) {
    this.videoReference = videoReference;
    return this;
  }

  /**
   * (nur im Desktop-Modus) Die Grafik ist ein Vorschaubild für das Video mit dieser targetId
   * @return videoReference
   **/
  @Schema(description = "(nur im Desktop-Modus) Die Grafik ist ein Vorschaubild für das Video mit dieser targetId")
  public String getVideoReference() {
    return videoReference;
  }

  protected void setVideoReference(String videoReference) {
    this.videoReference = videoReference;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Accepts any Graphic, so a plain Graphic and a Modifiable with the same fields equal each
    // other in both directions.
    if (!(o instanceof Graphic)) {
      return false;
    }
    Graphic graphic = (Graphic) o;
    return Objects.equals(this.type, graphic.type) &&
        Objects.equals(this.value, graphic.value) &&
        Objects.equals(this.preview, graphic.preview) &&
        Objects.equals(this.title, graphic.title) &&
        Objects.equals(this.galleryIndex, graphic.galleryIndex) &&
        Objects.equals(this.videoReference, graphic.videoReference);
  }

  @Override
  public int hashCode() {
    // Built from the same six fields as equals, so equal instances always hash alike.
    return Objects.hash(type, value, preview, title, galleryIndex, videoReference);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Graphic {\n");
    
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("    preview: ").append(toIndentedString(preview)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    galleryIndex: ").append(toIndentedString(galleryIndex)).append("\n");
    sb.append("    videoReference: ").append(toIndentedString(videoReference)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      // Prints null fields as the text "null" instead of throwing.
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * A modifiable variant of this type.
   */
  public static class Modifiable extends Graphic {
    @Override
    public Modifiable type(String type) {
      super.type(type);
      return this;
    }
    @Override
    public void setType(String type) {
      super.setType(type);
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
    public Modifiable preview(String preview) {
      super.preview(preview);
      return this;
    }
    @Override
    public void setPreview(String preview) {
      super.setPreview(preview);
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
    public Modifiable galleryIndex(Integer galleryIndex) {
      super.galleryIndex(galleryIndex);
      return this;
    }
    @Override
    public void setGalleryIndex(Integer galleryIndex) {
      super.setGalleryIndex(galleryIndex);
    }

    @Override
    public Modifiable videoReference(String videoReference) {
      super.videoReference(videoReference);
      return this;
    }
    @Override
    public void setVideoReference(String videoReference) {
      super.setVideoReference(videoReference);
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
    public Modifiable(Graphic other) {
      // A null source leaves all fields null instead of throwing.
      if (other == null) {
        return;
      }
      // Every field is immutable or boxed, so copying each value gives a fully independent
      // instance.
      this.setType(other.getType());
      this.setValue(other.getValue());
      this.setPreview(other.getPreview());
      this.setTitle(other.getTitle());
      this.setGalleryIndex(other.getGalleryIndex());
      this.setVideoReference(other.getVideoReference());
    }
  }
}
