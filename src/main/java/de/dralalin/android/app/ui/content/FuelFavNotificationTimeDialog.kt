/*
 * Shows a dialog for choosing days and a from/to time window, and edits the given State in place.
 * show binds a UiState to the custom layout; its tab LiveData switches between the days, from and
 * to views. The time listeners write hours and minutes into the State, and each day toggle writes
 * its checked flag back into its DayInfo. onInflated sets minutesFactor, which the stored indexes
 * and both listeners depend on, and the dialog's callback passes the same mutated State to
 * onSelected.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.view.View
import android.widget.NumberPicker
import android.widget.TimePicker
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import de.dralalin.android.app.R
import de.dralalin.android.app.databinding.BindableCheckboxlineBinding
import de.dralalin.android.app.databinding.BindableNotificationtimeselectorBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.databinding.base.ViewUtil
import de.dralalin.android.utils.dialogs.It2mAlertDialogData
import de.dralalin.android.utils.dialogs.It2mAlertDialogFragment
import de.dralalin.android.utils.tools.logerror
import de.cyrilin.localtops.tools.FromToHelper
import java.util.function.Consumer

class FuelFavNotificationTimeDialog {
  companion object {
    fun show(view: View, state: State, onSelected: Consumer<State>) {
      val context = view.context
      val manager = ViewUtil.findFragmentManager(view)
      // Without a fragment manager the dialog cannot be shown, so the call only logs and returns.
      if (manager == null) { logerror { "no fragmentManager for $view" }; return }
      val uistate = UiState(state)
      val dialog = It2mAlertDialogFragment(
        It2mAlertDialogData.Builder()
          .negativeButton(context.getString(R.string.dismiss))
          .positiveButton(context.getString(R.string.save))
          .customViewId(R.layout.bindable_notificationtimeselector)
          .customViewListener { v, d, l ->
            Rebindable.bindWithoutParent(uistate, DataBindingUtil.bind(v)!!, l as LifecycleOwner)
          }
          .build(), { onSelected.accept(state) }
      )
      dialog.show(manager, null)
    }
  }

  enum class Tab { days, from, to }

  /**
   * Mutable hours and minutes are written directly by the picker listeners, so the caller reads
   * results from this same object.
   */
  class State(val selectableDays: List<FromToHelper.DayInfo>, var startHH: Int, var startMM: Int, var stopHH: Int, var stopMM: Int, val initTab: Tab)

  class UiState(val state: State) : Rebindable.SelfBinding.Ctor<UiState, BindableNotificationtimeselectorBinding>(
    BindableNotificationtimeselectorBinding::inflate, BindableNotificationtimeselectorBinding::setIt) {

    val tab = MutableLiveData(state.initTab)

    fun clickDays(v: View) { tab.value = Tab.days }
    fun clickFrom(v: View) { tab.value = Tab.from }
    fun clickTo(v: View) { tab.value = Tab.to }

    /**
     * Real minutes per minute-spinner index: 5 while the spinner shows 00 to 55, or 1 after the
     * fallback in onInflated.
     */
    var minutesFactor = 5

    /**
     * Integer division truncates, so startMM 37 gives index 7, shown as 35.
     */
    var startMinutesIdx = state.startMM / minutesFactor
    val startListener: TimePicker.OnTimeChangedListener = TimePicker.OnTimeChangedListener { _, hh, mmIndex ->
      val factor = if (minutesFactor == 1) 5 else 1
      this.startMinutesIdx = mmIndex / factor * factor // snap to 5-minute steps when the picker shows every minute
      state.startMM = startMinutesIdx * minutesFactor
      state.startHH = hh
    }

    var stopMinutesIdx = state.stopMM / minutesFactor
    /**
     * Works the same way as startListener but for the end of the window.
     */
    val stopListener = TimePicker.OnTimeChangedListener { _, hh, mmIndex ->
      val factor = if (minutesFactor == 1) 5 else 1
      this.stopMinutesIdx = mmIndex / factor * factor // snap to 5-minute steps when the picker shows every minute
      state.stopMM = stopMinutesIdx * minutesFactor
      state.stopHH = hh
    }

    val togglelableLines = state.selectableDays.map {
      val toggle: DbFavCfg.Toggle = object: DbFavCfg.Toggle(it.isChosen) {
        override fun text(ctx: Context): CharSequence = it.name
        // Writes the toggle's shown state back into the DayInfo; a null value counts as unchecked.
        override fun onClick(v: View) { super.onClick(v); it.isChosen = shownState.value ?: false }
      }
      Rebindable.Ctor(toggle, BindableCheckboxlineBinding::inflate, BindableCheckboxlineBinding::setIt)
    }

    override fun onInflated(binding: BindableNotificationtimeselectorBinding): Any? {
      binding.fromTimePicker.setIs24HourView(true)
      binding.toTimePicker.setIs24HourView(true)

      try {
        // Looks up the platform picker's minute spinner by its system id; if it is missing, the
        // cast throws and the catch branch runs.
        val minutes_from = binding.fromTimePicker.findViewById<View>(Resources.getSystem().getIdentifier("minute", "id", "android")) as NumberPicker
        val minutes_to =
          binding.toTimePicker.findViewById<View>(Resources.getSystem().getIdentifier("minute", "id", "android")) as NumberPicker
        minutes_from.minValue = 0
        // Twelve indexes, 0 to 11, match the twelve labels built below.
        minutes_from.maxValue = 11
        minutes_to.minValue = 0
        minutes_to.maxValue = 11

        val values = mutableListOf<String>()
        var i = 0
        // Builds the labels 00, 05 up to 55 in 5-minute steps.
        while (i < 60) {
          values.add(String.format("%02d", i))
          i += 5
        }
        minutes_from.displayedValues = values.toTypedArray()
        minutes_to.displayedValues = values.toTypedArray()
      }
      catch (e: Exception) {
        Log.d("FuelFavNotificationTimeDialog", "exception in time picker: ${e}")
        // With factor 1 the indexes equal the stored minutes, matching the spinner's normal 0 to
        // 59 range.
        minutesFactor = 1
        startMinutesIdx = state.startMM / minutesFactor
        stopMinutesIdx = state.stopMM / minutesFactor
      }

      return super.onInflated(binding)
    }
  }

}
