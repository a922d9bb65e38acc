package de.dralalin.android.userplatform.internals.http_service;

import java.util.List;

/**
 * Ermöglicht den Zugriff auf die Parameter des HttpServices
 */
public interface IParametersHolder
{
  /**
   * Text parameters; entries with null or blank values are skipped when sent.
   */
  List<Parameter> get_parameters();
  /**
   * File parts; used only by upload requests.
   */
  List<StreamParameter> get_stream_parameters();
}
