/*
 * Sends an email address to the "auth/register" page and parses the reply with the same
 * MoetbLoginResult that login uses. A successful registration therefore yields tokens, and an
 * already-registered address maps to REGISTER_FAIL_EMAIL_ALREADY_REGISTERED. As with login, client
 * id, secret and a password grant type come first when the inherited oauthCredentials is set. The
 * request supplies no stream parameters and is never an upload.
 */
package de.dralalin.android.userplatform.internals.mytb.requests;

import de.dralalin.android.userplatform.AppIdentification;
import de.dralalin.android.userplatform.Configuration;
import de.dralalin.android.userplatform.internals.http_service.IRequest;
import de.dralalin.android.userplatform.internals.http_service.Parameter;
import de.dralalin.android.userplatform.internals.http_service.StreamParameter;
import de.dralalin.android.userplatform.internals.mytb.results.MoetbLoginResult;

import java.util.ArrayList;
import java.util.List;

public final class MoetbRegisterRequest extends IRequest<MoetbLoginResult> {

	public MoetbRegisterRequest(Configuration configuration) {
		super(configuration);
	}

	/**
	 * get_parameters sends only the client credentials and the email, so this object is not among
	 * the values the request transmits.
	 */
	private AppIdentification appIdentification = new AppIdentification();
	private String email = "";

	@Override
	public String get_search_page() {
		return "auth/register";
	}

	@Override
	public List<StreamParameter> get_stream_parameters() {
		return null;
	}

	@Override
	public List<Parameter> get_parameters() {
		List<Parameter> params = new ArrayList<Parameter>();
		if (null != this.oauthCredentials) {
			params.add(new Parameter("client_id", this.oauthCredentials
					.userName()));
			params.add(new Parameter("client_secret", this.oauthCredentials
					.password()));
			params.add(new Parameter("grant_type", "password"));
		}
		params.add(new Parameter("email", this.email));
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

	public final AppIdentification getAppIdentification() {
		return appIdentification;
	}

	public final void setAppIdentification(AppIdentification appIdentification) {
		this.appIdentification = appIdentification;
	}

	public final String getEmail() {
		return email;
	}

	/**
	 * Returns this for chaining, unlike setAppIdentification, which returns nothing.
	 */
	public final MoetbRegisterRequest setEmail(String email) {
		this.email = email;
		return this;
	}
}
