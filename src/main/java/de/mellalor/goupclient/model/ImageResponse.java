/*
 * Holds one image record as read from JSON with Gson, each field bound to a lowercase JSON key
 * through @SerializedName, plus an enum for the image type and a Modifiable subclass. Outside the
 * package the base class is read-only: getters are public, while fluent mutators and setters are
 * protected. Modifiable re-declares every mutator as public and returns itself from the fluent
 * ones, so code that needs to build or edit a record uses it instead. The image URL list is the
 * only field with extra state: the base getter hands out a cached unmodifiable view, while
 * Modifiable hands out the backing list itself.
 */
package de.mellalor.goupclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Every field starts null, so a missing JSON key and an explicit JSON null both leave the getter
 * returning null. Callers must null-check the boxed Boolean and Float values before unboxing them.
 */
public class ImageResponse  implements Serializable {
  
  /**
   * Fixed stream version for Java serialization; changing it makes instances serialized earlier
   * unreadable, with an InvalidClassException.
   */
  private static final long serialVersionUID = 1L;
/**
 * The annotation value is the JSON key. The Java field name can be renamed freely, but changing
 * the annotation string changes which key is read and written.
 */
@SerializedName("channel")
  private String channel = null;
  @SerializedName("contenttype")
  private String contenttype = null;
  /**
   * Timestamps are kept as raw strings, not parsed dates, so nothing checks their format on read
   * and an ill-formed value passes through unchanged.
   */
  @SerializedName("createts")
  private String createts = null;
  @SerializedName("deleted")
  private Boolean deleted = null;
  @SerializedName("deletets")
  private String deletets = null;
  @SerializedName("editts")
  private String editts = null;
  /**
   * The JSON key f_logo maps to fLogo, and its getter is named isFLogo, not getFLogo.
   */
  @SerializedName("f_logo")
  private Boolean fLogo = null;
  @SerializedName("id")
  private String id = null;
  /**
   * Filled through ImagetypeEnum.Adapter, so an unrecognised JSON string here ends up as null
   * rather than failing the read.
   */
  @SerializedName("imagetype")
  private ImagetypeEnum imagetype = null;
  /**
   * Backing list for the URLs. It may be null, it may be the very list a caller passed in, and
   * addImageurlsItem changes it in place.
   */
  @SerializedName("imageurls")
  private List<String> imageurls = null;
  @SerializedName("lastuserid")
  private String lastuserid = null;
  /**
   * Coordinates are strings as received; nothing here parses or range-checks them.
   */
  @SerializedName("latitude")
  private String latitude = null;
  @SerializedName("location")
  private LocationResponse location = null;
  @SerializedName("longitude")
  private String longitude = null;
  @SerializedName("modifyts")
  private String modifyts = null;
  /**
   * Boxed Float, so an absent score stays null instead of defaulting to 0.
   */
  @SerializedName("points")
  private Float points = null;
  @SerializedName("premiumpoints")
  private Float premiumpoints = null;
  @SerializedName("publishts")
  private String publishts = null;
  @SerializedName("remark")
  private String remark = null;
  @SerializedName("source")
  private String source = null;
  @SerializedName("status")
  private String status = null;
  @SerializedName("title")
  private String title = null;
  @SerializedName("user")
  private UserResponse user = null;
  @SerializedName("useragent")
  private String useragent = null;
  @SerializedName("userid")
  private String userid = null;
  /**
   * Cache for getImageurls: the wrapper it handed out and the list that wrapper was built over.
   * Both are transient, so neither Gson nor Java serialization writes them. After either kind of
   * read they start null, and the first getImageurls call rebuilds them.
   */
  private transient List<String> imageurlsUnmodifiable = null;
  private transient List<String> imageurlsReferencedByUnmodifiable = null;

  /**
   * Fluent mutator: it assigns the field and returns this so calls chain. Being protected, it
   * cannot be called from outside the package through the base type; Modifiable widens it to
   * public.
   */
  protected ImageResponse channel(String channel) {
    this.channel = channel;
    return this;
  }

