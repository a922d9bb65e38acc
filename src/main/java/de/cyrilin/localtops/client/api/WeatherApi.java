package de.cyrilin.localtops.client.api;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;

import de.cyrilin.localtops.client.ApiCallback;
import de.cyrilin.localtops.client.ApiClient;
import de.cyrilin.localtops.client.ApiException;
import de.cyrilin.localtops.client.ApiResponse;
import de.cyrilin.localtops.client.Configuration;
import de.cyrilin.localtops.client.Pair;
import de.cyrilin.localtops.client.ProgressRequestBody;
import de.cyrilin.localtops.client.ProgressResponseBody;
import de.cyrilin.localtops.client.model.GetWeatherData;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client for the current weather and forecast endpoints. Each endpoint has a call builder, a
 * validating wrapper, a blocking variant and an asynchronous variant, all sent through the held
 * ApiClient.
 */
public class WeatherApi {
    private ApiClient apiClient;

    public WeatherApi() {
        // Uses the shared default client, so settings changed on that client also apply here.
        this(Configuration.getDefaultApiClient());
    }

    public WeatherApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * Later calls use the new client. A Call that was already built keeps the client it was built
     * with.
     */
    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /* Build call for weatherLatLonCurrentGet */
    public Call weatherLatLonCurrentGetCall(Double lat, Double lon, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // GET requests carry no body, so the post body stays null.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/weather/{lat}/{lon}/current".replaceAll("\\{lat\\}", apiClient.escapeString(lat.toString()))
                .replaceAll("\\{lon\\}", apiClient.escapeString(lon.toString()));

        // Both query lists are left empty because lat and lon travel in the path only.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        // This fixed header is sent on every request, next to the bearerAuth credentials that are
        // applied later.
        localVarHeaderParams.put("client_hardcoded_remove","replace_with_app_and_token");
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json"
        };
        // The Accept header is only added when the client picks a non-null value from the list.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {

        };
        // The content-type list is empty, so this header gets whatever default the client chooses
        // for an empty list.
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        Interceptor progressInterceptor = null;
        if(progressListener != null) {
            // The interceptor is added to the shared HTTP client only while this call is built. The
            // built call keeps its own copy, and the shared client drops it again afterwards.
            progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    // The response body is wrapped so that download progress is reported as the
                    // body is read.
                    com.squareup.okhttp.Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                            .build();
                }
            };
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        // The name must match an authentication entry registered in ApiClient, or no credentials
        // are applied.
        String[] localVarAuthNames = new String[] { "bearerAuth" };
        try {
            return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            if (progressInterceptor != null) {
                apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
            }
        }
    }


    /**
     * lat and lon are checked for null here because the call builder calls toString() on them and
     * would fail with a NullPointerException.
     */
    private Call weatherLatLonCurrentGetValidateBeforeCall(Double lat, Double lon, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {

        // verify the required parameter 'lat' is set
        if (lat == null) {
            throw new ApiException("Missing the required parameter 'lat' when calling weatherLatLonCurrentGet(Async)");
        }

        // verify the required parameter 'lon' is set
        if (lon == null) {
            throw new ApiException("Missing the required parameter 'lon' when calling weatherLatLonCurrentGet(Async)");
        }


        Call call = weatherLatLonCurrentGetCall(lat, lon, progressListener, progressRequestListener);
        return call;

    }

    /**
     * Aktuelle Wetterdaten
     * Aktuelle Wetterdaten zu gegebener Position
     * @param lat Latitude (required)
     * @param lon Longitude (required)
     * @return GetWeatherData
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public GetWeatherData weatherLatLonCurrentGet(Double lat, Double lon) throws ApiException {
        // Returns only the parsed body. Use the WithHttpInfo variant for the status code and
        // headers.
        ApiResponse<GetWeatherData> resp = weatherLatLonCurrentGetWithHttpInfo(lat, lon);
        return resp.getData();
    }

    /**
     * Aktuelle Wetterdaten
     * Aktuelle Wetterdaten zu gegebener Position
     * @param lat Latitude (required)
     * @param lon Longitude (required)
     * @return ApiResponse&lt;GetWeatherData&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<GetWeatherData> weatherLatLonCurrentGetWithHttpInfo(Double lat, Double lon) throws ApiException {
        // No progress listeners are used, so the blocking path adds no interceptor to the shared
        // client.
        Call call = weatherLatLonCurrentGetValidateBeforeCall(lat, lon, null, null);
        // The anonymous TypeToken subclass keeps the generic type so Gson can deserialize
        // GetWeatherData.
        Type localVarReturnType = new TypeToken<GetWeatherData>(){}.getType();
        return apiClient.execute(call, localVarReturnType);
    }

    /**
     * Aktuelle Wetterdaten (asynchronously)
     * Aktuelle Wetterdaten zu gegebener Position
     * @param lat Latitude (required)
     * @param lon Longitude (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     */
    public Call weatherLatLonCurrentGetAsync(Double lat, Double lon, final ApiCallback<GetWeatherData> callback) {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;


        // Listeners are only created for a non-null callback, and each forwards progress to that
        // callback.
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
            Call call = weatherLatLonCurrentGetValidateBeforeCall(lat, lon, progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<GetWeatherData>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            // A validation failure is reported with status 0 and empty headers because no request
            // was sent. The method then returns null instead of a Call. A null callback throws
            // here.
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }

    }
    /* Build call for weatherLatLonForecastGet */
    public Call weatherLatLonForecastGetCall(Double lat, Double lon, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // Same request shape as the current weather call, but it targets the forecast path.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/weather/{lat}/{lon}/forecast".replaceAll("\\{lat\\}", apiClient.escapeString(lat.toString()))
                .replaceAll("\\{lon\\}", apiClient.escapeString(lon.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        localVarHeaderParams.put("client_hardcoded_remove","replace_with_app_and_token");
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {

        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // As with the current call, the interceptor stays on the shared HTTP client only while
        // this call is built.
        Interceptor progressInterceptor = null;
        if(progressListener != null) {
            progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    com.squareup.okhttp.Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                            .build();
                }
            };
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        String[] localVarAuthNames = new String[] { "bearerAuth" };
        try {
            return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            if (progressInterceptor != null) {
                apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
            }
        }
    }


    /**
     * Null checks run before building, for the same reason as in the current weather variant.
     */
    private Call weatherLatLonForecastGetValidateBeforeCall(Double lat, Double lon, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {

        // verify the required parameter 'lat' is set
        if (lat == null) {
            throw new ApiException("Missing the required parameter 'lat' when calling weatherLatLonForecastGet(Async)");
        }

        // verify the required parameter 'lon' is set
        if (lon == null) {
            throw new ApiException("Missing the required parameter 'lon' when calling weatherLatLonForecastGet(Async)");
        }


        Call call = weatherLatLonForecastGetCall(lat, lon, progressListener, progressRequestListener);
        return call;

    }

    /**
     * Wetter Vorhersage
     * Wetter Vorhersagedaten zu gegebener Position
     * @param lat Latitude (required)
     * @param lon Longitude (required)
     * @return GetWeatherData
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public GetWeatherData weatherLatLonForecastGet(Double lat, Double lon) throws ApiException {
        // Both endpoints deserialize into the same GetWeatherData type.
        ApiResponse<GetWeatherData> resp = weatherLatLonForecastGetWithHttpInfo(lat, lon);
        return resp.getData();
    }

    /**
     * Wetter Vorhersage
     * Wetter Vorhersagedaten zu gegebener Position
     * @param lat Latitude (required)
     * @param lon Longitude (required)
     * @return ApiResponse&lt;GetWeatherData&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<GetWeatherData> weatherLatLonForecastGetWithHttpInfo(Double lat, Double lon) throws ApiException {
        Call call = weatherLatLonForecastGetValidateBeforeCall(lat, lon, null, null);
        Type localVarReturnType = new TypeToken<GetWeatherData>(){}.getType();
        return apiClient.execute(call, localVarReturnType);
    }

    /**
     * Wetter Vorhersage (asynchronously)
     * Wetter Vorhersagedaten zu gegebener Position
     * @param lat Latitude (required)
     * @param lon Longitude (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     */
    public Call weatherLatLonForecastGetAsync(Double lat, Double lon, final ApiCallback<GetWeatherData> callback) {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;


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
            Call call = weatherLatLonForecastGetValidateBeforeCall(lat, lon, progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<GetWeatherData>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            // A validation failure reports status 0 with empty headers and returns null. A null
            // callback throws here.
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }

    }
}
