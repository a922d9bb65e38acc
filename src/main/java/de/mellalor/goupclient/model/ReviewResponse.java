/*
 * Holds one review record as read from a JSON payload, with each field bound to its JSON key by
 * Gson's @SerializedName and described for OpenAPI through @Schema. Public getters hand back the
 * stored boxed values as they are, so a key missing from the payload reads as null. Writes go
 * through protected setters and fluent methods that return this. The nested Modifiable subclass
 * re-declares each of these as public, and its fluent methods return Modifiable so that chained
 * calls keep the subtype. equals, hashCode and toString all cover the same 24 fields.
 */
package de.mellalor.goupclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * There is no explicit constructor, so the implicit no-arg one leaves every field null until Gson
 * or a setter fills it.
 */
public class ReviewResponse implements Serializable {

	/**
	 * Fixed at 1 so that the serialized form does not depend on the UID the JVM would otherwise
	 * compute from the class shape.
	 */
	private static final long serialVersionUID = 1L;

	@SerializedName("channel")
	private String channel;
	/**
	 * Timestamps are kept as raw strings and are not parsed, so equals compares them as text: the
	 * same instant written with two different offsets counts as different.
	 */
	@SerializedName("createts")
	private String createts;
	/**
	 * criteriumratings, location and user are nested response objects, so equals, hashCode and
	 * toString here rely on those classes' own implementations of the same methods.
	 */
	@SerializedName("criteriumratings")
	private CriteriumRatingResponse criteriumratings;
	/**
	 * A boxed Boolean has three states: true, false, or null when the key is absent.
	 */
	@SerializedName("deleted")
	private Boolean deleted;
	@SerializedName("deletets")
	private String deletets;
	@SerializedName("editts")
	private String editts;
	/**
	 * The f_ prefix of the JSON key becomes a leading f in the field name, and the getter keeps it
	 * as an F, as in isFDraft.
	 */
	@SerializedName("f_draft")
	private Boolean fDraft;
	@SerializedName("f_hasstopwords")
	private Boolean fHasstopwords;
	@SerializedName("f_localverified")
	private Boolean fLocalverified;
	@SerializedName("id")
	private String id;
	@SerializedName("lastuserid")
	private String lastuserid;
	@SerializedName("location")
	private LocationResponse location;
	@SerializedName("modifyts")
	private String modifyts;
	/**
	 * points, premiumpoints and rating are Float, and Objects.equals compares them with
	 * Float.equals, which treats NaN as equal to NaN and 0.0f as different from -0.0f.
	 */
	@SerializedName("points")
	private Float points;
	@SerializedName("premiumpoints")
	private Float premiumpoints;
	@SerializedName("publishts")
	private String publishts;
	@SerializedName("rating")
	private Float rating;
	@SerializedName("reviewtext")
	private String reviewtext;
	@SerializedName("source")
	private String source;
	@SerializedName("status")
	private String status;
	/**
	 * Boxed Integer, so a payload without sumspam leaves it null rather than 0.
	 */
	@SerializedName("sumspam")
	private Integer sumspam;
	@SerializedName("user")
	private UserResponse user;
	@SerializedName("useragent")
	private String useragent;
	@SerializedName("userid")
	private String userid;

	/**
	 * channel of the review
	 * @return channel
	 */
  @Schema(description = "the channel (or product) in which the object is generated (only mandatory for source dasoertliche). This property can't be updated!")
	public String getChannel() {
		return channel;
	}

	/**
	 * Protected, so only subclasses and classes in this package can write the field; other code
	 * goes through Modifiable.
	 */
	protected void setChannel(String channel) {
		this.channel = channel;
	}
	/**
	 * Fluent twin of the setter: it assigns the same field and returns this, typed as
	 * ReviewResponse, which Modifiable narrows.
	 */
	protected ReviewResponse channel(String channel) {
		this.channel = channel;
		return this;
	}

