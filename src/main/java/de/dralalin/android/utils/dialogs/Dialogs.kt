/*
 * Creates a progress dialog styled with progressTheme, shows it at once and returns it to the
 * caller. The resource-ID overload first resolves its string.
 */
package de.dralalin.android.utils.dialogs

import android.app.Activity
import android.app.ProgressDialog

import de.dralalin.android.R

object Dialogs {

    fun showProgressDialog(activity: Activity, messageRes: Int) : ProgressDialog
    {
        return showProgressDialog(activity, activity.getString(messageRes))
    }

    fun showProgressDialog(activity: Activity, msg: String?) : ProgressDialog
    {
        val dlgProgress = ProgressDialog(activity, R.style.progressTheme)
        dlgProgress.setMessage(msg)
        dlgProgress.show()
        return dlgProgress

    }

}
