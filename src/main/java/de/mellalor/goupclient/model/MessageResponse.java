/*
 * Holds one message record as Gson maps it from JSON: sender and recipient ids, emails and nested
 * UserResponse objects, subject, text, thread id, read, replied, blocked and deleted flags, and
 * timestamps kept as raw strings. The base class offers public getters, but its fluent and set
 * writers are protected, so code outside this package and its subclasses can read an instance but
 * not change it. The nested Modifiable subclass reopens every writer as public and returns
 * Modifiable from the fluent ones. equals, hashCode and toString all walk the same 23 fields, so a
 * new field must be added to all three.
 */
package de.mellalor.goupclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * This model is used to return Message objects.
 */
public class MessageResponse implements Serializable {
  /**
   * Fixed stream version for Java serialization; changing it makes instances serialized under the
   * old value fail to deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  
  /**
   * Every field starts as null, and Gson leaves a field at its initial value when the JSON lacks
   * its key, so null here means "not sent", not empty.
   */
  @SerializedName("channel")
  private String channel = null;
  
  @SerializedName("createts")
  private String createts = null;
  
  /**
   * A Boolean wrapper rather than boolean, so the flag has three states: null, true and false.
   * Unboxing a null one in a condition throws NullPointerException.
   */
  @SerializedName("deleted")
  private Boolean deleted = null;
  
  @SerializedName("deletets")
  private String deletets = null;
  
  /**
   * The annotation fixes the JSON key "f_blocked" independently of the Java name fBlocked:
   * renaming the field leaves the wire format alone, while changing the string breaks the mapping.
   */
  @SerializedName("f_blocked")
  private Boolean fBlocked = null;
  
  @SerializedName("f_deletedrecipient")
  private Boolean fDeletedrecipient = null;
  
  @SerializedName("f_deletedsender")
  private Boolean fDeletedsender = null;
  
  @SerializedName("f_read")
  private Boolean fRead = null;
  
  @SerializedName("f_replied")
  private Boolean fReplied = null;
  
  @SerializedName("id")
  private String id = null;
  
  @SerializedName("lastuserid")
  private String lastuserid = null;
  
  @SerializedName("modifyts")
  private String modifyts = null;
  
  @SerializedName("recipientemail")
  private String recipientemail = null;
  
  /**
   * A nested object read from the JSON object under "recipientuser"; equals, hashCode and toString
   * below reach into it through UserResponse's own methods.
   */
  @SerializedName("recipientuser")
  private UserResponse recipientuser = null;
  
  @SerializedName("recipientuserid")
  private String recipientuserid = null;
  
  @SerializedName("repliedts")
  private String repliedts = null;
  
  @SerializedName("senderemail")
  private String senderemail = null;
  
  @SerializedName("senderuser")
  private UserResponse senderuser = null;
  
  @SerializedName("senderuserid")
  private String senderuserid = null;
  
  @SerializedName("source")
  private String source = null;
  
  @SerializedName("subject")
  private String subject = null;
  
  @SerializedName("text")
  private String text = null;
  
  @SerializedName("threadid")
  private String threadid = null;

  /**
   * Fluent writer: it stores the value and returns this, so calls can be chained. Being protected,
   * it is reachable only from this package and from subclasses such as Modifiable.
   */
  protected MessageResponse channel(String channel) {
    this.channel = channel;
    return this;
  }

   /**
  * the channel (or product) in which the object is generated (only mandatory for source dasoertliche). This property can't be updated!
  * @return channel
  **/
  @Schema(description = "the channel (or product) in which the object is generated (only mandatory for source dasoertliche). This property can't be updated!")

  public String getChannel() {
    // Returns the stored reference as is; null when the JSON had no "channel" key or it was never
    // set.
    return channel;
  }

  /**
   * Same effect as the fluent channel method but returns nothing, which fits the bean-style setter
   * form.
   */
  protected void setChannel(String channel) {
    this.channel = channel;
  }

