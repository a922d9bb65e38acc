package de.cyrilin.app.golocalsdk.internals.http_service;

/**
 * Interface which allows to initialize parser object from string
 */
public interface IInitializableFromString {
    /**
     * Initializes parser object from string
     *
     * @param status - string, containing serialized object
     */
    void init_from_string(String status);
}
