/*
 * Runs r immediately when already on the main thread; otherwise hands it to this executor.
 */
@file:JvmName("NotifyExecutorKt")

package de.dralalin.android.app.data.structure

import android.os.Looper
import java.util.concurrent.Executor

fun Executor.onMainOrNotify(r: Runnable) {
    if(Thread.currentThread() == Looper.getMainLooper().thread)
        r.run()
    else
        execute(r)
}
