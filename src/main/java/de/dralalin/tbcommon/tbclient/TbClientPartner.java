/*
 * Wraps a generated directory web-service client so the app can build and run its searches. The
 * constructor configures one OkHttp-based ApiClient with a bearer token, a handshake retry and a
 * logging interceptor, and every later method goes through the single DefaultApi built from it.
 * The prepare methods read a SearchData, pick an endpoint from whichever of position, city, city
 * quarter, phone number or id it holds, and return an unstarted Call, or null when none could be
 * built. prepareSearch dispatches on the search type, and executeCallAsync starts a prepared Call
 * or reports a null one as a failure. Static helpers convert hit distances and hold a page size
 * that only debug builds can change.
 */
package de.dralalin.tbcommon.tbclient;

import android.content.Context;
import android.text.TextUtils;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import de.dralalin.tbcommon.App;
import de.dralalin.tbcommon.data.SearchData;
import de.dralalin.tbcommon.localtops.EDDatasource;
import de.dralalin.tbcommon.localtops.EarlyDetection;
import de.dralalin.tbcommon.tools.Nullsafe;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.tools.KeyValueStorage;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.localtops.features.earlydetection.EDCategory;
import de.cyrilin.app.localtops.features.earlydetection.EDContext;
import de.cyrilin.app.localtops.features.earlydetection.EDInterface;
import de.cyrilin.app.localtops.features.earlydetection.EDLevel;
import de.cyrilin.tb.client.ApiCallback;
import de.cyrilin.tb.client.ApiClient;
import de.cyrilin.tb.client.ApiException;
import de.cyrilin.tb.client.ProgressRequestBody;
import de.cyrilin.tb.client.ProgressResponseBody;
import de.cyrilin.tb.client.api.DefaultApi;
import de.cyrilin.tb.client.model.EmergencyNumbers;
import de.cyrilin.tb.client.model.Hit;
import de.cyrilin.tb.client.model.PostalCodes;
import de.cyrilin.tb.client.model.ResultAreaCodes;
import de.cyrilin.tb.client.model.ResultHit;
import de.cyrilin.tb.client.model.ResultRegionList;
import de.cyrilin.tb.client.model.ResultSuggestions;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;

/**
 * Each instance talks to one base path with one token, both fixed at construction; the page-size
 * counter at the end is static and so shared by all instances.
 */
public class TbClientPartner {
    private static final String TAG = TbClientPartner.class.getSimpleName();
    /**
     * Full header value, the raw token prefixed with "Bearer ", written by the interceptor
     * whenever a request lacks an Authorization header.
     */
    private final String bearerToken;
    /**
     * Created once in the constructor; every search and prepare method, and executeCallAsync, goes
     * through it and its ApiClient.
     */
    private DefaultApi defaultApi;
    /**
     * Each entry pairs a base URL with the token to pass to the constructor as basePath and
     * tocken.
     */
    public static final Map.Entry<String, String> URL_TOKEN_PREVIEW = Maps.immutableEntry("https://www.preview.directory.example", "YOUR_PREVIEW_API_TOKEN");
    /**
     * The dev, auto and staging entries reuse the preview token value, so only their URLs differ;
     * the prod entry carries its own token.
     */
    public static final Map.Entry<String, String> URL_TOKEN_DEV = Maps.immutableEntry("https://www.dev.directory.example", URL_TOKEN_PREVIEW.getValue());
    public static final Map.Entry<String, String> URL_TOKEN_AUTO = Maps.immutableEntry("https://www.auto.directory.example", URL_TOKEN_PREVIEW.getValue());
    public static final Map.Entry<String, String> URL_TOKEN_STAGING = Maps.immutableEntry("https://www.bza.directory.example", URL_TOKEN_PREVIEW.getValue());
    public static final Map.Entry<String, String> URL_TOKEN_PROD = Maps.immutableEntry("https://www.directory.example", "YOUR_PROD_API_TOKEN");

    /**
     * A Call that remembers the full URL of its request, so code holding only the Call can read
     * where it goes; the client override in the constructor makes every call of that client one of
     * these.
     */
    public static class UrlExposingCall extends Call {
        private final String requestUrl;

        protected UrlExposingCall(final OkHttpClient client, Request originalRequest) {
            super(client, originalRequest);
            // Read once at creation from the request as given, before any interceptor adds
            // headers.
            requestUrl = originalRequest.httpUrl().toString();
        }

        public String getRequestUrl() {
            return requestUrl;
        }
    }

    /**
     * Registered as a network interceptor, so it runs on each request that actually goes over the
     * network, including the repeat made by the handshake retry.
     */
    private final Interceptor appwideInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            // A request that already carries an Authorization header keeps it; only requests
            // without one get the bearer header, added to a copy built by newBuilder.
            if (StringFormatTool.isEmpty(chain.request().header("Authorization"))) {
                request = chain.request().newBuilder().addHeader("Authorization", bearerToken).build();
            }
            
            // The response code is only known after proceeding, which is why the logging comes
            // after this call.
            final Response response = chain.proceed(request);

            // Runs only in debug builds; the printed headers are a rebuilt copy, so the request
            // actually sent keeps its Authorization header.
            if (App.isDebug()) {
                // the bearer token is left out of the log
                Log.info(TAG, "ApiClient.DefaultApi: Sending request {}\nHeaders\n{}\nResult: {}", request.url(),
                        request.headers().newBuilder().removeAll("Authorization").build(), response.code());
            }

