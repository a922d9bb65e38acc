package de.cyrilin.app.golocalsdk.internals.http_service;

import android.net.Uri;
import android.os.Build;
import android.util.Base64;

import de.cyrilin.app.golocalsdk.internals.diagnostics.Logger;
import de.cyrilin.app.golocalsdk.internals.utilities.Utilities;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import okhttp3.Call;
import okhttp3.Credentials;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * This class is the "engine" behind the search service library. It performs the request to the
 * server and passes the results to the "final" search service.
 */
public final class HttpService {
    // these constants are for building multipart http request
    private static final String crlf = "\r\n";
    private static final String twoHyphens = "--";
    /**
     * The multipart body must never contain this exact byte sequence, or the server will split the
     * part early.
     */
    private static final String defaultBoundary =
                                        "--------------------------251664413882370538293315";

    /**
     * Matches gzip as a whole token in a comma-separated list, e.g. "gzip" or "deflate, gzip", but
     * not "xgzip".
     */
    private final static Pattern gzipPattern = Pattern.compile("(^|, *)gzip($| *,)");

    private final static Charset utf8 = Charset.forName("UTF-8");
    private final static Charset ascii = Charset.forName("US-ASCII");
    private final static Charset iso8859_1 = Charset.forName("ISO-8859-1");

    private final static byte[] btwoHyphens = twoHyphens.getBytes(ascii);
    private final static byte[] bcrlf = crlf.getBytes(ascii);

    /**
     * Upper limit of 1 MiB for the upload copy buffer.
     */
    private final static int maxBufferSize = 1024 * 1024;

    private IConfiguration _configuration;

    /**
     * Statuses, which can be returned by the request results
     * UNSUPPORTED_URL_ENCODING - means that an unsupported encoding was encountered while
     * processing the request
     * NULL_RESPONSE - not able to get response from the server. Can be caused by connection problem
     * or server error
     * EMPTY_RESPONSE - able to get response, but it is empty
     */
    public enum Status {
        UNKNOWN,
        UNSUPPORTED_URL_ENCODING,
        OK,
        CONNECTION_ERROR,
        NULL_RESPONSE,
        EMPTY_RESPONSE
    }

    /**
     * класс, возвращаемый методами, выдающими результат поиска
     *
     * @param <R> - any class, implementing IResult interface
     */
    public final class SearchResult<R extends IResult> {
        private final Status _status;
        private final R _result;
        private final Object _user_data;

        protected SearchResult(final Status status, final R result, Object user_data) {
            _status = status;
            _result = result;
            _user_data = user_data;
        }

        /**
         * Returns status, with which request was performed on the server
         *
         * @return - status
         */
        public Status get_status() {
            return _status;
        }

        /**
         * Returns result, found on the server
         *
         * @return - result
         */
        public R get_result() {
            return _result;
        }

        /**
         * Returns userdata object passed with the request.
         * Helps to identify the request
         * @return - userdata object
         */
        public Object get_user_data() {
            return _user_data;
        }
    }

    /**
     * Anything outside U+0000 to U+00FF matches, so the result can be written as ISO-8859-1
     * without loss.
     */
    private final static Pattern matchOutsideOfLatinOne = Pattern.compile("[^\\p{InBasicLatin}\\p{InLatin-1Supplement}]");

    /**
     * Replaces characters outside BasicLatin or Latin-1Supplement unicode ranges
     * to underscores
     *
     * @param in - source string
     * @return - result string
     */
    private static String reduceToLatin1(String in) {
        // Null becomes an empty string so headers are still written without a null check.
        if (in == null)
            return "";
        final Matcher m = matchOutsideOfLatinOne.matcher(in);
        return m.replaceAll("_");

    }

