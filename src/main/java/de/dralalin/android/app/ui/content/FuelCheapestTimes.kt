/*
 * Turns a price history for one fuel type into up to three columns. Each column shows the cheapest
 * time window of a day as text, as a bar over the 24 hours and as a price. FuelCheapestTimes wraps
 * each present entry (yesterday, a week ago, the last seven days) in a Column. The outer object
 * and each Column bind themselves to their own layout. A Column parses its start and end
 * timestamps once at construction, and every value it displays is derived from those two dates.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import de.dralalin.android.app.R
import de.dralalin.android.app.databinding.BindableFuelpriceStandalonePriceBinding
import de.dralalin.android.app.databinding.FuelCheapestTimeBinding
import de.dralalin.android.app.databinding.FuelCheapestTimeColumnBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.utils.tools.KtUtils.Companion.trimmedOrNull
import de.cyrilin.localtops.client.model.FuelType
import de.cyrilin.localtops.client.model.PriceHistoryItem
import de.cyrilin.localtops.client.model.PriceHistoryItems

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FuelCheapestTimes(
    val stat: PriceHistoryItems,
    val fueltype: FuelType?
) :
    Rebindable.SelfBinding.Ctor<FuelCheapestTimes, FuelCheapestTimeBinding>(
        FuelCheapestTimeBinding::inflate,
        FuelCheapestTimeBinding::setIt
    ) {

    /**
     * Text naming the fuel type, or null if the type has no name.
     */
    fun typeText(ctx: Context) = fueltype?.name.trimmedOrNull()?.let{
        ctx.getString(R.string.fuel_cheapest_times_typetext_x, it)
    }

    /**
     * A missing history entry gives a null column rather than an empty one; only column c is built
     * with withDay, so only it gets a weekday text.
     */
    val a = asColum(stat.yesterday, R.string.fuel_cheapest_yesterday)
    val b = asColum(stat.sevenDaysAgo, R.string.fuel_cheapest_weekago)
    val c = asColum(stat.lastSevenDays, R.string.fuel_cheapest_inweek, true)

    private fun asColum(item: PriceHistoryItem?, headline: Int, withDay: Boolean = false) =
        item?.let {
            Column(it, headline, withDay)
        }

    class Column(val day: PriceHistoryItem,
                 val headline: Int,
                 withDay: Boolean
    ) :
        Rebindable.SelfBinding.Ctor<Column, FuelCheapestTimeColumnBinding>(
            FuelCheapestTimeColumnBinding::inflate,
            FuelCheapestTimeColumnBinding::setIt
        ) {

        /**
         * Both timestamps are parsed with the default locale and time zone; a missing or blank
         * value yields null, while a non-blank value that does not match the pattern makes parse
         * throw ParseException out of the constructor.
         */
        val fromDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").run {
            day.timestampFrom?.trimmedOrNull()?.let {
                parse(it)
            }
        }
        val toDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").run {
            day.timestampTo?.trimmedOrNull()?.let {
                parse(it)
            }
        }

        companion object {
            /**
             * Data binding calls this for the bindLinearTime attribute; a null column clears the
             * image.
             */
            @BindingAdapter("bindLinearTime")
            @JvmStatic
            fun bindLinearTime(parent: ImageView, column: Column?){
                parent.setImageDrawable(column?.linear(parent.context))
            }
        }

        fun linear(context: Context): LinearTimeRange {
            // Times become fractional hours, e.g. 14:30 gives 14 + 30/60f = 14.5; without a start
            // time the range begins at 0.
            val from = fromDate?.run{hours + (minutes / 60f)} ?: 0f
            // without an end time the range runs to the end of the day
            val to = toDate?.run{hours + (minutes / 60f)} ?: 24f
            val red = context.getColor(R.color.red)
            val white = context.getColor(R.color.text_high_contrast)

            return LinearTimeRange(timetext, from, to, red, white)
        }

        /**
         * Must stay below fromDate and toDate, because property initializers run in declaration
         * order. A missing end formats as empty, so two nulls give " - " and 06:00 to 08:15 gives
         * "06:00 - 08:15".
         */
        val timetext = (
                fromDate?.let{ SimpleDateFormat("HH:mm").format(it) } ?: ""
            ) +
                " - " +
                (
                        toDate?.let { SimpleDateFormat("HH:mm").format(it) } ?: ""
                        )

        fun columnHeadline(ctx: Context) = ctx.getString(headline)
        /**
         * The weekday is abbreviated in German whatever the device locale is, and is null when
         * there is no start date.
         */
        val daytext = if (withDay && fromDate != null) {
            SimpleDateFormat("EE", Locale.GERMAN).format(fromDate)
        } else null

        /**
         * Null when the entry has no price.
         */
        val pricePair = day.price?.let {
            RebindableFuelPrice("", it)
        }

        /**
         * Binds this column itself into the standalone price layout.
         */
        val pricePairCustomLayout = Rebindable.Ctor<Column, BindableFuelpriceStandalonePriceBinding>(
            this,
            BindableFuelpriceStandalonePriceBinding::inflate,
            BindableFuelpriceStandalonePriceBinding::setIt
        )

    }

}
