/*
 * Builds query URLs for a backend that is driven by a "cmd" parameter, sends them over HTTP and
 * hands the parsed replies to callers, all through static methods. Each command method fills a
 * UrlBuilder and passes it to sendRequest, which runs the exchange on a ThreadHandler.CancelThread
 * and posts the result to the main looper, or to sendRequestBlocking, which runs it on the calling
 * thread. Both paths issue a GET, or a multipart POST when the builder yields post parts, and may
 * swap the reply body for a canned simulated error. They then parse the body with a
 * LocalTopsParser whose handler is chosen by the cmd value, and return a LocalTopsResult. Search
 * ids from ThreadHandler tie each request to its thread, so cancelSearch can turn pending results
 * into SEARCH_CANCELED. Registration sync between local storage and the server and conspicuity
 * reports built from stack traces are assembled on top of these same request methods.
 */
package de.cyrilin.app.localtops.facade;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.android.internal.http.multipart.MultipartEntity;
import com.android.internal.http.multipart.Part;
import com.google.common.base.CharMatcher;
import com.google.common.base.Charsets;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableSet;

import de.cyrilin.app.localtops.features.earlydetection.EDCategory;
import de.cyrilin.app.localtops.features.earlydetection.EDContext;
import de.cyrilin.app.localtops.features.earlydetection.EDInterface;
import de.cyrilin.app.localtops.features.earlydetection.EDLevel;
import de.cyrilin.app.localtops.features.earlydetection.EarlyDetectionCustomDataJson;
import de.cyrilin.app.localtops.parser.ABTestingResult;
import de.cyrilin.app.localtops.parser.CinemaRegistration;
import de.cyrilin.app.localtops.parser.FollowUpActionList;
import de.cyrilin.app.localtops.parser.FollowUpMessageList;
import de.cyrilin.app.localtops.parser.FuelStationRegistration;
import de.cyrilin.app.localtops.parser.LocalTopsParser;
import de.cyrilin.app.localtops.parser.ParserHandlerFactory;
import de.cyrilin.app.localtops.parser.RecordRegistration;
import de.cyrilin.app.localtops.parser.RegistrationList;
import de.cyrilin.app.localtops.parser.RetargetingList;
import de.cyrilin.app.localtops.parser.Status;
import de.cyrilin.app.localtops.parser.ThemeRegistration;
import de.cyrilin.app.localtops.request.FuelSearch;
import de.cyrilin.app.localtops.request.UrlBuilder;
import de.cyrilin.app.localtops.results.LocalTopsResult;
import de.cyrilin.app.localtops.results.SearchInfo;
import de.cyrilin.app.localtops.storage.LocalTopsStorage;
import de.cyrilin.app.localtops.tools.Logging;
import de.cyrilin.app.localtops.tools.StringTool;
import de.cyrilin.app.localtops.tools.ThreadHandler;
import de.cyrilin.app.localtops.tools.TrackInterest;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.xml.sax.SAXException;

/**
 * Facade for LocalTops
 */
public class LocalTops {
    /**
     * Written only by listFuelStations and read by getCurrentSearchType, which falls back to SUPER
     * while it is still null; being static, it holds the search type of the most recent call from
     * any caller in the process.
     */
    private static LocalTopsParser.SearchType currentSearchType;
    /**
     * Bound to the main looper at class initialisation, so every asynchronous result is delivered
     * on the main thread no matter which worker thread produced it.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * An empty, non-null set that sendConspicuity passes as removeParams to toUrlString and
     * toPostArgs, where the other request methods pass null.
     */
    private static final ImmutableSet<String> conspicuityPostArgs = ImmutableSet.of();

    /**
     * Each call is handed to the default HttpsURLConnection verifier, so this verifier accepts
     * exactly the host names that verifier accepts.
     */
    static final HostnameVerifier mVerifierTrustAll = new HostnameVerifier() {

        @Override
        public boolean verify(String s, SSLSession sslSession) {
            // The default verifier is looked up on every call, so one installed later through
            // setDefaultHostnameVerifier is the one used.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
        }
    };
    /**
     * Matches class names that begin with this class's canonical name; \Q..\E makes the dots
     * literal, and because the match is a prefix, binary names of nested or anonymous classes such
     * as LocalTops$1 match as well.
     */
    private static final Pattern ownStacktracePrefix = Pattern.compile("^\\Q" + LocalTops.class.getCanonicalName() + "\\E");
    /**
     * Splits on any run of whitespace and drops empty pieces, so "com.a  com.b" followed by a
     * newline yields exactly "com.a" and "com.b".
     */
    private static final Splitter splitterStacktracePrefix = Splitter.on(CharMatcher.whitespace()).omitEmptyStrings();

    /**
     * @return The base url for all http requests
     */
    public static String getBaseUrl() {
        // The server configuration is read afresh on each call, so a configuration switch affects
        // the next URL built; usr is concatenated straight into the starting string, while pwd,
        // app and the fixed version 2 go through addOrChangeParam.
        LocalTopsConfig.LocaltopsServerConfiguration config = LocalTopsConfig.getCurrentConfig();
        UrlBuilder builder = new UrlBuilder(config.getLocaltopsBaseUrl() + "?usr=" + config.getLocaltopsUser(), false);
        builder.addOrChangeParam("pwd", config.getLocaltopsPw());
        builder.addOrChangeParam("app", config.getLocaltopsAppId());
        builder.addOrChangeParam("version", "2");
        return builder.toString();
    }

    public static String getBaseUrlWithToken() {
        // The token is appended as is, after whatever the builder produced, with no encoding
        // applied here.
        return getBaseUrl() + "&token=" + LocalTopsConfig.getLocalTopsToken();
    }

    private static String getBaseUrlForBeacons() {
        // Unlike getBaseUrl, the start of the URL comes from LocalTopsConfig.getServer() rather
        // than the configuration's base URL, no version parameter is added, and the token is
        // appended raw at the end.
        LocalTopsConfig.LocaltopsServerConfiguration config = LocalTopsConfig.getCurrentConfig();
        UrlBuilder builder = new UrlBuilder(LocalTopsConfig.getServer() + "?usr=" + config.getLocaltopsUser(), false);
        builder.addOrChangeParam("pwd", config.getLocaltopsPw());
        builder.addOrChangeParam("app", config.getLocaltopsAppId());
        return builder.toString() + "&token=" + LocalTopsConfig.getLocalTopsToken();
    }

    //************* cmds
    static SearchInfo registerDevice(Context context, String gcmToken, String appsFlyerId, LocalTopsResultListener listener) {
        // The package manager is used only to read this app's versionName for the registration
        // request.
        PackageManager manager = context.getPackageManager();

        String deviceModel = UrlBuilder.encode(android.os.Build.MODEL);
        // appVersion stays empty when the package lookup fails, and the registration is still sent
        // with an empty appVersion.
        String appVersion;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            appVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();
            appVersion = "";
        }

