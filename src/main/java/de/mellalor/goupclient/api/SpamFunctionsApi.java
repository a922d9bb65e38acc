/*
 * Stand-in for the missing swagger-codegen v3 (okhttp-gson) api class of this client, written
 * from its callers in this repository. Only the operations the app calls are present.
 */
package de.mellalor.goupclient.api;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;

import de.mellalor.goupclient.ApiCallback;
import de.mellalor.goupclient.ApiClient;
import de.mellalor.goupclient.ApiException;
import de.mellalor.goupclient.Configuration;
import de.mellalor.goupclient.Pair;
import de.mellalor.goupclient.ProgressRequestBody;
import de.mellalor.goupclient.ProgressResponseBody;
import de.mellalor.goupclient.model.SpamRequest;
import de.mellalor.goupclient.model.SpamResponse;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Spam reports of the reviews/photos platform. The bearer header is added by the network interceptor
 * that GoUPClient puts on the http client.
 *
 * Wire table (the stand-in server follows it; all names are case-sensitive):
 * <pre>
 * createSpam  POST  /v1/spam  JSON body: body  -> SpamResponse
 * </pre>
 */
public class SpamFunctionsApi {
    /**
     * Client that builds and runs every call of this class; each method reads it when called, so
     * setApiClient only affects calls built afterwards.
     */
    private ApiClient apiClient;

    public SpamFunctionsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /* Build call for createSpam */
    public Call createSpamCall(SpamRequest body, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // The request model is handed to buildCall as the body object; only
        // createSpamValidateBeforeCall rejects null, so calling this method directly with a null
        // body goes straight on to buildCall.
        Object localVarPostBody = body;

        // create path and map variables
        String localVarPath = "/v1/spam";

        // Both query lists stay empty because the operation carries all its data in the JSON body.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        // Filled below with Accept and Content-Type and then handed to buildCall along with the
        // other request parts.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        // Accept is set only when the client picks a value from the listed types.
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
                "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        // Content-Type is always put, so buildCall sees the JSON media type even if the client
        // returns a different default.
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // Stays null when no progressListener is given; the finally block then asks the list to
        // remove null, which matches nothing that was added here.
        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
            // The interceptor goes on the shared http client just before the call is built so the
            // call takes it up. For each response it proceeds with the request unchanged and swaps
            // the body for a ProgressResponseBody that reports bytes read to progressListener.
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

        // Empty, so buildCall is given no authentication names for this operation.
        String[] localVarAuthNames = new String[] {  };
        try {
            return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    /**
     * Runs the required-parameter check before anything is built, so a null body throws here and
     * no progress interceptor is ever added to the http client.
     */
    private Call createSpamValidateBeforeCall(SpamRequest body, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'body' is set
        if (body == null) {
            throw new ApiException("Missing the required parameter 'body' when calling createSpam(Async)");
        }

        Call call = createSpamCall(body, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Report spam (asynchronously)
     * @param body (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call createSpamAsync(SpamRequest body, final ApiCallback<SpamResponse> callback) throws ApiException {
        // Both listeners only forward to the callback; with a null callback they stay null, so no
        // response interceptor is added and no request body is wrapped for progress.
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
            // Validation, building and enqueueing happen in that order. executeAsync returns at
            // once, and the callback later receives either the decoded SpamResponse or the
            // failure.
            Call call = createSpamValidateBeforeCall(body, progressListener, progressRequestListener);
            // The anonymous TypeToken subclass keeps SpamResponse as a reflective Type that the
            // client uses to decode the response body.
            Type localVarReturnType = new TypeToken<SpamResponse>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            // As in WeatherApi: no request was sent, so status 0 and empty headers.
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            // On a validation failure the callback has already been told, and the caller gets null
            // instead of a Call, so nothing can be cancelled or inspected.
            return null;
        }
    }
}
