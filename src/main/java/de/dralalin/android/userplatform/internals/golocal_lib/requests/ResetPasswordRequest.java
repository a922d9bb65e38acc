/*
 * Asks the server to reset the password for the account matching an email address. The address is
 * set through setEmail, and get_parameters sends it as the only form field.
 */
package de.dralalin.android.userplatform.internals.golocal_lib.requests;

import de.dralalin.android.userplatform.Configuration;
import de.dralalin.android.userplatform.internals.golocal_lib.results.ResetPasswordResult;
import de.dralalin.android.userplatform.internals.http_service.IRequest;
import de.dralalin.android.userplatform.internals.http_service.Parameter;
import de.dralalin.android.userplatform.internals.http_service.StreamParameter;

import java.util.ArrayList;
import java.util.List;

public final class ResetPasswordRequest extends IRequest<ResetPasswordResult> {

    public ResetPasswordRequest(
            Configuration theConfiguration) {
        super(theConfiguration);
    }

    /**
     * Starts empty, so if setEmail is never called, an empty "email" parameter is sent.
     */
    private String email = "";

    public final String getEmail() {
        return email;
    }
    public final void setEmail(String theValue) {
        email = theValue;
    }

    @Override
    public String get_search_page() {
        return "newUserPassword/";
    }

    @Override
    public List<Parameter> get_parameters() {

        List<Parameter> result = new ArrayList<Parameter>();
        // The email is the only parameter; no app identification or session key is sent.
        result.add(new Parameter("email", email));
        return result;
    }

    @Override
    public List<StreamParameter> get_stream_parameters() {
        return null;
    }

    @Override
    public boolean is_upload() {
        return false;
    }

    @Override
    public ResetPasswordResult get_result(String result_page) {
        // Wraps the response body without parsing it.
        return new ResetPasswordResult(result_page);
    }
}
