/*
 * Handles upload-finished broadcasts for the fragment's current upload job. A non-null
 * upload_result counts as success: the funnel is marked done, the first photo id is tracked and
 * the success view is shown. Otherwise the job is reset to INIT and stored, an error dialog is
 * shown, and the failure view is displayed.
 */
package de.dralalin.android.app.ui.userplatform

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import de.dralalin.android.app.LocalTopsTodo
import de.dralalin.android.app.R
import de.cyrilin.localtops.client.model.ActionEnum
import de.cyrilin.localtops.client.model.FunnelStep
import de.mellalor.goupclient.model.ImageResponse

internal class UploadEndReceiver(private val fragment: PhotoUploadFragment<*, *, *, *>) : BroadcastReceiver() {

	override fun onReceive(ctx: Context, intent: Intent?) {
		if (intent == null) return

		if (intent.getIntExtra("job_id", -1) == this.fragment.currentUploadJob.hashCode()) {
			val result = intent.extras?.get("upload_result") as ImageResponse?
			if (result != null) {
				// success
				this.fragment.funnelHelper.setStep(FunnelStep.DONE)
				val photoIds = intent.extras?.getStringArray("photo_ids")
				// A missing or empty photo_ids array yields an empty id in the tracking call.
				val photoId: String = if (photoIds == null || photoIds.isEmpty()) "" else photoIds[0]
				LocalTopsTodo.trackEagle(
						ActionEnum.FOTOUPLOADDONE,
						this.fragment.hititem?.raw?.niceid ?: "",
						this.fragment.hititem?.raw?.publisherNo ?: "",
						"dralalin",
						photoId
						  )
				this.fragment.displayAfterSuccess()
			} else {
				// assume there was some kind of problem
				this.fragment.currentUploadJob.status = UploadJob.EStatus.INIT
				UserPlatformMediator.addOrUpdateUploadJobToStorage(this.fragment.context, this.fragment.currentUploadJob)

				val act = this.fragment.activity
				// The dialog needs an activity, so it is skipped when the fragment is detached,
				// while the failure flag and error view are set regardless.
				if (act != null) {
					this.fragment.showDialog(
							act,
							R.string.error,
							R.string.msg_upload_error_will_keep_trying_no_placeholder,
							R.string.ok,
							false,
							null)
				}
				this.fragment.uploadFailed = true
				this.fragment.displayAfterError()
			}
		}
	}
}
