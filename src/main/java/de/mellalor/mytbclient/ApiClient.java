/*
 * Stand-in for the missing swagger-codegen v3 (okhttp-gson) class of this client, written from
 * its callers in this repository.
 */
package de.mellalor.mytbclient;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.internal.http.HttpMethod;


import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;


/**
 * Builds and runs the HTTP calls of the api classes: base path, default headers, authentication,
 * query/form/body encoding and JSON (de)serialisation. Every URL is basePath + path, so an empty
 * base path lets a caller pass an absolute URL as the path.
 */
public class ApiClient {

    /**
     * Prefix for every URL that buildUrl creates; setting it to "" lets a caller pass a full URL
     * as the path.
     */
    private String basePath = "http://localhost";
    /**
     * Headers added to every request unless the call's own header map already has the exact same
     * key; the constructor puts User-Agent here.
     */
    private Map<String, String> defaultHeaderMap = new HashMap<String, String>();

    /**
     * Every call is made from this one client, so interceptors added to it apply to calls built
     * while they are present.
     */
    private OkHttpClient httpClient;
    /**
     * Used for JSON bodies, JSON responses and the string form of Date parameters.
     */
    private JSON json;

    /*
     * Constructor for ApiClient
     */
    public ApiClient() {
        httpClient = new OkHttpClient();

        json = new JSON();

        // Set default User-Agent.
        setUserAgent("Swagger-Codegen/1.0.0/java");
    }

    /**
     * Get base path
     *
     * @return Baes path
     */
    public String getBasePath() {
        return basePath;
    }

    /**
     * Set base path
     *
     * @param basePath Base path of the URL (e.g https://localhost/v2
     * @return An instance of OkHttpClient
     */
    public ApiClient setBasePath(String basePath) {
        this.basePath = basePath;
        return this;
    }

    /**
     * Get HTTP client
     *
     * @return An instance of OkHttpClient
     */
    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    /**
     * Set the User-Agent header's value (by adding to the default header map).
     *
     * @param userAgent HTTP request's user agent
     * @return ApiClient
     */
    public ApiClient setUserAgent(String userAgent) {
        addDefaultHeader("User-Agent", userAgent);
        return this;
    }

    /**
     * Add a default header.
     *
     * @param key The header's key
     * @param value The header's value
     * @return ApiClient
     */
    public ApiClient addDefaultHeader(String key, String value) {
        // Putting the same key again replaces the earlier value, so setUserAgent overwrites the
        // default User-Agent.
        defaultHeaderMap.put(key, value);
        return this;
    }

    /**
     * Format the given parameter object into string.
     *
     * @param param Parameter
     * @return String representation of the parameter
     */
    public String parameterToString(Object param) {
        // Null becomes the empty string, so a null form or header value is still sent, with an
        // empty value.
        if (param == null) {
            return "";
        } else if (param instanceof Date) {
            // Serialize to json string and remove the " enclosing characters
            String jsonStr = json.serialize(param);
            // The serialized Date is a quoted JSON string; cutting the first and last character
            // removes the quotes, so "x" wrapped in quotes becomes x.
            return jsonStr.substring(1, jsonStr.length() - 1);
        } else if (param instanceof Collection) {
            StringBuilder b = new StringBuilder();
            // Elements are joined with commas with no escaping, e.g. a list of 1, 2 and 3 gives
            // "1,2,3", and an empty collection gives "".
            for (Object o : (Collection) param) {
                if (b.length() > 0) {
                    b.append(",");
                }
                b.append(String.valueOf(o));
            }
            return b.toString();
        } else {
            // Anything else uses String.valueOf, so numbers and booleans become their usual text,
            // e.g. true gives "true".
            return String.valueOf(param);
        }
    }

    /**
     * Formats the specified query parameter to a list containing a single {@code Pair} object.
     *
     * Note that {@code value} must not be a collection.
     *
     * @param name The name of the parameter.
     * @param value The value of the parameter.
     * @return A list containing a single {@code Pair} object.
     */
    public List<Pair> parameterToPair(String name, Object value) {
        // The list is returned empty, not null, when the preconditions below fail, so callers can
        // always add all of it.
        List<Pair> params = new ArrayList<Pair>();

        // preconditions
        if (name == null || name.isEmpty() || value == null || value instanceof Collection) return params;

        // The value is turned into text here, so the Pair holds a String, not the original object.
        params.add(new Pair(name, parameterToString(value)));
        return params;
    }

