/*
 * Stand-in for the caller-detection web service that the SDK de.evlavo.cdand talks to (ApiClient
 * over CdwsRestTemplate): caller lookup by number, contact details by id, alternatives by
 * category, the spam number list and the tracking events. Not code of that service. It answers
 * from the made-up contacts and spam numbers in cdws.json beside this class and keeps the events
 * that the SDK posts.
 */
package de.dralalin.android.standin.cdand;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.dralalin.android.standin.StandInJson;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static de.dralalin.android.standin.StandInJson.json;
import static de.dralalin.android.standin.StandInJson.num;
import static de.dralalin.android.standin.StandInJson.objects;
import static de.dralalin.android.standin.StandInJson.str;
import static de.dralalin.android.standin.StandInJson.strings;

/**
 * Answers below one path prefix (for example "cdws" when the SDK's base URL is
 * {@code <server>/cdws/}): {@code contact?findBy=number|id|category}, {@code spam} and
 * {@code POST event}. Requests must carry the partner's basic authorization (the SDK's partner id
 * as user); others answer 401. A number that no contact and no spam entry has answers 404.
 */
public class CdwsDispatcher extends Dispatcher {
    private static final String SPAM_DIRECTORY = "EVLAVO_SPAM";

    private final String prefix;
    private final String partnerId;
    private final List<JsonObject> contacts;
    private final List<JsonObject> spam;
    /** The tracking events the SDK posted (category, action, label), oldest first. */
    public final List<JsonObject> events = new ArrayList<>();
    /** The numbers the SDK looked up, oldest first. */
    public final List<String> lookups = new ArrayList<>();
    /** How often the SDK fetched the spam list. */
    public int spamListRequests;

    public CdwsDispatcher(String prefix) {
        this.prefix = prefix;
        JsonObject data = StandInJson.load(CdwsDispatcher.class, "cdws.json");
        partnerId = str(data, "partnerId");
        contacts = objects(data.getAsJsonArray("contacts"));
        spam = objects(data.getAsJsonArray("spam"));
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        List<String> path = StandInJson.segmentsAfter(request.getRequestUrl(), 1);
        if (!prefix.equals(request.getRequestUrl().pathSegments().get(0)) || path.size() != 1) {
            return new MockResponse().setResponseCode(404);
        }
        if (!isPartner(request.getHeader("Authorization"))) {
            return new MockResponse().setResponseCode(401);
        }
        StandInJson.Query q = new StandInJson.Query(request.getRequestUrl());
        String method = request.getMethod();
        switch (path.get(0)) {
            case "contact":
                return "GET".equals(method) ? contact(q) : new MockResponse().setResponseCode(405);
            case "spam":
                if (!"GET".equals(method)) {
                    return new MockResponse().setResponseCode(405);
                }
                spamListRequests++;
                return spamList(q.get("lineType"));
            case "event":
                if (!"POST".equals(method)) {
                    return new MockResponse().setResponseCode(405);
                }
                events.add(JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject());
                return new MockResponse().setResponseCode(204);
            default:
                return new MockResponse().setResponseCode(404);
        }
    }

    /** The posted events of one category as "ACTION LABEL", oldest first. */
    public synchronized List<String> events(String category) {
        List<String> found = new ArrayList<>();
        for (JsonObject e : events) {
            if (category.equals(str(e, "category"))) {
                found.add(str(e, "action") + " " + str(e, "label"));
            }
        }
        return found;
    }

    private boolean isPartner(String authorization) {
        if (authorization == null || !authorization.startsWith("Basic ")) {
            return false;
        }
        String credentials = new String(Base64.getDecoder().decode(authorization.substring(6)), StandardCharsets.UTF_8);
        return credentials.startsWith(partnerId + ":");
    }

    private MockResponse contact(StandInJson.Query q) {
        String query = q.get("query");
        switch (String.valueOf(q.get("findBy"))) {
            case "number":
                lookups.add(query);
                return byNumber(query, directories(q.get("directories")));
            case "id":
                for (JsonObject c : contacts) {
                    if (str(c, "id").equals(query) && str(c.getAsJsonObject("directory"), "type").equals(q.get("directory"))) {
                        return json(200, contactAO(c, null));
                    }
                }
                return new MockResponse().setResponseCode(404);
            case "category":
                return byCategory(Arrays.asList(String.valueOf(query).split(",")), q);
            default:
                return new MockResponse().setResponseCode(400);
        }
    }