    /**
     * Initialize Http service, providing it with configuration
     * @param configuration - instance of an object, implementing
     * configuration interface.
     *
     * @see IConfiguration
     */
    public HttpService(IConfiguration configuration) {
        _configuration = configuration;

        // build okHttpClient right away, credentials are read from the configuration only once
        final OkHttpClient.Builder okb = new OkHttpClient.Builder();

        // Basic-auth credentials are captured once here; changing them in the configuration later
        // has no effect on download requests.
        if (_configuration.get_credentials() != null && _configuration.get_credentials().isSet()) {
            final String authToken =
                    Credentials.basic(_configuration.get_credentials().userName(),
                                      _configuration.get_credentials().password());

            okb.authenticator((route, response) -> {
                // Returning null stops OkHttp retrying after the server rejects the credentials
                // once, which would otherwise loop.
                if (response.request().header("Authorization") != null) {
                    return null; // Give up, we've already attempted to authenticate.
                }
                return response.request().newBuilder()
                        .header("Authorization", authToken)
                        .build();
            });
        }

        okHttpClient = okb.build();
    }

    OkHttpClient okHttpClient;

    /**
     * does a search (depending on parameters, either download or upload is going to be performed)
     *
     * @param request       - any instance of an object implementing IRequest interface
     * @param user_data     - object, which is passed by search service as a part of a result
     * @param listener      - listener, which is called during search. Used to notify caller about
     *                      request progress
     *                      (for supported requests)
     * @param <R>           - any class, implementing IResult interface
     * @return              - result object
     *
     * @see IRequest
     * @see IResult
     */
    public <R extends IResult> SearchResult<R> wait_for_search(
            final IRequest<R> request,
            Object user_data,
            final IProgressUpdateListener listener) {
        try {
            return _search_result(request, user_data, listener);
        } catch (final UnsupportedEncodingException e) {
            // Encoding failures are reported through the status instead of being thrown to the
            // caller.
            return new SearchResult<>(Status.UNSUPPORTED_URL_ENCODING, null, user_data);
        }
    }

    /**
     * Sets log level
     * @param level - log level (error, warning, info, debug)
     *
     * @see Logger
     */
    public void set_log_level(Logger.LogLevel level) {
        Logger.set_level(level);
    }

    /**
     * Performs a search (depending on parameters, either download or upload is going to be performed)
     *
     * @param request   - object, implementing IRequest interface
     * @param user_data - any object
     * @param listener -  callback to show upload progress
     * @param <R> - any class, implementing IResult interface
     * @return - result object
     * @throws UnsupportedEncodingException - can be thrown within request processing
     *
     * @see IRequest
     * @see IResult
     */
    private <R extends IResult> SearchResult<R> _search_result(final IRequest<R> request,
                                                               Object user_data,
                                                               final IProgressUpdateListener listener)
                                                                throws UnsupportedEncodingException {
        final RequestResult req_res;
        if (request.is_upload()) {
            req_res = _upload_request(request, listener);
        } else {
            req_res = _download_request(request);
        }

        // The result is parsed only on OK; for every other status it is null.
        return new SearchResult<>(
                req_res.status,
                req_res.status == Status.OK
                        ? request.get_result(req_res.response)
                        : null,
                user_data
        );
    }

