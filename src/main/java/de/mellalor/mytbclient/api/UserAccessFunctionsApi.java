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
import de.mellalor.mytbclient.model.AllowedCharactersResult;
import de.mellalor.mytbclient.model.DeleteUserResult;
import de.mellalor.mytbclient.model.LoginResult;
import de.mellalor.mytbclient.model.SendConfirmationEmailResult;
import de.mellalor.mytbclient.model.UpdateDetailsResult;
import de.mellalor.mytbclient.model.UserInfo;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Account functions. Every operation is a form POST whose fields are those of the matching
 * Auth*RequestBody model; the client id and secret travel inside each request.
 *
 * Wire table (the stand-in server follows it; all names are case-sensitive):
 * <pre>
 * loginMytbOrSocialUser  POST  /auth/token     form: client_id, client_secret, grant_type, username, password, external_type, oauth_token, token_secret, context  -> LoginResult
 * registerMytbUserLazy   POST  /auth/register  form: client_id, client_secret, grant_type, email                                                                  -> LoginResult
 * getUserInfo            POST  /auth/user      form: oauth_token                                                                                                  -> UserInfo
 * updateUserDetails      POST  /auth/update    form: client_id, client_secret, user_id, oetb_anb, oauth_token, display_name                                       -> UpdateDetailsResult
 * retrieveAllowedChars   POST  /auth/meta      form: client_id, client_secret                                                                                     -> AllowedCharactersResult
 * sendConfirmationEmail  POST  /auth/send      form: client_id, client_secret, email, type                                                                        -> SendConfirmationEmailResult
 * deleteAccount          POST  /auth/delete    form: client_id, client_secret, oauth_token                                                                        -> DeleteUserResult
 * </pre>
 */
public class UserAccessFunctionsApi {
    /**
     * The one client that every operation in this class uses to pick headers, build the call and
     * run it. Each builder reads this field when it runs, so a client passed to setApiClient is
     * used only by requests built after that.
     */
    private ApiClient apiClient;

