/*
 * Drives a request-for-quotation flow on the server through six authenticated endpoints: listing
 * templates, fetching one template by id, posting the answers for a numbered step, posting
 * customer data, marking a quotation completed and fetching a stored record. Every endpoint is a
 * chain of three methods: the Async method turns the ApiCallback into progress listeners, a
 * private ValidateBeforeCall method rejects null required arguments with ApiException, and the
 * public Call method fills the path, headers and optional body and lets ApiClient build the Call.
 * Endpoints that answer with data pass a TypeToken to executeAsync so the JSON is decoded;
 * completed and customer use Void callbacks. The quotation identifier in the path ties the
 * completed, customer and step requests together, but nothing here enforces an order between them.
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
import de.cyrilin.localtops.client.model.ProxyQuotationCustomerRequest;
import de.cyrilin.localtops.client.model.ProxyQuotationGetStep;
import de.cyrilin.localtops.client.model.ProxyQuotationGetTemplates;
import de.cyrilin.localtops.client.model.ProxyQuotationStepRequest;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Request-for-quotation proxy: templates, steps, customer data and completion.
 * Paths, query names and bodies are listed in the table at the top of LtApiAsync.kt.
 */
public class ProxyQuotationApi {
    /**
     * All six endpoints build and run their calls through this client, read afresh each time a
     * call is built.
     */
    private ApiClient apiClient;

    public ProxyQuotationApi() {
        this(Configuration.getDefaultApiClient());
    }

