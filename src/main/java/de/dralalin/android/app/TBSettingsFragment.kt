/*
 * Drives a settings screen whose rows are bound through FragmentTbSettingsBinding and whose values
 * live in the configuration object returned by DatabaseManager.getConfiguration(). onCreateView
 * inflates the binding and wires each row's click to a dialog or checkbox handler. onResume calls
 * updateUI to re-read stored values into the rows. Many handlers follow the same pattern: read the
 * current value, show a dialog or flip a checkbox, write the changed field back with
 * DatabaseManager.modifyConfig, then refresh only the affected row. The nav selection dialog
 * shares currentSelectedNav with the install-request dialog, so a declined install can restore the
 * earlier choice.
 */
package de.dralalin.android.app

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.dralalin.android.app.cleverdialer.CdExtendedSettingsActivity
import de.dralalin.android.app.data.structure.SearchesRepository
import de.dralalin.android.app.data.structure.SimpleApiCallback
import de.dralalin.android.app.databinding.FragmentTbSettingsBinding
import de.dralalin.android.app.debug.ConfSchemaState
import de.dralalin.android.app.tools.TBNavConnectors
import de.dralalin.android.app.tracking.findFragmentTrackingState
import de.dralalin.android.app.ui.content.RebindableToolbar
import de.dralalin.android.datasource.tbclient.TbClientPartner
import de.dralalin.android.database.DatabaseManager
import de.dralalin.android.map.IWMap
import de.dralalin.android.utils.dialogs.It2mAlertDialogData
import de.dralalin.android.utils.dialogs.It2mAlertDialogFragment
import de.dralalin.android.utils.thirdparty.ZensusTracking
import de.dralalin.android.utils.tools.KtUtils
import de.dralalin.android.utils.tools.ToastTool
import de.dralalin.android.utils.tracking.Wipe
import de.velravik.android.api.MapContent
import de.velravik.android.api.enums.MapType
import de.cyrilin.app.commons.tools.StringFormatTool
import de.cyrilin.app.nav.AbsNavConnector
import de.cyrilin.localtops.tools.LocalTopsStorage
import de.cyrilin.tb.client.ApiException
import de.cyrilin.tb.client.model.ResultSuggestions

import java.lang.ref.WeakReference

import kotlin.math.max
import kotlin.math.min

class TBSettingsFragment : Fragment() {

    /**
     * Set in onViewCreated from the inflated view and null until then; the notifications click
     * uses a safe call, so it does nothing while this is unset.
     */
    private var navController: NavController? = null

    /**
     * Label for MapType.VECTOR entries, loaded in onCreateView; it must be set before
     * getMapTypeLabel runs through updateUI in onResume.
     */
    private lateinit var labelVector: String
    private lateinit var labelNormal: String
    /**
     * Holds the own-number dialog's EditText without keeping the dialog view alive. It is assigned
     * in that dialog's custom view listener and read by its positive handler, which requires the
     * listener to have run first.
     */
    lateinit var wrOwnNumber: WeakReference<EditText>
    /**
     * Same pattern for the hit-count dialog's number field; showHititemCountPerPage both assigns
     * and reads it.
     */
    lateinit var wrHititemCount: WeakReference<EditText>
    /**
     * Created in onCreateView; methods read it with safe calls, so callbacks that run without a
     * binding change nothing.
     */
    private var binding: FragmentTbSettingsBinding? = null
    /**
     * EditText of the preferred-location dialog, set by that dialog's custom view listener and
     * written by whereAdapter's item click, so a suggestion click needs the dialog to have been
     * built first.
     */
    var locationChangeEditText: EditText? = null
    /**
     * Starts with no items; the location TextWatcher fills suggestionItems from search results and
     * clears them when the text becomes empty, and a tap copies the item's displayText into the
     * location field.
     */
    private val whereAdapter = WhereSearchSuggestionAdapter(null) { item: WhereSearchSuggestionItem -> locationChangeEditText!!.setText(item.displayText) }
    /**
     * Map contents keyed by MapType intVal and filled lazily by fillAvailableMapTypesIfMissing.
     * Both the map row and the map dialog index into it, and SparseArray's ascending-key order
     * decides the dialog order.
     */
    private val availableMapContents = SparseArray<MapContent>()
    /**
     * Stored external navigation name captured when the nav dialog opens, with "" meaning the
     * choose-always option; the install-request dialog's negative handler writes it back.
     */
    private lateinit var currentSelectedNav: String
    /**
     * Choice made in the nav dialog; the choose-always label is mapped to "" before it is compared
     * and stored.
     */
    internal lateinit var newSelectedNav: String

