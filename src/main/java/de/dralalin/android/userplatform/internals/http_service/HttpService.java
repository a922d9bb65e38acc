/*
 * Posts a request described by an IRequest to a server and turns the reply text into the request's
 * result type. _search_result picks one of two paths by is_upload(). _upload_request streams a
 * multipart/form-data body via writeFormMultipartReq and may unzip a gzip reply.
 * _download_request_new sends the URL-encoded form from composeParametersBody. Both report a
 * Status and the reply text in a RequestResult, and get_result only runs for OK. Both first store
 * the URL in ExceptionWithUrlFromThreadlocal's thread-local, so exceptions created later on that
 * thread carry it.
 */
package de.dralalin.android.userplatform.internals.http_service;

import android.os.Build;
import android.util.Base64;

import de.dralalin.android.userplatform.internals.utilities.Utilities;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

/**
 * HTTP-basierter Service. Zur Suche notwendig sind: {@link IResult} als Rückgabe der Funktion,
 * {@link IRequest} als Parameter der Funktion.
 */
public final class HttpService
{
  private static final String twoHyphens = "--";
  private static final String crlf = "\r\n";
  /**
   * Sent as is in the Content-Type header; in the body each delimiter is this value prefixed by
   * two hyphens.
   */
  private static final String defaultBoundary = "--------------------------251664413882370538293315";

  /**
   * 1024 × 1024 bytes: the largest copy buffer _write_to_stream allocates, and the size it uses
   * when available() reports 0.
   */
  private static final int maxBufferSize = 1048576;

  /**
   * Finds gzip as a whole token in a Content-Encoding value: "gzip" and "identity, gzip" match,
   * but "x-gzip" does not, because the token must start the value or follow a comma.
   */
  private static final Pattern gzipPattern = Pattern.compile("(^|, *)gzip($| *,)");

  private static final Charset utf8 = StandardCharsets.UTF_8;
  private static final Charset ascii = StandardCharsets.US_ASCII;
  private static final Charset iso8859_1 = StandardCharsets.ISO_8859_1;
  private static final byte[] btwoHyphens = twoHyphens.getBytes(ascii);
  private static final byte[] bcrlf = crlf.getBytes(ascii);

  /**
   * Matches anything outside U+0000 to U+00FF, so reduceToLatin1 turns "Größe€" into "Größe_" and
   * the ISO-8859-1 bytes written later hold no '?' substitutes.
   */
  private static final Pattern matchOutsideOfLatinOne = Pattern.compile("[^\\p{InBasicLatin}\\p{InLatin-1Supplement}]");

  public enum Status
  {
    /** Nicht initialisiert */
    UNKNOWN,
    /** Verschicken der Postdaten an die Verbindung verursacht eine {@link UnsupportedEncodingException} */
    UNSUPPORTED_URL_ENCODING,
    /** Erfolgreich */
    OK,
    /** Netzwerkfehler / Server ist nicht vorhanden / TLS fehlgeschlagen ... */
    CONNECTION_ERROR,
    /** Response-String ist {@code null} */
    NULL_RESPONSE,
    /** Serverantwort ist ein Leerstring */
    EMPTY_RESPONSE
  }


  /**
   * Status stays UNKNOWN until a request method sets it; response is only filled when status is
   * OK.
   */
  private final class RequestResult
  {
    public Status status = Status.UNKNOWN;
    public String response = null;
  }

  /* Container mit der Rückgabe aus wait_for_search */
  public final class SearchResult<R extends IResult>
  {
    private final Status _status;
    private final R _result;
    private final Object _user_data;

    protected SearchResult(Status status, R result, Object user_data)
    {
      _status = status;
      _result = result;
      _user_data = user_data;
    }

    public Status get_status() { return _status; }

    public R get_result() { return _result; }

    public Object get_user_data() { return _user_data; }
  }


  /**
   * Versucht, das gewünschte Ergebnis vom Server zu laden. Nebenläufigkeit der Aufrufe
   * wird dabei JEDOCH NICHT geregelt.
   *
   * @param request Struktur mit Anfrage-Daten.
   *
   * @return Result-Objekt des passenden Typs + User-Object im zurückgegebenen SearchResult. Bei einem
   * Fehler wird entsprechend das Result-Objekt auf {@code null} gesetzt.
   */
  public <R extends IResult> SearchResult<R> wait_for_search(IRequest<R> request, Object user_data, IProgressUpdateListener progressListener)
  {
    try
    {
      return _search_result(request, user_data, progressListener);
    }
    catch (UnsupportedEncodingException e)
    {
      // Fehler wird im Ergebnis zurückgegeben
      return new SearchResult<>(Status.UNSUPPORTED_URL_ENCODING, null, user_data);
    }
  }


