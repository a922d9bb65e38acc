/*
 * Builds and holds the static network setup for the localtops backend. setup stores the
 * configuration and calls configureNetwork, which builds an OkHttp client with a URL-rewriting
 * interceptor and an optional logging interceptor, wraps it in a DeferredUntilTokenApi and stores
 * that client statically. The returned TokenRegistrator chooses a token, registers it with
 * immediatelyApi and, if needed, switches it to the push token. onConfirmedToken then stores the
 * confirmed token and notifies the deferred client. configureNetwork (directly or through setup)
 * must run before any registration or onConfirmedToken, because both use the static client it
 * assigns.
 */
package de.cyrilin.localtops.tools;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.common.base.Charsets;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.androidlog.LogSupport;
import de.cyrilin.app.localtops.tools.StringTool;
import de.cyrilin.localtops.client.ApiCallback;
import de.cyrilin.localtops.client.ApiException;
import de.cyrilin.localtops.client.Configuration;
import de.cyrilin.localtops.client.api.ClientApi;
import de.cyrilin.localtops.client.api.LtApiAsync;
import de.cyrilin.localtops.client.model.ClientRequestBody;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okio.Buffer;

/**
 * provides the api object and the configuration for it.
 */
public class LocalTopsConfig {

	private static final String TAG = "LocalTopsConfig";
	public static final int DEFAULT_RADIUS_FUELSTATION_METER = 5000;
	public static final int DEFAULT_RADIUS_CINEMA_METER = 15000;

	/**
	 * Main-looper handler passed to every DeferredUntilTokenApi that configureNetwork builds.
	 */
	public static Handler handler = new Handler(Looper.getMainLooper());

	public static final ClientRequestBody.AppEnum APPID_OETB = ClientRequestBody.AppEnum.NUMBER_1;
	public static final ClientRequestBody.AppEnum APPID_TB = ClientRequestBody.AppEnum.NUMBER_2;

	/**
	 * Guards staticToken, which onConfirmedToken writes and getLocalTopsToken reads; the rewriting
	 * interceptor reads it when a request executes.
	 */
	private static final Object staticTokenLock = new Object();
	/**
	 * Assigned by each configureNetwork call and stays null until the first one, which
	 * onConfirmedToken and the registrator depend on.
	 */
	private static DeferredUntilTokenApi deferrerdUntilTokenApiClient;

	/**
	 * Connect timeout in milliseconds, read only while configureNetwork builds a client, so a
	 * later setTimeoutMS leaves existing clients unchanged.
	 */
	private static int TIMEOUT = 6000;
	/**
	 * Stays empty until onConfirmedToken accepts a nonblank token; while blank, marked requests
	 * fail in the interceptor.
	 */
	private static String staticToken = "";
	/**
	 * Unconfigured until setup runs, so getServer returns an empty string before that.
	 */
	private static LocaltopsServerConfiguration currentConfig = LocaltopsServerConfiguration.Unconfigured.instance;

	public enum ETestServer {
		SERVER_TEST("https://alpha-backend.example/mobileapi/", "ACTIVATING_CODE_TEST"),

		SERVER_STAGING("https://beta-backend.example/mobileapi/", "ACTIVATING_CODE_STAGING"),

		NONE("", "");


		private String url;
		private String activatingCode;

		ETestServer(String url, String activatingCode) {
			this.url = url;
			this.activatingCode = activatingCode;
		}

		public String getUrl() {
			return url;
		}

		public String getCode() {
			return activatingCode;
		}

		/**
		 * Case-insensitive match against the two codes; an unknown code or null falls through to
		 * NONE.
		 */
		public static ETestServer getFromActivatingCode(String activatingCode) {
			if (SERVER_TEST.activatingCode.equalsIgnoreCase(activatingCode)) {
				return SERVER_TEST;
			} else if (SERVER_STAGING.activatingCode.equalsIgnoreCase(activatingCode)) {
				return SERVER_STAGING;
			} else {
				return NONE;
			}
		}

		/**
		 * Returns the url, so NONE prints as an empty string.
		 */
		@Override
		public String toString() {
			return getUrl();
		}
	}

	/**
	 * Data source for the localtops backend configuration,
	 * binds the configuration to ids and whatnot.
	 */
	public interface LocaltopsBackendConfiguration extends LocaltopsNetworkConfiguration {
		ClientRequestBody.AppEnum getLocaltopsAppId();

		String getLocaltopsBaseUrl();

		String getLocaltopsBearer();

		ClientRequestBody.SystemEnum getSystemID();

