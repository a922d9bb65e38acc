/*
 * Runs a server-driven, multi-step quotation request inside one fragment. onCreate reads the
 * arguments to choose the sequence type and colour scheme, and onStart requests the first step.
 * Each response is wrapped in a QuotationStepModel, appended to `steps` and shown as a new child
 * of `vfQuotationContainer`, so step index i always matches child index i. The `currentStepIdx`
 * LiveData drives the displayed child, page tracking and keyboard focus. Steps without user input
 * continue on their own, back navigation trims trailing steps and views, and the last step sends
 * the customer data and then completes the quotation.
 */
package de.dralalin.android.quotations

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.text.Layout
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import de.dralalin.android.glide.KGlide
import de.dralalin.android.quotations.databinding.QuotationFragmentBinding
import de.dralalin.android.quotations.databinding.ViewQuotationLastStepBinding
import de.dralalin.android.quotations.databinding.ViewQuotationStepBinding
import de.dralalin.android.utils.tools.IntentTool
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.localtops.client.ApiException
import de.cyrilin.localtops.client.model.Conspicuity
import de.cyrilin.localtops.client.model.QuotationTracking
import de.cyrilin.localtops.tools.LtCall
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.LinkedList
import java.util.Locale

/**
 * Acts as the IQuotationStepModelListener for every step model it creates, so input readiness,
 * changes, cancel and finish come back through dataInputReady, dataInputChanged,
 * shouldCancelQuotation and shouldFinishQuotation.
 */
class QuotationFragment : Fragment(), IQuotationStepModelListener {
    companion object {
        val TAG = QuotationFragment::class.simpleName
    }

    /**
     * onCreate picks the type. GENERAL_SELECTION is the default, GENERAL_TEMPLATE applies when
     * templateId is not blank, and ONE_TO_ONE or ONE_TO_MANY applies when recUID is not blank; the
     * recUID check runs last, so it wins over a template.
     */
    enum class EQuotationSequenceType {
        GENERAL_SELECTION,
        GENERAL_TEMPLATE,
        ONE_TO_ONE,
        ONE_TO_MANY
    }

    enum class EColorScheme {
        RED,
        BLUE
    }

    /**
     * Defaults to RED and is overwritten from the arguments in onCreate, which runs before
     * onCreateView reads it for the theme and the toolbar colour.
     */
    private var colorScheme = EColorScheme.RED
    private var quottype = EQuotationSequenceType.GENERAL_SELECTION
    private var modeOneToOne = false
    private var templateId: String? = null

    /**
     * Tells whether the current step's input satisfies a mandatory step. onQuotationStepReceived
     * resets it to false for each new step, and dataInputReady or dataInputChanged set it again.
     */
    private var isStepInputReady = false

    /**
     * Null until onCreateView, so the other methods reach it through safe calls.
     */
    var binding: QuotationFragmentBinding? = null

    private var inputMethodManager: InputMethodManager? = null
    private var errorDialog: AlertDialog? = null
    /**
     * Holds one model per child view of vfQuotationContainer, in the same order. Adding and
     * removing must keep both in step, because an index here is also used as a child index.
     */
    private val steps: LinkedList<QuotationStepModel> = LinkedList()
    /**
     * Index into `steps` and into the container's children. Setting it triggers the observer
     * registered in onCreate.
     */
    private val currentStepIdx: MutableLiveData<Int> = MutableLiveData(0)

    private var recUID: String? = null
    /**
     * Keeps the tracking of the most recently removed step that had one. trackClose falls back to
     * it when the current step carries no close action.
     */
    private var previousTracking: QuotationTracking? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Applied before inflation with force set to true, so the inflated views resolve their
        // theme attributes from the chosen scheme.
        context?.theme?.applyStyle(getTheme(colorScheme), true)

