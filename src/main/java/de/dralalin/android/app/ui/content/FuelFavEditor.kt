/*
 * Builds the edit screen for one saved fuel station favourite and saves each edit. It copies the
 * favourite's raw data into a modifiable `state` and builds cards from it: fuel type, push
 * messages, sound, price limit and time window. Every click or slider release changes `state` and
 * then calls `updated`. `updated` compares a Gson JSON tree of `state` with the last saved
 * snapshot and writes through the repository only when they differ. The push toggle calls
 * `updateState`, which copies `isPush` into the enable LiveData of the other cards. Prices sit on
 * the slider as integer cents, times as "HH:MM" strings and days as one integer converted by
 * FromToHelper.
 */
package de.dralalin.android.app.ui.content

import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonElement
import de.dralalin.android.app.FuelTypesDialog
import de.dralalin.android.app.R
import de.dralalin.android.app.databinding.BindableFavcfgCardBinding
import de.dralalin.android.app.databinding.DbDwFuelstationFavEditorBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.tracking.TrackingState
import de.dralalin.android.utils.tools.KtUtils
import de.dralalin.android.utils.tools.ToastTool
import de.dralalin.android.utils.tools.logdebug
import de.dralalin.android.utils.tools.logid
import de.cyrilin.localtops.client.model.FuelStationFavourite
import de.cyrilin.localtops.client.model.FuelType
import de.cyrilin.localtops.tools.FromToHelper
import de.cyrilin.localtops.tools.FuelTypesTool
import de.cyrilin.localtops.tools.LtCall
import kotlin.math.roundToInt

/**
 * Property initializers run top to bottom, so this order matters. `currentType` must come before
 * `limitSlider`, because the slider's bounds use it. `limitSlider` must come before `limitCard`,
 * whose init subscribes to the slider's text. `timeCard` is declared after `updateState`, which is
 * safe because `updateState` only runs from a click, after construction.
 */
