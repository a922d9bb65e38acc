package de.dralalin.android.userplatform.internals.http_service;

import de.dralalin.android.userplatform.AppIdentification;
import de.dralalin.android.userplatform.Credentials;
import de.dralalin.android.userplatform.internals.utilities.Utilities;

/**
 * Stellt Daten bereit, die notwendig sind, um eine Verbindung zum Server aufzubauen bzw. ihn
 * als solchen auch nur zu erkennen.
 */
public interface IConfiguration
{
  /**
   * Joined with the request's search page to form the full URL.
   */
  String get_base_url();
  AppIdentification get_app_identification();
  Credentials get_credentials();
  // Muss nicht verändert werden
  Utilities.Encoding get_search_service_to_server_encoding();
  Utilities.Encoding get_server_to_search_service_encoding();
}