        binding = QuotationFragmentBinding.inflate(inflater)
        with(binding!!) {
            quotationToolbar.title = ""
            // The toolbar arrow behaves like the system back button: it steps back inside the
            // sequence if possible and otherwise pops the fragment.
            quotationToolbar.setNavigationOnClickListener {
                if (!inFragmentBackpress()) {
                    leave()
                }
            }
            quotationToolbar.setBackgroundResource(getBGColor(colorScheme))
            // updateStepContinue replaces or clears this listener each time it runs.
            menuStepContinue.setOnClickListener { stepButtonClick() }
            buttonCancelQuotation.setOnClickListener { shouldCancelQuotation() }
        }
        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getSerializable("colorScheme")?.let {
            colorScheme = it as EColorScheme
        }
        inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The trimmed value is written back into templateId through `also`. For example, " abc "
        // becomes "abc" and selects GENERAL_TEMPLATE. A blank value becomes "" and leaves
        // GENERAL_SELECTION in place.
        templateId = arguments?.getString("templateId")
        if (templateId?.trim()
                ?.also { templateId = it }?.isNotEmpty() == true
        ) quottype =
            EQuotationSequenceType.GENERAL_TEMPLATE
        
        // recUID is only trimmed for the check. The stored value, passed later to
        // startQuotationSearchItem, stays untrimmed.
        recUID = arguments?.getString("recUID")
        val hasRecUid = recUID?.trim()?.isNotEmpty() ?: false
        modeOneToOne = arguments?.getBoolean("modeOneToOne") ?: false
        if (hasRecUid) {
            quottype = if (modeOneToOne) {
                EQuotationSequenceType.ONE_TO_ONE
            } else {
                EQuotationSequenceType.ONE_TO_MANY
            }
        }

