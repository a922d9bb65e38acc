/*
 * Builds the parameters for a password-grant login on the "auth/token" page and turns the server's
 * reply into a MoetbLoginResult. When the inherited oauthCredentials is set, it adds client id,
 * client secret and grant type ahead of the username and password. The setters return the request,
 * so calls can be chained before sending. The request supplies no stream parameters and is never
 * an upload.
 */
package de.dralalin.android.userplatform.internals.mytb.requests;

import de.dralalin.android.userplatform.Configuration;
import de.dralalin.android.userplatform.internals.http_service.IRequest;
import de.dralalin.android.userplatform.internals.http_service.Parameter;
import de.dralalin.android.userplatform.internals.http_service.StreamParameter;
import de.dralalin.android.userplatform.internals.mytb.results.MoetbLoginResult;

import java.util.ArrayList;
import java.util.List;

public final class MoetbLoginRequest extends IRequest<MoetbLoginResult> {

	public MoetbLoginRequest(Configuration configuration) {
		super(configuration);
	}

	/**
	 * Both default to empty strings, so get_parameters adds a null value only if a setter was
	 * given null.
	 */
	private String userName = "";
	private String password = "";

	@Override
	public String get_search_page() {
		return "auth/token";
	}

	@Override
	public List<StreamParameter> get_stream_parameters() {
		return null;
	}

	@Override
	public List<Parameter> get_parameters() {
		List<Parameter> params = new ArrayList<Parameter>();
		// Without client credentials the grant_type entry is left out as well, and only username
		// and password are sent.
		if (null != this.oauthCredentials) {
			params.add(new Parameter("client_id", this.oauthCredentials
					.userName()));
			params.add(new Parameter("client_secret", this.oauthCredentials
					.password()));
			params.add(new Parameter("grant_type", "password"));
		}
		params.add(new Parameter("username", this.userName));
		params.add(new Parameter("password", this.password));
		return params;
	}

	@Override
	public boolean is_upload() {
		return false;
	}

	@Override
	public MoetbLoginResult get_result(String search_result) {
		return new MoetbLoginResult(search_result);
	}

	public final String getUserName() {
		return userName;
	}

	public final MoetbLoginRequest setUserName(String userName) {
		this.userName = userName;
		return this;
	}

	public final String getPassword() {
		return password;
	}

	public final MoetbLoginRequest setPassword(String password) {
		this.password = password;
		return this;
	}
}
