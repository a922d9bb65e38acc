/*
 * Asks the server whether an appointment search with a given search word is allowed in a city or
 * at a latitude and longitude, through two authenticated GET endpoints whose answers are not
 * decoded into a model. Each endpoint runs the same chain: its Async method turns the ApiCallback
 * into progress listeners, a private ValidateBeforeCall method throws ApiException for any null
 * required argument, and the public Call method fills the path placeholders, sets headers, briefly
 * attaches a progress interceptor to the shared HTTP client and lets ApiClient build the Call. The
 * Async method then queues that Call with executeAsync and returns it to the caller.
 */
package de.cyrilin.localtops.client.api;

import com.google.common.collect.ImmutableMap;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;

import de.cyrilin.localtops.client.ApiCallback;
import de.cyrilin.localtops.client.ApiClient;
import de.cyrilin.localtops.client.ApiException;
import de.cyrilin.localtops.client.Configuration;
import de.cyrilin.localtops.client.Pair;
import de.cyrilin.localtops.client.ProgressRequestBody;
import de.cyrilin.localtops.client.ProgressResponseBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Checks whether an appointment search is offered for a city or a position.
 * Paths, query names and bodies are listed in the table at the top of LtApiAsync.kt.
 */
public class ProxyAppointmentApi {
    /**
     * Shared by both endpoints; setApiClient changes the client for every call built after it.
     */
    private ApiClient apiClient;

    public ProxyAppointmentApi() {
        this(Configuration.getDefaultApiClient());
    }

