/*
 * Stand-in for the LocalTops mobile backend that the LocalTops client (de.cyrilin.localtops.client,
 * LtApiAsync and the api classes beside it) talks to. It follows the path table at the top of
 * LtApiAsync.kt and answers with the JSON the client's gson models read. Every answer is computed
 * from the made-up data in localtops.json beside this class (distances, radius, filters, sorting,
 * dates relative to today) and from what the app sent before (client registration, favourites,
 * early error reports), and keeps what the app books and requests: quotation requests (templates,
 * answers, customer, completion), appointment bookings at the companies of its data (free slots
 * computed from opening hours and bookings made), the booking history and saved search jobs.
 * For "my place" it keeps each client's last actions (the history: the data file's entries and
 * the actions the app tracks), its community membership after a user platform login, and it
 * counts the unread messages for the badge and the offers it has not seen yet.
 */
package de.dralalin.android.standin.localtops;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.dralalin.android.standin.StandInJson;
import de.dralalin.android.standin.StandInJson.Query;
import de.dralalin.android.standin.search.TbSearchDispatcher;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import static de.dralalin.android.standin.StandInJson.distanceM;
import static de.dralalin.android.standin.StandInJson.intOf;
import static de.dralalin.android.standin.StandInJson.json;
import static de.dralalin.android.standin.StandInJson.latLon;
import static de.dralalin.android.standin.StandInJson.num;
import static de.dralalin.android.standin.StandInJson.objects;
import static de.dralalin.android.standin.StandInJson.str;
import static de.dralalin.android.standin.StandInJson.strings;

/**
 * Answers the LocalTops requests below its path prefix (for example "localtops" when the app's
 * server setting is {@code <server>/localtops/}). Every request except the client registration
 * must carry the token query value of a registered client (the app adds app and token to every
 * request but POST /clients and POST /clients/{token}); others get 403. A radius below 1000 is
 * read as kilometres, from 1000 on as metres; distances in answers are metres.
 */
public class LocalTopsDispatcher extends Dispatcher {
    static final ZoneId ZONE = ZoneId.of("Europe/Berlin");
    static final DateTimeFormatter TIMESTAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Offers, teasers and the start page look this far around the location. */
    static final int NEARBY_M = 50000;

    private final String prefix;
    private final JsonObject data;
    private final JsonObject directory;
    private final AtomicInteger ids = new AtomicInteger(1000);
    /** Registered clients by token; each keeps its favourites. */
    private final Map<String, Client> clients = new LinkedHashMap<>();
    private final List<JsonObject> conspicuities = new ArrayList<>();
    /** Quotation requests by id, in the order they were started. */
    private final Map<String, JsonObject> quotations = new LinkedHashMap<>();
    /** Appointments booked (company, staff, date, time, customer), oldest first. */
    private final List<JsonObject> bookings = new ArrayList<>();
    private final List<JsonObject> jobs = new ArrayList<>();

    private static final class Client {
        final Map<String, List<JsonObject>> favourites = new LinkedHashMap<>();
        JsonObject registration;
        JsonObject attributes;
        /** The booking history (transactions), oldest first. */
        final List<JsonObject> transactions = new ArrayList<>();
        /** The inbox: messages by id, newest first; filled from the data file on registration. */
        final Map<Integer, JsonObject> messages = new LinkedHashMap<>();
        /** The last actions, newest first; the data file's entries come first on registration. */
        final List<JsonObject> history = new ArrayList<>();
        /** The user platform account the client joined (communityID, refreshToken), or null. */
        JsonObject community;
        /** The ids of the offers the client has seen (GET /offers/{id}/acknowledged). */
        final java.util.Set<String> acknowledgedOffers = new java.util.HashSet<>();

        Client() {
            favourites.put("fuelstations", new ArrayList<>());
            favourites.put("cinemas", new ArrayList<>());
            favourites.put("directory", new ArrayList<>());
        }
    }

    /**
     * @param prefix the first path segment this dispatcher owns ("" for none)
     */
    public LocalTopsDispatcher(String prefix) {
        this.prefix = prefix;
        this.data = StandInJson.load(LocalTopsDispatcher.class, "localtops.json");
        // the offers near the places that the start screen starts at (the app's default place, Jena) are offers too
        data.getAsJsonArray("offers").addAll(data.getAsJsonArray("offersNearStartPlaces"));
        // the directory records behind favourites and offers are the directory search entries
        this.directory = StandInJson.load(TbSearchDispatcher.class, "directory.json");
    }

    /** The quotation requests started so far, with their answers, customer and completion. */
    public synchronized List<JsonObject> quotationRequests() {
        return new ArrayList<>(quotations.values());
    }

    /** The appointments booked so far, oldest first. */
    public synchronized List<JsonObject> bookings() {
        return new ArrayList<>(bookings);
    }

    /** The favourites of one kind ("directory", "fuelstations", "cinemas") that the clients keep. */
    public synchronized List<JsonObject> favourites(String kind) {
        List<JsonObject> all = new ArrayList<>();
        clients.values().forEach(c -> all.addAll(c.favourites.get(kind)));
        return all;
    }

    /** The registrations (POST /clients bodies) of the clients it knows. */
    public synchronized List<JsonObject> registrations() {
        List<JsonObject> all = new ArrayList<>();
        clients.values().forEach(c -> all.add(c.registration));
        return all;
    }

    /** The user platform accounts (communityID) that clients have joined. */
    public synchronized List<JsonObject> communities() {
        List<JsonObject> all = new ArrayList<>();
        clients.values().stream().filter(c -> c.community != null).forEach(c -> all.add(c.community));
        return all;
    }

    /** The early error reports (conspicuities) the app has sent so far, oldest first. */
    public synchronized List<JsonObject> conspicuities() {
        return new ArrayList<>(conspicuities);
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        List<String> p = new ArrayList<>(StandInJson.segmentsAfter(url, prefix.isEmpty() ? 0 : 1));
        p.removeIf(String::isEmpty);
        String method = request.getMethod();
        Query q = new Query(url);
        JsonObject body = readBody(request.getBody());
        MockResponse answer;
        if (!p.isEmpty() && "clients".equals(p.get(0)) && "POST".equals(method) && (p.size() == 1 || !"attributes".equals(p.get(1)) && !"community".equals(p.get(1)))) {
            answer = register(p, body);
        } else if (p.size() == 5 && "images".equals(p.get(1))) {
            answer = image(p, q);
        } else {
            Client client = clients.get(q.get("token"));
            if (client == null) {
                System.out.println("stand-in LocalTops: no registered client for token " + q.get("token") + ": " + method + " " + request.getPath());
                return failure(403, "unknown client token");
            }
            answer = "GET".equals(method) && p.size() == 1 && "affiliates".equals(p.get(0)) ? affiliates(url) : route(method, p, q, body, client);
        }
        if (answer == null) {
            System.out.println("stand-in LocalTops: no route for " + method + " " + request.getPath());
            return failure(404, "not found: " + request.getPath());
        }
        return answer;
    }

