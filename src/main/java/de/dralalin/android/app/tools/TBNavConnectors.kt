/*
 * Opens a listing's address in an external navigation app and passes a callback that records the
 * launch for tracking. NavDataObject turns a search Hit, or a wrapper around a Hit, fuel station,
 * cinema, offer or generic entry, into one flat set of name, address, coordinates and tracking
 * fields. showDialog hands those fields to the inherited showDialogPlain, whose chooser lambda
 * lists the connectors it receives in NavConnectorOptionsDialog. The connector picked there goes
 * to show2Dialog, which asks whether to remember that app and then starts it. The companion holds
 * one shared instance and the current confirmation dialog, which that dialog's listener dismisses
 * once navigation has started.
 */
package de.dralalin.android.app.tools

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface

import androidx.fragment.app.FragmentActivity

import de.dralalin.android.app.R
import de.dralalin.android.app.data.structure.AdwItemWrapper
import de.dralalin.android.app.ui.content.NavConnectorOptionsDialog
import de.dralalin.android.database.DatabaseManager
import de.dralalin.android.database.entities.AppConfiguration
import de.dralalin.android.utils.dialogs.It2mAlertDialogData
import de.dralalin.android.utils.dialogs.It2mAlertDialogFragment
import de.dralalin.android.utils.tools.NavConnectors
import de.dralalin.android.utils.tools.Nullsafe
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.app.nav.AbsNavConnector
import de.cyrilin.localtops.client.model.Cinema
import de.cyrilin.localtops.client.model.FuelStation
import de.cyrilin.localtops.client.model.GenericEntry
import de.cyrilin.localtops.client.model.Offer
import de.cyrilin.tb.client.model.Address
import de.cyrilin.tb.client.model.Hit

class TBNavConnectors : NavConnectors() {
    /**
     * Null text fields become empty strings before they reach showDialogPlain; hno needs no
     * default because NavDataObject keeps it non-null. The connector picked in
     * NavConnectorOptionsDialog goes on to show2Dialog with this same NavDataObject, so tracking
     * and launch use identical data.
     */
    fun showDialog(context: Context, item: AdwItemWrapper<*, *>, addTrackingString: String?) {
        val navDataObject = NavDataObject(item)
        showDialogPlain(
            context,
            navDataObject.name ?: "",
            navDataObject.street ?: "",
            navDataObject.hno,
            navDataObject.zip ?: "",
            navDataObject.city ?: "",
            navDataObject.lat,
            navDataObject.lon,
            { conns -> NavConnectorOptionsDialog.show(context, conns) { show2Dialog(context, it, navDataObject)} },
            R.string.googlemap_disabled,
            R.string.nav_geocode_failed,
            R.string.nav_ext_app_failed
        ) { conn -> trackNavStarted(conn, navDataObject, addTrackingString) }

    }

    /**
     * Same flow as the wrapper overload, but it builds NavDataObject through its Hit constructor,
     * so a Hit without an address throws before any dialog appears.
     */
    fun showDialog(context: Context, item: Hit, addTrackingString: String?) {
        val navDataObject = NavDataObject(item)
        showDialogPlain(
            context,
            navDataObject.name ?: "",
            navDataObject.street ?: "",
            navDataObject.hno,
            navDataObject.zip ?: "",
            navDataObject.city ?: "",
            navDataObject.lat,
            navDataObject.lon,
            { conns -> NavConnectorOptionsDialog.show(context, conns) { show2Dialog(context, it, navDataObject)} },
            R.string.googlemap_disabled,
            R.string.nav_geocode_failed,
            R.string.nav_ext_app_failed
        ) { conn -> trackNavStarted(conn, navDataObject, addTrackingString) }

    }

    /**
     * With a null item, or a raw object of none of the handled types, every field keeps its
     * default: empty texts, false flags and 0.0 coordinates.
     */
    class NavDataObject(item: AdwItemWrapper<*, *>?) {
        /**
         * Fixed at 0 and passed to Wipe.detailAction as is.
         */
        val itemNr: Int = 0
        var niceId: String? = ""
        var name: String? = ""
        var street: String? = ""
        var hno: String = ""
        var zip: String? = ""
        var city: String? = ""
        var isPrivate: Boolean = false
        var isPremium: Boolean = false
        var lat: Double = 0.0
        var lon: Double = 0.0

