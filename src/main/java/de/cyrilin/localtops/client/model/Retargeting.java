/*
 * Holds one retargeting entry carried as JSON: two headlines, a text, an image reference with its
 * width and height, an action with its type, view and action tracking values, a delay, a
 * modification stamp and whether a keyword selected it. Gson fills the private fields by
 * reflection from the keys named in @SerializedName, so reading a response does not go through the
 * protected mutators. Outside this package those mutators are reached only through the nested
 * Modifiable subclass, which builds an instance from scratch or copies an existing Retargeting.
 * equals, hashCode and toString all work over the same fourteen fields.
 */
package de.cyrilin.localtops.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

// Retargetings

@Schema(description = "Retargeting")
public class Retargeting implements Serializable {
	/**
	 * Fixed at 1. Java serialization compares this number with the one stored in a stream and
	 * rejects the stream on a mismatch, so change it only when old serialized instances should
	 * stop loading.
	 */
	private static final long serialVersionUID = 1L;

	
  /**
   * Every field starts as null, so a key absent from the JSON leaves its field null and the getter
   * returns null rather than a default value.
   */
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("modified")
  private String modified = null;

  /**
   * Boxed, so it has three states: true, false, or null when the key was missing.
   */
  @SerializedName("keywordTriggered")
  private Boolean keywordTriggered = null;

  /**
   * Also boxed, so unboxing getDelay() into an int throws NullPointerException when no delay was
   * sent.
   */
  @SerializedName("delay")
  private Integer delay = null;

  @SerializedName("headline1")
  private String headline1 = null;

  @SerializedName("headline2")
  private String headline2 = null;

  @SerializedName("text")
  private String text = null;

  @SerializedName("image")
  private String image = null;

  /**
   * Width and height are separate nullable values, and either can be null while the other is set,
   * so code that computes an aspect ratio must check both.
   */
  @SerializedName("imageWidth")
  private Integer imageWidth = null;

  @SerializedName("imageHeight")
  private Integer imageHeight = null;

  @SerializedName("actionType")
  private TeaserActionEnum actionType = null;

  @SerializedName("action")
  private String action = null;

  @SerializedName("viewTracking")
  private String viewTracking = null;

  @SerializedName("actionTracking")
  private String actionTracking = null;

  /**
   * Fluent mutator that returns this so calls can be chained. Because it is protected, only this
   * package and subclasses can call it, and Modifiable republishes it.
   */
  protected Retargeting id(Integer id) {
    this.id = id;
    return this;
  }


  @Schema(description = "ID des Datensatzes")
  public Integer getId() {
    return id;
  }

  protected void setId(Integer id) {
    this.id = id;
  }

  protected Retargeting modified(String modified) {
    this.modified = modified;
    return this;
  }


  /**
   * Returned exactly as received. Nothing here parses or compares it as a time, so ordering two
   * stamps is left to the caller.
   */
  @Schema(description = "letzte Änderung - der Client kann entscheiden, ob eine Grafik neu geladen werden muss")
  public String getModified() {
    return modified;
  }

  protected void setModified(String modified) {
    this.modified = modified;
  }

  protected Retargeting keywordTriggered(Boolean keywordTriggered) {
    this.keywordTriggered = keywordTriggered;
    return this;
  }


  @Schema(description = "Zeigt an, ob das Retargeting durch ein Keyword ausgewählt wurde")
  public Boolean isKeywordTriggered() {
    return keywordTriggered;
  }

  protected void setKeywordTriggered(Boolean keywordTriggered) {
    this.keywordTriggered = keywordTriggered;
  }

  protected Retargeting delay(Integer delay) {
    this.delay = delay;
    return this;
  }


  @Schema(description = "Zeitverzögerung in Minuten")
  public Integer getDelay() {
    return delay;
  }

  protected void setDelay(Integer delay) {
    this.delay = delay;
  }

  protected Retargeting headline1(String headline1) {
    this.headline1 = headline1;
    return this;
  }


  @Schema(description = "1. Überschrift")
  public String getHeadline1() {
    return headline1;
  }

  protected void setHeadline1(String headline1) {
    this.headline1 = headline1;
  }

  protected Retargeting headline2(String headline2) {
    this.headline2 = headline2;
    return this;
  }


  @Schema(description = "2. Überschrift")
  public String getHeadline2() {
    return headline2;
  }

  protected void setHeadline2(String headline2) {
    this.headline2 = headline2;
  }

  protected Retargeting text(String text) {
    this.text = text;
    return this;
  }


  @Schema(description = "Text")
  public String getText() {
    return text;
  }

  protected void setText(String text) {
    this.text = text;
  }

  protected Retargeting image(String image) {
    this.image = image;
    return this;
  }


  @Schema(description = "Bild")
  public String getImage() {
    return image;
  }

  protected void setImage(String image) {
    this.image = image;
  }

  protected Retargeting imageWidth(Integer imageWidth) {
    this.imageWidth = imageWidth;
    return this;
  }


