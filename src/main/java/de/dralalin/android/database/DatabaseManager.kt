/*
 * Keeps the app's single configuration record and two short history lists (last searches and last
 * visited items) in the TbDatabase, and copies values from the default shared preferences into
 * that record once. init must run first: it stores the database instance that every background
 * task reads through database!!, runs the one-time import, and then blocks until GetConfig has
 * loaded or created the configuration. Each public operation wraps a DAO call in an AsyncTask.
 * Reads call execute().get() and so wait on the calling thread, while writes return at once.
 * Callers read the in-memory configuration field, and modifyConfig updates that field before it
 * queues the database write.
 */
package de.dralalin.android.database

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.AsyncTask
import android.preference.PreferenceManager
import android.util.Log

import de.dralalin.android.database.database.TbDatabase
import de.dralalin.android.database.entities.AppConfiguration
import de.dralalin.android.database.entities.LastSearchData
import de.dralalin.android.database.entities.LastVisitedItem
import de.cyrilin.app.commons.tools.KeyValueStorage

import java.util.concurrent.ExecutionException

import org.json.JSONArray
import org.json.JSONException

/**
 * The suppressions cover the AsyncTask subclasses held by this object and the deprecated AsyncTask
 * and PreferenceManager APIs used throughout.
 */
@SuppressLint("StaticFieldLeak")
@Suppress("deprecation")
object DatabaseManager {

    /**
     * Null until init runs. Every task dereferences it with !!, so a call that reaches a task
     * before init throws. Volatile lets the task threads see the value that init set.
     */
    @Volatile
    private var database: TbDatabase? = null

    /**
     * Only GetConfig sets this, and only when a stored configuration row already exists. It stays
     * false when a fresh default had to be created.
     */
    var isConfigLoaded: Boolean = false
        private set

    /**
     * Marks a finished import in KeyValueStorage. The flag is written only at the end of
     * importLegacySettings, so a run that throws earlier is repeated on the next start.
     */
    private val is_imported_key: String = "is_config_imported"

    /**
     * The JvmName keeps the generated getter from clashing on the JVM with the explicit
     * getConfiguration below.
     */
    @get:JvmName("configurationValue")
    var configuration: AppConfiguration = AppConfiguration()

    /** For the callers that read the configuration in its getter form. */
    fun getConfiguration(): AppConfiguration = configuration

    /**
     * database must be set before the import, because the import's tasks use it. AsyncTask's
     * default executor is serial, so GetConfig runs after the CreateConfig queued by the import
     * and finds the imported row. get() blocks the caller until GetConfig finishes.
     */
    fun init(context: Context) {
        database = TbDatabase.getInstance(context)
        importLegacySettings(context)
        configuration = GetConfig().execute().get()
    }

    /**
     * context must be an Application, because the dark-mode default below casts it. Any other
     * Context throws ClassCastException.
     */
    fun importLegacySettings(context: Context?){
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)

        if(KeyValueStorage.getBoolean(is_imported_key, context, false)) {
            return;
        }

        var version_code = preferences.getInt("version_code", -1)

        var KEY_AGOF_ALLOWED = preferences.getBoolean("KEY_AGOF_ALLOWED", true);
        var appsflyer = preferences.getBoolean("appsflyer", true);
        var wipeAllowed = preferences.getBoolean("wipeAllowed", true)
        var hits_per_page = preferences.getInt("hititems_per_page_key", 20)

        var last_timestamp = preferences.getString("LastBannerMemorizer_LAST_DESCRIPTION", "")

        var interstitialTracking = preferences.getStringSet("campaingTestingSupport.selection", setOf())

        var fuel_sort_type = preferences.getString("fuel_sort_type", "")
        var lastVersionStarted = preferences.getString("SpecialNumberSupport_acvitvated", "")

        var external_nav_status = preferences.getString("external_nav", "")

        var ref_id = preferences.getString("registration_id", "")
        var app_version = preferences.getInt("appVersion", Integer.MIN_VALUE)

        var pending_uploads_exist = preferences.getBoolean("pending_uploads_exist", false);
        var uploadOnWifiOnly = preferences.getBoolean("key_wlan_only_photo_upload", false);
        var galleryTipShown = preferences.getBoolean("gallery_tip_shown", false)

        var defaultTab = preferences.getString("defaultTab", null);

