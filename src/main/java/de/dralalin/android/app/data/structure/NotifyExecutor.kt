/*
 * Runs each submitted command on the main thread by posting it to a main-looper Handler.
 */
package de.dralalin.android.app.data.structure

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class NotifyExecutor : Executor {
    val handler = Handler(Looper.getMainLooper())
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
