/*
 * Maps the error string of a server reply onto a fixed set of outcomes that callers branch on.
 */
package de.dralalin.android.userplatform.internals.mytb.results;

public enum MoetbResponseResult {
	OK, INVALID_REQUEST, INVALID_CLIENT, INVALID_GRANT, INVALID_SCOPE, UNAUTHORIZED_CLIENT, UNAUTHORIZED_GRANT_TYPE, REGISTER_FAIL_EMAIL_ALREADY_REGISTERED, UNKNOWN_ERROR, SERVER_ERROR;
	public static MoetbResponseResult getFromErrorCode(String errorCode) {
		// Null and "" both count as success, so a reply without an error field is OK even if it
		// carries no tokens.
		if((null == errorCode) || (errorCode.equals("")))
			return MoetbResponseResult.OK;
		// Matches are exact and case-sensitive. Any unlisted string falls through to
		// UNKNOWN_ERROR, and "unsupported_grant_type" maps to UNAUTHORIZED_GRANT_TYPE.
		if("Error 6000".equals(errorCode))
			return MoetbResponseResult.REGISTER_FAIL_EMAIL_ALREADY_REGISTERED;
		if("invalid_request".equals(errorCode))
			return MoetbResponseResult.INVALID_REQUEST;
		if("invalid_client".equals(errorCode))
			return MoetbResponseResult.INVALID_CLIENT;
		if("invalid_grant".equals(errorCode))
			return MoetbResponseResult.INVALID_GRANT;
		if("invalid_scope".equals(errorCode))
			return MoetbResponseResult.INVALID_SCOPE;
		if("unauthorized_client".equals(errorCode))
			return MoetbResponseResult.UNAUTHORIZED_CLIENT;
		if("unsupported_grant_type".equals(errorCode))
			return MoetbResponseResult.UNAUTHORIZED_GRANT_TYPE;
		return MoetbResponseResult.UNKNOWN_ERROR;
	}
}