    private static List<String> directories(String param) {
        return param == null || param.isEmpty() ? null : Arrays.asList(param.split(","));
    }

    /** The contacts with the number in the asked directories, then the number's spam entry. */
    private MockResponse byNumber(String number, List<String> directories) {
        JsonArray found = new JsonArray();
        for (JsonObject c : contacts) {
            String directory = str(c.getAsJsonObject("directory"), "type");
            if ((directories == null || directories.contains(directory)) && strings(c.getAsJsonArray("numbers")).contains(number)) {
                found.add(contactAO(c, number));
            }
        }
        if (directories == null || directories.contains(SPAM_DIRECTORY)) {
            for (JsonObject s : spam) {
                if (str(s, "number").equals(number)) {
                    found.add(spamContactAO(s));
                }
            }
        }
        return found.size() == 0 ? new MockResponse().setResponseCode(404) : json(200, found);
    }

    /**
     * The business contacts of the directory in one of the categories, nearest to the given point
     * first, at most {@code limit}.
     */
    private MockResponse byCategory(List<String> categories, StandInJson.Query q) {
        double lat = num(latLon(q), "latitude", 0);
        double lon = num(latLon(q), "longitude", 0);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject c : contacts) {
            if (str(c.getAsJsonObject("directory"), "type").equals(q.get("directory")) && c.has("categories")) {
                for (JsonObject category : objects(c.getAsJsonArray("categories"))) {
                    if (categories.contains(str(category, "id"))) {
                        hits.add(c);
                        break;
                    }
                }
            }
        }
        hits.sort(Comparator.comparingDouble(c -> StandInJson.distanceM(lat, lon,
            num(c.getAsJsonObject("location"), "latitude", 0), num(c.getAsJsonObject("location"), "longitude", 0))));
        int limit = q.getInt("limit", hits.size());
        JsonArray found = new JsonArray();
        for (JsonObject c : hits.subList(0, Math.min(limit, hits.size()))) {
            found.add(contactAO(c, null));
        }
        return found.size() == 0 ? new MockResponse().setResponseCode(404) : json(200, found);
    }

    private static JsonObject latLon(StandInJson.Query q) {
        JsonObject o = new JsonObject();
        o.addProperty("latitude", StandInJson.latLon(q.get("latitude"), q.get("longitude"))[0]);
        o.addProperty("longitude", StandInJson.latLon(q.get("latitude"), q.get("longitude"))[1]);
        return o;
    }

    /**
     * A contact as the service sends it: its fields, the number asked for (or its first one) and
     * its directory with the directory's own entry as Base64 JSON ("raw").
     */
    private static JsonObject contactAO(JsonObject c, String number) {
        JsonObject ao = c.deepCopy();
        ao.remove("numbers");
        ao.addProperty("phoneNumber", number != null ? number : strings(c.getAsJsonArray("numbers")).get(0));
        JsonObject directory = c.getAsJsonObject("directory");
        JsonObject dir = new JsonObject();
        dir.addProperty("type", str(directory, "type"));
        dir.addProperty("id", str(directory, "id"));
        JsonElement entry = directory.get("entry");
        if (entry != null) {
            dir.addProperty("raw", Base64.getEncoder().encodeToString(entry.toString().getBytes(StandardCharsets.UTF_8)));
        }
        ao.add("directory", dir);
        return ao;
    }

    private static JsonObject spamContactAO(JsonObject s) {
        JsonObject ao = new JsonObject();
        ao.addProperty("id", "spam-" + str(s, "number"));
        ao.addProperty("phoneNumber", str(s, "number"));
        ao.addProperty("displayName", str(s, "category"));
        ao.addProperty("spam", true);
        JsonObject dir = new JsonObject();
        dir.addProperty("type", SPAM_DIRECTORY);
        ao.add("directory", dir);
        return ao;
    }

    private MockResponse spamList(String lineType) {
        JsonArray list = new JsonArray();
        for (JsonObject s : spam) {
            if (lineType == null || lineType.equals(str(s, "lineType"))) {
                JsonObject number = new JsonObject();
                number.addProperty("normalizedPhone", str(s, "number"));
                list.add(number);
            }
        }
        return json(200, list);
    }
}