	/**
	 * createts of the review
	 * @return createts
	 */
  @Schema(description = "ISO 8601 timestamp of the date, the object was created")
	public String getCreatets() {
		return createts;
	}

	protected void setCreatets(String createts) {
		this.createts = createts;
	}
	protected ReviewResponse createts(String createts) {
		this.createts = createts;
		return this;
	}

	/**
	 * criteriumratings of the review
	 * @return criteriumratings
	 */
  @Schema(description = "")
	public CriteriumRatingResponse getCriteriumratings() {
		return criteriumratings;
	}

	protected void setCriteriumratings(CriteriumRatingResponse criteriumratings) {
		this.criteriumratings = criteriumratings;
	}
	protected ReviewResponse criteriumratings(CriteriumRatingResponse criteriumratings) {
		this.criteriumratings = criteriumratings;
		return this;
	}

	/**
	 * true if the review is deleted
	 * @return deleted
	 */
  @Schema(description = "")
	public Boolean isDeleted() {
		// Returns Boolean, not boolean, so using the result directly in a condition throws
		// NullPointerException when the flag was never set.
		return deleted;
	}

	protected void setDeleted(Boolean deleted) {
		this.deleted = deleted;
	}
	protected ReviewResponse deleted(Boolean deleted) {
		this.deleted = deleted;
		return this;
	}

	/**
	 * timestamp when the review was deleted
	 * @return deletets
	 */
  @Schema(description = "")
	public String getDeletets() {
		return deletets;
	}

	protected void setDeletets(String deletets) {
		this.deletets = deletets;
	}
	protected ReviewResponse deletets(String deletets) {
		this.deletets = deletets;
		return this;
	}

	/**
	 * editts of the review
	 * @return editts
	 */
  @Schema(description = "ISO 8601 timestamp when the content of the object was last edited by the user (only set after updates)")
	public String getEditts() {
		return editts;
	}

	protected void setEditts(String editts) {
		this.editts = editts;
	}
	protected ReviewResponse editts(String editts) {
		this.editts = editts;
		return this;
	}

	/**
	 * true if the review is draft
	 * @return fDraft
	 */
  @Schema(description = "draft is only visible for the user itself or admins")
	public Boolean isFDraft() {
		return fDraft;
	}

	protected void setFDraft(Boolean fDraft) {
		this.fDraft = fDraft;
	}
	protected ReviewResponse fDraft(Boolean fDraft) {
		this.fDraft = fDraft;
		return this;
	}

	/**
	 * true if has stopwords
	 * @return fHasstopwords
	 */
  @Schema(description = "indicates if the review has bad language")
	public Boolean isFHasstopwords() {
		return fHasstopwords;
	}

	protected void setFHasstopwords(Boolean fHasstopwords) {
		this.fHasstopwords = fHasstopwords;
	}
	protected ReviewResponse fHasstopwords(Boolean fHasstopwords) {
		this.fHasstopwords = fHasstopwords;
		return this;
	}

	/**
	 * true if is local verified
	 * @return fLocalverified
	 */
  @Schema(description = "the review is from a verified customer of the location")
	public Boolean isFLocalverified() {
		return fLocalverified;
	}

	protected void setFLocalverified(Boolean fLocalverified) {
		this.fLocalverified = fLocalverified;
	}
	protected ReviewResponse fLocalverified(Boolean fLocalverified) {
		this.fLocalverified = fLocalverified;
		return this;
	}

	/**
	 * id of the review
	 * @return id
	 */
  @Schema(description = "")
	public String getId() {
		return id;
	}

	protected void setId(String id) {
		this.id = id;
	}
	protected ReviewResponse id(String id) {
		this.id = id;
		return this;
	}

	/**
	 * lastuserid of the review
	 * @return lastuserid
	 */
  @Schema(description = "shows the ID of the user who last updated the object")
	public String getLastuserid() {
		return lastuserid;
	}

