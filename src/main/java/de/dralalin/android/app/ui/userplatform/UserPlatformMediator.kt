/*
 * Connects the app to its three user-platform clients and manages upload notifications and the
 * stored list of pending photo uploads. initWithContext starts each client once and feeds the
 * login status of one of them into userLoginStatus, which userStatusIconId turns into a toolbar
 * icon id. The notification helpers share the builders cache keyed by notification id, so a start
 * notification and later progress updates for the same id edit one builder. The three synchronized
 * job methods read, change and write the JSON upload list and keep the PREF_PENDING_UPLOADS flag
 * in step with it.
 */
package de.dralalin.android.app.ui.userplatform

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Point
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.util.SparseArray

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.dralalin.android.app.R
import de.dralalin.android.app.debug.ConfSchemaState
import de.dralalin.android.app.ui.notifications.NotificationsHelper
import de.dralalin.android.userplatform.AppIdentification
import de.dralalin.android.userplatform.ConfigurationBuilder
import de.dralalin.android.userplatform.GoUPClient
import de.dralalin.android.userplatform.GolocalSdk
import de.dralalin.android.userplatform.KnownUserStatus
import de.dralalin.android.userplatform.MyTBClient
import de.dralalin.android.database.DatabaseManager
import de.dralalin.android.datasource.ResultErrorPair
import de.dralalin.android.userplatform.exceptions.ConfigurationException
import de.dralalin.android.utils.tools.DeviceInfo
import de.dralalin.android.utils.tools.KtUtils
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.app.androidlog.Log
import de.cyrilin.app.commons.tools.JsonStorage
import de.mellalor.goupclient.model.ImageResponse

import java.io.IOException
import java.io.InputStream

object UserPlatformMediator {
    /**
     * Storage key under which JsonStorage keeps the UploadJobList, used by all three job methods
     * below.
     */
    const val PENDING_PHOTO_UPLOADS = "PendingPhotoUploads"
    /**
     * Shared-preferences flag that is set true whenever a job is stored and recomputed from the
     * list size when one is removed.
     */
    const val PREF_PENDING_UPLOADS = "pending_uploads_exist"

    const val BROADCAST_ACTION_UPLOAD_START = "de.dralalin.android.ACTION_UPLOAD_START"
    const val BROADCAST_ACTION_UPLOAD_END = "de.dralalin.android.ACTION_UPLOAD_END"
    const val BROADCAST_ACTION_PROGRESS_UPDATE = "de.dralalin.android.ACTION_PROGRESS_UPDATE"
    const val BROADCAST_ACTION_UPLOAD_TASK_START = "de.dralalin.android.ACTION_UPLOAD_TASK_START"
    const val BROADCAST_ACTION_UPLOAD_TASK_END = "de.dralalin.android.ACTION_UPLOAD_TASK_END"

    /**
     * Upper bound passed to setProgress; a progress value equal to it is what ends the ongoing
     * state in updateProgressNotification.
     */
    const val PROGRESS_MAX = 100
    /**
     * Derived from PROGRESS_MAX, so with the value 100 this id is 1221.
     */
    const val NOTIFICATION_UPLOAD_START_ID = PROGRESS_MAX + 1121
    const val EXTRA_PROGRESS_CURRENT_VALUE_INT = "int_progress_current_value"
    const val EXTRA_PROGRESS_TOTAL_VALUE_INT = "int_progress_total_value"
    const val EXTRA_CURRENT_FILE = "str_current_file"
    const val EXTRA_BUNDLE = "extra_bundle"
    const val EXTRA_DELETE = "extra_delete_job"
    const val EXTRA_PHOTO_IDS = "photo_ids"
    const val EXTRA_JOB_ID = "job_id"
    const val EXTRA_UPLOAD_RESULT = "upload_result"
    const val EXTRA_UPLOAD_ERROR = "upload_error"
    const val EXTRA_NID = "extra_notification_id"

    /**
     * Longest side, in pixels, that calculateImageSizeForUpload scales images down to.
     */
    const val UPLOAD_PIC_MAX_WIDTH_PX = 1920

    const val NOTIFICATION_CHANNEL_UPLOAD_GROUP = "de.dralalin.android.tb_channelgroup_upload_to_golocal"
    const val NOTIFICATION_CHANNEL_UPLOAD_ID = "de.dralalin.android.tb_channel_upload_to_golocal"