    /**
     * performs download request (using POST method with form parameters)
     *
     * @param request - instance of an object, implementing IRequest interface
     * @param <R> - any class, implementing IResult interface
     * @return - instance of RequestResult nested class (containing processed results)
     *
     * @see IRequest
     * @see IResult
     */
    private <R extends IResult> RequestResult _download_request(final IRequest<R> request) {
        final RequestResult result = new RequestResult();

        try {
            String sUri = _configuration.get_base_url() + request.get_search_page();
            Uri uri = Uri.parse(sUri);

            // Set before the request so any exception raised below carries this URL.
            ExceptionWithUrlFromThreadlocal.setUrlThreadlocal(uri.toString());

            Request.Builder builder = new Request.Builder();
            builder
                    .header("User-Agent",
                    String.format("Mozilla/5.0 (Linux; U; Android %s)",
                            Build.VERSION.RELEASE));

            builder.url(uri.toString());
            // now, checking if the app has sent us identification -
            // if yes, adding it to the header
            if (_configuration.get_app_identification() != null) {
                // 1 - API ID
                String api_id = _configuration.get_app_identification().appAPIKey();
                // Empty or null identification values are left out rather than sent as empty
                // headers.
                if (api_id != null && !api_id.equals("")) {
                    builder.addHeader("X-golocal-api-key", api_id);
                }
                // 2 - API VER
                String api_ver = _configuration.get_app_identification().appAPIVer();
                if (api_ver != null && !api_ver.equals("")) {
                    builder.addHeader("X-golocal-version", api_ver);
                }
            }

            FormBody.Builder form_builder = new FormBody.Builder();

            for (Parameter param : request.get_parameters()) {
                form_builder.add(param.get_name(), param.get_value());
            }

            RequestBody formBody = form_builder.build();

            builder.post(formBody);

            Call call = okHttpClient.newCall(builder.build());

            Response response = call.execute();
            // A non-2xx HTTP status is reported as CONNECTION_ERROR, the same as a network
            // failure.
            if (response.isSuccessful()) {

                ResponseBody res_body = response.body();

                if (res_body == null) {
            /* null result */
                    result.status = Status.NULL_RESPONSE;
                } else {
                    // string() reads the whole body into memory.
                    result.response = res_body.string();
                    if (result.response == null) {
            /* null result */
                        result.status = Status.NULL_RESPONSE;
                    } else if (result.response.length() == 0) {
                        result.status = Status.EMPTY_RESPONSE;
                    } else {
                        result.status = Status.OK;
                    }
                }
            }else
                result.status = Status.CONNECTION_ERROR;
        } catch (IOException e) {
            e.printStackTrace();
            result.status = Status.CONNECTION_ERROR;
        }
        return result;
    }

    private final class RequestResult {
        public Status status = Status.UNKNOWN;
        public String response = null;
    }

    /**
     * Performs upload request (using POST method)
     *
     * @param request   - instance of an object, implementing IRequest interface
     *                  (must be upload request)
     * @param listener - callback to show upload progress to the user
     * @param <R> - any class, implementing IResult interface
     * @return - instance of RequestResult nested class (containing processed results)
     *
     * @see IRequest
     * @see IResult
     */
    private <R extends IResult> RequestResult _upload_request(final IRequest<R> request,
                                                              final IProgressUpdateListener listener) {
        HttpURLConnection connection = null;
        final RequestResult result = new RequestResult();
        try {
            // Open a HTTP  connection  to  the  URL

            final URL url = new URL(_configuration.get_base_url() + request.get_search_page());
            // The empty-string concatenation turns the URL into its string form, also covering a
            // null URL.
            ExceptionWithUrlFromThreadlocal.setUrlThreadlocal("" + url);

            connection = (HttpURLConnection) url.openConnection();

            // Allow Inputs & Outputs;
            connection.setDoInput(true);
            connection.setDoOutput(true);

            // Don't use a cached Copy
            connection.setUseCaches(false);

            //Use a Post method
            connection.setRequestMethod("POST");
            // Upload uses HttpURLConnection, so basic auth is sent up front here rather than
            // through the OkHttp authenticator.
            if (_configuration.get_credentials() != null && _configuration.get_credentials().isSet()) {
                String auth = "basic " +
                        Base64.encodeToString(String.format("%s:%s",
                                _configuration.get_credentials().userName(),
                                _configuration.get_credentials().password()).getBytes(), Base64.NO_WRAP);
                connection.setRequestProperty("Authorization", auth);
            }

            connection.setRequestProperty(
                    "User-Agent",
                    String.format("Mozilla/5.0 (Linux; U; Android %s)",
                                  android.os.Build.VERSION.RELEASE));

            connection.setRequestProperty(
                    "Content-Type",
                    "multipart/form-data; boundary=" + defaultBoundary);

            connection.setRequestProperty("Accept", "*/*");

            // Compression is requested explicitly, so the response must be unwrapped by hand
            // below.
            connection.setRequestProperty("Accept-Encoding", "gzip");

            // now, checking if the app has sent us identification - if yes, adding it to the header
            if(_configuration.get_app_identification() != null) {
                // 1 - API ID
                String api_id = _configuration.get_app_identification().appAPIKey();
                if (api_id != null && !api_id.equals("")) {
                    connection.setRequestProperty("X-golocal-api-key", api_id);
                }
                // 2 - API VER
                String api_ver = _configuration.get_app_identification().appAPIVer();
                if (api_ver != null && !api_ver.equals("")) {
                    connection.setRequestProperty("X-golocal-version", api_ver);
                }
            }

            final OutputStream outputStream =
                    new BufferedOutputStream(connection.getOutputStream());

            // Write the parameters and the file to the server
            writeFormMultipartReq(request, listener, outputStream, defaultBoundary);

            //close the streams //
            outputStream.flush();

            // The request body must be fully written and closed before getInputStream(), which
            // sends the request and waits for the reply.
            outputStream.close();

            // read response

            // get inputstream
            InputStream inputStream = new BufferedInputStream(connection.getInputStream());

            // check for gzip compression
            final List<String> compressiontypes = connection.getHeaderFields().get("Content-Encoding");
            boolean isGzipResponse = false;
            if (compressiontypes != null) {
                // One matcher is reused for every header value via reset.
                final Matcher matcher = gzipPattern.matcher("");
                outer:
                for (final String encoding : compressiontypes) {
                    matcher.reset(encoding);
                    if (matcher.find()) {
                        isGzipResponse = true;
                        break outer;
                    }
                }
            }
            // compression response management
            if (isGzipResponse) {
                // Without this the gzip bytes would be decoded as text and give garbage.
                inputStream = new GZIPInputStream(inputStream);
            }

            final String responseStr = _read_string_from_stream(inputStream);

            // Unlike the download path, an HTTP error status makes getInputStream() throw, which
            // ends as CONNECTION_ERROR.
            if (responseStr.length() == 0) {
                result.status = Status.EMPTY_RESPONSE;
            } else {
                result.status = Status.OK;
                result.response = responseStr;
            }
        } catch (final IOException e) {
            e.printStackTrace();
            result.status = Status.CONNECTION_ERROR;
        }  finally {
            // Runs on success and on failure, releasing the connection in both cases.
            if (connection != null) //finally handles the exit paths //
                connection.disconnect();
        }

        return result;
    }

