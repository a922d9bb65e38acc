/*
 * Holds a registered user's profile as Gson reads it from JSON. The profile has a numeric id, an
 * email approval flag, first name, last name and display name, email, homepage and image URLs,
 * postal address parts, and mobile and phone numbers. It also has an error key and description for
 * a failed request. Every field starts null and stays null when its JSON key is absent. Each field
 * has a protected fluent setter returning this, a protected plain setter and a public getter, so
 * outside this package and its subclasses the object is read-only. The nested Modifiable subclass
 * widens all thirty-two setters to public, and equals, hashCode and toString all cover the same
 * sixteen fields.
 */
package de.mellalor.mytbclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Holds information about a registered used
 */
@Schema(description = "Holds information about a registered used")
public class UserInfo implements Serializable {

	/**
	 * Held at 1 so Java serialization accepts instances written before a field was added or
	 * removed instead of failing with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A boxed Long, so a reply without userId leaves it null rather than 0; unboxing it without a
	 * check would throw a NullPointerException.
	 */
	@SerializedName("userId")
	private Long userId = null;

	/**
	 * A boxed Integer that is null when the key is absent. Compare it with equals, or unbox it
	 * only after a null check, because a missing value is neither of the two documented states.
	 */
	@SerializedName("emailApprovalStatus")
	private Integer emailApprovalStatus = null;

	/**
	 * Gson maps each field to the JSON key named in its annotation, and here every key matches the
	 * field name. Renaming only the Java field therefore leaves the wire format unchanged.
	 */
	@SerializedName("firstname")
	private String firstname = null;

	@SerializedName("lastname")
	private String lastname = null;

	@SerializedName("displayName")
	private String displayName = null;

	@SerializedName("email")
	private String email = null;

	/**
	 * URLs are kept as plain strings, and nothing in this class checks their format.
	 */
	@SerializedName("homepageUrl")
	private String homepageUrl = null;

	@SerializedName("imageUrl")
	private String imageUrl = null;

	@SerializedName("street")
	private String street = null;

	/**
	 * Address parts, including house number and postal code, are strings, so values such as
	 * leading zeros or letter suffixes pass through unchanged.
	 */
	@SerializedName("houseno")
	private String houseno = null;

	@SerializedName("postalcode")
	private String postalcode = null;

	@SerializedName("city")
	private String city = null;

	/**
	 * Mobile and phone are separate free-form strings that are stored exactly as received.
	 */
	@SerializedName("mobile")
	private String mobile = null;

	@SerializedName("phone")
	private String phone = null;

	/**
	 * Filled when the response reports an error. No code here clears the profile fields or ties
	 * the two groups together, so callers check this field before trusting the rest.
	 */
	@SerializedName("error")
	private String error = null;

	@SerializedName("error_description")
	private String errorDescription = null;

	/**
	 * Stores the id and returns this so calls can be chained. Gson fills fields by reflection
	 * rather than through this setter, so deserialization works while it stays protected.
	 */
	protected UserInfo userId(Long userId) {
		this.userId = userId;
		return this;
	}

	/**
	 * Get userId
	 * 
	 * @return userId
	 **/
	@Schema(description = "")
	public Long getUserId() {
		return userId;
	}

	/**
	 * Protected, so only this package and subclasses can replace the id after Gson has filled it;
	 * the Modifiable override is the public route.
	 */
	protected void setUserId(Long userId) {
		this.userId = userId;
	}

	protected UserInfo emailApprovalStatus(Integer emailApprovalStatus) {
		this.emailApprovalStatus = emailApprovalStatus;
		return this;
	}

	/**
	 * 1 &#x3D; User has been validated. 0 &#x3D; User not yet validated
	 * 
	 * @return emailApprovalStatus
	 **/
	@Schema(description = "1 = User has been validated. 0 = User not yet validated")
	public Integer getEmailApprovalStatus() {
		return emailApprovalStatus;
	}

	protected void setEmailApprovalStatus(Integer emailApprovalStatus) {
		this.emailApprovalStatus = emailApprovalStatus;
	}

