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
import de.mellalor.goupclient.model.ImageRequest;
import de.mellalor.goupclient.model.ImageResponse;
import de.mellalor.goupclient.model.PagedImageResponse;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Photos of the reviews/photos platform. The bearer header is added by the network interceptor
 * that GoUPClient puts on the http client. Pages start at 0. The upload parts are those of V1ImagesBody.
 *
 * Wire table (the stand-in server follows it; all names are case-sensitive):
 * <pre>
 * uploadImage  POST    /v1/images            multipart: file, image, type                                                                         -> ImageResponse
 * getImages    GET     /v1/images            query: userid, page, size, locationid, externallocationid; query, repeated: sort, thumborfileformat  -> PagedImageResponse
 * deleteImage  DELETE  /v1/images/{imageid}  query: userid, source                                                                                -> ImageResponse
 * updateImage  PUT     /v1/images/{imageid}  query: userid; JSON body: body                                                                       -> ImageResponse
 * </pre>
 */
public class ImageFunctionsApi {
    /**
     * Every operation routes parameter encoding, header selection, call building and execution
     * through this client; replacing it with setApiClient affects only calls built afterwards.
     */
    private ApiClient apiClient;

    /**
     * The client is kept as given; nothing is checked here, so a null client only fails once an
     * operation uses it.
     */
    public ImageFunctionsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /* Build call for uploadImage */
    public Call uploadImageCall(File file, String image, String type, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // No JSON body for the upload: the file and both text fields travel as form parameters
        // instead.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/v1/images";

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        // Each part is added only when its argument is non-null, so a null argument leaves that
        // part out entirely instead of sending it empty.
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();
        if (file != null)
        localVarFormParams.put("file", file);
        if (image != null)
        localVarFormParams.put("image", image);
        if (type != null)
        localVarFormParams.put("type", type);

        // The Accept header is set only when selectHeaderAccept returns a value; the Content-Type
        // below is put whatever value it gets.
        final String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
                "multipart/form-data"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        Interceptor localVarInterceptor = null;
        // The progress interceptor is installed only when a listener was given; it swaps the
        // response body for a ProgressResponseBody, so download progress is reported as the body
        // is read, not when the headers arrive.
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

        // No auth names are passed, so buildCall adds no authentication for this operation.
        String[] localVarAuthNames = new String[] {  };
        try {
            // The request listener is handed to buildCall for upload progress. The finally block
            // removes the interceptor even when buildCall throws, so it never stays on the client
            // and wraps responses of later, unrelated calls.
            return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    /* Build call for getImages */
    public Call getImagesCall(String userid, Integer page, Integer size, List<String> sort, List<String> thumborfileformat, String locationid, String externallocationid, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/v1/images";

        // Single-valued parameters go into the first list; list parameters go into the collection
        // list, which buildCall receives separately.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // Every optional parameter is skipped when null, so it is left out of the query string
        // instead of being sent empty.
        if (userid != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("userid", userid));
        if (page != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("page", page));
        if (size != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("size", size));
        // The multi format makes each list element its own pair, so per the wire table a
        // two-element sort list goes out as two separate sort parameters.
        if (sort != null)
        localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("multi", "sort", sort));
        if (thumborfileformat != null)
        localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("multi", "thumborfileformat", thumborfileformat));
        if (locationid != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("locationid", locationid));
        if (externallocationid != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("externallocationid", externallocationid));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        // Empty because a GET carries no body; the Content-Type header is still put with whatever
        // selectHeaderContentType returns for an empty array.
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
            return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    /**
     * getImages has no required parameter, so nothing is checked before the call is built.
     */
    private Call getImagesValidateBeforeCall(String userid, Integer page, Integer size, List<String> sort, List<String> thumborfileformat, String locationid, String externallocationid, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Call call = getImagesCall(userid, page, size, sort, thumborfileformat, locationid, externallocationid, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Find photos (asynchronously)
     * @param userid (optional)
     * @param page (optional)
     * @param size (optional)
     * @param sort (optional)
     * @param thumborfileformat (optional)
     * @param locationid (optional)
     * @param externallocationid (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call getImagesAsync(String userid, Integer page, Integer size, List<String> sort, List<String> thumborfileformat, String locationid, String externallocationid, final ApiCallback<PagedImageResponse> callback) throws ApiException {
        // Both listeners stay null without a callback, which also keeps getImagesCall from
        // installing the progress interceptor.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        if (callback != null) {
            // Forwards download progress from the ProgressResponseBody straight to the callback.
            progressListener = new ProgressResponseBody.ProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    callback.onDownloadProgress(bytesRead, contentLength, done);
                }
            };

            // Forwards upload progress to the callback; a GET sends no body, so it reports only if
            // buildCall wraps one.
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }

        // Validation and call building both happen before executeAsync; if either throws
        // ApiException, nothing has been enqueued.
        try
        {
            Call call = getImagesValidateBeforeCall(userid, page, size, sort, thumborfileformat, locationid, externallocationid, progressListener, progressRequestListener);
            // The anonymous TypeToken subclass captures the generic type that executeAsync needs
            // to deserialize the body into PagedImageResponse.
            Type localVarReturnType = new TypeToken<PagedImageResponse>(){}.getType();
            // The call is returned after being enqueued, so the caller can still cancel it while
            // it runs.
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            // As in WeatherApi: no request was sent, so status 0 and empty headers.
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for deleteImage */
    public Call deleteImageCall(String imageid, String userid, String source, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // The path below escapes imageid and puts it in place of {imageid}; imageid.toString()
        // throws NullPointerException on null, which is why deleteImageValidateBeforeCall checks
        // imageid before this method runs.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/v1/images/{imageid}".replaceAll("\\{imageid\\}", apiClient.escapeString(imageid.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // userid is required by the validator, yet it is still null-guarded here because this
        // public method can be called without validation.
        if (userid != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("userid", userid));
        // source is optional and left out of the query when null.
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

        // A DELETE sends no body, so no content type is offered.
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
            // Same interceptor handling as in uploadImageCall: the finally always removes what was
            // added, even when buildCall fails.
            return apiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    /**
     * Checks run in argument order, so only the first missing parameter is named; with both null
     * the message is about imageid.
     */
    private Call deleteImageValidateBeforeCall(String imageid, String userid, String source, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'imageid' is set
        if (imageid == null) {
            throw new ApiException("Missing the required parameter 'imageid' when calling deleteImage(Async)");
        }

        // verify the required parameter 'userid' is set
        if (userid == null) {
            throw new ApiException("Missing the required parameter 'userid' when calling deleteImage(Async)");
        }

        Call call = deleteImageCall(imageid, userid, source, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Delete a photo (asynchronously)
     * @param imageid (required)
     * @param userid (required)
     * @param source (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call deleteImageAsync(String imageid, String userid, String source, final ApiCallback<ImageResponse> callback) throws ApiException {
        // Listeners are created only when a callback exists; without one the built call reports no
        // progress.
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

        // A validation failure is delivered to the callback rather than thrown, and the method
        // returns null instead of a call.
        try
        {
            Call call = deleteImageValidateBeforeCall(imageid, userid, source, progressListener, progressRequestListener);
            // Successful responses are deserialized into ImageResponse, the same type updateImage
            // uses.
            Type localVarReturnType = new TypeToken<ImageResponse>(){}.getType();
            // Enqueues the call; the result or failure reaches the callback later, not this
            // method.
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            // As in WeatherApi: no request was sent, so status 0 and empty headers.
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for updateImage */
    public Call updateImageCall(ImageRequest body, String userid, String imageid, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // The ImageRequest object itself is the request body; with the application/json content
        // type below it is sent as the JSON body of the wire table.
        Object localVarPostBody = body;

        // create path and map variables
        String localVarPath = "/v1/images/{imageid}".replaceAll("\\{imageid\\}", apiClient.escapeString(imageid.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // Unlike deleteImageCall, imageid comes third here, after body and userid; only userid
        // goes into the query.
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

        // JSON is the only content type offered, which matches the object body passed to
        // buildCall.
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

        String[] localVarAuthNames = new String[] {  };
        try {
            // Same interceptor cleanup as the other operations: removal in finally keeps the
            // progress interceptor from outliving this one build.
            return apiClient.buildCall(localVarPath, "PUT", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    /**
     * Checks body, then userid, then imageid, and reports only the first one missing; imageid must
     * be checked before updateImageCall calls toString on it.
     */
    private Call updateImageValidateBeforeCall(ImageRequest body, String userid, String imageid, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'body' is set
        if (body == null) {
            throw new ApiException("Missing the required parameter 'body' when calling updateImage(Async)");
        }

        // verify the required parameter 'userid' is set
        if (userid == null) {
            throw new ApiException("Missing the required parameter 'userid' when calling updateImage(Async)");
        }

        // verify the required parameter 'imageid' is set
        if (imageid == null) {
            throw new ApiException("Missing the required parameter 'imageid' when calling updateImage(Async)");
        }

        Call call = updateImageCall(body, userid, imageid, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Update a photo (asynchronously)
     * @param body (required)
     * @param userid (required)
     * @param imageid (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call updateImageAsync(ImageRequest body, String userid, String imageid, final ApiCallback<ImageResponse> callback) throws ApiException {
        // Both listeners stay null when no callback is given, so updateImageCall installs no
        // interceptor.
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

        // Any ApiException from validation or call building is caught here and passed to the
        // callback with status 0.
        try
        {
            Call call = updateImageValidateBeforeCall(body, userid, imageid, progressListener, progressRequestListener);
            // The TypeToken tells executeAsync to deserialize the response into ImageResponse.
            Type localVarReturnType = new TypeToken<ImageResponse>(){}.getType();
            // Runs asynchronously; the returned call lets the caller cancel it before the response
            // arrives.
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            // As in WeatherApi: no request was sent, so status 0 and empty headers.
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }
}
