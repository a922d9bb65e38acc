/*
 * Stand-in for the missing swagger-codegen v3 (okhttp-gson) api class of this client, written
 * from its callers in this repository. Only the operations the app calls are present.
 */
package de.mellalor.mytbclient.api;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;

import de.mellalor.mytbclient.ApiCallback;
import de.mellalor.mytbclient.ApiClient;
import de.mellalor.mytbclient.ApiException;
import de.mellalor.mytbclient.Configuration;
import de.mellalor.mytbclient.Pair;
import de.mellalor.mytbclient.ProgressRequestBody;
import de.mellalor.mytbclient.ProgressResponseBody;
import de.mellalor.mytbclient.model.PasswordHelperResult;
import de.mellalor.mytbclient.model.ResetPasswordResult;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Password functions. Every operation is a form POST whose fields are those of the matching
 * Auth*RequestBody model; the client id and secret travel inside each request.
 *
 * Wire table (the stand-in server follows it; all names are case-sensitive):
 * <pre>
 * resetPasswordForUser  POST  /auth/lostpass  form: client_id, client_secret, email                                                       -> ResetPasswordResult
 * passwordHelper        POST  /auth/password  form: client_id, client_secret, cmd, oauth_token, password_old, password_confirm, password  -> PasswordHelperResult
 * </pre>
 */
public class PasswordFunctionsApi {
    /**
     * The client that builds and runs every call of this object; the setter affects only calls
     * built afterwards.
     */
    private ApiClient apiClient;

