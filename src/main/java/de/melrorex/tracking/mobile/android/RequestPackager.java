/*
 * Turns one tracked event, its items and optional search, attribute and error details into
 * tracking requests for the configured account. buildRequests gathers common sections (app,
 * device, device id, user location and visit history, session, connection) and merges them with
 * per-event sections into nested maps. Each map is flattened into dotted key=value pairs, ordered
 * by a fixed rank and joined into a query string. A WA request is built unless skipped, and item
 * data yields one or more WPT requests split to a length budget, all sharing one event id. Session
 * state is set by refreshSession and read through synchronized getters, so refreshSession should
 * run before events are packaged.
 */
package de.melrorex.tracking.mobile.android;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

class RequestPackager {

    protected static final String LOGFORMAT_VERSION = "1";

    protected static final Log LOG = Log.forClass(RequestPackager.class);

    protected static final Charset CHARSET = Charset.forName("UTF-8");

    protected final PrefDataSource prefs;

    protected final Tracker.Config config;

    protected final LocationClient locationClient = new LocationClient();

    /**
     * Fixed cost that splitItemTracking adds for every item data line when it measures a WPT part
     * against ITEM_TRACKING_MAX_LENGTH.
     */
    private static int itemSeparatorLength = 9;

    /**
     * Starting size of every WPT part; splitItemTracking adds the lengths of the itf, itc and itv
     * values to it.
     */
    private static int itemTrackingBaseLength = 39; //without string lengths of itv,itc,itf values

    /**
     * Upper bound for the measured item-tracking length of one WPT part; a line that would pass it
     * opens a further part.
     */
    protected static final int ITEM_TRACKING_MAX_LENGTH = 1024;

    /**
     * Read by baseInfo: when non-null it is returned instead of rebuilding the app, device and
     * device-id sections.
     */
    private Map<String, Object> cachedCommonInfo = null;

    protected long viewTiming = 0;

    //latest timestamps of user's visits, i.e. app session start
    protected long[] sessionTimestampHistory;

    //timestamp of the current user's visit
    protected long sessionTimestamp;

    protected int sessionVisits;

    /**
     * Holds "NA" until updateSessionTimestampAndId runs; after that it is the seconds timestamp, a
     * dash and Util.randomHex(4).
     */
    protected String sessionId = "NA";

    protected String deviceDebugToken = "NA";


    /**
     * Only changed inside eventIdLock, so ids start at 1 and rise by one for each packaged event
     * across all threads.
     */
    private volatile long eventIdCounter = 0L;

    private final Object eventIdLock = new Object();

    /**
     * Latest id issued per event type; written only under eventIdLock because HashMap itself is
     * not thread-safe.
     */
    private final Map<TrackableEvent.Type, Long> eventIds;

    /**
     * Increment and record happen in one synchronized block, so two concurrent events never share
     * an id and the per-type map stays in step with the counter.
     */
    private long nextEventId(TrackableEvent.Type type) {
        long id;
        synchronized (eventIdLock) {
            id = ++eventIdCounter;
            eventIds.put(type, id);
        }
        return id;
    }

    RequestPackager(Tracker.Config config) {
        this.config = config;
        prefs = new PrefDataSource(this.config);
        eventIds = new HashMap<>();
    }

    /**
     * Starts a new visit. The timestamp and id must be updated first, because
     * updateSessionTimestampHistory appends getSessionTimestamp(); the visit count and history are
     * read from prefs and written back, so each call counts one more visit.
     */
    void refreshSession() {
        updateSessionTimestampAndId();
        updateDeviceDebugToken();
        updateSessionVisits();
        updateSessionTimestampHistory();

        // Location is only switched on here; nothing in this method turns it off when the setting
        // is false.
        if (config.autoLocationTracking()) {
            locationClient.setEnabled(true);
        }
    }

