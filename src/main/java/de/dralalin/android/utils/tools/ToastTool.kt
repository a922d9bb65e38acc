package de.dralalin.android.utils.tools

import android.content.Context
import android.widget.Toast

object ToastTool {

    /**
     * Short Toast message
     *
     * @param msg
     * @param cxt
     */
    fun showToast(msg: String?, cxt: Context?) {
        ToastTool.showToast(msg, true, cxt)
    }

    /**
     * Short Toast message
     *
     * @param resId
     * @param cxt
     */
    fun showToast(resId: Int, cxt: Context) {
        ToastTool.showToast(resId, true, cxt)
    }

    /**
     * Short if shortmsg==true
     *
     * @param msg
     * @param shortmsg
     * @param cxt
     */
    fun showToast(msg: String?, shortmsg: Boolean, cxt: Context?) {
        if (shortmsg) {
            // Toast.makeText must run on a thread with a Looper, normally the main thread.
            Toast.makeText(cxt, msg, Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(cxt, msg, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Short if shortmsg==true
     *
     * @param resId
     * @param shortmsg
     * @param cxt
     */
    fun showToast(resId: Int, shortmsg: Boolean, cxt: Context) {
        // An unknown resId throws Resources.NotFoundException here before any toast is built.
        val msg = cxt.getResources().getString(resId)
        ToastTool.showToast(msg, shortmsg, cxt)
    }
}