		/**
		 * Defaults to the global log level; configureNetwork compares it with INFO, DEBUG and
		 * VERBOSE to decide what traffic gets logged.
		 */
		default int logLevelForTraffic() {
			return Log.getLogLevel();
		}
	}

	/**
	 * configuration which is needed to send requests to a backend.
	 */
	public static interface LocaltopsNetworkConfiguration {
		/**
		 * configure particular parts of the ok http client used for all communication
		 * with the localtops backend
		 */
		default ImmutableList<OkConfigurator> okClientCustomizations() {
			return ImmutableList.of();
		}
	}

	public interface LocaltopsServerConfiguration extends LocaltopsNetworkConfiguration, LocaltopsBackendConfiguration {
		default boolean getJsonLeniency() {
			return false;
		}

		/**
		 * Placeholder used before setup, with a null app id and system id and an empty base url
		 * and bearer.
		 */
		final class Unconfigured implements LocaltopsServerConfiguration {
			public static final Unconfigured instance = new Unconfigured();

			private Unconfigured() {
			}

			@Override
			public ClientRequestBody.AppEnum getLocaltopsAppId() {
				return null;
			}

			@Override
			public String getLocaltopsBaseUrl() {
				return "";
			}

			@Override
			public String getLocaltopsBearer() {
				return "";
			}

			@Override
			public ClientRequestBody.SystemEnum getSystemID() {
				return null;
			}
		}

	}


	/**
	 * available push messaging services.
	 */
	public enum PushService {
		HMS, FIREBASE
	}

	/**
	 * uses the version name of the installed package as app version.
	 */
	static public TokenRegistrator setup(LocaltopsServerConfiguration config, Context context, OldTokenStorage oldTokenStorage) {
		// An unresolvable package gives an empty version string instead of failing setup.
		String versionValue;
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			versionValue = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			versionValue = "";
		}

