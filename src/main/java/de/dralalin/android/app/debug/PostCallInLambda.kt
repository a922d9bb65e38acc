/*
 * Passes ConfSchemaState.countDown a main-looper handler, the given seconds and a block; the block
 * asks the overlay manager for the post-call overlay of an incoming call from the given number,
 * stamped with the current time.
 */
package de.dralalin.android.app.debug

import android.content.Context
import android.os.Handler
import android.os.Looper

import de.evlavo.cdand.sdk.controller.AbstractOverlayManager
import de.evlavo.cdand.sdk.controller.OverlayManager_
import de.evlavo.cdand.sdk.model.CallInfo
import de.evlavo.cdand.sdk.model.PostCallInfo

internal class PostCallInLambda(private val seconds:Int, private val number:String): (Context)->Unit {
    override fun invoke(c: Context) {
        ConfSchemaState.countDown(c, Handler(Looper.getMainLooper()), {
            OverlayManager_.getInstance_(c).manageOverlay(PostCallInfo(number, CallInfo.CallType.INCOMING, 98, System.currentTimeMillis()), AbstractOverlayManager.Overlay.POSTCALL)
        }, seconds)
    }
}
