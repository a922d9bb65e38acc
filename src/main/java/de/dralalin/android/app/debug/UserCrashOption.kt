/*
 * A menu action that throws a RuntimeException with a fixed message on every run; nothing here
 * catches it.
 */
package de.dralalin.android.app.debug

import android.content.Context

object UserCrashOption: (Context) -> Unit {
    override fun invoke(p1: Context) {
        throw RuntimeException("user initiated crash (from test menu)")
    }
}