   /**
   * the channel (or product) in which the object is generated (only mandatory for source dasoertliche). This property can&#39;t be updated!
   * @return channel
  **/
  @Schema(description = "the channel (or product) in which the object is generated (only mandatory for source dasoertliche). This property can't be updated!")
  public String getChannel() {
    return channel;
  }

  /**
   * Plain setter twin of the fluent method; both write the same field, and neither validates the
   * value.
   */
  protected void setChannel(String channel) {
    this.channel = channel;
  }

  protected ImageResponse contenttype(String contenttype) {
    this.contenttype = contenttype;
    return this;
  }

   /**
   * a supported mimeType of the image
   * @return contenttype
  **/
  @Schema(description = "a supported mimeType of the image")
  public String getContenttype() {
    return contenttype;
  }

  protected void setContenttype(String contenttype) {
    this.contenttype = contenttype;
  }

  protected ImageResponse createts(String createts) {
    this.createts = createts;
    return this;
  }

   /**
   * ISO 8601 timestamp of the date, the object was created
   * @return createts
  **/
  @Schema(description = "ISO 8601 timestamp of the date, the object was created")
  public String getCreatets() {
    return createts;
  }

  protected void setCreatets(String createts) {
    this.createts = createts;
  }

  protected ImageResponse deleted(Boolean deleted) {
    this.deleted = deleted;
    return this;
  }

   /**
   * Get deleted
   * @return deleted
  **/
  @Schema(description = "")
  public Boolean isDeleted() {
    return deleted;
  }

  protected void setDeleted(Boolean deleted) {
    this.deleted = deleted;
  }

  protected ImageResponse deletets(String deletets) {
    this.deletets = deletets;
    return this;
  }

   /**
   * Get deletets
   * @return deletets
  **/
  @Schema(description = "")
  public String getDeletets() {
    return deletets;
  }

  protected void setDeletets(String deletets) {
    this.deletets = deletets;
  }

  protected ImageResponse editts(String editts) {
    this.editts = editts;
    return this;
  }

   /**
   * ISO 8601 timestamp when the content of the object was last edited by the user (only set after updates)
   * @return editts
  **/
  @Schema(description = "ISO 8601 timestamp when the content of the object was last edited by the user (only set after updates)")
  public String getEditts() {
    return editts;
  }

  protected void setEditts(String editts) {
    this.editts = editts;
  }

  protected ImageResponse fLogo(Boolean fLogo) {
    this.fLogo = fLogo;
    return this;
  }

   /**
   * indicates if the image is a logo for a location owner
   * @return fLogo
  **/
  @Schema(description = "indicates if the image is a logo for a location owner")
  public Boolean isFLogo() {
    return fLogo;
  }

  protected void setFLogo(Boolean fLogo) {
    this.fLogo = fLogo;
  }