  /* Hilfsmethoden (_download_request_new, _upload_request, _search_result, _read_string_from_stream) */
  private <R extends IResult> SearchResult<R> _search_result(IRequest<R> request, Object user_data, IProgressUpdateListener progressListener) throws UnsupportedEncodingException
  {
    RequestResult rr;

    if (request.is_upload())
      rr = _upload_request(request, progressListener);
    else
      rr = _download_request_new(request);
    // The parser in get_result thus only ever sees non-empty text; any other status yields a null
    // result beside the status and the caller's user_data.
    return new SearchResult<>(rr.status, (rr.status == Status.OK) ? request.get_result(rr.response) : null, user_data);
  }


  /**
   * Reads the reply only for HTTP 200; any other status leaves the buffer empty and so ends as
   * EMPTY_RESPONSE, not CONNECTION_ERROR. A URL whose connection is not HTTPS fails the cast with
   * ClassCastException, which the final catch turns into CONNECTION_ERROR.
   */
  private <R extends IResult> RequestResult _download_request_new(IRequest<R> request)
  {
    RequestResult requestResult = new RequestResult();
    StringBuilder sb = new StringBuilder();
    try
    {
      URL url = new URL(request.get_base_url() + request.get_search_page());
      // Set before anything can fail, so exceptions created afterwards on this thread, or on
      // threads it starts, report this URL; it stays until clearUrlThreadlocal is called or the
      // next request replaces it.
      ExceptionWithUrlFromThreadlocal.setUrlThreadlocal("" + url);

      HttpsURLConnection https = (HttpsURLConnection) url.openConnection();
      https.setDoInput(true);
      https.setDoOutput(true);
      https.setUseCaches(false);
      https.setRequestMethod("POST");
      // The value is Base64 of "user:password" in the default charset; NO_WRAP keeps line breaks
      // out of the header value.
      if (request.get_credentials() != null && request.get_credentials().isSet())
      {
        https.setRequestProperty("Authorization", "basic " +
          Base64.encodeToString(String.format("%s:%s", request.get_credentials().userName(), request.get_credentials().password()).getBytes(), Base64.NO_WRAP));
      }
      https.setRequestProperty("User-Agent", String.format("Mozilla/5.0 (Linux; U; Android %s)", Build.VERSION.RELEASE));

      // Each of the two headers is only sent when its value is non-null and non-empty.
      if (request.get_app_identification() != null)
      {
        String keyParam;
        String versionParam;
        keyParam = request.get_app_identification().appAPIKey();
        if (keyParam != null && !keyParam.equals(""))
          https.setRequestProperty("X-golocal-api-key", keyParam);

        versionParam = request.get_app_identification().appAPIVer();
        if (versionParam != null && !versionParam.equals(""))
          https.setRequestProperty("X-golocal-version", versionParam);
      }

      // Get the POST data
      String data = composeParametersBody(request);

      // Send POST data
      OutputStream output = https.getOutputStream();
      // URLEncoder output is ASCII, so UTF-8 writes the same bytes; closing the writer also closes
      // the connection's output stream.
      BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(output, "UTF-8"));
      writer.write(data);
      writer.flush();
      // Close streams
      writer.close();
      output.close();

      // Nach dem Senden der POST-Daten kann erst die Response ausgelesen werden.
      if (https.getResponseCode() == HttpsURLConnection.HTTP_OK)
      {
        // Decoded with the platform default charset; readLine drops line breaks, so a reply "a\nb"
        // becomes "ab".
        BufferedReader in = new BufferedReader(new InputStreamReader(https.getInputStream()));
        String line;
        while ((line = in.readLine()) != null)
        {
          sb.append(line);
        }
      }

      // trim makes a whitespace-only reply count as EMPTY_RESPONSE.
      String response = sb.toString().trim();
      if (response.length() == 0)
        requestResult.status = Status.EMPTY_RESPONSE;
      else
      {
        requestResult.status = Status.OK;
        requestResult.response = response;
      }
    }
    catch (UnsupportedEncodingException unsEnc)
    {
      requestResult.status = Status.UNSUPPORTED_URL_ENCODING;
    }
    catch (Exception e)
    {
      // Kann verursacht werden bei: DNS klappt nicht, Server down, schlechte/fehlende Verbindung, ...
      e.printStackTrace();
      requestResult.status = Status.CONNECTION_ERROR;
    }