            return response;
        }
    };

    /**
     * The token is used twice: as the bearer header value and as the ApiClient's access token. The
     * handshake retry is an application interceptor wrapping the whole chain, while
     * appwideInterceptor runs at network level beneath it.
     */
    public TbClientPartner(final String basePath, final String tocken) {
        bearerToken = "Bearer " + tocken;
        final ApiClient apiClient = new ApiClient()
            .setBasePath(basePath);
        // Overriding newCall makes every Call this OkHttpClient creates an UrlExposingCall.
        apiClient.setHttpClient(new OkHttpClient() {
            @Override
            public Call newCall(Request request) {
                return new UrlExposingCall(this, request);
            }
        });
        apiClient.setAccessToken(tocken);
        apiClient.setUserAgent("example.directory.mobile.android/5.4.2" + " (4520076)");
        // On an SSLHandshakeException the same request is sent exactly once more; if that second
        // attempt fails as well, its exception goes to the caller. Other IOExceptions are not
        // caught here.
        apiClient.getHttpClient().interceptors().add(chain -> {
            final Request request = chain.request();
            try {
                return chain.proceed(request);
            } catch (SSLHandshakeException e) {
                Log.warn(TAG, "trying to recover from handshake exception", e);
                return chain.proceed(request);
            }
        });
        // Added at network level, so header injection and logging happen separately for each
        // attempt, the retried one included.
        apiClient.getHttpClient().networkInterceptors().add(appwideInterceptor);
        defaultApi = new DefaultApi(apiClient);
    }

    /**
     * Multiplies the kilometre distance by 1000 and truncates toward zero: a distKm of 2.5 gives
     * 2500 and 0.0004 gives 0. A hit without a distance yields the fallback from
     * getDistanceInKiloMetersFromHit times 1000.
     */
    public static int getDistanceInMetersFromHit(final Hit hit) {
        return (int) (getDistanceInKiloMetersFromHit(hit) * 1000);
    }

    /**
     * A null distKm is replaced by Nullsafe.MINUS_ONE before narrowing to float, so a missing
     * distance comes back as that fallback instead of throwing.
     */
    public static float getDistanceInKiloMetersFromHit(final Hit hit) {
        return Nullsafe.defaultIfNull(hit.getDistKm(), Nullsafe.MINUS_ONE).floatValue();
    }
    /**
     * These one-line search methods start the request at once through the generated client and
     * deliver the result to the callback; errors while building the request surface as
     * ApiException.
     */
    public Call searchEmergencyNumbers(ApiCallback<EmergencyNumbers> apiCallback) throws ApiException {
        return defaultApi.notrufGetAsync(apiCallback);
    }
    public Call searchAreaCodeByZipOrPlacename(String query, ApiCallback<ResultAreaCodes> apiCallback) throws ApiException {
        return defaultApi.vorwahlenCiGetAsync(query, apiCallback);
    }
    public Call searchAreaCodeByAreaCode(String query, ApiCallback<ResultAreaCodes> apiCallback) throws ApiException {
        return defaultApi.vorwahlenGetAsync(query, apiCallback);
    }
    /**
     * Picks the most specific postal-code endpoint the input allows: query with street and house
     * number, query with street, or query alone. Because the street test decides first, a house
     * number without a street goes to the query-only endpoint; street "" with streetNr "5" takes
     * the last branch.
     */
    public Call searchZIPCode(final String query, final String street, final String streetNr, ApiCallback<PostalCodes> apiCallbackPlz) throws ApiException {
        final boolean streetNrGiven = StringFormatTool.hasText(streetNr);
        final boolean streetGiven = StringFormatTool.hasText(street);
        if (streetGiven && streetNrGiven) {
            return defaultApi.postleitzahlenSuchePcStHnGetAsync(query, street, streetNr, apiCallbackPlz);
        } else if (streetGiven) {
            return defaultApi.postleitzahlenSuchePcStGetAsync(query, street, apiCallbackPlz);
        } else {
            return defaultApi.postleitzahlenSucheCiGetAsync(query, apiCallbackPlz);
        }
    }

    public Call searchSuggestionKeyword(String query, ApiCallback<ResultSuggestions> apiCallback) throws ApiException {
        return defaultApi.serviceSuggestorKeywordKwGetAsync(query, apiCallback);
    }
    public Call searchSuggestionLocation(String query, ApiCallback<ResultSuggestions> apiCallback) throws ApiException {
        return defaultApi.serviceSuggestorLocationCiGetAsync(query, apiCallback);
    }
    public Call searchSimilarLocations(String query, ApiCallback<ResultRegionList> apiCallback) throws ApiException {
        // The second parameter of the generated method is always an empty string, so only the
        // query narrows the result.
        return defaultApi.serviceSimilarplacesCiKwGetAsync(query, "", apiCallback);
    }

