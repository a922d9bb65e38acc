/*
 * Holds the settings shared by requests to the golocal server: a base URL, credentials and an app
 * identification. Each starts out empty or default-constructed and can be replaced through its
 * setter. The class also fixes the text encodings for the two directions of traffic, and supplies
 * URL assembly and an empty parameter list for the IConfiguration contract.
 */
package de.cyrilin.app.golocalsdk.internals.golocal_lib;

import de.cyrilin.app.golocalsdk.AppIdentification;
import de.cyrilin.app.golocalsdk.Credentials;
import de.cyrilin.app.golocalsdk.internals.http_service.IConfiguration;
import de.cyrilin.app.golocalsdk.internals.http_service.Parameter;
import de.cyrilin.app.golocalsdk.internals.http_service.StreamParameter;
import de.cyrilin.app.golocalsdk.internals.utilities.Utilities;

import java.util.ArrayList;
import java.util.List;

public final class GolocalLibConfiguration implements IConfiguration {

    private String _base_url = "";

    private Credentials _credentials = new Credentials();

    private AppIdentification _app_identification = new AppIdentification();

    /**
     * These are fixed for every instance: outgoing text uses ISO_8859_15 and incoming text uses
     * UTF_8, so the two encoding getters below never return the same value.
     */
    private static final Utilities.Encoding SEARCH_SERVICE_TO_SERVER_ENCODING = Utilities.Encoding.ISO_8859_15;

    private static final Utilities.Encoding SERVER_TO_SEARCH_SERVICE_ENCODING = Utilities.Encoding.UTF_8;

    final public String get_base_url() {
        return _base_url;
    }

    final public void set_base_url(final String value) {
        _base_url = value;
    }

    final public void set_credentials(Credentials credentials) {
        this._credentials = credentials;
    }

    @Override
    public AppIdentification get_app_identification() {
        return this._app_identification;
    }

    @Override
    public void set_app_identification(AppIdentification appId) {
        this._app_identification = appId;
    }

    @Override
    public Credentials get_credentials() {
        return this._credentials;
    }

    @Override
    public Utilities.Encoding get_search_service_to_server_encoding() {
        return SEARCH_SERVICE_TO_SERVER_ENCODING;
    }

    @Override
    public Utilities.Encoding get_server_to_search_service_encoding() {
        return SERVER_TO_SEARCH_SERVICE_ENCODING;
    }

    /**
     * Joins the four parts with no separators and no encoding, so each part must carry its own
     * slashes and delimiters; for example "base/" + "login/" + "?a=1" + "&b=2" gives
     * "base/login/?a=1&b=2". The base_url argument is used here, not the stored _base_url.
     */
    final public String build_url(final String base_url, final String page_name, final String general_parameters, final String request_parameters) {
        return base_url + page_name + general_parameters + request_parameters;
    }

    /**
     * Returns a new empty list on each call, so this method adds no parameters of its own.
     */
    final public List<Parameter> get_parameters() {
        return new ArrayList<>();
    }

    @Override
    public List<StreamParameter> get_stream_parameters() {
        return null;
    }
}
