package de.dralalin.android.utils.tools

import android.content.Context

/**
 * Shows a toast for a feature that is not yet implemented
 */
class TODOToast(msg: String, ctx: Context) {

    companion object {

        @JvmStatic
        fun notYetImplemented(msg: String, ctx: Context) {
            ToastTool.showToast(msg, ctx)
        }
    }

    init {
        // Constructing the object shows the toast immediately; the instance itself holds nothing.
        notYetImplemented(msg, ctx)
    }
}
