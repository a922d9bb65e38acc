/*
 * Turns one appointment search result into values ready for binding, all computed once in init
 * from the activity's string resources. The slot time becomes a day label, and the service name,
 * address, rating drawable, rating visibility and distance are each derived. When data is missing
 * or unparsable, each falls back to "", 0 or GONE. The booking click opens native booking in the
 * main activity with a bundle of provider and record data. The item click runs a directory-details
 * search for the record and navigates to the details fragment.
 */
package de.dralalin.android.app.ui.content

import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation

import de.dralalin.android.app.R
import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.app.data.searches.DirectoryDetailsSearch
import de.dralalin.android.app.data.structure.SearchesRepository
import de.dralalin.android.app.ui.userplatform.RatingImages
import de.cyrilin.app.commons.tools.StringFormatTool
import de.cyrilin.localtops.client.model.FunnelStep
import de.cyrilin.localtops.data.AppointmentSearchResult

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class DwAppointmentSearchResultItem(
    val raw: AppointmentSearchResult.ResultItem,
    val activity: FragmentActivity
) {
    val dateText: String
    val serviceText: String
    val addressText: String
    val ratingImage: Int
    val ratingVisibility: Int
    val distanceText: String

    init {
        val newTime = Date()
        val slotInof = if (raw.slotInofs != null && raw.slotInofs.slot != null) raw.slotInofs.slot.timestamp else ""
        // The "T" between date and time is replaced by a space so the text matches the formatter
        // pattern. If parsing fails, date keeps its initial value, the current moment.
        val sTime = slotInof.replace("T", " ")
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var date = Date()
        try {
            date = formatter.parse(sTime)
        } catch (ignored: ParseException) {
        }
        dateText = DwMessage.getDayName(date, activity, withTime = true, addDateIfAroundToday = true)

        serviceText = if (raw.slotInofs != null && raw.slotInofs.service != null)
            activity.getString(R.string.service, raw.slotInofs.service.name)
        else
            ""


        // Parts are joined as street, then ", " before zip, then a space before city; for example
        // "Main St", "12345", "Town" gives "Main St, 12345 Town". Null parts are dropped.
        addressText = raw.run {
            buildString {
                appendPart(street)
                appendPart(zip, ", ")
                appendPart(city)
            }
        }

        // The rating is parsed as a float into a "yellow" rating drawable; a blank or non-numeric
        // rating gives 0.
        ratingImage = if (StringFormatTool.hasText(raw.rating))
            try {
                RatingImages.getRatingDrawableResourceID("yellow", raw.rating.toFloat())
            } catch (be: NumberFormatException) {
                0
            }
        else
            0

        // VISIBLE only when the rating parses as a float, the same condition under which a
        // drawable id is looked up.
        var ratingVis = View.GONE
        if (StringFormatTool.hasText(raw.rating)) {
            try {
                raw.rating.toFloat()
                ratingVis = View.VISIBLE
            } catch (be: NumberFormatException) {
            }
        }
        ratingVisibility = ratingVis

        var distanceText = ""
        if (StringFormatTool.hasText(raw.distance))
            try {
                val dist = raw.distance.toFloat()
                // Values above 1000 are shown in km with one decimal: 1234 becomes 12.34, rounds
                // to 12, then becomes 1.2. Exactly 1000 or less passes the raw string to the metre
                // format. An unparsable distance leaves "".
                distanceText = if (dist > 1000)
                    activity.getString(R.string.distance_km, (Math.round(dist / 100).toFloat() / 10).toString())
                else
                    activity.getString(R.string.distance_m, raw.distance)
            } catch (be: NumberFormatException) {
            }
        this.distanceText = distanceText

    }

    /**
     * Same joining rule as in the address: a separator is added only after existing text, and null
     * parts are skipped.
     */
    private fun StringBuilder.appendPart(part: String?, separator: String = " ") =
        part?.let {
            if (isNotEmpty())
                append(separator)
            append(it)
        }

    fun onBookingClick(v: View) {
        // Returns without any action when slot info or its provider is missing.
        if (raw.slotInofs == null || raw.slotInofs.provider == null) return
        raw.slotInofs.provider.id.run {
            // If the view's context does not resolve to the main activity, nothing happens. The
            // provider id is sent as companyId, with the funnel starting at STARS and the record
            // attached.
            TBMainActivity.contextToMainActivityOrNull(v.context)?.navigateToNativeBooking(
                    bundleOf(
                        "companyId" to this,
                        "provider" to "agendize",
                        "publisher" to raw.publisher,
                        "fallbackUrl" to "",
                        "buttonText" to activity.getString(R.string.transaction_appointment_book),
                        "drawableId" to R.drawable.calendar_white,
                        "funnelStartStep" to FunnelStep.STARS,
                        "record" to raw.record,
                    )
                )
        }
    }

    fun onItemClick(v: View) {
        showDirectoryDetail(activity, raw.record)
    }

    /**
     * The nav controller is found from the view with id listitem_appointment_search_top in the
     * given activity, so that view must be in its hierarchy for navigation to succeed.
     */
    fun showDirectoryDetail(context: FragmentActivity, id: String) {
        // The lookup result is passed as the details key at index 0.
        val dds = SearchesRepository.instance.executedKey(DirectoryDetailsSearch(id), true)
        Navigation.findNavController(context, R.id.listitem_appointment_search_top).navigate(R.id.db_details_fragment,
                bundleOf("searchKey" to dds, "indexInSearch" to 0))
    }
}