    <T extends TrackableItem> Result buildRequests(TrackableEvent event,
                                                   Iterable<T> trackableItems,
                                                   String actionName,
                                                   SearchInfo searchInfo,
                                                   Attributes attributes,
                                                   ErrorInfo errorInfo,
                                                   boolean skipWaRequest,
                                                   EventHandle nestedHandle) {
        // Requests a location before commonRequestInfo reads locationClient.getLocation() for the
        // user section.
        if (config.autoLocationTracking()) {
            locationClient.requestLocation(config.getContext());
        }

        List<Request> requests = new ArrayList<>();

        // Built once per call and merged into both the WA and every WPT map, so all requests of
        // one event carry the same session, device and connection values.
        Map<String, Object> commonInfo = commonRequestInfo(event);

        List<Map<String, Object>> splitWptData = new ArrayList<>();

        // One id per call: WA and all WPT parts send it as ev.id, and the returned handle exposes
        // it so a later event can refer back to this one.
        long eventId = nextEventId(event.type);

        DefaultEventHandle handle = new DefaultEventHandle.Builder()
                .setEventId(eventId)
                .setType(event.type)
                .build();

        // A reference id is taken only when this event is named "page" and the nested handle came
        // from a view event; eventParams writes it as ev.pid only for attribute-type events, so
        // any other combination logs a warning or sends nothing.
        Long referenceNestedEventId = null;
        if (nestedHandle != null && event.eventName != null && event.eventName.equals("page")) {
            if (!(nestedHandle instanceof DefaultEventHandle)) {
                LOG.warn("Unknown EventHandle implementation. No reference event id retrieved: %s", event);
            } else {
                DefaultEventHandle defaultHandle = (DefaultEventHandle) nestedHandle;
                if (defaultHandle.type() == TrackableEvent.TYPE_VIEW) {
                    referenceNestedEventId = defaultHandle.id();
                } else {
                    LOG.warn("Only EventHandle resulting from tracking of views are currently supported. No reference event id retrieved: %s", event);
                }
            }
        }

        //wa
        if (!skipWaRequest) {
            // Error info goes only into the WA map; the WPT map below merges item data instead.
            Map<String, Object> params = new Util.MapMerger<String, Object>()
                    .merge(commonInfo)
                    .merge(searchInfoParams(searchInfo))
                    .merge(eventParams(event, actionName, false, eventId, referenceNestedEventId))
                    .merge(attributesParams(attributes))
                    .merge(errorInfoParams(errorInfo))
                    .getMap();
            // An encoding failure drops only this request and is logged; the WPT requests are
            // still attempted.
            try {
                requests.add(new Request(config.id(), Request.Type.WA, config.protocol(), toQueryString(params)));
            } catch (UnsupportedEncodingException e) {
                LOG.info("Error while encoding URI parameters for request", e, new Object[0]);
            }
        }

        //wpt
        Map<String, Object> trackingData = itemTrackingData(trackableItems);
        // itemTrackingData returns null for a null or empty iterable, so no WPT request is built
        // then.
        if (trackingData == null || trackingData.isEmpty()) {
            LOG.debug("No item tracking info, WPT request skipped");
        } else {
            Map<String, Object> wptParams = new Util.MapMerger<String, Object>()
                    .merge(commonInfo)
                    .merge(searchInfoParams(searchInfo))
                    .merge(eventParams(event, actionName, true, eventId, referenceNestedEventId))
                    .merge(trackingData)
                    .merge(attributesParams(attributes))
                    .getMap();
            // splitItemTracking returns either this map alone in a one-element list or several
            // parts each tagged with its own itpart; each entry becomes a separate WPT request, in
            // order.
            if (!wptParams.isEmpty()) {
                splitWptData.addAll(splitItemTracking(wptParams));
                for (Map<String, Object> aSplitWptData : splitWptData) {
                    try {
                        requests.add(new Request(config.id(), Request.Type.WPT, config.protocol(), toQueryString(aSplitWptData)));
                    } catch (UnsupportedEncodingException e) {
                        LOG.info("Error while encoding URI parameters for request", e, new Object[0]);
                    }
                }
            }
        }
        // The request list may be empty, for example when WA is skipped and no items were given;
        // the handle is returned either way.
        return new Result(handle, requests);
    }

    /**
     * Builds q and r sub-maps that flatten to keys such as q.start, q.cat and r.pgno, with
     * booleans sent as "1" or "0". Because q.start is always set, any non-null SearchInfo yields a
     * q section; r appears only when some result field is set.
     */
    private Map<String, Object> searchInfoParams(SearchInfo searchInfo) {

        if (searchInfo == null) {
            return null;
        }

        Map<String, Object> result = new HashMap<>();

        Map<String, Object> q = new HashMap<>();
        Map<String, Object> r = new HashMap<>();

        q.put("start", searchInfo.isStart ? "1" : "0");

        if (searchInfo.query.cat != null) {
            q.put("cat", searchInfo.query.cat);
        }

        if (searchInfo.query.isUserLoc != null) {
            q.put("locu", searchInfo.query.isUserLoc ? "1" : "0");
        }

        if (searchInfo.query.loc != null) {
            q.put("loc", searchInfo.query.loc);
        }

        if (searchInfo.query.locId != null) {
            q.put("locid", searchInfo.query.locId);
        }

        if (searchInfo.query.locX != null) {
            q.put("locx", String.valueOf(searchInfo.query.locX));
        }

        if (searchInfo.query.locY != null) {
            q.put("locy", String.valueOf(searchInfo.query.locY));
        }

        if (searchInfo.query.radius != null) {
            q.put("r", String.valueOf(searchInfo.query.radius));
        }

        if (searchInfo.query.term != null) {
            q.put("q", searchInfo.query.term);
        }

        if (searchInfo.query.type != null) {
            // Lower-cased with Locale.US so the sent value does not change with the device locale,
            // as it would with the Turkish dotless i.
            q.put("type", searchInfo.query.type.toString().toLowerCase(Locale.US));
        }

        if (!searchInfo.query.attr.isEmpty()) {
            q.put("attr", mapToKeyValueList(searchInfo.query.attr));
        }

        if (searchInfo.result.from != null) {
            r.put("from", String.valueOf(searchInfo.result.from));
        }

        if (searchInfo.result.total != null) {
            r.put("total", String.valueOf(searchInfo.result.total));
        }

        if (searchInfo.result.isRefinement != null) {
            r.put("refine", searchInfo.result.isRefinement ? "1" : "0");
        }

        if (searchInfo.result.perPage != null) {
            r.put("pghc", String.valueOf(searchInfo.result.perPage));
        }

        if (searchInfo.result.page != null) {
            r.put("pgno", String.valueOf(searchInfo.result.page));
        }

        if (!searchInfo.result.attr.isEmpty()) {
            r.put("attr", mapToKeyValueList(searchInfo.result.attr));
        }

        if (!q.isEmpty()) {
            result.put("q", q);
        }

        if (!r.isEmpty()) {
            result.put("r", r);
        }

        return result;
    }

