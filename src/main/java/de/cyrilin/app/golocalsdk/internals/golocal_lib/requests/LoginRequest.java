package de.cyrilin.app.golocalsdk.internals.golocal_lib.requests;

import de.cyrilin.app.golocalsdk.internals.golocal_lib.results.LoginResult;
import de.cyrilin.app.golocalsdk.internals.http_service.IRequest;
import de.cyrilin.app.golocalsdk.internals.http_service.Parameter;
import de.cyrilin.app.golocalsdk.internals.http_service.StreamParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * Perform a login request on golocal.
 */
public final class LoginRequest implements IRequest<LoginResult> {

    /**
     * Name of the user to log in.
     */
    private String userName = "";

    /**
     * Password of the user to log in.
     */
    private String password = "";

    /**
     * Get list parameters for the login request.
     */
    public List<Parameter> get_parameters() {
        // Credentials are always sent as ordinary parameters, even when empty.
        final List<Parameter> parameters = new ArrayList<Parameter>();
        parameters.add(new Parameter("userName", this.userName));
        parameters.add(new Parameter("password", this.password));
        return parameters;
    }

    /**
     * Create result depending on parameters and response stream.
     *
     * @param responseString String constructed from server response.
     * @return The resulting object.
     */
    public LoginResult get_result(final String responseString) {
        return new LoginResult(responseString);
    }

    public final String getUserName() {
        return userName;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    public final String getPassword() {
        return password;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public String get_search_page() {
        // The trailing slash is part of the page name, since URL parts are concatenated directly.
        return "login/";
    }

    @Override
    public List<StreamParameter> get_stream_parameters() {
        return null;
    }

    @Override
    public boolean is_upload() {
        return false;
    }
}