    /**
     * Generates multipart form content (parameters + files) to be sent to the server.
     * Additionally shows progress
     *
     * @param request   - request object
     * @param outputStream - stream, where request is written to
     * @param <R> - any class, implementing IResult interface
     * @param request_listener - listener to show progress
     * @param boundary_str - boundary for multipart/form-data MIME type
     * @throws IOException
     *
     * @see IRequest
     */
    static <R extends IResult>
    void writeFormMultipartReq(final IRequest<R> request,
                               final IProgressUpdateListener request_listener,
                               final OutputStream outputStream,
                               final String boundary_str) throws IOException {
        // A delimiter line is the boundary prefixed with two hyphens; the boundary in the header
        // has none.
        final byte[] bboundary = ("--" + boundary_str).getBytes(ascii);

        // parameters
        // this line is for the params separation
        outputStream.write(bboundary);
        outputStream.write(bcrlf);

        // Each part ends with a delimiter line, so every part starts right after one.
        for (final Parameter pair : request.get_parameters()) {
            // параметры и значения превращаем в байты
            String value = pair.get_value();
            // пустые параметры не передаем серверу
            if (value == null || value.trim().isEmpty()) continue;

            // имя параметра сводится к Latin-1
            outputStream.write("Content-Disposition: form-data; name=\"".getBytes(ascii));
            // Parameter names go into a header, so they are reduced to Latin-1; values are sent as
            // UTF-8 in the body.
            outputStream.write(reduceToLatin1(pair.get_name()).getBytes(iso8859_1));
            outputStream.write("\"".getBytes(ascii));
            outputStream.write(bcrlf);

            outputStream.write("Content-Type: text/plain; charset=utf-8".getBytes(ascii));
            outputStream.write(bcrlf);
            outputStream.write(bcrlf);

            outputStream.write(value.getBytes(utf8));

            outputStream.write(bcrlf);

            // this line is for the params separation
            outputStream.write(bboundary);
            outputStream.write(bcrlf);
        }

        // собственно, файл

        boolean firstStream = true;
        for (final StreamParameter sPair : request.get_stream_parameters()) {
            if (!firstStream) {
                outputStream.write(bcrlf);
                outputStream.write(bboundary);
                outputStream.write(bcrlf);
            }
            firstStream = false;
            // имя параметра сводится к Latin-1
            outputStream.write("Content-Disposition: form-data; name=\"".getBytes(ascii));
            // Stream parts after the first are preceded by a CRLF and delimiter; the closing CRLF
            // and delimiter below follow only the last part.
            outputStream.write(reduceToLatin1(sPair.get_name()).getBytes(iso8859_1));
            outputStream.write("\";".getBytes(ascii));
            //слово filename
            String filename = sPair.get_filename();
            // A blank filename is left out entirely rather than sent as filename="".
            if (filename != null && !filename.trim().isEmpty()) {
                filename = reduceToLatin1(filename);
                outputStream.write(" filename=\"".getBytes(ascii));
                outputStream.write(filename.getBytes(iso8859_1));
                outputStream.write("\"".getBytes(ascii));
            }
            String contentType = sPair.get_contentType();
            if (contentType == null || contentType.trim().isEmpty()) {
                // Falls back to the generic binary type when no content type is given.
                contentType = "application/octet-stream";
            }
            outputStream.write(bcrlf);
            outputStream.write(("Content-Type: " + contentType).getBytes(ascii));
            outputStream.write(bcrlf);
            outputStream.write(bcrlf);

            _write_to_stream(sPair.get_is(), outputStream, request_listener);
        }

        //then close the stream
        outputStream.write(bcrlf);
        outputStream.write(bboundary);
        // The two trailing hyphens mark the closing delimiter, ending the multipart body.
        outputStream.write(btwoHyphens);

    }

