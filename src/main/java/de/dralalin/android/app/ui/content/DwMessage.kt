/*
 * Wraps a possibly null Message for display. At construction it derives the appointment search
 * result from the action params and decides whether an action applies. It also exposes the
 * acknowledged flag as LiveData. The icon and day-label getters read that state on demand.
 * getDayText parses the created timestamp and hands it to the companion's getDayName, which picks
 * a relative or weekday label and adds a German-style date. Parceling writes only the message, so
 * CREATOR rebuilds every derived field through the constructor.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.dralalin.android.app.R
import de.cyrilin.app.commons.tools.StringFormatTool
import de.cyrilin.localtops.client.model.ActionEnum
import de.cyrilin.localtops.client.model.Message
import de.cyrilin.localtops.data.AppointmentSearchResult
import de.cyrilin.localtops.tools.LtStringFormats
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DwMessage(val message: Message?) : Parcelable {
    /**
     * Exposed as read-only LiveData; it starts at the message's flag, or false when the message or
     * the flag is null.
     */
    val isAcknowledged: LiveData<Boolean> =
        MutableLiveData<Boolean>().apply { value = message?.isAcknowledged ?: false }
    val appointmentSearchResult: AppointmentSearchResult?
    val hasaction: Boolean

    init {
        val params = message?.action?.params
        appointmentSearchResult = AppointmentSearchResult.getResult(params)
        // True only for non-empty display text whose key is not RECOMMENDATIONSTART; an action
        // with display text and that key yields false.
        hasaction =
            message?.action?.display != null && message.action!!.display!!.isNotEmpty() &&
                    ActionEnum.RECOMMENDATIONSTART != message.action?.key
    }

    val isRecommendationStart: Boolean
        get() {
            // Yields false whenever the message, its action or the key is null.
            if (message != null && message.action != null && message.action!!.key != null) {
                return message.action!!.key == ActionEnum.RECOMMENDATIONSTART
            }
            return false
        }

    /**
     * With no message the result is 0. An acknowledged recommendation start gets the gray icon and
     * any other acknowledged message the gray check. Unacknowledged, a recommendation start gets
     * the green icon and anything else the red circle.
     */
    val actionImage: Int
        get() = if (message == null) 0 else if (isAcknowledged.value!!) if (isRecommendationStart) R.drawable.ic_tsg_icon_terminanfrage_meta_beendet_gray else R.drawable.ic_tsg_icon_haken_grauhg_new else if (isRecommendationStart) R.drawable.ic_tsg_icon_terminanfrage_meta_beendet_green else R.drawable.circle_red_with_padding

    fun getDayText(context: Context): String {
        val formattedCreatedDate = LtStringFormats.convertStringToDate(
            message?.created
        )
        // Passes true for both flags, so today, tomorrow and yesterday also get the date and time
        // appended.
        return getDayName(formattedCreatedDate!!, context, true, true)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the message is stored; the unparceling path recomputes the search result, hasaction
        // and the acknowledged state from it.
        dest.writeSerializable(message)
    }

    companion object {
        fun getDayName(
            date: Date,
            context: Context,
            addDateIfAroundToday: Boolean,
            withTime: Boolean
        ): String {
            var dayLabel: String
            var isRelative = false
            // Checks today, tomorrow, then yesterday; only these relative labels can skip the
            // appended date.
            if (isToday(date)) {
                dayLabel = context.getString(R.string.day_today)
                isRelative = true
            } else if (isTomorrow(date)) {
                dayLabel = context.getString(R.string.day_tomorrow)
                isRelative = true
            } else if (isYesterday(date)) {
                dayLabel = context.getString(R.string.day_yesterday)
                isRelative = true
            } else {
                val cal = Calendar.getInstance()
                cal.time = date
                val weekdays_short = context.resources.getStringArray(R.array.days)
                // Calendar numbers the weekdays 1 (Sunday) to 7 (Saturday), so the days array is
                // indexed from Sunday: Wednesday is 4, which reads index 3.
                val dayOfWeek = cal[Calendar.DAY_OF_WEEK]

                dayLabel = if (dayOfWeek <= 7 && dayOfWeek > 0) {
                    weekdays_short[dayOfWeek - 1]
                } else {
                    ""
                }
            }
            if (StringFormatTool.hasText(dayLabel)) {
                // Capitalises the first character, then appends the date as dd.MM.yyyy, plus ",
                // HH:mm Uhr" when withTime is set.
                if (!isRelative || addDateIfAroundToday) {
                    val dateFormat: SimpleDateFormat
                    dayLabel = if (withTime) {
                        dateFormat = SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.GERMAN)
                        dayLabel[0].uppercaseChar()
                            .toString() + dayLabel.substring(1) + ", " + dateFormat.format(date) + " Uhr"
                    } else {
                        dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN)
                        dayLabel[0].uppercaseChar()
                            .toString() + dayLabel.substring(1) + ", " + dateFormat.format(date)
                    }
                }
                return dayLabel
            }
            // Reached when the label has no text, for example after the out-of-range weekday
            // fallback.
            return ""
        }

        private fun isSameDay(date1: Date, date2: Date): Boolean {
            val cal1 = Calendar.getInstance()
            val cal2 = Calendar.getInstance()
            cal1.time = date1
            cal2.time = date2
            // Compares year and day of year in the default time zone, ignoring the time of day.
            return cal1[Calendar.YEAR] == cal2[Calendar.YEAR]
                    && cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
        }

        private fun isToday(date: Date): Boolean {
            return isSameDay(date, Calendar.getInstance().time)
        }

        private fun isYesterday(date: Date): Boolean {
            val c = Calendar.getInstance()
            // Calendar.add rolls over month and year boundaries, so the first of a month resolves
            // to the last day of the previous month.
            c.add(Calendar.DAY_OF_MONTH, -1)
            return isSameDay(date, c.time)
        }

        private fun isTomorrow(date: Date): Boolean {
            val c = Calendar.getInstance()
            c.add(Calendar.DAY_OF_YEAR, +1)
            return isSameDay(date, c.time)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DwMessage> = object : Parcelable.Creator<DwMessage> {
            override fun createFromParcel(`in`: Parcel): DwMessage {
                // A null read gives a wrapper without a message, whose action image is 0.
                return DwMessage(`in`.readSerializable() as Message?)
            }

            override fun newArray(size: Int): Array<DwMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
