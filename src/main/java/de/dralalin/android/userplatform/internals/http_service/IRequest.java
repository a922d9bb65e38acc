package de.dralalin.android.userplatform.internals.http_service;

import de.dralalin.android.userplatform.AppIdentification;
import de.dralalin.android.userplatform.Configuration;
import de.dralalin.android.userplatform.Credentials;
import de.dralalin.android.userplatform.internals.utilities.Utilities;

/**
 * Basisklasse für Requests an den Server. Muss von jedem Request abgeleitet werden
 */
public abstract class IRequest<R extends IResult> implements IParametersHolder
{
  protected String baseUrl;
  protected Credentials credentials;
  /**
   * Stored, but HttpService reads only credentials for its Authorization header.
   */
  protected Credentials oauthCredentials;
  protected AppIdentification appIdentification;


  /**
   * Copies the settings once; later changes to config do not reach this request.
   */
  public IRequest(Configuration config)
  {
    this.baseUrl = config.serverUrl();
    this.credentials = config.serverCredentials();
    this.oauthCredentials = config.oauthCredentials();
    this.appIdentification = config.appIdentification();
  }


  String get_base_url()
  {
    return baseUrl;
  }
  
  Credentials get_credentials()
  {
    return this.credentials;
  }


  AppIdentification get_app_identification()
  {
    return this.appIdentification;
  }


  /**
   * Appended directly to the base URL, so the slash between them must come from one of the two.
   */
  public abstract String get_search_page();


  /**
   * True sends multipart with stream parameters; false sends a url-encoded form only.
   */
  public abstract boolean is_upload();


  /**
   * Called only with a non-empty response after OK status.
   */
  public abstract R get_result(String input);


  /** Kann von subklassen überschrieben werden, hat sonst einen sinnvollen Vorgabewert */
  public Utilities.Encoding get_search_service_to_server_encoding()
  {
    return Utilities.Encoding.ISO_8859_15;
  } // Muss nicht verändert werden


  /** Kann von subklassen überschrieben werden, hat sonst einen sinnvollen Vorgabewert */
  public Utilities.Encoding get_server_to_search_service_encoding()
  {
    return Utilities.Encoding.UTF_8;
  }
}
