/*
 * Stand-in for the map engine's native library ("msm"), which cannot be had: the state behind its
 * native methods under Robolectric. The shadows beside this class (registered in
 * src/test/resources/robolectric.properties) answer the engine's native methods from here. It
 * keeps handles of waypoints, tasks, iterators, map contents and POI categories; projects between
 * WGS84 and the engine's internal coordinates (spherical Mercator metres); geocodes, reverse
 * geocodes and searches the shown waypoints around a point, all computed from the input and the
 * made-up place table places.json beside this class. It draws nothing. Its licence check always
 * refuses and makes no key.
 */
package de.dralalin.android.standin.map;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;

import de.dralalin.android.standin.StandInJson;
import de.velravik.android.api.IteratorImpl;
import de.velravik.android.api.IwMapView;
import de.velravik.android.api.IwMapViewManager;
import de.velravik.android.api.Mapviewer;
import de.velravik.android.api.Position;
import de.velravik.android.api.Task;
import de.velravik.android.api.TaskListener;
import de.velravik.android.api.Waypoint;
import de.velravik.android.api.enums.ApiError;
import de.velravik.android.api.enums.MapType;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

public final class MapEngine {
    /** Sphere radius of the internal (Mercator) coordinates and of distances, in metres. */
    static final double RADIUS_M = 6378137.0;

    private static final Map<Integer, Object> HANDLES = new HashMap<>();
    private static int nextHandle = 1;
    private static JsonObject data;
    private static final Map<String, String> SERVER_VALUES = new HashMap<>();
    /** The data path of the running engine, null while it is not started. */
    private static String startedWith;
    /** The data path of the start whose licence was refused. */
    private static String refusedFor;
    private static int rootCategory;
    private static final List<Integer> CONTENTS = new ArrayList<>();

    private MapEngine() {
    }

    /** A waypoint's data; positions are internal coordinates. */
    static final class WaypointData {
        String name = "";
        Position position = new Position();
        String poiIcon = "";
        final Map<String, String> attributes = new LinkedHashMap<>();
        String street = "";
        String houseNo = "";
        String zip = "";
        String city = "";
        String district = "";
        String country = "";

        WaypointData copy() {
            WaypointData c = new WaypointData();
            c.name = name;
            c.position = new Position(position.getXCoord(), position.getYCoord());
            c.poiIcon = poiIcon;
            c.attributes.putAll(attributes);
            c.street = street;
            c.houseNo = houseNo;
            c.zip = zip;
            c.city = city;
            c.district = district;
            c.country = country;
            return c;
        }
    }

    static final class TaskData {
        final ApiError result;
        final String error;
        final int iterator;

        TaskData(ApiError result, String error, int iterator) {
            this.result = result;
            this.error = error;
            this.iterator = iterator;
        }
    }

    static final class IteratorData {
        final List<Integer> items;
        int next;

        IteratorData(List<Integer> items) {
            this.items = items;
        }
    }

    static final class ContentData {
        final MapType type;
        final String description;

        ContentData(MapType type, String description) {
            this.type = type;
            this.description = description;
        }
    }

    // ---------------------------------------------------------------------------------------
    // handles

    static synchronized int put(Object o) {
        int h = nextHandle++;
        HANDLES.put(h, o);
        return h;
    }

    static synchronized <T> T get(int handle, Class<T> type) {
        Object o = HANDLES.get(handle);
        return type.isInstance(o) ? type.cast(o) : null;
    }

    /** The handle that the engine gave a Java object of its (Waypoint, Task, MapContent, ...). */
    static int handleOf(Object handleObject) {
        return handleObject == null ? 0 : (Integer) ReflectionHelpers.getField(handleObject, "handle");
    }

    static WaypointData waypoint(Object waypoint) {
        WaypointData w = get(handleOf(waypoint), WaypointData.class);
        return w != null ? w : new WaypointData();
    }

