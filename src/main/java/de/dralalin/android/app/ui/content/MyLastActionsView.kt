/*
 * Builds the list for a recent-actions screen by merging server-side history with locally stored
 * visited items and exposing the result through observable fields bound via
 * ViewLastActionsBinding. reloadData is the main path: it resets the grouping state, asks the
 * history API, reads local entries from DatabaseManager, merges both lists, and gives each item a
 * date section header before it updates the empty-state and delete-control flags. getDateHeader
 * depends on lastDate and lastHeader being reset before each pass and on items arriving in merged
 * order. Item taps come in through shouldHandleEvent and are routed to open, delete or button
 * handling; deletions and favourite writes end with another reloadData. When trackingOff is true,
 * nothing is loaded.
 */
package de.dralalin.android.app.ui.content

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.view.View

import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation.findNavController

import de.dralalin.android.app.App
import de.dralalin.android.app.NavTbDirections
import de.dralalin.android.app.R
import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.app.ui.content.ContactsModel
import de.dralalin.android.app.androidutil.ContactsSupport
import de.dralalin.android.app.data.favs.findFavsRepository
import de.dralalin.android.app.ui.content.AbsDirectorySearch
import de.dralalin.android.app.data.searches.DirectoryDetailsSearch
import de.dralalin.android.app.data.searches.DirectoryEmPharmacySearch
import de.dralalin.android.app.ui.content.DwCinemaHitlistModel
import de.dralalin.android.app.ui.content.DwFuelstationHitlistModel
import de.dralalin.android.app.data.structure.SearchesRepository
import de.dralalin.android.app.data.structure.SimpleApiCallback
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.databinding.ViewLastActionsBinding
import de.dralalin.android.app.location.LocationService
import de.dralalin.android.app.permissions.PermissionSupport
import de.dralalin.android.app.tools.TBNavConnectors
import de.dralalin.android.database.DatabaseManager
import de.dralalin.android.utils.dialogs.It2mAlertDialogData
import de.dralalin.android.utils.dialogs.It2mAlertDialogFragment
import de.dralalin.android.utils.localtops.LtLog
import de.dralalin.android.utils.localtops.LtLog.Companion.logAndIfSuccess
import de.dralalin.android.utils.tools.DateTool
import de.dralalin.android.utils.tools.IntentTool
import de.dralalin.android.utils.tools.KLog
import de.dralalin.android.utils.tools.ToastTool
import de.dralalin.android.utils.tools.logdebug
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.client.model.Action
import de.cyrilin.localtops.client.model.ActionEnum
import de.cyrilin.localtops.client.model.DirectoryFavourite
import de.cyrilin.localtops.client.model.LastAction
import de.cyrilin.localtops.tools.LtCall
import de.cyrilin.tb.client.ApiException
import de.cyrilin.tb.client.model.ResultHit

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Serves as the event handler for every MyLastActionItem it creates, since reloadData passes
 * itself into each item.
 */
