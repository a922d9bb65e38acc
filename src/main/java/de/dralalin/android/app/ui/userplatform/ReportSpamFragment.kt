/*
 * Shows a form for reporting a review or a photo as spam, with a reason text, the reporter's role
 * chosen from a spinner and, when no logged-in user name is known, an e-mail address. Navigation
 * arguments supply the item id, content type and a colon-separated tracking string. onCreateView
 * must run first, because it fills the lateinit fields that every other method reads. The nested
 * MapAdapter fills the role spinner and calls back into the fragment to record a role choice and
 * re-check the form. Reports go through ReviewsPlatformMediator; its spam-report LiveData is
 * observed, and each result hides the progress indicator and then shows either the thank-you page
 * or an error dialog.
 */
package de.dralalin.android.app.ui.userplatform

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import de.dralalin.android.app.App
import de.dralalin.android.app.R
import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.app.databinding.FragmentReportSpamBinding
import de.dralalin.android.app.tracking.TrackingState
import de.dralalin.android.app.tracking.findFragmentTrackingState
import de.dralalin.android.app.ui.content.RebindableToolbar
import de.dralalin.android.userplatform.GoUPActionContext
import de.dralalin.android.userplatform.GoUPClient
import de.dralalin.android.userplatform.GoUPError
import de.dralalin.android.userplatform.MyTBClient
import de.dralalin.android.datasource.ResultErrorPair
import de.dralalin.android.userplatform.UserPlatformContentType
import de.dralalin.android.utils.dialogs.It2mAlertDialogData
import de.dralalin.android.utils.dialogs.It2mAlertDialogFragment
import de.dralalin.android.utils.tools.Nullsafe
import de.dralalin.android.utils.tools.StringUtils.validateEmailAddressSyntax
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.app.commons.tools.StringFormatTool.hasText
import de.cyrilin.app.commons.tools.StringFormatTool.isEmpty
import de.mellalor.goupclient.model.SpamRequest
import de.mellalor.goupclient.model.SpamResponse
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * Tracking page and action names for review reports. The group starting further down is the photo
 * counterpart, and each use picks between the two groups by itemContentType.
 */
private const val REPORT_TRACK_PAGE = "Bewertung melden"
private const val THANK_YOU_TRACK_PAGE = "Bewertung melden_Danke"
private const val USER_ACTION_REPORTED = "Bewertung gemeldet"
private const val BACK_ACTION = "Bewertung melden_zurückTB"
private const val USER_TRACK_PAGE = "Bewertung melden_User"
private const val USER_NOT_LOGGED_IN_TRACK_PAGE = "Bewertung melden_User nicht angemeldet"

private const val REPORT_PHOTO_TRACK_PAGE = "Foto melden"
private const val THANK_YOU_PHOTO_TRACK_PAGE = "Foto melden_Danke"
private const val USER_ACTION_PHOTO_REPORTED = "Foto gemeldet"
private const val BACK_ACTION_PHOTO = "Foto melden_zurückTB"
private const val USER_PHOTO_TRACK_PAGE = "Foto melden_User"
private const val USER_PHOTO_NOT_LOGGED_IN_TRACK_PAGE = "Foto melden_User nicht angemeldet"

/**
 * Fragment that lets the user report a spam review or photo
 */
class ReportSpamFragment : Fragment(), TextWatcher {

