/*
 * On a positive click, trims the fragment's current upload job to its first item and then
 * navigates onward; dismissal and negative clicks do nothing.
 */
package de.dralalin.android.app.ui.userplatform

import android.content.DialogInterface

import de.dralalin.android.utils.dialogs.It2mAlertDialogFragment

class MytbRegisterDialogListener(private val fragment: PhotoUploadFragment<*, *, *, *>) : It2mAlertDialogFragment.DialogEventListener {

	override fun onPositiveClicked() {
		fragment.currentUploadJob.trimToFirstItem()
		fragment.navigateToAfterRegister()
	}

	override fun onDismiss(dialog: DialogInterface) {
	}

	override fun onNegativeClicked() {
	}
}