    /**
     * Stores the client without any check. Nothing here copies its interceptor list or its
     * settings, so every operation changes and reads that same client object.
     */
    public UserAccessFunctionsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * Replaces the client for all later operations. A Call already returned keeps whatever it was
     * built with, because the builders read this field only while they build.
     */
    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /* Build call for loginMytbOrSocialUser */
    public Call loginMytbOrSocialUserCall(String clientId, String clientSecret, String grantType, String username, String password, String externalType, String oauthToken, String tokenSecret, String context, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // The request body argument stays null for every operation. The whole payload travels as
        // form fields in localVarFormParams instead.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/auth/token";

        // Both query lists stay empty. The wire table puts every field in the form and none in the
        // URL.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        // Only non-null arguments become form fields, so an absent optional value is left out
        // rather than sent empty. For example, a password login with client id, secret, grant
        // type, username and password gives five keys. The external_type, oauth_token,
        // token_secret and context keys are then not sent at all.
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();
        if (clientId != null)
        localVarFormParams.put("client_id", clientId);
        if (clientSecret != null)
        localVarFormParams.put("client_secret", clientSecret);
        if (grantType != null)
        localVarFormParams.put("grant_type", grantType);
        if (username != null)
        localVarFormParams.put("username", username);
        if (password != null)
        localVarFormParams.put("password", password);
        if (externalType != null)
        localVarFormParams.put("external_type", externalType);
        if (oauthToken != null)
        localVarFormParams.put("oauth_token", oauthToken);
        if (tokenSecret != null)
        localVarFormParams.put("token_secret", tokenSecret);
        if (context != null)
        localVarFormParams.put("context", context);

        // The only response type this operation asks for is JSON, which is what the TypeToken in
        // the async method decodes into LoginResult.
        final String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        // The Accept header is added only when selectHeaderAccept returns something. A null result
        // leaves the header out and does not fail.
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
                "application/x-www-form-urlencoded"
        };
        // Content-Type is put unconditionally, unlike Accept. The form map above is meant to be
        // sent url-encoded.
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // This stays null unless a download listener was given. The finally block then calls
        // remove(null), which finds no entry and leaves the client's list unchanged.
        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
            // The interceptor goes into the shared client's own list, not into a per-request one.
            // Assigning it inside the add call keeps the reference the finally block needs to take
            // out exactly this instance.
            apiClient.getHttpClient().networkInterceptors().add(localVarInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    // The request goes on unchanged. Only the response body is wrapped, so status
                    // and headers stay as received, while each read of the body reports its byte
                    // count to progressListener.
                    com.squareup.okhttp.Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                            .build();
                }
            });
        }

        // No auth scheme names are passed, so the client adds no credentials of its own. Client id
        // and secret reach the server only through the form fields.
        String[] localVarAuthNames = new String[] {  };
        // The try/finally removes the interceptor even when buildCall throws. Without it, a failed
        // build would leave this listener on the shared client, and every later request would
        // report progress to it.
        try {
            return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    /**
     * Only client id, client secret and grant type are enforced; the other six fields are
     * optional. The checks run in order, so when client id and grant type are both null the
     * message names clientId, and no call is built.
     */
    private Call loginMytbOrSocialUserValidateBeforeCall(String clientId, String clientSecret, String grantType, String username, String password, String externalType, String oauthToken, String tokenSecret, String context, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'clientId' is set
        if (clientId == null) {
            throw new ApiException("Missing the required parameter 'clientId' when calling loginMytbOrSocialUser(Async)");
        }

        // verify the required parameter 'clientSecret' is set
        if (clientSecret == null) {
            throw new ApiException("Missing the required parameter 'clientSecret' when calling loginMytbOrSocialUser(Async)");
        }

        // verify the required parameter 'grantType' is set
        if (grantType == null) {
            throw new ApiException("Missing the required parameter 'grantType' when calling loginMytbOrSocialUser(Async)");
        }

        // The builder runs only after every check has passed, so a missing required value never
        // adds an interceptor to the shared client.
        Call call = loginMytbOrSocialUserCall(clientId, clientSecret, grantType, username, password, externalType, oauthToken, tokenSecret, context, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Log in with password or external account (asynchronously)
     * @param clientId (required)
     * @param clientSecret (required)
     * @param grantType (required)
     * @param username (optional)
     * @param password (optional)
     * @param externalType (optional)
     * @param oauthToken (optional)
     * @param tokenSecret (optional)
     * @param context (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call loginMytbOrSocialUserAsync(String clientId, String clientSecret, String grantType, String username, String password, String externalType, String oauthToken, String tokenSecret, String context, final ApiCallback<LoginResult> callback) throws ApiException {
        // Both listeners stay null when no callback is given. The builder then adds no interceptor
        // and passes a null upload listener.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // Both progress adapters are built only for a non-null callback, because each one just
        // forwards to it.
        if (callback != null) {
            progressListener = new ProgressResponseBody.ProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    // Download progress comes from the wrapped response body. It arrives as bytes
                    // read so far, total length and a done flag, and is passed on unchanged.
                    callback.onDownloadProgress(bytesRead, contentLength, done);
                }
            };

            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    // Upload progress is reported while the form body is written and is forwarded
                    // with the same three values.
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }

        // Any ApiException thrown inside this block is caught below. That covers failed validation
        // and any ApiException from building or starting the call, so the caller learns of it
        // through the callback and not as a thrown exception.
        try
        {
            // Validation and building happen together. When this returns, the call exists and, if
            // a listener was given, the interceptor has already been added to and removed from the
            // shared client.
            Call call = loginMytbOrSocialUserValidateBeforeCall(clientId, clientSecret, grantType, username, password, externalType, oauthToken, tokenSecret, context, progressListener, progressRequestListener);
            // The anonymous TypeToken subclass keeps the generic target type at run time so Gson
            // can decode the JSON into LoginResult.
            Type localVarReturnType = new TypeToken<LoginResult>(){}.getType();
            // The request is queued here. The result or the error reaches the callback later, so
            // this method returns without waiting for the response.
            apiClient.executeAsync(call, localVarReturnType, callback);
            // The returned Call lets the caller cancel the pending request.
            return call;
        }
        catch(ApiException e)
        {
            // As in WeatherApi: no request was sent, so status 0 and empty headers.
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            // A null return is the only sign, apart from onFailure, that nothing was queued. A
            // caller that keeps the Call for cancelling has to allow for null.
            return null;
        }
    }

    /* Build call for registerMytbUserLazy */
    public Call registerMytbUserLazyCall(String clientId, String clientSecret, String grantType, String email, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // As in the login builder, the body argument is null and the data goes in the form map.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/auth/register";

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        // All four fields are required by the validator, so a request that gets this far always
        // carries client_id, client_secret, grant_type and email. The null guards only matter when
        // this builder is called directly.
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();
        if (clientId != null)
        localVarFormParams.put("client_id", clientId);
        if (clientSecret != null)
        localVarFormParams.put("client_secret", clientSecret);
        if (grantType != null)
        localVarFormParams.put("grant_type", grantType);
        if (email != null)
        localVarFormParams.put("email", email);

        // Registration answers with the same LoginResult type as login, so it asks for JSON in the
        // same way.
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
        // The form is declared url-encoded, matching the form map built above.
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // A null interceptor here makes the later removal a no-op that finds nothing.
        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
            // The progress interceptor is attached to the client the whole class shares, so it has
            // to be taken off again once this call is built.
            apiClient.getHttpClient().networkInterceptors().add(localVarInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    // Only the body is replaced. The response copy from newBuilder keeps the code
                    // and headers the server sent.
                    com.squareup.okhttp.Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                            .build();
                }
            });
        }

        // An empty auth list means no auth scheme is applied; the credentials are the client_id
        // and client_secret form fields.
        String[] localVarAuthNames = new String[] {  };
        // The finally block runs whether buildCall returns or throws, so this listener is never
        // left on the shared client.
        try {
            return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    /**
     * All four arguments are required here, unlike login, where username and password may be
     * missing. With only email null, the first three checks pass and the fourth throws.
     */
    private Call registerMytbUserLazyValidateBeforeCall(String clientId, String clientSecret, String grantType, String email, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'clientId' is set
        if (clientId == null) {
            throw new ApiException("Missing the required parameter 'clientId' when calling registerMytbUserLazy(Async)");
        }

        // verify the required parameter 'clientSecret' is set
        if (clientSecret == null) {
            throw new ApiException("Missing the required parameter 'clientSecret' when calling registerMytbUserLazy(Async)");
        }

        // verify the required parameter 'grantType' is set
        if (grantType == null) {
            throw new ApiException("Missing the required parameter 'grantType' when calling registerMytbUserLazy(Async)");
        }

        // verify the required parameter 'email' is set
        if (email == null) {
            throw new ApiException("Missing the required parameter 'email' when calling registerMytbUserLazy(Async)");
        }

        // The builder runs only after the four checks pass.
        Call call = registerMytbUserLazyCall(clientId, clientSecret, grantType, email, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Register with an email address (asynchronously)
     * @param clientId (required)
     * @param clientSecret (required)
     * @param grantType (required)
     * @param email (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call registerMytbUserLazyAsync(String clientId, String clientSecret, String grantType, String email, final ApiCallback<LoginResult> callback) throws ApiException {
        // Without a callback, both listeners stay null, so no progress is reported and no
        // interceptor is added.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        if (callback != null) {
            progressListener = new ProgressResponseBody.ProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    // Forwards response download progress to the callback.
                    callback.onDownloadProgress(bytesRead, contentLength, done);
                }
            };

            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    // Forwards request upload progress to the callback.
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }

        // Failed validation is turned into a callback failure below instead of reaching the caller
        // as a thrown exception.
        try
        {
            Call call = registerMytbUserLazyValidateBeforeCall(clientId, clientSecret, grantType, email, progressListener, progressRequestListener);
            // Registration is decoded into the same LoginResult type that login uses.
            Type localVarReturnType = new TypeToken<LoginResult>(){}.getType();
            // Queues the request; the decoded LoginResult or the error is delivered to the
            // callback.
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            // As in WeatherApi: no request was sent, so status 0 and empty headers.
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            // The null return tells the caller that no request was queued.
            return null;
        }
    }

    /* Build call for getUserInfo */
    public Call getUserInfoCall(String oauthToken, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // The user lookup sends no body object; its single field travels in the form.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/auth/user";

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        // oauth_token is the only field sent here. No client id or secret goes with this request,
        // so the token alone identifies the user.
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();
        if (oauthToken != null)
        localVarFormParams.put("oauth_token", oauthToken);

        final String[] localVarAccepts = {
                "application/json"
        };
        // JSON is requested because the reply is decoded into UserInfo.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
                "application/x-www-form-urlencoded"
        };
        // The single-field form is still declared url-encoded, like every other operation here.
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // Remains null when no download listener is supplied, and the later removal then changes
        // nothing.
        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
            // Added to the shared client's network interceptors and removed again in the finally
            // block below.
            apiClient.getHttpClient().networkInterceptors().add(localVarInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    // The wrapped body reports bytes read while UserInfo is being downloaded.
                    // Everything else in the response is copied unchanged.
                    com.squareup.okhttp.Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                            .build();
                }
            });
        }

        // No auth scheme applies; the token is sent as an ordinary form field.
        String[] localVarAuthNames = new String[] {  };
        // Taking the interceptor out in finally keeps a failed build from leaving it on the
        // client.
        try {
            return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    /**
     * The token is the only input, and it is required. Without it, no request is built at all.
     */
    private Call getUserInfoValidateBeforeCall(String oauthToken, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'oauthToken' is set
        if (oauthToken == null) {
            throw new ApiException("Missing the required parameter 'oauthToken' when calling getUserInfo(Async)");
        }

        // Built only after the token check succeeds.
        Call call = getUserInfoCall(oauthToken, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Details of the logged-in user (asynchronously)
     * @param oauthToken (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call getUserInfoAsync(String oauthToken, final ApiCallback<UserInfo> callback) throws ApiException {
        // Stay null unless a callback is present, in which case they forward progress to it.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        if (callback != null) {
            progressListener = new ProgressResponseBody.ProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    // Relays download progress to the callback.
                    callback.onDownloadProgress(bytesRead, contentLength, done);
                }
            };

            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    // Relays upload progress to the callback.
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }

        // Catches the missing-token case along with any other ApiException raised here.
        try
        {
            Call call = getUserInfoValidateBeforeCall(oauthToken, progressListener, progressRequestListener);
            // Captures UserInfo as the decode target for Gson.
            Type localVarReturnType = new TypeToken<UserInfo>(){}.getType();
            // Starts the request asynchronously; the callback gets the decoded UserInfo.
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            // As in WeatherApi: no request was sent, so status 0 and empty headers.
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            // Null means nothing was sent and the callback has already been told why.
            return null;
        }
    }

    /* Build call for updateUserDetails */
    public Call updateUserDetailsCall(String clientId, String clientSecret, String userId, Boolean oetbAnb, String oauthToken, String displayName, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // The update is sent entirely as form fields, so the body object is left null.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/auth/update";

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        // oetbAnb is the only non-String field. It goes into the map as a Boolean object, and how
        // it becomes text is left to buildCall. Because of the null guards, a call that changes
        // only display_name sends client_id, client_secret, user_id and display_name, and oetb_anb
        // is omitted.
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();
        if (clientId != null)
        localVarFormParams.put("client_id", clientId);
        if (clientSecret != null)
        localVarFormParams.put("client_secret", clientSecret);
        if (userId != null)
        localVarFormParams.put("user_id", userId);
        if (oetbAnb != null)
        localVarFormParams.put("oetb_anb", oetbAnb);
        if (oauthToken != null)
        localVarFormParams.put("oauth_token", oauthToken);
        if (displayName != null)
        localVarFormParams.put("display_name", displayName);

        final String[] localVarAccepts = {
                "application/json"
        };
        // JSON is requested for the UpdateDetailsResult reply.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
                "application/x-www-form-urlencoded"
        };
        // The content type is url-encoded form, the same for all operations in this class.
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // Null unless download progress is wanted, which keeps the removal in finally harmless.
        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
            // The interceptor is shared with the client for as long as it takes to build this
            // call.
            apiClient.getHttpClient().networkInterceptors().add(localVarInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    // Wraps only the body so download progress can be counted; the status and
                    // headers are kept.
                    com.squareup.okhttp.Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                            .build();
                }
            });
        }

        // No auth scheme names, so the client adds nothing itself; oauth_token is just an optional
        // form field here.
        String[] localVarAuthNames = new String[] {  };
        // Removing the interceptor in finally guarantees cleanup on success and on failure of
        // buildCall.
        try {
            return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    /**
     * Client id, secret and user id are required, but oauth_token, oetbAnb and displayName are
     * not. A request with none of the three optional values passes validation and sends just three
     * fields.
     */
    private Call updateUserDetailsValidateBeforeCall(String clientId, String clientSecret, String userId, Boolean oetbAnb, String oauthToken, String displayName, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'clientId' is set
        if (clientId == null) {
            throw new ApiException("Missing the required parameter 'clientId' when calling updateUserDetails(Async)");
        }

        // verify the required parameter 'clientSecret' is set
        if (clientSecret == null) {
            throw new ApiException("Missing the required parameter 'clientSecret' when calling updateUserDetails(Async)");
        }

        // verify the required parameter 'userId' is set
        if (userId == null) {
            throw new ApiException("Missing the required parameter 'userId' when calling updateUserDetails(Async)");
        }

        // All six values are passed on, so the optional ones reach the form only when they are
        // non-null.
        Call call = updateUserDetailsCall(clientId, clientSecret, userId, oetbAnb, oauthToken, displayName, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Update user details (asynchronously)
     * @param clientId (required)
     * @param clientSecret (required)
     * @param userId (required)
     * @param oetbAnb (optional)
     * @param oauthToken (optional)
     * @param displayName (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call updateUserDetailsAsync(String clientId, String clientSecret, String userId, Boolean oetbAnb, String oauthToken, String displayName, final ApiCallback<UpdateDetailsResult> callback) throws ApiException {
        // Default to no progress reporting when there is no callback.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        if (callback != null) {
            progressListener = new ProgressResponseBody.ProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    // Passes download byte counts to the callback.
                    callback.onDownloadProgress(bytesRead, contentLength, done);
                }
            };

            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    // Passes upload byte counts to the callback.
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }

        // A missing required value becomes an onFailure call instead of an exception to the
        // caller.
        try
        {
            Call call = updateUserDetailsValidateBeforeCall(clientId, clientSecret, userId, oetbAnb, oauthToken, displayName, progressListener, progressRequestListener);
            // Decode target for the update reply.
            Type localVarReturnType = new TypeToken<UpdateDetailsResult>(){}.getType();
            // Queues the update; the result or the error arrives through the callback.
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            // As in WeatherApi: no request was sent, so status 0 and empty headers.
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            // Null signals that the update was never sent.
            return null;
        }
    }

    /* Build call for retrieveAllowedChars */
    public Call retrieveAllowedCharsCall(String clientId, String clientSecret, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // This request carries no data beyond the client credentials, and even those go in the
        // form.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/auth/meta";

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        // Only the two client credentials are sent. Both are required by the validator, so both
        // keys are always present when this is reached through the async method.
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();
        if (clientId != null)
        localVarFormParams.put("client_id", clientId);
        if (clientSecret != null)
        localVarFormParams.put("client_secret", clientSecret);

        final String[] localVarAccepts = {
                "application/json"
        };
        // Accept is set only when a value is selected, as in the other builders.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
                "application/x-www-form-urlencoded"
        };
        // The two credentials are sent url-encoded.
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // Stays null without a listener; removing null afterwards changes nothing.
        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
            // The interceptor is added to the shared client for the duration of the build only.
            apiClient.getHttpClient().networkInterceptors().add(localVarInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    // Counts downloaded bytes of the AllowedCharactersResult reply by wrapping
                    // only its body.
                    com.squareup.okhttp.Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                            .build();
                }
            });
        }

        // No auth scheme; the credentials are form fields.
        String[] localVarAuthNames = new String[] {  };
        // The finally clause takes the interceptor off even if building the call fails.
        try {
            return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    /**
     * Both client credentials are required. A null secret with a valid id fails on the second
     * check.
     */
    private Call retrieveAllowedCharsValidateBeforeCall(String clientId, String clientSecret, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'clientId' is set
        if (clientId == null) {
            throw new ApiException("Missing the required parameter 'clientId' when calling retrieveAllowedChars(Async)");
        }

        // verify the required parameter 'clientSecret' is set
        if (clientSecret == null) {
            throw new ApiException("Missing the required parameter 'clientSecret' when calling retrieveAllowedChars(Async)");
        }

        // Reached only with both credentials present.
        Call call = retrieveAllowedCharsCall(clientId, clientSecret, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Characters allowed in user input (asynchronously)
     * @param clientId (required)
     * @param clientSecret (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call retrieveAllowedCharsAsync(String clientId, String clientSecret, final ApiCallback<AllowedCharactersResult> callback) throws ApiException {
        // No callback means no progress adapters and no interceptor.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        if (callback != null) {
            progressListener = new ProgressResponseBody.ProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    // Download progress goes to the callback unchanged.
                    callback.onDownloadProgress(bytesRead, contentLength, done);
                }
            };

            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    // Upload progress goes to the callback unchanged.
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }

        // A missing credential is reported through the callback and not thrown.
        try
        {
            Call call = retrieveAllowedCharsValidateBeforeCall(clientId, clientSecret, progressListener, progressRequestListener);
            // Decode target for the allowed-characters reply.
            Type localVarReturnType = new TypeToken<AllowedCharactersResult>(){}.getType();
            // Sends the request in the background and hands the result to the callback.
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            // As in WeatherApi: no request was sent, so status 0 and empty headers.
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            // Null means no request was queued.
            return null;
        }
    }

    /* Build call for sendConfirmationEmail */
    public Call sendConfirmationEmailCall(String clientId, String clientSecret, String email, String type, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // The confirmation request puts its fields in the form, so the body object is null.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/auth/send";

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        // type is optional and is left out when null. For example, client id, secret and an email
        // with no type give a three-field form.
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();
        if (clientId != null)
        localVarFormParams.put("client_id", clientId);
        if (clientSecret != null)
        localVarFormParams.put("client_secret", clientSecret);
        if (email != null)
        localVarFormParams.put("email", email);
        if (type != null)
        localVarFormParams.put("type", type);

        final String[] localVarAccepts = {
                "application/json"
        };
        // JSON is requested for SendConfirmationEmailResult.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
                "application/x-www-form-urlencoded"
        };
        // Url-encoded form, like every operation in this class.
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // Null without a listener, and removing null later is a no-op.
        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
            // Temporarily registered on the shared client and removed in finally.
            apiClient.getHttpClient().networkInterceptors().add(localVarInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    // Only the body is wrapped, for download progress; the code and headers are
                    // kept.
                    com.squareup.okhttp.Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                            .build();
                }
            });
        }

        // No auth scheme is applied; only the form carries the credentials.
        String[] localVarAuthNames = new String[] {  };
        // Cleanup in finally runs whether or not buildCall succeeds.
        try {
            return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    /**
     * Client id, secret and email are required; type is optional. With email and type both null,
     * the third check throws.
     */
    private Call sendConfirmationEmailValidateBeforeCall(String clientId, String clientSecret, String email, String type, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'clientId' is set
        if (clientId == null) {
            throw new ApiException("Missing the required parameter 'clientId' when calling sendConfirmationEmail(Async)");
        }

        // verify the required parameter 'clientSecret' is set
        if (clientSecret == null) {
            throw new ApiException("Missing the required parameter 'clientSecret' when calling sendConfirmationEmail(Async)");
        }

        // verify the required parameter 'email' is set
        if (email == null) {
            throw new ApiException("Missing the required parameter 'email' when calling sendConfirmationEmail(Async)");
        }

        // Called only after the three required checks pass.
        Call call = sendConfirmationEmailCall(clientId, clientSecret, email, type, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Send a confirmation email (asynchronously)
     * @param clientId (required)
     * @param clientSecret (required)
     * @param email (required)
     * @param type (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call sendConfirmationEmailAsync(String clientId, String clientSecret, String email, String type, final ApiCallback<SendConfirmationEmailResult> callback) throws ApiException {
        // Listeners are created only when there is a callback to forward to.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        if (callback != null) {
            progressListener = new ProgressResponseBody.ProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    // Forwards download progress.
                    callback.onDownloadProgress(bytesRead, contentLength, done);
                }
            };

            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    // Forwards upload progress.
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }

        // Any ApiException here becomes a callback failure with status 0.
        try
        {
            Call call = sendConfirmationEmailValidateBeforeCall(clientId, clientSecret, email, type, progressListener, progressRequestListener);
            // Decode target for the send-confirmation reply.
            Type localVarReturnType = new TypeToken<SendConfirmationEmailResult>(){}.getType();
            // Queues the request; the outcome reaches the callback.
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            // As in WeatherApi: no request was sent, so status 0 and empty headers.
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            // Null tells the caller that no email request was sent.
            return null;
        }
    }

    /* Build call for deleteAccount */
    public Call deleteAccountCall(String clientId, String clientSecret, String oauthToken, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // Account deletion also sends no body object; everything goes in the form.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/auth/delete";

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        // All three fields are required by the validator, so a request that passes it always
        // carries client_id, client_secret and oauth_token.
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();
        if (clientId != null)
        localVarFormParams.put("client_id", clientId);
        if (clientSecret != null)
        localVarFormParams.put("client_secret", clientSecret);
        if (oauthToken != null)
        localVarFormParams.put("oauth_token", oauthToken);

        final String[] localVarAccepts = {
                "application/json"
        };
        // JSON is requested for DeleteUserResult.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
                "application/x-www-form-urlencoded"
        };
        // The form is declared url-encoded.
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // Null unless a download listener is given; the removal then finds nothing.
        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
            // Added to the shared client's list and taken out again in finally.
            apiClient.getHttpClient().networkInterceptors().add(localVarInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    // The wrapped body reports download progress; status and headers pass through.
                    com.squareup.okhttp.Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                            .build();
                }
            });
        }

        // No auth scheme; the token and the credentials are plain form fields.
        String[] localVarAuthNames = new String[] {  };
        // The interceptor is removed in finally on both success and failure of the build.
        try {
            return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    /**
     * All three values are required. Unlike updateUserDetails, the token is not optional here.
     */
    private Call deleteAccountValidateBeforeCall(String clientId, String clientSecret, String oauthToken, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'clientId' is set
        if (clientId == null) {
            throw new ApiException("Missing the required parameter 'clientId' when calling deleteAccount(Async)");
        }

        // verify the required parameter 'clientSecret' is set
        if (clientSecret == null) {
            throw new ApiException("Missing the required parameter 'clientSecret' when calling deleteAccount(Async)");
        }

        // verify the required parameter 'oauthToken' is set
        if (oauthToken == null) {
            throw new ApiException("Missing the required parameter 'oauthToken' when calling deleteAccount(Async)");
        }

        // The call is built only once all three checks have passed.
        Call call = deleteAccountCall(clientId, clientSecret, oauthToken, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Delete the account (asynchronously)
     * @param clientId (required)
     * @param clientSecret (required)
     * @param oauthToken (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call deleteAccountAsync(String clientId, String clientSecret, String oauthToken, final ApiCallback<DeleteUserResult> callback) throws ApiException {
        // Without a callback, neither listener exists and no interceptor is added.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        if (callback != null) {
            progressListener = new ProgressResponseBody.ProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    // Relays download progress.
                    callback.onDownloadProgress(bytesRead, contentLength, done);
                }
            };

            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    // Relays upload progress.
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }

        // A missing value is reported to the callback instead of being thrown.
        try
        {
            Call call = deleteAccountValidateBeforeCall(clientId, clientSecret, oauthToken, progressListener, progressRequestListener);
            // Decode target for the deletion reply.
            Type localVarReturnType = new TypeToken<DeleteUserResult>(){}.getType();
            // Queues the deletion; its result or error goes to the callback.
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            // As in WeatherApi: no request was sent, so status 0 and empty headers.
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            // Null means no deletion request was sent.
            return null;
        }
    }
}