    /**
     * Decodes with the configured server-to-service encoding, not the charset the response
     * declares.
     */
    private String _read_string_from_stream(InputStream inputStream) throws IOException {
        final Reader inputStreamReader = new InputStreamReader(inputStream,
                Charset.forName(
                        Utilities.charset_name_for_encoding(
                                _configuration.get_server_to_search_service_encoding()
                        )));

        final char[] rdbuf = new char[1024];

        final StringBuilder responseBuilder = new StringBuilder();

        int ch;
        // Only the first ch characters of the buffer are valid on each pass.
        while ((ch = inputStreamReader.read(rdbuf)) != -1) {
            responseBuilder.append(rdbuf, 0, ch);
        }

        inputStreamReader.close();

        return responseBuilder.toString();

    }

    /**
     * For file uploading requests only
     * Writes input stream (source of a file) to output stream
     *
     * @param inputStream  - for getting data from source of upload
     * @param outputStream - output stream to write to
     * @param listener - listener to show upload progress to user
     * @throws IOException
     */
    private static void _write_to_stream(final InputStream inputStream,
                                         final OutputStream outputStream,
                                         final IProgressUpdateListener listener)
            throws IOException {

        // buffer size is taken once from the initially available byte count
        final int bytesAvailable = inputStream.available();

        // Example: 300 KB available gives a 300 KB buffer, 5 MB gives 1 MiB. If available() is 0,
        // the buffer is 1 MiB.
        final int bufferSize = bytesAvailable > 0
                ? Math.min(bytesAvailable, maxBufferSize)
                : maxBufferSize;
        final byte[] buffer = new byte[bufferSize];

        // Read file
        int bytesRead = inputStream.read(buffer, 0, bufferSize);
        float readsofar = 0.0f;
        while (bytesRead > 0) {
            outputStream.write(buffer, 0, bytesRead);
            if (listener != null && bytesAvailable > 0) {
                readsofar += bytesRead;
                // Percent of the size seen at start, e.g. 512 of 2048 bytes gives 25; can exceed
                // 100 if the stream grows beyond its first available() count.
                listener.onProgressUpdate((int) (readsofar / (float) bytesAvailable * 100.0f));
            }
            bytesRead = inputStream.read(buffer, 0, bufferSize);
        }
    }
}
