/*
 * Logs a user in by passing an access token and a login type, together with the app's "coop" id,
 * to the "socialLogin/" page. The caller sets the fields through the setters before the request
 * runs, because get_parameters reads them only at that point. The response text is wrapped in a
 * SocialLoginResult.
 */
package de.dralalin.android.userplatform.internals.golocal_lib.requests;

import de.dralalin.android.userplatform.AppIdentification;
import de.dralalin.android.userplatform.Configuration;
import de.dralalin.android.userplatform.internals.golocal_lib.results.SocialLoginResult;
import de.dralalin.android.userplatform.internals.http_service.IRequest;
import de.dralalin.android.userplatform.internals.http_service.Parameter;
import de.dralalin.android.userplatform.internals.http_service.StreamParameter;

import java.util.ArrayList;
import java.util.List;

public final class SocialLoginRequest extends IRequest<SocialLoginResult>
{
    public SocialLoginRequest(Configuration configuration)
    {
        super(configuration);
    }

    /**
     * Provides the "coop" value; storing null through the setter makes get_parameters throw a
     * NullPointerException at appId().
     */
    private AppIdentification appIdentification = new AppIdentification();
    /**
     * Both the token and the type default to empty strings and are sent as given, with no check on
     * their content.
     */
    private String token = "";
    private String type = "";

    public final AppIdentification getAppIdentification() {
        return appIdentification;
    }
    public final void setAppIdentification(AppIdentification theValue) {
        appIdentification = theValue;
    }

    public final String getToken() {
        return token;
    }
    public final void setToken(String theValue) {
        token = theValue;
    }

    public final String getType() {
        return type;
    }
    public final void setType(String theValue) {
        type = theValue;
    }

    @Override
    public String get_search_page() {
        return "socialLogin/";
    }

    @Override
    public List<Parameter> get_parameters() {

        List<Parameter> result = new ArrayList<Parameter>();
        // The three parameters are always sent in this order: "coop", "accessToken", "loginType".
        result.add(new Parameter("coop", appIdentification.appId()));
        result.add(new Parameter("accessToken", token));
        result.add(new Parameter("loginType", type));
        return result;
    }

    @Override
    public List<StreamParameter> get_stream_parameters()
    {
        // Null instead of an empty list, since no streamed parts are sent.
        return null;
    }

    @Override
    public boolean is_upload()
    {
        return false;
    }

    @Override
    public SocialLoginResult get_result(String result_page)
    {
        // Hands the raw response text to SocialLoginResult.
        return new SocialLoginResult(result_page);
    }
}
