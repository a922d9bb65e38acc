/*
 * Holds the date chosen in a booking step and loads bookable slots month by month for the selected
 * staff, service, resource and options. It keeps one contiguous loaded range between boundaryLow
 * and boundaryHigh. loadData must run first: it builds the loader, anchors both boundaries on one
 * day and loads through the end of the following month. extend and extendBy then reuse that loader
 * to grow the range downwards or upwards. Each response is split into available days, renderable
 * slot times for timeData, and disabled days that fill the gaps. These are set, prepended or
 * appended, and the callback gets the insertion positions and counts.
 */
package de.dralalin.android.nativebooking

import de.dralalin.android.utils.tools.Nullsafe
import de.cyrilin.app.androidlog.Log
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.client.model.Day
import de.cyrilin.localtops.client.model.ProxyAppointmentGetSlots
import de.cyrilin.localtops.client.model.Resource
import de.cyrilin.localtops.client.model.Service
import de.cyrilin.localtops.client.model.Staff
import de.cyrilin.localtops.client.model.Step
import de.cyrilin.localtops.tools.LtCall
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.apache.commons.lang3.time.FastDateFormat

/**
 * holds data selected in step screen and provides some shared functionality
 */
class StepDateData(transaction: LtAppointmentData, step: Step) :
    AbsStepData<StepDateData, de.cyrilin.localtops.client.model.ProxyAppointmentGetSlots.Modifiable>(transaction, step) {
    /**
     * Companion step for the time of day; it holds the flat slot list built here and is created in
     * init with a reference back to this object.
     */
    val timeData: StepDateTimeData
    /**
     * Day picked by the user; reset to null by clear.
     */
    var selected: Calendar? = null
    /**
     * Days with at least one parsed slot; prepended or appended in step with loadedData and
     * timeData.loadedData so the indices reported to listsGotExtended stay aligned.
     */
    var knownAvailable: MutableList<Calendar>? = null
    /**
     * Days inside the loaded range that have no usable slot, generated by addDisabled.
     */
    var knownDisabled: MutableList<Calendar>? = null

    /**
     * Inclusive start of the loaded range; a newBounds before it triggers a downward load.
     */
    var boundaryLow: Calendar? = null
    /**
     * Exclusive end of the loaded range: the last requested day is the day before it.
     */
    var boundaryHigh: Calendar? = null

    override fun createViewer(viewCreationCallbacks: LtAppointmentFragment.StepViewCreationCallbacks): AbsStepViewer<StepDateData, de.cyrilin.localtops.client.model.ProxyAppointmentGetSlots.Modifiable> {
        return StepDateViewer(viewCreationCallbacks, this)
    }

    /**
     * Resets everything loaded; loader becomes null, so extend and extendBy return null until
     * loadData runs again.
     */
    override fun clear() {
        super.clear()
        selected = null
        loader = null
        knownDisabled = null
        knownAvailable = null
        timeData.loadedData = null
        // Collapses the range to an empty span starting at the old low boundary.
        boundaryHigh = boundaryLow
        loadedData = null
    }

    /**
     * Returns this step followed by its time step, so both can be handled as a pair.
     */
    fun withTimeData(): List<AbsStepData<*, *>> {
        return listOf(this, timeData)
    }

    override fun loadData(view: LtAppointmentData.OnShowTransaction): IdentityAwareCall? {
        val data = this
        // The loader picks from and to by comparing newBounds with boundaryLow; the selections of
        // the other steps are read on every call, so later extensions use whatever is selected at
        // that moment.
        loader =
            ConfiguredLoader { newBounds: Calendar?, localCancel: Boolean, onLoad: WithRenderableSlots ->
                val staff = transaction.findSelected(
                    StepStaffData::class.java
                )
                val service = transaction.findSelected(
                    StepServiceData::class.java
                )
                val resource = transaction.findSelected(
                    StepResourceData::class.java
                )
                val options = transaction.findData(
                    StepOptionsData::class.java
                )

                val from: Calendar?
                val to: Calendar?

                if (newBounds!!.timeInMillis < boundaryLow!!.timeInMillis) {
                    // Downward: from the first day of the newBounds month up to the current low
                    // boundary, which is excluded because it is already loaded, e.g. boundaryLow
                    // March 15 and newBounds January 20 request January 1 to March 14.
                    from = CalUtils.calDayCopy(newBounds) { cal: Calendar? -> cal!![Calendar.DAY_OF_MONTH] = 1 }
                    to = boundaryLow
                } else if (newBounds.timeInMillis >= boundaryLow!!.timeInMillis) {
                    // Upward: continue at the current high boundary and stop before the first day
                    // of the month after newBounds, e.g. boundaryHigh May 1 and newBounds June 10
                    // request May 1 to June 30.
                    from = boundaryHigh
                    to = CalUtils.calDayCopy(newBounds) { cal: Calendar? ->
                        cal!![Calendar.DAY_OF_MONTH] = 1
                        cal.add(Calendar.MONTH, 1)
                    }
                } else {
                    return@ConfiguredLoader null
                }


                // Without an options step, quantity and repeat are passed as null.
                val quantity = options?.quantity
                val repeat = options?.repeats
                // performs the request for the slots between from and the day before to
                val apiCall = { callback: LtCall<ProxyAppointmentGetSlots.Modifiable> ->
                    val chainable = LtCall.withAllArgs(callback)
                        .asConsumerOf { r: ProxyAppointmentGetSlots ->
                            val mapped =
                                ProxyAppointmentGetSlots.Modifiable(
                                    r
                                )
                            // Guarantees a non-null day list so the merge below can addAll into
                            // it.
                            if (mapped.getData() == null) {
                                mapped.setData(ArrayList())
                            }
                            mapped
                        }
                    LtApiAsync().proxyAppointmentProviderCompaniesPublisherCompanySlotsGetAsync(
                        transaction.provider,
                        transaction.publisher,
                        transaction.companyId,
                        staff?.id,
                        service?.id,
                        resource?.id,
                        quantity,
                        repeat,
                        CalUtils.formatDay(from),
                        CalUtils.formatDay(
                            CalUtils.calDayCopy(to) { c: Calendar? ->
                                c!!.add(
                                    Calendar.DATE,
                                    -1
                                )
                            })
                        , chainable
                    )
                }
                // Runs once per response; a failure only logs and drops loadedData, so the next
                // successful response is merged as an initial load that replaces all lists.
                val ltCall = LtCall
                    .inAnyCaseNullable { any: LtCall.Outcome.Any<ProxyAppointmentGetSlots> ->
                        if (any.isFailure) {
                            Log.debug("StepResourceData", "failed loading ", any.exception!!.responseBody)
                            loadedData = null
                            return@inAnyCaseNullable
                        }
                        val proxyAppointmentGetSlots = any.model

                        // Results for this response only; availableDays, availableCal and slots
                        // are filled in the same day order.
                        val availableDays: MutableList<Day?> = ArrayList()
                        val slots: MutableList<StepDateTimeData.RenderableTime> = ArrayList()
                        val availableCal: MutableList<Calendar> = ArrayList()
                        val disabled: MutableList<Calendar> = ArrayList()
                        var lastCal: Calendar? = null
                        // SimpleDateFormat is not thread-safe, so each response gets its own
                        // instance; slot strings carry local date and time without a zone.
                        val timeFormat = SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss", Locale.GERMAN
                        )
                        val toBeAdded: MutableList<StepDateTimeData.RenderableTime> = ArrayList()
                        // Days without a date, without slots, with an unparsable date or with no
                        // parsable slot are skipped and so end up as disabled days.
                        for (day in proxyAppointmentGetSlots!!.data!!) {
                            if (day == null || day.day == null) {
                                continue
                            }
                            if (Nullsafe.isEmpty(day.slots)) {
                                continue
                            }
                            toBeAdded.clear()
                            val cal = CalUtils.parseDayToCalendar(day.day)
                            if (cal == null) {
                                continue
                            }
                            // The first and last flags come from indices in the raw slot list,
                            // including slots that later fail to parse.
                            for ((iSlot, slot) in day.slots!!.withIndex()) {
                                try {
                                    // A slot that fails to parse is printed and dropped; the rest
                                    // of the day still counts.
                                    val newDate = timeFormat.parse(slot)
                                    val renderableTime =
                                        StepDateTimeData.RenderableTime(
                                            day,
                                            newDate,
                                            iSlot == 0,
                                            iSlot == day.slots!!.size - 1,
                                            service,
                                            staff,
                                            resource,
                                            options
                                        )
                                    toBeAdded.add(renderableTime)
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                }
                            }
                            if (toBeAdded.isEmpty()) {
                                continue
                            }
                            slots.addAll(toBeAdded)
                            availableDays.add(day)
                            availableCal.add(cal)
                            // Marks the days between the previous available day (or from) and this
                            // one as disabled.
                            addDisabled(disabled, from, lastCal, cal)
                            lastCal = cal
                        }
                        // Fills disabled days after the last available day up to the day before
                        // to; with no available day at all, the whole requested span becomes
                        // disabled.
                        addDisabled(disabled, from, lastCal, to)

                        // The first successful response replaces all lists; later ones are placed
                        // by comparing their range with the current boundaries, and a response
                        // whose range is neither below nor above them is dropped.
                        if (loadedData == null) {
                            loadedData = ProxyAppointmentGetSlots.Modifiable(proxyAppointmentGetSlots)
                            timeData.loadedData = slots
                            knownAvailable = availableCal
                            knownDisabled = disabled
                            // Boundaries move only here, when data arrives, not when the request
                            // is sent.
                            boundaryLow = from
                            boundaryHigh = to
                            onLoad.listsGotExtended(
                                0,
                                availableCal.size,
                                0,
                                timeData.loadedData!!.size
                            )
                        } else if (from!!.timeInMillis < boundaryLow!!.timeInMillis) {
                            //new boundary lower
                            data.loadedData!!.data!!.addAll(0, availableDays)
                            // A downward chunk goes in front of every list, so its items start at
                            // index 0.
                            data.timeData.loadedData!!.addAll(0, slots)
                            knownAvailable!!.addAll(0, availableCal)
                            knownDisabled!!.addAll(0, disabled)
                            boundaryLow = from
                            onLoad.listsGotExtended(
                                0,
                                availableCal.size,
                                0,
                                slots.size
                            )
                        } else if (to!!.timeInMillis > boundaryHigh!!.timeInMillis) {
                            //higher boundary
                            val oldSize = knownAvailable!!.size
                            // Sizes before appending become the start indices reported for the
                            // upward chunk.
                            val oldSlotSize = timeData.loadedData!!.size
                            data.loadedData!!.data!!.addAll(availableDays)
                            data.timeData.loadedData!!.addAll(slots)
                            knownAvailable!!.addAll(availableCal)
                            knownDisabled!!.addAll(disabled)
                            boundaryHigh = to
                            onLoad.listsGotExtended(
                                oldSize,
                                availableCal.size,
                                oldSlotSize,
                                slots.size
                            )
                        }
                    }
                    .asConsumerOf<ProxyAppointmentGetSlots.Modifiable> { ProxyAppointmentGetSlots.Modifiable(it) }
                // Bundles the view, request and response handler; cancel() still runs the base
                // cancel but returns the localCancel flag, true for extensions and false for the
                // first load.
                return@ConfiguredLoader object :
                    IdentityAwareCall(view, apiCall, ltCall) {
                    override fun cancel(): Boolean {
                        super.cancel()
                        return localCancel
                    }
                }
            }
        // Both boundaries start on the same day, so the first load goes upward from there.
        boundaryHigh =
            CalUtils.calDayCopy(null as Calendar?, null as CalUtils.EditCalendar?)
        boundaryLow = boundaryHigh
        // The first load targets the first day of the month after the anchor, so the loader
        // requests through the end of that month, e.g. anchor March 15 loads March 15 to April 30;
        // the callback only refreshes the view.
        return loader?.loadSlots(
            CalUtils.calDayCopy(
                boundaryHigh,
                CalUtils.EditCalendar { cal: Calendar? ->
                    cal!![Calendar.DAY_OF_MONTH] = 1
                    cal.add(Calendar.MONTH, 1)
                }),
            false,
            WithRenderableSlots { availableNewAt: Int, availableNewCount: Int, slotsNewAt: Int, slotsNewCount: Int -> view.updateView() })
    }

    /**
     * Set by loadData and cleared by clear; while null, no load can start.
     */
    private var loader: ConfiguredLoader<StepDateData, de.cyrilin.localtops.client.model.ProxyAppointmentGetSlots.Modifiable>? =
        null

    /**
     * Loads through the end of the month lying months after boundaryHigh's month, e.g.
     * boundaryHigh May 1 and months 1 give newBounds June 1 and a request for May 1 to June 30.
     */
    fun extendBy(
        months: Int,
        view: WithRenderableSlots
    ): IdentityAwareCall? {
        return extend(CalUtils.calDayCopy(
            boundaryHigh,
            CalUtils.EditCalendar { cal: Calendar? ->
                cal!![Calendar.DAY_OF_MONTH] = 1
                cal.add(Calendar.MONTH, months)
            }), view
        )
    }

    /**
     * newBounds before boundaryLow extends downward, anything else upward; returns null when no
     * loader exists.
     */
    fun extend(
        newBounds: Calendar,
        view: WithRenderableSlots
    ): IdentityAwareCall? {
        return loader?.loadSlots(newBounds, true, view)
    }

    /**
     * Reports where new items were inserted: start index and count in the available-day list and
     * in the slot list.
     */
    fun interface WithRenderableSlots {
        fun listsGotExtended(
            availableNewAt: Int,
            availableNewCount: Int,
            slotsNewAt: Int,
            slotsNewCount: Int
        )
    }

    /**
     * Its onInitialLoad callback is invoked for every merged response, not only the first one.
     */
    fun interface ConfiguredLoader<D : AbsStepData<D, P>, P : Any> {
        /**
         * @param newBounds month to load; before [boundaryLow] the loaded range is extended downwards,
         * otherwise it is extended upwards up to the end of that month
         * @return the call, that was created. null, if nothing was created
         */
        fun loadSlots(
            newBounds: Calendar?,
            localCancel: Boolean,
            onInitialLoad: WithRenderableSlots
        ): AbsStepData<D, P>.IdentityAwareCall?
    }

    companion object {
        /**
         * Day-only pattern with German locale; FastDateFormat instances can be shared across
         * threads.
         */
        val dateFormat: FastDateFormat = FastDateFormat.getInstance("yyyy-MM-dd", Locale.GERMAN)
        /**
         * Appends one Calendar per day, starting the day after the later of lastAllowedArg and the
         * list's last entry (or at lowInclusive if neither exists), up to but not including
         * dontDisable.
         */
        private fun addDisabled(
            disabledList: MutableList<Calendar>,
            lowInclusive: Calendar?,
            lastAllowedArg: Calendar?,
            dontDisable: Calendar?
        ) {
            // Nothing to fill when the end is on or before the range start; Calendar.after returns
            // false for null, so a null lowInclusive also returns here when dontDisable is set.
            if (dontDisable != null && !dontDisable.after(lowInclusive)) {
                return
            }
            var lastAllowed = lastAllowedArg
            var lastDis: Calendar? = null
            if (!disabledList.isEmpty()) {
                lastDis = disabledList[disabledList.size - 1]
            }
            // Resuming after the last disabled day when it is not earlier keeps repeated calls
            // from adding the same day twice.
            if (lastDis != null && (lastAllowed == null || !lastDis.before(lastAllowed))) {
                lastAllowed = lastDis
            }
            val tmp = Calendar.getInstance()
            tmp.clear()
            if (lastAllowed != null) {
                tmp.setTimeInMillis(lastAllowed.getTimeInMillis())
                tmp.add(Calendar.DATE, 1)
            } else {
                tmp.setTimeInMillis(lowInclusive!!.getTimeInMillis())
            }
            // Example: lowInclusive March 15, empty list, lastAllowed null and dontDisable March
            // 17 add March 15 and 16; a later call with lastAllowed March 17 and dontDisable March
            // 20 adds 18 and 19. A null dontDisable adds nothing, since before(null) is false.
            while (tmp.before(dontDisable)) {
                val fill = Calendar.getInstance()
                fill.timeInMillis = tmp.timeInMillis
                disabledList.add(fill)
                tmp.add(Calendar.DATE, 1)
            }
        }
    }

    /**
     * Runs after all property initializers of this class, so StepDateTimeData receives an object
     * whose own properties are already set.
     */
    init {
        timeData = StepDateTimeData(transaction, step, this)
    }
}
