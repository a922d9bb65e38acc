/*
 * Dialog event listener that takes no action on dismiss or on the positive button.
 */
package de.dralalin.android.app.ui.content

import android.content.DialogInterface
import de.dralalin.android.utils.dialogs.It2mAlertDialogFragment

class FreecallDialogListener : It2mAlertDialogFragment.DialogEventListener {

    override fun onDismiss(dialog: DialogInterface?) {
    }


    override fun onPositiveClicked() {
    }
}
