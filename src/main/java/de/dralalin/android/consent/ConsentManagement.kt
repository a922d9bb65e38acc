/*
 * Keeps the user's consent choices in private shared preferences, reports whether consent is still
 * needed, and sends the chosen tracking flags to a server. One shared instance is built by init
 * and returned by getInstance, so init must run first. Building the instance re-sends the stored
 * item IDs when the last remote store is marked pending or failed. queryConsentStatus fetches
 * consent data once and queues callers while that fetch runs, then compares the stored selection
 * version with the fetched one. storeSelection writes the IDs locally first, then sends three
 * flags remotely and hands them to the app-specific consumer.
 */
package de.dralalin.android.consent

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import de.cyrilin.app.androidlog.Log
import de.cyrilin.app.commons.interfaces.SimpleListener
import de.cyrilin.app.commons.tools.StringFormatTool.hasText
import de.cyrilin.localtops.client.model.ConsentData
import de.cyrilin.localtops.client.model.ConsentGroup
import de.cyrilin.localtops.tools.LtCall
import java.util.regex.Pattern

/**
 * appSpecificResultConsumer gets the application and three (item ID, granted) pairs after every
 * remote store started by storeSelection, whether it succeeded or failed; the resync at
 * construction does not call it.
 */
class ConsentManagement(val ctx: Application, val appSpecificResultConsumer: (app: Application, result:List<Pair<String, Boolean>>) -> Unit) {

    /**
     * Set by the first completed fetch in queryConsentStatus, either to server data or to fallback
     * data. While it is null, each status query goes through the fetch path.
     */
    var cData: ConsentData? = null

    private val prefs: SharedPreferences

    companion object {

        /**
         * pinstance is lateinit, so calling this before init throws
         * UninitializedPropertyAccessException.
         */
        fun getInstance(): ConsentManagement {
            return pinstance
        }

        /**
         * Each call builds a new instance, which reads prefs again and may start another resync.
         */
        fun init(ctx: Application,  appSpecificResultConsumer: (app: Application, result:List<Pair<String, Boolean>>) -> Unit) {
            pinstance = ConsentManagement(ctx, appSpecificResultConsumer)
        }

        private lateinit var pinstance: ConsentManagement

        private const val KEY_SCREEN_SHOWN = "consent_management_shown"
        private const val KEY_USER_SELECTED_GROUP_IDS = "consent_management_user_selected_group_ids"
        private const val KEY_USER_SELECTED_ITEM_IDS = "consent_management_user_selected_item_ids"
        private const val KEY_USER_SELECTION_STATUS = "consent_management_user_selected_what"
        private const val KEY_SELECTION_VERSION = "consent_management_selection_version"
        /**
         * Holds 1 after a successful remote store, -1 after a failed one, and -999 after
         * clearSyncStatusToPendingLocally; a missing key reads as 0 and counts as synced.
         */
        private const val KEY_REMOTE_SYNC_STATUS = "consent_management_remote_sync_status"

        /**
         * Groups with this ID are skipped when the remote flags are built from a live selection.
         */
        const val GROUP_ID_ESSENTIAL = "essential"
        /**
         * These three values are matched against item consent IDs, not against group IDs.
         */
        const val KEY_GROUP_ID_LT = "localtops_tracking"
        const val KEY_GROUP_ID_AGOF = "agof"
        const val KEY_GROUP_ID_ADJUST = "adjust"
    }

    init {
        Log.debug("ConsentManagement", "init()")
        prefs = ctx.getSharedPreferences("consentManagement", Context.MODE_PRIVATE)
        // Runs after prefs is assigned, because the resync reads and writes it.
        resyncUserSelectionRemotelyIfNeeded()
    }