		return setup(config, context, versionValue, oldTokenStorage);
	}

	/**
	 * configures the network and returns a registrator which registers the token at the backend
	 * and releases the requests deferred until a token is confirmed.
	 */
	static public TokenRegistrator setup(LocaltopsServerConfiguration config, Context context, String versionValue, OldTokenStorage oldTokenStorage) {
		// Assigned before the network is built. The registrator reads currentConfig each time it
		// runs, so a later setup also changes the app id and system that an earlier registrator
		// sends.
		currentConfig = config;

		final DeferredUntilTokenApi apiInitializedButNotToken = configureNetwork(config);

		// Shares the deferred client but is used only for the registration calls below.
		final ClientApi immediatelyApi = new ClientApi(apiInitializedButNotToken);
		// Each call picks the token again: the stored token, or else the old storage's token, or
		// else the push token, or else a generated dummy. Example: nothing stored, old token "A",
		// pushToken "B" registers "A" first and then switches "A" to "B".
		return (pushToken, callback) -> {

			final String currentlyStoredToken = LocalTopsStorage.getLocalTopsToken(context);
			OldTokenStorage relevantOldTokenStorage;
			String actualPushTokenToBeRegistered;
			// Old storage is consulted only when nothing is stored locally, and it is kept for
			// clearing only if it returned a nonempty token.
			if (oldTokenStorage != null && StringTool.isEmpty(currentlyStoredToken)) {
				String oldTokenContent = oldTokenStorage.retrieveOldToken();
				relevantOldTokenStorage = !StringTool.isEmpty(oldTokenContent) ? oldTokenStorage : null;
				actualPushTokenToBeRegistered = oldTokenContent;
			} else {
				relevantOldTokenStorage = null;
				actualPushTokenToBeRegistered = currentlyStoredToken;
			}


			if (StringTool.isEmpty(actualPushTokenToBeRegistered)) {
				if (!StringTool.isEmpty(pushToken)) {
					actualPushTokenToBeRegistered = pushToken;
				} else {
					// The dummy token is already saved here, so the no-push-token branch below
					// saves nothing.
					actualPushTokenToBeRegistered = LocalTopsStorage.generateAndSavedDummyToken(context);
				}
			}

			final ClientRequestBody.Modifiable createRequestBody = new ClientRequestBody.Modifiable();
			createRequestBody.setToken(actualPushTokenToBeRegistered);
			createRequestBody.setApp(currentConfig.getLocaltopsAppId());
			createRequestBody.setSystem(currentConfig.getSystemID());
			createRequestBody.setAppVersion(versionValue);
			createRequestBody.setOsVersion("" + Build.VERSION.SDK_INT);
			createRequestBody.setDevice(Build.MODEL);

			final String tokenToRegisterWithServer = actualPushTokenToBeRegistered;
			final OldTokenStorage relevantOldTokenStorageToClear = relevantOldTokenStorage;

			// Registration goes through immediately() with immediatelyApi; the callback and
			// onConfirmedToken calls below set the outcome for requests waiting on a token.
			deferrerdUntilTokenApiClient.immediately(() -> {
				immediatelyApi.clientsPostAsync(createRequestBody, LtCall.inAnyCaseNullable((response) -> {
					if (response.isFailure()) {
						// On failure the callback runs first, then onConfirmedToken passes the
						// exception on and leaves the stored static token unchanged.
						callback.onFailure(response.getException(), response.httpStatus, response.headers);
						onConfirmedToken(tokenToRegisterWithServer, response.getException());
					} else if (StringTool.isEmpty(pushToken)) {
						final DeferredUntilTokenApi clientWithLocaltopsToken = onConfirmedToken(tokenToRegisterWithServer, null);
						callback.onSuccess(clientWithLocaltopsToken, response.httpStatus, response.headers);
					} else if (pushToken.equals(tokenToRegisterWithServer)) {

						// Saving is needed only when the token came from the push token or from
						// old storage, i.e. differs from what was stored.
						if (!tokenToRegisterWithServer.equals(currentlyStoredToken)) {
							LocalTopsStorage.saveLocalTopsToken(context, pushToken);
							if (relevantOldTokenStorageToClear != null) {
								relevantOldTokenStorageToClear.clearOldToken();
							}
						}

						// Confirming before onSuccess means the client handed to the callback has
						// already been notified.
						final DeferredUntilTokenApi clientWithLocaltopsToken = onConfirmedToken(tokenToRegisterWithServer, null);
						callback.onSuccess(clientWithLocaltopsToken, response.httpStatus, response.headers);
					} else {

						// switch token
						deferrerdUntilTokenApiClient.immediately(() -> immediatelyApi.clientsTokenPostAsync(tokenToRegisterWithServer, new ClientRequestBody.Modifiable(createRequestBody).token(pushToken), LtCall.inAnyCaseNullable((update) -> {
							// A failed switch keeps the old token as the one passed to
							// onConfirmedToken, together with the exception.
							if (update.isFailure()) {
								onConfirmedToken(tokenToRegisterWithServer, update.getException());
								callback.onFailure(update.getException(), update.httpStatus, update.headers);
							} else {
								// here we finally succeed setting up tokens and storages
								LocalTopsStorage.saveLocalTopsToken(context, pushToken);
								// Old storage is cleared only after the backend accepted the new
								// token.
								if (relevantOldTokenStorageToClear != null) {
									relevantOldTokenStorageToClear.clearOldToken();
								}

								final DeferredUntilTokenApi clientWithLocaltopsToken = onConfirmedToken(pushToken, null);
								callback.onSuccess(clientWithLocaltopsToken, update.httpStatus, update.headers);
							}
						})));
					}
				}));
			});
		};
	}

	/**
	 * builds the http client and the api client used for all localtops requests.
	 */
	public static DeferredUntilTokenApi configureNetwork(LocaltopsServerConfiguration networkConfiguration) {

		final OkHttpClient httpClient = new OkHttpClient();

		httpClient.setConnectTimeout(TIMEOUT, TimeUnit.MILLISECONDS);

		final Pattern urlPattern = Pattern.compile("^([^/]+//[^?]+)((?:\\?.*)?)");
		httpClient.interceptors().add(chain -> {
			Request factoryRequest = chain.request();
			final String clientPrettyfyWhenSetTo = factoryRequest.header("client_hardcoded_remove");
			final String factoryUrl = factoryRequest.urlString();
			// Only requests carrying this marker header and value are rewritten; the header is
			// removed from them even when the URL does not match the pattern.
			if ("replace_with_app_and_token".equals(clientPrettyfyWhenSetTo)) {
				final Request.Builder newRequestBuilder = factoryRequest.newBuilder();
				newRequestBuilder.removeHeader("client_hardcoded_remove");
				final Matcher matcher = urlPattern.matcher(factoryUrl);
				if (matcher.matches()) {
					final String tokenWithWhichRequestWasCreated = LocalTopsConfig.staticToken;
					// Read at execution time, so requests that waited for confirmation get the
					// token confirmed while they waited.
					final String actualCurrentToken = getLocalTopsToken();
					if (null == actualCurrentToken || actualCurrentToken.trim().isEmpty()) {
						// checked at execution time because requests are deferred until the token has arrived
						throw new IOException("trying to sent a localtops request configured to require token with blank or null token " + factoryUrl);
					} else if (!actualCurrentToken.equals(tokenWithWhichRequestWasCreated)) {
						// no need to fail here. just log the anomaly.
						Log.error(TAG, "would have used the empty (or wrong?) token (OEMOBAND-1772)\n" +
										"  unused token:{}\n  actual token:{}",
								tokenWithWhichRequestWasCreated, actualCurrentToken);
					}

					final String path = matcher.group(1);
					final String queryPart = matcher.group(2);
					// Drops the leading '?' so the remaining query can be appended after '&'.
					final String noQuestionMarkPotentialContent = queryPart == null || queryPart.isEmpty() ? "" : queryPart.substring(1);
					final String newURL = path + "?app=" +
							urlencode(networkConfiguration.getLocaltopsAppId().getValue() + "") +
							(StringTool.isEmpty(noQuestionMarkPotentialContent) ? "" : "&" + noQuestionMarkPotentialContent) +
							"&token=" + urlencode(actualCurrentToken);
					newRequestBuilder.url(newURL);
				}
				factoryRequest = newRequestBuilder.build();
			}

			// expose the actually used url and method on the response
			return chain.proceed(factoryRequest).newBuilder()
					.addHeader(LtCall.CALL_URL_HEADER, factoryRequest.urlString())
					.addHeader(LtCall.CALL_URL_METHOD, factoryRequest.method())
					.build();
		});

		// Applied after the rewriting interceptor has been added, so any interceptor a
		// customization appends runs after it and before the logging interceptor.
		for (OkConfigurator customiziation : networkConfiguration.okClientCustomizations()) {
			customiziation.applyConfiguration(httpClient);
		}

		final int configuredLogLevel = networkConfiguration.logLevelForTraffic();
		// At INFO and below this logs status, method, URL and any request body; DEBUG and below
		// add the response body, and VERBOSE adds the request headers.
		if (configuredLogLevel <= Log.INFO) {
			// log the url, representer and the status code
			httpClient.interceptors().add((chain) -> {
				Request request = chain.request();

				final boolean printRequestBody = configuredLogLevel <= Log.DEBUG;
				final boolean printResponse = configuredLogLevel <= Log.VERBOSE;

				// The caller stack travels in a header so the log can show where the call came
				// from; it is stripped before sending.
				String requestCallPlaceString = request.header(LtCall.CALL_CALLER_STACK);
				if (requestCallPlaceString != null) {
					// the caller stack header is only meant for this log
					request = request.newBuilder()
							.removeHeader(LtCall.CALL_CALLER_STACK)
							.build();
				}

				// the bearer token must not end up in the log
				final Map<String, List<String>> loggedHeaders = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
				// Case-insensitive keys make the removal below match the Authorization header
				// whatever its case.
				loggedHeaders.putAll(request.headers().toMultimap());
				loggedHeaders.remove("Authorization");

				final String requestHeadersString = !printResponse ? "" : ("\n  ⬆ header " +
						Joiner.on("\n  ⬆ header ").join(loggedHeaders.entrySet()));

				String requestBodyString;
				// we're gonna copy the body, this one wont be needed anymore.
				final RequestBody requestBody = request.body();
				if (requestBody == null) {
					requestBodyString = null;
				} else {
					final Buffer buffer = new Buffer();
					requestBody.writeTo(buffer);
					final byte[] requestBytes = buffer.readByteArray();
					// Decoded as UTF-8 whatever the content type says.
					requestBodyString = new String(requestBytes, Charsets.UTF_8);
					// need a new request body because we just read its bytes once.
					request = request.newBuilder().method(request.method(), RequestBody.create(requestBody.contentType(), requestBytes)).build();
				}

				String responseBodyString;
				Response response = chain.proceed(request);
				if (!printRequestBody) {
					responseBodyString = null;
				} else {
					// we're gonna copy the body, this one wont be here anymore.
					final ResponseBody responseBody = response.body();
					if (responseBody == null) {
						responseBodyString = "[no response body]";
					} else {
						final Response.Builder newBuilder = response.newBuilder();
						// Reads the whole body into memory; the rebuilt response carries a fresh
						// body so the caller can still read it.
						final byte[] responseBytes = responseBody.bytes();
						responseBodyString = new String(responseBytes, Charsets.UTF_8);
						newBuilder.body(ResponseBody.create(responseBody.contentType(), responseBytes));
						response = newBuilder.build();
					}
				}

				// Logged at INFO for 2xx responses and at WARN otherwise; "%a0" in the caller
				// stack becomes a line break.
				android.util.Log.println(response.isSuccessful() ? android.util.Log.INFO : android.util.Log.WARN, TAG, LogSupport.formatMessage(
						"request {} from {} {}{}{}{}{}", response.code(), request.method(), request.url(),
						requestHeadersString, requestBodyString != null ? ("\n ⬆ body:" + requestBodyString) : "",
						requestCallPlaceString == null ? "" : ("\n ⬆ called " + requestCallPlaceString.replace("%a0", "\n")),
						responseBodyString != null ? ("\n ⬇ body:" + responseBodyString) : ""));

				return response;
			});
		}

		// Wraps the customized client together with the main-thread handler and the configured
		// base url, bearer and JSON leniency.
		final DeferredUntilTokenApi usePushToken = new DeferredUntilTokenApi(handler, configuredLogLevel <= 1);
		usePushToken.setHttpClient(httpClient);
		usePushToken.setBasePath(networkConfiguration.getLocaltopsBaseUrl());
		usePushToken.setAccessToken(networkConfiguration.getLocaltopsBearer());
		usePushToken.setLenientOnJson(networkConfiguration.getJsonLeniency());

		deferrerdUntilTokenApiClient = usePushToken;
		// Becomes the process-wide default API client as well, whose base path LtImages uses for
		// image URLs.
		Configuration.setDefaultApiClient(usePushToken);

		return usePushToken;
	}


	/**
	 * registers, updates or confirms the push token at the localtops backend.
	 */
	public interface TokenRegistrator {

		/**
		 * On success the callback receives the deferred client that onConfirmedToken has already
		 * notified.
		 */
		void registerOrUpdateOrConfirmToken(String pushToken, ApiCallback<DeferredUntilTokenApi> callback);

		default LtApiAsync getLtApi() {
			// A new LtApiAsync is created on each call.
			return new LtApiAsync();
		}
	}

	/**
	 * storage of a previously used token.
	 */
	public interface OldTokenStorage {
		String retrieveOldToken();

		default void clearOldToken() {
			// do nothing
		}
	}

	public interface OkConfigurator {
		/**
		 * Configurator that leaves the client unchanged.
		 */
		OkConfigurator none = (client) -> {
		};

		void applyConfiguration(final OkHttpClient okHttpClient);
	}

	/**
	 * Stores the token if there is no failure and notifies the api client about the result.
	 *
	 * @return the api client waiting for the token.
	 */
	protected static DeferredUntilTokenApi onConfirmedToken(String token, ApiException configurationFailure) {

		// A null or blank token without a failure is turned into a failure, so a blank token is
		// never stored.
		if (configurationFailure == null && (token == null || token.trim().isEmpty())) {
			configurationFailure = new ApiException("token must be nonempty, but is '" + token + "'");
		}
		final ApiException finalConfigurationFailure = configurationFailure;
		Log.debug(TAG, "onConfirmedToken: {} ", Log.string(
				() -> finalConfigurationFailure == null ? "sucess" : "failure (" + finalConfigurationFailure + ")"));

		if (configurationFailure == null) {
			// Only success replaces the stored token; a failure keeps the previous one.
			synchronized (staticTokenLock) {
				staticToken = token;
			}
		}

		// Notified in both cases, with null on success or the failure otherwise.
		deferrerdUntilTokenApiClient.notifyTokenAvailable(configurationFailure);

		return deferrerdUntilTokenApiClient;
	}

	/**
	 * @return the last confirmed token.
	 */
	public static String getLocalTopsToken() {
		synchronized (staticTokenLock) {
			return staticToken;
		}
	}


	/**
	 * Empty before setup, since Unconfigured returns an empty base url.
	 */
	public static String getServer() {
		return currentConfig.getLocaltopsBaseUrl();
	}

	/**
	 * Affects only clients built by later configureNetwork calls.
	 */
	public static void setTimeoutMS(int timeoutMS) {
		TIMEOUT = timeoutMS;
	}

	public static int getTimeoutMS() {
		return TIMEOUT;
	}

	public static LocaltopsBackendConfiguration getCurrentConfig() {
		return currentConfig;
	}

	/**
	 * Form encoding in UTF-8, so a space becomes "+": "a b/c" becomes "a+b%2Fc". UTF-8 is always
	 * supported, so the fallback is not reached in practice.
	 */
	private static String urlencode(String string) {
		try {
			return URLEncoder.encode(string, StandardCharsets.UTF_8.name());
		} catch (UnsupportedEncodingException e) {
			// impossible case. Don't touch the parameter at all in this case.
			e.printStackTrace();
			return string;
		}
	}
}