    public ProxyAppointmentApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /* Build call for proxyAppointmentSearchallowedCityCitySearchwordGet */
    public Call proxyAppointmentSearchallowedCityCitySearchwordGetCall(String city, String searchword, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // The public Call method does not check for null itself: a null city or searchword fails
        // at toString with a NullPointerException, so direct callers must pass what
        // ValidateBeforeCall would accept. Each placeholder below is replaced by escapeString of
        // its argument, so city Hamburg and searchword plumber give
        // /proxy/appointment/searchallowed/city/ followed by escapeString("Hamburg"), a slash and
        // escapeString("plumber").
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/proxy/appointment/searchallowed/city/{city}/{searchword}"
                .replaceAll("\\{city\\}", apiClient.escapeString(city.toString()))
                .replaceAll("\\{searchword\\}", apiClient.escapeString(searchword.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        localVarHeaderParams.put("client_hardcoded_remove","replace_with_app_and_token");
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json"
        };
        // Accept is set only when selectHeaderAccept returns a non-null value.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {

        };
        // No content types are listed because a GET sends no body; the selected value is put into
        // the headers without a check.
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
            // The assignment inside add keeps a reference to the exact instance, which the finally
            // block needs to take it off the list again.
            apiClient.getHttpClient().networkInterceptors().add(localVarInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    com.squareup.okhttp.Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                            .build();
                }
            });
        }

        // bearerAuth is the only auth scheme named for buildCall to apply.
        String[] localVarAuthNames = new String[] { "bearerAuth" };
        // When no listener was given the variable is still null; the remove in finally then drops
        // an element only if the list holds a null and otherwise leaves it unchanged.
        try {
            return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    /**
     * Checks run city first, then searchword, so with both null the exception names city.
     */
    private Call proxyAppointmentSearchallowedCityCitySearchwordGetValidateBeforeCall(String city, String searchword, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'city' is set
        if (city == null) {
            throw new ApiException("Missing the required parameter 'city' when calling proxyAppointmentSearchallowedCityCitySearchwordGet(Async)");
        }

        // verify the required parameter 'searchword' is set
        if (searchword == null) {
            throw new ApiException("Missing the required parameter 'searchword' when calling proxyAppointmentSearchallowedCityCitySearchwordGet(Async)");
        }

        Call call = proxyAppointmentSearchallowedCityCitySearchwordGetCall(city, searchword, progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /proxy/appointment/searchallowed/city/{city}/{searchword} (asynchronously)
     * @param city (required, path)
     * @param searchword (required, path)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call proxyAppointmentSearchallowedCityCitySearchwordGetAsync(String city, String searchword, final ApiCallback<Void> callback) {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // Listeners exist only for a non-null callback; each forwards its byte counts and done
        // flag unchanged to the matching callback method.
        if (callback != null) {
            progressListener = new ProgressResponseBody.ProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    callback.onDownloadProgress(bytesRead, contentLength, done);
                }
            };

            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }

        try
        {
            Call call = proxyAppointmentSearchallowedCityCitySearchwordGetValidateBeforeCall(city, searchword, progressListener, progressRequestListener);
            // executeAsync is called without a return type, matching the Void callback, so no
            // model is decoded from the body.
            apiClient.executeAsync(call, callback);
            return call;
        }
        catch(ApiException e)
        {
            // A missing argument is reported through onFailure with status 0 and empty headers
            // before any request is sent, and null is returned instead of a Call.
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for proxyAppointmentSearchallowedLocationLatLonSearchwordGet */
    public Call proxyAppointmentSearchallowedLocationLatLonSearchwordGetCall(String searchword, Double lat, Double lon, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // The template lists lat and lon before searchword, but each replaceAll matches its
        // placeholder by name, so the order of the calls doesn't matter. The numbers pass through
        // Double.toString first: lat 52.52 and lon 13.405 become "52.52" and "13.405", while a
        // small value such as 0.0001 becomes "1.0E-4" before escapeString sees it.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/proxy/appointment/searchallowed/location/{lat}/{lon}/{searchword}"
                .replaceAll("\\{searchword\\}", apiClient.escapeString(searchword.toString()))
                .replaceAll("\\{lat\\}", apiClient.escapeString(lat.toString()))
                .replaceAll("\\{lon\\}", apiClient.escapeString(lon.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        localVarHeaderParams.put("client_hardcoded_remove","replace_with_app_and_token");
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json"
        };
        // As in the city endpoint, Accept is only stored when a type was selected.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {

        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
            // Only a non-null download listener adds an interceptor, whose wrapped response body
            // reports bytes read as it is consumed.
            apiClient.getHttpClient().networkInterceptors().add(localVarInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    com.squareup.okhttp.Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                            .build();
                }
            });
        }

        String[] localVarAuthNames = new String[] { "bearerAuth" };
        try {
            return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    /**
     * Arguments are checked in the order searchword, lat, lon, and the first null one ends the
     * call with an ApiException naming it; the values themselves, such as a latitude out of range,
     * are not checked.
     */
    private Call proxyAppointmentSearchallowedLocationLatLonSearchwordGetValidateBeforeCall(String searchword, Double lat, Double lon, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'searchword' is set
        if (searchword == null) {
            throw new ApiException("Missing the required parameter 'searchword' when calling proxyAppointmentSearchallowedLocationLatLonSearchwordGet(Async)");
        }

        // verify the required parameter 'lat' is set
        if (lat == null) {
            throw new ApiException("Missing the required parameter 'lat' when calling proxyAppointmentSearchallowedLocationLatLonSearchwordGet(Async)");
        }

        // verify the required parameter 'lon' is set
        if (lon == null) {
            throw new ApiException("Missing the required parameter 'lon' when calling proxyAppointmentSearchallowedLocationLatLonSearchwordGet(Async)");
        }

        Call call = proxyAppointmentSearchallowedLocationLatLonSearchwordGetCall(searchword, lat, lon, progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /proxy/appointment/searchallowed/location/{lat}/{lon}/{searchword} (asynchronously)
     * @param searchword (required, path)
     * @param lat (required, path)
     * @param lon (required, path)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call proxyAppointmentSearchallowedLocationLatLonSearchwordGetAsync(String searchword, Double lat, Double lon, final ApiCallback<Void> callback) {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // Without a callback the call is still built and queued, just with no progress reporting.
        if (callback != null) {
            progressListener = new ProgressResponseBody.ProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    callback.onDownloadProgress(bytesRead, contentLength, done);
                }
            };

            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }

        try
        {
            Call call = proxyAppointmentSearchallowedLocationLatLonSearchwordGetValidateBeforeCall(searchword, lat, lon, progressListener, progressRequestListener);
            // The same Call handed to executeAsync is returned, so the caller can cancel it.
            apiClient.executeAsync(call, callback);
            return call;
        }
        catch(ApiException e)
        {
            // Validation errors surface only through the callback, with status 0 and no headers,
            // and the null return tells the caller nothing was queued.
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }
}
