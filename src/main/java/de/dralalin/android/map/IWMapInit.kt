/*
 * Starts the map API as soon as the object is built. If the stored LAST_MSM_VER differs from
 * CURRENT_MSM_VER, the bundled resources are copied with SdCardUpdater before init. Otherwise
 * apiInit runs directly, and the copy is used as a fallback if it throws a RuntimeException. After
 * a successful copy, the version is saved and the API is reset and started again. initListener
 * gets true from onApiInitialized, and false from onApiInitError or a failed copy.
 */
package de.dralalin.android.map

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.preference.PreferenceManager

import de.dralalin.android.utils.tools.logdebug
import de.velravik.android.api.Api
import de.velravik.android.api.ApiHelper
import de.velravik.android.api.ApiInitListener
import de.velravik.android.api.ApiListener
import de.velravik.android.api.MapContent
import de.velravik.android.api.enums.ApiError
import de.velravik.android.api.enums.GeneralCallbackType

import java.io.File

class IWMapInit(context: Context, private val initListener: (success: Boolean) -> Unit) :
    ApiInitListener {
    private val sp = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * A stored "8_3_9" gives false. A first run with no stored value compares against "", which
     * gives true.
     */
    private var removePreviousResources = IWMapInfos.CURRENT_MSM_VER != sp.getString("LAST_MSM_VER", "")
    private val dataDir = IWMapStorage.getStoragePathForUpdate(context)

    init {
        Log.d(
            "IWMap",
            "IWMapInit: remove previous = $removePreviousResources (${IWMapInfos.CURRENT_MSM_VER}?=${
                sp.getString("LAST_MSM_VER", "")
            })"
        )

        when {
            removePreviousResources -> startResourceUpdate(context)
            else -> try {
                apiInit(context)
            } catch (e: RuntimeException) {
                // On this path the flag is false, so the update is started with
                // removePreviousResources set to false.
                startResourceUpdate(context)
            }
        }
    }

    private fun startResourceUpdate(context: Context) {
        SdCardUpdater.startDataResourceUpdate(
            context.assets,
            dataDir,
            removePreviousResources,
        ) { success: Boolean ->
            Handler(Looper.getMainLooper()).post {
                if (success) {
                    removePreviousResources = false
                    // Saving the version makes the next start take the direct apiInit path.
                    sp.edit().putString("LAST_MSM_VER", IWMapInfos.CURRENT_MSM_VER).apply()
                    // Resets the API before apiInit runs again. On the fallback path apiInit has
                    // already run once and thrown.
                    ApiHelper.Instance().uninitialize()
                    apiInit(context)
                } else {
                    initListener(false)
                }
            }
        }
    }

    // initialize API
    private fun apiInit(context: Context) {
        de.cyrilin.app.androidlog.Log.info("TIME_INIT", "apiInit")
        // Paths are built by plain concatenation, so dataDir must end with a separator: "/x/map/"
        // gives "/x/map/data".
        val dataPath = "${dataDir}data"

        // Verzeichnis für TempFiles
        val tempPath = "${dataDir}temp"

        val libPath = "${dataDir}res/"

        val msmPath = "${dataDir}mapservices.xml"

        val userPath = "${dataDir}user"

        val dataManager = ApiHelper.Instance()

        // mkdirs returns false when the folder already exists, and that result is ignored.
        File(tempPath).let {
            it.mkdirs()
        }
        File(userPath).let {
            it.mkdirs()
        }

        dataManager.initPaths(
            dataDir, dataPath, libPath, userPath, tempPath, msmPath
        )

        // Server values are set before initialize is called.
        Api.setServerValue("VNR", VNR)
        Api.setServerValue("PNR", PNR)

        de.cyrilin.app.androidlog.Log.info("TIME_INIT", "apiInit initialize")

        dataManager.addApiListener(object : ApiListener {
            override fun general(
                type: GeneralCallbackType,
                dataName: String,
                intValue: Double,
            ): Int {
                logdebug { "IWMap ApiListener $type $dataName $intValue" }
                // Returns 0 for every callback type.
                return 0
            }

            override fun mapContent(items: Iterable<MapContent>) {
                de.cyrilin.app.androidlog.Log.debug("IWMap", "mapContent() $items")
            }
        })

        // Passes this object as the init listener, so the result arrives in onApiInitialized or
        // onApiInitError.
        dataManager.initialize(context, this)
    }

    override fun onApiInitialized() {
        de.cyrilin.app.androidlog.Log.info("TIME_INIT", "onApiInitialized")
        initListener(true)
    }

    override fun onApiInitError(err: ApiError, description: String) {
        de.cyrilin.app.androidlog.Log.error(
            "TIME_INIT", """
     ${err.name}
     $description
     """.trimIndent()
        )
        initListener(false)
    }

    override fun onApiUninitialized() {
        de.cyrilin.app.androidlog.Log.info("TIME_INIT", "onApiUninitialized")
    }

    companion object {
        private const val VNR = "0"
        private const val PNR = "41"
    }
}