  @Schema(description = "Bildbreite")
  public Integer getImageWidth() {
    return imageWidth;
  }

  protected void setImageWidth(Integer imageWidth) {
    this.imageWidth = imageWidth;
  }

  protected Retargeting imageHeight(Integer imageHeight) {
    this.imageHeight = imageHeight;
    return this;
  }


  @Schema(description = "Bildhöhe")
  public Integer getImageHeight() {
    return imageHeight;
  }

  protected void setImageHeight(Integer imageHeight) {
    this.imageHeight = imageHeight;
  }

  protected Retargeting actionType(TeaserActionEnum actionType) {
    this.actionType = actionType;
    return this;
  }


  @Schema(description = "")
  public TeaserActionEnum getActionType() {
    return actionType;
  }

  protected void setActionType(TeaserActionEnum actionType) {
    this.actionType = actionType;
  }

  protected Retargeting action(String action) {
    this.action = action;
    return this;
  }


  @Schema(description = "Aktion, z.B. bei Klick auf Link")
  public String getAction() {
    return action;
  }

  protected void setAction(String action) {
    this.action = action;
  }

  protected Retargeting viewTracking(String viewTracking) {
    this.viewTracking = viewTracking;
    return this;
  }


  @Schema(description = "View-Tracking bei Anzeige")
  public String getViewTracking() {
    return viewTracking;
  }

  protected void setViewTracking(String viewTracking) {
    this.viewTracking = viewTracking;
  }

  protected Retargeting actionTracking(String actionTracking) {
    this.actionTracking = actionTracking;
    return this;
  }


  @Schema(description = "Tracking, z.B. bei Klick auf Link")
  public String getActionTracking() {
    return actionTracking;
  }

  protected void setActionTracking(String actionTracking) {
    this.actionTracking = actionTracking;
  }


  /**
   * Short-circuits on identity, then compares each field in declaration order with Objects.equals,
   * where two nulls are equal, and returns false at the first mismatch.
   */
  @Override
  public boolean equals(java.lang.Object o) {
  	boolean result = true;
    if (this == o) {
      return true;
    }
    // Accepts any Retargeting, including a Modifiable, so a Retargeting and a Modifiable with the
    // same fields are equal in both directions.
    if (!(o instanceof Retargeting)) {
      return false;
    }
    Retargeting retargeting = (Retargeting) o;
    if(!Objects.equals(this.id, retargeting.id)) return false;
    if(!Objects.equals(this.modified, retargeting.modified)) return false;
    if(!Objects.equals(this.keywordTriggered, retargeting.keywordTriggered)) return false;
    if(!Objects.equals(this.delay, retargeting.delay)) return false;
    if(!Objects.equals(this.headline1, retargeting.headline1)) return false;
    if(!Objects.equals(this.headline2, retargeting.headline2)) return false;
    if(!Objects.equals(this.text, retargeting.text)) return false;
    if(!Objects.equals(this.image, retargeting.image)) return false;
    if(!Objects.equals(this.imageWidth, retargeting.imageWidth)) return false;
    if(!Objects.equals(this.imageHeight, retargeting.imageHeight)) return false;
    if(!Objects.equals(this.actionType, retargeting.actionType)) return false;
    if(!Objects.equals(this.action, retargeting.action)) return false;
    if(!Objects.equals(this.viewTracking, retargeting.viewTracking)) return false;
    if(!Objects.equals(this.actionTracking, retargeting.actionTracking)) return false;
    return result;
  }

  /**
   * Hashes exactly the fields that equals compares, in the same order, so equal instances hash
   * alike. Changing a field of a Modifiable after it is put in a HashSet or used as a HashMap key
   * changes its hash, and the collection can no longer find it.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, modified, keywordTriggered, delay, headline1, headline2, text, image, imageWidth, imageHeight, actionType, action, viewTracking, actionTracking);
  }

  /**
   * Writes the class name, then one field per line indented four spaces as name: value, then a
   * closing brace. For an instance with id 7 and every other field null, the second line reads "
   * id: 7" and the other field lines end in null.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Retargeting {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    modified: ").append(toIndentedString(modified)).append("\n");
    sb.append("    keywordTriggered: ").append(toIndentedString(keywordTriggered)).append("\n");
    sb.append("    delay: ").append(toIndentedString(delay)).append("\n");
    sb.append("    headline1: ").append(toIndentedString(headline1)).append("\n");
    sb.append("    headline2: ").append(toIndentedString(headline2)).append("\n");
    sb.append("    text: ").append(toIndentedString(text)).append("\n");
    sb.append("    image: ").append(toIndentedString(image)).append("\n");
    sb.append("    imageWidth: ").append(toIndentedString(imageWidth)).append("\n");
    sb.append("    imageHeight: ").append(toIndentedString(imageHeight)).append("\n");
    sb.append("    actionType: ").append(toIndentedString(actionType)).append("\n");
    sb.append("    action: ").append(toIndentedString(action)).append("\n");
    sb.append("    viewTracking: ").append(toIndentedString(viewTracking)).append("\n");
    sb.append("    actionTracking: ").append(toIndentedString(actionTracking)).append("\n");
    sb.append("}");
    return sb.toString();
}

  /**
   * Turns null into the text null and indents any line breaks inside a value by four more spaces,
   * so "a\nb" becomes "a\n    b" and a multi-line value stays aligned under its field name.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  
  /**
   * Mutable view of Retargeting. Each override widens a protected mutator to public and narrows
   * the fluent return type to Modifiable, so a chain such as new Modifiable().id(1).text(t) keeps
   * reaching the next public mutator.
   */
  public static class Modifiable extends Retargeting {
		@Override
		public Modifiable id(Integer id) {
			super.id(id);
			return this;
		}
		
