/*
 * Uploads the photos of one or more UploadJob objects on a background thread and reports start,
 * progress, end and task lifecycle to a UserPlatformMediator.IUploadProgressListener. Before any
 * upload, doInBackground checks that the MyTBClient session is alive and renews the GoUP session,
 * stopping early with a result code if either step fails. Each job gets one JSON image request
 * body, which is reused for every remaining file path of that job, uploaded one by one.
 * intermediateListener computes overall progress from mutable fields that doInBackground updates
 * before each report.
 */
package de.dralalin.android.app.ui.userplatform

import android.content.Context
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper

import com.google.gson.Gson

import de.dralalin.android.app.debug.ConfSchemaState
import de.dralalin.android.earlydetection.EarlyDetection
import de.dralalin.android.userplatform.GoUPActionContext
import de.dralalin.android.userplatform.GoUPClient
import de.dralalin.android.userplatform.GoUPError
import de.dralalin.android.userplatform.MyTBClient
import de.dralalin.android.datasource.ResultErrorPair
import de.dralalin.android.userplatform.internals.http_service.IProgressUpdateListener
import de.cyrilin.localtops.client.model.Conspicuity
import de.mellalor.goupclient.ApiException
import de.mellalor.goupclient.ApiResponse
import de.mellalor.goupclient.model.ImageRequest
import de.mellalor.goupclient.model.ImageResponse

import java.io.File