        var cinemaDefault = preferences.getBoolean("prefer_cinemas_over_movies", false)
        // A malformed old search list is logged and skipped, so the rest of the import still runs.
        try {
            importOldLastSearches(preferences)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        var ignoreUpdateUntilVersion = preferences.getString("ignore_updates_up_to_version", "")
        var trackingAllowed = preferences.getBoolean("localtops_tracking_allowed", true)

        var lastOpenedMSQVersion = preferences.getString("LAST_MSM_VER", "")
        var selectedMapType = preferences.getInt("current_selected_maptype", 5)
        // These doubles are stored as raw long bits. A missing key decodes the bits of 0.0 and so
        // gives 0.0.
        var lastLocationInputLongitude = java.lang.Double.longBitsToDouble(preferences.getLong("last_input_location_lon", java.lang.Double.doubleToLongBits(0.0)))
        var lastLocationInputLatitude = java.lang.Double.longBitsToDouble(preferences.getLong("last_input_location_lat", java.lang.Double.doubleToLongBits(0.0)))
        // The device location may still be a float of an older version, whose move to double
        // skipped a latitude south of the equator; getLong would throw on it.
        var lastLocationLongitude = (preferences.all["last_location_lon"] as? Float)?.toDouble() ?: java.lang.Double.longBitsToDouble(preferences.getLong("last_location_lon", java.lang.Double.doubleToLongBits(0.0)))
        var lastLocationLatitude = (preferences.all["last_location_lat"] as? Float)?.toDouble() ?: java.lang.Double.longBitsToDouble(preferences.getLong("last_location_lat", java.lang.Double.doubleToLongBits(0.0)))
        var usingLocationDevice = preferences.getBoolean("location_device", false)
        var lastLocationType = preferences.getString("last_location_type", "")
        // A missing altitude gives -1.0 and a missing accuracy gives -1f.
        var lastAltitude = java.lang.Double.longBitsToDouble(preferences.getLong("last_location_alt", java.lang.Double.doubleToLongBits(-1.0)))
        var lastAccuracy = preferences.getFloat("last_location_acc", -1f)

        var ownPhoneNumber = preferences.getString("OWN_PHONE_NUMBER", "")
        var phone_number_changed = preferences.getBoolean("phoneNumberChanged", false)

        var showCaseAppCount = preferences.getInt("app_start_count", 0)

        // When the key is absent, the default follows the system night mode, checked by masking
        // uiMode with UI_MODE_NIGHT_MASK.
        var darkModeActivated = preferences.getBoolean("dark_mode_activated", (context as Application).resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)

        var preferredLocation = preferences.getString("preferred_location", "")

        var adjustAllowed = preferences.getBoolean("adjust_allowed", true);

        var zensusAllowed = preferences.getBoolean("zensus_allowed", true);

        var upTeaserShown = preferences.getBoolean("DiscoverUP.teaserShown", false);
        var upHomeBubbleShown = preferences.getBoolean("DiscoverUP.homeBubbleShown", false);
        var upFavBubbleShown = preferences.getBoolean("DiscoverUP.MyFavBubbleShown", false);

        // Only part of the values read above is copied into the record, and a null string becomes
        // "".
        var config = AppConfiguration()
        config.ownPhoneNumber = ownPhoneNumber ?: ""
        config.agofEnabled = KEY_AGOF_ALLOWED
        config.appsFlyerEnabled = appsflyer
        config.wipeEnabled = wipeAllowed
        config.hitsPerPage = hits_per_page
        config.lastLocAcc = lastAccuracy
        config.lastLocAlt = lastAltitude
        config.lastLocLat = lastLocationLatitude
        config.lastLocLon = lastLocationLongitude
        config.localTopsEnabled = trackingAllowed
        config.mapType = selectedMapType

        config.externalNavigation = external_nav_status ?: ""
        config.fuelType = fuel_sort_type ?: ""
        config.preferredLocation = preferredLocation ?: ""

        // photo upload on wlan only
        config.photoUploadWlan = uploadOnWifiOnly

        // A stored defaultTab wins: "Kinos" in any letter case gives true and any other string
        // gives false. cinemaDefault applies only when the key is absent.
        if(defaultTab != null){
            config.cinemasOrMovieTab = defaultTab.equals("Kinos", ignoreCase = true)
        }
        else{
            config.cinemasOrMovieTab = cinemaDefault
        }

        config.adjustAllowed = adjustAllowed
        config.darkModeEnabled = darkModeActivated

        config.upTeaserShown = upTeaserShown
        config.upHomeBubbleShown = upHomeBubbleShown
        config.upFavBubbleShown = upFavBubbleShown
        config.galleryTipShown = galleryTipShown
        config.zensusAllowed = zensusAllowed

        // The insert is queued in the background, but the in-memory field is updated at once, so
        // readers see the new values before the row is written. The imported flag is saved without
        // waiting for that write.
        CreateConfig().execute(config)
        configuration = config

        KeyValueStorage.saveKeyValue(context, is_imported_key, true)
    }

