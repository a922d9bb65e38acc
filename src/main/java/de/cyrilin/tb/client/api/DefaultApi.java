/*
 * Stand-in for the missing swagger-codegen v3 (okhttp-gson) api class of this client, written
 * from its callers in this repository. Only the operations the app calls are present.
 */
package de.cyrilin.tb.client.api;

import com.google.common.collect.ImmutableMap;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;

import de.cyrilin.tb.client.ApiCallback;
import de.cyrilin.tb.client.ApiClient;
import de.cyrilin.tb.client.ApiException;
import de.cyrilin.tb.client.Configuration;
import de.cyrilin.tb.client.Pair;
import de.cyrilin.tb.client.ProgressRequestBody;
import de.cyrilin.tb.client.ProgressResponseBody;
import de.cyrilin.tb.client.model.EmergencyNumbers;
import de.cyrilin.tb.client.model.HitsAndRegions;
import de.cyrilin.tb.client.model.PostalCodes;
import de.cyrilin.tb.client.model.ResultAreaCodes;
import de.cyrilin.tb.client.model.ResultHit;
import de.cyrilin.tb.client.model.ResultRegionList;
import de.cyrilin.tb.client.model.ResultSuggestions;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client for the search/directory API. Each operation has a call builder, a validating wrapper and
 * an asynchronous variant, all sent through the held ApiClient (base path and bearer token come
 * from TbClientPartner.init). Page numbers start at 1; radius is in metres.
 *
 * Wire table (the stand-in server follows it; all names are case-sensitive):
 * <pre>
 * sucheKwPageGet                   GET  /suche/{kw}/{page}                              query: at, cat, sort, qu, ss_sd, ss_le, ss_lc, ss_hc, f_ap, f_tt, f_tp, f_ot, f_ra, f_vkw, ps, f_fav, sl, ctx, lang          -> HitsAndRegions
 * sucheKwCiPageGet                 GET  /suche/{kw}/{ci}/{page}                         query: ciid, at, cat, sort, qu, ss_sd, ss_le, ss_lc, ss_hc, f_ap, f_tt, f_tp, f_ot, f_ra, f_vkw, ps, f_fav, sl, ctx, lang    -> HitsAndRegions
 * sucheKwCiCiquarterPageGet        GET  /suche/{kw}/{ci}/{ciquarter}/{page}             query: ciid, at, cat, sort, qu, ss_sd, ss_le, ss_lc, ss_hc, f_ap, f_tt, f_tp, f_ot, f_ra, f_vkw, ps, f_fav, sl, ctx, lang    -> HitsAndRegions
 * sucheKwOrtLatLonPageGet          GET  /suche/{kw}/Ort/{lat}/{lon}/{page}              query: radius, at, cat, sort, qu, ss_sd, ss_le, ss_lc, ss_hc, f_ap, f_tt, f_tp, f_ot, f_ra, f_vkw, ps, f_fav, sl, ctx, lang  -> HitsAndRegions
 * personenFnKwPageGet              GET  /personen/{fn}/{kw}/{page}                      query: cat, sort, qu, ss_sd, ss_le, ss_lc, ss_hc, f_ap, f_tt, f_tp, f_ot, f_ra, f_vkw, ps, f_fav, sl, ctx                    -> HitsAndRegions
 * personenFnKwCiPageGet            GET  /personen/{fn}/{kw}/{ci}/{page}                 query: ciid, cat, sort, qu, ss_sd, ss_le, ss_lc, ss_hc, f_ap, f_tt, f_tp, f_ot, f_ra, f_vkw, ps, f_fav, sl, ctx              -> HitsAndRegions
 * personenFnKwCiCiquarterPageGet   GET  /personen/{fn}/{kw}/{ci}/{ciquarter}/{page}     query: ciid, cat, sort, qu, ss_sd, ss_le, ss_lc, ss_hc, f_ap, f_tt, f_tp, f_ot, f_ra, f_vkw, ps, f_fav, sl, ctx              -> HitsAndRegions
 * personenFnKwOrtLatLonPageGet     GET  /personen/{fn}/{kw}/Ort/{lat}/{lon}/{page}      query: radius, cat, sort, qu, ss_sd, ss_le, ss_lc, ss_hc, f_ap, f_tt, f_tp, f_ot, f_ra, f_vkw, ps, f_fav, sl, ctx            -> HitsAndRegions
 * rC3BCckwC3A4rtsSuchePhoneGet     GET  /R%C3%BCckw%C3%A4rts-Suche/{phone}              query: sort, page, ps                                                                                                        -> HitsAndRegions
 * rC3BCckwC3A4rtsSuchePcCiStHnGet  GET  /R%C3%BCckw%C3%A4rts-Suche/{pc}/{ci}/{st}/{hn}  query: sort, page, at, cat, qu, ss_sd, ss_le, ss_lc, ss_hc, f_ap, f_tt, f_tp, f_fav, f_ot, f_ra, f_vkw, ps, sl, ctx          -> HitsAndRegions
 * legacyDetailpageWithParamsGet    GET  /legacy/{detailpage}                            query: id, niceid, seid, sid, recuid, disableoption                                                                          -> ResultHit
 * apothekenNotdiensteIdGet         GET  /Apotheken-Notdienste/detail/{id}               -                                                                                                                            -> ResultHit
 * apothekenNotdiensteCiGet         GET  /Apotheken-Notdienste/{ci}                      query: date                                                                                                                  -> HitsAndRegions
 * apothekenNotdiensteOrtLatLonGet  GET  /Apotheken-Notdienste/Ort/{lat}/{lon}           query: date                                                                                                                  -> HitsAndRegions
 * geldautomatenLatLonPageGet       GET  /Geldautomaten/{lat}/{lon}/{page}               query: radius, ps                                                                                                            -> HitsAndRegions
 * notrufGet                        GET  /notruf                                         -                                                                                                                            -> EmergencyNumbers
 * vorwahlenGet                     GET  /Vorwahlen                                      query: areacode                                                                                                              -> ResultAreaCodes
 * vorwahlenCiGet                   GET  /Vorwahlen/{ci}                                 -                                                                                                                            -> ResultAreaCodes
 * postleitzahlenSucheCiGet         GET  /Postleitzahlen-Suche/{ci}                      -                                                                                                                            -> PostalCodes
 * postleitzahlenSuchePcStGet       GET  /Postleitzahlen-Suche/{pc}/{st}                 -                                                                                                                            -> PostalCodes
 * postleitzahlenSuchePcStHnGet     GET  /Postleitzahlen-Suche/{pc}/{st}/{hn}            -                                                                                                                            -> PostalCodes
 * serviceSuggestorKeywordKwGet     GET  /service/suggestor/keyword/{kw}                 query: ci                                                                                                                    -> ResultSuggestions
 * serviceSuggestorLocationCiGet    GET  /service/suggestor/location/{ci}                -                                                                                                                            -> ResultSuggestions
 * serviceSimilarplacesCiKwGet      GET  /service/similarplaces/{ci}/{kw}                -                                                                                                                            -> ResultRegionList
 * </pre>
 */
public class DefaultApi {
    /**
     * The client that every builder reads at build time. Escaping, parameter conversion, header
     * selection, authentication, building and execution all go through it.
     */
    private ApiClient apiClient;

    /**
     * Delegates to the one-argument constructor with the default client.
     */
    public DefaultApi() {
        // Uses the shared default client, so settings changed on that client also apply here.
        this(Configuration.getDefaultApiClient());
    }

