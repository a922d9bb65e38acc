/*
 * Part of the stand-in servers for the app's REST backends (see StandInServers): JSON and request
 * helpers shared by the directory search and LocalTops stand-ins. Not code of either backend.
 */
package de.dralalin.android.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;

/** Reading the data files, small JSON accessors, distances and query values. */
public final class StandInJson {
    private StandInJson() {
    }

    /** A JSON data file that lies on the class path beside the given class. */
    public static JsonObject load(Class<?> owner, String name) {
        try (Reader reader = new InputStreamReader(owner.getResourceAsStream(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("stand-in data " + name + " not on the class path beside " + owner.getName(), e);
        }
    }

    /**
     * The path segments after the first {@code skip} ones, without the empty segments that a base
     * URL ending in "/" puts in front of the api path.
     */
    public static List<String> segmentsAfter(HttpUrl url, int skip) {
        List<String> all = url.pathSegments();
        int from = Math.min(skip, all.size());
        while (from < all.size() - 1 && all.get(from).isEmpty()) {
            from++;
        }
        return all.subList(from, all.size());
    }

    /** Great-circle distance in metres between a point and an object with lat and lon. */
    public static double distanceM(double[] origin, JsonObject o) {
        return distanceM(origin[0], origin[1], num(o, "lat", 0), num(o, "lon", 0));
    }

    public static double distanceM(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
            + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    public static double[] latLon(String lat, String lon) {
        try {
            return new double[]{Double.parseDouble(lat), Double.parseDouble(lon)};
        } catch (NumberFormatException e) {
            return new double[]{0, 0};
        }
    }

    public static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        if (array != null) {
            array.forEach(e -> list.add(e.getAsJsonObject()));
        }
        return list;
    }

    public static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) {
            array.forEach(e -> list.add(e.getAsString()));
        }
        return list;
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public static double num(JsonObject o, String key, double fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsDouble();
    }

    public static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    public static int intOf(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean containsIgnoreCase(String text, String part) {
        return part != null && text.toLowerCase(Locale.GERMAN).contains(part.toLowerCase(Locale.GERMAN));
    }

    public static boolean startsWithIgnoreCase(String text, String prefix) {
        return prefix != null && text.toLowerCase(Locale.GERMAN).startsWith(prefix.toLowerCase(Locale.GERMAN));
    }

    public static MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code)
            .setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(body.toString());
    }

    /** Query values of one request; a null url has none. */
    public static final class Query {
        private final HttpUrl url;

        public Query(HttpUrl url) {
            this.url = url;
        }

        public String get(String name) {
            return url == null ? null : url.queryParameter(name);
        }

        public int getInt(String name, int fallback) {
            String v = get(name);
            return blank(v) ? fallback : intOf(v);
        }

        public boolean getBoolean(String name) {
            return "true".equalsIgnoreCase(get(name));
        }

        /** A comma-joined value as its non-blank parts. */
        public List<String> getList(String name) {
            List<String> list = new ArrayList<>();
            String v = get(name);
            if (v != null) {
                for (String part : v.split(",")) {
                    if (!part.trim().isEmpty()) {
                        list.add(part.trim());
                    }
                }
            }
            return list;
        }
    }
}