        // Every request method in this class whose builder is created with false sets a token
        // itself (here the GCM token) or starts from the beacon base URL that already carries one;
        // builders created with true never set token here.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), false);
        builder.addOrChangeParam("appVersion", appVersion);
        builder.addOrChangeParam("osVersion", String.valueOf(android.os.Build.VERSION.SDK_INT));
        builder.addOrChangeParam("device", deviceModel);
        builder.addOrChangeParam("cmd", "registerAndroidDevice");
        // The GCM token goes in raw, through addOrChangeParamRaw rather than addOrChangeParam.
        builder.addOrChangeParamRaw("token", gcmToken);
        // The data parameter is only added for a non-null, non-blank id; %3d is the
        // percent-encoded '=', so once decoded the value reads appsflyerid=<id>.
        if (appsFlyerId != null && !appsFlyerId.trim().isEmpty()) {
            builder.addOrChangeParamRaw("data", "appsflyerid%3d" + appsFlyerId);
        }
        String url = builder.toString();
        // A SearchInfo is built by hand and the finished URL string goes straight to the
        // three-argument sendRequest, which passes no post parts, so registration is always sent
        // as a GET.
        int searchId = ThreadHandler.getNewId();
        SearchInfo info = new SearchInfo(searchId, builder, false);
        return sendRequest(url, info, listener);
    }

    static SearchInfo updateToken(String newGcmToken, String oldGcmToken, LocalTopsResultListener listener) {
        // Same shape as registerDevice: a GET built from the plain base URL with the old token in
        // token and the new one in newtoken, both added raw.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), false);
        builder.addOrChangeParam("cmd", "updateToken");
        builder.addOrChangeParamRaw("token", oldGcmToken).addOrChangeParamRaw("newtoken", newGcmToken);
        String url = builder.toString();
        int searchId = ThreadHandler.getNewId();
        SearchInfo info = new SearchInfo(searchId, builder, false);
        return sendRequest(url, info, listener);
    }

    public static SearchInfo getTrackInterests(LocalTopsResultListener listener) {
        // The server's reply to trackInterests reaches the listener asynchronously; the returned
        // SearchInfo carries the id needed to match or cancel it.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "trackInterests");
        return sendRequest(builder, listener);
    }

    public static void setInterest(TrackInterest trackInterest) {
        // Calls the two-argument form with no listener, so the outcome of the request is
        // discarded.
        setInterest(trackInterest, null);
    }

    public static void setInterest(TrackInterest trackInterest, LocalTopsResultListener<String> listener) {

        // The request is only sent when tracking is enabled in LocalTopsStorage and an interest is
        // given; the interest appends its own parameters to the builder.
        if (LocalTopsStorage.getTrackingIsEnabled() && trackInterest != null) {
            UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
            builder.addOrChangeParam("cmd", "setInterest");
            trackInterest.appendTo(builder);
            sendRequest(builder, listener);
        } else if (listener != null) {
            // When nothing is sent, the listener is called at once on the caller's thread with a
            // null result, not through the main-thread handler used for network results.
            listener.onSearchFinished(null);
        }
    }

    public static SearchInfo countUnreadFollowUpMessages(LocalTopsResultListener<FollowUpMessageList.UnreadCount> listener) {
        // Returns the server's unread count wrapped in a LocalTopsResult once the background
        // request ends.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "countUnreadFollowUpMessages");
        return sendRequest(builder, listener);
    }

    public static SearchInfo listFollowUpMessages(LocalTopsResultListener<FollowUpMessageList> listener) {
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "listFollowUpMessages");
        return sendRequest(builder, listener);
    }

    public static SearchInfo listFollowUpActions(LocalTopsResultListener<FollowUpActionList> listener) {
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "listFollowUpActions");
        return sendRequest(builder, listener);
    }

    /**
     * Marks one follow-up message as read; the id is sent in the message parameter.
     */
    public static SearchInfo setFollowUpMessageRead(String id, LocalTopsResultListener<Void> listener) {
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "setFollowUpMessageRead");
        builder.addOrChangeParam("message", id);
        return sendRequest(builder, listener);
    }

    public static SearchInfo setFollowUpMessageReceived(String id, LocalTopsResultListener<Void> listener) {
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "setFollowUpMessageReceived");
        builder.addOrChangeParam("message", id);
        return sendRequest(builder, listener);
    }

    /**
     * Sends blocking setFollowUpMessageReceived-request to backend
     *
     * @param id The message id
     * @return The result
     */
    public static LocalTopsResult setFollowUpMessageReceivedBlocking(String id) {
        // Runs the whole HTTP exchange on the calling thread and blocks it until a reply or
        // timeout; on Android's main thread the network call is rejected with a RuntimeException,
        // which the blocking path turns into an ERROR result.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "setFollowUpMessageReceived");
        builder.addOrChangeParam("message", id);
        return sendRequestBlocking(builder);
    }

    public static SearchInfo setFollowUpMessageAction(String id, LocalTopsResultListener<Void> listener) {
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "setFollowUpMessageAction");
        builder.addOrChangeParam("message", id);
        return sendRequest(builder, listener);
    }

    public static SearchInfo deleteFollowUpMessage(String id, LocalTopsResultListener<Void> listener) {
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "deleteFollowUpMessage");
        builder.addOrChangeParam("message", id);
        return sendRequest(builder, listener);
    }

    /**
     * Takes no id, unlike deleteFollowUpAction, which names one action in the action parameter.
     */
    public static SearchInfo deleteAllFollowUpActions(LocalTopsResultListener<Void> listener) {
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "deleteAllFollowUpActions");
        return sendRequest(builder, listener);
    }

    public static SearchInfo deleteFollowUpAction(String id, LocalTopsResultListener<Void> listener) {
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "deleteFollowUpAction");
        builder.addOrChangeParam("action", id);
        return sendRequest(builder, listener);
    }

    public static SearchInfo listThemes(LocalTopsResultListener listener) {
        // Parameterless list command; the parser handler for listThemes decides the result type.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "listThemes");
        return sendRequest(builder, listener);
    }

    public static SearchInfo listFuelTypes(LocalTopsResultListener listener) {
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "listFuelTypes");
        return sendRequest(builder, listener);
    }

    public static SearchInfo listRecordRegistrations(LocalTopsResultListener listener) {
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "listRecordRegistrations");
        return sendRequest(builder, listener);
    }

    public static SearchInfo addRecordRegistration(RecordRegistration recordRegistration, LocalTopsResultListener listener) {
        // Collects every field of the registration into GET parameters; getFrom must not be null,
        // because equals is called on it below.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "addRecordRegistration");
        builder.addOrChangeParam("publisher", recordRegistration.getPublisher());
        builder.addOrChangeParam("record", recordRegistration.getId());
        // recordadvanced is only sent when non-empty, so a registration without it produces the
        // same URL as one created through the shorter overloads.
        if (!StringTool.isEmpty(recordRegistration.getRecordAdvanced())) {
            builder.addOrChangeParam("recordadvanced", recordRegistration.getRecordAdvanced());
        }
        builder.addOrChangeParam("description", recordRegistration.getDescription());
        builder.addOrChangeParam("zip", recordRegistration.getZip());
        builder.addOrChangeParam("lat", String.valueOf(recordRegistration.getLat()));
        builder.addOrChangeParam("lon", String.valueOf(recordRegistration.getLon()));
        builder.addOrChangeParam("street", recordRegistration.getStreet());
        builder.addOrChangeParam("city", recordRegistration.getCity());
        builder.addOrChangeParam("phone", recordRegistration.getPhone());
        // Booleans travel as "1" or "0"; push true becomes push=1.
        builder.addOrChangeParam("push", String.valueOf(recordRegistration.isPush() ? 1 : 0));
        builder.addOrChangeParam("days", recordRegistration.getDays());
        // sound follows the same 1/0 encoding as push.
        builder.addOrChangeParam("sound", String.valueOf(recordRegistration.hasSound() ? 1 : 0));
        // time span is only sent if it is not empty
        if (!recordRegistration.getFrom().equals(recordRegistration.getTo())) {
            // For example, from and to holding the same string leave both parameters out, so the
            // server receives no span.
            builder.addOrChangeParam("from", recordRegistration.getFrom());
            builder.addOrChangeParam("to", recordRegistration.getTo());
        }
        return sendRequest(builder, listener);
    }

    public static SearchInfo updateRecordRegistration(RecordRegistration recordRegistration, LocalTopsResultListener listener) {
        // Sends the same fields as addRecordRegistration except street, city and phone, which the
        // update leaves out.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "updateRecordRegistration");
        builder.addOrChangeParam("publisher", recordRegistration.getPublisher());
        builder.addOrChangeParam("record", recordRegistration.getId());
        if (!StringTool.isEmpty(recordRegistration.getRecordAdvanced())) {
            builder.addOrChangeParam("recordadvanced", recordRegistration.getRecordAdvanced());
        }
        builder.addOrChangeParam("description", recordRegistration.getDescription());
        builder.addOrChangeParam("zip", recordRegistration.getZip());
        builder.addOrChangeParam("lat", String.valueOf(recordRegistration.getLat()));
        builder.addOrChangeParam("lon", String.valueOf(recordRegistration.getLon()));
        builder.addOrChangeParam("push", String.valueOf(recordRegistration.isPush() ? 1 : 0));
        builder.addOrChangeParam("days", recordRegistration.getDays());
        builder.addOrChangeParam("sound", String.valueOf(recordRegistration.hasSound() ? 1 : 0));
        // time span is only sent if it is not empty
        if (!recordRegistration.getFrom().equals(recordRegistration.getTo())) {
            builder.addOrChangeParam("from", recordRegistration.getFrom());
            builder.addOrChangeParam("to", recordRegistration.getTo());
        }
        return sendRequest(builder, listener);
    }

    public static SearchInfo removeRecordRegistration(String publisher, String record, LocalTopsResultListener listener) {
        // Delegates with a null recordAdvanced, which the isEmpty check in the four-argument
        // overload then leaves out of the URL.
        return removeRecordRegistration(publisher, record, null, listener);
    }

    public static SearchInfo removeRecordRegistration(String publisher, String record, String recordAdvanced, LocalTopsResultListener listener) {
        // publisher and record are always added; recordadvanced only when non-empty.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "removeRecordRegistration");
        builder.addOrChangeParam("publisher", publisher);
        builder.addOrChangeParam("record", record);
        if (!StringTool.isEmpty(recordAdvanced)) {
            builder.addOrChangeParam("recordadvanced", recordAdvanced);
        }
        return sendRequest(builder, listener);
    }

    public static SearchInfo listThemeRegistrations(LocalTopsResultListener listener) {
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "listThemeRegistrations");
        return sendRequest(builder, listener);
    }

    public static SearchInfo addThemeRegistration(ThemeRegistration themeRegistration, LocalTopsResultListener listener) {
        // The theme registration carries an id and a zip range given by zipFrom and zipTo.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "addThemeRegistration");
        builder.addOrChangeParam("theme", themeRegistration.getId());
        builder.addOrChangeParam("zipFrom", themeRegistration.getZipFrom());
        builder.addOrChangeParam("zipTo", themeRegistration.getZipTo());
        return sendRequest(builder, listener);
    }

    public static SearchInfo removeThemeRegistration(String theme, LocalTopsResultListener listener) {
        // Only the theme id is needed to remove a theme registration.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "removeThemeRegistration");
        builder.addOrChangeParam("theme", theme);
        return sendRequest(builder, listener);
    }

    public static SearchInfo listFuelStationRegistrations(LocalTopsResultListener listener) {
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "listFuelStationRegistrations");
        return sendRequest(builder, listener);
    }

    public static SearchInfo addFuelStationRegistration(FuelStationRegistration fuelStationRegistration, boolean update, LocalTopsResultListener listener) {
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        // The update flag only picks the cmd value; every other parameter is the same for add and
        // update.
        if (!update) {
            builder.addOrChangeParam("cmd", "addFuelStationRegistration");
        } else {
            builder.addOrChangeParam("cmd", "updateFuelStationRegistration");
        }
        builder.addOrChangeParam("station", fuelStationRegistration.getStationId());
        builder.addOrChangeParam("description", fuelStationRegistration.getDescription());
        // The fuel object must be set on the registration, because getType is called on it without
        // a check.
        builder.addOrChangeParam("type", fuelStationRegistration.getFuel().getType());
        builder.addOrChangeParam("push", String.valueOf(fuelStationRegistration.isPush() ? 1 : 0));
        // The price is compared as a string, so only exactly "0.00" is left out; "0" or "0.0"
        // would still be sent.
        if (!fuelStationRegistration.getPrice().equals("0.00")) {
            builder.addOrChangeParam("price", fuelStationRegistration.getPrice());
        }
        builder.addOrChangeParam("days", fuelStationRegistration.getDays());
        builder.addOrChangeParam("sound", String.valueOf(fuelStationRegistration.hasSound() ? 1 : 0));
        // wait is sent as the registration returns it from getWaitMinutes, without conversion.
        builder.addOrChangeParam("wait", fuelStationRegistration.getWaitMinutes());
        // As for record registrations, equal from and to values mean no time span and both are
        // omitted.
        if (!fuelStationRegistration.getFrom().equals(fuelStationRegistration.getTo())) {
            builder.addOrChangeParam("from", fuelStationRegistration.getFrom());
            builder.addOrChangeParam("to", fuelStationRegistration.getTo());
        }
        return sendRequest(builder, listener);
    }

    public static SearchInfo updateFuelStationRegistration(FuelStationRegistration fuelStationRegistration, LocalTopsResultListener listener) {
        // Reuses the add method with update=true, which only swaps the cmd to
        // updateFuelStationRegistration.
        return addFuelStationRegistration(fuelStationRegistration, true, listener);
    }

    public static SearchInfo removeFuelStationRegistration(String station, LocalTopsResultListener listener) {
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "removeFuelStationRegistration");
        builder.addOrChangeParam("station", station);
        return sendRequest(builder, listener);
    }

    public static SearchInfo listCinemaRegistrations(LocalTopsResultListener listener) {
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "listCinemaRegistrations");
        return sendRequest(builder, listener);
    }

    public static SearchInfo addCinemaRegistration(CinemaRegistration cinemaRegistration, LocalTopsResultListener listener) {
        // A cinema registration sends its id, description and the push and sound flags as 1 or 0.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "addCinemaRegistration");
        builder.addOrChangeParam("cinema", cinemaRegistration.getId());
        builder.addOrChangeParam("description", cinemaRegistration.getDescription());
        builder.addOrChangeParam("push", String.valueOf(cinemaRegistration.isPush() ? 1 : 0));
        builder.addOrChangeParam("sound", String.valueOf(cinemaRegistration.hasSound() ? 1 : 0));
        return sendRequest(builder, listener);
    }

    public static SearchInfo updateCinemaRegistration(CinemaRegistration cinemaRegistration, LocalTopsResultListener listener) {
        // The update sends no description, only the id and the two flags.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "updateCinemaRegistration");
        builder.addOrChangeParam("cinema", cinemaRegistration.getId());
        builder.addOrChangeParam("push", String.valueOf(cinemaRegistration.isPush() ? 1 : 0));
        builder.addOrChangeParam("sound", String.valueOf(cinemaRegistration.hasSound() ? 1 : 0));
        return sendRequest(builder, listener);
    }

    public static SearchInfo removeCinemaRegistration(String cinema, LocalTopsResultListener listener) {
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "removeCinemaRegistration");
        builder.addOrChangeParam("cinema", cinema);
        return sendRequest(builder, listener);
    }

    public static SearchInfo listAllRegistrations(LocalTopsResultListener listener) {
        // The reply to listAllRegistrations is what synchronizeLocalRegistrationWithServer
        // compares against the locally saved list.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "listAllRegistrations");
        return sendRequest(builder, listener);
    }

    public static SearchInfo removeAllRegistrations(LocalTopsResultListener listener) {
        // Also used by synchronizeLocalRegistrationWithServer when PREFER_LOCAL meets an empty
        // local list.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "removeAllRegistrations");
        return sendRequest(builder, listener);
    }


    public static SearchInfo updateLocation(double lat, double lon, double accuracy, LocalTopsResultListener listener) {
        // Coordinates and accuracy are written with Double.toString, so 52.5 is sent as "52.5" and
        // accuracy travels as precision.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "updateLocation");
        builder.addOrChangeParam("lat", Double.toString(lat));
        builder.addOrChangeParam("lon", Double.toString(lon));
        builder.addOrChangeParam("precision", Double.toString(accuracy));
        return sendRequest(builder, listener);
    }

    public static SearchInfo setDevicePosition(double lat, double lon) {
        // Sent with no listener, so the background thread discards the result and only deregisters
        // its search id.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "setDevicePosition");
        builder.addOrChangeParam("lat", Double.toString(lat));
        builder.addOrChangeParam("lon", Double.toString(lon));
        return sendRequest(builder, (LocalTopsResultListener) null);
    }

    public static SearchInfo setSearchPosition(double lat, double lon) {
        // Same fire-and-forget path as setDevicePosition, differing only in the cmd value.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "setSearchPosition");
        builder.addOrChangeParam("lat", Double.toString(lat));
        builder.addOrChangeParam("lon", Double.toString(lon));
        return sendRequest(builder, (LocalTopsResultListener) null);
    }

    public static SearchInfo beaconZoneEnter(String udid, String major, String minor, LocalTopsResultListener listener) {
        // Beacon requests start from the beacon base URL, which already carries the token; udid,
        // major and minor identify the zone.
        UrlBuilder builder = new UrlBuilder(getBaseUrlForBeacons(), false);
        builder.addOrChangeParam("cmd", "enterBeaconZone");
        builder.addOrChangeParam("udid", udid);
        builder.addOrChangeParam("major", major);
        builder.addOrChangeParam("minor", minor);
        return sendRequest(builder, listener);
    }

    public static SearchInfo beaconZoneLeave(String udid, String major, String minor, LocalTopsResultListener listener) {
        // Identical to beaconZoneEnter except for the cmd value.
        UrlBuilder builder = new UrlBuilder(getBaseUrlForBeacons(), false);
        builder.addOrChangeParam("cmd", "leaveBeaconZone");
        builder.addOrChangeParam("udid", udid);
        builder.addOrChangeParam("major", major);
        builder.addOrChangeParam("minor", minor);
        return sendRequest(builder, listener);
    }

    public static SearchInfo beaconZoneTransaction(String udid, String major, String minor, LocalTopsResultListener listener) {
        // Identical to the other beacon calls except for the cmd value.
        UrlBuilder builder = new UrlBuilder(getBaseUrlForBeacons(), false);
        builder.addOrChangeParam("cmd", "transactionBeaconZone");
        builder.addOrChangeParam("udid", udid);
        builder.addOrChangeParam("major", major);
        builder.addOrChangeParam("minor", minor);
        return sendRequest(builder, listener);
    }

    public static SearchInfo listTeasers(double lat, double lon, LocalTopsResultListener listener) {
        // Teasers are requested for one position given as lat and lon.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "listTeasers");
        builder.addOrChangeParam("lat", Double.toString(lat));
        builder.addOrChangeParam("lon", Double.toString(lon));
        return sendRequest(builder, listener);
    }

    public static String getImageUrl(String image, int width, int height, boolean transparent) {
        // Only builds a URL string for an image and sends nothing; the caller loads the URL
        // itself.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "getImage");
        builder.addOrChangeParam("image", image);
        // Width and height are clamped to 1..4999 before being added, so a width of 6000 becomes
        // "4999" and 0 becomes "1".
        builder.addOrChangeParam("width", getStringFromInteger(width, 1, 4999));
        builder.addOrChangeParam("height", getStringFromInteger(height, 1, 4999));
        // transparent is either sent as 1 or left out; false produces no parameter at all.
        if (transparent) {
            builder.addOrChangeParam("transparent", "1");
        }
        return builder.toString();
    }

    public static String getTeaserImageUrl(String image, int width, int height) {
        // Teaser images use getTeaserImage with the same clamped size and no quality.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "getTeaserImage");
        builder.addOrChangeParam("image", image);
        builder.addOrChangeParam("width", getStringFromInteger(width, 1, 4999));
        builder.addOrChangeParam("height", getStringFromInteger(height, 1, 4999));
        return builder.toString();
    }

    public static String getTeaserImageUrl(String image, int width, int height, int quality) {
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "getTeaserImage");
        builder.addOrChangeParam("image", image);
        builder.addOrChangeParam("width", getStringFromInteger(width, 1, 4999));
        builder.addOrChangeParam("height", getStringFromInteger(height, 1, 4999));
        // Quality is clamped to 0..100, so 150 becomes "100" and -5 becomes "0".
        builder.addOrChangeParam("quality", getStringFromInteger(quality, 0, 100));
        return builder.toString();
    }

    public static String getImageUrl(String image, int width, int height) {
        // Same as the four-argument variant without the transparent flag.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "getImage");
        builder.addOrChangeParam("image", image);
        builder.addOrChangeParam("width", getStringFromInteger(width, 1, 4999));
        builder.addOrChangeParam("height", getStringFromInteger(height, 1, 4999));
        return builder.toString();
    }

    public static String getImageUrl(String image, int width, int height, int quality) {
        // Adds a clamped quality to the plain getImage URL.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "getImage");
        builder.addOrChangeParam("image", image);
        builder.addOrChangeParam("width", getStringFromInteger(width, 1, 4999));
        builder.addOrChangeParam("height", getStringFromInteger(height, 1, 4999));
        builder.addOrChangeParam("quality", getStringFromInteger(quality, 0, 100));
        return builder.toString();
    }

    public static String getABTestingImageUrl(String image, int width, int height) {
        // AB testing images always request quality 100 and transparency; only the size is the
        // caller's choice.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "getABTestingImage");
        builder.addOrChangeParam("image", image);
        builder.addOrChangeParam("width", getStringFromInteger(width, 1, 4999));
        builder.addOrChangeParam("height", getStringFromInteger(height, 1, 4999));
        builder.addOrChangeParam("quality", "100");
        builder.addOrChangeParam("transparent", "1");
        return builder.toString();
    }

    // clamps the value to [min, max]
    private static String getStringFromInteger(int value, int min, int max) {
        // Clamps in two steps, max first; with 1..4999, 0 is raised to 1 and 7000 is lowered to
        // 4999.
        if (value > max) {
            value = max;
        }
        // Every call in this class passes min <= max, so the order of the two checks never changes
        // the result.
        if (value < min) {
            value = min;
        }
        return Integer.toString(value);
    }

    public static SearchInfo checkVersion(int apilevel, LocalTopsResultListener listener) {
        // apilevel is sent as a plain decimal string.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "checkForUpdate");
        builder.addOrChangeParam("apilevel", Integer.toString(apilevel));
        return sendRequest(builder, listener);
    }

    public static SearchInfo checkVersionTest(int apilevel, LocalTopsResultListener listener) {
        // Built with false and given a fixed token string, so the version check goes out without
        // the device's token.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), false);
        builder.addOrChangeParam("cmd", "checkForUpdate");
        builder.addOrChangeParam("apilevel", Integer.toString(apilevel));
        builder.addOrChangeParamRaw("token", "dummy:test_android");
        return sendRequest(builder, listener);
    }

    public static SearchInfo listMessages(LocalTopsResultListener listener) {
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "listMessages");
        return sendRequest(builder, listener);
    }


    public static SearchInfo checkRecordMessages(LocalTopsResultListener listener, List<String[]> publisherAndRecordList) {
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "checkRecordMessages");
        // Builds a list of publisher:record pairs, each followed by a comma; two pairs give
        // "p1:r1,p2:r2," and an empty list sends an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        for (String[] item : publisherAndRecordList) {
            // Each array must hold at least two entries; only index 0 (publisher) and index 1
            // (record) are read.
            stringBuilder.append(item[0]).append(":").append(item[1]).append(",");
        }
        builder.addOrChangeParam("list", stringBuilder.toString());
        return sendRequest(builder, listener);
    }

    public static SearchInfo listMessages(double lat, double lon, LocalTopsResultListener listener) {
        // Adds the caller's position to the plain listMessages request.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "listMessages");
        builder.addOrChangeParam("lat", Double.toString(lat));
        builder.addOrChangeParam("lon", Double.toString(lon));
        return sendRequest(builder, listener);
    }

    public static String getRecordId(String marktplatz, String herrstandortort, String strasse, String plz, String ort) {
        // The id is the MD5 of the five fields joined by '#'; ("a","b","c","d","e") hashes
        // "a#b#c#d#e", so the same inputs always give the same id.
        return StringTool.generateMD5String(marktplatz + "#" + herrstandortort + "#" + strasse + "#" + plz + "#" + ort);
    }

    public static String getRecordId(String marktplatz, String endung, String herrstandortort, String strasse, String plz, String ort) {
        // Here endung and herrstandortort share one '#' field joined by a space, so
        // ("a","x","b","c","d","e") hashes "a#x b#c#d#e".
        return StringTool.generateMD5String(marktplatz + "#" + endung + " " + herrstandortort + "#" + strasse + "#" + plz + "#" + ort);
    }

    public static SearchInfo listRecordMessages(String publisher, String record, LocalTopsResultListener listener) {
        // Delegates with a null recordAdvanced, which is then left out of the URL.
        return listRecordMessages(publisher, record, null, listener);
    }

    public static SearchInfo listRecordMessages(String publisher, String record, String recordAdvanced, LocalTopsResultListener listener) {
        // recordadvanced is skipped when empty, matching the add and remove registration requests.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "listRecordMessages");
        builder.addOrChangeParam("publisher", publisher);
        builder.addOrChangeParam("record", record);
        if (!StringTool.isEmpty(recordAdvanced)) {
            builder.addOrChangeParam("recordadvanced", recordAdvanced);
        }
        return sendRequest(builder, listener);
    }

    public static SearchInfo listRecordMessages(String publisher, String record, double lat, double lon, LocalTopsResultListener listener) {
        // Delegates with a null recordAdvanced to the six-argument overload.
        return listRecordMessages(publisher, record, null, lat, lon, listener);
    }

    public static SearchInfo listRecordMessages(String publisher, String record, String recordAdvanced, double lat, double lon, LocalTopsResultListener listener) {
        // Same as the four-argument variant, with the position appended after the record fields.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "listRecordMessages");
        builder.addOrChangeParam("publisher", publisher);
        builder.addOrChangeParam("record", record);
        if (!StringTool.isEmpty(recordAdvanced)) {
            builder.addOrChangeParam("recordadvanced", recordAdvanced);
        }
        builder.addOrChangeParam("lat", Double.toString(lat));
        builder.addOrChangeParam("lon", Double.toString(lon));
        return sendRequest(builder, listener);
    }

    public static SearchInfo listThemeMessages(String theme, LocalTopsResultListener listener) {
        // The theme id is the only filter for theme messages.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "listThemeMessages");
        builder.addOrChangeParam("theme", theme);
        return sendRequest(builder, listener);
    }

    public static SearchInfo listThemeMessages(String theme, double lat, double lon, LocalTopsResultListener listener) {
        // Adds the position to the theme message request.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "listThemeMessages");
        builder.addOrChangeParam("theme", theme);
        builder.addOrChangeParam("lat", Double.toString(lat));
        builder.addOrChangeParam("lon", Double.toString(lon));
        return sendRequest(builder, listener);
    }

    public static SearchInfo listLocalMessages(double lat, double lon, boolean isBackgroundRequest, LocalTopsResultListener listener) {
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "listLocalMessages");
        builder.addOrChangeParam("lat", Double.toString(lat));
        builder.addOrChangeParam("lon", Double.toString(lon));
        // track is "1" for background requests and "0" otherwise.
        builder.addOrChangeParam("track", isBackgroundRequest ? "1" : "0");
        return sendRequest(builder, listener);
    }

    public static SearchInfo listLocalBackfillMessages(double lat, double lon, LocalTopsResultListener listener) {
        // Backfill messages are requested for a position only, without a track flag.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "listLocalBackfillMessages");
        builder.addOrChangeParam("lat", Double.toString(lat));
        builder.addOrChangeParam("lon", Double.toString(lon));
        return sendRequest(builder, listener);
    }

    public static SearchInfo setMessageRead(String messageId, LocalTopsResultListener listener) {
        // The simplest form sends just the message id.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "setMessageRead");
        builder.addOrChangeParam("message", messageId);
        return sendRequest(builder, listener);
    }

    public static SearchInfo setMessageRead(String messageId, String responseType, LocalTopsResultListener listener) {
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "setMessageRead");
        builder.addOrChangeParam("message", messageId);
        // The response type is sent as given, in the response parameter.
        builder.addOrChangeParam("response", responseType);
        return sendRequest(builder, listener);
    }

    public static SearchInfo setMessageRead(String messageId, double lat, double lon, LocalTopsResultListener listener) {
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "setMessageRead");
        builder.addOrChangeParam("message", messageId);
        // Adds the reader's position to the read mark.
        builder.addOrChangeParam("lat", Double.toString(lat));
        builder.addOrChangeParam("lon", Double.toString(lon));
        return sendRequest(builder, listener);
    }

    public static SearchInfo countRecordRegistrations(String publisher, String recordId, String recordAdvanced, LocalTopsResultListener<String> listener) {
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "countRecordRegistrations");
        builder.addOrChangeParam("publisher", publisher);
        builder.addOrChangeParam("record", recordId);
        // Unlike the list and remove requests, recordadvanced is added here even when it is empty
        // or null.
        builder.addOrChangeParam("recordadvanced", recordAdvanced);
        return sendRequest(builder, listener);
    }

    public static SearchInfo countFuelStationRegistrations(String stationId, LocalTopsResultListener<String> listener) {
        // Counts registrations for one station id.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "countFuelStationRegistrations");
        builder.addOrChangeParam("station", stationId);
        return sendRequest(builder, listener);
    }

    public static SearchInfo countCinemaRegistrations(String cinema, LocalTopsResultListener<String> listener) {
        // Counts registrations for one cinema id.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "countCinemaRegistrations");
        builder.addOrChangeParam("cinema", cinema);
        return sendRequest(builder, listener);
    }

    public static SearchInfo countUnreadMessages(LocalTopsResultListener listener) {
        // Parameterless count; the result type comes from the parser handler for
        // countUnreadMessages.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "countUnreadMessages");
        return sendRequest(builder, listener);
    }

    // FuelStation Functions
    public static SearchInfo findFuelStationWithId(String stationId, LocalTopsResultListener listener) {
        // Looks up one station by reusing the findFuelStations command with only a station
        // parameter.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "findFuelStations");
        builder.addOrChangeParam("station", stationId);
        return sendRequest(builder, listener);
    }

    public static SearchInfo findFuelStations(FuelSearch fuelSearch, LocalTopsResultListener listener) {
        // The FuelSearch is passed to the two-argument sendRequest, which takes a UrlBuilder, so
        // FuelSearch is itself a UrlBuilder that supplies its own cmd and parameters.
        return sendRequest(fuelSearch, listener);
    }

    public static SearchInfo listFuelStations(double lat, double lon, LocalTopsParser.SearchType searchType, LocalTopsParser.SearchOrder columnName, LocalTopsResultListener listener) {
        // Stored before the request is sent, so getCurrentSearchType reports this type even while
        // the request is still running or if it fails.
        currentSearchType = searchType;
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "listFuelStations");
        // The base URL already sets version 2; the value is set here again.
        builder.addOrChangeParam("version", "2");
        // Coordinates are only sent when both are positive; lat 52.5 with lon -0.1 leaves both
        // out, as does the 0,0 position.
        if (lat > 0 && lon > 0) {
            builder.addOrChangeParam("lat", Double.toString(lat));
            builder.addOrChangeParam("lon", Double.toString(lon));
        }
        // Both enums are sent through toString.
        builder.addOrChangeParam("type", searchType.toString());
        builder.addOrChangeParam("orderby", columnName.toString());
        return sendRequest(builder, listener);
    }


    public static SearchInfo matchFuelStation(double lat, double lon, String name, String zip, String city, String street, LocalTopsResultListener listener) {
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "matchFuelStation");
        builder.addOrChangeParam("lat", Double.toString(lat));
        builder.addOrChangeParam("lon", Double.toString(lon));
        builder.addOrChangeParam("name", name);
        builder.addOrChangeParam("zip", zip);
        builder.addOrChangeParam("city", city);
        builder.addOrChangeParam("street", street);
        return sendRequest(builder, listener);
    }

    public static SearchInfo getFuelStationDetails(String stationId, LocalTopsResultListener listener) {
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "getFuelStationDetails");
        builder.addOrChangeParam("station", stationId);
        return sendRequest(builder, listener);
    }

    public enum CinemaOrderBy {
        /**
         * Each constant carries the keyword sent as orderby by findCinemas.
         */
        DISTANCE("distance"),
        NAME("name"),
        SCHEDULE("schedule");

        private String keyword;

        /**
         * Stores the keyword that getKeyword returns.
         */
        private CinemaOrderBy(String key) {
            keyword = key;
        }

        public String getKeyword() {
            return keyword;
        }
    }

    public static SearchInfo findCinemas(double lat, double lon, int radius, String movie, CinemaOrderBy orderBy, LocalTopsResultListener listener) {
        // Searches cinemas around a position within radius.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "findCinemas");
        builder.addOrChangeParam("lat", Double.toString(lat));
        builder.addOrChangeParam("lon", Double.toString(lon));
        builder.addOrChangeParam("radius", Integer.toString(radius));
        // An empty or null movie filter and a null orderBy are simply left out of the URL.
        if (!StringTool.isEmpty(movie)) {
            builder.addOrChangeParam("movie", movie);
        }
        if (orderBy != null) {
            builder.addOrChangeParam("orderby", orderBy.getKeyword());
        }
        return sendRequest(builder, listener);
    }

    public static SearchInfo findCinemas(String city, int radius, LocalTopsResultListener listener) {
        // Searches by city name instead of coordinates.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "findCinemas");
        builder.addOrChangeParam("city", city);
        builder.addOrChangeParam("radius", Integer.toString(radius));
        return sendRequest(builder, listener);
    }


    public static SearchInfo getRetargeting(double lat, double lon, String keywords, int privateitems, int totalitems, String exclude, LocalTopsResultListener<RetargetingList> listener) {
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "getRetargeting");
        builder.addOrChangeParam("lat", Double.toString(lat));
        builder.addOrChangeParam("lon", Double.toString(lon));
        builder.addOrChangeParam("keywords", keywords);
        // Negative counts mean "not given": -1 leaves the parameter out, while 0 is still sent.
        if (privateitems >= 0) {
            builder.addOrChangeParam("privateitems", String.valueOf(privateitems));
        }
        if (totalitems >= 0) {
            builder.addOrChangeParam("totalitems", String.valueOf(totalitems));
        }
        // exclude is only sent when non-empty.
        if (!StringTool.isEmpty(exclude)) {
            builder.addOrChangeParam("exclude", exclude);
        }
        return sendRequest(builder, listener);
    }

    public static SearchInfo listAllRetargetings(LocalTopsResultListener<RetargetingList> listener) {
        // Parameterless list of all retargetings.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "listAllRetargetings");
        return sendRequest(builder, listener);
    }

    public static String getRetargetingImageUrl(String image, int width, int height, int quality, boolean transparent) {
        // Builds an image URL for a retargeting; size is clamped like the other image URLs.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "getRetargetingImage");
        builder.addOrChangeParam("image", image);
        builder.addOrChangeParam("width", getStringFromInteger(width, 1, 4999));
        builder.addOrChangeParam("height", getStringFromInteger(height, 1, 4999));
        // Unlike getImageUrl, an out-of-range quality is left out instead of clamped, so 150
        // yields no quality parameter at all.
        if (quality >= 0 && quality <= 100) {
            builder.addOrChangeParam("quality", Integer.toString(quality));
        }
        if (transparent) {
            builder.addOrChangeParam("transparent", "1");
        }
        return builder.toString();
    }

    public static SearchInfo findCinema(String cinema, int radius, LocalTopsResultListener listener) {
        // Looks up one cinema by reusing the findCinemas command with a cinema parameter.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "findCinemas");
        builder.addOrChangeParam("cinema", cinema);
        builder.addOrChangeParam("radius", Integer.toString(radius));
        return sendRequest(builder, listener);
    }

    public static SearchInfo findMovies(double lat, double lon, int radius, LocalTopsResultListener listener) {
        // Finds movies around a position within radius.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "findMovies");
        builder.addOrChangeParam("lat", Double.toString(lat));
        builder.addOrChangeParam("lon", Double.toString(lon));
        builder.addOrChangeParam("radius", Integer.toString(radius));
        return sendRequest(builder, listener);
    }

    public static SearchInfo findCinemas(String movie, String lat, String lon, int radius, LocalTopsResultListener listener) {
        // Coordinates arrive as strings and are passed through unchanged, without the
        // Double.toString formatting used by the other overloads.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "findCinemas");
        builder.addOrChangeParam("movie", movie);
        builder.addOrChangeParam("lat", lat);
        builder.addOrChangeParam("lon", lon);
        builder.addOrChangeParam("radius", String.valueOf(radius));
        return sendRequest(builder, listener);
    }

    public static SearchInfo listCinemas(LocalTopsResultListener listener) {
        // Parameterless form; the overload below adds a position.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "listCinemas");
        return sendRequest(builder, listener);
    }

    public static SearchInfo listCinemas(double latitude, double longitude, LocalTopsResultListener listener) {
        // Adds latitude and longitude to the listCinemas command.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "listCinemas");
        builder.addOrChangeParam("lat", Double.toString(latitude));
        builder.addOrChangeParam("lon", Double.toString(longitude));
        return sendRequest(builder, listener);
    }


    /**
     * Get a message by its token.
     *
     * @param latitude  The user's latitude (or 0)
     * @param longitude The user's longitude (or 0)
     * @param token     The message token
     * @param listener  The listener
     * @return The search info
     */
    public static SearchInfo getMessage(double latitude, double longitude, String token, LocalTopsResultListener listener) {
        // The message token is sent in the message parameter.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "getMessage");

        // The position is only sent when both values are non-zero; lat 0 with lon 10 sends
        // neither.
        if (latitude != 0.0 && longitude != 0.0) {
            builder.addOrChangeParam("lat", Double.toString(latitude));
            builder.addOrChangeParam("lon", Double.toString(longitude));
        }

        builder.addOrChangeParam("message", token);
        // Sets app from LocalTopsConfig.getAppId(), a different getter from the configuration
        // value getBaseUrl uses for app.
        builder.addOrChangeParam("app", LocalTopsConfig.getAppId());
        return sendRequest(builder, listener);
    }

    public static SearchInfo listMovies(String cinema, LocalTopsResultListener listener) {
        // Lists movies for one cinema id.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "listMovies");
        builder.addOrChangeParam("cinema", cinema);
        return sendRequest(builder, listener);
    }


    /**
     * Read the movie schedule for a given movie and cinema.
     *
     * @param cinema   The cinema
     * @param movie    The movie
     * @param listener The listener
     * @return The search info
     */
    public static SearchInfo listMovieSchedule(String cinema, String movie, LocalTopsResultListener listener) {
        // Both the cinema and the movie id are required for the schedule request.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "listMovieSchedule");
        builder.addOrChangeParam("cinema", cinema);
        builder.addOrChangeParam("movie", movie);
        return sendRequest(builder, listener);
    }

    /**
     * List the selected AB testing campaigns.
     *
     * @param ids The selected campaign ids
     * @return The search info
     */
    public static SearchInfo listABTestingCampaigns(String ids, LocalTopsResultListener<ABTestingResult> listener) {
        // The ids are sent as one select string, unparsed.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "listABTestingCampaigns");
        builder.addOrChangeParam("select", ids);
        return sendRequest(builder, listener);
    }

    /**
     * List all AB testing campaigns.
     *
     * @return The search info
     */
    public static SearchInfo listAllABTestingCampaigns(LocalTopsResultListener<ABTestingResult> listener) {
        // Parameterless form of the AB testing list.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "listAllABTestingCampaigns");
        return sendRequest(builder, listener);
    }

    /**
     * Force registration
     *
     * @return SearchInfo
     */
    public static SearchInfo forceRegistration(LocalTopsResultListener listener) {
        // Asks the backend to run forceRegistration for this device's token.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "forceRegistration");
        return sendRequest(builder, listener);
    }

    /**
     * A fluent holder: each setter stores one field and returns this, so calls can be chained; the
     * fields are package-private so that setClientInformations can read them directly, and each
     * stays null until set.
     */
    public static class FacebookInfo {
        /**
         * The chosen constant is sent by name as registrationtype.
         */
        public enum FbRegisterType {
            FacebookSDK,
            FacebookAccountKit
        }

        FbRegisterType registerType;
        String externalprofileid;
        String name;
        String firstname;
        String lastname;
        String phone;
        String email;
        String interest;
        String age;
        String link;
        String gender;
        String locale;
        String picture;
        String timezone;
        String updatedtime;
        String verified;

        public FacebookInfo registerType(FbRegisterType registerType) {
            // Every setter follows this pattern: assign the field and return the same instance for
            // chaining.
            this.registerType = registerType;
            return this;
        }

        public FacebookInfo externalprofileid(String externalprofileid) {
            this.externalprofileid = externalprofileid;
            return this;
        }

        public FacebookInfo name(String name) {
            this.name = name;
            return this;
        }

        public FacebookInfo firstname(String firstname) {
            this.firstname = firstname;
            return this;
        }

        public FacebookInfo lastname(String lastname) {
            this.lastname = lastname;
            return this;
        }

        public FacebookInfo phone(String phone) {
            this.phone = phone;
            return this;
        }

        public FacebookInfo email(String email) {
            this.email = email;
            return this;
        }

        public FacebookInfo interest(String interest) {
            this.interest = interest;
            return this;
        }

        public FacebookInfo age(String age) {
            this.age = age;
            return this;
        }

        public FacebookInfo link(String link) {
            this.link = link;
            return this;
        }

        public FacebookInfo gender(String gender) {
            this.gender = gender;
            return this;
        }

        public FacebookInfo locale(String locale) {
            this.locale = locale;
            return this;
        }

        public FacebookInfo picture(String picture) {
            this.picture = picture;
            return this;
        }

        public FacebookInfo timezone(String timezone) {
            this.timezone = timezone;
            return this;
        }

        public FacebookInfo updatedtime(String updatedtime) {
            this.updatedtime = updatedtime;
            return this;
        }

        public FacebookInfo verified(String verified) {
            this.verified = verified;
            return this;
        }
    }

    /**
     * Send the client information to the backend.
     *
     * @param info     Facebook informations.
     * @param listener A listener which will be called after the command is finished.
     * @return SearchInfo
     */
    public static SearchInfo setClientInformations(FacebookInfo info, LocalTopsResultListener listener) {
        // Sends every FacebookInfo field as a query parameter; fields never set are passed to the
        // builder as null.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "setClientInformations");
        // registerType must be set before this call, because toString is called on it without a
        // null check.
        builder.addOrChangeParam("registrationtype", info.registerType.toString());
        builder.addOrChangeParam("externalprofileid", info.externalprofileid);
        builder.addOrChangeParam("name", info.name);
        builder.addOrChangeParam("firstname", info.firstname);
        builder.addOrChangeParam("lastname", info.lastname);
        builder.addOrChangeParam("phone", info.phone);
        builder.addOrChangeParam("email", info.email);
        builder.addOrChangeParam("interest", info.interest);
        builder.addOrChangeParam("age", info.age);
        builder.addOrChangeParam("link", info.link);
        builder.addOrChangeParam("gender", info.gender);
        builder.addOrChangeParam("locale", info.locale);
        builder.addOrChangeParam("picture", info.picture);
        builder.addOrChangeParam("timezone", info.timezone);
        builder.addOrChangeParam("updatedtime", info.updatedtime);
        builder.addOrChangeParam("verified", info.verified);
        return sendRequest(builder, listener);
    }

    public enum SyncoModi {
        /**
         * PREFER_LOCAL makes the server match local storage, PREFER_SERVER overwrites local
         * storage with the server list, and MERGE_ALL unions both without removing anything.
         */
        PREFER_LOCAL,
        PREFER_SERVER,
        MERGE_ALL
    }

    /**
     * Synchronize the locally saved registrations with the server.
     *
     * @param context   The context
     * @param syncoModi The synchronization mode
     * @param listener  The listener
     */
    public static void synchronizeLocalRegistrationWithServer(final Context context, final SyncoModi syncoModi, final LocalTopsResultListener listener) {
        // The local list is loaded once, up front, and captured by the callback below, so changes
        // saved while the server request runs are not seen.
        final RegistrationList localList = LocalTopsStorage.getSavedRegistrations(context);

        // Wenn Einstellung PREFER_LOCAL und keine lokalen Registrations vorhanden,
        // dann alle Registrations löschen und nichts weiter machen.
        if (syncoModi == SyncoModi.PREFER_LOCAL && localList.getItemCount() == 0) {
            // The caller's listener is passed on, so it receives the server's
            // removeAllRegistrations reply itself and listAllRegistrations is never requested.
            removeAllRegistrations(listener);
            return;
        }

        // The callback runs on the main thread after the server list arrives; it is an anonymous
        // WithInfo listener so that it holds this request's SearchInfo.
        listAllRegistrations(new LocalTopsResultListenerWithInfo() {
            @Override
            public void onSearchFinished(LocalTopsResult result) {
                // Copies this request's SearchInfo onto the caller's listener, if it is a WithInfo
                // listener, before either branch calls it.
                attachInfo(listener);
                // Any non-OK status, including SEARCH_CANCELED, is passed to the caller unchanged
                // and nothing is synchronised.
                if (result.getStatusCode() != Status.StatusCode.OK) {
                    listener.onSearchFinished(result);
                    return;
                }

                // Each branch below reads or changes this list for the four registration types in
                // turn.
                RegistrationList serverList = result.getRegistrationList();
                if (syncoModi == SyncoModi.PREFER_LOCAL) {
                    // add records who are in the local list but not in the server list
                    List<RecordRegistration> addList = serverList.addRecordRegistrations(localList.getRecordRegistrations());
                    // The list returned by addRecordRegistrations is what gets sent to the server;
                    // each add is a separate background request with no listener, so its outcome
                    // is never checked.
                    for (RecordRegistration registration : addList) {
                        addRecordRegistration(registration, null);
                    }
                    // remove records who are not in the local list but are in the servers list
                    List<RecordRegistration> removeRecordList = serverList.getRecordRegistrations();
                    for (RecordRegistration registration : removeRecordList) {
                        boolean isIncluded = false;
                        // Records are matched by id alone, so a server record with the same id as
                        // a local one under another publisher still counts as included.
                        for (RecordRegistration localRegistration : localList.getRecordRegistrations()) {
                            if (registration.getId().equals(localRegistration.getId())) {
                                isIncluded = true;
                            }
                        }
                        if(!isIncluded) {
                            // Removed without a recordadvanced value, through the overload that
                            // passes null.
                            removeRecordRegistration(registration.getPublisher(), registration.getId(), null);
                        }
                    }

                    // add themes who are in the local list but not in the server list
                    List<ThemeRegistration> addThemeList = serverList.addThemeRegistrations(localList.getThemeRegistrations());
                    for (ThemeRegistration registration : addThemeList) {
                        addThemeRegistration(registration, null);
                    }
                    // remove themes who are not in the local list but are in the servers list
                    List<ThemeRegistration> removeThemeList = serverList.getThemeRegistrations();
                    // Themes are matched by id, just as records are.
                    for (ThemeRegistration registration : removeThemeList) {
                        boolean isIncluded = false;
                        for (ThemeRegistration localRegistration : localList.getThemeRegistrations()) {
                            if (registration.getId().equals(localRegistration.getId())) {
                                isIncluded = true;
                            }
                        }
                        if(!isIncluded) {
                            removeThemeRegistration(registration.getId(), null);
                        }
                    }

                    // add fuel station registrations who are in the local list but not in the server
                    List<FuelStationRegistration> addFuelList = serverList.addFuelStationRegistrations(localList.getFuelStationRegistrations());
                    for (FuelStationRegistration registration : addFuelList) {
                        // false selects the add command rather than the update command.
                        addFuelStationRegistration(registration, false, null);
                    }
                    // remove fuel station registrations who are not in the local list but are in the servers list
                    List<FuelStationRegistration> removeFuelList = serverList.getFuelStationRegistrations();
                    for (FuelStationRegistration registration : removeFuelList) {
                        boolean isIncluded = false;
                        for (FuelStationRegistration localRegistration : localList.getFuelStationRegistrations()) {
                            // Fuel registrations are matched by station id rather than getId.
                            if (registration.getStationId().equals(localRegistration.getStationId())) {
                                isIncluded = true;
                            }
                        }
                        if(!isIncluded) {
                            removeFuelStationRegistration(registration.getStationId(), null);
                        }
                    }

                    // add cinema registrations who are in the local list but not in the server
                    List<CinemaRegistration> addCinemaList = serverList.addCinemaRegistrations(localList.getCinemaRegistrations());
                    for (CinemaRegistration registration : addCinemaList) {
                        addCinemaRegistration(registration, null);
                    }
                    // remove cinema registrations who are not in the local list but are in the servers list
                    List<CinemaRegistration> removeCinemaList = serverList.getCinemaRegistrations();
                    for (CinemaRegistration registration : removeCinemaList) {
                        boolean isIncluded = false;
                        for (CinemaRegistration localRegistration : localList.getCinemaRegistrations()) {
                            // Cinemas are matched by id.
                            if (registration.getId().equals(localRegistration.getId())) {
                                isIncluded = true;
                            }
                        }
                        if(!isIncluded) {
                            removeCinemaRegistration(registration.getId(), null);
                        }
                    }
                    // OK is reported as soon as all add and remove requests have been started;
                    // they run on their own threads and none of their replies is awaited.
                    listener.onSearchFinished(new LocalTopsResult(Status.StatusCode.OK, "synchronizeLocalRegistrationWithServer", "server registrations are updated"));

                } else if (syncoModi == SyncoModi.PREFER_SERVER) {
                    // The server list replaces local storage as is; no request is sent to the
                    // server in this mode.
                    LocalTopsStorage.saveAllRegistrations(context, serverList);
                    listener.onSearchFinished(new LocalTopsResult(Status.StatusCode.OK, "synchronizeLocalRegistrationWithServer", "local registrations are updated"));
                } else if (syncoModi == SyncoModi.MERGE_ALL) {
                    // add local registrations who are in the server list but not in the local list
                    List<RecordRegistration> serverRecordRegistrations = serverList.getRecordRegistrations();
                    // First pass of each type: the local list takes in the server's registrations.
                    localList.addRecordRegistrations(serverRecordRegistrations);
                    // add server registrations who are in the local list but not in the server list
                    List<RecordRegistration> addList = serverList.addRecordRegistrations(localList.getRecordRegistrations());
                    for (RecordRegistration registration : addList) {
                        addRecordRegistration(registration, null);
                    }
                    // add local theme registrations who are in the server list but not in the local list
                    List<ThemeRegistration> serverThemeRegistrations = serverList.getThemeRegistrations();
                    localList.addThemeRegistrations(serverThemeRegistrations);
                    // add server themes registrations who are in the local list but not in the server list
                    List<ThemeRegistration> addThemeList = serverList.addThemeRegistrations(localList.getThemeRegistrations());
                    for (ThemeRegistration registration : addThemeList) {
                        addThemeRegistration(registration, null);
                    }
                    // add local fuel station registrations who are in the server list but not in the local list
                    List<FuelStationRegistration> serverFuelRegistrations = serverList.getFuelStationRegistrations();
                    localList.addFuelStationRegistrations(serverFuelRegistrations);
                    // add server fuel station registrations who are in the local list but not in the server list
                    List<FuelStationRegistration> addFuelList = serverList.addFuelStationRegistrations(localList.getFuelStationRegistrations());
                    for (FuelStationRegistration registration : addFuelList) {
                        addFuelStationRegistration(registration, false, null);
                    }
                    // add local cinema registrations who are in the server list but not in the local list
                    List<CinemaRegistration> serverCinemaRegistrations = serverList.getCinemaRegistrations();
                    localList.addCinemaRegistrations(serverCinemaRegistrations);
                    // add server cinema registrations who are in the local list but not in the server list
                    List<CinemaRegistration> addCinemaList = serverList.addCinemaRegistrations(localList.getCinemaRegistrations());
                    for (CinemaRegistration registration : addCinemaList) {
                        addCinemaRegistration(registration, null);
                    }

                    // The merged local list is saved after all four types; the server add requests
                    // may still be in flight.
                    LocalTopsStorage.saveAllRegistrations(context, localList);
                    listener.onSearchFinished(new LocalTopsResult(Status.StatusCode.OK, "synchronizeLocalRegistrationWithServer", "registrations are merged"));
                }
            }
        });
    }

    /**
     * Cancel all started threads.
     */
    public static void cancelSearch() {
        // Ends every thread ThreadHandler knows about; asynchronous listeners that are still
        // waiting then get SEARCH_CANCELED when removeThread reports the cancellation at delivery.
        ThreadHandler.cancelAllThreads();
    }

    //******************* Networking

    /**
     * Send a blocking request to the server.
     *
     * @param builder The UrlBuilder
     * @return The LocalTopsResult
     */
    public static <G> LocalTopsResult<G> sendRequestBlocking(UrlBuilder builder) {
        // A null removeParams passes the whole builder to toUrlString and toPostArgs.
        return sendRequestBlocking(builder, null);
    }

    /**
     * Send a blocking request to the server.
     *
     * @param builder The UrlBuilder
     * @return The LocalTopsResult
     */
    static <G> LocalTopsResult<G> sendRequestBlocking(UrlBuilder builder, Set<String> removeParams) {
        // A new id is drawn, but this thread is never registered with addThread; only the
        // removeThread check at the end uses the id.
        int searchId = ThreadHandler.getNewId();
        SearchInfo info = new SearchInfo(searchId, builder);
        // A null post-argument list from the builder leads to a GET below, anything else to a
        // multipart POST.
        return sendRequestBlocking(builder.toUrlString(removeParams), info, builder.toPostArgs(removeParams));
    }

    /**
     * Send the request synchron.
     */
    public static <G> LocalTopsResult<G> sendRequestBlocking(String urlAsString, SearchInfo info) {
        // No post parts, so the request is always a GET.
        return sendRequestBlocking(urlAsString, info, null);
    }

    /**
     * Send the request synchron.
     */
    private static <G> LocalTopsResult<G> sendRequestBlocking(final String urlAsString, final SearchInfo info, List<Part> postParams) {
        // cmd selects the parser handler and labels the log lines and results; a builder without
        // cmd gives a null value here.
        final String cmd = info.getUrlBuilder().getParam("cmd");
        int searchId = info.getSearchId();

        LocalTopsResult result = null;
        // A null supplier means no simulation; otherwise its code may shorten the read timeout or
        // replace the reply body.
        LocalTopsConfig.ISimulatedErrorSupplier supplier = LocalTopsConfig.getSimulatedErrorCodeSupplier();
        Status.StatusCode simulatedStatus = null;
        if (supplier != null) {
            simulatedStatus = LocalTopsConfig.getSimulatedErrorCodeSupplier().getSimulatedErrorCode();
        }

        BasicHttpParams params = new BasicHttpParams();
        // The connect timeout always uses the configured value; only the read timeout is shortened
        // by simulation.
        HttpConnectionParams.setConnectionTimeout(params, LocalTopsConfig.getTimeoutMS());
        // With a simulated TIMEOUT the socket timeout drops to 10 ms, so a normal reply almost
        // surely runs out and ends in the TIMEOUT branch; otherwise, say a configured 30000 ms,
        // that value is used.
        HttpConnectionParams.setSoTimeout(params, simulatedStatus != null && Status.StatusCode.TIMEOUT == simulatedStatus ? 10 : LocalTopsConfig.getTimeoutMS());
        // A fresh client is created for each request, so no connections are shared between calls.
        HttpClient httpClient = new DefaultHttpClient(params);
        String url = urlAsString;
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + urlAsString;
        }

        HttpUriRequest httpRequest;
        // A null part list means GET with everything in the query string; otherwise the parts
        // become one multipart POST body.
        if (postParams == null) {
            httpRequest = new HttpGet(url);
        } else {
            HttpPost httpPost = new HttpPost(url);
            httpPost.setEntity(new MultipartEntity(postParams.toArray(new Part[0])));
            httpRequest = httpPost;
        }

        // The pwd value is masked before logging: "&pwd=xyz&app" is logged as "&pwd=***&app", up
        // to the next '&'.
        Logging.info(String.format("Request: %s, searchid: %s \n%s", cmd, searchId, url.replaceAll("([?&]pwd=)[^&]*", "$1***")) +
                (postParams == null ? "" : "\nPOST:\n" + Joiner.on("\n").join(Collections2.transform(postParams, new Function<Part, String>() {
                    @Override
                    public String apply(Part part) {
                        // Each part is written to memory and decoded as UTF-8 for the log; null
                        // parts give an empty line, and a part that fails to write logs its name
                        // and the error text instead.
                        if (part == null) {
                            return "";
                        }
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        try {
                            part.send(baos);
                        } catch (IOException ex) {
                            return "\n   " + part.getName() + " " + ex.getMessage();
                        }
                        return new String(baos.toByteArray(), Charsets.UTF_8);
                    }
                }))));

        try {
            // The timeout settings from params apply here; timeouts and IO failures are turned
            // into results by the catch blocks below.
            HttpResponse httpResponse = httpClient.execute(httpRequest);
            HttpEntity entity = null;
            // A null response or entity leaves result null, which is turned into an ERROR "null
            // result" further down.
            if (httpResponse != null) {
                entity = httpResponse.getEntity();
            }
            if (entity != null) {
                InputStream instream = entity.getContent();
                // The whole body is read into memory as text before any status check.
                String responseString = convertStreamToString(instream);

                instream.close();

                // replace the response by a simulated error response, if one is configured
                if (simulatedStatus != null && simulatedStatus != Status.StatusCode.OK) {
                    String simulatedResponse = getSimulatedErrorXMLResponse(simulatedStatus);
                    if (!StringTool.isEmpty(simulatedResponse)) {
                        responseString = simulatedResponse;
                    }
                }

                StatusLine statusLine = httpResponse.getStatusLine();
                // Any status outside 200..299 becomes ERROR without parsing; a 404 yields "http
                // response: 404" plus the reason phrase and the raw body.
                if (statusLine.getStatusCode() < 200 || statusLine.getStatusCode() >= 300) {
                    result = new LocalTopsResult(Status.StatusCode.ERROR, cmd, "http response: " + statusLine.getStatusCode() + " " + statusLine.getReasonPhrase() + responseString);
                } else {
                    result = parseResult(responseString, cmd);
                }
            }
        } catch (SocketTimeoutException | ConnectTimeoutException e) {
            // Both connect and read timeouts map to TIMEOUT, with the exception class and message
            // as text.
            result = new LocalTopsResult(Status.StatusCode.TIMEOUT, e.getClass().getSimpleName() + ":" + e.getMessage(), cmd);
            e.printStackTrace();
        } catch (IOException | RuntimeException e) {
            // Other IO failures and runtime exceptions map to ERROR; Errors are not caught and
            // propagate to the caller.
            result = new LocalTopsResult(Status.StatusCode.ERROR, e.getClass().getSimpleName() + ":" + e.getMessage(), cmd);
            e.printStackTrace();
        }

        // A true return from removeThread means the search was cancelled, and SEARCH_CANCELED then
        // replaces any result, even a successful one; this result carries no cmd.
        if (ThreadHandler.removeThread(searchId)) {
            Logging.info("Search was canceled: " + searchId);
            result = new LocalTopsResult(Status.StatusCode.SEARCH_CANCELED, "search canceled");
        } else {
            // Covers the null-response and null-entity cases so callers never get null back.
            if (result == null) {
                result = new LocalTopsResult(Status.StatusCode.ERROR, "null result", cmd);
            }
            Logging.info("Search finished: " + searchId);
        }
        return result;
    }

    /**
     * Send the request from the UrlBuilder to the server. Listener is notified about result.
     *
     * @param builder  The UrlBuilder
     * @param listener Listener for result object
     * @return The SearchInfo
     */
    public static SearchInfo sendRequest(UrlBuilder builder, LocalTopsResultListener<?> listener) {
        // A null removeParams sends every builder parameter.
        return sendRequest(builder, listener, null);
    }
    /**
     * Send the request from the UrlBuilder to the server. Listener is notified about result.
     *
     * @param builder  The UrlBuilder
     * @param listener Listener for result object
     * @return The SearchInfo
     */
    static SearchInfo sendRequest(UrlBuilder builder, LocalTopsResultListener<?> listener, Set<String> removeParams) {
        // Each call draws a new search id; the SearchInfo keeps the builder, so cmd can be read
        // from it later.
        int searchId = ThreadHandler.getNewId();
        SearchInfo info = new SearchInfo(searchId, builder);
        // The builder decides between query string and post parts through toUrlString and
        // toPostArgs.
        return sendRequest(builder.toUrlString(removeParams), info, listener, builder.toPostArgs(removeParams));
    }

    /**
     * Send the url request asynchronously.
     */
    public static <G> SearchInfo sendRequest(String urlAsString, SearchInfo info, LocalTopsResultListener<G> listener) {
        // No post parts, so the request is always a GET.
        return sendRequest(urlAsString, info, listener, null);
    }

    /**
     * Send the url request asynchronously in a new thread.
     */
    private static <G> SearchInfo sendRequest(final String urlAsString, final SearchInfo info, final LocalTopsResultListener<G> listener, List<Part> postParams) {

        // The SearchInfo is attached before the thread starts, so a WithInfo listener's getInfo is
        // already set when its callback runs.
        LocalTopsResultListenerWithInfo.attachInfo(listener, info);

        // Read once on the caller's thread and captured for the worker and for the main-thread
        // callback.
        final String cmd = info.getUrlBuilder().getParam("cmd");

        final int searchId = info.getSearchId();

        // The runnable repeats the blocking path step by step; only the delivery of the result at
        // the end differs.
        ThreadHandler.CancelThread thread = new ThreadHandler.CancelThread(new Runnable() {
            @Override
            public void run() {

                LocalTopsResult result = null;
                // Read inside the worker, so the simulated code in force when the thread runs is
                // the one that applies.
                LocalTopsConfig.ISimulatedErrorSupplier supplier = LocalTopsConfig.getSimulatedErrorCodeSupplier();
                Status.StatusCode simulatedStatus = null;
                if (supplier != null) {
                    simulatedStatus = LocalTopsConfig.getSimulatedErrorCodeSupplier().getSimulatedErrorCode();
                }

                BasicHttpParams params = new BasicHttpParams();
                HttpConnectionParams.setConnectionTimeout(params, LocalTopsConfig.getTimeoutMS());
                // As in the blocking path, a simulated TIMEOUT shortens the read timeout to 10 ms.
                HttpConnectionParams.setSoTimeout(params, simulatedStatus != null && Status.StatusCode.TIMEOUT == simulatedStatus ? 10 : LocalTopsConfig.getTimeoutMS());
                HttpClient httpClient = new DefaultHttpClient(params);
                String url = urlAsString;
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    url = "http://" + urlAsString;
                }

                HttpUriRequest httpRequest;
                if (postParams == null) {
                    httpRequest = new HttpGet(url);
                } else {
                    HttpPost httpPost = new HttpPost(url);
                    httpPost.setEntity(new MultipartEntity(postParams.toArray(new Part[0])));
                    httpRequest = httpPost;
                }

                // The same pwd masking and part logging as in the blocking path.
                Logging.info(String.format("Request: %s, searchid: %s \n%s", cmd, searchId, url.replaceAll("([?&]pwd=)[^&]*", "$1***")) +
                        (postParams == null ? "" : "\nPOST:\n" + Joiner.on("\n").join(Collections2.transform(postParams, new Function<Part, String>() {
                    @Override
                    public String apply(Part part) {
                        if (part == null) {
                            return "";
                        }
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        try {
                            part.send(baos);
                        } catch (IOException ex) {
                            return "\n   " + part.getName() + " " + ex.getMessage();
                        }
                        return new String(baos.toByteArray(), Charsets.UTF_8);
                    }
                }))));

                try {
                    HttpResponse httpResponse = httpClient.execute(httpRequest);
                    HttpEntity entity = null;
                    if (httpResponse != null) {
                        entity = httpResponse.getEntity();
                    }
                    if (entity != null) {
                        InputStream instream = entity.getContent();
                        String responseString = convertStreamToString(instream);

                        instream.close();

                        // replace the response by a simulated error response, if one is configured
                        if (simulatedStatus != null && simulatedStatus != Status.StatusCode.OK) {
                            String simulatedResponse = getSimulatedErrorXMLResponse(simulatedStatus);
                            if (!StringTool.isEmpty(simulatedResponse)) {
                                responseString = simulatedResponse;
                            }
                        }

                        StatusLine statusLine = httpResponse.getStatusLine();
                        // Non-2xx replies become ERROR with status, reason phrase and body, and
                        // are not parsed.
                        if (statusLine.getStatusCode() < 200 || statusLine.getStatusCode() >= 300) {
                            result = new LocalTopsResult(Status.StatusCode.ERROR, cmd, "http response: " + statusLine.getStatusCode() + " " + statusLine.getReasonPhrase() + responseString);
                        } else {
                            result = parseResult(responseString, cmd);
                        }
                    }
                } catch (SocketTimeoutException | ConnectTimeoutException e) {
                    // Timeouts become TIMEOUT; other IO and runtime failures become ERROR below.
                    result = new LocalTopsResult(Status.StatusCode.TIMEOUT, e.getClass().getSimpleName() + ":" + e.getMessage(), cmd);
                    e.printStackTrace();
                } catch (IOException | RuntimeException e) {
                    result = new LocalTopsResult(Status.StatusCode.ERROR, e.getClass().getSimpleName() + ":" + e.getMessage(), cmd);
                    e.printStackTrace();
                }

                // Without a listener the result is dropped and only the thread's registration is
                // removed.
                if (listener == null) {
                    ThreadHandler.removeThread(searchId);
                } else {

                    final LocalTopsResult finalResult;
                    // A null result from a missing response or entity is turned into ERROR so the
                    // listener always receives a value.
                    if (result == null) {
                        finalResult = new LocalTopsResult(Status.StatusCode.ERROR, "null result", cmd);
                    } else {
                        finalResult = result;
                    }

                    // Delivery is posted to the main looper, so listeners may touch the UI but
                    // must not block.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Cancellation is decided on the main thread at delivery time: if
                            // removeThread reports it, the real result is dropped and the listener
                            // gets SEARCH_CANCELED with cmd set.
                            if (ThreadHandler.removeThread(searchId)) {
                                LocalTopsResult result = new LocalTopsResult(Status.StatusCode.SEARCH_CANCELED, "search canceled");
                                result.setSearchCmd(cmd);
                                listener.onSearchFinished(result);
                                Logging.info("Search was canceled: " + searchId);
                            } else {
                                listener.onSearchFinished(finalResult);
                                Logging.info("Search finished: " + searchId);
                            }
                        }
                    });
                }
            }
        });
        // Registered before start, so the worker's removeThread calls always find the entry for
        // this search id.
        ThreadHandler.addThread(thread, searchId);
        thread.start();
        // Returns right after starting the thread; the result arrives later through the listener.
        return info;
    }


    private static <G> LocalTopsResult<G> parseResult(String responseString, String cmd) {
        try {
            // A new parser per call, so no parsing state is shared between concurrent requests.
            LocalTopsParser<G> parser = new LocalTopsParser<>();
            // The handler is looked up by cmd, so the result's data type is set by the command,
            // not by the caller's listener type.
            parser.setParserHandler(ParserHandlerFactory.getParserHandler(cmd));
            parser.parse(responseString);
            LocalTopsResult<G> result = parser.getData();
            // The parsed result is stamped with cmd so listeners can tell which command produced
            // it.
            result.setSearchCmd(cmd);
            return result;
        } catch (ParserConfigurationException | SAXException e) {
            // Malformed XML and parser setup failures become PARSER_ERROR, with the exception kept
            // on the result.
            LocalTopsResult<G> localTopsResult = new LocalTopsResult<>(Status.StatusCode.PARSER_ERROR, e.getClass().getSimpleName() + ":" + e.getMessage(), cmd);
            localTopsResult.setLastException(e);
            e.printStackTrace();
            return localTopsResult;
        } catch (IOException e) {
            // IO failures while parsing become ERROR, again with the exception kept on the result.
            LocalTopsResult<G> localTopsResult = new LocalTopsResult<>(Status.StatusCode.ERROR, e.getClass().getSimpleName() + ":" + e.getMessage(), cmd);
            localTopsResult.setLastException(e);
            e.printStackTrace();
            return localTopsResult;
        }
    }

    private static String convertStreamToString(InputStream is) {
        // Decodes with the platform default charset, since no charset is given to
        // InputStreamReader.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                // readLine drops line endings and one '\n' is added back per line, so "a\r\nb"
                // becomes "a\nb\n".
                sb.append(line).append("\n");
            }
        } catch (IOException e) {
            // A read failure is only printed; the text read up to that point is returned.
            e.printStackTrace();
        } finally {
            try {
                // The stream is closed here in every case, whether reading succeeded or failed.
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    public static LocalTopsParser.SearchType getCurrentSearchType() {
        // SUPER until listFuelStations has stored a search type.
        return currentSearchType == null ? LocalTopsParser.SearchType.SUPER : currentSearchType;
    }

    /**
     * abstract implementation of a listener with info
     */
    public abstract static class LocalTopsResultListenerWithInfo<R> implements LocalTopsResultListener<R> {
        /**
         * Set by attachInfo and read through getInfo; holds the SearchInfo of the request this
         * listener was attached to.
         */
        private SearchInfo info;

        protected SearchInfo getInfo() {
            return info;
        }

        /**
         * Set the search info data to the listener
         *
         * @param listener The listener
         * @param info     The search info
         */
        private static void attachInfo(LocalTopsResultListener listener, SearchInfo info) {
            // Used by sendRequest; listeners that are not WithInfo, and null, fail the instanceof
            // test and are left untouched.
            if (listener instanceof LocalTopsResultListenerWithInfo) {
                ((LocalTopsResultListenerWithInfo) listener).info = info;
            }
        }

        /**
         * Set the old search info data to the new listener
         *
         * @param listener The new listener
         */
        protected void attachInfo(LocalTopsResultListener listener) {
            // Passes this listener's SearchInfo on to another listener, as the registration sync
            // does for the caller's listener.
            if (listener instanceof LocalTopsResultListenerWithInfo) {
                ((LocalTopsResultListenerWithInfo) listener).info = info;
            }
        }
    }

    /**
     * This interface defines a handler for A Result
     *
     * @param <R> The type which is used for the results
     */
    public interface LocalTopsResultListener<R> {
        /**
         * Called when the search is finished
         */
        void onSearchFinished(LocalTopsResult<R> results);
    }

    //******************** Simulated Error Message
    private static String getSimulatedErrorXMLResponse(Status.StatusCode errorMsg) {
        // null yields an empty string, which the callers treat as "no replacement".
        if (errorMsg == null) {
            return "";
        }
        // Codes without a case here, OK and TIMEOUT among them, fall through to the empty string,
        // so the real body is kept.
        switch (errorMsg) {
            case ERROR:
                // Each canned reply is a bare response element with the status number and name the
                // parser reads for that code.
                return
                        "<response status=\"-1\" message=\"ERROR\">\n" +
                                "</response>";

            case ALREADY_EXISTS:
                return
                        "<response status=\"1\" message=\"ALREADY_EXISTS\">\n" +
                                "</response>";

            case MISSING_VALUE:
                return
                        "<response status=\"2\" message=\"MISSING_VALUE\">\n" +
                                "</response>";
            case TOKEN_NOT_FOUND:
                return
                        "<response status=\"3\" message=\"TOKEN_NOT_FOUND\">\n" +
                                "</response>";
            case SEARCH_CANCELED:
                return
                        "<response status=\"99\" message=\"SEARCH_CANCELED\">\n" +
                                "</response>";
            case PARSER_ERROR:
                // Claims status OK but the body is not well-formed XML, so parsing it ends in the
                // PARSER_ERROR branch of parseResult.
                return
                        "<response status=\"0\" message=\"OK\">\n" +
                                "<followupmessagelist count=\"1\" unread=\"0\">\n" +
                                "    <message id=\"85\" timestamp=\"2017-06-27 13:35:23\" read=\"yes\">\n" +
                                "        <subscriber publisher=\"161\" record=\"c9c40149-4F6GB9JCM/followupmessagelist>\n" +
                                "</response>"
                        ;
        }
        // Reached by every code without a case in the switch.
        return "";
    }

    //region Event-Tracking
    /**
     * Check whether tracking of conspicuities is allowed.
     * @return SearchInfo
     */
    public static SearchInfo checkTrackConspicuities(LocalTopsResultListener<Boolean> listener) {
        // The result type Boolean comes from the parser handler registered for trackConspicuities.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), true);
        builder.addOrChangeParam("cmd", "trackConspicuities");
        return sendRequest(builder, listener);
    }

    /**
     * Send a conspicuity report to the backend.
     *
     * @param level The level of the conspicuity.
     * @param context The context of the conspicuity.
     * @param category See {@link EDCategory EDCategory}.
     * @param iface The identification of the interface/modul which was called.
     * @param errorText An error message for human readers.
     * @param fileName The file or class name of the caller.
     * @param fileLine The line number of the caller.
     * @param functionName The name of the calling function.
     * @param functionReturnCode The return code of the function.
     * @param request The request that the function could not handle.
     * @param customData Further information required to analyse the conspicuity.
     * @param timestamp The time of the conspicuity in milliseconds. Not sent if it is within 10 seconds of now.
     * @param listener An optional listener which will receive a UI callback as soon as the server responds.
     * @return The search info.
     */
    public static SearchInfo sendConspicuity(
            EDLevel level,
            EDContext context,
            EDCategory category,
            EDInterface iface,
            String errorText,
            String fileName,
            Integer fileLine,
            String functionName,
            String functionReturnCode,
            String request,
            String customData,
            Long timestamp,
            LocalTopsResultListener<Void> listener
    ) {
        // A timestamp within 10 seconds of now is dropped: now minus 3000 ms gives 3000 < 10000
        // and is not sent, while now minus 15000 ms is sent.
        if (timestamp != null && Math.abs(timestamp - System.currentTimeMillis()) < 10000) {
            // a timestamp that close to "now" is not sent
            timestamp = null;
        }
        // Built with false, and the token is set explicitly on the next line.
        UrlBuilder builder = new UrlBuilder(getBaseUrl(), false);
        builder.addOrChangeParam("token", LocalTopsConfig.getLocalTopsToken());
        builder.addOrChangeParam("cmd", "setConspicuity");
        // The "" + concatenation turns a null enum or null fileLine into the text "null" rather
        // than leaving the parameter out.
        builder.addOrChangeParam("level", "" + level);
        builder.addOrChangeParam("context", "" + context);
        builder.addOrChangeParam("category", "" + category);
        builder.addOrChangeParam("interface", "" + iface);
        builder.addOrChangeParam("errortext", errorText);
        builder.addOrChangeParam("filename", fileName);
        builder.addOrChangeParam("fileline", "" + fileLine);
        builder.addOrChangeParam("functionname", functionName);
        builder.addOrChangeParam("functionreturncode", functionReturnCode);
        builder.addOrChangeParam("request", request);
        builder.addOrChangeParam("customdata", customData);
        // Formatted in the device's default time zone with second precision; a null timestamp
        // passes null to the builder.
        builder.addOrChangeParam("timestamp", timestamp == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(timestamp)));
        // The multi-line summary is only built at log levels 4 and below; null fields are left out
        // of it.
        if (Logging.getLogLevel() <= 4) {
            Logging.info(
                "LocalTops: ",
                "conspicuity" +
                (level == null ? "" : ("\n   level: " + level)) +
                (context == null ? "" : ("\n   context: " + context)) +
                (category == null ? "" : ("\n   category: " + category)) +
                (iface == null ? "" : ("\n   interface: " + iface)) +
                (errorText == null ? "" : ("\n   errortext: " + errorText)) +
                (fileName == null ? "" : ("\n   filename: " + fileName)) +
                (fileLine == null ? "" : ("\n   fileline: " + fileLine)) +
                (functionName == null ? "" : ("\n   functionname: " + functionName)) +
                (functionReturnCode == null ? "" : ("\n   functionreturncode: " + functionReturnCode)) +
                (request == null ? "" : ("\n   request: " + request)) +
                (timestamp == null ? "" : ("\n   timestamp: " + timestamp)) +
                (customData == null ? "" : ("\n   customdata: " + customData))
            );
        }
        // Goes through the removeParams overload with the empty conspicuityPostArgs set instead of
        // null.
        return sendRequest(builder, listener, conspicuityPostArgs);
    }

    /**
     * Send a conspicuity report built from a throwable to the backend.
     * The first stack frame that does not match the given package prefixes
     * (and this class, if no throwable is given) is reported as the place of occurrence.
     *
     * @param level The level of the conspicuity.
     * @param context The context of the conspicuity.
     * @param category See {@link EDCategory EDCategory}.
     * @param iface The identification of the interface/modul which was called.
     * @param errorTextUserView Error text; if empty, the simple class name of the throwable is used.
     * @param errorTextBackend Error text for the backend. Optional.
     * @param e Throwable to use. May be null.
     * @param packagePrefixes Whitespace separated stack prefixes to skip when searching the place of occurrence.
     * @param functionReturnCode The return code of the functions.
     * @param request The request that the function could not handle.
     * @param timestamp The time of the conspicuity in milliseconds.
     * @param customData Further information required to analyse the conspicuity.
     * @param listener An optional listener which will receive a UI callback as soon as the server responds.
     * @return The search info.
     */
    public static SearchInfo sendConspicuityFromException(
            final EDLevel level,
            final EDContext context,
            final EDCategory category,
            final EDInterface iface,
            final String errorTextUserView,
            final String errorTextBackend,
            final Throwable e,
            final String packagePrefixes,
            final String functionReturnCode,
            final String request,
            final Long timestamp,
            final String customData,
            final LocalTopsResultListener<Void> listener
    ) {
        // A blank user-facing text falls back to the throwable's simple class name, or to "null
        // exception" when no throwable is given.
        String errorText = (errorTextUserView == null || errorTextUserView.trim().isEmpty()) ?
                (e == null ? "null exception" : e.getClass().getSimpleName()) :
                errorTextUserView;
        // Without a throwable, a new RuntimeException created here supplies the stack, so its
        // first frames lie in this class.
        StackTraceElement[] stes = (e == null ? new RuntimeException("null exception") : e).getStackTrace();
        String fileName = null;
        Integer fileLine = null;
        String functionName = null;
        // Counts the frames skipped before the reported one and is stored in the custom-data JSON.
        int toTop = 0;
        // An empty or null stack leaves fileName, fileLine and functionName null and toTop at 0.
        if (stes != null && stes.length != 0) {
            // This class's own prefix is only skipped when the stack comes from the exception
            // created here; a caller's throwable is reported from its top frame.
            Pattern ownStacktracePrefix = e == null ? LocalTops.ownStacktracePrefix : null;
            // Given prefixes are combined with the own pattern into one alternation, for example
            // with no throwable and "com.a com.b": the LocalTops pattern | ^\Qcom.a\E |
            // ^\Qcom.b\E.
            if (packagePrefixes != null && !packagePrefixes.trim().isEmpty()) {
                StringBuilder sb = new StringBuilder();
                String d = "";
                if (ownStacktracePrefix != null) {
                    sb.append(ownStacktracePrefix.pattern());
                    d = "|";
                }
                // Each whitespace-separated prefix is quoted literally and anchored at the start
                // of the class name.
                for (String prefix : splitterStacktracePrefix.split(packagePrefixes)) {
                    sb.append(d).append("^\\Q").append(prefix).append("\\E");
                    d = "|";
                }
                // Replaces the local pattern only; the static field stays as it was.
                ownStacktracePrefix = Pattern.compile(sb.toString());
            }
            // Stays the top frame when no pattern applies or when every frame matches one, in
            // which case toTop also stays 0.
            StackTraceElement ste = stes[0];
            int i = 0;
            if (ownStacktracePrefix != null) {
                // One matcher is reused through reset for each class name instead of a new one per
                // frame.
                Matcher m = ownStacktracePrefix.matcher("");
                for (StackTraceElement ste2 : stes) {
                    // find with an anchored pattern acts as a prefix test: "com.a" also matches a
                    // class in "com.abc".
                    if (m.reset(ste2.getClassName()).find()) {
                        i++;
                    } else {
                        // The first frame that matches no prefix is reported, and the number of
                        // frames skipped before it is kept.
                        ste = ste2;
                        toTop = i;
                        break;
                    }
                }
            }
            String cn = ste.getFileName();
            int ln = ste.getLineNumber();
            String mn = ste.getMethodName();
            // Falls back to the class name when the frame has no file name.
            fileName = Strings.isNullOrEmpty(cn) ? ste.getClassName() : cn;
            // Non-positive line numbers, such as those of native frames, are sent as no line.
            fileLine = ln <= 0 ? null : ln;
            // An empty method name becomes null and so is left out of the log summary.
            functionName = Strings.emptyToNull(mn);
        }
        // The JSON bundles the skip count, the whole stack, the backend text and the caller's
        // custom data; it replaces customData in the report.
        String customDataFull = new EarlyDetectionCustomDataJson(toTop, stes, errorTextBackend, customData).toJson();
        // The 10-second timestamp rule and the parameter encoding of sendConspicuity apply
        // unchanged.
        return sendConspicuity(
            level,
            context,
            category,
            iface,
            errorText,
            fileName,
            fileLine,
            functionName,
            functionReturnCode,
            request,
            customDataFull,
            timestamp,
            listener
        );
    }
    //endregion
}
