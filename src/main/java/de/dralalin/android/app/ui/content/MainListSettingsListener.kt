/*
 * Dialog listener that navigates to settings on the positive button, but only when the view's
 * context resolves to the main activity; on dismiss, or with another context, nothing happens.
 */
package de.dralalin.android.app.ui.content

import android.content.DialogInterface
import android.view.View
import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.utils.dialogs.It2mAlertDialogFragment

class MainListSettingsListener(private val v: View) : It2mAlertDialogFragment.DialogEventListener {

    override fun onDismiss(dialog: DialogInterface?) {
    }

    override fun onPositiveClicked() {
        TBMainActivity.contextToMainActivityOrNull(v.context)?.navigateToSettings()
    }
}
