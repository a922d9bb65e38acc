/*
 * Requests a new password for the account tied to an email address and wraps the response text in
 * a result object. The email is the only parameter: no app id or session is sent, and an unset
 * email goes out as an empty string.
 */
package de.cyrilin.app.golocalsdk.internals.golocal_lib.requests;

import de.cyrilin.app.golocalsdk.internals.golocal_lib.results.ResetPasswordResult;
import de.cyrilin.app.golocalsdk.internals.http_service.IRequest;
import de.cyrilin.app.golocalsdk.internals.http_service.Parameter;
import de.cyrilin.app.golocalsdk.internals.http_service.StreamParameter;

public final class ResetPasswordRequest implements IRequest<ResetPasswordResult> {

    private String email = "";

    public final String getEmail() {
        return this.email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    @Override
    public boolean is_upload() {
        return false;
    }

    @Override
    public String get_search_page() {
        return "newUserPassword/";
    }

    @Override
    public java.util.List<StreamParameter> get_stream_parameters() {
        return null;
    }

    @Override
    public java.util.List<Parameter> get_parameters() {
        java.util.List<Parameter> params = new java.util.ArrayList<Parameter>();
        // The email is read at call time, so setEmail may be called at any point before the
        // parameters are built.
        params.add(new Parameter("email", email));
        return params;
    }

    @Override
    public ResetPasswordResult get_result(String resultString) {
        // The response string is passed on unchanged; no parsing happens here.
        return new ResetPasswordResult(resultString);
    }
}
