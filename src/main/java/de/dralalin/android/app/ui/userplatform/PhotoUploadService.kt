/*
 * Runs stored photo uploads as an Android service. onStartCommand lets only one start run at a
 * time, using the companion's currentStartId, which onDestroy clears. It checks the login and the
 * connection, then passes the matching UploadJobs to UploadPhotoTask together with the listener
 * built in onCreate. That listener turns each callback into a local broadcast keyed by the job's
 * hashCode, and into progress notifications. A failed job is stored again and retried by an alarm
 * after backoffInterval, while a delete intent from a failure notification removes the job.
 */
package de.dralalin.android.app.ui.userplatform

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.Service
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Build
import android.os.IBinder
import android.os.PersistableBundle
import android.os.SystemClock

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import de.dralalin.android.app.App
import de.dralalin.android.app.R
import de.dralalin.android.userplatform.MyTBClient
import de.dralalin.android.datasource.ResultErrorPair
import de.cyrilin.app.androidlog.Log
import de.mellalor.goupclient.model.ImageResponse

class PhotoUploadService : Service() {
    /**
     * Null until onCreate runs; before that, every lbm?.sendBroadcast call does nothing.
     */
    private var lbm: LocalBroadcastManager? = null

    /**
     * Created in onCreate so its callbacks can use the service's context and stopSelf; it is
     * passed to each UploadPhotoTask.
     */
    private var uploadListener: UserPlatformMediator.IUploadProgressListener? = null