    /**
     * Turns each entry into "key=value", or just "key" when the value is null or empty, and drops
     * entries with a null or empty key; {brand=acme, sale=""} gives "brand=acme" and "sale" in the
     * map's iteration order. flattenParams later sends each string as a repeated parameter.
     */
    private List<String> mapToKeyValueList(Map<String, String> map) {
        List<String> result = new ArrayList<>();
        if (map != null && !map.isEmpty()) {
            Set<Map.Entry<String, String>> entry = map.entrySet();
            for (Map.Entry<String, String> e : entry) {
                if (e.getKey() != null && e.getKey().length() > 0) {
                    if (e.getValue() != null && e.getValue().length() > 0) {
                        result.add(e.getKey() + "=" + e.getValue());
                    } else {
                        result.add(e.getKey());
                    }
                }
            }
        }
        return result;
    }

    /**
     * Strings shorter than maxLength come back unchanged; otherwise they are cut so text plus
     * postfix is exactly maxLength long, so a 300-char message with 250 and "..." becomes 247
     * chars plus "...". A string of exactly maxLength is also cut this way.
     */
    private static String truncate(String s, int maxLength, String postfix) {
        if (s.length() < maxLength) {
            return s;
        }
        int end = maxLength - postfix.length();
        return s.substring(0, end) +
                postfix;
    }

    /**
     * Error fields go into ev, wrapped as ev.v so they flatten to ev.v.msg, ev.v.lno and so on;
     * free text is capped at 250 chars and the stack at 2000. ev is created only when at least one
     * field is set, so an ErrorInfo with nothing set yields an empty map or only the dbg section.
     */
    private Map<String, Object> errorInfoParams(ErrorInfo errorInfo) {
        if (errorInfo == null) {
            return null;
        }

        Map<String, Object> result = new HashMap<>();

        Map<String, Object> ev = null;
        if (errorInfo.getMessage() != null) {
            ev = new HashMap<>();
            ev.put("msg", truncate(errorInfo.getMessage(), 250, "..."));
        }

        if (errorInfo.getCategory() != null) {
            if (ev == null) {
                ev = new HashMap<>();
            }
            ev.put("t", truncate(errorInfo.getCategory(), 250, "..."));
        }

        if (errorInfo.getSeverity() != null) {
            if (ev == null) {
                ev = new HashMap<>();
            }
            ev.put("lv", errorInfo.getSeverity().name());
        }

        if (errorInfo.getSource() != null) {
            if (ev == null) {
                ev = new HashMap<>();
            }
            ev.put("src", truncate(errorInfo.getSource(), 250, "..."));
        }

        if (errorInfo.getLineNumber() != null) {
            if (ev == null) {
                ev = new HashMap<>();
            }
            ev.put("lno", Integer.toString(errorInfo.getLineNumber()));
        }

        if (errorInfo.getColumnNumber() != null) {
            if (ev == null) {
                ev = new HashMap<>();
            }
            ev.put("cno", Integer.toString(errorInfo.getColumnNumber()));
        }

        if (errorInfo.getStack() != null) {
            if (ev == null) {
                ev = new HashMap<>();
            }
            ev.put("st", truncate(errorInfo.getStack(), 2000, "..."));
        }

        if (errorInfo.getErrorClass() != null) {
            if (ev == null) {
                ev = new HashMap<>();
            }
            ev.put("ecl", truncate(errorInfo.getErrorClass(), 250, "..."));
        }

        if (errorInfo.getUrl() != null) {
            if (ev == null) {
                ev = new HashMap<>();
            }
            ev.put("url", truncate(errorInfo.getUrl(), 250, "..."));
        }

        if (errorInfo.getStatus() != null) {
            if (ev == null) {
                ev = new HashMap<>();
            }
            ev.put("sc", Integer.toString(errorInfo.getStatus()));
        }

        if (errorInfo.getErrorNumber() != null) {
            if (ev == null) {
                ev = new HashMap<>();
            }
            ev.put("eno", Integer.toString(errorInfo.getErrorNumber()));
        }

        // Debug details sit beside ev under dbg and flatten to dbg.desc and dbg.st.
        Map<String, Object> debugInfo = new HashMap<>();

        if (errorInfo.debugInfo.description != null) {
            debugInfo.put("desc", errorInfo.debugInfo.description);
        }

        // Frames are joined with '|' and the trailing '|' is removed by setLength; the isEmpty
        // check guarantees there is at least one char to remove. Two frames give
        // "A.run(A.java:3)|B.main(B.java:9)".
        if (errorInfo.debugInfo.stackTrace != null && !errorInfo.debugInfo.stackTrace.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (StackTraceElement element : errorInfo.debugInfo.stackTrace) {
                sb.append(element.toString());
                sb.append('|');
            }
            sb.setLength(sb.length() - 1);
            debugInfo.put("st", sb.toString());
        }

        if (!debugInfo.isEmpty()) {
            result.put("dbg", debugInfo);
        }

        if (ev != null) {
            Map<String, Object> v = new HashMap<>();
            v.put("v", ev);
            result.put("ev", v);
        }

        return result;
    }

    /**
     * Hands a caller-supplied location to locationClient; the next userParams call reads whatever
     * getLocation then returns.
     */
    void updateLocation(Location location) {
        locationClient.updateLocation(location);
    }