    /**
     * The field is updated first and the update is queued without waiting, so a read right after
     * this call returns the new object.
     */
    fun modifyConfig(configuration: AppConfiguration){
        DatabaseManager.configuration = configuration
        ModifyConfig().execute(configuration)
    }

    /**
     * Reads a JSON array of objects. Each object gives only its "city" and "searchSubject" values,
     * and a missing key leaves "". Each entry goes through insertLastSearchItem, so the usual
     * trimming rule applies. After a loop that completes, the key is removed, so a later call
     * finds "" and returns early.
     */
    @Throws(JSONException::class)
    private fun importOldLastSearches(preferences: SharedPreferences) {
        val jsonArray = preferences.getString("last_searches", "")!!
        if(jsonArray.length == 0){
            Log.d("DatabaseManager", "Old LastSearches do not exist or were already imported.")
            return
        }

        val array = JSONArray(jsonArray)
        val len = array.length()
        for (i in 0 until len) {
            val entry = array.getJSONObject(i)
            var keys: Iterator<*> = entry.keys()
            var city: String = ""
            var item: String = ""
            while (keys.hasNext()) {
                val key = keys.next() as String
                if (key == "city") {
                    city = entry.getString(key)
                } else if (key == "searchSubject") {
                    item = entry.getString(key)
                }
            }
            insertLastSearchItem(LastSearchData(item, city, "", "", ""))
        }

        preferences.edit().remove("last_searches").apply()
    }

    /**
     * If the table is empty, this calls CreateConfig's doInBackground directly on its own worker
     * thread, so the default row is written before the method returns. In that case isConfigLoaded
     * stays false. Otherwise it queries again and returns the first row.
     */
    private class GetConfig : AsyncTask<Void, Void, AppConfiguration>() {
        override fun doInBackground(vararg voids: Void): AppConfiguration {
            val list = database!!.AppConfigurationDao().getAll()
            if (list.isEmpty()) {
                val config = AppConfiguration()
                CreateConfig().doInBackground(config)
                return config
            }
            isConfigLoaded = true
            return database!!.AppConfigurationDao().getAll()[0]
        }
    }

    /**
     * doInBackground is public so GetConfig can call it synchronously. Only the first argument is
     * written.
     */
    private class CreateConfig : AsyncTask<AppConfiguration, Void?, Void?>() {
        public override fun doInBackground(vararg appConfigurations: AppConfiguration): Void? {
            database!!.AppConfigurationDao().createConfig(appConfigurations[0])
            return null
        }
    }

    /**
     * Only the first argument is written.
     */
    private class ModifyConfig : AsyncTask<AppConfiguration, Void?, Void?>() {
        override fun doInBackground(vararg appConfigurations: AppConfiguration): Void? {
            database!!.AppConfigurationDao().updateConfig(appConfigurations[0])
            return null
        }
    }


    // -- Last Search Items --

    private class GetAllLastSearchesTask : AsyncTask<Void, Void, List<LastSearchData>>() {
        /**
         * A null list from the DAO gives an empty list, and null elements are dropped.
         */
        override fun doInBackground(vararg voids: Void): List<LastSearchData> {
            return database!!.LastSearchDataDao().getAll()?.filterNotNull() ?: emptyList()
        }
    }

    /**
     * A fun interface, so callers can pass a lambda. DeleteAllLastSearchesTask runs it on the main
     * thread once the delete has finished.
     */
    fun interface IDoAfterDBOperation {
        fun doIt()
    }

    private class DeleteAllLastSearchesTask internal constructor(private val after: IDoAfterDBOperation) : AsyncTask<Void, Void, Void>() {
        override fun doInBackground(vararg voids: Void): Void? {
            database!!.LastSearchDataDao().deleteAll()

            return null
        }

