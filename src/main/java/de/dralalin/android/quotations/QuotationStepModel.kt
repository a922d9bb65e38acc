/*
 * Holds the state of one step of a quotation wizard for data binding. The step is built either
 * from a list of quotation templates (qt) or from a single QuotationStep (qs). From that input it
 * derives a ControlType, a boolean selection list, a ListSelectionAdapter and visibility flags
 * that decide which input view is shown. Taps, date picker confirmations and contact text changes
 * update that state and notify IQuotationStepModelListener through dataInputChanged,
 * dataInputReady, shouldFinishQuotation or shouldCancelQuotation. The caller then reads answers,
 * which turns the current state into a list of strings. Most derived values check qt before qs.
 */
package de.dralalin.android.quotations

import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.view.View
import android.widget.AdapterView
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.MaterialDatePicker
import de.cyrilin.localtops.client.model.Choice
import de.cyrilin.localtops.client.model.PrivacyLinks
import de.cyrilin.localtops.client.model.Question
import de.cyrilin.localtops.client.model.QuotationStep
import de.cyrilin.localtops.client.model.QuotationTemplate
import de.cyrilin.localtops.client.model.ServiceInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The constructor casts context to FragmentActivity to get the fragment manager, so any other
 * Context fails with a ClassCastException.
 */
class QuotationStepModel(context: Context, private val colorScheme: QuotationFragment.EColorScheme, internal val listenerQuotationStep: IQuotationStepModelListener, val qs: QuotationStep? = null, val qt: List<QuotationTemplate>? = null) : AdapterView.OnItemClickListener {

    /**
     * Each value selects one input view through onStepUIControlChanged; Unknown leaves every view
     * hidden.
     */
    enum class ControlType {
        SingleLine, MultiLine, SingleChoice, MultipleChoice, SingleDate, DateRange, Unknown
    }

    var contactDivers = false
    /**
     * answers reads contactFemale first, then contactMale, and uses "Divers" only when both are
     * false.
     */
    var contactFemale = true

    var contactMale = false


    private val fragmentManager: FragmentManager
    val requestForQuotationID: String?
    private val listChoicesForDynamicDates: List<Choice>
    /**
     * Set by a single-choice tap on a DYNAMICDATECOLLECTION step and read by answers to pick the
     * answer shape.
     */
    private var selectedChoiceForDynamicDates: Choice? = null
    /**
     * Gates single-choice taps in onItemClick; the date pickers set it back to true only when
     * closed without confirming.
     */
    var clickable: Boolean = true

    /**
     * Initializers and init blocks run in declaration order, so listChoicesForDynamicDates has to
     * be assigned here before selectionList and choiceAdapter read it further down.
     */
    init {
        fragmentManager = (context as FragmentActivity).supportFragmentManager
        requestForQuotationID = qs?.requestForQuotationID
        listChoicesForDynamicDates = listOf(
            Choice.Modifiable().value("EXACT").label(context.getString(R.string.exact_date)),
            Choice.Modifiable().value("FLEXIBLE").label(context.getString(R.string.flexible_dates)),
            Choice.Modifiable().value("STORAGE").label(context.getString(R.string.storage_dates))
        )
    }

    /**
     * Both hold yyyy-MM-dd strings from the pickers and stay empty until a picker is confirmed.
     */
    internal var fromDate: String = ""
    internal var toDate: String = ""

    /**
     * Holds one flag per list row, e.g. a CHECKBOX question with three choices gives [false,
     * false, false]. DYNAMICDATECOLLECTION always gets three rows, and the non-list types get an
     * empty list. The same list goes to choiceAdapter, and onItemClick changes it in place before
     * calling notifyDataSetChanged.
     */
    val selectionList = when {
        qt  != null -> MutableList(qt .size) { false }
        qs != null -> {
            when (qs.question?.questionType) {
                Question.QuestionTypeEnum.RADIO, Question.QuestionTypeEnum.CHECKBOX -> MutableList(qs.question?.choices?.size ?: 0) { false }
                Question.QuestionTypeEnum.DYNAMICDATECOLLECTION -> MutableList(listChoicesForDynamicDates.size) { false }
                else -> mutableListOf()
            }
        }
        else -> mutableListOf()
    }

