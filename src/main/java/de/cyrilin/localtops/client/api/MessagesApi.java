/*
 * Fetches the client's inbox by sending an authenticated GET to /messages and handing the decoded
 * GetMessagesList to a caller's ApiCallback. messagesGetAsync turns the callback into download and
 * upload progress listeners and passes them through messagesGetValidateBeforeCall to
 * messagesGetCall. messagesGetCall gathers headers, briefly attaches a progress interceptor to the
 * HTTP client reached through apiClient, and lets ApiClient build the Call. The Call is then
 * queued with executeAsync and returned. Every step reads the one apiClient field, so a client set
 * with setApiClient is used by calls built after it.
 */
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
import de.cyrilin.localtops.client.model.GetMessagesList;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Inbox messages of the client.
 * Paths, query names and bodies are listed in the table at the top of LtApiAsync.kt.
 */
public class MessagesApi {
    /**
     * The client every call here is built and run with; it is read again each time a call is
     * built.
     */
    private ApiClient apiClient;

    public MessagesApi() {
        this(Configuration.getDefaultApiClient());
    }

    public MessagesApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /* Build call for messagesGet */
    public Call messagesGetCall(final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // A GET carries no body, so null goes to buildCall in the body slot.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/messages";

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        localVarHeaderParams.put("client_hardcoded_remove","replace_with_app_and_token");
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json"
        };
        // selectHeaderAccept picks from the single JSON type; if it returns null the Accept header
        // is left out rather than stored as null.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {

        };
        // The list is empty because no body is sent, and the result of selectHeaderContentType is
        // stored without the null check that Accept gets.
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        Interceptor progressInterceptor = null;
        // An interceptor is made only when a download listener exists; it lets the request
        // proceed, then rebuilds the response with its body wrapped in a ProgressResponseBody that
        // reports bytes read to progressListener.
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
            // The interceptor goes onto the network interceptor list of the HTTP client that
            // apiClient hands out, so it has to come off again once this call is built.
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        String[] localVarAuthNames = new String[] { "bearerAuth" };
        try {
            return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // Removing it in finally, also when buildCall throws, keeps it from wrapping responses
            // of calls built later on the same client; the null check skips removal when none was
            // added.
            if (progressInterceptor != null) {
                apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
            }
        }
    }

    private Call messagesGetValidateBeforeCall(final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Call call = messagesGetCall(progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /messages (asynchronously)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call messagesGetAsync(final ApiCallback<GetMessagesList> callback) {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // With a null callback both listeners stay null, so no interceptor is attached and no
        // upload listener reaches buildCall.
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
            Call call = messagesGetValidateBeforeCall(progressListener, progressRequestListener);
            // The anonymous TypeToken subclass keeps the generic type at run time, so executeAsync
            // can decode the JSON body as GetMessagesList.
            Type localVarReturnType = new TypeToken<GetMessagesList>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            // A failure while building never reaches the network: it goes to onFailure with status
            // code 0 and an empty header map, and null is returned instead of a Call, so callers
            // must check the result.
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }
}
