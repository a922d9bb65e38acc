/*
 * Holds the outcome of a login or registration call as Gson reads it from JSON. Either the token
 * fields (access token, refresh token, token type and lifetime in seconds) or the error fields are
 * filled, and any field whose key is absent stays null. Each value has a protected fluent setter
 * that returns the object, a protected plain setter and a public getter, so code outside this
 * package and its subclasses can only read a LoginResult. The nested Modifiable subclass reopens
 * all twelve setters as public, and its fluent ones return Modifiable so a chain keeps that type.
 * equals, hashCode and toString all use the same six fields.
 */
package de.mellalor.mytbclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Objects;

/**
 * Represents a successful login/registration session, i.e. tokens and and
 * their duration OR an error information.
 */
@Schema(description = "Represents a successful login/registration session, i.e. tokens and and their duration OR an error information.")
public class LoginResult implements Serializable {

	/**
	 * Fixed at 1, so Java serialization treats instances written before and after a field change
	 * as the same class version instead of rejecting them with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Gson reads and writes this field under the JSON key access_token, not under the Java name,
	 * so renaming the field leaves the wire format unchanged while editing the annotation changes
	 * it.
	 */
	@SerializedName("access_token")
	private String accessToken = null;

	@SerializedName("refresh_token")
	private String refreshToken = null;

	@SerializedName("token_type")
	private String tokenType = null;

	/**
	 * A boxed Long, so a response without the expires key leaves it null rather than 0; callers
	 * must check for null before unboxing it.
	 */
	@SerializedName("expires")
	private Long expires = null;

	/**
	 * Filled when the response reports an error. The class does not keep the error and token
	 * groups exclusive, so both groups may be null or both may be set.
	 */
	@SerializedName("error")
	private String error = null;

	@SerializedName("error_description")
	private String errorDescription = null;

	/**
	 * Stores the value and returns this so calls can be chained. Gson fills fields by reflection,
	 * not through these setters, so deserialization works even though the setters are protected.
	 */
	protected LoginResult accessToken(String accessToken) {
		this.accessToken = accessToken;
		return this;
	}

	/**
	 * Get accessToken
	 * 
	 * @return accessToken
	 **/
	@Schema(description = "")
	public String getAccessToken() {
		return accessToken;
	}

	/**
	 * Kept protected so only this package and subclasses can change the token; the Modifiable
	 * override exposes it to other callers.
	 */
	protected void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	protected LoginResult refreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
		return this;
	}

	/**
	 * Get refreshToken
	 * 
	 * @return refreshToken
	 **/
	@Schema(description = "")
	public String getRefreshToken() {
		return refreshToken;
	}

	protected void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}

	protected LoginResult tokenType(String tokenType) {
		this.tokenType = tokenType;
		return this;
	}

	/**
	 * Get tokenType
	 * 
	 * @return tokenType
	 **/
	@Schema(description = "")
	public String getTokenType() {
		return tokenType;
	}

	protected void setTokenType(String tokenType) {
		this.tokenType = tokenType;
	}

	protected LoginResult expires(Long expires) {
		this.expires = expires;
		return this;
	}

	/**
	 * The duration in seconds for how long the provided tokens are valid
	 * 
	 * @return expires
	 **/
	@Schema(description = "The duration in seconds for how long the provided tokens are valid")
	public Long getExpires() {
		return expires;
	}

	protected void setExpires(Long expires) {
		this.expires = expires;
	}

	protected LoginResult error(String error) {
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

	protected LoginResult errorDescription(String errorDescription) {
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
		// Any LoginResult passes, a Modifiable included, so a plain LoginResult and a Modifiable
		// with the same fields are equal in both directions.
		if (!(o instanceof LoginResult)) {
			return false;
		}
		LoginResult loginResult = (LoginResult) o;
		// Compares all six fields with Objects.equals, which counts two nulls as equal, so two
		// results that were never filled compare equal.
		return Objects.equals(this.accessToken, loginResult.accessToken)
				&& Objects.equals(this.refreshToken, loginResult.refreshToken)
				&& Objects.equals(this.tokenType, loginResult.tokenType)
				&& Objects.equals(this.expires, loginResult.expires) && Objects.equals(this.error, loginResult.error)
				&& Objects.equals(this.errorDescription, loginResult.errorDescription);
	}

	@Override
	public int hashCode() {
		// Hashes the same six fields that equals compares, which keeps equal objects at equal hash
		// codes. A field added to one of these methods must be added to the other.
		return Objects.hash(accessToken, refreshToken, tokenType, expires, error, errorDescription);
	}

	@Override
	public String toString() {

		// Builds a multi-line dump with one labelled field per line. Values pass through
		// toIndentedString, so a null field prints as the word null.
		String sb = "class LoginResult {\n" + "    accessToken: " + toIndentedString(accessToken) + "\n"
				+ "    refreshToken: " + toIndentedString(refreshToken) + "\n" + "    tokenType: "
				+ toIndentedString(tokenType) + "\n" + "    expires: " + toIndentedString(expires) + "\n"
				+ "    error: " + toIndentedString(error) + "\n" + "    errorDescription: "
				+ toIndentedString(errorDescription) + "\n" + "}";
		return sb;
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// A null value prints as the text null instead of throwing when toString is called on it.
		if (o == null) {
			return "null";
		}
		// Indents every line after the first by four spaces so a nested value lines up under its
		// label; for example "a\nb" becomes "a\n    b".
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Adds no state and only widens access to the inherited setters, so it serializes, compares
	 * and hashes exactly like a LoginResult.
	 */
	public static class Modifiable extends LoginResult {

		/**
		 * Calls the protected parent setter and returns this typed as Modifiable, so a chain such
		 * as accessToken(a).expires(n) keeps access to the public setters.
		 */
		@Override
		public LoginResult.Modifiable accessToken(String accessToken) {
			super.accessToken(accessToken);
			return this;
		}

		@Override
		public void setAccessToken(String accessToken) {
			super.setAccessToken(accessToken);
		}

		@Override
		public LoginResult.Modifiable refreshToken(String refreshToken) {
			super.refreshToken(refreshToken);
			return this;
		}

		@Override
		public void setRefreshToken(String refreshToken) {
			super.setRefreshToken(refreshToken);
		}

		@Override
		public LoginResult.Modifiable tokenType(String tokenType) {
			super.tokenType(tokenType);
			return this;
		}

		@Override
		public void setTokenType(String tokenType) {
			super.setTokenType(tokenType);
		}

		@Override
		public LoginResult.Modifiable expires(Long expires) {
			super.expires(expires);
			return this;
		}

		@Override
		public void setExpires(Long expires) {
			super.setExpires(expires);
		}

		@Override
		public LoginResult.Modifiable error(String error) {
			super.error(error);
			return this;
		}

		@Override
		public void setError(String error) {
			super.setError(error);
		}

		@Override
		public LoginResult.Modifiable errorDescription(String errorDescription) {
			super.errorDescription(errorDescription);
			return this;
		}

		@Override
		public void setErrorDescription(String errorDescription) {
			super.setErrorDescription(errorDescription);
		}
	}
}