    /**
     * Builds the _u section: location type lt, longitude x, latitude y, visit count c and earlier
     * visit timestamps ti. Since c is always put, _u is always present.
     */
    private Map<String, Object> userParams() {
        Map<String, Object> userParams = new HashMap<>();
        Map<String, Object> userParamsParams = new HashMap<>();

        Location location = locationClient.getLocation();
        if (location != null) {
            // Only a TypedLocation carries a type, mapped to f, c or u; a plain Location sends
            // coordinates without lt.
            if (location instanceof TypedLocation) {
                if (LocationType.FINE.equals(((TypedLocation) location).getLocationType())) {
                    userParamsParams.put("lt", "f");
                } else if (LocationType.COARSE.equals(((TypedLocation) location).getLocationType())) {
                    userParamsParams.put("lt", "c");
                } else if (LocationType.USER.equals(((TypedLocation) location).getLocationType())) {
                    userParamsParams.put("lt", "u");
                }
            }

            userParamsParams.put("x", location.getLongitude());
            userParamsParams.put("y", location.getLatitude());
        }
        userParamsParams.put("c", sessionVisits);

        // Non-positive entries are skipped, and ti is left out when none remain; a list value
        // flattens to one _u.ti pair per timestamp.
        if (sessionTimestampHistory != null && sessionTimestampHistory.length > 0) {
            List<String> timestamps = new ArrayList<>();
            for (long ts : sessionTimestampHistory) {
                if (ts > 0) {
                    timestamps.add(String.valueOf(ts));
                }
            }
            if (!timestamps.isEmpty()) {
                userParamsParams.put("ti", timestamps);
            }
        }

        if (!userParamsParams.isEmpty()) {
            userParams.put("_u", userParamsParams);
        }
        return userParams;
    }

    /**
     * Both values come from refreshSession; before it runs they are "NA".
     */
    private Map<String, Object> sessionParams() {
        Map<String, Object> sessionParams = new HashMap<>();
        sessionParams.put("_s", getSessionId());
        sessionParams.put("ddt", getDeviceDebugToken());
        return sessionParams;
    }

