/*
 * A Gson-mapped model of an image request: each field is bound to a JSON key by @SerializedName,
 * and four nested enums each carry their wire string plus a TypeAdapter that writes and reads only
 * that string. The base class exposes public getters, but most of its fluent and set methods are
 * protected. The nested Modifiable subclass re-declares those methods as public and returns itself
 * from the fluent ones, so callers build and edit instances through it. The base getter for
 * thumborfileformat hands out a cached read-only view, while Modifiable hands out the live list.
 * equals, hashCode and toString all cover the same fifteen serialized fields.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ImageRequest implements Serializable {
  /**
   * The class is Serializable with a fixed version id; the two transient cache fields further down
   * are left out of Java serialization, and Gson also skips transient fields by default.
   */
  private static final long serialVersionUID = 1L;

    /**
   * the channel (or product) in which the object is generated (only mandatory for source dasoertliche). This property can&#39;t be updated!
   */
  @JsonAdapter(ChannelEnum.Adapter.class)
  public enum ChannelEnum {
    
    /**
     * Each constant's constructor argument is the exact string written to and expected from JSON,
     * not the constant name; for example WEB travels as "tb_web".
     */
    IPHONE("tb_iphone"),
    
    ANDROID("tb_android"),
    
    MOBILE("tb_mobile"),
    
    WEB("tb_web");

    /**
     * Assigned only in the constructor, so each constant keeps its wire string for its whole life.
     */
    private String value;

    ChannelEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans values() in declaration order and compares with a case-sensitive equals, so "tb_web"
     * maps to WEB but "TB_WEB" or "web" give null. A null argument also yields null, because
     * equals(null) is false for every constant. The method never throws for unknown input.
     */
    public static ChannelEnum fromValue(String value) {
      for (ChannelEnum b : ChannelEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<ChannelEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ChannelEnum enumeration) throws IOException {
        // Writes the wire string, for example "tb_iphone" for IPHONE, as a JSON string value.
        jsonWriter.value(String.valueOf(enumeration.getValue()));
      }

      @Override
      public ChannelEnum read(final JsonReader jsonReader) throws IOException {
        // The token is read as a string and passed to fromValue, so an unrecognised channel in
        // incoming JSON becomes a null field rather than a parse error.
        String value = jsonReader.nextString();
        return ChannelEnum.fromValue(value);
      }
    }
  }

    @SerializedName("channel")
    private ChannelEnum channel = null;

    @SerializedName("contenttype")
    private String contenttype = null;

    /**
     * This is the only collection field created non-null. putExternallocationidsItem therefore
     * works on a fresh instance. The map is also written as {} rather than being left out like the
     * null fields, which Gson omits by default.
     */
    @SerializedName("externallocationids")
    private Map<String, String> externallocationids = new HashMap<String, String>();

    /**
     * A boxed Boolean, so null means "not given" and the key is omitted, while true and false are
     * both sent explicitly.
     */
    @SerializedName("f_logo")
    private Boolean fLogo = null;

    /**
   * the type of the image and where it belongs to
   */
  @JsonAdapter(ImagetypeEnum.Adapter.class)
  public enum ImagetypeEnum {
    
    /**
     * As with the channel enum, the lowercase wire string is what appears in JSON, for example
     * "avatar" for AVATAR.
     */
    LOCATION("location"),
    
    AVATAR("avatar");

    private String value;

    ImagetypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Same exact-match scan as the other enums: an unknown or null value returns null instead of
     * throwing.
     */
    public static ImagetypeEnum fromValue(String value) {
      for (ImagetypeEnum b : ImagetypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return null;
    }

    /**
     * Gson picks this adapter through the enum's annotation, so the wire strings, not the constant
     * names, are read and written.
     */
    public static class Adapter extends TypeAdapter<ImagetypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ImagetypeEnum enumeration) throws IOException {
        jsonWriter.value(String.valueOf(enumeration.getValue()));
      }

      @Override
      public ImagetypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return ImagetypeEnum.fromValue(value);
      }
    }
  }

    @SerializedName("imagetype")
    private ImagetypeEnum imagetype = null;

    /**
     * Latitude and longitude are kept as strings and passed through unparsed, so no numeric range
     * or format is checked here.
     */
    @SerializedName("latitude")
    private String latitude = null;

    @SerializedName("longitude")
    private String longitude = null;

    @SerializedName("refreshtoken")
    private String refreshtoken = null;

    @SerializedName("remark")
    private String remark = null;

    /**
   * the source that created the object (can&#39;t be updated)
   */
  @JsonAdapter(SourceEnum.Adapter.class)
  public enum SourceEnum {
    
    /**
     * The wire strings are the lowercase names, for example "dasoertliche" for DASOERTLICHE, and
     * they must match exactly when read back.
     */
    GOLOCAL("golocal"),
    
    DASOERTLICHE("dasoertliche"),
    
    GELBESEITEN("gelbeseiten"),
    
    DRALALIN("dralalin"),
    
    GOYELLOW("goyellow"),
    
    HAMBURGDE("hamburgde");

    private String value;

    SourceEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Returns null for any string that is not one of the six wire values, so a mistyped source
     * silently deserializes to a null field.
     */
    public static SourceEnum fromValue(String value) {
      for (SourceEnum b : SourceEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<SourceEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final SourceEnum enumeration) throws IOException {
        jsonWriter.value(String.valueOf(enumeration.getValue()));
      }

      @Override
      public SourceEnum read(final JsonReader jsonReader) throws IOException {
        // Reading delegates to fromValue, so the same exact, case-sensitive matching applies to
        // incoming JSON.
        String value = jsonReader.nextString();
        return SourceEnum.fromValue(value);
      }
    }
  }

    @SerializedName("source")
    private SourceEnum source = null;

    /**
   * Status for object with status field (not user).  active is used for an active object that is displayed in the portal.  notvalidated is used for an object, where the user also hasn&#39;t been activated (See UserStatus Model).  suppressed is used for an object that is suspended
   */
  @JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
    
    /**
     * The three wire strings are lowercase; reading back needs the exact same spelling.
     */
    ACTIVE("active"),
    
    NOTVALIDATED("notvalidated"),
    
    SUPPRESSED("suppressed");

    private String value;

    StatusEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * An exact-match lookup: "active" gives ACTIVE, while "Active" or null gives null.
     */
    public static StatusEnum fromValue(String value) {
      for (StatusEnum b : StatusEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<StatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final StatusEnum enumeration) throws IOException {
        jsonWriter.value(String.valueOf(enumeration.getValue()));
      }

      @Override
      public StatusEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return StatusEnum.fromValue(value);
      }
    }
  }

    @SerializedName("status")
    private StatusEnum status = null;

    /**
     * The field stays null until a list is set or the first item is added. In that state the key
     * is omitted from the JSON, unlike the always-present externallocationids map.
     */
    @SerializedName("thumborfileformat")
    private List<String> thumborfileformat = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("useragent")
    private String useragent = null;

    @SerializedName("userid")
    private String userid = null;

    /**
     * This fluent setter is protected and returns this for chaining. Modifiable overrides it as
     * public with a Modifiable return type, so outside callers reach it through that subclass.
     */
    protected ImageRequest channel(ChannelEnum channel) {
        this.channel = channel;
        return this;
    }

   /**
   * the channel (or product) in which the object is generated (only mandatory for source dasoertliche). This property can&#39;t be updated!
   * @return channel
  **/
    @Schema(required = true, description = "the channel (or product) in which the object is generated (only mandatory for source dasoertliche). This property can't be updated!")
  public ChannelEnum getChannel() {
    return channel;
  }

    protected void setChannel(ChannelEnum channel) {
        this.channel = channel;
    }

    protected ImageRequest contenttype(String contenttype) {
        this.contenttype = contenttype;
        return this;
    }

   /**
   * a supported mimeType of the image
   * @return contenttype
  **/
    @Schema(required = true, description = "a supported mimeType of the image")
  public String getContenttype() {
    return contenttype;
  }

    protected void setContenttype(String contenttype) {
        this.contenttype = contenttype;
    }

    /**
     * The given map is stored by reference, not copied, so later changes to it show up in this
     * request. Passing null makes a later putExternallocationidsItem throw a NullPointerException.
     */
    public ImageRequest externallocationids(Map<String, String> externallocationids) {
        this.externallocationids = externallocationids;
        return this;
    }

    /**
     * The entry goes into whatever map is currently held. A repeated key replaces the earlier
     * value. If an unmodifiable map was passed to externallocationids, the put throws
     * UnsupportedOperationException.
     */
    public ImageRequest putExternallocationidsItem(String key, String externallocationidsItem) {
        this.externallocationids.put(key, externallocationidsItem);
        return this;
    }

   /**
   * a map of external IDs of the location, the image belongs to, e.g. IDs from other plattforms. Only required if imagetype is &#39;location&#39;
   * @return externallocationids
  **/
    @Schema(required = true, description = "a map of external IDs of the location, the image belongs to, e.g. IDs from other plattforms. Only required if imagetype is 'location'")
  public Map<String, String> getExternallocationids() {
    // Returns the live map, so callers can change the request's IDs through it, unlike the
    // read-only list that the base getThumborfileformat returns.
    return externallocationids;
  }

  public void setExternallocationids(Map<String, String> externallocationids) {
    this.externallocationids = externallocationids;
  }

    protected ImageRequest fLogo(Boolean fLogo) {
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

    protected ImageRequest imagetype(ImagetypeEnum imagetype) {
        this.imagetype = imagetype;
        return this;
    }

   /**
   * the type of the image and where it belongs to
   * @return imagetype
  **/
    @Schema(required = true, description = "the type of the image and where it belongs to")
  public ImagetypeEnum getImagetype() {
    return imagetype;
  }

    protected void setImagetype(ImagetypeEnum imagetype) {
        this.imagetype = imagetype;
    }

    protected ImageRequest latitude(String latitude) {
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

    protected ImageRequest longitude(String longitude) {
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

    protected ImageRequest refreshtoken(String refreshtoken) {
        this.refreshtoken = refreshtoken;
        return this;
    }

   /**
   * Refresh token of the user who created the object (only mandatory for source dasoertliche)
   * @return refreshtoken
  **/
    @Schema(required = true, description = "Refresh token of the user who created the object (only mandatory for source dasoertliche)")
  public String getRefreshtoken() {
    return refreshtoken;
  }

    protected void setRefreshtoken(String refreshtoken) {
        this.refreshtoken = refreshtoken;
    }

    protected ImageRequest remark(String remark) {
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

    protected ImageRequest source(SourceEnum source) {
        this.source = source;
        return this;
    }

   /**
   * the source that created the object (can&#39;t be updated)
   * @return source
  **/
    @Schema(required = true, description = "the source that created the object (can't be updated)")
  public SourceEnum getSource() {
    return source;
  }

    protected void setSource(SourceEnum source) {
        this.source = source;
    }

    protected ImageRequest status(StatusEnum status) {
        this.status = status;
        return this;
    }

   /**
   * Status for object with status field (not user).  active is used for an active object that is displayed in the portal.  notvalidated is used for an object, where the user also hasn&#39;t been activated (See UserStatus Model).  suppressed is used for an object that is suspended
   * @return status
  **/
    @Schema(required = true, description = "Status for object with status field (not user).  active is used for an active object that is displayed in the portal.  notvalidated is used for an object, where the user also hasn't been activated (See UserStatus Model).  suppressed is used for an object that is suspended")
  public StatusEnum getStatus() {
    return status;
  }

    protected void setStatus(StatusEnum status) {
        this.status = status;
    }

    protected ImageRequest thumborfileformat(List<String> thumborfileformat) {
        this.thumborfileformat = thumborfileformat;
        return this;
    }

    /**
     * Creates an ArrayList on first use, so addThumborfileformatItem("700x500/smart/") on a fresh
     * object gives a one-element list. Adding to an existing list keeps the list's identity, so a
     * view already cached by getThumborfileformat wraps the same list and shows the new item.
     */
    protected ImageRequest addThumborfileformatItem(String thumborfileformatItem) {
        if (this.thumborfileformat == null) {
            this.thumborfileformat = new ArrayList<String>();
        }
        this.thumborfileformat.add(thumborfileformatItem);
        return this;
    }

  /**
   * These fields cache the read-only wrapper together with the exact list it wraps, so the base
   * getter does not build a new wrapper on every call.
   */
  private transient List<String> thumborfileformatUnmodifiable = null;
  private transient List<String> thumborfileformatReferencedByUnmodifiable = null;

   /**
   * a list of file formats for thumbor, to create a image in different sizes, e.g. &#39;700x500/smart/&#39;. This attribute will not be stored in the database.  Available format:  &#39;100x200/&#39;  &#39;trim/100x200/&#39;  &#39;100x200/smart/&#39;  &#39;trim/100x200/smart/&#39;  &#39;(full-)fit-in/100x200/&#39;  &#39;trim/(full-)fit-in/100x200/&#39; 
   * @return thumborfileformat
  **/
    @Schema(description = "a list of file formats for thumbor, to create a image in different sizes, e.g. '700x500/smart/'. This attribute will not be stored in the database.  Available format:  '100x200/'  'trim/100x200/'  '100x200/smart/'  'trim/100x200/smart/'  '(full-)fit-in/100x200/'  'trim/(full-)fit-in/100x200/' ")
  public List<String> getThumborfileformat() {
    // The check compares references, not contents. The view is rebuilt only when the field points
    // at a different list object. Trace: after the list is set to A, the first call wraps A as
    // view V and records A; later calls return V. After setThumborfileformat(B), the next call
    // wraps B. After setting null, it caches a null view. At the start both fields are null, so
    // the getter returns null without building anything.
    if (this.thumborfileformat != this.thumborfileformatReferencedByUnmodifiable) {
      this.thumborfileformatUnmodifiable = this.thumborfileformat == null ? null : Collections.unmodifiableList(this.thumborfileformat);
      this.thumborfileformatReferencedByUnmodifiable = this.thumborfileformat;
    }
    return this.thumborfileformatUnmodifiable;
  }
  /**
   * Gives subclasses the backing list itself; Modifiable's getter returns this directly.
   */
  protected List<String> getThumborfileformatModifiable() { return thumborfileformat; }

    protected void setThumborfileformat(List<String> thumborfileformat) {
        this.thumborfileformat = thumborfileformat;
    }

    protected ImageRequest title(String title) {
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

    protected ImageRequest useragent(String useragent) {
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

    protected ImageRequest userid(String userid) {
        this.userid = userid;
        return this;
    }

   /**
   * ID of the user who created the object
   * @return userid
  **/
    @Schema(required = true, description = "ID of the user who created the object")
  public String getUserid() {
    return userid;
  }

    protected void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Fields are compared directly, not through the getters, and the transient view caches are
     * ignored. Two requests that differ only in whether a cached view has been built are therefore
     * equal.
     */
    @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    // Any ImageRequest passes, a Modifiable included, so a plain ImageRequest and a Modifiable with
    // the same fields are equal in both directions.
    if (!(o instanceof ImageRequest)) {
      return false;
    }
    final ImageRequest imageRequest = (ImageRequest) o;
    // The list comparison depends on element order, while the map comparison ignores entry order,
    // so reordered thumbor formats make two requests unequal but reordered external IDs do not.
    return Objects.equals(this.channel, imageRequest.channel) &&
        Objects.equals(this.contenttype, imageRequest.contenttype) &&
        Objects.equals(this.externallocationids, imageRequest.externallocationids) &&
        Objects.equals(this.fLogo, imageRequest.fLogo) &&
        Objects.equals(this.imagetype, imageRequest.imagetype) &&
        Objects.equals(this.latitude, imageRequest.latitude) &&
        Objects.equals(this.longitude, imageRequest.longitude) &&
        Objects.equals(this.refreshtoken, imageRequest.refreshtoken) &&
        Objects.equals(this.remark, imageRequest.remark) &&
        Objects.equals(this.source, imageRequest.source) &&
        Objects.equals(this.status, imageRequest.status) &&
        Objects.equals(this.thumborfileformat, imageRequest.thumborfileformat) &&
        Objects.equals(this.title, imageRequest.title) &&
        Objects.equals(this.useragent, imageRequest.useragent) &&
        Objects.equals(this.userid, imageRequest.userid);
  }

  @Override
  public int hashCode() {
    // Hashes the same fifteen fields that equals compares, so equal requests hash alike. Because
    // these fields are mutable, changing a request after putting it in a hash-based collection can
    // make it unfindable there.
    return Objects.hash(channel, contenttype, externallocationids, fLogo, imagetype, latitude, longitude, refreshtoken, remark, source, status, thumborfileformat, title, useragent, userid);
  }

  /**
   * Prints one line per field in declaration order, wrapped in "class ImageRequest { ... }".
   * Values are passed through toIndentedString so that multi-line nested values stay aligned under
   * their field.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ImageRequest {\n");
    
    sb.append("    channel: ").append(toIndentedString(channel)).append("\n");
    sb.append("    contenttype: ").append(toIndentedString(contenttype)).append("\n");
    sb.append("    externallocationids: ").append(toIndentedString(externallocationids)).append("\n");
    sb.append("    fLogo: ").append(toIndentedString(fLogo)).append("\n");
    sb.append("    imagetype: ").append(toIndentedString(imagetype)).append("\n");
    sb.append("    latitude: ").append(toIndentedString(latitude)).append("\n");
    sb.append("    longitude: ").append(toIndentedString(longitude)).append("\n");
    sb.append("    refreshtoken: ").append(toIndentedString(refreshtoken)).append("\n");
    sb.append("    remark: ").append(toIndentedString(remark)).append("\n");
    sb.append("    source: ").append(toIndentedString(source)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    thumborfileformat: ").append(toIndentedString(thumborfileformat)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    useragent: ").append(toIndentedString(useragent)).append("\n");
    sb.append("    userid: ").append(toIndentedString(userid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field is printed as the literal text null rather than failing on toString.
    if (o == null) {
      return "null";
    }
    // Each line break in the value gets four spaces after it, so a nested value such as "class X
    // {\n    a: 1\n}" gains four more spaces of indent on its inner lines. A single-line value
    // like a map's toString is unchanged.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Widens every protected fluent and set method of the base class to public, which an override
   * may do. It also narrows the fluent return type to Modifiable so that chains keep this type.
   * The externallocationids methods are not overridden because they are already public; they still
   * return ImageRequest, so a chain that goes through them loses the Modifiable type for the calls
   * that follow.
   */
  public static class Modifiable extends ImageRequest {

    @Override
    public Modifiable channel(ImageRequest.ChannelEnum channel) {
      // The base method's return value is dropped and this is returned, so the caller gets the
      // Modifiable type rather than ImageRequest.
      super.channel(channel);
      return this;
    }

    @Override
    public void setChannel(ImageRequest.ChannelEnum channel) {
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
    public Modifiable fLogo(Boolean fLogo) {
      super.fLogo(fLogo);
      return this;
    }

    @Override
    public void setFLogo(Boolean fLogo) {
      super.setFLogo(fLogo);
    }

    @Override
    public Modifiable imagetype(ImageRequest.ImagetypeEnum imagetype) {
      super.imagetype(imagetype);
      return this;
    }

    @Override
    public void setImagetype(ImageRequest.ImagetypeEnum imagetype) {
      super.setImagetype(imagetype);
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
    public Modifiable longitude(String longitude) {
      super.longitude(longitude);
      return this;
    }

    @Override
    public void setLongitude(String longitude) {
      super.setLongitude(longitude);
    }

    @Override
    public Modifiable refreshtoken(String refreshtoken) {
      super.refreshtoken(refreshtoken);
      return this;
    }

    @Override
    public void setRefreshtoken(String refreshtoken) {
      super.setRefreshtoken(refreshtoken);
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
    public Modifiable source(ImageRequest.SourceEnum source) {
      super.source(source);
      return this;
    }

    @Override
    public void setSource(ImageRequest.SourceEnum source) {
      super.setSource(source);
    }

    @Override
    public Modifiable status(ImageRequest.StatusEnum status) {
      super.status(status);
      return this;
    }

    @Override
    public void setStatus(ImageRequest.StatusEnum status) {
      super.setStatus(status);
    }

    @Override
    public Modifiable thumborfileformat(List<String> thumborfileformat) {
      // Stores the caller's list by reference, like the base method. A later getThumborfileformat
      // on the base type will wrap this new list object.
      super.thumborfileformat(thumborfileformat);
      return this;
    }

    @Override
    public Modifiable addThumborfileformatItem(String thumborfileformatItem) {
      // Delegates the lazy creation of the list to the base method, then returns this so that
      // further Modifiable calls can be chained.
      super.addThumborfileformatItem(thumborfileformatItem);
      return this;
    }

    @Override
    public void setThumborfileformat(List<String> thumborfileformat) {
      super.setThumborfileformat(thumborfileformat);
    }

    @Override
    public List<String> getThumborfileformat() {
      // Returns the live backing list instead of the base's read-only view, so callers can add or
      // remove formats in place. Because the base view wraps the same object, such edits also show
      // through any view obtained earlier.
      return getThumborfileformatModifiable();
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
      // Like the other setters here, this only widens access and forwards the value; all storage
      // stays in the base class fields.
      super.setUserid(userid);
    }
  }
}
