/*
 * Wraps a remote review, image and spam-report service behind one process-wide instance that init
 * creates and getInstance hands out, so init must run before any other use. Each async operation
 * first checks the stored OAuth session; if it is not alive, it fetches a client-credentials
 * token, saves it to SharedPreferences and calls itself again with the same arguments. Once the
 * session is alive, the operation copies the access token into bearerToken, and the lazily built
 * API clients attach that token per request through their interceptors. Every HTTP client also
 * records the last completed request URL in a thread-local that getEDUrl reads. A switch makes the
 * write operations return made-up results instead of calling the server.
 */
package de.dralalin.android.userplatform;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Base64;

import androidx.appcompat.app.AlertDialog;

import com.google.common.base.Charsets;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import de.dralalin.android.R;
import de.dralalin.android.userplatform.exceptions.ConfigurationException;
import de.dralalin.android.userplatform.exceptions.NotInitializedException;
import de.dralalin.android.userplatform.internals.http_service.ExceptionWithUrlFromThreadlocal;
import de.dralalin.android.utils.tools.Nullsafe;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.interfaces.SimpleListener;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.mellalor.goupclient.ApiClient;
import de.mellalor.goupclient.ApiException;
import de.mellalor.goupclient.ApiResponse;
import de.mellalor.goupclient.ProgressResponseBody;
import de.mellalor.goupclient.api.ImageFunctionsApi;
import de.mellalor.goupclient.api.ReviewFunctionsApi;
import de.mellalor.goupclient.api.SpamFunctionsApi;
import de.mellalor.goupclient.api.TokenEndpointApi;
import de.mellalor.goupclient.model.ImageRequest;
import de.mellalor.goupclient.model.ImageResponse;
import de.mellalor.goupclient.model.OAuth2AccessToken;
import de.mellalor.goupclient.model.PagedImageResponse;
import de.mellalor.goupclient.model.PagedReviewResponse;
import de.mellalor.goupclient.model.ReviewRequest;
import de.mellalor.goupclient.model.ReviewResponse;
import de.mellalor.goupclient.model.SpamRequest;
import de.mellalor.goupclient.model.SpamResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;

import okio.Buffer;

/**
 * The only instance lives in the static field instance; the constructor is private, so init is the
 * one way to create it.
 */
public class GoUPClient {

    /**
     * Map keys that reportSpamAsync reads from its params argument; a key with an absent or blank
     * value leaves the matching request field unset.
     */
    public static final String KEY_SPAM_REVIEW_ID = "reviewid";
    public static final String KEY_SPAM_IMAGE_ID = "imageid";
    public static final String KEY_SPAM_EMAIL = "email";
    public static final String KEY_SPAM_COMMENT = "comment";

    private static final String TAG = "GoUPClient";

    /**
     * SharedPreferences file and key under which storeSession writes the session as JSON and
     * loadSessionFromStorage reads it back.
     */
    private static final String SHARED_PREFERENCES_FILE_NAME = "de.mellalor.goupclient.preferences_tb";
    private static final String SESSION_SETTING_NAME = "goup_session_tb";
    /**
     * Format string filled in the constructor with Build.VERSION.RELEASE for %s and
     * Build.VERSION.SDK_INT for %d, using Locale.GERMAN.
     */
    private static final String USER_AGENT = "goUP SDK 1 (Android %s; Android API %d; de_DE)";
    /**
     * Written by urlThreadLocalInterceptor and by each request method, which resets it to ""
     * first. Being inheritable, a thread started from one that already holds a value begins with a
     * copy of that value.
     */
    private static final InheritableThreadLocal<String> urlThreadlocal = new InheritableThreadLocal<>();
    /**
     * Set once by init and never cleared, so any later init call is ignored.
     */
    private static GoUPClient instance = null;

    /**
     * All reads and writes of the session entry go through lock, so a save and a load on different
     * threads cannot interleave.
     */
    private final SharedPreferences prefs;
    /**
     * "Basic " plus the Base64 of clientId:authSecret, built once in the constructor and added
     * only by the token client's network interceptor.
     */
    private final String basicAuthorizationHeader;
    /**
     * One shared session object. The token callbacks change it in place and then persist it, and
     * every operation tests it with isAlive before choosing its branch.
     */
    private final GoUPSession goUPSession;
    private final TokenEndpointApi tokenApi;
    private final Object lock = new Object();
    private final Gson gson = new Gson();
    private final String baseUrl;
    /**
     * When true, publish, update review, delete, upload and spam report skip the server and hand
     * back synthetic results; updatePhotoAsync and the read calls do not check it.
     */
    private boolean doNotPublishOrUploadOrDelete = false;

    /**
     * These three are built on first use by their getters and then reused; each one has its own
     * ApiClient and interceptor chain.
     */
    private ReviewFunctionsApi reviewsApi;
    private SpamFunctionsApi spamApi;
    private ImageFunctionsApi imagesApi;
    /**
     * Holds "Bearer <token>" and is read when each request is sent, not when the client is built,
     * so the latest setBearerToken value is the one that goes out.
     */
    private String bearerToken;

    /**
     * Holds the single sort "publishts,desc", added in the constructor and passed to both the
     * latest-reviews and the latest-photos queries.
     */
    private final List<String> listSortParams = new ArrayList<>();

