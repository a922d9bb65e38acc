/*
 * Describes one online element, such as a homepage or email entry, with a type code, a value, an
 * incognito flag, link text, a preview and a contact string, all optional and mapped by Gson under
 * their field names. As in the other model classes, the fluent and set methods are protected and
 * become public through the nested Modifiable subclass, whose copy constructor duplicates another
 * instance field by field. equals, hashCode and toString cover all six fields.
 */
package de.cyrilin.tb.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

@Schema(description = "Enthält Onlineelemente wie Homepage oder Email.")
public class Online  implements Serializable {
  
  private static final long serialVersionUID = 1L;

  /**
   * Stored as a free string. The codes listed on getType are documentation only, and no method
   * checks the value against them.
   */
  @SerializedName("type")
  private String type = null;

  @SerializedName("value")
  private String value = null;

  /**
   * Boxed Boolean with three states: null when unset or absent from the JSON, true, or false.
   * Unboxing a null into a boolean throws NullPointerException.
   */
  @SerializedName("incognito")
  private Boolean incognito = null;

  @SerializedName("linktext")
  private String linktext = null;

  @SerializedName("preview")
  private String preview = null;

  @SerializedName("meinTbContact")
  private String meinTbContact = null;

  /**
   * Protected fluent setter returning this; Modifiable overrides it as public and returns
   * Modifiable.
   */
  protected Online type(String type) {
    this.type = type;
    return this;
  }

   /**
   * Kennzeichnet den Typ des Onlineelementes. {AUD|VID|EML|SHP|BLP|BRO|KAT|COU|HOM|PAN} 
   - AUD = Audio 
   - VID = Video 
   - EML = Email 
   - SHP = Onlineshop 
   - BLP = Blätterkatalog 
   - BRO = Broschüre 
   - KAT = Katalog 
   - HOM = Homepage 
   - PAN=Panorama 
   - COU = Coupon 
   * @return type
  **/
  @Schema(description = "Kennzeichnet den Typ des Onlineelementes. {AUD|VID|EML|SHP|BLP|BRO|KAT|COU|HOM|PAN} " +
          " - AUD = Audio " +
          " - VID = Video " +
          " - EML = Email " +
          " - SHP = Onlineshop " +
          " - BLP = Blätterkatalog " +
          " - BRO = Broschüre " +
          " - KAT = Katalog " +
          " - HOM = Homepage " +
          " - PAN=Panorama " +
          " - COU = Coupon " )
  public String getType() {
    return type;
  }

  protected void setType(String type) {
    this.type = type;
  }


  protected Online value(String value) {
    this.value = value;
    return this;
  }

   /**
   * Get value
   * @return value
  **/
  @Schema(description = "")
  public String getValue() {
    return value;
  }

  protected void setValue(String value) {
    this.value = value;
  }


  protected Online incognito(Boolean incognito) {
    this.incognito = incognito;
    return this;
  }

   /**
   * Flag, ob dieser Wert dieser Eigenschaft zu unterdrücken ist
   * @return incognito
  **/
  @Schema(description = "Flag, ob dieser Wert dieser Eigenschaft zu unterdrücken ist")
  public Boolean isIncognito() {
    // Returns the box itself, so callers must handle null. Gson reads and writes the field
    // directly, so this getter's name does not affect the JSON key.
    return incognito;
  }

  protected void setIncognito(Boolean incognito) {
    this.incognito = incognito;
  }


  protected Online linktext(String linktext) {
    this.linktext = linktext;
    return this;
  }

   /**
   * Get linktext
   * @return linktext
  **/
  @Schema(description = "")
  public String getLinktext() {
    return linktext;
  }

  protected void setLinktext(String linktext) {
    this.linktext = linktext;
  }


  protected Online preview(String preview) {
    this.preview = preview;
    return this;
  }

   /**
   * Get preview
   * @return preview
  **/
  @Schema(description = "")
  public String getPreview() {
    return preview;
  }

  protected void setPreview(String preview) {
    this.preview = preview;
  }


  protected Online meinTbContact(String meinTbContact) {
    this.meinTbContact = meinTbContact;
    return this;
  }

   /**
   * Get meinTbContact
   * @return meinTbContact
  **/
  @Schema(description = "")
  public String getMeinTbContact() {
    return meinTbContact;
  }

  protected void setMeinTbContact(String meinTbContact) {
    this.meinTbContact = meinTbContact;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Any Online passes, a Modifiable included, so a plain Online and a Modifiable with the same
    // fields are equal in both directions.
    if (!(o instanceof Online)) {
      return false;
    }
    Online online = (Online) o;
    // Compares all six fields with Objects.equals, so an incognito of null and one of false make
    // two otherwise identical objects unequal.
    return Objects.equals(this.type, online.type) &&
        Objects.equals(this.value, online.value) &&
        Objects.equals(this.incognito, online.incognito) &&
        Objects.equals(this.linktext, online.linktext) &&
        Objects.equals(this.preview, online.preview) &&
        Objects.equals(this.meinTbContact, online.meinTbContact);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields in the order equals checks them, keeping equal objects at equal
    // hash codes.
    return java.util.Objects.hash(type, value, incognito, linktext, preview, meinTbContact);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Online {\n");
    
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    // An unset flag prints as null, which tells it apart from an explicit false.
    sb.append("    incognito: ").append(toIndentedString(incognito)).append("\n");
    sb.append("    linktext: ").append(toIndentedString(linktext)).append("\n");
    sb.append("    preview: ").append(toIndentedString(preview)).append("\n");
    sb.append("    meinTbContact: ").append(toIndentedString(meinTbContact)).append("\n");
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
    // Values are single-line strings or a Boolean, so in practice this only turns null into the
    // text null.
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * Public subclass exposing the six protected mutators. Each override delegates to super, so
   * equality and printing still run on the base fields.
   */
  public static class Modifiable extends Online {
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
	public Modifiable incognito(Boolean incognito) {
		super.incognito(incognito);
		return this;
	}

	@Override
	public void setIncognito(Boolean incognito) {
		super.setIncognito(incognito);
	}

	@Override
	public Modifiable linktext(String linktext) {
		super.linktext(linktext);
		return this;
	}

	@Override
	public void setLinktext(String linktext) {
		super.setLinktext(linktext);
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
	public Modifiable meinTbContact(String meinTbContact) {
		super.meinTbContact(meinTbContact);
		return this;
	}

	@Override
	public void setMeinTbContact(String meinTbContact) {
		super.setMeinTbContact(meinTbContact);
	}
	
	  /**
	   * Konstruktor für eine veränderbare Instanz
	   */
	  public Modifiable() {
		  super();
	  }
	  
	  /**
	   * Copies each field through the public setters, passing the incognito box unchanged so a
	   * null flag stays null. A null source leaves all six fields null.
	   */
	  public Modifiable(Online online) {
		  super();
		  if (online == null)
			  return;
		  setType(online.getType());
		  setValue(online.getValue());
		  setIncognito(online.isIncognito());
		  setLinktext(online.getLinktext());
		  setPreview(online.getPreview());
		  setMeinTbContact(online.getMeinTbContact());
	  }
  }
}