    /**
     * Device details go under ci; null or empty Build strings are left out and os is always
     * "Android". The screen is sent as width x height x bits x density, such as
     * "1080x1920x32x420ppi", and only when both metrics and the window manager are available.
     */
    private Map<String, Object> deviceParams() {
        Map<String, Object> result = new HashMap<>();
        Map<String, Object> deviceParams = new HashMap<>();

        if (Build.BRAND != null && Build.BRAND.length() > 0) {
            deviceParams.put("mk", Build.BRAND);
        }

        if (Build.MANUFACTURER != null && Build.MANUFACTURER.length() > 0) {
            deviceParams.put("mn", Build.MANUFACTURER);
        }

        if (Build.ID != null && Build.ID.length() > 0) {
            deviceParams.put("bd", Build.ID);
        }

        if (Build.MODEL != null && Build.MODEL.length() > 0) {
            deviceParams.put("md", Build.MODEL);
        }

        if (Build.BOARD != null && Build.BOARD.length() > 0) {
            deviceParams.put("ma", Build.BOARD);
        }

        deviceParams.put("os", "Android");

        if (Build.VERSION.RELEASE != null && Build.VERSION.RELEASE.length() > 0) {
            deviceParams.put("ov", Build.VERSION.RELEASE);
        }

        DisplayMetrics metrics = config.getContext().getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) config.getContext().getSystemService(Context.WINDOW_SERVICE);
        if (metrics != null && wm != null) {
            Display display = wm.getDefaultDisplay();
            int width = 0;
            int height = 0;
            // On API 17 and later getRealSize gives the full display size; a zero result, or an
            // older API, falls back to DisplayMetrics.
            if (Build.VERSION.SDK_INT >= 17) {
                width = JellyBeanOnly.getRealWidth(display);
                height = JellyBeanOnly.getRealHeight(display);
            }
            if (width == 0 || height == 0) {
                width = metrics.widthPixels;
                height = metrics.heightPixels;
            }
            StringBuilder sc = new StringBuilder();
            sc.append(width).append('x').append(height).append('x')
                    .append(bitsPerPixel(display)).append('x')
                    .append(metrics.densityDpi).append("ppi");

            deviceParams.put("sc", sc.toString());


        }
        if (!deviceParams.isEmpty()) {
            result.put("ci", deviceParams);
        }
        return result;
    }


    /**
     * Holds the API 17 getRealSize calls; deviceParams calls them only after checking SDK_INT >=
     * 17.
     */
    private static class JellyBeanOnly {

        static int getRealHeight(Display display) {
            Point point = new Point();
            display.getRealSize(point);
            return point.y;
        }

        static int getRealWidth(Display display) {
            Point point = new Point();
            display.getRealSize(point);
            return point.x;
        }
    }

    /**
     * Below API 17 the display's reported pixel format is used; from 17 on RGBA_8888 is assumed,
     * which PixelFormat reports as 32 bits per pixel.
     */
    private static int bitsPerPixel(Display display) {
        int format = Build.VERSION.SDK_INT < 17 ? display.getPixelFormat() : PixelFormat.RGBA_8888;
        PixelFormat pixelFormat = new PixelFormat();
        PixelFormat.getPixelFormatInfo(format, pixelFormat);
        return pixelFormat.bitsPerPixel;
    }

    /**
     * The device id goes under _u.id; userParams also writes a _u section, and commonRequestInfo
     * combines both through Util.mergeMaps.
     */
    private Map<String, Object> uuidParams() {
        Map<String, Object> result = new HashMap<>();
        Map<String, Object> d = new HashMap<>();
        d.put("id", DeviceUuidProvider.getInstance().getDeviceId(config.getContext()));
        if (!d.isEmpty()) {
            result.put("_u", d);
        }
        return result;
    }

    /**
     * Sends co.t: "1" for Wi-Fi, "2-2" to "2-5" for known mobile subtypes, plain "2" for other
     * mobile, "3" for Ethernet on API 13 and later, and "0" for any other connected type. Without
     * an active, connected network no co section is added.
     */
    private Map<String, Object> connectionParams() {
        Map<String, Object> result = new HashMap<>();
        Map<String, Object> d = new HashMap<>();

        NetworkInfo info = AndroidUtil.getActiveNetworkInfo(config.getContext());
        if (info != null && info.isConnected()) {
            int type = info.getType();
            String code = "0";
            if (ConnectivityManager.TYPE_WIFI == type) {
                code = "1";
            } else if (type == ConnectivityManager.TYPE_MOBILE) {
                int subtype = info.getSubtype();
                switch (subtype) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                        code = "2-2"; //GSM
                        break;
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        code = "2-3"; //EDGE
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                        code = "2-4"; //3G
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                        // On API levels below these checks the code reports plain "2" instead of
                        // the subtype code.
                        code = Build.VERSION.SDK_INT >= 5 ? "2-4" : "2"; //3G
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        code = Build.VERSION.SDK_INT >= 11 ? "2-5" : "2"; //4G LTE
                        break;
                    default:
                        code = "2";
                        break;
                }
            } else if (Build.VERSION.SDK_INT >= 13 && ConnectivityManager.TYPE_ETHERNET == type) {
                code = "3";
            }
            d.put("t", code);
        }
        if (!d.isEmpty()) {
            result.put("co", d);
        }
        return result;
    }

    /**
     * Builds ev.x (interaction flag), ev.p (timing), ci.do and ci.vi (orientation, viewport),
     * top-level avp (previous app version) and cix.ti and cix.ref (install time, referrer).
     * Returns null when nothing is set and there are no custom attributes.
     */
    private Map<String, Object> attributesParams(Attributes attributes) {
        if (attributes == null) {
            return null;
        }

        Map<String, Object> ev = null;
        if (attributes.isInteraction() != null) {
            ev = new HashMap<>();
            ev.put("x", attributes.isInteraction() ? "1" : "0");
        }

        Map<String, Object> ci = null;
        if (attributes.device.orientation != null) {
            ci = new HashMap<>();
            ci.put("do", attributes.device.orientation);
        }

        if (attributes.device.viewport != null) {
            if (ci == null) {
                ci = new HashMap<>();
            }
            ci.put("vi", attributes.device.viewport);
        }

        Map<String, Object> cix = null;
        Map<String, Object> result = null;
        if (attributes.install != null) {
            if (attributes.install.previousAppVersion != null && attributes.install.previousAppVersion.length() > 0) {
                result = new HashMap<>();
                result.put("avp", attributes.install.previousAppVersion);
            }
            // -1 counts as no install time; 0 and above are sent.
            if (attributes.install.installTime != null && attributes.install.installTime > -1L) {
                cix = new HashMap<>();
                cix.put("ti", attributes.install.installTime);
            }
            if (attributes.install.referrer != null && attributes.install.referrer.length() > 0) {
                if (cix == null) {
                    cix = new HashMap<>();
                }
                cix.put("ref", attributes.install.referrer);
            }
        }

        if (attributes.timing != null) {
            if (ev == null) {
                ev = new HashMap<>();
            }
            ev.put("p", attributes.timing);
        }

        if (ci != null && !ci.isEmpty()) {
            if (result == null) {
                result = new HashMap<>();
            }
            result.put("ci", ci);
        }

        if (ev != null && !ev.isEmpty()) {
            if (result == null) {
                result = new HashMap<>();
            }
            result.put("ev", ev);
        }

        if (cix != null && !cix.isEmpty()) {
            if (result == null) {
                result = new HashMap<>();
            }
            result.put("cix", cix);
        }

        // Custom attributes pass through Util.unflatten and are merged onto the built map, which
        // may still be null at this point.
        if (!attributes.customAttributes.isEmpty()) {
            result = new Util.MapMerger<>(result).merge(Util.unflatten(attributes.customAttributes)).getMap();
        }

        return result;
    }

    /**
     * WPT events use TYPE_ITEM's prefixed name and a composed name; WA events use the event type's
     * name, the raw name and auto=1 for predefined events. Both get id, optional pt, and ti in
     * milliseconds, while session timestamps are in seconds.
     */
    private Map<String, Object> eventParams(TrackableEvent event, String actionName, boolean isWpt, long newEventId, Long nestedEventId) {
        Map<String, Object> evParams = new HashMap<>();
        Map<String, Object> evParamsParams = new HashMap<>();

        if (isWpt) {
            evParamsParams.put("t", TrackableEvent.TYPE_ITEM.prefixedWptName);
            evParamsParams.put("n", getWptEventName(event.type, actionName, event.eventName));
        } else {
            if (TrackableEvent.isPredefined(event)) {
                evParamsParams.put("auto", "1");
            }

            evParamsParams.put("t", event.type.waName);
            if (event.eventName != null) {
                evParamsParams.put("n", event.eventName);
            }
        }

        // Attribute events carry the referenced view event as pid, plus item i and value v when
        // set.
        if (event.type == TrackableEvent.TYPE_ATTR) {
            if (nestedEventId != null) {
                evParamsParams.put("pid", String.valueOf(nestedEventId));
            }
            if (event.attrItem != null) {
                evParamsParams.put("i", event.attrItem);
            }
            if (event.attrValue != null) {
                evParamsParams.put("v", event.attrValue);
            }
        }
        evParamsParams.put("id", String.valueOf(newEventId));
        if (event.pageType != null) {
            evParamsParams.put("pt", event.pageType);
        }


        evParamsParams.put("ti", System.currentTimeMillis());

        evParams.put("ev", evParamsParams);

        return evParams;
    }

    /**
     * Joins the type's wptName, context and event name with ':', skipping null or empty parts;
     * context "cart" and name "add" give wptName + ":cart:add", and no context gives wptName +
     * ":add".
     */
    protected String getWptEventName(TrackableEvent.Type type, String context, String eventName) {
        StringBuilder s = new StringBuilder();
        s.append(type.wptName);

        if (context != null && context.length() > 0) {
            s.append(':').append(context);
        }

        if (eventName != null && eventName.length() > 0) {
            s.append(':').append(eventName);
        }
        return s.toString();
    }

    /**
     * Merges the base, user, session, extra and connection sections into one map; the user,
     * session and connection parts are rebuilt on each call, so location, visit and network
     * changes appear in the next event.
     */
    protected Map<String, Object> commonRequestInfo(TrackableEvent event) {
        return Util
                .mergeMaps(Util
                                .mergeMaps(Util
                                                .mergeMaps(baseInfo(), userParams()),
                                        Util
                                                .mergeMaps(
                                                        sessionParams(),
                                                        extraParams())),
                        connectionParams());
    }

    /**
     * Synchronized so the cache check and the rebuild do not interleave; when cachedCommonInfo is
     * set it is returned, otherwise the sections are rebuilt on every call.
     */
    private synchronized Map<String, Object> baseInfo() {
        if (cachedCommonInfo != null) {
            return cachedCommonInfo;
        }

        return Util.mergeMaps(Util
                        .mergeMaps(appInfoParams(), deviceParams()),
                uuidParams());
    }

    /**
     * Fixed protocol values plus app details: av uses versionName, falling back to versionCode as
     * text; ap is the package name and an the label. Without PackageInfo only the fixed values are
     * sent.
     */
    private Map<String, Object> appInfoParams() {
        Map<String, Object> result = new HashMap<>();

        result.put("enc", "utf-8");
        result.put("acid", config.id());
        result.put("v", "1.3");
        result.put("sdkv", "1.12.1-a");

        PackageManager pm = config.getContext().getPackageManager();
        PackageInfo packageInfo = AndroidUtil.getPackageInfo(config.getContext());

        if (packageInfo != null && pm != null) {
            CharSequence label = packageInfo.applicationInfo.loadLabel(pm);
            if (packageInfo.versionName != null) {
                result.put("av", packageInfo.versionName);
            } else {
                result.put("av", String.valueOf(packageInfo.versionCode));
            }
            if (packageInfo.applicationInfo != null && packageInfo.applicationInfo.packageName != null) {
                result.put("ap", packageInfo.applicationInfo.packageName);
            }
            if (label != null) {
                result.put("an", label.toString());
            } else {
                LOG.warn("label not found");
            }
        }

        return result;
    }

    /**
     * Contributes no parameters; commonRequestInfo passes this null to Util.mergeMaps with the
     * session section.
     */
    private Map<String, Object> extraParams() {
        return null;
    }

    /**
     * Reads the stored count, adds one and stores it back; a stored 4 makes sessionVisits 5, sent
     * as _u.c.
     */
    protected void updateSessionVisits() {
        sessionVisits = prefs.getVisitCount() + 1;
        prefs.setVisitCount(sessionVisits);
    }

    /**
     * Seconds since the epoch, shared by the session id and the timestamp history.
     */
    protected synchronized void updateSessionTimestampAndId() {
        sessionTimestamp = System.currentTimeMillis() / 1000L;
        sessionId = sessionTimestamp + "-" + Util.randomHex(4);
    }

    /**
     * Three groups from SecureRandom, each nextInt(0xFFFF) in 0..65534 and zero-padded to four hex
     * digits, such as "00af-1c3e-fe01".
     */
    protected synchronized void updateDeviceDebugToken() {
        Random rand = new SecureRandom();
        deviceDebugToken = String.format("%04x-%04x-%04x", rand.nextInt(0xFFFF), rand.nextInt(0xFFFF), rand.nextInt(0xFFFF));
    }

    /**
     * The unsorted copy taken before sorting becomes sessionTimestampHistory, so the _u.ti sent in
     * this session holds only visits stored before this call. The sorted array then gets the
     * current timestamp through Util.shiftAndAppend and is persisted.
     */
    protected void updateSessionTimestampHistory() {
        long[] timestamps = prefs.getTimestampHistory();
        long[] visitTimeStamps = new long[timestamps.length];
        System.arraycopy(timestamps, 0, visitTimeStamps, 0, timestamps.length);
        Arrays.sort(timestamps);
        sessionTimestampHistory = visitTimeStamps;
        Util.shiftAndAppend(timestamps, getSessionTimestamp());
        prefs.setTimestampHistory(timestamps);
    }

    /**
     * Flattens the nested map into key=value strings, then orders and joins them.
     */
    private String toQueryString(Map<String, Object> map) throws UnsupportedEncodingException {
        return encodeOrdered(flattenParams(map, null));
    }

    /**
     * Nested maps extend the dotted prefix, so {ev={v={msg="x y"}}} becomes "ev.v.msg=x%20y".
     * Lists and sets emit one pair per element with the key repeated. Keys are never encoded;
     * values are URI-encoded except list elements under itd or itf.
     */
    private static List<String> flattenParams(Map<String, Object> map, String startPrefix)
            throws UnsupportedEncodingException {
        List<String> result = new ArrayList<>();

        String content;
        for (Map.Entry<String, Object> entry : map.entrySet()) {

            if (entry.getValue() instanceof Map) {
                result.addAll(flattenParams(//recursive call
                        (Map<String, Object>) entry.getValue(),
                        startPrefix != null ?
                                startPrefix + '.' + entry.getKey() :
                                entry.getKey()));
            } else if (entry.getValue() instanceof List) {
                // itd lines are already encoded by encodeItem; encoding them again would turn each
                // %XX escape into %25XX.
                if ("itd".equalsIgnoreCase(entry.getKey()) ||
                        "itf".equalsIgnoreCase(entry.getKey())) {
                    for (Object v : (List) entry.getValue()) {
                        result.add(new StringBuilder()
                                .append(startPrefix != null ?
                                        startPrefix + '.' + entry.getKey() :
                                        entry.getKey())
                                .append('=')
                                .append(v.toString())
                                .toString());
                    }
                } else {
                    for (Object v : (List) entry.getValue()) {
                        result.add(new StringBuilder()
                                .append(startPrefix != null ?
                                        startPrefix + '.' + entry.getKey() :
                                        entry.getKey())
                                .append('=')
                                .append(Uri.encode(v.toString()))
                                .toString());
                    }
                }
            } else if (entry.getValue() instanceof Set) {
                for (Object v : (Set) entry.getValue()) {
                    result.add(new StringBuilder()
                            .append(startPrefix != null ?
                                    startPrefix + '.' + entry.getKey() :
                                    entry.getKey())
                            .append('=')
                            .append(Uri.encode(v.toString()))
                            .toString());
                }
            } else {
                content = entry.getValue().toString();

                result.add(new StringBuilder()
                        .append(startPrefix != null ?
                                startPrefix + '.' + entry.getKey() :
                                entry.getKey())
                        .append('=')
                        .append(Uri.encode(content))
                        .toString());
            }
        }

        return result;
    }

    /**
     * Ranks by prefix: acid 1, _s 2, _u.id 3, _u.ti 4, ev.ti 5, any other ev. key 6, everything
     * else last. ev.ti is tested before the general ev. prefix so it sorts ahead of the other
     * event keys.
     */
    private static int sortRank(String s) {

        if (s.startsWith("acid")) {
            return 1;
        }

        if (s.startsWith("_s")) {
            return 2;
        }

        if (s.startsWith("_u.id")) {
            return 3;
        }

        if (s.startsWith("_u.ti")) {
            return 4;
        }

        if (s.startsWith("ev.ti")) {
            return 5;
        }

        if (s.startsWith("ev.")) {
            return 6;
        }

        return Integer.MAX_VALUE;
    }

    /**
     * Arrays.sort on objects is stable, so pairs of equal rank keep the order flattenParams
     * produced. The result starts acid, _s, _u.id, the _u.ti pairs, ev.ti and the other ev. pairs,
     * followed by the rest, all joined with '&'.
     */
    protected String encodeOrdered(List<String> input) {

        String[] inputArray = new String[input.size()];
        input.toArray(inputArray);
        Arrays.sort(inputArray, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                if (a == null) {
                    return b == null ? 0 : -1;
                }

                if (b == null) {
                    return 1;
                }

                int rankA = sortRank(a);
                int rankB = sortRank(b);

                if (rankA > rankB) {
                    return 1;
                }

                if (rankA < rankB) {
                    return -1;
                }

                return 0;
            }
        });

        return Util.join('&', inputArray);
    }

    /**
     * Keeps only items with non-empty tracking data. evi gets version itv "1", the kept-item count
     * itc, the sorted field names joined by '_' as itf, and one encoded line per item as itd. When
     * every item is dropped, evi still holds itv and itc 0, so the map is non-empty and
     * buildRequests still builds a WPT request.
     */
    protected <T extends TrackableItem> Map<String, Object> itemTrackingData(Iterable<T> items) {
        if (items == null || !items.iterator().hasNext()) {
            return null;
        }
        Map<String, Object> result = new HashMap<>();
        Map<String, Object> evi = new HashMap<>();

        List<TrackableItem> filtered = new ArrayList<>();
        for (T ti : items) {
            if (ti != null) {
                Map<String, String> trackingData = ti.getItemTrackingData();
                if (trackingData != null && !trackingData.isEmpty()) {
                    filtered.add(ti);
                }
            }
        }

        String[] fields = getItemTrackingFields(filtered);

        evi.put("itv", "1"); //version
        evi.put("itc", filtered.size()); //count
        if (fields != null && fields.length > 0) {
            evi.put("itf", Util.join('_', fields));
        }

        List<String> data = itemTrackingLines(filtered, fields);
        if (data != null && !data.isEmpty()) {
            evi.put("itd", data);
        }

        if (!evi.isEmpty()) {
            result.put("evi", evi);
        }

        return result;
    }


    /**
     * Splits only when itd has two or more lines. A part starts at 39 + len(itf) + digits(itc) +
     * len(itv), and each line adds 9 + its length. With itf "color_id_price" (14), itc 30 and itv
     * "1", a part starts at 56; eight 100-char lines reach 928, and a ninth would make 1037 >
     * 1024, so part 2 opens at 165.
     */
    private List<Map<String, Object>> splitItemTracking(Map<String, Object> wptRequestParams) {

        if (wptRequestParams.containsKey("evi")) {
            Object eviObject = wptRequestParams.get("evi");
            if (eviObject instanceof Map) {
                Map evi = (Map) eviObject;

                String itv = (String) evi.get("itv");
                Integer itc = (Integer) evi.get("itc");
                String itf = (String) evi.get("itf");
                List<String> itd = (List<String>) evi.get("itd");

                if (itv != null && itc != null && itf != null && itd != null && itd.size() > 1) {
                    List<Map<String, Object>> result = new LinkedList<>();

                    //get common params
                    Map<String, Object> commonParams = new HashMap<>(wptRequestParams);
                    commonParams.remove("evi");

                    int currentLength = itemTrackingBaseLength + itf.length() + String.valueOf(itc).length() + itv.length();
                    int itemSeparatorLength = RequestPackager.itemSeparatorLength;


                    List<String> data = new ArrayList<>();

                    for (String dataItem : itd) {

                        int necessaryLength = (itemSeparatorLength + dataItem.length());

                        if (currentLength + necessaryLength > ITEM_TRACKING_MAX_LENGTH) {

                            //we need to start a new data segment, but we can't because the item data is too long to fit into one request
                            if (data.isEmpty()) {
                                LOG.warn("maximum value (%d) for split item tracking parameters already" +
                                                "exceeded (%d) with one item data line",
                                        ITEM_TRACKING_MAX_LENGTH,
                                        currentLength + necessaryLength);
                                List<Map<String, Object>> singleResult = new ArrayList<>();
                                singleResult.add(wptRequestParams);
                                return singleResult;
                            }

                            //create a new data segment
                            Map<String, Object> workingItemResult = new HashMap<>();
                            Map<String, Object> workingEvi = new HashMap<>();
                            workingEvi.put("itv", itv);
                            workingEvi.put("itc", itc);
                            workingEvi.put("itf", itf);
                            workingEvi.put("itd", data);
                            workingItemResult.put("evi", workingEvi);
                            result.add(workingItemResult);

                            //reset collection list and current length
                            data = new ArrayList<>();
                            currentLength = itemTrackingBaseLength +
                                    itf.length() +
                                    String.valueOf(itc).length() +
                                    itv.length();
                        }

                        currentLength += necessaryLength;
                        data.add(dataItem);
                    }

                    //add rest
                    Map<String, Object> workingResult = new HashMap<>();
                    Map<String, Object> workingEvi = new HashMap<>();
                    workingEvi.put("itv", itv);
                    workingEvi.put("itc", itc);
                    workingEvi.put("itf", itf);
                    workingEvi.put("itd", data);
                    workingResult.put("evi", workingEvi);
                    result.add(workingResult);

                    // If everything fit into one part, the code falls through and the original map
                    // is returned unsplit. Otherwise each part gets evi.itpart "k_n", so 3 parts
                    // carry "1_3", "2_3" and "3_3", plus the common parameters.
                    if (result.size() > 1) {
                        //this means we have at least two wpt requests
                        //thus we have to add an 'itpart' param
                        int partNumber = 1;
                        for (Map<String, Object> part : result) {
                            String paramValue = partNumber + "_" + result.size();
                            Util.putNested(part, "evi", "itpart", paramValue);
                            // commonParams has no evi key, so putAll cannot replace the part's
                            // evi.
                            part.putAll(commonParams);
                            partNumber += 1;
                        }
                        return result;
                    }
                }
            }
        }

        List<Map<String, Object>> result = new ArrayList<>();
        result.add(wptRequestParams);
        return result;
    }

    /**
     * The sorted union of field names gives every item line the same column order; items with {id,
     * price} and {id, color} give [color, id, price]. Returns an empty array when no item has
     * fields.
     */
    protected String[] getItemTrackingFields(List<TrackableItem> items) {
        Set<String> fields = new HashSet<>();
        for (TrackableItem ti : items) {
            fields.addAll(ti.getItemTrackingData().keySet());
        }
        if (!fields.isEmpty()) {
            String[] result = new String[fields.size()];
            fields.toArray(result);
            Arrays.sort(result);
            return result;
        }
        return new String[0];
    }

    /**
     * Returns null when there are no items or fields; otherwise one encoded line per item, aligned
     * with fields.
     */
    private List<String> itemTrackingLines(List<TrackableItem> items,
                                           String[] fields) {
        if (items == null || items.isEmpty() || fields == null || fields.length == 0) {
            return null;
        }
        List<String> result = new ArrayList<>();
        for (TrackableItem ti : items) {
            result.add(encodeItem(ti, fields));
        }
        return result;
    }


    /**
     * Values are cut to 80 chars before encoding. Uri.encode leaves '_' as is, so it is escaped to
     * %5F here. A field the item lacks leaves a null slot for Util.join. For fields [color, id,
     * size] and {color="dark_red", size="M"} the slots are "dark%5Fred", null and "M".
     */
    private String encodeItem(TrackableItem item, String[] commonFields) {
        Map<String, String> itemData = item.getItemTrackingData();

        String[] tempResult = new String[commonFields.length];
        for (int i = 0; i < commonFields.length; i++) {
            String commonField = commonFields[i];
            String fieldValue = itemData.get(commonField);
            if (fieldValue != null) {

                if (fieldValue.length() > 80) {
                    fieldValue = fieldValue.substring(0, 80);
                }

                String encodedValue = Uri.encode(fieldValue);
                encodedValue = encodedValue.replace("_", "%5F"); //'_' separates the fields, so it is escaped as well
                tempResult[i] = encodedValue;
            } else {
                tempResult[i] = null;
            }
        }

        return Util.join('_', tempResult);
    }

    /**
     * These synchronized getters pair with the synchronized updaters, so readers on other threads
     * see the values set by refreshSession.
     */
    synchronized String getSessionId() {
        return sessionId;
    }

    synchronized String getDeviceDebugToken() {
        return deviceDebugToken;
    }

    synchronized long getSessionTimestamp() {
        return sessionTimestamp;
    }


    /**
     * Pairs the handle for the packaged event with the requests built for it; the list may be
     * empty.
     */
    static class Result {
        private final EventHandle handle;
        private final List<Request> requests;

        Result(EventHandle handle, List<Request> requests) {
            this.handle = handle;
            this.requests = requests;
        }

        EventHandle getHandle() {
            return handle;
        }

        List<Request> getRequests() {
            return requests;
        }
    }

}
