/*
 * Loads the native library decodeLib when the class is initialised and exposes one native String
 * function.
 */
package de.evlavo.cdand.model;

public class DecodeUtil {

    static {
        System.loadLibrary("decodeLib");
    }

    @SuppressWarnings("JniMissingFunction")
    public native static String getString(String encoding, String key);
}
