/*
 * Shows one month at a time as a Monday-first grid of up to six week rows, colouring each day by
 * whether it is allowed and reporting taps on allowed days. Months come through a Loader and are
 * cached in knownMonths by a year-month key. switchOrLoad either redraws from that cache or
 * requests the month and redraws when the newest request answers. switchTo paints the grid,
 * records displayedMonth and rewires the previous and next buttons, which call switchOrLoad again.
 * A Loader must be set before an uncached month is requested, and the cache plus the displayed key
 * are written to the saved view state.
 */
package de.dralalin.android.nativebooking

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.common.base.Predicate
import com.google.common.base.Predicates
import com.google.common.collect.ImmutableSet
import com.google.common.collect.Iterables
import de.dralalin.android.R
import de.dralalin.android.utils.tools.CompatTool
import de.dralalin.android.utils.tools.Nullsafe
import de.cyrilin.app.androidlog.Log
import java.io.Serializable
import java.util.Calendar
import java.util.Locale
import java.util.TreeMap
import org.apache.commons.lang3.time.FastDateFormat

class AppointmentAvailabilityCalendar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Text colours double as cell state: the click listener treats only cells whose colour equals
     * colorActive as selectable.
     */
    private val colorWrongMonth: Int = CompatTool.getColor(context, R.color.appointment_bright_color)
    private val colorPassive: Int = CompatTool.getColor(context, R.color.appointment_medium_color)
    private val colorActive: Int = CompatTool.getColor(context, R.color.tb_red)

    private var loader: Loader? = null
    private var onActiveSelected: OnActiveSelected? = null
    /**
     * Gate for the navigation buttons; a null check allows every month, as does the default.
     */
    private var availabilityCheck: Predicate<Calendar>? = Predicates.alwaysTrue()

    /**
     * Cache of loaded months keyed by Month.yearMonthKey; a TreeMap is Serializable, so it can be
     * put into the saved state as is.
     */
    private var knownMonths = TreeMap<Int, Month>()
    private val calendarGroup: View = LayoutInflater.from(context).inflate(de.dralalin.android.app.R.layout.ltappointment_availabilitycalendar_main, this, false)
    private val prev = calendarGroup.findViewById<View>(de.dralalin.android.app.R.id.acal_prev)
    private val next = calendarGroup.findViewById<View>(de.dralalin.android.app.R.id.acal_next)
    private val monthHeadline: TextView = calendarGroup.findViewById(de.dralalin.android.app.R.id.acal_month)
    /**
     * The month start most recently handed to the loader; only the callback for this exact object
     * may switch the view.
     */
    private var loading: Calendar? = null
    private val weekLines: List<LinearLayout>

    var displayedMonth: Month? = null
        private set

    init {
        addView(calendarGroup)
        val lines = ArrayList<LinearLayout>()
        val weeks: ViewGroup = calendarGroup.findViewById(de.dralalin.android.app.R.id.acal_weeklines)

        // start at 1, the first child is not a week line
        for (i in 1 until weeks.childCount) lines.add(weeks.getChildAt(i) as LinearLayout)
        weekLines = lines

        // Every week line is expected to hold seven day cells, Monday first.
        for (line in weekLines) for (i in 0..6)
            line.getChildAt(i).setOnClickListener { v ->
                if (displayedMonth != null && onActiveSelected != null) {
                    v as TextView
                    // Only cells painted as allowed react; the tapped number is set as the day in
                    // the displayed month and passed on as a fresh Calendar at the start of that
                    // day.
                    if (v.currentTextColor == colorActive)
                        onActiveSelected!!.selected(displayedMonth!!.getFirstDay {
                            it[Calendar.DAY_OF_MONTH] = v.text.toString().toInt()
                        })
                }
            }
    }

    fun setAvailabilityCheck(availabilityCheck: Predicate<Calendar>?) {
        this.availabilityCheck = availabilityCheck
    }

    internal fun setLoader(loader: Loader) {
        this.loader = loader
    }

    fun setOnActiveSelected(onActiveSelected: OnActiveSelected?) {
        this.onActiveSelected = onActiveSelected
    }

    fun interface OnActiveSelected {
        fun selected(day: Calendar)
    }

    fun interface Loader {
        fun load(month: Calendar, callback: OnMonth)
    }

    fun interface OnMonth {
        fun either(requestedMonth: Calendar?, allowedDates: Collection<Calendar>?, exception: Exception?)
    }

    fun switchOrLoad(firstOfMonth: Calendar) {
        // A cached month is shown at once without calling the loader.
        val shown = knownMonths[Month.keyFor(firstOfMonth)]
        if (shown != null) switchTo(shown) else {
            // Throws if no Loader was set.
            loader!!.load(firstOfMonth) { requestedMonth, allowedDates, e ->
                if (e != null) Log.error(TAG, "failed to load ", e, Log.string { FastDateFormat.getDateInstance(FastDateFormat.LONG).format(firstOfMonth) })
                // A result with dates is cached even if it is no longer the awaited month, so a
                // later visit needs no reload; a failure caches nothing.
                val month = if (allowedDates != null) {
                    val m = Month(requestedMonth!!, allowedDates)
                    knownMonths[m.yearMonthKey] = m
                    m
                } else null

                // Identity, not equality: if the user navigated again meanwhile, loading holds a
                // newer object and this stale answer does not redraw. loading is cleared once its
                // own answer arrives, with or without data.
                if (firstOfMonth === loading) {
                    month?.also { switchTo(it) }
                    loading = null
                }
            }
            loading = firstOfMonth
        }
    }

    /**
     * Seeds the cache with data obtained elsewhere without displaying it; any day of the month
     * works because the copy is moved to the 1st.
     */
    fun addLoadedMonth(dayInMonth: Calendar, allowedDates: Collection<Calendar>): Month {
        val dayInMonth = CalUtils.calDayCopy(dayInMonth) { it[Calendar.DAY_OF_MONTH] = 1 }
        val calendarMonth = Month(dayInMonth, allowedDates)
        knownMonths[calendarMonth.yearMonthKey] = calendarMonth
        return calendarMonth
    }

    fun switchTo(month: Month?) {
        if (month == null) return

        val thisFirst = month.getFirstDay()
        val thisMonth = thisFirst[Calendar.MONTH]
        var week = CalUtils.calDayCopy(thisFirst, null)

        // Back up to the Monday on or before the 1st, so the first row may start in the previous
        // month.
        while (week[Calendar.DAY_OF_WEEK] != Calendar.MONDAY) week.add(Calendar.DAY_OF_MONTH, -1)

        for (w in 0..5) {
            val weekLine = weekLines[w]
            // A row whose Monday already lies in the next month is hidden, and since week only
            // advances inside shown rows, every later row is hidden too. For example, a 28-day
            // month starting on a Monday fills rows 0 to 3 and hides rows 4 and 5.
            if (week[Calendar.MONTH] != thisMonth && week > thisFirst)
                weekLine.visibility = View.GONE
            else {
                weekLine.visibility = View.VISIBLE

                for (i in 0..6) {
                    val day = week[Calendar.DAY_OF_MONTH]
                    val tv = weekLine.getChildAt(i) as TextView
                    tv.text = "" + day
                    // Days of neighbouring months keep their own numbers but take the dimmed
                    // colour.
                    if (week[Calendar.MONTH] != thisMonth) tv.setTextColor(colorWrongMonth)
                    else if (month.allowedDays.contains(day)) {
                        tv.setTextColor(colorActive)
                        tv.isClickable = true
                    } else {
                        tv.setTextColor(colorPassive)
                        tv.isClickable = false
                    }
                    week.add(Calendar.DAY_OF_MONTH, 1)
                }
            }
        }
        displayedMonth = month
        // Navigation targets are the 1st of the adjacent months, which setupNav checks against
        // availabilityCheck.
        setupNav(prev, month.getFirstDay { it.add(Calendar.MONTH, -1) })
        setupNav(next, month.getFirstDay { it.add(Calendar.MONTH, 1) })
        monthHeadline.text = formatFullMonth.format(month.getFirstDay())
    }

    private fun setupNav(b: View, calDayCopy: Calendar) {
        // The button is shown only when a loader is set and the check does not answer false;
        // INVISIBLE keeps its layout space.
        if (loader != null && availabilityCheck?.apply(calDayCopy) != false) {
            b.visibility = View.VISIBLE
            b.setOnClickListener { switchOrLoad(calDayCopy) }
        } else {
            b.visibility = View.INVISIBLE
            b.setOnClickListener(null)
        }
    }

    /**
     * Drops the cache and blanks the view; loader, callbacks and availabilityCheck stay set, so
     * switchTo or switchOrLoad brings the grid back.
     */
    fun clear() {
        knownMonths.clear()
        displayedMonth = null
        monthHeadline.text = ""
        for (line in weekLines) line.visibility = View.GONE
        prev.visibility = View.GONE
        next.visibility = View.GONE
    }

    /**
     * Only the cache and the key of the displayed month are stored, not the painted grid.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable("super", super.onSaveInstanceState())
        bundle.putSerializable("knownMonths", knownMonths)
        displayedMonth?.also { bundle.putInt("selectecMonth", it.yearMonthKey) }
        return bundle
    }

    /**
     * Expects the Bundle produced by onSaveInstanceState.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        state as Bundle
        super.onRestoreInstanceState(state.getParcelable("super"))
        knownMonths = state.getSerializable("knownMonths") as TreeMap<Int, Month>
        displayedMonth = knownMonths[state.getInt("selectecMonth")]
    }

    /**
     * Holds a month's year and month plus its allowed days as day-of-month numbers, fixed at
     * construction.
     */
    class Month(firstDay: Calendar, allowedDays: Collection<Calendar>) : Serializable {
        val yearMonthKey: Int
        val allowedDays: ImmutableSet<Int>

        init {
            // Only the year and month of firstDay matter, so any day inside the month gives the
            // same key.
            yearMonthKey = keyFor(firstDay)!!
            val theMonth = firstDay[Calendar.MONTH]
            val theYear = firstDay[Calendar.YEAR]
            // Dates outside this month and year are dropped, as are null entries; repeated days
            // collapse in the set.
            this.allowedDays = ImmutableSet.copyOf(Iterables.transform(Iterables.filter(Nullsafe.iterable(allowedDays)) {
                it != null && theMonth == it[Calendar.MONTH] && theYear == it[Calendar.YEAR]
            }) { it?.get(Calendar.DAY_OF_MONTH) ?: -1 })
        }

        /**
         * Each call builds a new Calendar at the start of the 1st of the key's month, so callers
         * may change it freely.
         */
        fun getFirstDay(): Calendar = CalUtils.calDayCopy(null) { it[yearMonthKey / 100, yearMonthKey % 100] = 1 }

        fun getFirstDay(modify: CalUtils.EditCalendar?): Calendar {
            // modify runs after the date is set to the 1st; for example, adding -1 month gives the
            // 1st of the previous month.
            return if (modify != null) CalUtils.calDayCopy(null) {
                it[yearMonthKey / 100, yearMonthKey % 100] = 1
                modify.edit(it)
            } else getFirstDay()
        }

        fun getMonth(): Int = yearMonthKey % 100

        fun getYear(): Int = yearMonthKey / 100

        companion object {
            /**
             * Year times 100 plus the zero-based Calendar.MONTH: YEAR 2000 with MONTH 11 gives
             * 200011, which getYear and getMonth split back into 2000 and 11. Sorting the keys as
             * numbers also sorts the months in calendar order.
             */
            fun keyFor(dayInMonth: Calendar?): Int? = (dayInMonth!![Calendar.YEAR] * 100) + dayInMonth[Calendar.MONTH]
        }
    }

    companion object {
        private val TAG = AppointmentAvailabilityCalendar::class.java.simpleName

        /**
         * German month names for the headline; a FastDateFormat is thread-safe, so one shared
         * instance suffices.
         */
        private val formatFullMonth = FastDateFormat.getInstance("MMMM yyyy", Locale.GERMAN)
    }
}
