/*
 * Runs the startup sequence for TBMainActivity. It checks connectivity and the location provider
 * and shows a dialog when either is missing, starts AGOF IRL tracking, sets debug logging and
 * records the first launch. It then sets up TbClientPartner from the stored ConfSchemaState
 * environment and reports the user's settings and permissions as Wipe session attributes. The only
 * shared state is isFirstStart, which lives as long as the process and limits the location dialog
 * to one showing. applySelectedConfigurationsIntegration is public, so it can also be called on
 * its own with another state.
 */
package de.dralalin.android.app

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import de.dralalin.android.app.debug.ConfSchemaState
import de.dralalin.android.app.location.LocationService
import de.dralalin.android.app.tools.TBNavConnectors
import de.dralalin.android.app.ui.content.RetargetingHelper
import de.dralalin.android.database.DatabaseManager
import de.dralalin.android.datasource.tbclient.TbClientPartner
import de.dralalin.android.utils.dialogs.It2mAlertDialogData
import de.dralalin.android.utils.dialogs.It2mAlertDialogFragment
import de.dralalin.android.utils.thirdparty.AgofTracking
import de.dralalin.android.utils.tools.DeviceInfo
import de.dralalin.android.utils.tools.Nullsafe
import de.dralalin.android.utils.tracking.Wipe
import de.velravik.android.api.ApiHelper
import de.cyrilin.app.androidlog.Log
import de.cyrilin.localtops.tools.LocalTopsStorage

object InitializeApp {
    /**
     * Belongs to a singleton object, so it is shared process-wide. It turns false only once the
     * location dialog has actually been shown, so a first start with the provider enabled leaves
     * it true.
     */
    private var isFirstStart = true

    /**
     * Showing a dialog fragment does not block, so every later step still runs even when the
     * connectivity dialog will close the app.
     */
    fun initApp(activity: TBMainActivity) {
        checkInternetConnectionWithDialog(activity)

        initAgOfIRL(activity)
        checkLocationProvider(activity)

        if (App.isDebug) {
            // The second call wins; DEBUG is immediately replaced by VERBOSE.
            Log.setLogLevel(Log.DEBUG)
            Log.setLogLevel(Log.VERBOSE)
        }
        DeviceInfo.checkFirstLaunch(activity)

        applySelectedConfigurationsIntegration(
            ConfSchemaState.environment.readOrDefault(activity),
            activity
        )
        trackInitSettings(activity)
        RetargetingHelper.initialize(activity.getApplication())
    }


    /**
     * Returns at once when a connection exists. Otherwise the dialog has a single close button,
     * and both pressing it and dismissing the dialog any other way end the app.
     */
    private fun checkInternetConnectionWithDialog(activity: FragmentActivity) {
        if (DeviceInfo.isInternetConnected(activity)) {
            return;
        }

        It2mAlertDialogFragment(It2mAlertDialogData.Builder()
            .title(activity, R.string.no_internet_connection_errmsg)
            .message(activity, R.string.no_internet_on_startup)
            .positiveButton(activity, R.string.close_app)
            .build(),
            object : It2mAlertDialogFragment.DialogEventListener {
                override fun onPositiveClicked() {
                    val api: ApiHelper = ApiHelper.Instance()
                    // ApiHelper is uninitialised first, while the activity and process still
                    // exist, and only then is the task removed and the process ended with
                    // System.exit(0).
                    api.uninitialize()
                    activity.finishAndRemoveTask()
                    System.exit(0)
                }

                override fun onNegativeClicked() {
                }

                override fun onDismiss(dialog: DialogInterface) {
                    val api: ApiHelper = ApiHelper.Instance()
                    api.uninitialize()
                    activity.finishAndRemoveTask()
                    System.exit(0)
                }

            }).show(activity.supportFragmentManager, "app_no_location")
    }

