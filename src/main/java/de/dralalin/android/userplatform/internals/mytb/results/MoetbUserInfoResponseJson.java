/*
 * Receives the user-info reply as filled by Gson. The string getters turn absent fields into "",
 * while the numeric userId and emailApprovalStatus stay 0 when missing, so a real 0 cannot be told
 * apart from an absent value. The error and error_description fields follow the login reply's
 * convention, which lets MoetbResponseResult derive the outcome from getError.
 */
package de.dralalin.android.userplatform.internals.mytb.results;

public final class MoetbUserInfoResponseJson {

	private String error;
	private String error_description;
	private long userId;
	private String displayName;
	private String homepageUrl;
	private String imageUrl;
	/**
	 * Kept as the raw integer from the reply; it is not mapped to named states here.
	 */
	private int emailApprovalStatus;
	private String postalcode;
	private String houseno;
	private String mobile;
	private String firstname;
	private String lastname;
	private String phone;

	public String getError() {
		return null == this.error ? "" : this.error;
	}

	public String getError_description() {
		return null == this.error_description ? "" : this.error_description;
	}

	public long getUserId() {
		return userId;
	}

	public String getDisplayName() {
		return null == this.displayName ? "" : this.displayName;
	}

	public String getHomepageUrl() {
		return null == this.homepageUrl ? "" : this.homepageUrl;
	}

	public String getImageUrl() {
		return null == this.imageUrl ? "" : this.imageUrl;
	}

	public int getEmailApprovalStatus() {
		return emailApprovalStatus;
	}

	public String getPostalcode() {
		return null == this.postalcode ? "" : this.postalcode;
	}

	public String getHouseno() {
		return null == this.houseno ? "" : this.houseno;
	}

	public String getMobile() {
		return null == this.mobile ? "" : this.mobile;
	}

	public String getFirstname() {
		return null == this.firstname ? "" : this.firstname;
	}

	public String getLastname() {
		return null == this.lastname ? "" : this.lastname;
	}

	public String getPhone() {
		return null == this.phone ? "" : this.phone;
	}

}
