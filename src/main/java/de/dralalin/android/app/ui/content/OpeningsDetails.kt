package de.dralalin.android.app.ui.content

import android.content.Context
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import de.dralalin.android.app.R
import de.dralalin.android.app.data.structure.OpeningRemindersList
import de.dralalin.android.app.databinding.BindableOpeningDaylineBinding
import de.dralalin.android.app.databinding.BindableOpeningsBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.utils.tools.KtUtils
import de.cyrilin.localtops.tools.FromToHelper
import java.util.Calendar

/**
 * The opening hours of a details page (bindable_openings): the week from Monday to Sunday with
 * its time ranges, the range open now and the reminder for the next opening. Everything is
 * computed from the opening times at the moment it is read.
 */
abstract class OpeningsDetails : Rebindable.SelfBinding.Ctor<OpeningsDetails, BindableOpeningsBinding>(
    BindableOpeningsBinding::inflate,
    BindableOpeningsBinding::setIt
) {

    /** The time ranges of a weekday (1 Monday to 7 Sunday), in the order given. */
    protected abstract fun rangesOf(isoDay: Int): List<FromTo>

    /** A text that goes with the opening times, null when there is none. */
    open fun extraText(): String? = null

    /** Whether the reminder for the next opening is set, as the reminder switch shows it. */
    val openingReminderActive = ObservableField(false)

    /** Null when no reminder is offered, else whether it is set (and [openingReminderActive] follows). */
    open fun openingReminderActive(context: Context): Boolean? = null

    /** Sets or removes the reminder for the next opening. */
    open fun openingReminderClick(view: View) {}

    /** The seven days from Monday on, each with its ranges. */
    fun daysWithOpen(): List<Day> {
        val now = Calendar.getInstance()
        return (1..7).map { Day(it, rangesOf(it), now) }
    }

    /** The range of today that is open now, null when the entry is closed now. */
    fun openNow(): FromTo? = daysWithOpen().first { it.isToday }.ranges.firstOrNull { it.nowOpenIfToday }

    /** "open now until …" for the range open now, null when closed now. */
    fun openNowText(context: Context): CharSequence? = openNow()?.let {
        val today = daysWithOpen().first { it.isToday }
        Html.fromHtml(context.getString(R.string.open_now_until_html, today.name(context), it.toText ?: ""))
    }

    /** The start of the next opening after now within the coming week, null when there is none. */
    fun nextOpening(): Calendar? {
        val now = Calendar.getInstance()
        val minuteNow = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
        for (ahead in 0..7) {
            val day = (now.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, ahead) }
            val start = rangesOf(isoDayOf(day)).mapNotNull { minutesOf(it.from) }
                .filter { ahead > 0 || it > minuteNow }.minOrNull() ?: continue
            return day.apply {
                set(Calendar.HOUR_OF_DAY, start / 60)
                set(Calendar.MINUTE, start % 60)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
        }
        return null
    }

    /** One day row (bindable_opening_dayline): its name and its first two ranges. */
    class Day(val isoDay: Int, rawRanges: List<FromTo>, now: Calendar) :
        Rebindable.SelfBinding.Ctor<Day, BindableOpeningDaylineBinding>(
            BindableOpeningDaylineBinding::inflate,
            BindableOpeningDaylineBinding::setIt
        ) {
        val isToday: Boolean = isoDay == isoDayOf(now)

        /** The ranges of the day; on a closed day one range without times, shown as closed. */
        val ranges: List<FromTo> = rawRanges.ifEmpty { listOf(FromTo(null, null, null)) }.map {
            val minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
            FromTo(it.from, it.to, it.text, isToday && it.contains(minute))
        }

        fun first(): FromTo? = ranges.getOrNull(0)
        fun second(): FromTo? = ranges.getOrNull(1)

        /** The day's name; R.array.days starts with Sunday. */
        fun name(context: Context): String = context.resources.getStringArray(R.array.days)[isoDay % 7]

        fun gray(context: Context) = ContextCompat.getColor(context, R.color.gray)
        fun white(context: Context) = ContextCompat.getColor(context, R.color.white)
        fun black(context: Context) = ContextCompat.getColor(context, R.color.black)
        fun red(context: Context) = ContextCompat.getColor(context, R.color.red)
    }

    /**
     * One time range; a time is "HH:mm" or "HHmm", "24:00" ends the day, and a range ending at or
     * before its start runs past midnight.
     */
    class FromTo(val from: String?, val to: String?, val text: String?, val nowOpenIfToday: Boolean = false) {
        val fromText: String? get() = minutesOf(from)?.let(::timeText)
        val toText: String? get() = minutesOf(to)?.let(::timeText)

        fun contains(minuteOfDay: Int): Boolean {
            val start = minutesOf(from) ?: return false
            val end = minutesOf(to)?.let { if (it <= start) it + 24 * 60 else it } ?: return false
            return minuteOfDay in start until end
        }

        /** The range as text; the range's own text when it has no times, else "closed". */
        fun textOrPlaceholder(context: Context): CharSequence {
            val f = fromText
            val t = toText
            return when {
                f != null && t != null -> context.getString(R.string.open_day_from_to, "", f, t).trim()
                f != null -> context.getString(R.string.open_day_from, "", f).trim()
                t != null -> context.getString(R.string.open_day_to, "", t).trim()
                else -> KtUtils.trimmedOrNull(text) ?: context.getString(R.string.closed)
            }
        }
    }

    /**
     * Opening hours of a directory hit. Its table is keyed by day codes (1 to 7 single days from
     * Monday, the others groups of days); the reminder is kept by the hit's niceid.
     */
    class ForDirectory(val hit: de.cyrilin.tb.client.model.Hit) : OpeningsDetails() {
        private val table: Map<String, List<de.cyrilin.tb.client.model.OpeningTimes>> =
            hit.openingHours?.daysWithHours.orEmpty()

        override fun rangesOf(isoDay: Int): List<FromTo> =
            DAY_CODES.filter { (_, days) -> isoDay in days }
                .flatMap { (code, _) -> actualOpeningsOfDayFromDaycodeMap(code, table) }
                .map { FromTo(it.from, it.to, it.text) }

        override fun extraText(): String? = KtUtils.trimmedOrNull(hit.openingHoursText)

        /** Offered for a hit with a niceid that opens again within the week. */
        override fun openingReminderActive(context: Context): Boolean? {
            if (KtUtils.trimmedOrNull(hit.niceid) == null || nextOpening() == null) {
                return null
            }
            return OpeningRemindersList.getOrCreate(context).containsNiceID(hit.niceid).also {
                if (openingReminderActive.get() != it) openingReminderActive.set(it)
            }
        }

        override fun openingReminderClick(view: View) {
            val context = view.context
            val reminders = OpeningRemindersList.getOrCreate(context)
            if (reminders.containsNiceID(hit.niceid)) {
                reminders.removeByNiceIDAndWrite(hit.niceid, context)
            } else {
                val next = nextOpening() ?: return
                reminders.addReminder(
                    OpeningRemindersList.Reminder(
                        timestamp = System.currentTimeMillis(),
                        publisher = hit.publisherNo,
                        niceID = hit.niceid,
                        deepLink = hit.url,
                        name = hit.displayName,
                        toRemind = next.time
                    ), context
                )
            }
            openingReminderActive.set(reminders.containsNiceID(hit.niceid))
        }

        /** Null when the hit has no opening times. */
        fun orNull(): ForDirectory? = if ((1..7).all { rangesOf(it).isEmpty() }) null else this

        companion object {
            /** The day codes of the table and the weekdays (1 Monday to 7 Sunday) each stands for. */
            private val DAY_CODES: List<Pair<Int, IntRange>> = (1..7).map { it to it..it } + listOf(
                8 to 6..7, 9 to 1..5, 10 to 1..6, 11 to 1..7, 12 to 1..3, 13 to 2..4, 14 to 1..4,
                15 to 2..5, 20 to 1..7, 31 to 7..7
            )

            fun actualOpeningsOfDayFromDaycodeMap(
                queried: Int,
                map: Map<String, List<de.cyrilin.tb.client.model.OpeningTimes>>
            ): List<de.cyrilin.tb.client.model.OpeningTimes> {
                // Day codes are looked up as decimal strings, so 12 matches key "12". A missing
                // day gives an empty list, never null.
                return map[queried.toString()] ?: listOf<de.cyrilin.tb.client.model.OpeningTimes>()
            }
        }
    }

    /**
     * Opening hours of a fuel station, keyed by day ("3") or day range ("1-5"); orNull() gives
     * null when the station has no opening hours.
     */
    class ForFuelstation(val station: de.cyrilin.localtops.client.model.FuelStation) : OpeningsDetails() {
        private val groups = FromToHelper.mapAsFromToGroups(station.openingInformation?.openingHours)

        override fun rangesOf(isoDay: Int): List<FromTo> =
            groups.filter { group -> FromToHelper.FromToWeekday.values()[isoDay - 1] in group.days() }
                .flatMap { it.hours }
                .map { FromTo(it.from, it.to, it.description) }

        fun orNull(): ForFuelstation? = if (station.openingInformation?.openingHours.isNullOrEmpty()) null else this
    }

    companion object {
        /** 1 Monday to 7 Sunday. */
        fun isoDayOf(day: Calendar): Int = (day.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1

        fun minutesOf(time: String?): Int? {
            val digits = time?.filter { it.isDigit() }?.takeIf { it.length in 3..4 } ?: return null
            return digits.dropLast(2).toInt() * 60 + digits.takeLast(2).toInt()
        }

        fun timeText(minutes: Int): String = String.format("%02d:%02d", minutes / 60, minutes % 60)
    }
}

/**
 * Prints the single entry stored under key "0".
 */
fun main() {
    println(
        "got ${
            OpeningsDetails.ForDirectory.actualOpeningsOfDayFromDaycodeMap(
                0,
                mapOf(
                    "0" to listOf(de.cyrilin.tb.client.model.OpeningTimes.Modifiable().from("0000").to("0001")),
                    "12" to listOf(de.cyrilin.tb.client.model.OpeningTimes.Modifiable().from("1200").to("1201")),
                    "13" to listOf(de.cyrilin.tb.client.model.OpeningTimes.Modifiable().from("1300").to("1301"))
                )

            )
        }"
    )
}
