package de.melrorex.tracking.mobile.android;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;

class Util {


    /**
     * Returns the MD5 hash of the string as a 32 character hex string.
     *
     */
    public static String getMD5Hash(String string) throws NoSuchAlgorithmException {
        final MessageDigest md = MessageDigest.getInstance("MD5");

        /* Calculate message digest of the input string returned as array of byte. */
        byte[] messageDigest = md.digest(string.getBytes());

        /* Convert byte array into signum representation. */
        BigInteger number = new BigInteger(1, messageDigest);

        /* Convert message digest into hex value. */
        String hashText = number.toString(16);
        // BigInteger drops leading zero digits, so the text is left-padded to 32 hex characters. A
        // digest starting with 0x0f gives "f..." and becomes "0f...".
        while (hashText.length() < 32) {
            hashText = "0" + hashText;
        }
        return hashText;
    }


    /**
     * The long array has a fixed size.
     * It acts like a cyclic queue.
     * Whenever a new value is appended the first value is shifted out.
     *
     */
    static void shiftAndAppend(long[] array, long value) {
        // An empty array is left as is. For [1,2,3] with value 4, the result is [2,3,4].
        if (array.length > 0) {
            for (int i = 0; i < array.length - 1; i++) {
                array[i] = array[i + 1];
            }
            array[array.length - 1] = value;
        }

    }

    /**
     * Null values become empty fields, but the separator is still added. join(',', "a", null, "b")
     * gives "a,,b".
     */
    static String join(char separator, String... values) {
        StringBuilder sb = new StringBuilder();
        for (String v : values) {
            if (v != null) sb.append(v);
            sb.append(separator);
        }
        // Removes the trailing separator. With no values the builder is empty, so this call throws
        // StringIndexOutOfBoundsException.
        sb.delete(sb.length() - 1, sb.length());
        return sb.toString();
    }

    /**
     * Combines two maps given as parameters. The values of the first map
     * are left unmodified if the second map does not have the same key.
     * If both maps have the same key the second map's value is used.
     * If both maps have the same key with maps as their values the merging
     * is done recursively depending on the depth of the maps. The maps can
     * have child maps of any depth with the only condition : all must
     * not have cyclic or self references of any kind.
     *
     * @return map
     */
    static <K, V> Map<K, V> mergeMaps(Map<K, V> map1, Map<K, V> map2) {
        // check if bad usage with one or more null parameters
        if (map1 != null && map2 == null) {
            // If one map is null, the other is returned itself, not a copy.
            return map1;
        } else if (map1 == null && map2 != null) {
            return map2;
        } else if (map1 == null && map2 == null) {
            return null;
        }

        // merging maps recursively
        Set<K> allKeys = new HashSet<K>();
        // The result is a new map; neither input is changed when both are non-null.
        Map<K, V> resultMap = new HashMap<K, V>();

        allKeys.addAll(map1.keySet());
        allKeys.addAll(map2.keySet());

        Iterator<K> iterator = allKeys.iterator();
        while (iterator.hasNext()) {
            K key = iterator.next();
            V m1Value = map1.get(key);
            V m2Value = map2.get(key);

            // Two nested maps under one key are merged recursively. A map on only one side
            // replaces the other value as a whole.
            if (m1Value instanceof Map && m2Value instanceof Map) {
                resultMap.put(key, (V) mergeMaps((Map<K, V>) m1Value, (Map<K, V>) m2Value));
            } else if (m1Value != null && m2Value == null) {
                resultMap.put(key, m1Value);
            } else if (m1Value == null && m2Value != null) {
                resultMap.put(key, m2Value);
            } else if (map2.keySet().contains(key)) {
                resultMap.put(key, m2Value);
            }
        }
        return resultMap;
    }

    /**
     * Puts the value under <code>innerKey</code> into the map stored at
     * <code>outerKey</code>. If that entry is not a map, the value goes into
     * a new map that is not added to the given map.
     *
     * @return the previous value of <code>innerKey</code>, or <code>null</code>
     */
    static Object putNested(Map<String, Object> map, String outerKey, String innerKey,
                            Object value) {
        // the map is null => nothing to do
        if (map == null) {
            return null;
        }

        // if the entry is not a map, a new detached map is used
        Map<String, Object> internal = null;
        Object internalObj = map.get(outerKey);
        // A missing or non-map entry means the value goes into a throwaway map. It is lost to the
        // caller, and the method returns null.
        if (internalObj instanceof Map) {
            internal = (Map<String, Object>) internalObj;
        } else {
            internal = new HashMap<>();
        }

        return internal.put(innerKey, value);
    }

