package de.mellalor.goupclient.model;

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
 * Request object for reporting a spam object
 */
public class SpamRequest implements Serializable {
  /**
   * Fixed so a serialized form stays readable while the class shape is unchanged; changing the
   * fields without changing this can break deserialization of stored instances.
   */
  private static final long serialVersionUID = 1L;

  /**
   * the channel (or product) in which the object is generated (only mandatory for source dasoertliche). This property can't be updated!
   */
  @JsonAdapter(ChannelEnum.Adapter.class)
  public enum ChannelEnum {
    IPHONE("tb_iphone"),
    
    ANDROID("tb_android"),
    
    MOBILE("tb_mobile"),
    
    WEB("tb_web");

    private String value;

    ChannelEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // String.valueOf keeps this from throwing if the value were null; for each declared constant
      // it returns the wire string.
      return String.valueOf(value);
    }

    /**
     * Linear match on the wire string, case-sensitive; any unknown or null text returns null
     * instead of throwing, so callers must handle a missing channel.
     */
    public static ChannelEnum fromValue(String text) {
      for (ChannelEnum b : ChannelEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      return null;
    }

    /**
     * Maps the enum to its wire string on write and back through fromValue on read, so an
     * unrecognized channel in incoming JSON becomes a null field rather than a parse error.
     */
    public static class Adapter extends TypeAdapter<ChannelEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ChannelEnum enumeration) throws IOException {
        // Writes the wire value such as "tb_web", not the constant name WEB.
        jsonWriter.value(String.valueOf(enumeration.getValue()));
      }

