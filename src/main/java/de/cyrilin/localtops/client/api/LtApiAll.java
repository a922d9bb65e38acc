package de.cyrilin.localtops.client.api;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;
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
import de.cyrilin.localtops.client.model.ActionEnum;
import de.cyrilin.localtops.client.model.AppLatLonIDListRequest;
import de.cyrilin.localtops.client.model.AppointmentJob;
import de.cyrilin.localtops.client.model.AttributesRequestBody;
import de.cyrilin.localtops.client.model.CinemaFavouriteRequest;
import de.cyrilin.localtops.client.model.CommunityJoinRequestBody;
import de.cyrilin.localtops.client.model.ConspicuityRequest;
import de.cyrilin.localtops.client.model.DirectoryFavouriteRequest;
import de.cyrilin.localtops.client.model.FuelStationFavouriteRequest;
import de.cyrilin.localtops.client.model.FunnelStep;
import de.cyrilin.localtops.client.model.FunnelType;
import de.cyrilin.localtops.client.model.GenericFilters;
import de.cyrilin.localtops.client.model.GetAffiliates;
import de.cyrilin.localtops.client.model.GetAllFavourites;
import de.cyrilin.localtops.client.model.GetChannelsData;
import de.cyrilin.localtops.client.model.GetCinema;
import de.cyrilin.localtops.client.model.GetCinemaFavourite;
import de.cyrilin.localtops.client.model.GetCinemas;
import de.cyrilin.localtops.client.model.GetConsentData;
import de.cyrilin.localtops.client.model.GetDirectoryFavourite;
import de.cyrilin.localtops.client.model.GetFuelStation;
import de.cyrilin.localtops.client.model.GetFuelStationFavourite;
import de.cyrilin.localtops.client.model.GetFuelStations;
import de.cyrilin.localtops.client.model.GetFuelTypes;
import de.cyrilin.localtops.client.model.GetFunnelID;
import de.cyrilin.localtops.client.model.GetGenericEntryList;
import de.cyrilin.localtops.client.model.GetLastActions;
import de.cyrilin.localtops.client.model.GetMovie;
import de.cyrilin.localtops.client.model.GetMovies;
import de.cyrilin.localtops.client.model.GetOffer;
import de.cyrilin.localtops.client.model.GetOffersList;
import de.cyrilin.localtops.client.model.GetRecords;
import de.cyrilin.localtops.client.model.GetRegistrationsCount;
import de.cyrilin.localtops.client.model.GetRetargetings;
import de.cyrilin.localtops.client.model.GetSchedule;
import de.cyrilin.localtops.client.model.GetSummary;
import de.cyrilin.localtops.client.model.GetTeaser;
import de.cyrilin.localtops.client.model.GetTransactionList;
import de.cyrilin.localtops.client.model.IdLatLonRequestBody;
import de.cyrilin.localtops.client.model.OrderByFuel;
import de.cyrilin.localtops.client.model.OrderByMovie;
import de.cyrilin.localtops.client.model.OrderByNameDistance;
import de.cyrilin.localtops.client.model.ProxyAppointmentGetCompany;
import de.cyrilin.localtops.client.model.ProxyAppointmentGetResources;
import de.cyrilin.localtops.client.model.ProxyAppointmentGetServices;
import de.cyrilin.localtops.client.model.ProxyAppointmentGetSlots;
import de.cyrilin.localtops.client.model.ProxyAppointmentGetStaff;
import de.cyrilin.localtops.client.model.ProxyAppointmentPostAppointment;
import de.cyrilin.localtops.client.model.ProxyBookAppointmentRequest;
import de.cyrilin.localtops.client.model.RetargetingContextEnum;
import de.cyrilin.localtops.client.model.SaveAppointmentJobRequest;
import de.cyrilin.localtops.client.model.TrackingActionRequest;
import de.cyrilin.localtops.client.model.TrackingSearchRequest;
import de.cyrilin.localtops.client.model.UserFeedbackRequest;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every LocalTops mobile backend operation that the app uses, except the weather pair (see
 * WeatherApi). LtApiAsync forwards to it. Each operation has a call builder, a validating wrapper
 * and an asynchronous variant sent through the held ApiClient; a request carries the
 * client_hardcoded_remove marker, so LocalTopsConfig appends app id and push token to its URL.
 * Paths, query names and bodies are listed in the table at the top of LtApiAsync.kt.
 */
public class LtApiAll {
    private ApiClient apiClient;

    public LtApiAll() {
        this(Configuration.getDefaultApiClient());
    }