	protected void setLastuserid(String lastuserid) {
		this.lastuserid = lastuserid;
	}
	protected ReviewResponse lastuserid(String lastuserid) {
		this.lastuserid = lastuserid;
		return this;
	}

	/**
	 * location of the review
	 * @return location
	 */
  @Schema(description = "")
	public LocationResponse getLocation() {
		// Returns the stored reference itself, not a copy, so the caller and this review share the
		// same LocationResponse instance.
		return location;
	}

	protected void setLocation(LocationResponse location) {
		this.location = location;
	}
	protected ReviewResponse location(LocationResponse location) {
		this.location = location;
		return this;
	}

	/**
	 * modifyts of the review
	 * @return modifyts
	 */
  @Schema(description = "ISO 8601 timestamp of the date, the object was updated in any way")
	public String getModifyts() {
		return modifyts;
	}

	protected void setModifyts(String modifyts) {
		this.modifyts = modifyts;
	}
	protected ReviewResponse modifyts(String modifyts) {
		this.modifyts = modifyts;
		return this;
	}

	/**
	 * points of the review
	 * @return points
	 */
  @Schema(description = "")
	public Float getPoints() {
		return points;
	}

	protected void setPoints(Float points) {
		this.points = points;
	}
	protected ReviewResponse points(Float points) {
		this.points = points;
		return this;
	}

	/**
	 * premiumpoints of the review
	 * @return premiumpoints
	 */
  @Schema(description = "")
	public Float getPremiumpoints() {
		return premiumpoints;
	}

	protected void setPremiumpoints(Float premiumpoints) {
		this.premiumpoints = premiumpoints;
	}
	protected ReviewResponse premiumpoints(Float premiumpoints) {
		this.premiumpoints = premiumpoints;
		return this;
	}

	/**
	 * publishts of the review
	 * @return publishts
	 */
  @Schema(description = "ISO 8601 timestamp when the object was published first time (usually same as createts)")
	public String getPublishts() {
		return publishts;
	}

	protected void setPublishts(String publishts) {
		this.publishts = publishts;
	}
	protected ReviewResponse publishts(String publishts) {
		this.publishts = publishts;
		return this;
	}

	/**
	 * rating of the review
	 * @return rating
	 */
  @Schema(description = "the rating of the review (stars)")
	public Float getRating() {
		return rating;
	}

	protected void setRating(Float rating) {
		this.rating = rating;
	}
	protected ReviewResponse rating(Float rating) {
		this.rating = rating;
		return this;
	}

	/**
	 * text of the review
	 * @return reviewtext
	 */
  @Schema(description = "the actual text of the review")
	public String getReviewtext() {
		return reviewtext;
	}

	protected void setReviewtext(String reviewtext) {
		this.reviewtext = reviewtext;
	}
	protected ReviewResponse reviewtext(String reviewtext) {
		this.reviewtext = reviewtext;
		return this;
	}

	/**
	 * source of the review
	 * @return source
	 */
  @Schema(description = "the source that created the object (can't be updated)")
	public String getSource() {
		return source;
	}

	protected void setSource(String source) {
		this.source = source;
	}
	protected ReviewResponse source(String source) {
		this.source = source;
		return this;
	}

	/**
	 * status of the review
	 * @return status
	 */
  @Schema(description = "Status for a review object.  active is used for an active user.  notvalidated is used for a review, where the user hasn't clicked the optin link yet.  suppressed is used for a review that is suspended.  rework and reworked is used for a review that is in quarantine")
	public String getStatus() {
		// The values listed in the Schema description are not enforced here; any string from the
		// payload is stored and returned unchanged.
		return status;
	}

	protected void setStatus(String status) {
		this.status = status;
	}
	protected ReviewResponse status(String status) {
		this.status = status;
		return this;
	}

	/**
	 * sumspam of the review
	 * @return sumspam
	 */
  @Schema(description = "the number of spam entries, belonging to the review")
	public Integer getSumspam() {
		return sumspam;
	}