    /**
     * Callback contract for upload progress; it carries the job, overall and per-file positions
     * and the last result or error.
     */
    interface IUploadProgressListener {
        fun onProgressUpdate(job: UploadJob, totalProgress: Int, posTotal: Int, stfCurrent: String?, cntCurrent: Int, posCurrent: Int, result: ResultErrorPair<ImageResponse?, Exception?>?)
        fun onUploadStart(job: UploadJob)
        fun onUploadEnd(job: UploadJob, result: ResultErrorPair<ImageResponse?, Exception?>?, lastUploadPhotoRequestIds: Array<String>?)
        fun onTaskStarted()
        fun onTaskFinished()
    }

    /**
     * Starts as an empty, not logged in, not activated status, so userStatusIconId yields the
     * logged-out icon until a client reports.
     */
    private val userLoginStatus: MutableLiveData<KnownUserStatus> = MutableLiveData(KnownUserStatus("", false, false))
    /**
     * Maps each status to a drawable id: logged in and activated, logged in only, or anything else
     * as logged out.
     */
    val userStatusIconId: LiveData<Int> = KtUtils.PullableLiveData(userLoginStatus) {
        when {
            it.isUserLoggedIn && it.isUserActivated -> {
                // The session attribute is set through a main-looper post, so it runs on the main
                // thread whatever thread computes the mapping.
                Handler(Looper.getMainLooper()).post { Wipe.setSessionAttribute("Angemeldeter Nutzer") }
                R.drawable.ic_user_logged_in_nopadding
            }
            it.isUserLoggedIn -> {
                Handler(Looper.getMainLooper()).post { Wipe.setSessionAttribute("Angemeldeter Nutzer nicht bestätigt") }
                R.drawable.ic_user_logged_in_inactive_nopadding
            }
            else -> R.drawable.ic_user_logged_out_nopadding
        }
    }

    /**
     * Safe to call repeatedly: each client is initialized only if it reports not being
     * initialized, in the fixed order MyTB, GoUP, Golocal.
     */
    fun initWithContext(context: Context) {
        if (!MyTBClient.isInitialized()) {
            if (initMyTB(context)) {
                // The observer is attached only when initMyTB succeeded and is never removed;
                // postValue lets the status arrive from any thread.
                MyTBClient.getInstance().loggedInStatusLiveData().observeForever {
                    userLoginStatus.postValue(it)
                }
            }
        }

        if (!GoUPClient.isInitialized())
            initGoUP(context)

        if (!GolocalSdk.isInitialized())
            initGoLocal(context)
    }

    /**
     * Returns false when the SDK rejects the configuration with a ConfigurationException and true
     * otherwise; a null context throws at the configure call.
     */
    fun initGoLocal(context: Context?): Boolean {
        val appIdent = AppIdentification("YOUR_APP_ID", "YOUR_APP_ID", "YOUR_API_KEY", "v2.1")
        val confBuilder = ConfigurationBuilder()
        confBuilder.setApplicationContext(context).setAppIdentification(appIdent)
        // The environment configuration read from ConfSchemaState fills in the builder before the
        // configuration is taken from it.
        val conf = ConfSchemaState.environment.readOrDefault(context).golocalConfig
        conf.configure(confBuilder, context!!)

        try {
            // Reading configuration here is inside the try because building it is what can throw
            // ConfigurationException.
            val conf = confBuilder.configuration
            GolocalSdk.init(conf)

            // Only chooses which log message is written; the server URL itself comes from the
            // configuration.
            if (conf.serverUrl().contains("//www.go-local.com/"))
                Log.info("Golocal", "using staging server {}", conf.serverUrl())
            else
                Log.info("Golocal", "using live server {}", conf.serverUrl())
        } catch (e: ConfigurationException) {
            e.printStackTrace()
            return false
        }

        return true
    }

    /**
     * Same pattern as initGoLocal, but the configuration also supplies the flag that switches
     * publishing or uploading off after init.
     */
    fun initGoUP(context: Context?): Boolean {
        val confBuilder = ConfigurationBuilder()
        confBuilder.setApplicationContext(context).setAppIdentification(AppIdentification())
        val state = ConfSchemaState.environment.readOrDefault(context)
        val conf = state.goUPConfig
        conf.configure(confBuilder, context!!)

        try {
            GoUPClient.init(context, confBuilder.configuration)
            // Runs only after a successful init, since getInstance is used on the client just
            // created.
            GoUPClient.getInstance().setPublishOrUploadDisabled(state.isGolocalNoUpload)
        } catch (e: ConfigurationException) {
            e.printStackTrace()
            return false
        }

        return true
    }

    /**
     * Returns whether MyTBClient.init accepted the configuration; initWithContext attaches the
     * login observer only on true.
     */
    private fun initMyTB(context: Context?): Boolean {
        val confBuilder = ConfigurationBuilder()
        confBuilder.setApplicationContext(context).setAppIdentification(AppIdentification())
        val conf = ConfSchemaState.environment.readOrDefault(context).mytbConfig
        conf.configure(confBuilder, context!!)

        try {
            MyTBClient.init(context, confBuilder.configuration)
        } catch (e: ConfigurationException) {
            e.printStackTrace()
            return false
        }

        return true
    }

