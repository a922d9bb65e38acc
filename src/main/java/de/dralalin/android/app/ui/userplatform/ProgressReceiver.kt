/*
 * Forwards upload progress broadcasts to the fragment, but only those whose job_id extra equals
 * the hash code of its current upload job.
 */
package de.dralalin.android.app.ui.userplatform

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class ProgressReceiver(private val fragment: PhotoUploadFragment<*, *, *, *>) : BroadcastReceiver() {

	override fun onReceive(context: Context, intent: Intent?) {
		if (intent == null) return

		// Absent extras read as -1 for job_id and 0 for the progress value.
		if (intent.getIntExtra("job_id", -1) == this.fragment.currentUploadJob.hashCode()) {
			this.fragment.onProgressUpdate(intent.getIntExtra("int_progress_total_value", 0))
		}
	}
}