    override fun onCreate() {
        super.onCreate()
        lbm = LocalBroadcastManager.getInstance(applicationContext)
        uploadListener = object : UserPlatformMediator.IUploadProgressListener {
            override fun onTaskStarted() {
                lbm?.sendBroadcast(Intent("de.dralalin.android.ACTION_UPLOAD_TASK_START"))
            }

            override fun onUploadStart(job: UploadJob) {
                lbm?.sendBroadcast(
                    Intent("de.dralalin.android.ACTION_UPLOAD_START")
                        .putExtra("job_id", job.hashCode())
                )
                // Removes the notification that onStartCommand posts through startForeground under
                // the same NOTIFICATION_UPLOAD_START_ID.
                UserPlatformMediator.cancelNotification(applicationContext, UserPlatformMediator.NOTIFICATION_UPLOAD_START_ID)
            }

            override fun onProgressUpdate(
                job: UploadJob,
                progressTotal: Int,
                cntTotal: Int,
                currentItemUri: String?,
                progressCurrent: Int,
                posCurrent: Int,
                lastResult: ResultErrorPair<ImageResponse?, Exception?>?
            ) {
                lbm?.sendBroadcast(
                    Intent("de.dralalin.android.ACTION_PROGRESS_UPDATE")
                        .putExtra("job_id", job.hashCode())
                        .putExtra("int_progress_total_value", progressTotal)
                        .putExtra("int_progress_current_value", progressCurrent)
                        .putExtra("str_current_file", currentItemUri)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )

                val message = getString(R.string.uploading_x_of_y, posCurrent, cntTotal)
                // Each item gets its own notification, keyed by the hash of its URI, so two files
                // show two notifications that update separately; a null URI falls back to id 1.
                val noti_id = currentItemUri?.hashCode() ?: 1
                // An item counts as finished only when its progress equals PROGRESS_MAX and a
                // result is present; any other call just moves the progress bar.
                if (progressCurrent == UserPlatformMediator.PROGRESS_MAX && lastResult != null) {
                    if (lastResult.hasResult()) {
                        // upload complete
                        UserPlatformMediator.finishProgressNotification(applicationContext,
                            noti_id, message,
                            getString(R.string.upload_success),
                            currentItemUri, null, null)

                    } else {
                        // upload complete with error
                        val pi = currentItemUri?.let {
                            // A cancel action is offered only when the item URI is known; the
                            // PendingIntent carries the job hash and this notification id, so the
                            // delete branch of onStartCommand can remove both.
                            createDeleteIntent(this@PhotoUploadService, job, noti_id)
                        }
                        UserPlatformMediator.finishProgressNotification(applicationContext,
                            noti_id, message,
                            getString(R.string.upload_failed_will_try_later),
                            currentItemUri, pi,
                            getString(R.string.upload_cancel))
                    }
                } else {
                    // show progress
                    UserPlatformMediator.updateProgressNotification(applicationContext,
                        progressCurrent, noti_id, message)
                }
            }

            override fun onUploadEnd(
                job: UploadJob,
                result: ResultErrorPair<ImageResponse?, Exception?>?,
                photoIds: Array<String>?
            ) {
                // A null result counts as a failure. On success the job is dropped from storage by
                // its hashCode; on failure the items already uploaded are stripped, the rest is
                // saved and a retry alarm is set.
                if (result != null && result.hasResult()) {
                    UserPlatformMediator.removeUploadJob(applicationContext, job.hashCode())
                } else {
                    job.removeUploadedItems()
                    UserPlatformMediator.addOrUpdateUploadJobToStorage(applicationContext, job)
                    reschedule()
                }
                lbm?.sendBroadcast(
                    Intent("de.dralalin.android.ACTION_UPLOAD_END")
                        .putExtra("job_id", job.hashCode())
                        .putExtra("upload_result", result?.result)
                        .putExtra("upload_error", result?.error)
                        .putExtra("photo_ids", photoIds)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }

            override fun onTaskFinished() {
                lbm?.sendBroadcast(Intent("de.dralalin.android.ACTION_UPLOAD_TASK_END"))
                // After stopSelf, onDestroy resets currentStartId, which lets the next start
                // through.
                stopSelf()
            }
        }
    }

    /**
     * Job id of the accepted start, copied from its intent in onStartCommand; it is -1 when the
     * intent had none. It serves as the job filter and is carried by the retry alarm and the
     * scheduled job.
     */
    private var jobId = 0

    /**
     * Sets a one-shot alarm that starts this service again with the current jobId.
     * ELAPSED_REALTIME counts time since boot and does not wake the device. Outside debug the
     * delay is 3,600,000 ms, so the retry comes one hour later.
     */
    private fun reschedule() {
        Log.debug("Upload", "PhotoUploadService:reschedule")
        val am = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val it = Intent(this, PhotoUploadService::class.java)
        it.putExtra("job_id", jobId)
        // Request code 0 with the update flag: an existing matching PendingIntent gets the
        // current job id.
        val piFlags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        // From Android O the alarm starts the service as a foreground service, which
        // onStartCommand answers with startForeground.
        val pi = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            PendingIntent.getForegroundService(this, 0, it, piFlags)
        else
            PendingIntent.getService(this, 0, it, piFlags)
        am.set(
            AlarmManager.ELAPSED_REALTIME,
            SystemClock.elapsedRealtime() + backoffInterval,
            pi
        )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        Log.debug(
            "Upload",
            "PhotoUploadService.onStartCommand. StartId={} instance={}",
            startId, hashCode()
        )
        // A null intent, as on a sticky restart, or a missing extra both give -1.
        val jobId = intent?.getIntExtra("job_id", -1) ?: -1
        // Deletes are handled even while an upload run is active; the service stops only if no run
        // holds currentStartId, so a running upload goes on.
        if (intent?.getBooleanExtra("extra_delete_job", false) == true) {
            UserPlatformMediator.cancelNotification(
                this,
                intent.getIntExtra("extra_notification_id", 0)
            )
            UserPlatformMediator.removeUploadJob(this, jobId)
            if (currentStartId == -1) {
                stopSelf()
            }
            return START_NOT_STICKY
        }
        // Any other start while a run is active is ignored; because currentStartId lives in the
        // companion, this holds until onDestroy resets it.
        if (currentStartId != -1) {
            Log.debug(
                "Upload",
                "PhotoUploadService.onStartCommand. exiting, currentStartId = $currentStartId"
            )
            return START_NOT_STICKY
        }
        currentStartId = startId
        this.jobId = jobId
        Log.debug("Upload", "onStartCommand {}", this.jobId)
        var ret = START_STICKY
        if (MyTBClient.getInstance().isLoggedIn()) {
            Log.debug("Upload", "is logged in")
            if (UserPlatformMediator.isUploadAllowedOnCurrentConnection(this)) {
                // A null user id becomes an empty string before the jobs are filtered.
                ret = handleLoggedInUserId(MyTBClient.getInstance().getSession().getUserId() ?: "")
            } else {
                // Logged in, but uploads are not allowed on this connection: the alarm retries
                // later and this start ends.
                reschedule()
                ret = START_NOT_STICKY
            }
        } else {
            ret = handlePendingLogin()
        }
        // From Android O, a service started in the background must call startForeground soon. This
        // happens on every accepted start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.debug("Upload", "Service:startForeground {}", hashCode())
            startForeground(
                UserPlatformMediator.NOTIFICATION_UPLOAD_START_ID, UserPlatformMediator.createUploadStartNotification(
                    applicationContext,
                    1,
                    getString(R.string.upload_starting)
                )
            )
        }
        // Every path that ends in START_NOT_STICKY stops the service, and onDestroy then frees
        // currentStartId.
        if (ret == START_NOT_STICKY) {
            stopSelf()
        }
        return ret
    }
    
