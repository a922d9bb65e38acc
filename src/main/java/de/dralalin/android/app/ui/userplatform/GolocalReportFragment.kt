/*
 * A screen for reporting a review or a photo: it reads the item id, content type and
 * colon-separated tracking details from navigation arguments, then, once started, loads "who" and
 * "why" option maps from GolocalSdk on the IO dispatcher and hands them to MapAdapter instances on
 * two spinners. The adapters set the fragment's whySelected and whoSelected flags when the user
 * picks an entry. Text changes in both input fields and spinner picks call tryEnableButton, which
 * enables the report button from hasAllRequired. sendReport checks the same rule again, calls
 * reportSpam off the main thread and then either flips to the thank-you page or shows an error
 * dialog with the message mapped from the thrown exception.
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
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.navArgs

import de.dralalin.android.app.App
import de.dralalin.android.app.R
import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.app.databinding.FragmentReportGolocalBinding
import de.dralalin.android.app.tracking.TrackingState
import de.dralalin.android.app.tracking.findFragmentTrackingState
import de.dralalin.android.app.ui.content.RebindableToolbar
import de.dralalin.android.userplatform.GolocalSdk
import de.dralalin.android.userplatform.UserPlatformContentType
import de.dralalin.android.userplatform.UserPlatformContentType.review
import de.dralalin.android.userplatform.exceptions.ConnectionException
import de.dralalin.android.userplatform.exceptions.InvalidParameterException
import de.dralalin.android.userplatform.exceptions.MissingParameterException
import de.dralalin.android.userplatform.exceptions.NotLoggedInException
import de.dralalin.android.userplatform.exceptions.ReportSpamEmailInvalidException
import de.dralalin.android.userplatform.exceptions.ReportSpamMissingParameterException
import de.dralalin.android.userplatform.exceptions.ReportSpamNoEntryException
import de.dralalin.android.userplatform.exceptions.ServerErrorException
import de.dralalin.android.userplatform.exceptions.UnknownErrorException
import de.dralalin.android.utils.dialogs.It2mAlertDialogData
import de.dralalin.android.utils.dialogs.It2mAlertDialogFragment
import de.dralalin.android.utils.tools.StringUtils
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.app.commons.tools.StringFormatTool

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Registered as the TextWatcher of both the report and e-mail fields, so every edit in either
 * field reaches afterTextChanged.
 */
class GolocalReportFragment : Fragment(), TextWatcher {

    /**
     * Assigned in onCreateView and read by every other method, including the spinner adapters
     * through the fragment reference, so none of them may run before the view is created.
     */
    lateinit var binding: FragmentReportGolocalBinding

    val args: GolocalReportFragmentArgs by navArgs()
    lateinit var golocalId: String
    lateinit var golocalContentType: UserPlatformContentType

    /**
     * Option maps from the SDK: keys are what getItem returns and values are the texts shown in
     * the spinner rows. They stay empty until the coroutine in onViewCreated finishes.
     */
    var whoValues: Map<String, String> = emptyMap()
    var whyValues: Map<String, String> = emptyMap()
    /**
     * These become true either through MapAdapter.onItemSelected or because the matching option
     * list came back empty. hasAllRequired only checks them for reviews.
     */
    private var whySelected: Boolean = false
    private var whoSelected: Boolean = false

    /**
     * Holds the tracking detail argument split on ':'. It is used only when it has exactly five
     * parts: parts 0 and 4 are read as booleans, part 2 as an Int, and parts 1 and 3 as strings.
     */
    lateinit var trackingInfos: List<String>
    lateinit var trackingState: TrackingState

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // For example, "true:list:3:top:false" gives five parts, so Wipe.detailAction receives
        // true, "list", 3, "top" and false.
        trackingInfos = args.itemTrackingDetails.split(":")

        golocalId = args.reportItemId
        golocalContentType = args.reportItemContentType