    /**
     * Sets one session attribute per setting or permission as a fixed German label followed by
     * ja/nein or the setting's value. A missing value is reported as keine rather than left out.
     */
    private fun trackInitSettings(activity: Context) {
        if (Nullsafe.hasText(DatabaseManager.getConfiguration().ownPhoneNumber)) {
            Wipe.setSessionAttribute("Eigene Telefonnnummer eingetragen: ja")
        } else {
            Wipe.setSessionAttribute("Eigene Telefonnnummer eingetragen: nein")
        }

        val fuelType = LocalTopsStorage.getFavoriteFuelType(activity, false)
        // A null fuel type and a fuel type with a blank name both report keine.
        if (fuelType != null && Nullsafe.hasText(fuelType.getName())) {
            Wipe.setSessionAttribute(String.format("Benzinsorte ausgewählt: %s", fuelType.getName()))
        } else {
            Wipe.setSessionAttribute(String.format("Benzinsorte ausgewählt: %s", "keine"))
        }

        val navTo = DatabaseManager.getConfiguration().externalNavigation
        if (Nullsafe.hasText(navTo) == false) {
            Wipe.setSessionAttribute(
                String.format(
                    "Navi-Linkout Default: %s",
                    "keine"
                )
            )
        } else {
            Wipe.setSessionAttribute(String.format("Navi-Linkout Default: %s", navTo))
        }

        // Joins installed connector names, adding ", " only before the second and later names;
        // installed connectors A and B give "A, B". With none installed, the attribute ends in an
        // empty value.
        var installedNavs = StringBuilder()
        for (nc in TBNavConnectors.getInstance().getConnectors(activity)) {
            if (nc.isInstalled() == false) {
                continue
            }
            if (installedNavs.length > 0) {
                installedNavs.append(", ")
            }
            installedNavs.append(nc.getName())
        }
        Wipe.setSessionAttribute(String.format("Navi-Linkout installiert: %s", installedNavs))
        if (LocalTopsStorage.getTrackingIsEnabled()) {
            Wipe.setSessionAttribute("LT Tracking zugelassen: ja")
        } else {
            Wipe.setSessionAttribute("LT Tracking zugelassen: nein")
        }
        if (Wipe.hasWipeTrackingLocation()) {
            Wipe.setSessionAttribute("Wipe zugelassen: ja")
        } else {
            Wipe.setSessionAttribute("Wipe zugelassen: nein")
        }

        if (DatabaseManager.getConfiguration().agofEnabled) {
            Wipe.setSessionAttribute("IVW zugelassen: ja")
        } else {
            Wipe.setSessionAttribute("IVW zugelassen: nein")
        }

        // Fine location is checked first, so a device granting both reports only the precise
        // variant. The coarse text appears only when fine is missing.
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Wipe.setSessionAttribute("Ortung ein (genau)")
        } else if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Wipe.setSessionAttribute("Ortung ein (ungenau)")
        } else {
            Wipe.setSessionAttribute("Zugriff auf Standort: nein")
        }


        // The phone attribute is set only below API level 29 (Android 10); newer devices get no
        // phone entry at all.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.PROCESS_OUTGOING_CALLS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                Wipe.setSessionAttribute("Zugriff auf Telefon: ja")
            } else {
                Wipe.setSessionAttribute("Zugriff auf Telefon: nein")
            }
        }


        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Wipe.setSessionAttribute("Zugriff auf Kontakte: ja")
        } else {
            Wipe.setSessionAttribute("Zugriff auf Kontakte: nein")
        }

        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Wipe.setSessionAttribute("Zugriff auf Mikrofon: ja")
        } else {
            Wipe.setSessionAttribute("Zugriff auf Mikrofon: nein")
        }

    }


    fun applySelectedConfigurationsIntegration(state: ConfSchemaState, ctx: Context) {

        val webConfig = state.webserviceConfiguration
        // Passes the token, URL and user agent from the state's webservice configuration, together
        // with its merged client setup, to TbClientPartner.init.
        TbClientPartner.init(
            true,
            webConfig.token(),
            state.mergedTbClientSetup,
            webConfig.url(),
            webConfig.useragent()
        )
    }


    /**
     * AGOF IRL is initialised before it is started. Any exception from either call is caught and
     * logged as a warning, so startup continues without this tracking.
     */
    private fun initAgOfIRL(activity: Activity) {
        try {
            AgofTracking.initIRL(activity)
            AgofTracking.startIRL()
        } catch (e: Exception) {
            Log.warn("failed to intitialize agof: $e")
        }
    }


    /**
     * The dialog appears only while the provider is off and isFirstStart is still true. Positive
     * opens the system location settings with a result code the activity receives, negative
     * suppresses location for the session, and plain dismissal does nothing.
     */
    private fun checkLocationProvider(activity: FragmentActivity) {
        if (DeviceInfo.isLocationProviderEnabled(activity)) {
            return  // alles okay
        } else if (!isFirstStart) {
            return  // nur beim ersten start anzeigen
        }

        It2mAlertDialogFragment(It2mAlertDialogData.Builder()
            .title(activity, R.string.msg_loc_disabled_short_errmsg)
            .message(activity, R.string.msg_please_activate_locationprovider_errmsg)
            .positiveButton(activity, R.string.open_command)
            .negativeButton(activity, R.string.no)
            .build(),
            object : It2mAlertDialogFragment.DialogEventListener {
                override fun onPositiveClicked() {
                    val i = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    activity.startActivityForResult(i, R.id.activity_result_gps_settings)
                }

                override fun onNegativeClicked() {
                    LocationService.suppressLocationForSession()
                }

                override fun onDismiss(dialog: DialogInterface) {
                }

            })
            .show(activity.supportFragmentManager, "app_no_location")


        // Set after show(), so later calls in the same process skip the dialog even if the
        // provider stays disabled.
        isFirstStart = false
    }


}
