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
import de.cyrilin.localtops.client.model.GetRetargetings;
import de.cyrilin.localtops.client.model.RetargetingContextEnum;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Retargeting banners for a context and position.
 * Paths, query names and bodies are listed in the table at the top of LtApiAsync.kt.
 */
public class RetargetingsApi {
    private ApiClient apiClient;

    public RetargetingsApi() {
        this(Configuration.getDefaultApiClient());
    }

    public RetargetingsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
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

        if(progressListener != null) {
            apiClient.getHttpClient().networkInterceptors().add(new Interceptor() {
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
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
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
}
