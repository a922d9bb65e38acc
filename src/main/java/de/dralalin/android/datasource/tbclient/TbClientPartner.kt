/*
 * Builds one shared, token-authenticated HTTP client for a generated REST API and exposes
 * asynchronous search and detail calls on top of it. init() creates the instance once unless
 * forced, and getInstance() or instance hands it out. The constructor gives the client three
 * interceptors: one retries once after an SSL handshake failure, one replaces the URL with an
 * override URL embedded after an encoded separator, and a network interceptor manages the
 * Authorization header per host and copies the final URL and method into response headers, which
 * getAttachedUrl reads back. Detail lookups by absolute URL blank the shared client's base path
 * while they build their call. Calls that could not be built reach the callback as a failure
 * through executeCallAsync.
 */
package de.dralalin.android.datasource.tbclient

import com.google.common.base.Charsets
import com.google.common.collect.ImmutableMap
import com.google.common.reflect.TypeToken
import com.squareup.okhttp.Call
import com.squareup.okhttp.HttpUrl
import com.squareup.okhttp.Interceptor
import com.squareup.okhttp.OkHttpClient
import com.squareup.okhttp.Request
import com.squareup.okhttp.Response
import de.dralalin.android.utils.tools.Nullsafe
import de.cyrilin.app.androidlog.Log
import de.cyrilin.localtops.tools.LtCall
import de.cyrilin.tb.client.ApiCallback
import de.cyrilin.tb.client.ApiClient
import de.cyrilin.tb.client.ApiException
import de.cyrilin.tb.client.Configuration
import de.cyrilin.tb.client.Pair
import de.cyrilin.tb.client.ProgressRequestBody
import de.cyrilin.tb.client.ProgressResponseBody
import de.cyrilin.tb.client.api.DefaultApi
import de.cyrilin.tb.client.model.EmergencyNumbers
import de.cyrilin.tb.client.model.Hit
import de.cyrilin.tb.client.model.PostalCodes
import de.cyrilin.tb.client.model.ResultAreaCodes
import de.cyrilin.tb.client.model.ResultHit
import de.cyrilin.tb.client.model.ResultRegionList
import de.cyrilin.tb.client.model.ResultSuggestions
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.reflect.Type
import java.net.URLDecoder
import java.net.URLEncoder
import javax.net.ssl.SSLHandshakeException

/**
 * The constructor is private, so instances come only from the companion's init().
 */