		/**
		 * Plain setter widened to public. It only delegates to the base setter, so the field
		 * itself stays in Retargeting.
		 */
		@Override
		public void setId(Integer id) {
			super.setId(id);
		}
		
		@Override
		public Modifiable modified(String modified) {
			super.modified(modified);
			return this;
		}
		
		@Override
		public void setModified(String modified) {
			super.setModified(modified);
		}
		
		@Override
		public Modifiable keywordTriggered(Boolean keywordTriggered) {
			super.keywordTriggered(keywordTriggered);
			return this;
		}
		
		@Override
		public void setKeywordTriggered(Boolean keywordTriggered) {
			super.setKeywordTriggered(keywordTriggered);
		}
		
		@Override
		public Modifiable delay(Integer delay) {
			super.delay(delay);
			return this;
		}
		
		@Override
		public void setDelay(Integer delay) {
			super.setDelay(delay);
		}
		
		@Override
		public Modifiable headline1(String headline1) {
			super.headline1(headline1);
			return this;
		}
		
		@Override
		public void setHeadline1(String headline1) {
			super.setHeadline1(headline1);
		}
		
		@Override
		public Modifiable headline2(String headline2) {
			super.headline2(headline2);
			return this;
		}
		
		@Override
		public void setHeadline2(String headline2) {
			super.setHeadline2(headline2);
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
		public Modifiable image(String image) {
			super.image(image);
			return this;
		}
		
		@Override
		public void setImage(String image) {
			super.setImage(image);
		}
		
		@Override
		public Modifiable imageWidth(Integer imageWidth) {
			super.imageWidth(imageWidth);
			return this;
		}
		
		@Override
		public void setImageWidth(Integer imageWidth) {
			super.setImageWidth(imageWidth);
		}
		
		@Override
		public Modifiable imageHeight(Integer imageHeight) {
			super.imageHeight(imageHeight);
			return this;
		}
		
		@Override
		public void setImageHeight(Integer imageHeight) {
			super.setImageHeight(imageHeight);
		}
		
		@Override
		public Modifiable actionType(TeaserActionEnum actionType) {
			super.actionType(actionType);
			return this;
		}
		
		@Override
		public void setActionType(TeaserActionEnum actionType) {
			super.setActionType(actionType);
		}
		
		@Override
		public Modifiable action(String action) {
			super.action(action);
			return this;
		}
		
		@Override
		public void setAction(String action) {
			super.setAction(action);
		}
		
		@Override
		public Modifiable viewTracking(String viewTracking) {
			super.viewTracking(viewTracking);
			return this;
		}
		
		@Override
		public void setViewTracking(String viewTracking) {
			super.setViewTracking(viewTracking);
		}
		
		@Override
		public Modifiable actionTracking(String actionTracking) {
			super.actionTracking(actionTracking);
			return this;
		}
		
		@Override
		public void setActionTracking(String actionTracking) {
			super.setActionTracking(actionTracking);
		}
		
		
		/**
		 * Starts with every field null, ready for the fluent or plain setters.
		 */
		public Modifiable() {}
		/**
		 * Copy constructor. A null source returns early and leaves all fields null instead of
		 * throwing.
		 */
		public Modifiable(Retargeting	retargeting) {
	    if (retargeting == null) {
	      return;
	    }
	    // Copies one field per setter through the public getters. Values are assigned as
	    // references, so the new instance shares the source's String, Integer and Boolean objects,
	    // all of which are immutable. A field added to Retargeting needs its own line here, or it
	    // is left null.
	    setId(retargeting.getId());
	    setModified(retargeting.getModified());
	    setKeywordTriggered(retargeting.isKeywordTriggered());
	    setDelay(retargeting.getDelay());
	    setHeadline1(retargeting.getHeadline1());
	    setHeadline2(retargeting.getHeadline2());
	    setText(retargeting.getText());
	    setImage(retargeting.getImage());
	    setImageWidth(retargeting.getImageWidth());
	    setImageHeight(retargeting.getImageHeight());
	    setActionType(retargeting.getActionType());
	    setAction(retargeting.getAction());
	    setViewTracking(retargeting.getViewTracking());
	    setActionTracking(retargeting.getActionTracking());
	  }
	}
}
