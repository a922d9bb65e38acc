package de.dralalin.android.app.ui.userplatform

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat

import de.cyrilin.app.androidlog.Log

class PhotoUploadJobService : JobService() {

	override fun onStartJob(jobParameters: JobParameters): Boolean {
		Log.debug("Upload", "PhotoUploadJobService.onStartJob. JobParameters={}", jobParameters)
		val i = Intent(this, PhotoUploadService::class.java)
		// The job extras are copied into a Bundle, because Intent extras take a Bundle, not the
		// job's extras type.
		i.putExtras(Bundle(jobParameters.extras))
		ContextCompat.startForegroundService(this, i)
		// False marks the job as finished when this method returns, while the upload goes on
		// in PhotoUploadService.
		return false
	}

	override fun onStopJob(jobParameters: JobParameters): Boolean {
		// False asks the scheduler not to reschedule the job when it is stopped early.
		return false
	}
}