    /**
     * Check if the given MIME is a JSON MIME.
     * JSON MIME examples:
     *   application/json
     *   application/json; charset=UTF8
     *   APPLICATION/JSON
     *   application/vnd.company+json
     * "* / *" is also default to JSON
     * @param mime MIME (Multipurpose Internet Mail Extensions)
     * @return True if the given MIME is JSON, false otherwise.
     */
    public boolean isJsonMime(String mime) {
        // Case-insensitive: it accepts application/json or any type/subtype ending in +json,
        // optionally followed by parameters. So "application/vnd.api+json; charset=utf-8" matches
        // but "text/plain" does not.
        String jsonMime = "(?i)^(application/json|[^;/ \t]+/[^;/ \t]+[+]json)[ \t]*(;.*)?$";
        return mime != null && (mime.matches(jsonMime) || mime.equals("*/*"));
    }

    /**
     * Select the Accept header's value from the given accepts array:
     *   if JSON exists in the given array, use it;
     *   otherwise use all of them (joining into a string)
     *
     * @param accepts The accepts array to select from
     * @return The Accept header to use. If the given array is empty,
     *   null will be returned (not to set the Accept header explicitly).
     */
    public String selectHeaderAccept(String[] accepts) {
        // An empty array gives null, so callers leave Accept unset.
        if (accepts.length == 0) {
            return null;
        }
        // The first JSON entry wins, even if it isn't first in the array.
        for (String accept : accepts) {
            if (isJsonMime(accept)) {
                return accept;
            }
        }
        // If no entry is JSON, all of them are joined, e.g. {"text/plain","application/xml"} gives
        // "text/plain,application/xml".
        return String.join(",", accepts);
    }

    /**
     * Select the Content-Type header's value from the given array:
     *   if JSON exists in the given array, use it;
     *   otherwise use the first one of the array.
     *
     * @param contentTypes The Content-Type array to select from
     * @return The Content-Type header to use. If the given array is empty,
     *   JSON will be used.
     */
    public String selectHeaderContentType(String[] contentTypes) {
        if (contentTypes.length == 0 || contentTypes[0].equals("*/*")) {
            return "application/json";
        }
        // A JSON entry is preferred wherever it sits, e.g. {"text/plain","application/json"} gives
        // "application/json".
        for (String contentType : contentTypes) {
            if (isJsonMime(contentType)) {
                return contentType;
            }
        }
        // With no JSON entry the first type is used, e.g. {"application/x-www-form-urlencoded"}
        // gives that type unchanged.
        return contentTypes[0];
    }

    /**
     * Escape the given string to be used as URL query value.
     *
     * @param str String to be escaped
     * @return Escaped string
     */
    public String escapeString(String str) {
        try {
            // URLEncoder writes a space as "+", which is then turned into "%20"; a literal "+" is
            // already encoded as "%2B", so it is not touched. For example, "a b+c" gives
            // "a%20b%2Bc".
            return URLEncoder.encode(str, "utf8").replaceAll("\\+", "%20");
        } catch (UnsupportedEncodingException e) {
            // Falls back to the raw string; with the fixed "utf8" charset name this branch is not
            // reached on a standard Java runtime.
            return str;
        }
    }