    return requestResult;
  }


  /**
   * The response code is not checked here: getInputStream throws IOException for statuses of 400
   * and above, and that ends as CONNECTION_ERROR. The reply is decoded with the request's
   * server-to-service encoding and is not trimmed, so whitespace alone still counts as OK.
   */
  private <R extends IResult> RequestResult _upload_request(IRequest<R> request, IProgressUpdateListener progressListener)
  {
    HttpURLConnection connection = null;
    RequestResult requestResult = new RequestResult();

    try
    {
      // Request-Informationen einholen
      URL url = new URL(request.get_base_url() + request.get_search_page());
      ExceptionWithUrlFromThreadlocal.setUrlThreadlocal("" + url);
      connection = (HttpURLConnection) url.openConnection();

      connection.setDoInput(true);
      connection.setDoOutput(true);
      connection.setUseCaches(false);
      connection.setRequestMethod("POST");
      if (request.get_credentials() != null && request.get_credentials().isSet())
        connection.setRequestProperty("Authorization", "basic " +
          Base64.encodeToString(String.format("%s:%s", request.get_credentials().userName(), request.get_credentials().password()).getBytes(), Base64.NO_WRAP));
      connection.setRequestProperty("User-Agent", String.format("Mozilla/5.0 (Linux; U; Android %s)", Build.VERSION.RELEASE));
      connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + defaultBoundary);
      connection.setRequestProperty("Accept", "*/*");
      // Since gzip is requested explicitly, the Content-Encoding check below decides whether to
      // unwrap the reply.
      connection.setRequestProperty("Accept-Encoding", "gzip");

      if (request.get_app_identification() != null)
      {
        String keyParam;
        String versionParam;
        keyParam = request.get_app_identification().appAPIKey();
        if (keyParam != null && !keyParam.equals(""))
          connection.setRequestProperty("X-golocal-api-key", keyParam);

        versionParam = request.get_app_identification().appAPIVer();
        if (versionParam != null && !versionParam.equals(""))
          connection.setRequestProperty("X-golocal-version", versionParam);
      }

      // Buffers the many small writes of writeFormMultipartReq; the flush below pushes the
      // remainder out before closing.
      OutputStream outputStream = new BufferedOutputStream(connection.getOutputStream());

      writeFormMultipartReq(request,
        progressListener, outputStream, defaultBoundary);

      outputStream.flush();
      outputStream.close();

      InputStream is = new BufferedInputStream(connection.getInputStream());
      List<String> enc = connection.getHeaderFields().get("Content-Encoding");
      // Bei gzip-kodierter Antwort den Stream entpacken
      if (enc != null)
      {
        // One Matcher is reset for each header value; break stops after the first match, so the
        // stream is wrapped only once.
        Matcher m = gzipPattern.matcher("");
        for (String s : enc)
        {
          if (m.reset(s).find())
          {
            is = new GZIPInputStream(is);
            break;
          }
        }
      }

      String read = _read_string_from_stream(is, request.get_server_to_search_service_encoding());
      if (read.length() == 0)
        requestResult.status = Status.EMPTY_RESPONSE;
      else
      {
        requestResult.status = Status.OK;
        requestResult.response = read;
      }
    }
    catch (UnsupportedEncodingException e)
    {
      requestResult.status = Status.UNSUPPORTED_URL_ENCODING;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      requestResult.status = Status.CONNECTION_ERROR;
    }
    finally
    {
      // Runs on success and on failure; connection is still null if building the URL failed.
      if (connection != null)
        connection.disconnect();
    }
    return requestResult;
  }


  /**
   * For boundary B, one text part and one file, the body is "--B", CRLF, the text part's two
   * header lines, a blank line, the value, CRLF, "--B", CRLF, then the file part's headers, a
   * blank line and its raw bytes, and finally CRLF "--B--" with no trailing CRLF. Further file
   * parts each get their own CRLF "--B" CRLF first.
   */
  @SuppressWarnings("SameParameterValue")
  static <R extends IResult> void writeFormMultipartReq(IRequest<R> request, IProgressUpdateListener progressListener, OutputStream outputStream, String boundary) throws IOException
  {
    byte[] boundaryLine = ("--" + boundary).getBytes(ascii);
    outputStream.write(boundaryLine);

    outputStream.write(bcrlf);

    for (Parameter p : request.get_parameters())
    {
      String value = p.get_value();
      // Same skip rule as composeParametersBody: a null or blank value sends no part at all.
      if (value == null || value.trim().isEmpty())
        continue;
      outputStream.write(("Content-Disposition: form-data; name=\"").getBytes(ascii));
      // Names go out as Latin-1 bytes after reduceToLatin1, while the value below is UTF-8, as its
      // part header declares.
      outputStream.write(reduceToLatin1(p.get_name()).getBytes(iso8859_1));
      outputStream.write(("\"").getBytes(ascii));
      outputStream.write(bcrlf);
      outputStream.write(("Content-Type: text/plain; charset=utf-8").getBytes(ascii));
      outputStream.write(bcrlf);
      outputStream.write(bcrlf);
      outputStream.write(value.getBytes(utf8));
      outputStream.write(bcrlf);
      outputStream.write(boundaryLine);
      outputStream.write(bcrlf);
    }

    // True only for the first stream part, which reuses the delimiter line already written by the
    // opening or by the last text part.
    boolean firstStream = true;
    for (StreamParameter p : request.get_stream_parameters())
    {
      // Stream parts after the first are preceded by a CRLF and the boundary.
      if (!firstStream)
      {
        outputStream.write(bcrlf);
        outputStream.write(boundaryLine);
        outputStream.write(bcrlf);
      }
      firstStream = false;
      outputStream.write("Content-Disposition: form-data; name=\"".getBytes(ascii));
      outputStream.write(reduceToLatin1(p.get_name()).getBytes(iso8859_1));
      outputStream.write(("\";").getBytes(ascii));

      String filename = p.get_filename();
      if (filename != null && !filename.trim().isEmpty())
      {
        filename = reduceToLatin1(filename);
        outputStream.write((" filename=\"").getBytes(ascii));
        outputStream.write(filename.getBytes(iso8859_1));
        outputStream.write("\"".getBytes(ascii));
      }

      String contentType = p.get_contentType();
      // A null or blank type falls back to application/octet-stream; the type is written as
      // US-ASCII, so other characters become '?'.
      if (contentType == null || contentType.trim().isEmpty())
        contentType = "application/octet-stream";
      outputStream.write(bcrlf);
      outputStream.write(("Content-Type: " + contentType).getBytes(ascii));
      outputStream.write(bcrlf);
      outputStream.write(bcrlf);

      // Copies the stream to its end without closing it; closing stays with the caller.
      _write_to_stream(p.get_is(), outputStream, progressListener);
    }
    // This CRLF precedes the closing boundary.
    outputStream.write(bcrlf);
    outputStream.write(boundaryLine);
    outputStream.write(btwoHyphens);
  }


  /**
   * Joins UTF-8 URL-encoded name=value pairs with '&', skipping null or blank values; '&' is only
   * added before a kept pair, so skipped entries leave no "&&". Example: (q,"a b"), (x,""),
   * (p,"ü") gives "q=a+b&p=%C3%BC".
   */
  static <R extends IResult> String composeParametersBody(IRequest<R> request) throws IOException
  {
    StringBuilder body = new StringBuilder();

    boolean isFirstParam = true;

    for (Parameter p : request.get_parameters())
    {
      String value = p.get_value();
      // Leere/Null-Parameter nicht hinzufügen
      if (value == null || value.trim().isEmpty())
        continue; // Dann das nächste Element suchen

      // Separator zwischen den Parametern
      if (isFirstParam)
        isFirstParam = false;
      else
        body.append("&");

      body.append(URLEncoder.encode(p.get_name(), "UTF-8"));
      body.append("=");
      body.append(URLEncoder.encode(p.get_value(), "UTF-8"));
    }

    return body.toString();
  }


  private static String reduceToLatin1(String input)
  {
    // A null name or filename becomes an empty string instead of failing.
    if (input == null)
      return "";
    return matchOutsideOfLatinOne.matcher(input).replaceAll("_");
  }


  /**
   * Charset.forName throws for a name it does not know, which the caller's catch turns into
   * CONNECTION_ERROR. Closing the reader also closes the wrapped stream, including a
   * GZIPInputStream.
   */
  private String _read_string_from_stream(InputStream is, Utilities.Encoding encoding) throws IOException
  {
    Reader reader = new InputStreamReader(is,Charset.forName(Utilities.charset_name_for_encoding(encoding)));
    char[] buffer = new char[1024];
    StringBuilder str_builder = new StringBuilder();
    int num_read;
    while ((num_read = reader.read(buffer)) != -1)
    {
      str_builder.append(buffer, 0, num_read);
    }
    reader.close();
    return str_builder.toString();
  }


  /**
   * Progress is bytes written divided by the first available() value. It is only reported when
   * that value was positive, and it can exceed 100 if more bytes arrive than estimated. Example:
   * available 200000 gives a 200000-byte buffer and a progress of 25 after 50000 bytes.
   */
  private static void _write_to_stream(InputStream read_is, OutputStream write_os, IProgressUpdateListener progressListener) throws IOException
  {
    // available() is only an estimate; if it returns 0 the buffer is 1 MiB.
    int bytesAvailable = read_is.available();

    int bufferSize = bytesAvailable > 0 ? Math.min(bytesAvailable, maxBufferSize) : maxBufferSize;
    byte[] buffer = new byte[bufferSize];

    // read file and write it into form...
    float bytesWritten = 0;
    int bytesRead;
    while ((bytesRead = read_is.read(buffer, 0, bufferSize)) > 0)
    {
      write_os.write(buffer, 0, bytesRead);

      if (progressListener != null && bytesAvailable > 0)
      {
        bytesWritten += bytesRead;
        progressListener.onProgressUpdate((int) ((bytesWritten / (float) bytesAvailable) * 100f));
      }
    }
  }
}
