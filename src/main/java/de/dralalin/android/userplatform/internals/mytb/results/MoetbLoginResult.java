/*
 * Parses a token-endpoint reply into a status, the tokens and an absolute expiry time. Both
 * constructors start from UNKNOWN_ERROR, an empty response object and an expiry of -1. The string
 * constructor then runs init_from_string, which maps the error field to a MoetbResponseResult and
 * computes the expiry only on OK. The token getters delegate to the parsed object, so they return
 * "" rather than null.
 */
package de.dralalin.android.userplatform.internals.mytb.results;

import com.google.gson.Gson;

import de.dralalin.android.userplatform.internals.http_service.IResult;

public final class MoetbLoginResult implements IResult {

	private MoetbResponseResult moetbResponseResult;
	private long expirationTime;
	private final Gson _gson = new Gson();
	private MoetbLoginResponseJson loginResponseJson;

	public MoetbLoginResult() {
		moetbResponseResult = MoetbResponseResult.UNKNOWN_ERROR;
		loginResponseJson = new MoetbLoginResponseJson();
		expirationTime = -1;
	}

	public MoetbLoginResult(String jsonString) {
		moetbResponseResult = MoetbResponseResult.UNKNOWN_ERROR;
		loginResponseJson = new MoetbLoginResponseJson();
		expirationTime = -1;
		init_from_string(jsonString);
	}

	@Override
	public void init_from_string(String searchResultInJson) {
		// Gson returns null here, for example on empty input; that is reported as an unknown error.
		loginResponseJson = _gson.fromJson(searchResultInJson,
				MoetbLoginResponseJson.class);
		// Malformed text makes Gson throw instead of returning null, and that exception propagates
		// out of the constructor.
		if (loginResponseJson == null) {
			loginResponseJson = new MoetbLoginResponseJson();
			moetbResponseResult = MoetbResponseResult.UNKNOWN_ERROR;
			expirationTime = -1;
			return;
		}

		moetbResponseResult = MoetbResponseResult
				.getFromErrorCode(loginResponseJson.getError());

		if (moetbResponseResult == MoetbResponseResult.OK) {
			// The result is in epoch milliseconds: with expires 3600 at clock time T, it is T +
			// 3,600,000, computed in long arithmetic. A non-OK reply keeps the previous value,
			// which is -1 on a fresh object.
			expirationTime = System.currentTimeMillis()
					+ (1000 * loginResponseJson.getExpires());
		}
	}

	public final MoetbResponseResult getMoetbResponseResult() {
		return moetbResponseResult;
	}

	public final String getRefreshToken() {
		return loginResponseJson.getRefresh_token();
	}

	public final String getAccessToken() {
		return loginResponseJson.getAccess_token();
	}

	public final String getTokenType() {
		return loginResponseJson.getToken_type();
	}

	public final long getExpirationTime() {
		return expirationTime;
	}
}