        init {
            if (item != null) {
                // Each raw type fills the same address fields; only the Hit branch sets isPrivate
                // and isPremium.
                if (item.raw is Hit) {
                    val hit: Hit = item.raw as Hit
                    niceId = hit.niceid
                    name = hit.getDisplayName()
                    // The !! makes a Hit without an address throw NullPointerException out of the
                    // constructor.
                    val address: Address = hit.address!!
                    street = Nullsafe.string(address.street)
                    hno = Nullsafe.string(address.houseNo)
                    zip = Nullsafe.string(address.postalCode)
                    city = Nullsafe.string(address.locationName)
                    if (hit.type != null) {
                        // Only a type id of exactly "1" marks the listing as private; any other
                        // id, or a missing type, leaves false.
                        isPrivate = hit.type!!.id == "1"
                    }
                    isPremium = ("TTF" == hit.section)
                    if (address.coordinates != null) {
                        lat = try {
                            address.coordinates!!.lat!!.toDouble()
                        } catch (e: Exception) {
                            0.0
                        }
                        lon = try {
                            address.coordinates!!.lon!!.toDouble()
                        } catch (e: Exception) {
                            0.0
                        }
                    }
                } else if (item.raw is FuelStation) {
                    val fs = item.raw as FuelStation
                    niceId = "" + fs.id
                    name = fs.name
                    street = fs.street
                    // These sources give no separate house number, so hno is set empty.
                    hno = ""
                    zip = fs.zip
                    city = fs.city
                    // Nullsafe.unbox gets 0.0 as its fallback, the same value a Hit without
                    // coordinates ends up with.
                    lat = Nullsafe.unbox(fs.lat, 0.0)
                    lon= Nullsafe.unbox (fs.lon, 0.0)
                } else if (item.raw is Cinema) {
                    val cinema = item.raw as Cinema
                    niceId = "" + cinema.id
                    name = cinema.name
                    street = cinema.street
                    hno = ""
                    zip = cinema.zip
                    city = cinema.city
                    lat = Nullsafe.unbox(cinema.lat, 0.0)
                    lon= Nullsafe.unbox (cinema.lon, 0.0)
                } else if (item.raw is Offer) {
                    val offer = item.raw as Offer
                    niceId = "" + offer.record
                    name = offer.vendor
                    street = offer.street
                    hno = ""
                    zip = offer.zip
                    city = offer.city
                    lat = Nullsafe.unbox(offer.lat, 0.0)
                    lon= Nullsafe.unbox (offer.lon, 0.0)
                } else if (item.raw is GenericEntry) {
                    val ent = item.raw as GenericEntry
                    // GenericEntry supplies no id, so tracking receives an empty niceId.
                    niceId = ""
                    name = ent.name
                    street = ent.street
                    hno = ""
                    zip = ent.zip
                    city = ent.city
                    lat = Nullsafe.unbox(ent.lat, 0.0)
                    lon= Nullsafe.unbox (ent.lon, 0.0)
                }
            }
        }

        /**
         * this(null) runs init with no item, which sets nothing, so the defaults are in place
         * before the lines below fill the fields the same way the Hit branch of init does.
         */
        constructor(raw: Hit) : this(null) {
            niceId = raw.niceid
            name = raw.getDisplayName()
            val address: Address = raw.address!!
            street = Nullsafe.string(address.street)
            hno = Nullsafe.string(address.houseNo)
            zip = Nullsafe.string(address.postalCode)
            city = Nullsafe.string(address.locationName)
            if (raw.type != null) {
                isPrivate = raw.type!!.id == "1"
            }
            isPremium = ("TTF" == raw.section)
            if (address.coordinates != null) {
                lat = try {
                    address.coordinates!!.lat!!.toDouble()
                } catch (e: Exception) {
                    0.0
                }
                lon = try {
                    address.coordinates!!.lon!!.toDouble()
                } catch (e: Exception) {
                    0.0
                }
            }
        }
    }

