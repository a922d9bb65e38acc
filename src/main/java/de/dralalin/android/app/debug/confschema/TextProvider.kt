/*
 * Supplies text from a source object. res looks up a string resource and returns a placeholder
 * naming the id when the context is null, while string returns fixed text for any source.
 */
package de.dralalin.android.app.debug.confschema

import android.content.Context

interface TextProvider<B> {
    fun get(source: B): CharSequence

    companion object {
        fun res(id: Int): TextProvider<Context?> = object : TextProvider<Context?> {
            override fun get(source: Context?): CharSequence {
                if (source == null)
                    return "[no ctx:$id]"

                return source.getString(id)
            }
        }

        fun <X> string(text: CharSequence) = object : TextProvider<X> {
            override fun get(source: X): CharSequence {
                return text
            }
        }
    }
}
