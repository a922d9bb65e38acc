/*
 * Stand-in servers for the app's REST backends in tests and in the local start command: one
 * MockWebServer that serves the directory search stand-in (search.TbSearchDispatcher) below
 * /tb and the LocalTops stand-in (localtops.LocalTopsDispatcher) below /localtops; and a second,
 * TLS server for the outside hosts reached by name (startOutside: the tracker's collection servers,
 * tracking.TrackerDispatcher, and the banner server, banner.BannerDispatcher). Not code of any of
 * those backends.
 */
package de.dralalin.android.standin;

import de.dralalin.android.standin.banner.BannerDispatcher;
import de.dralalin.android.standin.cdand.CdwsDispatcher;
import de.dralalin.android.standin.localtops.LocalTopsDispatcher;
import de.dralalin.android.standin.search.TbSearchDispatcher;
import de.dralalin.android.standin.tracking.TrackerDispatcher;
import de.dralalin.android.standin.userplatform.UserPlatformDispatcher;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

/**
 * Starts the stand-in servers. With the server's base URL {@code base} (ending in "/"), the app's
 * server settings are {@code base + "tb"} for the directory search (ConfSchemaState.KEY_TB_URL)
 * and {@code base + "localtops/"} for LocalTops (ConfSchemaState.KEY_LOCALTOPS_URL).
 */
public final class StandInServers {
    public static final String TB_PREFIX = "tb";
    public static final String LOCALTOPS_PREFIX = "localtops";
    /** The account server (ConfSchemaState.KEY_MYTB_URL) and the review and photo server (KEY_GOUP_URL). */
    public static final String MYTB_PREFIX = "mytb";
    public static final String GOUP_PREFIX = "goup";
    /** The caller-detection web service (the SDK's base URL, see cdand.CdSdkServerSetting). */
    public static final String CDWS_PREFIX = "cdws";

    private StandInServers() {
    }

    /**
     * Starts one server on a free local port; the caller shuts it down. Its dispatcher is a
     * {@link Routing}, through which a test reaches the two stand-ins.
     */
    public static MockWebServer start() throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Routing());
        server.start();
        return server;
    }

    /** Routes by the first path segment; unknown paths answer 404. */
    public static final class Routing extends Dispatcher {
        private final TbSearchDispatcher search = new TbSearchDispatcher(TB_PREFIX);
        private final LocalTopsDispatcher localTops = new LocalTopsDispatcher(LOCALTOPS_PREFIX);
        private final UserPlatformDispatcher userPlatform = new UserPlatformDispatcher(MYTB_PREFIX, GOUP_PREFIX);
        private final CdwsDispatcher cdws = new CdwsDispatcher(CDWS_PREFIX);

        public TbSearchDispatcher search() {
            return search;
        }

        public LocalTopsDispatcher localTops() {
            return localTops;
        }

        public UserPlatformDispatcher userPlatform() {
            return userPlatform;
        }

        public CdwsDispatcher cdws() {
            return cdws;
        }

        @Override
        public MockResponse dispatch(RecordedRequest request) {
            String first = request.getRequestUrl().pathSegments().get(0);
            if (TB_PREFIX.equals(first)) {
                return search.dispatch(request);
            } else if (LOCALTOPS_PREFIX.equals(first)) {
                return localTops.dispatch(request);
            } else if (MYTB_PREFIX.equals(first) || GOUP_PREFIX.equals(first)) {
                return userPlatform.dispatch(request);
            } else if (CDWS_PREFIX.equals(first)) {
                return cdws.dispatch(request);
            }
            System.out.println("stand-in servers: unknown path " + request.getMethod() + " " + request.getPath());
            return new MockResponse().setResponseCode(404);
        }
    }

    /** The tracker's collection servers (Tracker.buildUrl) and the banner server of the search data. */
    public static final List<String> TRACKER_HOSTS = Arrays.asList(
        "wa.tracking.example", "wpt.tracking.example", "wa-sandbox.tracking.example", "wpt-sandbox.tracking.example");
    public static final String BANNER_HOST = "ads.banner.example";

    /**
     * Starts the server of the outside hosts that the app reaches by their own names over https
     * (the tracker's collection servers and the banner server; OutsideHosts routes them here): a
     * TLS server with the given certificate that first answers the tunnel request (CONNECT) of
     * each connection, then routes by host name. Its dispatcher is a {@link HostRouting}.
     */
    public static MockWebServer startOutside(SSLSocketFactory tls) throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new HostRouting());
        server.useHttps(tls, true);
        server.start();
        return server;
    }

    /** The host (and port) that the request names: its Host header, or :authority over HTTP/2. */
    public static String authority(RecordedRequest request) {
        String host = request.getHeader("Host");
        return String.valueOf(host != null ? host : request.getHeader(":authority"));
    }

    /** Routes by the host name the request names; unknown hosts answer 404. */
    public static final class HostRouting extends Dispatcher {
        private final TrackerDispatcher tracker = new TrackerDispatcher();
        private final BannerDispatcher banner = new BannerDispatcher();

        public TrackerDispatcher tracker() {
            return tracker;
        }

        public BannerDispatcher banner() {
            return banner;
        }

        /** Each connection starts with a tunnel request, after which it turns to TLS. */
        @Override
        public MockResponse peek() {
            return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
        }

        @Override
        public MockResponse dispatch(RecordedRequest request) {
            if ("CONNECT".equals(request.getMethod())) {
                return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
            }
            String host = authority(request).replaceAll(":\\d+$", "").toLowerCase(Locale.ROOT);
            if (TRACKER_HOSTS.contains(host)) {
                return tracker.dispatch(request);
            } else if (BANNER_HOST.equals(host)) {
                return banner.dispatch(request);
            }
            System.out.println("stand-in outside hosts: unknown host " + host + " " + request.getPath());
            return new MockResponse().setResponseCode(404);
        }
    }
}