    /**
     * Spinner adapter over a map of key to display text. Until the user has picked an entry from
     * the opened dropdown, the closed spinner shows the hint instead of the current item. Before
     * setMap runs, it shows a loading text.
     */
    class MapAdapter(
        val hint: String,
        private val spinner: Spinner,
        val fragment: ReportSpamFragment,
        val type: String
    ) : BaseAdapter(), AdapterView.OnItemSelectedListener {

        private val list = mutableListOf<Map.Entry<String, String>>()
        private var isSelected = false
        private var showedDropdown = false
        /**
         * A value of "who" makes a user selection set the fragment's whoSelected flag.
         */
        private var spinnerType = type
        private var loaded = false

        /**
         * The adapter binds itself in the constructor, so the spinner shows the loading text at
         * once, before any entries exist.
         */
        init {
            spinner.adapter = this
        }

        fun setMap(map: Map<String, String>) {
            list.clear()
            list.addAll(map.entries)
            notifyDataSetChanged()
            // The listener is attached only here, so no selection callback reaches the fragment
            // before there are entries.
            spinner.onItemSelectedListener = this
            loaded = true
        }

        override fun getCount(): Int = list.size

        /**
         * Returns the map key, not the display text. sendReport casts this key to String and
         * passes it to ReporterroleEnum.fromValue. For a non-empty list, the position is clamped
         * into range: with 3 entries, position 5 reads index 2.
         */
        override fun getItem(position: Int): Any {
            return list[max(min(position, list.size - 1), 0)].key
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return getViewInternal(position, convertView, parent, false)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Recording that the dropdown was opened lets onItemSelected ignore any selection the
            // Spinner reports before the user has opened the list.
            showedDropdown = true
            return getViewInternal(position, convertView, parent, true)
        }

        /**
         * Reuses convertView only when it is an instance of cls and is, or contains, the view with
         * id reuseIfFound; otherwise it inflates layout fresh. The hint, selected and dropdown
         * rows share this one adapter, so a recycled view may come from a different layout.
         */
        private fun <V : View> reuseOrInflate(
            parent: ViewGroup,
            layout: Int,
            reuseIfFound: Int,
            convertView: View?,
            cls: Class<V>
        ): V {
            val ctx = parent.context
            return if (convertView != null && cls.isInstance(convertView) && (convertView.id == reuseIfFound || (convertView.findViewById<View?>(
                    reuseIfFound
                ) != null))
            ) {
                cls.cast(convertView)!!
            } else {
                cls.cast(LayoutInflater.from(ctx).inflate(layout, parent, false))!!
            }
        }

        private fun getViewInternal(
            position: Int,
            convertView: View?,
            parent: ViewGroup,
            isDropdown: Boolean
        ): View {
            // A closed spinner with no user choice yet shows the hint row. After isSelected is
            // set, the closed spinner uses the selected-item layout with the entry's display text.
            return if (!isDropdown && !isSelected) {
                val tv = reuseOrInflate(
                    parent,
                    R.layout.listitem_spinnertext_hint,
                    R.id.spinnertext_hint,
                    convertView,
                    TextView::class.java
                )
                if (loaded) {
                    tv.text = hint
                } else {
                    tv.text = fragment.getString(R.string.report_loading_hint)
                }
                tv
            } else {
                val tv = if (isDropdown) {
                    reuseOrInflate(
                        parent,
                        R.layout.listitem_spinnertext_dropdown,
                        R.id.spinnertext_dropdown,
                        convertView,
                        TextView::class.java
                    )
                } else {
                    reuseOrInflate(
                        parent,
                        R.layout.listitem_spinnertext_selected,
                        R.id.spinnertext_selected,
                        convertView,
                        TextView::class.java
                    )
                }
                // The row shows the display text, while getItem hands out the key for the same
                // position.
                tv.text = list[position].value
                tv
            }
        }

        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // Selections that arrive before the dropdown was ever opened are dropped, so the role
            // never counts as chosen without user input.
            if (!showedDropdown) {
                return
            }
            if (spinnerType == "who") {
                fragment.whoSelected = true
            }
            fragment.tryEnableButton()
            // isSelected flips only once. The notify redraws the closed spinner from the hint row
            // to the chosen value, and later selections only re-check the button.
            if (!isSelected) {
                isSelected = true
                notifyDataSetChanged()
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            // Unused
        }

    }