    /**
     * Application interceptor: if the TLS handshake fails, it logs the failure and sends the same
     * request once more. An exception from that second attempt reaches the caller.
     */
    private final Interceptor sslExceptionLoggerInterceptor = chain -> {
        Request request = chain.request();
        try {
            return chain.proceed(request);
        } catch (SSLHandshakeException e) {
            Log.warn(TAG, "trying to recover from handshake exception in data Apis", e);
            return chain.proceed(request);
        }
    };

    private final Interceptor debugLoggerInterceptor = chain -> {
        Request request = chain.request();

        String requestString = "";

        try {
            Request copy = request.newBuilder().build();
            Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            requestString = buffer.readUtf8();
        } catch (Exception ignored) {
        }

        Response response = chain.proceed(request);
        Response.Builder responeBuilder = response.newBuilder();
        ResponseBody body = response.body();
        byte[] bytes = body.bytes();
        String responseString = new String(bytes, Charsets.UTF_8);

        Log.debug(TAG, "Request URL: {}\nRequest Headers\n{}\n Request Body: \n{}", request.url(), request.headers(), requestString);
        Log.debug(TAG, "Response: \nResult Code: {}\nResult Content: {}", response.code(), responseString);

        ResponseBody copy = ResponseBody.create(body.contentType(), bytes);
        responeBuilder.body(copy);

        return responeBuilder.build();
    };

    /**
     * The URL is stored only after proceed returns, so a request that throws leaves the
     * thread-local at its earlier value, usually the "" set by the calling method.
     */
    private final Interceptor urlThreadLocalInterceptor = chain -> {
        Request request = chain.request();
        Response response = chain.proceed(request);
        urlThreadlocal.set(request.url().toString());
        return response;
    };