	protected UserInfo firstname(String firstname) {
		this.firstname = firstname;
		return this;
	}

	/**
	 * Get firstname
	 * 
	 * @return firstname
	 **/
	@Schema(description = "")
	public String getFirstname() {
		return firstname;
	}

	protected void setFirstname(String firstname) {
		this.firstname = firstname;
	}

	protected UserInfo lastname(String lastname) {
		this.lastname = lastname;
		return this;
	}

	/**
	 * Get lastname
	 * 
	 * @return lastname
	 **/
	@Schema(description = "")
	public String getLastname() {
		return lastname;
	}

	protected void setLastname(String lastname) {
		this.lastname = lastname;
	}

	protected UserInfo displayName(String displayName) {
		this.displayName = displayName;
		return this;
	}

	/**
	 * Get displayName
	 * 
	 * @return displayName
	 **/
	@Schema(description = "")
	public String getDisplayName() {
		return displayName;
	}

	protected void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	protected UserInfo email(String email) {
		this.email = email;
		return this;
	}

	/**
	 * Get email
	 * 
	 * @return email
	 **/
	@Schema(description = "")
	public String getEmail() {
		return email;
	}

	protected void setEmail(String email) {
		this.email = email;
	}

	protected UserInfo homepageUrl(String homepageUrl) {
		this.homepageUrl = homepageUrl;
		return this;
	}

	/**
	 * Get homepageUrl
	 * 
	 * @return homepageUrl
	 **/
	@Schema(description = "")
	public String getHomepageUrl() {
		return homepageUrl;
	}

	protected void setHomepageUrl(String homepageUrl) {
		this.homepageUrl = homepageUrl;
	}

