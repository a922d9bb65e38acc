/*
 * Holds the library's process-wide settings in static fields: the app id, the active server
 * configuration, the device token, the request timeout and an optional simulated-error supplier.
 * init fills these fields, decides which token to use from its arguments and local storage, and
 * starts device registration, possibly through a token swap. Until init runs, getServer and
 * getCurrentConfig see the Unconfigured placeholder. LocaltopsServerConfiguration supplies the
 * base URL, app id and credentials, and the test-server implementation derives them from an
 * ETestServer and an app id through serverForConfig.
 */
package de.cyrilin.app.localtops.facade;

import android.content.Context;

import de.cyrilin.app.localtops.parser.Status;
import de.cyrilin.app.localtops.results.LocalTopsResult;
import de.cyrilin.app.localtops.storage.LocalTopsStorage;
import de.cyrilin.app.localtops.tools.Logging;
import de.cyrilin.app.localtops.tools.StringTool;

public class LocalTopsConfig {

	// AppID für entsprechende App
	public static final String APPID_OETB = "1";
	public static final String APPID_TB = "2";
	public static final String APPID_XMAS = "3";
	public static final String APPID_VERZ = "4";
	public static final String HERTA_ID = "5";

	/**
	 * Default until init replaces it with the app id of the configuration passed in.
	 */
	private static String APP_ID = APPID_OETB;

	// Server
	public static final String SERVER_LIVE_OETB = "https://live-oetb.api.example/mobileapi/";
	public static final String SERVER_LIVE_TB = "https://live-tb.api.example/mobileapi/";
	public static final String SERVER_TEST_BEACONS_URL ="http://beacons-test.example/mobileapi/";

	public static final String SERVER_TEST_BEACONS_PASSWORD = "<BEACONS_PASSWORD>";

	public static final String USER_NAME = "app-user";
	public static final String PASSWORD = "<PASSWORD>";

	public static final String DEV_USER_NAME = "dev-user";
	public static final String DEV_PASSWORD = "<DEV_PASSWORD>";

	/**
	 * Set at the end of init to the token chosen there and read through getLocalTopsToken.
	 */
	private static String TOKEN = "";

    public static final int DEFAULT_RADIUS_CINEMA = 15;
    public static final int DEFAULT_RADIUS_FUELSTATION = 5;

    // Globales Timeout setzen
	private static int TIMEOUT = 6000;

    /**
     * Starts as the Unconfigured placeholder, so reads before init get its values instead of a
     * null reference.
     */
    private static LocaltopsServerConfiguration currentConfig = LocaltopsServerConfiguration.Unconfigured.instance;

    /**
     * Source of base URL, app id and credentials; init stores one instance, and getServer asks it
     * for the base URL on each call.
     */
    public interface LocaltopsServerConfiguration {
        String getLocaltopsBaseUrl();
        String getLocaltopsAppId();
        String getLocaltopsUser();
        String getLocaltopsPw();

        /**
         * Placeholder singleton with a private constructor; every getter returns an empty string.
         */
        final class Unconfigured implements LocaltopsServerConfiguration {
            public static final Unconfigured instance = new Unconfigured();
            private Unconfigured() {}

            @Override public String getLocaltopsBaseUrl() { return ""; }
            @Override public String getLocaltopsAppId()   { return ""; }
            @Override public String getLocaltopsUser()    { return ""; }
            @Override public String getLocaltopsPw()      { return ""; }
        };
    }

    public enum ETestServer {
        SERVER_TEST("https://test.api.example/mobileapi/", "<TEST_ACTIVATION_CODE>"),
        SERVER_STAGING("https://staging.api.example/mobileapi/", "<STAGING_ACTIVATION_CODE>"),
        NONE("", "");
        private String url;
        private String activatingCode; //Code needed to select this server
        private ETestServer(String url, String activatingCode){
            this.url = url;
            this.activatingCode = activatingCode;
        }

        public String getUrl() {return url;}
        public String getCode() {return activatingCode;}

