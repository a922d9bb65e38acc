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
import de.mellalor.goupclient.model.PagedReviewResponse;
import de.mellalor.goupclient.model.ReviewRequest;
import de.mellalor.goupclient.model.ReviewResponse;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reviews of the reviews/photos platform. The bearer header is added by the network interceptor
 * that GoUPClient puts on the http client. Pages start at 0; sort entries look like "publishts,desc".
 *
 * Wire table (the stand-in server follows it; all names are case-sensitive):
 * <pre>
 * createReview  POST    /v1/reviews             JSON body: body                                                                           -> ReviewResponse
 * getReviewsBy  GET     /v1/reviews             query: locationid, externallocationid, userid, status, page, size; query, repeated: sort  -> PagedReviewResponse
 * updateReview  PUT     /v1/reviews/{reviewid}  query: userid; JSON body: body                                                            -> ReviewResponse
 * deleteReview  DELETE  /v1/reviews/{reviewid}  query: userid, source                                                                     -> ReviewResponse
 * </pre>
 */
public class ReviewFunctionsApi {
    /**
     * The client that every method reads when it builds or runs a call, so a client set through
     * setApiClient applies to all calls built after it.
     */
    private ApiClient apiClient;

    /**
     * The client is stored as given, and the same instance's http client receives the temporary
     * progress interceptors that the *Call builders add.
     */
    public ReviewFunctionsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        // Returns the held instance itself, so changes made through it, such as to its http
        // client's network interceptors, affect this API's later calls.
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        // Later builds and executions use the new client; a Call returned before the swap was
        // built already and keeps the client it was built from.
        this.apiClient = apiClient;
    }

    /* Build call for createReview */
    public Call createReviewCall(ReviewRequest body, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // The ReviewRequest goes to buildCall unchanged as the request body, together with the
        // JSON Content-Type header chosen below.
        Object localVarPostBody = body;

        // create path and map variables
        String localVarPath = "/v1/reviews";

        // A create sends no query string, so both lists stay empty; they are still passed because
        // buildCall takes plain and collection query parameters separately.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        // JSON is the only response type offered, which matches the ReviewResponse that
        // createReviewAsync decodes the result into.
        final String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        // The header is added only for a non-null choice, so a null from selectHeaderAccept leaves
        // Accept off instead of putting a null value in the map.
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
                "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        // Set without a null check; here the only offered type is JSON, so the request body is
        // declared as JSON.
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // Stays null when no progress listener is given; the finally block then removes null,
        // which matches no interceptor added by this call.
        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
            // The interceptor goes on the http client that every call through apiClient shares. It
            // is assigned in the same expression so the finally block can remove this exact
            // instance.
            apiClient.getHttpClient().networkInterceptors().add(localVarInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    // The request passes through unchanged; only the response is altered.
                    com.squareup.okhttp.Response originalResponse = chain.proceed(chain.request());
                    // Rebuilds the response with its body wrapped in a ProgressResponseBody, which
                    // reports bytes read to progressListener as the body is consumed.
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                            .build();
                }
            });
        }

        // No auth names are passed, so this call adds no credentials of its own.
        String[] localVarAuthNames = new String[] {  };
        // The try/finally takes the interceptor off the shared client even when buildCall throws,
        // so it cannot go on reporting progress for later requests.
        try {
            // The upload listener goes to buildCall rather than into an interceptor, because
            // upload progress follows the outgoing request body, not the response.
            return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    /**
     * Checks the required body before any request is built, so a null body raises ApiException
     * instead of producing a POST without content.
     */
    private Call createReviewValidateBeforeCall(ReviewRequest body, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'body' is set
        if (body == null) {
            throw new ApiException("Missing the required parameter 'body' when calling createReview(Async)");
        }

        Call call = createReviewCall(body, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Create a review (asynchronously)
     * @param body (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call createReviewAsync(ReviewRequest body, final ApiCallback<ReviewResponse> callback) throws ApiException {
        // Both listeners stay null when there is no callback, so createReviewCall adds no
        // interceptor and passes no upload listener.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        if (callback != null) {
            // Forwards download progress to the caller's callback, with bytesRead and
            // contentLength as ProgressResponseBody reports them.
            progressListener = new ProgressResponseBody.ProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    callback.onDownloadProgress(bytesRead, contentLength, done);
                }
            };

            // Forwards upload progress of the JSON request body to the same callback.
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }

        try
        {
            // Validation runs inside the try, so a null body becomes an ApiException that the
            // catch below hands to the callback.
            Call call = createReviewValidateBeforeCall(body, progressListener, progressRequestListener);
            // The anonymous TypeToken subclass keeps the generic ReviewResponse type at runtime,
            // so executeAsync knows what to deserialise the JSON into.
            Type localVarReturnType = new TypeToken<ReviewResponse>(){}.getType();
            // Returns at once; the decoded ReviewResponse or the failure arrives later through
            // callback.
            apiClient.executeAsync(call, localVarReturnType, callback);
            // The Call is returned so the caller can cancel the request while it is in flight.
            return call;
        }
        catch(ApiException e)
        {
            // As in WeatherApi: no request was sent, so status 0 and empty headers.
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            // Null tells the caller nothing was enqueued; the failure has already been reported
            // through the callback, on the calling thread, before this return.
            return null;
        }
    }

    /* Build call for getReviewsBy */
    public Call getReviewsByCall(String locationid, String externallocationid, String userid, String status, Integer page, Integer size, List<String> sort, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // A GET carries no body, so only the query string carries the search.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/v1/reviews";

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        // sort is kept in its own list because it is a repeated parameter, unlike the
        // single-valued filters.
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // Each filter is sent only when non-null. For example, userid "u1" and page 0 with every
        // other argument null yield just the userid and page pairs.
        if (locationid != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("locationid", locationid));
        if (externallocationid != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("externallocationid", externallocationid));
        if (userid != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("userid", userid));
        if (status != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("status", status));
        // A page of 0, the first page, is still sent, because only null is skipped.
        if (page != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("page", page));
        if (size != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("size", size));
        // The "multi" format asks for one sort pair per list element, as the wire table's repeated
        // sort needs; ["publishts,desc", "x,asc"] is meant to become sort=publishts,desc and
        // sort=x,asc.
        if (sort != null)
        localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("multi", "sort", sort));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json"
        };
        // As in the other operations, Accept is set only when a non-null type is selected.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        // No request content type is offered, since a GET sends no body. Whatever
        // selectHeaderContentType returns for the empty array is still put as Content-Type.
        final String[] localVarContentTypes = {
                
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        Interceptor localVarInterceptor = null;
        // Same temporary download-progress interceptor as in createReviewCall, here wrapping the
        // paged JSON response.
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

        String[] localVarAuthNames = new String[] {  };
        // The finally block removes the interceptor from the shared client whether or not
        // buildCall succeeds.
        try {
            return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    /**
     * This operation has no required parameters, so nothing is checked; the method only forwards
     * to getReviewsByCall.
     */
    private Call getReviewsByValidateBeforeCall(String locationid, String externallocationid, String userid, String status, Integer page, Integer size, List<String> sort, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Call call = getReviewsByCall(locationid, externallocationid, userid, status, page, size, sort, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Find reviews (asynchronously)
     * @param locationid (optional)
     * @param externallocationid (optional)
     * @param userid (optional)
     * @param status (optional)
     * @param page (optional)
     * @param size (optional)
     * @param sort (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call getReviewsByAsync(String locationid, String externallocationid, String userid, String status, Integer page, Integer size, List<String> sort, final ApiCallback<PagedReviewResponse> callback) throws ApiException {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // Without a callback both listeners stay null, and getReviewsByCall installs no
        // interceptor.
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
            Call call = getReviewsByValidateBeforeCall(locationid, externallocationid, userid, status, page, size, sort, progressListener, progressRequestListener);
            // The result is decoded as the paged wrapper, unlike the single ReviewResponse of the
            // other three operations.
            Type localVarReturnType = new TypeToken<PagedReviewResponse>(){}.getType();
            // Any page, size or sort the server applies shows up only in the PagedReviewResponse
            // handed to the callback.
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            // As in WeatherApi: no request was sent, so status 0 and empty headers.
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            // Reached only when getReviewsByCall itself throws ApiException, since this operation
            // has no validation step.
            return null;
        }
    }

    /* Build call for updateReview */
    public Call updateReviewCall(ReviewRequest body, String userid, String reviewid, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // The review is sent as the JSON body, while reviewid fills the path through
        // apiClient.escapeString; an id abc that escapeString leaves unchanged gives
        // /v1/reviews/abc.
        Object localVarPostBody = body;

        // create path and map variables
        String localVarPath = "/v1/reviews/{reviewid}".replaceAll("\\{reviewid\\}", apiClient.escapeString(reviewid.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // userid travels as a query parameter. It is still guarded here because this builder is
        // public and can be called without the validator.
        if (userid != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("userid", userid));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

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
        // The update body is sent as JSON, as with create.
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

        String[] localVarAuthNames = new String[] {  };
        try {
            // PUT to the path built from reviewid. As elsewhere, the interceptor removal in
            // finally keeps the shared client free of this call's progress hook.
            return apiClient.buildCall(localVarPath, "PUT", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    /**
     * Checks body, userid and reviewid in that order and throws at the first null, so each failure
     * names just one missing parameter.
     */
    private Call updateReviewValidateBeforeCall(ReviewRequest body, String userid, String reviewid, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'body' is set
        if (body == null) {
            throw new ApiException("Missing the required parameter 'body' when calling updateReview(Async)");
        }

        // verify the required parameter 'userid' is set
        if (userid == null) {
            throw new ApiException("Missing the required parameter 'userid' when calling updateReview(Async)");
        }

        // verify the required parameter 'reviewid' is set
        if (reviewid == null) {
            throw new ApiException("Missing the required parameter 'reviewid' when calling updateReview(Async)");
        }

        // Reached only when all three required arguments are non-null.
        Call call = updateReviewCall(body, userid, reviewid, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Update a review (asynchronously)
     * @param body (required)
     * @param userid (required)
     * @param reviewid (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call updateReviewAsync(ReviewRequest body, String userid, String reviewid, final ApiCallback<ReviewResponse> callback) throws ApiException {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // Listeners exist only with a callback, so a null callback means no progress reporting.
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
            // A validation failure from any of the three checks lands in the catch below instead
            // of escaping to the caller.
            Call call = updateReviewValidateBeforeCall(body, userid, reviewid, progressListener, progressRequestListener);
            // The updated review is decoded as a single ReviewResponse.
            Type localVarReturnType = new TypeToken<ReviewResponse>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            // As in WeatherApi: no request was sent, so status 0 and empty headers.
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            // Null means no PUT was sent; the callback already got the ApiException with status 0.
            return null;
        }
    }

    /* Build call for deleteReview */
    public Call deleteReviewCall(String userid, String reviewid, String source, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // A DELETE carries no body; userid and source both go in the query string.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/v1/reviews/{reviewid}".replaceAll("\\{reviewid\\}", apiClient.escapeString(reviewid.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // userid is required by deleteReviewValidateBeforeCall, and the guard here covers direct
        // calls to this public builder.
        if (userid != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("userid", userid));
        // source is optional and is left out of the query entirely when null.
        if (source != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("source", source));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        // No request content type is offered, because the delete sends no body.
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

        String[] localVarAuthNames = new String[] {  };
        try {
            // The request goes as DELETE to the reviewid path with the userid and optional source
            // query pairs.
            return apiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    /**
     * Only userid and reviewid are required; source may be null and is then omitted by
     * deleteReviewCall.
     */
    private Call deleteReviewValidateBeforeCall(String userid, String reviewid, String source, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'userid' is set
        if (userid == null) {
            throw new ApiException("Missing the required parameter 'userid' when calling deleteReview(Async)");
        }

        // verify the required parameter 'reviewid' is set
        if (reviewid == null) {
            throw new ApiException("Missing the required parameter 'reviewid' when calling deleteReview(Async)");
        }

        // Reached only after both required identifiers have been checked.
        Call call = deleteReviewCall(userid, reviewid, source, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Delete a review (asynchronously)
     * @param userid (required)
     * @param reviewid (required)
     * @param source (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call deleteReviewAsync(String userid, String reviewid, String source, final ApiCallback<ReviewResponse> callback) throws ApiException {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // The progress listeners are created only when a callback is present to receive them.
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
            // A missing userid or reviewid surfaces here as an ApiException and is routed to the
            // callback below.
            Call call = deleteReviewValidateBeforeCall(userid, reviewid, source, progressListener, progressRequestListener);
            // A delete also answers with a ReviewResponse, decoded through the captured generic
            // type.
            Type localVarReturnType = new TypeToken<ReviewResponse>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            // As in WeatherApi: no request was sent, so status 0 and empty headers.
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            // Null tells the caller that no DELETE request was enqueued for this review.
            return null;
        }
    }
}
