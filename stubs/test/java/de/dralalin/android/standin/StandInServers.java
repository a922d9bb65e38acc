/*
 * Stand-in servers for the app's REST backends in tests and in the local start command: one
 * MockWebServer that serves the directory search stand-in (search.TbSearchDispatcher) below
 * /tb and the LocalTops stand-in (localtops.LocalTopsDispatcher) below /localtops. Not code of
 * either backend.
 */
package de.dralalin.android.standin;

import de.dralalin.android.standin.cdand.CdwsDispatcher;
import de.dralalin.android.standin.localtops.LocalTopsDispatcher;
import de.dralalin.android.standin.search.TbSearchDispatcher;
import de.dralalin.android.standin.userplatform.UserPlatformDispatcher;

import java.io.IOException;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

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
}