        /**
         * Compares case-insensitively against SERVER_TEST first, then SERVER_STAGING; any other
         * code, including null, yields NONE, because equalsIgnoreCase returns false for null.
         */
        public static ETestServer getFromActivatingCode(String code) {
            if(ETestServer.SERVER_TEST.activatingCode.equalsIgnoreCase(code)) {
                return ETestServer.SERVER_TEST;
            } else if(ETestServer.SERVER_STAGING.activatingCode.equalsIgnoreCase(code)) {
                return ETestServer.SERVER_STAGING;
            } else {
                return ETestServer.NONE;
            }
        }
        /**
         * Returns the URL, so a server prints as its address.
         */
        @Override
        public String toString() {
            return getUrl();
        }
    }

    /**
     * Configuration built from a test-server choice; its base URL comes from serverForConfig, so
     * NONE or null falls back to the live server for the app id.
     */
    private static class LocaltopsServerConfigurationFromETestServer
        implements LocaltopsServerConfiguration {

        final ETestServer testServer;
        final String appId;

        public LocaltopsServerConfigurationFromETestServer(ETestServer testServer, String appId) {
            this.testServer = testServer;
            this.appId = appId;
        }

        @Override
        public String getLocaltopsBaseUrl() {
            return serverForConfig(testServer, appId);
        }

        @Override
        public String getLocaltopsAppId() {
            return appId;
        }

        /**
         * Dev credentials only when this server's URL equals SERVER_TEST's and
         * useDevUserOnTestServer is set; the flag is read on each call, so changing it affects
         * configurations already created.
         */
        @Override
        public String getLocaltopsUser() {
            if (ETestServer.SERVER_TEST.getUrl().equals(testServer.getUrl())
                && useDevUserOnTestServer) {
                return DEV_USER_NAME;
            }
            return USER_NAME;
        }

        /**
         * Same rule as getLocaltopsUser, so user name and password always come from the same pair.
         */
        @Override
        public String getLocaltopsPw() {
            if (ETestServer.SERVER_TEST.getUrl().equals(testServer.getUrl())
                && useDevUserOnTestServer) {
                return DEV_PASSWORD;
            }
            return PASSWORD;
        }
    }


	/**
	 * Static switch read by the test-server configuration's credential getters.
	 */
	private static boolean useDevUserOnTestServer = false;
	private static ISimulatedErrorSupplier simulatedErrorCodeSupplier;