    private MockResponse route(String method, List<String> p, Query q, JsonObject body, Client client) {
        int n = p.size();
        String first = p.get(0);
        boolean get = "GET".equals(method);
        boolean post = "POST".equals(method);
        boolean delete = "DELETE".equals(method);
        switch (first) {
            case "clients":
                if (post && n == 2 && "attributes".equals(p.get(1))) {
                    client.attributes = body;
                    return noContent();
                } else if (get && n == 2 && "consent".equals(p.get(1))) {
                    return ok(data.get("consent"));
                } else if (n == 3 && "community".equals(p.get(1))) {
                    return community(method, p.get(2), body, client);
                }
                return null;
            case "summary":
                return get && n == 4 && "location".equals(p.get(1)) ? summary(latLon(p.get(2), p.get(3)), q, client) : null;
            case "teasers":
                return get && n == 5 && "location".equals(p.get(2)) ? teasers(p.get(1), latLon(p.get(3), p.get(4))) : null;
            case "fuelTypes":
                return get && n == 1 ? ok(fuelTypes()) : null;
            case "fuelStations":
                if (get && n == 5 && "location".equals(p.get(1))) {
                    return fuelStations(latLon(p.get(2), p.get(3)), radiusM(p.get(4)), q);
                } else if (get && n == 2) {
                    JsonObject station = byId("fuelStations", p.get(1));
                    return station == null ? null : ok(fuelStation(station, origin(q)));
                } else if (get && n == 3 && "countregistrations".equals(p.get(2))) {
                    return registrations("fuelstations", "station", p.get(1));
                } else if (post && n == 1) {
                    return byIds("fuelStations", body, this::fuelStation);
                }
                return null;
            case "cinemas":
                if (get && n == 5 && "location".equals(p.get(1))) {
                    return cinemas(latLon(p.get(2), p.get(3)), radiusM(p.get(4)), q);
                } else if (get && n == 2) {
                    JsonObject cinema = byId("cinemas", p.get(1));
                    return cinema == null ? null : ok(cinema(cinema, origin(q)));
                } else if (get && n == 3 && "movies".equals(p.get(2))) {
                    JsonObject cinema = byId("cinemas", p.get(1));
                    return cinema == null ? null : movies(Collections.singletonList(cinema), q);
                } else if (get && n == 3 && "countregistrations".equals(p.get(2))) {
                    return registrations("cinemas", "cinema", p.get(1));
                } else if (get && n == 5 && "schedule".equals(p.get(2)) && "movies".equals(p.get(3))) {
                    JsonObject cinema = byId("cinemas", p.get(1));
                    return cinema == null ? null : schedule(cinema, intOf(p.get(4)));
                } else if (post && n == 1) {
                    return byIds("cinemas", body, this::cinema);
                }
                return null;
            case "movies":
                if (get && n == 5 && "location".equals(p.get(1))) {
                    double[] origin = latLon(p.get(2), p.get(3));
                    int radius = radiusM(p.get(4));
                    List<JsonObject> near = new ArrayList<>();
                    for (JsonObject cinema : objects(data.getAsJsonArray("cinemas"))) {
                        if (distanceM(origin, cinema) <= radius) {
                            near.add(cinema);
                        }
                    }
                    return movies(near, q);
                } else if (get && n == 2) {
                    JsonObject movie = byId("movies", p.get(1));
                    return movie == null ? null : ok(movie(movie));
                }
                return null;
            case "genericcontent":
                return get && n == 6 && "location".equals(p.get(2)) ? genericContent(p.get(1), latLon(p.get(3), p.get(4)), radiusM(p.get(5)), q) : null;
            case "offers":
                if (get && n == 4 && "location".equals(p.get(1))) {
                    return offers(latLon(p.get(2), p.get(3)), q.getBoolean("backfill"), client);
                } else if (get && n == 2) {
                    JsonObject offer = byId("offers", p.get(1));
                    return offer == null ? null : ok(offer(offer, origin(q), client));
                } else if (get && n == 3 && "acknowledged".equals(p.get(2))) {
                    if (byId("offers", p.get(1)) == null) {
                        return null;
                    }
                    // the client has seen the offer: it is no longer counted among its new ones
                    client.acknowledgedOffers.add(p.get(1));
                    return noContent();
                }
                return null;
            case "weather":
                if (get && n == 4 && ("current".equals(p.get(3)) || "forecast".equals(p.get(3)))) {
                    return ok(weather(latLon(p.get(1), p.get(2)), "forecast".equals(p.get(3))));
                }
                return null;
            case "favourites":
                if (get && n == 1) {
                    JsonObject all = new JsonObject();
                    client.favourites.forEach((kind, list) -> {
                        JsonArray array = new JsonArray();
                        list.forEach(array::add);
                        all.add(kind, array);
                    });
                    return ok(all);
                } else if (post && n == 2 && client.favourites.containsKey(p.get(1))) {
                    return addFavourite(client, p.get(1), body);
                } else if (delete && n == 3 && client.favourites.containsKey(p.get(1))) {
                    boolean removed = client.favourites.get(p.get(1)).removeIf(f -> str(f, "id").equals(p.get(2)));
                    return removed ? noContent() : null;
                }
                return null;
            case "directoryRecords":
                if (post && n == 1) {
                    return directoryRecords(body);
                } else if (get && n == 3 && "countregistrations".equals(p.get(2))) {
                    return registrations("directory", "record", p.get(1));
                }
                return null;
            case "retargetings":
                return get && n == 5 && "location".equals(p.get(2))
                    ? ok(retargetings(p.get(1), q.get("searchKeywords"), q.getList("blockedIds"))) : null;
            case "feedback":
                if (post && n == 4 && "trackings".equals(p.get(1)) && "actions".equals(p.get(2))) {
                    track(client, p.get(3), body);
                }
                return feedback(method, p, body);
            case "history":
                return history(method, p, client);
            case "proxy":
                if (n > 1 && "requestforquotation".equals(p.get(1))) {
                    return quotation(method, p, body);
                } else if (n > 1 && "appointment".equals(p.get(1))) {
                    return appointment(method, p, q, body, client);
                }
                return null;
            case "messages":
                return messages(method, p, client);
            case "transactions":
                if (get && n == 1) {
                    JsonArray list = new JsonArray();
                    client.transactions.forEach(list::add);
                    return ok(list);
                } else if (delete && n == 2) {
                    return cancelTransaction(client, p.get(1));
                }
                return null;
            case "jobs":
                if (post && n == 2 && body != null && !str(body, "keyword").isEmpty()) {
                    JsonObject job = new JsonObject();
                    job.addProperty("id", String.valueOf(ids.incrementAndGet()));
                    job.addProperty("type", p.get(1));
                    job.addProperty("created", LocalDateTime.now(ZONE).format(TIMESTAMP));
                    job.addProperty("processing", false);
                    job.addProperty("completed", false);
                    job.addProperty("data", body.toString());
                    jobs.add(job);
                    return json(200, job);
                }
                return post && n == 2 ? failure(400, "keyword missing") : null;
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------------------------------
    // messages (inbox)

    /**
     * GET /messages lists the client's messages (created counted back from today);
     * GET /messages/{id}/acknowledged marks one read; DELETE /messages/{id} removes it.
     */
    private MockResponse messages(String method, List<String> p, Client client) {
        inbox(client);
        JsonObject message = p.size() > 1 ? client.messages.get(intOf(p.get(1))) : null;
        if ("GET".equals(method) && p.size() == 1) {
            JsonArray list = new JsonArray();
            client.messages.values().forEach(list::add);
            return ok(list);
        } else if ("GET".equals(method) && p.size() == 3 && "acknowledged".equals(p.get(2)) && message != null) {
            message.addProperty("acknowledged", true);
            return noContent();
        } else if ("DELETE".equals(method) && p.size() == 2 && message != null) {
            client.messages.remove(intOf(p.get(1)));
            return noContent();
        }
        return null;
    }

    /** Fills the client's inbox from the data file the first time it is asked for. */
    private void inbox(Client client) {
        if (client.messages.isEmpty() && data.has("messages")) {
            for (JsonObject m : objects(data.getAsJsonArray("messages"))) {
                JsonObject message = m.deepCopy();
                message.remove("daysAgo");
                message.addProperty("created", LocalDate.now(ZONE).minusDays(intOf(str(m, "daysAgo"))).atTime(9, 0).format(TIMESTAMP));
                message.addProperty("acknowledged", false);
                client.messages.put(intOf(str(m, "id")), message);
            }
        }
    }

    private int unread(Client client) {
        inbox(client);
        return (int) client.messages.values().stream().filter(m -> !StandInJson.bool(m, "acknowledged")).count();
    }

    // ---------------------------------------------------------------------------------------
    // last actions (history), community

    /** A new client starts with the data file's last actions ("history", dated daysAgo before today). */
    private void seedHistory(Client client) {
        for (JsonObject h : objects(data.getAsJsonArray("history"))) {
            client.history.add(lastAction(intOf(str(h, "id")), str(h, "action"), str(h, "record"),
                LocalDate.now(ZONE).minusDays(intOf(str(h, "daysAgo"))).atTime(LocalTime.parse(str(h, "time")))));
        }
    }

    /** POST /feedback/trackings/actions/{action} about a directory record becomes a last action. */
    private void track(Client client, String action, JsonObject body) {
        if (body != null && !StandInJson.blank(str(body, "record")) && directoryEntry(str(body, "record")) != null) {
            client.history.add(0, lastAction(ids.incrementAndGet(), action, str(body, "record"), LocalDateTime.now(ZONE)));
        }
    }

    /**
     * GET /history lists the last actions with their entry and the buttons that still make
     * sense (call when the entry has a phone, add to favourites while it is no favourite);
     * DELETE /history/{id} removes one, DELETE /history all.
     */
    private MockResponse history(String method, List<String> p, Client client) {
        if ("GET".equals(method) && p.size() == 1) {
            List<String> favourites = new ArrayList<>();
            client.favourites.get("directory").forEach(f -> favourites.add(str(f, "record")));
            JsonArray list = new JsonArray();
            for (JsonObject h : client.history) {
                JsonObject out = h.deepCopy();
                JsonObject subscriber = out.getAsJsonObject("subscriber");
                boolean favourite = favourites.contains(str(subscriber, "record"));
                subscriber.addProperty("favourite", favourite);
                JsonArray buttons = new JsonArray();
                if (!StandInJson.blank(str(subscriber, "phoneNumber"))) {
                    buttons.add(action("CallStart", data.getAsJsonObject("historyButtons")));
                }
                if (!favourite) {
                    buttons.add(action("AddToFavoritesStart", data.getAsJsonObject("historyButtons")));
                }
                out.add("buttons", buttons);
                list.add(out);
            }
            return ok(list);
        } else if ("DELETE".equals(method) && p.size() == 1) {
            client.history.clear();
            return noContent();
        } else if ("DELETE".equals(method) && p.size() == 2) {
            return client.history.removeIf(h -> str(h, "id").equals(p.get(1))) ? noContent() : null;
        }
        return null;
    }

    private JsonObject lastAction(int id, String action, String record, LocalDateTime at) {
        JsonObject entry = directoryEntry(record);
        JsonObject subscriber = new JsonObject();
        subscriber.addProperty("publisher", "1");
        subscriber.addProperty("record", record);
        subscriber.addProperty("name", entry.has("name") ? str(entry, "name") : str(entry, "firstName") + " " + str(entry, "lastName"));
        subscriber.addProperty("street", str(entry, "street") + " " + str(entry, "houseNo"));
        subscriber.addProperty("zip", str(entry, "postalCode"));
        subscriber.addProperty("city", str(entry, "city"));
        JsonArray phones = entry.getAsJsonArray("phones");
        if (phones != null && phones.size() > 0) {
            subscriber.addProperty("phoneNumber", str(phones.get(0).getAsJsonObject(), "value"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("created", at.format(TIMESTAMP));
        out.add("subscriber", subscriber);
        out.add("action", action(action, data.getAsJsonObject("historyActions")));
        return out;
    }

    private static JsonObject action(String key, JsonObject texts) {
        JsonObject a = new JsonObject();
        a.addProperty("key", key);
        a.addProperty("display", texts.has(key) ? str(texts, key) : key);
        return a;
    }

    /** The directory entry for a record id (id, "rec-" + id or "nice-" + id), or null. */
    private JsonObject directoryEntry(String record) {
        List<JsonObject> entries = new ArrayList<>(objects(directory.getAsJsonArray("entries")));
        entries.addAll(objects(directory.getAsJsonArray("pharmacies")));
        for (JsonObject e : entries) {
            if (Arrays.asList(str(e, "id"), "rec-" + str(e, "id"), "nice-" + str(e, "id")).contains(record)) {
                return e;
            }
        }
        return null;
    }

    /** POST /clients/community/join keeps the user platform account; GET .../leave drops it. */
    private MockResponse community(String method, String what, JsonObject body, Client client) {
        if ("POST".equals(method) && "join".equals(what)) {
            if (body == null || !body.has("communityID")) {
                return failure(400, "communityID missing");
            }
            client.community = body;
            return noContent();
        } else if ("GET".equals(method) && "leave".equals(what)) {
            client.community = null;
            return noContent();
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------
    // clients

    /** POST /clients registers the token of the body; POST /clients/{old} moves a client to it. */
    private MockResponse register(List<String> p, JsonObject body) {
        String token = body == null ? "" : str(body, "token");
        if (token.isEmpty()) {
            return failure(400, "token missing");
        }
        Client client;
        if (p.size() == 2) {
            client = clients.remove(p.get(1));
            if (client == null) {
                return failure(404, "unknown client token");
            }
        } else {
            client = clients.get(token);
            if (client == null) {
                client = new Client();
                seedHistory(client);
            }
        }
        client.registration = body;
        clients.put(token, client);
        return noContent();
    }

    // ---------------------------------------------------------------------------------------
    // start page

    /**
     * The start summary: the int values say how many popular records, fuel types (each with its
     * cheapest station nearby) and movies to include, quicksearches above 0 includes the quick
     * searches.
     */
    private MockResponse summary(double[] origin, Query q, Client client) {
        JsonObject summary = new JsonObject();
        if (q.getBoolean("feedbackInfos")) {
            summary.add("feedbackInfos", data.get("feedbackInfos"));
        }
        if (q.getBoolean("counter")) {
            JsonObject counter = new JsonObject();
            counter.addProperty("messages", unread(client));
            // the entries kept as favourites, whichever form of their record id the app sent
            List<JsonObject> favouriteEntries = new ArrayList<>();
            client.favourites.get("directory").forEach(f -> favouriteEntries.add(directoryEntry(str(f, "record"))));
            int localOffers = 0;
            int favouriteOffers = 0;
            for (JsonObject offer : validOffers()) {
                if (distanceM(origin, offer) <= NEARBY_M) {
                    localOffers++;
                }
                JsonObject entry = directoryEntry(str(offer, "record"));
                if (entry != null && favouriteEntries.contains(entry)) {
                    favouriteOffers++;
                }
            }
            counter.addProperty("favouriteOffers", favouriteOffers);
            counter.addProperty("localOffers", localOffers);
            summary.add("counter", counter);
        }
        if (q.getInt("quicksearches", 0) > 0) {
            JsonArray quicksearches = new JsonArray();
            for (JsonObject qs : objects(data.getAsJsonArray("quicksearches"))) {
                JsonObject out = qs.deepCopy();
                out.remove("icon");
                JsonObject icon = new JsonObject();
                icon.addProperty("name", str(qs, "icon"));
                icon.addProperty("timestamp", LocalDate.now(ZONE).atStartOfDay().format(TIMESTAMP));
                out.add("serverImage", icon);
                out.addProperty("appointmentSearch", StandInJson.bool(qs, "appointmentSearch"));
                quicksearches.add(out);
            }
            summary.add("quicksearches", quicksearches);
        }
        int popular = q.getInt("popularDirectoryRecords", 0);
        if (popular > 0) {
            JsonArray records = new JsonArray();
            nearest(objects(data.getAsJsonArray("popularDirectoryRecords")), origin, NEARBY_M).stream().limit(popular)
                .forEach(r -> records.add(withDistance(r.deepCopy(), origin)));
            summary.add("popularDirectoryRecords", records);
        }
        int fuel = q.getInt("fuelstations", 0);
        if (fuel > 0) {
            JsonObject cheapest = new JsonObject();
            for (JsonObject type : objects(data.getAsJsonArray("fuelTypes"))) {
                if (cheapest.size() >= fuel) {
                    break;
                }
                String t = str(type, "type");
                nearest(objects(data.getAsJsonArray("fuelStations")), origin, NEARBY_M).stream()
                    .filter(s -> s.getAsJsonObject("prices").has(t))
                    .min(Comparator.comparingDouble(s -> num(s.getAsJsonObject("prices"), t, 0)))
                    .ifPresent(s -> cheapest.add(t, fuelStation(s, origin)));
            }
            summary.add("fuelstations", cheapest);
        }
        int movies = q.getInt("movies", 0);
        if (movies > 0) {
            List<JsonObject> near = nearest(objects(data.getAsJsonArray("cinemas")), origin, NEARBY_M);
            JsonArray list = new JsonArray();
            moviesShown(near, false).stream().limit(movies).forEach(m -> list.add(movie(m)));
            summary.add("movies", list);
        }
        if (q.getBoolean("retargetings")) {
            JsonObject byContext = new JsonObject();
            for (String context : new String[]{"Startseite Block #1", "Angebote Startseite block #1", "Termine Startseite Block #1"}) {
                byContext.add(context, retargetings(context, null, Collections.emptyList()));
            }
            summary.add("retargetings", byContext);
        }
        return ok(summary);
    }

    /** Teasers of a group that have no place or lie within 50 km, nearest first. */
    private MockResponse teasers(String group, double[] origin) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject teaser : objects(data.getAsJsonArray("teasers"))) {
            if (group.equalsIgnoreCase(str(teaser, "group")) && (!teaser.has("lat") || distanceM(origin, teaser) <= NEARBY_M)) {
                found.add(teaser);
            }
        }
        found.sort(Comparator.comparingDouble(t -> t.has("lat") ? distanceM(origin, t) : Double.MAX_VALUE));
        JsonArray list = new JsonArray();
        for (JsonObject teaser : found) {
            JsonObject out = teaser.deepCopy();
            out.remove("lat");
            out.remove("lon");
            if (teaser.has("lat")) {
                out.addProperty("distance", Math.round(distanceM(origin, teaser)));
            }
            out.addProperty("modified", LocalDate.now(ZONE).atStartOfDay().format(TIMESTAMP));
            list.add(out);
        }
        return ok(list);
    }

    // ---------------------------------------------------------------------------------------
    // fuel

    /** The fuel types with the lowest and highest price the stations ask for each. */
    private JsonArray fuelTypes() {
        JsonArray types = new JsonArray();
        for (JsonObject type : objects(data.getAsJsonArray("fuelTypes"))) {
            JsonObject out = type.deepCopy();
            String t = str(type, "type");
            double min = Double.MAX_VALUE;
            double max = 0;
            for (JsonObject station : objects(data.getAsJsonArray("fuelStations"))) {
                JsonObject prices = station.getAsJsonObject("prices");
                if (prices.has(t)) {
                    min = Math.min(min, num(prices, t, 0));
                    max = Math.max(max, num(prices, t, 0));
                }
            }
            if (max > 0) {
                out.addProperty("minPrice", min);
                out.addProperty("maxPrice", max);
            }
            types.add(out);
        }
        return types;
    }

    /**
     * Stations within the radius; brand is the fuel type they must sell, group a comma list of
     * station groups, orderBy price (of that fuel type) or distance.
     */
    private MockResponse fuelStations(double[] origin, int radius, Query q) {
        String fuelType = q.get("brand");
        List<String> groups = q.getList("group");
        List<JsonObject> inRadius = nearest(objects(data.getAsJsonArray("fuelStations")), origin, radius);
        Map<String, Integer> groupCounts = new LinkedHashMap<>();
        List<String> typesInRadius = new ArrayList<>();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject station : inRadius) {
            boolean sells = StandInJson.blank(fuelType) || station.getAsJsonObject("prices").has(fuelType);
            if (sells) {
                groupCounts.merge(str(station, "group"), 1, Integer::sum);
            }
            for (String t : station.getAsJsonObject("prices").keySet()) {
                if (!typesInRadius.contains(t)) {
                    typesInRadius.add(t);
                }
            }
            if (sells && (groups.isEmpty() || groups.contains(str(station, "group")))) {
                found.add(station);
            }
        }
        if ("price".equals(q.get("orderBy")) && !StandInJson.blank(fuelType)) {
            found.sort(Comparator.comparingDouble(s -> num(s.getAsJsonObject("prices"), fuelType, 0)));
        }
        JsonArray stations = new JsonArray();
        found.forEach(s -> stations.add(fuelStation(s, origin)));
        JsonArray groupFilter = new JsonArray();
        for (JsonObject group : objects(data.getAsJsonArray("fuelGroups"))) {
            Integer count = groupCounts.get(str(group, "id"));
            if (count != null) {
                JsonObject f = group.deepCopy();
                f.addProperty("count", count);
                groupFilter.add(f);
            }
        }
        JsonObject filter = new JsonObject();
        filter.add("group", groupFilter);
        JsonArray fueltypes = new JsonArray();
        typesInRadius.forEach(fueltypes::add);
        JsonObject result = new JsonObject();
        result.add("filter", filter);
        result.add("fueltypes", fueltypes);
        result.addProperty("radius", radius);
        result.add("data", stations);
        return json(200, result);
    }

    private JsonObject fuelStation(JsonObject s, double[] origin) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "name", "street", "zip", "city", "phone", "fax", "lat", "lon", "payment", "open24", "highway", "shop", "carWash", "carRepair", "automate", "openingTimes"}) {
            if (s.has(key)) {
                out.add(key, s.get(key));
            }
        }
        withDistance(out, origin);
        LocalDateTime now = LocalDateTime.now(ZONE);
        // each station reports its prices a few minutes apart from the others
        LocalDateTime updated = now.minusMinutes(3 + intOf(str(s, "id")) % 17);
        out.addProperty("updated", updated.format(TIMESTAMP));
        JsonObject info = new JsonObject();
        boolean open = StandInJson.bool(s, "open24") || isOpen(s.getAsJsonObject("hours"), now);
        info.addProperty("status", s.has("hours") || StandInJson.bool(s, "open24") ? (open ? "open" : "closed") : "unknown");
        if (s.has("hours")) {
            JsonObject hours = new JsonObject();
            for (Map.Entry<String, JsonElement> day : s.getAsJsonObject("hours").entrySet()) {
                JsonArray spans = new JsonArray();
                for (JsonElement span : day.getValue().getAsJsonArray()) {
                    JsonObject fromTo = new JsonObject();
                    fromTo.addProperty("from", span.getAsJsonArray().get(0).getAsString());
                    fromTo.addProperty("to", span.getAsJsonArray().get(1).getAsString());
                    spans.add(fromTo);
                }
                hours.add(day.getKey(), spans);
            }
            info.add("openingHours", hours);
        }
        out.add("openingInformation", info);
        JsonArray prices = new JsonArray();
        for (Map.Entry<String, JsonElement> price : s.getAsJsonObject("prices").entrySet()) {
            double value = price.getValue().getAsDouble();
            JsonObject block = new JsonObject();
            block.addProperty("timestamp", updated.format(TIMESTAMP));
            block.addProperty("price", value);
            block.addProperty("type", price.getKey());
            // the lowest prices of the past: a little below today's price
            JsonObject lowest = new JsonObject();
            lowest.add("yesterday", historyItem(now.toLocalDate().minusDays(1), now.toLocalDate().minusDays(1), value - 0.02));
            lowest.add("sevenDaysAgo", historyItem(now.toLocalDate().minusDays(7), now.toLocalDate().minusDays(7), value - 0.04));
            lowest.add("lastSevenDays", historyItem(now.toLocalDate().minusDays(7), now.toLocalDate().minusDays(1), value - 0.05));
            JsonObject history = new JsonObject();
            history.add("lowestPrice", lowest);
            block.add("history", history);
            prices.add(block);
        }
        out.add("prices", prices);
        return out;
    }

    private static JsonObject historyItem(LocalDate from, LocalDate to, double price) {
        JsonObject item = new JsonObject();
        item.addProperty("timestampFrom", from.atTime(5, 0).format(TIMESTAMP));
        item.addProperty("timestampTo", to.atTime(21, 0).format(TIMESTAMP));
        item.addProperty("price", Math.round(price * 1000) / 1000.0);
        return item;
    }

    // ---------------------------------------------------------------------------------------
    // cinemas and movies

    /** Cinemas within the radius, by distance or name; movieId keeps those showing that movie. */
    private MockResponse cinemas(double[] origin, int radius, Query q) {
        List<JsonObject> found = nearest(objects(data.getAsJsonArray("cinemas")), origin, radius);
        String movieId = q.get("movieId");
        if (!StandInJson.blank(movieId)) {
            found.removeIf(c -> objects(c.getAsJsonArray("shows")).stream().noneMatch(s -> str(s, "movie").equals(movieId)));
        }
        if ("name".equals(q.get("orderBy"))) {
            found.sort(Comparator.comparing(c -> str(c, "name")));
        }
        JsonArray list = new JsonArray();
        found.forEach(c -> list.add(cinema(c, origin)));
        return ok(list);
    }

    private JsonObject cinema(JsonObject c, double[] origin) {
        JsonObject out = c.deepCopy();
        out.remove("shows");
        return withDistance(out, origin);
    }

    /**
     * Movies shown in the cinemas from today on (today=true: today only), filtered by fsk, genre,
     * version and country, ordered by relevance (most shows), name, fsk or year.
     */
    private MockResponse movies(List<JsonObject> cinemas, Query q) {
        List<JsonObject> shown = moviesShown(cinemas, q.getBoolean("today"));
        Map<String, Map<String, Integer>> facets = new LinkedHashMap<>();
        for (String key : new String[]{"genre", "fsk", "country", "version"}) {
            facets.put(key, new LinkedHashMap<>());
            for (JsonObject m : shown) {
                facets.get(key).merge(str(m, key), 1, Integer::sum);
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : shown) {
            boolean match = true;
            for (String key : facets.keySet()) {
                List<String> wanted = q.getList(key);
                match &= wanted.isEmpty() || wanted.contains(str(m, key));
            }
            if (match) {
                found.add(m);
            }
        }
        String orderBy = q.get("orderBy");
        if ("name".equals(orderBy)) {
            found.sort(Comparator.comparing(m -> str(m, "title")));
        } else if ("fsk".equals(orderBy)) {
            found.sort(Comparator.comparingDouble(m -> num(m, "fsk", 0)));
        } else if ("year".equals(orderBy)) {
            found.sort(Comparator.comparingDouble(m -> -num(m, "year", 0)));
        }
        JsonObject filter = new JsonObject();
        facets.forEach((key, counts) -> {
            JsonArray values = new JsonArray();
            counts.forEach((value, count) -> {
                JsonObject f = new JsonObject();
                f.addProperty("id", value);
                f.addProperty("name", value);
                f.addProperty("count", count);
                values.add(f);
            });
            filter.add(key, values);
        });
        JsonArray list = new JsonArray();
        found.forEach(m -> list.add(movie(m)));
        JsonObject result = new JsonObject();
        result.add("filter", filter);
        result.addProperty("timestamp", LocalDateTime.now(ZONE).format(TIMESTAMP));
        result.add("data", list);
        return json(200, result);
    }

    /** Movies with a show still to come in the given cinemas, most shows first. */
    private List<JsonObject> moviesShown(List<JsonObject> cinemas, boolean todayOnly) {
        Map<String, Integer> shows = new LinkedHashMap<>();
        LocalDateTime now = LocalDateTime.now(ZONE);
        for (JsonObject cinema : cinemas) {
            for (JsonObject show : objects(cinema.getAsJsonArray("shows"))) {
                LocalDateTime start = showStart(show);
                if (!start.isBefore(now.minusHours(3)) && (!todayOnly || start.toLocalDate().equals(now.toLocalDate()))) {
                    shows.merge(str(show, "movie"), 1, Integer::sum);
                }
            }
        }
        List<JsonObject> movies = new ArrayList<>();
        for (JsonObject movie : objects(data.getAsJsonArray("movies"))) {
            if (shows.containsKey(str(movie, "id"))) {
                movies.add(movie);
            }
        }
        movies.sort(Comparator.comparingInt(m -> -shows.get(str(m, "id"))));
        return movies;
    }

    private static JsonObject movie(JsonObject m) {
        return m.deepCopy();
    }

    private MockResponse schedule(JsonObject cinema, int movieId) {
        JsonArray list = new JsonArray();
        int i = 0;
        for (JsonObject show : objects(cinema.getAsJsonArray("shows"))) {
            i++;
            if (intOf(str(show, "movie")) == movieId) {
                JsonObject s = new JsonObject();
                s.addProperty("id", intOf(str(cinema, "id")) * 100 + i);
                s.addProperty("hall", str(show, "hall"));
                s.addProperty("startTime", showStart(show).format(TIMESTAMP));
                list.add(s);
            }
        }
        return ok(list);
    }

    private static LocalDateTime showStart(JsonObject show) {
        return LocalDate.now(ZONE).plusDays((long) num(show, "day", 0)).atTime(LocalTime.parse(str(show, "time")));
    }

    // ---------------------------------------------------------------------------------------
    // generic content (local services)

    /**
     * Entries of one content type within the radius, nearest first; each query value named like
     * one of the type's filters (comma list) keeps the entries having one of those values.
     */
    private MockResponse genericContent(String type, double[] origin, int radius, Query q) {
        JsonObject content = data.getAsJsonObject("genericContent").getAsJsonObject(type);
        if (content == null) {
            return null;
        }
        JsonObject filterNames = content.getAsJsonObject("filterNames");
        List<JsonObject> inRadius = nearest(objects(content.getAsJsonArray("entries")), origin, radius);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject entry : inRadius) {
            boolean match = true;
            for (String key : filterNames.keySet()) {
                List<String> wanted = q.getList(key);
                match &= wanted.isEmpty() || strings(entry.getAsJsonObject("filters").getAsJsonArray(key)).stream().anyMatch(wanted::contains);
            }
            if (match) {
                found.add(entry);
            }
        }
        JsonObject filter = new JsonObject();
        for (String key : filterNames.keySet()) {
            JsonArray values = new JsonArray();
            for (Map.Entry<String, JsonElement> value : content.getAsJsonObject("filterValues").getAsJsonObject(key).entrySet()) {
                long count = inRadius.stream().filter(e -> strings(e.getAsJsonObject("filters").getAsJsonArray(key)).contains(value.getKey())).count();
                if (count > 0) {
                    JsonObject f = new JsonObject();
                    f.addProperty("id", value.getKey());
                    f.addProperty("name", value.getValue().getAsString());
                    f.addProperty("count", count);
                    values.add(f);
                }
            }
            filter.add(key, values);
        }
        JsonArray list = new JsonArray();
        for (JsonObject entry : found) {
            JsonObject out = entry.deepCopy();
            out.remove("filters");
            list.add(withDistance(out, origin));
        }
        JsonObject result = new JsonObject();
        for (String key : new String[]{"title", "copyright", "colors", "primaryKey", "filterNames"}) {
            result.add(key, content.get(key));
        }
        result.addProperty("singleItemContent", false);
        result.addProperty("radius", radius);
        result.add("filter", filter);
        result.add("data", list);
        return json(200, result);
    }

    // ---------------------------------------------------------------------------------------
    // offers

    /**
     * Offers valid today within 50 km, nearest first; backfill adds the valid ones farther away.
     * Each says whether the client has acknowledged (seen) it.
     */
    private MockResponse offers(double[] origin, boolean backfill, Client client) {
        List<JsonObject> near = new ArrayList<>();
        List<JsonObject> far = new ArrayList<>();
        for (JsonObject offer : validOffers()) {
            (distanceM(origin, offer) <= NEARBY_M ? near : far).add(offer);
        }
        Comparator<JsonObject> byDistance = Comparator.comparingDouble(o -> distanceM(origin, o));
        near.sort(byDistance);
        far.sort(byDistance);
        JsonArray list = new JsonArray();
        near.forEach(o -> list.add(offer(o, origin, client)));
        JsonObject result = new JsonObject();
        result.add("data", list);
        if (backfill && !far.isEmpty()) {
            JsonArray more = new JsonArray();
            far.forEach(o -> more.add(offer(o, origin, client)));
            JsonObject region = new JsonObject();
            region.addProperty("description", "Angebote in der weiteren Umgebung");
            region.add("data", more);
            JsonObject byKey = new JsonObject();
            byKey.add("region", region);
            result.add("backfill", byKey);
        }
        return json(200, result);
    }

    private List<JsonObject> validOffers() {
        List<JsonObject> valid = new ArrayList<>();
        for (JsonObject offer : objects(data.getAsJsonArray("offers"))) {
            // fromDay and toDay count from today, so today lies between them when fromDay <= 0 <= toDay
            if (num(offer, "fromDay", 0) <= 0 && num(offer, "toDay", 0) >= 0) {
                valid.add(offer);
            }
        }
        return valid;
    }

    private JsonObject offer(JsonObject o, double[] origin, Client client) {
        JsonObject out = o.deepCopy();
        out.remove("fromDay");
        out.remove("toDay");
        LocalDate today = LocalDate.now(ZONE);
        out.addProperty("validFrom", today.plusDays((long) num(o, "fromDay", 0)).atStartOfDay().format(TIMESTAMP));
        out.addProperty("validTo", today.plusDays((long) num(o, "toDay", 0)).atTime(23, 59, 59).format(TIMESTAMP));
        out.addProperty("acknowledged", client.acknowledgedOffers.contains(str(o, "id")));
        out.addProperty("thumb", "offer-" + str(o, "id"));
        out.addProperty("image", "offer-" + str(o, "id"));
        return withDistance(out, origin);
    }

    // ---------------------------------------------------------------------------------------
    // weather

    /**
     * The weather of the nearest place: current values follow the hour of the day, the forecast
     * has an entry every three hours for five days, starting with the current hour.
     */
    private JsonObject weather(double[] origin, boolean withForecast) {
        JsonObject place = nearest(objects(data.getAsJsonArray("places")), origin, Integer.MAX_VALUE).get(0);
        LocalDateTime now = LocalDateTime.now(ZONE).withMinute(0).withSecond(0).withNano(0);
        LocalDate today = now.toLocalDate();
        JsonObject weather = new JsonObject();
        weather.addProperty("lastUpdate", now.format(TIMESTAMP));
        weather.addProperty("sunrise", today.atTime(LocalTime.parse(str(place, "sunrise"))).format(TIMESTAMP));
        weather.addProperty("sunset", today.atTime(LocalTime.parse(str(place, "sunset"))).format(TIMESTAMP));
        weather.add("current", weatherInfo(place, now, 0));
        if (withForecast) {
            JsonArray forecast = new JsonArray();
            for (int hours = 0; hours < 5 * 24; hours += 3) {
                forecast.add(weatherInfo(place, now.plusHours(hours), hours / 24));
            }
            weather.add("forecast", forecast);
        }
        return weather;
    }

    private static JsonObject weatherInfo(JsonObject place, LocalDateTime at, int day) {
        int base = (int) num(place, "temperature", 0);
        // warmest at 15:00, coldest at 03:00; the days after today drift by up to two degrees
        int temperature = base + (int) Math.round(3 * Math.cos((at.getHour() - 15) * Math.PI / 12)) + (int) Math.round(2 * Math.sin(day));
        LocalTime sunrise = LocalTime.parse(str(place, "sunrise"));
        LocalTime sunset = LocalTime.parse(str(place, "sunset"));
        int clouds = (int) Math.max(0, Math.min(100, num(place, "clouds", 0) + 15 * Math.sin(day * 1.3)));
        JsonObject info = new JsonObject();
        info.addProperty("timestamp", at.format(TIMESTAMP));
        info.addProperty("daylight", !at.toLocalTime().isBefore(sunrise) && at.toLocalTime().isBefore(sunset));
        info.addProperty("temperature", temperature);
        info.addProperty("temperatureFeelsLike", temperature - (int) num(place, "windSpeed", 0) / 10);
        info.addProperty("temperatureMin", base - 3 + (int) Math.round(2 * Math.sin(day)));
        info.addProperty("temperatureMax", base + 3 + (int) Math.round(2 * Math.sin(day)));
        info.addProperty("propabilityOfPrecipitation", clouds > 70 ? clouds - 20 : clouds / 4);
        info.addProperty("rainVolume1h", clouds > 80 ? 0.6 : 0.0);
        info.addProperty("snowVolume1h", 0.0);
        info.addProperty("clouds", clouds);
        info.addProperty("visibility", 10000 - clouds * 50);
        info.addProperty("humidity", (int) num(place, "humidity", 0));
        info.addProperty("pressure", (int) num(place, "pressure", 0) - day);
        info.addProperty("windDirection", str(place, "windDirection"));
        info.addProperty("windSpeed", (int) num(place, "windSpeed", 0) + day);
        info.addProperty("windSpeedGusts", (int) num(place, "windSpeed", 0) * 2);
        info.addProperty("windDescription", num(place, "windSpeed", 0) + day > 15 ? "frisch" : "schwach");
        info.addProperty("weatherDescription", day == 0 ? str(place, "weatherDescription") : clouds > 70 ? "bewölkt" : clouds > 30 ? "heiter" : "sonnig");
        info.addProperty("weatherIndex", day == 0 ? (int) num(place, "weatherIndex", 9) : clouds > 70 ? 3 : clouds > 30 ? 2 : 1);
        return info;
    }

    // ---------------------------------------------------------------------------------------
    // favourites, directory records, retargetings, feedback

    /**
     * Adds a favourite (the body holds it under "directory", "fuelstation" or "cinema"); a second
     * one for the same record, station or cinema replaces the first and keeps its id, so a changed
     * remark is stored.
     */
    private MockResponse addFavourite(Client client, String kind, JsonObject body) {
        String bodyKey = "directory".equals(kind) ? "directory" : "fuelstations".equals(kind) ? "fuelstation" : "cinema";
        String refKey = "directory".equals(kind) ? "record" : "fuelstations".equals(kind) ? "station" : "cinema";
        if (body == null || !body.has(bodyKey) || !body.get(bodyKey).isJsonObject()) {
            return failure(400, bodyKey + " missing");
        }
        JsonObject favourite = body.getAsJsonObject(bodyKey).deepCopy();
        List<JsonObject> list = client.favourites.get(kind);
        JsonObject existing = list.stream().filter(f -> str(f, refKey).equals(str(favourite, refKey))).findFirst().orElse(null);
        favourite.addProperty("id", existing != null ? intOf(str(existing, "id")) : ids.incrementAndGet());
        if (existing != null) {
            list.set(list.indexOf(existing), favourite);
        } else {
            list.add(favourite);
        }
        return ok(favourite);
    }

    private MockResponse registrations(String kind, String refKey, String ref) {
        int count = 0;
        for (Client client : clients.values()) {
            count += (int) client.favourites.get(kind).stream().filter(f -> str(f, refKey).equals(ref)).count();
        }
        JsonObject result = new JsonObject();
        result.addProperty("registrations", count);
        return ok(result);
    }

    /** The directory entries for the record ids of the body (id, "rec-" + id or "nice-" + id). */
    private MockResponse directoryRecords(JsonObject body) {
        double[] origin = body != null && body.has("lat") && body.has("lon") ? new double[]{num(body, "lat", 0), num(body, "lon", 0)} : null;
        List<JsonObject> entries = new ArrayList<>(objects(directory.getAsJsonArray("entries")));
        entries.addAll(objects(directory.getAsJsonArray("pharmacies")));
        JsonArray records = new JsonArray();
        for (String wanted : body == null ? Collections.<String>emptyList() : strings(body.getAsJsonArray("id"))) {
            for (JsonObject e : entries) {
                String id = str(e, "id");
                if (Arrays.asList(id, "rec-" + id, "nice-" + id).contains(wanted)) {
                    JsonObject r = new JsonObject();
                    r.addProperty("publisher", 1);
                    r.addProperty("record", wanted);
                    List<String> categories = strings(e.getAsJsonArray("categories"));
                    if (!categories.isEmpty()) {
                        for (JsonObject c : objects(directory.getAsJsonArray("categories"))) {
                            if (str(c, "id").equals(categories.get(0))) {
                                r.addProperty("category", str(c, "name"));
                            }
                        }
                    }
                    if (e.has("rating")) {
                        r.addProperty("rating", num(e, "rating", 0));
                    }
                    r.addProperty("name", e.has("name") ? str(e, "name") : str(e, "firstName") + " " + str(e, "lastName"));
                    r.addProperty("street", str(e, "street") + " " + str(e, "houseNo"));
                    r.addProperty("zip", str(e, "postalCode"));
                    r.addProperty("city", str(e, "city"));
                    JsonArray phones = e.getAsJsonArray("phones");
                    if (phones != null && phones.size() > 0) {
                        r.addProperty("phoneNumber", str(phones.get(0).getAsJsonObject(), "value"));
                    }
                    r.addProperty("lat", num(e, "lat", 0));
                    r.addProperty("lon", num(e, "lon", 0));
                    records.add(withDistance(r, origin));
                }
            }
        }
        return ok(records);
    }

    /**
     * Retargetings of one context; one with keywords comes only when searchKeywords holds one
     * of them (and is then keyword-triggered); blockedIds are left out.
     */
    private JsonArray retargetings(String context, String searchKeywords, List<String> blockedIds) {
        List<String> searched = new ArrayList<>();
        if (searchKeywords != null) {
            for (String word : searchKeywords.toLowerCase(Locale.GERMAN).split("[\\s,]+")) {
                searched.add(word);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject r : objects(data.getAsJsonArray("retargetings"))) {
            List<String> keywords = strings(r.getAsJsonArray("keywords"));
            boolean byKeyword = keywords.stream().anyMatch(searched::contains);
            if (!strings(r.getAsJsonArray("contexts")).contains(context) || blockedIds.contains(str(r, "id"))
                || ("trefferliste".equals(context) && !keywords.isEmpty() && !byKeyword)) {
                continue;
            }
            JsonObject out = r.deepCopy();
            out.remove("contexts");
            out.remove("keywords");
            out.addProperty("keywordTriggered", byKeyword);
            out.addProperty("modified", LocalDate.now(ZONE).atStartOfDay().format(TIMESTAMP));
            out.addProperty("actionType", "URL");
            list.add(out);
        }
        return list;
    }

    private MockResponse feedback(String method, List<String> p, JsonObject body) {
        int n = p.size();
        String what = n > 1 ? p.get(1) : "";
        if ("conspicuities".equals(what) && n == 2) {
            if ("GET".equals(method)) {
                // 204: the app may send its early error reports
                return noContent();
            }
            if ("POST".equals(method) && body != null && body.has("conspicuities")) {
                objects(body.getAsJsonArray("conspicuities")).forEach(conspicuities::add);
                return noContent();
            }
        } else if ("user".equals(what) && n == 3 && "channels".equals(p.get(2)) && "GET".equals(method)) {
            return ok(data.get("channels"));
        } else if ("user".equals(what) && n == 2 && "POST".equals(method)) {
            return body != null && body.has("feedback") ? noContent() : failure(400, "feedback missing");
        } else if ("funnels".equals(what) && n == 3 && "POST".equals(method)) {
            JsonObject id = new JsonObject();
            id.addProperty("id", p.get(2) + "-" + ids.incrementAndGet());
            JsonObject result = new JsonObject();
            result.add("data", id);
            result.addProperty("id", str(id, "id"));
            return json(200, result);
        } else if (("funnels".equals(what) && n == 6 && "steps".equals(p.get(4)) || "trackings".equals(what)) && "POST".equals(method)) {
            return noContent();
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------
    // images

    /**
     * GET /{teasers|quicksearch|retargetings|offers}/images/{id}/{w}/{h}: a plain picture of the
     * asked size (at most 400 pixels a side, a height of 0 makes it square) in a colour taken from
     * the id; PNG when transparent=true, else JPEG. Only ids of the data file are known.
     */
    private MockResponse image(List<String> p, Query q) {
        String kind = p.get(0);
        String id = p.get(2);
        boolean known;
        switch (kind) {
            case "teasers":
                known = objects(data.getAsJsonArray("teasers")).stream().anyMatch(t -> str(t, "content").equals(id));
                break;
            case "quicksearch":
                known = objects(data.getAsJsonArray("quicksearches")).stream().anyMatch(t -> str(t, "icon").equals(id));
                break;
            case "retargetings":
                known = objects(data.getAsJsonArray("retargetings")).stream().anyMatch(t -> str(t, "image").equals(id));
                break;
            case "offers":
                known = objects(data.getAsJsonArray("offers")).stream().anyMatch(t -> ("offer-" + str(t, "id")).equals(id));
                break;
            case "affiliates":
                known = objects(data.getAsJsonArray("affiliates")).stream().anyMatch(a -> str(a, "id").equals(id));
                break;
            default:
                known = false;
        }
        if (!known) {
            return null;
        }
        int width = Math.max(1, Math.min(400, intOf(p.get(3))));
        int height = intOf(p.get(4)) <= 0 ? width : Math.max(1, Math.min(400, intOf(p.get(4))));
        boolean png = q.getBoolean("transparent");
        BufferedImage picture = new BufferedImage(width, height, png ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = picture.createGraphics();
        g.setColor(Color.getHSBColor((id.hashCode() & 0xff) / 255f, 0.5f, 0.8f));
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ImageIO.write(picture, png ? "png" : "jpg", bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new MockResponse().setResponseCode(200)
            .setHeader("Content-Type", png ? "image/png" : "image/jpeg")
            .setBody(new Buffer().write(bytes.toByteArray()));
    }

    /**
     * GET /affiliates: the gift partners of the data, best ranked first, each with its picture
     * (affiliates/images/{id}/300/150 of this server) for phones.
     */
    private MockResponse affiliates(HttpUrl url) {
        String images = url.newBuilder().encodedPath(prefix.isEmpty() ? "/" : "/" + prefix + "/").query(null).build() + "affiliates/images/";
        JsonArray list = new JsonArray();
        objects(data.getAsJsonArray("affiliates")).stream().sorted(Comparator.comparingDouble(a -> num(a, "ranking", 0))).forEach(a -> {
            JsonObject affiliate = a.deepCopy();
            JsonObject png = new JsonObject();
            png.addProperty("image", images + str(a, "id") + "/600/300");
            png.addProperty("imageMobile", images + str(a, "id") + "/300/150");
            JsonObject v4all = new JsonObject();
            v4all.add("png", png);
            affiliate.add("v4all", v4all);
            list.add(affiliate);
        });
        return ok(list);
    }

    // ---------------------------------------------------------------------------------------
    // quotation requests

    /**
     * /proxy/requestforquotation: the templates of the data; starting a template opens a request
     * whose steps are the template's questions (step 1..n) and then the contact step (n + 1,
     * without question and next step). An empty answer to a mandatory question and a customer
     * with an empty field are refused with 422 and no message.
     */
    private MockResponse quotation(String method, List<String> p, JsonObject body) {
        int n = p.size();
        if ("GET".equals(method) && n == 3 && "templates".equals(p.get(2))) {
            JsonArray list = new JsonArray();
            for (JsonObject t : objects(data.getAsJsonArray("quotationTemplates"))) {
                JsonObject out = t.deepCopy();
                out.remove("questions");
                out.remove("categories");
                list.add(out);
            }
            return ok(list);
        } else if ("GET".equals(method) && n == 4 && ("templates".equals(p.get(2)) || "records".equals(p.get(2)))) {
            JsonObject template = "templates".equals(p.get(2)) ? byId("quotationTemplates", p.get(3)) : recordTemplate(p.get(3));
            if (template == null) {
                return failure(404, "no quotation template " + p.get(3));
            }
            JsonObject request = new JsonObject();
            request.addProperty("id", "rfq-" + ids.incrementAndGet());
            request.addProperty("template", str(template, "id"));
            if ("records".equals(p.get(2))) {
                request.addProperty("record", p.get(3));
            }
            request.add("answers", new JsonObject());
            request.addProperty("completed", false);
            quotations.put(str(request, "id"), request);
            return ok(quotationStep(request, 1));
        }
        JsonObject request = quotations.get(p.get(2));
        if (request == null || !"POST".equals(method)) {
            return null;
        }
        JsonArray questions = byId("quotationTemplates", str(request, "template")).getAsJsonArray("questions");
        if (n == 5 && "steps".equals(p.get(3))) {
            int step = intOf(p.get(4));
            JsonObject question = step >= 2 && step - 2 < questions.size() ? questions.get(step - 2).getAsJsonObject() : null;
            if (question == null || body == null || !str(question, "questionID").equals(str(body, "questionID"))) {
                return failure(400, "answer does not belong to the step before " + step);
            }
            List<String> answer = body.has("answer") ? strings(body.getAsJsonArray("answer")) : Collections.emptyList();
            if (StandInJson.bool(question, "mandatory") && answer.stream().allMatch(StandInJson::blank)) {
                return unprocessable(str(question, "questionID"));
            }
            request.getAsJsonObject("answers").add(str(question, "questionID"), body.get("answer"));
            return ok(quotationStep(request, step));
        } else if (n == 4 && "customer".equals(p.get(3))) {
            JsonObject customer = body == null ? null : body.getAsJsonObject("customer");
            for (String field : new String[]{"gender", "name", "firstName", "email", "zip", "city", "phone"}) {
                if (customer == null || StandInJson.blank(str(customer, field))) {
                    return unprocessable(field);
                }
            }
            request.add("customer", customer);
            return noContent();
        } else if (n == 4 && "completed".equals(p.get(3))) {
            for (JsonObject question : objects(questions)) {
                if (StandInJson.bool(question, "mandatory") && !request.getAsJsonObject("answers").has(str(question, "questionID"))) {
                    return unprocessable(str(question, "questionID"));
                }
            }
            if (!request.has("customer")) {
                return unprocessable("customer");
            }
            request.addProperty("completed", true);
            return noContent();
        }
        return null;
    }

    /**
     * The template of a directory record's quotation: the first template whose categories hold a
     * category of the record's directory entry; null when the record is unknown or none fits.
     */
    private JsonObject recordTemplate(String record) {
        JsonObject entry = directoryEntry(record);
        List<String> categories = entry == null ? Collections.emptyList() : strings(entry.getAsJsonArray("categories"));
        for (JsonObject t : objects(data.getAsJsonArray("quotationTemplates"))) {
            if (strings(t.getAsJsonArray("categories")).stream().anyMatch(categories::contains)) {
                return t;
            }
        }
        return null;
    }

    private JsonObject quotationStep(JsonObject request, int step) {
        JsonArray questions = byId("quotationTemplates", str(request, "template")).getAsJsonArray("questions");
        JsonObject out = new JsonObject();
        out.addProperty("requestForQuotationID", str(request, "id"));
        out.addProperty("oneToMany", !request.has("record"));
        if (step > 1) {
            out.addProperty("previousStep", step - 1);
        }
        if (step <= questions.size()) {
            out.addProperty("nextStep", step + 1);
            out.add("question", questions.get(step - 1));
        } else {
            out.addProperty("legalText", str(data, "quotationLegalText"));
        }
        JsonObject tracking = new JsonObject();
        tracking.addProperty("pageView", "Angebotsanfrage Schritt " + step);
        out.add("tracking", tracking);
        return out;
    }

    /** A refused field, with neither message nor display message. */
    private static MockResponse unprocessable(String field) {
        JsonObject error = new JsonObject();
        error.addProperty("status", "422");
        error.addProperty("field", field);
        return json(422, error);
    }

    // ---------------------------------------------------------------------------------------
    // appointments

    /**
     * /proxy/appointment: whether an appointment search finds bookable companies, and the native
     * booking at the companies of the data (company, services, staff, resources, free slots, book).
     * A company that is unknown to the provider answers 404 with status "Fallback".
     */
    private MockResponse appointment(String method, List<String> p, Query q, JsonObject body, Client client) {
        int n = p.size();
        if ("GET".equals(method) && "searchallowed".equals(p.get(2)) && (n == 6 || n == 7)) {
            boolean byCity = "city".equals(p.get(3));
            double[] origin = byCity ? null : latLon(p.get(4), p.get(5));
            String word = p.get(n - 1);
            for (JsonObject c : objects(data.getAsJsonArray("appointmentCompanies"))) {
                boolean near = byCity ? str(c, "city").equalsIgnoreCase(p.get(4)) : distanceM(origin, c) <= NEARBY_M;
                if (near && (StandInJson.containsIgnoreCase(str(c, "category"), word) || StandInJson.containsIgnoreCase(str(c, "name"), word))) {
                    return noContent();
                }
            }
            return failure(404, "no bookable companies");
        }
        if (n < 6 || !"companies".equals(p.get(3))) {
            return null;
        }
        JsonObject company = null;
        for (JsonObject c : objects(data.getAsJsonArray("appointmentCompanies"))) {
            if (str(c, "id").equals(p.get(5)) && str(c, "provider").equals(p.get(2)) && str(c, "publisher").equals(p.get(4))) {
                company = c;
            }
        }
        if (company == null) {
            JsonObject error = new JsonObject();
            error.addProperty("message", "company not bookable natively");
            error.addProperty("status", "Fallback");
            return json(404, error);
        }
        String what = n == 7 ? p.get(6) : "";
        if ("GET".equals(method) && n == 6) {
            JsonObject out = company.deepCopy();
            for (String key : new String[]{"provider", "publisher", "services", "staff", "resources", "hours", "lat", "lon", "record"}) {
                out.remove(key);
            }
            return ok(out);
        } else if ("GET".equals(method) && ("services".equals(what) || "staff".equals(what) || "resources".equals(what))) {
            String other = "services".equals(what) ? q.get("staffId") : "staff".equals(what) ? q.get("serviceId") : null;
            JsonArray list = new JsonArray();
            for (JsonObject o : objects(company.getAsJsonArray(what))) {
                JsonObject out = o.deepCopy();
                out.remove("services");
                if (StandInJson.blank(other) || offers(company, "services".equals(what) ? other : str(o, "id"), "services".equals(what) ? str(o, "id") : other)) {
                    list.add(out);
                }
            }
            return ok(list);
        } else if ("GET".equals(method) && "slots".equals(what)) {
            LocalDate from = LocalDate.parse(q.get("from"));
            LocalDate to = LocalDate.parse(q.get("to"));
            JsonArray days = new JsonArray();
            for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
                JsonArray slots = new JsonArray();
                for (LocalTime time : freeSlots(company, q.get("staffId"), q.get("serviceId"), day)) {
                    slots.add(day.atTime(time).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
                }
                if (slots.size() > 0) {
                    JsonObject d = new JsonObject();
                    d.addProperty("day", day.toString());
                    d.addProperty("timezone", ZONE.getId());
                    d.add("slots", slots);
                    days.add(d);
                }
            }
            return ok(days);
        } else if ("POST".equals(method) && "appointments".equals(what)) {
            return book(company, body, client);
        }
        return null;
    }

    /** Whether the staff member offers the service. */
    private static boolean offers(JsonObject company, String staffId, String serviceId) {
        for (JsonObject s : objects(company.getAsJsonArray("staff"))) {
            if (str(s, "id").equals(staffId)) {
                return strings(s.getAsJsonArray("services")).contains(serviceId);
            }
        }
        return false;
    }

    /**
     * The free start times of a day: every service length from opening within the opening hours,
     * later than now, without a booking of the same staff member (of any, when none is given).
     */
    private List<LocalTime> freeSlots(JsonObject company, String staffId, String serviceId, LocalDate day) {
        int minutes = 30;
        for (JsonObject s : objects(company.getAsJsonArray("services"))) {
            if (str(s, "id").equals(serviceId)) {
                minutes = (int) num(s, "duration", 30);
            }
        }
        List<LocalTime> free = new ArrayList<>();
        JsonElement spans = company.getAsJsonObject("hours").get(String.valueOf(day.getDayOfWeek().getValue()));
        if (spans == null) {
            return free;
        }
        LocalDateTime now = LocalDateTime.now(ZONE);
        for (JsonElement span : spans.getAsJsonArray()) {
            LocalTime close = LocalTime.parse(span.getAsJsonArray().get(1).getAsString());
            for (LocalTime t = LocalTime.parse(span.getAsJsonArray().get(0).getAsString()); !t.plusMinutes(minutes).isAfter(close); t = t.plusMinutes(minutes)) {
                if (day.atTime(t).isAfter(now) && !booked(company, staffId, day, t)) {
                    free.add(t);
                }
            }
        }
        return free;
    }

    private boolean booked(JsonObject company, String staffId, LocalDate day, LocalTime time) {
        for (JsonObject b : bookings) {
            if (str(b, "company").equals(str(company, "id")) && str(b, "date").equals(day.toString())
                && LocalTime.parse(str(b, "time")).equals(time) && !StandInJson.bool(b, "cancelled")
                && (StandInJson.blank(staffId) || StandInJson.blank(str(b, "staff")) || staffId.equals(str(b, "staff")))) {
                return true;
            }
        }
        return false;
    }

    /** Books a free slot and adds it to the client's booking history. */
    private MockResponse book(JsonObject company, JsonObject body, Client client) {
        if (body == null || StandInJson.blank(str(body, "date")) || StandInJson.blank(str(body, "time"))) {
            return failure(400, "date or time missing");
        }
        for (String field : new String[]{"lastName", "firstName", "phone", "mail"}) {
            if (StandInJson.blank(str(body, field))) {
                return failure(422, field + " missing");
            }
        }
        LocalDate day = LocalDate.parse(str(body, "date"));
        LocalTime time = LocalTime.parse(str(body, "time"));
        if (!freeSlots(company, str(body, "staff"), str(body, "service"), day).contains(time)) {
            JsonObject error = new JsonObject();
            error.addProperty("message", "slot not free");
            error.addProperty("displaymessage", "Dieser Termin ist leider nicht mehr frei.");
            error.addProperty("status", "409");
            return json(409, error);
        }
        int id = ids.incrementAndGet();
        JsonObject booking = body.deepCopy();
        booking.addProperty("id", id);
        booking.addProperty("company", str(company, "id"));
        bookings.add(booking);
        JsonObject transaction = new JsonObject();
        transaction.addProperty("id", id);
        transaction.addProperty("created", LocalDateTime.now(ZONE).format(TIMESTAMP));
        transaction.addProperty("type", "Terminbuchung");
        transaction.addProperty("status", "confirmed");
        transaction.addProperty("appointment", day.atTime(time).format(TIMESTAMP));
        JsonObject provider = new JsonObject();
        provider.addProperty("name", str(company, "provider"));
        transaction.add("provider", provider);
        JsonObject vendor = new JsonObject();
        vendor.addProperty("record", str(company, "record"));
        vendor.addProperty("name", str(company, "name"));
        vendor.addProperty("street", str(company, "street"));
        vendor.addProperty("zip", str(company, "zip"));
        vendor.addProperty("city", str(company, "city"));
        vendor.addProperty("phoneNumber", str(company, "phone"));
        transaction.add("vendor", vendor);
        client.transactions.add(transaction);
        JsonObject status = new JsonObject();
        status.addProperty("id", String.valueOf(id));
        status.addProperty("status", "confirmed");
        status.addProperty("providerStatus", "booked");
        return ok(status);
    }

    /** Cancels a booking of the client's history; its slot is free again. */
    private MockResponse cancelTransaction(Client client, String id) {
        for (JsonObject t : client.transactions) {
            if (String.valueOf(intOf(id)).equals(str(t, "id"))) {
                t.addProperty("status", "cancelled");
                t.addProperty("closed", LocalDateTime.now(ZONE).format(TIMESTAMP));
                bookings.stream().filter(b -> str(b, "id").equals(str(t, "id"))).forEach(b -> b.addProperty("cancelled", true));
                return noContent();
            }
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------
    // helpers

    private JsonObject byId(String list, String id) {
        for (JsonObject o : objects(data.getAsJsonArray(list))) {
            if (str(o, "id").equals(id)) {
                return o;
            }
        }
        return null;
    }

    /** POST /fuelStations and /cinemas: the objects whose ids the IdLatLonRequestBody lists. */
    private MockResponse byIds(String list, JsonObject body, java.util.function.BiFunction<JsonObject, double[], JsonObject> convert) {
        if (body == null || !body.has("id")) {
            return failure(400, "id missing");
        }
        double[] origin = body.has("lat") && body.has("lon") ? new double[]{num(body, "lat", 0), num(body, "lon", 0)} : null;
        JsonArray found = new JsonArray();
        for (String id : strings(body.getAsJsonArray("id"))) {
            JsonObject o = byId(list, id);
            if (o != null) {
                found.add(convert.apply(o, origin));
            }
        }
        return ok(found);
    }

    /** Objects with lat and lon within radius metres, nearest first. */
    private static List<JsonObject> nearest(List<JsonObject> all, double[] origin, int radius) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : all) {
            if (distanceM(origin, o) <= radius) {
                found.add(o);
            }
        }
        found.sort(Comparator.comparingDouble(o -> distanceM(origin, o)));
        return found;
    }

    private static JsonObject withDistance(JsonObject o, double[] origin) {
        if (origin != null && o.has("lat") && o.has("lon")) {
            o.addProperty("distance", Math.round(distanceM(origin, o)));
        }
        return o;
    }

    private static boolean isOpen(JsonObject hours, LocalDateTime now) {
        JsonElement today = hours == null ? null : hours.get(String.valueOf(now.getDayOfWeek().getValue()));
        if (today == null) {
            return false;
        }
        for (JsonElement span : today.getAsJsonArray()) {
            LocalTime from = LocalTime.parse(span.getAsJsonArray().get(0).getAsString());
            LocalTime to = LocalTime.parse(span.getAsJsonArray().get(1).getAsString());
            if (!now.toLocalTime().isBefore(from) && now.toLocalTime().isBefore(to)) {
                return true;
            }
        }
        return false;
    }

    private static double[] origin(Query q) {
        return StandInJson.blank(q.get("lat")) || StandInJson.blank(q.get("lon")) ? null : latLon(q.get("lat"), q.get("lon"));
    }

    private static int radiusM(String radius) {
        int r = intOf(radius);
        return r < 1000 ? r * 1000 : r;
    }

    private static JsonObject readBody(Buffer body) {
        String text = body.clone().readUtf8();
        if (text.trim().isEmpty()) {
            return null;
        }
        try {
            JsonElement parsed = JsonParser.parseString(text);
            return parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The {"data": …} envelope of every LocalTops answer. */
    private static MockResponse ok(JsonElement payload) {
        JsonObject envelope = new JsonObject();
        envelope.add("data", payload);
        return json(200, envelope);
    }

    private static MockResponse noContent() {
        return new MockResponse().setResponseCode(204);
    }

    /** The error body LtFailureBody reads. */
    private static MockResponse failure(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("status", String.valueOf(status));
        return json(status, error);
    }
}