        /**
         * Runs after doInBackground has returned, so a chained insert starts only once the table
         * is empty.
         */
        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
            after.doIt()
        }
    }

    private class InsertMultipleLastSearchesTask : AsyncTask<LastSearchData, Void, Void>() {
        override fun doInBackground(vararg lastSearchData: LastSearchData): Void? {
            database!!.LastSearchDataDao().insertMultiple(*lastSearchData)
            return null
        }
    }

    /**
     * Returns before any database work when the argument is null. It reads the current list and
     * blocks until it has it. If five or more items are stored, it drops the single oldest one,
     * adds the new item and sorts by timestamp, newest first. It then replaces the whole table.
     * Example: stored timestamps 10, 20, 30, 40, 50 plus a new item at 60 gives 60, 50, 40, 30,
     * 20.
     */
    fun insertLastSearchItem(lastSearchData: LastSearchData?) {
        val task = GetAllLastSearchesTask()
        var list: MutableList<LastSearchData>
        if (lastSearchData == null) {
            return
        }
        try {
            list = task.execute().get().toMutableList()
        } catch (e: ExecutionException) {
            e.printStackTrace()
            return
        } catch (e: InterruptedException) {
            e.printStackTrace()
            return
        }
        // Only one item is removed per call, so a list already longer than five does not shrink.
        if (list.size >= 5) {
            list = removeOldestLastSearch(list)
        }
        list.add(lastSearchData)
        list.sortWith(compareBy<LastSearchData> { it.timestamp }.reversed())
        val arr = list.toTypedArray()
        // The insert is started from the delete's callback, so it cannot run before the delete.
        DeleteAllLastSearchesTask { InsertMultipleLastSearchesTask().execute(*arr) }
                .execute()
    }

    /**
     * Returns null if the task fails or the wait is interrupted. Otherwise it returns a list that
     * is never null, though it may be empty.
     */
    fun getLastSearches(): List<LastSearchData>? {
        val task = GetAllLastSearchesTask()
        var data: List<LastSearchData>? = null
        try {
            data = task.execute().get()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        return data
    }

    fun clearLastSearches() {
        // The empty callback means nothing is chained after the delete.
        DeleteAllLastSearchesTask {}
                .execute()
    }

    /**
     * Scans for the smallest timestamp. The strict < keeps the first of equal items. If every
     * timestamp equals Long.MAX_VALUE, nothing is removed. The same list is changed in place and
     * returned.
     */
    private fun removeOldestLastSearch(list: MutableList<LastSearchData>): MutableList<LastSearchData> {
        var smallest: LastSearchData? = null
        var smallestTime = Long.MAX_VALUE
        for (item in list) {
            if (item.timestamp < smallestTime) {
                smallest = item
                smallestTime = item.timestamp
            }
        }
        if (smallest != null) {
            list.remove(smallest)
        }
        return list
    }


    // -- last visited items --

    private class GetAllLastVisitedItemsTask : AsyncTask<Void, Void, List<LastVisitedItem>>() {
        override fun doInBackground(vararg voids: Void): List<LastVisitedItem> {
            // Like the last-search read: a null result gives an empty list, and null elements are
            // dropped.
            return database!!.LastVisitedItemsDataDao().getAll()?.filterNotNull() ?: emptyList()
        }
    }

    /**
     * Returns null if the task fails or is interrupted, and blocks the caller while waiting.
     */
    fun getLastVisitedItems(): List<LastVisitedItem>? {
        val task = GetAllLastVisitedItemsTask()
        var data: List<LastVisitedItem>? = null
        try {
            data = task.execute().get()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

        return data
    }

    /**
     * Uses only the first item. The insert and trimList run in the same background call, so the
     * table is trimmed right after each insert. An empty argument array does nothing.
     */
    private class InsertLastVisitedItemTask : AsyncTask<LastVisitedItem, Void, Void>() {
        override fun doInBackground(vararg lastVisitedItems: LastVisitedItem): Void? {
            if(lastVisitedItems.isNotEmpty()) {
                database!!.LastVisitedItemsDataDao().insert(lastVisitedItems[0])
                database!!.LastVisitedItemsDataDao().trimList()
            }
            return null
        }
    }

    /**
     * Queues the task and returns without waiting.
     */
    fun insertLastVisitedItem(data: LastVisitedItem?) {
        InsertLastVisitedItemTask().execute(data)
    }

    private class DeleteAllLastVisitedItems : AsyncTask<Void, Void, Void>() {
        override fun doInBackground(vararg voids: Void): Void? {
            database!!.LastVisitedItemsDataDao().deleteAll()
            return null
        }
    }

    private class DeleteSomeLastVisitedItems : AsyncTask<LastVisitedItem, Void, Void>() {
        override fun doInBackground(vararg items: LastVisitedItem): Void? {
            // All the given items are deleted in a single DAO call.
            database!!.LastVisitedItemsDataDao().deleteItems(*items)
            return null
        }
    }

    fun clearLastVisitedList() {
        DeleteAllLastVisitedItems().execute()
    }

    fun deleteSomeLastVisitedItems(vararg items: LastVisitedItem) {
        DeleteSomeLastVisitedItems().execute(*items)
    }
}