  protected MessageResponse createts(String createts) {
    this.createts = createts;
    return this;
  }

   /**
  * ISO 8601 timestamp of the date, the object was created
  * @return createts
  **/
  @Schema(description = "ISO 8601 timestamp of the date, the object was created")

  public String getCreatets() {
    // The value is kept as the raw string from the JSON. Nothing here parses or checks it as ISO
    // 8601, so callers that compare or sort by time must parse it first.
    return createts;
  }

  protected void setCreatets(String createts) {
    this.createts = createts;
  }

  protected MessageResponse deleted(Boolean deleted) {
    this.deleted = deleted;
    return this;
  }

   /**
  * Get deleted
  * @return deleted
  **/
  @Schema(description = "")

  public Boolean isDeleted() {
    // May return null. For example, `if (m.isDeleted())` on a message whose JSON had no "deleted"
    // key throws NullPointerException, so compare with Boolean.TRUE.equals instead.
    return deleted;
  }

  protected void setDeleted(Boolean deleted) {
    this.deleted = deleted;
  }

  protected MessageResponse deletets(String deletets) {
    this.deletets = deletets;
    return this;
  }

   /**
  * Get deletets
  * @return deletets
  **/
  @Schema(description = "")

  public String getDeletets() {
    // Raw string, left unparsed. Nothing in this class ties it to deleted, so one can be set while
    // the other is null.
    return deletets;
  }

  protected void setDeletets(String deletets) {
    this.deletets = deletets;
  }

  protected MessageResponse fBlocked(Boolean fBlocked) {
    this.fBlocked = fBlocked;
    return this;
  }

   /**
  * indicates if the message has been blocked by the recipient
  * @return fBlocked
  **/
  @Schema(description = "indicates if the message has been blocked by the recipient")

  public Boolean isFBlocked() {
    return fBlocked;
  }

  protected void setFBlocked(Boolean fBlocked) {
    this.fBlocked = fBlocked;
  }

  protected MessageResponse fDeletedrecipient(Boolean fDeletedrecipient) {
    this.fDeletedrecipient = fDeletedrecipient;
    return this;
  }

   /**
  * indicates if the message has been deleted by the recipient. The object only will be deleted if sender and recipient both deleted the message
  * @return fDeletedrecipient
  **/
  @Schema(description = "indicates if the message has been deleted by the recipient. The object only will be deleted if sender and recipient both deleted the message")

  public Boolean isFDeletedrecipient() {
    // Stands apart from deleted and fDeletedsender: this class never derives deleted from the two
    // per-party flags, it only reports what the JSON held.
    return fDeletedrecipient;
  }

  protected void setFDeletedrecipient(Boolean fDeletedrecipient) {
    this.fDeletedrecipient = fDeletedrecipient;
  }

  protected MessageResponse fDeletedsender(Boolean fDeletedsender) {
    this.fDeletedsender = fDeletedsender;
    return this;
  }

   /**
  * indicates if the message has been deleted by the sender. The object only will be deleted if sender and recipient both deleted the message
  * @return fDeletedsender
  **/
  @Schema(description = "indicates if the message has been deleted by the sender. The object only will be deleted if sender and recipient both deleted the message")

  public Boolean isFDeletedsender() {
    return fDeletedsender;
  }

  protected void setFDeletedsender(Boolean fDeletedsender) {
    this.fDeletedsender = fDeletedsender;
  }

  protected MessageResponse fRead(Boolean fRead) {
    this.fRead = fRead;
    return this;
  }

   /**
  * indicates if the message has been read by the recipient
  * @return fRead
  **/
  @Schema(description = "indicates if the message has been read by the recipient")

  public Boolean isFRead() {
    // Null, true or false as received; a null result means the key was absent, which is not the
    // same as unread.
    return fRead;
  }

  protected void setFRead(Boolean fRead) {
    this.fRead = fRead;
  }

