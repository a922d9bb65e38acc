/*
 * Decides, from an item's freecall type, whether the item gets a click listener, and supplies that
 * listener.
 */
package de.dralalin.android.app.ui.content

import android.view.View
import de.dralalin.android.app.tracking.findFragmentTrackingState
import de.dralalin.android.utils.tools.ToastTool

// TODO: Implement free call support
class FreeCallSupport(hit: DwTbItem) : View.OnClickListener {
    override fun onClick(view: View) {
        findFragmentTrackingState(view)
        ToastTool.showToast("Not yet implemented", view.context)
    }

    companion object {
        fun getFreecallListenerFor(hit: DwTbItem): FreeCallSupport? {
            val fc = hit.raw.freecall
            val type=fc?.type
            // Only a non-null type ending in "1" yields a listener: "A1" gives one, while "A2" or
            // a missing freecall gives null.
            if (type==null || !type.endsWith("1")) return null
            return FreeCallSupport(hit)
        }
    }
}
