/*
 * Stand-in for the user platform backends that the app's clients talk to: the account server
 * (MyTBClient over de.mellalor.mytbclient, paths /auth/...) below the mytb prefix and the review,
 * photo and spam server (GoUPClient over de.mellalor.goupclient, paths /oauth/token and /v1/...)
 * below the goup prefix. Not code of either backend. It starts from the made-up accounts, reviews
 * and photos in userplatform.json beside this class and keeps what the app sends: registered
 * users with their passwords, sessions, renamed and deleted users, reviews and photos per entry
 * and per user (an uploaded photo with its file's name and size; a file that is not a JPEG or PNG
 * image is refused with 400 and kept among the refused uploads), spam reports. Google sign-in is
 * not rebuilt: a social login finds no user (it is kept among the social logins). Each review and
 * photo names its place by the directory search stand-in's record (directory.json) of its
 * external id; an uploaded photo's file is served at the address its photo lists.
 */
package de.dralalin.android.standin.userplatform;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.dralalin.android.standin.StandInJson;
import de.dralalin.android.standin.search.TbSearchDispatcher;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static de.dralalin.android.standin.StandInJson.json;
import static de.dralalin.android.standin.StandInJson.str;

/**
 * Answers below two path prefixes (for example "mytb" and "goup" when the app's server settings
 * are {@code <server>/mytb/} and {@code <server>/goup/}). Account requests must carry the app's
 * client id; a token from /auth/token or /auth/register names the user in later requests. Review
 * and photo requests need the bearer token from /oauth/token. Unknown paths answer 404.
 */
public class UserPlatformDispatcher extends Dispatcher {
    private final String mytbPrefix;
    private final String goupPrefix;
    private final AtomicInteger ids = new AtomicInteger(600);
    private final String allowedCharacters;
    /** Accounts by e-mail: userId, email, password, displayName, emailApprovalStatus. */
    public final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    /** Access tokens of the account server to the e-mail of their user. */
    private final Map<String, String> sessions = new LinkedHashMap<>();
    private final List<String> bearers = new ArrayList<>();
    public final List<JsonObject> reviews = new ArrayList<>();
    public final List<JsonObject> photos = new ArrayList<>();
    public final List<JsonObject> spamReports = new ArrayList<>();
    /** The social logins and registrations asked for (none finds a user). */
    public final List<JsonObject> socialLogins = new ArrayList<>();
    /** Photo uploads refused because their file is not a JPEG or PNG image. */
    public final List<JsonObject> refusedUploads = new ArrayList<>();
    /** The directory's records (entries and pharmacies), whose places the items name. */
    private final List<JsonObject> places = new ArrayList<>();
    /** The uploaded files by the id of their photo; the file of the photo form being read. */
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private byte[] uploaded;
    /** The address below which the files are served, as the request reached this server. */
    private String media;

