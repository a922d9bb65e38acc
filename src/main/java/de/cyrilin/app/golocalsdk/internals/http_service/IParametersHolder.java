package de.cyrilin.app.golocalsdk.internals.http_service;

import java.util.List;

/**
 * Interface, which allows to work with parameters (regular and stream)
 */
public interface IParametersHolder {
    /**
     * Provides parameters to HttpService
     */
    List<Parameter> get_parameters();

    /**
     * Provides stream parameters to HttpService
     */
    List<StreamParameter> get_stream_parameters();
}