class MyLastActionsView(context: Context) :
    Rebindable.SelfBinding.Ctor<MyLastActionsView, ViewLastActionsBinding>(ViewLastActionsBinding::inflate, ViewLastActionsBinding::setIt),
    MyLastActionItem.MyLastActionEventHandler {

    /**
     * Used for the section header labels below and handed to each item so it can resolve its own
     * strings.
     */
    val res: Resources = context.resources

    /**
     * Holds the inverse of localTopsEnabled; it is refreshed in init, turnTrackingOn and
     * updatePrivacy, and reloadData returns early while it is true.
     */
    val trackingOff = ObservableField<Boolean>()
    val noResultsVisible = ObservableField<Boolean>()
    val deleteVisible = ObservableField<Boolean>()
    /**
     * Current delete-mode toggle; items built during a reload copy it, so a reload during delete
     * mode keeps the new items in delete mode.
     */
    val deleteActive = ObservableField<Boolean>()
    val deleteAllVisible = ObservableField<Boolean>()
    val items = ObservableField<List<MyLastActionItem>>()

    /**
     * Replaced as a whole on each reload rather than mutated; an empty value drives the no-results
     * state.
     */
    private var mergedActions: List<LastAction> = mutableListOf()
    /**
     * Filled by loadLocalActions just before the merge in each reload.
     */
    private var localActions: List<SyntheticLastAction> = mutableListOf()

    /**
     * lastDate and lastHeader carry grouping state from one getDateHeader call to the next within
     * a pass, so reloadData must clear them before mapping items.
     */
    private var lastDate: Date? = null
    private val formatDateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.GERMAN)
    private val formatDateOnly = SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN)
    /**
     * Fixed at construction; the today check compares each item's dd.MM.yyyy string against this
     * value.
     */
    private val todayFormatted: String = formatDateOnly.format(Calendar.getInstance().time)
    private val todayLabel = res.getString(R.string.day_today_upper)
    private val yesterdayLabel = res.getString(R.string.day_yesterday_upper)
    private val thisWeekLabel = res.getString(R.string.day_this_week)
    private val olderLabel = res.getString(R.string.day_older)
    private var lastHeader = ""

    /**
     * Only trackingOff reflects stored configuration; the other flags start hidden until a reload
     * sets them.
     */
    init {
        trackingOff.set(!DatabaseManager.configuration.localTopsEnabled)
        noResultsVisible.set(false)
        deleteVisible.set(false)
        deleteActive.set(false)
        deleteAllVisible.set(false)
    }

    /**
     * The callback runs after the consent screen; it re-reads the setting and reloads. If the
     * context does not resolve to the main activity, nothing happens.
     */
    fun turnTrackingOn(context: Context) {
        TBMainActivity.contextToMainActivityOrNull(context)?.showConsentScreen(true) {
            trackingOff.set(!DatabaseManager.configuration.localTopsEnabled)
            reloadData()
        }
    }

    fun reloadData() {
        // With tracking off, the current items and flags are left untouched.
        if (trackingOff.get() == true) return
        lastDate = null
        lastHeader = ""
        mergedActions = listOf()
        // Only a result with a non-null model updates anything; otherwise items and flags keep
        // their previous values.
        LtApiAsync().historyGetAsync(LtCall.inAnyCase { result ->
            result.model?.let { model ->
                val activities = model.data ?: listOf()
                // The local read happens inside the callback, so local and server entries are
                // taken at the same moment for the merge.
                loadLocalActions()
                mergedActions = SyntheticLastAction.mergeChronologically(activities, localActions)
                items.set(mergedActions.map {
                    // Stays empty when created is missing or cannot be parsed, and also when
                    // getDateHeader decides the item continues the current group.
                    var dateHeader = ""
                    it.created?.let { created ->
                        try {
                            // created must match yyyy-MM-dd HH:mm:ss; a mismatch is caught and the
                            // item simply gets no header.
                            dateHeader = getDateHeader(formatDateTime.parse(created))
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }
                    MyLastActionItem(res, it, dateHeader, this).also { activity ->
                        activity.setDeleteMode(deleteActive.get() == true)
                    }
                })
                // Captured before the empty check so deleteVisible can be restored at the end.
                val toDeleteAll = mergedActions.isNotEmpty()
                noResultsVisible.set(mergedActions.isEmpty())
                // An empty list hides both delete buttons and leaves delete mode.
                if (mergedActions.isEmpty()) {
                    deleteAllVisible.set(false)
                    deleteVisible.set(false)
                    deleteActive.set(false)
                }
                updateTabletMap()
                // Set last, so deleteVisible always ends equal to toDeleteAll, whatever the empty
                // branch wrote.
                deleteVisible.set(toDeleteAll)
            }
        })
    }

    private fun loadLocalActions() {
        // A null result from the database becomes an empty list, so the merge always gets a list.
        localActions = DatabaseManager.getLastVisitedItems()?.map {
            SyntheticLastAction.getFromDBEntity(it)
        } ?: listOf()
    }

    /**
     * Acts only in the tablet layout with the map on the right; it clears any hitlist and centres
     * the map on the device or explicit location.
     */
    private fun updateTabletMap() {
        if (App.mapOnRight && App.tabletMap != null) {
            App.tabletMap?.apply {
                clearHitlist()
                LocationService.readDeviceOrExplicitLocation.value.run {
                    updateMapLonLat(lon, lat)
                    zoomInLocation()
                }
            }
        }
    }

    // Returns a section header when the date starts a new group, otherwise an empty string
    private fun getDateHeader(d: Date?): String {
        // Also stays empty for a null date.
        var result = ""
        // lastDate changes only when the calendar date changes. For example, entries today at
        // 10:00 and 08:00 give todayLabel for the first and an empty string for the second.
        if (d != null && !DateTool.isSameDate(lastDate, d)) {
            lastDate = d
            val cal: Calendar = Calendar.getInstance()
            // Whole days, truncated: a gap of 7 days and 23 hours gives 7 and still counts as this
            // week.
            val diffInDays: Long = TimeUnit.MILLISECONDS
                .toDays(cal.timeInMillis - lastDate!!.time)

            // Today and yesterday each cover a single date, so the date-change check alone stops
            // them repeating; the two wider groups also need the lastHeader check.
            result = if (todayFormatted == formatDateOnly.format(lastDate)) {
                lastHeader = todayLabel
                lastHeader
            } else if (checkIfYesterday(lastDate!!)) {
                lastHeader = yesterdayLabel
                lastHeader
            } else if (diffInDays <= 7) {
                // Several dates fall in this group, so only the first gets the label. For example,
                // an entry 3 days old gets thisWeekLabel, and one 5 days old that follows it gets
                // an empty string.
                if (lastHeader != thisWeekLabel) {
                    lastHeader = thisWeekLabel
                    lastHeader
                } else {
                    ""
                }
            } else if (lastHeader != olderLabel) {
                // Same rule for entries more than 7 days old: only the first older date shows the
                // label.
                lastHeader = olderLabel
                lastHeader
            } else {
                ""
            }
        }
        return result
    }

    /**
     * Moves a calendar back one day and compares year and day of year. On 1 January the
     * subtraction rolls into 31 December of the previous year, so the year check still matches.
     */
    private fun checkIfYesterday(lastDate: Date): Boolean {
        val now = Calendar.getInstance()
        now.add(Calendar.DAY_OF_YEAR, -1)
        val lastUpdate = Calendar.getInstance()
        lastUpdate.time = lastDate
        if (now[Calendar.YEAR] == lastUpdate[Calendar.YEAR] &&
            now[Calendar.DAY_OF_YEAR] == lastUpdate[Calendar.DAY_OF_YEAR]
        ) return true

        return false
    }

    /**
     * Toggles delete mode and pushes the new state to every current item along with the delete-all
     * button.
     */
    fun deleteBtnClick() {
        if (deleteActive.get() == true) {
            deleteActive.set(false)
            deleteAllVisible.set(false)
            items.get()?.forEach { it.setDeleteMode(false) }
        } else {
            deleteActive.set(true)
            deleteAllVisible.set(true)
            items.get()?.forEach { it.setDeleteMode(true) }
        }
    }

    /**
     * context must be a FragmentActivity, because the dialog is shown through its fragment manager
     * and the cast below throws otherwise.
     */
    fun deleteAllBtnClick(context: Context) {
        val dialogData = It2mAlertDialogData.Builder()
            .title(context, R.string.delete_all_latest_actions_title)
            .message(context, R.string.delete_all_latest_actions)
            .positiveButton(context, R.string.yes)
            .positiveButtonStyle(R.style.TBRedTextColorBold)
            .negativeButton(context, R.string.no)
            .negativeButtonStyle(R.style.DarkGreyTextColorBold)
            .build()
        val df = It2mAlertDialogFragment(dialogData, object : It2mAlertDialogFragment.DialogEventListener {
            override fun onPositiveClicked() {
                // Local entries are cleared right away; the server history delete follows, and
                // reloadData runs however that call ends.
                DatabaseManager.clearLastVisitedList()
                LtApiAsync().historyDeleteAsync(LtCall.inAnyCase<Void> { reloadData() })
            }
            override fun onNegativeClicked() {}
            override fun onDismiss(dialog: DialogInterface) {}
        })
        df.show((context as FragmentActivity).supportFragmentManager, null)
    }

    /**
     * Events are handled only when the item's view sits in an Activity; other event kinds fall
     * through to an empty branch.
     */
    override fun shouldHandleEvent(view: View, action: LastAction, event: MyLastActionItem.EEvent) {
        (view.context as? Activity)?.run {
            when (event) {
                MyLastActionItem.EEvent.View -> openItem(this, action)
                MyLastActionItem.EEvent.Delete -> deleteItem(this, action)
                MyLastActionItem.EEvent.Action1 -> initiateAction1(view, this, action)
                MyLastActionItem.EEvent.Action2 -> initiateAction2(view, this, action)
                else -> {}
            }
        }
    }

    /**
     * Clears the list when tracking is off but does not reload when it is on; the delete and
     * empty-state flags keep their values.
     */
    fun updatePrivacy(context: Context) {
        trackingOff.set(!DatabaseManager.configuration.localTopsEnabled)
        if (trackingOff.get() == true) {
            items.set(listOf())
        }
    }

    /**
     * Local entries open by item type; server entries open through their subscriber record. Each
     * path pushes a details destination marked as coming from favourites.
     */
    private fun openItem(context: Activity, action: LastAction) {
        if (action is SyntheticLastAction) {
            when (action.itemType) {
                SyntheticLastAction.EItemType.Directory -> {
                    val searchDir = SearchesRepository.instance.executedKey(
                        DirectoryDetailsSearch(action.record!!), true)
                    findNavController(context, R.id.last_action_container)
                        .navigate(NavTbDirections.actionGlobalToDetails(searchDir, 0)
                            .setFromFav(true))
                }
                SyntheticLastAction.EItemType.FuelStation -> {
                    // The record must hold the prefix followed by a number, for example
                    // /Benzinpreise/123 gives id 123; a non-numeric remainder makes toInt throw.
                    val id = action.record!!.removePrefix("/Benzinpreise/").toInt()
                    val searchDir = SearchesRepository.instance.executedKey(
                        DwFuelstationHitlistModel.IdSearch(id), true)
                    findNavController(context, R.id.last_action_container)
                        .navigate(NavTbDirections.actionGlobalToDetails(searchDir, 0)
                            .setFromFav(true))
                }
                SyntheticLastAction.EItemType.Cinema -> {
                    val id = action.record!!.removePrefix("/Cinema/").toInt()
                    val searchDir = SearchesRepository.instance.executedKey(
                        DwCinemaHitlistModel.IdSearch(id), true)
                    findNavController(context, R.id.last_action_container)
                        .navigate(NavTbDirections.actionGlobalToDetails(searchDir, 0)
                            .setFromFav(true))
                }
                SyntheticLastAction.EItemType.EmPharmacy -> {
                    // Records without this prefix are ignored, so the tap does nothing.
                    if (action.record?.startsWith("/Apotheken-Notdienste/") == true) {
                        val searchEM = SearchesRepository.instance.executedKey(
                            DirectoryEmPharmacySearch.ById(action.record!!), true)
                        findNavController(context, R.id.last_action_container)
                            .navigate(NavTbDirections.actionGlobalToDetails(searchEM, 0)
                                .setFromFav(true))
                    }
                }
                else -> {}
            }
        } else {
            action.subscriber?.run {
                if (this.record != null) {
                    val search = SearchesRepository.instance.executedKey(DirectoryDetailsSearch(this.record!!), true)
                    findNavController(context, R.id.last_action_container)
                        .navigate(NavTbDirections.actionGlobalToDetails(search, 0)
                            .setFromFav(true))
                }
            }
        }
    }

    /**
     * Local entries are removed from the database at once; server entries need an id and are
     * deleted through the API before the list reloads.
     */
    private fun deleteItem(context: Context, action: LastAction) {
        if (action is SyntheticLastAction) {
            DatabaseManager.deleteSomeLastVisitedItems(action.asDBEntity)
            reloadData()
        } else
        action.id?.let {
            LtApiAsync().historyIdDeleteAsync(it, LtCall.inAnyCase { response ->
                if (response.isSuccessful || response.httpStatus == 204) {
                    reloadData()
                } else {
                    // On failure the list is left unchanged and only a toast is shown.
                    ToastTool.showToast(R.string.error_changes_saved_errmsg, context)
                }
            })
        }
    }

    private fun initiateAction1(view: View, context: Context, action: LastAction) {
        action.buttons?.firstOrNull()?.run { internalActionHandling(view, context, this, action) }
    }

    private fun initiateAction2(view: View, context: Context, action: LastAction) {
        // getOrElse yields null when there are fewer than two buttons, so the tap is ignored.
        action.buttons?.getOrElse(1) { null }?.run { internalActionHandling(view, context, this, action) }
    }

    /**
     * Dispatches on the button key; keys without a dedicated branch open the details page with the
     * key passed as the target.
     */
    private fun internalActionHandling(view: View, context: Context, button: Action, lastAction: LastAction) {
        when (button.key) {
            ActionEnum.CALLSTART -> {
                lastAction.subscriber?.phoneNumber?.run {
                    IntentTool.dialPhoneNumber(context, this, true)
                }
            }
            // Both the start and done keys write the same favourite with push enabled. A
            // non-numeric publisher becomes 0 and a missing record becomes an empty string, and
            // the list reloads on success.
            ActionEnum.ADDTOFAVORITESSTART, ActionEnum.ADDTOFAVORITESDONE -> {
                lastAction.subscriber?.run {
                    view.findFavsRepository().value.directoryFavs.write(DirectoryFavourite.Modifiable()
                        .publisher(this.publisher?.toIntOrNull() ?: 0)
                        .record(this.record ?: "")
                        .push(true)
                        .pushSound("1")
                        .pushFromTime(null)
                        .pushToTime(null),
                        logAndIfSuccess(KLog.Level.WARN, "fav") {
                            reloadData()
                        })
                }
            }
            // Contact access is requested first; a refusal shows an error toast and logs the
            // reason instead of adding the contact.
            ActionEnum.CONTACTSAVESTART -> {
                lastAction.subscriber?.let { subscriber ->
                    PermissionSupport.doWithPermissions(context as Activity,
                        setOf(Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS),
                        listOf(R.string.permission_name_contacts)) { granted, message ->
                        if (!granted) {
                            ToastTool.showToast(R.string.msg_contact_failed_to_add_errmsg, context)
                            logdebug {"permissions were not granted ${message?.invoke()} for ${lastAction.subscriber}"}
                        } else {
                            // The four empty strings and the final one fill contact fields this
                            // entry has no data for.
                            ContactsSupport.addContact(context,
                                ContactsModel.Ctor(subscriber.name,
                                    subscriber.phoneNumber,
                                    "", "", "", "",
                                    subscriber.street, subscriber.zip, subscriber.city,
                                    "")
                            ).apply {
                                // addContact returns a Boolean; the saved toast appears only on
                                // true, and a false result shows nothing.
                                if (this) {
                                    ToastTool.showToast(R.string.msg_contact_saved, context)
                                }
                            }
                        }
                    }
                }
            }
            ActionEnum.NAVIGATIONSTART -> {
                lastAction.subscriber?.record?.let { record ->
                    AbsDirectorySearch.defaultApi.legacyDetailpageWithParamsGetAsync("detail", "",
                        record, "", "", "", null, object : SimpleApiCallback<ResultHit> {
                            override fun onEither(code: Int,
                                                  result: ResultHit?,
                                                  responseHeaders: Map<String, List<String>>,
                                                  exc: ApiException?) {
                                // The code and exception are ignored, so nothing is shown when the
                                // lookup fails or returns no hit.
                                result?.hit?.let { hit ->
                                    TBNavConnectors.getInstance().showDialog(context, hit, "")
                                }
                            }
                        })
                }
            }
            else -> {
                lastAction.subscriber?.run {
                    if (this.record != null) {
                        val search = SearchesRepository.instance.executedKey(DirectoryDetailsSearch(this.record!!), true)
                        // Unlike openItem, this navigation sets a target inside the details page
                        // from the button key instead of the favourites flag.
                        findNavController(view.context as Activity, R.id.last_action_container)
                            .navigate(NavTbDirections.actionGlobalToDetails(search, 0)
                                .setTargetInDS(button.key?.value))
                    }
                }
            }
        }
    }

}