    /**
     * The second argument is true for templates, RADIO and DYNAMICDATECOLLECTION and false only
     * for CHECKBOX. The adapter is null for the text and date types, which show no list.
     */
    val choiceAdapter = when {
        qt != null -> ListSelectionAdapter(context, true, qt.map { it.name?:"" }, selectionList)
        qs != null -> {
            when (qs.question?.questionType) {
                Question.QuestionTypeEnum.RADIO -> ListSelectionAdapter(context, true, qs.question?.choices?.map { it.label?:"" } ?: emptyList(), selectionList)
                Question.QuestionTypeEnum.CHECKBOX -> ListSelectionAdapter(context, false, qs.question?.choices?.map { it.label?:"" } ?: emptyList(), selectionList)
                Question.QuestionTypeEnum.DYNAMICDATECOLLECTION -> ListSelectionAdapter(context, true, listChoicesForDynamicDates.map { it.label?:"" }, selectionList)
                else -> null
            }
        }
        else -> null
    }

    /**
     * DYNAMICDATECOLLECTION is shown as a single-choice list; its date picker is opened later from
     * onItemClick.
     */
    val stepUIControl: ObservableField<ControlType> = ObservableField(when {
        qt != null -> ControlType.SingleChoice
        qs != null -> {
            when (qs.question?.questionType) {
                Question.QuestionTypeEnum.RADIO -> ControlType.SingleChoice
                Question.QuestionTypeEnum.CHECKBOX -> ControlType.MultipleChoice
                Question.QuestionTypeEnum.DYNAMICDATECOLLECTION -> ControlType.SingleChoice
                Question.QuestionTypeEnum.TEXT -> ControlType.SingleLine
                Question.QuestionTypeEnum.TEXTAREA -> ControlType.MultiLine
                Question.QuestionTypeEnum.DATEPICKER -> ControlType.SingleDate
                Question.QuestionTypeEnum.DATESPANPICKER -> ControlType.DateRange
                else -> ControlType.Unknown
            }
        }
        else -> ControlType.Unknown
    })

    // *****************************************************************************************************************************
    // *** DATA BINDING (Start)
    // *****************************************************************************************************************************

    // View Visibility

    val isTextSingleLineVisible: ObservableField<Boolean> = ObservableField(false)
    val isTextMultiLineVisible: ObservableField<Boolean> = ObservableField(false)
    val isListViewVisible: ObservableField<Boolean> = ObservableField(false)
    val isDateViewVisible: ObservableField<Boolean> = ObservableField(false)
    val isDateSpanViewVisible: ObservableField<Boolean> = ObservableField(false)

    /**
     * Text hint taken from the question placeholder; it is empty for template steps or when the
     * question has none.
     */
    val textHint: String = qs?.question?.questionPlaceHolder ?: ""
    /**
     * Returned as the only answer for TEXT and TEXTAREA questions.
     */
    var textInput: String = ""

    var contactSurname: ObservableField<String> = ObservableField("")
    val contactSurnameHasValue: ObservableField<Boolean> = ObservableField(false)
    var contactFirstname: ObservableField<String> = ObservableField("")
    val contactFirstNameHasValue: ObservableField<Boolean> = ObservableField(false)
    var contactEmail: ObservableField<String> = ObservableField("")
    val contactEmailHasValue: ObservableField<Boolean> = ObservableField(false)
    var contactZIP: ObservableField<String> = ObservableField("")
    val contactZipHasValue: ObservableField<Boolean> = ObservableField(false)
    var contactCity: ObservableField<String> = ObservableField("")
    val contactCityHasValue: ObservableField<Boolean> = ObservableField(false)
    var contactPhone: ObservableField<String> = ObservableField("")
    val contactPhoneHasValue: ObservableField<Boolean> = ObservableField(false)

    val isSubmitEnabled: ObservableField<Boolean> = ObservableField(false)

    /**
     * True for templates, RADIO and DYNAMICDATECOLLECTION, the three kinds mapped to SingleChoice.
     */
    val isContinueAutomatic: Boolean = stepUIControl.get() == ControlType.SingleChoice
    /**
     * False only for a single-choice step with exactly one choice, e.g. a RADIO question with one
     * option. answers then returns that option's value without any tap. For templates, qs is null,
     * the size comparison fails and the result is true.
     */
    val isUserInputNeeded: Boolean = !(stepUIControl.get() == ControlType.SingleChoice && qs?.question?.choices?.size == 1)