    /**
     * Deserialize response body to Java object, according to the return type and
     * the Content-Type response header.
     *
     * @param <T> Type
     * @param response HTTP response
     * @param returnType The type of the Java object
     * @return The deserialized Java object
     * @throws ApiException If fail to deserialize response body, i.e. cannot read response body
     *   or the Content-Type of the response is not supported.
     */
    @SuppressWarnings("unchecked")
    public <T> T deserialize(Response response, Type returnType) throws ApiException {
        // A missing response or return type gives null without reading the body.
        if (response == null || returnType == null) {
            return null;
        }

        String respBody;
        try {
            // string() reads and closes the body, so after this call the response body cannot be
            // read again.
            if (response.body() != null)
                respBody = response.body().string();
            else
                respBody = null;
        } catch (IOException e) {
            throw new ApiException(e);
        }

        // An empty body gives null instead of failing in the JSON parser, e.g. a 200 response with
        // no content.
        if (respBody == null || "".equals(respBody)) {
            return null;
        }

        String contentType = response.headers().get("Content-Type");
        // A response without Content-Type is treated as JSON.
        if (contentType == null) {
            // ensuring a default content type
            contentType = "application/json";
        }
        // JSON types go through the shared JSON instance; a non-JSON type is accepted only when
        // the caller asked for a String, and then the raw text is returned.
        if (isJsonMime(contentType)) {
            return json.deserialize(respBody, returnType);
        } else if (returnType.equals(String.class)) {
            // Expecting string, return the raw response body.
            return (T) respBody;
        } else {
            // Any other content type is an error that carries the status, headers and raw body, so
            // callers can still look at what came back.
            throw new ApiException(
                    "Content type \"" + contentType + "\" is not supported for type: " + returnType,
                    response.code(),
                    response.headers().toMultimap(),
                    respBody);
        }
    }

    /**
     * Serialize the given Java object into request body according to the object's
     * class and the request Content-Type.
     *
     * @param obj The Java object
     * @param contentType The request Content-Type
     * @return The serialized request body
     * @throws ApiException If fail to serialize the given object
     */
    public RequestBody serialize(Object obj, String contentType) throws ApiException {
        // Only JSON content types can be serialized; for example, "text/plain" gives the
        // ApiException below.
        if (isJsonMime(contentType)) {
            String content;
            if (obj != null) {
                content = json.serialize(obj);
            } else {
                content = null;
            }
            // The body's media type is parsed from the given content type, so charset parameters
            // are kept.
            return RequestBody.create(MediaType.parse(contentType), content);
        } else {
            throw new ApiException("Content type \"" + contentType + "\" is not supported");
        }
    }

    /**
     * {@link #execute(Call, Type)}
     *
     * @param <T> Type
     * @param call An instance of the Call object
     * @param returnType The return type used to deserialize HTTP response body
     * @return ApiResponse&lt;T&gt;
     * @throws ApiException If fail to execute the call
     */
    public <T> ApiResponse<T> execute(Call call, Type returnType) throws ApiException {
        try {
            // Runs on the calling thread and blocks until the response arrives.
            Response response = call.execute();
            // Error statuses come back as ApiException from handleResponse and pass out unchanged;
            // only I/O failures are wrapped by the catch below.
            T data = handleResponse(response, returnType);
            return new ApiResponse<T>(response.code(), response.headers().toMultimap(), data);
        } catch (IOException e) {
            throw new ApiException(e);
        }
    }