class TbClientPartner private constructor(token: String,
                                          extraClientSetupClosure: ExtraClientSetupClosure?,
                                          baseUrl: String,
                                          userAgent: String,
) {

    /**
     * Built at the end of init from the configured ApiClient; every search method and
     * detailsIdGetCall go through it.
     */
    val defaultApi: DefaultApi

    /**
     * Added by the network interceptor only when a request to the API host carries no
     * Authorization value.
     */
    private val bearerToken = "Bearer $token"

    /**
     * Null when baseUrl cannot be parsed; then no request counts as the API host, and every
     * outgoing Authorization header is stripped.
     */
    private val apiHost: String? = HttpUrl.parse(baseUrl)?.host()

    /*
     * This interceptor examines the request url for the encoded override separator.
     *
     * if found, the request url is replaced by the decoded portion following the separator
     */
    private val appwideNonNetworkInterceptor = object : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            var request = chain.request()
            val strUrl = request.urlString()
            
            // The encoded form is searched because the separator reaches the URL as an encoded
            // path or query value.
            val idxOfRedirects = strUrl.indexOf(OVERRIDE_URL_SEPARATOR_ENCODED)
            if (idxOfRedirects >= 0) {
                // Everything after the separator, including any later query text, becomes the new
                // URL.
                var overridingUrl = strUrl.substring(idxOfRedirects + OVERRIDE_URL_SEPARATOR_ENCODED.length)
                try {
                    // If decoding fails, the still-encoded remainder is used as the URL.
                    overridingUrl = URLDecoder.decode(overridingUrl, Charsets.UTF_8.name())
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
                request = request.newBuilder().url(overridingUrl).build()
            }
            
            return chain.proceed(request)
        }
    }

    // adds the bearer token if missing for requests to the api host, removes it for any other host,
    // and exposes url and method of the request as response headers
    private val appwideNetworkInterceptor = Interceptor { chain ->
        val req = chain.request()
        var request = req
        // Host names are compared case-insensitively, so API.HOST and api.host both count as the
        // API host.
        val isApiHost = apiHost != null && req.httpUrl().host().equals(apiHost, ignoreCase = true)
        if (!isApiHost) {
            // Keeps the token from leaking to other hosts, such as override targets or redirect
            // destinations; the request is rebuilt only when the header is present.
            if (req.header("Authorization") != null) {
                request = req.newBuilder()
                        .removeHeader("Authorization")
                        .build()
            }
        } else if (Nullsafe.isEmpty(req.header("Authorization"))) {
            // An Authorization value already set on the request, for example by the ApiClient's
            // bearerAuth, is left as it is.
            request = req.newBuilder()
                    .addHeader("Authorization", bearerToken)
                    .build()
        }

        // The headers go on the response, so callbacks can find the URL actually requested, after
        // override and redirects, in their header map.
        chain.proceed(request).newBuilder()
                .addHeader(LtCall.CALL_URL_HEADER, request.urlString())
                .addHeader(LtCall.CALL_URL_METHOD, request.method())
                .build()
    }

    /**
     * Order matters: the HTTP client, token and user agent are set first, the extra closure runs
     * afterwards so it can change any of them, and DefaultApi is created last.
     */
    init {

        val apiClient = ApiClient().setBasePath(baseUrl)
        apiClient.setHttpClient(object : OkHttpClient() {
            init {
                // Added first, so it wraps the override interceptor; the retry proceeds with the
                // same request once more, and a second failure propagates.
                interceptors().add { chain ->
                    val request = chain.request()
                    try {
                        return@add chain.proceed(request)
                    } catch (handshake: SSLHandshakeException) {
                        Log.warn(TAG, "trying to recover from handshake exception for {} ", handshake, request.urlString())
                        return@add chain.proceed(request)
                    }
                }

                // Network interceptors run for each network request, so redirected hops get their
                // Authorization header checked against the API host as well.
                networkInterceptors().add(appwideNetworkInterceptor)

                interceptors().add(appwideNonNetworkInterceptor)

                // Together with the network interceptor, each redirect target gets or loses the
                // bearer token depending on its host.
                setFollowRedirects(true)

            }

            // this implementation creates an instance of UrlExposingCall which
            // does nothing more than expose the url as a property, so we can read it
            override fun newCall(request: Request): Call {
                // Every call the client creates is a UrlExposingCall, so callers holding the
                // returned Call can cast it and read requestUrl.
                return UrlExposingCall(this, request)
            }
        })
        // Lets the generated client attach the token through the bearerAuth auth name; the network
        // interceptor adds it only where it is still missing.
        apiClient.setAccessToken(token)

        apiClient.setUserAgent(userAgent)

        extraClientSetupClosure?.applyExtraConfiguration(apiClient)

        defaultApi = DefaultApi(apiClient)
        // DefaultApi() (e.g. in TbSearchLocation) then uses the same base URL and token.
        Configuration.setDefaultApiClient(apiClient)
    }

    @Throws(ApiException::class)
    fun searchEmergencyNumbers(callback: ApiCallback<EmergencyNumbers>?): Call {
        return defaultApi.notrufGetAsync(callback)
    }

    @Throws(ApiException::class)
    fun searchAreaCodeByZipOrPlacename(where: String?, callback: ApiCallback<ResultAreaCodes>?): Call {
        return defaultApi.vorwahlenCiGetAsync(where, callback)
    }

    @Throws(ApiException::class)
    fun searchAreaCodeByAreaCode(areaCode: String?, callback: ApiCallback<ResultAreaCodes>?): Call {
        return defaultApi.vorwahlenGetAsync(areaCode, callback)
    }

    @Throws(ApiException::class)
    fun searchZIPCode(where: String?, street: String?, hnr: String?, callback: ApiCallback<PostalCodes>?): Call {
        // Example: street empty and hnr "5" falls through to the place-only search, because a
        // house number is used only together with a street.
        val hasHNR = Nullsafe.hasText(hnr)
        val hasStreet = Nullsafe.hasText(street)

        return if (hasStreet && hasHNR) {
            defaultApi.postleitzahlenSuchePcStHnGetAsync(where, street, hnr, callback)
        } else if (hasStreet) {
            defaultApi.postleitzahlenSuchePcStGetAsync(where, street, callback)
        } else {
            defaultApi.postleitzahlenSucheCiGetAsync(where, callback)
        }

    }

    @Throws(ApiException::class)
    fun searchSuggestionKeyword(kw: String?, callback: ApiCallback<ResultSuggestions>?): Call {
        // The second argument is passed as null.
        return defaultApi.serviceSuggestorKeywordKwGetAsync(kw, null, callback)
    }

    @Throws(ApiException::class)
    fun searchSuggestionLocation(ci: String?, callback: ApiCallback<ResultSuggestions>?): Call {
        return defaultApi.serviceSuggestorLocationCiGetAsync(ci, callback)
    }

    @Throws(ApiException::class)
    fun searchSimilarLocations(ci: String?, callback: ApiCallback<ResultRegionList>?): Call {
        // The keyword argument is always the empty string, so only the place is sent.
        return defaultApi.serviceSimilarplacesCiKwGetAsync(ci, "", callback)
    }

    /**
     * public details for regular TN
     */
    fun searchDetailsForHit(hit: Hit?, callback: ApiCallback<ResultHit>?): Call? {

        // The call may be null when hit is null or building fails; that is reported to the
        // callback as a failure.
        val prepareSearchDetailsCall = prepareSearchDetails(hit, null, null)
        // The anonymous TypeToken subclass keeps the generic type ResultHit at runtime for
        // response deserialization.
        val resultHitType = object : TypeToken<ResultHit>() {

        }.type
        executeCallAsync(prepareSearchDetailsCall, resultHitType, callback)
        // Returns the prepared call, possibly null, so callers can cancel it or read its URL.
        return prepareSearchDetailsCall
    }


    /**
     * public details for CLO
     */
    fun searchDetailsForHitPrivateTN(hit: Hit?, callback: ApiCallback<ResultHit>?): Call? {

        // Uses the hit's absolute url rather than its id fields, unlike searchDetailsForHit.
        val prepareSearchDetailsPrivateTNCall = prepareSearchDetailsPrivateTN(hit, null, null)
        val resultHitType = object : TypeToken<ResultHit>() {

        }.type
        executeCallAsync(prepareSearchDetailsPrivateTNCall, resultHitType, callback)

        return prepareSearchDetailsPrivateTNCall
    }

    /**
     * Returns null for a null hit or when building the call throws ApiException.
     */
    private fun prepareSearchDetailsPrivateTN(hit: Hit?, progressListener: ProgressResponseBody.ProgressListener?, progressRequestListener: ProgressRequestBody.ProgressRequestListener?): Call? {

        var call: Call? = null
        if (hit != null) {
            try {
                Log.debug(TAG, "Details private TN: {Param = Hit} [ID] {} ", hit.id)

                // the hit url is absolute, so the base path is cleared while building the call
                val apiClient = defaultApi.apiClient
                val basePath = apiClient.basePath
                // Blanking the base path makes buildCall use hit.url as given instead of appending
                // it to the configured base URL.
                apiClient.setBasePath("")
                call = detailsIdGetCall(hit.url, progressListener, progressRequestListener)
                // Restores the base path so later calls on the shared client use the configured
                // base URL again.
                apiClient.setBasePath(basePath)
            } catch (e: ApiException) {
                // The exception is only printed; the null call becomes an onFailure in
                // executeCallAsync.
                e.printStackTrace()
            }

        }
        return call
    }

    /**
     * Opens the details for the given url.
     */
    fun searchDetailsForUrl(hitUrl: String, callback: ApiCallback<ResultHit>?): Call? {
        val prepareSearchDetailsUrlCall = prepareSearchDetailsUrl(hitUrl, null, null)
        val resultHitType = object : TypeToken<ResultHit>() {

        }.type
        executeCallAsync(prepareSearchDetailsUrlCall, resultHitType, callback)
        return prepareSearchDetailsUrlCall
    }


    /**
     * Is used to open Detailview by URL.
     * @param hitUrl absolute url of the details
     */
    private fun prepareSearchDetailsUrl(hitUrl: String, progressListener: ProgressResponseBody.ProgressListener?, progressRequestListener: ProgressRequestBody.ProgressRequestListener?): Call? {
        var call: Call? = null

        // A blank or empty URL produces no call, which the caller reports as a failure.
        if (Nullsafe.hasText(hitUrl)) {
            try {
                Log.debug(TAG, "Details by Url: {} ", hitUrl)

                val apiClient = defaultApi.apiClient
                val basePath = apiClient.basePath
                apiClient.setBasePath("")
                // Same base-path swap as in prepareSearchDetailsPrivateTN, so the given absolute
                // URL is used as it is.
                call = detailsIdGetCall(hitUrl, progressListener, progressRequestListener)
                apiClient.setBasePath(basePath)
            } catch (e: ApiException) {
                e.printStackTrace()
            }

        }

        return call

    }


    @Throws(ApiException::class)
    fun detailsIdGetCall(localVarPath: String?,
                         progressListener: ProgressResponseBody.ProgressListener?,
                         progressRequestListener: ProgressRequestBody.ProgressRequestListener?): Call {
        // Builds the GET call by hand: no query or form parameters, a vendor JSON Accept header,
        // and the bearerAuth auth name.
        val apiClient = defaultApi.apiClient
        val localVarQueryParams: List<Pair> = ArrayList()
        val localVarCollectionQueryParams: List<Pair> = ArrayList()
        val localVarHeaderParams: MutableMap<String, String> = HashMap()
        val localVarFormParams: MutableMap<String, Any> = HashMap()

        val localVarAccepts = arrayOf<String?>("application/vnd.de.mellalor.tb.v2+json")
        val localVarAccept = apiClient.selectHeaderAccept(localVarAccepts)
        if (localVarAccept != null) {
            localVarHeaderParams["Accept"] = localVarAccept
        }

        val localVarContentTypes = arrayOf<String>()
        val localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes)
        localVarHeaderParams["Content-Type"] = localVarContentType

        if (progressListener != null) {
            // The listener interceptor goes into the shared client's list, so it also applies to
            // later requests made through that client.
            apiClient.httpClient.networkInterceptors().add { chain ->
                val originalResponse = chain.proceed(chain.request())
                originalResponse.newBuilder()
                        .body(ProgressResponseBody(originalResponse.body(), progressListener))
                        .build()
            }
        }

        val localVarAuthNames = arrayOf<String?>("bearerAuth")
        // localVarPath is joined to the client's current base path, which is why the callers above
        // blank it beforehand.
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, null, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener)
    }

    /**
     * Is only used to open a detailsPage only via niceid.
     * @param niceId
     * @param callback
     * @return the call, or null if it could not be created
     */
    fun searchDetailsWithNiceId(niceId: String?, callback: ApiCallback<ResultHit>?): Call? {
        // Unlike the hit-based lookups, this starts the request at once through the generated
        // async method.
        Log.debug(TAG, "Details: {Param = NiceId} [ID] {} ", niceId)
        var call: Call? = null
        try {
            // Only niceId is filled in; the other identifiers are passed as empty strings or null.
            call = defaultApi.legacyDetailpageWithParamsGetAsync("detail", "", niceId, "", "", "", null, callback)
        } catch (e: ApiException) {

        }
        return call
    }

    private fun prepareSearchDetails(hit: Hit?, progressListener: ProgressResponseBody.ProgressListener?, progressRequestListener: ProgressRequestBody.ProgressRequestListener?): Call? {
        if (hit != null) {
            try {
                Log.debug(TAG, "Details: {Param = Hit} [ID] {} ", hit.id)

                // The call is only built here; searchDetailsForHit starts it through
                // executeCallAsync.
                return defaultApi.legacyDetailpageWithParamsGetCall("detail", hit.id, hit.niceid, hit.seid, hit.sid, hit.recuid, null, progressListener, progressRequestListener)
            } catch (e: ApiException) {
                e.printStackTrace()
            }

        }
        return null
    }

    /**
     * Central runner for prepared calls: returnType tells the ApiClient how to deserialize the
     * body before it reaches the callback.
     */
    fun <T> executeCallAsync(callWithResult: Call?, returnType: Type?, callback: ApiCallback<T>?) {
        if (callWithResult == null) {
            // A null call gives status -1 and an empty header map, so callers see one failure path
            // for every prepare error.
            callback?.onFailure(ApiException("got null Call from prepare..."), -1, ImmutableMap.of())
            return
        }
        defaultApi.apiClient.executeAsync(callWithResult, returnType, callback)
    }

    /**
     * Hook for extra ApiClient setup, run after token and user agent are set but before DefaultApi
     * is created.
     */
    fun interface ExtraClientSetupClosure {

        fun applyExtraConfiguration(apiClient: ApiClient)

        companion object {
            // Examples: (null, a) returns a; (a, null, b) returns a closure applying a then b; all
            // nulls or no arguments return null.
            fun combine(vararg toCombine: ExtraClientSetupClosure?) : ExtraClientSetupClosure?{
                var firstFound : ExtraClientSetupClosure? = null
                for (extraClientSetupClosure in toCombine) {
                    if (extraClientSetupClosure == null) continue
                    if (firstFound != null) {
                        // Created only on the second non-null entry; it then walks the whole
                        // array, skipping nulls.
                        return ExtraClientSetupClosure { client -> toCombine.forEach { it?.applyExtraConfiguration(client) } }
                    }
                    firstFound = extraClientSetupClosure
                }
                return firstFound

            }
        }
    }

    /**
     * The Call constructor is called directly, which this code can do because it is a subclass.
     */
    class UrlExposingCall(client: OkHttpClient?, originalRequest: Request) : Call(client, originalRequest) {
        /**
         * Taken when the call is created, before the interceptors run, so it can still contain the
         * override separator and URL.
         */
        val requestUrl: kotlin.String = originalRequest.httpUrl().toString()
    }

    companion object {

        private val TAG = "TbClientPartner"
        /**
         * separator marking an overriding url inside a request url
         */
        val OVERRIDE_URL_SEPARATOR = "::" + TbClientPartner::class.java.canonicalName + ".OVERRIDE_URL_SEPARATOR::"

        /**
         * url encoded form of the separator, as it appears in a request url
         */
        internal val OVERRIDE_URL_SEPARATOR_ENCODED : String = try {
            // Encoded once with UTF-8 so the override interceptor can search the raw URL string
            // for it.
            URLEncoder.encode(OVERRIDE_URL_SEPARATOR, Charsets.UTF_8.name())
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            // If encoding fails, the plain separator is used for searching.
            OVERRIDE_URL_SEPARATOR
        }

        /**
         * Set only by init(); a null value makes getInstance() throw.
         */
        private var instanceOrNull: TbClientPartner? = null

        /** Same as getInstance(); Kotlin callers read it as TbClientPartner.instance. */
        val instance: TbClientPartner
            /**
             * The JVM name requireInstance avoids a clash with the explicit getInstance() for Java
             * callers.
             */
            @JvmName("requireInstance") get() = getInstance()

        /**
         * A repeated call without forceNewInit is ignored, so earlier token and URL settings stay
         * in effect.
         */
        fun init(forceNewInit: Boolean, token: String, extraClientSetupClosure: ExtraClientSetupClosure?, baseUrl: String, userAgent: String) {

            if (!forceNewInit && instanceOrNull != null) {
                android.util.Log.d(TAG, "init() called with TBClientPartner already initialized. Call ignored.")
                return
            }

            // A forced re-init builds a new client and also replaces the Configuration default,
            // while references to the old instance keep its own client.
            instanceOrNull = TbClientPartner(token, extraClientSetupClosure, baseUrl, userAgent)
        }

        /**
         * @return the initialized TbClientPartner instance.
         * @throws Exception if TbClientPartner was not initialized before.
         */
        @Throws(Exception::class)
        fun getInstance(): TbClientPartner {
            // Throws instead of returning null, so callers must have called init() first.
            return instanceOrNull ?: throw Exception("You must first initialize the TbClientPartner instance.")
        }

        fun getAttachedUrl(headers: Map<String, List<String>>?): String? {
            if (headers == null) return null;
            val listR = headers[LtCall.CALL_URL_HEADER]
            // Returns the first value of the URL header added by the network interceptor, or null
            // when the header is missing or has no values.
            return if (listR != null && listR.isNotEmpty()) listR[0] else null
        }
    }
}