class FuelFavEditor(
    val item: DwFuelFavItem,
    val fuelTypes: String? = null
) : Rebindable.SelfBinding.Ctor<FuelFavEditor, DbDwFuelstationFavEditorBinding>(
        DbDwFuelstationFavEditorBinding::inflate, DbDwFuelstationFavEditorBinding::setIt
) {
    /**
     * Set to true when the time window has just been given the 08:00 and 20:00 defaults, and false
     * otherwise. Only timeCard's toggle reads and rewrites this flag.
     */
    var isUsedDefaultTimes : Boolean = true;
    /**
     * Every handler writes into this object, and it is what `isChanged` serializes and `updated`
     * sends to the repository.
     */
    val state = FuelStationFavourite.Modifiable(item.raw)
    // snapshot of the last saved state, used to detect unsaved changes
    private var unchangedForComparison: JsonElement =
        DwFuelFavItem.gson.toJsonTree(item.raw)

    /**
     * Null when `fuelTypes` is null. Otherwise each comma-separated name is looked up as given, so
     * a space after a comma stays part of the name. The list is passed to the dialog as its
     * override.
     */
    val listAvailableFuelTypes = fuelTypes?.split(",")?.map {
        FuelTypesTool.getFuelByTypeName(it)
    }
    /**
     * Source of the price slider's bounds; it is replaced when the user picks a different type.
     */
    var currentType : FuelType? = FuelTypesTool.getFuelByTypeName(state.fuelType)

    val toolbar = RebindableToolbar(
        onBackAction = null,
        dynamicBlock = null,
        titleRes = null,
        title = null,
        showBack = true,
        showLogo = false,
        showBurgerMenu = false
    )

    val fuelType = object : DbFavCfg.Card.Fixed(
        headerResId = R.string.select_fuel_type,
        state.isPush
    ) {
        // The setter keeps the existing LiveData and copies only the value of the one assigned,
        // also into the selector. Views bound to the original object therefore see the change.
        // `updateState` relies on this when it assigns a new MutableLiveData.
        override var enable: MutableLiveData<Boolean> = MutableLiveData(this@FuelFavEditor.state.isPush)
            set(value) {
                field.value = value.value
                fueltypeSelector.enable.value = value.value
            }

        val fueltypeSelector = object : DbFavCfg.TextOutcome(
                    headerResId = R.string.preferred,
                    enable = this@FuelFavEditor.state.isPush
                ) {
                    init {
                        // A null fuel type is looked up as an empty name, and a null display name
                        // shows as empty text.
                        shownState.value =
                            FuelTypesTool.getFuelByTypeName(
                                this@FuelFavEditor.state.fuelType ?: ""
                            ).name ?: ""
                    }

                    // A selection that is null or has no type is ignored. The chosen type's name
                    // and type are stored even when it equals the current one.
                    override fun onClick(v: View) {
                        FuelTypesDialog.show(
                            v,
                            storeAsDefault=false,
                            fuelTypesOverride=this@FuelFavEditor.listAvailableFuelTypes,
                            fuelType=currentType,
                            onSelected = { newType ->
                                if (!(newType == null || newType.type == null)) {
                                    shownState.value = newType.name
                                    this@FuelFavEditor.state.fuelType = newType.type
                                    // Only a real change of type resets the slider and saves.
                                    // Re-picking the same type stores it in `state` but does not
                                    // call `updated`.
                                    if (newType != currentType) {
                                        currentType = newType
                                        // Prices are turned into cents for the integer slider,
                                        // e.g. a range of 1.65 to 1.95 becomes 165 to 195; an
                                        // unknown type gives 0 to 0. The slider starts in the
                                        // middle of the new range, and a limit that is on takes
                                        // that value.
                                        val min = (100 * (currentType?.minPrice ?: 0.0)).roundToInt()
                                        val max = (100 * (currentType?.maxPrice ?: 0.0)).roundToInt()
                                        this@FuelFavEditor.limitSlider.update(min, max, (max - min) / 2)
                                        // A limit that is on is replaced by the slider's absolute
                                        // value converted back from cents, e.g. 180 becomes 1.8. A
                                        // missing absolute value gives 0.0.
                                        if (this@FuelFavEditor.state.pushPriceLimit != null) {
                                            this@FuelFavEditor.state.pushPriceLimit =
                                                (this@FuelFavEditor.limitSlider.absoluteState.value ?: 0) / 100.0
                                        }
                                        this@FuelFavEditor.updated(v)
                                    }
                                }
                            }
                        )
                    }
                }

        override val elements = listOf(fueltypeSelector)
        }

    /**
     * Card holding the master push toggle. `updateState` does not touch it, so it stays usable
     * when push is off.
     */
    val notify = object : DbFavCfg.Card.Fixed.Ctor(
        R.string.push_msgs_fuel_info,
        object : DbFavCfg.Toggle.Named(R.string.push_msgs) {
            init {
                shownState.value = this@FuelFavEditor.state.isPush
            }
            override fun onClick(v: View) {
                // `isPush` is replaced by `KtUtils.isFalseOrNull` of its old value, and the toggle
                // shows `isTrue` of the result. `updateState` runs before the save so the
                // dependent cards are enabled or disabled at once.
                this@FuelFavEditor.state.isPush =
                    KtUtils.isFalseOrNull(this@FuelFavEditor.state.isPush)
                shownState.value = KtUtils.isTrue(this@FuelFavEditor.state.isPush)
                updateState()
                this@FuelFavEditor.updated(v)
            }
        }
    ) {}

    val beepNamed = object :
        DbFavCfg.Toggle.Named(
            headerResId = R.string.play_sound,
            enable = this@FuelFavEditor.state.isPush
        ) {
        init {
            // Sound counts as on whenever `pushSound` holds any non-blank text.
            shownState.value = !this@FuelFavEditor.state.pushSound.isNullOrBlank()
        }

        override var enable: MutableLiveData<Boolean> = MutableLiveData(this@FuelFavEditor.state.isPush)
            set(value) {
                field.value = value.value
            }

        override fun onClick(v: View) {
            // Turning the sound on stores "1", and turning it off stores null.
            this@FuelFavEditor.state.pushSound =
                if (this@FuelFavEditor.state.pushSound.isNullOrBlank()) "1" else null
            shownState.value = !this@FuelFavEditor.state.pushSound.isNullOrBlank()
                this@FuelFavEditor.updated(v)
        }
    }

    /**
     * Card wrapping the sound toggle. Its enable setter copies only the value and does not forward
     * it to `beepNamed`, so `updateState` sets both.
     */
    val beep =  object : DbFavCfg.Card.Fixed.Ctor(
        R.string.play_sound_info,
        beepNamed,
        enable = this@FuelFavEditor.state.isPush
    ) {
        override var enable: MutableLiveData<Boolean> = MutableLiveData(this@FuelFavEditor.state.isPush)
            set(value) {
                field.value = value.value
            }
    }

    /**
     * Bounds and position are in cents. Without a stored limit the slider starts at the middle of
     * the type's range. Example: 1.65 to 1.95 gives bounds 165 and 195 and a start of 180. An
     * unknown type gives 0, 0 and 0.
     */
    val limitSlider = object : DbFavCfg.Slider(
        (100 * (currentType?.minPrice ?: 0.0)).roundToInt(),
        (100 * (currentType?.maxPrice ?: 0.0)).roundToInt(),
        (100 * (state.pushPriceLimit ?:((currentType?.minPrice ?: 0.0) + (currentType?.maxPrice ?: 0.0))/2.0)).roundToInt(),
        state.isPush
    ) {
        // The limit is written only on release, not while dragging. Example: 172 is stored as
        // 1.72.
        override fun onReleased(value: Int, seekBar: SeekBar) {
            this@FuelFavEditor.state.pushPriceLimit = value.toDouble() / 100
            this@FuelFavEditor.updated(seekBar)
        }
    }

        /**
         * The elements are the toggle and the slider. `shownElements` 1 shows the toggle alone,
         * and 2 also shows the slider.
         */
        val limitCard = object : DbFavCfg.Card(
        R.string.price_limit_info,
        enable = this@FuelFavEditor.state.isPush
    ) {
        val toggle = object : DbFavCfg.Toggle.Livedata(this@FuelFavEditor.state.isPush) {

                // Holds the limit that was in use when the limit was last switched off, so
                // switching it back on restores it.
                private var lastLimit = this@FuelFavEditor.state.pushPriceLimit

                // Text shown while the price limit is off.
                var noLimitText = "Keine Preisgrenze"

                // Recomputed when either source changes: while the toggle is on it mirrors the
                // slider's text, and otherwise it shows `noLimitText`.
                override val textLivedata = object : MediatorLiveData<CharSequence>() {

                    init {
                        addSource(shownState) { pushValue ->
                            if (pushValue == true) {
                                value = this@FuelFavEditor.limitSlider.stringState.value
                            } else {
                                value = noLimitText
                            }
                        }
                        addSource(this@FuelFavEditor.limitSlider.stringState) { limitValue ->
                            if (shownState.value == true) {
                                value = limitValue
                            } else {
                                value = noLimitText
                            }
                        }
                        // In MediatorLiveData, `onActive` attaches the sources and delivers their
                        // current values, and `onInactive` detaches them again. Calling both here
                        // fills an initial text before any view observes it.
                        this.onActive()
                        this.onInactive()
                    }
                }

                override var enable: MutableLiveData<Boolean> = MutableLiveData(this@FuelFavEditor.state.isPush)
                    set(value) {
                        field.value = value.value
                    }

                // Turning the limit on restores `lastLimit`, or else uses the middle of the type's
                // range, e.g. 1.8 for 1.65 to 1.95. Turning it off first saves the limit into
                // `lastLimit`, then clears it.
                override fun onClick(v: View) {
                    if (this@FuelFavEditor.state.pushPriceLimit == null) {
                        this@FuelFavEditor.state.pushPriceLimit =
                            lastLimit
                                ?:(((currentType?.minPrice ?: 0.0) + (currentType?.maxPrice ?: 0.0))/2)
                        shownState.value = true
                        shownElements.value = 2
                    } else {
                        lastLimit = this@FuelFavEditor.state.pushPriceLimit
                        this@FuelFavEditor.state.pushPriceLimit = null
                        shownState.value = false
                        shownElements.value = 1
                    }
                    this@FuelFavEditor.updated(v)
                }
            }

        // Forwards the value to the toggle but not to the slider; `updateState` enables the slider
        // separately.
        override var enable: MutableLiveData<Boolean> = MutableLiveData(this@FuelFavEditor.state.isPush)
            set(value) {
                field.value = value.value
                toggle.enable.value = value.value
            }

        override val elements: List<Rebindable<*, *>> = listOf(
            toggle,
            this@FuelFavEditor.limitSlider
        )

        // Initial visibility follows the stored limit: the slider is visible only when a limit
        // exists.
        init {
            if (this@FuelFavEditor.state.pushPriceLimit == null) {
                toggle.shownState.value = false
                shownElements.value = 1
            } else {
                toggle.shownState.value = true
                shownElements.value = elements.size
            }
        }
    }

    /**
     * Cards whose enable setter forwards to their children get a fresh MutableLiveData so that the
     * setter runs. The `.value` write that follows sets the same value on the kept field. The
     * other controls are set directly.
     */
    fun updateState() {
        fuelType.enable = MutableLiveData(state.isPush)
        fuelType.enable.value = state.isPush
        beepNamed.enable.value = state.isPush
        beep.enable.value = state.isPush
        limitSlider.enable.value = state.isPush
        limitCard.enable = MutableLiveData(state.isPush)
        limitCard.enable.value = state.isPush
        timeCard.enable = MutableLiveData(state.isPush)
        timeCard.enable.value = state.isPush
    }

    /**
     * The result is true when the Gson tree of `state` differs from the last saved snapshot. It is
     * false right after construction or a successful save, until something changes.
     */
    fun isChanged(): Boolean {
        val current =
            DwFuelFavItem.gson.toJsonTree(state)
        return unchangedForComparison != current
    }
    /**
     * Does nothing when nothing changed, so repeated clicks that end in the same state cause no
     * write. On failure a toast is shown and the snapshot is kept, so the next change writes these
     * edits again. On success the snapshot becomes the returned model. If the model is null, Gson
     * gives JsonNull, so the next comparison counts as changed. The view `v` is used only for the
     * toast's context.
     */
    fun updated(v: View) {
        if (!isChanged()) return
        item.args.repository.fuelFavs.write(state, LtCall.inAnyCase {
            if(it.isFailure) {
                ToastTool.showToast(R.string.changes_not_saved_errmsg, v.context)
            } else {
                unchangedForComparison =
                    DwFuelFavItem.gson.toJsonTree(it.model?.raw)
            }
        })
    }

    val timeCard = object : DbFavCfg.Card(
        R.string.lbs_offer_day_info,
        enable = this@FuelFavEditor.state.isPush
    ) {

        val toggle = object :
            DbFavCfg.Toggle.Named(
                headerResId = R.string.time_frame,
                enable = KtUtils.trimmedOrNull(this@FuelFavEditor.state.pushToTime) == null
                        && KtUtils.trimmedOrNull(this@FuelFavEditor.state.pushFromTime) == null
            ) {

                // Store the days and times while the window is off, so that switching it back on
                // restores them. 127 is used when `pushDays` is null.
                private var hiddenDays =
                    this@FuelFavEditor.state.pushDays ?: 127
                private var hiddenFrom =
                    KtUtils.trimmedOrNull(this@FuelFavEditor.state.pushFromTime)
                private var hiddenTo =
                    KtUtils.trimmedOrNull(this@FuelFavEditor.state.pushToTime)

                override var enable =
                    MutableLiveData(this@FuelFavEditor.state.isPush)
                    set(value) {
                        field.value = value.value
                    }

                override fun onClick(v: View) {
                    if(hiddenFrom==null && hiddenTo==null
                            && shownState.value==false
                            && isUsedDefaultTimes) {
                        this@FuelFavEditor.state.pushFromTime = hiddenFrom
                        this@FuelFavEditor.state.pushToTime = hiddenTo
                        isUsedDefaultTimes = false
                    }
                    // Turning on restores the stored values and shows all four rows. Turning off
                    // stores the current values, sets days to 127 and times to null, and shows
                    // only the toggle row.
                    if (shownState.value == false) {
                        this@FuelFavEditor.state.pushDays = hiddenDays
                        this@FuelFavEditor.state.pushFromTime = hiddenFrom
                        this@FuelFavEditor.state.pushToTime = hiddenTo
                        shownElements.value = elements.size
                        shownState.value = true
                        isUsedDefaultTimes = true
                    } else {
                        hiddenDays =
                            this@FuelFavEditor.state.pushDays ?: 127
                        hiddenFrom =
                            KtUtils.trimmedOrNull(this@FuelFavEditor.state.pushFromTime)
                        hiddenTo =
                            KtUtils.trimmedOrNull(this@FuelFavEditor.state.pushToTime)
                        this@FuelFavEditor.state.pushDays =
                            127
                        this@FuelFavEditor.state.pushFromTime = null
                        this@FuelFavEditor.state.pushToTime = null
                        shownElements.value = 1
                        shownState.value = false
                        isUsedDefaultTimes = false
                    }
                    // Runs after the branch above. When the window is now on but has no times,
                    // 08:00 and 20:00 are filled in, so a favourite without times opens with those
                    // defaults.
                    if(KtUtils.trimmedOrNull(this@FuelFavEditor.state.pushFromTime) == null
                        && KtUtils.trimmedOrNull(this@FuelFavEditor.state.pushToTime) == null
                        && shownState.value==true
                    ) {
                        this@FuelFavEditor.state.pushFromTime = "08:00"
                        this@FuelFavEditor.state.pushToTime = "20:00"
                        isUsedDefaultTimes = true
                    } else {
                        isUsedDefaultTimes = false
                    }

                    // Saved only after all three steps, so one write covers the days and both
                    // times together.
                    this@FuelFavEditor.updated(v)

                    logdebug(this) { "ZEITFENSTER updating to ${shownState.value} in ${this@FuelFavEditor.logid()} " +
                            "state.pushFromTime=${this@FuelFavEditor.state.pushFromTime} " +
                            "state.pushToTime=${this@FuelFavEditor.state.pushToTime}"}
                }
            }

        // Forwards the value to the toggle and the three selector rows, so `updateState` reaches
        // all of them through one assignment.
        override var enable: MutableLiveData<Boolean> = MutableLiveData(this@FuelFavEditor.state.isPush)
            set(value) {
                field.value = value.value
                toggle.enable.value = value.value
                daysSelector.enable.value = value.value
                startSelector.enable.value = value.value
                stopSelector.enable.value = value.value
            }

        // Picks the dialog tab from the row that was tapped, with days as the fallback. Both
        // stored times are parsed with one regex. Example: "08:30:00" gives 8 and 30. "20:" gives
        // 20 and an empty minute, which becomes 0. A null or non-matching time gives 0 and 0, and
        // null days are passed as 0.
        fun showDayDialog(  startedFrom: DbFavCfg.TextOutcome,
                            view: View) {
            val tab = when(startedFrom) {
                daysSelector -> FuelFavNotificationTimeDialog.Tab.days
                startSelector -> FuelFavNotificationTimeDialog.Tab.from
                stopSelector -> FuelFavNotificationTimeDialog.Tab.to
                else -> FuelFavNotificationTimeDialog.Tab.days
            }
            val timeRegex = "[^:\\d]*(\\d+):(\\d*).*".toRegex()
            val fromMatch = timeRegex.matchEntire(
                    this@FuelFavEditor.state.pushFromTime ?: ""
            )
            val toMatch = timeRegex.matchEntire(
                    this@FuelFavEditor.state.pushToTime ?: ""
            )
            // This local `state` shadows the outer one, so the favourite is reached only through
            // `this@FuelFavEditor`. `onSelected` reads the chosen values back from this same
            // object, not from callback arguments.
            val state = FuelFavNotificationTimeDialog.State(
                    selectableDays = FromToHelper.getDateInfo(
                            this@FuelFavEditor.state.pushDays ?: 0
                    ),
                    startHH = fromMatch?.let { matchResult ->
                        matchResult.groupValues[1].toIntOrNull()
                    } ?: 0,
                    startMM = fromMatch?.let { matchResult ->
                        matchResult.groupValues[2].toIntOrNull()
                    } ?: 0,
                    stopHH = toMatch?.let { matchResult ->
                        matchResult.groupValues[1].toIntOrNull()
                    } ?: 0,
                    stopMM = toMatch?.let { matchResult ->
                        matchResult.groupValues[2].toIntOrNull()
                    } ?: 0,
                    initTab = tab
            )
            // Times are stored as zero-padded "HH:MM:00", e.g. 8 and 5 give "08:05:00". The days
            // are turned back into one integer, and the three rows are refreshed before the save.
            FuelFavNotificationTimeDialog.show(
                    view=view,
                    state = state,
                    onSelected = {
                        this@FuelFavEditor.state.pushFromTime =
                                "${state.startHH.toString().padStart(2, '0')}:" +
                                        "${state.startMM.toString().padStart(2, '0')}:00"
                        this@FuelFavEditor.state.pushToTime =
                                "${state.stopHH.toString().padStart(2, '0')}:" +
                                        "${state.stopMM.toString().padStart(2, '0')}:00"
                        this@FuelFavEditor.state.pushDays =
                                FromToHelper.getDayInt(state.selectableDays)
                        daysSelector.refresh()
                        startSelector.refresh()
                        stopSelector.refresh()
                        this@FuelFavEditor.updated(view)

                    }
            )
        }

        // Adds only a debug log of the toggle and both times after the normal binding.
        override fun onBound(
            binding: BindableFavcfgCardBinding,
            viewCompanion: Any?,
            tracking: TrackingState.TrackingContext
        ) {
            super.onBound(binding, viewCompanion, tracking)
            logdebug(this) { "ZEITFENSTER onBound to ${toggle.shownState.value} in ${this@FuelFavEditor.logid()} " +
                    "state.pushFromTime=${this@FuelFavEditor.state.pushFromTime} " +
                    "state.pushToTime=${this@FuelFavEditor.state.pushToTime}"}
        }

        val daysSelector = object : DbFavCfg.TextOutcome(
            headerResId = R.string.days_colon,
            enable = this@FuelFavEditor.state.isPush
        ) {
            init {
                refresh()
            }

            // Shows the first two characters of each chosen day's name, joined with ", ". Null
            // days show empty text.
            override fun refresh() {
                shownState.value =
                    this@FuelFavEditor.state.pushDays?.let { daysFromApi ->
                        FromToHelper.getDateInfo(daysFromApi).filter { it.isChosen }
                                .joinToString(", ") { it.name.substring(0, 2) }
                    } ?: ""
            }

            override fun onClick(v: View) {
                showDayDialog(this, v)
            }
        }

        val startSelector = object : DbFavCfg.TextOutcome(
            headerResId = R.string.from_colon,
            enable = this@FuelFavEditor.state.isPush
        ) {
            init {
                refresh()
            }

            // Shows only the leading hours and minutes, e.g. "08:30:00" shows as "08:30". A null
            // time shows "08:00" while `state` stays null, and text that does not match is shown
            // unchanged.
            override fun refresh() {
                shownState.value =
                        this@FuelFavEditor.state.pushFromTime?.replace(
                                "^\\s*(\\d+:\\d+).*$".toRegex(), "$1"
                        ) ?: "08:00"
            }

            override fun onClick(v: View) {
                showDayDialog(this, v)
            }
        }

        val stopSelector = object : DbFavCfg.TextOutcome(
            headerResId = R.string.to_colon,
            enable = this@FuelFavEditor.state.isPush
        ) {
            init {
                refresh()
            }

            // Same rule as the start row, with "20:00" shown when the time is null.
            override fun refresh() {
                shownState.value =
                        this@FuelFavEditor.state.pushToTime?.replace(
                                "^\\s*(\\d+:\\d+).*$".toRegex(), "$1"
                        ) ?: "20:00"
            }

            override fun onClick(v: View) {
                showDayDialog(this, v)
            }
        }

        // The toggle comes first, so a `shownElements` of 1 shows only the toggle.
        override val elements: List<Rebindable<*, *>> = listOf(
                toggle,
                daysSelector,
                startSelector,
                stopSelector
        )

        // The rows start visible only when both the start and the end time are non-blank.
        init {
            if (this@FuelFavEditor.state.isRestrictedNotificationTimes()) {
                toggle.shownState.value = true
                shownElements.value = elements.size
            } else {
                toggle.shownState.value = false
                shownElements.value = 1
            }
        }

        // A favourite with only one of the two times set does not count as restricted.
        fun FuelStationFavourite.isRestrictedNotificationTimes(): Boolean {
            return !pushFromTime.isNullOrBlank() && !pushToTime.isNullOrBlank()
        }
    }
}
