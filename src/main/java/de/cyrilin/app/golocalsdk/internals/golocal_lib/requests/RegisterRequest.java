/*
 * Collects the data for creating an account (email, user name and password, plus the app's coop
 * id) and turns the response text into a registration result. The setters fill the fields,
 * get_parameters sends them as four named strings in a fixed order, get_search_page gives the
 * register page path, and get_result wraps the raw response.
 */
package de.cyrilin.app.golocalsdk.internals.golocal_lib.requests;

import de.cyrilin.app.golocalsdk.AppIdentification;
import de.cyrilin.app.golocalsdk.internals.golocal_lib.results.RegisterResult;
import de.cyrilin.app.golocalsdk.internals.http_service.IRequest;
import de.cyrilin.app.golocalsdk.internals.http_service.Parameter;
import de.cyrilin.app.golocalsdk.internals.http_service.StreamParameter;

public final class RegisterRequest implements IRequest<RegisterResult> {

    /**
     * appId() is read when parameters are built, so this must not be null by then.
     */
    private AppIdentification appIdentification = new AppIdentification();

    public final AppIdentification getAppIdentification() {
        return this.appIdentification;
    }

    public final void setAppIdentification(AppIdentification appIdentification) {
        this.appIdentification = appIdentification;
    }

    private String email = "";

    public final String getEmail() {
        return this.email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    private String userName = "";

    public final String getUserName() {
        return this.userName;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Kept and sent exactly as given; this class does no checking or transformation.
     */
    private String password = "";

    public final String getPassword() {
        return this.password;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    @Override
    public boolean is_upload() {
        return false;
    }

    @Override
    public String get_search_page() {
        return "register/";
    }

    @Override
    public java.util.List<StreamParameter> get_stream_parameters() {
        return null;
    }

    @Override
    public java.util.List<Parameter> get_parameters() {
        // Because of the empty defaults, an unset field is sent as an empty string rather than
        // left out.
        java.util.List<Parameter> params = new java.util.ArrayList<Parameter>();
        params.add(new Parameter("coop", appIdentification.appId()));
        params.add(new Parameter("email", email));
        params.add(new Parameter("userName", userName));
        params.add(new Parameter("password", password));
        return params;
    }

    @Override
    public RegisterResult get_result(String resultString) {
        // The response string is handed unchanged to the result constructor.
        return new RegisterResult(resultString);
    }
}