    public LtApiAll(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /* Build call for affiliatesGet */
    public Call affiliatesGetCall(final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/affiliates";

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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

    private Call affiliatesGetValidateBeforeCall(final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Call call = affiliatesGetCall(progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /affiliates (asynchronously)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call affiliatesGetAsync(final ApiCallback<GetAffiliates> callback) {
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
            Call call = affiliatesGetValidateBeforeCall(progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<GetAffiliates>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for cinemasIdCountregistrationsGet */
    public Call cinemasIdCountregistrationsGetCall(Integer id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/cinemas/{id}/countregistrations"
                .replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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

    private Call cinemasIdCountregistrationsGetValidateBeforeCall(Integer id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'id' is set
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling cinemasIdCountregistrationsGet(Async)");
        }

        Call call = cinemasIdCountregistrationsGetCall(id, progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /cinemas/{id}/countregistrations (asynchronously)
     * @param id (required, path)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call cinemasIdCountregistrationsGetAsync(Integer id, final ApiCallback<GetRegistrationsCount> callback) {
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
            Call call = cinemasIdCountregistrationsGetValidateBeforeCall(id, progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<GetRegistrationsCount>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for cinemasIdGet */
    public Call cinemasIdGetCall(Integer id, Double lat, Double lon, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/cinemas/{id}"
                .replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        if (lat != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("lat", lat));
        if (lon != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("lon", lon));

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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

    private Call cinemasIdGetValidateBeforeCall(Integer id, Double lat, Double lon, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'id' is set
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling cinemasIdGet(Async)");
        }

        Call call = cinemasIdGetCall(id, lat, lon, progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /cinemas/{id} (asynchronously)
     * @param id (required, path)
     * @param lat (optional, query)
     * @param lon (optional, query)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call cinemasIdGetAsync(Integer id, Double lat, Double lon, final ApiCallback<GetCinema> callback) {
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
            Call call = cinemasIdGetValidateBeforeCall(id, lat, lon, progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<GetCinema>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for cinemasIdMoviesGet */
    public Call cinemasIdMoviesGetCall(Integer id, OrderByMovie orderBy, String fsk, String genre, String version, String country, Boolean today, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/cinemas/{id}/movies"
                .replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        if (orderBy != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("orderBy", orderBy));
        if (fsk != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("fsk", fsk));
        if (genre != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("genre", genre));
        if (version != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("version", version));
        if (country != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("country", country));
        if (today != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("today", today));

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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

    private Call cinemasIdMoviesGetValidateBeforeCall(Integer id, OrderByMovie orderBy, String fsk, String genre, String version, String country, Boolean today, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'id' is set
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling cinemasIdMoviesGet(Async)");
        }

        Call call = cinemasIdMoviesGetCall(id, orderBy, fsk, genre, version, country, today, progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /cinemas/{id}/movies (asynchronously)
     * @param id (required, path)
     * @param orderBy (optional, query)
     * @param fsk (optional, query)
     * @param genre (optional, query)
     * @param version (optional, query)
     * @param country (optional, query)
     * @param today (optional, query)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call cinemasIdMoviesGetAsync(Integer id, OrderByMovie orderBy, String fsk, String genre, String version, String country, Boolean today, final ApiCallback<GetMovies> callback) {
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
            Call call = cinemasIdMoviesGetValidateBeforeCall(id, orderBy, fsk, genre, version, country, today, progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<GetMovies>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for cinemasIdScheduleMoviesMovieGet */
    public Call cinemasIdScheduleMoviesMovieGetCall(Integer id, Integer movie, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/cinemas/{id}/schedule/movies/{movie}"
                .replaceAll("\\{id\\}", apiClient.escapeString(id.toString()))
                .replaceAll("\\{movie\\}", apiClient.escapeString(movie.toString()));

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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

    private Call cinemasIdScheduleMoviesMovieGetValidateBeforeCall(Integer id, Integer movie, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'id' is set
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling cinemasIdScheduleMoviesMovieGet(Async)");
        }

        // verify the required parameter 'movie' is set
        if (movie == null) {
            throw new ApiException("Missing the required parameter 'movie' when calling cinemasIdScheduleMoviesMovieGet(Async)");
        }

        Call call = cinemasIdScheduleMoviesMovieGetCall(id, movie, progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /cinemas/{id}/schedule/movies/{movie} (asynchronously)
     * @param id (required, path)
     * @param movie (required, path)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call cinemasIdScheduleMoviesMovieGetAsync(Integer id, Integer movie, final ApiCallback<GetSchedule> callback) {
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
            Call call = cinemasIdScheduleMoviesMovieGetValidateBeforeCall(id, movie, progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<GetSchedule>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for cinemasLocationLatLonRadiusGet */
    public Call cinemasLocationLatLonRadiusGetCall(Double lat, Double lon, Integer radius, OrderByNameDistance orderBy, Integer movieId, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/cinemas/location/{lat}/{lon}/{radius}"
                .replaceAll("\\{lat\\}", apiClient.escapeString(lat.toString()))
                .replaceAll("\\{lon\\}", apiClient.escapeString(lon.toString()))
                .replaceAll("\\{radius\\}", apiClient.escapeString(radius.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        if (orderBy != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("orderBy", orderBy));
        if (movieId != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("movieId", movieId));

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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

    private Call cinemasLocationLatLonRadiusGetValidateBeforeCall(Double lat, Double lon, Integer radius, OrderByNameDistance orderBy, Integer movieId, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'lat' is set
        if (lat == null) {
            throw new ApiException("Missing the required parameter 'lat' when calling cinemasLocationLatLonRadiusGet(Async)");
        }

        // verify the required parameter 'lon' is set
        if (lon == null) {
            throw new ApiException("Missing the required parameter 'lon' when calling cinemasLocationLatLonRadiusGet(Async)");
        }

        // verify the required parameter 'radius' is set
        if (radius == null) {
            throw new ApiException("Missing the required parameter 'radius' when calling cinemasLocationLatLonRadiusGet(Async)");
        }

        Call call = cinemasLocationLatLonRadiusGetCall(lat, lon, radius, orderBy, movieId, progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /cinemas/location/{lat}/{lon}/{radius} (asynchronously)
     * @param lat (required, path)
     * @param lon (required, path)
     * @param radius (required, path)
     * @param orderBy (optional, query)
     * @param movieId (optional, query)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call cinemasLocationLatLonRadiusGetAsync(Double lat, Double lon, Integer radius, OrderByNameDistance orderBy, Integer movieId, final ApiCallback<GetCinemas> callback) {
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
            Call call = cinemasLocationLatLonRadiusGetValidateBeforeCall(lat, lon, radius, orderBy, movieId, progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<GetCinemas>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for cinemasPost */
    public Call cinemasPostCall(IdLatLonRequestBody body, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = body;

        // create path and map variables
        String localVarPath = "/cinemas";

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
                "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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
            return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    private Call cinemasPostValidateBeforeCall(IdLatLonRequestBody body, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'body' is set
        if (body == null) {
            throw new ApiException("Missing the required parameter 'body' when calling cinemasPost(Async)");
        }

        Call call = cinemasPostCall(body, progressListener, progressRequestListener);
        return call;
    }

    /**
     * POST /cinemas (asynchronously)
     * @param body JSON request body (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call cinemasPostAsync(IdLatLonRequestBody body, final ApiCallback<GetCinemas> callback) {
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
            Call call = cinemasPostValidateBeforeCall(body, progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<GetCinemas>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for clientsAttributesPost */
    public Call clientsAttributesPostCall(AttributesRequestBody body, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = body;

        // create path and map variables
        String localVarPath = "/clients/attributes";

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
                "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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
            return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    private Call clientsAttributesPostValidateBeforeCall(AttributesRequestBody body, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'body' is set
        if (body == null) {
            throw new ApiException("Missing the required parameter 'body' when calling clientsAttributesPost(Async)");
        }

        Call call = clientsAttributesPostCall(body, progressListener, progressRequestListener);
        return call;
    }

    /**
     * POST /clients/attributes (asynchronously)
     * @param body JSON request body (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call clientsAttributesPostAsync(AttributesRequestBody body, final ApiCallback<Void> callback) {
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
            Call call = clientsAttributesPostValidateBeforeCall(body, progressListener, progressRequestListener);
            apiClient.executeAsync(call, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for clientsCommunityJoinPost */
    public Call clientsCommunityJoinPostCall(CommunityJoinRequestBody body, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = body;

        // create path and map variables
        String localVarPath = "/clients/community/join";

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
                "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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
            return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    private Call clientsCommunityJoinPostValidateBeforeCall(CommunityJoinRequestBody body, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'body' is set
        if (body == null) {
            throw new ApiException("Missing the required parameter 'body' when calling clientsCommunityJoinPost(Async)");
        }

        Call call = clientsCommunityJoinPostCall(body, progressListener, progressRequestListener);
        return call;
    }

    /**
     * POST /clients/community/join (asynchronously)
     * @param body JSON request body (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call clientsCommunityJoinPostAsync(CommunityJoinRequestBody body, final ApiCallback<Void> callback) {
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
            Call call = clientsCommunityJoinPostValidateBeforeCall(body, progressListener, progressRequestListener);
            apiClient.executeAsync(call, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for clientsCommunityLeaveGet */
    public Call clientsCommunityLeaveGetCall(final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/clients/community/leave";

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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

    private Call clientsCommunityLeaveGetValidateBeforeCall(final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Call call = clientsCommunityLeaveGetCall(progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /clients/community/leave (asynchronously)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call clientsCommunityLeaveGetAsync(final ApiCallback<Void> callback) {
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
            Call call = clientsCommunityLeaveGetValidateBeforeCall(progressListener, progressRequestListener);
            apiClient.executeAsync(call, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for clientsConsentGet */
    public Call clientsConsentGetCall(Integer app, String version, Integer system, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/clients/consent";

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        if (app != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("app", app));
        if (version != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("version", version));
        if (system != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("system", system));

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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

    private Call clientsConsentGetValidateBeforeCall(Integer app, String version, Integer system, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Call call = clientsConsentGetCall(app, version, system, progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /clients/consent (asynchronously)
     * @param app (optional, query)
     * @param version (optional, query)
     * @param system (optional, query)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call clientsConsentGetAsync(Integer app, String version, Integer system, final ApiCallback<GetConsentData> callback) {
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
            Call call = clientsConsentGetValidateBeforeCall(app, version, system, progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<GetConsentData>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for directoryRecordsPost */
    public Call directoryRecordsPostCall(AppLatLonIDListRequest body, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = body;

        // create path and map variables
        String localVarPath = "/directoryRecords";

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
                "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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
            return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    private Call directoryRecordsPostValidateBeforeCall(AppLatLonIDListRequest body, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'body' is set
        if (body == null) {
            throw new ApiException("Missing the required parameter 'body' when calling directoryRecordsPost(Async)");
        }

        Call call = directoryRecordsPostCall(body, progressListener, progressRequestListener);
        return call;
    }

    /**
     * POST /directoryRecords (asynchronously)
     * @param body JSON request body (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call directoryRecordsPostAsync(AppLatLonIDListRequest body, final ApiCallback<GetRecords> callback) {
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
            Call call = directoryRecordsPostValidateBeforeCall(body, progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<GetRecords>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for directoryRecordsRecordCountregistrationsGet */
    public Call directoryRecordsRecordCountregistrationsGetCall(String record, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/directoryRecords/{record}/countregistrations"
                .replaceAll("\\{record\\}", apiClient.escapeString(record.toString()));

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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

    private Call directoryRecordsRecordCountregistrationsGetValidateBeforeCall(String record, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'record' is set
        if (record == null) {
            throw new ApiException("Missing the required parameter 'record' when calling directoryRecordsRecordCountregistrationsGet(Async)");
        }

        Call call = directoryRecordsRecordCountregistrationsGetCall(record, progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /directoryRecords/{record}/countregistrations (asynchronously)
     * @param record (required, path)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call directoryRecordsRecordCountregistrationsGetAsync(String record, final ApiCallback<GetRegistrationsCount> callback) {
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
            Call call = directoryRecordsRecordCountregistrationsGetValidateBeforeCall(record, progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<GetRegistrationsCount>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for favouritesCinemasIdDelete */
    public Call favouritesCinemasIdDeleteCall(Integer id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/favourites/cinemas/{id}"
                .replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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
            return apiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    private Call favouritesCinemasIdDeleteValidateBeforeCall(Integer id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'id' is set
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling favouritesCinemasIdDelete(Async)");
        }

        Call call = favouritesCinemasIdDeleteCall(id, progressListener, progressRequestListener);
        return call;
    }

    /**
     * DELETE /favourites/cinemas/{id} (asynchronously)
     * @param id (required, path)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call favouritesCinemasIdDeleteAsync(Integer id, final ApiCallback<Void> callback) {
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
            Call call = favouritesCinemasIdDeleteValidateBeforeCall(id, progressListener, progressRequestListener);
            apiClient.executeAsync(call, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for favouritesCinemasPost */
    public Call favouritesCinemasPostCall(CinemaFavouriteRequest body, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = body;

        // create path and map variables
        String localVarPath = "/favourites/cinemas";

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
                "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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
            return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    private Call favouritesCinemasPostValidateBeforeCall(CinemaFavouriteRequest body, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'body' is set
        if (body == null) {
            throw new ApiException("Missing the required parameter 'body' when calling favouritesCinemasPost(Async)");
        }

        Call call = favouritesCinemasPostCall(body, progressListener, progressRequestListener);
        return call;
    }

    /**
     * POST /favourites/cinemas (asynchronously)
     * @param body JSON request body (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call favouritesCinemasPostAsync(CinemaFavouriteRequest body, final ApiCallback<GetCinemaFavourite> callback) {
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
            Call call = favouritesCinemasPostValidateBeforeCall(body, progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<GetCinemaFavourite>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for favouritesDirectoryIdDelete */
    public Call favouritesDirectoryIdDeleteCall(Integer id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/favourites/directory/{id}"
                .replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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
            return apiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    private Call favouritesDirectoryIdDeleteValidateBeforeCall(Integer id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'id' is set
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling favouritesDirectoryIdDelete(Async)");
        }

        Call call = favouritesDirectoryIdDeleteCall(id, progressListener, progressRequestListener);
        return call;
    }

    /**
     * DELETE /favourites/directory/{id} (asynchronously)
     * @param id (required, path)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call favouritesDirectoryIdDeleteAsync(Integer id, final ApiCallback<Void> callback) {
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
            Call call = favouritesDirectoryIdDeleteValidateBeforeCall(id, progressListener, progressRequestListener);
            apiClient.executeAsync(call, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for favouritesDirectoryPost */
    public Call favouritesDirectoryPostCall(DirectoryFavouriteRequest body, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = body;

        // create path and map variables
        String localVarPath = "/favourites/directory";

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
                "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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
            return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    private Call favouritesDirectoryPostValidateBeforeCall(DirectoryFavouriteRequest body, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'body' is set
        if (body == null) {
            throw new ApiException("Missing the required parameter 'body' when calling favouritesDirectoryPost(Async)");
        }

        Call call = favouritesDirectoryPostCall(body, progressListener, progressRequestListener);
        return call;
    }

    /**
     * POST /favourites/directory (asynchronously)
     * @param body JSON request body (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call favouritesDirectoryPostAsync(DirectoryFavouriteRequest body, final ApiCallback<GetDirectoryFavourite> callback) {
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
            Call call = favouritesDirectoryPostValidateBeforeCall(body, progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<GetDirectoryFavourite>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for favouritesFuelstationsIdDelete */
    public Call favouritesFuelstationsIdDeleteCall(Integer id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/favourites/fuelstations/{id}"
                .replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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
            return apiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    private Call favouritesFuelstationsIdDeleteValidateBeforeCall(Integer id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'id' is set
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling favouritesFuelstationsIdDelete(Async)");
        }

        Call call = favouritesFuelstationsIdDeleteCall(id, progressListener, progressRequestListener);
        return call;
    }

    /**
     * DELETE /favourites/fuelstations/{id} (asynchronously)
     * @param id (required, path)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call favouritesFuelstationsIdDeleteAsync(Integer id, final ApiCallback<Void> callback) {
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
            Call call = favouritesFuelstationsIdDeleteValidateBeforeCall(id, progressListener, progressRequestListener);
            apiClient.executeAsync(call, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for favouritesFuelstationsPost */
    public Call favouritesFuelstationsPostCall(FuelStationFavouriteRequest body, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = body;

        // create path and map variables
        String localVarPath = "/favourites/fuelstations";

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
                "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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
            return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    private Call favouritesFuelstationsPostValidateBeforeCall(FuelStationFavouriteRequest body, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'body' is set
        if (body == null) {
            throw new ApiException("Missing the required parameter 'body' when calling favouritesFuelstationsPost(Async)");
        }

        Call call = favouritesFuelstationsPostCall(body, progressListener, progressRequestListener);
        return call;
    }

    /**
     * POST /favourites/fuelstations (asynchronously)
     * @param body JSON request body (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call favouritesFuelstationsPostAsync(FuelStationFavouriteRequest body, final ApiCallback<GetFuelStationFavourite> callback) {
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
            Call call = favouritesFuelstationsPostValidateBeforeCall(body, progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<GetFuelStationFavourite>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for favouritesGet */
    public Call favouritesGetCall(final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/favourites";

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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

    private Call favouritesGetValidateBeforeCall(final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Call call = favouritesGetCall(progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /favourites (asynchronously)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call favouritesGetAsync(final ApiCallback<GetAllFavourites> callback) {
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
            Call call = favouritesGetValidateBeforeCall(progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<GetAllFavourites>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for feedbackConspicuitiesGet */
    public Call feedbackConspicuitiesGetCall(final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/feedback/conspicuities";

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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

    private Call feedbackConspicuitiesGetValidateBeforeCall(final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Call call = feedbackConspicuitiesGetCall(progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /feedback/conspicuities (asynchronously)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call feedbackConspicuitiesGetAsync(final ApiCallback<Void> callback) {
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
            Call call = feedbackConspicuitiesGetValidateBeforeCall(progressListener, progressRequestListener);
            apiClient.executeAsync(call, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for feedbackConspicuitiesPost */
    public Call feedbackConspicuitiesPostCall(ConspicuityRequest body, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = body;

        // create path and map variables
        String localVarPath = "/feedback/conspicuities";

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
                "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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
            return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    private Call feedbackConspicuitiesPostValidateBeforeCall(ConspicuityRequest body, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'body' is set
        if (body == null) {
            throw new ApiException("Missing the required parameter 'body' when calling feedbackConspicuitiesPost(Async)");
        }

        Call call = feedbackConspicuitiesPostCall(body, progressListener, progressRequestListener);
        return call;
    }

    /**
     * POST /feedback/conspicuities (asynchronously)
     * @param body JSON request body (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call feedbackConspicuitiesPostAsync(ConspicuityRequest body, final ApiCallback<Void> callback) {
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
            Call call = feedbackConspicuitiesPostValidateBeforeCall(body, progressListener, progressRequestListener);
            apiClient.executeAsync(call, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for feedbackFunnelsTypePost */
    public Call feedbackFunnelsTypePostCall(FunnelType type, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/feedback/funnels/{type}"
                .replaceAll("\\{type\\}", apiClient.escapeString(type.toString()));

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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
            return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    private Call feedbackFunnelsTypePostValidateBeforeCall(FunnelType type, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'type' is set
        if (type == null) {
            throw new ApiException("Missing the required parameter 'type' when calling feedbackFunnelsTypePost(Async)");
        }

        Call call = feedbackFunnelsTypePostCall(type, progressListener, progressRequestListener);
        return call;
    }

    /**
     * POST /feedback/funnels/{type} (asynchronously)
     * @param type (required, path)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call feedbackFunnelsTypePostAsync(FunnelType type, final ApiCallback<GetFunnelID> callback) {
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
            Call call = feedbackFunnelsTypePostValidateBeforeCall(type, progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<GetFunnelID>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for feedbackFunnelsTypeIdStepsStepPost */
    public Call feedbackFunnelsTypeIdStepsStepPostCall(FunnelType type, FunnelStep step, String id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/feedback/funnels/{type}/{id}/steps/{step}"
                .replaceAll("\\{type\\}", apiClient.escapeString(type.toString()))
                .replaceAll("\\{step\\}", apiClient.escapeString(step.toString()))
                .replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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
            return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    private Call feedbackFunnelsTypeIdStepsStepPostValidateBeforeCall(FunnelType type, FunnelStep step, String id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'type' is set
        if (type == null) {
            throw new ApiException("Missing the required parameter 'type' when calling feedbackFunnelsTypeIdStepsStepPost(Async)");
        }

        // verify the required parameter 'step' is set
        if (step == null) {
            throw new ApiException("Missing the required parameter 'step' when calling feedbackFunnelsTypeIdStepsStepPost(Async)");
        }

        // verify the required parameter 'id' is set
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling feedbackFunnelsTypeIdStepsStepPost(Async)");
        }

        Call call = feedbackFunnelsTypeIdStepsStepPostCall(type, step, id, progressListener, progressRequestListener);
        return call;
    }

    /**
     * POST /feedback/funnels/{type}/{id}/steps/{step} (asynchronously)
     * @param type (required, path)
     * @param step (required, path)
     * @param id (required, path)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call feedbackFunnelsTypeIdStepsStepPostAsync(FunnelType type, FunnelStep step, String id, final ApiCallback<Void> callback) {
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
            Call call = feedbackFunnelsTypeIdStepsStepPostValidateBeforeCall(type, step, id, progressListener, progressRequestListener);
            apiClient.executeAsync(call, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for feedbackTrackingsActionsActionPost */
    public Call feedbackTrackingsActionsActionPostCall(ActionEnum action, TrackingActionRequest body, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = body;

        // create path and map variables
        String localVarPath = "/feedback/trackings/actions/{action}"
                .replaceAll("\\{action\\}", apiClient.escapeString(action.toString()));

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
                "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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
            return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    private Call feedbackTrackingsActionsActionPostValidateBeforeCall(ActionEnum action, TrackingActionRequest body, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'action' is set
        if (action == null) {
            throw new ApiException("Missing the required parameter 'action' when calling feedbackTrackingsActionsActionPost(Async)");
        }

        // verify the required parameter 'body' is set
        if (body == null) {
            throw new ApiException("Missing the required parameter 'body' when calling feedbackTrackingsActionsActionPost(Async)");
        }

        Call call = feedbackTrackingsActionsActionPostCall(action, body, progressListener, progressRequestListener);
        return call;
    }

    /**
     * POST /feedback/trackings/actions/{action} (asynchronously)
     * @param action (required, path)
     * @param body JSON request body (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call feedbackTrackingsActionsActionPostAsync(ActionEnum action, TrackingActionRequest body, final ApiCallback<Void> callback) {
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
            Call call = feedbackTrackingsActionsActionPostValidateBeforeCall(action, body, progressListener, progressRequestListener);
            apiClient.executeAsync(call, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for feedbackTrackingsSearchPost */
    public Call feedbackTrackingsSearchPostCall(TrackingSearchRequest body, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = body;

        // create path and map variables
        String localVarPath = "/feedback/trackings/search";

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
                "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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
            return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    private Call feedbackTrackingsSearchPostValidateBeforeCall(TrackingSearchRequest body, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'body' is set
        if (body == null) {
            throw new ApiException("Missing the required parameter 'body' when calling feedbackTrackingsSearchPost(Async)");
        }

        Call call = feedbackTrackingsSearchPostCall(body, progressListener, progressRequestListener);
        return call;
    }

    /**
     * POST /feedback/trackings/search (asynchronously)
     * @param body JSON request body (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call feedbackTrackingsSearchPostAsync(TrackingSearchRequest body, final ApiCallback<Void> callback) {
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
            Call call = feedbackTrackingsSearchPostValidateBeforeCall(body, progressListener, progressRequestListener);
            apiClient.executeAsync(call, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for feedbackUserChannelsGet */
    public Call feedbackUserChannelsGetCall(final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/feedback/user/channels";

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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

    private Call feedbackUserChannelsGetValidateBeforeCall(final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Call call = feedbackUserChannelsGetCall(progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /feedback/user/channels (asynchronously)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call feedbackUserChannelsGetAsync(final ApiCallback<GetChannelsData> callback) {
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
            Call call = feedbackUserChannelsGetValidateBeforeCall(progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<GetChannelsData>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for feedbackUserPost */
    public Call feedbackUserPostCall(UserFeedbackRequest body, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = body;

        // create path and map variables
        String localVarPath = "/feedback/user";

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
                "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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
            return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    private Call feedbackUserPostValidateBeforeCall(UserFeedbackRequest body, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'body' is set
        if (body == null) {
            throw new ApiException("Missing the required parameter 'body' when calling feedbackUserPost(Async)");
        }

        Call call = feedbackUserPostCall(body, progressListener, progressRequestListener);
        return call;
    }

    /**
     * POST /feedback/user (asynchronously)
     * @param body JSON request body (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call feedbackUserPostAsync(UserFeedbackRequest body, final ApiCallback<Void> callback) {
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
            Call call = feedbackUserPostValidateBeforeCall(body, progressListener, progressRequestListener);
            apiClient.executeAsync(call, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for fuelStationsIdCountregistrationsGet */
    public Call fuelStationsIdCountregistrationsGetCall(Integer id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/fuelStations/{id}/countregistrations"
                .replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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

    private Call fuelStationsIdCountregistrationsGetValidateBeforeCall(Integer id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'id' is set
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling fuelStationsIdCountregistrationsGet(Async)");
        }

        Call call = fuelStationsIdCountregistrationsGetCall(id, progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /fuelStations/{id}/countregistrations (asynchronously)
     * @param id (required, path)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call fuelStationsIdCountregistrationsGetAsync(Integer id, final ApiCallback<GetRegistrationsCount> callback) {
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
            Call call = fuelStationsIdCountregistrationsGetValidateBeforeCall(id, progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<GetRegistrationsCount>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for fuelStationsIdGet */
    public Call fuelStationsIdGetCall(Integer id, Double lat, Double lon, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/fuelStations/{id}"
                .replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        if (lat != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("lat", lat));
        if (lon != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("lon", lon));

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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

    private Call fuelStationsIdGetValidateBeforeCall(Integer id, Double lat, Double lon, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'id' is set
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling fuelStationsIdGet(Async)");
        }

        Call call = fuelStationsIdGetCall(id, lat, lon, progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /fuelStations/{id} (asynchronously)
     * @param id (required, path)
     * @param lat (optional, query)
     * @param lon (optional, query)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call fuelStationsIdGetAsync(Integer id, Double lat, Double lon, final ApiCallback<GetFuelStation> callback) {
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
            Call call = fuelStationsIdGetValidateBeforeCall(id, lat, lon, progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<GetFuelStation>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for fuelStationsLocationLatLonRadiusGet */
    public Call fuelStationsLocationLatLonRadiusGetCall(Double lat, Double lon, Integer radius, String brand, Boolean withOpeningtimes, String sorting, OrderByFuel orderBy, String group, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/fuelStations/location/{lat}/{lon}/{radius}"
                .replaceAll("\\{lat\\}", apiClient.escapeString(lat.toString()))
                .replaceAll("\\{lon\\}", apiClient.escapeString(lon.toString()))
                .replaceAll("\\{radius\\}", apiClient.escapeString(radius.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        if (brand != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("brand", brand));
        if (withOpeningtimes != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("withOpeningtimes", withOpeningtimes));
        if (sorting != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("sorting", sorting));
        if (orderBy != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("orderBy", orderBy));
        if (group != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("group", group));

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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

    private Call fuelStationsLocationLatLonRadiusGetValidateBeforeCall(Double lat, Double lon, Integer radius, String brand, Boolean withOpeningtimes, String sorting, OrderByFuel orderBy, String group, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'lat' is set
        if (lat == null) {
            throw new ApiException("Missing the required parameter 'lat' when calling fuelStationsLocationLatLonRadiusGet(Async)");
        }

        // verify the required parameter 'lon' is set
        if (lon == null) {
            throw new ApiException("Missing the required parameter 'lon' when calling fuelStationsLocationLatLonRadiusGet(Async)");
        }

        // verify the required parameter 'radius' is set
        if (radius == null) {
            throw new ApiException("Missing the required parameter 'radius' when calling fuelStationsLocationLatLonRadiusGet(Async)");
        }

        Call call = fuelStationsLocationLatLonRadiusGetCall(lat, lon, radius, brand, withOpeningtimes, sorting, orderBy, group, progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /fuelStations/location/{lat}/{lon}/{radius} (asynchronously)
     * @param lat (required, path)
     * @param lon (required, path)
     * @param radius (required, path)
     * @param brand (optional, query)
     * @param withOpeningtimes (optional, query)
     * @param sorting (optional, query)
     * @param orderBy (optional, query)
     * @param group (optional, query)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call fuelStationsLocationLatLonRadiusGetAsync(Double lat, Double lon, Integer radius, String brand, Boolean withOpeningtimes, String sorting, OrderByFuel orderBy, String group, final ApiCallback<GetFuelStations> callback) {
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
            Call call = fuelStationsLocationLatLonRadiusGetValidateBeforeCall(lat, lon, radius, brand, withOpeningtimes, sorting, orderBy, group, progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<GetFuelStations>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for fuelStationsPost */
    public Call fuelStationsPostCall(IdLatLonRequestBody body, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = body;

        // create path and map variables
        String localVarPath = "/fuelStations";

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
                "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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
            return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    private Call fuelStationsPostValidateBeforeCall(IdLatLonRequestBody body, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'body' is set
        if (body == null) {
            throw new ApiException("Missing the required parameter 'body' when calling fuelStationsPost(Async)");
        }

        Call call = fuelStationsPostCall(body, progressListener, progressRequestListener);
        return call;
    }

    /**
     * POST /fuelStations (asynchronously)
     * @param body JSON request body (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call fuelStationsPostAsync(IdLatLonRequestBody body, final ApiCallback<GetFuelStations> callback) {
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
            Call call = fuelStationsPostValidateBeforeCall(body, progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<GetFuelStations>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for fuelTypesGet */
    public Call fuelTypesGetCall(final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/fuelTypes";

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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

    private Call fuelTypesGetValidateBeforeCall(final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Call call = fuelTypesGetCall(progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /fuelTypes (asynchronously)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call fuelTypesGetAsync(final ApiCallback<GetFuelTypes> callback) {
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
            Call call = fuelTypesGetValidateBeforeCall(progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<GetFuelTypes>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for genericcontentGenericContentTypeLocationLatLonRadiusGet */
    public Call genericcontentGenericContentTypeLocationLatLonRadiusGetCall(String genericContentType, Double lat, Double lon, Integer radius, GenericFilters filters, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/genericcontent/{genericContentType}/location/{lat}/{lon}/{radius}"
                .replaceAll("\\{genericContentType\\}", apiClient.escapeString(genericContentType.toString()))
                .replaceAll("\\{lat\\}", apiClient.escapeString(lat.toString()))
                .replaceAll("\\{lon\\}", apiClient.escapeString(lon.toString()))
                .replaceAll("\\{radius\\}", apiClient.escapeString(radius.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        if (filters != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("filters", filters));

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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

    private Call genericcontentGenericContentTypeLocationLatLonRadiusGetValidateBeforeCall(String genericContentType, Double lat, Double lon, Integer radius, GenericFilters filters, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'genericContentType' is set
        if (genericContentType == null) {
            throw new ApiException("Missing the required parameter 'genericContentType' when calling genericcontentGenericContentTypeLocationLatLonRadiusGet(Async)");
        }

        // verify the required parameter 'lat' is set
        if (lat == null) {
            throw new ApiException("Missing the required parameter 'lat' when calling genericcontentGenericContentTypeLocationLatLonRadiusGet(Async)");
        }

        // verify the required parameter 'lon' is set
        if (lon == null) {
            throw new ApiException("Missing the required parameter 'lon' when calling genericcontentGenericContentTypeLocationLatLonRadiusGet(Async)");
        }

        // verify the required parameter 'radius' is set
        if (radius == null) {
            throw new ApiException("Missing the required parameter 'radius' when calling genericcontentGenericContentTypeLocationLatLonRadiusGet(Async)");
        }

        Call call = genericcontentGenericContentTypeLocationLatLonRadiusGetCall(genericContentType, lat, lon, radius, filters, progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /genericcontent/{genericContentType}/location/{lat}/{lon}/{radius} (asynchronously)
     * @param genericContentType (required, path)
     * @param lat (required, path)
     * @param lon (required, path)
     * @param radius (required, path)
     * @param filters (optional, query)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call genericcontentGenericContentTypeLocationLatLonRadiusGetAsync(String genericContentType, Double lat, Double lon, Integer radius, GenericFilters filters, final ApiCallback<GetGenericEntryList> callback) {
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
            Call call = genericcontentGenericContentTypeLocationLatLonRadiusGetValidateBeforeCall(genericContentType, lat, lon, radius, filters, progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<GetGenericEntryList>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for historyDelete */
    public Call historyDeleteCall(final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/history";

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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
            return apiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    private Call historyDeleteValidateBeforeCall(final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Call call = historyDeleteCall(progressListener, progressRequestListener);
        return call;
    }

    /**
     * DELETE /history (asynchronously)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call historyDeleteAsync(final ApiCallback<Void> callback) {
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
            Call call = historyDeleteValidateBeforeCall(progressListener, progressRequestListener);
            apiClient.executeAsync(call, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for historyGet */
    public Call historyGetCall(final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/history";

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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

    private Call historyGetValidateBeforeCall(final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Call call = historyGetCall(progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /history (asynchronously)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call historyGetAsync(final ApiCallback<GetLastActions> callback) {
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
            Call call = historyGetValidateBeforeCall(progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<GetLastActions>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for historyIdDelete */
    public Call historyIdDeleteCall(Integer id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/history/{id}"
                .replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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
            return apiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    private Call historyIdDeleteValidateBeforeCall(Integer id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'id' is set
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling historyIdDelete(Async)");
        }

        Call call = historyIdDeleteCall(id, progressListener, progressRequestListener);
        return call;
    }

    /**
     * DELETE /history/{id} (asynchronously)
     * @param id (required, path)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call historyIdDeleteAsync(Integer id, final ApiCallback<Void> callback) {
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
            Call call = historyIdDeleteValidateBeforeCall(id, progressListener, progressRequestListener);
            apiClient.executeAsync(call, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for jobsJobtypePost */
    public Call jobsJobtypePostCall(String jobtype, SaveAppointmentJobRequest body, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = body;

        // create path and map variables
        String localVarPath = "/jobs/{jobtype}"
                .replaceAll("\\{jobtype\\}", apiClient.escapeString(jobtype.toString()));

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
                "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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
            return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    private Call jobsJobtypePostValidateBeforeCall(String jobtype, SaveAppointmentJobRequest body, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'jobtype' is set
        if (jobtype == null) {
            throw new ApiException("Missing the required parameter 'jobtype' when calling jobsJobtypePost(Async)");
        }

        // verify the required parameter 'body' is set
        if (body == null) {
            throw new ApiException("Missing the required parameter 'body' when calling jobsJobtypePost(Async)");
        }

        Call call = jobsJobtypePostCall(jobtype, body, progressListener, progressRequestListener);
        return call;
    }

    /**
     * POST /jobs/{jobtype} (asynchronously)
     * @param jobtype (required, path)
     * @param body JSON request body (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call jobsJobtypePostAsync(String jobtype, SaveAppointmentJobRequest body, final ApiCallback<AppointmentJob> callback) {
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
            Call call = jobsJobtypePostValidateBeforeCall(jobtype, body, progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<AppointmentJob>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for messagesIdAcknowledgedGet */
    public Call messagesIdAcknowledgedGetCall(Integer id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/messages/{id}/acknowledged"
                .replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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

    private Call messagesIdAcknowledgedGetValidateBeforeCall(Integer id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'id' is set
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling messagesIdAcknowledgedGet(Async)");
        }

        Call call = messagesIdAcknowledgedGetCall(id, progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /messages/{id}/acknowledged (asynchronously)
     * @param id (required, path)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call messagesIdAcknowledgedGetAsync(Integer id, final ApiCallback<Void> callback) {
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
            Call call = messagesIdAcknowledgedGetValidateBeforeCall(id, progressListener, progressRequestListener);
            apiClient.executeAsync(call, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for messagesIdDelete */
    public Call messagesIdDeleteCall(Integer id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/messages/{id}"
                .replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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
            return apiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    private Call messagesIdDeleteValidateBeforeCall(Integer id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'id' is set
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling messagesIdDelete(Async)");
        }

        Call call = messagesIdDeleteCall(id, progressListener, progressRequestListener);
        return call;
    }

    /**
     * DELETE /messages/{id} (asynchronously)
     * @param id (required, path)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call messagesIdDeleteAsync(Integer id, final ApiCallback<Void> callback) {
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
            Call call = messagesIdDeleteValidateBeforeCall(id, progressListener, progressRequestListener);
            apiClient.executeAsync(call, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for moviesIdGet */
    public Call moviesIdGetCall(Integer id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/movies/{id}"
                .replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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

    private Call moviesIdGetValidateBeforeCall(Integer id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'id' is set
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling moviesIdGet(Async)");
        }

        Call call = moviesIdGetCall(id, progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /movies/{id} (asynchronously)
     * @param id (required, path)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call moviesIdGetAsync(Integer id, final ApiCallback<GetMovie> callback) {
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
            Call call = moviesIdGetValidateBeforeCall(id, progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<GetMovie>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for moviesLocationLatLonRadiusGet */
    public Call moviesLocationLatLonRadiusGetCall(Double lat, Double lon, Integer radius, OrderByMovie orderBy, String fsk, String genre, String version, String country, Boolean today, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/movies/location/{lat}/{lon}/{radius}"
                .replaceAll("\\{lat\\}", apiClient.escapeString(lat.toString()))
                .replaceAll("\\{lon\\}", apiClient.escapeString(lon.toString()))
                .replaceAll("\\{radius\\}", apiClient.escapeString(radius.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        if (orderBy != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("orderBy", orderBy));
        if (fsk != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("fsk", fsk));
        if (genre != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("genre", genre));
        if (version != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("version", version));
        if (country != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("country", country));
        if (today != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("today", today));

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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

    private Call moviesLocationLatLonRadiusGetValidateBeforeCall(Double lat, Double lon, Integer radius, OrderByMovie orderBy, String fsk, String genre, String version, String country, Boolean today, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'lat' is set
        if (lat == null) {
            throw new ApiException("Missing the required parameter 'lat' when calling moviesLocationLatLonRadiusGet(Async)");
        }

        // verify the required parameter 'lon' is set
        if (lon == null) {
            throw new ApiException("Missing the required parameter 'lon' when calling moviesLocationLatLonRadiusGet(Async)");
        }

        // verify the required parameter 'radius' is set
        if (radius == null) {
            throw new ApiException("Missing the required parameter 'radius' when calling moviesLocationLatLonRadiusGet(Async)");
        }

        Call call = moviesLocationLatLonRadiusGetCall(lat, lon, radius, orderBy, fsk, genre, version, country, today, progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /movies/location/{lat}/{lon}/{radius} (asynchronously)
     * @param lat (required, path)
     * @param lon (required, path)
     * @param radius (required, path)
     * @param orderBy (optional, query)
     * @param fsk (optional, query)
     * @param genre (optional, query)
     * @param version (optional, query)
     * @param country (optional, query)
     * @param today (optional, query)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call moviesLocationLatLonRadiusGetAsync(Double lat, Double lon, Integer radius, OrderByMovie orderBy, String fsk, String genre, String version, String country, Boolean today, final ApiCallback<GetMovies> callback) {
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
            Call call = moviesLocationLatLonRadiusGetValidateBeforeCall(lat, lon, radius, orderBy, fsk, genre, version, country, today, progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<GetMovies>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for offersIdAcknowledgedGet */
    public Call offersIdAcknowledgedGetCall(Integer id, Double lat, Double lon, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/offers/{id}/acknowledged"
                .replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        if (lat != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("lat", lat));
        if (lon != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("lon", lon));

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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

    private Call offersIdAcknowledgedGetValidateBeforeCall(Integer id, Double lat, Double lon, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'id' is set
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling offersIdAcknowledgedGet(Async)");
        }

        Call call = offersIdAcknowledgedGetCall(id, lat, lon, progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /offers/{id}/acknowledged (asynchronously)
     * @param id (required, path)
     * @param lat (optional, query)
     * @param lon (optional, query)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call offersIdAcknowledgedGetAsync(Integer id, Double lat, Double lon, final ApiCallback<Void> callback) {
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
            Call call = offersIdAcknowledgedGetValidateBeforeCall(id, lat, lon, progressListener, progressRequestListener);
            apiClient.executeAsync(call, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for offersIdGet */
    public Call offersIdGetCall(Integer id, Double lat, Double lon, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/offers/{id}"
                .replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        if (lat != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("lat", lat));
        if (lon != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("lon", lon));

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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

    private Call offersIdGetValidateBeforeCall(Integer id, Double lat, Double lon, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'id' is set
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling offersIdGet(Async)");
        }

        Call call = offersIdGetCall(id, lat, lon, progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /offers/{id} (asynchronously)
     * @param id (required, path)
     * @param lat (optional, query)
     * @param lon (optional, query)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call offersIdGetAsync(Integer id, Double lat, Double lon, final ApiCallback<GetOffer> callback) {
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
            Call call = offersIdGetValidateBeforeCall(id, lat, lon, progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<GetOffer>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for offersLocationLatLonGet */
    public Call offersLocationLatLonGetCall(Double lat, Double lon, Boolean backfill, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/offers/location/{lat}/{lon}"
                .replaceAll("\\{lat\\}", apiClient.escapeString(lat.toString()))
                .replaceAll("\\{lon\\}", apiClient.escapeString(lon.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        if (backfill != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("backfill", backfill));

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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

    private Call offersLocationLatLonGetValidateBeforeCall(Double lat, Double lon, Boolean backfill, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'lat' is set
        if (lat == null) {
            throw new ApiException("Missing the required parameter 'lat' when calling offersLocationLatLonGet(Async)");
        }

        // verify the required parameter 'lon' is set
        if (lon == null) {
            throw new ApiException("Missing the required parameter 'lon' when calling offersLocationLatLonGet(Async)");
        }

        Call call = offersLocationLatLonGetCall(lat, lon, backfill, progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /offers/location/{lat}/{lon} (asynchronously)
     * @param lat (required, path)
     * @param lon (required, path)
     * @param backfill (optional, query)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call offersLocationLatLonGetAsync(Double lat, Double lon, Boolean backfill, final ApiCallback<GetOffersList> callback) {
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
            Call call = offersLocationLatLonGetValidateBeforeCall(lat, lon, backfill, progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<GetOffersList>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for proxyAppointmentProviderCompaniesPublisherCompanyGet */
    public Call proxyAppointmentProviderCompaniesPublisherCompanyGetCall(String provider, String publisher, String company, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/proxy/appointment/{provider}/companies/{publisher}/{company}"
                .replaceAll("\\{provider\\}", apiClient.escapeString(provider.toString()))
                .replaceAll("\\{publisher\\}", apiClient.escapeString(publisher.toString()))
                .replaceAll("\\{company\\}", apiClient.escapeString(company.toString()));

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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

    private Call proxyAppointmentProviderCompaniesPublisherCompanyGetValidateBeforeCall(String provider, String publisher, String company, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'provider' is set
        if (provider == null) {
            throw new ApiException("Missing the required parameter 'provider' when calling proxyAppointmentProviderCompaniesPublisherCompanyGet(Async)");
        }

        // verify the required parameter 'publisher' is set
        if (publisher == null) {
            throw new ApiException("Missing the required parameter 'publisher' when calling proxyAppointmentProviderCompaniesPublisherCompanyGet(Async)");
        }

        // verify the required parameter 'company' is set
        if (company == null) {
            throw new ApiException("Missing the required parameter 'company' when calling proxyAppointmentProviderCompaniesPublisherCompanyGet(Async)");
        }

        Call call = proxyAppointmentProviderCompaniesPublisherCompanyGetCall(provider, publisher, company, progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /proxy/appointment/{provider}/companies/{publisher}/{company} (asynchronously)
     * @param provider (required, path)
     * @param publisher (required, path)
     * @param company (required, path)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call proxyAppointmentProviderCompaniesPublisherCompanyGetAsync(String provider, String publisher, String company, final ApiCallback<ProxyAppointmentGetCompany> callback) {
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
            Call call = proxyAppointmentProviderCompaniesPublisherCompanyGetValidateBeforeCall(provider, publisher, company, progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<ProxyAppointmentGetCompany>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for proxyAppointmentProviderCompaniesPublisherCompanyAppointmentsPost */
    public Call proxyAppointmentProviderCompaniesPublisherCompanyAppointmentsPostCall(String provider, String publisher, String company, ProxyBookAppointmentRequest body, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = body;

        // create path and map variables
        String localVarPath = "/proxy/appointment/{provider}/companies/{publisher}/{company}/appointments"
                .replaceAll("\\{provider\\}", apiClient.escapeString(provider.toString()))
                .replaceAll("\\{publisher\\}", apiClient.escapeString(publisher.toString()))
                .replaceAll("\\{company\\}", apiClient.escapeString(company.toString()));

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
                "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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
            return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    private Call proxyAppointmentProviderCompaniesPublisherCompanyAppointmentsPostValidateBeforeCall(String provider, String publisher, String company, ProxyBookAppointmentRequest body, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'provider' is set
        if (provider == null) {
            throw new ApiException("Missing the required parameter 'provider' when calling proxyAppointmentProviderCompaniesPublisherCompanyAppointmentsPost(Async)");
        }

        // verify the required parameter 'publisher' is set
        if (publisher == null) {
            throw new ApiException("Missing the required parameter 'publisher' when calling proxyAppointmentProviderCompaniesPublisherCompanyAppointmentsPost(Async)");
        }

        // verify the required parameter 'company' is set
        if (company == null) {
            throw new ApiException("Missing the required parameter 'company' when calling proxyAppointmentProviderCompaniesPublisherCompanyAppointmentsPost(Async)");
        }

        // verify the required parameter 'body' is set
        if (body == null) {
            throw new ApiException("Missing the required parameter 'body' when calling proxyAppointmentProviderCompaniesPublisherCompanyAppointmentsPost(Async)");
        }

        Call call = proxyAppointmentProviderCompaniesPublisherCompanyAppointmentsPostCall(provider, publisher, company, body, progressListener, progressRequestListener);
        return call;
    }

    /**
     * POST /proxy/appointment/{provider}/companies/{publisher}/{company}/appointments (asynchronously)
     * @param provider (required, path)
     * @param publisher (required, path)
     * @param company (required, path)
     * @param body JSON request body (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call proxyAppointmentProviderCompaniesPublisherCompanyAppointmentsPostAsync(String provider, String publisher, String company, ProxyBookAppointmentRequest body, final ApiCallback<ProxyAppointmentPostAppointment> callback) {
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
            Call call = proxyAppointmentProviderCompaniesPublisherCompanyAppointmentsPostValidateBeforeCall(provider, publisher, company, body, progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<ProxyAppointmentPostAppointment>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for proxyAppointmentProviderCompaniesPublisherCompanyResourcesGet */
    public Call proxyAppointmentProviderCompaniesPublisherCompanyResourcesGetCall(String provider, String publisher, String company, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/proxy/appointment/{provider}/companies/{publisher}/{company}/resources"
                .replaceAll("\\{provider\\}", apiClient.escapeString(provider.toString()))
                .replaceAll("\\{publisher\\}", apiClient.escapeString(publisher.toString()))
                .replaceAll("\\{company\\}", apiClient.escapeString(company.toString()));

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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

    private Call proxyAppointmentProviderCompaniesPublisherCompanyResourcesGetValidateBeforeCall(String provider, String publisher, String company, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'provider' is set
        if (provider == null) {
            throw new ApiException("Missing the required parameter 'provider' when calling proxyAppointmentProviderCompaniesPublisherCompanyResourcesGet(Async)");
        }

        // verify the required parameter 'publisher' is set
        if (publisher == null) {
            throw new ApiException("Missing the required parameter 'publisher' when calling proxyAppointmentProviderCompaniesPublisherCompanyResourcesGet(Async)");
        }

        // verify the required parameter 'company' is set
        if (company == null) {
            throw new ApiException("Missing the required parameter 'company' when calling proxyAppointmentProviderCompaniesPublisherCompanyResourcesGet(Async)");
        }

        Call call = proxyAppointmentProviderCompaniesPublisherCompanyResourcesGetCall(provider, publisher, company, progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /proxy/appointment/{provider}/companies/{publisher}/{company}/resources (asynchronously)
     * @param provider (required, path)
     * @param publisher (required, path)
     * @param company (required, path)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call proxyAppointmentProviderCompaniesPublisherCompanyResourcesGetAsync(String provider, String publisher, String company, final ApiCallback<ProxyAppointmentGetResources> callback) {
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
            Call call = proxyAppointmentProviderCompaniesPublisherCompanyResourcesGetValidateBeforeCall(provider, publisher, company, progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<ProxyAppointmentGetResources>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for proxyAppointmentProviderCompaniesPublisherCompanyServicesGet */
    public Call proxyAppointmentProviderCompaniesPublisherCompanyServicesGetCall(String provider, String publisher, String company, String staffId, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/proxy/appointment/{provider}/companies/{publisher}/{company}/services"
                .replaceAll("\\{provider\\}", apiClient.escapeString(provider.toString()))
                .replaceAll("\\{publisher\\}", apiClient.escapeString(publisher.toString()))
                .replaceAll("\\{company\\}", apiClient.escapeString(company.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        if (staffId != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("staffId", staffId));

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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

    private Call proxyAppointmentProviderCompaniesPublisherCompanyServicesGetValidateBeforeCall(String provider, String publisher, String company, String staffId, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'provider' is set
        if (provider == null) {
            throw new ApiException("Missing the required parameter 'provider' when calling proxyAppointmentProviderCompaniesPublisherCompanyServicesGet(Async)");
        }

        // verify the required parameter 'publisher' is set
        if (publisher == null) {
            throw new ApiException("Missing the required parameter 'publisher' when calling proxyAppointmentProviderCompaniesPublisherCompanyServicesGet(Async)");
        }

        // verify the required parameter 'company' is set
        if (company == null) {
            throw new ApiException("Missing the required parameter 'company' when calling proxyAppointmentProviderCompaniesPublisherCompanyServicesGet(Async)");
        }

        Call call = proxyAppointmentProviderCompaniesPublisherCompanyServicesGetCall(provider, publisher, company, staffId, progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /proxy/appointment/{provider}/companies/{publisher}/{company}/services (asynchronously)
     * @param provider (required, path)
     * @param publisher (required, path)
     * @param company (required, path)
     * @param staffId (optional, query)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call proxyAppointmentProviderCompaniesPublisherCompanyServicesGetAsync(String provider, String publisher, String company, String staffId, final ApiCallback<ProxyAppointmentGetServices> callback) {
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
            Call call = proxyAppointmentProviderCompaniesPublisherCompanyServicesGetValidateBeforeCall(provider, publisher, company, staffId, progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<ProxyAppointmentGetServices>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for proxyAppointmentProviderCompaniesPublisherCompanySlotsGet */
    public Call proxyAppointmentProviderCompaniesPublisherCompanySlotsGetCall(String provider, String publisher, String company, String staffId, String serviceId, String resourceId, Integer quantity, Integer repeat, String from, String to, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/proxy/appointment/{provider}/companies/{publisher}/{company}/slots"
                .replaceAll("\\{provider\\}", apiClient.escapeString(provider.toString()))
                .replaceAll("\\{publisher\\}", apiClient.escapeString(publisher.toString()))
                .replaceAll("\\{company\\}", apiClient.escapeString(company.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        if (staffId != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("staffId", staffId));
        if (serviceId != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("serviceId", serviceId));
        if (resourceId != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("resourceId", resourceId));
        if (quantity != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("quantity", quantity));
        if (repeat != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("repeat", repeat));
        if (from != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("from", from));
        if (to != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("to", to));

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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

    private Call proxyAppointmentProviderCompaniesPublisherCompanySlotsGetValidateBeforeCall(String provider, String publisher, String company, String staffId, String serviceId, String resourceId, Integer quantity, Integer repeat, String from, String to, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'provider' is set
        if (provider == null) {
            throw new ApiException("Missing the required parameter 'provider' when calling proxyAppointmentProviderCompaniesPublisherCompanySlotsGet(Async)");
        }

        // verify the required parameter 'publisher' is set
        if (publisher == null) {
            throw new ApiException("Missing the required parameter 'publisher' when calling proxyAppointmentProviderCompaniesPublisherCompanySlotsGet(Async)");
        }

        // verify the required parameter 'company' is set
        if (company == null) {
            throw new ApiException("Missing the required parameter 'company' when calling proxyAppointmentProviderCompaniesPublisherCompanySlotsGet(Async)");
        }

        Call call = proxyAppointmentProviderCompaniesPublisherCompanySlotsGetCall(provider, publisher, company, staffId, serviceId, resourceId, quantity, repeat, from, to, progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /proxy/appointment/{provider}/companies/{publisher}/{company}/slots (asynchronously)
     * @param provider (required, path)
     * @param publisher (required, path)
     * @param company (required, path)
     * @param staffId (optional, query)
     * @param serviceId (optional, query)
     * @param resourceId (optional, query)
     * @param quantity (optional, query)
     * @param repeat (optional, query)
     * @param from (optional, query)
     * @param to (optional, query)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call proxyAppointmentProviderCompaniesPublisherCompanySlotsGetAsync(String provider, String publisher, String company, String staffId, String serviceId, String resourceId, Integer quantity, Integer repeat, String from, String to, final ApiCallback<ProxyAppointmentGetSlots> callback) {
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
            Call call = proxyAppointmentProviderCompaniesPublisherCompanySlotsGetValidateBeforeCall(provider, publisher, company, staffId, serviceId, resourceId, quantity, repeat, from, to, progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<ProxyAppointmentGetSlots>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for proxyAppointmentProviderCompaniesPublisherCompanyStaffGet */
    public Call proxyAppointmentProviderCompaniesPublisherCompanyStaffGetCall(String provider, String publisher, String company, String serviceId, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/proxy/appointment/{provider}/companies/{publisher}/{company}/staff"
                .replaceAll("\\{provider\\}", apiClient.escapeString(provider.toString()))
                .replaceAll("\\{publisher\\}", apiClient.escapeString(publisher.toString()))
                .replaceAll("\\{company\\}", apiClient.escapeString(company.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        if (serviceId != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("serviceId", serviceId));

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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

    private Call proxyAppointmentProviderCompaniesPublisherCompanyStaffGetValidateBeforeCall(String provider, String publisher, String company, String serviceId, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'provider' is set
        if (provider == null) {
            throw new ApiException("Missing the required parameter 'provider' when calling proxyAppointmentProviderCompaniesPublisherCompanyStaffGet(Async)");
        }

        // verify the required parameter 'publisher' is set
        if (publisher == null) {
            throw new ApiException("Missing the required parameter 'publisher' when calling proxyAppointmentProviderCompaniesPublisherCompanyStaffGet(Async)");
        }

        // verify the required parameter 'company' is set
        if (company == null) {
            throw new ApiException("Missing the required parameter 'company' when calling proxyAppointmentProviderCompaniesPublisherCompanyStaffGet(Async)");
        }

        Call call = proxyAppointmentProviderCompaniesPublisherCompanyStaffGetCall(provider, publisher, company, serviceId, progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /proxy/appointment/{provider}/companies/{publisher}/{company}/staff (asynchronously)
     * @param provider (required, path)
     * @param publisher (required, path)
     * @param company (required, path)
     * @param serviceId (optional, query)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call proxyAppointmentProviderCompaniesPublisherCompanyStaffGetAsync(String provider, String publisher, String company, String serviceId, final ApiCallback<ProxyAppointmentGetStaff> callback) {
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
            Call call = proxyAppointmentProviderCompaniesPublisherCompanyStaffGetValidateBeforeCall(provider, publisher, company, serviceId, progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<ProxyAppointmentGetStaff>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for retargetingsContextLocationLatLonGet */
    public Call retargetingsContextLocationLatLonGetCall(RetargetingContextEnum context, Double lat, Double lon, String searchKeywords, String blockedIds, Boolean privateEntries, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/retargetings/{context}/location/{lat}/{lon}"
                .replaceAll("\\{context\\}", apiClient.escapeString(context.toString()))
                .replaceAll("\\{lat\\}", apiClient.escapeString(lat.toString()))
                .replaceAll("\\{lon\\}", apiClient.escapeString(lon.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        if (searchKeywords != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("searchKeywords", searchKeywords));
        if (blockedIds != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("blockedIds", blockedIds));
        if (privateEntries != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("privateEntries", privateEntries));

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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

    private Call retargetingsContextLocationLatLonGetValidateBeforeCall(RetargetingContextEnum context, Double lat, Double lon, String searchKeywords, String blockedIds, Boolean privateEntries, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'context' is set
        if (context == null) {
            throw new ApiException("Missing the required parameter 'context' when calling retargetingsContextLocationLatLonGet(Async)");
        }

        // verify the required parameter 'lat' is set
        if (lat == null) {
            throw new ApiException("Missing the required parameter 'lat' when calling retargetingsContextLocationLatLonGet(Async)");
        }

        // verify the required parameter 'lon' is set
        if (lon == null) {
            throw new ApiException("Missing the required parameter 'lon' when calling retargetingsContextLocationLatLonGet(Async)");
        }

        Call call = retargetingsContextLocationLatLonGetCall(context, lat, lon, searchKeywords, blockedIds, privateEntries, progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /retargetings/{context}/location/{lat}/{lon} (asynchronously)
     * @param context (required, path)
     * @param lat (required, path)
     * @param lon (required, path)
     * @param searchKeywords (optional, query)
     * @param blockedIds (optional, query)
     * @param privateEntries (optional, query)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call retargetingsContextLocationLatLonGetAsync(RetargetingContextEnum context, Double lat, Double lon, String searchKeywords, String blockedIds, Boolean privateEntries, final ApiCallback<GetRetargetings> callback) {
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
            Call call = retargetingsContextLocationLatLonGetValidateBeforeCall(context, lat, lon, searchKeywords, blockedIds, privateEntries, progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<GetRetargetings>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for summaryLocationLatLonGet */
    public Call summaryLocationLatLonGetCall(Double lat, Double lon, Boolean feedbackInfos, Boolean counter, Integer popularDirectoryRecords, Integer fuelstations, Integer movies, Integer quicksearches, Boolean retargetings, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/summary/location/{lat}/{lon}"
                .replaceAll("\\{lat\\}", apiClient.escapeString(lat.toString()))
                .replaceAll("\\{lon\\}", apiClient.escapeString(lon.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        if (feedbackInfos != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("feedbackInfos", feedbackInfos));
        if (counter != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("counter", counter));
        if (popularDirectoryRecords != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("popularDirectoryRecords", popularDirectoryRecords));
        if (fuelstations != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("fuelstations", fuelstations));
        if (movies != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("movies", movies));
        if (quicksearches != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("quicksearches", quicksearches));
        if (retargetings != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("retargetings", retargetings));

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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

    private Call summaryLocationLatLonGetValidateBeforeCall(Double lat, Double lon, Boolean feedbackInfos, Boolean counter, Integer popularDirectoryRecords, Integer fuelstations, Integer movies, Integer quicksearches, Boolean retargetings, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'lat' is set
        if (lat == null) {
            throw new ApiException("Missing the required parameter 'lat' when calling summaryLocationLatLonGet(Async)");
        }

        // verify the required parameter 'lon' is set
        if (lon == null) {
            throw new ApiException("Missing the required parameter 'lon' when calling summaryLocationLatLonGet(Async)");
        }

        Call call = summaryLocationLatLonGetCall(lat, lon, feedbackInfos, counter, popularDirectoryRecords, fuelstations, movies, quicksearches, retargetings, progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /summary/location/{lat}/{lon} (asynchronously)
     * @param lat (required, path)
     * @param lon (required, path)
     * @param feedbackInfos (optional, query)
     * @param counter (optional, query)
     * @param popularDirectoryRecords (optional, query)
     * @param fuelstations (optional, query)
     * @param movies (optional, query)
     * @param quicksearches (optional, query)
     * @param retargetings (optional, query)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call summaryLocationLatLonGetAsync(Double lat, Double lon, Boolean feedbackInfos, Boolean counter, Integer popularDirectoryRecords, Integer fuelstations, Integer movies, Integer quicksearches, Boolean retargetings, final ApiCallback<GetSummary> callback) {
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
            Call call = summaryLocationLatLonGetValidateBeforeCall(lat, lon, feedbackInfos, counter, popularDirectoryRecords, fuelstations, movies, quicksearches, retargetings, progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<GetSummary>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for teasersStartseiteLocationLatLonGet */
    public Call teasersStartseiteLocationLatLonGetCall(Double lat, Double lon, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/teasers/startseite/location/{lat}/{lon}"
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

    private Call teasersStartseiteLocationLatLonGetValidateBeforeCall(Double lat, Double lon, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'lat' is set
        if (lat == null) {
            throw new ApiException("Missing the required parameter 'lat' when calling teasersStartseiteLocationLatLonGet(Async)");
        }

        // verify the required parameter 'lon' is set
        if (lon == null) {
            throw new ApiException("Missing the required parameter 'lon' when calling teasersStartseiteLocationLatLonGet(Async)");
        }

        Call call = teasersStartseiteLocationLatLonGetCall(lat, lon, progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /teasers/startseite/location/{lat}/{lon} (asynchronously)
     * @param lat (required, path)
     * @param lon (required, path)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call teasersStartseiteLocationLatLonGetAsync(Double lat, Double lon, final ApiCallback<GetTeaser> callback) {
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
            Call call = teasersStartseiteLocationLatLonGetValidateBeforeCall(lat, lon, progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<GetTeaser>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for transactionsGet */
    public Call transactionsGetCall(final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/transactions";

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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

    private Call transactionsGetValidateBeforeCall(final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Call call = transactionsGetCall(progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /transactions (asynchronously)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call transactionsGetAsync(final ApiCallback<GetTransactionList> callback) {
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
            Call call = transactionsGetValidateBeforeCall(progressListener, progressRequestListener);
            Type localVarReturnType = new TypeToken<GetTransactionList>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for transactionsIdDelete */
    public Call transactionsIdDeleteCall(Integer id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/transactions/{id}"
                .replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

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

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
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
            return apiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    private Call transactionsIdDeleteValidateBeforeCall(Integer id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'id' is set
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling transactionsIdDelete(Async)");
        }

        Call call = transactionsIdDeleteCall(id, progressListener, progressRequestListener);
        return call;
    }

    /**
     * DELETE /transactions/{id} (asynchronously)
     * @param id (required, path)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call transactionsIdDeleteAsync(Integer id, final ApiCallback<Void> callback) {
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
            Call call = transactionsIdDeleteValidateBeforeCall(id, progressListener, progressRequestListener);
            apiClient.executeAsync(call, callback);
            return call;
        }
        catch(ApiException e)
        {
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }
}