        binding = FragmentReportGolocalBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        trackingState = this.findFragmentTrackingState()
        // The custom toolbar is only built when App.mapOnRight is false. Otherwise the toolbar
        // view is hidden and this screen has no back action of its own.
        if (!App.mapOnRight) {
            binding.toolbar = RebindableToolbar(
                {
                    requireActivity().onBackPressed()

                    // hide keyboard
                    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // When nothing has focus, currentFocus is null and a null token is passed on.
                    imm.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, 0)
                },
                null,
                if (golocalContentType == review) R.string.report_review else R.string.report_photo,
                null,
                showBack = true,
                showLogo = false,
                showBurgerMenu = false,
                backgroundColor = resources.getColor(R.color.background_toolbar)
            )
        } else {
            binding.customizabletoolbarReportPhoto.visibility = View.GONE
        }

        // A review changes the hint, button text and disclaimer, while a photo keeps the layout's
        // texts. The custom page attribute is only set when wipeTrackPage returns a non-null
        // value.
        if (golocalContentType == review) {
            binding.etReport.hint = this.getString(R.string.report_review_hint)
            binding.btnReport.text = this.getString(R.string.report_review_asterisk)
            binding.tvReportDisclaimer.text = this.getString(R.string.report_item_golocal_info_asterisk)
            trackingState.wipeTrackPage(
                "Bewertung melden"
            )?.let { Wipe.setCustomPageAttribute(it, "Bewertung melden_User nicht angemeldet") }
        } else {
            trackingState.wipeTrackPage(
                "Foto melden"
            )?.let { Wipe.setCustomPageAttribute(it, "Foto melden_User nicht angemeldet") }
        }
        // Both fields share one watcher because the button state depends on both of them.
        binding.etReport.addTextChangedListener(this)
        binding.etEmail.addTextChangedListener(this)

        // When the e-mail field gains focus, the scroll is posted 200 ms later. The target offset
        // is the data-entry block's top plus the field's top inside it.
        binding.etEmail.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // scroll to EditText
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        // A NullPointerException raised by this delayed scroll is printed and not
                        // rethrown.
                        binding.svReport.scrollTo(0, binding.llDataEntry.top + binding.etEmail.top)
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    }
                }, 200)
            }
        }

        binding.btnReport.setOnClickListener {
            sendReport()
        }

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // whenStarted holds the work until the view lifecycle is at least STARTED. The SDK calls
        // run on Dispatchers.IO, and the spinner setup afterwards runs back on the main
        // dispatcher.
        viewLifecycleOwner.lifecycleScope.launch {
            whenStarted {
                withContext(Dispatchers.IO) {
                    val sdk = GolocalSdk.getInstance()
                    whoValues = sdk.getSpamInformationUserTypes(golocalContentType)
                    whyValues = sdk.getSpamInformationReasonTypes(golocalContentType)
                }

                // With no reasons returned, the spinner and its separator are hidden and no choice
                // is required from it.
                if (whyValues.isNotEmpty()) {
                    // The MapAdapter constructor installs itself as the spinner's adapter, so the
                    // spinner keeps it without any field here. setMap then loads the entries and
                    // registers the selection listener.
                    MapAdapter(getString(R.string.report_why_hint), binding.spReportWhy, this@GolocalReportFragment, "why").setMap(
                        whyValues
                    )
                    binding.spReportWhy.setShouldBeDetached(false)
                } else {
                    binding.spReportWhy.visibility = View.GONE
                    binding.sepWhy.visibility = View.GONE
                    whySelected = true
                }
                if (whoValues.isNotEmpty()) {
                    MapAdapter(getString(R.string.report_who_hint), binding.spReportWho, this@GolocalReportFragment, "who").setMap(
                        whoValues
                    )
                    binding.spReportWho.setShouldBeDetached(false)
                } else {
                    binding.spReportWho.visibility = View.GONE
                    binding.sepWho.visibility = View.GONE
                    whoSelected = true
                }
            }
        }
    }

    /**
     * The first tracking call fires on every button press, before validation, whether or not a
     * report is then sent.
     */
    private fun sendReport() {
        (activity as? TBMainActivity)?.hideSoftKeyboard()
        // trackingInfos[2].toInt() throws NumberFormatException if that part is not an integer.
        if (trackingInfos.size == 5) {
            Wipe.detailAction(
                trackingInfos[0].equals("true", ignoreCase = true),
                if (golocalContentType == review) "Bewertung gemeldet" else "Foto gemeldet",
                trackingInfos[1],
                trackingInfos[2].toInt(),
                trackingInfos[3],
                trackingInfos[4].equals("true", ignoreCase = true)
            )
        }


        val reason = binding.etReport.text.toString()
        val email = binding.etEmail.text.toString()
        // This repeats the button's enabling rule, because the click listener runs sendReport
        // whatever the button currently shows.
        if (hasAllRequired()) {
            // why and who are the texts of the spinners' selected views, or an empty string when
            // there is no selected view.
            val why = ((binding.spReportWhy.selectedView as TextView?)?.text ?: "") as String
            val who = ((binding.spReportWho.selectedView as TextView?)?.text ?: "") as String

            viewLifecycleOwner.lifecycleScope.launch {
                whenStarted {
                    // reportSpam's return value serves as errorText: null means success. Each
                    // listed SDK exception becomes a localized message, and any other exception is
                    // not caught here.
                    val errorText = withContext(Dispatchers.IO) {
                        try {
                            // An empty e-mail field is sent as null rather than an empty string.
                            GolocalSdk.getInstance().reportSpam(golocalId, golocalContentType, why, who, reason, if (StringFormatTool.isEmpty(email)) null else email)
                        } catch (e: ReportSpamNoEntryException) {
                            "${getString(R.string.report_spam_review_error_no_entry)}"
                        } catch (e: UnknownErrorException) {
                            "${getString(R.string.report_spam_review_error_failed)}"
                        } catch (e: ServerErrorException) {
                            "${getString(R.string.report_spam_review_error_failed)}"
                        } catch (e: ReportSpamEmailInvalidException) {
                            "${getString(R.string.report_spam_error_no_valid_email)}"
                        } catch (e: ReportSpamMissingParameterException) {
                            "${getString(R.string.report_spam_review_error_failed)}"
                        } catch (e: NotLoggedInException) {
                            "${getString(R.string.GLNotLoggedInError)}"
                        } catch (e: InvalidParameterException) {
                            "${getString(R.string.report_spam_review_error_failed)}"
                        } catch (e: MissingParameterException) {
                            "${getString(R.string.report_spam_review_error_failed)}"
                        } catch (e: ConnectionException) {
                            "${getString(R.string.GLConnectionError)}"
                        }
                    }

                    // On success the page "Foto melden_Danke" is tracked for both content types.
                    // The thank-you text includes the entered e-mail, and the view flipper moves
                    // to its second child.
                    if (errorText == null) {
                        trackingState.wipeTrackPage(
                            "Foto melden_Danke"
                        )

                        if (trackingInfos.size == 5) {
                            Wipe.detailAction(
                                trackingInfos[0].equals("true", ignoreCase = true),
                                if (golocalContentType == review) "Bewertung melden_zurückTB" else "Foto melden_zurückTB",
                                trackingInfos[1],
                                trackingInfos[2].toInt(),
                                trackingInfos[3],
                                trackingInfos[4].equals("true", ignoreCase = true)
                            )
                        }

                        binding.tvThankYou.text = getString(R.string.thank_you_user, binding.etEmail.text.toString())
                        binding.vfPages.displayedChild = 1
                    } else {
                        // The dialog is shown through parentFragmentManager with no tag.
                        It2mAlertDialogFragment(
                            It2mAlertDialogData.Builder()
                                .title(this@GolocalReportFragment.getString(R.string.error))
                                .message(errorText)
                                .positiveButton(this@GolocalReportFragment.getString(R.string.ok))
                                .build()
                        )
                            .show(parentFragmentManager, null)
                    }
                }
            }
        } else {
            // The first missing item decides the message: empty report text, then empty e-mail.
            // Anything else, such as an e-mail with invalid syntax or a missing spinner choice,
            // gets the generic check_input text.
            val errorText = when {
                StringFormatTool.isEmpty(reason) -> {
                    if (golocalContentType == review) {
                        "${getString(R.string.report_review_hint)}"
                    } else {
                        "${getString(R.string.report_photo_hint)}"
                    }
                }
                StringFormatTool.isEmpty(email) -> "${getString(R.string.report_email_hint)}"
                else -> getString(R.string.check_input)
            }

            It2mAlertDialogFragment(
                It2mAlertDialogData.Builder()
                    .title(this@GolocalReportFragment.getString(R.string.error))
                    .message(errorText)
                    .positiveButton(this@GolocalReportFragment.getString(R.string.ok))
                    .build()
            )
                .show(parentFragmentManager, null)
        }
    }

    /**
     * Called from afterTextChanged and from MapAdapter.onItemSelected, so the button follows both
     * text edits and spinner picks.
     */
    private fun tryEnableButton() {
        binding.btnReport.isEnabled = hasAllRequired()
    }

    /**
     * Reviews need text, an e-mail with valid syntax and both spinner flags, while photos need
     * only the text and the e-mail. For a review, entering text and an e-mail enables nothing
     * until both flags are true.
     */
    private fun hasAllRequired(): Boolean {
        return if (golocalContentType == review) {
            StringFormatTool.hasText(binding.etReport.text.toString()) &&
                StringUtils.validateEmailAddressSyntax(binding.etEmail.text.toString()) &&
                whySelected &&
                whoSelected
        } else {
            StringFormatTool.hasText(binding.etReport.text.toString()) &&
                StringUtils.validateEmailAddressSyntax(binding.etEmail.text.toString())
        }
    }

    override fun afterTextChanged(s: Editable) {
        tryEnableButton()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    /**
     * A BaseAdapter over the map's entries that also listens for its own spinner's selections. It
     * shows a hint or loading text in the closed spinner until the user makes a real choice, and
     * shows the chosen value after that.
     */
    class MapAdapter(
        val hint: String,
        private val spinner: Spinner,
        val fragment: GolocalReportFragment,
        val type: String
    ) : BaseAdapter(), AdapterView.OnItemSelectedListener {

        /**
         * isSelected means the user has made a choice. loaded means setMap has run. showedDropdown
         * means a dropdown row has been built at least once, and until then selection callbacks
         * are ignored.
         */
        private var isSelected = false
        private var loaded = false
        private var showedDropdown = false

        private val list: MutableList<Map.Entry<String, String>> = mutableListOf()
        private lateinit var spinnerType: String

        /**
         * Entries follow the map's iteration order. The listener is attached only once data is
         * present, and loaded switches the closed view from the loading text to the hint.
         */
        fun setMap(map: Map<String, String>) {
            list.clear()
            list.addAll(map.entries)
            notifyDataSetChanged()
            spinner.onItemSelectedListener = this
            loaded = true
        }

        /**
         * Property initializers and init blocks run in declaration order, so list already exists
         * when the spinner, now holding this adapter, asks it for its count.
         */
        init {
            spinner.adapter = this
            spinnerType = type
        }

        override fun getCount() = list.size
        /**
         * The position is clamped into the list's range: with three entries, 5 reads index 2 and
         * -1 reads index 0. An empty list still yields index 0.
         */
        override fun getItem(position: Int) = list[max(min(position, list.size - 1), 0)].key
        override fun getItemId(position: Int) = position.toLong()


        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return getViewInternal(position, convertView, parent, false)
        }

        /**
         * Building any dropdown row counts as the dropdown having been shown, which unlocks
         * onItemSelected.
         */
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            showedDropdown = true
            return getViewInternal(position, convertView, parent, true)
        }

        /**
         * The three row layouts share one adapter, so a recycled view is only reused if it has the
         * requested class and is, or contains, the marker id of the wanted layout. Otherwise a new
         * view is inflated without attaching it to the parent.
         */
        private fun <V : View> reuseOrInflate(parent: ViewGroup, layout: Int, reuseIfFound: Int, convertView: View?, cls: Class<V>): V {
            return if (convertView != null && cls.isInstance(convertView)
                && (convertView.id == reuseIfFound || convertView.findViewById<View>(reuseIfFound) != null)
            ) {
                cls.cast(convertView)
            } else {
                cls.cast(LayoutInflater.from(parent.context).inflate(layout, parent, false))
            }
        }

        /**
         * The closed spinner shows the hint layout until the first real selection, then the
         * selected layout with the value at the position. Dropdown rows always show values.
         */
        private fun getViewInternal(position: Int, convertView: View?, parent: ViewGroup, isDropdown: Boolean): View {
            return when {
                !isDropdown && !isSelected -> {
                    reuseOrInflate(parent, R.layout.listitem_spinnertext_hint, R.id.spinnertext_hint, convertView, TextView::class.java).apply {
                        text = if (loaded) this@MapAdapter.hint else fragment.getString(R.string.report_loading_hint)
                    }
                }
                isDropdown -> {
                    reuseOrInflate(parent, R.layout.listitem_spinnertext_dropdown, R.id.spinnertext_dropdown, convertView, TextView::class.java).apply {
                        text = list[position].value
                    }
                }
                else -> {
                    reuseOrInflate(parent, R.layout.listitem_spinnertext_selected, R.id.spinnertext_selected, convertView, TextView::class.java).apply {
                        text = list[position].value
                    }
                }
            }
        }

        /**
         * Callbacks that arrive before any dropdown was built are dropped. After that, any
         * selection, even of the first entry, sets the fragment's flag for this spinner's type and
         * re-checks the button.
         */
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            if (!showedDropdown) return
            if (spinnerType == "why") {
                fragment.whySelected = true
            } else if (spinnerType == "who") {
                fragment.whoSelected = true
            }
            fragment.tryEnableButton()
            // The first real choice triggers a redraw, so the closed spinner switches from the
            // hint layout to the selected-value layout.
            if (!isSelected) {
                isSelected = true
                notifyDataSetChanged()
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            // ignore
        }

    }

}