//--------------------------------------------------------------------------------
    /**
    * Build call for the pharmacy emergency service search
    * @param data    search data with position or place
    * @param progressListener  Progress listener
    * @param progressRequestListener  Progress request listener
    * @return Call to execute, or null if none could be built
    */
    public Call preparePharmacySearch(
        SearchData data,
        final ProgressResponseBody.ProgressListener progressListener,
        final ProgressRequestBody.ProgressRequestListener progressRequestListener
    ) {
        // Null is returned in two cases: there is neither position nor city, or the generated
        // client threw while building the call.
        Call call = null;
        int querytype = -1; // 1 = Place, 2 = Lat Lon
        String where = null;
        String lat = "";
        String lon = "";

        // Both coordinates exactly zero count as no position; a single zero coordinate, such as
        // lat 0 with lon 13.4, still counts as a position.
        if ((data.getLatitude() == 0) && (data.getLongitude() == 0)) {
            querytype = 1;
        } else {
            lat = String.valueOf(data.getLatitude());
            lon = String.valueOf(data.getLongitude());
            querytype = 2;
        }
        // lat and lon stay empty only when the test above found no position, so this branch is the
        // fallback to the city name; querytype is overwritten here in both branches.
        if (StringFormatTool.isEmpty(lat) || StringFormatTool.isEmpty(lon)) {
            where = data.getCity();
            if (StringFormatTool.isEmpty(where)) {
                // Without position or city there is nothing to search for, so no call is built.
                return null;
            }
            querytype = 1;
        } else {
            querytype = 2;
        }

        // search for pharmacies using lat / lon
        if (querytype == 2) {
            Log.debug(TAG, "Search Pharmacy Lat / Lon: [Lat] {} [Lon] {} ", lat, lon);
            try {
                // The coordinates go out as the decimal strings from String.valueOf: 52.52 and
                // 13.405 become "52.52" and "13.405".
                call = defaultApi.apothekenNotdiensteOrtLatLonGetCall(lat, lon, null, progressListener, progressRequestListener);
            } catch (ApiException e) {
                // The failure is logged for early detection with the call text and its arguments,
                // and call stays null for the caller.
                EarlyDetection.log(e, EDLevel.Warning, EDContext.Allgemein, EDCategory.Connection,
                        EDDatasource.of(null, EDInterface.DirectoryWebService),
                        "defaultApi.apothekenNotdiensteOrtLatLonGetCall(lat, lon, null, progressListener, progressRequestListener);",
                        lat, lon, null, progressListener, progressRequestListener);
            }
        } else if (querytype == 1) {
            // search for pharmacies using place name
            Log.debug(TAG, "Search Pharmacy at Place: [Where] {}", where);
            try {
                call = defaultApi.apothekenNotdiensteCiGetCall(where, null, progressListener, progressRequestListener);
            } catch (ApiException e) {
                EarlyDetection.log(e, EDLevel.Warning, EDContext.Allgemein, EDCategory.Connection,
                        EDDatasource.of(null, EDInterface.DirectoryWebService),
                        "return defaultApi.apothekenNotdiensteCiGetCall(where,   null, progressListener, progressRequestListener);",
                        where, null, progressListener, progressRequestListener);
                e.printStackTrace();
            }
        }
        // The returned Call has not been started; executeCallAsync or an equivalent has to run it.
        return call;
    }

//--------------------------------------------------------------------------------
    /**
    * Build call for the ATM search around a position
    * @param data  search data with position, page and radius
    * @param progressListener  Progress listener
    * @param progressRequestListener  Progress request listener
    * @return Call to execute, or null if none could be built
    */

    public Call prepareAtmSearch(
        SearchData data,
        final ProgressResponseBody.ProgressListener progressListener, 
        final ProgressRequestBody.ProgressRequestListener progressRequestListener
    ) {
        // Unlike the pharmacy search there is no zero test, so the coordinates are always sent; a
        // SearchData without a position produces "0.0" and "0.0".
        Call call = null;
        String lat = String.valueOf(data.getLatitude());
        String lon = String.valueOf(data.getLongitude());

        Log.debug(TAG, "Search ATMs at Lat / Lon: [Lat] {} [Lon] {} [Page] {}", lat, lon, data.getPageNum());
        try {
            // Page number, radius and items per page come straight from the SearchData; an
            // ApiException only prints its stack trace and leaves call null.
            call = defaultApi.geldautomatenLatLonPageGetCall(
                        lat, lon, 
                        data.getPageNum(),
                        data.getRadius(), 
                        data.getItemsPerPage(),
                        progressListener, progressRequestListener);
        } catch (ApiException e) {
            e.printStackTrace();
        }
        return call;
    }