      @Override
      public ChannelEnum read(final JsonReader jsonReader) throws IOException {
        // Consumes the next token as a string; the constant is then chosen by exact value match.
        String value = jsonReader.nextString();
        return ChannelEnum.fromValue( value);
      }
    }
  }

  /**
   * Every field starts null and Gson by default leaves null fields out of its output, so an unset
   * value is simply absent from the request JSON.
   */
  @SerializedName("channel")
  private ChannelEnum channel = null;

  @SerializedName("comment")
  private String comment = null;

  @SerializedName("commentid")
  private String commentid = null;

  @SerializedName("email")
  private String email = null;

  /**
   * The wire name keeps the f_ prefix while the Java field drops it; a Boolean rather than boolean
   * lets the flag be absent instead of defaulting to false.
   */
  @SerializedName("f_confirmedspam")
  private Boolean fConfirmedspam = null;

  @SerializedName("imageid")
  private String imageid = null;

  @SerializedName("refmd5")
  private String refmd5 = null;

  @SerializedName("refreshtoken")
  private String refreshtoken = null;

  /**
   * the role of the user who reported the spam
   */
  @JsonAdapter(ReporterroleEnum.Adapter.class)
  public enum ReporterroleEnum {
    OWNER("owner"),
    
    REGISTEREDUSER("registereduser"),
    
    USER("user");

    private String value;

    ReporterroleEnum(String value) {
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
     * Same rule as the other enums: exact, case-sensitive match on the wire value, null when
     * nothing matches.
     */
    public static ReporterroleEnum fromValue(String text) {
      for (ReporterroleEnum b : ReporterroleEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      return null;
    }

    /**
     * Reads and writes "owner", "registereduser" or "user"; other roles in incoming JSON
     * deserialize to null.
     */
    public static class Adapter extends TypeAdapter<ReporterroleEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ReporterroleEnum enumeration) throws IOException {
        jsonWriter.value(String.valueOf(enumeration.getValue()));
      }

      @Override
      public ReporterroleEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return ReporterroleEnum.fromValue( value);
      }
    }
  }

  @SerializedName("reporterrole")
  private ReporterroleEnum reporterrole = null;

  @SerializedName("reviewid")
  private String reviewid = null;

  /**
   * the source that created the object (can't be updated)
   */
  @JsonAdapter(SourceEnum.Adapter.class)
  public enum SourceEnum {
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
     * Exact match against the lowercase source names; for example "dasoertliche" gives
     * DASOERTLICHE, while "DasOertliche" gives null.
     */
    public static SourceEnum fromValue(String text) {
      for (SourceEnum b : SourceEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      return null;
    }

    /**
     * Serializes the lowercase source name; unknown sources read back as null.
     */
    public static class Adapter extends TypeAdapter<SourceEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final SourceEnum enumeration) throws IOException {
        jsonWriter.value(String.valueOf(enumeration.getValue()));
      }

      @Override
      public SourceEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return SourceEnum.fromValue( value);
      }
    }
  }

  @SerializedName("source")
  private SourceEnum source = null;

  /**
   * Status for object with status field (not user).  active is used for an active object that is displayed in the portal.  notvalidated is used for an object, where the user also hasn't been activated (See UserStatus Model).  suppressed is used for an object that is suspended
   */
  @JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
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
     * Exact match on "active", "notvalidated" or "suppressed"; any other status reads as null.
     */
    public static StatusEnum fromValue(String text) {
      for (StatusEnum b : StatusEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      return null;
    }

    /**
     * Status travels as its lowercase wire string; unknown values in incoming JSON end up as a
     * null field.
     */
    public static class Adapter extends TypeAdapter<StatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final StatusEnum enumeration) throws IOException {
        jsonWriter.value(String.valueOf(enumeration.getValue()));
      }

      @Override
      public StatusEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return StatusEnum.fromValue( value);
      }
    }
  }

  @SerializedName("status")
  private StatusEnum status = null;

  @SerializedName("userid")
  private String userid = null;


   /**
   * the channel (or product) in which the object is generated (only mandatory for source dasoertliche). This property can't be updated!
   * @param channel
  **/
  protected SpamRequest channel(ChannelEnum channel) {
    this.channel = channel;
    return this;
  }

  
  /**
   * the channel (or product) in which the object is generated (only mandatory for source dasoertliche). This property can't be updated!
   * @return channel
  **/
  @Schema(required = true, description = "the channel (or product) in which the object is generated (only mandatory for source dasoertliche). This property can't be updated!")
  public ChannelEnum getChannel() {
    return channel;
  }

  /**
   * Protected for the same reason as the fluent method; Gson fills fields directly and does not
   * need it.
   */
  protected void setChannel(ChannelEnum channel) {
    this.channel = channel;
  }


   /**
   * the comment, why it is spam, of the user who reported the spam.
   * @param comment
  **/
  protected SpamRequest comment(String comment) {
    this.comment = comment;
    return this;
  }

  
  /**
   * the comment, why it is spam, of the user who reported the spam.
   * @return comment
  **/
  @Schema(required = true, description = "the comment, why it is spam, of the user who reported the spam.")
  public String getComment() {
    return comment;
  }

  protected void setComment(String comment) {
    this.comment = comment;
  }


   /**
   * the ID of the review-comment that is referred to the spam object. Either use this ID or imageid or reviewid
   * @param commentid
  **/
  protected SpamRequest commentid(String commentid) {
    this.commentid = commentid;
    return this;
  }

  
  /**
   * the ID of the review-comment that is referred to the spam object. Either use this ID or imageid or reviewid
   * @return commentid
  **/
  @Schema(required = true, description = "the ID of the review-comment that is referred to the spam object. Either use this ID or imageid or reviewid")
  public String getCommentid() {
    return commentid;
  }

  protected void setCommentid(String commentid) {
    this.commentid = commentid;
  }


   /**
   * the email of the user who reported the spam (one of email address or userid is mandatory)
   * @param email
  **/
  protected SpamRequest email(String email) {
    this.email = email;
    return this;
  }

  
  /**
   * the email of the user who reported the spam (one of email address or userid is mandatory)
   * @return email
  **/
  @Schema(required = true, description = "the email of the user who reported the spam (one of email address or userid is mandatory)")
  public String getEmail() {
    return email;
  }

  protected void setEmail(String email) {
    this.email = email;
  }


   /**
   * Set fConfirmedspam
   * @param fConfirmedspam
  **/
  protected SpamRequest fConfirmedspam(Boolean fConfirmedspam) {
    this.fConfirmedspam = fConfirmedspam;
    return this;
  }

  
  /**
   * Get fConfirmedspam
   * @return fConfirmedspam
  **/
  @Schema(description = "")
  public Boolean isFConfirmedspam() {
    return fConfirmedspam;
  }

  protected void setFConfirmedspam(Boolean fConfirmedspam) {
    this.fConfirmedspam = fConfirmedspam;
  }


   /**
   * the ID of the image that is referred to the spam object. Either use this ID or reviewid or commentid
   * @param imageid
  **/
  protected SpamRequest imageid(String imageid) {
    this.imageid = imageid;
    return this;
  }

  
  /**
   * the ID of the image that is referred to the spam object. Either use this ID or reviewid or commentid
   * @return imageid
  **/
  @Schema(required = true, description = "the ID of the image that is referred to the spam object. Either use this ID or reviewid or commentid")
  public String getImageid() {
    return imageid;
  }

  protected void setImageid(String imageid) {
    this.imageid = imageid;
  }


   /**
   * Set refmd5
   * @param refmd5
  **/
  protected SpamRequest refmd5(String refmd5) {
    this.refmd5 = refmd5;
    return this;
  }

  
  /**
   * Get refmd5
   * @return refmd5
  **/
  @Schema(description = "")
  public String getRefmd5() {
    return refmd5;
  }

  protected void setRefmd5(String refmd5) {
    this.refmd5 = refmd5;
  }


   /**
   * Refresh token of the user who created the object (only mandatory for source dasoertliche)
   * @param refreshtoken
  **/
  protected SpamRequest refreshtoken(String refreshtoken) {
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


   /**
   * the role of the user who reported the spam
   * @param reporterrole
  **/
  protected SpamRequest reporterrole(ReporterroleEnum reporterrole) {
    this.reporterrole = reporterrole;
    return this;
  }

  
  /**
   * the role of the user who reported the spam
   * @return reporterrole
  **/
  @Schema(required = true, description = "the role of the user who reported the spam")
  public ReporterroleEnum getReporterrole() {
    return reporterrole;
  }

  protected void setReporterrole(ReporterroleEnum reporterrole) {
    this.reporterrole = reporterrole;
  }


   /**
   * the ID of the review that is referred to the spam object. Either use this ID or imageid or commentid
   * @param reviewid
  **/
  protected SpamRequest reviewid(String reviewid) {
    this.reviewid = reviewid;
    return this;
  }

  
  /**
   * the ID of the review that is referred to the spam object. Either use this ID or imageid or commentid
   * @return reviewid
  **/
  @Schema(required = true, description = "the ID of the review that is referred to the spam object. Either use this ID or imageid or commentid")
  public String getReviewid() {
    return reviewid;
  }

  protected void setReviewid(String reviewid) {
    this.reviewid = reviewid;
  }


   /**
   * the source that created the object (can't be updated)
   * @param source
  **/
  protected SpamRequest source(SourceEnum source) {
    this.source = source;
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


   /**
   * Status for object with status field (not user).  active is used for an active object that is displayed in the portal.  notvalidated is used for an object, where the user also hasn't been activated (See UserStatus Model).  suppressed is used for an object that is suspended
   * @param status
  **/
  protected SpamRequest status(StatusEnum status) {
    this.status = status;
    return this;
  }

  
  /**
   * Status for object with status field (not user).  active is used for an active object that is displayed in the portal.  notvalidated is used for an object, where the user also hasn't been activated (See UserStatus Model).  suppressed is used for an object that is suspended
   * @return status
  **/
  @Schema(required = true, description = "Status for object with status field (not user).  active is used for an active object that is displayed in the portal.  notvalidated is used for an object, where the user also hasn't been activated (See UserStatus Model).  suppressed is used for an object that is suspended")
  public StatusEnum getStatus() {
    return status;
  }

  protected void setStatus(StatusEnum status) {
    this.status = status;
  }


   /**
   * ID of the user who created the object (one of email address or userid is mandatory)
   * @param userid
  **/
  protected SpamRequest userid(String userid) {
    this.userid = userid;
    return this;
  }

  
  /**
   * ID of the user who created the object (one of email address or userid is mandatory)
   * @return userid
  **/
  @Schema(required = true, description = "ID of the user who created the object (one of email address or userid is mandatory)")
  public String getUserid() {
    return userid;
  }

  protected void setUserid(String userid) {
    this.userid = userid;
  }



  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Any SpamRequest passes, a Modifiable included, so a plain SpamRequest and a Modifiable with
    // the same fields are equal in both directions.
    if (!(o instanceof SpamRequest)) {
      return false;
    }
    SpamRequest spamRequest = (SpamRequest) o;
    // Every serialized field takes part, and hashCode must hash the same set; a field added to one
    // and not the other makes equal objects hash differently.
    return Objects.equals(this.channel, spamRequest.channel) &&
        Objects.equals(this.comment, spamRequest.comment) &&
        Objects.equals(this.commentid, spamRequest.commentid) &&
        Objects.equals(this.email, spamRequest.email) &&
        Objects.equals(this.fConfirmedspam, spamRequest.fConfirmedspam) &&
        Objects.equals(this.imageid, spamRequest.imageid) &&
        Objects.equals(this.refmd5, spamRequest.refmd5) &&
        Objects.equals(this.refreshtoken, spamRequest.refreshtoken) &&
        Objects.equals(this.reporterrole, spamRequest.reporterrole) &&
        Objects.equals(this.reviewid, spamRequest.reviewid) &&
        Objects.equals(this.source, spamRequest.source) &&
        Objects.equals(this.status, spamRequest.status) &&
        Objects.equals(this.userid, spamRequest.userid);
  }

  @Override
  public int hashCode() {
    // Same field list as equals; Objects.hash accepts nulls, so an empty request still hashes
    // without throwing.
    return Objects.hash(channel, comment, commentid, email, fConfirmedspam, imageid, refmd5, refreshtoken, reporterrole, reviewid, source, status, userid);
  }


  /**
   * Builds one line per field, each nested value indented by four spaces, so multi-line values
   * stay aligned under their field name.
   */
  @Override
  public String toString() {

    // The refresh token and email are printed as they are, so this text carries them wherever it
    // is logged.
    String sb = "class SpamRequest {\n" +
        "    channel: " + toIndentedString(channel) + "\n" +
        "    comment: " + toIndentedString(comment) + "\n" +
        "    commentid: " + toIndentedString(commentid) + "\n" +
        "    email: " + toIndentedString(email) + "\n" +
        "    fConfirmedspam: " + toIndentedString(fConfirmedspam) + "\n" +
        "    imageid: " + toIndentedString(imageid) + "\n" +
        "    refmd5: " + toIndentedString(refmd5) + "\n" +
        "    refreshtoken: " + toIndentedString(refreshtoken) + "\n" +
        "    reporterrole: " + toIndentedString(reporterrole) + "\n" +
        "    reviewid: " + toIndentedString(reviewid) + "\n" +
        "    source: " + toIndentedString(source) + "\n" +
        "    status: " + toIndentedString(status) + "\n" +
        "    userid: " + toIndentedString(userid) + "\n" +
        "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Relies on each value's own toString; for the enums here that is the wire value such as
    // "active".
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * Reopens every protected fluent method and setter as public, so only code holding a Modifiable
   * can change a request.
   */
  public static class Modifiable extends SpamRequest {

   @Override
   public Modifiable channel(ChannelEnum channel) {
    // Delegates so the field is only ever written in the base class; the returned base reference
    // is dropped in favour of this.
    super.channel(channel);
    return this;
   }

   /**
    * Overriding only to widen access from protected to public; behaviour stays that of the base
    * setter.
    */
   @Override
   public void setChannel(ChannelEnum channel) {
     super.setChannel(channel);
   }

   @Override
   public Modifiable comment(String comment) {
    super.comment(comment);
    return this;
   }

   @Override
   public void setComment(String comment) {
     super.setComment(comment);
   }

   @Override
   public Modifiable commentid(String commentid) {
    super.commentid(commentid);
    return this;
   }

   @Override
   public void setCommentid(String commentid) {
     super.setCommentid(commentid);
   }

   @Override
   public Modifiable email(String email) {
    super.email(email);
    return this;
   }

   @Override
   public void setEmail(String email) {
     super.setEmail(email);
   }

   @Override
   public Modifiable fConfirmedspam(Boolean fConfirmedspam) {
    super.fConfirmedspam(fConfirmedspam);
    return this;
   }

   @Override
   public void setFConfirmedspam(Boolean fConfirmedspam) {
     super.setFConfirmedspam(fConfirmedspam);
   }

   @Override
   public Modifiable imageid(String imageid) {
    super.imageid(imageid);
    return this;
   }

   @Override
   public void setImageid(String imageid) {
     super.setImageid(imageid);
   }

   @Override
   public Modifiable refmd5(String refmd5) {
    super.refmd5(refmd5);
    return this;
   }

   @Override
   public void setRefmd5(String refmd5) {
     super.setRefmd5(refmd5);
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
   public Modifiable reporterrole(ReporterroleEnum reporterrole) {
    super.reporterrole(reporterrole);
    return this;
   }

   @Override
   public void setReporterrole(ReporterroleEnum reporterrole) {
     super.setReporterrole(reporterrole);
   }

   @Override
   public Modifiable reviewid(String reviewid) {
    super.reviewid(reviewid);
    return this;
   }

   @Override
   public void setReviewid(String reviewid) {
     super.setReviewid(reviewid);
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
