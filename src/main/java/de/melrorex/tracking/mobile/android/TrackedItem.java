package de.melrorex.tracking.mobile.android;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A class to create a {@link TrackableItem} object from a map with data.
 * Possible usage:
 *
 * <pre>
 * import static de.melrorex.tracking.mobile.android.TrackedItem.*;
 * ...
 * Map<String, String> data = new HashMap<String, String>();
 * data.put("name", "car");
 * ..
 * TrackableItem trackableItem = TrackedItem.of(data);
 * </pre>
 *
 *
 */
public final class TrackedItem {
    /**
     * Helper method to create an {@link TrackableItem} easy and fast.
     *
     * <pre>
     * TrackedItem.ofId("123");
     *</pre>
     *
     * @param value value of the "id" parameter
     * @return {@link TrackableItem}
     */
    public static TrackableItem ofId(String value) {
        // Builds a one-entry map with the key "id"; a null value is stored as is.
        return new Impl(pairsToMap("id", value));
    }

    /**
     * Helper method to create an {@link TrackableItem} easy and fast from key-value parameters.
     *
     * <pre>
     * TrackableItem trackableItem = TrackedItem.of("a", "b");
     * </pre>
     *
     * @param pairs key-value parameters
     * @return {@link TrackableItem}
     */
    public static TrackableItem of(String... pairs) {
        // Pairs are read as key, value, key, value. An odd count throws
        // ArrayIndexOutOfBoundsException when the last key has no value.
        return new Impl(pairsToMap(pairs));
    }

    /**
     * Helper method to create a {@link TrackableItem} object from a map with data.
     *
     * @param data tracked item's data
     * @return {@link TrackableItem}
     */
    public static TrackableItem of(Map<String, String> data) {
        // The given map is kept, not copied, so later changes to it show through
        // getItemTrackingData.
        return new Impl(data);
    }

    private static Map<String, String> pairsToMap(String... pairs) {
        // LinkedHashMap keeps the pairs in call order. A repeated key keeps its first position but
        // takes the last value.
        return putPairs(new LinkedHashMap<String, String>(), pairs);
    }

    private static Map<String, String> putPairs(Map<String, String> map, String... pairs) {
        for (int i = 0; i < pairs.length; i = i + 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private TrackedItem() {
        // utility class, not to be instantiated
    }

    /**
     * Holds the map it was given; getItemTrackingData returns that same mutable instance.
     */
    private static class Impl implements TrackableItem {
        private final Map<String, String> trackingData;

        public Impl(Map<String, String> trackingData) {
            this.trackingData = trackingData;
        }

        @Override
        public Map<String, String> getItemTrackingData() {
            return trackingData;
        }
    }

}
