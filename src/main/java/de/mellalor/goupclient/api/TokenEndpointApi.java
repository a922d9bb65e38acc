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
import de.mellalor.goupclient.model.OAuth2AccessToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client credentials token of the reviews/photos platform. The Basic authorization header is added
 * by the network interceptor that GoUPClient puts on the http client.
 *
 * Wire table (the stand-in server follows it; all names are case-sensitive):
 * <pre>
 * postAccessToken  POST  /oauth/token  form: grant_type  -> OAuth2AccessToken
 * </pre>
 */
public class TokenEndpointApi {
    /**
     * Client that builds and runs every token call; it is read on each call, so replacing it with
     * setApiClient does not touch calls that are already built.
     */
    private ApiClient apiClient;

    public TokenEndpointApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /* Build call for postAccessToken */
    public Call postAccessTokenCall(String grantType, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // There is no JSON body because the grant type travels as a form field, so the post body
        // object is null.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/oauth/token";

        // The query lists stay empty because the form map below holds all request data.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();
        // A null grant type leaves the form map empty, but the Async path never reaches this with
        // null because postAccessTokenValidateBeforeCall rejects it first. For example, grantType
        // "client_credentials" gives the form map {grant_type=client_credentials}.
        if (grantType != null)
        localVarFormParams.put("grant_type", grantType);

        final String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        // Accept is added only when the client returns a value for the listed types.
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
                "application/x-www-form-urlencoded"
        };
        // Content-Type comes from the single form-urlencoded entry, which matches the form map
        // above rather than a JSON body.
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // Null unless a progressListener is given; the remove in the finally block then gets null
        // and takes nothing off the interceptor list.
        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
            // The shared http client holds this interceptor only while buildCall runs. In that
            // time the new call picks up the wrapper that routes the response body through a
            // ProgressResponseBody and reports bytes read to progressListener.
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

        // No authentication names are passed, so buildCall adds no scheme of its own for the token
        // request.
        String[] localVarAuthNames = new String[] {  };
        try {
            return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    /**
     * Rejects a null grant type before the call is built, so no interceptor is added and no
     * request exists when the ApiException is thrown.
     */
    private Call postAccessTokenValidateBeforeCall(String grantType, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'grantType' is set
        if (grantType == null) {
            throw new ApiException("Missing the required parameter 'grantType' when calling postAccessToken(Async)");
        }

        Call call = postAccessTokenCall(grantType, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Fetch an access token (asynchronously)
     * @param grantType (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call postAccessTokenAsync(String grantType, final ApiCallback<OAuth2AccessToken> callback) throws ApiException {
        // These adapters forward request and response progress to the callback; a null callback
        // leaves both null and no progress tracking is set up.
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
            // Validation and building run first, then executeAsync enqueues the call and returns,
            // and the decoded OAuth2AccessToken or the error reaches the callback later.
            Call call = postAccessTokenValidateBeforeCall(grantType, progressListener, progressRequestListener);
            // The anonymous subclass captures OAuth2AccessToken as a reflective Type for decoding
            // the response body.
            Type localVarReturnType = new TypeToken<OAuth2AccessToken>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            // As in WeatherApi: no request was sent, so status 0 and empty headers.
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            // The callback has already received the failure, and the caller gets null rather than
            // a Call.
            return null;
        }
    }
}