//--------------------------------------------------------------------------------
    /**
   * Build call for the standard search
   * @param data  search data
   * @param progressListener  Progress listener
   * @param progressRequestListener  Progress request listener
   * @return Call to execute, or null if none could be built
   */
    private Call prepareSearchStandard(
        SearchData data,
        final ProgressResponseBody.ProgressListener progressListener,
        final ProgressRequestBody.ProgressRequestListener progressRequestListener
    ) {
        // Only city and city quarter choose the type here, and coordinates are ignored: city
        // "Berlin" with quarter "Mitte" gives 3, city alone gives 2, and no city gives 1.
        int search_type = -1; // 1 = Standard, 2 = Ort, 3 = Ort und Ortsteil
        Call call = null;

        // Search parameters
        String what = data.getSearchSubject();
        String ciid = data.getCiid();
        String at = data.getEntryType().getValueForRequest();
        String category = data.getCatKey();
        String orderby = data.getSortType().getValueForRequest();

        // Filters
        String fAp = data.getAppointment();
        String fOt = data.getOpeningDay();
        String fRa = data.getRating();
        String fVkw = data.getKeyWord();
        Integer itemsPerPage = data.getItemsPerPage();

        // QueryAttribute and VoiceSearchRadius are not in use
        String queryAttr = null;
        // These null values are sent unchanged to every endpoint below and also appear in the
        // debug log.
        Integer voiceAdRadius = null;
        // Not in Use
        String disableOption = null;
        String enableOption = null;

        // for Ort and Ort & Ortsteil
        String where;
        String quarter;


        // hasText decides both levels, so a quarter is used only together with a city; a quarter
        // without a city falls to type 1.
        if (StringFormatTool.hasText(data.getCity())) {
            where = data.getCity();
            search_type = 2;
            if (StringFormatTool.hasText(data.getCityQuarter())) {
                quarter = data.getCityQuarter();
                search_type = 3;
            } else {
                quarter = null;
            }
        } else {
            where = null;
            quarter = null;
            search_type = 1;
        }

        switch (search_type) {
            case 1:
                // The message is formatted with Locale.GERMANY inside a lambda handed to
                // Log.string; null values such as voiceAdRadius print as "null", because
                // String.format accepts null for %d.
                Log.debug("TbClientPartner", "{}",
                        Log.string(() -> String.format(Locale.GERMANY, "Search Std: [What] %s [Page] %d [Type] %s [Cat] %s [Sort] %s [disableOption] %s [enableOption] %s [queryAttr] %s [voiceAdRadius] %d [Filters]%s|%s|%s|%s|%s [Items per Page] %d", what, data.getPageNum(), at, category, orderby, disableOption, enableOption, queryAttr, voiceAdRadius, fAp, fOt, fRa, fVkw, queryAttr, data.getItemsPerPage())));
                // do a normal search
                try {
                    // Keyword-only endpoint with page, entry type, category, sort and the four
                    // filter values; the argument before itemsPerPage is always null.
                    call = defaultApi.sucheKwPageGetCall(what, data.getPageNum(), at, category, orderby, disableOption, enableOption, queryAttr,
                            fAp, fOt, fRa, fVkw, null, itemsPerPage, progressListener, progressRequestListener);
                } catch (ApiException e) {
                    // The failure is logged with its arguments for early detection, and call stays
                    // null.
                    EarlyDetection.log(e, EDLevel.Warning, EDContext.Allgemein, EDCategory.Connection,
                            EDDatasource.of(null, EDInterface.DirectoryWebService),
                            "defaultApi.sucheKwPageGetCall(what, data.getPageNum(), at, category, orderby, disableOption, enableOption, queryAttr, fAp, fOt, fRa, fVkw, itemsPerPage, progressListener, progressRequestListener);",
                            what, data.getPageNum(), at, category, orderby, disableOption, enableOption, queryAttr,
                            fAp, fOt, fRa, fVkw, itemsPerPage, progressListener, progressRequestListener);
                }
                break;
            case 2:
                Log.debug("TbClientPartner", "{}", Log.string(() -> String.format(Locale.GERMANY, "Search Std: [What] %s [Where] %s [Page] %d [Ciid] %s [Type] %s [Cat] %s [Sort] %s [disableOption] %s [enableOption] %s [queryAttr] %s [voiceAdRadius] %d [Filters]%s|%s|%s|%s|%s [Items per Page] %d", what, where, data.getPageNum(), ciid, at, category, orderby, disableOption, enableOption, queryAttr, voiceAdRadius, fAp, fOt, fRa, fVkw, queryAttr, data.getItemsPerPage())));
                // do a search by place
                search_type = 2;
                try {
                    // Same parameters as the keyword search plus the city name and its ciid.
                    call = defaultApi.sucheKwCiPageGetCall(what, where, data.getPageNum(), ciid, at, category, orderby, disableOption, enableOption,
                            queryAttr, fAp, fOt, fRa, fVkw, null, itemsPerPage, progressListener, progressRequestListener);
                } catch (ApiException e) {
                    EarlyDetection.log(e, EDLevel.Warning, EDContext.Allgemein, EDCategory.Connection,
                            EDDatasource.of(null, EDInterface.DirectoryWebService),
                            "defaultApi.sucheKwCiPageGetCall(what, where, data.getPageNum(), ciid, at, category, orderby, disableOption, enableOption, queryAttr, fAp, fOt, fRa, fVkw, itemsPerPage, progressListener, progressRequestListener);",
                            what, where, data.getPageNum(), ciid, at, category, orderby, disableOption, enableOption,
                            queryAttr, fAp, fOt, fRa, fVkw, itemsPerPage, progressListener, progressRequestListener);
                }
                break;
            case 3:
                Log.debug("TbClientPartner", "{}", Log.string(() -> String.format(Locale.GERMANY, "Search Std: [What] %s [Where] %s [District] %s [Page] %d [Ciid] %s [Type] %s [Cat] %s [Sort] %s [disableOption] %s [enableOption] %s [queryAttr] %s [voiceAdRadius] %d [Filters]%s|%s|%s|%s|%s [Items per Page] %d", what, where, quarter, data.getPageNum(), ciid, at, category, orderby, disableOption, enableOption, queryAttr, voiceAdRadius, fAp, fOt, fRa, fVkw, queryAttr, data.getItemsPerPage())));
                // do a search by place and quarter
                search_type = 2;
                try {
                    // Adds the quarter after the city and is otherwise the same as the city
                    // variant.
                    call = defaultApi.sucheKwCiCiquarterPageGetCall(what, where, quarter, data.getPageNum(), ciid, at, category, orderby, disableOption, enableOption,
                            queryAttr, fAp, fOt, fRa, fVkw, null, itemsPerPage, progressListener, progressRequestListener);
                } catch (ApiException e) {
                    EarlyDetection.log(e, EDLevel.Warning, EDContext.Allgemein, EDCategory.Connection,
                            EDDatasource.of(null, EDInterface.DirectoryWebService),
                            "defaultApi.sucheKwCiCiquarterPageGetCall(what, where, quarter, data.getPageNum(), ciid, at, category, orderby, disableOption, enableOption, queryAttr, fAp, fOt, fRa, fVkw, itemsPerPage, progressListener, progressRequestListener);",
                            what, where, quarter, data.getPageNum(), ciid, at, category, orderby, disableOption, enableOption,
                            queryAttr, fAp, fOt, fRa, fVkw, itemsPerPage, progressListener, progressRequestListener);
                }
                break;
            default:
                break;
        }
        // Null only when the generated client threw; which endpoint was used depends only on city
        // and quarter.
        return call;
    }
