/*
 * Sends JSON requests through OkHttp and turns responses back into objects with Gson. Every
 * convenience method ends in the same execute overload: it adds headers to a SimpleHttpRequest,
 * converts it with RequestMapper and runs the call synchronously. The OkHttp client is built
 * lazily on the first execute from the interceptors, timeout, cache and certificate pinner set
 * before that call. Statuses outside 2xx become HttpStatusCodeException subtypes, and the response
 * is closed on success and on failure.
 */
package de.evlavo.cdand.model.api.http;

import android.net.Uri;

import com.google.gson.Gson;

import de.evlavo.cdand.model.CacheConfig;
import de.evlavo.cdand.model.TimeSpan;
import de.evlavo.cdand.model.api.http.exception.BadRequestException;
import de.evlavo.cdand.model.api.http.exception.EntityNotFoundException;
import de.evlavo.cdand.model.api.http.exception.HttpClientErrorException;
import de.evlavo.cdand.model.api.http.exception.HttpServerErrorException;
import de.evlavo.cdand.model.api.http.exception.HttpStatusCodeException;
import de.evlavo.cdand.model.api.http.header.AcceptLanguage;
import de.evlavo.cdand.model.api.http.header.HeaderField;
import de.evlavo.cdand.model.mapper.RequestMapper;
import de.evlavo.cdand.util.GsonFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class SimpleRestTemplate {

    private final Gson gson = GsonFactory.get();

    /**
     * Added to the client in registration order, but only interceptors registered before the first
     * execute are used.
     */
    private List<Interceptor> mInterceptors = new ArrayList<>();

    private TimeSpan mRequestTimeout;
    private CacheConfig mCacheConfig;
    private AcceptLanguage mAcceptLanguageDefault;
    private CertificatePinner mCertificatePinner;

    private RequestMapper mReqMapper = new RequestMapper();

    /**
     * Null until the first execute calls setUpClient. After that it is reused and never rebuilt,
     * so configuration setters called later have no effect.
     */
    private OkHttpClient mClient;

    public void get(Uri uri) throws IOException {
        execute(HttpMethod.GET, uri, null, null);
    }

    public void post(Uri uri, Object data) throws IOException {
        execute(HttpMethod.POST, uri, null, data);
    }

    public void put(Uri uri, Object data) throws IOException {
        execute(HttpMethod.PUT, uri, null, data);
    }

    public void delete(Uri uri) throws IOException {
        execute(HttpMethod.DELETE, uri, null, null);
    }

    public <T> T getForObject(Uri uri, Class<T> responseType) throws IOException {
        return execute(HttpMethod.GET, uri, responseType, null);
    }

    public <T> T getForObject(Uri uri, Class<T> responseType, HeaderField... headerFields) throws IOException {
        return execute(HttpMethod.GET, uri, responseType, null, headerFields);
    }

    public <T> T postForObject(Uri uri, Class<T> responseType, Object data) throws IOException {
        return execute(HttpMethod.POST, uri, responseType, data);
    }

    public <T> T postForObject(Uri uri, Class<T> responseType, Object data, HeaderField... headerFields) throws IOException {
        return execute(HttpMethod.POST, uri, responseType, data, headerFields);
    }

    public <T> T putForObject(Uri uri, Class<T> responseType, Object data) throws IOException {
        return execute(HttpMethod.PUT, uri, responseType, data);
    }

    public <T> T putForObject(Uri uri, Class<T> responseType, Object data, HeaderField... headerFields) throws IOException {
        return execute(HttpMethod.PUT, uri, responseType, data, headerFields);
    }

    public <T> T deleteForObject(Uri uri, Class<T> responseType) throws IOException {
        return execute(HttpMethod.DELETE, uri, responseType, null);
    }

    public <T> T deleteForObject(Uri uri, Class<T> responseType, HeaderField... headerFields) throws IOException {
        return execute(HttpMethod.DELETE, uri, responseType, null, headerFields);
    }

    /**
     * Passes no response type, so the result is always null.
     */
    public <T> T execute(HttpMethod method, Uri uri) throws IOException {
        return execute(method, uri, null, null);
    }

    public <T> T execute(HttpMethod method, Uri uri, Class<T> responseType, Object data) throws IOException {
        // The trailing null reaches the varargs parameter as a null array, which the header loop
        // checks for before iterating.
        return execute(method, uri, responseType, data, null);
    }

    public <T> T execute(HttpMethod method,
                         Uri uri,
                         Class<T> responseType,
                         Object data,
                         HeaderField... headerFields) throws IOException {
        SimpleHttpRequest request = new SimpleHttpRequest(uri);
        request.setMethod(method);

        if (data != null) {
            // A String is used as the body verbatim, so JSON serialized beforehand is not encoded
            // again. Any other object is serialized with Gson.
            if (data instanceof String) {
                request.setBody((String) data);
            } else {
                request.setBody(gson.toJson(data));
            }
        }
        return execute(request, responseType, headerFields);
    }

    public <T> T execute(SimpleHttpRequest request) throws IOException {
        // Resolves to the varargs overload with responseType null and headerFields holding two
        // null entries. The loop skips those entries, and the result is null.
        return execute(request, null, null, null);
    }

    public <T> T execute(SimpleHttpRequest request,
                         Class<T> responseType,
                         HeaderField... headerFields) throws IOException {
        T resp = null;
        Response response = null;

        if (mClient == null) {
            setUpClient();
        }

        try {
            // Added before caller headers, so a caller HeaderField named exactly Content-Type
            // replaces it. It is also set on GET and DELETE, which carry no body.
            request.addHeader("Content-Type", "application/json");

            boolean acceptLanguageSet = false;

            // If two fields share a name, the later one overwrites the earlier one in the header
            // map.
            if (headerFields != null) {
                for (HeaderField field : headerFields) {
                    if (field != null) {
                        if (field instanceof AcceptLanguage) {
                            acceptLanguageSet = true;
                        }
                        request.addHeader(field.getName(), field.getValue());
                    }
                }
            }

            // fall back to the default language only if the caller did not pass one
            if (!acceptLanguageSet && mAcceptLanguageDefault != null) {
                request.addHeader(mAcceptLanguageDefault.getName(),
                        mAcceptLanguageDefault.getValue());
            }

            // Blocks the calling thread until the call completes. Network failures come out of
            // OkHttp as IOException.
            response = mClient.newCall(mReqMapper.map(request)).execute();

            if (response == null) {
                throw new EntityNotFoundException("entity not found");
            }

            int status = response.code();

            // Only 200 through 299 succeed. For example, a GET answered with 404 and reason Not
            // Found builds the message GET request for "uri" resulted in 404 (Not Found) and
            // throws EntityNotFoundException.
            if (status < 200 || status > 299) {
                String message = response.message();
                if (message == null) {
                    message = "no message";
                }
                message = String.format("%s request for \"%s\" resulted in %s (%s)",
                        request.getMethod().name(), request.getUri(), status, message);

                // 400 and 404 have their own exception types. Every other failing status is
                // classified by range in exceptionFrom.
                if (status == 400) {
                    throw new BadRequestException(message);
                } else if (status == 404) {
                    throw new EntityNotFoundException(message);
                } else {
                    throw exceptionFrom(status, message);
                }
            }

            // The body is read fully as a string before the finally block closes the response.
            // With a null type the body is never read and null is returned.
            if (responseType != null) {
                resp = gson.fromJson(response.body().string(), responseType);
            }

            return resp;
        } finally {
            // Closing releases the connection even when a status exception has just been thrown.
            if (response != null) {
                response.close();
            }
        }
    }

    /**
     * Maps 400–499 to client errors and 500–599 to server errors. Anything else, such as a 3xx or
     * 1xx status, gets the base type.
     */
    private HttpStatusCodeException exceptionFrom(int status,
                                                  String error) {
        if (status > 399 && status < 500) {
            return new HttpClientErrorException(status, error);
        } else if (status > 499 && status < 600) {
            return new HttpServerErrorException(status, error);
        } else {
            return new HttpStatusCodeException(status, error);
        }
    }

    public void registerInterceptor(Interceptor interceptor) {
        mInterceptors.add(interceptor);
    }

    public void setRequestTimeout(TimeSpan timeout) {
        mRequestTimeout = timeout;
    }

    public void setCacheConfig(CacheConfig cacheConfig) {
        mCacheConfig = cacheConfig;
    }

    public void setDefaultLanguageAccept(AcceptLanguage language) {
        mAcceptLanguageDefault = language;
    }

    public void setCertificatePinner(CertificatePinner certificatePinner) {
        mCertificatePinner = certificatePinner;
    }

    /**
     * Uses whatever configuration is set when the first request runs. Options left null keep
     * OkHttp's defaults.
     */
    private void setUpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        if (mCertificatePinner != null) {
            builder.certificatePinner(mCertificatePinner);
        }

        if (mRequestTimeout != null) {
            // The same span bounds both connecting and reading; for example, 30 seconds allows 30
            // seconds for each.
            builder.connectTimeout(mRequestTimeout.getTimeSpan(), mRequestTimeout.getUnit())
                    .readTimeout(mRequestTimeout.getTimeSpan(), mRequestTimeout.getUnit());
        }

        for (Interceptor interceptor : mInterceptors) {
            builder.addInterceptor(interceptor);
        }

        if (mCacheConfig != null) {
            // Response cache stored in the configured directory, limited to the configured size in
            // bytes.
            Cache cache = new Cache(mCacheConfig.getCacheDir(), mCacheConfig.getCacheSize());
            builder.cache(cache);
        }

        mClient = builder.build();
    }
}