  protected MessageResponse fReplied(Boolean fReplied) {
    this.fReplied = fReplied;
    return this;
  }

   /**
  * indicates if the message has been replied by the recipient
  * @return fReplied
  **/
  @Schema(description = "indicates if the message has been replied by the recipient")

  public Boolean isFReplied() {
    return fReplied;
  }

  protected void setFReplied(Boolean fReplied) {
    this.fReplied = fReplied;
  }

  protected MessageResponse id(String id) {
    this.id = id;
    return this;
  }

   /**
  * Get id
  * @return id
  **/
  @Schema(description = "")

  public String getId() {
    // Plain string identifier with no format check; two messages with equal ids but any other
    // differing field are still unequal under equals below.
    return id;
  }

  protected void setId(String id) {
    this.id = id;
  }

  protected MessageResponse lastuserid(String lastuserid) {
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

  protected MessageResponse modifyts(String modifyts) {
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

  protected MessageResponse recipientemail(String recipientemail) {
    this.recipientemail = recipientemail;
    return this;
  }

   /**
  * the email of the user who is the recipient of the message
  * @return recipientemail
  **/
  @Schema(description = "the email of the user who is the recipient of the message")

  public String getRecipientemail() {
    return recipientemail;
  }

  protected void setRecipientemail(String recipientemail) {
    this.recipientemail = recipientemail;
  }

  protected MessageResponse recipientuser(UserResponse recipientuser) {
    this.recipientuser = recipientuser;
    return this;
  }

   /**
  * Get recipientuser
  * @return recipientuser
  **/
  @Schema(description = "")

  public UserResponse getRecipientuser() {
    // Returns the nested object itself, not a copy. Changing it through its own writers changes
    // this message's equals and hashCode results too.
    return recipientuser;
  }

  protected void setRecipientuser(UserResponse recipientuser) {
    this.recipientuser = recipientuser;
  }

  protected MessageResponse recipientuserid(String recipientuserid) {
    this.recipientuserid = recipientuserid;
    return this;
  }

   /**
  * the ID of the user who is the recipient of the message
  * @return recipientuserid
  **/
  @Schema(description = "the ID of the user who is the recipient of the message")

  public String getRecipientuserid() {
    return recipientuserid;
  }

  protected void setRecipientuserid(String recipientuserid) {
    this.recipientuserid = recipientuserid;
  }

  protected MessageResponse repliedts(String repliedts) {
    this.repliedts = repliedts;
    return this;
  }

   /**
  * the date, the recipient replied to the message
  * @return repliedts
  **/
  @Schema(description = "the date, the recipient replied to the message")

  public String getRepliedts() {
    // Raw string; nothing here keeps it consistent with fReplied, so a replied flag with a null
    // timestamp or the reverse is passed through unchanged.
    return repliedts;
  }

  protected void setRepliedts(String repliedts) {
    this.repliedts = repliedts;
  }

  protected MessageResponse senderemail(String senderemail) {
    this.senderemail = senderemail;
    return this;
  }

   /**
  * the email of the user who is the sender of the message
  * @return senderemail
  **/
  @Schema(description = "the email of the user who is the sender of the message")

  public String getSenderemail() {
    return senderemail;
  }

  protected void setSenderemail(String senderemail) {
    this.senderemail = senderemail;
  }

  protected MessageResponse senderuser(UserResponse senderuser) {
    this.senderuser = senderuser;
    return this;
  }

   /**
  * Get senderuser
  * @return senderuser
  **/
  @Schema(description = "")

  public UserResponse getSenderuser() {
    // Like getRecipientuser, it hands out the shared nested object, and it may be null when only
    // senderuserid was sent.
    return senderuser;
  }

  protected void setSenderuser(UserResponse senderuser) {
    this.senderuser = senderuser;
  }

  protected MessageResponse senderuserid(String senderuserid) {
    this.senderuserid = senderuserid;
    return this;
  }

   /**
  * the ID of the user who is the sender of the message
  * @return senderuserid
  **/
  @Schema(description = "the ID of the user who is the sender of the message")

  public String getSenderuserid() {
    return senderuserid;
  }

  protected void setSenderuserid(String senderuserid) {
    this.senderuserid = senderuserid;
  }

  protected MessageResponse source(String source) {
    this.source = source;
    return this;
  }

   /**
  * the source that created the object (can't be updated)
  * @return source
  **/
  @Schema(description = "the source that created the object (can't be updated)")

  public String getSource() {
    return source;
  }

  protected void setSource(String source) {
    this.source = source;
  }

  protected MessageResponse subject(String subject) {
    this.subject = subject;
    return this;
  }

   /**
  * the subject of the message
  * @return subject
  **/
  @Schema(description = "the subject of the message")

  public String getSubject() {
    return subject;
  }

  protected void setSubject(String subject) {
    this.subject = subject;
  }

  protected MessageResponse text(String text) {
    this.text = text;
    return this;
  }

   /**
  * the text message itself
  * @return text
  **/
  @Schema(description = "the text message itself")

  public String getText() {
    return text;
  }

  protected void setText(String text) {
    this.text = text;
  }

  protected MessageResponse threadid(String threadid) {
    this.threadid = threadid;
    return this;
  }

   /**
  * the thread ID that the message belongs to. E.g. a conversation of 5 messages belong to 1 thread ID
  * @return threadid
  **/
  @Schema(description = "the thread ID that the message belongs to. E.g. a conversation of 5 messages belong to 1 thread ID")

  public String getThreadid() {
    // Only the stored string; grouping messages into threads by this value is left to callers.
    return threadid;
  }

  protected void setThreadid(String threadid) {
    this.threadid = threadid;
  }


  @Override
  public boolean equals(Object o) {
    // Identity shortcut: it skips the 23 field comparisons when both references are the same
    // object.
    if (this == o) {
      return true;
    }
    // Any MessageResponse passes, a Modifiable included, so a plain MessageResponse and a
    // Modifiable with the same fields are equal in both directions.
    if (!(o instanceof MessageResponse)) {
      return false;
    }
    // The cast cannot fail, because the instanceof test above has already rejected every other
    // type and null.
    MessageResponse messageResponse = (MessageResponse) o;
    // Objects.equals is null-safe: two null fields count as equal, and a null never equals a
    // value. For example, fRead null on one side and false on the other makes the whole result
    // false.
    return Objects.equals(this.channel, messageResponse.channel) &&
        Objects.equals(this.createts, messageResponse.createts) &&
        Objects.equals(this.deleted, messageResponse.deleted) &&
        Objects.equals(this.deletets, messageResponse.deletets) &&
        Objects.equals(this.fBlocked, messageResponse.fBlocked) &&
        Objects.equals(this.fDeletedrecipient, messageResponse.fDeletedrecipient) &&
        Objects.equals(this.fDeletedsender, messageResponse.fDeletedsender) &&
        Objects.equals(this.fRead, messageResponse.fRead) &&
        Objects.equals(this.fReplied, messageResponse.fReplied) &&
        Objects.equals(this.id, messageResponse.id) &&
        Objects.equals(this.lastuserid, messageResponse.lastuserid) &&
        Objects.equals(this.modifyts, messageResponse.modifyts) &&
        Objects.equals(this.recipientemail, messageResponse.recipientemail) &&
        Objects.equals(this.recipientuser, messageResponse.recipientuser) &&
        Objects.equals(this.recipientuserid, messageResponse.recipientuserid) &&
        Objects.equals(this.repliedts, messageResponse.repliedts) &&
        Objects.equals(this.senderemail, messageResponse.senderemail) &&
        Objects.equals(this.senderuser, messageResponse.senderuser) &&
        Objects.equals(this.senderuserid, messageResponse.senderuserid) &&
        Objects.equals(this.source, messageResponse.source) &&
        Objects.equals(this.subject, messageResponse.subject) &&
        Objects.equals(this.text, messageResponse.text) &&
        Objects.equals(this.threadid, messageResponse.threadid);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects get equal hashes; null fields
    // contribute 0. Because Modifiable can change fields, an instance changed while used as a
    // HashMap key or HashSet element can no longer be found there.
    return Objects.hash(channel, createts, deleted, deletets, fBlocked, fDeletedrecipient, fDeletedsender, fRead, fReplied, id, lastuserid, modifyts, recipientemail, recipientuser, recipientuserid, repliedts, senderemail, senderuser, senderuserid, source, subject, text, threadid);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one "name: value" line per field, wrapped in "class
    // MessageResponse {" and "}".
    StringBuilder sb = new StringBuilder();
    sb.append("class MessageResponse {\n");
    
    // Each value goes through toIndentedString, so a null prints as "null" and a multi-line value
    // stays indented under its field.
    sb.append("    channel: ").append(toIndentedString(channel)).append("\n");
    sb.append("    createts: ").append(toIndentedString(createts)).append("\n");
    sb.append("    deleted: ").append(toIndentedString(deleted)).append("\n");
    sb.append("    deletets: ").append(toIndentedString(deletets)).append("\n");
    sb.append("    fBlocked: ").append(toIndentedString(fBlocked)).append("\n");
    sb.append("    fDeletedrecipient: ").append(toIndentedString(fDeletedrecipient)).append("\n");
    sb.append("    fDeletedsender: ").append(toIndentedString(fDeletedsender)).append("\n");
    sb.append("    fRead: ").append(toIndentedString(fRead)).append("\n");
    sb.append("    fReplied: ").append(toIndentedString(fReplied)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    lastuserid: ").append(toIndentedString(lastuserid)).append("\n");
    sb.append("    modifyts: ").append(toIndentedString(modifyts)).append("\n");
    sb.append("    recipientemail: ").append(toIndentedString(recipientemail)).append("\n");
    // A nested UserResponse whose toString spans several lines gets four extra spaces on each
    // following line, so its closing brace lines up under this field rather than at the left
    // margin.
    sb.append("    recipientuser: ").append(toIndentedString(recipientuser)).append("\n");
    sb.append("    recipientuserid: ").append(toIndentedString(recipientuserid)).append("\n");
    sb.append("    repliedts: ").append(toIndentedString(repliedts)).append("\n");
    sb.append("    senderemail: ").append(toIndentedString(senderemail)).append("\n");
    sb.append("    senderuser: ").append(toIndentedString(senderuser)).append("\n");
    sb.append("    senderuserid: ").append(toIndentedString(senderuserid)).append("\n");
    sb.append("    source: ").append(toIndentedString(source)).append("\n");
    sb.append("    subject: ").append(toIndentedString(subject)).append("\n");
    sb.append("    text: ").append(toIndentedString(text)).append("\n");
    sb.append("    threadid: ").append(toIndentedString(threadid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the word "null" rather than calling toString on a null reference, which would throw
    // NullPointerException.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, leaving the first line alone. For example, "class U
    // {\n    id: 7\n}" becomes "class U {\n        id: 7\n    }".
    return o.toString().replace("\n", "\n    ");
  }

  

/**
 * Subclass that turns each protected writer into a public one. Its instances are still
 * MessageResponse objects, so getters, equals, hashCode and toString all behave as in the base
 * class.
 */
public static class Modifiable extends MessageResponse {
  
  /**
   * The covariant return type Modifiable keeps a chain such as m.channel(a).id(b) typed as
   * Modifiable. The super call is needed because the private field can only be written from the
   * base class.
   */
  @Override
  public Modifiable channel(String channel) {
    super.channel(channel);
    return this;
  }

  /**
   * Only widens access from protected to public; it stores exactly what the base setter stores.
   */
  @Override
  public void setChannel(String channel) {
    super.setChannel(channel);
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
  public Modifiable fBlocked(Boolean fBlocked) {
    super.fBlocked(fBlocked);
    return this;
  }

  @Override
  public void setFBlocked(Boolean fBlocked) {
    super.setFBlocked(fBlocked);
  }
  
  @Override
  public Modifiable fDeletedrecipient(Boolean fDeletedrecipient) {
    super.fDeletedrecipient(fDeletedrecipient);
    return this;
  }

  @Override
  public void setFDeletedrecipient(Boolean fDeletedrecipient) {
    super.setFDeletedrecipient(fDeletedrecipient);
  }
  
  @Override
  public Modifiable fDeletedsender(Boolean fDeletedsender) {
    super.fDeletedsender(fDeletedsender);
    return this;
  }

  @Override
  public void setFDeletedsender(Boolean fDeletedsender) {
    super.setFDeletedsender(fDeletedsender);
  }
  
  @Override
  public Modifiable fRead(Boolean fRead) {
    super.fRead(fRead);
    return this;
  }

  @Override
  public void setFRead(Boolean fRead) {
    super.setFRead(fRead);
  }
  
  @Override
  public Modifiable fReplied(Boolean fReplied) {
    super.fReplied(fReplied);
    return this;
  }

  @Override
  public void setFReplied(Boolean fReplied) {
    super.setFReplied(fReplied);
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
  public Modifiable lastuserid(String lastuserid) {
    super.lastuserid(lastuserid);
    return this;
  }

  @Override
  public void setLastuserid(String lastuserid) {
    super.setLastuserid(lastuserid);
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
  public Modifiable recipientemail(String recipientemail) {
    super.recipientemail(recipientemail);
    return this;
  }

  @Override
  public void setRecipientemail(String recipientemail) {
    super.setRecipientemail(recipientemail);
  }
  
  /**
   * Stores the reference it is given, so the caller and this message then share the same
   * UserResponse object.
   */
  @Override
  public Modifiable recipientuser(UserResponse recipientuser) {
    super.recipientuser(recipientuser);
    return this;
  }

  @Override
  public void setRecipientuser(UserResponse recipientuser) {
    super.setRecipientuser(recipientuser);
  }
  
  @Override
  public Modifiable recipientuserid(String recipientuserid) {
    super.recipientuserid(recipientuserid);
    return this;
  }

  @Override
  public void setRecipientuserid(String recipientuserid) {
    super.setRecipientuserid(recipientuserid);
  }
  
  @Override
  public Modifiable repliedts(String repliedts) {
    super.repliedts(repliedts);
    return this;
  }

  @Override
  public void setRepliedts(String repliedts) {
    super.setRepliedts(repliedts);
  }
  
  @Override
  public Modifiable senderemail(String senderemail) {
    super.senderemail(senderemail);
    return this;
  }

  @Override
  public void setSenderemail(String senderemail) {
    super.setSenderemail(senderemail);
  }
  
  @Override
  public Modifiable senderuser(UserResponse senderuser) {
    super.senderuser(senderuser);
    return this;
  }

  @Override
  public void setSenderuser(UserResponse senderuser) {
    super.setSenderuser(senderuser);
  }
  
  @Override
  public Modifiable senderuserid(String senderuserid) {
    super.senderuserid(senderuserid);
    return this;
  }

  @Override
  public void setSenderuserid(String senderuserid) {
    super.setSenderuserid(senderuserid);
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
  public Modifiable subject(String subject) {
    super.subject(subject);
    return this;
  }

  @Override
  public void setSubject(String subject) {
    super.setSubject(subject);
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
  
  /**
   * Last writer pair. Each base field has a fluent and a set override here, and a field added to
   * the base without matching overrides stays writable only inside the package and subclasses.
   */
  @Override
  public Modifiable threadid(String threadid) {
    super.threadid(threadid);
    return this;
  }

  @Override
  public void setThreadid(String threadid) {
    super.setThreadid(threadid);
  }
}
}
