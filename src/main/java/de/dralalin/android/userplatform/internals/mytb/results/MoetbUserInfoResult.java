/*
 * Parses a user-info reply into a MoetbResponseResult and exposes the user id and display name
 * from it. The constructors and init_from_string follow the MoetbLoginResult pattern, minus the
 * expiry time. Each starts from UNKNOWN_ERROR with an empty response object, then derives the
 * status from the parsed error field. Malformed JSON makes Gson throw out of the string
 * constructor.
 */
package de.dralalin.android.userplatform.internals.mytb.results;

import com.google.gson.Gson;

import de.dralalin.android.userplatform.internals.http_service.IResult;

public final class MoetbUserInfoResult implements IResult {

	private MoetbResponseResult moetbResponseResult;
	private final Gson _gson = new Gson();
	private MoetbUserInfoResponseJson userInfoResponseJson;

	public MoetbUserInfoResult() {
		moetbResponseResult = MoetbResponseResult.UNKNOWN_ERROR;
		userInfoResponseJson = new MoetbUserInfoResponseJson();
	}

	public MoetbUserInfoResult(String jsonString) {
		moetbResponseResult = MoetbResponseResult.UNKNOWN_ERROR;
		userInfoResponseJson = new MoetbUserInfoResponseJson();
		init_from_string(jsonString);
	}

	@Override
	public void init_from_string(String searchResultInJson) {
		// A null from Gson leaves an empty response object and an UNKNOWN_ERROR result.
		userInfoResponseJson = _gson.fromJson(searchResultInJson,
				MoetbUserInfoResponseJson.class);
		if (userInfoResponseJson == null) {
			userInfoResponseJson = new MoetbUserInfoResponseJson();
			moetbResponseResult = MoetbResponseResult.UNKNOWN_ERROR;
			return;
		}

		// An error reply still keeps its parsed object, so getUserId returns 0 and getDisplayName
		// returns "" unless the server also sent those fields.
		moetbResponseResult = MoetbResponseResult
				.getFromErrorCode(userInfoResponseJson.getError());
	}

	public final MoetbResponseResult getResponseResult() {
		return moetbResponseResult;
	}

	public long getUserId() {
		return userInfoResponseJson.getUserId();
	}

	public String getDisplayName() {
		return userInfoResponseJson.getDisplayName();
	}
}
