/*
 * Gson fills these fields from a token or registration reply. Each string getter returns an empty
 * string for a missing field, so callers and MoetbResponseResult.getFromErrorCode see "" rather
 * than null.
 */
package de.dralalin.android.userplatform.internals.mytb.results;

public final class MoetbLoginResponseJson {

	private String error;
	private String error_description;
	private String access_token;
	private String refresh_token;
	private String token_type;
	private long expires;

	public String getError() {
		return null == this.error ? "" : this.error;
	}

	public String getError_description() {
		return null == this.error_description ? "" : this.error_description;
	}

	public String getAccess_token() {
		return null == this.access_token ? "" : this.access_token;
	}

	public String getRefresh_token() {
		return null == this.refresh_token ? "" : this.refresh_token;
	}

	public String getToken_type() {
		return null == this.token_type ? "" : this.token_type;
	}

	/**
	 * MoetbLoginResult treats this value as seconds, multiplying it by 1000. A missing field
	 * leaves it 0.
	 */
	public long getExpires() {
		return expires;
	}
}