  protected ImageResponse id(String id) {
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


  /**
   * Setting the id does not change how equals compares records: id is just one of the twenty-five
   * fields compared, not an identity key.
   */
  protected void setId(String id) {
    this.id = id;
  }

  protected ImageResponse imagetype(ImagetypeEnum imagetype) {
    this.imagetype = imagetype;
    return this;
  }

   /**
   * the type of the image and where it belongs to
   * @return imagetype
  **/
  @Schema(description = "the type of the image and where it belongs to")
  public ImagetypeEnum getImagetype() {
    return imagetype;
  }

  protected void setImagetype(ImagetypeEnum imagetype) {
    this.imagetype = imagetype;
  }

  /**
   * Stores the caller's list by reference, not a copy, so the caller's later edits to that list
   * show up in this record and in any view getImageurls returned.
   */
  protected ImageResponse imageurls(List<String> imageurls) {
    this.imageurls = imageurls;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so on a fresh object addImageurlsItem("a") then
   * addImageurlsItem("b") gives ["a", "b"]. If a list was set earlier, the item is appended to
   * that very list. A fixed-size or unmodifiable list passed to imageurls therefore makes this
   * throw UnsupportedOperationException.
   */
  protected ImageResponse addImageurlsItem(String imageurlsItem) {
    if (this.imageurls == null) {
      this.imageurls = new ArrayList<String>();
    }
    this.imageurls.add(imageurlsItem);
    return this;
  }

   /**
   * a set of urls to scaled-down images
   * @return imageurls
  **/
  @Schema(description = "a set of urls to scaled-down images")
  public List<String> getImageurls() {
    // Reads the field once into a local, so the null test and the wrapping use the same reference.
    List<String> imageurls = this.imageurls;
    // This is a reference comparison, not equals: the cache is rebuilt only when the field points
    // at a different list object. For example, the first call with list L finds the recorded
    // reference null, wraps L and records L, and later calls with L reuse that wrapper. After
    // setImageurls(M) the check fails and M is wrapped. Because the wrapper is a view, items added
    // to L later still show through it without a rebuild.
    if (imageurls != this.imageurlsReferencedByUnmodifiable) {
      // A null field yields a null result, not an empty list. If the field is null and nothing was
      // cached yet, both references are null, the check above is false, and the cached null is
      // returned directly.
      this.imageurlsUnmodifiable = imageurls == null ? null : Collections.unmodifiableList(imageurls);
      this.imageurlsReferencedByUnmodifiable = this.imageurls;
    }
    return this.imageurlsUnmodifiable;
  }

  /**
   * Gives subclasses the raw backing list, skipping the unmodifiable wrapper;
   * Modifiable.getImageurls is built on it.
   */
  protected List<String> getImageurlsModifiable() {
    return this.imageurls;
  }

  /**
   * Leaves the cache fields alone; the next getImageurls call sees the new reference and rewraps
   * it.
   */
  protected void setImageurls(List<String> imageurls) {
    this.imageurls = imageurls;
  }

  protected ImageResponse lastuserid(String lastuserid) {
    this.lastuserid = lastuserid;
    return this;
  }

   /**
   * shows the ID of the user who last updated the object
   * @return lastuserid
  **/
  @Schema(description = "shows the ID of the user who last updated the object")
  public String getLastuserid() {
    return lastuserid;
  }

  protected void setLastuserid(String lastuserid) {
    this.lastuserid = lastuserid;
  }

  protected ImageResponse latitude(String latitude) {
    this.latitude = latitude;
    return this;
  }

   /**
   * latitude where the image was taken
   * @return latitude
  **/
  @Schema(description = "latitude where the image was taken")
  public String getLatitude() {
    return latitude;
  }

  protected void setLatitude(String latitude) {
    this.latitude = latitude;
  }

  /**
   * Nested objects are stored by reference, so the record and the caller share one
   * LocationResponse instance.
   */
  protected ImageResponse location(LocationResponse location) {
    this.location = location;
    return this;
  }

   /**
   * Get location
   * @return location
  **/
  @Schema(description = "")
  public LocationResponse getLocation() {
    return location;
  }

  protected void setLocation(LocationResponse location) {
    this.location = location;
  }

  protected ImageResponse longitude(String longitude) {
    this.longitude = longitude;
    return this;
  }

   /**
   * longitude where the image was taken
   * @return longitude
  **/
  @Schema(description = "longitude where the image was taken")
  public String getLongitude() {
    return longitude;
  }

  protected void setLongitude(String longitude) {
    this.longitude = longitude;
  }

  protected ImageResponse modifyts(String modifyts) {
    this.modifyts = modifyts;
    return this;
  }

   /**
   * ISO 8601 timestamp of the date, the object was updated in any way
   * @return modifyts
  **/
  @Schema(description = "ISO 8601 timestamp of the date, the object was updated in any way")
  public String getModifyts() {
    return modifyts;
  }

  protected void setModifyts(String modifyts) {
    this.modifyts = modifyts;
  }

  protected ImageResponse points(Float points) {
    this.points = points;
    return this;
  }

   /**
   * Get points
   * @return points
  **/
  @Schema(description = "")
  public Float getPoints() {
    return points;
  }

  protected void setPoints(Float points) {
    this.points = points;
  }

  protected ImageResponse premiumpoints(Float premiumpoints) {
    this.premiumpoints = premiumpoints;
    return this;
  }

   /**
   * Get premiumpoints
   * @return premiumpoints
  **/
  @Schema(description = "")
  public Float getPremiumpoints() {
    return premiumpoints;
  }

  protected void setPremiumpoints(Float premiumpoints) {
    this.premiumpoints = premiumpoints;
  }

  protected ImageResponse publishts(String publishts) {
    this.publishts = publishts;
    return this;
  }

   /**
   * ISO 8601 timestamp when the object was published first time (usually same as createts)
   * @return publishts
  **/
  @Schema(description = "ISO 8601 timestamp when the object was published first time (usually same as createts)")
  public String getPublishts() {
    return publishts;
  }

  protected void setPublishts(String publishts) {
    this.publishts = publishts;
  }

  protected ImageResponse remark(String remark) {
    this.remark = remark;
    return this;
  }

   /**
   * a note information for the image
   * @return remark
  **/
  @Schema(description = "a note information for the image")
  public String getRemark() {
    return remark;
  }

  protected void setRemark(String remark) {
    this.remark = remark;
  }

  protected ImageResponse source(String source) {
    this.source = source;
    return this;
  }

   /**
   * the source that created the object (can&#39;t be updated)
   * @return source
  **/
  @Schema(description = "the source that created the object (can't be updated)")
  public String getSource() {
    return source;
  }

  protected void setSource(String source) {
    this.source = source;
  }

  /**
   * A free string, not an enum, so values other than the documented ones are accepted and kept as
   * they are.
   */
  protected ImageResponse status(String status) {
    this.status = status;
    return this;
  }

   /**
   * Status for object with status field (not user).  active is used for an active object that is displayed in the portal.  notvalidated is used for an object, where the user also hasn&#39;t been activated (See UserStatus Model).  suppressed is used for an object that is suspended
   * @return status
  **/
  @Schema(description = "Status for object with status field (not user).  active is used for an active object that is displayed in the portal.  notvalidated is used for an object, where the user also hasn't been activated (See UserStatus Model).  suppressed is used for an object that is suspended")
  public String getStatus() {
    return status;
  }

  protected void setStatus(String status) {
    this.status = status;
  }

  protected ImageResponse title(String title) {
    this.title = title;
    return this;
  }

   /**
   * the title of the image
   * @return title
  **/
  @Schema(description = "the title of the image")
  public String getTitle() {
    return title;
  }

  protected void setTitle(String title) {
    this.title = title;
  }

  protected ImageResponse user(UserResponse user) {
    this.user = user;
    return this;
  }

   /**
   * Get user
   * @return user
  **/
  @Schema(description = "")
  public UserResponse getUser() {
    return user;
  }

  protected void setUser(UserResponse user) {
    this.user = user;
  }

  protected ImageResponse useragent(String useragent) {
    this.useragent = useragent;
    return this;
  }

   /**
   * the user-agent, the user is using at creation time
   * @return useragent
  **/
  @Schema(description = "the user-agent, the user is using at creation time")
  public String getUseragent() {
    return useragent;
  }

  protected void setUseragent(String useragent) {
    this.useragent = useragent;
  }

  protected ImageResponse userid(String userid) {
    this.userid = userid;
    return this;
  }

   /**
   * ID of the user who created the object
   * @return userid
  **/
  @Schema(description = "ID of the user who created the object")
  public String getUserid() {
    return userid;
  }


  protected void setUserid(String userid) {
    this.userid = userid;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    // Same-object shortcut; otherwise the comparison continues field by field below.
    if (this == o) {
      return true;
    }
    // Any ImageResponse passes, a Modifiable included, so a plain ImageResponse and a Modifiable
    // with the same fields are equal in both directions.
    if (!(o instanceof ImageResponse)) {
      return false;
    }
    ImageResponse imageResponse = (ImageResponse) o;
    // Compares all twenty-five data fields with Objects.equals, so two nulls match. The two
    // transient cache fields are left out, so a record whose view was already built equals one
    // whose view was not. imageurls compares by List.equals, meaning the same elements in the same
    // order; location and user rely on their own equals.
    return Objects.equals(channel, imageResponse.channel) &&
        Objects.equals(contenttype, imageResponse.contenttype) &&
        Objects.equals(createts, imageResponse.createts) &&
        Objects.equals(deleted, imageResponse.deleted) &&
        Objects.equals(deletets, imageResponse.deletets) &&
        Objects.equals(editts, imageResponse.editts) &&
        Objects.equals(fLogo, imageResponse.fLogo) &&
        Objects.equals(id, imageResponse.id) &&
        Objects.equals(imagetype, imageResponse.imagetype) &&
        Objects.equals(imageurls, imageResponse.imageurls) &&
        Objects.equals(lastuserid, imageResponse.lastuserid) &&
        Objects.equals(latitude, imageResponse.latitude) &&
        Objects.equals(location, imageResponse.location) &&
        Objects.equals(longitude, imageResponse.longitude) &&
        Objects.equals(modifyts, imageResponse.modifyts) &&
        Objects.equals(points, imageResponse.points) &&
        Objects.equals(premiumpoints, imageResponse.premiumpoints) &&
        Objects.equals(publishts, imageResponse.publishts) &&
        Objects.equals(remark, imageResponse.remark) &&
        Objects.equals(source, imageResponse.source) &&
        Objects.equals(status, imageResponse.status) &&
        Objects.equals(title, imageResponse.title) &&
        Objects.equals(user, imageResponse.user) &&
        Objects.equals(useragent, imageResponse.useragent) &&
        Objects.equals(userid, imageResponse.userid);
  }

  @Override
  public int hashCode() {
    // Hashes the same twenty-five fields that equals compares, which keeps equal objects on equal
    // hashes. The list and nested objects can change, and changing them after a record is put in a
    // HashSet or used as a HashMap key means it can no longer be found there.
    return Objects.hash(channel, contenttype, createts, deleted, deletets, editts, fLogo, id, imagetype, imageurls, lastuserid, latitude, location, longitude, modifyts, points, premiumpoints, publishts, remark, source, status, title, user, useragent, userid);
  }

  @Override
  public String toString() {
    // Produces one "name: value" line per field inside "class ImageResponse { ... }", with nested
    // values indented by toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class ImageResponse {\n");
    
    sb.append("    channel: ").append(toIndentedString(channel)).append("\n");
    sb.append("    contenttype: ").append(toIndentedString(contenttype)).append("\n");
    sb.append("    createts: ").append(toIndentedString(createts)).append("\n");
    sb.append("    deleted: ").append(toIndentedString(deleted)).append("\n");
    sb.append("    deletets: ").append(toIndentedString(deletets)).append("\n");
    sb.append("    editts: ").append(toIndentedString(editts)).append("\n");
    sb.append("    fLogo: ").append(toIndentedString(fLogo)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    imagetype: ").append(toIndentedString(imagetype)).append("\n");
    sb.append("    imageurls: ").append(toIndentedString(imageurls)).append("\n");
    sb.append("    lastuserid: ").append(toIndentedString(lastuserid)).append("\n");
    sb.append("    latitude: ").append(toIndentedString(latitude)).append("\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
    sb.append("    longitude: ").append(toIndentedString(longitude)).append("\n");
    sb.append("    modifyts: ").append(toIndentedString(modifyts)).append("\n");
    sb.append("    points: ").append(toIndentedString(points)).append("\n");
    sb.append("    premiumpoints: ").append(toIndentedString(premiumpoints)).append("\n");
    sb.append("    publishts: ").append(toIndentedString(publishts)).append("\n");
    sb.append("    remark: ").append(toIndentedString(remark)).append("\n");
    sb.append("    source: ").append(toIndentedString(source)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
    sb.append("    useragent: ").append(toIndentedString(useragent)).append("\n");
    sb.append("    userid: ").append(toIndentedString(userid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Renders null as the text "null" and indents every line after the first by four spaces. A
   * nested value whose toString is "class X {\n  a\n}" becomes "class X {\n      a\n    }", so it
   * lines up under its field name.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * the type of the image and where it belongs to
   */
  @JsonAdapter(ImagetypeEnum.Adapter.class)
  public enum ImagetypeEnum {
    
    /**
     * Each constant carries the exact string used on the wire. fromValue and the Adapter match on
     * that string, not on the constant name.
     */
    LOCATION("location"),
    
    AVATAR("avatar");

    private String value;

    ImagetypeEnum(String value) {
      this.value = value;
    }

    /**
     * Gives the wire string, the same text toString returns.
     */
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire string, so AVATAR prints as "avatar", not "AVATAR".
      return String.valueOf(value);
    }

    /**
     * Scans both constants with a case-sensitive equals, so "Avatar" or null input returns null
     * instead of throwing.
     */
    public static ImagetypeEnum fromValue(String input) {
      for (ImagetypeEnum b : ImagetypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<ImagetypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ImagetypeEnum enumeration) throws IOException {
        // Writes the wire string as a JSON string, so LOCATION becomes "location".
        jsonWriter.value(String.valueOf(enumeration.getValue()));
      }

      @Override
      public ImagetypeEnum read(final JsonReader jsonReader) throws IOException {
        // Reads a JSON string and maps it through fromValue, so an unknown string becomes null in
        // the model rather than an exception.
        String value =  jsonReader.nextString();
        return ImagetypeEnum.fromValue(String.valueOf(value));
      }
    }
  }
  
  /**
   * Editable variant that widens every protected mutator to public. It adds no fields, so equals
   * and hashCode treat it exactly like the base class.
   */
  public static class Modifiable extends ImageResponse  {

        @Override
        public Modifiable channel(String channel) {
          super.channel(channel);
          return this;
        }
        
        /**
         * Overrides only to widen access; the assignment itself happens in the base class.
         */
        @Override
        public void setChannel(String channel) {
          super.setChannel(channel);
        }
    
        @Override
        public Modifiable contenttype(String contenttype) {
          super.contenttype(contenttype);
          return this;
        }
        
        @Override
        public void setContenttype(String contenttype) {
          super.setContenttype(contenttype);
        }
    
        @Override
        public Modifiable createts(String createts) {
          super.createts(createts);
          return this;
        }
        
        @Override
        public void setCreatets(String createts) {
          super.setCreatets(createts);
        }
    
        @Override
        public Modifiable deleted(Boolean deleted) {
          super.deleted(deleted);
          return this;
        }
        
        @Override
        public void setDeleted(Boolean deleted) {
          super.setDeleted(deleted);
        }
    
        @Override
        public Modifiable deletets(String deletets) {
          super.deletets(deletets);
          return this;
        }
        
        @Override
        public void setDeletets(String deletets) {
          super.setDeletets(deletets);
        }
    
        @Override
        public Modifiable editts(String editts) {
          super.editts(editts);
          return this;
        }
        
        @Override
        public void setEditts(String editts) {
          super.setEditts(editts);
        }
    
        @Override
        public Modifiable fLogo(Boolean fLogo) {
          super.fLogo(fLogo);
          return this;
        }
        
        @Override
        public void setFLogo(Boolean fLogo) {
          super.setFLogo(fLogo);
        }
    
        @Override
        public Modifiable id(String id) {
          super.id(id);
          return this;
        }
        
        @Override
        public void setId(String id) {
          super.setId(id);
        }
    
        @Override
        public Modifiable imagetype(ImagetypeEnum imagetype) {
          super.imagetype(imagetype);
          return this;
        }
        
        @Override
        public void setImagetype(ImagetypeEnum imagetype) {
          super.setImagetype(imagetype);
        }
    
        @Override
        public Modifiable imageurls(List<String> imageurls) {
          super.imageurls(imageurls);
          return this;
        }
        
        /**
         * Same lazy creation and in-place append as the base method, but returns the Modifiable so
         * chains keep public access.
         */
        @Override
        public Modifiable addImageurlsItem(String imageurlsItem) {
          super.addImageurlsItem(imageurlsItem);
          return this;
        }

        @Override
        public List<String> getImageurls() {
          return getImageurlsModifiable();
        }
        
        @Override
        public void setImageurls(List<String> imageurls) {
          super.setImageurls(imageurls);
        }
    
        @Override
        public Modifiable lastuserid(String lastuserid) {
          super.lastuserid(lastuserid);
          return this;
        }
        
        @Override
        public void setLastuserid(String lastuserid) {
          super.setLastuserid(lastuserid);
        }
    
        @Override
        public Modifiable latitude(String latitude) {
          super.latitude(latitude);
          return this;
        }
        
        @Override
        public void setLatitude(String latitude) {
          super.setLatitude(latitude);
        }
    
        @Override
        public Modifiable location(LocationResponse location) {
          super.location(location);
          return this;
        }
        
        @Override
        public void setLocation(LocationResponse location) {
          super.setLocation(location);
        }
    
        @Override
        public Modifiable longitude(String longitude) {
          super.longitude(longitude);
          return this;
        }
        
        @Override
        public void setLongitude(String longitude) {
          super.setLongitude(longitude);
        }
    
        @Override
        public Modifiable modifyts(String modifyts) {
          super.modifyts(modifyts);
          return this;
        }
        
        @Override
        public void setModifyts(String modifyts) {
          super.setModifyts(modifyts);
        }
    
        @Override
        public Modifiable points(Float points) {
          super.points(points);
          return this;
        }
        
        @Override
        public void setPoints(Float points) {
          super.setPoints(points);
        }
    
        @Override
        public Modifiable premiumpoints(Float premiumpoints) {
          super.premiumpoints(premiumpoints);
          return this;
        }
        
        @Override
        public void setPremiumpoints(Float premiumpoints) {
          super.setPremiumpoints(premiumpoints);
        }
    
        @Override
        public Modifiable publishts(String publishts) {
          super.publishts(publishts);
          return this;
        }
        
        @Override
        public void setPublishts(String publishts) {
          super.setPublishts(publishts);
        }
    
        @Override
        public Modifiable remark(String remark) {
          super.remark(remark);
          return this;
        }
        
        @Override
        public void setRemark(String remark) {
          super.setRemark(remark);
        }
    
        @Override
        public Modifiable source(String source) {
          super.source(source);
          return this;
        }
        
        @Override
        public void setSource(String source) {
          super.setSource(source);
        }
    
        @Override
        public Modifiable status(String status) {
          super.status(status);
          return this;
        }
        
        @Override
        public void setStatus(String status) {
          super.setStatus(status);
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
        public Modifiable user(UserResponse user) {
          super.user(user);
          return this;
        }
        
        @Override
        public void setUser(UserResponse user) {
          super.setUser(user);
        }
    
        @Override
        public Modifiable useragent(String useragent) {
          super.useragent(useragent);
          return this;
        }
        
        @Override
        public void setUseragent(String useragent) {
          super.setUseragent(useragent);
        }
    
        @Override
        public Modifiable userid(String userid) {
          super.userid(userid);
          return this;
        }
        
        @Override
        public void setUserid(String userid) {
          super.setUserid(userid);
        }
  
  }

}
