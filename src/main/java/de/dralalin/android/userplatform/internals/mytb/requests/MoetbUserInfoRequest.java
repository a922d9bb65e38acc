/*
 * Queries the "auth/user" page with an access token passed as the oauth_token parameter and parses
 * the reply into a MoetbUserInfoResult. Unlike the login and register requests, it never adds
 * client credentials, even when oauthCredentials is set. The token is set through a chaining
 * setter before sending and defaults to an empty string.
 */
package de.dralalin.android.userplatform.internals.mytb.requests;

import de.dralalin.android.userplatform.AppIdentification;
import de.dralalin.android.userplatform.Configuration;
import de.dralalin.android.userplatform.internals.http_service.IRequest;
import de.dralalin.android.userplatform.internals.http_service.Parameter;
import de.dralalin.android.userplatform.internals.http_service.StreamParameter;
import de.dralalin.android.userplatform.internals.mytb.results.MoetbUserInfoResult;

import java.util.ArrayList;
import java.util.List;

public final class MoetbUserInfoRequest extends IRequest<MoetbUserInfoResult> {

	public MoetbUserInfoRequest(Configuration configuration) {
		super(configuration);
	}

	private AppIdentification appIdentification = new AppIdentification();
	private String accessToken = "";

	@Override
	public String get_search_page() {
		return "auth/user";
	}

	@Override
	public List<StreamParameter> get_stream_parameters() {
		return null;
	}

	@Override
	public List<Parameter> get_parameters() {
		List<Parameter> params = new ArrayList<Parameter>();
		// The request does not check the token: an empty or unset token is still sent, as an empty
		// oauth_token value.
		params.add(new Parameter("oauth_token", this.accessToken));
		return params;
	}

	@Override
	public boolean is_upload() {
		return false;
	}

	@Override
	public MoetbUserInfoResult get_result(String search_result) {
		return new MoetbUserInfoResult(search_result);
	}

	public final AppIdentification getAppIdentification() {
		return appIdentification;
	}

	public final void setAppIdentification(AppIdentification appIdentification) {
		this.appIdentification = appIdentification;
	}

	public final MoetbUserInfoRequest setAccessToken(String accessToken) {
		this.accessToken = accessToken;
		return this;
	}
}