    public ProxyQuotationApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * Replacing the client affects only calls built afterwards.
     */
    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /* Build call for proxyRequestforquotationQuotationCompletedPost */
    public Call proxyRequestforquotationQuotationCompletedPostCall(String quotation, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // Marking completion sends no body, so null goes to buildCall as the POST body and the
        // content-type list below is empty.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/proxy/requestforquotation/{quotation}/completed"
                .replaceAll("\\{quotation\\}", apiClient.escapeString(quotation.toString()));

        // This endpoint has no query parameters; the empty lists are still passed because
        // buildCall takes them.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        localVarHeaderParams.put("client_hardcoded_remove","replace_with_app_and_token");
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json"
        };
        // Accept is stored only when selectHeaderAccept yields a value.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {

        };
        // Because no content type is listed, whatever selectHeaderContentType yields for an empty
        // list becomes the Content-Type header.
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
            // The response-progress interceptor sits on the shared client's network interceptors
            // only while buildCall runs; assigning it inline keeps the instance for removal in
            // finally.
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
            // Only the POST method string sets this call apart from the GET endpoints; everything
            // else goes through the same buildCall.
            return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    /**
     * Only the quotation is required; a null one is refused here, since the Call method would
     * otherwise fail on quotation.toString().
     */
    private Call proxyRequestforquotationQuotationCompletedPostValidateBeforeCall(String quotation, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'quotation' is set
        if (quotation == null) {
            throw new ApiException("Missing the required parameter 'quotation' when calling proxyRequestforquotationQuotationCompletedPost(Async)");
        }

        Call call = proxyRequestforquotationQuotationCompletedPostCall(quotation, progressListener, progressRequestListener);
        return call;
    }

    /**
     * POST /proxy/requestforquotation/{quotation}/completed (asynchronously)
     * @param quotation (required, path)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call proxyRequestforquotationQuotationCompletedPostAsync(String quotation, final ApiCallback<Void> callback) {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // A null callback leaves both listeners null, so the call runs without progress reporting.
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
            Call call = proxyRequestforquotationQuotationCompletedPostValidateBeforeCall(quotation, progressListener, progressRequestListener);
            // executeAsync gets no return type here, matching the Void callback, so no model is
            // decoded.
            apiClient.executeAsync(call, callback);
            return call;
        }
        catch(ApiException e)
        {
            // A null quotation ends here: onFailure gets status 0 and empty headers, and null is
            // returned, since no Call was built.
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for proxyRequestforquotationQuotationCustomerPost */
    public Call proxyRequestforquotationQuotationCustomerPostCall(String quotation, ProxyQuotationCustomerRequest body, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // The customer data object is passed to buildCall unchanged as the request body, declared
        // as JSON by the content type below.
        Object localVarPostBody = body;

        // create path and map variables
        String localVarPath = "/proxy/requestforquotation/{quotation}/customer"
                .replaceAll("\\{quotation\\}", apiClient.escapeString(quotation.toString()));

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

        // This endpoint sends a body, so both Accept and Content-Type are JSON;
        // selectHeaderContentType chooses from this one-element list.
        final String[] localVarContentTypes = {
                "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
            // Same temporary interceptor as for the other endpoints, present only while this call
            // is built.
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

    /**
     * The quotation is checked before the body, so with both null the exception names quotation;
     * the fields inside the body are not checked.
     */
    private Call proxyRequestforquotationQuotationCustomerPostValidateBeforeCall(String quotation, ProxyQuotationCustomerRequest body, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'quotation' is set
        if (quotation == null) {
            throw new ApiException("Missing the required parameter 'quotation' when calling proxyRequestforquotationQuotationCustomerPost(Async)");
        }

        // verify the required parameter 'body' is set
        if (body == null) {
            throw new ApiException("Missing the required parameter 'body' when calling proxyRequestforquotationQuotationCustomerPost(Async)");
        }

        Call call = proxyRequestforquotationQuotationCustomerPostCall(quotation, body, progressListener, progressRequestListener);
        return call;
    }

    /**
     * POST /proxy/requestforquotation/{quotation}/customer (asynchronously)
     * @param quotation (required, path)
     * @param body JSON request body (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call proxyRequestforquotationQuotationCustomerPostAsync(String quotation, ProxyQuotationCustomerRequest body, final ApiCallback<Void> callback) {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // Upload progress matters here because a JSON body is written; the request listener
        // forwards bytes written to onUploadProgress.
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
            Call call = proxyRequestforquotationQuotationCustomerPostValidateBeforeCall(quotation, body, progressListener, progressRequestListener);
            // Customer data gets no decoded answer: executeAsync is called without a return type.
            apiClient.executeAsync(call, callback);
            return call;
        }
        catch(ApiException e)
        {
            // Either missing argument is reported to onFailure with status 0 and no headers, and
            // the caller receives null instead of a Call.
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for proxyRequestforquotationQuotationStepsStepPost */
    public Call proxyRequestforquotationQuotationStepsStepPostCall(String quotation, Integer step, ProxyQuotationStepRequest body, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // The step answers become the request body. For quotation "q7" and step 3 the path is
        // /proxy/requestforquotation/ + escapeString("q7") + /steps/ + escapeString("3"), because
        // Integer.toString turns 3 into "3".
        Object localVarPostBody = body;

        // create path and map variables
        String localVarPath = "/proxy/requestforquotation/{quotation}/steps/{step}"
                .replaceAll("\\{quotation\\}", apiClient.escapeString(quotation.toString()))
                .replaceAll("\\{step\\}", apiClient.escapeString(step.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        // The headers are rebuilt from scratch for every call, so nothing set here carries over to
        // the next request.
        localVarHeaderParams.put("client_hardcoded_remove","replace_with_app_and_token");
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        // JSON is declared as the content type because a body is sent.
        final String[] localVarContentTypes = {
                "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
            // When a download listener is present, the step reply is read through a
            // ProgressResponseBody that reports bytes as they arrive.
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
            // Listed auth names and the POST method are the same as for the customer endpoint;
            // only path and body type differ.
            return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // the built call holds its own copy of the client's interceptors
            apiClient.getHttpClient().networkInterceptors().remove(localVarInterceptor);
        }
    }

    /**
     * Three checks run in order quotation, step, body. Step must be non-null, but any integer
     * passes, including zero or negative values.
     */
    private Call proxyRequestforquotationQuotationStepsStepPostValidateBeforeCall(String quotation, Integer step, ProxyQuotationStepRequest body, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'quotation' is set
        if (quotation == null) {
            throw new ApiException("Missing the required parameter 'quotation' when calling proxyRequestforquotationQuotationStepsStepPost(Async)");
        }

        // verify the required parameter 'step' is set
        if (step == null) {
            throw new ApiException("Missing the required parameter 'step' when calling proxyRequestforquotationQuotationStepsStepPost(Async)");
        }

        // verify the required parameter 'body' is set
        if (body == null) {
            throw new ApiException("Missing the required parameter 'body' when calling proxyRequestforquotationQuotationStepsStepPost(Async)");
        }

        Call call = proxyRequestforquotationQuotationStepsStepPostCall(quotation, step, body, progressListener, progressRequestListener);
        return call;
    }

    /**
     * POST /proxy/requestforquotation/{quotation}/steps/{step} (asynchronously)
     * @param quotation (required, path)
     * @param step (required, path)
     * @param body JSON request body (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call proxyRequestforquotationQuotationStepsStepPostAsync(String quotation, Integer step, ProxyQuotationStepRequest body, final ApiCallback<ProxyQuotationGetStep> callback) {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // Both listeners are made only for a non-null callback and simply forward their counts.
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
            Call call = proxyRequestforquotationQuotationStepsStepPostValidateBeforeCall(quotation, step, body, progressListener, progressRequestListener);
            // The reply to a posted step is decoded as ProxyQuotationGetStep, the same type the
            // record and template-by-id endpoints deliver.
            Type localVarReturnType = new TypeToken<ProxyQuotationGetStep>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            // If any of the three arguments is null, onFailure gets status 0 and an empty header
            // map, and null is returned.
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for proxyRequestforquotationRecordsRecordGet */
    public Call proxyRequestforquotationRecordsRecordGetCall(String record, Boolean oneToMany, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // A record is fetched with GET, so there is no body; the record argument fills {record}
        // through escapeString.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/proxy/requestforquotation/records/{record}"
                .replaceAll("\\{record\\}", apiClient.escapeString(record.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // oneToMany is optional: when null no query pair is added, otherwise parameterToPair turns
        // it into pairs that are appended to the query list.
        if (oneToMany != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("oneToMany", oneToMany));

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
        // No body means no content types are listed, and the selected value is stored as is.
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
            // The inline assignment keeps the interceptor instance so finally can remove exactly
            // this one.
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

    /**
     * Only record is required; oneToMany may be null and is never checked.
     */
    private Call proxyRequestforquotationRecordsRecordGetValidateBeforeCall(String record, Boolean oneToMany, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'record' is set
        if (record == null) {
            throw new ApiException("Missing the required parameter 'record' when calling proxyRequestforquotationRecordsRecordGet(Async)");
        }

        Call call = proxyRequestforquotationRecordsRecordGetCall(record, oneToMany, progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /proxy/requestforquotation/records/{record} (asynchronously)
     * @param record (required, path)
     * @param oneToMany (optional, query)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call proxyRequestforquotationRecordsRecordGetAsync(String record, Boolean oneToMany, final ApiCallback<ProxyQuotationGetStep> callback) {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // Progress listeners are made only when a callback is given.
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
            Call call = proxyRequestforquotationRecordsRecordGetValidateBeforeCall(record, oneToMany, progressListener, progressRequestListener);
            // A record is decoded into the same ProxyQuotationGetStep type as a step reply.
            Type localVarReturnType = new TypeToken<ProxyQuotationGetStep>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            // A null record is reported through onFailure with status 0 before any request, and
            // null is returned.
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for proxyRequestforquotationTemplatesGet */
    public Call proxyRequestforquotationTemplatesGetCall(final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // Listing templates takes no arguments, so the path is fixed and only headers and the
        // optional interceptor vary between calls.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/proxy/requestforquotation/templates";

        // Both query lists stay empty for this endpoint.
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
            // The interceptor is attached only with a download listener and taken off again in
            // finally after the call is built.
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

    /**
     * Nothing to validate, so this only delegates to the Call method.
     */
    private Call proxyRequestforquotationTemplatesGetValidateBeforeCall(final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Call call = proxyRequestforquotationTemplatesGetCall(progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /proxy/requestforquotation/templates (asynchronously)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call proxyRequestforquotationTemplatesGetAsync(final ApiCallback<ProxyQuotationGetTemplates> callback) {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // A null callback skips listener creation, so neither upload nor download progress is
        // reported.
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
            Call call = proxyRequestforquotationTemplatesGetValidateBeforeCall(progressListener, progressRequestListener);
            // The template list is decoded as ProxyQuotationGetTemplates, the only endpoint here
            // using that type.
            Type localVarReturnType = new TypeToken<ProxyQuotationGetTemplates>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            // Any ApiException from building goes to onFailure with status 0 and empty headers,
            // and null is returned.
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for proxyRequestforquotationTemplatesIdGet */
    public Call proxyRequestforquotationTemplatesIdGetCall(String id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // The template id fills {id}; a null id passed straight to this method fails at
        // id.toString().
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/proxy/requestforquotation/templates/{id}"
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

        // No content type is listed, as the GET has no body.
        final String[] localVarContentTypes = {

        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        Interceptor localVarInterceptor = null;
        if(progressListener != null) {
            // Download progress for the template is reported through the wrapped response body
            // while this interceptor was present at build time.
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

    /**
     * Only id is checked; an empty string passes and reaches the path as whatever escapeString
     * makes of it.
     */
    private Call proxyRequestforquotationTemplatesIdGetValidateBeforeCall(String id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'id' is set
        if (id == null) {
            throw new ApiException("Missing the required parameter 'id' when calling proxyRequestforquotationTemplatesIdGet(Async)");
        }

        Call call = proxyRequestforquotationTemplatesIdGetCall(id, progressListener, progressRequestListener);
        return call;
    }

    /**
     * GET /proxy/requestforquotation/templates/{id} (asynchronously)
     * @param id (required, path)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     */
    public Call proxyRequestforquotationTemplatesIdGetAsync(String id, final ApiCallback<ProxyQuotationGetStep> callback) {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // The listeners forward progress to the callback and exist only when it is non-null.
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
            Call call = proxyRequestforquotationTemplatesIdGetValidateBeforeCall(id, progressListener, progressRequestListener);
            // A single template is decoded as ProxyQuotationGetStep, not as
            // ProxyQuotationGetTemplates.
            Type localVarReturnType = new TypeToken<ProxyQuotationGetStep>(){}.getType();
            apiClient.executeAsync(call, localVarReturnType, callback);
            return call;
        }
        catch(ApiException e)
        {
            // A null id is reported through onFailure with status 0 and no headers, and the method
            // returns null because no Call was built.
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }
}