	/**
	 * Stores the given configuration and logging level, resolves the token to use, and registers
	 * the device once. If a new token replaces a stored one, the old token is registered first and
	 * then swapped for the new one, and listener gets the result of that swap, or of the failed
	 * registration.
	 */
	public static void init(final String token, String oldToken, String updateString,
                            final LocaltopsServerConfiguration currentConfig,
                            int logLevel,
                            ISimulatedErrorSupplier simulatedErrorCodeSupplier,
                            final Context context, final LocalTops.LocalTopsResultListener listener) {
		// save token also in local storage for later re-use
		// if this token was changed, call updateToken to get a new backend token that is valid for
		// the old and the new token, afterwards change token in backend and locally
		APP_ID = currentConfig.getLocaltopsAppId();
		// Qualified with the class name because the parameter shadows the static field.
		LocalTopsConfig.currentConfig = currentConfig;
        LocalTopsConfig.simulatedErrorCodeSupplier = simulatedErrorCodeSupplier;

		boolean registerCalled = false;
        String localTopsToken = LocalTopsStorage.getLocalTopsToken(context);
        // A token in local storage takes precedence over the oldToken argument, so every later
        // comparison uses the stored value.
        if (!StringTool.isEmpty(localTopsToken)) {
            oldToken = localTopsToken;
        }

		Logging.setLogLevel(logLevel);

		String currentToken;
        // No new token: reuse the old one, or generate and store a dummy token when there is none.
        if (StringTool.isEmpty(token)) {
            if (StringTool.isEmpty(oldToken)) {
                currentToken = LocalTopsStorage.generateAndSavedDummyToken(context);
            }
            else {
                currentToken = oldToken;
            }
        } else {
            currentToken = token;
            // A new token that differs from a known old one starts the swap: register with the old
            // token, then call updateToken, and store the new token only if that succeeds.
            if (!StringTool.isEmpty(oldToken) && !currentToken.equals(oldToken)) {
                registerCalled = true;
                // Effectively final copies the anonymous listeners need.
                final String newToken = currentToken;
                final String libOrAppSavedToken = oldToken;
                // update token
                LocalTops.LocalTopsResultListenerWithInfo tlistener = new LocalTops.LocalTopsResultListenerWithInfo() {
                    @Override
                    public void onSearchFinished(LocalTopsResult result) {
                        this.attachInfo(listener);
                        // If registering with the old token fails, listener gets that result and
                        // no token update is made.
                        if ( result.getStatusCode() == Status.StatusCode.OK ) {
                            LocalTops.updateToken(newToken, libOrAppSavedToken, new LocalTops.LocalTopsResultListenerWithInfo(){
                                @Override
                                public void onSearchFinished(LocalTopsResult result){
                                    this.attachInfo(listener);
                                    if ( result.getStatusCode() == Status.StatusCode.OK ){
                                        // if successful, then save new token in local storage
                                        LocalTopsStorage.saveLocalTopsToken(context, newToken);
                                    }
                                    listener.onSearchFinished(result);
                                }
                            });
                        } else {
                            listener.onSearchFinished(result);
                        }
                    }
                };
                // An empty updateString is passed on as null.
                if (updateString != null && !"".equals(updateString)) {
                    LocalTops.registerDevice(context, oldToken, updateString, tlistener);
                } else {
                    LocalTops.registerDevice(context, oldToken, null, tlistener);
                }
            } else if (!currentToken.equals(localTopsToken)) {
                // Reached when the token equals the old one or there is none; it is written only
                // if it differs from what storage holds.
                LocalTopsStorage.saveLocalTopsToken(context, currentToken);
            }
        }

        // register with the current token unless the token update above already registered
        if (!registerCalled) {
            if (updateString != null && !"".equals(updateString)) {
                LocalTops.registerDevice(context, currentToken, updateString, listener);
            } else {
                LocalTops.registerDevice(context, currentToken, null, listener);
            }
        }

		// Assigned after the registration calls are issued, so getLocalTopsToken returns the
		// previous value until this line runs.
		TOKEN = currentToken;
	}

	public static String getLocalTopsToken() {
		return TOKEN;
	}

	public static String getAppId() {
		return APP_ID;
	}

	/**
	 * A chosen test server other than NONE wins; otherwise the URL follows the app id, e.g. (NONE,
	 * APPID_TB) gives SERVER_LIVE_TB. APPID_XMAS shares the OETB server, APPID_VERZ gets the test
	 * URL, and any other id, such as HERTA_ID, returns null.
	 */
	private static String serverForConfig(ETestServer server, String appId){
		if (server != null && server != ETestServer.NONE){
			return server.getUrl();
		}

		if (APPID_TB.equals(appId)){
			return SERVER_LIVE_TB;
		}
		else if (APPID_OETB.equals(appId)){
			return SERVER_LIVE_OETB;
		}
		else if (APPID_VERZ.equals(appId)){
			return ETestServer.SERVER_TEST.getUrl();
		}
		else if (APPID_XMAS.equals(appId)) {
			return SERVER_LIVE_OETB;
		}

		return null;
	}

	/**
	 * Delegates on each call, so it reflects the configuration from the latest init.
	 */
	public static String getServer() {
        return currentConfig.getLocaltopsBaseUrl();
	}

	/**
	 * Changes the global timeout, 6000 ms by default, for all later getTimeoutMS reads; init does
	 * not reset it.
	 */
	public static void setTimeoutMS(int time){
		TIMEOUT = time;
	}

	//Gets the Timeout in ms
    public static int getTimeoutMS(){
        return TIMEOUT;
    }

    /**
     * Visible only within the facade package.
     */
    static LocaltopsServerConfiguration getCurrentConfig(){
        return currentConfig;
    }

    /**
     * Null until init stores a supplier, and init may store null.
     */
    static ISimulatedErrorSupplier getSimulatedErrorCodeSupplier() {
        return simulatedErrorCodeSupplier;
    }

    public interface ISimulatedErrorSupplier {
        /**
         * A simulated errorCode.
         */
        Status.StatusCode getSimulatedErrorCode();
    }

}