    static int iterator(List<Integer> items) {
        return put(new IteratorData(new ArrayList<>(items)));
    }

    // ---------------------------------------------------------------------------------------
    // start, stop, licence

    static synchronized ApiError start(String dataPath) {
        if (dataPath == null || !new File(dataPath).isDirectory()) {
            return ApiError.WRONG_PATH;
        }
        if (data == null) {
            data = StandInJson.load(MapEngine.class, "places.json");
            rootCategory = put("");
            CONTENTS.add(put(new ContentData(MapType.VECTOR, "Vektorkarte")));
            CONTENTS.add(put(new ContentData(MapType.ROAD, "Bitmap Karte")));
        }
        startedWith = dataPath;
        return ApiError.OK;
    }

    static synchronized void stop() {
        startedWith = null;
    }

    static synchronized void licenceRefused() {
        refusedFor = startedWith;
    }

    /** True once the engine started on this data path has had its licence refused. */
    public static synchronized boolean licenceRefusedFor(String dataPath) {
        return dataPath.equals(refusedFor);
    }

    static synchronized String apiVersion() {
        return data == null ? null : StandInJson.str(data, "apiVersion");
    }

    static synchronized String copyright() {
        return data == null ? null : StandInJson.str(data, "copyright");
    }

    static synchronized void setServerValue(String key, String value) {
        SERVER_VALUES.put(key, value);
    }

    static synchronized String serverValue(String key) {
        return SERVER_VALUES.get(key);
    }

    static synchronized int rootCategory() {
        return rootCategory;
    }

    static synchronized List<Integer> contents() {
        return new ArrayList<>(CONTENTS);
    }

    // ---------------------------------------------------------------------------------------
    // tasks: the engine answers a task at once and reports it finished later, on the main looper

    static <T> Task<T> finished(ApiError result, String error, List<Integer> items, Class<?> resultClass) {
        int h = put(new TaskData(result, error, items == null ? 0 : iterator(items)));
        return ReflectionHelpers.callConstructor(Task.class,
            ClassParameter.from(int.class, h), ClassParameter.from(Class.class, resultClass));
    }

    /** Reports the task to the listener that the owner class (Geocoder, PoiSearch, Licence) holds. */
    static void reportFinished(Class<?> owner, Task<?> task, Runnable then) {
        new Handler(Looper.getMainLooper()).post(() -> {
            TaskListener listener = ReflectionHelpers.getStaticField(owner, "taskListener");
            if (listener != null) {
                listener.taskFinished(task);
            }
            if (then != null) {
                then.run();
            }
        });
    }