    companion object {
        /**
         * One shared instance for the whole process, returned by getInstance().
         */
        // Kotlin callers use both forms, instance and getInstance().
        @get:JvmName("currentInstance")
        val instance = TBNavConnectors()
        fun getInstance(): TBNavConnectors {
            return instance
        }

        /**
         * Returns the Boolean from startNavigateOrPlaystorePlain; show2Dialog dismisses its dialog
         * only on true. A thrown ActivityNotFoundException is left to the caller.
         */
        @Throws(ActivityNotFoundException::class)
        fun startNavigateOrPlaystore(
            conn: AbsNavConnector,
            navDataObject: NavDataObject,
            ctx: Context,
            addTrackingString: String?
        ) : Boolean {
            return NavConnectors.startNavigateOrPlaystorePlain(
                conn,
                ctx,
                navDataObject.name ?: "",
                navDataObject.street ?: "",
                navDataObject.hno,
                navDataObject.zip ?: "",
                navDataObject.city ?: "",
                navDataObject.lat,
                navDataObject.lon,
                R.string.googlemap_disabled,
                R.string.nav_geocode_failed,
                R.string.nav_ext_app_failed,
                { conn -> trackNavStarted(conn, navDataObject, addTrackingString) })
        }

        /**
         * The label joins a fixed prefix, the connector name and the optional suffix: for a
         * connector named Maps and suffix _list it is "Navi-Linkout Maps_list", and a null suffix
         * adds nothing. A null niceId or name is sent as an empty string.
         */
        private fun trackNavStarted(
            conn: AbsNavConnector,
            navDataObject: NavDataObject,
            addTrackingString: String?) {
            Wipe.detailAction(
                navDataObject.isPrivate,
                "Navi-Linkout " + conn.getName() + (addTrackingString ?: ""),
                navDataObject.niceId ?: "", navDataObject.itemNr, navDataObject.name ?: "", navDataObject.isPremium
            )
        }

        @SuppressLint("CheckResult")
        private fun show2Dialog(context: Context, conn: AbsNavConnector, navDataObject: NavDataObject) {
            // Drops the reference to any earlier dialog, so until the new one is stored below the
            // listener finds nothing to dismiss.
            it2mAlertDialogFragment = null
            val eventListener: It2mAlertDialogFragment.DialogEventListener = object : It2mAlertDialogFragment.DialogEventListener {
                override fun onDismiss(dialog: DialogInterface?) {}

                // Yes saves the connector's name as externalNavigation in the stored configuration
                // and then runs the No path, so both answers start navigation and only Yes
                // remembers the choice.
                override fun onPositiveClicked() {
                    val configuration: AppConfiguration = DatabaseManager.configuration
                    configuration.externalNavigation = conn.getName()
                    DatabaseManager.modifyConfig(configuration)
                    onNegativeClicked()
                }

                override fun onNegativeClicked() {
                    // Passes an empty tracking suffix. If startNavigateOrPlaystore returns false,
                    // or throws ActivityNotFoundException, which is caught and ignored here, the
                    // dialog stays open.
                    try {
                        if (startNavigateOrPlaystore(
                                conn,
                                navDataObject,
                                context,
                                ""
                            )) {
                            // This resolves to the companion field, not the local declared further
                            // down, so it finds the dialog only after show2Dialog has stored it
                            // there.
                            it2mAlertDialogFragment?.dismiss()
                        }
                    } catch (activityNotFound: ActivityNotFoundException) {
                    }
                }
            }

            // The message fills the connector name into nav_remember_text.
            val it2mAlertDialogFragment = It2mAlertDialogFragment(
                It2mAlertDialogData.Builder()
                    .title(context.getString(R.string.nav_setting_reset_title))
                    .titleStyle(R.style.DialogTitle)
                    .message(context.getString(R.string.nav_remember_text, conn.getName()))
                    .positiveButton(context.getString(R.string.yes))
                    .negativeButton(context.getString(R.string.no))
                    .build(), eventListener
            )

            // context must be a FragmentActivity; any other Context makes this cast throw
            // ClassCastException.
            it2mAlertDialogFragment.show((context as FragmentActivity).getSupportFragmentManager(),  null)
            // Qualified because the local val shadows the field; storing the dialog here is what
            // lets the listener dismiss it.
            TBNavConnectors.it2mAlertDialogFragment = it2mAlertDialogFragment
        }

        // Dialog shown by show2Dialog, dismissed once navigation has started
        internal var it2mAlertDialogFragment: It2mAlertDialogFragment? = null
    }
}