    /**
     * Loads the stored jobs, filters them by user id and jobId, and starts UploadPhotoTask on the
     * shared thread pool, passing the jobs as varargs. It returns START_STICKY while a run is
     * under way, and START_NOT_STICKY when the list is null or empty.
     */
    private fun handleLoggedInUserId(userId: String): Int {
        Log.debug("Upload", "Service:handleLoggedIn() {}", jobId)
        var filteredList: Array<UploadJob>? = null
        val context = applicationContext
        val uploadJobList = UserPlatformMediator.getUploadJobList(context)
        if (uploadJobList != null) {
            filteredList = uploadJobList.getFilteredUploadJobListByUserID(
                userId,
                jobId
            )
        }
        if (filteredList != null && filteredList.isNotEmpty()) {
            
            lbm?.sendBroadcast(Intent("de.dralalin.android.ACTION_UPLOAD_TASK_START"))
            UploadPhotoTask(context, uploadListener).executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR,
                *filteredList
            )
            return START_STICKY
        }
        return START_NOT_STICKY
    }

    /**
     * Not logged in. If the connection allows it, jobs are filtered with an empty user id.
     * Otherwise JobScheduler job 2 is scheduled for PhotoUploadJobService, and since that id is
     * fixed, each new schedule replaces the pending one. The method returns START_NOT_STICKY in
     * that case.
     */
    private fun handlePendingLogin(): Int {
        var ret = START_NOT_STICKY
        if (UserPlatformMediator.isUploadAllowedOnCurrentConnection(this))
            ret = handleLoggedInUserId("")
        else {
            // let the job scheduler start the upload once an unmetered network is available
            val b = PersistableBundle()
            b.putInt("job_id", jobId)
            val info = JobInfo.Builder(
                2,
                ComponentName(applicationContext, PhotoUploadJobService::class.java)
            )
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
                .setExtras(b)
                .setBackoffCriteria(backoffInterval, JobInfo.BACKOFF_POLICY_LINEAR).build()
            val scheduler = getSystemService(JOB_SCHEDULER_SERVICE) as JobScheduler
            scheduler.schedule(info)
        }
        return ret
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the single-run guard so the next start is accepted.
        currentStartId = -1
    }

    override fun onBind(intent: Intent): IBinder? = null

    companion object {
        /**
         * Shared by all instances in the process; -1 means no run is active.
         */
        private var currentStartId = -1
        /**
         * Debug gives 15*60*1000 = 900,000 ms and otherwise 3,600,000 ms; the value is used both
         * as the alarm delay and as the linear backoff of the scheduled job.
         */
        public val backoffInterval: Long
            get() = if (App.isDebug) 15*60*1000L else 60*60*1000L

        /**
         * Builds the cancel action of a failure notification: a service intent that the delete
         * branch of onStartCommand reads.
         */
        fun createDeleteIntent(context: Context?, job: UploadJob, notificationId: Int): PendingIntent {
            val intentAction = Intent(context, PhotoUploadService::class.java)
            intentAction.putExtra("extra_delete_job", true)
            // The job is identified by its hashCode, the same key that removeUploadJob uses in
            // onUploadEnd.
            intentAction.putExtra("job_id", job.hashCode())
            intentAction.putExtra("extra_notification_id", notificationId)
            // Its own request code, so that the retry alarm of reschedule (request code 0) does
            // not get this delete action's PendingIntent.
            return PendingIntent.getService(context, notificationId, intentAction,
                PendingIntent.FLAG_IMMUTABLE)
        }
    }
}