	protected void setSumspam(Integer sumspam) {
		this.sumspam = sumspam;
	}
	protected ReviewResponse sumspam(Integer sumspam) {
		this.sumspam = sumspam;
		return this;
	}

	/**
	 * user of the review
	 * @return user
	 */
  @Schema(description = "")
	public UserResponse getUser() {
		return user;
	}

	protected void setUser(UserResponse user) {
		this.user = user;
	}
	protected ReviewResponse user(UserResponse user) {
		this.user = user;
		return this;
	}

	/**
	 * user agent used when the review was created
	 * @return useragent
	 */
  @Schema(description = "the user-agent, the user is using at creation time")
	public String getUseragent() {
		return useragent;
	}

	protected void setUseragent(String useragent) {
		this.useragent = useragent;
	}
	protected ReviewResponse useragent(String useragent) {
		this.useragent = useragent;
		return this;
	}

	/**
	 * userid of the review
	 * @return userid
	 */
  @Schema(description = "ID of the user who created the object")
	public String getUserid() {
		return userid;
	}

	protected void setUserid(String userid) {
		this.userid = userid;
	}
	protected ReviewResponse userid(String userid) {
		this.userid = userid;
		return this;
	}


	/**
	 * If o is null, the instanceof test fails, so the result is false. Two fresh instances with
	 * every field null compare equal, because Objects.equals(null, null) is true.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Any ReviewResponse passes, a Modifiable included, so a plain ReviewResponse and a
		// Modifiable with the same fields are equal in both directions.
		if (!(o instanceof ReviewResponse)) {
			return false;
		}
		// The cast is safe here because the check above guarantees o is a ReviewResponse.
		ReviewResponse review = (ReviewResponse) o;
		// The && chain stops at the first field that differs, so field order affects only speed,
		// not the result.
		return  Objects.equals(channel, review.channel) &&
				Objects.equals(createts, review.createts) &&
				Objects.equals(criteriumratings, review.criteriumratings) &&
				Objects.equals(deleted, review.deleted) &&
				Objects.equals(deletets, review.deletets) &&
				Objects.equals(editts, review.editts) &&
				Objects.equals(fDraft, review.fDraft) &&
				Objects.equals(fHasstopwords, review.fHasstopwords) &&
				Objects.equals(fLocalverified, review.fLocalverified) &&
				Objects.equals(id, review.id) &&
				Objects.equals(lastuserid, review.lastuserid) &&
				Objects.equals(location, review.location) &&
				Objects.equals(modifyts, review.modifyts) &&
				Objects.equals(points, review.points) &&
				Objects.equals(premiumpoints, review.premiumpoints) &&
				Objects.equals(publishts, review.publishts) &&
				Objects.equals(rating, review.rating) &&
				Objects.equals(reviewtext, review.reviewtext) &&
				Objects.equals(source, review.source) &&
				Objects.equals(status, review.status) &&
				Objects.equals(sumspam, review.sumspam) &&
				Objects.equals(user, review.user) &&
				Objects.equals(useragent, review.useragent) &&
				Objects.equals(userid, review.userid);
	}

	/**
	 * Built from exactly the fields equals compares, so equal objects hash alike. Null fields add
	 * 0 to the hash. Changing any field after the object is placed in a hash-based collection
	 * changes its hash and can hide it from lookups.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(channel, createts, criteriumratings, deleted, deletets, editts, fDraft, fHasstopwords, fLocalverified, id, lastuserid, location, modifyts, points, premiumpoints, publishts, rating, reviewtext, source, status, sumspam, user, useragent, userid);
	}


	/**
	 * Writes one line per field, each indented by four spaces. Multi-line values, such as a nested
	 * response's own toString, go through toIndentedString so that their inner lines stay indented
	 * under the field name.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class ReviewResponse {\n");
		sb.append("    channel: ").append(toIndentedString(channel)).append("\n");
		sb.append("    createts: ").append(toIndentedString(createts)).append("\n");
		sb.append("    criteriumratings: ").append(toIndentedString(criteriumratings)).append("\n");
		sb.append("    deleted: ").append(toIndentedString(deleted)).append("\n");
		sb.append("    deletets: ").append(toIndentedString(deletets)).append("\n");
		sb.append("    editts: ").append(toIndentedString(editts)).append("\n");
		sb.append("    fDraft: ").append(toIndentedString(fDraft)).append("\n");
		sb.append("    fHasstopwords: ").append(toIndentedString(fHasstopwords)).append("\n");
		sb.append("    fLocalverified: ").append(toIndentedString(fLocalverified)).append("\n");
		sb.append("    id: ").append(toIndentedString(id)).append("\n");
		sb.append("    lastuserid: ").append(toIndentedString(lastuserid)).append("\n");
		sb.append("    location: ").append(toIndentedString(location)).append("\n");
		sb.append("    modifyts: ").append(toIndentedString(modifyts)).append("\n");
		sb.append("    points: ").append(toIndentedString(points)).append("\n");
		sb.append("    premiumpoints: ").append(toIndentedString(premiumpoints)).append("\n");
		sb.append("    publishts: ").append(toIndentedString(publishts)).append("\n");
		sb.append("    rating: ").append(toIndentedString(rating)).append("\n");
		sb.append("    reviewtext: ").append(toIndentedString(reviewtext)).append("\n");
		sb.append("    source: ").append(toIndentedString(source)).append("\n");
		sb.append("    status: ").append(toIndentedString(status)).append("\n");
		sb.append("    sumspam: ").append(toIndentedString(sumspam)).append("\n");
		sb.append("    user: ").append(toIndentedString(user)).append("\n");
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
		// A null field is printed as the text null instead of throwing on o.toString().
		if (o == null) {
			return "null";
		}
		// Example: a reviewtext of "a\nb" prints as "    reviewtext: a" followed by "    b". For a
		// nested object, its closing brace is indented the same way.
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Adds no state. It overrides every setter and fluent method only to make it public and to
	 * return Modifiable, so the inherited equals, hashCode and toString apply unchanged, and a
	 * Modifiable matches a ReviewResponse with the same field values.
	 */
	public static class Modifiable extends ReviewResponse {

