/*
 * Turns a launcher-shortcut intent into an in-app action. handleIntent reads the action name from
 * the launchaction_key extra, maps it to a LaunchactionKey constant, and lets that constant drive
 * the TBMainActivity. The fuel shortcut first resolves a location and then hands it to
 * searchWithLocation, which chooses between navigation, a connectivity prompt and an error toast.
 * executeQuery is a separate helper: it asks for a fuel type, geocodes a search location, and
 * passes the resulting query to a consumer supplied by the caller.
 */
package de.dralalin.android.app.deeplinks

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View

import de.dralalin.android.app.FuelTypesDialog
import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.app.data.searches.FuelStationSearch
import de.dralalin.android.app.data.searches.LatLon
import de.dralalin.android.app.data.searches.TbSearchLocation
import de.dralalin.android.app.data.structure.QueryBuilder
import de.dralalin.android.app.data.structure.SearchesRepository
import de.dralalin.android.app.location.LocationService
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.app.androidlog.Log
import de.dralalin.android.utils.tools.DeviceInfo
import de.cyrilin.app.commons.tools.ToastTool
import de.cyrilin.localtops.client.model.OrderByFuel

import java.util.function.Consumer

class ShortcutLauncherMatcher {

    /**
     * Returns true only when the extra names a known constant and that constant's called reports
     * it as consumed. All five constants return true.
     */
    fun handleIntent(intent: Intent, baseActivity: TBMainActivity): Boolean {
        val actionName = intent.getStringExtra("launchaction_key") ?: return false
        // Removing the extra before dispatch makes a later call with the same intent object stop
        // at the null check above and return false, so the action runs once.
        intent.removeExtra("launchaction_key")
        var consumed = false
        try {
            // valueOf needs the exact constant name: "shortcut_favs" selects shortcut_favs, while
            // an unknown name such as "shortcut_map" throws IllegalArgumentException and leaves
            // consumed false.
            consumed = LaunchactionKey.valueOf(actionName).called(baseActivity)
        } catch (e: IllegalArgumentException) {
            Log.debug("{} not in {}", actionName, Log.string { LaunchactionKey.values().contentToString() })
        }
        return consumed
    }

    /**
     * Lookup is by name, so each constant name must equal the extra value the shortcut sends;
     * renaming a constant changes which string it accepts.
     */
    enum class LaunchactionKey {
        shortcut_appointments {
            override fun called(activity: TBMainActivity): Boolean {
                activity.navigateToAppointments()
                return true
            }
        },
        shortcut_offers {
            override fun called(activity: TBMainActivity): Boolean {
                activity.navigateToOffers()
                Wipe.action("ApplicationShortcutItem_Angebote_einholen")
                return true
            }
        },
        shortcut_fuel {
            override fun called(activity: TBMainActivity): Boolean {
                // The search runs in the callback, and called returns true whatever the callback
                // later receives; a null result is replaced by the stored device or explicit
                // location before searchWithLocation sees it.
                LocationService.locateWithPermissionRequest(
                    activity,
                    true
                ) { info ->
                    // falls back to the last known device or explicitly chosen location
                    searchWithLocation(
                        activity,
                        info ?: LocationService.readDeviceOrExplicitLocation.value
                    )
                }
                Wipe.action("ApplicationShortcutItem_Tankstellen")
                return true
            }
        },
        shortcut_favs {
            override fun called(activity: TBMainActivity): Boolean {
                activity.navigateToMyFavourites(true)
                Wipe.action("ApplicationShortcutItem_Favoriten")
                return true
            }
        },
        shortcut_reverse {
            override fun called(activity: TBMainActivity): Boolean {
                activity.navigateToReverse()
                Wipe.action("ApplicationShortcutItem_Rückwärtssuche")
                return true
            }
        };

        abstract fun called(baseActivity: TBMainActivity): Boolean
    }

    companion object {

        /**
         * Navigation happens only when a location and an internet connection are both present;
         * every other case ends in a recovery prompt, a toast or nothing.
         */
        fun searchWithLocation(activity: TBMainActivity, location: LatLon?) {
            if (location != null) {
                if (DeviceInfo.isInternetConnected(activity)) {
                    activity.navigateToFuelstations(location)
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The connectivity settings panel exists from Android 10 (API 29, Q), so older
                    // versions get a toast instead.
                    activity.startActivity(Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY))
                } else {
                    ToastTool.showToast(
                        activity.getString(de.dralalin.android.app.R.string.no_internet_connection_errmsg),
                        activity
                    )
                }
            } else if (DeviceInfo.isLocationProviderEnabled(activity)) {
                // With no location, the error toast appears only while a location provider is
                // enabled; with providers off, nothing is shown.
                ToastTool.showToast(
                    de.dralalin.android.app.R.string.location_init_errmsg,
                    activity
                )
            }
        }

        /**
         * The consumer receives null when the dialog yields no fuel type; otherwise it receives
         * the executed fuel-station query built from the geocoded location.
         */
        fun executeQuery(
            view: View,
            location: TbSearchLocation,
            navigate: Consumer<QueryBuilder<*, *, *, *, *>?>
        ) {
            val repository = SearchesRepository.getInstance()
            FuelTypesDialog.showOrFastForward(
                view, true,
                storeAsDefault = true
            ) { fuelType ->
                if (fuelType?.type == null) {
                    navigate.accept(null)
                } else {
                    // Navigation waits for onGeoCoded. The search uses a fixed radius of 20000
                    // with results ordered by distance, and it is registered through executedKey
                    // before being handed to navigate.
                    location.onGeoCoded { latlon ->
                        navigate.accept(
                            repository.executedKey(
                                FuelStationSearch(
                                    latlon,
                                    radius = 20000,
                                    fuelType = fuelType.type,
                                    orderBy = OrderByFuel.DISTANCE
                                ),
                                true,
                                0
                            )
                        )
                    }
                }
            }

        }
    }
}
