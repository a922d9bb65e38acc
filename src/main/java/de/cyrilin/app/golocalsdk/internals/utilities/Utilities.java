/*
 * Maps each Encoding constant to a Java charset name and uses that name for URL encoding and
 * decoding. It also reads the current Unix time in seconds or milliseconds.
 */
package de.cyrilin.app.golocalsdk.internals.utilities;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;

public final class Utilities {

    /**
     * All three Encoding constants have an entry, so a lookup returns null only for a null key.
     */
    private static HashMap<Encoding, String> _charset_names = new HashMap<>();

    static {
        _charset_names.put(Encoding.ISO_8859_1, "ISO-8859-1");
        _charset_names.put(Encoding.ISO_8859_15, "ISO-8859-15");
        _charset_names.put(Encoding.UTF_8, "UTF-8");
    }

    public static String url_encode(String str, Encoding api) throws UnsupportedEncodingException {
        return URLEncoder.encode(str, charset_name_for_encoding(api));
    }

    public static String url_decode(String str, Encoding api) throws UnsupportedEncodingException {
        return URLDecoder.decode(str, charset_name_for_encoding(api));
    }

    public static long unix_time_seconds() {
        // Integer division truncates, so 1999 ms gives 1 second.
        return System.currentTimeMillis() / 1000;
    }

    public static long unix_times_milliseconds() {
        return System.currentTimeMillis();
    }

    public static String charset_name_for_encoding(Encoding api) {
        return _charset_names.get(api);
    }

    public static enum Encoding {
        ISO_8859_1,
        ISO_8859_15,
        UTF_8;

        public int getValue() {
            return this.ordinal();
        }

        public static Encoding forValue(int value) {
            // This is the inverse of getValue: 2 gives UTF_8, and any value outside 0..2 throws
            // ArrayIndexOutOfBoundsException.
            return values()[value];
        }
    }
}
