/*
 * Mutable description of one file part in a multipart upload. HttpService writes the name, and the
 * filename if it is not blank, into the part header, falls back to application/octet-stream for a
 * blank content type, then copies the stream's bytes.
 */
package de.dralalin.android.userplatform.internals.http_service;

import java.io.InputStream;

/**
 * Http-Parameter für Datei-Uploads
 */
public final class StreamParameter
{
  private String _name;
  /**
   * Read to its end by HttpService but not closed there; closing stays with whoever created the
   * parameter.
   */
  private InputStream _is;
  
  private String _filename;
  private String _contentType;
  
  public StreamParameter(String name, InputStream is, String filename, String contentType)
  {
    _name = name;
    _is = is;
    _filename = filename;
    _contentType = contentType;
  }
  
  public final String get_name() { return _name; }
  public final void set_name(String name) { _name = name; }
                                                               
  public final String get_filename() { return _filename; }
  public final void set_filename(String filename) { _filename = filename; }
  
  public final String get_contentType() { return _contentType; }
  public final void set_contentType(String value) { _contentType = value; }
  
  public final InputStream get_is() { return _is; }
  public final void set_is(InputStream is) { _is = is; }
}
