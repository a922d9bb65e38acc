/*
 * Thin static wrappers around the app's default SharedPreferences that store and read single
 * values by key. Each write opens an editor, puts one value and applies it asynchronously, so a
 * later read in the same process already sees the new value while the disk write may still be
 * pending. Doubles have no native preference type and are stored as the long bit pattern of the
 * value, so they must be read back with getDouble. Reads fall back to the DEFAULT_ constants or to
 * a caller-supplied default when the key is absent.
 */
package de.cyrilin.app.commons.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class KeyValueStorage {
    /**
     * Key names shared with callers; renaming them leaves values already stored under the old
     * names unreachable.
     */
    public static final String APP_START_COUNT = "app_start_count";
    public static final String OWN_PHONE_NUMBER = "own_phone_number";

    /**
     * Fallbacks for missing keys; through the methods that use them, a stored false, 0 or empty
     * string cannot be told apart from an absent key.
     */
    public static final boolean DEFAULT_BOOLEAN = false;
    public static final int DEFAULT_INT = 0;
    public static final int DEFAULT_LONG = 0;
    public static final String DEFAULT_STRING = "";

    public static void saveKeyValue(Context context, String key, int toSave) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt(key, toSave);
        editor.apply();
    }

    public static void saveKeyValue(Context context, String key, String toSave) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(key, toSave);
        editor.apply();
    }

    public static void saveKeyValue(Context context, String key, boolean toSave) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(key, toSave);
        editor.apply();
    }

    /**
     * Stores the raw bit pattern via putLong, so reading this key with getLong returns those bits
     * rather than the number, and getInt or getFloat throw ClassCastException.
     */
    public static void saveKeyValue(Context context, String key, double toSave) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putLong(key, Double.doubleToRawLongBits(toSave));
        editor.apply();
    }

    /**
     * Unlike the double overload, the long is stored as is and is read back with getLong.
     */
    public static void putLong(Context context, String key, long toSave) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putLong(key, toSave);
        editor.apply();
    }

    public static void saveKeyValue(Context context, String key, float toSave) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putFloat(key, toSave);
        editor.apply();
    }

    public static int getInt(String key, Context context) {
        return getInt(key, context, DEFAULT_INT);
    }

    public static int getInt(String key, Context context, int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
    }

    public static float getFloat(String key, Context context, float defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getFloat(key, defaultValue);
    }

    /**
     * The default is converted to bits the same way, so a missing key returns defaultValue, and a
     * stored 1.5 comes back as 1.5 because its bits round-trip unchanged.
     */
    public static double getDouble(String key, Context context, double defaultValue) {
        return Double.longBitsToDouble(PreferenceManager.getDefaultSharedPreferences(context).getLong(key, Double
                                                                                                              .doubleToLongBits(defaultValue)));
    }

    public static String getString(String key, Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, DEFAULT_STRING);
    }

    public static boolean getBoolean(String key, Context context) {
        return getBoolean(key, context, DEFAULT_BOOLEAN);
    }

    public static boolean getBoolean(String key, Context context, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    /**
     * Parameter order here is (context, key), the reverse of the other getters.
     */
    public static long getLong(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, DEFAULT_LONG);
    }

}
