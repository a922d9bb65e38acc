/*
 * Holds one spam report as exchanged in JSON through Gson: which review, image or comment it
 * points to, who reported it and with what role, its status and timestamps, plus nested user,
 * image, review and review-comment objects. Each property has a public getter but only protected
 * setters, so outside code can read an instance but not change it. The nested Modifiable subclass
 * re-exposes every setter publicly and keeps fluent chains typed as Modifiable. The nested enum
 * and its Gson adapter map the reporter role between lowercase JSON strings and constants. equals,
 * hashCode and toString all walk the same 22 fields.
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
import java.util.Objects;

/**
 * All state lives in the private fields below. The mutators are protected, so the only way to
 * change an instance from outside the package is through Modifiable.
 */
public class SpamResponse implements Serializable {

    /**
     * Java serialization compares this fixed ID when reading a stored instance back, so it has to
     * stay 1L for older serialized data to keep loading.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Gson uses the nested Adapter wherever this enum appears, so JSON carries the lowercase wire
     * string, e.g. "registereduser", rather than the constant name REGISTEREDUSER.
     */
    @JsonAdapter(ReporterroleEnum.Adapter.class)
    public enum ReporterroleEnum {
        OWNER("owner"),
        REGISTEREDUSER("registereduser"),
        USER("user");

        /**
         * The exact wire string for the constant; fromValue and the adapter both match against it.
         */
        private String value;

        ReporterroleEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Returns the wire string, not the constant name, so toString output and string
            // concatenation show "owner" rather than "OWNER".
            return String.valueOf(value);
        }