    /**
     * Execute HTTP call asynchronously.
     *
     * @param <T> Type
     * @param call The callback to be executed when the API call finishes
     * @param returnType Return type
     * @param callback ApiCallback
     * @see #execute(Call, Type)
     */
    @SuppressWarnings("unchecked")
    public <T> void executeAsync(Call call, final Type returnType, final ApiCallback<T> callback) {
        // enqueue returns at once; both methods below run later on the http client's own threads,
        // so the callback must not assume the caller's thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // Transport failures have no response, so the status is 0 and the headers argument
                // is null.
                callback.onFailure(new ApiException(e), 0, null);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                T result;
                try {
                    // Error statuses and decode failures both come out as ApiException and go to
                    // onFailure with the real status and headers.
                    result = (T) handleResponse(response, returnType);
                } catch (ApiException e) {
                    callback.onFailure(e, response.code(), response.headers().toMultimap());
                    return;
                }
                // onSuccess is reached only when handleResponse did not throw, so exactly one of
                // onFailure or onSuccess runs for a response.
                callback.onSuccess(result, response.code(), response.headers().toMultimap());
            }
        });
    }

    /**
     * Handle the given response, return the deserialized object when the response is successful.
     *
     * @param <T> Type
     * @param response Response
     * @param returnType Return type
     * @throws ApiException If the response has a unsuccessful status code or
     *   fail to deserialize the response body
     * @return Type
     */
    public <T> T handleResponse(Response response, Type returnType) throws ApiException {
        // isSuccessful covers 2xx statuses; everything else is an error.
        if (response.isSuccessful()) {
            // A null return type or a 204 returns null without decoding. The body is closed first
            // so the connection is not left holding an unread body.
            if (returnType == null || response.code() == 204) {
                // returning null if the returnType is not defined,
                // or the status code is 204 (No Content)
                if (response.body() != null) {
                    try {
                        response.body().close();
                    } catch (IOException e) {
                        throw new ApiException(response.message(), e, response.code(), response.headers().toMultimap());
                    }
                }
                return null;
            } else {
                // The body is read inside deserialize, so it must not have been read before this
                // point.
                return deserialize(response, returnType);
            }
        } else {
            // For error statuses the raw body is kept, or left null if there is none, so callers
            // can inspect the server's error text.
            String respBody = null;
            if (response.body() != null) {
                try {
                    respBody = response.body().string();
                } catch (IOException e) {
                    throw new ApiException(response.message(), e, response.code(), response.headers().toMultimap());
                }
            }
            // Every non-2xx status throws, e.g. a 404 gives an ApiException with code 404, its
            // headers and the body text.
            throw new ApiException(response.message(), response.code(), response.headers().toMultimap(), respBody);
        }
    }

    /**
     * Build HTTP call with the given options.
     *
     * @param path The sub-path of the HTTP URL
     * @param method The request method, one of "GET", "HEAD", "OPTIONS", "POST", "PUT", "PATCH" and "DELETE"
     * @param queryParams The query parameters
     * @param collectionQueryParams The collection query parameters
     * @param body The request body object
     * @param headerParams The header parameters
     * @param formParams The form parameters
     * @param authNames The authentications to apply
     * @param progressRequestListener Progress request listener
     * @return The HTTP call
     * @throws ApiException If fail to serialize the request body object
     */
    public Call buildCall(String path, String method, List<Pair> queryParams, List<Pair> collectionQueryParams, Object body, Map<String, String> headerParams, Map<String, Object> formParams, String[] authNames, ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // Building the request is where the body is serialized, so serialization errors surface
        // here as ApiException before any call exists.
        Request request = buildRequest(path, method, queryParams, collectionQueryParams, body, headerParams, formParams, authNames, progressRequestListener);

        // The call is created from the shared httpClient, so it gets the interceptors and settings
        // present at this moment.
        return httpClient.newCall(request);
    }

    /**
     * Build an HTTP request with the given options.
     *
     * @see #buildCall(String, String, List, List, Object, Map, Map, String[], ProgressRequestBody.ProgressRequestListener)
     */
    public Request buildRequest(String path, String method, List<Pair> queryParams, List<Pair> collectionQueryParams, Object body, Map<String, String> headerParams, Map<String, Object> formParams, String[] authNames, ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {

        // The URL is basePath + path + query string; see buildUrl for how the parameters are
        // joined.
        final String url = buildUrl(path, queryParams, collectionQueryParams);
        final Request.Builder reqBuilder = new Request.Builder().url(url);
        // headerParams must not be null, because it is read here and again just below.
        processHeaderParams(headerParams, reqBuilder);

        // The body format is chosen from the caller's Content-Type header and falls back to JSON
        // when it is missing.
        String contentType = headerParams.get("Content-Type");
        // ensuring a default content type
        if (contentType == null) {
            contentType = "application/json";
        }

        RequestBody reqBody;
        // Methods such as GET and HEAD get no body, so a body object or form parameters given with
        // them are dropped.
        if (!HttpMethod.permitsRequestBody(method)) {
            reqBody = null;
        } else if ("application/x-www-form-urlencoded".equals(contentType)) {
            // The match is exact. "application/x-www-form-urlencoded; charset=UTF-8" would skip
            // this branch and reach serialize, which throws because that type isn't JSON. When
            // this branch is taken, the body object is ignored.
            reqBody = buildRequestBodyFormEncoding(formParams);
        } else if (body == null) {
            // With no body object, DELETE sends none, while POST, PUT and PATCH send an empty body
            // of the given type.
            if ("DELETE".equals(method)) {
                // allow calling DELETE without sending a request body
                reqBody = null;
            } else {
                // use an empty request body (for POST, PUT and PATCH)
                reqBody = RequestBody.create(MediaType.parse(contentType), "");
            }
        } else {
            // Any other content type goes to serialize, which accepts only JSON types.
            reqBody = serialize(body, contentType);
        }

        Request request = null;

        // Upload progress is reported only when a body exists, so requests without a body never
        // call the listener.
        if (progressRequestListener != null && reqBody != null) {
            ProgressRequestBody progressRequestBody = new ProgressRequestBody(reqBody, progressRequestListener);
            request = reqBuilder.method(method, progressRequestBody).build();
        } else {
            request = reqBuilder.method(method, reqBody).build();
        }

        return request;
    }

    /**
     * Build full URL by concatenating base path, the given sub path and query parameters.
     *
     * @param path The sub path
     * @param queryParams The query parameters
     * @param collectionQueryParams The collection query parameters
     * @return The full URL
     */
    public String buildUrl(String path, List<Pair> queryParams, List<Pair> collectionQueryParams) {
        final StringBuilder url = new StringBuilder();
        url.append(basePath).append(path);

        if (queryParams != null && !queryParams.isEmpty()) {
            // support (constant) query string in `path`, e.g. "/posts?draft=1"
            String prefix = path.contains("?") ? "&" : "?";
            // Pairs with a null value are skipped. Only the first value written gets the prefix,
            // and later ones get "&". For example, q="a b" and n=2 give "?q=a%20b&n=2".
            for (Pair param : queryParams) {
                if (param.getValue() != null) {
                    if (prefix != null) {
                        url.append(prefix);
                        prefix = null;
                    } else {
                        url.append("&");
                    }
                    String value = parameterToString(param.getValue());
                    // Both name and value are escaped here, unlike the collection parameters
                    // below.
                    url.append(escapeString(param.getName())).append("=").append(escapeString(value));
                }
            }
        }

        if (collectionQueryParams != null && !collectionQueryParams.isEmpty()) {
            // The check covers the whole URL built so far, including the base path and any plain
            // query parameters already added, so a second "?" is never appended.
            String prefix = url.toString().contains("?") ? "&" : "?";
            for (Pair param : collectionQueryParams) {
                if (param.getValue() != null) {
                    if (prefix != null) {
                        url.append(prefix);
                        prefix = null;
                    } else {
                        url.append("&");
                    }
                    // The value is appended without escaping, so callers must pass collection
                    // values that are already escaped.
                    String value = parameterToString(param.getValue());
                    // collection query parameter value already escaped as part of parameterToPairs
                    url.append(escapeString(param.getName())).append("=").append(value);
                }
            }
        }

        return url.toString();
    }

    /**
     * Set header parameters to the request builder, including default headers.
     *
     * @param headerParams Header parameters in the ofrm of Map
     * @param reqBuilder Reqeust.Builder
     */
    public void processHeaderParams(Map<String, String> headerParams, Request.Builder reqBuilder) {
        // The call's own headers go first; header() replaces an earlier value with the same name
        // instead of adding a second one.
        for (Entry<String, String> param : headerParams.entrySet()) {
            reqBuilder.header(param.getKey(), parameterToString(param.getValue()));
        }
        for (Entry<String, String> header : defaultHeaderMap.entrySet()) {
            // A default is skipped only when the call map has exactly the same key string, so
            // call-specific values such as Accept win over defaults.
            if (!headerParams.containsKey(header.getKey())) {
                reqBuilder.header(header.getKey(), parameterToString(header.getValue()));
            }
        }
    }

    /**
     * Build a form-encoding request body with the given form parameters.
     *
     * @param formParams Form parameters in the form of Map
     * @return RequestBody
     */
    public RequestBody buildRequestBodyFormEncoding(Map<String, Object> formParams) {
        FormEncodingBuilder formBuilder = new FormEncodingBuilder();
        for (Entry<String, Object> param : formParams.entrySet()) {
            // A null value is sent as an empty field, because parameterToString turns null into
            // "". Fields are added in the order the map iterates.
            formBuilder.add(param.getKey(), parameterToString(param.getValue()));
        }
        return formBuilder.build();
    }
}