        // Bound to the fragment's lifecycle, so values are delivered only while it is started.
        // While `steps` is still empty, currentStep() is null, no page is tracked and the keyboard
        // is simply hidden.
        currentStepIdx.observe(this) { cui ->
            if (cui == null) {
                return@observe
            }
            if (cui > -1) {
                binding?.vfQuotationContainer?.displayedChild = cui
                trackPageView()
                // Text inputs request focus, and the focus listeners set in
                // onQuotationStepReceived then show the keyboard. Date pickers clear focus and
                // hide the keyboard. Any other control only hides it. Each lookup expects the
                // matching view to exist in the displayed child.
                val keyb = when (currentStep()?.stepUIControl?.get()) {
                    QuotationStepModel.ControlType.SingleLine -> 1
                    QuotationStepModel.ControlType.MultiLine -> 2
                    QuotationStepModel.ControlType.SingleDate -> 3
                    QuotationStepModel.ControlType.DateRange -> 4
                    else -> -1
                }
                when (keyb) {
                    1 -> (binding?.vfQuotationContainer?.currentView
                        ?.findViewById<EditText>(R.id.et_quotation_input_single_line) as EditText)
                        .requestFocus()

                    2 -> (binding?.vfQuotationContainer?.currentView
                        ?.findViewById<EditText>(R.id.et_quotation_input_multi_line) as EditText)
                        .requestFocus()

                    3 -> (binding?.vfQuotationContainer?.currentView
                        ?.findViewById<EditText>(R.id.et_quotation_date_picker) as EditText)
                        .also { it.clearFocus() }
                        .also { hideSoftKey(binding?.vfQuotationContainer?.windowToken) }

                    4 -> (binding?.vfQuotationContainer?.currentView
                        ?.findViewById<EditText>(R.id.et_quotation_date_span_picker) as EditText)
                        .also { it.clearFocus() }
                        .also { hideSoftKey(binding?.vfQuotationContainer?.windowToken) }

                    else -> hideSoftKey(binding?.vfQuotationContainer?.windowToken)
                }
            }
        }
    }

    /**
     * Registered with the fragment as lifecycle owner, so the dispatcher only calls it while the
     * fragment's lifecycle allows.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            callbackBackPressed
        )
    }

    /**
     * Reports the current step's page view. Only when Wipe.page returns a handle is the step's
     * page attribute attached to that handle.
     */
    private fun trackPageView() {
        currentStep()?.let { qs ->
            qs.qs?.tracking?.let { tracking ->
                tracking.pageView?.let { pageView ->
                    Wipe.page(pageView)?.let { handle ->
                        tracking.pageAttribute?.let { pageAttribute ->
                            Wipe.setCustomPageAttribute(handle, pageAttribute)
                        }
                    }
                }
            }
        }
    }

    fun leave() {
        findNavController().popBackStack()
    }

    /**
     * Prefers the current step's close action. After stepping back, the fallback to
     * previousTracking still reports a close taken from a removed step.
     */
    private fun trackClose() {
        currentStep()?.qs?.tracking?.actionClose?.let { actionClose ->
            Wipe.action(actionClose)
            return
        }
        previousTracking?.actionClose?.let { actionClose ->
            Wipe.action(actionClose)
        }
    }

    private fun trackNext() {
        currentStep()?.let { qs: QuotationStepModel ->
            qs.qs?.tracking?.actionNext?.let { actionNext ->
                Wipe.action(actionNext)
            }
        }
    }

    private fun trackBackPressed() {
        currentStep()?.let { qs: QuotationStepModel ->
            qs.qs?.tracking?.actionBack?.let { actionBack ->
                Wipe.action(actionBack)
            }
        }
    }

    /**
     * Returns false when the caller should leave the fragment: at step 0, or at step 1 when step 0
     * needs no user input. Otherwise it goes back one step, skipping at most one step without
     * input, and never skips step 0. Example: with steps 0..4 shown at index 4 and steps[3]
     * needing no input, last becomes 2. The loop then removes children and steps 4 and 3, leaving
     * three steps with index 2 displayed.
     */
    fun inFragmentBackpress(): Boolean {
        var handledInFragment = false
        if (currentStepIdx.value == 0) {
            trackClose()
        } else if (currentStepIdx.value == 1 && !steps[0].isUserInputNeeded) {
            trackClose()
        } else {
            trackBackPressed()
            handledInFragment = true
            var last = currentStepIdx.value?.let { it - 1 } ?: 0
            if (last > 0 && !steps[last].isUserInputNeeded) {
                last--
            }
            // Removes views and models from the end in the same pass, so the two lists stay
            // aligned.
            for (i in (steps.size - 1) downTo last + 1) {
                binding?.vfQuotationContainer?.removeViewAt(i)
                val qs = steps.removeLast()
                if (qs.qs?.tracking != null) {
                    previousTracking = qs.qs?.tracking
                }
            }
            currentStepIdx.value = last
            // Makes the revisited step clickable again, and dataInputChanged recomputes readiness
            // from the answers it already holds.
            steps[last].clickable = true
            dataInputChanged()
        }
        return handledInFragment
    }

    /**
     * Enabled from construction, so every back press goes through inFragmentBackpress while the
     * callback is registered.
     */
    private val callbackBackPressed = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!inFragmentBackpress()) {
                leave()
            }
        }
    }

    /**
     * Shows the continue button with its listener, or hides it and drops the listener. When there
     * is no current step, the step counts as not mandatory and the button is shown.
     */
    private fun updateStepContinue() {
        binding?.let { binding ->
            binding.menuStepContinue?.let { btn ->
                val stepMandatory = currentStep()?.isStepMandatory ?: false
                // Same as `!stepMandatory || isStepInputReady`: a mandatory step needs ready
                // input, and an optional step always shows the button.
                if (stepMandatory && isStepInputReady || !stepMandatory) {
                    btn.visibility = View.VISIBLE
                    btn.setOnClickListener { stepButtonClick() }
                } else {
                    btn.visibility = View.GONE
                    btn.setOnClickListener(null)
                }
            }
        }
        // refresh the choice list once a first answer is set
        currentStep()?.let {
            // Only refreshes when the first answer exists and is non-empty. No answers, or an
            // empty first answer, leaves the list untouched.
            it.answers?.firstOrNull()?.let { vOrdinal ->
                if (vOrdinal.isNotEmpty()) {
                    currentStep()?.choiceAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    private fun stepButtonClick() {
        // Repeats the visibility rule from updateStepContinue, so a click that arrives while the
        // button should be hidden does nothing.
        if (currentStep()?.isStepMandatory == false || isStepInputReady) {
            trackNext()
            continueSequence()
        }
    }

    override fun onStart() {
        super.onStart()
        // Only starts the sequence when no step exists yet. If this instance is started again, it
        // keeps its steps and does not request a new first step.
        if (steps.size == 0) {
            initiateSequence()
        }
    }

    override fun onStop() {
        super.onStop()
        // errorDialog is cleared before dismissing, so the dismiss listener's identity check fails
        // and stopping does not also trigger a back press.
        errorDialog?.let {
            errorDialog = null
            it.dismiss()
        }
    }

    /**
     * Each branch requests the first step and, on success, wraps the response data in a
     * QuotationStepModel for onQuotationStepReceived. A result that arrives with no context is
     * dropped. Failures go to handleException.
     */
    private fun initiateSequence() {
        when (quottype) {
            EQuotationSequenceType.GENERAL_SELECTION -> QuotationRequests.getQuotationTemplatesList(
                LtCall.inAnyCase { call ->
                    if (call.isSuccessful) {
                        context?.let {
                            // The template list is passed as the fifth constructor argument with
                            // null in the fourth, unlike the other calls, which pass the data
                            // fourth.
                            onQuotationStepReceived(
                                QuotationStepModel(
                                    it,
                                    colorScheme,
                                    this,
                                    null,
                                    call.model?.data
                                )
                            )
                        }
                    } else {
                        handleException(call.exception)
                    }
                })

            // A null templateId is sent as an empty string.
            EQuotationSequenceType.GENERAL_TEMPLATE -> QuotationRequests.startQuotationSearchGeneralStep2(
                templateId ?: "", LtCall.inAnyCase { call ->
                    if (call.isSuccessful) {
                        context?.let {
                            onQuotationStepReceived(
                                QuotationStepModel(
                                    it,
                                    colorScheme,
                                    this,
                                    call.model?.data
                                )
                            )
                        }
                    } else {
                        handleException(call.exception)
                    }
                }
            )

            EQuotationSequenceType.ONE_TO_ONE,
            EQuotationSequenceType.ONE_TO_MANY -> QuotationRequests.startQuotationSearchItem(
                recUID, quottype == EQuotationSequenceType.ONE_TO_MANY, LtCall.inAnyCase { call ->
                    if (call.isSuccessful) {
                        context?.let {
                            onQuotationStepReceived(
                                QuotationStepModel(
                                    it,
                                    colorScheme,
                                    this,
                                    call.model?.data
                                )
                            )
                        }
                    } else {
                        handleException(call.exception)
                    }
                }
            )
        }
    }

    /**
     * A step holding a template list (`qt`) continues with the first template marked true in
     * selectionList; with nothing selected, nothing is sent. The `?:` branch runs only when `qt`
     * is null, because the first branch otherwise yields Unit. In that case a step with `qs` and a
     * request id sends its answers to get the next step.
     */
    private fun continueSequence() {
        currentStep()?.let { qsm: QuotationStepModel ->
            qsm.qt?.let { qts ->
                qsm.selectionList.indexOfFirst { cbo -> cbo == true }.let { selectedTemplate ->
                    if (selectedTemplate > -1) {
                        QuotationRequests.startQuotationSearchGeneralStep2(
                            qts[selectedTemplate].id ?: "",
                            LtCall.inAnyCase { call ->
                                if (call.isSuccessful) {
                                    context?.let {
                                        onQuotationStepReceived(
                                            QuotationStepModel(
                                                it,
                                                colorScheme,
                                                this,
                                                call.model?.data
                                            )
                                        )
                                    }
                                } else {
                                    handleException(call.exception)
                                }
                            }
                        )
                    }
                }
            } ?: qsm.qs?.let { _ ->
                qsm.requestForQuotationID?.let { quot_id ->
                    val bAnswers = ArrayList(qsm.answers!!)
                    QuotationRequests.startNextQuotationStep(
                        quot_id,
                        qsm.qs!!,
                        bAnswers,
                        LtCall.inAnyCase { call ->
                            if (call.isSuccessful) {
                                context?.let {
                                    onQuotationStepReceived(
                                        QuotationStepModel(
                                            it,
                                            colorScheme,
                                            this,
                                            call.model?.data
                                        )
                                    )
                                }
                            } else {
                                handleException(call.exception)
                            }
                        }
                    )
                }
            }
        }

    }

    /**
     * Readiness is reset and the model is appended before its view is added, so the step index set
     * at the end points at both the new model and the new child.
     */
    private fun onQuotationStepReceived(result: QuotationStepModel) {
        isStepInputReady = false
        steps.addLast(result)
        showServiceHeaderIfDataAvailable(result)
        context?.let { context ->
            binding?.vfQuotationContainer?.let { vsp ->
                if (result.isStepLast) {
                    val finalBinding = ViewQuotationLastStepBinding.inflate(
                        LayoutInflater.from(context)
                    ).apply {
                        this.wrapper = result
                        // On ACTION_UP, the touch point is mapped to a character offset. For
                        // example, x=120 with totalPaddingLeft=20 and scrollX=0 gives textX=100,
                        // and the layout turns that into a line and an offset. A URLSpan covering
                        // that offset is opened with IntentTool.forceURLInBrowser and the event is
                        // consumed. Every other event falls through to the default handling.
                        this.tvImpressumAgbs.movementMethod = object : LinkMovementMethod() {
                            override fun onTouchEvent(
                                widget: TextView,
                                buffer: Spannable, event: MotionEvent
                            ): Boolean {
                                if (event.action == MotionEvent.ACTION_UP) {
                                    val x: Int = event.x.toInt()
                                    val y: Int = event.y.toInt()
                                    val contentX: Int = x - widget.totalPaddingLeft
                                    val contentY: Int = y - widget.totalPaddingTop
                                    val textX: Int = contentX + widget.scrollX
                                    val textY: Int = contentY + widget.scrollY
                                    val layout: Layout = widget.layout
                                    val line: Int = layout.getLineForVertical(textY)
                                    val off: Int = layout.getOffsetForHorizontal(line, textX.toFloat())
                                    val link: Array<out URLSpan> =
                                        buffer.getSpans(off, off, URLSpan::class.java)
                                    if (link.isNotEmpty()) {
                                        val url = link[0].url
                                        IntentTool.forceURLInBrowser(context, url)
                                        return true
                                    }
                                }
                                return super.onTouchEvent(widget, buffer, event)
                            }
                        }
                    }
                    vsp.addView(finalBinding.root)
                    // On the final form, focusing the first-name field shows the keyboard and
                    // leaving the phone field hides it.
                    finalBinding.etQuotationFirstName?.also { name ->
                        name.setOnFocusChangeListener { _, focus ->
                            if (focus) {
                                showSoftKey(name)
                            }
                        }
                    }
                    finalBinding.etQuotationPhone?.also { pho ->
                        pho.setOnFocusChangeListener { _, focus ->
                            if (!focus) {
                                hideSoftKey(pho)
                            }
                        }
                    }
                } else {
                    val mBinding: ViewQuotationStepBinding =
                        ViewQuotationStepBinding.inflate(LayoutInflater.from(context))
                    // The binding's wrapper is set only for steps needing input, while the list
                    // always uses the step model as its item click listener.
                    if (result.isUserInputNeeded) {
                        mBinding.wrapper = result
                    }
                    mBinding.lvQuotationListInput.onItemClickListener = result
                    vsp.addView(mBinding.root)
                    // Focus listeners are attached only to the single-line and multi-line inputs.
                    // The date pickers instead have focus cleared by the index observer.
                    if (result.stepUIControl.get() === QuotationStepModel.ControlType.SingleLine) {
                        mBinding.etQuotationInputSingleLine.also { small ->
                            small.setOnFocusChangeListener { _, focus ->
                                if (focus) {
                                    showSoftKey(small)
                                } else {
                                    hideSoftKey(small)
                                }
                            }
                        }
                    } else if (result.stepUIControl.get() === QuotationStepModel.ControlType.MultiLine) {
                        mBinding.etQuotationInputMultiLine.also { multi ->
                            multi.setOnFocusChangeListener { _, focus ->
                                if (focus) {
                                    showSoftKey(multi)
                                } else {
                                    hideSoftKey(multi)
                                }
                            }
                        }
                    }
                }
                // Set after the view and its listeners are in place, so the observer displays and
                // focuses the new child. A step that needs no input immediately requests the next
                // one, which re-enters this method.
                currentStepIdx.value = vsp.childCount - 1
                if (!result.isUserInputNeeded) {
                    continueSequence()
                } else {
                    updateStepContinue()
                }
            }
        }
    }

    /**
     * Each header item is hidden when its value is blank. The outer container is made visible once
     * any item is shown, and this method never hides it again.
     */
    private fun showServiceHeaderIfDataAvailable(result: QuotationStepModel) {
        if (result.serviceInfo != null || result.privacyLinks != null) {
            binding?.let { binding ->
                var visible = false
                result.serviceInfo?.let { sInfo ->
                    if (sInfo.logo.isNullOrBlank()) {
                        binding.serviceLabelLogo.visibility = View.GONE
                    } else {
                        KGlide.intoviewAndLted(
                            binding.serviceLabelLogo,
                            sInfo.logo,
                            Conspicuity.ContextEnum.DETAILSEITE,
                            Conspicuity.InterfaceEnum.LOCAL_TOPS,
                            true,
                            sInfo
                        )
                        visible = true
                    }
                    if (sInfo.text.isNullOrBlank()) {
                        binding.serviceLabelText.visibility = View.GONE
                    } else {
                        binding.serviceLabelText.text = sInfo.text
                        binding.serviceLabelText.visibility = View.VISIBLE
                        visible = true
                    }
                }
                result.privacyLinks?.let { privacyLinks ->
                    if (privacyLinks.furtherInformations.isNullOrBlank()) {
                        binding.serviceMoreInfo.visibility = View.GONE
                    } else {
                        binding.serviceMoreInfo.visibility = View.VISIBLE
                        // Each link opens its URL with a plain ACTION_VIEW intent when tapped.
                        binding.serviceMoreInfo.setOnClickListener {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(privacyLinks.furtherInformations)
                                )
                            )
                        }
                        visible = true
                    }
                    if (privacyLinks.privacyStatement.isNullOrBlank()) {
                        binding.servicePrivacy.visibility = View.GONE
                    } else {
                        binding.servicePrivacy.visibility = View.VISIBLE
                        binding.servicePrivacy.setOnClickListener {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(privacyLinks.privacyStatement)
                                )
                            )
                        }
                        visible = true
                    }
                    if (privacyLinks.termsAndConditions.isNullOrBlank()) {
                        binding.serviceTou.visibility = View.GONE
                    } else {
                        binding.serviceTou.visibility = View.VISIBLE
                        binding.serviceTou.setOnClickListener {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(privacyLinks.termsAndConditions)
                                )
                            )
                        }
                        visible = true
                    }
                }
                if (visible) {
                    binding.clServicePrivacy.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Returns null when the index is unset or past the end of `steps`, for example index 0 before
     * the first response arrives.
     */
    private fun currentStep(): QuotationStepModel? {
        return currentStepIdx.value?.let {
            if (steps.size > it) {
                steps[it]
            } else {
                null
            }
        }
    }

    /**
     * Steps marked as continuing automatically skip the button and move on as soon as their input
     * is ready.
     */
    override fun dataInputReady() {
        isStepInputReady = true
        setDateText()
        if (currentStep()?.isContinueAutomatic == true) {
            continueSequence()
        } else {
            updateStepContinue()
        }
    }

    override fun dataInputChanged() {
        // Ready only when the first answer exists and is non-empty. Null answers or an empty list
        // give false.
        isStepInputReady = currentStep()?.answers?.firstOrNull()?.let {
            it.isNotEmpty()
        } ?: false
        setDateText()
        updateStepContinue()
    }

    override fun shouldCancelQuotation() {
        trackClose()
        leave()
    }

    /**
     * For the current date step, takes the last answer in yyyy-MM-dd form and shows it as
     * dd.MM.yyyy using German formatting. With no answers the field is cleared. The cursor is
     * placed after the text.
     */
    private fun setDateText() {
        //set text for date picker
        var pickerText = ""
        if (currentStep()?.stepUIControl?.get() == QuotationStepModel.ControlType.SingleDate) {
            currentStep()?.let { st ->
                if (st.answers!!.isNotEmpty()) {
                    val date = st.answers!!.last()
                    val parsedDate = SimpleDateFormat("yyyy-MM-dd").parse(date)
                    if (null != parsedDate) {
                        pickerText =
                            SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(parsedDate)
                    }
                }
            }
            (binding?.vfQuotationContainer?.currentView
                ?.findViewById<EditText>(R.id.et_quotation_date_picker) as EditText)
                .setText(pickerText)
            (binding?.vfQuotationContainer?.currentView
                ?.findViewById<EditText>(R.id.et_quotation_date_picker) as EditText)
                .setSelection(pickerText.length)
        } else if (currentStep()?.stepUIControl?.get() == QuotationStepModel.ControlType.DateRange) {
            currentStep()?.let { st ->
                if (st.answers!!.isNotEmpty()) {
                    val date = st.answers!!.last()
                    val parsedDate = SimpleDateFormat("yyyy-MM-dd").parse(date)
                    if (null != parsedDate) {
                        pickerText =
                            SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(parsedDate)
                    }
                }
            }
            (binding?.vfQuotationContainer?.currentView
                ?.findViewById<EditText>(R.id.et_quotation_date_span_picker) as EditText)
                .setText(pickerText)
            (binding?.vfQuotationContainer?.currentView
                ?.findViewById<EditText>(R.id.et_quotation_date_span_picker) as EditText)
                .setSelection(pickerText.length)
        }
    }

    /**
     * HIDE_NOT_ALWAYS leaves a keyboard shown with SHOW_FORCED in place. A null token comes from a
     * missing binding.
     */
    private fun hideSoftKey(windowToken: IBinder?) {
        inputMethodManager?.hideSoftInputFromWindow(
            windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    private fun hideSoftKey(tv: EditText) {
        hideSoftKey(tv.windowToken)
    }

    /**
     * SHOW_IMPLICIT marks the request as implicit, matching the focus-driven calls above.
     */
    private fun showSoftKey(tv: EditText?) {
        tv?.let {
            inputMethodManager?.showSoftInput(
                tv,
                InputMethodManager.SHOW_IMPLICIT
            )
        }
    }

    /**
     * Reads the answers by position, 0 through 6 in the order below, so the step must hold at
     * least seven. Customer data is sent first, and only a 204 response leads to the completion
     * request. A second 204 shows the thank-you dialog, whose OK button leaves the fragment.
     */
    override fun shouldFinishQuotation() {
        binding?.vfQuotationContainer?.let { crt ->
            hideSoftKey(crt.windowToken)
        }
        currentStep()?.let { qsm ->
            qsm.requestForQuotationID?.let { requestForQuotationID ->
                ArrayList(qsm.answers!!).let { ansl ->
                    val salutation = ansl[0]
                    val surname = ansl[1]
                    val firstName = ansl[2]
                    val email = ansl[3]
                    val zip = ansl[4]
                    val city = ansl[5]
                    val phone = ansl[6]
                    QuotationRequests.setCustomerData(
                        requestForQuotationID,
                        salutation, surname, firstName, email, city, zip,
                        phone,
                        LtCall.inAnyCase { call ->
                            if (call.httpStatus == HttpURLConnection.HTTP_NO_CONTENT) {
                                QuotationRequests.completeQuotation(
                                    requestForQuotationID,
                                    LtCall.inAnyCase { cllResult ->
                                        if (cllResult.httpStatus == HttpURLConnection.HTTP_NO_CONTENT) {
                                            context?.let {
                                                AlertDialog.Builder(it)
                                                    .setTitle(R.string.quotation_thank_you)
                                                    .setMessage(R.string.quotation_sent)
                                                    .setPositiveButton("OK") { _, _: Int -> leave() }
                                                    .show()
                                                // Runs right after the dialog is shown, using the
                                                // next action of the final step.
                                                trackNext()
                                            }
                                        } else {
                                            handleException(cllResult.exception)
                                        }
                                    }
                                )
                            } else {
                                handleException(call.exception)
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Does nothing when the exception or context is null. The message is taken from the response
     * body's displayMessage, then message, then the default error text; without a body, the
     * unknown-error text is used. Both closing paths clear errorDialog first and then go back
     * through the activity. The identity check stops a dismiss that follows OK, or an onStop
     * dismissal, from going back a second time.
     */
    private fun handleException(exception: ApiException?) {
        context?.let { context ->
            exception?.let { exception ->
                val message: CharSequence? = exception.responseBody?.let {
                    val err = QuotationRequests.parseExceptionJson(it)
                    var msg = err["displayMessage"] as? CharSequence
                    if (msg.isNullOrEmpty()) {
                        msg = err["message"] as? CharSequence
                    }
                    if (msg.isNullOrEmpty()) {
                        msg = getString(R.string.quotation_default_error_msg)
                    }
                    msg
                } ?: getString(R.string.quotation_unknown_error_msg)
                // Always uses the red dialog style, whatever the colour scheme.
                this.errorDialog = AlertDialog.Builder(context, R.style.DialogThemeRed)
                    .setTitle(R.string.quotation_main_title)
                    .setMessage(message)
                    .setPositiveButton("OK") { _, _: Int ->
                        errorDialog = null;
                        activity?.onBackPressed()
                    }
                    .setOnDismissListener {
                        if (it === errorDialog) {
                            errorDialog = null;
                            activity?.onBackPressed()
                        }
                    }
                    .show().also {
                        // Styled after show(), because the dialog's buttons exist only once it is
                        // shown.
                        it.getButton(AlertDialog.BUTTON_POSITIVE)
                            .setTextColor(resources.getColor(R.color.tb_red_quotation, null))
                    }
            }
        }
    }

    /**
     * BLUE maps to the blue colour, and every other scheme maps to the red one.
     */
    private fun getBGColor(scheme: EColorScheme): Int {
        return if (scheme == EColorScheme.BLUE) {
            R.color.oe_blue
        } else {
            R.color.tb_red_quotation
        }
    }

    /**
     * BLUE selects the blue theme, and every other scheme selects the red one.
     */
    private fun getTheme(scheme: EColorScheme): Int {
        return if (scheme == EColorScheme.BLUE) {
            R.style.QuotationThemeBlue
        } else {
            R.style.QuotationThemeRed
        }
    }
}