    static Class<?> waypointIterator() {
        try {
            return Class.forName("de.velravik.android.api.WaypointIterator", false, Waypoint.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T> IteratorImpl<T> iterable(List<Integer> items, Class<T> type) {
        return new IteratorImpl<>(iterator(items), type);
    }

    // ---------------------------------------------------------------------------------------
    // projection and distances

    static Position toInternal(Position wgs84) {
        if (wgs84 == null) {
            return null;
        }
        double x = RADIUS_M * Math.toRadians(wgs84.getLongitude());
        double y = RADIUS_M * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(wgs84.getLatitude()) / 2));
        return new Position(x, y);
    }

    static Position toWgs84(Position internal) {
        if (internal == null) {
            return null;
        }
        double lon = Math.toDegrees(internal.getXCoord() / RADIUS_M);
        double lat = Math.toDegrees(2 * Math.atan(Math.exp(internal.getYCoord() / RADIUS_M)) - Math.PI / 2);
        return Position.createWGS84Position(lat, lon);
    }

    static double distanceM(Position internalA, Position internalB) {
        Position a = toWgs84(internalA);
        Position b = toWgs84(internalB);
        return StandInJson.distanceM(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
    }

    // ---------------------------------------------------------------------------------------
    // geocoding

    private static synchronized List<JsonObject> places() {
        return data == null ? new ArrayList<>() : StandInJson.objects(data.getAsJsonArray("places"));
    }

    private static int waypointOf(JsonObject place) {
        WaypointData w = new WaypointData();
        w.street = StandInJson.str(place, "street");
        w.houseNo = StandInJson.str(place, "houseNo");
        w.zip = StandInJson.str(place, "zip");
        w.city = StandInJson.str(place, "city");
        w.country = "D";
        w.name = w.street.isEmpty() ? w.city : w.street + " " + w.houseNo + ", " + w.city;
        w.position = toInternal(Position.createWGS84Position(StandInJson.num(place, "lat", 0), StandInJson.num(place, "lon", 0)));
        return put(w);
    }

    /**
     * The places that every word of the expression matches (the start of a word of the street,
     * the town or the postcode), towns before streets.
     */
    static List<Integer> matchExpression(String expression) {
        List<Integer> found = new ArrayList<>();
        if (expression == null || expression.trim().isEmpty()) {
            return found;
        }
        String[] words = expression.toLowerCase(Locale.GERMAN).split("[\\s,]+");
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject p : places()) {
            String text = (StandInJson.str(p, "street") + " " + StandInJson.str(p, "city") + " " + StandInJson.str(p, "zip"))
                .toLowerCase(Locale.GERMAN);
            boolean all = true;
            for (String word : words) {
                all &= word.isEmpty() || text.startsWith(word) || text.contains(" " + word) || text.contains("-" + word);
            }
            if (all) {
                matches.add(p);
            }
        }
        matches.sort(Comparator.comparing(p -> !StandInJson.str(p, "street").isEmpty()));
        for (JsonObject p : matches) {
            found.add(waypointOf(p));
        }
        return found;
    }

    /** Up to max places nearest to the internal position, within the radius (metres, 0: any). */
    static List<Integer> nearest(Position internal, int max, int radius) {
        List<Integer> found = new ArrayList<>();
        if (internal == null) {
            return found;
        }
        Position wgs = toWgs84(internal);
        List<JsonObject> all = places();
        all.sort(Comparator.comparingDouble(p -> StandInJson.distanceM(wgs.getLatitude(), wgs.getLongitude(),
            StandInJson.num(p, "lat", 0), StandInJson.num(p, "lon", 0))));
        for (JsonObject p : all) {
            double d = StandInJson.distanceM(wgs.getLatitude(), wgs.getLongitude(), StandInJson.num(p, "lat", 0), StandInJson.num(p, "lon", 0));
            if (found.size() < max && (radius <= 0 || d <= radius)) {
                found.add(waypointOf(p));
            }
        }
        return found;
    }

    // ---------------------------------------------------------------------------------------
    // POI search among the waypoints shown on the map views

    /** The handles of the waypoints shown on any map view within the radius, nearest first. */
    static List<Integer> shownWaypointsAround(Position internal, int radius) {
        Map<Integer, Double> distances = new HashMap<>();
        if (internal != null) {
            Map<Integer, IwMapView> views = ReflectionHelpers.getField(IwMapViewManager.Instance(), "iwMapViews");
            List<IwMapView> live;
            synchronized (views) {
                live = new ArrayList<>(views.values());
            }
            for (IwMapView view : live) {
                Mapviewer mapviewer = view.getMapviewer();
                List<Waypoint> shown;
                synchronized (mapviewer) {
                    Set<Waypoint> set = ReflectionHelpers.getField(mapviewer, "shownWaypoints");
                    shown = new ArrayList<>(set);
                }
                for (Waypoint w : shown) {
                    int h = handleOf(w);
                    WaypointData d = get(h, WaypointData.class);
                    if (d != null) {
                        double m = distanceM(internal, d.position);
                        if (m <= radius) {
                            distances.put(h, m);
                        }
                    }
                }
            }
        }
        List<Integer> found = new ArrayList<>(distances.keySet());
        found.sort(Comparator.comparingDouble(distances::get));
        return found;
    }
}
