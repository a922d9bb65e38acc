/*
 * Stores and reads single typed values by string key in the app's default SharedPreferences. Each
 * write opens a fresh editor and commits it with apply(), which updates memory at once and writes
 * to disk in the background. Doubles have no preference type of their own, so they are stored as
 * the long that holds their IEEE bit pattern, and only getDouble reads them back correctly.
 */
package de.dralalin.android.utils.tools

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

object KeyValueStorage {
    const val OWN_PHONE_NUMBER: String = "own_phone_number"


    const val PREF_VERSION_CODE: String = "version_code"
    const val PREF_PREVIOUS_VERSION_CODE: String = "previous_version_code"

    const val PREFERRED_LOCATION: String = "preferred_location"
    const val APP_START_COUNT_INSTALLED_VERSION: String = "app_start_count_installed_version"
    const val APP_START_COUNT: String = "app_start_count"
    const val PREFER_CINEMAS_OVER_MOVIES: String = "prefer_cinemas_over_movies"

    /**
     * Returned by the getters that take no default when the key is missing; DEFAULT_LONG is an
     * Int, which getLong widens.
     */
    const val DEFAULT_INT = 0
    const val DEFAULT_STRING = ""
    const val DEFAULT_BOOLEAN = false
    const val DEFAULT_LONG = 0

    /**
     * Opens a private file named after the package plus "_keyvalue"; the save and get methods
     * below all go through getDefaultSharedPreferences, so values they write do not appear in this
     * file.
     */
    fun getKeyValuePreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            context.getPackageName() + "_keyvalue",
            Context.MODE_PRIVATE
        )
    }

    fun saveKeyValue(cxt: Context, key: String, value: Int) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(cxt)
        val editor = prefs.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun saveKeyValue(cxt: Context, key: String, value: String) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(cxt)
        val editor = prefs.edit()

        editor.putString(key, value)
        editor.apply()
    }

    fun saveKeyValue(cxt: Context, key: String, value: Boolean) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(cxt)
        val editor = prefs.edit()

        editor.putBoolean(key, value)
        editor.apply()
    }

    fun saveKeyValue(cxt: Context, key: String, value: Double) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(cxt)
        val editor = prefs.edit()

        // Stores raw bits, e.g. 1.0 becomes the long 4607182418800017408, so reading this key with
        // getLong returns that long rather than 1.0.
        editor.putLong(key, java.lang.Double.doubleToRawLongBits(value))
        editor.apply()
    }

    fun saveKeyValue(cxt: Context, key: String, value: Float) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(cxt)
        val editor = prefs.edit()

        editor.putFloat(key, value)
        editor.apply()
    }


    /**
     * If a key was stored with a different type, SharedPreferences throws ClassCastException, so
     * each key must keep one type.
     */
    fun getInt(key: String, cxt: Context): Int {
        val prefs = PreferenceManager.getDefaultSharedPreferences(cxt)
        return prefs.getInt(key, DEFAULT_INT)
    }

    fun getInt(key: String, cxt: Context, defaultValue: Int): Int {
        val prefs = PreferenceManager.getDefaultSharedPreferences(cxt)
        return prefs.getInt(key, defaultValue)
    }

    fun getFloat(key: String, cxt: Context, defaultValue: Float): Float {
        val prefs = PreferenceManager.getDefaultSharedPreferences(cxt)
        return prefs.getFloat(key, defaultValue)
    }

    fun getDouble(key: String, cxt: Context, defaultValue: Double): Double {
        val prefs = PreferenceManager.getDefaultSharedPreferences(cxt)
        // The default goes through the same bit conversion, so a missing key returns defaultValue
        // unchanged.
        return java.lang.Double.longBitsToDouble(
            prefs.getLong(
                key,
                java.lang.Double.doubleToLongBits(defaultValue)
            )
        )
    }

    fun getString(key: String, cxt: Context): String? {
        val prefs = PreferenceManager.getDefaultSharedPreferences(cxt)
        return prefs.getString(key, DEFAULT_STRING)
    }

    fun getBoolean(key: String, cxt: Context): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(cxt)
        return prefs.getBoolean(key, DEFAULT_BOOLEAN)
    }

    fun getBoolean(key: String, cxt: Context, defaultValue: Boolean): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(cxt)
        return prefs.getBoolean(key, defaultValue)
    }

    fun putLong(cxt: Context, key: String, value: Long) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(cxt)
        val editor = prefs.edit()

        editor.putLong(key, value)
        editor.apply()
    }

    fun getLong(cxt: Context, key: String): Long {
        val prefs = PreferenceManager.getDefaultSharedPreferences(cxt)
        return prefs.getLong(key, DEFAULT_LONG.toLong())

    }
}
