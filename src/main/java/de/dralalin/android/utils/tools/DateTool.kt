/*
 * Date helpers that parse date strings with German-locale SimpleDateFormat patterns and compare
 * calendar days. The object holds no state, and each parsing method builds a new formatter per
 * call. Failures map to fixed results (false, null or Long.MAX_VALUE) rather than thrown
 * exceptions.
 */
package de.dralalin.android.utils.tools

import de.cyrilin.app.commons.tools.StringFormatTool
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

object DateTool {

    /**
     * Strips hyphens and compares the rest as integers, so "1-20" versus "1-05" becomes 120 > 105,
     * which is true. Non-numeric text or a value beyond Int range gives false.
     */
    fun laterThan(date1: String, date2: String): Boolean {

        return try {
            date1.replace("-", "").toInt() > date2.replace("-", "").toInt()
        } catch (e: NumberFormatException) {
            false
        }
    }

    fun getDate(date: String, datePattern: String): Date? {
        return try {
            SimpleDateFormat(datePattern, Locale.GERMAN).parse(date)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * Returns whole days elapsed since the parsed moment, truncated toward zero, so 36 hours ago
     * gives 1. A future moment gives zero or a negative value. Null input or a failed parse yields
     * Long.MAX_VALUE.
     */
    fun getDateDiffFromNow(date: String?, datePattern: String?): Long {
        if (date == null || datePattern == null) return Long.MAX_VALUE
        return try {
            SimpleDateFormat(datePattern, Locale.GERMAN).parse(date)?.let {
                (System.currentTimeMillis() - it.time) / (1000 * 60 * 60 * 24)
            } ?: Long.MAX_VALUE
        } catch (e: ParseException) {
            e.printStackTrace()
            Long.MAX_VALUE
        }
    }

    /**
     * Compares only year, month and day-of-month in the default time zone, ignoring time of day. A
     * null on either side gives false.
     */
    fun isSameDate(d1: Date?, d2: Date?): Boolean {
        if (d1 != null && d2 != null) {
            val c1 = GregorianCalendar()
            c1.time = d1
            val c2 = GregorianCalendar()
            c2.time = d2
            return c1[Calendar.YEAR] == c2[Calendar.YEAR] && c1[Calendar.MONTH] == c2[Calendar.MONTH] && c1[Calendar.DAY_OF_MONTH] == c2[Calendar.DAY_OF_MONTH]
        }
        return false
    }

    /**
     * Compares the two arguments exactly as isSameDate does and never reads the current time.
     */
    fun isToday(d1: Date?, d2: Date?): Boolean {
        if (d1 != null && d2 != null) {
            val c1 = GregorianCalendar()
            c1.time = d1
            val c2 = GregorianCalendar()
            c2.time = d2
            return c1[Calendar.YEAR] == c2[Calendar.YEAR] && c1[Calendar.MONTH] == c2[Calendar.MONTH] && c1[Calendar.DAY_OF_MONTH] == c2[Calendar.DAY_OF_MONTH]
        }
        return false
    }

    /**
     * A timestamp counts as night when it is strictly before sunrise or strictly after sunset.
     * Missing text or any exception during parsing or comparison returns false.
     */
    fun isInTheNight(timestamp: String?, sunset: String?, sunrise: String?): Boolean {
        if (StringFormatTool.hasText(sunrise) && StringFormatTool.hasText(sunset) && StringFormatTool.hasText(timestamp)) {
            try {
                val timestampDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.GERMAN).parse(timestamp ?: "")
                return timestampDate?.let {
                    val sunriseDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.GERMAN).parse(sunrise ?: "")
                    it.before(sunriseDate) || it.after(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.GERMAN).parse(sunset ?: ""))
                } ?: false
            } catch (e: Exception) {
                // unparsable times are treated as daytime
            }
        }
        return false
    }
}