    /**
     * Turns keys separated by dots into nested maps.
     */
    static Map<String, Object> unflatten(Map<String, String> flatMap) {

        Map<String, Object> output = new HashMap();

        for (Map.Entry<String, String> entry : flatMap.entrySet()) {
            if (entry.getKey() == null) continue;

            // "a.b.c" becomes {a={b={c=value}}}. A key with no dots stays at the top level.
            String[] nestedKeys = entry.getKey().split("\\.");
            Map<String, Object> currentMap = output;

            for (int i = 0; i < nestedKeys.length; i++) {
                // last one so just put the value
                if (i == nestedKeys.length - 1) {
                    currentMap.put(nestedKeys[i], entry.getValue());
                } else {
                    Map<String, Object> nextMap;
                    Object obj = currentMap.get(nestedKeys[i]);

                    // A plain value already stored on the path is replaced by a new map. With
                    // entries "a"="1" and "a.b"="2", the result depends on HashMap iteration
                    // order.
                    if (obj instanceof Map) {
                        nextMap = (Map<String, Object>) obj;
                    } else {
                        nextMap = new HashMap<String, Object>();
                        currentMap.put(nestedKeys[i], nextMap);
                    }
                    currentMap = nextMap;
                }
            }
        }

        return output;
    }

    /**
     * Returns a string of random hex digits with the given length.
     */
    static String randomHex(int length) {
        // A new Random per call; the output is not suitable where unpredictability matters.
        Random rand = new Random();
        StringBuilder buf = new StringBuilder();
        while (buf.length() < length) {
            // Each append adds one hex digit from 0 to f, so the result has exactly length
            // characters. Zero or a negative length gives "".
            buf.append(Integer.toHexString(rand.nextInt(0x10)));
        }
        return buf.toString();
    }

    private Util() {
        // not to be instantiated
    }

    static class MapMerger<K, V> {
        private Map<K, V> map;

        MapMerger() {
            map = new HashMap<>();
        }

        MapMerger(Map<K, V> map) {
            this.map = new HashMap<>();
            // The first merge into an empty map returns the argument itself. The merger then holds
            // the caller's map and later merges change it.
            this.map = mergeInto(this.map, map);
        }

        /**
         * Merges the given map into the held map. Values of the given map
         * replace existing ones unless they are <code>null</code>; nested maps
         * are merged recursively.
         *
         * @return this merger
         */
        MapMerger<K, V> merge(Map<K, V> map) {
            this.map = mergeInto(this.map, map);
            return this;
        }

        Map<K, V> getMap() {
            return this.map;
        }

        /**
         * Merges the second map into the first one, modifying the first map.
         * If the first map is <code>null</code> or empty, the second map is
         * returned. Non-null values of the second map replace those of the
         * first map; if both values are maps they are merged recursively.
         * The maps must not have cyclic or self references of any kind.
         *
         * @return map
         */
        private <K, V> Map<K, V> mergeInto(Map<K, V> map1, Map<K, V> map2) {
            // check if bad usage with one or more null parameters
            if (map1 != null && (map2 == null || map2.isEmpty())) {
                return map1;
            } else if ((map1 == null || map1.isEmpty()) && map2 != null) {
                return map2;
            } else if (map1 == null && map2 == null) {
                return null;
            }

            // merging maps recursively
            Iterator<K> iterator = map2.keySet().iterator();
            while (iterator.hasNext()) {
                K key = iterator.next();
                V m1Value = map1.get(key);
                V m2Value = map2.get(key);

                if (m1Value instanceof Map && m2Value instanceof Map) {
                    map1.put(key, (V) mergeInto((Map<K, V>) m1Value, (Map<K, V>) m2Value));
                } else if (m2Value != null) {
                    map1.put(key, m2Value);
                }
            }
            return map1;
        }
    }
}
