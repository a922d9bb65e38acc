/*
 * Builds a test loader holding the given phone number plus three fixed numbers, and stores it in
 * the shared ConfSchemaState; the adds and the final check run later, on the main thread.
 */
package de.dralalin.android.app.debug

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.google.common.collect.ImmutableList

import de.dralalin.android.app.cleverdialer.TBCdSdkTestBroadcastReceiver
import de.dralalin.android.utils.tools.ToastTool

internal class CdDummyForNumberLambda(private val phoneNumber:String):(Boolean, ConfSchemaState, Context) -> Unit{
    override fun invoke(p1: Boolean, state: ConfSchemaState, c: Context) {

        val numbers = ImmutableList.of(
                "0911-0000001",
                "0911-0000002",
                "0911-0000003")
        // The callback receives the loaded entries and toasts how many there are.
        val dummies = TBCdSdkTestBroadcastReceiver.DummiesLoader {
            ToastTool.showToast("${it.size} für CD test geladen", c)
        }
        // the given number first, then the fixed test numbers without duplicating it
        Handler(Looper.getMainLooper()).post {
            dummies.add(phoneNumber, null, null, c)
            numbers.forEach {
                // For example, phoneNumber 0911-0000002 gives the adds 0000002, 0000001 and
                // 0000003, so three calls instead of four.
                if(phoneNumber != it)
                    dummies.add(it, null, null, c)
            }
            dummies.checkLoaded()
        }
        // This line runs before the posted block, so the state gets the loader while it may still
        // be empty.
        state.cleverDialerDummies = dummies
    }
}
