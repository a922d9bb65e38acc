/*
 * Caches asset typefaces by path and applies them to TextViews; when loading fails, the view keeps
 * its current typeface.
 */
package de.dralalin.android.app.androidutil

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView

import de.dralalin.android.utils.tools.logerror

object FontLoader {
    private val map = mutableMapOf<String, Typeface?>()

    fun setFont(view: TextView, path: String) {
        val context = view.context
        getOrLoadFontAsset(context, path)?.let(view::setTypeface)
    }

    fun getOrLoadFontAsset(context: Context, path: String): Typeface? =
        map.getOrPut(path) {
            try {
                Typeface.createFromAsset(context.assets, path)
            } catch (e: RuntimeException) {
                logerror(e, "could not load font {}", path)
                null
            }
        }
}