    /**
     * No connection gives false and Wi-Fi gives true; on any other connection upload is allowed
     * only when the stored Wi-Fi-only setting is false.
     */
    fun isUploadAllowedOnCurrentConnection(context: Context): Boolean {
        if (DeviceInfo.isInternetConnected(context)) {
            if (DeviceInfo.isCurrentConnectionOverWifi(context))
                return true

            // the choice of the settings screen, kept in the configuration
            val uploadAllowed = DatabaseManager.getConfiguration().photoUploadWlan

            Log.debug("Settings", "Upload only on WiFi:{}", uploadAllowed)
            // Negated because the setting means upload only on Wi-Fi, so true here blocks uploads
            // on mobile data.
            return !uploadAllowed
        } else
            return false
    }

    /**
     * One builder per notification id, shared by the start and progress methods; nothing in this
     * object removes entries.
     */
    private val builders = SparseArray<NotificationCompat.Builder>()

    /**
     * Builds, but does not post, the notification for an upload start; returns null if the
     * notification service is unavailable.
     */
    fun createUploadStartNotification(context: Context, nid: Int, actTxt: String?): Notification? {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return null

        // A cached builder is reused so that a later progress update for the same id keeps the
        // same notification.
        var notificationBuilder: NotificationCompat.Builder? = builders.get(nid)
        if (null == notificationBuilder) {
            notificationBuilder = NotificationCompat
                    .Builder(context, NOTIFICATION_CHANNEL_UPLOAD_ID)
                    .setContentIntent(null)
                    .setGroup(NOTIFICATION_CHANNEL_UPLOAD_GROUP)
                    .setContentText("")
                    .setAutoCancel(true)
                    .setOnlyAlertOnce(true)
                    .setPriority(NotificationCompat.PRIORITY_LOW)
                    .setColor(ContextCompat.getColor(context, R.color.tb_red))
            builders.put(nid, notificationBuilder)
        }

        // Title and ticker are replaced on every call, even for a cached builder.
        notificationBuilder
                .setContentTitle(actTxt)
                .setTicker(actTxt)
                .setOngoing(false)

        notificationBuilder.setSmallIcon(R.drawable.ic_notification_red)
        // The channel is ensured before build so the notification has a channel to post to.
        createGolocalNotificationChannel(context, notificationManager)

        return notificationBuilder.build()
    }

    private fun createGolocalNotificationChannel(context: Context, notificationManager: NotificationManager) {
        NotificationsHelper.createUploadNotificationChannelIfNecessary(context, notificationManager, NOTIFICATION_CHANNEL_UPLOAD_ID, R.string.upload_channel_name, R.string.upload_channel_description, false, false)
    }

    /**
     * Updates the progress bar for nid, creating and caching a builder with the system upload icon
     * if none exists yet.
     */
    fun updateProgressNotification(context: Context, currentProgress: Int, nid: Int, notifyDesc: String?) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        var notificationBuilder: NotificationCompat.Builder? = builders.get(nid)
        if (null == notificationBuilder) {
            notificationBuilder = NotificationCompat
                    .Builder(context, NOTIFICATION_CHANNEL_UPLOAD_ID)
                    .setContentIntent(null)
                    .setGroup(NOTIFICATION_CHANNEL_UPLOAD_GROUP)
                    .setContentText("")
                    .setAutoCancel(true)
                    .setOnlyAlertOnce(true)
                    .setPriority(NotificationCompat.PRIORITY_LOW)
                    .setSmallIcon(android.R.drawable.stat_sys_upload)
                    .setColor(ContextCompat.getColor(context, R.color.red))
            builders.put(nid, notificationBuilder)
        }

        // Example: currentProgress 40 shows 40 of 100 and stays ongoing; 100 shows a full bar and
        // makes it dismissable.
        notificationBuilder
                .setContentTitle(notifyDesc)
                .setTicker(notifyDesc)
                .setProgress(PROGRESS_MAX, currentProgress, false)
                .setOngoing(currentProgress != PROGRESS_MAX)

        createGolocalNotificationChannel(context, notificationManager)