    public PasswordFunctionsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /* Build call for resetPasswordForUser */
    public Call resetPasswordForUserCall(String clientId, String clientSecret, String email, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // Stays null because these operations send their data as form fields, not as a serialized
        // body.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/auth/lostpass";

        // Both query lists stay empty; they are passed only because buildCall takes them.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        // Null arguments are left out of the form rather than sent as empty fields. When reached
        // through the validate step all three values are present; a direct call of this public
        // method can still leave some out.
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();
        if (clientId != null)
        localVarFormParams.put("client_id", clientId);
        if (clientSecret != null)
        localVarFormParams.put("client_secret", clientSecret);
        if (email != null)
        localVarFormParams.put("email", email);

        final String[] localVarAccepts = {
                "application/json"
        };
        // The client picks the Accept value from this list; a null result means no Accept header
        // is set.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
                "application/x-www-form-urlencoded"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        // Content-Type is put in without a null check, so the form encoding is always named in the
        // headers.
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // Stays null when no download listener was given, so the removal in the finally block then
        // has nothing to take out.
        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
            // The interceptor is added to the shared client's network interceptors only for as
            // long as buildCall runs; it wraps each response body so the download listener sees
            // every read.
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

        // Empty: no auth scheme of the client is applied, and the client id and secret travel in
        // the form instead.
        String[] localVarAuthNames = new String[] {  };
        try {
            // The finally runs whether buildCall returns or throws, so this interceptor never
            // stays on the shared client and later calls are not reported to this listener.
            return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    /**
     * The checks run in parameter order and the first null throws, so a call missing both clientId
     * and email reports only clientId.
     */
    private Call resetPasswordForUserValidateBeforeCall(String clientId, String clientSecret, String email, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'clientId' is set
        if (clientId == null) {
            throw new ApiException("Missing the required parameter 'clientId' when calling resetPasswordForUser(Async)");
        }

        // verify the required parameter 'clientSecret' is set
        if (clientSecret == null) {
            throw new ApiException("Missing the required parameter 'clientSecret' when calling resetPasswordForUser(Async)");
        }

        // verify the required parameter 'email' is set
        if (email == null) {
            throw new ApiException("Missing the required parameter 'email' when calling resetPasswordForUser(Async)");
        }

        Call call = resetPasswordForUserCall(clientId, clientSecret, email, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Send a lost-password mail (asynchronously)
     * @param clientId (required)
     * @param clientSecret (required)
     * @param email (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call resetPasswordForUserAsync(String clientId, String clientSecret, String email, final ApiCallback<ResetPasswordResult> callback) throws ApiException {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // A null callback leaves both listeners null, so no interceptor is added and buildCall
        // gets no upload listener.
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
            Call call = resetPasswordForUserValidateBeforeCall(clientId, clientSecret, email, progressListener, progressRequestListener);
            // The anonymous TypeToken subclass keeps the generic type, so the client can
            // deserialize the body into ResetPasswordResult.
            Type localVarReturnType = new TypeToken<ResetPasswordResult>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            // The Call is returned after it is handed to the client, so the caller can still
            // cancel it.
            return call;
        }
        catch(ApiException e)
        {
            // As in WeatherApi: no request was sent, so status 0 and empty headers.
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            // Null tells the caller that nothing was sent and there is no Call to cancel.
            return null;
        }
    }

    /* Build call for passwordHelper */
    public Call passwordHelperCall(String clientId, String clientSecret, String cmd, String oauthToken, String passwordOld, String passwordConfirm, String password, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/auth/password";

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        // Only client_id, client_secret and cmd are required; with those three plus oauthToken set
        // and all passwords null, the form carries exactly client_id, client_secret, cmd and
        // oauth_token.
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();
        if (clientId != null)
        localVarFormParams.put("client_id", clientId);
        if (clientSecret != null)
        localVarFormParams.put("client_secret", clientSecret);
        if (cmd != null)
        localVarFormParams.put("cmd", cmd);
        if (oauthToken != null)
        localVarFormParams.put("oauth_token", oauthToken);
        if (passwordOld != null)
        localVarFormParams.put("password_old", passwordOld);
        if (passwordConfirm != null)
        localVarFormParams.put("password_confirm", passwordConfirm);
        if (password != null)
        localVarFormParams.put("password", password);

        final String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
                "application/x-www-form-urlencoded"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // The same add-then-remove pattern as in resetPasswordForUserCall: the progress
        // interceptor exists on the shared client only while buildCall runs.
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

        // No auth names here either; oauthToken is sent as an ordinary form field, not through the
        // client's auth settings.
        String[] localVarAuthNames = new String[] {  };
        try {
            return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    /**
     * Only the three required values are checked; the token and the password fields are passed on
     * even when null, and passwordHelperCall drops the null ones.
     */
    private Call passwordHelperValidateBeforeCall(String clientId, String clientSecret, String cmd, String oauthToken, String passwordOld, String passwordConfirm, String password, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'clientId' is set
        if (clientId == null) {
            throw new ApiException("Missing the required parameter 'clientId' when calling passwordHelper(Async)");
        }

        // verify the required parameter 'clientSecret' is set
        if (clientSecret == null) {
            throw new ApiException("Missing the required parameter 'clientSecret' when calling passwordHelper(Async)");
        }

        // verify the required parameter 'cmd' is set
        if (cmd == null) {
            throw new ApiException("Missing the required parameter 'cmd' when calling passwordHelper(Async)");
        }

        Call call = passwordHelperCall(clientId, clientSecret, cmd, oauthToken, passwordOld, passwordConfirm, password, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Set or verify a password (asynchronously)
     * @param clientId (required)
     * @param clientSecret (required)
     * @param cmd (required)
     * @param oauthToken (optional)
     * @param passwordOld (optional)
     * @param passwordConfirm (optional)
     * @param password (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call passwordHelperAsync(String clientId, String clientSecret, String cmd, String oauthToken, String passwordOld, String passwordConfirm, String password, final ApiCallback<PasswordHelperResult> callback) throws ApiException {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // Without a callback no progress listeners exist, so no interceptor is added for this
        // call.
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
            Call call = passwordHelperValidateBeforeCall(clientId, clientSecret, cmd, oauthToken, passwordOld, passwordConfirm, password, progressListener, progressRequestListener);
            // The type token makes the client deserialize the response into PasswordHelperResult.
            Type localVarReturnType = new TypeToken<PasswordHelperResult>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            // As in WeatherApi: no request was sent, so status 0 and empty headers.
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            // As for resetPasswordForUserAsync, null means validation failed and nothing was sent.
            return null;
        }
    }
}