	protected UserInfo imageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
		return this;
	}

	/**
	 * Get imageUrl
	 * 
	 * @return imageUrl
	 **/
	@Schema(description = "")
	public String getImageUrl() {
		return imageUrl;
	}

	protected void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	protected UserInfo street(String street) {
		this.street = street;
		return this;
	}

	/**
	 * Get street
	 * 
	 * @return street
	 **/
	@Schema(description = "")
	public String getStreet() {
		return street;
	}

	protected void setStreet(String street) {
		this.street = street;
	}

	protected UserInfo houseno(String houseno) {
		this.houseno = houseno;
		return this;
	}

	/**
	 * Get houseno
	 * 
	 * @return houseno
	 **/
	@Schema(description = "")
	public String getHouseno() {
		return houseno;
	}

	protected void setHouseno(String houseno) {
		this.houseno = houseno;
	}

	protected UserInfo postalcode(String postalcode) {
		this.postalcode = postalcode;
		return this;
	}

	/**
	 * Get postalcode
	 * 
	 * @return postalcode
	 **/
	@Schema(description = "")
	public String getPostalcode() {
		return postalcode;
	}

	protected void setPostalcode(String postalcode) {
		this.postalcode = postalcode;
	}

	protected UserInfo city(String city) {
		this.city = city;
		return this;
	}

	/**
	 * Get city
	 * 
	 * @return city
	 **/
	@Schema(description = "")
	public String getCity() {
		return city;
	}

	protected void setCity(String city) {
		this.city = city;
	}

	protected UserInfo mobile(String mobile) {
		this.mobile = mobile;
		return this;
	}

	/**
	 * Get mobile
	 * 
	 * @return mobile
	 **/
	@Schema(description = "")
	public String getMobile() {
		return mobile;
	}

	protected void setMobile(String mobile) {
		this.mobile = mobile;
	}

	protected UserInfo phone(String phone) {
		this.phone = phone;
		return this;
	}

	/**
	 * Get phone
	 * 
	 * @return phone
	 **/
	@Schema(description = "")
	public String getPhone() {
		return phone;
	}

	protected void setPhone(String phone) {
		this.phone = phone;
	}

	protected UserInfo error(String error) {
		this.error = error;
		return this;
	}

	/**
	 * Error ID if any error has occurred.
	 * 
	 * @return error
	 **/
	@Schema(description = "Error ID if any error has occurred.")
	public String getError() {
		return error;
	}

	protected void setError(String error) {
		this.error = error;
	}

	protected UserInfo errorDescription(String errorDescription) {
		this.errorDescription = errorDescription;
		return this;
	}

	/**
	 * Detailed error message if any error has occured
	 * 
	 * @return errorDescription
	 **/
	@Schema(description = "Detailed error message if any error has occured")
	public String getErrorDescription() {
		return errorDescription;
	}

	protected void setErrorDescription(String errorDescription) {
		this.errorDescription = errorDescription;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Any UserInfo passes, a Modifiable included, so a plain UserInfo and a Modifiable with the
		// same fields are equal in both directions.
		if (!(o instanceof UserInfo)) {
			return false;
		}
		UserInfo userInfo = (UserInfo) o;
		// Compares all sixteen fields with null-safe Objects.equals and stops at the first
		// mismatch, so two fresh instances with every field null are equal.
		return Objects.equals(this.userId, userInfo.userId)
				&& Objects.equals(this.emailApprovalStatus, userInfo.emailApprovalStatus)
				&& Objects.equals(this.firstname, userInfo.firstname)
				&& Objects.equals(this.lastname, userInfo.lastname)
				&& Objects.equals(this.displayName, userInfo.displayName) && Objects.equals(this.email, userInfo.email)
				&& Objects.equals(this.homepageUrl, userInfo.homepageUrl)
				&& Objects.equals(this.imageUrl, userInfo.imageUrl) && Objects.equals(this.street, userInfo.street)
				&& Objects.equals(this.houseno, userInfo.houseno)
				&& Objects.equals(this.postalcode, userInfo.postalcode) && Objects.equals(this.city, userInfo.city)
				&& Objects.equals(this.mobile, userInfo.mobile) && Objects.equals(this.phone, userInfo.phone)
				&& Objects.equals(this.error, userInfo.error)
				&& Objects.equals(this.errorDescription, userInfo.errorDescription);
	}

	@Override
	public int hashCode() {
		// Lists the same sixteen fields as equals so equal users get the same hash. A new field
		// has to be added here, in equals and in toString together.
		return Objects.hash(userId, emailApprovalStatus, firstname, lastname, displayName, email, homepageUrl, imageUrl,
				street, houseno, postalcode, city, mobile, phone, error, errorDescription);
	}

	@Override
	public String toString() {

		// Emits one labelled line per field in declaration order. A user with only userId 7 set
		// prints userId: 7, and each of the other fifteen lines shows null.
		String sb = "class UserInfo {\n" + "    userId: " + toIndentedString(userId) + "\n"
				+ "    emailApprovalStatus: " + toIndentedString(emailApprovalStatus) + "\n" + "    firstname: "
				+ toIndentedString(firstname) + "\n" + "    lastname: " + toIndentedString(lastname) + "\n"
				+ "    displayName: " + toIndentedString(displayName) + "\n" + "    email: " + toIndentedString(email)
				+ "\n" + "    homepageUrl: " + toIndentedString(homepageUrl) + "\n" + "    imageUrl: "
				+ toIndentedString(imageUrl) + "\n" + "    street: " + toIndentedString(street) + "\n"
				+ "    houseno: " + toIndentedString(houseno) + "\n" + "    postalcode: " + toIndentedString(postalcode)
				+ "\n" + "    city: " + toIndentedString(city) + "\n" + "    mobile: " + toIndentedString(mobile) + "\n"
				+ "    phone: " + toIndentedString(phone) + "\n" + "    error: " + toIndentedString(error) + "\n"
				+ "    errorDescription: " + toIndentedString(errorDescription) + "\n" + "}";
		return sb;
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// Null fields print as the word null rather than raising a NullPointerException.
		if (o == null) {
			return "null";
		}
		// Indents continuation lines by four spaces; for example, a street value "Main\nRear"
		// prints Main and then four spaces followed by Rear on the next line.
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Adds no fields and only reopens the inherited setters as public, so its instances compare,
	 * hash and serialize exactly like UserInfo.
	 */
	public static class Modifiable extends UserInfo {

		/**
		 * Calls the protected parent setter and returns this typed as Modifiable, so a chain such
		 * as userId(1L).email(e).city(c) keeps the public setters in reach.
		 */
		@Override
		public UserInfo.Modifiable userId(Long userId) {
			super.userId(userId);
			return this;
		}

		/**
		 * Only delegates to the parent, so the single inherited field is the one that changes and
		 * equals and hashCode see the new value.
		 */
		@Override
		public void setUserId(Long userId) {
			super.setUserId(userId);
		}

		/**
		 * Passes the value through without checks, so any Integer is stored, including null or
		 * numbers other than 0 and 1.
		 */
		@Override
		public UserInfo.Modifiable emailApprovalStatus(Integer emailApprovalStatus) {
			super.emailApprovalStatus(emailApprovalStatus);
			return this;
		}

		@Override
		public void setEmailApprovalStatus(Integer emailApprovalStatus) {
			super.setEmailApprovalStatus(emailApprovalStatus);
		}

		@Override
		public UserInfo.Modifiable firstname(String firstname) {
			super.firstname(firstname);
			return this;
		}

		@Override
		public void setFirstname(String firstname) {
			super.setFirstname(firstname);
		}

		@Override
		public UserInfo.Modifiable lastname(String lastname) {
			super.lastname(lastname);
			return this;
		}

		@Override
		public void setLastname(String lastname) {
			super.setLastname(lastname);
		}

		@Override
		public UserInfo.Modifiable displayName(String displayName) {
			super.displayName(displayName);
			return this;
		}

		@Override
		public void setDisplayName(String displayName) {
			super.setDisplayName(displayName);
		}

		@Override
		public UserInfo.Modifiable email(String email) {
			super.email(email);
			return this;
		}

		@Override
		public void setEmail(String email) {
			super.setEmail(email);
		}

		@Override
		public UserInfo.Modifiable homepageUrl(String homepageUrl) {
			super.homepageUrl(homepageUrl);
			return this;
		}

		@Override
		public void setHomepageUrl(String homepageUrl) {
			super.setHomepageUrl(homepageUrl);
		}

		@Override
		public UserInfo.Modifiable imageUrl(String imageUrl) {
			super.imageUrl(imageUrl);
			return this;
		}

		@Override
		public void setImageUrl(String imageUrl) {
			super.setImageUrl(imageUrl);
		}

		@Override
		public UserInfo.Modifiable street(String street) {
			super.street(street);
			return this;
		}

		@Override
		public void setStreet(String street) {
			super.setStreet(street);
		}

		@Override
		public UserInfo.Modifiable houseno(String houseno) {
			super.houseno(houseno);
			return this;
		}

		@Override
		public void setHouseno(String houseno) {
			super.setHouseno(houseno);
		}

		@Override
		public UserInfo.Modifiable postalcode(String postalcode) {
			super.postalcode(postalcode);
			return this;
		}

		@Override
		public void setPostalcode(String postalcode) {
			super.setPostalcode(postalcode);
		}

		@Override
		public UserInfo.Modifiable city(String city) {
			super.city(city);
			return this;
		}

		@Override
		public void setCity(String city) {
			super.setCity(city);
		}

		@Override
		public UserInfo.Modifiable mobile(String mobile) {
			super.mobile(mobile);
			return this;
		}

		@Override
		public void setMobile(String mobile) {
			super.setMobile(mobile);
		}

		@Override
		public UserInfo.Modifiable phone(String phone) {
			super.phone(phone);
			return this;
		}

		@Override
		public void setPhone(String phone) {
			super.setPhone(phone);
		}

		@Override
		public UserInfo.Modifiable error(String error) {
			super.error(error);
			return this;
		}

		@Override
		public void setError(String error) {
			super.setError(error);
		}

		/**
		 * Ends the set of fluent overrides. Every one of them delegates to super and returns this,
		 * so a new field needs the same pair of overrides here.
		 */
		@Override
		public UserInfo.Modifiable errorDescription(String errorDescription) {
			super.errorDescription(errorDescription);
			return this;
		}

		@Override
		public void setErrorDescription(String errorDescription) {
			super.setErrorDescription(errorDescription);
		}
	}
}
