/*
 * Shows the bookable time slots of an appointment step as a scrolling list and lets the user pick
 * one. Each loaded time becomes three adapter rows: a day header or blank spacer, the slot itself,
 * then a divider or day footer, so adapter positions are always the time index times three plus a
 * row offset. Scrolling down near the end asks the date data for another day and inserts the new
 * rows. When the selected date changes, the list jumps and then smooth-scrolls to the first time
 * on or after that date. Tapping a slot hands its time to the step data for selection.
 */
package de.dralalin.android.nativebooking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.google.common.collect.Iterables

import de.dralalin.android.app.R
import de.dralalin.android.nativebooking.StepDateTimeData.RenderableTime
import de.dralalin.android.utils.tools.AddBottomMarginToTopDecoration
import de.dralalin.android.utils.tools.CompatTool
import de.dralalin.android.utils.tools.KtUtils
import de.dralalin.android.utils.tools.Nullsafe
import de.cyrilin.app.androidlog.Log
import de.cyrilin.localtops.client.model.FunnelStep

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class StepDateTimeViewer(
    creationCallbacks: LtAppointmentFragment.StepViewCreationCallbacks,
    data: StepDateTimeData
) : AbsStepViewer<StepDateTimeData, MutableList<StepDateTimeData.RenderableTime>>(creationCallbacks, data, R.layout.ltappointment_step_common_nonscrolling) {

    protected val recycler: RecyclerView
    protected val adapter: BoundariesAdapter
    protected val layoutManager: LinearLayoutManager
    /**
     * The selected date last scrolled to, so repeated refreshes with the same selection leave the
     * user's scroll position alone.
     */
    private var lastScrolledTo: Calendar? = null

    init {
        // The selector layout is inflated without attaching and added to the base class's
        // container only after the adapter and layout manager are wired up.
        val content = creationCallbacks.inflater.inflate(R.layout.ltappointment_step_itemselector, commonStepSpecificContainer, false)
        recycler = content.findViewById(R.id.ltappointmend_selector_rv)
        adapter = BoundariesAdapter()
        recycler.adapter = adapter
        layoutManager = LinearLayoutManager(recycler.context)
        recycler.layoutManager = layoutManager

        commonStepSpecificContainer.addView(content)

        val color4View = CompatTool.getColor(recycler.context, de.dralalin.android.R.color.transparent)
        recycler.addItemDecoration(AddBottomMarginToTopDecoration(color4View))
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can reach the end of the list, so upward ones never
                // trigger loading.
                if (dy > 0) {
                    val lm = layoutManager!!
                    val totalItemCount = lm.itemCount
                    val lastVisibleItem = lm.findLastVisibleItemPosition()
                    val bindData = data.stepDateData
                    // load more days when nearing the end of the list
                    if (lastVisibleItem > totalItemCount - 10 && !bindData.isLoading) {
                        // The completion callback gets slot offsets in times, so they are
                        // multiplied by three to get adapter rows, and it clears the busy
                        // indicator by passing null.
                        val loader: AppointmentCancellable? = bindData.extendBy(1) { availableNewAt, availableNewCount, slotsNewAt, slotsNewCount ->
                            adapter.notifyItemRangeInserted(slotsNewAt * NUM, slotsNewCount * NUM)
                            fragment.setBusy(de.dralalin.android.R.string.loading_data, null)
                        }
                        // The returned cancellable goes to the busy indicator so the user can stop
                        // the load.
                        fragment.setBusy(de.dralalin.android.R.string.loading_data, loader)
                    }
                }
            }
        })
    }

    override fun displayLoaded() {
        // The whole list is refreshed on every load, while scrolling happens only when the
        // selection differs from the last one scrolled to.
        adapter.notifyDataSetChanged()
        val showDate = data.stepDateData.selected
        if (showDate != lastScrolledTo) {
            lastScrolledTo = showDate

            // Finds the first loaded time whose day is on or after the selected date; times
            // without a parsable day never match.
            val showElem = Iterables.indexOf(data.loadedData!!) { element ->
                (element != null) && (CalUtils.parseDayToCalendar((element.day)!!.day)?.let { day -> lastScrolledTo?.let { day.timeInMillis >= it.timeInMillis } } ?: false)
            }

            // Posting defers the scroll until the refreshed rows are laid out.
            recycler.post {
                // Targets the row just before the time's first row, the trailing row of the
                // preceding time, so the day header is not pinned at the very top; for index 0 or
                // no match (-1) the result is clamped to 0.
                var positionToScrollTo = Math.max(0, showElem * NUM - 1)
                val lm = layoutManager!!
                val firstVisibleItem = lm.findFirstCompletelyVisibleItemPosition()
                val deltaToTarget = positionToScrollTo - firstVisibleItem

                // jump close to the target first so the smooth scroll stays short
                val scrNow = 150
                if (Math.abs(deltaToTarget) > scrNow) {
                    // Leaves at least 150 rows for the smooth scroll: with the first visible row
                    // at 0 and the target at 400 it jumps to 250, and with the target at 200 it
                    // jumps to 150, leaving 50.
                    val scrollNow = if (deltaToTarget > 0) Math.max(deltaToTarget - scrNow, scrNow) else Math.min(-scrNow, deltaToTarget + scrNow)
                    lm.scrollToPosition(firstVisibleItem + scrollNow)
                }

                Log.debug(TAG, "scrolling to {} of {}", positionToScrollTo, adapter.itemCount)
                val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(recycler.context) {
                    // SNAP_TO_START aligns the target row with the top of the list instead of just
                    // making it visible.
                    override fun getVerticalSnapPreference(): Int {
                        return SNAP_TO_START
                    }
                }
                smoothScroller.setTargetPosition(positionToScrollTo)
                lm.startSmoothScroll(smoothScroller)
            }
        }
    }

    inner class ContentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val from: TextView = itemView.findViewById(R.id.ltapp_time_details_from)
        private val to: TextView = itemView.findViewById(R.id.ltapp_time_details_to)
        private val main: TextView = itemView.findViewById(R.id.ltapp_time_details_main)
        private val secondary: TextView = itemView.findViewById(R.id.ltapp_time_details_secondary)
        private val descriptionBuilder: DescriptionBuilder = DescriptionBuilder()

        var boundChoice: RenderableTime? = null
        /**
         * Keeps the time so the click listener set in the adapter can read what this recycled
         * holder currently shows.
         */
        fun bindChoice(thiz: RenderableTime?) {
            boundChoice = thiz
            showOrHideText(from, timeFormat.format(thiz!!.slotFrom))
            // A slotTo of -1 means the slot has no end time, so null is passed for the end label.
            showOrHideText(to, if (thiz.slotTo == -1L) null else timeFormat.format(thiz.slotTo))

            descriptionBuilder.resetFor(thiz)
            showOrHideText(main, descriptionBuilder.getFirst())
            showOrHideText(secondary, descriptionBuilder.getSecond())
        }
    }

    // each loaded time takes three rows: header/blank, content, divider/footer
    inner class BoundariesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemViewType(position: Int): Int {
            // The middle row of each three-row group is always the slot itself and needs no
            // look-up.
            val isContent = position % NUM == POS_CONTENT
            if (isContent) {
                return TYPE_CONTENT
            }

            val topPos = position / NUM
            // Outer rows read the flags of their time: position 5 maps to time 1, offset 2, a
            // footer if that time is the last of its day.
            val rt = data.loadedData!![topPos]
            return when(position % NUM) {
                DIV_LAST -> if (rt.isLastInDay) TYPE_FOOTER else TYPE_DIVIDER
                DIV_FIRST -> if (rt.isFirstInDay) TYPE_HEADER else TYPE_BLANK
                else -> TYPE_CONTENT
            }
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): RecyclerView.ViewHolder {
            if (type == TYPE_BLANK) {
                val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.view_empty, viewGroup, false)
                return BoundaryViewHolder(v)
            } else if (type == TYPE_HEADER) {
                val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.ltappointment_stepitem_datetime_header, viewGroup, false)
                return HeaderViewHolder(v)
            } else if (type == TYPE_DIVIDER) {
                val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.ltappointment_stepitem_datetime_divider, viewGroup, false)
                return BoundaryViewHolder(v)
            } else if (type == TYPE_FOOTER) {
                val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.ltappointment_stepitem_datetime_footer, viewGroup, false)
                return BoundaryViewHolder(v)
            } else {
                val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.ltappointment_stepitem_datetime_content, viewGroup, false)
                val vh = ContentHolder(v)
                vh.itemView.setOnClickListener { view ->
                    data.select(vh.boundChoice, fragment as LtAppointmentData.OnShowTransaction)
                    funnelAnalysisHelper?.setStep(FunnelStep.DATETIMESELECT)
                }
                return vh
            }
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            if (viewHolder is HeaderViewHolder) {
                val topPos = position / NUM
                val rt = data.loadedData!![topPos]

                try {
                    // The day string is parsed as yyyy-MM-dd and shown in the long German form; on
                    // a parse failure the stack trace is printed and the header text is not set.
                    val day = dayShortFormatMinus.parse(rt.day!!.day)
                    showOrHideText(viewHolder.textView, dayLongFormat.format(day))
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

            } else if (viewHolder is ContentHolder) {
                val topPos = position / NUM
                val rt = data.loadedData!![topPos]
                viewHolder.bindChoice(rt)
            }
        }

        override fun getItemCount(): Int {
            // Three rows for each loaded time.
            return Nullsafe.iterable(data.loadedData).size * NUM
        }

        inner class BoundaryViewHolder(iv: View) : RecyclerView.ViewHolder(iv)

        inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val textView: TextView = itemView.findViewById(R.id.ltapp_time_day)
        }
    }

    /**
     * Splits the names of a time's service, staff, resource and options step into one first line
     * and a comma-joined second line, reusing its fields across binds.
     */
    class DescriptionBuilder {
        private var top: String? = null
        private var bot: String? = null
        private var botsb: StringBuilder? = null

        /**
         * The builder is cleared in place, not replaced, so one builder per holder serves every
         * rebind.
         */
        fun resetFor(rt: RenderableTime?) {
            top = null
            bot = null
            if (botsb != null) {
                botsb!!.setLength(0)
            }
            if (rt == null) return

            rt.service?.let {
                addDescription(it.name)
            }

            rt.staff?.let {
                addDescription(it.name)
            }

            rt.resource?.let {
                addDescription(it.name)
            }

            rt.optionsStep?.let {
                addDescription(it.description);
            }
        }

        fun addDescription(d: String?) {
            // The first value fills top, the second goes to bot, and a third moves both bot and
            // itself into the builder: service A, staff B, resource C give top A and second line
            // "B, C".
            if (Nullsafe.hasText(top)) {
                if (botsb != null && botsb!!.length > 0) {
                    botsb!!.append(", ")
                            .append(d)
                } else if (!Nullsafe.hasText(bot)) {
                    bot = d
                } else {
                    if (botsb == null) {
                        botsb = StringBuilder()
                    }
                    botsb!!
                            .append(bot)
                            .append(", ")
                            .append(d)
                    bot = null
                }
            } else {
                // This branch runs whenever top lacks text, so a null or blank name lets the next
                // name take the first line.
                top = d
            }
        }

        fun getFirst(): CharSequence? {
            return top
        }

        fun getSecond(): CharSequence {
            // A blank bot falls through to the builder, and the fixed text is returned only when
            // no builder has been created yet.
            return KtUtils.trimmedOrNull(bot)
                    ?: botsb ?: "Anzahl 1"
        }
    }

    companion object {
        /**
         * The short form parses day strings from the data, and the long form renders them in
         * headers.
         */
        val dayShortFormatMinus = SimpleDateFormat("yyyy-MM-dd", Locale.GERMAN);
        val dayLongFormat = SimpleDateFormat("EEEE, dd. MMM yyyy", Locale.GERMAN);

        val dayShortFormat = SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN);
        val timeFormat = SimpleDateFormat("HH:mm", Locale.GERMAN)

        private const val TAG = "StepDateTimeViewer"

        /**
         * Rows per loaded time; DIV_FIRST, POS_CONTENT and DIV_LAST are the row offsets within
         * each group of three.
         */
        private const val NUM = 3
        private const val DIV_FIRST = 0
        private const val POS_CONTENT = 1
        private const val DIV_LAST = 2
        /**
         * View types returned by getItemViewType and matched in onCreateViewHolder; any value not
         * listed there creates a content row.
         */
        private const val TYPE_BLANK = 0
        private const val TYPE_HEADER = 1
        private const val TYPE_CONTENT = 2
        private const val TYPE_DIVIDER = 3
        private const val TYPE_FOOTER = 4
    }
}
