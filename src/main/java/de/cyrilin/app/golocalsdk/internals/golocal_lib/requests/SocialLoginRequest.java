/*
 * Logs in with an access token from an external provider. Setters fill the token and the login
 * type, get_parameters sends them with the app's coop id, and get_result wraps the response text
 * in a login result. Fields default to empty strings and a fresh AppIdentification, so nothing is
 * null unless a setter stores null.
 */
package de.cyrilin.app.golocalsdk.internals.golocal_lib.requests;

import de.cyrilin.app.golocalsdk.AppIdentification;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.results.SocialLoginResult;
import de.cyrilin.app.golocalsdk.internals.http_service.IRequest;
import de.cyrilin.app.golocalsdk.internals.http_service.Parameter;
import de.cyrilin.app.golocalsdk.internals.http_service.StreamParameter;

public final class SocialLoginRequest implements IRequest<SocialLoginResult> {

    private AppIdentification appIdentification = new AppIdentification();

    public final AppIdentification getAppIdentification() {
        return this.appIdentification;
    }

    public final void setAppIdentification(AppIdentification appIdentification) {
        this.appIdentification = appIdentification;
    }

    private String token = "";

    public final String getToken() {
        return this.token;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    /**
     * Free text sent as loginType; this class enforces no set of allowed values.
     */
    private String type = "";

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    @Override
    public boolean is_upload() {
        return false;
    }

    @Override
    public String get_search_page() {
        return "socialLogin/";
    }

    @Override
    public java.util.List<StreamParameter> get_stream_parameters() {
        return null;
    }

    @Override
    public java.util.List<Parameter> get_parameters() {
        java.util.List<Parameter> params = new java.util.ArrayList<Parameter>();
        params.add(new Parameter("coop", appIdentification.appId()));
        // The token goes out under the name accessToken, and the type under loginType.
        params.add(new Parameter("accessToken", token));
        params.add(new Parameter("loginType", type));
        return params;
    }

    @Override
    public SocialLoginResult get_result(String resultString) {
        return new SocialLoginResult(resultString);
    }
}