    /**
     * Returns "7.2" or a higher "major.minor" taken from versionName. For example, "8.0.1" gives
     * "8.0". Both "7.1" and "7" (minor read as 0) stay "7.2". "abc" stays "7.2" because the
     * pattern needs a digit.
     */
    private fun extractVersion(ctx: Context): String {
        // determine app version
        var version = "7.2" // default to least current, if we fail to determine the actual version
        try {
            val pi = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
            // Takes the leading "major.minor" number, e.g. "v7.10.3-beta" gives "7.10". Major and
            // minor parts are compared as whole numbers.
            val pattern = Pattern.compile("\\D*(\\d+(?:\\.\\d+)?).*")
            val matcher = pattern.matcher(pi.versionName ?: "")
            if (matcher.matches()) {
                val newVersion = matcher.group(1)
                val parts = newVersion?.split(".")
                // Overflowing digit runs make toInt throw NumberFormatException, which is caught
                // below and keeps the default.
                if (newVersion != null && (parts!![0].toInt() > 7 || (parts[0].toInt() == 7 && (parts.getOrNull(1)?.toInt() ?: 0) >= 2))) {
                    version = newVersion
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (n: NumberFormatException) {
            n.printStackTrace()
        }
        return version
    }

    fun setScreenShown() {
        prefs.edit().putBoolean(KEY_SCREEN_SHOWN, true).apply()
    }

    /**
     * Stores the version of the loaded cData; queryConsentStatusInternal later compares it with
     * the current version.
     */
    fun setUserHasSelected() {
        prefs.edit().putString(KEY_USER_SELECTION_STATUS, EConsentStatus.CONSENT_ACTED_UPON.toString())
            .putString(KEY_SELECTION_VERSION, cData?.version).apply()
    }

    fun storeSelection(selectedGroups: List<ConsentGroup>, callback: LtCall.OnAnyHandler<Void?>?) {
        // The local write comes first, so a failed remote call still leaves item IDs that the
        // resync can send again.
        storeUserSelectionLocally(selectedGroups)
        storeUserSelectionRemotely(selectedGroups, callback)
    }

    fun clearUserSelectionLocally() {
        // The remote sync status is left untouched.
        prefs.edit().remove(KEY_SCREEN_SHOWN).remove(KEY_USER_SELECTED_GROUP_IDS)
            .remove(KEY_USER_SELECTED_ITEM_IDS).remove(KEY_USER_SELECTION_STATUS)
            .remove(KEY_SELECTION_VERSION).apply()
    }

    fun clearSyncStatusToPendingLocally() {
        // Any negative value makes the next construction of the instance resync.
        prefs.edit().putInt(KEY_REMOTE_SYNC_STATUS, -999).apply()
    }

    private fun storeUserSelectionLocally(selectedGroups: List<ConsentGroup>) {
        // we only store IDs
        val groupIds: String = selectedGroups.filter { hasText(it.getConsentGroupId()) }.joinToString(",") {
            it.getConsentGroupId() ?: ""
        }
        // Item IDs from all groups with an ID are joined into one flat list. For example, groups
        // with items [a] and [b, c] give "a,b,c".
        val itemIds: String = selectedGroups.filter { hasText(it.getConsentGroupId()) }.joinToString(",") {
            it.items?.filter { hasText(it.getConsentId()) }?.joinToString(",") {
                it.getConsentId() ?: ""
            } ?: ""
        }
        prefs.edit().putString(KEY_USER_SELECTED_GROUP_IDS, groupIds)
            .putString(KEY_USER_SELECTED_ITEM_IDS, itemIds).apply()
    }

    private fun storeUserSelectionRemotely(cgs: List<ConsentGroup>, callback: LtCall.OnAnyHandler<Void?>?) {
        var cLT = false
        var cAgof = false
        var cAdjust = false
        // A flag turns true if any non-essential group holds an item with that ID.
        for (cg in cgs) {
            if (GROUP_ID_ESSENTIAL == cg.getConsentGroupId()) continue
            if (cg.items != null) {
                for (item in cg.items!!) {
                    when (item.getConsentId()) {
                        KEY_GROUP_ID_LT -> cLT = true
                        KEY_GROUP_ID_AGOF -> cAgof = true
                        KEY_GROUP_ID_ADJUST -> cAdjust = true
                    }
                }
            }
        }
        ConsentManagementRequests.setConsentSelection(cLT, cAgof, cAdjust, LtCall.inAnyCaseNullable {
            if (it!!.isFailure()) {
                Log.error("ConsentManagement", "storing user selection to LT failed: " + it?.exception?.run { printStackTrace(); }.toString() + "")
                prefs.edit().putInt(KEY_REMOTE_SYNC_STATUS, -1).apply()
            } else {
                prefs.edit().putInt(KEY_REMOTE_SYNC_STATUS, 1).apply()
            }
            // The pairs always come in the same order: LT, AGOF, then Adjust.
            var consentItems = ArrayList<Pair<String, Boolean>>()
            consentItems.add(Pair(KEY_GROUP_ID_LT, cLT))
            consentItems.add(Pair(KEY_GROUP_ID_AGOF, cAgof))
            consentItems.add(Pair(KEY_GROUP_ID_ADJUST, cAdjust))
            appSpecificResultConsumer(ctx, consentItems)
            // The caller's handler runs only after the sync status is saved and the consumer has
            // been called.
            callback?.inAnyCase(it)
        })
    }

    private fun resyncUserSelectionRemotelyIfNeeded() {
        // a negative sync status means the last remote store is pending or has failed
        if (prefs.getInt(KEY_REMOTE_SYNC_STATUS, 0) >= 0) return
        // If no item IDs were ever stored, nothing is sent and the status stays negative.
        val ids: String? = prefs.getString(KEY_USER_SELECTED_ITEM_IDS, null)
        if (ids != null) {
            var cLT = false
            var cAgof = false
            var cAdjust = false
            // The stored list does not keep group membership, so items that came from the
            // essential group are not excluded here. An empty string splits to [""], which leaves
            // all three flags false.
            for (id in ids.split(",").toTypedArray()) {
                when (id) {
                    KEY_GROUP_ID_LT -> cLT = true
                    KEY_GROUP_ID_AGOF -> cAgof = true
                    KEY_GROUP_ID_ADJUST -> cAdjust = true
                }
            }
            Log.debug("ConsentManagement", "resyncUserSelectionRemotelyIfNeeded() | $cLT | $cAgof | $cAdjust ")
            ConsentManagementRequests.setConsentSelection(cLT, cAgof, cAdjust, LtCall.inAnyCaseNullable {
                if (it!!.isFailure()) {
                    Log.error("ConsentManagement", "storing user selection to LT failed: " + it?.exception?.run { printStackTrace() }.toString() + "")
                    prefs.edit().putInt(KEY_REMOTE_SYNC_STATUS, -1).apply()
                } else {
                    prefs.edit().putInt(KEY_REMOTE_SYNC_STATUS, 1).apply()
                }
            })
        }
    }


    /**
     * Returns the comma-joined group IDs, or "" if none have been stored.
     */
    fun readLocalUserSelectedIds(): String {
        return prefs.getString(KEY_USER_SELECTED_GROUP_IDS, "") ?: ""
    }


    @Synchronized
    fun setRequestRunningAndGetOld(running: Boolean): Boolean {
        val val_to_ret: Boolean = reqRunning
        reqRunning = running
        return val_to_ret
    }

    fun queryConsentStatus(listener: SimpleListener<EConsentStatus?>) {
        // cData is checked without the lock. Once it is set, callers get their answer at once
        // without queuing.
        if (cData != null)
            queryConsentStatusInternal(listener)
        else {
            // Every caller is queued; only the first caller while a fetch is running starts it.
            // The flag is swapped atomically under the instance lock.
            synchronized(this) {
                pendingListeners.add(listener)
                // If a fetch is already running, the listener simply waits in the queue.
                if (setRequestRunningAndGetOld(true)) return
            }

            // The version lookup and the request start outside the lock.
            val version = extractVersion(ctx)
            ConsentManagementRequests.getConsentData(version, LtCall.inAnyCaseNullable { info ->
                if (info.isFailure() || info.model?.data == null) {
                    Log.error("ConsentManagement", "getting data from server failed. $info")
                }
                // After a failure, fallback data is kept, so later queries on this instance do not
                // fetch again.
                cData = info.model?.data ?: ConsentManagementRequests.createFallbackData()
                // The flag is cleared and all queued listeners are taken under the lock, then
                // each queued caller gets its callback.
                val listeners = synchronized(this@ConsentManagement) {
                    setRequestRunningAndGetOld(false)
                    ArrayList(pendingListeners).also { pendingListeners.clear() }
                }
                // Callbacks run outside the lock. A listener that queries again is answered
                // directly because cData is now set.
                listeners.forEach { queryConsentStatusInternal(it) }
            })
        }
    }

    /**
     * Reports PENDING unless the screen was shown and the stored status is CONSENT_ACTED_UPON. In
     * that case it reports PENDING_NEW_VERSION when the current version differs from the stored
     * one, for example current "3" against stored "2".
     */
    private fun queryConsentStatusInternal(listener: SimpleListener<EConsentStatus?>) {
        val shownScreen = prefs.getBoolean(KEY_SCREEN_SHOWN, false)
        val selectionStatusString = prefs.getString(KEY_USER_SELECTION_STATUS, null)
        val selectionStatus = EConsentStatus.getForString(selectionStatusString)
        if (!shownScreen || !hasText(selectionStatusString) || selectionStatus != EConsentStatus.CONSENT_ACTED_UPON) {
            listener.onReturnData(EConsentStatus.PENDING)
        } else {
            val selectedVersion = prefs.getString(KEY_SELECTION_VERSION, null)
            val currentVersion = cData?.version ?: ""
            if (hasText(currentVersion)) { // only if there is a version...
                if (currentVersion != selectedVersion) {
                    listener.onReturnData(EConsentStatus.PENDING_NEW_VERSION)
                } else {
                    listener.onReturnData(EConsentStatus.CONSENT_ACTED_UPON)
                }
            } else {
                // current version is empty -> always consider the status to be acted upon
                listener.onReturnData(EConsentStatus.CONSENT_ACTED_UPON)
            }
        }
    }

    /**
     * Read and written only inside setRequestRunningAndGetOld, which holds the instance lock.
     */
    private var reqRunning = false

    /**
     * Accessed only under the instance lock; it is emptied each time a fetch completes.
     */
    private val pendingListeners = ArrayList<SimpleListener<EConsentStatus?>>()
}
