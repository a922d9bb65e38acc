/*
 * Tells the fragment the upload has started when the broadcast's job_id matches the hash code of
 * its current upload job; a missing job_id reads as -1.
 */
package de.dralalin.android.app.ui.userplatform

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class UploadStartedReceiver(private val fragment: PhotoUploadFragment<*, *, *, *>) : BroadcastReceiver() {

	override fun onReceive(context: Context, intent: Intent?) {
		if (intent == null) return

		if (intent.getIntExtra("job_id", -1) == this.fragment.currentUploadJob.hashCode()) {
			this.fragment.uploadStarted()
		}
	}

}