        val notification = notificationBuilder.build()
        // Posting goes through the main looper, so the notify call runs on the main thread after
        // this method returns.
        Handler(Looper.getMainLooper()).post { notificationManager.notify(nid, notification) }
    }

    /**
     * Always builds a fresh builder rather than the cached one, shows the result text and an
     * optional action, then posts under nid.
     */
    fun finishProgressNotification(context: Context, nid: Int, title: String, msg: String, strFileUri: String?, intentActionToTake: PendingIntent?, actionLabel: String?) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationBuilder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_UPLOAD_ID)
                .setContentIntent(null)
                .setContentTitle(title)
                .setTicker("$title $msg")
                .setContentText(msg)
                .setGroup(NOTIFICATION_CHANNEL_UPLOAD_GROUP)
                .setOngoing(false)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setColor(ContextCompat.getColor(context, R.color.tb_red))

        if (null != intentActionToTake)
            notificationBuilder.addAction(R.drawable.ic_close_red, actionLabel, intentActionToTake)

        // The image step is best effort: a null or unreadable URI throws inside the try, and the
        // notification is still posted without a picture.
        var input: InputStream? = null
        try {
            val uri = Uri.parse(strFileUri)
            input = context.contentResolver.openInputStream(uri)
            val bitmap = BitmapFactory.decodeStream(input)
            notificationBuilder.setLargeIcon(bitmap)
                    .setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null))
            System.gc()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The stream is closed in finally so it is released whether or not decoding succeeded.
            try {
                if (null != input)
                    input.close()
            } catch (e2: IOException) {
                e2.printStackTrace()
            }

        }

        notificationBuilder.setSmallIcon(R.drawable.ic_notification_red)

        createGolocalNotificationChannel(context, notificationManager)
        notificationManager.notify(nid, notificationBuilder.build())
    }

    /**
     * Removes the notification from the status bar only; any cached builder for nid stays in
     * builders.
     */
    fun cancelNotification(context: Context, nid: Int) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(nid)
    }

    /**
     * Calculates the optimal image size for golocal upload.
     * Optimal means scaling to the maximum allowed upload image size, but not too much to cause image blurring
     * and without modifying the original aspect ratio.
     *
     * @param origWidth The width of the original bitmap
     * @param origHeight The height of the original bitmap
     * @return A new point (x=width,y=height) if the image should be scaled, or null,
     * if the image is smaller or equal to the maximum allowed upload image size and therefore it doesn't need a scaling
     */
    fun calculateImageSizeForUpload(origWidth: Int, origHeight: Int): Point? {
        // Example: 4000x3000 gives longer side 4000 and factor 4000/1920 ≈ 2.083, so the size
        // becomes 1920x1440.
        val longerSide = if (origWidth > origHeight) origWidth else origHeight
        val factor = longerSide.toDouble() / UPLOAD_PIC_MAX_WIDTH_PX
        // A factor of 1 or less, such as 1920x1080, needs no scaling and yields null.
        if (factor > 1) {
            val size = Point()
            // Both sides are divided by the same factor so the aspect ratio is kept; Math.round
            // returns a Long, hence toInt.
            size.x = Math.round(origWidth / factor).toInt()
            size.y = Math.round(origHeight / factor).toInt()
            return size
        } else
            return null
    }

    /**
     * Synchronized on this object so concurrent load, modify and save cycles on the stored list
     * cannot overwrite each other.
     */
    @Synchronized
    fun addOrUpdateUploadJobToStorage(context: Context?, job: UploadJob) {
        // The pending flag is set before the list is saved, so it is already true while the write
        // is in progress.
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean(PREF_PENDING_UPLOADS, true)
                .apply()

        var storage: UploadJobList? = JsonStorage.loadFromJson(context, UploadJobList::class.java, PENDING_PHOTO_UPLOADS)
        // A missing or unreadable store starts a new empty list, so the first job creates the
        // storage.
        if (null == storage)
            storage = UploadJobList()

        storage.addUploadJob(job)

        JsonStorage.saveToJson(context, storage, PENDING_PHOTO_UPLOADS)
    }

    @Synchronized
    fun getUploadJobList(context: Context?): UploadJobList? {
        return JsonStorage.loadFromJson(context, UploadJobList::class.java, PENDING_PHOTO_UPLOADS)
    }

    /**
     * If no list is stored, size falls back to 0 and the pending flag is cleared.
     */
    @Synchronized
    fun removeUploadJob(context: Context?, jobId: Int) {
        val storage: UploadJobList? = JsonStorage.loadFromJson(context, UploadJobList::class.java, PENDING_PHOTO_UPLOADS)
        val size = storage?.run {
            // Runs against the loaded list, which is then saved and its remaining size returned
            // from the run block.
            removeUploadJob(jobId)
            JsonStorage.saveToJson(context, this, PENDING_PHOTO_UPLOADS)
            size()
        } ?: 0

        // Example: removing the last of one job leaves size 0 and writes false; with jobs left the
        // flag stays true.
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean(PREF_PENDING_UPLOADS, size > 0)
                .apply()
    }
}