        /**
         * Scans the constants in order and compares with case-sensitive equals, e.g. "user" gives
         * USER. "User", an unlisted role or null matches nothing, so the method returns null
         * rather than throwing.
         */
        public static ReporterroleEnum fromValue(String text) {
            for (ReporterroleEnum b : ReporterroleEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<ReporterroleEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final ReporterroleEnum enumeration) throws IOException {
                // Writes the wire string, the inverse of read below, so a value written and read
                // back comes out as the same constant.
                jsonWriter.value(String.valueOf(enumeration.getValue()));
            }

            @Override
            public ReporterroleEnum read(final JsonReader jsonReader) throws IOException {
                // The token is read as a string and passed to fromValue. A role the enum does not
                // list therefore parses into a null field without any error, and the rest of the
                // object is still read.
                String value =  jsonReader.nextString();
                return ReporterroleEnum.fromValue(String.valueOf(value));
            }
        }
    }

    @SerializedName("channel")
    private String channel = null;

    @SerializedName("comment")
    private String comment = null;

    @SerializedName("commentid")
    private String commentid = null;

    /**
     * createts, deletets and modifyts are kept as raw strings with no parsing here. Any date
     * handling or ordering is left to callers.
     */
    @SerializedName("createts")
    private String createts = null;

    /**
     * Boolean wrappers rather than primitives keep "absent" (null) apart from false. Code that
     * unboxes isDeleted() or isFConfirmedspam() directly, e.g. in an if, throws
     * NullPointerException when the key was missing.
     */
    @SerializedName("deleted")
    private Boolean deleted = null;

    @SerializedName("deletets")
    private String deletets = null;

    @SerializedName("email")
    private String email = null;

    /**
     * The Java name drops the underscore, but the annotation keeps the JSON key "f_confirmedspam".
     */
    @SerializedName("f_confirmedspam")
    private Boolean fConfirmedspam = null;

    @SerializedName("id")
    private String id = null;

    /**
     * image, review, reviewcomment and user are nested objects. equals, hashCode and toString
     * delegate to those types' own implementations for them.
     */
    @SerializedName("image")
    private ImageResponse image = null;

    /**
     * The schema texts for imageid, reviewid and commentid say only one should be used, but
     * nothing in this class checks that, and all three may be set at once.
     */
    @SerializedName("imageid")
    private String imageid = null;

    @SerializedName("lastuserid")
    private String lastuserid = null;

    @SerializedName("modifyts")
    private String modifyts = null;

    @SerializedName("refmd5")
    private String refmd5 = null;

    /**
     * Null either when the key was absent or when the incoming role string matched no constant
     * (see fromValue).
     */
    @SerializedName("reporterrole")
    private ReporterroleEnum reporterrole = null;

    @SerializedName("review")
    private ReviewResponse review = null;

    @SerializedName("reviewcomment")
    private ReviewCommentResponse reviewcomment = null;

    @SerializedName("reviewid")
    private String reviewid = null;

    @SerializedName("source")
    private String source = null;

    /**
     * A plain String, so any value is accepted. The schema lists active, notvalidated and
     * suppressed, but nothing here restricts the field to them.
     */
    @SerializedName("status")
    private String status = null;

    @SerializedName("user")
    private UserResponse user = null;

    @SerializedName("userid")
    private String userid = null;

    /**
     * Each property has a fluent form that returns this for chaining and a void setter. Both are
     * protected so that only Modifiable can expose them publicly.
     */
    protected SpamResponse channel(String channel) {
        this.channel = channel;
        return this;
    }


    @Schema(description = "the channel (or product) in which the object is generated (only mandatory for source dasoertliche). This property can't be updated!")
    public String getChannel() {
        return channel;
    }

    protected void setChannel(String channel) {
        this.channel = channel;
    }

    protected SpamResponse comment(String comment) {
        this.comment = comment;
        return this;
    }


    @Schema(description = "the comment, why it is spam, of the user who reported the spam.")
    public String getComment() {
        return comment;
    }

    protected void setComment(String comment) {
        this.comment = comment;
    }

    protected SpamResponse commentid(String commentid) {
        this.commentid = commentid;
        return this;
    }


    @Schema(description = "the ID of the review-comment that is referred to the spam object. Either use this ID or imageid or reviewid")
    public String getCommentid() {
        return commentid;
    }

    protected void setCommentid(String commentid) {
        this.commentid = commentid;
    }

    protected SpamResponse createts(String createts) {
        this.createts = createts;
        return this;
    }


    @Schema(description = "ISO 8601 timestamp of the date, the object was created")
    public String getCreatets() {
        return createts;
    }

    protected void setCreatets(String createts) {
        this.createts = createts;
    }

    protected SpamResponse deleted(Boolean deleted) {
        this.deleted = deleted;
        return this;
    }


    @Schema(description = "")
    public Boolean isDeleted() {
        return deleted;
    }

    protected void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    protected SpamResponse deletets(String deletets) {
        this.deletets = deletets;
        return this;
    }


    @Schema(description = "")
    public String getDeletets() {
        return deletets;
    }

    protected void setDeletets(String deletets) {
        this.deletets = deletets;
    }

    protected SpamResponse email(String email) {
        this.email = email;
        return this;
    }


    @Schema(description = "the email of the user who reported the spam")
    public String getEmail() {
        return email;
    }

    protected void setEmail(String email) {
        this.email = email;
    }

    protected SpamResponse fConfirmedspam(Boolean fConfirmedspam) {
        this.fConfirmedspam = fConfirmedspam;
        return this;
    }


    @Schema(description = "")
    public Boolean isFConfirmedspam() {
        return fConfirmedspam;
    }

    protected void setFConfirmedspam(Boolean fConfirmedspam) {
        this.fConfirmedspam = fConfirmedspam;
    }

    protected SpamResponse id(String id) {
        this.id = id;
        return this;
    }


    @Schema(description = "")
    public String getId() {
        return id;
    }

    protected void setId(String id) {
        this.id = id;
    }

    protected SpamResponse image(ImageResponse image) {
        this.image = image;
        return this;
    }


    @Schema(description = "")
    public ImageResponse getImage() {
        return image;
    }

    protected void setImage(ImageResponse image) {
        this.image = image;
    }

    protected SpamResponse imageid(String imageid) {
        this.imageid = imageid;
        return this;
    }


    @Schema(description = "the ID of the image that is referred to the spam object. Either use this ID or reviewid or commentid")
    public String getImageid() {
        return imageid;
    }

    protected void setImageid(String imageid) {
        this.imageid = imageid;
    }

    protected SpamResponse lastuserid(String lastuserid) {
        this.lastuserid = lastuserid;
        return this;
    }


    @Schema(description = "shows the ID of the user who last updated the object")
    public String getLastuserid() {
        return lastuserid;
    }

    protected void setLastuserid(String lastuserid) {
        this.lastuserid = lastuserid;
    }

    protected SpamResponse modifyts(String modifyts) {
        this.modifyts = modifyts;
        return this;
    }


    @Schema(description = "ISO 8601 timestamp of the date, the object was updated in any way")
    public String getModifyts() {
        return modifyts;
    }

    protected void setModifyts(String modifyts) {
        this.modifyts = modifyts;
    }

    protected SpamResponse refmd5(String refmd5) {
        this.refmd5 = refmd5;
        return this;
    }


    @Schema(description = "")
    public String getRefmd5() {
        return refmd5;
    }

    protected void setRefmd5(String refmd5) {
        this.refmd5 = refmd5;
    }

    protected SpamResponse reporterrole(ReporterroleEnum reporterrole) {
        this.reporterrole = reporterrole;
        return this;
    }


    @Schema(description = "the role of the user who reported the spam")
    public ReporterroleEnum getReporterrole() {
        return reporterrole;
    }

    protected void setReporterrole(ReporterroleEnum reporterrole) {
        this.reporterrole = reporterrole;
    }

    protected SpamResponse review(ReviewResponse review) {
        this.review = review;
        return this;
    }


    @Schema(description = "")
    public ReviewResponse getReview() {
        return review;
    }

    protected void setReview(ReviewResponse review) {
        this.review = review;
    }

    protected SpamResponse reviewcomment(ReviewCommentResponse reviewcomment) {
        this.reviewcomment = reviewcomment;
        return this;
    }


    @Schema(description = "")
    public ReviewCommentResponse getReviewcomment() {
        return reviewcomment;
    }

    protected void setReviewcomment(ReviewCommentResponse reviewcomment) {
        this.reviewcomment = reviewcomment;
    }

    protected SpamResponse reviewid(String reviewid) {
        this.reviewid = reviewid;
        return this;
    }


    @Schema(description = "the ID of the review that is referred to the spam object. Either use this ID or imageid or commentid")
    public String getReviewid() {
        return reviewid;
    }

    protected void setReviewid(String reviewid) {
        this.reviewid = reviewid;
    }

    protected SpamResponse source(String source) {
        this.source = source;
        return this;
    }


    @Schema(description = "the source that created the object (can't be updated)")
    public String getSource() {
        return source;
    }

    protected void setSource(String source) {
        this.source = source;
    }

    protected SpamResponse status(String status) {
        this.status = status;
        return this;
    }


    @Schema(description = "Status for object with status field (not user).  active is used for an active object that is displayed in the portal.  notvalidated is used for an object, where the user also hasn't been activated (See UserStatus Model).  suppressed is used for an object that is suspended")
    public String getStatus() {
        return status;
    }

    protected void setStatus(String status) {
        this.status = status;
    }

    protected SpamResponse user(UserResponse user) {
        this.user = user;
        return this;
    }


    @Schema(description = "")
    public UserResponse getUser() {
        return user;
    }

    protected void setUser(UserResponse user) {
        this.user = user;
    }

    protected SpamResponse userid(String userid) {
        this.userid = userid;
        return this;
    }


    @Schema(description = "ID of the user who created the object")
    public String getUserid() {
        return userid;
    }

    protected void setUserid(String userid) {
        this.userid = userid;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        // The identity shortcut returns true before any field is compared.
        if (this == o) {
            return true;
        }
        // Comparing getClass() instead of using instanceof means a Modifiable never equals a plain
        // SpamResponse, even when every field matches. Equality therefore also depends on which
        // class created the instance.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SpamResponse spamResponse = (SpamResponse) o;
        // Objects.equals is null-safe and treats two nulls as equal, so two empty instances of the
        // same class compare equal. All 22 fields must match.
        return Objects.equals(this.channel, spamResponse.channel) &&
            Objects.equals(this.comment, spamResponse.comment) &&
            Objects.equals(this.commentid, spamResponse.commentid) &&
            Objects.equals(this.createts, spamResponse.createts) &&
            Objects.equals(this.deleted, spamResponse.deleted) &&
            Objects.equals(this.deletets, spamResponse.deletets) &&
            Objects.equals(this.email, spamResponse.email) &&
            Objects.equals(this.fConfirmedspam, spamResponse.fConfirmedspam) &&
            Objects.equals(this.id, spamResponse.id) &&
            Objects.equals(this.image, spamResponse.image) &&
            Objects.equals(this.imageid, spamResponse.imageid) &&
            Objects.equals(this.lastuserid, spamResponse.lastuserid) &&
            Objects.equals(this.modifyts, spamResponse.modifyts) &&
            Objects.equals(this.refmd5, spamResponse.refmd5) &&
            Objects.equals(this.reporterrole, spamResponse.reporterrole) &&
            Objects.equals(this.review, spamResponse.review) &&
            Objects.equals(this.reviewcomment, spamResponse.reviewcomment) &&
            Objects.equals(this.reviewid, spamResponse.reviewid) &&
            Objects.equals(this.source, spamResponse.source) &&
            Objects.equals(this.status, spamResponse.status) &&
            Objects.equals(this.user, spamResponse.user) &&
            Objects.equals(this.userid, spamResponse.userid);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal instances get equal hashes. A field
        // added to one method must be added to the other. Because instances are mutable, changing
        // a field while the object sits in a hash-based collection changes its hash there.
        return Objects.hash(channel, comment, commentid, createts, deleted, deletets, email, fConfirmedspam, id, image, imageid, lastuserid, modifyts, refmd5, reporterrole, review, reviewcomment, reviewid, source, status, user, userid);
    }

    @Override
    public String toString() {
        // Emits a header line, one "    name: value" line per field and a closing brace. Nested
        // objects go through toIndentedString so that their own lines indent one level deeper.
        StringBuilder sb = new StringBuilder();
        sb.append("class SpamResponse {\n");
        sb.append("    channel: ").append(toIndentedString(channel)).append("\n");
        sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
        sb.append("    commentid: ").append(toIndentedString(commentid)).append("\n");
        sb.append("    createts: ").append(toIndentedString(createts)).append("\n");
        sb.append("    deleted: ").append(toIndentedString(deleted)).append("\n");
        sb.append("    deletets: ").append(toIndentedString(deletets)).append("\n");
        sb.append("    email: ").append(toIndentedString(email)).append("\n");
        sb.append("    fConfirmedspam: ").append(toIndentedString(fConfirmedspam)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    image: ").append(toIndentedString(image)).append("\n");
        sb.append("    imageid: ").append(toIndentedString(imageid)).append("\n");
        sb.append("    lastuserid: ").append(toIndentedString(lastuserid)).append("\n");
        sb.append("    modifyts: ").append(toIndentedString(modifyts)).append("\n");
        sb.append("    refmd5: ").append(toIndentedString(refmd5)).append("\n");
        sb.append("    reporterrole: ").append(toIndentedString(reporterrole)).append("\n");
        sb.append("    review: ").append(toIndentedString(review)).append("\n");
        sb.append("    reviewcomment: ").append(toIndentedString(reviewcomment)).append("\n");
        sb.append("    reviewid: ").append(toIndentedString(reviewid)).append("\n");
        sb.append("    source: ").append(toIndentedString(source)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    user: ").append(toIndentedString(user)).append("\n");
        sb.append("    userid: ").append(toIndentedString(userid)).append("\n");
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
        // Adds four spaces after every newline, leaving the first line as is. For example, "class
        // X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", which lines a nested block
        // up under its field name. A null field prints as the text null.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Builder class to create an instance of {@link SpamResponse}
     * with public fluent builders and setters.
     */
    public static class Modifiable extends SpamResponse {

        /**
         * Each override widens a protected mutator to public and narrows the return type to
         * Modifiable. For example, new SpamResponse.Modifiable().id("1").status("active") chains
         * without casts. The value is still stored by the base method, so the base fields remain
         * the only state.
         */
        @Override
        public Modifiable channel(String channel) {
            super.channel(channel);
            return this;
        }

        /**
         * The void setters are widened the same way and also just delegate to the base class.
         */
        @Override
        public void setChannel(String channel) {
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
        public Modifiable id(String id) {
            super.id(id);
            return this;
        }

        @Override
        public void setId(String id) {
            super.setId(id);
        }

        @Override
        public Modifiable image(ImageResponse image) {
            super.image(image);
            return this;
        }

        @Override
        public void setImage(ImageResponse image) {
            super.setImage(image);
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
        public Modifiable refmd5(String refmd5) {
            super.refmd5(refmd5);
            return this;
        }

        @Override
        public void setRefmd5(String refmd5) {
            super.setRefmd5(refmd5);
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
        public Modifiable review(ReviewResponse review) {
            super.review(review);
            return this;
        }

        @Override
        public void setReview(ReviewResponse review) {
            super.setReview(review);
        }

        @Override
        public Modifiable reviewcomment(ReviewCommentResponse reviewcomment) {
            super.reviewcomment(reviewcomment);
            return this;
        }

        @Override
        public void setReviewcomment(ReviewCommentResponse reviewcomment) {
            super.setReviewcomment(reviewcomment);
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
        public Modifiable user(UserResponse user) {
            super.user(user);
            return this;
        }

        @Override
        public void setUser(UserResponse user) {
            super.setUser(user);
        }

        /**
         * userid closes the property list. A property added to SpamResponse needs a matching pair
         * of overrides here, or it cannot be set from outside the package.
         */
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
