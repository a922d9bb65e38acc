/*
 * Shows the booking's date step as a month calendar of available days. The constructor inflates
 * the date layout, hides the calendar and wires its availability check, day selection and month
 * loader. displayLoaded splits the known available days into months from boundaryLow up to
 * boundaryHigh and registers each month with the calendar. pageChange extends the step data when
 * the calendar needs another month, and onDayClick stores the chosen day and completes the step.
 */
package de.dralalin.android.nativebooking

import android.view.View

import com.google.common.collect.Collections2

import de.dralalin.android.app.R
import de.dralalin.android.nativebooking.AppointmentAvailabilityCalendar.OnMonth
import de.dralalin.android.nativebooking.CalUtils.calDayCopy
import de.dralalin.android.nativebooking.LtAppointmentFragment.StepViewCreationCallbacks
import de.cyrilin.app.androidlog.Log
import de.cyrilin.localtops.client.model.ProxyAppointmentGetSlots

import java.util.Calendar
import java.util.Locale

import org.apache.commons.lang3.time.FastDateFormat

class StepDateViewer(creationCallbacks: StepViewCreationCallbacks, data:StepDateData)
    : AbsStepViewer<StepDateData, ProxyAppointmentGetSlots.Modifiable>(creationCallbacks, data, R.layout.ltappointment_step_common_scrolling) {
    private val datePicker: AppointmentAvailabilityCalendar
    override fun displayMissing() {
        super.displayMissing()
        datePicker.visibility=View.GONE
    }

    
    override fun displayLoaded() {
        datePicker.visibility=View.VISIBLE

        val lowIn= data.boundaryLow
        val highIn=data.boundaryHigh


        // low moves to the 1st of its month, so a lower bound on the 17th starts the walk on the
        // 1st; highFirst, the 1st of the next month, marks where the current month ends.
        val low = calDayCopy(lowIn) { it[Calendar.DAY_OF_MONTH]=1 }
        val highFirst = calDayCopy(low) { it.add(Calendar.MONTH, 1) } //first day of the following month

        //unwrap data
        val available:List<Calendar> = data.knownAvailable?:run {
            // A missing list is replaced by an empty one and stored back, so that pageChange can
            // later take sublists of knownAvailable.
            ArrayList<Calendar>().also{data.knownAvailable=it}
        }

        val availIt =available.iterator()
        // nextAvail carries a day that was already read but belongs to a later month into the next
        // pass; this single pass requires knownAvailable in ascending order.
        var nextAvail:Calendar?=if (availIt.hasNext()) availIt.next() else null

        val availableInMonth=ArrayList<Calendar>()



        // Starting from the displayed month keeps the user's page on a reload; the first
        // registered month is used only when none is shown.
        var beginAtMonth:AppointmentAvailabilityCalendar.Month?=datePicker.displayedMonth
        var curFirst=low
        while (curFirst < highIn) {
            //collect the available days of the current month
            var pendingDay: Calendar? =nextAvail
            // A carried-over day that still lies beyond this month stays pending, and the inner
            // loop is then skipped.
            if (pendingDay!=null && pendingDay < highFirst) {
                availableInMonth.add(pendingDay)
                pendingDay=null
            }
            if (pendingDay==null) {
                // Drains the iterator up to the first day at or past highFirst; e.g. days on the
                // 3rd and 20th of this month and the 5th of the next add two days and leave the
                // 5th pending.
                while (availIt.hasNext()) {
                    pendingDay = availIt.next()
                    if (pendingDay < highFirst) {
                        availableInMonth.add(pendingDay)
                        pendingDay=null
                    }
                    else {
                        break
                    }
                }
                
            }
            nextAvail=pendingDay

            //register the month with its available days
            val m = datePicker.addLoadedMonth(curFirst, availableInMonth)

            if (beginAtMonth==null)
                beginAtMonth=m

            availableInMonth.clear()

            //next month
            curFirst.add(Calendar.MONTH, 1)
            // highFirst advances with curFirst, which is the same object as low, so it stays the
            // 1st of the month after curFirst.
            highFirst.add(Calendar.MONTH, 1)
        }

        datePicker.switchTo(beginAtMonth)
        datePicker.visibility=View.VISIBLE

        Log.debug(TAG, "setting availability in display", Log.string { isoDay.format(data.boundaryLow)}, Log.string { isoDay.format(data.boundaryHigh) }, Log.string { "" + Collections2.transform(data.knownDisabled) { isoDay.format(it) } })
    }

    private fun pageChange(pageDate: Calendar, onMonth: OnMonth) {
        // The callback receives the start index and count of the newly added days and passes
        // exactly that range on, e.g. start 5 and count 3 give indices 5 to 7; the !! expects
        // knownAvailable to be set, as displayLoaded does.
        val loader:AppointmentCancellable?=data.extend(pageDate) { availableNewAt, availableNewCount, slotsNewAt, slotsNewCount ->
            onMonth.either(pageDate, data.knownAvailable!!.subList(availableNewAt, availableNewAt+availableNewCount),null)
            fragment.setBusy(de.dralalin.android.R.string.loading_data, null)
        }
        fragment.setBusy(de.dralalin.android.R.string.loading_data, loader)

    }

    private fun onDayClick(day: Calendar) {
        data.selected=day
        data.done()
        fragment.updateView()
    }


    init {
        val frag=creationCallbacks.inflater.inflate(R.layout.ltappointment_step_date, commonStepSpecificContainer, false)
        commonStepSpecificContainer.addView(frag)
        datePicker=frag.findViewById<AppointmentAvailabilityCalendar>(R.id.ltapp_date_calendar).also{
            it.visibility=View.GONE
        }
        // The check passes only if one month after the day lies past boundaryLow; with boundaryLow
        // on the 10th, the previous month's 15th passes and its 5th fails, and a null day fails.
        datePicker.setAvailabilityCheck { day ->
            day?.run {
                calDayCopy(this) { it.add(Calendar.MONTH, 1) } > data.boundaryLow}?:false
        }
        datePicker.setOnActiveSelected { day ->
            onDayClick(day)
        }
        datePicker.setLoader { pageDate: Calendar, onMonth: OnMonth-> pageChange(pageDate, onMonth) }

    }

    companion object {
        val TAG=StepDateViewer::class.java.simpleName
        val isoDay= FastDateFormat.getInstance("yyyy-MM-dd", Locale.GERMAN)
    }

    override fun clear() {
        super.clear()
        datePicker.clear()
    }


}