    private lateinit var binding: FragmentReportSpamBinding
    private lateinit var trackingState: TrackingState
    /**
     * Set once a report succeeds. Because of this, updateView keeps showing the thank-you page,
     * including on later onResume calls.
     */
    private var done = false
    /**
     * Set only by MapAdapter after a real user choice. It is required by hasAllRequired, and it
     * decides whether sendReport reads the spinner at all.
     */
    private var whoSelected = false
    /**
     * Display name of a live session, or null. Null means the e-mail field is shown and a valid
     * e-mail address is required.
     */
    private var loggedInUser: String? = null
    private val argsLazy = navArgs<GolocalReportFragmentArgs>()
    private lateinit var trackingInfos: List<String>
    private lateinit var itemId: String
    private lateinit var itemContentType: UserPlatformContentType
    /**
     * LinkedHashMap keeps insertion order, so the spinner lists the roles in the order the enum
     * loop adds them.
     */
    private var whoValues: MutableMap<String, String> = LinkedHashMap()

    val args: GolocalReportFragmentArgs
        get() = argsLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The tracking parts are used only when the split yields exactly five: a boolean flag, a
        // string, an integer, a string and a boolean, for example "true:a:3:b:false".
        trackingInfos = args.itemTrackingDetails.split(":")
        itemId = args.reportItemId
        itemContentType = args.reportItemContentType
        binding =
            FragmentReportSpamBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        trackingState = findFragmentTrackingState()
        // The fragment builds its own toolbar only when App.mapOnRight is false; otherwise it
        // hides the toolbar view.
        if (!App.mapOnRight) {
            val t = RebindableToolbar(
                {
                    // Navigates back first, then hides the keyboard using whatever view still
                    // holds focus.
                    requireActivity().onBackPressed()
                    val manager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    manager.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, 0)
                },
                null,
                if (itemContentType == UserPlatformContentType.review) R.string.report_review else R.string.report_photo,
                null,
                true,
                false,
                false,
                false,
                resources.getColor(R.color.background_toolbar)
            )
            binding.toolbar = t
        } else {
            binding.customizabletoolbarReportPhoto.visibility = View.GONE
        }
        // Must run before the tracking attribute below and before any updateView call, since both
        // read loggedInUser.
        updateLoggedInUserData()
        if (itemContentType == UserPlatformContentType.review) {
            binding.etReport.hint = getString(R.string.report_review_hint)
            binding.btnReport.text = getString(R.string.report_review)
            // The page attribute is set only when wipeTrackPage returns a non-null page.
            val review = trackingState.wipeTrackPage(REPORT_TRACK_PAGE)
            review?.let {
                Wipe.setCustomPageAttribute(
                    it,
                    if (loggedInUser == null) USER_NOT_LOGGED_IN_TRACK_PAGE else USER_TRACK_PAGE
                )
            }
        } else {
            val photo = trackingState.wipeTrackPage(REPORT_PHOTO_TRACK_PAGE)
            photo?.let {
                Wipe.setCustomPageAttribute(
                    it,
                    if (loggedInUser == null) USER_PHOTO_NOT_LOGGED_IN_TRACK_PAGE else USER_PHOTO_TRACK_PAGE
                )
            }
        }
        // Both fields share this TextWatcher, so an edit in either one re-evaluates the button.
        binding.etReport.addTextChangedListener(this)
        binding.etEmail.addTextChangedListener(this)
        binding.etEmail.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    // Scroll the e-mail field into view once the keyboard has appeared
                    Handler(Looper.getMainLooper()).postDelayed({
                        try {
                            // The scroll target is the entry block's top plus the e-mail field's
                            // top within it. For example, 400 + 120 scrolls to y = 520.
                            val sv_x: Int = binding.llDataEntry.top
                            val sv_y: Int = sv_x + binding.etEmail.top
                            binding.svReport.scrollTo(0, sv_y)
                        } catch (ex: NullPointerException) {
                            ex.printStackTrace()
                        }
                    }, 200)
                }
            }

        binding.btnReport.setOnClickListener { this.sendReport() }

        return binding.root
    }

    /**
     * The progress indicator is hidden for every emission, including empty ones, before the result
     * is examined.
     */
    private val goupSpamReportObserver = Observer { result: ResultErrorPair<SpamResponse, GoUPError> ->
        dismissWaitUI()
        if (result.isEmpty) {
            return@Observer
        }
        if (result.hasResult()) {
            // Setting done before updateView switches the view to the thank-you page, and it keeps
            // the fragment there afterwards.
            done = true
            trackingState.wipeTrackPage(if (itemContentType == UserPlatformContentType.image) THANK_YOU_PHOTO_TRACK_PAGE else THANK_YOU_TRACK_PAGE)
            // Sends the tracked back action only when the tracking string had exactly five parts,
            // the same check sendReport uses.
            if (trackingInfos.size == 5) {
                Wipe.detailAction(
                    trackingInfos[0].equals("true", ignoreCase = true),
                    if (itemContentType == UserPlatformContentType.review) BACK_ACTION else BACK_ACTION_PHOTO,
                    trackingInfos[1],
                    trackingInfos[2].toInt(),
                    trackingInfos[3],
                    trackingInfos[4].equals("true", ignoreCase = true)
                )
            }
            // The last spam report is cleared after both success and error handling.
            ReviewsPlatformMediator.getInstance()?.clearLastSpamReport()
            updateView()
        } else if (result.hasError()) {
            GoUPClient.displayErrorDialog(
                context,
                result.error!!.setActionContext(if (itemContentType == UserPlatformContentType.image) GoUPActionContext.PHOTO_UPLOAD else GoUPActionContext.REVIEW),
                -1,
                false
            )
            WipeHelper.handleGoUPErrorTracking(
                result.error,
                "review_spam_report"
            )
            ReviewsPlatformMediator.getInstance()?.clearLastSpamReport()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the OWNER, REGISTEREDUSER and USER roles get spinner entries. Each key is the
        // role's value, or its lowercase name when the value is null, which is the string
        // fromValue later receives.
        for (role in SpamRequest.ReporterroleEnum.values()) {
            when (role) {
                SpamRequest.ReporterroleEnum.OWNER -> whoValues[role.value
                    ?: role.name.lowercase(
                        Locale.getDefault()
                    )] = getString(R.string.report_role_owner)

                SpamRequest.ReporterroleEnum.REGISTEREDUSER -> whoValues[role.value
                    ?: role.name.lowercase(
                        Locale.getDefault()
                    )] = getString(R.string.report_role_user)

                SpamRequest.ReporterroleEnum.USER -> whoValues[role.value ?: role.name.lowercase(
                    Locale.getDefault()
                )] = getString(R.string.report_role_customer)

                else -> {}
            }
        }

        // With no roles, the spinner and its separator are hidden.
        if (whoValues.isNotEmpty()) {
            MapAdapter(
                getString(R.string.report_who_hint),
                binding.spReportWho,
                this,
                "who"
            ).setMap(whoValues)
            binding.spReportWho.setShouldBeDetached(false)
        } else {
            binding.spReportWho.visibility = View.GONE
            binding.sepWho.visibility = View.GONE
        }
        // Observing with viewLifecycleOwner ties delivery of results to the view's lifetime.
        ReviewsPlatformMediator.getInstance()?.lastSpamReportLiveData()
            ?.observe(viewLifecycleOwner, goupSpamReportObserver)
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluates the button and fields each time the fragment becomes visible again.
        updateView()
    }

    override fun onDetach() {
        super.onDetach()
        ReviewsPlatformMediator.getInstance()?.lastSpamReportLiveData()
            ?.removeObservers(this)
    }

    private fun showWaitUI() {
        binding.userDataProgress.visibility = View.VISIBLE
    }

    private fun dismissWaitUI() {
        binding.userDataProgress.visibility = View.GONE
    }

    /**
     * ViewFlipper child 1 is the thank-you page and child 0 is the form. The info text below is
     * set in both cases.
     */
    private fun updateView() {
        if (done) {
            binding.tvThankYou.text =
                getString(R.string.thank_you_user, loggedInUser ?: "")
            binding.vfPages.displayedChild = 1
        } else {
            tryEnableButton()
            // The e-mail field and its decoration are shown only when there is no user name to
            // identify the reporter.
            binding.etEmail.visibility = if (loggedInUser == null) View.VISIBLE else View.GONE
            binding.reportEmailDecoration.visibility =
                if (loggedInUser == null) View.VISIBLE else View.GONE
            binding.vfPages.displayedChild = 0
        }
        binding.tvReportInfo
            .text = getString(if (loggedInUser == null) R.string.info_report_email_txt_dralalin else R.string.info_report_txt_dralalin)
    }

    private fun updateLoggedInUserData() {
        val currentUser = MyTBClient.getInstance().session
        // A name is taken only from a live session; otherwise the fragment behaves as if logged
        // out.
        loggedInUser = if (currentUser.isAlive) {
            Nullsafe.nonemptyOr(currentUser.displayName, null)
        } else {
            null
        }
    }

    private fun sendReport() {
        (activity as? TBMainActivity)?.hideSoftKeyboard()
        // Tracks the report action before the input is validated, so the action is recorded even
        // when the error dialog follows.
        if (trackingInfos.size == 5) {
            Wipe.detailAction(
                trackingInfos[0].equals("true", ignoreCase = true),
                if (itemContentType == UserPlatformContentType.review) USER_ACTION_REPORTED else USER_ACTION_PHOTO_REPORTED,
                trackingInfos[1],
                trackingInfos[2].toInt(),
                trackingInfos[3],
                trackingInfos[4].equals("true", ignoreCase = true)
            )
        }
        val reportText = binding.etReport.text.toString()
        // The selected item is the role's map key, the value that ReporterroleEnum.fromValue reads.
        val whoText = if (whoSelected) {
            // Without a user choice the role text stays empty, whatever the spinner currently
            // shows.
            binding.spReportWho.selectedItem as String? ?: ""
        } else {
            ""
        }
        val email = binding.etEmail.text.toString()
        // Validation runs again here even though the button is enabled only when the same check
        // passes.
        if (hasAllRequired()) {
            showWaitUI()
            // Images go to reportSpamImage and everything else to reportSpamReview, both with the
            // same arguments. An empty e-mail is passed as an empty string.
            if (itemContentType == UserPlatformContentType.image) {
                ReviewsPlatformMediator.getInstance()?.reportSpamImage(
                    context,
                    itemId,
                    reportText,
                    SpamRequest.ReporterroleEnum.fromValue(whoText),
                    if (isEmpty(email)) "" else email,
                    MyTBClient.getInstance().session
                )
            } else {
                ReviewsPlatformMediator.getInstance()?.reportSpamReview(
                    context,
                    itemId,
                    reportText,
                    SpamRequest.ReporterroleEnum.fromValue(whoText),
                    if (isEmpty(email)) "" else email,
                    MyTBClient.getInstance().session
                )
            }
        } else {
            // The message names the first problem it finds. A missing reason gives the review or
            // photo hint, an empty e-mail gives the e-mail hint, and anything else, such as an
            // invalid address or no role, gives the generic check-input text.
            It2mAlertDialogFragment(
                It2mAlertDialogData.Builder()
                    .title(getString(R.string.error))
                    .message(
                        if (isEmpty(reportText)) if (itemContentType == UserPlatformContentType.review) {
                            getString(
                                R.string.report_review_hint
                            )
                        } else {
                            getString(
                                R.string.report_photo_hint
                            )
                        } else if (isEmpty(email)) getString(R.string.report_email_hint) else getString(
                            R.string.check_input
                        )
                    )
                    .positiveButton(getString(R.string.ok))
                    .build()
            ).show(parentFragmentManager, null)
        }
    }

    private fun tryEnableButton() {
        binding.btnReport.isEnabled = hasAllRequired()
    }

    /**
     * Requires a non-empty reason text, a user name or a syntactically valid e-mail address, and a
     * role chosen by the user.
     */
    private fun hasAllRequired(): Boolean {
        return hasText(binding.etReport.text.toString())
                && (hasText(loggedInUser) || validateEmailAddressSyntax(binding.etEmail.text.toString()))
                && whoSelected
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Nothing here
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Nothing here
    }

    /**
     * Each edit to the reason or e-mail field recomputes whether the report button is enabled.
     */
    override fun afterTextChanged(s: Editable) {
        tryEnableButton()
    }
}