class UploadPhotoTask(ctx: Context, progressListener: UserPlatformMediator.IUploadProgressListener?) :
    AsyncTask<UploadJob, Unit, Unit>() {

    /**
     * Outcome of the item being processed: reset to null before each upload, then set to the
     * response on success or to the exception on failure. It is passed to both progress and end
     * callbacks.
     */
    private var lastResult: ResultErrorPair<ImageResponse?, Exception?>? = null
    private var countUploadItems = 0
    private var currentJob: UploadJob? = null
    private var uploadTaskResult: EUploadTaskResult = EUploadTaskResult.SUCCESS
    private var currentFileUri: String? = null
    /**
     * Percentage points of finished items in the current job, growing by 100 per item whether it
     * succeeded or failed.
     */
    private var progressUntilNow: Float = 0.0f
    private var posCurrentItem : Int = 0
    private val uploadProgressListener: UserPlatformMediator.IUploadProgressListener
    private val intermediateListener: IProgressUpdateListener
    private var doNotPublishOrUpload: Boolean

    init {
        UserPlatformMediator.initWithContext(ctx)
        doNotPublishOrUpload = ConfSchemaState.environment.read(ctx).isGolocalNoUpload

        // A no-op listener stands in when none is given, so every callback site can call it
        // without null checks.
        uploadProgressListener = progressListener ?: object : UserPlatformMediator.IUploadProgressListener {
            override fun onUploadStart(job: UploadJob) {
                // nothing
            }

            override fun onProgressUpdate(
                job: UploadJob,
                progressTotal: Int,
                cntTotal: Int,
                currentItemUri: String?,
                progressCurrent: Int,
                posCurrent: Int,
                result: ResultErrorPair<ImageResponse?, Exception?>?
            ) {
                // nothing
            }

            override fun onUploadEnd(
                job: UploadJob,
                result: ResultErrorPair<ImageResponse?, Exception?>?,
                photoIds: Array<String>?
            ) {
                // nothing
            }

            override fun onTaskStarted() {
                // nothing
            }

            override fun onTaskFinished() {
                // nothing
            }
        }
        // Overall percent is (progressUntilNow + progressCurrent) / countUploadItems. For example,
        // with 3 items and the second at 50, (100 + 50) / 3 gives 50. No report is sent while
        // currentJob is null.
        intermediateListener = IProgressUpdateListener { progressCurrent ->
            currentJob?.let {
                uploadProgressListener.onProgressUpdate(
                    it,
                    ((progressUntilNow + progressCurrent) / countUploadItems).toInt(),
                    countUploadItems,
                    currentFileUri,
                    progressCurrent,
                    posCurrentItem,
                    lastResult
                )
            }
        }
    }


    /**
     * uploadTaskResult starts as SUCCESS and is only changed by the two early exits at the top of
     * doInBackground.
     */
    enum class EUploadTaskResult {
        SUCCESS, USER_SESSION_NOT_VALID, GOUP_SESSION_ERROR
    }

    override fun onPreExecute() {
        uploadProgressListener.onTaskStarted()
    }

    override fun doInBackground(vararg params: UploadJob) {
        // If the user session is dead, no job is started and no upload callbacks fire.
        if (!MyTBClient.getInstance().session.isAlive) {
            uploadTaskResult = EUploadTaskResult.USER_SESSION_NOT_VALID
            return
        }

        try {
            GoUPClient.getInstance().renewGoUPSessionIfNecessaryBlocking()
        } catch (e: ApiException) {
            e.printStackTrace()
            // doInBackground runs off the main thread, so error tracking is posted to the main
            // looper instead.
            Handler(Looper.getMainLooper()).post {
                WipeHelper.handleGoUPErrorTracking(
                    GoUPError.getFromException(e, GoUPActionContext.PHOTO_UPLOAD),
                    "renewGoUPSession"
                )
            }
            uploadTaskResult = EUploadTaskResult.GOUP_SESSION_ERROR
            return
        }
        for (job in params) {
            currentJob = job
            // The item count is read once per job and is the divisor for every progress report of
            // that job.
            countUploadItems = job.remainingItemCount
            val itemComment = if (currentJob?.comment != null) currentJob!!.comment else ""
            val externalLocationIds =
                if (currentJob?.externalLocationIds != null) currentJob!!.externalLocationIds else emptyMap()

            val imageRequest: ImageRequest = GoUPClient.createImageRequestBody(
                itemComment,
                externalLocationIds,
                MyTBClient.getInstance().session
            )
            // Serialized once per job, so all files of a job share the same comment and location
            // ids.
            val imgReqBody: String = Gson().toJson(imageRequest)
            val remainingPaths = job.remainingItemPaths

            try {
                uploadProgressListener.onUploadStart(job)
                // Progress and position restart at zero for each job.
                progressUntilNow = 0.0f

                posCurrentItem = 0
                val uploadedIds: MutableList<String> = java.util.ArrayList<String>()
                for (path in remainingPaths) {
                    posCurrentItem++
                    currentFileUri = path
                    de.cyrilin.app.androidlog.Log.debug(TAG, "Uploading Uri: $currentFileUri")
                    de.cyrilin.app.androidlog.Log.debug(TAG, "Uploading File: $path")
                    try {
                        // reset error message
                        lastResult = null

                        // initial progress report
                        if (progressUntilNow == 0.0f) {
                            intermediateListener.onProgressUpdate(0)
                        }
                        val response: ApiResponse<ImageResponse> = GoUPClient.getInstance().uploadImageBlocking(
                            File(path), imgReqBody, null
                        )

                        // Only reached when the upload returns without an ApiException, so paths
                        // that fail are not passed to itemUploaded.
                        job.itemUploaded(path)
                        val uploadedId: String? = response.data.id
                        de.cyrilin.app.androidlog.Log.debug(TAG, "uploadedId: {}", uploadedId)
                        // A null id throws here. That exception is not an ApiException, so it ends
                        // the whole job in the outer catch.
                        uploadedIds.add(uploadedId!!)
                        lastResult = ResultErrorPair(response.data, null)

                        // final progress report
                        intermediateListener.onProgressUpdate(100)
                        // Added after the 100 report, so the next item's partial progress builds
                        // on this completed item.
                        progressUntilNow += 100f
                    } catch (e: ApiException) {
                        e.printStackTrace()

                        // An ApiException on one file is recorded and tracked, and the loop goes
                        // on with the next path.
                        lastResult = ResultErrorPair(null, e)
                        WipeHelper.handleGoUPErrorTracking(
                            GoUPError.getFromException(e, GoUPActionContext.PHOTO_UPLOAD),
                            "goUPPhotoUpload"
                        )

                        // final progress report
                        intermediateListener.onProgressUpdate(100)
                        progressUntilNow += 100f
                    }
                }

                // lastResult here reflects only the last processed item, while uploadedIds holds
                // every successful id.
                uploadProgressListener.onUploadEnd(job, lastResult, uploadedIds.toTypedArray())


            } catch (exc: Exception) {
                // Any other exception skips the job's remaining paths, reports 100, and ends the
                // job with null ids. The outer loop then continues with the next job.
                exc.printStackTrace()
                Handler(Looper.getMainLooper()).post {
                    EarlyDetection.log(exc,null,
                        Conspicuity.LevelEnum.ERROR,
                        Conspicuity.ContextEnum.ALLGEMEIN,
                        Conspicuity.CategoryEnum.CONNECTION,
                        WipeHelper.fromGolocalException(exc),null,"")
                }

                lastResult = ResultErrorPair(null, exc)

                // final progress report
                intermediateListener.onProgressUpdate(100)
                uploadProgressListener.onUploadEnd(job, lastResult, null)
            }
        }
    }

    /**
     * Runs on the main thread after doInBackground returns, including after the early exits.
     */
    override fun onPostExecute(result: Unit) {
        super.onPostExecute(result)
        uploadProgressListener.onTaskFinished()
    }

    companion object {
        private const val TAG = "UploadPhotoTask"
    }


}