    // region - FRAGMENT BASIC LIFE
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated first because initViews and the returned root both depend on it.
        binding = FragmentTbSettingsBinding.inflate(inflater)
        labelVector = getString(R.string.map_vector)
        labelNormal = getString(R.string.map_normal)
        // Wires click handlers and fills rows that updateUI does not refresh, such as the own
        // number and the hit-count row.
        initViews()
        return binding!!.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Needs the created view, so it cannot run in onCreateView.
        navController = Navigation.findNavController(view)
        findFragmentTrackingState(this).wipeTrackPage("Einstellungen")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the rows reflect configuration changes made while the screen
        // was hidden.
        updateUI()
    }
    // endregion

    private fun initViews() {
        binding?.apply {
            setToolbar(RebindableToolbar(null, null, null, "Einstellungen", true, false, false, false, resources.getColor(R.color.background_toolbar)))
            // The qualified receiver selects the fragment's method instead of anything the
            // binding's apply block puts in scope.
            fuelType.setOnClickListener { view: View -> this@TBSettingsFragment.showFuelTypeDialog(view) }
            preferredLocation.visibility = View.GONE
            ownNumber.setOnClickListener { showOwnNumberDialog() }
            // The own number row is filled only here and in the own-number dialog's positive
            // handler, not on resume; an empty stored number shows the no-number text with a blank
            // value.
            val ownPhoneNumber = DatabaseManager.getConfiguration().ownPhoneNumber
            if (!StringFormatTool.isEmpty(ownPhoneNumber)) {
                ownNumber.infoText = getString(R.string.the_number_is_saved)
                ownNumber.selectedText = ownPhoneNumber
            } else {
                ownNumber.infoText = getString(R.string.no_number_available)
                ownNumber.selectedText = ""
            }
            mapSettings.setOnClickListener { showMapModusSelectionDialog() }
            navResetGroup.setOnClickListener { showNavSelectionDialog() }
            // Acts only while the fragment has a context. It navigates first and then asks the
            // host, cast to TBMainActivity, to set up its notification receiver.
            notifications.setOnClickListener {
                if (context != null) {
                    navController?.navigate(R.id.action_to_notificationsettings)
                    (requireActivity() as TBMainActivity).initNotificationReceiver()
                }
            }
            // Depending on the stored ConfSchemaState environment, this either hides the hit-count
            // row or wires its click.
            updateHititemsPerPageCountUI()
            zensusSetting.setOnClickListener { onZensusClicked() }
            uploadSetting.setOnClickListener { onUploadClicked() }
            darkModeSetting.setOnClickListener { onDarkModeClicked() }
            deleteSearchHistory.setOnClickListener { onDeleteSearchHistory() }
            cdSettings.setOnClickListener { onCleverDialerSettingsClicked() }
        }
    }

    private fun updateUI() {
        updateNavStatus()
        updateMapType()
        binding?.apply {
            cbDarkmodeSetting.isChecked = DatabaseManager.getConfiguration().darkModeEnabled
            cbZensusSetting.isChecked = DatabaseManager.getConfiguration().zensusAllowed
            cbBackgroundUploadSetting.isChecked = DatabaseManager.getConfiguration().photoUploadWlan
        }
        updateFuelTypeUI()
    }

    /**
     * Hides the map row when no supported map content exists. Otherwise it shows the label of the
     * stored map type, which becomes "" when that type is missing, because the SparseArray lookup
     * then returns null.
     */
    private fun updateMapType() {
        binding?.mapSettings?.let {
            fillAvailableMapTypesIfMissing()
            if (availableMapContents.size() > 0) {
                it.visibility = View.VISIBLE
                val mapType = DatabaseManager.getConfiguration().mapType
                it.selectedText = getMapTypeLabel(availableMapContents[mapType])
            } else {
                it.visibility = View.GONE
            }
        }
    }

    /**
     * VECTOR and ROAD get the localized labels loaded in onCreateView; other types fall back to
     * the content's own description, and null gives "".
     */
    private fun getMapTypeLabel(mapContent: MapContent?): String {
        return if (mapContent == null) {
            ""
        } else when (mapContent.type) {
            MapType.VECTOR -> labelVector
            MapType.ROAD -> labelNormal
            else -> mapContent.description
        }
    }

    private fun updateNavStatus() {
        val navImpl = DatabaseManager.getConfiguration().externalNavigation
        // A blank stored name is shown as the choose-always label, which showNavSelectionDialog
        // maps back to "" when it is picked.
        if (StringFormatTool.hasText(navImpl)) {
            binding?.navResetGroup?.run {
                selectedText = navImpl
            }
        } else {
            binding?.navResetGroup?.run {
                selectedText = getString(R.string.nav_choose_always)
            }
        }
    }

    private fun updateFuelTypeUI() {
        binding?.fuelType?.let {
            // A null favorite means none has been chosen and is shown as a prompt with an empty
            // value; otherwise the enum name is displayed.
            val ftid = LocalTopsStorage.getFavoriteFuelType(context, false)
            if (ftid == null) {
                it.infoText = getString(R.string.setting_fueltype_choose)
                it.selectedText = ""
            } else {
                it.infoText = getString(R.string.setting_fueltype_summary)
                it.selectedText = ftid.name
            }
        }
    }

    private fun updateHititemsPerPageCountUI() {
        binding?.hititemPerPage?.apply {
            val state = ConfSchemaState.environment.readOrDefault(this@TBSettingsFragment.context)
            // When the hit step is not configurable, the row is set GONE. This branch sets the
            // text and the click handler but leaves visibility as it is.
            if (state.isConfigureHitstep) {
                setOnClickListener { showHititemCountPerPage() }
                val hitsPerPage = DatabaseManager.getConfiguration().hitsPerPage
                infoText = getString(R.string.hititemperpage_value_set)
                selectedText = hitsPerPage.toString()
            } else {
                visibility = View.GONE
            }
        }
    }

    private fun onCleverDialerSettingsClicked() {
        CdExtendedSettingsActivity.start(context)
    }

    private fun onDeleteSearchHistory() {
        // History is cleared only from the dialog listener, so cancelling leaves it intact; ctx is
        // captured for the toast.
        context?.let { ctx ->
            It2mAlertDialogFragment(data = It2mAlertDialogData.Builder()
                    .title(getString(R.string.delete_search_history_really))
                    .message(getString(R.string.action_cant_be_reverted))
                    .negativeButton(getString(R.string.cancel))
                    .positiveButton(getString(R.string.ok))
                    .build(),
                    listener = {
                        DatabaseManager.clearLastSearches()
                        ToastTool.showToast(R.string.search_histroy_deleted, ctx)
                    })
                    .show(parentFragmentManager, null)
        }
    }

    private fun onDarkModeClicked() {
        binding?.run {
            cbDarkmodeSetting?.apply cb@ {
                // The click lands on the row, so the checkbox is flipped here and its new state
                // becomes the stored darkModeEnabled.
                isChecked = !isChecked
                DatabaseManager.getConfiguration().apply {
                    darkModeEnabled = this@cb.isChecked
                    DatabaseManager.modifyConfig(this)
                }

                // apply the mode change after a short delay
                val handler = this@TBSettingsFragment.binding?.cdSettings?.handler ?: Handler(Looper.getMainLooper())
                handler.postDelayed({ (activity as TBMainActivity).changeDarkMode(this@cb.isChecked) }, 200L)
            }
        }
    }

    private fun onUploadClicked() {
        binding?.run {
            cbBackgroundUploadSetting?.apply cb@ {
                // toggle() flips the checkbox, and the new state is persisted as photoUploadWlan
                // with no other side effects.
                toggle()
                DatabaseManager.getConfiguration().apply {
                    photoUploadWlan = this@cb.isChecked
                    DatabaseManager.modifyConfig(this)
                }
            }
        }
    }

    private fun onZensusClicked() {
        binding?.run {
            cbZensusSetting?.apply {

                // The new checkbox state goes to ZensusTracking instead of modifyConfig, while
                // updateUI reads zensusAllowed back from the configuration.
                toggle()
                ZensusTracking.setAllowZensus(this.isChecked, requireContext())

                // One of two fixed action names is passed to Wipe.action, depending on the new
                // state.
                if (this.isChecked) {
                    Wipe.action("Zensus ein")
                } else {
                    Wipe.action("Zensus aus")
                }

            }
        }
    }

    /**
     * Public and takes the clicked view, which is handed to FuelTypesDialog.show; the callback
     * refreshes only the fuel row and records an action.
     */
    fun showFuelTypeDialog(view: View) {
        FuelTypesDialog.show(view, true) {
            updateFuelTypeUI()
            Wipe.action("Bevorzugte Spritsorte geändert")
        }
    }

    /**
     * Builds an input dialog with inline location suggestions. Typing queries TbClientPartner, the
     * results fill whereAdapter, and OK stores a non-empty value as preferredLocation.
     */
    private fun showPreferredLocationDialog() {
        context?.let { ctx ->
            It2mAlertDialogFragment(data = It2mAlertDialogData.Builder()
                    .title(getString(R.string.setting_preferred_location_title))
                    .titleStyle(R.style.DialogTitle)
                    .positiveButton(getString(R.string.ok))
                    .negativeButton(getString(R.string.cancel))
                    .customViewId(R.layout.view_edit_preferred_location)
                    .customViewListener { view, _, _ ->
                        var recyclerView: RecyclerView? = null
                        // Stored in the fragment field so that whereAdapter's click handler can
                        // write the chosen suggestion into it.
                        locationChangeEditText = view.findViewById(R.id.et_cfgdialog_location)
                        recyclerView = view.findViewById(R.id.autocomplete_inline_recycler)
                        if (recyclerView != null) {
                            recyclerView.setAdapter(whereAdapter)
                        }
                        val currentValue: String = DatabaseManager.getConfiguration().preferredLocation
                        locationChangeEditText?.setText(currentValue)
                        // In landscape, post defers the keyboard request to a later main-thread
                        // message, after the dialog view has been set up.
                        if (resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            locationChangeEditText?.post {
                                (activity as TBMainActivity).showSoftKeyboardFor(locationChangeEditText)
                            }
                        }
                        locationChangeEditText?.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                                // Re-attaches whereAdapter if another adapter has replaced it;
                                // otherwise it only tells the existing adapter to redraw.
                                val adapter = recyclerView!!.adapter
                                if (adapter !is WhereSearchSuggestionAdapter) {
                                    recyclerView!!.adapter = whereAdapter
                                } else {
                                    adapter.notifyDataSetChanged()
                                }
                            }

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                // Non-empty text shows the suggestion list. Empty text returns
                                // here and leaves the clearing to afterTextChanged.
                                if (s!!.isNotEmpty()) {
                                    recyclerView!!.visibility = View.VISIBLE
                                } else if (s.isEmpty()) {
                                    return
                                }
                                // Getting the client instance may throw; any failure is logged,
                                // and this change sends no request.
                                var tbClient: TbClientPartner? = null
                                try {
                                    tbClient = TbClientPartner.instance
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                if (tbClient == null) {
                                    return
                                }
                                try {
                                    // Each text change sends one suggestion request for the full
                                    // current text; callbacks that carry no result are ignored.
                                    tbClient.searchSuggestionLocation(s.toString(), SimpleApiCallback<ResultSuggestions> { result, statusCode, responseHeaders, exception ->
                                        if (result != null) {
                                            // Posting to the main looper keeps adapter and
                                            // RecyclerView changes on the UI thread, whichever
                                            // thread delivers the callback.
                                            Handler(Looper.getMainLooper()).post {
                                                var list: MutableList<WhereSearchSuggestionItem> = ArrayList()
                                                for (suggestion in result.suggestions) {
                                                    val item = WhereSearchSuggestionItem(suggestion)
                                                    list.add(item)
                                                }
                                                whereAdapter.suggestionItems = list
                                                // The layout manager is attached lazily when the
                                                // first result arrives.
                                                if (recyclerView!!.layoutManager == null) {
                                                    recyclerView!!.layoutManager = LinearLayoutManager(ctx)
                                                }
                                                whereAdapter.notifyDataSetChanged()
                                            }
                                        }
                                    })
                                } catch (e: ApiException) {
                                    // An ApiException raised while issuing the request is only
                                    // logged, and the list keeps its previous items.
                                    e.printStackTrace()
                                }
                            }

                            override fun afterTextChanged(s: Editable?) {
                                // Empty text clears the list here, after onTextChanged returned
                                // early for the same change.
                                if (s!!.isEmpty()) {
                                    whereAdapter.suggestionItems = null
                                    whereAdapter.notifyDataSetChanged()
                                }
                            }
                        })
                    }
                    .build(),
                    listener = object : It2mAlertDialogFragment.DialogEventListener {
                        override fun onPositiveClicked() {
                            if (activity != null) {
                                val newValue = locationChangeEditText?.getText().toString()
                                // Empty input stores nothing and leaves the row unchanged; the
                                // keyboard is hidden in either case.
                                if (!StringFormatTool.isEmpty(newValue)) {
                                    DatabaseManager.getConfiguration().apply {
                                        preferredLocation = newValue
                                        DatabaseManager.modifyConfig(this)
                                    }
                                    binding?.run {
                                        preferredLocation?.apply {
                                            if (StringFormatTool.isEmpty(newValue)) {
                                                infoText = ctx.getString(R.string.no_location_available)
                                                selectedText = ""
                                            } else {
                                                infoText = ctx.getString(R.string.the_location_is_saved)
                                                selectedText = newValue
                                            }
                                        }
                                    }
                                    // Re-reads ConfSchemaState after saving, so the hit-count row
                                    // matches the current state.
                                    updateHititemsPerPageCountUI()
                                }
                                (activity as TBMainActivity?)!!.hideSoftKeyboard()
                            }
                        }

                        override fun onNegativeClicked() {
                            (activity as TBMainActivity).hideSoftKeyboard()
                        }

                        override fun onDismiss(dialog: DialogInterface?) {
                            (activity as TBMainActivity).hideSoftKeyboard()
                        }
                    })
                    .show(parentFragmentManager, null)
        }
    }

    /**
     * Edits ownPhoneNumber in a dialog. Input is saved only if it passes the checks below, and the
     * row text then reports either the saved number or an error.
     */
    private fun showOwnNumberDialog() {
        context?.let { ctx ->
            It2mAlertDialogFragment(data = It2mAlertDialogData.Builder()
                    .title(getString(R.string.own_number_title))
                    .titleStyle(R.style.DialogTitle)
                    .positiveButton(getString(R.string.ok))
                    .negativeButton(getString(R.string.cancel))
                    .customViewId(R.layout.view_edit_number)
                    .customViewListener { view, _, _ ->
                        view.findViewById<EditText>(R.id.et_cfgdialog_number)?.apply {
                            // A weak reference, so the fragment field does not keep the dialog's
                            // view alive; once it is cleared, the positive handler skips saving.
                            wrOwnNumber = WeakReference(this)
                            val currentValue = DatabaseManager.getConfiguration().ownPhoneNumber
                            setText(currentValue)
                            if (this@TBSettingsFragment.resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                post {
                                    (activity as TBMainActivity).showSoftKeyboardFor(this)
                                }
                            }
                        }
                    }
                    .build(),
                    listener = object : It2mAlertDialogFragment.DialogEventListener {
                        override fun onPositiveClicked() {
                            if (activity != null) {
                                // If the EditText has been collected, nothing is saved, but the
                                // keyboard is still hidden and the activity binding is
                                // invalidated.
                                if (wrOwnNumber.get() != null) {
                                    val newValue = wrOwnNumber.get()!!.getText().toString()
                                    val state = ConfSchemaState.environment
                                    // Conditions are tried left to right and stop at the first
                                    // true one, so onActivationKeyUpdated always runs first with
                                    // the raw text, and if it returns true the number checks are
                                    // skipped. Otherwise a mobile form, an all-digit string or
                                    // empty input is accepted. For example, "+4917612345678"
                                    // passes isMobileNumber, and "" clears the stored number.
                                    if (state.onActivationKeyUpdated(newValue, ctx) || isMobileNumber(newValue) || isPhoneNumber(newValue) || StringFormatTool.isEmpty(newValue)) {
                                        DatabaseManager.getConfiguration().apply {
                                            ownPhoneNumber = newValue
                                            DatabaseManager.modifyConfig(this)
                                        }
                                        binding?.run {
                                            ownNumber?.apply {
                                                // Saving an empty value shows the no-number text; a
                                                // non-empty one shows the number and records a
                                                // Wipe.action.
                                                if (StringFormatTool.isEmpty(newValue)) {
                                                    infoText = ctx.getString(R.string.no_number_available)
                                                    selectedText = ""
                                                } else {
                                                    infoText = ctx.getString(R.string.the_number_is_saved)
                                                    selectedText = newValue
                                                    Wipe.action("Eigene Telefonnummer geändert")
                                                }
                                            }
                                        }
                                        // Re-reads ConfSchemaState after the save, so the
                                        // hit-count row matches its current state.
                                        updateHititemsPerPageCountUI()
                                    } else {
                                        // Rejected input is not stored; only the info text
                                        // changes, formatted with the rejected value.
                                        binding?.ownNumber?.run {
                                            infoText = ctx.getString(R.string.the_number_is_not_valid_no_save_errmsg, newValue)
                                        }
                                    }
                                }
                                (activity as TBMainActivity).hideSoftKeyboard()
                                (activity as TBMainActivity).binding.invalidateAll()
                            }
                        }

                        override fun onNegativeClicked() {
                            (activity as TBMainActivity).hideSoftKeyboard()
                        }

                        override fun onDismiss(dialog: DialogInterface?) {
                            (activity as TBMainActivity).hideSoftKeyboard()
                        }
                    })
                    .show(parentFragmentManager, null)
        }
    }

    /**
     * Lists only the supported map types, pre-selects the stored one and stores the chosen type's
     * intVal.
     */
    private fun showMapModusSelectionDialog() {
        fillAvailableMapTypesIfMissing()
        if (availableMapContents.size() > 0) {
            context?.let { ctx ->
                var subtitles = Array(availableMapContents.size()) { "" }
                val current = MapType.getByInt(DatabaseManager.getConfiguration().mapType)
                // Stays 0 when the stored type is not available, which pre-selects the first
                // entry.
                var indexToBeMarked = 0
                for (i in 0..availableMapContents.size() - 1) {
                    subtitles[i] = when (availableMapContents.valueAt(i).type) {
                        MapType.VECTOR -> "Vektorkarte"
                        MapType.ROAD -> "Bitmap Karte"
                        else -> "Karte"
                    }
                    if (availableMapContents.valueAt(i).type == current) {
                        indexToBeMarked = i
                    }
                }
                view?.run {
                    CustomOptionsDialog.show(this, java.util.function.Consumer {
                        // The dialog hands back the label, so indexOf recovers its position;
                        // because subtitles and availableMapContents share the same order, that
                        // position maps back to the content.
                        val selected = subtitles.indexOf(it)
                        val selectedMapContent = availableMapContents.valueAt(selected)
                        DatabaseManager.getConfiguration().apply {
                            mapType = selectedMapContent.type.intVal
                            DatabaseManager.modifyConfig(this)
                        }
                        // Refreshes the row first, then tells the tablet map, if one exists, to
                        // update.
                        updateMapType()
                        App.tabletMap?.updateMapOnResume()
                        Wipe.action("Favorisierte Kartenansicht geändert")
                    }, indexToBeMarked, getString(R.string.map_setting_title), subtitles.asList())
                }
            }
        }
    }

    private fun fillAvailableMapTypesIfMissing() {
        // Fills the array only while it is empty, so it is built once per fragment instance. If
        // getMapContentList returns null or no supported type, the array stays empty and the fill
        // is retried on the next call.
        if (availableMapContents.size() == 0) {
            MapContent.getMapContentList()?.run {
                for (next in this) {
                    val type = next.type
                    // Entries are keyed by type, so when two contents share a type, the later one
                    // replaces the earlier.
                    if (IWMap.supportedMapTypes.contains(MapType.getByInt(type.intVal))) {
                        availableMapContents.put(type.intVal, next)
                    }
                }
            }
        }
    }

    /**
     * Lists the choose-always option followed by installed navigation apps, pre-selects the stored
     * one and stores the pick, where "" means ask every time.
     */
    private fun showNavSelectionDialog() {
        context?.also {
            // A null result collapses to "".
            currentSelectedNav = KtUtils.trimmedOrNull(DatabaseManager.getConfiguration().externalNavigation) ?: ""
            newSelectedNav = currentSelectedNav
            val connectors = TBNavConnectors.getInstance().getConnectors(activity)
            val labels: ArrayList<String> = ArrayList()
            val ifalways = getString(R.string.nav_choose_always)
            // Index 0 always holds the choose-always label, which makes it the fallback selection.
            labels.add(0, ifalways)
            connectors.indices.forEach {
                if (connectors[it].isInstalled) {
                    labels.add(connectors[it].name)
                }
            }
            var selectedIndex: Int
            // A stored name missing from labels, such as "" or an app that is no longer installed,
            // falls back to the choose-always index, 0.
            selectedIndex = if (labels.indexOf(currentSelectedNav) < 0) {
                labels.indexOf(ifalways)
            } else {
                labels.indexOf(currentSelectedNav)
            }
            view?.run {
                CustomOptionsDialog.show(this, java.util.function.Consumer { labelSelected: String ->
                    newSelectedNav = labelSelected
                    if (labelSelected == ifalways) {
                        newSelectedNav = ""
                    }
                    // in case of adding a non-installed: open install request from market
                    TBNavConnectors.getInstance().getConnectors(activity).stream().filter { impl ->
                        !impl.isInstalled && impl.name.equals(newSelectedNav)
                    }.forEach { connector -> showNavConnectorInstallRequest(connector) }
                    // store new nav
                    if (!StringFormatTool.isEmpty(currentSelectedNav)) {
                        // Only a non-empty, unchanged choice returns early without storing;
                        // picking choose-always when nothing was set still writes "" again.
                        if (currentSelectedNav == newSelectedNav) {
                            //navigation stays the same => return
                            Wipe.action("Favorisierte Navigations-App")
                            return@Consumer
                        }
                    }
                    DatabaseManager.getConfiguration().apply {
                        externalNavigation = newSelectedNav
                        DatabaseManager.modifyConfig(this)
                    }
                    updateNavStatus()
                    Wipe.action("Favorisierte Navigations-App")
                }, selectedIndex, getString(R.string.nav_reset_title), labels)
            }
        }
    }

    /**
     * Offers the market page for a missing navigation app. Declining writes currentSelectedNav
     * back, undoing the selection stored just before, while confirming or dismissing keeps it.
     */
    internal fun showNavConnectorInstallRequest(connector: AbsNavConnector) {
        context?.let {
            // fromHtml resolves the markup, and toString then drops the spans, so the dialog
            // receives plain text.
            val msg: CharSequence = HtmlCompat.fromHtml(getString(R.string.nav_conn_not_installed_html, connector.name), HtmlCompat.FROM_HTML_MODE_LEGACY)
            val details: CharSequence = HtmlCompat.fromHtml(getString(R.string.nav_conn_not_installed_dialog, connector.name, connector.name), HtmlCompat.FROM_HTML_MODE_LEGACY)
            It2mAlertDialogFragment(data = It2mAlertDialogData.Builder()
                    .title(msg.toString())
                    .message(details.toString())
                    .negativeButton(getString(R.string.no))
                    .positiveButton(getString(R.string.yes))
                    .build(),
                    listener = object : It2mAlertDialogFragment.DialogEventListener {
                        override fun onPositiveClicked() {
                            // Keeps the new selection stored and opens the connector's market
                            // intent.
                            startActivity(connector.marketIntent())
                        }

                        override fun onNegativeClicked() {
                            // Restores the value captured when the nav dialog opened, then
                            // refreshes the nav row.
                            DatabaseManager.getConfiguration().apply {
                                externalNavigation = currentSelectedNav
                                DatabaseManager.modifyConfig(this)
                            }
                            updateNavStatus()
                        }

                        override fun onDismiss(dialog: DialogInterface?) {
                        }
                    })
                    .show(parentFragmentManager, null)
        }
    }

    /**
     * Edits hitsPerPage in a number dialog; input is clamped to the range 1 to 100 and stored only
     * while the hit step is configurable.
     */
    private fun showHititemCountPerPage() {
        context?.let { ctx ->
            It2mAlertDialogFragment(data = It2mAlertDialogData.Builder()
                    .title(getString(R.string.number_of_result_title))
                    .titleStyle(R.style.DialogTitle)
                    .positiveButton(getString(R.string.ok))
                    .negativeButton(getString(R.string.cancel))
                    .customViewId(R.layout.view_edit_number)
                    .customViewListener { v, _, _ ->
                        v.findViewById<EditText>(R.id.et_cfgdialog_number)?.apply {
                            wrHititemCount = WeakReference(this)
                            val currentValue = DatabaseManager.getConfiguration().hitsPerPage
                            setText(currentValue.toString())
                            if (this@TBSettingsFragment.resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                post {
                                    (activity as TBMainActivity).showSoftKeyboardFor(this)
                                }
                            }
                        }
                    }
                    .build(),
                    listener = object : It2mAlertDialogFragment.DialogEventListener {
                        override fun onPositiveClicked() {
                            if (activity != null) {
                                if (wrHititemCount.get() != null) {
                                    // toIntOrNull returns null for non-numeric or empty input, so
                                    // nothing changes apart from hiding the keyboard. Values are
                                    // clamped: "250" becomes min(100, 250) = 100, "0" becomes
                                    // max(0, 1) = 1, and "20" stays 20.
                                    wrHititemCount.get()?.text.toString().toIntOrNull()?.let {
                                        val newValue: Int = max(min(100, it), 1)
                                        // only store the value while the hit step is configurable
                                        val state = ConfSchemaState.environment.readOrDefault(ctx)
                                        // The state is read when OK is pressed, not when the
                                        // dialog opened; the repository's page size is
                                        // reconfigured before the configuration is saved.
                                        if (state.isConfigureHitstep) {
                                            SearchesRepository.getInstance().reconfigurePage {
                                                setPageSize(newValue)
                                            }
                                            DatabaseManager.getConfiguration().apply {
                                                hitsPerPage = newValue
                                                DatabaseManager.modifyConfig(this)
                                            }
                                        }
                                        // The row shows the clamped value even when the state
                                        // check above skipped storing it.
                                        binding?.hititemPerPage?.apply {
                                            infoText = ctx.getString(R.string.hititemperpage_value_set)
                                            selectedText = newValue.toString()
                                        }
                                    }
                                }
                                (activity as TBMainActivity).hideSoftKeyboard()
                            }
                        }

                        override fun onNegativeClicked() {
                            (activity as TBMainActivity).hideSoftKeyboard()
                        }

                        override fun onDismiss(dialog: DialogInterface?) {
                            (activity as TBMainActivity).hideSoftKeyboard()
                        }
                    })
                    .show(parentFragmentManager, null)
        }
    }

    /**
     * Accepts German mobile numbers: country prefixes are rewritten to a leading 0, and the result
     * must then be all digits, longer than 10 characters and start with "01".
     */
    private fun isMobileNumber(numberp: String): Boolean {
        // DE
        var result = true
        // Replacements run in the order "+49", "0049", "049", each on every occurrence. Traces:
        // "+4917612345678" becomes "017612345678", which has 12 digits and starts with "01", so it
        // passes; "004915112345678" becomes "015112345678".
        val mobilenumber = numberp
                .replace("+49", "0")
                .replace("0049", "0")
                .replace("049", "0")

        // every character must be a digit
        for (element in mobilenumber) {
            // and evaluates both sides, so the loop checks every character; any non-digit, such as
            // a space, makes the result false.
            result = result and Character.isDigit(element)
        }
        // number must be longer than 10 digits
        result = result and (mobilenumber.length > 10)
        // The length check above guarantees that indices 0 and 1 exist before they are read.
        if (result) {
            // must start with 0
            result = result and (mobilenumber[0] == '0')
            // the second digit must be a 1
            result = result and (mobilenumber[1] == '1')
        }
        return result
    }

    /**
     * Returns true when every character is a digit; an empty string also gives true because the
     * loop never runs. For example, "030123456" gives true and "030 123" gives false.
     */
    private fun isPhoneNumber(number: String): Boolean {
        var result = true
        // every character must be a digit
        for (element in number) {
            result = result and Character.isDigit(element)
        }
        return result
    }

}