		/**
		 * The covariant return lets chains such as new Modifiable().id(x).status(y) stay typed as
		 * Modifiable. super.channel assigns the field, and this is returned again with the
		 * narrower type.
		 */
		@Override
		public Modifiable channel(String channel) {
			super.channel(channel);
			return this;
		}

		/**
		 * Widens access from protected to public; the write itself still happens in the base
		 * setter.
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
		public Modifiable criteriumratings(CriteriumRatingResponse criteriumratings) {
			super.criteriumratings(criteriumratings);
			return this;
		}

		@Override
		public void setCriteriumratings(CriteriumRatingResponse criteriumratings) {
			super.setCriteriumratings(criteriumratings);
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
		public Modifiable fDraft(Boolean fDraft) {
			super.fDraft(fDraft);
			return this;
		}

		@Override
		public void setFDraft(Boolean fDraft) {
			super.setFDraft(fDraft);
		}
		@Override
		public Modifiable fHasstopwords(Boolean fHasstopwords) {
			super.fHasstopwords(fHasstopwords);
			return this;
		}

		@Override
		public void setFHasstopwords(Boolean fHasstopwords) {
			super.setFHasstopwords(fHasstopwords);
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
		public Modifiable location(LocationResponse location) {
			super.location(location);
			return this;
		}

		@Override
		public void setLocation(LocationResponse location) {
			super.setLocation(location);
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
		public Modifiable rating(Float rating) {
			super.rating(rating);
			return this;
		}

		@Override
		public void setRating(Float rating) {
			super.setRating(rating);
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
		public Modifiable sumspam(Integer sumspam) {
			super.sumspam(sumspam);
			return this;
		}

		@Override
		public void setSumspam(Integer sumspam) {
			super.setSumspam(sumspam);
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
