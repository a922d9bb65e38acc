/*
 * Holds the body of a review request as a Gson-mapped bean, with each field bound to its JSON key
 * by @SerializedName. Three nested enums map their constants to fixed wire strings, and each
 * carries a TypeAdapter, attached through @JsonAdapter, that writes and reads those strings; an
 * unrecognised string reads back as null. Every field except externallocationids has a protected
 * setter and a protected fluent method. The nested Modifiable subclass overrides all of those as
 * public, and its fluent methods return Modifiable, so only code holding a Modifiable can change
 * those fields. equals and hashCode cover all twelve fields, and toString hides the refresh token.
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
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ReviewRequest implements Serializable {
  /**
   * Fixed stream version for java.io serialization; a non-null criteriumratings or map value whose
   * class is not Serializable makes writeObject throw NotSerializableException.
   */
  private static final long serialVersionUID = 1L;
  
  /**
   * the channel (or product) in which the object is generated (only mandatory for source dasoertliche). This property can't be updated!
   */
  @JsonAdapter(ChannelEnum.Adapter.class)
  public enum ChannelEnum {
    /**
     * Each constant carries the string that goes on the wire; for example WEB is written to JSON
     * as "tb_web", never as "WEB".
     */
    IPHONE("tb_iphone"),
    ANDROID("tb_android"),
    MOBILE("tb_mobile"),
    WEB("tb_web");
  
    /**
     * Set once by the constructor and read by getValue, toString, fromValue and the adapter.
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
      // Returns the wire string rather than the constant name, so string concatenation with IPHONE
      // yields "tb_iphone".
      return String.valueOf(value);
    }
    
    /**
     * Scans every constant in declaration order and compares with exact, case-sensitive equals;
     * "TB_WEB", an unknown string or null all fall through to null rather than throwing.
     */
    public static ChannelEnum fromValue(String value) {
      for (ChannelEnum e : ChannelEnum.values()) {
        if (e.value.equals(value)) {
          return e;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<ChannelEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ChannelEnum enumeration) throws IOException {
        // Emits getValue() as a JSON string, so the output matches what read accepts through
        // fromValue.
        jsonWriter.value(String.valueOf(enumeration.getValue()));
      }

      @Override
      public ChannelEnum read(final JsonReader jsonReader) throws IOException {
        // Reads one string token; a value fromValue does not recognise becomes a null channel
        // instead of a parse error, so callers must expect null after deserialization.
        String value = jsonReader.nextString();
        return ChannelEnum.fromValue(value);
      }
    }
  }

  /**
   * Null until set; a null value means the channel is unset.
   */
  @SerializedName("channel")
  private ChannelEnum channel = null;

  @SerializedName("criteriumratings")
  private CriteriumRatingRequest criteriumratings = null;

  @SerializedName("externallocationids")
  private Map<String, String> externallocationids = new HashMap<String, String>();

  @SerializedName("f_draft")
  private Boolean fDraft = null;

  @SerializedName("f_localverified")
  private Boolean fLocalverified = null;

  /**
   * Boxed so that null can mark an unset rating, distinct from 0.0f.
   */
  @SerializedName("rating")
  private Float rating = null;

  /**
   * Kept out of toString output, which shows only whether a value is present.
   */
  @SerializedName("refreshtoken")
  private String refreshtoken = null;

  @SerializedName("reviewtext")
  private String reviewtext = null;

  /**
   * the source that created the object (can't be updated)
   */
  @JsonAdapter(SourceEnum.Adapter.class)
  public enum SourceEnum {
    /**
     * Wire strings are lowercase; for example GELBESEITEN travels as "gelbeseiten".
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
     * Same lookup as ChannelEnum.fromValue: exact match in declaration order, with null for any
     * other input, including null.
     */
    public static SourceEnum fromValue(String value) {
      for (SourceEnum e : SourceEnum.values()) {
        if (e.value.equals(value)) {
          return e;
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
        String value = jsonReader.nextString();
        // An unknown source string deserializes to a null source rather than failing.
        return SourceEnum.fromValue(value);
      }
    }
  }

  @SerializedName("source")
  private SourceEnum source = null;

  /**
   * Status for a review object.  active is used for an active user.  notvalidated is used for a review, where the user hasn't clicked the optin link yet.  suppressed is used for a review that is suspended.  rework and reworked is used for a review that is in quarantine
   */
  @JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
    /**
     * Each status goes on the wire as its lowercase string, for example REWORKED as "reworked".
     */
    ACTIVE("active"),
    NOTVALIDATED("notvalidated"),
    REWORK("rework"),
    REWORKED("reworked"),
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
     * Returns null for unknown input, so REWORK and REWORKED, which differ only by a suffix, never
     * match each other's strings.
     */
    public static StatusEnum fromValue(String value) {
      for (StatusEnum e : StatusEnum.values()) {
        if (e.value.equals(value)) {
          return e;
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
        // As in the other adapters, an unrecognised status string becomes null.
        return StatusEnum.fromValue(value);
      }
    }
  }

  @SerializedName("status")
  private StatusEnum status = null;

  @SerializedName("useragent")
  private String useragent = null;

  @SerializedName("userid")
  private String userid = null;

   /**
   * the channel (or product) in which the object is generated (only mandatory for source dasoertliche). This property can't be updated!
   * @return channel
  **/
  @Schema(required = true, description = "the channel (or product) in which the object is generated (only mandatory for source dasoertliche). This property can't be updated!")

  public ChannelEnum getChannel() {
    return channel;
  }

  /**
   * Protected here; outside code reaches it through the public override in Modifiable.
   */
  protected void setChannel(ChannelEnum channel) {
    this.channel = channel;
  }

  /**
   * Returns this as ReviewRequest; the Modifiable override narrows the return type so a chain of
   * calls stays on the public methods.
   */
  protected ReviewRequest channel(ChannelEnum channel) {
    this.channel = channel;
    return this;
  }

   /**
   * Get criteriumratings
   * @return criteriumratings
  **/
  @Schema(description = "")

  public CriteriumRatingRequest getCriteriumratings() {
    return criteriumratings;
  }

  protected void setCriteriumratings(CriteriumRatingRequest criteriumratings) {
    this.criteriumratings = criteriumratings;
  }

  protected ReviewRequest criteriumratings(CriteriumRatingRequest criteriumratings) {
    this.criteriumratings = criteriumratings;
    return this;
  }

  /**
   * Stores the given map reference as is, replacing the default map, so later puts land in the
   * caller's map; an immutable map such as Map.of makes putExternallocationidsItem throw
   * UnsupportedOperationException.
   */
  public ReviewRequest externallocationids(Map<String, String> externallocationids) {
    this.externallocationids = externallocationids;
    return this;
  }

  /**
   * Delegates to Map.put, so a key that is already present has its value overwritten, and the
   * method returns this for chaining.
   */
  public ReviewRequest putExternallocationidsItem(String key, String externallocationidsItem) {
    this.externallocationids.put(key, externallocationidsItem);
    return this;
  }

   /**
   * a map of external IDs of the location, the review belongs to, e.g. IDs from other plattforms
   * @return externallocationids
  **/
  @Schema(required = true, description = "a map of external IDs of the location, the review belongs to, e.g. IDs from other plattforms")

  public Map<String, String> getExternallocationids() {
    // Returns the live map, not a copy, so changes made through it alter this object, including
    // its equals and hashCode.
    return externallocationids;
  }

  /**
   * Public even on the base class, unlike the other setters; it assigns the reference without
   * copying, as the fluent method does.
   */
  public void setExternallocationids(Map<String, String> externallocationids) {
    this.externallocationids = externallocationids;
  }

   /**
   * draft is only visible for the user itself or admins
   * @return fDraft
  **/
  @Schema(description = "draft is only visible for the user itself or admins")

  public Boolean isFDraft() {
    // Returns a Boolean that may be null; unboxing it directly in a condition throws
    // NullPointerException when the flag was never set.
    return fDraft;
  }

  protected void setFDraft(Boolean fDraft) {
    this.fDraft = fDraft;
  }

  protected ReviewRequest fDraft(Boolean fDraft) {
    this.fDraft = fDraft;
    return this;
  }

   /**
   * the review is from a verified customer of the location
   * @return fLocalverified
  **/
  @Schema(description = "the review is from a verified customer of the location")

  public Boolean isFLocalverified() {
    // Null, true and false are three distinct states; a null flag is not the same as false.
    return fLocalverified;
  }

  protected void setFLocalverified(Boolean fLocalverified) {
    this.fLocalverified = fLocalverified;
  }

  protected ReviewRequest fLocalverified(Boolean fLocalverified) {
    this.fLocalverified = fLocalverified;
    return this;
  }

   /**
   * the rating of the review (stars)
   * @return rating
  **/
  @Schema(required = true, description = "the rating of the review (stars)")

  public Float getRating() {
    // May be null when no rating was set or when deserialization found no "rating" key.
    return rating;
  }

  protected void setRating(Float rating) {
    this.rating = rating;
  }

  protected ReviewRequest rating(Float rating) {
    this.rating = rating;
    return this;
  }

   /**
   * Refresh token of the user who created the object (only mandatory for source dasoertliche)
   * @return refreshtoken
  **/
  @Schema(required = true, description = "Refresh token of the user who created the object (only mandatory for source dasoertliche)")

  public String getRefreshtoken() {
    // Returns the raw token; only toString masks it.
    return refreshtoken;
  }

  protected void setRefreshtoken(String refreshtoken) {
    this.refreshtoken = refreshtoken;
  }

  protected ReviewRequest refreshtoken(String refreshtoken) {
    this.refreshtoken = refreshtoken;
    return this;
  }

   /**
   * the actual text of the review
   * @return reviewtext
  **/
  @Schema(required = true, description = "the actual text of the review")

  public String getReviewtext() {
    return reviewtext;
  }

  protected void setReviewtext(String reviewtext) {
    this.reviewtext = reviewtext;
  }

  protected ReviewRequest reviewtext(String reviewtext) {
    this.reviewtext = reviewtext;
    return this;
  }

   /**
   * the source that created the object (can't be updated)
   * @return source
  **/
  @Schema(required = true, description = "the source that created the object (can't be updated)")

  public SourceEnum getSource() {
    return source;
  }

  protected void setSource(SourceEnum source) {
    this.source = source;
  }

  protected ReviewRequest source(SourceEnum source) {
    this.source = source;
    return this;
  }

   /**
   * Status for a review object.  active is used for an active user.  notvalidated is used for a review, where the user hasn't clicked the optin link yet.  suppressed is used for a review that is suspended.  rework and reworked is used for a review that is in quarantine
   * @return status
  **/
  @Schema(required = true, description = "Status for a review object.  active is used for an active user.  notvalidated is used for a review, where the user hasn't clicked the optin link yet.  suppressed is used for a review that is suspended.  rework and reworked is used for a review that is in quarantine")

  public StatusEnum getStatus() {
    // May be null both when status was never set and when the JSON carried a string
    // StatusEnum.fromValue does not know.
    return status;
  }

  protected void setStatus(StatusEnum status) {
    this.status = status;
  }

  protected ReviewRequest status(StatusEnum status) {
    this.status = status;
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

  protected ReviewRequest useragent(String useragent) {
    this.useragent = useragent;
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

  protected ReviewRequest userid(String userid) {
    this.userid = userid;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any ReviewRequest passes, a Modifiable included, so a plain ReviewRequest and a Modifiable
    // with the same fields are equal in both directions.
    if (!(o instanceof ReviewRequest)) {
      return false;
    }
    ReviewRequest reviewRequest = (ReviewRequest) o;
    // Objects.equals is null-safe for each pair; the map is compared entry by entry, and rating
    // uses Float.equals, so NaN equals NaN while 0.0f and -0.0f differ.
    final boolean res = Objects.equals(this.channel, reviewRequest.channel) &&
        Objects.equals(this.criteriumratings, reviewRequest.criteriumratings) &&
        Objects.equals(this.externallocationids, reviewRequest.externallocationids) &&
        Objects.equals(this.fDraft, reviewRequest.fDraft) &&
        Objects.equals(this.fLocalverified, reviewRequest.fLocalverified) &&
        Objects.equals(this.rating, reviewRequest.rating) &&
        Objects.equals(this.refreshtoken, reviewRequest.refreshtoken) &&
        Objects.equals(this.reviewtext, reviewRequest.reviewtext) &&
        Objects.equals(this.source, reviewRequest.source) &&
        Objects.equals(this.status, reviewRequest.status) &&
        Objects.equals(this.useragent, reviewRequest.useragent) &&
        Objects.equals(this.userid, reviewRequest.userid);
    return res;
  }

  @Override
  public int hashCode() {
    // Hashes the same twelve fields that equals compares, so objects that are equal always have
    // the same hash; a null field adds 0 at its position.
    return java.util.Objects.hash(channel, criteriumratings, externallocationids, fDraft, fLocalverified, rating, refreshtoken, reviewtext, source, status, useragent, userid);
  }

  @Override
  public String toString() {
    // Each field goes on its own line with a four-space indent, and the block is closed by a final
    // brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class ReviewRequest {\n");
    
    sb.append("    channel: ").append(toIndentedString(channel)).append("\n");
    sb.append("    criteriumratings: ").append(toIndentedString(criteriumratings)).append("\n");
    sb.append("    externallocationids: ").append(toIndentedString(externallocationids)).append("\n");
    sb.append("    fDraft: ").append(toIndentedString(fDraft)).append("\n");
    sb.append("    fLocalverified: ").append(toIndentedString(fLocalverified)).append("\n");
    sb.append("    rating: ").append(toIndentedString(rating)).append("\n");
    // refreshtoken is masked; only whether it is set is shown.
    sb.append("    refreshtoken: ").append(toIndentedString(refreshtoken == null ? null : "*****")).append("\n");
    sb.append("    reviewtext: ").append(toIndentedString(reviewtext)).append("\n");
    sb.append("    source: ").append(toIndentedString(source)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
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
    // Null values print as the text "null" rather than causing an exception.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first so nested objects line up under their field; for example
    // "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Adds no state of its own; it only makes the protected mutators public and narrows fluent
   * return types, so equals, hashCode and toString behave as in the base class.
   */
  public static class Modifiable extends ReviewRequest {
    @Override
    public Modifiable channel(ChannelEnum channel) {
      super.channel(channel);
      return this;
    }
    @Override
    public void setChannel(ChannelEnum channel) {
      // Widens access only; the assignment still happens in ReviewRequest.setChannel.
      super.setChannel(channel);
    }
    @Override
    public Modifiable criteriumratings(CriteriumRatingRequest criteriumratings) {
      super.criteriumratings(criteriumratings);
      return this;
    }
    @Override
    public void setCriteriumratings(CriteriumRatingRequest criteriumratings) {
      super.setCriteriumratings(criteriumratings);
    }
    @Override
    public Modifiable fDraft(Boolean fDraft) {
      super.fDraft(fDraft);
      return this;
    }
    @Override
    public void setFDraft(Boolean fDraft) {
      super.setFDraft(fDraft);
    }
    @Override
    public Modifiable fLocalverified(Boolean fLocalverified) {
      super.fLocalverified(fLocalverified);
      return this;
    }
    @Override
    public void setFLocalverified(Boolean fLocalverified) {
      super.setFLocalverified(fLocalverified);
    }
    @Override
    public Modifiable rating(Float rating) {
      super.rating(rating);
      return this;
    }
    @Override
    public void setRating(Float rating) {
      super.setRating(rating);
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
    public Modifiable reviewtext(String reviewtext) {
      super.reviewtext(reviewtext);
      return this;
    }
    @Override
    public void setReviewtext(String reviewtext) {
      super.setReviewtext(reviewtext);
    }
    @Override
    public Modifiable source(SourceEnum source) {
      super.source(source);
      return this;
    }
    @Override
    public void setSource(SourceEnum source) {
      super.setSource(source);
    }
    /**
     * Sets any StatusEnum constant or null, with no check on which status may follow the current
     * one.
     */
    @Override
    public Modifiable status(StatusEnum status) {
      super.status(status);
      return this;
    }
    @Override
    public void setStatus(StatusEnum status) {
      super.setStatus(status);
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