    public UserPlatformDispatcher(String mytbPrefix, String goupPrefix) {
        this.mytbPrefix = mytbPrefix;
        this.goupPrefix = goupPrefix;
        JsonObject data = StandInJson.load(UserPlatformDispatcher.class, "userplatform.json");
        allowedCharacters = str(data, "allowedCharacters");
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            accounts.put(str(e.getAsJsonObject(), "email"), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("reviews")) {
            reviews.add(e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("photos")) {
            photos.add(e.getAsJsonObject());
        }
        JsonObject directory = StandInJson.load(TbSearchDispatcher.class, "directory.json");
        places.addAll(StandInJson.objects(directory.getAsJsonArray("entries")));
        places.addAll(StandInJson.objects(directory.getAsJsonArray("pharmacies")));
    }

    /** The password that the account server mails to a newly registered address. */
    public String mailedPassword(String email) {
        JsonObject account = accounts.get(email);
        return account == null ? null : str(account, "password");
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        List<String> all = request.getRequestUrl().pathSegments();
        String path = "/" + String.join("/", StandInJson.segmentsAfter(request.getRequestUrl(), 1));
        if (mytbPrefix.equals(all.get(0))) {
            return account(path, form(request.getBody().readUtf8()));
        } else if (goupPrefix.equals(all.get(0))) {
            media = request.getRequestUrl().newBuilder().encodedPath("/" + goupPrefix + "/media/").query(null).build().toString();
            return content(request, path);
        }
        return new MockResponse().setResponseCode(404);
    }

    private MockResponse account(String path, Map<String, String> form) {
        if (form.get("client_id") == null && !"/auth/user".equals(path)) {
            return error(401, "invalid_client", "client_id missing");
        }
        JsonObject user = accountByToken(form.get("oauth_token"));
        switch (path) {
            case "/auth/token":
                // Every grant type other than "password" is recorded as a social login and refused
                // in this stub. That includes "refresh_token" with the "rt-" token that login
                // hands out. An OAuth 2.0 server exchanges a valid refresh token for a new access
                // token.
                if (!"password".equals(form.get("grant_type"))) {
                    JsonObject social = new JsonObject();
                    for (String key : new String[] {"grant_type", "external_type", "oauth_token", "context"}) {
                        social.addProperty(key, form.get(key));
                    }
                    socialLogins.add(social);
                    return error(400, "unknown_user", "no user for this social login");
                }
                JsonObject account = accounts.get(form.get("username"));
                if (account == null || !str(account, "password").equals(form.get("password"))) {
                    return error(400, "unknown_user", "Invalid username and password combination");
                }
                return login(account);
            case "/auth/register":
                String email = form.get("email");
                if (email == null || !email.contains("@")) {
                    return error(400, "invalid_email", "email invalid");
                }
                if (accounts.containsKey(email)) {
                    return error(400, "duplicate_email", "email already registered");
                }
                JsonObject created = new JsonObject();
                created.addProperty("userId", ids.incrementAndGet());
                created.addProperty("email", email);
                created.addProperty("password", "pw" + Integer.toHexString(email.hashCode()));
                created.addProperty("displayName", email.substring(0, email.indexOf('@')));
                created.addProperty("emailApprovalStatus", 0);
                accounts.put(email, created);
                return login(created);
            case "/auth/user":
                if (user == null) {
                    return error(400, "invalid_token", "The access token provided is invalid");
                }
                JsonObject info = new JsonObject();
                for (String key : new String[] {"userId", "emailApprovalStatus", "displayName", "email"}) {
                    info.add(key, user.get(key));
                }
                return json(200, info);
            case "/auth/update":
                JsonObject target = accountById(form.get("user_id"));
                if (target == null || target != user) {
                    return error(400, "invalid_token", "The access token does not belong to this user");
                }
                if (form.get("display_name") != null) {
                    target.addProperty("displayName", form.get("display_name"));
                }
                return status("OK");
            case "/auth/delete":
                if (user == null) {
                    return error(400, "invalid_token", "The access token provided is invalid");
                }
                accounts.remove(str(user, "email"));
                sessions.values().removeIf(e -> e.equals(str(user, "email")));
                return status("OK");
            case "/auth/lostpass":
                return status(accounts.containsKey(form.get("email")) ? "OK" : "ERROR");
            case "/auth/send":
                return status("OK");
            case "/auth/meta":
                JsonObject meta = new JsonObject();
                meta.addProperty("allowedCharacters", allowedCharacters);
                return json(200, meta);
            default:
                return new MockResponse().setResponseCode(404);
        }
    }

    private MockResponse content(RecordedRequest request, String path) {
        if ("/oauth/token".equals(path)) {
            // This stub hands a token to any request that has an Authorization header, whatever
            // its credentials; an OAuth 2.0 token endpoint checks the client's credentials and
            // answers 401 with invalid_client when they fail.
            if (request.getHeader("Authorization") == null) {
                return new MockResponse().setResponseCode(401);
            }
            String token = "bearer-" + ids.incrementAndGet();
            bearers.add(token);
            JsonObject o = new JsonObject();
            o.addProperty("access_token", token);
            o.addProperty("token_type", "bearer");
            // The token is reported to last 3600 seconds, but this stub never expires or revokes
            // it; under OAuth 2.0, expires_in is the token's lifetime, after which a server
            // refuses the token.
            o.addProperty("expires_in", 3600);
            return json(200, o);
        }
        String picture = path.startsWith("/media/") ? path.substring(7).replace(".jpg", "") : null;
        if (files.containsKey(picture)) {
            return new MockResponse().setBody(new okio.Buffer().write(files.get(picture)));
        }
        String auth = request.getHeader("Authorization");
        // This stub accepts any Authorization header that ends with a token it issued, whatever
        // the scheme or prefix before it; under the OAuth bearer scheme, a server expects the
        // header to be "Bearer " followed by the token.
        if (auth == null || bearers.stream().noneMatch(auth::endsWith)) {
            return new MockResponse().setResponseCode(401);
        }
        String[] parts = path.substring(1).split("/");
        List<JsonObject> store = parts.length > 1 && "reviews".equals(parts[1]) ? reviews
            : parts.length > 1 && "images".equals(parts[1]) ? photos : null;
        String method = request.getMethod();
        if (parts.length == 2 && "spam".equals(parts[1]) && "POST".equals(method)) {
            JsonObject report = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
            report.addProperty("id", "s-" + ids.incrementAndGet());
            report.addProperty("createts", LocalDateTime.now().toString());
            spamReports.add(report);
            return json(200, report);
        }
        if (store == null) {
            return new MockResponse().setResponseCode(404);
        }
        if (parts.length == 2 && "GET".equals(method)) {
            String userid = request.getRequestUrl().queryParameter("userid");
            String external = request.getRequestUrl().queryParameter("externallocationid");
            JsonArray content = new JsonArray();
            for (JsonObject item : store) {
                if ((userid == null || userid.equals(str(item, "userid")))
                    && (external == null || item.getAsJsonObject("externalids").toString().contains("\"" + external + "\""))) {
                    content.add(shown(item));
                }
            }
            JsonObject page = new JsonObject();
            page.add("content", content);
            page.addProperty("totalElements", content.size());
            page.addProperty("totalPages", 1);
            page.addProperty("number", 0);
            page.addProperty("first", true);
            page.addProperty("last", true);
            page.addProperty("empty", content.size() == 0);
            return json(200, page);
        }
        if (parts.length == 2 && "POST".equals(method)) {
            JsonObject item = store == reviews ? JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject()
                : photoForm(request);
            if (store == reviews && StandInJson.blank(str(item, "reviewtext"))) {
                return new MockResponse().setResponseCode(400).setBody("{\"message\":\"reviewtext missing\"}");
            }
            if (store == photos && !item.has("fileType")) {
                refusedUploads.add(item);
                return new MockResponse().setResponseCode(400).setBody("{\"message\":\"file is not an image\"}");
            }
            item.addProperty("id", (store == reviews ? "r-" : "p-") + ids.incrementAndGet());
            if (item.has("externallocationids")) {
                item.add("externalids", item.remove("externallocationids"));
            }
            if (store == photos) {
                files.put(str(item, "id"), uploaded);
            }
            store.add(item);
            return json(200, shown(item));
        }
        JsonObject item = parts.length == 3 ? store.stream().filter(o -> parts[2].equals(str(o, "id"))).findFirst().orElse(null) : null;
        String userid = request.getRequestUrl().queryParameter("userid");
        if (item == null) {
            return new MockResponse().setResponseCode(404);
        }
        if (userid == null || !userid.equals(str(item, "userid"))) {
            return new MockResponse().setResponseCode(403);
        }
        if ("DELETE".equals(method)) {
            store.remove(item);
            return new MockResponse().setResponseCode(204);
        }
        if ("PUT".equals(method)) {
            JsonObject change = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
            for (String key : new String[] {"reviewtext", "rating", "remark", "title"}) {
                if (change.has(key)) {
                    item.add(key, change.get(key));
                }
            }
            return json(200, shown(item));
        }
        return new MockResponse().setResponseCode(405);
    }

    /**
     * A stored review or photo as the client reads it: with its location's external ids, and the
     * name and address of the directory's record with its recuid.
     */
    private JsonObject shown(JsonObject item) {
        JsonObject o = item.deepCopy();
        JsonObject location = new JsonObject();
        location.addProperty("id", "loc-" + item.getAsJsonObject("externalids").toString().hashCode());
        location.add("externalids", item.get("externalids"));
        String recuid = str(item.getAsJsonObject("externalids"), "recuid");
        places.stream().filter(e -> recuid.equals("rec-" + str(e, "id"))).findFirst().ifPresent(e -> {
            location.addProperty("name", TbSearchDispatcher.displayName(e));
            JsonObject address = new JsonObject();
            address.addProperty("street", str(e, "street"));
            address.addProperty("houseno", str(e, "houseNo"));
            address.addProperty("postalcode", str(e, "postalCode"));
            address.addProperty("city", str(e, "city"));
            location.add("address", address);
        });
        o.add("location", location);
        o.remove("externalids");
        if (item.has("title") || !item.has("reviewtext")) {
            JsonArray urls = new JsonArray();
            urls.add(media + str(item, "id") + ".jpg");
            o.add("imageurls", urls);
        }
        return o;
    }

    /**
     * The fields of a multipart photo upload: "image" holds the ImageRequest JSON; of the "file"
     * part its name, size and, when its first bytes are those of a JPEG or PNG, its type.
     */
    private JsonObject photoForm(RecordedRequest request) {
        String body = request.getBody().readString(StandardCharsets.ISO_8859_1);
        int at = body.indexOf("name=\"image\"");
        JsonObject item = new JsonObject();
        if (at >= 0) {
            String rest = body.substring(body.indexOf("\r\n\r\n", at) + 4);
            // the body is read byte for byte (ISO-8859-1); the JSON part is UTF-8 text
            String part = rest.substring(0, rest.indexOf("\r\n--"));
            item = JsonParser.parseString(new String(part.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        item.addProperty("bytes", body.length());
        int file = body.indexOf("name=\"file\"");
        if (file >= 0) {
            int name = body.indexOf("filename=\"", file);
            if (name >= 0 && name < body.indexOf("\r\n", file)) {
                item.addProperty("fileName", body.substring(name + 10, body.indexOf('"', name + 10)));
            }
            String content = body.substring(body.indexOf("\r\n\r\n", file) + 4);
            content = content.substring(0, content.indexOf("\r\n--"));
            item.addProperty("fileBytes", content.length());
            uploaded = content.getBytes(StandardCharsets.ISO_8859_1);
            if (content.startsWith("\u00ff\u00d8\u00ff")) {
                item.addProperty("fileType", "image/jpeg");
            } else if (content.startsWith("\u0089PNG")) {
                item.addProperty("fileType", "image/png");
            }
        }
        if (!item.has("externallocationids")) {
            item.add("externallocationids", new JsonObject());
        }
        return item;
    }

    private JsonObject accountByToken(String token) {
        return token == null || !sessions.containsKey(token) ? null : accounts.get(sessions.get(token));
    }

    private JsonObject accountById(String id) {
        return accounts.values().stream().filter(a -> a.get("userId").getAsString().equals(id)).findFirst().orElse(null);
    }

    private MockResponse login(JsonObject account) {
        String token = "at-" + ids.incrementAndGet();
        sessions.put(token, str(account, "email"));
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("refresh_token", "rt-" + token);
        o.addProperty("token_type", "Bearer");
        // The session is said to expire after 3600, but this stub keeps it in sessions until the
        // account is deleted; an OAuth 2.0 server refuses an access token once its stated lifetime
        // is over.
        o.addProperty("expires", 3600);
        return json(200, o);
    }

    private static MockResponse error(int code, String error, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("error_description", description);
        return json(code, o);
    }

    private static MockResponse status(String status) {
        JsonObject o = new JsonObject();
        o.addProperty("STATUS", status);
        return json(200, o);
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