    /**
     * Builds the HTTP stack for the token endpoint only; the review, image and spam clients are
     * built later with the same base URL.
     */
    private GoUPClient(Context androidContext, Configuration configuration) {
        prefs = androidContext.getSharedPreferences(SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        baseUrl = configuration.serverUrl();

        ApiClient apiClient = new ApiClient().setBasePath(baseUrl);
        // For example, clientId "app" and secret "s" give "app:s", which the next line encodes and
        // prefixes with "Basic ".
        String tempAuthorizationHeader = String.format("%s:%s", configuration.appIdentification().clientId(), configuration.authSecret());

        basicAuthorizationHeader = "Basic " + Base64.encodeToString(tempAuthorizationHeader.getBytes(), Base64.NO_WRAP);

        apiClient.setUserAgent(String.format(Locale.GERMAN, USER_AGENT, Build.VERSION.RELEASE, Build.VERSION.SDK_INT));

        OkHttpClient httpClient = apiClient.getHttpClient();
        // Order matters here: the SSL retry is added before the URL recorder, so on a retry the
        // URL is still recorded once the second attempt succeeds.
        httpClient.interceptors().add(sslExceptionLoggerInterceptor);
        httpClient.interceptors().add(urlThreadLocalInterceptor);
        // Network interceptor that adds Basic auth only when the request has no Authorization
        // header yet, so a header the generated API code already set is kept.
        httpClient.networkInterceptors().add(chain -> {
            Request request = chain.request();
            if (StringFormatTool.isEmpty(chain.request().header("Authorization"))) {
                request = chain.request().newBuilder()
                        .addHeader("Authorization", basicAuthorizationHeader)
                        .build();
            }
            return chain.proceed(request);
        });

        tokenApi = new TokenEndpointApi(apiClient);
        // Restores any session saved by an earlier run, so a token that is still valid can be
        // reused without a new token request.
        goUPSession = loadSessionFromStorage();
        listSortParams.add("publishts,desc");
    }

    /**
     * Checks the configuration, throws ConfigurationException for the first missing or invalid
     * part, and on success creates the single instance. The client itself is built from the
     * androidContext argument, not from configuration.applicationContext().
     */
    public static final void init(Context androidContext, Configuration configuration) throws ConfigurationException {
        // Runs before the already-initialized check, so it happens on every init call, including
        // ones that are then ignored.
        ExceptionWithUrlFromThreadlocal.clearUrlThreadlocal();
        if (instance != null) {
            android.util.Log.d(TAG, "init() called with GoUP Client already initialized. Call ignored.");
            return;
        }

        if (configuration.applicationContext() == null) {
            throw new ConfigurationException("Android Application Context is not set.");
        }

        if (configuration.appIdentification() == null) {
            throw new ConfigurationException("AppIdentification is not set.");
        }

        if (configuration.serverUrl() == null) {
            throw new ConfigurationException("Server URL is not set.");
        }

        if (configuration.serverUrl().length() <= 0) {
            throw new ConfigurationException("Server URL has a length of zero.");
        }

        // Null credentials pass; a credentials object is rejected only when present but not set.
        if (configuration.serverCredentials() != null && !configuration.serverCredentials().isSet()) {
            throw new ConfigurationException("Server Credentials are not set. Use an empty Credentials or don't change the default value if no credentials are needed.");
        }

        instance = new GoUPClient(androidContext, configuration);
    }

    /**
     * Throws instead of returning null, so callers either guard with isInitialized or handle
     * NotInitializedException.
     */
    public static GoUPClient getInstance() throws NotInitializedException {
        if (instance == null) {
            throw new NotInitializedException("You must first initialize the golocal SDK.");
        }
        return instance;
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    /**
     * Switches the synthetic-result mode described on doNotPublishOrUploadOrDelete; it takes
     * effect on the next call of each affected method.
     */
    public void setPublishOrUploadDisabled(boolean doNotPublishOrUploadOrDelete) {
        this.doNotPublishOrUploadOrDelete = doNotPublishOrUploadOrDelete;
    }

    /**
     * On first use, builds a client that attaches bearerToken only when the request has no
     * Authorization header and the token has text; the image and spam getters below do the same
     * for their APIs.
     */
    private ReviewFunctionsApi getReviewsApi() {
        if (reviewsApi == null) {
            ApiClient apiClient = new ApiClient().setBasePath(baseUrl);

            OkHttpClient httpClient = apiClient.getHttpClient();
            httpClient.interceptors().add(sslExceptionLoggerInterceptor);
            httpClient.interceptors().add(urlThreadLocalInterceptor);
            httpClient.networkInterceptors().add(chain -> {
                Request request = chain.request();
                if (StringFormatTool.isEmpty(chain.request().header("Authorization")) && StringFormatTool.hasText(bearerToken)) {
                    request = chain.request().newBuilder()
                            .addHeader("Authorization", bearerToken)
                            .build();
                }
                return chain.proceed(request);
            });

            reviewsApi = new ReviewFunctionsApi(apiClient);
        }

        return reviewsApi;
    }

    private ImageFunctionsApi getImagesApi() {
        if (imagesApi == null) {
            ApiClient apiClient = new ApiClient().setBasePath(baseUrl);

            OkHttpClient httpClient = apiClient.getHttpClient();
            httpClient.interceptors().add(sslExceptionLoggerInterceptor);
            httpClient.interceptors().add(urlThreadLocalInterceptor);
            httpClient.networkInterceptors().add(chain -> {
                Request request = chain.request();
                if (StringFormatTool.isEmpty(chain.request().header("Authorization")) && StringFormatTool.hasText(bearerToken)) {
                    request = chain.request().newBuilder()
                            .addHeader("Authorization", bearerToken)
                            .build();
                }
                return chain.proceed(request);
            });

            imagesApi = new ImageFunctionsApi(apiClient);
        }

        return imagesApi;
    }

    private SpamFunctionsApi getSpamApi() {
        if (spamApi == null) {
            ApiClient apiClient = new ApiClient().setBasePath(baseUrl);

            OkHttpClient httpClient = apiClient.getHttpClient();
            httpClient.interceptors().add(sslExceptionLoggerInterceptor);
            httpClient.interceptors().add(urlThreadLocalInterceptor);
            httpClient.networkInterceptors().add(chain -> {
                Request request = chain.request();
                if (StringFormatTool.isEmpty(chain.request().header("Authorization")) && StringFormatTool.hasText(bearerToken)) {
                    request = chain.request().newBuilder()
                            .addHeader("Authorization", bearerToken)
                            .build();
                }
                return chain.proceed(request);
            });

            spamApi = new SpamFunctionsApi(apiClient);
        }

        return spamApi;
    }

    /**
     * Always adds the "Bearer " prefix, so pass the raw token as stored in the session.
     */
    public void setBearerToken(String bearerToken) {
        this.bearerToken = "Bearer " + bearerToken;
    }

    /**
     * commit() writes synchronously and blocks the calling thread until the write completes; the
     * session is stored as its Gson JSON form.
     */
    public final void storeSession(GoUPSession session) {
        synchronized (lock) {
            String json = gson.toJson(session);
            prefs.edit().putString(SESSION_SETTING_NAME, json).commit();
        }
    }

    /**
     * Returns a new empty GoUPSession when nothing is stored; otherwise Gson rebuilds the saved
     * object. The constructor uses the result as the shared session.
     */
    public final GoUPSession loadSessionFromStorage() {
        synchronized (lock) {
            String data = prefs.getString(SESSION_SETTING_NAME, "");

            if (StringFormatTool.isEmpty(data)) {
                return new GoUPSession();
            }

            return gson.fromJson(data, GoUPSession.class);
        }
    }

    /**
     * Creates a review from the draft for the given user and reports the result or ApiException to
     * resultConsumer. The token refresh runs before the switch check, so a refresh can happen even
     * in synthetic mode.
     */
    public void publishReviewAsync(final ReviewDraft reviewDraft, final MyTBUserSession user, final GoUPApiCallback<ReviewResponse> resultConsumer) {
        urlThreadlocal.set("");
        // Ensure the client has a valid and alive session
        if (!goUPSession.isAlive()) {
            try {
                // Async refresh: on success, the new expiry and token are saved and the method
                // calls itself with the same arguments; on failure, the error goes straight to
                // resultConsumer.
                tokenApi.postAccessTokenAsync("client_credentials", new GoUPApiCallback<OAuth2AccessToken>() {

                    @Override
                    protected void onEither(OAuth2AccessToken resp, ApiException exc) {
                        if (resp != null) {
                            // A missing expires_in becomes 0 and a missing token is replaced
                            // through Nullsafe.string before the session is saved.
                            goUPSession.setExpiresIn(Nullsafe.unbox(resp.getExpiresIn(), 0));
                            goUPSession.setAccessToken(Nullsafe.string(resp.getAccessToken()));
                            storeSession(goUPSession);
                            publishReviewAsync(reviewDraft, user, resultConsumer);
                        } else {
                            resultConsumer.onEither(null, exc);
                        }
                    }
                });
            } catch (ApiException e) {
                resultConsumer.onEither(null, e);
            }
        } else {
            // request Review Submission
            setBearerToken(goUPSession.getAccessToken());
            // Synthetic mode: echoes the draft text and star count back as a ReviewResponse, with
            // no network call and no error.
            if (doNotPublishOrUploadOrDelete) {
                resultConsumer.onEither(new ReviewResponse.Modifiable().reviewtext(reviewDraft.getText()).rating((float) reviewDraft.getStarsCount()), null);
                return;
            }
            ReviewRequest.Modifiable reviewRequest = new ReviewRequest
                    .Modifiable()
                    .channel(ReviewRequest.ChannelEnum.ANDROID)
                    .source(ReviewRequest.SourceEnum.DRALALIN)
                    .fLocalverified(false)
                    .fDraft(false)
                    .refreshtoken(user.getRefreshToken())
                    .status(user.getEmailApprovalStatus() == 1 ? ReviewRequest.StatusEnum.ACTIVE : ReviewRequest.StatusEnum.NOTVALIDATED)
                    .userid(user.getUserId())
                    .rating((float) reviewDraft.getStarsCount())
                    .reviewtext(reviewDraft.getText());

            reviewRequest.externallocationids(reviewDraft.getExternalLocationIds());

            try {
                // A request that fails to start reports through the catch below; a request that
                // has started reports through resultConsumer.
                getReviewsApi().createReviewAsync(reviewRequest, resultConsumer);
            } catch (ApiException e) {
                resultConsumer.onEither(null, e);
            }
        }
    }

    /**
     * Fetches the given user's reviews for one location, using the same refresh-then-retry pattern
     * as publishReviewAsync.
     */
    public void getReviewForLocation(final String locationID, final MyTBUserSession user, final GoUPApiCallback<PagedReviewResponse> resultConsumer) {
        urlThreadlocal.set("");
        // Ensure the client has a valid and alive session
        if (!goUPSession.isAlive()) {
            try {
                tokenApi.postAccessTokenAsync("client_credentials", new GoUPApiCallback<OAuth2AccessToken>() {

                    @Override
                    protected void onEither(OAuth2AccessToken resp, ApiException exc) {
                        if (resp != null) {
                            goUPSession.setExpiresIn(Nullsafe.unbox(resp.getExpiresIn(), 0));
                            goUPSession.setAccessToken(Nullsafe.string(resp.getAccessToken()));
                            storeSession(goUPSession);
                            getReviewForLocation(locationID, user, resultConsumer);
                        } else {
                            resultConsumer.onEither(null, exc);
                        }
                    }
                });
            } catch (ApiException e) {
                resultConsumer.onEither(null, e);
            }
        } else {
            setBearerToken(goUPSession.getAccessToken());
            // The location filter has the form "recuid|<id>"; for example, locationID "123" gives
            // "recuid|123".
            String recuid = "recuid|" + Nullsafe.string(locationID);
            try {
                // Requests page 0 with up to 25 items and no explicit sort, filtered by location
                // and user id.
                getReviewsApi().getReviewsByAsync(null, recuid, user.getUserId(), null, 0, 25, null, resultConsumer);
            } catch (ApiException e) {
                resultConsumer.onEither(null, e);
            }
        }
    }

    /**
     * Sends an edited draft for its existing id. Unlike publishReviewAsync, the switch is checked
     * before the session, so synthetic mode never contacts the token endpoint.
     */
    public void updateReviewAsync(final ReviewDraft reviewDraft, final MyTBUserSession user, final GoUPApiCallback<ReviewResponse> resultConsumer) {
        if (doNotPublishOrUploadOrDelete) {
            resultConsumer.onEither(new ReviewResponse.Modifiable().reviewtext(reviewDraft.getText()).rating((float) reviewDraft.getStarsCount()), null);
            return;
        }
        // Ensure the client has a valid and alive session
        urlThreadlocal.set("");
        if (!goUPSession.isAlive()) {
            try {
                tokenApi.postAccessTokenAsync("client_credentials", new GoUPApiCallback<OAuth2AccessToken>() {

                    @Override
                    protected void onEither(OAuth2AccessToken resp, ApiException exc) {
                        if (resp != null) {
                            goUPSession.setExpiresIn(Nullsafe.unbox(resp.getExpiresIn(), 0));
                            goUPSession.setAccessToken(Nullsafe.string(resp.getAccessToken()));
                            storeSession(goUPSession);
                            updateReviewAsync(reviewDraft, user, resultConsumer);
                        } else {
                            resultConsumer.onEither(null, exc);
                        }
                    }
                });
            } catch (ApiException e) {
                resultConsumer.onEither(null, e);
            }
        } else {
            setBearerToken(goUPSession.getAccessToken());
            ReviewRequest.Modifiable reviewRequest = new ReviewRequest
                    .Modifiable()
                    .channel(ReviewRequest.ChannelEnum.ANDROID)
                    .source(ReviewRequest.SourceEnum.DRALALIN)
                    .fLocalverified(false)
                    .fDraft(false)
                    .refreshtoken(user.getRefreshToken())
                    .status(user.getEmailApprovalStatus() == 1 ? ReviewRequest.StatusEnum.ACTIVE : ReviewRequest.StatusEnum.NOTVALIDATED)
                    .userid(user.getUserId())
                    .rating((float) reviewDraft.getStarsCount())
                    .reviewtext(reviewDraft.getText());

            reviewRequest.externallocationids(reviewDraft.getExternalLocationIds());

            try {
                // The path uses the user id and reviewDraft.id(), so the draft must carry the id
                // of a review already on the server.
                getReviewsApi().updateReviewAsync(reviewRequest, user.getUserId(), reviewDraft.id(), resultConsumer);
            } catch (ApiException e) {
                resultConsumer.onEither(null, e);
            }
        }
    }

    /**
     * Blocking version of the session check for background threads: it refreshes the token
     * synchronously if needed and always leaves bearerToken set from the session. Call it before
     * uploadImageBlocking, which does no session check of its own.
     */
    public void renewGoUPSessionIfNecessaryBlocking() throws ApiException {
        if (!goUPSession.isAlive()) {
            // Runs the token call on the current thread through the token ApiClient; an HTTP or
            // network failure propagates as ApiException.
            ApiResponse<OAuth2AccessToken> tokenResp = tokenApi.getApiClient().execute(
                    tokenApi.postAccessTokenCall("client_credentials", null, null),
                    new TypeToken<OAuth2AccessToken>() {
                    }.getType()
            );

            OAuth2AccessToken tokenContent = tokenResp.getData();
            // If the response has no body, the session and bearerToken are left unchanged.
            if (tokenContent != null) {
                goUPSession.setExpiresIn(Nullsafe.unbox(tokenContent.getExpiresIn(), 0));
                goUPSession.setAccessToken(Nullsafe.string(tokenContent.getAccessToken()));
                setBearerToken(goUPSession.getAccessToken());
                storeSession(goUPSession);
            }
        } else {
            setBearerToken(goUPSession.getAccessToken());
        }
    }

    /**
     * Static, so callers can build the body without an instance. The content type is fixed to
     * image/jpeg and the type to a location image; the status rule matches the review one
     * (approval status 1 gives ACTIVE).
     */
    public static ImageRequest createImageRequestBody(String comment, Map<String, String> externalLocationIDs, MyTBUserSession user) {
        ImageRequest.Modifiable imageRequest = new ImageRequest
                .Modifiable()
                .channel(ImageRequest.ChannelEnum.ANDROID)
                .contenttype("image/jpeg")
                .source(ImageRequest.SourceEnum.DRALALIN)
                .imagetype(ImageRequest.ImagetypeEnum.LOCATION)
                .refreshtoken(user.getRefreshToken())
                .remark(comment)
                .status(user.getEmailApprovalStatus() == 1 ? ImageRequest.StatusEnum.ACTIVE : ImageRequest.StatusEnum.NOTVALIDATED)
                .userid(user.getUserId());

        imageRequest.externallocationids(externalLocationIDs);

        return imageRequest;
    }

    /**
     * Uploads synchronously and returns the full ApiResponse. In synthetic mode it returns status
     * 200, no headers and an ImageResponse whose id is "dummy_id".
     */
    public ApiResponse<ImageResponse> uploadImageBlocking(File file, String comment, ProgressResponseBody.ProgressListener progressListener) throws ApiException {
        urlThreadlocal.set("");
        if (doNotPublishOrUploadOrDelete) {
            return new ApiResponse<>(200, new HashMap<>(), new ImageResponse.Modifiable().id("dummy_id"));
        }
        // Builds the call with the comment and a JSON media type, then runs it through the same
        // images ApiClient so its interceptors add bearerToken.
        Call call = getImagesApi().uploadImageCall(file, comment, "application/json", progressListener, null);
        ApiClient imageServiceClientFacade = getImagesApi().getApiClient();
        return imageServiceClientFacade.execute(call, new TypeToken<ImageResponse>() {
        }.getType());
    }

    /**
     * Files a spam report for a review, an image or an email from the params map. Synthetic mode
     * returns an empty SpamResponse before any session handling.
     */
    public void reportSpamAsync(final Map<String, String> params, SpamRequest.ReporterroleEnum reporterRole, final MyTBUserSession user, final GoUPApiCallback<SpamResponse> resultConsumer) {
        if (doNotPublishOrUploadOrDelete) {
            resultConsumer.onEither(new SpamResponse.Modifiable(), null);
            return;
        }

        if (!goUPSession.isAlive()) {
            try {
                tokenApi.postAccessTokenAsync("client_credentials", new GoUPApiCallback<OAuth2AccessToken>() {

                    @Override
                    protected void onEither(OAuth2AccessToken resp, ApiException exc) {
                        if (resp != null) {
                            goUPSession.setExpiresIn(Nullsafe.unbox(resp.getExpiresIn(), 0));
                            goUPSession.setAccessToken(Nullsafe.string(resp.getAccessToken()));
                            storeSession(goUPSession);
                            // The retry passes the same params map, so callers should not change
                            // it until resultConsumer fires.
                            reportSpamAsync(params, reporterRole, user, resultConsumer);
                        } else {
                            resultConsumer.onEither(null, exc);
                        }
                    }
                });
            } catch (ApiException e) {
                resultConsumer.onEither(null, e);
            }
        } else {
            setBearerToken(goUPSession.getAccessToken());

            String comment = params.get(KEY_SPAM_COMMENT);
            String reviewid = params.get(KEY_SPAM_REVIEW_ID);
            String imageid = params.get(KEY_SPAM_IMAGE_ID);
            String email = params.get(KEY_SPAM_EMAIL);

            // Channel, source and ACTIVE status are fixed; only the optional fields below depend
            // on the input.
            SpamRequest.Modifiable request = new SpamRequest.Modifiable()
                    .channel(SpamRequest.ChannelEnum.ANDROID)
                    .source(SpamRequest.SourceEnum.DRALALIN)
                    .status(SpamRequest.StatusEnum.ACTIVE)
                    .reporterrole(reporterRole);
            if (StringFormatTool.hasText(comment)) {
                request.setComment(comment);
            }
            if (StringFormatTool.hasText(reviewid)) {
                request.setReviewid(reviewid);
            }
            if (StringFormatTool.hasText(imageid)) {
                request.setImageid(imageid);
            }
            if (StringFormatTool.hasText(email)) {
                request.setEmail(email);
            }

            // user may be null for reports without a user; user id and refresh token are attached
            // only when a non-blank refresh token exists.
            if (user != null && StringFormatTool.hasText(user.getRefreshToken())) {
                request
                        .userid(user.getUserId())
                        .refreshtoken(user.getRefreshToken());
            }

            try {
                getSpamApi().createSpamAsync(request, resultConsumer);
            } catch (ApiException e) {
                resultConsumer.onEither(null, e);
            }
        }
    }

    /**
     * Shows an error dialog for a GoUPError; null or NO_ERROR shows nothing. The dialog is built
     * on ctx, so ctx must be able to show a window, such as an Activity on the main thread.
     */
    public static void displayErrorDialog(Context ctx, GoUPError error, int defaultMessageId, boolean keepTrying) {
        if (error != null && error != GoUPError.NO_ERROR) {
            String msg;
            switch (error) {
                // Auth and not-found HTTP errors all show the generic server message and keep the
                // caller's keepTrying value.
                case HTTP_401_UNAUTHORIZED:
                case HTTP_403_FORBIDDEN:
                case HTTP_404_NOT_FOUND:
                    msg = ctx.getString(R.string.server_error);
                    break;
                case HTTP_CONNECTION_ERROR:
                    msg = ctx.getString(R.string.connection_error);
                    break;
                // Each missing-object case picks its text by action context (review, photo upload,
                // user, other) and turns keepTrying off, since retrying cannot bring the object
                // back.
                case MISSING_OBJECT:
                    if (error.getActionContext() != null) {
                        switch (error.getActionContext()) {
                            case REVIEW:
                                msg = ctx.getString(R.string.goup_missing_review_error);
                                keepTrying = false;
                                break;
                            case PHOTO_UPLOAD:
                                msg = ctx.getString(R.string.goup_missing_pic_error);
                                keepTrying = false;
                                break;
                            case USER_ACTION:
                                msg = ctx.getString(R.string.goup_missing_user_error);
                                keepTrying = false;
                                break;
                            default:
                                msg = ctx.getString(R.string.goup_missing_content_error);
                                keepTrying = false;
                                break;
                        }
                    } else {
                        msg = ctx.getString(R.string.goup_missing_content_error);
                        keepTrying = false;
                    }
                    break;
                // Already-existing items work the same way, with specific texts for reviews and
                // photo uploads and a generic one otherwise; keepTrying is always turned off.
                case OBJECT_EXISTS:
                    if (error.getActionContext() != null) {
                        switch (error.getActionContext()) {
                            case REVIEW:
                                msg = ctx.getString(R.string.review_already_exists_error);
                                keepTrying = false;
                                break;
                            case PHOTO_UPLOAD:
                                msg = ctx.getString(R.string.image_already_exists_error);
                                keepTrying = false;
                                break;
                            default:
                                msg = ctx.getString(R.string.goup_item_exists_error);
                                keepTrying = false;
                                break;
                        }
                    } else {
                        msg = ctx.getString(R.string.goup_item_exists_error);
                        keepTrying = false;
                    }
                    break;
                // Malformed or missing request data shows the developer error text and stops
                // retries.
                case MISSING_PROPERTY:
                case ERRONEOUS_PROPERTY:
                case UNSUPPORTED_MIMETYPE:
                case MISSING_PARAM:
                case ERRONEOUS_PARAM:
                    msg = ctx.getString(R.string.developer_error2);
                    keepTrying = false;
                    break;
                case USER_NOT_OWNER:
                case USER_RIGHTS:
                    msg = ctx.getString(R.string.goup_edit_rights_unsufficient_error);
                    keepTrying = false;
                    break;
                // The only domain error that keeps the caller's keepTrying value, so the retry
                // hint can still be shown.
                case USER_NOT_VALIDATED:
                    msg = ctx.getString(R.string.user_not_validated_error);
                    break;
                case USER_VALIDATED:
                    msg = ctx.getString(R.string.user_validated_error);
                    keepTrying = false;
                    break;
                case USER_INACTIVE:
                    msg = ctx.getString(R.string.user_inactive_error);
                    keepTrying = false;
                    break;
                case IMAGE_EXISTS:
                    msg = ctx.getString(R.string.image_already_exists_error);
                    keepTrying = false;
                    break;
                case FORBIDDEN:
                    msg = ctx.getString(R.string.goup_forbidden_error);
                    keepTrying = false;
                    break;
                case CONFLICT_ERROR:
                    msg = ctx.getString(R.string.goup_conflict_error);
                    keepTrying = false;
                    break;
                // Errors with no explicit case use defaultMessageId, where -1 means "use the
                // unknown-error text".
                default:
                    if (defaultMessageId != -1) {
                        msg = ctx.getString(defaultMessageId);
                    } else {
                        msg = ctx.getString(R.string.unknown_error);
                    }
            }

            // For example, HTTP_CONNECTION_ERROR with keepTrying true puts the connection-error
            // text into the format resource msg_upload_error_will_keep_trying and shows that
            // combined message.
            if (keepTrying) {
                msg = ctx.getString(R.string.msg_upload_error_will_keep_trying, msg);
            }

            new AlertDialog.Builder(ctx)
                    .setTitle(R.string.error)
                    .setMessage(msg)
                    .setPositiveButton("OK", null)
                    .show();
        }
    }

    /**
     * Returns the URL recorded on the current thread (or inherited from its parent thread): ""
     * right after a request method resets it, and the URL of the last request that completed on
     * this thread once one does. Async responses may finish on other threads.
     */
    public String getEDUrl() {
        return urlThreadlocal.get();
    }

    /**
     * Fetches up to limit of the user's reviews, newest first, from page 0. The refresh-and-retry
     * branch passes limit through unchanged.
     */
    public void getLatestReviewsAsync(int limit, final MyTBUserSession user, final GoUPApiCallback<PagedReviewResponse> resultConsumer) {
        urlThreadlocal.set("");
        // Ensure the client has a valid and alive session
        if (!goUPSession.isAlive()) {
            try {
                tokenApi.postAccessTokenAsync("client_credentials", new GoUPApiCallback<OAuth2AccessToken>() {

                    @Override
                    protected void onEither(OAuth2AccessToken resp, ApiException exc) {
                        if (resp != null) {
                            goUPSession.setExpiresIn(Nullsafe.unbox(resp.getExpiresIn(), 0));
                            goUPSession.setAccessToken(Nullsafe.string(resp.getAccessToken()));
                            storeSession(goUPSession);
                            getLatestReviewsAsync(limit, user, resultConsumer);
                        } else {
                            resultConsumer.onEither(null, exc);
                        }
                    }
                });
            } catch (ApiException e) {
                resultConsumer.onEither(null, e);
            }
        } else {
            // request the user's latest reviews

            setBearerToken(goUPSession.getAccessToken());
            try {
                getReviewsApi().getReviewsByAsync(null, null, user.getUserId(), null, 0, limit, listSortParams, resultConsumer);
            } catch (ApiException e) {
                resultConsumer.onEither(null, e);
            }
        }
    }

    /**
     * Deletes the user's review with the given id. In synthetic mode, resultConsumer gets (null,
     * null) after any needed token refresh.
     */
    public void deleteReviewAsync(final String reviewid, final MyTBUserSession user, final GoUPApiCallback<ReviewResponse> resultConsumer) {
        urlThreadlocal.set("");
        // Ensure the client has a valid and alive session
        if (!goUPSession.isAlive()) {
            try {
                tokenApi.postAccessTokenAsync("client_credentials", new GoUPApiCallback<OAuth2AccessToken>() {

                    @Override
                    protected void onEither(OAuth2AccessToken resp, ApiException exc) {
                        if (resp != null) {
                            goUPSession.setExpiresIn(Nullsafe.unbox(resp.getExpiresIn(), 0));
                            goUPSession.setAccessToken(Nullsafe.string(resp.getAccessToken()));
                            storeSession(goUPSession);
                            deleteReviewAsync(reviewid, user, resultConsumer);
                        } else {
                            resultConsumer.onEither(null, exc);
                        }
                    }
                });
            } catch (ApiException e) {
                resultConsumer.onEither(null, e);
            }
        } else {
            // request Review Deletion

            setBearerToken(goUPSession.getAccessToken());
            if (doNotPublishOrUploadOrDelete) {
                resultConsumer.onEither(null, null);
                return;
            } else {
                try {
                    // The source argument is the DRALALIN value from ReviewRequest.SourceEnum.
                    getReviewsApi().deleteReviewAsync(user.getUserId(), reviewid, ReviewRequest.SourceEnum.DRALALIN.getValue(), resultConsumer);
                } catch (ApiException e) {
                    resultConsumer.onEither(null, e);
                }
            }
        }
    }

    /**
     * Fetches up to limit of the user's images, newest first. When optThumbnails is true, a single
     * "200x200/smart/" metatype is requested; otherwise null is sent for that filter.
     */
    public void getLatestPhotosAsync(final int limit, final boolean optThumbnails, final MyTBUserSession user, final GoUPApiCallback<PagedImageResponse> resultConsumer) {
        urlThreadlocal.set("");
        // Ensure the client has a valid and alive session
        if (!goUPSession.isAlive()) {
            try {
                tokenApi.postAccessTokenAsync("client_credentials", new GoUPApiCallback<OAuth2AccessToken>() {

                    @Override
                    protected void onEither(OAuth2AccessToken resp, ApiException exc) {
                        if (resp != null) {
                            goUPSession.setExpiresIn(Nullsafe.unbox(resp.getExpiresIn(), 0));
                            goUPSession.setAccessToken(Nullsafe.string(resp.getAccessToken()));
                            storeSession(goUPSession);
                            getLatestPhotosAsync(limit, optThumbnails, user, resultConsumer);
                        } else {
                            resultConsumer.onEither(null, exc);
                        }
                    }
                });
            } catch (ApiException e) {
                resultConsumer.onEither(null, e);
            }
        } else {
            // request the user's latest photos

            setBearerToken(goUPSession.getAccessToken());

            List<String> mmetatypes = null;
            if (optThumbnails) {
                mmetatypes = new ArrayList<>();
                mmetatypes.add("200x200/smart/");
            }

            // A debug log line is written before the images request is handed over.
            Log.debug(TAG, "Sending request");
            try {
                getImagesApi().getImagesAsync(user.getUserId(), 0, limit, listSortParams, mmetatypes, null, null, resultConsumer);
            } catch (ApiException e) {
                resultConsumer.onEither(null, e);
            }
        }
    }

    /**
     * Deletes the user's image with the given id, using the same session handling and (null, null)
     * synthetic result as deleteReviewAsync.
     */
    public void deletePhotoAsync(final String imageid, final MyTBUserSession user, final GoUPApiCallback<ImageResponse> resultConsumer) {
        urlThreadlocal.set("");
        // Ensure the client has a valid and alive session
        if (!goUPSession.isAlive()) {
            try {
                tokenApi.postAccessTokenAsync("client_credentials", new GoUPApiCallback<OAuth2AccessToken>() {

                    @Override
                    protected void onEither(OAuth2AccessToken resp, ApiException exc) {
                        if (resp != null) {
                            goUPSession.setExpiresIn(Nullsafe.unbox(resp.getExpiresIn(), 0));
                            goUPSession.setAccessToken(Nullsafe.string(resp.getAccessToken()));
                            storeSession(goUPSession);
                            deletePhotoAsync(imageid, user, resultConsumer);
                        } else {
                            resultConsumer.onEither(null, exc);
                        }
                    }
                });
            } catch (ApiException e) {
                resultConsumer.onEither(null, e);
            }
        } else {
            // request Photo Deletion

            setBearerToken(goUPSession.getAccessToken());
            if (doNotPublishOrUploadOrDelete) {
                resultConsumer.onEither(null, null);
                return;
            } else {
                try {
                    // The source value comes from ReviewRequest.SourceEnum here as well, so image
                    // and review deletions send the same source string.
                    getImagesApi().deleteImageAsync(imageid, user.getUserId(), ReviewRequest.SourceEnum.DRALALIN.getValue(), resultConsumer);
                } catch (ApiException e) {
                    resultConsumer.onEither(null, e);
                }
            }
        }
    }

    /**
     * Replaces an image's comment and location ids with a body from createImageRequestBody. This
     * method has no synthetic-mode check, so it always goes to the server once the session is
     * alive.
     */
    public void updatePhotoAsync(final String imageId,
                                 String comment,
                                 Map<String, String> externalLocationIDs,
                                 final MyTBUserSession user,
                                 final GoUPApiCallback<ImageResponse> resultConsumer) {
        urlThreadlocal.set("");
        // Ensure the client has a valid and alive session
        if (!goUPSession.isAlive()) {
            try {
                tokenApi.postAccessTokenAsync("client_credentials", new GoUPApiCallback<OAuth2AccessToken>() {

                    @Override
                    protected void onEither(OAuth2AccessToken resp, ApiException exc) {
                        if (resp != null) {
                            goUPSession.setExpiresIn(Nullsafe.unbox(resp.getExpiresIn(), 0));
                            goUPSession.setAccessToken(Nullsafe.string(resp.getAccessToken()));
                            storeSession(goUPSession);
                            updatePhotoAsync(imageId, comment, externalLocationIDs, user, resultConsumer);
                        } else {
                            resultConsumer.onEither(null, exc);
                        }
                    }
                });
            } catch (ApiException e) {
                resultConsumer.onEither(null, e);
            }
        } else {
            // update image
            setBearerToken(goUPSession.getAccessToken());
            ImageRequest request = createImageRequestBody(comment, externalLocationIDs, user);

            try {
                getImagesApi().updateImageAsync(request, user.getUserId(), imageId, resultConsumer);
            } catch (ApiException e) {
                resultConsumer.onEither(null, e);
            }
        }
    }

    /**
     * Reads the "recuid" entry of the item's location external ids. It returns null for a null
     * item, an item without a location, or any other runtime class. The check uses exact class
     * equality, so a subclass instance also returns null.
     */
    public static <T> String extractRecuid(T item) {
        if (item == null) {
            return null;
        }

        String recuid = null;
        if (item.getClass().equals(ReviewResponse.class)) {
            if (((ReviewResponse) item).getLocation() != null) {
                recuid = ((ReviewResponse) item).getLocation().getExternalids().get("recuid");
            }
        } else if (item.getClass().equals(ImageResponse.class)) {
            if (((ImageResponse) item).getLocation() != null) {
                recuid = ((ImageResponse) item).getLocation().getExternalids().get("recuid");
            }
        }

        return recuid;
    }

    /**
     * Deletes a review or image returned earlier and reports to resultListener: null for a
     * non-null response, otherwise the exception, which can itself be null. In synthetic mode the
     * listener therefore gets null either way. Items of any other exact class do nothing, and the
     * listener is never called.
     */
    public <T> void deleteItem(T item, Context ctx, final SimpleListener<ApiException> resultListener) {
        if (item.getClass().equals(ReviewResponse.class)) {
            ReviewResponse review = (ReviewResponse) item;

            // The user session comes from MyTBClient, so that client must be initialized before
            // deleteItem is called.
            deleteReviewAsync(review.getId(), MyTBClient.getInstance().getSession(), new GoUPApiCallback<ReviewResponse>() {

                @Override
                protected void onEither(ReviewResponse resp, ApiException exc) {
                    if (resp != null) {
                        resultListener.onReturnData(null);
                    } else {
                        resultListener.onReturnData(exc);
                    }
                }
            });

        } else if (item.getClass().equals(ImageResponse.class)) {
            ImageResponse image = (ImageResponse) item;

            // Images follow the same path through deletePhotoAsync, with the same mapping from
            // response to listener value.
            deletePhotoAsync(image.getId(), MyTBClient.getInstance().getSession(), new GoUPApiCallback<ImageResponse>() {

                @Override
                protected void onEither(ImageResponse resp, ApiException exc) {
                    if (resp != null) {
                        resultListener.onReturnData(null);
                    } else {
                        resultListener.onReturnData(exc);
                    }
                }
            });
        }
    }
}
