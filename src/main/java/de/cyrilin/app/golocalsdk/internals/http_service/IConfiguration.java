package de.cyrilin.app.golocalsdk.internals.http_service;

import de.cyrilin.app.golocalsdk.AppIdentification;
import de.cyrilin.app.golocalsdk.Credentials;
import de.cyrilin.app.golocalsdk.internals.utilities.Utilities;

/**
 * Interface which provides configuration for HttpService class
 */
public interface IConfiguration extends IParametersHolder {

    /**
     * Returns base url (without any parameters), which corresponds to the configuration
     *
     * @return - base url
     */
    String get_base_url();

    /**
     * Sets base url
     *
     * @param url - base url to be set
     *
     */
    void set_base_url(String url);

    /**
     * Looks up server to search service encoding
     * (used for reading the server response)
     *
     * @return - encoding value (names according to Enum)
     *
     * @see Utilities.Encoding
     */
    Utilities.Encoding get_server_to_search_service_encoding();

    /**
     * Looks up search service to server encoding
     *
     * @return - encoding value (names according to Enum)
     *
     * @see Utilities.Encoding
     */
    Utilities.Encoding get_search_service_to_server_encoding();

    /**
     * Builds full url for the request, using base url, concat sign, search
     * page and encoded params.
     * @param _base_url - base url
     * @param _concat_sign - base_url / parameter string delimiter
     * @param _search_page - search page parameter
     * @param parameters_string - string with amount of parameters (if any)
     * @return - string, representing url
     */
    String build_url(String _base_url, String _concat_sign, String _search_page,
                     String parameters_string);

    /**
     * Gets credentials for basic authentication (if required)
     * @return - credentials
     */
    Credentials get_credentials();

    /**
     * Sets credentials for basic authentication
     * @param credentials - credentials to be set
     */
    void set_credentials(Credentials credentials);

    /**
     * Sets application identification
     * @param app_id - application identification
     */
    void set_app_identification(AppIdentification app_id);

    /**
     * Gets application identification
     * @return - application identification
     *@see AppIdentification
     */
    AppIdentification get_app_identification();
}
