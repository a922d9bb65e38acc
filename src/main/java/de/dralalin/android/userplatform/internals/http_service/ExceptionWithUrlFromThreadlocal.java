package de.dralalin.android.userplatform.internals.http_service;

/**
 * Exception, die die URL mitführt, die vom erzeugenden Thread gesetzt worden ist.
 */

public class ExceptionWithUrlFromThreadlocal extends Exception
{
  /**
   * Inheritable, so a thread started after setUrlThreadlocal sees the URL of its parent; each
   * exception captures the value at construction time, not when thrown or read.
   */
  private static final InheritableThreadLocal<String> urlThreadlocal = new InheritableThreadLocal<>();

  private final String url;


  /** Stellt URL bereit, die vom erzeugenden Thread gesetzt worden ist, mittels {@link #setUrlThreadlocal(String)} */
  public ExceptionWithUrlFromThreadlocal()
  {
    super();
    this.url = urlThreadlocal.get();
  }


  /** Stellt URL bereit, die vom erzeugenden Thread gesetzt worden ist, mittels {@link #setUrlThreadlocal(String)} */
  public ExceptionWithUrlFromThreadlocal(String message, Throwable cause)
  {
    super(message, cause);
    this.url = urlThreadlocal.get();
  }


  /** Stellt URL bereit, die vom erzeugenden Thread gesetzt worden ist, mittels {@link #setUrlThreadlocal(String)} */
  public ExceptionWithUrlFromThreadlocal(String message)
  {
    super(message);
    this.url = urlThreadlocal.get();
  }


  public static void clearUrlThreadlocal()
  {
    urlThreadlocal.remove();
  }


  /**
   * Package-private: only code in this package (HttpService before each request) sets the URL.
   */
  static void setUrlThreadlocal(String url)
  {
    urlThreadlocal.set(url);
  }


  public String getUrl()
  {
    return this.url;
  }
}
