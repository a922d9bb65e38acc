/*
 * Adapts a Context's default SharedPreferences to string storage, creating a fresh wrapper on each
 * asStorage call.
 */
package de.dralalin.android.app.debug.confschema

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

internal class ContextAsStorage : StringStorageView<Context> {

    private class ContextWrapper(private val context: Context) : StringStorageView.StringStorage<Context> {
        /**
         * A missing key loads as an empty string, not null.
         */
        override fun load(key: String): String? =
            sharedPrefs().getString(key, "")


        /**
         * Storing null removes the key, and apply writes asynchronously.
         */
        override fun store(key: String, value: String?) {
            sharedPrefs().edit().also { c ->
                c.putString(key, value)
                c.apply()
            }
        }

        private fun sharedPrefs(): SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)

    }

    override fun asStorage(source: Context): StringStorageView.StringStorage<Context> =
        ContextWrapper(source)
}
