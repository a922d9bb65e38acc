/*
 * Reduces Calendars and Dates to a whole day in the default time zone, and reads and writes days
 * as yyyy-MM-dd strings. The copy functions build a fresh Calendar on each call and accept an
 * EditCalendar to adjust it before returning it. Parse failures are logged and turn into null.
 */
package de.dralalin.android.nativebooking

import de.cyrilin.app.androidlog.Log
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.apache.commons.lang3.time.FastDateFormat

object CalUtils {
    /**
     * Keeps only the year, month and day of cal, or of today when cal is null; clear() drops every
     * other field so the time is midnight, and modify edits the copy just before it is returned.
     */
    fun calDayCopy(cal: Calendar?, modify: EditCalendar?): Calendar {
        val copy = if (cal == null) Calendar.getInstance().run {
            val year = get(Calendar.YEAR)
            val month = get(Calendar.MONTH)
            val day = get(Calendar.DAY_OF_MONTH)
            clear()
            set(year, month, day)
            this
        } else {
            Calendar.getInstance().run {
                clear()
                set(cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH])
                this
            }
        }
        modify?.edit(copy)
        return copy
    }

    /**
     * A null date skips the shift and yields the start of today.
     */
    fun calDayCopyDate(date: Date?): Calendar = Calendar.getInstance().apply {
        // Shifting by 12 hours before truncating guards against a timestamp slightly before
        // midnight landing on the previous day.
        if (date != null) this.timeInMillis = date.time + TimeUnit.HOURS.toMillis(12) // shift 12 hours before truncating the time fields

        this[Calendar.HOUR_OF_DAY] = 0
        this[Calendar.MINUTE] = 0
        this[Calendar.SECOND] = 0
        this[Calendar.MILLISECOND] = 0
    }

    /**
     * Dates are read as yyyy-MM-dd in the default time zone and normalised to the start of the day like calDayCopy;
     * unparseable or null input gives null.
     */
    fun parseDayToCalendar(dateJson: String?): Calendar? {
        return if (dateJson != null) try {
            val t = jsonDateFormat.parse(dateJson).time
            Calendar.getInstance().apply {
                // Same 12-hour shift as in calDayCopyDate before the time fields are zeroed.
                timeInMillis = t + TimeUnit.HOURS.toMillis(12)
                this[Calendar.HOUR_OF_DAY] = 0
                this[Calendar.MINUTE] = 0
                this[Calendar.SECOND] = 0
                this[Calendar.MILLISECOND] = 0
            }
        } catch (e: ParseException) {
            Log.debug("this was wasteful: failed to parse ", e, dateJson)
            null
        } else null
    }

    /**
     * Uses the same yyyy-MM-dd pattern as parseDayToCalendar, so the Date is the parsed day at
     * midnight in the default time zone, without the 12-hour shift.
     */
    fun parseDateTimeToDate(dateTime: String?): Date? {
        return if (dateTime != null) try {
            jsonDateFormat.parse(dateTime)
        } catch (e: ParseException) {
            Log.debug("this was wasteful: failed to parse ", e, dateTime)
            null
        } else null
    }

    fun formatDay(day: Calendar?): String? {
        return if (day == null) null else jsonDateFormat.format(day)
    }

    /**
     * FastDateFormat is thread-safe, so this one instance serves both parsing and formatting for
     * all callers.
     */
    private val jsonDateFormat = FastDateFormat.getInstance("yyyy-MM-dd", Locale.ENGLISH)

    fun interface EditCalendar {
        fun edit(cal: Calendar)
    }
}
