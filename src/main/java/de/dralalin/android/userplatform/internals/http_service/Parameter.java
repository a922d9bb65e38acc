/*
 * Mutable name and value of one text parameter; HttpService sends it URL-encoded or as a multipart
 * text part, and skips it when the value is null or blank.
 */
package de.dralalin.android.userplatform.internals.http_service;

/**
 * Http-Parameter. Bisher nur für String-Parameter.
 */
public final class Parameter
{
  private String _name;
  private String _value;
  
  public Parameter(String name, String value)
  {
    _name = name;
    _value = value;
  }
  
  public final String get_name() { return _name; }
  public final void set_name(String name) { _name = name; }
  
  public final String get_value() { return _value; }
  public final void set_value(String value) { _value = value; }
}
