/*
 * Manages the external navigation apps registered at construction and launches navigation to an
 * address. onStart and showDialogPlain both read the stored preferred app name and reset it to an
 * empty string when that connector reports it is not installed. showDialogPlain launches the
 * stored app directly when possible. Otherwise it hands all installed connectors to a listener.
 * startNavigateOrPlaystorePlain picks between a Google Maps intent, a coordinate intent and an
 * asynchronous address intent, or opens the store entry when the app is missing.
 */
package de.dralalin.android.utils.tools

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import de.dralalin.android.database.DatabaseManager
import de.cyrilin.app.commons.interfaces.SimpleListener
import de.cyrilin.app.commons.tools.StringFormatTool
import de.cyrilin.app.commons.tools.ToastTool
import de.cyrilin.app.nav.AbsNavConnector
import de.cyrilin.app.nav.AbsNavConnectorManager
import de.cyrilin.app.nav.FalkConnector
import de.cyrilin.app.nav.GoogleConnector
import de.cyrilin.app.nav.HereConnector
import de.cyrilin.app.nav.KartaGPSConnector
import de.cyrilin.app.nav.MagicEarthConnector
import de.cyrilin.app.nav.NavMiiConnector
import de.cyrilin.app.nav.NavigonConnector
import de.cyrilin.app.nav.OSMAndConnector
import de.cyrilin.app.nav.SygicConnector
import de.cyrilin.app.nav.TomTomConnector
import de.cyrilin.app.nav.WazeConnector

abstract class NavConnectors : AbsNavConnectorManager() {

    init {
        this.register(GoogleConnector(), NavigonConnector(),
                TomTomConnector(), HereConnector(),
                SygicConnector(), WazeConnector())
    }

    fun onStart(context: Context?) {
        val connectors = getConnectorsForceUpdate(context)
        val external = DatabaseManager.getConfiguration().externalNavigation
        // Only a connector whose name equals the stored one is checked; installed matches keep the
        // preference.
        if (!StringFormatTool.hasText(external)) {
            return
        }
        for (conn in connectors) {
            if (external != conn.name) {
                continue
            }
            if (conn.isInstalled) {
                continue
            }
            val cfg = DatabaseManager.getConfiguration()
            cfg.externalNavigation = ""
            DatabaseManager.modifyConfig(cfg)
            break
        }
    }

    fun showDialogPlain(context: Context, name: String, street: String,
                        hno: String,
                        zip: String, city: String, lat: Double, lon: Double, showDialogListener: SimpleListener<List<AbsNavConnector>>, googlemap_disabled: Int, nav_geocode_failed: Int, nav_ext_app_failed: Int, track: SimpleListener<AbsNavConnector>) {
        val connectors = getConnectors(context)
        val external = DatabaseManager.getConfiguration().externalNavigation
        // Trimming every char up to the space character means a whitespace-only name counts as no
        // preference.
        if (external.trim { it <= ' ' }.isNotEmpty()) {
            for (conn in connectors) {
                if (conn.name != external) continue
                if (conn.isInstalled) {
                    try {
                        // The method returns here whatever boolean the launch yields, so the list
                        // is skipped even when Google Maps is disabled.
                        startNavigateOrPlaystorePlain(conn, context, name, street, hno, zip, city, lat, lon, googlemap_disabled, nav_geocode_failed, nav_ext_app_failed, track)
                        return
                    } catch (e: ActivityNotFoundException) {
                        // After this toast the loop breaks and the installed list is still
                        // offered.
                        ToastTool.showToast(nav_ext_app_failed, context)
                    }
                } else {
                    val cfg = DatabaseManager.getConfiguration()
                    cfg.externalNavigation = ""
                    DatabaseManager.modifyConfig(cfg)
                }
                break
            }
        }

        // Reached when there is no usable preference; the list may be empty if nothing is
        // installed.
        val installedPlugins = ArrayList<AbsNavConnector>()
        for (connector in connectors) {
            if (connector.isInstalled) {
                installedPlugins.add(connector)
            }
        }
        showDialogListener.onReturnData(installedPlugins)
    }

    companion object {

        val TAG = "NavConnectors"

        const val PREFS_EXTERNAL_NAV_KEY = "external_nav"

        @Throws(ActivityNotFoundException::class)
        fun startNavigateOrPlaystorePlain(conn: AbsNavConnector, ctx: Context, name: String, street: String,
                                          hno: String, zip: String, city: String, lat: Double, lon: Double, googlemap_disabled: Int, nav_geocode_failed: Int, nav_ext_app_failed: Int, track: SimpleListener<AbsNavConnector>): Boolean {
            if (conn.isInstalled) {
                // Tracking happens before any launch, even when the Google branch later returns
                // false.
                track.onReturnData(conn)
                // For Google the navigation intent is started directly and the method returns
                // without starting a second intent. A disabled Maps app stops with a
                // toast and returns false.
                if (conn is GoogleConnector) {
                    try {
                        val applicationInfo = ctx.packageManager.getApplicationInfo("com.google.android.apps.maps", 0)
                        if (applicationInfo.enabled) {
                            // For example street "Hauptstr", hno "3", zip "10115", city "Berlin"
                            // gives "google.navigation:q=Hauptstr 3, 10115 Berlin".
                            val i = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + street + ' ' + hno + ", " + zip + ' ' + city))
                            i.setPackage("com.google.android.apps.maps")
                            ctx.startActivity(i)
                            return true
                        } else {
                            ToastTool.showToast(googlemap_disabled, false, ctx)
                            return false
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        //is not installed
                    }

                }
                var requireGeodecode = conn is MagicEarthConnector || conn is OSMAndConnector || conn is FalkConnector || conn is NavMiiConnector
                requireGeodecode = requireGeodecode || conn is KartaGPSConnector || conn is WazeConnector || conn is SygicConnector
                // && binds tighter than ||, so a missing street, or missing city and zip together,
                // also forces coordinates.
                requireGeodecode = requireGeodecode || !StringFormatTool.hasText(street) || !StringFormatTool.hasText(city) && !StringFormatTool.hasText(zip)
                // A latitude or longitude of exactly 0.0 counts as no coordinates and uses the
                // address path. For example, lat 52.5 with lon 0.0 still goes there.
                if (requireGeodecode && lat != 0.0 && lon != 0.0) {
                    val intent = conn.createCoordinateIntent(name, lat, lon)
                    Log.d(TAG, "start external navigation $conn with $lat, $lon")
                    // An ActivityNotFoundException here is not caught and reaches the caller,
                    // matching the @Throws declaration.
                    ctx.startActivity(intent)
                } else {
                    conn.withAddressIntent(name, street, hno, zip, city
                    ) { intent ->
                        if (intent != null) {
                            try {
                                ctx.startActivity(intent)
                                Log.d(TAG, "start external navigation $conn with $name, $street, $hno, $zip, $city")
                            } catch (e: ActivityNotFoundException) {
                                ToastTool.showToast(nav_ext_app_failed, ctx)
                            }

                        } else {
                            // A null intent from the connector means the address could not be
                            // resolved.
                            ToastTool.showToast(nav_geocode_failed, ctx)
                        }
                    }
                }
                // True only says a launch was attempted, since the address intent may arrive later
                // and fail.
                return true
            } else ctx.startActivity(conn.marketIntent())
            return false
        }
    }
}
