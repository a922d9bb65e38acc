/*
 * Turns one LastAction into the display data and click handling for a single row in a list of
 * recent actions, using the binding's inflate and setIt functions. All displayed texts, the
 * visibility of the two extra buttons and the icon are worked out once when the object is built,
 * so a changed LastAction needs a new item. A SyntheticLastAction, a locally recorded action,
 * supplies its own texts and icon, while other actions read the server action and subscriber
 * fields. Only the delete mode changes later, and it decides which event a row click sends to the
 * optional handler.
 */
package de.dralalin.android.app.ui.content

import android.content.res.Resources
import android.view.View

import androidx.databinding.ObservableField

import de.dralalin.android.app.R
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.databinding.ViewLastActionItemBinding
import de.dralalin.android.utils.tools.Nullsafe
import de.cyrilin.localtops.client.model.Action
import de.cyrilin.localtops.client.model.ActionEnum
import de.cyrilin.localtops.client.model.LastAction

/**
 * Ein Element mit Buttons für Optionen
 */
class MyLastActionItem(
    val res: Resources,
    val item: LastAction,
    val dateHeader: String,             // oben drüber
    private val actionEventHandler: MyLastActionEventHandler?
) : Rebindable.SelfBinding.Ctor<MyLastActionItem, ViewLastActionItemBinding>(
    ViewLastActionItemBinding::inflate, ViewLastActionItemBinding::setIt
) {
    /**
     * Observable so the bound view can follow delete mode as setDeleteMode changes it;
     * onItemClicked reads it to choose between Delete and View.
     */
    var deleteModeOn = ObservableField(false)

    // Daten Getter für die Item-View
    val dateHeaderVisible = Nullsafe.hasText(dateHeader)
    /**
     * A synthetic action gets its text from a string resource through res; any other action uses
     * the server action's display text, or an empty string when the action or its text is null.
     */
    val action = if (item is SyntheticLastAction) res.getString(item.localAction.getActionTextResId()) else item.action?.display ?: ""
    val title = if (item is SyntheticLastAction) item.name else item.subscriber?.name ?: ""
    val street = if (item is SyntheticLastAction) item.streetHouseNo else item.subscriber?.street ?: ""
    /**
     * Null unless subscriber, zip and city are all present; for example zip 12345 and city
     * Musterstadt give "12345 Musterstadt", and a missing city gives null rather than a partial
     * string.
     */
    val zipAndCity = if (item is SyntheticLastAction) item.zipAndCity else if ((item.subscriber == null || item.subscriber?.zip == null || item.subscriber?.city == null)) null else "${item.subscriber?.zip} ${item.subscriber?.city}"

    // Zusatzbuttons evtl angezeigt
    val subAction1Visible = if (item.buttons.isNullOrEmpty()) false else (item.buttons?.size ?: 0) > 0
    /**
     * The first button shows with one or more entries, the second only with two or more; for
     * example a list of one button gives subAction1Visible true, subAction2Visible false and
     * subAction2 "".
     */
    val subAction2Visible = if (item.buttons.isNullOrEmpty()) false else (item.buttons?.size ?: 0) > 1
    /**
     * Falls back to an empty string when the button or its display text is null.
     */
    val subAction1 = if (subAction1Visible) (item.buttons?.get(0)?.display ?: "") else ""
    val subAction2 = if (subAction2Visible) (item.buttons?.get(1)?.display ?: "") else ""

    // Icon für die Aktion
    val actionIconRes = getIcon()

    /**
     * Status-Toggle Delete activ oder nicht für alle Buttons
     */
    fun setDeleteMode(mode: Boolean) {
        deleteModeOn.set(mode)
    }

    /**
     * Item geklickt / Delete gedrückt
     */
    fun onItemClicked(view: View) {
        // get() returns a nullable Boolean, so comparing with true sends View both when delete
        // mode is off and when the value is null.
        actionEventHandler?.shouldHandleEvent(view, item, if (deleteModeOn.get() == true) EEvent.Delete else EEvent.View)
    }

    /**
     * Erster Zusatzbutton geklickt
     */
    fun onItemAction1Clicked(view: View) {
        actionEventHandler?.shouldHandleEvent(view, item, EEvent.Action1)
    }

    /**
     * Zweiter Zusatzbutton geklickt
     */
    fun onItemAction2Clicked(view: View) {
        actionEventHandler?.shouldHandleEvent(view, item, EEvent.Action2)
    }

    /**
     * Enumeration of possible button events
     */
    enum class EEvent {
        View,
        Delete,
        Action1,
        Action2
    }

    /**
     * Handler für alle Button-Events..
     */
    interface MyLastActionEventHandler {
        /**
         * Called for every click with the clicked view, the row's LastAction and the event; each
         * click is ignored when no handler was passed in.
         */
        fun shouldHandleEvent(view: View, action: LastAction, event: EEvent)
    }

    /**
     * Gibt das passende Icon für die Aktion zurück..
     */
    fun getIcon(): Int {
        // Synthetic actions bypass the enum lookup and use their local action's icon.
        if (item is SyntheticLastAction) {
            return item.localAction.getActionIconResId()
        }

        // The key's name must match an ActionEnum constant, because valueOf throws for any other
        // name; a null action, key or name yields 0.
        return when (item.action?.key?.name?.let { ActionEnum.valueOf(it) }) {
            ActionEnum.CALLSTART -> R.drawable.ic_tsg_icon_angerufen_new_white
            ActionEnum.EMAILSTART -> R.drawable.ic_tsg_icon_mail_aufgerufen_new_white
            ActionEnum.EMAILDONE -> R.drawable.ic_tsg_icon_mail_aufgerufen_new_white
            ActionEnum.NAVIGATIONSTART -> R.drawable.ic_tsg_icon_navigation_gestartet_new_white
            ActionEnum.VIDEOSTART -> R.drawable.ic_tsg_icon_video_aufgerufen_new
            ActionEnum.CALLDONE -> R.drawable.ic_tsg_icon_angerufen_new_white
            ActionEnum.RATINGSTART -> R.drawable.ic_tsg_icon_bewertung_abgegeben_new_white
            ActionEnum.RATINGSAVED -> R.drawable.ic_tsg_icon_bewertung_abgegeben_new_white
            ActionEnum.RATINGDONE -> R.drawable.ic_tsg_icon_bewertung_abgegeben_new_white
            ActionEnum.GALLERYSTART -> R.drawable.ic_tsg_icon_bilder_angesehen_new
            ActionEnum.NAVIGATIONDONE -> R.drawable.ic_tsg_icon_navigation_gestartet_new_white
            ActionEnum.APPOINTMENTSTART -> R.drawable.ic_tsg_icon_terminbuchung_koops_new_white
            ActionEnum.ADDTOFAVORITESSTART -> R.drawable.ic_tsg_icon_favoriten_bearbeiten_white_new
            ActionEnum.ADDTOFAVORITESDONE -> R.drawable.ic_tsg_icon_favoriten_bearbeiten_white_new
            ActionEnum.URL -> R.drawable.ic_tsg_icon_homepage_angesehen_new_white
            ActionEnum.SHOWONMAPSTART -> R.drawable.ic_tsg_icon_karte_angesehen_new
            ActionEnum.CONTACTSAVEDONE -> R.drawable.ic_tsg_icon_kontakt_uebernommen_new
            ActionEnum.SHARESTART -> R.drawable.ic_tsg_icon_kontakt_weitergeleitet_new_white
            ActionEnum.SHAREDONE -> R.drawable.ic_tsg_icon_kontakt_weitergeleitet_new_white
            ActionEnum.APPOINTMENTDONE -> R.drawable.ic_tsg_icon_terminbuchung_koops_new_white
            ActionEnum.FOTOUPLOADSTART -> R.drawable.ic_tsg_icon_foto_hinzufuegen_white
            ActionEnum.FOTOUPLOADDONE -> R.drawable.ic_tsg_icon_foto_hinzufuegen_white
            // Any action not listed, including a null lookup result, maps to 0, meaning no icon
            // resource.
            ActionEnum.OPENINGHOURSALARMSET -> R.drawable.clock_red
            else -> 0
        }
    }
}