    /**
     * Stores the client as given. Each operation dereferences it while building, so it must be
     * non-null before any operation method is called, or that call throws NullPointerException.
     */
    public DefaultApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * Builders read the field afresh on each call, so the new client takes effect with the next
     * build and later ones.
     */
    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /* Build call for sucheKwPageGet */
    public Call sucheKwPageGetCall(String kw, Integer page, String at, String cat, String sort, String qu, String ssSd, String ssLe, String ssLc, String ssHc, String fAp, String fTt, String fTp, String fOt, String fRa, String fVkw, Integer ps, String fFav, String sl, String ctx, String lang, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // No request body, since every operation in this class is a GET. The path below fills {kw}
        // and {page} with escapeString of each value's string form, and toString needs both to be
        // non-null, which the validating wrapper ensures. Example: kw "Pizza" and page 2 give
        // "/suche/Pizza/2", provided escapeString leaves those strings unchanged.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/suche/{kw}/{page}".replaceAll("\\{kw\\}", apiClient.escapeString(kw.toString()))
                .replaceAll("\\{page\\}", apiClient.escapeString(page.toString()));

        // Holds the query pairs in the order of the checks below: at, cat, sort and so on through
        // lang, for whichever are set.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        // Stays empty, because no parameter of this operation is a collection; buildCall still
        // expects the list.
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // Each optional parameter is added only when non-null, so a null leaves the name out of
        // the query entirely instead of sending it empty. parameterToPair yields a collection,
        // hence addAll.
        if (at != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("at", at));
        if (cat != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("cat", cat));
        if (sort != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("sort", sort));
        if (qu != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("qu", qu));
        // The Java names drop the underscore but the wire names keep it: ssSd is sent as ss_sd,
        // and the same holds for ss_le, ss_lc, ss_hc and the f_ filters.
        if (ssSd != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ss_sd", ssSd));
        if (ssLe != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ss_le", ssLe));
        if (ssLc != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ss_lc", ssLc));
        if (ssHc != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ss_hc", ssHc));
        if (fAp != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_ap", fAp));
        if (fTt != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_tt", fTt));
        if (fTp != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_tp", fTp));
        if (fOt != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_ot", fOt));
        if (fRa != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_ra", fRa));
        if (fVkw != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_vkw", fVkw));
        // ps is the one Integer among these query values. It becomes a Pair, whose value is a
        // string.
        if (ps != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ps", ps));
        if (fFav != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_fav", fFav));
        if (sl != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("sl", sl));
        if (ctx != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ctx", ctx));
        // lang belongs only to the four /suche builders; the /personen builders take no lang.
        if (lang != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("lang", lang));

        // Receives Accept and Content-Type below and goes to buildCall with the query pairs.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        // Stays empty, since a GET here carries no form fields.
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        // JSON is the only response type offered here; the /legacy detail builder offers a vendor
        // media type instead.
        final String[] localVarAccepts = {
                "application/json"
        };
        // selectHeaderAccept derives the header value from the offered list. A null result means
        // no Accept header is put.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        // Empty, since no body is sent.
        final String[] localVarContentTypes = {
                
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        // Unlike Accept, this value is stored without a null check, whatever
        // selectHeaderContentType returns for an empty list.
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // Stays null without a download listener. Then nothing is added to the client, and the
        // finally block below passes null to remove.
        Interceptor progressInterceptor = null;
        if(progressListener != null) {
            // Network interceptor that lets the request proceed and swaps the response body for a
            // ProgressResponseBody, so each read of the body reports cumulative bytes to
            // progressListener.
            progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    // proceed runs the rest of the chain, so the wrapper sees the body as it
                    // arrives from the network.
                    com.squareup.okhttp.Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                            .build();
                }
            };
            // The interceptor sits on the shared HTTP client only while buildCall runs.
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        // buildCall applies the authentication scheme under this name; no credentials appear in
        // this method.
        String[] localVarAuthNames = new String[] { "bearerAuth" };
        // finally runs both on success and when buildCall throws ApiException, so this interceptor
        // is never left on the client once the method has returned.
        try {
            return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // The built call holds its own copy of the interceptors; the shared client drops this one.
            apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Rejects null required parameters before any call is built. The checks run in parameter
     * order, so only the first missing one is reported: with kw and page both null, the message
     * names kw. Optional parameters pass through unchecked.
     */
    private Call sucheKwPageGetValidateBeforeCall(String kw, Integer page, String at, String cat, String sort, String qu, String ssSd, String ssLe, String ssLc, String ssHc, String fAp, String fTt, String fTp, String fOt, String fRa, String fVkw, Integer ps, String fFav, String sl, String ctx, String lang, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'kw' is set
        if (kw == null) {
            throw new ApiException("Missing the required parameter 'kw' when calling sucheKwPageGet(Async)");
        }

        // verify the required parameter 'page' is set
        if (page == null) {
            throw new ApiException("Missing the required parameter 'page' when calling sucheKwPageGet(Async)");
        }

        // Reached only with kw and page non-null, which the toString calls in the builder require.
        Call call = sucheKwPageGetCall(kw, page, at, cat, sort, qu, ssSd, ssLe, ssLc, ssHc, fAp, fTt, fTp, fOt, fRa, fVkw, ps, fFav, sl, ctx, lang, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Search by keyword (asynchronously)
     * @param kw (required)
     * @param page (required)
     * @param at (optional)
     * @param cat (optional)
     * @param sort (optional)
     * @param qu (optional)
     * @param ssSd (optional)
     * @param ssLe (optional)
     * @param ssLc (optional)
     * @param ssHc (optional)
     * @param fAp (optional)
     * @param fTt (optional)
     * @param fTp (optional)
     * @param fOt (optional)
     * @param fRa (optional)
     * @param fVkw (optional)
     * @param ps (optional)
     * @param fFav (optional)
     * @param sl (optional)
     * @param ctx (optional)
     * @param lang (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call sucheKwPageGetAsync(String kw, Integer page, String at, String cat, String sort, String qu, String ssSd, String ssLe, String ssLc, String ssHc, String fAp, String fTt, String fTp, String fOt, String fRa, String fVkw, Integer ps, String fFav, String sl, String ctx, String lang, final ApiCallback<HitsAndRegions> callback) throws ApiException {
        // Both listeners stay null when callback is null. The builder then installs no
        // interceptor, and buildCall gets a null request listener.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // Both adapters forward to the same callback: download progress comes from the response
        // wrapper, upload progress from the request wrapper.
        if (callback != null) {
            progressListener = new ProgressResponseBody.ProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    callback.onDownloadProgress(bytesRead, contentLength, done);
                }
            };

            // A GET sends no body here, so this listener has nothing to report for these requests.
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }

        // Validation, building and dispatch share one try, so an ApiException thrown by buildCall
        // is reported through onFailure the same way as a missing parameter.
        try
        {
            Call call = sucheKwPageGetValidateBeforeCall(kw, page, at, cat, sort, qu, ssSd, ssLe, ssLc, ssHc, fAp, fTt, fTp, fOt, fRa, fVkw, ps, fFav, sl, ctx, lang, progressListener, progressRequestListener);
            // The anonymous TypeToken subclass keeps the generic type at run time and tells
            // executeAsync to deserialize the body as HitsAndRegions.
            Type localVarReturnType = new TypeToken<HitsAndRegions>(){}.getType();
            // The outcome reaches callback through executeAsync. The returned Call is the caller's
            // handle on the request, for example to cancel it.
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

    /* Build call for sucheKwCiPageGet */
    public Call sucheKwCiPageGetCall(String kw, String ci, Integer page, String ciid, String at, String cat, String sort, String qu, String ssSd, String ssLe, String ssLc, String ssHc, String fAp, String fTt, String fTp, String fOt, String fRa, String fVkw, Integer ps, String fFav, String sl, String ctx, String lang, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // No body. The path fills {kw}, {ci} and {page}; each replaceAll targets a different
        // placeholder, so the order of the chain does not change the result. Example: kw "Arzt",
        // ci "Bonn" and page 1 give "/suche/Arzt/Bonn/1", provided escapeString leaves these
        // strings unchanged.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/suche/{kw}/{ci}/{page}".replaceAll("\\{kw\\}", apiClient.escapeString(kw.toString()))
                .replaceAll("\\{ci\\}", apiClient.escapeString(ci.toString()))
                .replaceAll("\\{page\\}", apiClient.escapeString(page.toString()));

        // Order here is ciid first, then the same sequence as the plain keyword search.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // ciid is the query parameter this builder adds over /suche/{kw}/{page}. Like every
        // optional value, it is omitted when null.
        if (ciid != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ciid", ciid));
        if (at != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("at", at));
        if (cat != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("cat", cat));
        if (sort != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("sort", sort));
        if (qu != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("qu", qu));
        if (ssSd != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ss_sd", ssSd));
        if (ssLe != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ss_le", ssLe));
        if (ssLc != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ss_lc", ssLc));
        if (ssHc != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ss_hc", ssHc));
        if (fAp != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_ap", fAp));
        if (fTt != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_tt", fTt));
        if (fTp != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_tp", fTp));
        if (fOt != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_ot", fOt));
        if (fRa != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_ra", fRa));
        if (fVkw != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_vkw", fVkw));
        // ps travels in the query while page is a path segment. Both are Integer, but only page is
        // required.
        if (ps != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ps", ps));
        if (fFav != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_fav", fFav));
        if (sl != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("sl", sl));
        if (ctx != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ctx", ctx));
        // lang is the last pair; with every optional value null the query list ends up empty.
        if (lang != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("lang", lang));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        // Only JSON is offered as the response type.
        final String[] localVarAccepts = {
                "application/json"
        };
        // A null selection leaves Accept out of the headers rather than sending it empty.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
                
        };
        // Content-Type comes from an empty list of body types and is put unconditionally on the
        // next line.
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // The response interceptor exists only when a download listener is given.
        Interceptor progressInterceptor = null;
        if(progressListener != null) {
            progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    // The chain's response is rebuilt with the counting body; headers and status
                    // are kept by newBuilder.
                    com.squareup.okhttp.Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                            .build();
                }
            };
            // Added to the shared client's network interceptors just before buildCall and removed
            // in the finally below.
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        // Same authentication scheme name as every other operation in this class.
        String[] localVarAuthNames = new String[] { "bearerAuth" };
        try {
            // Path, query pairs, headers, form map and auth names become one Call. The request
            // listener is passed along although the body is null.
            return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // The built call holds its own copy of the interceptors; the shared client drops this one.
            apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Checks kw, ci and page in that order. With kw set and ci null, the ApiException names ci.
     */
    private Call sucheKwCiPageGetValidateBeforeCall(String kw, String ci, Integer page, String ciid, String at, String cat, String sort, String qu, String ssSd, String ssLe, String ssLc, String ssHc, String fAp, String fTt, String fTp, String fOt, String fRa, String fVkw, Integer ps, String fFav, String sl, String ctx, String lang, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'kw' is set
        if (kw == null) {
            throw new ApiException("Missing the required parameter 'kw' when calling sucheKwCiPageGet(Async)");
        }

        // verify the required parameter 'ci' is set
        if (ci == null) {
            throw new ApiException("Missing the required parameter 'ci' when calling sucheKwCiPageGet(Async)");
        }

        // verify the required parameter 'page' is set
        if (page == null) {
            throw new ApiException("Missing the required parameter 'page' when calling sucheKwCiPageGet(Async)");
        }

        // Only reached once all three path values are non-null.
        Call call = sucheKwCiPageGetCall(kw, ci, page, ciid, at, cat, sort, qu, ssSd, ssLe, ssLc, ssHc, fAp, fTt, fTp, fOt, fRa, fVkw, ps, fFav, sl, ctx, lang, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Search by keyword in a place (asynchronously)
     * @param kw (required)
     * @param ci (required)
     * @param page (required)
     * @param ciid (optional)
     * @param at (optional)
     * @param cat (optional)
     * @param sort (optional)
     * @param qu (optional)
     * @param ssSd (optional)
     * @param ssLe (optional)
     * @param ssLc (optional)
     * @param ssHc (optional)
     * @param fAp (optional)
     * @param fTt (optional)
     * @param fTp (optional)
     * @param fOt (optional)
     * @param fRa (optional)
     * @param fVkw (optional)
     * @param ps (optional)
     * @param fFav (optional)
     * @param sl (optional)
     * @param ctx (optional)
     * @param lang (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call sucheKwCiPageGetAsync(String kw, String ci, Integer page, String ciid, String at, String cat, String sort, String qu, String ssSd, String ssLe, String ssLc, String ssHc, String fAp, String fTt, String fTp, String fOt, String fRa, String fVkw, Integer ps, String fFav, String sl, String ctx, String lang, final ApiCallback<HitsAndRegions> callback) throws ApiException {
        // Stay null when callback is null, so the builder adds no interceptor.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // The adapters exist only to route progress into callback's upload and download methods.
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

        // An ApiException from validation or from buildCall lands in the catch below; with a
        // successful build the request is handed to executeAsync.
        try
        {
            Call call = sucheKwCiPageGetValidateBeforeCall(kw, ci, page, ciid, at, cat, sort, qu, ssSd, ssLe, ssLc, ssHc, fAp, fTt, fTp, fOt, fRa, fVkw, ps, fFav, sl, ctx, lang, progressListener, progressRequestListener);
            // Gson reads this type token to turn the response into HitsAndRegions.
            Type localVarReturnType = new TypeToken<HitsAndRegions>(){}.getType();
            // Dispatches the built call; results and errors reach callback from here on.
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

    /* Build call for sucheKwCiCiquarterPageGet */
    public Call sucheKwCiCiquarterPageGetCall(String kw, String ci, String ciquarter, Integer page, String ciid, String at, String cat, String sort, String qu, String ssSd, String ssLe, String ssLc, String ssHc, String fAp, String fTt, String fTp, String fOt, String fRa, String fVkw, Integer ps, String fFav, String sl, String ctx, String lang, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // No body. Four placeholders are filled: {kw}, {ci}, {ciquarter} and {page}. Example: kw
        // "Arzt", ci "Bonn", ciquarter "Beuel" and page 3 give "/suche/Arzt/Bonn/Beuel/3" when
        // escaping leaves them as they are. ciquarter must be non-null for its toString.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/suche/{kw}/{ci}/{ciquarter}/{page}".replaceAll("\\{kw\\}", apiClient.escapeString(kw.toString()))
                .replaceAll("\\{ci\\}", apiClient.escapeString(ci.toString()))
                .replaceAll("\\{ciquarter\\}", apiClient.escapeString(ciquarter.toString()))
                .replaceAll("\\{page\\}", apiClient.escapeString(page.toString()));

        // The pair list starts with ciid; the quarter goes only into the path, never into the
        // query.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // ciid is optional even here, where both ci and ciquarter are required path values.
        if (ciid != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ciid", ciid));
        if (at != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("at", at));
        if (cat != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("cat", cat));
        if (sort != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("sort", sort));
        if (qu != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("qu", qu));
        if (ssSd != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ss_sd", ssSd));
        if (ssLe != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ss_le", ssLe));
        if (ssLc != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ss_lc", ssLc));
        if (ssHc != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ss_hc", ssHc));
        if (fAp != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_ap", fAp));
        if (fTt != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_tt", fTt));
        if (fTp != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_tp", fTp));
        if (fOt != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_ot", fOt));
        if (fRa != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_ra", fRa));
        if (fVkw != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_vkw", fVkw));
        // Page size, sent only when given; the page number itself sits in the path.
        if (ps != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ps", ps));
        if (fFav != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_fav", fFav));
        if (sl != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("sl", sl));
        if (ctx != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ctx", ctx));
        // With lang set, the last pair is lang=<value>; with it null, the pair is absent.
        if (lang != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("lang", lang));

        // Ends up with Accept and Content-Type only, since this operation declares no header
        // parameters.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        // Same single JSON type as the other /suche builders.
        final String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
                
        };
        // The empty array is passed as is; the result is stored without a null check on the next
        // line.
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // Null unless a download listener is given; the finally below then calls remove with null.
        Interceptor progressInterceptor = null;
        if(progressListener != null) {
            progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    // Executes the remaining interceptors and the network exchange before the body
                    // is wrapped.
                    com.squareup.okhttp.Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                            .build();
                }
            };
            // Registered on the client returned by getHttpClient, which is shared by every builder
            // using this ApiClient.
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        // Names the bearer scheme; buildCall looks the scheme up on the client.
        String[] localVarAuthNames = new String[] { "bearerAuth" };
        // The try exists for the finally: the interceptor must come off the client whether
        // buildCall returns or throws.
        try {
            return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // The built call holds its own copy of the interceptors; the shared client drops this one.
            apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Four required values, checked in signature order: kw, ci, ciquarter, page. The first null
     * one decides the message, and no call is built.
     */
    private Call sucheKwCiCiquarterPageGetValidateBeforeCall(String kw, String ci, String ciquarter, Integer page, String ciid, String at, String cat, String sort, String qu, String ssSd, String ssLe, String ssLc, String ssHc, String fAp, String fTt, String fTp, String fOt, String fRa, String fVkw, Integer ps, String fFav, String sl, String ctx, String lang, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'kw' is set
        if (kw == null) {
            throw new ApiException("Missing the required parameter 'kw' when calling sucheKwCiCiquarterPageGet(Async)");
        }

        // verify the required parameter 'ci' is set
        if (ci == null) {
            throw new ApiException("Missing the required parameter 'ci' when calling sucheKwCiCiquarterPageGet(Async)");
        }

        // verify the required parameter 'ciquarter' is set
        if (ciquarter == null) {
            // This check is what keeps the builder's ciquarter.toString from throwing
            // NullPointerException.
            throw new ApiException("Missing the required parameter 'ciquarter' when calling sucheKwCiCiquarterPageGet(Async)");
        }

        // verify the required parameter 'page' is set
        if (page == null) {
            throw new ApiException("Missing the required parameter 'page' when calling sucheKwCiCiquarterPageGet(Async)");
        }

        // The arguments are forwarded unchanged; the builder does all conversion.
        Call call = sucheKwCiCiquarterPageGetCall(kw, ci, ciquarter, page, ciid, at, cat, sort, qu, ssSd, ssLe, ssLc, ssHc, fAp, fTt, fTp, fOt, fRa, fVkw, ps, fFav, sl, ctx, lang, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Search by keyword in a quarter of a place (asynchronously)
     * @param kw (required)
     * @param ci (required)
     * @param ciquarter (required)
     * @param page (required)
     * @param ciid (optional)
     * @param at (optional)
     * @param cat (optional)
     * @param sort (optional)
     * @param qu (optional)
     * @param ssSd (optional)
     * @param ssLe (optional)
     * @param ssLc (optional)
     * @param ssHc (optional)
     * @param fAp (optional)
     * @param fTt (optional)
     * @param fTp (optional)
     * @param fOt (optional)
     * @param fRa (optional)
     * @param fVkw (optional)
     * @param ps (optional)
     * @param fFav (optional)
     * @param sl (optional)
     * @param ctx (optional)
     * @param lang (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call sucheKwCiCiquarterPageGetAsync(String kw, String ci, String ciquarter, Integer page, String ciid, String at, String cat, String sort, String qu, String ssSd, String ssLe, String ssLc, String ssHc, String fAp, String fTt, String fTp, String fOt, String fRa, String fVkw, Integer ps, String fFav, String sl, String ctx, String lang, final ApiCallback<HitsAndRegions> callback) throws ApiException {
        // Null unless callback is non-null.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // Each listener is a thin adapter that forwards to callback.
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

        // The catch handles validation failures as well as exceptions from buildCall; neither case
        // reaches the network.
        try
        {
            // Either yields a built call or throws ApiException into the catch.
            Call call = sucheKwCiCiquarterPageGetValidateBeforeCall(kw, ci, ciquarter, page, ciid, at, cat, sort, qu, ssSd, ssLe, ssLc, ssHc, fAp, fTt, fTp, fOt, fRa, fVkw, ps, fFav, sl, ctx, lang, progressListener, progressRequestListener);
            // Deserialization target for the response.
            Type localVarReturnType = new TypeToken<HitsAndRegions>(){}.getType();
            // Starts the asynchronous exchange; callback receives either the parsed HitsAndRegions
            // or the failure.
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

    /* Build call for sucheKwOrtLatLonPageGet */
    public Call sucheKwOrtLatLonPageGetCall(String kw, String lat, String lon, Integer page, Integer radius, String at, String cat, String sort, String qu, String ssSd, String ssLe, String ssLc, String ssHc, String fAp, String fTt, String fTp, String fOt, String fRa, String fVkw, Integer ps, String fFav, String sl, String ctx, String lang, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // No body. "Ort" is a fixed path segment between {kw} and {lat}. lat and lon are Strings,
        // so they reach the path exactly as the caller formatted them, before escaping, with no
        // numeric check. Example: kw "Arzt", lat "50.73", lon "7.10" and page 1 give
        // "/suche/Arzt/Ort/50.73/7.10/1" when escaping leaves them unchanged.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/suche/{kw}/Ort/{lat}/{lon}/{page}".replaceAll("\\{kw\\}", apiClient.escapeString(kw.toString()))
                .replaceAll("\\{lat\\}", apiClient.escapeString(lat.toString()))
                .replaceAll("\\{lon\\}", apiClient.escapeString(lon.toString()))
                .replaceAll("\\{page\\}", apiClient.escapeString(page.toString()));

        // radius comes first, then the shared search parameters.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // radius is an Integer and optional; when null, nothing is sent.
        if (radius != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("radius", radius));
        if (at != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("at", at));
        if (cat != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("cat", cat));
        if (sort != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("sort", sort));
        if (qu != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("qu", qu));
        if (ssSd != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ss_sd", ssSd));
        if (ssLe != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ss_le", ssLe));
        if (ssLc != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ss_lc", ssLc));
        if (ssHc != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ss_hc", ssHc));
        if (fAp != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_ap", fAp));
        if (fTt != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_tt", fTt));
        if (fTp != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_tp", fTp));
        if (fOt != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_ot", fOt));
        if (fRa != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_ra", fRa));
        if (fVkw != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_vkw", fVkw));
        // Page size in the query; page itself is the last path segment.
        if (ps != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ps", ps));
        if (fFav != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_fav", fFav));
        if (sl != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("sl", sl));
        if (ctx != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ctx", ctx));
        // lang is still accepted on the position search, as on the other /suche builders.
        if (lang != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("lang", lang));

        // Collects Accept and Content-Type for buildCall.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        // JSON is the only accepted response type.
        final String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
                
        };
        // The empty content-type list still yields a value that is put unconditionally below.
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // Created only with a download listener; otherwise it stays null through the finally.
        Interceptor progressInterceptor = null;
        if(progressListener != null) {
            progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    // The wrapped body reports progress only as the caller's code reads it.
                    com.squareup.okhttp.Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                            .build();
                }
            };
            // Taken off the shared client again in the finally below.
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        // Same scheme name as the other builders.
        String[] localVarAuthNames = new String[] { "bearerAuth" };
        try {
            // The progressRequestListener argument reaches buildCall even though a GET has no body
            // to count.
            return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // The built call holds its own copy of the interceptors; the shared client drops this one.
            apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Checks kw, lat, lon and page in that order. radius and every other optional value may be
     * null.
     */
    private Call sucheKwOrtLatLonPageGetValidateBeforeCall(String kw, String lat, String lon, Integer page, Integer radius, String at, String cat, String sort, String qu, String ssSd, String ssLe, String ssLc, String ssHc, String fAp, String fTt, String fTp, String fOt, String fRa, String fVkw, Integer ps, String fFav, String sl, String ctx, String lang, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'kw' is set
        if (kw == null) {
            throw new ApiException("Missing the required parameter 'kw' when calling sucheKwOrtLatLonPageGet(Async)");
        }

        // verify the required parameter 'lat' is set
        if (lat == null) {
            // lat is a String, so only null is rejected here; an empty or non-numeric string
            // passes unchecked.
            throw new ApiException("Missing the required parameter 'lat' when calling sucheKwOrtLatLonPageGet(Async)");
        }

        // verify the required parameter 'lon' is set
        if (lon == null) {
            throw new ApiException("Missing the required parameter 'lon' when calling sucheKwOrtLatLonPageGet(Async)");
        }

        // verify the required parameter 'page' is set
        if (page == null) {
            throw new ApiException("Missing the required parameter 'page' when calling sucheKwOrtLatLonPageGet(Async)");
        }

        // Called only when all four path values are present.
        Call call = sucheKwOrtLatLonPageGetCall(kw, lat, lon, page, radius, at, cat, sort, qu, ssSd, ssLe, ssLc, ssHc, fAp, fTt, fTp, fOt, fRa, fVkw, ps, fFav, sl, ctx, lang, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Search by keyword around a position; radius in metres (asynchronously)
     * @param kw (required)
     * @param lat (required)
     * @param lon (required)
     * @param page (required)
     * @param radius (optional)
     * @param at (optional)
     * @param cat (optional)
     * @param sort (optional)
     * @param qu (optional)
     * @param ssSd (optional)
     * @param ssLe (optional)
     * @param ssLc (optional)
     * @param ssHc (optional)
     * @param fAp (optional)
     * @param fTt (optional)
     * @param fTp (optional)
     * @param fOt (optional)
     * @param fRa (optional)
     * @param fVkw (optional)
     * @param ps (optional)
     * @param fFav (optional)
     * @param sl (optional)
     * @param ctx (optional)
     * @param lang (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call sucheKwOrtLatLonPageGetAsync(String kw, String lat, String lon, Integer page, Integer radius, String at, String cat, String sort, String qu, String ssSd, String ssLe, String ssLc, String ssHc, String fAp, String fTt, String fTp, String fOt, String fRa, String fVkw, Integer ps, String fFav, String sl, String ctx, String lang, final ApiCallback<HitsAndRegions> callback) throws ApiException {
        // Both listeners are null when callback is null.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // Builds the two adapters that forward progress into callback.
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

        // Validation failures and build failures both end in the catch.
        try
        {
            // Throws ApiException when a required value is null; otherwise returns the built call.
            Call call = sucheKwOrtLatLonPageGetValidateBeforeCall(kw, lat, lon, page, radius, at, cat, sort, qu, ssSd, ssLe, ssLc, ssHc, fAp, fTt, fTp, fOt, fRa, fVkw, ps, fFav, sl, ctx, lang, progressListener, progressRequestListener);
            // Tells executeAsync the target type for Gson.
            Type localVarReturnType = new TypeToken<HitsAndRegions>(){}.getType();
            // Hands the call to the client's asynchronous executor; callback receives the outcome.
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

    /* Build call for personenFnKwPageGet */
    public Call personenFnKwPageGetCall(String fn, String kw, Integer page, String cat, String sort, String qu, String ssSd, String ssLe, String ssLc, String ssHc, String fAp, String fTt, String fTp, String fOt, String fRa, String fVkw, Integer ps, String fFav, String sl, String ctx, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // No body. Path order is {fn}, then {kw}, then {page}, with fn in front of the keyword.
        // Example: fn "Meier", kw "Bonn" and page 1 give "/personen/Meier/Bonn/1" when
        // escapeString leaves them unchanged.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/personen/{fn}/{kw}/{page}".replaceAll("\\{fn\\}", apiClient.escapeString(fn.toString()))
                .replaceAll("\\{kw\\}", apiClient.escapeString(kw.toString()))
                .replaceAll("\\{page\\}", apiClient.escapeString(page.toString()));

        // Unlike the /suche builders, there is no at and no lang here, so the list starts with
        // cat.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        // Left empty, since no collection parameter exists.
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // cat is the first optional pair; a null cat simply does not appear.
        if (cat != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("cat", cat));
        if (sort != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("sort", sort));
        if (qu != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("qu", qu));
        if (ssSd != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ss_sd", ssSd));
        if (ssLe != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ss_le", ssLe));
        if (ssLc != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ss_lc", ssLc));
        if (ssHc != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ss_hc", ssHc));
        if (fAp != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_ap", fAp));
        if (fTt != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_tt", fTt));
        if (fTp != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_tp", fTp));
        if (fOt != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_ot", fOt));
        if (fRa != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_ra", fRa));
        if (fVkw != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_vkw", fVkw));
        // Page size in the query; page is in the path.
        if (ps != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ps", ps));
        if (fFav != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_fav", fFav));
        if (sl != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("sl", sl));
        // ctx closes the list for person searches, since they have no lang.
        if (ctx != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ctx", ctx));

        // Holds only the two content-negotiation headers.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        // No form fields for a GET.
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        // JSON only.
        final String[] localVarAccepts = {
                "application/json"
        };
        // A null selection leaves the Accept header out.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        // No body types, since nothing is sent.
        final String[] localVarContentTypes = {
                
        };
        // Put without a null check on the next line.
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // The interceptor is built only when a download listener is supplied.
        Interceptor progressInterceptor = null;
        if(progressListener != null) {
            // Replaces the response body with a counting wrapper tied to progressListener.
            progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    // Response as returned by the rest of the chain.
                    com.squareup.okhttp.Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                            .build();
                }
            };
            // Sits on the shared client only until the finally below runs.
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        // Same bearer scheme name as every operation.
        String[] localVarAuthNames = new String[] { "bearerAuth" };
        // The finally guarantees the interceptor is removed whether buildCall succeeds or throws.
        try {
            return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // The built call holds its own copy of the interceptors; the shared client drops this one.
            apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Checks fn, kw and page in that order. The first null one produces the ApiException, and the
     * builder is never reached.
     */
    private Call personenFnKwPageGetValidateBeforeCall(String fn, String kw, Integer page, String cat, String sort, String qu, String ssSd, String ssLe, String ssLc, String ssHc, String fAp, String fTt, String fTp, String fOt, String fRa, String fVkw, Integer ps, String fFav, String sl, String ctx, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'fn' is set
        if (fn == null) {
            // Protects fn.toString in the path building of the builder.
            throw new ApiException("Missing the required parameter 'fn' when calling personenFnKwPageGet(Async)");
        }

        // verify the required parameter 'kw' is set
        if (kw == null) {
            throw new ApiException("Missing the required parameter 'kw' when calling personenFnKwPageGet(Async)");
        }

        // verify the required parameter 'page' is set
        if (page == null) {
            throw new ApiException("Missing the required parameter 'page' when calling personenFnKwPageGet(Async)");
        }

        // Reached only with all three path values non-null.
        Call call = personenFnKwPageGetCall(fn, kw, page, cat, sort, qu, ssSd, ssLe, ssLc, ssHc, fAp, fTt, fTp, fOt, fRa, fVkw, ps, fFav, sl, ctx, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Person search (asynchronously)
     * @param fn (required)
     * @param kw (required)
     * @param page (required)
     * @param cat (optional)
     * @param sort (optional)
     * @param qu (optional)
     * @param ssSd (optional)
     * @param ssLe (optional)
     * @param ssLc (optional)
     * @param ssHc (optional)
     * @param fAp (optional)
     * @param fTt (optional)
     * @param fTp (optional)
     * @param fOt (optional)
     * @param fRa (optional)
     * @param fVkw (optional)
     * @param ps (optional)
     * @param fFav (optional)
     * @param sl (optional)
     * @param ctx (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call personenFnKwPageGetAsync(String fn, String kw, Integer page, String cat, String sort, String qu, String ssSd, String ssLe, String ssLc, String ssHc, String fAp, String fTt, String fTp, String fOt, String fRa, String fVkw, Integer ps, String fFav, String sl, String ctx, final ApiCallback<HitsAndRegions> callback) throws ApiException {
        // Stays null without a callback, and then no response interceptor is added.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // The adapters only relay progress to callback.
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

        // A missing fn, kw or page, or an ApiException from buildCall, goes to the catch and never
        // reaches executeAsync.
        try
        {
            // Validates and builds in one step.
            Call call = personenFnKwPageGetValidateBeforeCall(fn, kw, page, cat, sort, qu, ssSd, ssLe, ssLc, ssHc, fAp, fTt, fTp, fOt, fRa, fVkw, ps, fFav, sl, ctx, progressListener, progressRequestListener);
            // Result type for deserialization.
            Type localVarReturnType = new TypeToken<HitsAndRegions>(){}.getType();
            // Dispatches the call; callback receives the result or the error.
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

    /* Build call for personenFnKwCiPageGet */
    public Call personenFnKwCiPageGetCall(String fn, String kw, String ci, Integer page, String ciid, String cat, String sort, String qu, String ssSd, String ssLe, String ssLc, String ssHc, String fAp, String fTt, String fTp, String fOt, String fRa, String fVkw, Integer ps, String fFav, String sl, String ctx, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // No body. Four path values: {fn}, {kw}, {ci} and {page}. Example: fn "Meier", kw "Bonn",
        // ci "Beuel" and page 2 give "/personen/Meier/Bonn/Beuel/2" when escaping leaves them
        // unchanged.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/personen/{fn}/{kw}/{ci}/{page}".replaceAll("\\{fn\\}", apiClient.escapeString(fn.toString()))
                .replaceAll("\\{kw\\}", apiClient.escapeString(kw.toString()))
                .replaceAll("\\{ci\\}", apiClient.escapeString(ci.toString()))
                .replaceAll("\\{page\\}", apiClient.escapeString(page.toString()));

        // ciid first, then the person-search parameters; there is neither at nor lang.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // Optional ciid, sent only when non-null.
        if (ciid != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ciid", ciid));
        if (cat != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("cat", cat));
        if (sort != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("sort", sort));
        if (qu != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("qu", qu));
        if (ssSd != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ss_sd", ssSd));
        if (ssLe != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ss_le", ssLe));
        if (ssLc != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ss_lc", ssLc));
        if (ssHc != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ss_hc", ssHc));
        if (fAp != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_ap", fAp));
        if (fTt != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_tt", fTt));
        if (fTp != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_tp", fTp));
        if (fOt != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_ot", fOt));
        if (fRa != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_ra", fRa));
        if (fVkw != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_vkw", fVkw));
        // Page size; only sent when given.
        if (ps != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ps", ps));
        if (fFav != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_fav", fFav));
        if (sl != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("sl", sl));
        if (ctx != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ctx", ctx));

        // Accept and Content-Type only.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        // JSON only.
        final String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
                
        };
        // Put unconditionally on the next line.
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // Null when no download listener is given.
        Interceptor progressInterceptor = null;
        if(progressListener != null) {
            progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    // Runs the rest of the chain, then wraps the body for counting.
                    com.squareup.okhttp.Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                            .build();
                }
            };
            // Added for the time buildCall needs and taken off in the finally.
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        // Bearer scheme, as for every operation here.
        String[] localVarAuthNames = new String[] { "bearerAuth" };
        try {
            // Returns the built call; the finally below still runs before the method returns.
            return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // The built call holds its own copy of the interceptors; the shared client drops this one.
            apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Checks fn, kw, ci and page in that order. With fn and kw set and ci null, the message names
     * ci.
     */
    private Call personenFnKwCiPageGetValidateBeforeCall(String fn, String kw, String ci, Integer page, String ciid, String cat, String sort, String qu, String ssSd, String ssLe, String ssLc, String ssHc, String fAp, String fTt, String fTp, String fOt, String fRa, String fVkw, Integer ps, String fFav, String sl, String ctx, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'fn' is set
        if (fn == null) {
            throw new ApiException("Missing the required parameter 'fn' when calling personenFnKwCiPageGet(Async)");
        }

        // verify the required parameter 'kw' is set
        if (kw == null) {
            throw new ApiException("Missing the required parameter 'kw' when calling personenFnKwCiPageGet(Async)");
        }

        // verify the required parameter 'ci' is set
        if (ci == null) {
            // Guards ci.toString in the builder.
            throw new ApiException("Missing the required parameter 'ci' when calling personenFnKwCiPageGet(Async)");
        }

        // verify the required parameter 'page' is set
        if (page == null) {
            throw new ApiException("Missing the required parameter 'page' when calling personenFnKwCiPageGet(Async)");
        }

        // All four required values are non-null at this point.
        Call call = personenFnKwCiPageGetCall(fn, kw, ci, page, ciid, cat, sort, qu, ssSd, ssLe, ssLc, ssHc, fAp, fTt, fTp, fOt, fRa, fVkw, ps, fFav, sl, ctx, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Person search in a place (asynchronously)
     * @param fn (required)
     * @param kw (required)
     * @param ci (required)
     * @param page (required)
     * @param ciid (optional)
     * @param cat (optional)
     * @param sort (optional)
     * @param qu (optional)
     * @param ssSd (optional)
     * @param ssLe (optional)
     * @param ssLc (optional)
     * @param ssHc (optional)
     * @param fAp (optional)
     * @param fTt (optional)
     * @param fTp (optional)
     * @param fOt (optional)
     * @param fRa (optional)
     * @param fVkw (optional)
     * @param ps (optional)
     * @param fFav (optional)
     * @param sl (optional)
     * @param ctx (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call personenFnKwCiPageGetAsync(String fn, String kw, String ci, Integer page, String ciid, String cat, String sort, String qu, String ssSd, String ssLe, String ssLc, String ssHc, String fAp, String fTt, String fTp, String fOt, String fRa, String fVkw, Integer ps, String fFav, String sl, String ctx, final ApiCallback<HitsAndRegions> callback) throws ApiException {
        // Null listeners mean neither download nor upload progress is reported.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // Builds the adapters only when callback can receive their reports.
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

        // The catch turns any ApiException here into an onFailure call and a null return.
        try
        {
            // Throws ApiException if fn, kw, ci or page is null.
            Call call = personenFnKwCiPageGetValidateBeforeCall(fn, kw, ci, page, ciid, cat, sort, qu, ssSd, ssLe, ssLc, ssHc, fAp, fTt, fTp, fOt, fRa, fVkw, ps, fFav, sl, ctx, progressListener, progressRequestListener);
            // The response is parsed as HitsAndRegions.
            Type localVarReturnType = new TypeToken<HitsAndRegions>(){}.getType();
            // Starts the request; its outcome goes to callback.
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

    /* Build call for personenFnKwCiCiquarterPageGet */
    public Call personenFnKwCiCiquarterPageGetCall(String fn, String kw, String ci, String ciquarter, Integer page, String ciid, String cat, String sort, String qu, String ssSd, String ssLe, String ssLc, String ssHc, String fAp, String fTt, String fTp, String fOt, String fRa, String fVkw, Integer ps, String fFav, String sl, String ctx, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // No body. Five path values: {fn}, {kw}, {ci}, {ciquarter} and {page}. Example: fn
        // "Meier", kw "Bonn", ci "Bonn", ciquarter "Beuel" and page 1 give
        // "/personen/Meier/Bonn/Bonn/Beuel/1" when escaping leaves them unchanged.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/personen/{fn}/{kw}/{ci}/{ciquarter}/{page}".replaceAll("\\{fn\\}", apiClient.escapeString(fn.toString()))
                .replaceAll("\\{kw\\}", apiClient.escapeString(kw.toString()))
                .replaceAll("\\{ci\\}", apiClient.escapeString(ci.toString()))
                .replaceAll("\\{ciquarter\\}", apiClient.escapeString(ciquarter.toString()))
                .replaceAll("\\{page\\}", apiClient.escapeString(page.toString()));

        // Query order: ciid, then cat through ctx.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // ciid stays optional although ci and ciquarter are both required.
        if (ciid != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ciid", ciid));
        if (cat != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("cat", cat));
        if (sort != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("sort", sort));
        if (qu != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("qu", qu));
        if (ssSd != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ss_sd", ssSd));
        if (ssLe != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ss_le", ssLe));
        if (ssLc != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ss_lc", ssLc));
        if (ssHc != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ss_hc", ssHc));
        if (fAp != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_ap", fAp));
        if (fTt != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_tt", fTt));
        if (fTp != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_tp", fTp));
        if (fOt != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_ot", fOt));
        if (fRa != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_ra", fRa));
        if (fVkw != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_vkw", fVkw));
        // Page size only; the page number is path segment five.
        if (ps != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ps", ps));
        if (fFav != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_fav", fFav));
        if (sl != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("sl", sl));
        if (ctx != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ctx", ctx));

        // Filled with Accept and Content-Type below.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        // JSON is the only type offered.
        final String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
                
        };
        // The result is put on the next line without a null check.
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // Null without a download listener; then remove receives null in the finally.
        Interceptor progressInterceptor = null;
        if(progressListener != null) {
            progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    // The network response before wrapping.
                    com.squareup.okhttp.Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                            .build();
                }
            };
            // Registered on the shared client until the finally runs.
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        // Names the bearer scheme.
        String[] localVarAuthNames = new String[] { "bearerAuth" };
        try {
            // The request listener is forwarded although no body is written.
            return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // The built call holds its own copy of the interceptors; the shared client drops this one.
            apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Five required values, checked in the order fn, kw, ci, ciquarter, page. The first null one
     * is reported.
     */
    private Call personenFnKwCiCiquarterPageGetValidateBeforeCall(String fn, String kw, String ci, String ciquarter, Integer page, String ciid, String cat, String sort, String qu, String ssSd, String ssLe, String ssLc, String ssHc, String fAp, String fTt, String fTp, String fOt, String fRa, String fVkw, Integer ps, String fFav, String sl, String ctx, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'fn' is set
        if (fn == null) {
            throw new ApiException("Missing the required parameter 'fn' when calling personenFnKwCiCiquarterPageGet(Async)");
        }

        // verify the required parameter 'kw' is set
        if (kw == null) {
            throw new ApiException("Missing the required parameter 'kw' when calling personenFnKwCiCiquarterPageGet(Async)");
        }

        // verify the required parameter 'ci' is set
        if (ci == null) {
            throw new ApiException("Missing the required parameter 'ci' when calling personenFnKwCiCiquarterPageGet(Async)");
        }

        // verify the required parameter 'ciquarter' is set
        if (ciquarter == null) {
            // ciquarter is checked after ci, so with both null the message names ci.
            throw new ApiException("Missing the required parameter 'ciquarter' when calling personenFnKwCiCiquarterPageGet(Async)");
        }

        // verify the required parameter 'page' is set
        if (page == null) {
            throw new ApiException("Missing the required parameter 'page' when calling personenFnKwCiCiquarterPageGet(Async)");
        }

        // Every path value is non-null from here on.
        Call call = personenFnKwCiCiquarterPageGetCall(fn, kw, ci, ciquarter, page, ciid, cat, sort, qu, ssSd, ssLe, ssLc, ssHc, fAp, fTt, fTp, fOt, fRa, fVkw, ps, fFav, sl, ctx, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Person search in a quarter of a place (asynchronously)
     * @param fn (required)
     * @param kw (required)
     * @param ci (required)
     * @param ciquarter (required)
     * @param page (required)
     * @param ciid (optional)
     * @param cat (optional)
     * @param sort (optional)
     * @param qu (optional)
     * @param ssSd (optional)
     * @param ssLe (optional)
     * @param ssLc (optional)
     * @param ssHc (optional)
     * @param fAp (optional)
     * @param fTt (optional)
     * @param fTp (optional)
     * @param fOt (optional)
     * @param fRa (optional)
     * @param fVkw (optional)
     * @param ps (optional)
     * @param fFav (optional)
     * @param sl (optional)
     * @param ctx (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call personenFnKwCiCiquarterPageGetAsync(String fn, String kw, String ci, String ciquarter, Integer page, String ciid, String cat, String sort, String qu, String ssSd, String ssLe, String ssLc, String ssHc, String fAp, String fTt, String fTp, String fOt, String fRa, String fVkw, Integer ps, String fFav, String sl, String ctx, final ApiCallback<HitsAndRegions> callback) throws ApiException {
        // Stays null when callback is null.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // Adapters forward progress to callback.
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

        // Both validation and build errors are caught below and reported with onFailure.
        try
        {
            // Returns the built call or throws ApiException.
            Call call = personenFnKwCiCiquarterPageGetValidateBeforeCall(fn, kw, ci, ciquarter, page, ciid, cat, sort, qu, ssSd, ssLe, ssLc, ssHc, fAp, fTt, fTp, fOt, fRa, fVkw, ps, fFav, sl, ctx, progressListener, progressRequestListener);
            // Deserialization target.
            Type localVarReturnType = new TypeToken<HitsAndRegions>(){}.getType();
            // Hands the call over for asynchronous execution.
            apiClient.executeAsync(call, localVarReturnType, callback);
            // The same Call object that executeAsync received.
            return call;
        }
        catch(ApiException e)
        {
            // As in WeatherApi: no request was sent, so status 0 and empty headers.
            callback.onFailure(e, 0, ImmutableMap.<String, List<String>>of());
            return null;
        }
    }

    /* Build call for personenFnKwOrtLatLonPageGet */
    public Call personenFnKwOrtLatLonPageGetCall(String fn, String kw, String lat, String lon, Integer page, Integer radius, String cat, String sort, String qu, String ssSd, String ssLe, String ssLc, String ssHc, String fAp, String fTt, String fTp, String fOt, String fRa, String fVkw, Integer ps, String fFav, String sl, String ctx, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // No body. "Ort" is literal; {fn}, {kw}, {lat}, {lon} and {page} are filled. Example: fn
        // "Meier", kw "Bonn", lat "50.73", lon "7.10" and page 1 give
        // "/personen/Meier/Bonn/Ort/50.73/7.10/1" when escaping leaves them unchanged.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/personen/{fn}/{kw}/Ort/{lat}/{lon}/{page}".replaceAll("\\{fn\\}", apiClient.escapeString(fn.toString()))
                .replaceAll("\\{kw\\}", apiClient.escapeString(kw.toString()))
                .replaceAll("\\{lat\\}", apiClient.escapeString(lat.toString()))
                .replaceAll("\\{lon\\}", apiClient.escapeString(lon.toString()))
                .replaceAll("\\{page\\}", apiClient.escapeString(page.toString()));

        // radius first, then the person-search parameters without at and lang.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // Optional Integer radius, sent only when non-null.
        if (radius != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("radius", radius));
        if (cat != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("cat", cat));
        if (sort != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("sort", sort));
        if (qu != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("qu", qu));
        if (ssSd != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ss_sd", ssSd));
        if (ssLe != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ss_le", ssLe));
        if (ssLc != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ss_lc", ssLc));
        if (ssHc != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ss_hc", ssHc));
        if (fAp != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_ap", fAp));
        if (fTt != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_tt", fTt));
        if (fTp != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_tp", fTp));
        if (fOt != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_ot", fOt));
        if (fRa != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_ra", fRa));
        if (fVkw != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_vkw", fVkw));
        // Page size, separate from the page in the path.
        if (ps != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ps", ps));
        if (fFav != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_fav", fFav));
        if (sl != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("sl", sl));
        if (ctx != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ctx", ctx));

        // Accept and Content-Type only.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        // JSON only.
        final String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
                
        };
        // Stored unconditionally on the next line.
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // Null when no download listener is supplied.
        Interceptor progressInterceptor = null;
        if(progressListener != null) {
            progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    // Proceeds with the original request before wrapping the body.
                    com.squareup.okhttp.Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                            .build();
                }
            };
            // Added to the shared client's network interceptors for the duration of buildCall.
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        // Bearer scheme name.
        String[] localVarAuthNames = new String[] { "bearerAuth" };
        try {
            // The finally removes the interceptor even when this throws.
            return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // The built call holds its own copy of the interceptors; the shared client drops this one.
            apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Checks fn, kw, lat, lon and page in that order. radius may be null.
     */
    private Call personenFnKwOrtLatLonPageGetValidateBeforeCall(String fn, String kw, String lat, String lon, Integer page, Integer radius, String cat, String sort, String qu, String ssSd, String ssLe, String ssLc, String ssHc, String fAp, String fTt, String fTp, String fOt, String fRa, String fVkw, Integer ps, String fFav, String sl, String ctx, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'fn' is set
        if (fn == null) {
            throw new ApiException("Missing the required parameter 'fn' when calling personenFnKwOrtLatLonPageGet(Async)");
        }

        // verify the required parameter 'kw' is set
        if (kw == null) {
            throw new ApiException("Missing the required parameter 'kw' when calling personenFnKwOrtLatLonPageGet(Async)");
        }

        // verify the required parameter 'lat' is set
        if (lat == null) {
            // Only null is rejected; lat is not parsed or range-checked here.
            throw new ApiException("Missing the required parameter 'lat' when calling personenFnKwOrtLatLonPageGet(Async)");
        }

        // verify the required parameter 'lon' is set
        if (lon == null) {
            throw new ApiException("Missing the required parameter 'lon' when calling personenFnKwOrtLatLonPageGet(Async)");
        }

        // verify the required parameter 'page' is set
        if (page == null) {
            throw new ApiException("Missing the required parameter 'page' when calling personenFnKwOrtLatLonPageGet(Async)");
        }

        // Reached with all five path values present.
        Call call = personenFnKwOrtLatLonPageGetCall(fn, kw, lat, lon, page, radius, cat, sort, qu, ssSd, ssLe, ssLc, ssHc, fAp, fTt, fTp, fOt, fRa, fVkw, ps, fFav, sl, ctx, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Person search around a position; radius in metres (asynchronously)
     * @param fn (required)
     * @param kw (required)
     * @param lat (required)
     * @param lon (required)
     * @param page (required)
     * @param radius (optional)
     * @param cat (optional)
     * @param sort (optional)
     * @param qu (optional)
     * @param ssSd (optional)
     * @param ssLe (optional)
     * @param ssLc (optional)
     * @param ssHc (optional)
     * @param fAp (optional)
     * @param fTt (optional)
     * @param fTp (optional)
     * @param fOt (optional)
     * @param fRa (optional)
     * @param fVkw (optional)
     * @param ps (optional)
     * @param fFav (optional)
     * @param sl (optional)
     * @param ctx (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call personenFnKwOrtLatLonPageGetAsync(String fn, String kw, String lat, String lon, Integer page, Integer radius, String cat, String sort, String qu, String ssSd, String ssLe, String ssLc, String ssHc, String fAp, String fTt, String fTp, String fOt, String fRa, String fVkw, Integer ps, String fFav, String sl, String ctx, final ApiCallback<HitsAndRegions> callback) throws ApiException {
        // Null listeners when callback is null.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // Both progress kinds are routed to callback.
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

        // A missing parameter or an ApiException from buildCall ends in the catch.
        try
        {
            // Validates, then builds.
            Call call = personenFnKwOrtLatLonPageGetValidateBeforeCall(fn, kw, lat, lon, page, radius, cat, sort, qu, ssSd, ssLe, ssLc, ssHc, fAp, fTt, fTp, fOt, fRa, fVkw, ps, fFav, sl, ctx, progressListener, progressRequestListener);
            // Parse target for the response body.
            Type localVarReturnType = new TypeToken<HitsAndRegions>(){}.getType();
            // Starts the asynchronous request.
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

    /* Build call for rC3BCckwC3A4rtsSuchePhoneGet */
    public Call rC3BCckwC3A4rtsSuchePhoneGetCall(String phone, String sort, Integer page, Integer ps, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // No body. The fixed first segment is already percent-encoded in the literal and is not
        // passed through escapeString; only {phone} is escaped. Example: phone "0228123" gives
        // that string as the last segment when escapeString leaves digits unchanged.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/R%C3%BCckw%C3%A4rts-Suche/{phone}".replaceAll("\\{phone\\}", apiClient.escapeString(phone.toString()));

        // Only sort, page and ps can appear; with all three null, the query is empty.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // Optional sort, omitted when null.
        if (sort != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("sort", sort));
        // Unlike the keyword searches, page is an optional query parameter here and not a path
        // segment.
        if (page != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("page", page));
        // Page size, sent only when given.
        if (ps != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ps", ps));

        // Accept and Content-Type only.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        // JSON only.
        final String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
                
        };
        // Put on the next line without a null check.
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // Null without a download listener.
        Interceptor progressInterceptor = null;
        if(progressListener != null) {
            progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    // The response from the rest of the chain, before its body is wrapped.
                    com.squareup.okhttp.Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                            .build();
                }
            };
            // Added to the shared client only until the finally.
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        // Bearer scheme.
        String[] localVarAuthNames = new String[] { "bearerAuth" };
        try {
            // Returns the call built from the encoded path, the query pairs and the headers.
            return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // The built call holds its own copy of the interceptors; the shared client drops this one.
            apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * phone is the only required value; sort, page and ps may all be null.
     */
    private Call rC3BCckwC3A4rtsSuchePhoneGetValidateBeforeCall(String phone, String sort, Integer page, Integer ps, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'phone' is set
        if (phone == null) {
            // Guards phone.toString in the builder.
            throw new ApiException("Missing the required parameter 'phone' when calling rC3BCckwC3A4rtsSuchePhoneGet(Async)");
        }

        // Forwards everything unchanged.
        Call call = rC3BCckwC3A4rtsSuchePhoneGetCall(phone, sort, page, ps, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Reverse search by phone number (asynchronously)
     * @param phone (required)
     * @param sort (optional)
     * @param page (optional)
     * @param ps (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call rC3BCckwC3A4rtsSuchePhoneGetAsync(String phone, String sort, Integer page, Integer ps, final ApiCallback<HitsAndRegions> callback) throws ApiException {
        // Null listeners when callback is null.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // Builds adapters that forward to callback.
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

        // Validation or build failures end in the catch.
        try
        {
            // Throws ApiException only for a null phone or a failing buildCall.
            Call call = rC3BCckwC3A4rtsSuchePhoneGetValidateBeforeCall(phone, sort, page, ps, progressListener, progressRequestListener);
            // Parsed as HitsAndRegions, like the keyword searches.
            Type localVarReturnType = new TypeToken<HitsAndRegions>(){}.getType();
            // Dispatches asynchronously.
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

    /* Build call for rC3BCckwC3A4rtsSuchePcCiStHnGet */
    public Call rC3BCckwC3A4rtsSuchePcCiStHnGetCall(String pc, String ci, String st, String hn, String sort, Integer page, String at, String cat, String qu, String ssSd, String ssLe, String ssLc, String ssHc, String fAp, String fTt, String fTp, String fFav, String fOt, String fRa, String fVkw, Integer ps, String sl, String ctx, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // No body. Uses the same encoded literal segment, followed by {pc}, {ci}, {st} and {hn}.
        // Example: pc "53111", ci "Bonn", st "Markt" and hn "1" give ".../53111/Bonn/Markt/1" when
        // escaping leaves them unchanged.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/R%C3%BCckw%C3%A4rts-Suche/{pc}/{ci}/{st}/{hn}".replaceAll("\\{pc\\}", apiClient.escapeString(pc.toString()))
                .replaceAll("\\{ci\\}", apiClient.escapeString(ci.toString()))
                .replaceAll("\\{st\\}", apiClient.escapeString(st.toString()))
                .replaceAll("\\{hn\\}", apiClient.escapeString(hn.toString()));

        // Query order is sort, page, at, cat, qu, the ss_ values, f_ap, f_tt, f_tp, f_fav, f_ot,
        // f_ra, f_vkw, ps, sl and ctx, following this method's own parameter order.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // Optional sort.
        if (sort != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("sort", sort));
        // page is optional and travels in the query, as in the phone lookup.
        if (page != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("page", page));
        // at is accepted here, unlike the person searches.
        if (at != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("at", at));
        if (cat != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("cat", cat));
        if (qu != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("qu", qu));
        if (ssSd != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ss_sd", ssSd));
        if (ssLe != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ss_le", ssLe));
        if (ssLc != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ss_lc", ssLc));
        if (ssHc != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ss_hc", ssHc));
        if (fAp != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_ap", fAp));
        if (fTt != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_tt", fTt));
        if (fTp != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_tp", fTp));
        // f_fav comes before f_ot here, matching the signature, whereas the keyword searches send
        // it after ps.
        if (fFav != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_fav", fFav));
        if (fOt != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_ot", fOt));
        if (fRa != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_ra", fRa));
        if (fVkw != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("f_vkw", fVkw));
        if (ps != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ps", ps));
        if (sl != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("sl", sl));
        if (ctx != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ctx", ctx));

        // Accept and Content-Type only.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        // JSON only.
        final String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
                
        };
        // Put unconditionally on the next line.
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // Null when there is no download listener.
        Interceptor progressInterceptor = null;
        if(progressListener != null) {
            progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    // Proceeds, then wraps the body.
                    com.squareup.okhttp.Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                            .build();
                }
            };
            // Added to the shared client until the finally below.
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        // Bearer scheme name.
        String[] localVarAuthNames = new String[] { "bearerAuth" };
        try {
            // The finally removes the interceptor whether this returns or throws.
            return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // The built call holds its own copy of the interceptors; the shared client drops this one.
            apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * pc, ci, st and hn are required and checked in that order; every query value is optional.
     */
    private Call rC3BCckwC3A4rtsSuchePcCiStHnGetValidateBeforeCall(String pc, String ci, String st, String hn, String sort, Integer page, String at, String cat, String qu, String ssSd, String ssLe, String ssLc, String ssHc, String fAp, String fTt, String fTp, String fFav, String fOt, String fRa, String fVkw, Integer ps, String sl, String ctx, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'pc' is set
        if (pc == null) {
            throw new ApiException("Missing the required parameter 'pc' when calling rC3BCckwC3A4rtsSuchePcCiStHnGet(Async)");
        }

        // verify the required parameter 'ci' is set
        if (ci == null) {
            throw new ApiException("Missing the required parameter 'ci' when calling rC3BCckwC3A4rtsSuchePcCiStHnGet(Async)");
        }

        // verify the required parameter 'st' is set
        if (st == null) {
            throw new ApiException("Missing the required parameter 'st' when calling rC3BCckwC3A4rtsSuchePcCiStHnGet(Async)");
        }

        // verify the required parameter 'hn' is set
        if (hn == null) {
            // hn is a String, so only null is rejected; any house-number text passes.
            throw new ApiException("Missing the required parameter 'hn' when calling rC3BCckwC3A4rtsSuchePcCiStHnGet(Async)");
        }

        // All four path values are non-null here.
        Call call = rC3BCckwC3A4rtsSuchePcCiStHnGetCall(pc, ci, st, hn, sort, page, at, cat, qu, ssSd, ssLe, ssLc, ssHc, fAp, fTt, fTp, fFav, fOt, fRa, fVkw, ps, sl, ctx, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Reverse search by address (asynchronously)
     * @param pc (required)
     * @param ci (required)
     * @param st (required)
     * @param hn (required)
     * @param sort (optional)
     * @param page (optional)
     * @param at (optional)
     * @param cat (optional)
     * @param qu (optional)
     * @param ssSd (optional)
     * @param ssLe (optional)
     * @param ssLc (optional)
     * @param ssHc (optional)
     * @param fAp (optional)
     * @param fTt (optional)
     * @param fTp (optional)
     * @param fFav (optional)
     * @param fOt (optional)
     * @param fRa (optional)
     * @param fVkw (optional)
     * @param ps (optional)
     * @param sl (optional)
     * @param ctx (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call rC3BCckwC3A4rtsSuchePcCiStHnGetAsync(String pc, String ci, String st, String hn, String sort, Integer page, String at, String cat, String qu, String ssSd, String ssLe, String ssLc, String ssHc, String fAp, String fTt, String fTp, String fFav, String fOt, String fRa, String fVkw, Integer ps, String sl, String ctx, final ApiCallback<HitsAndRegions> callback) throws ApiException {
        // Null listeners when callback is null.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // Routes progress into callback.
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

        // Both kinds of ApiException end in the catch.
        try
        {
            // Validates the four path values and builds.
            Call call = rC3BCckwC3A4rtsSuchePcCiStHnGetValidateBeforeCall(pc, ci, st, hn, sort, page, at, cat, qu, ssSd, ssLe, ssLc, ssHc, fAp, fTt, fTp, fFav, fOt, fRa, fVkw, ps, sl, ctx, progressListener, progressRequestListener);
            // Parse target.
            Type localVarReturnType = new TypeToken<HitsAndRegions>(){}.getType();
            // Starts the request.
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

    /* Build call for legacyDetailpageWithParamsGet */
    public Call legacyDetailpageWithParamsGetCall(String detailpage, String id, String niceid, String seid, String sid, String recuid, String disableoption, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // No body. Only {detailpage} is a path value, and all identifiers go into the query.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/legacy/{detailpage}".replaceAll("\\{detailpage\\}", apiClient.escapeString(detailpage.toString()));

        // At most six pairs: id, niceid, seid, sid, recuid and disableoption.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // All six identifiers are optional; with all null, the request is just
        // /legacy/{detailpage}.
        if (id != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("id", id));
        if (niceid != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("niceid", niceid));
        if (seid != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("seid", seid));
        if (sid != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("sid", sid));
        if (recuid != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("recuid", recuid));
        // disableoption is sent as a string like the others.
        if (disableoption != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("disableoption", disableoption));

        // Accept and Content-Type only.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        // The only operation here whose offered response type is a vendor media type instead of
        // plain JSON. The server must answer in that type for this detail lookup.
        final String[] localVarAccepts = {
                "application/vnd.de.mellalor.tb.v2+json"
        };
        // With a null selection no Accept header is put, and the vendor type is not requested.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
                
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // Null without a download listener.
        Interceptor progressInterceptor = null;
        if(progressListener != null) {
            progressInterceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    // The response before its body is wrapped.
                    com.squareup.okhttp.Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                            .build();
                }
            };
            // Sits on the shared client until the finally.
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        // Bearer scheme.
        String[] localVarAuthNames = new String[] { "bearerAuth" };
        try {
            // Returns the call; the interceptor comes off the client in the finally.
            return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // The built call holds its own copy of the interceptors; the shared client drops this one.
            apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * detailpage is the only required value.
     */
    private Call legacyDetailpageWithParamsGetValidateBeforeCall(String detailpage, String id, String niceid, String seid, String sid, String recuid, String disableoption, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'detailpage' is set
        if (detailpage == null) {
            // Guards detailpage.toString in the builder.
            throw new ApiException("Missing the required parameter 'detailpage' when calling legacyDetailpageWithParamsGet(Async)");
        }

        // Forwards the identifiers unchanged, null or not.
        Call call = legacyDetailpageWithParamsGetCall(detailpage, id, niceid, seid, sid, recuid, disableoption, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Details of one hit (asynchronously)
     * @param detailpage (required)
     * @param id (optional)
     * @param niceid (optional)
     * @param seid (optional)
     * @param sid (optional)
     * @param recuid (optional)
     * @param disableoption (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call legacyDetailpageWithParamsGetAsync(String detailpage, String id, String niceid, String seid, String sid, String recuid, String disableoption, final ApiCallback<ResultHit> callback) throws ApiException {
        // Null listeners when callback is null.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // The adapters forward progress to callback.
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

        // Failures before dispatch end in the catch.
        try
        {
            // Throws ApiException for a null detailpage or a failing build.
            Call call = legacyDetailpageWithParamsGetValidateBeforeCall(detailpage, id, niceid, seid, sid, recuid, disableoption, progressListener, progressRequestListener);
            // The response is parsed as a single ResultHit, not as a list.
            Type localVarReturnType = new TypeToken<ResultHit>(){}.getType();
            // Dispatches asynchronously.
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

    /* Build call for apothekenNotdiensteIdGet */
    public Call apothekenNotdiensteIdGetCall(String id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // No body. The fixed segments "Apotheken-Notdienste" and "detail" surround {id}. Example:
        // id "42" gives "/Apotheken-Notdienste/detail/42" when escaping leaves it unchanged.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/Apotheken-Notdienste/detail/{id}".replaceAll("\\{id\\}", apiClient.escapeString(id.toString()));

        // Stays empty, since this operation has no query parameters.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        // Also empty.
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        // Accept and Content-Type only.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        // Plain JSON, although the result type matches the /legacy detail lookup.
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

        // Null without a download listener.
        Interceptor progressInterceptor = null;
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
            // Added to the shared client until the finally.
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        // Bearer scheme.
        String[] localVarAuthNames = new String[] { "bearerAuth" };
        try {
            // Builds a call with an empty query.
            return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // The built call holds its own copy of the interceptors; the shared client drops this one.
            apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * id is the only value and it is required.
     */
    private Call apothekenNotdiensteIdGetValidateBeforeCall(String id, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'id' is set
        if (id == null) {
            // Guards id.toString in the builder.
            throw new ApiException("Missing the required parameter 'id' when calling apothekenNotdiensteIdGet(Async)");
        }

        // Forwards id unchanged.
        Call call = apothekenNotdiensteIdGetCall(id, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Details of one emergency pharmacy (asynchronously)
     * @param id (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call apothekenNotdiensteIdGetAsync(String id, final ApiCallback<ResultHit> callback) throws ApiException {
        // Null listeners when callback is null.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // Routes progress into callback.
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

        // A null id or a build failure ends in the catch.
        try
        {
            // Validates and builds.
            Call call = apothekenNotdiensteIdGetValidateBeforeCall(id, progressListener, progressRequestListener);
            // Parsed as a ResultHit.
            Type localVarReturnType = new TypeToken<ResultHit>(){}.getType();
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

    /* Build call for apothekenNotdiensteCiGet */
    public Call apothekenNotdiensteCiGetCall(String ci, String date, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // No body. Only {ci} is filled, and the date goes into the query.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/Apotheken-Notdienste/{ci}".replaceAll("\\{ci\\}", apiClient.escapeString(ci.toString()));

        // Holds at most the date pair.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // date is passed through as the caller's string; no format is checked here. When null, the
        // query is empty.
        if (date != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("date", date));

        // Accept and Content-Type only.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        // JSON only.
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

        // Null without a download listener.
        Interceptor progressInterceptor = null;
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
            // Added to the shared client until the finally.
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        // Bearer scheme.
        String[] localVarAuthNames = new String[] { "bearerAuth" };
        try {
            // Returns the built call.
            return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // The built call holds its own copy of the interceptors; the shared client drops this one.
            apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Only ci is checked; date may be null.
     */
    private Call apothekenNotdiensteCiGetValidateBeforeCall(String ci, String date, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'ci' is set
        if (ci == null) {
            throw new ApiException("Missing the required parameter 'ci' when calling apothekenNotdiensteCiGet(Async)");
        }

        // Forwards ci and date.
        Call call = apothekenNotdiensteCiGetCall(ci, date, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Emergency pharmacies in a place (asynchronously)
     * @param ci (required)
     * @param date (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call apothekenNotdiensteCiGetAsync(String ci, String date, final ApiCallback<HitsAndRegions> callback) throws ApiException {
        // Null listeners when callback is null.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // Builds adapters only for a non-null callback.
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

        // Validation or build failure ends in the catch.
        try
        {
            // Throws ApiException for a null ci.
            Call call = apothekenNotdiensteCiGetValidateBeforeCall(ci, date, progressListener, progressRequestListener);
            // A place lookup returns HitsAndRegions, unlike the single-pharmacy lookup.
            Type localVarReturnType = new TypeToken<HitsAndRegions>(){}.getType();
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

    /* Build call for apothekenNotdiensteOrtLatLonGet */
    public Call apothekenNotdiensteOrtLatLonGetCall(String lat, String lon, String date, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // No body. The fixed "Ort" segment is followed by {lat} and {lon}, and there is no page
        // segment. Example: lat "50.73" and lon "7.10" give "/Apotheken-Notdienste/Ort/50.73/7.10"
        // when escaping leaves them unchanged.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/Apotheken-Notdienste/Ort/{lat}/{lon}".replaceAll("\\{lat\\}", apiClient.escapeString(lat.toString()))
                .replaceAll("\\{lon\\}", apiClient.escapeString(lon.toString()));

        // Holds at most the date pair.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // Optional date string, sent as given.
        if (date != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("date", date));

        // Accept and Content-Type only.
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
                
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // Null without a download listener.
        Interceptor progressInterceptor = null;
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
            // Added to the shared client until the finally.
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        // Bearer scheme.
        String[] localVarAuthNames = new String[] { "bearerAuth" };
        try {
            // Returns the built call.
            return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // The built call holds its own copy of the interceptors; the shared client drops this one.
            apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Checks lat and then lon; date may be null.
     */
    private Call apothekenNotdiensteOrtLatLonGetValidateBeforeCall(String lat, String lon, String date, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'lat' is set
        if (lat == null) {
            // Only null is rejected; lat is not checked further.
            throw new ApiException("Missing the required parameter 'lat' when calling apothekenNotdiensteOrtLatLonGet(Async)");
        }

        // verify the required parameter 'lon' is set
        if (lon == null) {
            // Reached only when lat is present.
            throw new ApiException("Missing the required parameter 'lon' when calling apothekenNotdiensteOrtLatLonGet(Async)");
        }

        // Forwards the coordinates and date.
        Call call = apothekenNotdiensteOrtLatLonGetCall(lat, lon, date, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Emergency pharmacies around a position (asynchronously)
     * @param lat (required)
     * @param lon (required)
     * @param date (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call apothekenNotdiensteOrtLatLonGetAsync(String lat, String lon, String date, final ApiCallback<HitsAndRegions> callback) throws ApiException {
        // Null listeners when callback is null.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // Routes progress into callback.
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

        // Failures before dispatch end in the catch.
        try
        {
            // Throws ApiException for a null lat or lon.
            Call call = apothekenNotdiensteOrtLatLonGetValidateBeforeCall(lat, lon, date, progressListener, progressRequestListener);
            // Parse target.
            Type localVarReturnType = new TypeToken<HitsAndRegions>(){}.getType();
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

    /* Build call for geldautomatenLatLonPageGet */
    public Call geldautomatenLatLonPageGetCall(String lat, String lon, Integer page, Integer radius, Integer ps, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // No body. Fills {lat}, {lon} and {page}, with no keyword segment. Example: lat "50.73",
        // lon "7.10" and page 1 give "/Geldautomaten/50.73/7.10/1" when escaping leaves them
        // unchanged.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/Geldautomaten/{lat}/{lon}/{page}".replaceAll("\\{lat\\}", apiClient.escapeString(lat.toString()))
                .replaceAll("\\{lon\\}", apiClient.escapeString(lon.toString()))
                .replaceAll("\\{page\\}", apiClient.escapeString(page.toString()));

        // At most radius and ps.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // Optional Integer radius.
        if (radius != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("radius", radius));
        // Optional page size.
        if (ps != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ps", ps));

        // Accept and Content-Type only.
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
                
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // Null without a download listener.
        Interceptor progressInterceptor = null;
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
            // Added to the shared client until the finally.
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        // Bearer scheme.
        String[] localVarAuthNames = new String[] { "bearerAuth" };
        try {
            // Returns the built call.
            return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // The built call holds its own copy of the interceptors; the shared client drops this one.
            apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Checks lat, lon and page in that order; radius and ps may be null.
     */
    private Call geldautomatenLatLonPageGetValidateBeforeCall(String lat, String lon, Integer page, Integer radius, Integer ps, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'lat' is set
        if (lat == null) {
            throw new ApiException("Missing the required parameter 'lat' when calling geldautomatenLatLonPageGet(Async)");
        }

        // verify the required parameter 'lon' is set
        if (lon == null) {
            throw new ApiException("Missing the required parameter 'lon' when calling geldautomatenLatLonPageGet(Async)");
        }

        // verify the required parameter 'page' is set
        if (page == null) {
            // page is required here because it is a path segment.
            throw new ApiException("Missing the required parameter 'page' when calling geldautomatenLatLonPageGet(Async)");
        }

        // All three path values are present.
        Call call = geldautomatenLatLonPageGetCall(lat, lon, page, radius, ps, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Cash machines around a position; radius in metres (asynchronously)
     * @param lat (required)
     * @param lon (required)
     * @param page (required)
     * @param radius (optional)
     * @param ps (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call geldautomatenLatLonPageGetAsync(String lat, String lon, Integer page, Integer radius, Integer ps, final ApiCallback<HitsAndRegions> callback) throws ApiException {
        // Null listeners when callback is null.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // Forwards progress into callback.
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

        // Failures before dispatch end in the catch.
        try
        {
            // Throws ApiException for a missing lat, lon or page.
            Call call = geldautomatenLatLonPageGetValidateBeforeCall(lat, lon, page, radius, ps, progressListener, progressRequestListener);
            // Parsed as HitsAndRegions.
            Type localVarReturnType = new TypeToken<HitsAndRegions>(){}.getType();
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

    /* Build call for notrufGet */
    public Call notrufGetCall(final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // No body. The path is fixed, with no placeholders to fill.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/notruf";

        // Empty, since the operation takes no parameters.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        // Empty as well.
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        // Accept and Content-Type only.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        // JSON only.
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

        // Null without a download listener.
        Interceptor progressInterceptor = null;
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
            // Added to the shared client until the finally.
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        // Bearer scheme.
        String[] localVarAuthNames = new String[] { "bearerAuth" };
        try {
            // Builds a call with an empty query and a fixed path.
            return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // The built call holds its own copy of the interceptors; the shared client drops this one.
            apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * There is nothing to validate, so this only builds the call.
     */
    private Call notrufGetValidateBeforeCall(final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        Call call = notrufGetCall(progressListener, progressRequestListener);
        return call;
    }

    /**
     * Emergency numbers (asynchronously)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call notrufGetAsync(final ApiCallback<EmergencyNumbers> callback) throws ApiException {
        // Null listeners when callback is null.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // Routes progress into callback.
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

        // With no required parameters, only an ApiException from buildCall can reach the catch.
        try
        {
            // Builds the parameterless call.
            Call call = notrufGetValidateBeforeCall(progressListener, progressRequestListener);
            // Parsed as EmergencyNumbers.
            Type localVarReturnType = new TypeToken<EmergencyNumbers>(){}.getType();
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

    /* Build call for vorwahlenGet */
    public Call vorwahlenGetCall(String areacode, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // No body. The path is fixed; areacode goes into the query.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/Vorwahlen";

        // At most the areacode pair.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // The builder still skips a null areacode, so calling it directly with null sends
        // /Vorwahlen with no query. The validating wrapper rejects that case.
        if (areacode != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("areacode", areacode));

        // Accept and Content-Type only.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        // JSON only.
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

        // Null without a download listener.
        Interceptor progressInterceptor = null;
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
            // Added to the shared client until the finally.
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        // Bearer scheme.
        String[] localVarAuthNames = new String[] { "bearerAuth" };
        try {
            // Returns the built call.
            return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // The built call holds its own copy of the interceptors; the shared client drops this one.
            apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Makes the areacode query parameter mandatory, although it never enters the path.
     */
    private Call vorwahlenGetValidateBeforeCall(String areacode, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'areacode' is set
        if (areacode == null) {
            // A null areacode stops the request here.
            throw new ApiException("Missing the required parameter 'areacode' when calling vorwahlenGet(Async)");
        }

        // Forwards areacode.
        Call call = vorwahlenGetCall(areacode, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Places of an area code (asynchronously)
     * @param areacode (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call vorwahlenGetAsync(String areacode, final ApiCallback<ResultAreaCodes> callback) throws ApiException {
        // Null listeners when callback is null.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // Routes progress into callback.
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

        // Failures before dispatch end in the catch.
        try
        {
            // Throws ApiException for a null areacode.
            Call call = vorwahlenGetValidateBeforeCall(areacode, progressListener, progressRequestListener);
            // Parsed as ResultAreaCodes, the same type as the lookup by place.
            Type localVarReturnType = new TypeToken<ResultAreaCodes>(){}.getType();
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

    /* Build call for vorwahlenCiGet */
    public Call vorwahlenCiGetCall(String ci, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // No body. Only {ci} is filled. Example: ci "Bonn" gives "/Vorwahlen/Bonn" when escaping
        // leaves it unchanged.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/Vorwahlen/{ci}".replaceAll("\\{ci\\}", apiClient.escapeString(ci.toString()));

        // Empty, since there are no query parameters.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        // Accept and Content-Type only.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        // JSON only.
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

        // Null without a download listener.
        Interceptor progressInterceptor = null;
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
            // Added to the shared client until the finally.
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        // Bearer scheme.
        String[] localVarAuthNames = new String[] { "bearerAuth" };
        try {
            // Returns the built call.
            return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // The built call holds its own copy of the interceptors; the shared client drops this one.
            apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * ci is the only value and it is required.
     */
    private Call vorwahlenCiGetValidateBeforeCall(String ci, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'ci' is set
        if (ci == null) {
            throw new ApiException("Missing the required parameter 'ci' when calling vorwahlenCiGet(Async)");
        }

        // Forwards ci.
        Call call = vorwahlenCiGetCall(ci, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Area codes of a place or postal code (asynchronously)
     * @param ci (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call vorwahlenCiGetAsync(String ci, final ApiCallback<ResultAreaCodes> callback) throws ApiException {
        // Null listeners when callback is null.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // Routes progress into callback.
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

        // Failures before dispatch end in the catch.
        try
        {
            // Throws ApiException for a null ci.
            Call call = vorwahlenCiGetValidateBeforeCall(ci, progressListener, progressRequestListener);
            // Parsed as ResultAreaCodes.
            Type localVarReturnType = new TypeToken<ResultAreaCodes>(){}.getType();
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

    /* Build call for postleitzahlenSucheCiGet */
    public Call postleitzahlenSucheCiGetCall(String ci, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // No body. Only {ci} is filled. Example: ci "Bonn" gives "/Postleitzahlen-Suche/Bonn" when
        // escaping leaves it unchanged.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/Postleitzahlen-Suche/{ci}".replaceAll("\\{ci\\}", apiClient.escapeString(ci.toString()));

        // Empty, since there are no query parameters.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        // Accept and Content-Type only.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        // JSON only.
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

        // Null without a download listener.
        Interceptor progressInterceptor = null;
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
            // Added to the shared client until the finally.
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        // Bearer scheme.
        String[] localVarAuthNames = new String[] { "bearerAuth" };
        try {
            // Returns the built call.
            return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // The built call holds its own copy of the interceptors; the shared client drops this one.
            apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * ci is the only required value.
     */
    private Call postleitzahlenSucheCiGetValidateBeforeCall(String ci, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'ci' is set
        if (ci == null) {
            throw new ApiException("Missing the required parameter 'ci' when calling postleitzahlenSucheCiGet(Async)");
        }

        // Forwards ci.
        Call call = postleitzahlenSucheCiGetCall(ci, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Postal codes of a place (asynchronously)
     * @param ci (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call postleitzahlenSucheCiGetAsync(String ci, final ApiCallback<PostalCodes> callback) throws ApiException {
        // Null listeners when callback is null.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // Routes progress into callback.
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

        // Failures before dispatch end in the catch.
        try
        {
            // Throws ApiException for a null ci.
            Call call = postleitzahlenSucheCiGetValidateBeforeCall(ci, progressListener, progressRequestListener);
            // Parsed as PostalCodes.
            Type localVarReturnType = new TypeToken<PostalCodes>(){}.getType();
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

    /* Build call for postleitzahlenSuchePcStGet */
    public Call postleitzahlenSuchePcStGetCall(String pc, String st, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // No body. Fills {pc} and {st}. Example: pc "53111" and st "Markt" give
        // "/Postleitzahlen-Suche/53111/Markt" when escaping leaves them unchanged.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/Postleitzahlen-Suche/{pc}/{st}".replaceAll("\\{pc\\}", apiClient.escapeString(pc.toString()))
                .replaceAll("\\{st\\}", apiClient.escapeString(st.toString()));

        // Empty, since there are no query parameters.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        // Accept and Content-Type only.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        // JSON only.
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

        // Null without a download listener.
        Interceptor progressInterceptor = null;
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
            // Added to the shared client until the finally.
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        // Bearer scheme.
        String[] localVarAuthNames = new String[] { "bearerAuth" };
        try {
            // Returns the built call.
            return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // The built call holds its own copy of the interceptors; the shared client drops this one.
            apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Checks pc and then st.
     */
    private Call postleitzahlenSuchePcStGetValidateBeforeCall(String pc, String st, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'pc' is set
        if (pc == null) {
            throw new ApiException("Missing the required parameter 'pc' when calling postleitzahlenSuchePcStGet(Async)");
        }

        // verify the required parameter 'st' is set
        if (st == null) {
            // Reached only with pc present.
            throw new ApiException("Missing the required parameter 'st' when calling postleitzahlenSuchePcStGet(Async)");
        }

        // Forwards both values.
        Call call = postleitzahlenSuchePcStGetCall(pc, st, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Postal codes of a street (asynchronously)
     * @param pc (required)
     * @param st (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call postleitzahlenSuchePcStGetAsync(String pc, String st, final ApiCallback<PostalCodes> callback) throws ApiException {
        // Null listeners when callback is null.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // Routes progress into callback.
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

        // Failures before dispatch end in the catch.
        try
        {
            // Throws ApiException for a null pc or st.
            Call call = postleitzahlenSuchePcStGetValidateBeforeCall(pc, st, progressListener, progressRequestListener);
            // Parsed as PostalCodes.
            Type localVarReturnType = new TypeToken<PostalCodes>(){}.getType();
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

    /* Build call for postleitzahlenSuchePcStHnGet */
    public Call postleitzahlenSuchePcStHnGetCall(String pc, String st, String hn, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // No body. Fills {pc}, {st} and {hn}. Example: pc "53111", st "Markt" and hn "1" give
        // "/Postleitzahlen-Suche/53111/Markt/1" when escaping leaves them unchanged.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/Postleitzahlen-Suche/{pc}/{st}/{hn}".replaceAll("\\{pc\\}", apiClient.escapeString(pc.toString()))
                .replaceAll("\\{st\\}", apiClient.escapeString(st.toString()))
                .replaceAll("\\{hn\\}", apiClient.escapeString(hn.toString()));

        // Empty, since there are no query parameters.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        // Accept and Content-Type only.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        // JSON only.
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

        // Null without a download listener.
        Interceptor progressInterceptor = null;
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
            // Added to the shared client until the finally.
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        // Bearer scheme.
        String[] localVarAuthNames = new String[] { "bearerAuth" };
        try {
            // Returns the built call.
            return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // The built call holds its own copy of the interceptors; the shared client drops this one.
            apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Checks pc, st and hn in that order; the first null one is reported.
     */
    private Call postleitzahlenSuchePcStHnGetValidateBeforeCall(String pc, String st, String hn, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'pc' is set
        if (pc == null) {
            throw new ApiException("Missing the required parameter 'pc' when calling postleitzahlenSuchePcStHnGet(Async)");
        }

        // verify the required parameter 'st' is set
        if (st == null) {
            throw new ApiException("Missing the required parameter 'st' when calling postleitzahlenSuchePcStHnGet(Async)");
        }

        // verify the required parameter 'hn' is set
        if (hn == null) {
            // hn is only checked for null.
            throw new ApiException("Missing the required parameter 'hn' when calling postleitzahlenSuchePcStHnGet(Async)");
        }

        // All three path values are present.
        Call call = postleitzahlenSuchePcStHnGetCall(pc, st, hn, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Postal code of an address (asynchronously)
     * @param pc (required)
     * @param st (required)
     * @param hn (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call postleitzahlenSuchePcStHnGetAsync(String pc, String st, String hn, final ApiCallback<PostalCodes> callback) throws ApiException {
        // Null listeners when callback is null.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // Routes progress into callback.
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

        // Failures before dispatch end in the catch.
        try
        {
            // Throws ApiException for a missing pc, st or hn.
            Call call = postleitzahlenSuchePcStHnGetValidateBeforeCall(pc, st, hn, progressListener, progressRequestListener);
            // Parsed as PostalCodes.
            Type localVarReturnType = new TypeToken<PostalCodes>(){}.getType();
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

    /* Build call for serviceSuggestorKeywordKwGet */
    public Call serviceSuggestorKeywordKwGetCall(String kw, String ci, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // No body. Only {kw} is in the path; ci is a query parameter here, not a path segment as
        // in the other operations. Example: kw "Piz" and ci "Bonn" give
        // "/service/suggestor/keyword/Piz?ci=Bonn", provided escaping and query building leave the
        // values unchanged.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/service/suggestor/keyword/{kw}".replaceAll("\\{kw\\}", apiClient.escapeString(kw.toString()));

        // At most the ci pair.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // Optional ci, omitted when null.
        if (ci != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("ci", ci));

        // Accept and Content-Type only.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        // JSON only.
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

        // Null without a download listener.
        Interceptor progressInterceptor = null;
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
            // Added to the shared client until the finally.
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        // Bearer scheme.
        String[] localVarAuthNames = new String[] { "bearerAuth" };
        try {
            // Returns the built call.
            return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // The built call holds its own copy of the interceptors; the shared client drops this one.
            apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Only kw is required; ci may be null.
     */
    private Call serviceSuggestorKeywordKwGetValidateBeforeCall(String kw, String ci, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'kw' is set
        if (kw == null) {
            throw new ApiException("Missing the required parameter 'kw' when calling serviceSuggestorKeywordKwGet(Async)");
        }

        // Forwards kw and ci.
        Call call = serviceSuggestorKeywordKwGetCall(kw, ci, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Keyword suggestions (asynchronously)
     * @param kw (required)
     * @param ci (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call serviceSuggestorKeywordKwGetAsync(String kw, String ci, final ApiCallback<ResultSuggestions> callback) throws ApiException {
        // Null listeners when callback is null.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // Routes progress into callback.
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

        // Failures before dispatch end in the catch.
        try
        {
            // Throws ApiException for a null kw.
            Call call = serviceSuggestorKeywordKwGetValidateBeforeCall(kw, ci, progressListener, progressRequestListener);
            // Parsed as ResultSuggestions.
            Type localVarReturnType = new TypeToken<ResultSuggestions>(){}.getType();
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

    /* Build call for serviceSuggestorLocationCiGet */
    public Call serviceSuggestorLocationCiGetCall(String ci, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // No body. Only {ci} is filled; here ci is the path segment.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/service/suggestor/location/{ci}".replaceAll("\\{ci\\}", apiClient.escapeString(ci.toString()));

        // Empty, since there are no query parameters.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        // Accept and Content-Type only.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        // JSON only.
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

        // Null without a download listener.
        Interceptor progressInterceptor = null;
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
            // Added to the shared client until the finally.
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        // Bearer scheme.
        String[] localVarAuthNames = new String[] { "bearerAuth" };
        try {
            // Returns the built call.
            return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // The built call holds its own copy of the interceptors; the shared client drops this one.
            apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * ci is the only required value.
     */
    private Call serviceSuggestorLocationCiGetValidateBeforeCall(String ci, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'ci' is set
        if (ci == null) {
            throw new ApiException("Missing the required parameter 'ci' when calling serviceSuggestorLocationCiGet(Async)");
        }

        // Forwards ci.
        Call call = serviceSuggestorLocationCiGetCall(ci, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Place suggestions (asynchronously)
     * @param ci (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call serviceSuggestorLocationCiGetAsync(String ci, final ApiCallback<ResultSuggestions> callback) throws ApiException {
        // Null listeners when callback is null.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // Routes progress into callback.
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

        // Failures before dispatch end in the catch.
        try
        {
            // Throws ApiException for a null ci.
            Call call = serviceSuggestorLocationCiGetValidateBeforeCall(ci, progressListener, progressRequestListener);
            // Parsed as ResultSuggestions, the same type as the keyword suggestions.
            Type localVarReturnType = new TypeToken<ResultSuggestions>(){}.getType();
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

    /* Build call for serviceSimilarplacesCiKwGet */
    public Call serviceSimilarplacesCiKwGetCall(String ci, String kw, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // No body. The path puts {ci} before {kw}, the reverse of the /suche paths. Example: ci
        // "Bonn" and kw "Arzt" give "/service/similarplaces/Bonn/Arzt" when escaping leaves them
        // unchanged.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/service/similarplaces/{ci}/{kw}".replaceAll("\\{ci\\}", apiClient.escapeString(ci.toString()))
                .replaceAll("\\{kw\\}", apiClient.escapeString(kw.toString()));

        // Empty, since there are no query parameters.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        // Accept and Content-Type only.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        // JSON only.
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

        // Null without a download listener.
        Interceptor progressInterceptor = null;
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
            // Added to the shared client until the finally.
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        // Bearer scheme.
        String[] localVarAuthNames = new String[] { "bearerAuth" };
        try {
            // Returns the built call.
            return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // The built call holds its own copy of the interceptors; the shared client drops this one.
            apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Checks ci first and then kw, following the path order; with both null the message names ci.
     */
    private Call serviceSimilarplacesCiKwGetValidateBeforeCall(String ci, String kw, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // verify the required parameter 'ci' is set
        if (ci == null) {
            throw new ApiException("Missing the required parameter 'ci' when calling serviceSimilarplacesCiKwGet(Async)");
        }

        // verify the required parameter 'kw' is set
        if (kw == null) {
            throw new ApiException("Missing the required parameter 'kw' when calling serviceSimilarplacesCiKwGet(Async)");
        }

        // Forwards ci and kw in path order.
        Call call = serviceSimilarplacesCiKwGetCall(ci, kw, progressListener, progressRequestListener);
        return call;
    }

    /**
     * Places with a similar name (asynchronously)
     * @param ci (required)
     * @param kw (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call, or null when a required parameter is missing
     * @throws ApiException declared for the callers; a validation failure goes to the callback
     */
    public Call serviceSimilarplacesCiKwGetAsync(String ci, String kw, final ApiCallback<ResultRegionList> callback) throws ApiException {
        // Null listeners when callback is null.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // Routes progress into callback.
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

        // Failures before dispatch end in the catch.
        try
        {
            // Throws ApiException for a null ci or kw.
            Call call = serviceSimilarplacesCiKwGetValidateBeforeCall(ci, kw, progressListener, progressRequestListener);
            // Parsed as ResultRegionList.
            Type localVarReturnType = new TypeToken<ResultRegionList>(){}.getType();
            // Starts the request; callback receives the region list or the failure.
            apiClient.executeAsync(call, localVarReturnType, callback);
            // The returned Call is the caller's handle on the running request.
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