    // Opens the picker matching the question's date type
    val dateOnClickListener: View.OnClickListener = View.OnClickListener {
        if (qs?.question?.questionType == Question.QuestionTypeEnum.DATEPICKER) {
            showDatePicker()
        } else if (qs?.question?.questionType == Question.QuestionTypeEnum.DATESPANPICKER) {
            showDateRangePicker()
        }
    }

    init {
        // Keeps the visibility flags in step with any later change of stepUIControl.
        stepUIControl.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                onStepUIControlChanged()
            }
        })

        // The constructor value of an ObservableField fires no callback, so this direct call sets
        // the initial visibility flags.
        stepUIControl.run {
            onStepUIControlChanged()
        }

        // One callback is shared by all six HasValue fields, so a change in any of them recomputes
        // isSubmitEnabled.
        val contactInputListener = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                onContactInputChanged()
            }
        }

        contactSurnameHasValue.addOnPropertyChangedCallback(contactInputListener)
        contactFirstNameHasValue.addOnPropertyChangedCallback(contactInputListener)
        contactEmailHasValue.addOnPropertyChangedCallback(contactInputListener)
        contactZipHasValue.addOnPropertyChangedCallback(contactInputListener)
        contactCityHasValue.addOnPropertyChangedCallback(contactInputListener)
        contactPhoneHasValue.addOnPropertyChangedCallback(contactInputListener)
    }

    /**
     * At most one of these flags is true; SingleChoice and MultipleChoice both map to the list
     * view.
     */
    private fun onStepUIControlChanged() {
        isTextSingleLineVisible.set(stepUIControl.get() == ControlType.SingleLine)
        isTextMultiLineVisible.set(stepUIControl.get() == ControlType.MultiLine)
        isListViewVisible.set(stepUIControl.get() == ControlType.SingleChoice || stepUIControl.get() == ControlType.MultipleChoice)
        isDateViewVisible.set(stepUIControl.get() == ControlType.SingleDate)
        isDateSpanViewVisible.set(stepUIControl.get() == ControlType.DateRange)
    }

    private fun onContactInputChanged() {

        // Enables submit only when all six contact fields are non-empty; comparing with == true
        // counts a null value as false.
        isSubmitEnabled.set(contactSurnameHasValue.get() == true && contactFirstNameHasValue.get() == true
                && contactEmailHasValue.get() == true && contactZipHasValue.get() == true && contactCityHasValue.get() == true
                && contactPhoneHasValue.get() == true)
    }

    /**
     * The parameter shadows the colorScheme property; the pickers in this class pass that property
     * in.
     */
    fun getDatePickerScheme(colorScheme: QuotationFragment.EColorScheme): Int {
        return if(colorScheme == QuotationFragment.EColorScheme.BLUE) {
            R.style.QuotationDatePickerBlue
        } else {
            R.style.QuotationDatePickerRed
        }
    }

    /**
     * qs is checked first, so a QuotationStep's question text wins over the template headline.
     */
    fun getQuestionText(res: Resources): String {
        if(qs!=null) {
            return qs.question?.questionText ?: ""
        }
        else if(qt!=null) {
            return res.getString(R.string.quotation_general_headline)
        }
        return ""
    }

    fun getSubline(res:Resources) : String {
        if(qt!=null) {
            return res.getString(R.string.quotation_general_summary)
        }
        return ""
    }

    fun isSublineVisible(): Boolean {
        return qt!=null
    }

    /**
     * Renders the step's legal text as HTML, or returns an empty string when there is no step or
     * no text.
     */
    fun disclaimer(): CharSequence = qs?.legalText?.let { Html.fromHtml(it) } ?: ""

    // View Binding Callbacks

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (stepUIControl.get()) {
            ControlType.MultipleChoice -> {
                // Toggles only the tapped row, so several rows can be selected; this branch
                // ignores clickable.
                selectionList[position] = !selectionList[position]
                choiceAdapter?.notifyDataSetChanged()
                listenerQuotationStep.dataInputChanged()
            }
            ControlType.SingleChoice -> {
                if(!clickable) return
                // Blocks further taps after a single choice, so a fast double tap cannot fire
                // dataInputReady or open the picker twice. Only a date picker closed without
                // confirming sets it back to true here; otherwise the caller has to re-enable it.
                clickable = false
                // Clears every row and then sets the tapped one, e.g. tapping index 2 of three
                // rows gives [false, false, true].
                selectionList.indices.forEach { selectionList[it] = false }
                selectionList[position] = !selectionList[position]
                if(qs?.question?.questionType == Question.QuestionTypeEnum.DYNAMICDATECOLLECTION) {
                    // Maps the selected row to its dynamic date choice and falls back to the first
                    // (EXACT) one. EXACT opens the single-date picker, and FLEXIBLE or STORAGE
                    // open the range picker.
                    selectedChoiceForDynamicDates = selectionList.indices.filter { selectionList[it] }.map { position -> listChoicesForDynamicDates[position] }.firstOrNull() ?: listChoicesForDynamicDates[0]
                    selectedChoiceForDynamicDates?.let {
                        if("EXACT" == it.value) {
                            showDatePicker()
                        } else {
                            showDateRangePicker()
                        }
                    }
                } else {
                    // A plain single choice is ready at once; clickable stays false after it.
                    listenerQuotationStep.dataInputReady()
                }
            }
            // SingleDate and DateRange open their picker on every tap, without the clickable gate.
            ControlType .SingleDate -> {
                showDatePicker()
            }
            ControlType .DateRange -> {
                showDateRangePicker()
            }
            else ->{

            }
        }
    }

    private fun showDatePicker() {

        // Configure builder
        val builder = MaterialDatePicker.Builder.datePicker()
            .setTheme(getDatePickerScheme(colorScheme))
        builder.setTitleText(R.string.select_date);

        // The picker is built and shown in a later message on the main looper rather than inside
        // the calling callback.
        Handler(Looper.getMainLooper()).post {

            // Build picker
            val picker = builder.build()
            // selection is the picked day in epoch milliseconds; only fromDate is written here,
            // and toDate keeps its earlier value.
            picker.addOnPositiveButtonClickListener { selection ->
                // Respond to positive button click.
                fromDate = SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY).format(Date(selection) )
                listenerQuotationStep.dataInputReady()
            }
            // Closing without confirming re-enables single-choice taps so another choice can be
            // made.
            picker.addOnNegativeButtonClickListener { clickable = true }
            picker.addOnCancelListener { clickable = true }

            // Show picker
            picker.show(fragmentManager, picker.toString())
        }
    }

    private fun showDateRangePicker() {

        // Configure builder
        val builder = MaterialDatePicker.Builder.dateRangePicker()
            .setTheme(getDatePickerScheme(colorScheme))
        builder.setTitleText(R.string.select_date_range);

        Handler(Looper.getMainLooper()).post {

            // Build picker
            val picker = builder.build()

            // selection is a pair of nullable epoch milliseconds. A missing end sets its field to
            // an empty string, so an earlier value is not kept.
            picker.addOnPositiveButtonClickListener { selection ->
                val fromDateDisplay = selection.first?.let {
                    fromDate = SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY).format(Date(it) )
                    SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(Date(it) )
                } ?: run { fromDate = ""; "" }
                val toDateDisplay = selection.second?.let {
                    toDate = SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY).format(Date(it) )
                    SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(Date(it) )
                } ?: run { toDate = ""; "" }

                listenerQuotationStep.dataInputReady()
            }
            picker.addOnNegativeButtonClickListener { clickable = true }
            picker.addOnCancelListener { clickable = true }

            // Show picker
            picker.show(fragmentManager, picker.toString())
        }
    }

    /**
     * Forwards the send click to the listener, which decides how the quotation ends.
     */
    fun onSendClick(view: View) {
        listenerQuotationStep.shouldFinishQuotation()
    }

    fun onCancelClick(view: View) {
        listenerQuotationStep.shouldCancelQuotation()
    }

    /**
     * Only notifies the listener; this callback does not write textInput.
     */
    fun afterTextChanged(s: Editable) {
        listenerQuotationStep.dataInputChanged()
    }

    fun onSurnameTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Only the empty or non-empty state is tracked. ObservableField notifies only when the
        // value changes, and that notification drives isSubmitEnabled.
        contactSurnameHasValue.set(!s.isNullOrEmpty())
    }

    fun clearSurnameInput(v: View) {
        // Clearing the field changes the HasValue flag only through the bound view's text-change
        // callback.
        contactSurname.set("")
    }

    fun clearFirstnameInput(v: View) {
        contactFirstname.set("")
    }

    fun clearEmailInput(v: View) {
        contactEmail.set("")
    }

    fun clearZipInput(v: View) {
        contactZIP.set("")
    }

    fun clearCityInput(v: View) {
        contactCity.set("")
    }

    fun clearPhoneInput(v: View) {
        contactPhone.set("")
    }

    fun onFirstNameTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        contactFirstNameHasValue.set(!s.isNullOrEmpty())
    }

    fun onEmailTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        contactEmailHasValue.set(!s.isNullOrEmpty())
    }

    fun onZipTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        contactZipHasValue.set(!s.isNullOrEmpty())
    }

    fun onCityTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        contactCityHasValue.set(!s.isNullOrEmpty())
    }

    fun onPhoneTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        contactPhoneHasValue.set(!s.isNullOrEmpty())
    }

    // *****************************************************************************************************************************
    // *** DATA BINDING (End)
    // *****************************************************************************************************************************

    val answers: List<String> get() {
        // Template steps give no answers here.
        if(qt!=null) { return emptyList() }
        if(qs==null) { return emptyList() }

        // The last step answers with seven contact strings in a fixed order: salutation, surname,
        // first name, email, ZIP, city and phone.
        if(isStepLast) {
            return listOf(
                if(contactFemale) "Frau" else if(contactMale) "Herr" else "Divers",
                contactSurname.get() ?: "",
                contactFirstname.get() ?: "",
                contactEmail.get() ?: "",
                contactZIP.get() ?: "",
                contactCity.get() ?: "",
                contactPhone.get() ?: ""
            )
        }
        else {
            return when (qs.question?.questionType) {
                Question.QuestionTypeEnum.RADIO -> {
                    val choices = qs.question?.choices
                    // A lone choice answers with its value even when nothing was tapped.
                    if (choices?.size == 1) listOf(choices.firstOrNull()?.value ?: "") else {
                        // indexOfFirst gives -1 when no row is selected, and that case yields a
                        // single empty string.
                        val selectedIndex = selectionList.indexOfFirst { it }
                        val selectedValue =
                            if (selectedIndex < 0 || choices == null || selectedIndex >= choices.size) null else choices[selectedIndex].value
                        listOf(selectedValue ?: "")
                    }
                }
                Question.QuestionTypeEnum.CHECKBOX -> {
                    val selected = mutableListOf<String>()
                    selectionList.indices.forEach {
                        // Values come out in choice order, e.g. flags [true, false, true] give the
                        // values of choices 0 and 2.
                        if (selectionList[it]) selected.add(qs.question?.choices?.get(it)?.value ?: "")
                    }
                    selected
                }
                Question.QuestionTypeEnum.DYNAMICDATECOLLECTION -> {
                    // Compares the constant with the selected value: EXACT gives two entries
                    // [EXACT, fromDate]. Any other or a null value gives three entries, with an
                    // empty tag for null.
                    when ("EXACT") {
                        selectedChoiceForDynamicDates?.value -> listOf(
                            "EXACT",
                            fromDate
                        )
                        else -> listOf(
                            selectedChoiceForDynamicDates?.value ?: "",
                            fromDate,
                            toDate
                        )
                    }
                }
                Question.QuestionTypeEnum.TEXT, Question.QuestionTypeEnum.TEXTAREA -> listOf(
                    textInput
                )
                // A single date is tagged EXACT and a date span FLEXIBLE, the same tags used by
                // the dynamic date choices.
                Question.QuestionTypeEnum.DATEPICKER -> listOf("EXACT", fromDate)
                Question.QuestionTypeEnum.DATESPANPICKER -> listOf("FLEXIBLE", fromDate, toDate)
                else -> emptyList()
            }
        }
    }

    val isStepMandatory: Boolean get() {
        if(qt!=null) { return true } // List of quotation templates is always mandatory
        // A missing question or mandatory flag counts as mandatory.
        return qs?.question?.isMandatory ?: true
    }

    val isStepLast: Boolean get() {
        if(qt!=null) { return false }
        // A step is last when it has no QuotationStep, no next step or no question; template steps
        // are never last.
        return (qs==null || qs.nextStep==null || qs.question==null)
    }

    val serviceInfo: ServiceInfo? get() {
        return qs?.serviceInfo
    }

    val privacyLinks: PrivacyLinks? get() {
        return qs?.links
    }
}
