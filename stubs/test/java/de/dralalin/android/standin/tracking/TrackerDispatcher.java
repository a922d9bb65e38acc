/*
 * Stand-in for the collection servers of the app's tracker (de.melrorex.tracking, the one that
 * utils.tracking.Wipe drives): the event server (path /track/track.html) and the item server
 * (path /wwa.gif) that Tracker.buildUrl names. It takes what the app sends, keeps it for the
 * tests, and answers as a collection server does (an empty page, a one-pixel gif). Not code of
 * that server.
 */
package de.dralalin.android.standin.tracking;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/** Answers the tracker's GET requests; each one's query values are kept in arrival order. */
public class TrackerDispatcher extends Dispatcher {
    /** The smallest transparent gif, the item server's answer. */
    private static final byte[] PIXEL = {
        'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0, 0, 0, 0, (byte) 0xff, (byte) 0xff, (byte) 0xff,
        '!', (byte) 0xf9, 4, 1, 0, 0, 0, 0, ',', 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 'D', 1, 0, ';'};

    private final List<Map<String, String>> events = new ArrayList<>();
    private final List<Map<String, String>> items = new ArrayList<>();

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        if (!"GET".equals(request.getMethod()) || url == null) {
            return new MockResponse().setResponseCode(405);
        }
        if ("/track/track.html".equals(url.encodedPath())) {
            keep(events, url);
            return new MockResponse().setHeader("Content-Type", "text/html").setBody("");
        } else if ("/wwa.gif".equals(url.encodedPath())) {
            keep(items, url);
            return new MockResponse().setHeader("Content-Type", "image/gif").setBody(new Buffer().write(PIXEL));
        }
        return new MockResponse().setResponseCode(404);
    }

    private synchronized void keep(List<Map<String, String>> into, HttpUrl url) {
        Map<String, String> values = new LinkedHashMap<>();
        for (String name : url.queryParameterNames()) {
            values.put(name, url.queryParameter(name));
        }
        into.add(values);
    }

    /** The query values of the event requests received so far (ev.t type, ev.n name, ...). */
    public synchronized List<Map<String, String>> events() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    /** The query values of the item requests received so far. */
    public synchronized List<Map<String, String>> items() {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }

    /** "type name" of each event received so far, e.g. "page Trefferliste" or "action Anruf". */
    public synchronized List<String> eventNames() {
        List<String> names = new ArrayList<>();
        for (Map<String, String> e : events) {
            names.add(e.get("ev.t") + " " + e.get("ev.n"));
        }
        return names;
    }
}