//--------------------------------------------------------------------------------
    /**
    * Build call for the search around a location
    * @param data  search data
    * @param progressListener  Progress listener
    * @param progressRequestListener  Progress request listener
    * @return Call to execute, or null if none could be built
    */
    private Call prepareSearchAroundLocation(
        SearchData data,
        final ProgressResponseBody.ProgressListener progressListener,
        final ProgressRequestBody.ProgressRequestListener progressRequestListener
    ) {
        // Unlike the standard search, a position wins: any non-zero coordinate leads to the radius
        // search (4), and city and then quarter are consulted only without one. lat 48.1 and lon
        // 11.6 with city "Munich" still give type 4, and the city is not sent.
        int search_type = -1; // 1 = Standard, 4 = Umkreis, 2 = Ort, 3 = Ort und Ortsteil
        Call call = null;

        // Search parameters
        String what = data.getSearchSubject();
        String ciid = data.getCiid();
        String at = data.getEntryType().getValueForRequest();
        String category = data.getCatKey();
        String orderby = data.getSortType().getValueForRequest();
        // Filters
        String fAp = data.getAppointment();
        String fOt = data.getOpeningDay();
        String fRa = data.getRating();
        String fVkw = data.getKeyWord();
        Integer itemsPerPage = data.getItemsPerPage();

        // QueryAttribute and VoiceSearchRadius are not in use
        String queryAttr = null;
        Integer voiceAdRadius = null;
        // Not in Use
        String disableOption = null;
        String enableOption = null;
        // for Umkreissuche
        String where;
        String quarter;
        String lat = "";
        String lon = "";
        Integer radius = null;

        // Same zero test as the pharmacy search: both coordinates exactly zero means no position.
        if ((data.getLatitude() == 0) && (data.getLongitude() == 0)) {
            search_type = 1;
        } else {
            lat = String.valueOf(data.getLatitude());
            lon = String.valueOf(data.getLongitude());
            search_type = 4;
        }
        // Reached only when no position was found, since lat and lon are otherwise non-empty
        // decimal strings.
        if (StringFormatTool.isEmpty(lat) || StringFormatTool.isEmpty(lon)) {
            where = data.getCity();
            if (StringFormatTool.hasText(where)) {
                search_type = 2;
                // quarter is read only when a city is present, so type 3 needs both city and
                // quarter.
                quarter = data.getCityQuarter();
                if (StringFormatTool.hasText(quarter)) {
                    search_type = 3;
                }
            } else {
                quarter = null;
                search_type = 1;
            }
        } else {
            where = null;
            // With a position, city and quarter are null and not sent.
            quarter = null;
        }

        switch (search_type) {
            case 1:
                Log.debug("TbClientPartner", "{}", Log.string(() -> String.format(Locale.GERMANY, "Search Loc: [What] %s [Page] %d [Type] %s [Cat] %s [Sort] %s [disableOption] %s [enableOption] %s [queryAttr] %s [voiceAdRadius] %d [Filters]%s|%s|%s|%s|%s [Items per Page] %d", what, data.getPageNum(), at, category, orderby, disableOption, enableOption, queryAttr, voiceAdRadius, fAp, fOt, fRa, fVkw, queryAttr, data.getItemsPerPage())));
                // do a normal search
                try {
                    call = defaultApi.sucheKwPageGetCall(what, data.getPageNum(), at, category, orderby, disableOption, enableOption, queryAttr,
                            fAp, fOt, fRa, fVkw, null, itemsPerPage, progressListener, progressRequestListener);
                } catch (ApiException e) {
                    EarlyDetection.log(e, EDLevel.Warning, EDContext.Allgemein, EDCategory.Connection,
                            EDDatasource.of(null, EDInterface.DirectoryWebService),
                            "defaultApi.sucheKwPageGetCall(what, data.getPageNum(), at, category, orderby, disableOption, enableOption, queryAttr, fAp, fOt, fRa, fVkw, itemsPerPage, progressListener, progressRequestListener);",
                            what, data.getPageNum(), at, category, orderby, disableOption, enableOption, queryAttr,
                            fAp, fOt, fRa, fVkw, itemsPerPage, progressListener, progressRequestListener);
                }
                break;
            case 2:
                Log.debug("TbClientPartner", "{}", Log.string(() -> String.format(Locale.GERMANY, "Search Loc: [What] %s [Where] %s [Page] %d [Ciid] %s [Type] %s [Cat] %s [Sort] %s [disableOption] %s [enableOption] %s [queryAttr] %s [voiceAdRadius] %d Filters]%s|%s|%s|%s|%s [Items per Page] %d", what, where, data.getPageNum(), ciid, at, category, orderby, disableOption, enableOption, queryAttr, voiceAdRadius, fAp, fOt, fRa, fVkw, queryAttr, data.getItemsPerPage())));
                // do a search by place
                search_type = 2;
                try {
                    call = defaultApi.sucheKwCiPageGetCall(what, where, data.getPageNum(), ciid, at, category, orderby, disableOption, enableOption,
                            queryAttr, fAp, fOt, fRa, fVkw, null, itemsPerPage, progressListener, progressRequestListener);
                } catch (ApiException e) {
                    EarlyDetection.log(e, EDLevel.Warning, EDContext.Allgemein, EDCategory.Connection,
                            EDDatasource.of(null, EDInterface.DirectoryWebService),
                            "defaultApi.sucheKwCiPageGetCall(what, where, data.getPageNum(), ciid, at, category, orderby, disableOption, enableOption, queryAttr, fAp, fOt, fRa, fVkw, itemsPerPage, progressListener, progressRequestListener);",
                            what, where, data.getPageNum(), ciid, at, category, orderby, disableOption, enableOption,
                            queryAttr, fAp, fOt, fRa, fVkw, itemsPerPage, progressListener, progressRequestListener);}
                break;
            case 3:
                Log.debug("TbClientPartner", "{}", Log.string(() -> String.format(Locale.GERMANY, "Search Loc: [What] %s [Where] %s [District] %s [Page] %d [Ciid] %s [Type] %s [Cat] %s [Sort] %s [disableOption] %s [enableOption] %s [queryAttr] %s [voiceAdRadius] %d [Filters]%s|%s|%s|%s|%s [Items per Page] %d", what, where, quarter, data.getPageNum(), ciid, at, category, orderby, disableOption, enableOption, queryAttr, voiceAdRadius, fAp, fOt, fRa, fVkw, queryAttr, data.getItemsPerPage())));
                // do a search by place and quarter
                search_type = 2;
                try {
                    call = defaultApi.sucheKwCiCiquarterPageGetCall(what, where, quarter, data.getPageNum(), ciid, at, category, orderby, disableOption, enableOption,
                            queryAttr, fAp, fOt, fRa, fVkw, null, itemsPerPage, progressListener, progressRequestListener);
                } catch (ApiException e) {
                    EarlyDetection.log(e, EDLevel.Warning, EDContext.Allgemein, EDCategory.Connection,
                            EDDatasource.of(null, EDInterface.DirectoryWebService),
                            "defaultApi.sucheKwCiCiquarterPageGetCall(what, where, quarter, data.getPageNum(), ciid, at, category, orderby, disableOption, enableOption, queryAttr, fAp, fOt, fRa, fVkw, itemsPerPage, progressListener, progressRequestListener);",
                            what, where, quarter, data.getPageNum(), ciid, at, category, orderby, disableOption,
                            enableOption, queryAttr, fAp, fOt, fRa, fVkw, itemsPerPage, progressListener, progressRequestListener);
                }
                break;
            case 4:
                // do a search around location; a negative radius is left out
                search_type = 4;
                // A radius of -1 becomes null, while 5000 passes as 5000; zero is kept, since only
                // values below zero are dropped.
                if (data.getRadius() < 0) {
                    radius = null;
                } else {
                    radius = data.getRadius();
                }
                // lat, lon and radius are reassigned above and so are not effectively final; these
                // copies let the logging lambda capture them.
                Integer finalRadius = radius;
                String finalLat = lat;
                String finalLon = lon;
                Log.debug("TbClientPartner", "{}", Log.string(() -> String.format(Locale.GERMANY, "Search Loc: [What] %s [Lat] %s [Lon] %s [Radius] %s [Page] %d [Type] %s [Cat] %s [Sort] %s [disableOption] %s [enableOption] %s [queryAttr] %s [voiceAdRadius] %d [Filters] %s|%s|%s|%s|%s [Items per Page] %d", what, finalLat, finalLon, finalRadius, data.getPageNum(), at, category, orderby, disableOption, enableOption, queryAttr, voiceAdRadius, fAp, fOt, fRa, fVkw, queryAttr, data.getItemsPerPage())));
                try {
                    // Coordinates, page and the optional radius go out with the same type,
                    // category, sort and filter values as the other branches; the argument before
                    // itemsPerPage is null here as well.
                    call = defaultApi.sucheKwOrtLatLonPageGetCall(what, lat, lon, data.getPageNum(), radius,
                            at, category, orderby, disableOption, enableOption, queryAttr, fAp, fOt, fRa, fVkw,
                            null, itemsPerPage,
                            progressListener, progressRequestListener);
                } catch (ApiException e) {
                    EarlyDetection.log(e, EDLevel.Warning, EDContext.Allgemein, EDCategory.Connection,
                            EDDatasource.of(null, EDInterface.DirectoryWebService),
                            "defaultApi.sucheKwOrtLatLonPageGetCall(what, lat, lon, data.getPageNum(), radius, at, category, orderby, disableOption, enableOption, queryAttr, fAp, fOt, fRa, fVkw, itemsPerPage, progressListener, progressRequestListener);",
                            what, lat, lon, data.getPageNum(), radius, at, category, orderby, disableOption,
                            enableOption, queryAttr, fAp, fOt, fRa, fVkw, itemsPerPage, progressListener, progressRequestListener);
                }


                break;
            default:
                break;
        }
        // Null when the generated client threw; otherwise an unstarted Call for one of the four
        // endpoints.
        return call;
    }
    /**
   * Build call for the map search
   * @param data  search data
   * @param progressListener  Progress listener
   * @param progressRequestListener  Progress request listener
   * @return Call to execute, or null if none could be built
   */

    private Call prepareMapSearch(
        final SearchData data,
        final ProgressResponseBody.ProgressListener progressListener,
        final ProgressRequestBody.ProgressRequestListener progressRequestListener
    ) {
        // Always uses the location endpoint; without a position, empty strings are sent for lat
        // and lon.
        Call call = null;
        final String what = data.getSearchSubject();
        String lon = "";
        String lat = "";
        // Both coordinates zero give empty strings; any other pair is sent as decimal strings.
        if ((data.getLatitude() == 0) && (data.getLongitude() == 0)) {
            lat = "";
            lon = "";
        } else {
            lat = String.valueOf(data.getLatitude());
            lon = String.valueOf(data.getLongitude());
        }
        // Final copies are needed because lat and lon are reassigned and the logging lambda can
        // only capture effectively final locals.
        final String finalLat = lat;
        final String finalLon = lon;
        Log.debug("TbClientPartner", "{}", Log.string(() -> String.format(Locale.GERMANY, "Search Loc: [What] %s [Lat] %s [Lon] %s [Radius] %s [Page] %d [Items per Page] %d", what, finalLat, finalLon, data.getRadius(), data.getPageNum(), data.getItemsPerPage())));

        try {
            // Unlike the around-location search, the radius goes in unchanged, negative values
            // included, and every type, category, sort and filter argument is null, so only
            // keyword, position, page, radius and page size shape the map result.
            call = defaultApi.sucheKwOrtLatLonPageGetCall(what, lat, lon, data.getPageNum(), data.getRadius(),
                    null, null, null,
                    null, null, null,
                    null, null, null,
                    null, null,
                    data.getItemsPerPage(), progressListener, progressRequestListener);
        } catch (ApiException e) {
            EarlyDetection.log(e, EDLevel.Warning, EDContext.Allgemein, EDCategory.Connection,
                    EDDatasource.of(null, EDInterface.DirectoryWebService),
                    "defaultApi.sucheKwOrtLatLonPageGetCall(what, lat, lon, data.getPageNum(), data.getRadius(), null, null, null, null, null, null, null, null, null, null, data.getItemsPerPage(), progressListener, progressRequestListener);",
                    what, lat, lon, data.getPageNum(), data.getRadius(), null, null, null, null, null, null, null, null, null, null,
                    data.getItemsPerPage(), progressListener, progressRequestListener);
        }
        // Null only when the generated client threw.
        return call;
    }
    /**
    * Build call for the inverse search
    * @param data  search data with phone number or address
    * @param progressListener  Progress listener
    * @param progressRequestListener  Progress request listener
    * @return Call to execute, or null if none could be built
    */

    private Call prepareSearchInverse(
        final SearchData data,
        final ProgressResponseBody.ProgressListener progressListener, 
        final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        // Two endpoints depending on whether a search subject is given; on ApiException the stack
        // trace is printed and null is returned.
        Call call = null;
        final String what = data.getSearchSubject();
        String at = data.getEntryType().getValueForRequest();
        String category = data.getCatKey();
        String orderby = data.getSortType().getValueForRequest();
        String fAp = data.getAppointment();  // Filter: Open at ...
        String fOt = data.getOpeningDay();  // Filter: Opening times
        String fRa = data.getRating();  // Filter: Rating
        String fVkw = data.getKeyWord();  // Filter: Keywords

        // search by phone number if one is given, otherwise by address
        if (StringFormatTool.hasText(what)) {
            try {
                // The subject is sent as the phone value with page, page size, sort, category and
                // the four filters; the three null arguments are passed unset.
                call = defaultApi.rC3BCckwC3A4rtsSuchePhoneGetCall(
                    what,
                    data.getPageNum(),
                    data.getItemsPerPage(),
                    orderby,
                    category,
                    null,
                    null,
                    null,
                    fAp, fOt, fRa, fVkw,
                    progressListener,
                    progressRequestListener);

            } catch (ApiException e) {
                e.printStackTrace();
            }
        } else { // Reverse Search
            // a city made of digits only is taken as zip code

            String searchByZip = "";
            String searchByCity = "";
            orderby = data.getSortType().getValueForRequest();
            category = data.getCatKey();

            // A city value "10115" is sent as zip with an empty city, while "Berlin" is sent as
            // city with an empty zip.
            if (TextUtils.isDigitsOnly(data.getCity())) {
                searchByZip = data.getCity();
            } else {
                searchByCity = data.getCity();
            }
            try {
                // Zip or city, street and house number come from the SearchData, followed by sort,
                // page, page size, category and the filters; here sort comes before page, unlike
                // in the phone variant.
                call = defaultApi.rC3BCckwC3A4rtsSuchePcCiStHnGetCall(
                    searchByZip,
                    searchByCity,
                    data.getStreet(),
                    data.getHousenr(),
                    orderby, data.getPageNum(),
                    data.getItemsPerPage(),
                    category,
                    null,
                    null,
                    null,
                    fAp, fOt, fRa, fVkw,
                    progressListener,
                    progressRequestListener);

            } catch (ApiException e) {
                e.printStackTrace();
            }
        }
        // Null when the generated client threw.
        return call;
    }
    /**
     * Routes to the prepare method for the SearchData's type; any other type yields null, which
     * executeCallAsync then reports to the callback as a failure.
     */
    public Call prepareSearch(
        final SearchData searchData,
        final ProgressResponseBody.ProgressListener progressListener,
        final ProgressRequestBody.ProgressRequestListener progressRequestListener
    ) {
        // The Call that is returned is unstarted; the caller runs it, for instance with
        // executeCallAsync.
        switch (searchData.getSearchType()) {
            case Standardsuche:
                return prepareSearchStandard(searchData, progressListener, progressRequestListener);
            case Umkreissuche:
                return prepareSearchAroundLocation(searchData, progressListener, progressRequestListener);

            case Inverssuche:
                return prepareSearchInverse(searchData, progressListener, progressRequestListener);

            case Eintragssuche:
                return prepareSearchDetailsWithData(searchData, progressListener, progressRequestListener);
            case Kartensuche:
                return prepareMapSearch(searchData, progressListener, progressRequestListener);

            default:
                return null;
        }
    }
    /**
     * Builds the detail call without progress listeners and starts it at once. A null hit gives a
     * null call, which is reported to the callback as a failure.
     */
    public Call searchDetailsForHit(final Hit hit, final ApiCallback<ResultHit> apiCallback) {
        final Call call = prepareSearchDetails(hit, null, null);
        // The anonymous TypeToken subclass keeps the generic type ResultHit available at runtime
        // as the return type handed to the client.
        executeCallAsync(call, new TypeToken<ResultHit>() {}.getType(), apiCallback);
        // This Call has already been passed to executeCallAsync; with a null hit it is null and
        // the callback has already received the failure.
        return call;
    }
    private Call prepareSearchDetails(
               final Hit hit,
               final ProgressResponseBody.ProgressListener progressListener, 
               final ProgressRequestBody.ProgressRequestListener progressRequestListener) {
        // Called by searchDetailsForHit with both listeners null.
        Call call = null;
        if (hit != null) {
            try {
                Log.debug("TbClientPartner", "Details: {Param = Hit} [ID] {} ", hit.getId());
                // id, nice id and recuid all come from the hit, with an empty string as the fourth
                // argument; a failure prints the stack trace and leaves call null.
                call = defaultApi.legacyDetailpageWithParamsGetCall("detail", hit.getId(), hit.getNiceid(), "", hit.getRecuid(), progressListener, progressRequestListener);
            } catch (ApiException e) {
                e.printStackTrace();
            }
        }
        return call;
    }
    private Call prepareSearchDetailsWithData(
        SearchData data,
        final ProgressResponseBody.ProgressListener progressListener, 
        final ProgressRequestBody.ProgressRequestListener progressRequestListener
    ) {
        // The id is read from the search subject, with the search description as fallback when the
        // subject is empty.
        Call call;
        String itemid = "";
        String niceid = null;
        String disableoption = null;

        try {
            itemid = data.getSearchSubject();
            if (StringFormatTool.isEmpty(itemid)) {
                itemid = data.getSearchDescription();
            }
        } catch (NullPointerException e) {
            // If reading the SearchData throws a NullPointerException, itemid keeps its initial
            // empty string.
            e.printStackTrace();
        }
        Log.debug("TbClientPartner", "Details: {Param = SearchData} [ID] {} ", itemid);
        // an id containing "-" is a nice id
        if (itemid.contains("-")) {
            // Exactly one of itemid and niceid is sent: "abc-123" goes out as niceid with itemid
            // null, while "4711" stays itemid with niceid null.
            niceid = itemid;
            itemid = null;
        }
        try {
            // Unlike prepareSearchDetails there is no recuid here, so null takes its place, and
            // disableoption is null too.
            call = defaultApi.legacyDetailpageWithParamsGetCall("detail", itemid, niceid, disableoption, null, progressListener, progressRequestListener);
        } catch (ApiException e) {
            EarlyDetection.log(e, EDLevel.Warning, EDContext.Allgemein, EDCategory.Connection,
                    EDDatasource.of(null, EDInterface.DirectoryWebService),
                    "defaultApi.legacyDetailpageWithParamsGetCall(\"detail\", itemid, niceid, null, null, progressListener, progressRequestListener);",
                    "detail", itemid, niceid, null, null, progressListener, progressRequestListener);
            // call has no initializer, so it must be assigned on this path before the return.
            call = null;
        }
        return call;
    }
    /**
     * The one place that starts prepared calls: a null Call, which any prepare method can return,
     * never reaches the client and goes straight to onFailure.
     */
    public <T> void executeCallAsync(final Call call, final Type returnType, final ApiCallback<T> callback) {
        if (call == null) {
            // The failure carries status code -1 and an empty header map, so a callback can tell
            // it apart from an HTTP error by the negative code.
            callback.onFailure(new ApiException("got null Call from prepare..."), -1, ImmutableMap.of());
        } else {
            // Hands the Call to the ApiClient configured in the constructor, which runs it
            // asynchronously and reports to the callback.
            defaultApi.getApiClient().executeAsync(call, returnType, callback);
        }
    }
    /**
     * Default page size, used in every non-debug build.
     */
    private static final int ITEMS_PER_PAGE_COUNT = 20;
    /**
     * Shared static value, changed only in debug builds; it stays at the default until
     * loadItemsPerPageCount or updateItemsPerPageCount runs.
     */
    private static int cntItemsPerPage = ITEMS_PER_PAGE_COUNT;
    /**
     * Restores a stored page size from key-value storage, falling back to the default when nothing
     * was saved; outside debug builds it does nothing.
     */
    public static void loadItemsPerPageCount(final Context context) {
        if (App.isDebug()) {
            cntItemsPerPage = KeyValueStorage.getInt("hititems_per_page_key", context, ITEMS_PER_PAGE_COUNT);
        }
    }
    /**
     * Sets and persists the value in one step, so a later loadItemsPerPageCount returns it; no
     * range check is made, so the value is stored as given.
     */
    public static void updateItemsPerPageCount(int itemsPerPageCount, final Context context) {
        if (App.isDebug()) {
            cntItemsPerPage = itemsPerPageCount;
            KeyValueStorage.saveKeyValue(context, "hititems_per_page_key", cntItemsPerPage);
        }
    }
    /**
     * Outside debug builds this is always 20, whatever was loaded or updated; in debug builds it
     * returns the shared static value.
     */
    public static int getItemsPerPageCount() {
        return App.isDebug()? cntItemsPerPage : ITEMS_PER_PAGE_COUNT;
    }
}
