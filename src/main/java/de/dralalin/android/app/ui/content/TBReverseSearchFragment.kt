/*
 * Runs a reverse lookup, either by phone number or by an address made of city, street and house
 * number. The input values live in an observable holder bound to the inflated layout. Text
 * watchers show or hide each field's clear icon, and the city watcher also asks the partner API
 * for place suggestions, which fill an adapter; tapping a suggestion selects that city. Each find
 * button checks its inputs, registers the search with the searches repository and navigates to the
 * hit list with the key it gets back. onCreateView must run before onViewCreated, because binding
 * is lateinit and is only set there.
 */
package de.dralalin.android.app.ui.content

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import de.dralalin.android.app.BR
import de.dralalin.android.app.R
import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.app.WhereSearchSuggestionAdapter
import de.dralalin.android.app.WhereSearchSuggestionItem
import de.dralalin.android.app.data.searches.DirectoryReverseLocationSearch
import de.dralalin.android.app.data.searches.DirectoryReversePhoneSearch
import de.dralalin.android.app.data.structure.SearchesRepository
import de.dralalin.android.app.data.structure.SimpleApiCallback
import de.dralalin.android.app.databinding.FragmentTbReverseSearchBinding
import de.dralalin.android.app.tracking.findFragmentTrackingState
import de.dralalin.android.app.ui.onRightDrawableClicked
import de.dralalin.android.datasource.tbclient.TbClientPartner
import de.dralalin.android.earlydetection.EDCrumbs
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.app.commons.tools.PhoneNumberChecker
import de.cyrilin.app.commons.tools.StringFormatTool
import de.cyrilin.app.commons.tools.ToastTool
import de.cyrilin.tb.client.ApiException
import de.cyrilin.tb.client.model.ResultSuggestions

class TBReverseSearchFragment : Fragment() {
    /**
     * Holder for the four input strings. Each setter fires its BR id, so views bound to that
     * property refresh whenever code assigns a new value. cityResults is the same adapter instance
     * as whereAdapter.
     */
    class ReverseSearchDataBinding(var cityResults: WhereSearchSuggestionAdapter) : BaseObservable() {
        @get:Bindable
        var phoneInput = ""
            set(value) {
                field = value
                notifyPropertyChanged(BR.phoneInput)
            }

        @get:Bindable
        var streetInput = ""
            set(value) {
                field = value
                notifyPropertyChanged(BR.streetInput)
            }

        @get:Bindable
        var hnrInput = ""
            set(value) {
                field = value
                notifyPropertyChanged(BR.hnrInput)
            }

        @get:Bindable
        var cityInput = ""
            set(value) {
                field = value
                notifyPropertyChanged(BR.cityInput)
            }
    }

    /**
     * Counts every change to the city text. Each suggestion request captures the current value, so
     * a response is dropped if the text changed again while it was pending.
     */
    internal var textWatcherCount: Int = 0
    /**
     * Tag put on the city field once its first change has been skipped. A null tag means the next
     * change is ignored.
     */
    private val tagUserInput = "user"

    internal lateinit var binding: FragmentTbReverseSearchBinding
    /**
     * A tap on a suggestion stores the item and applies it through citySelected. This property
     * must stay above dataBinding: initializers run in order, and dataBinding reads whereAdapter.
     */
    internal val whereAdapter = WhereSearchSuggestionAdapter(null) { suggestionItem ->
        selectedCity = suggestionItem
        citySelected()
    }

    private var selectedCity: WhereSearchSuggestionItem? = null

    private val dataBinding = ReverseSearchDataBinding(whereAdapter)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        EDCrumbs.pushClassname("search", this)

        // Setting binding.it lets the layout's expressions read and write the same dataBinding
        // holder that the fragment changes in code.
        binding = FragmentTbReverseSearchBinding.inflate(inflater)
        binding.it = dataBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Resets the counter so a recreated view does not compare against values from the old one.
        textWatcherCount = 0

        binding.toolbar = RebindableToolbar(
            onBackAction = null,
            dynamicBlock = null,
            titleRes = null,
            title = "Rückwärtssuche",
            showBack = true,
            showLogo = false,
            showBurgerMenu = false,
            backgroundColor = resources.getColor(R.color.background_toolbar)
        )

        binding.etStreetInput.onRightDrawableClicked {
            dataBinding.streetInput = ""
        }

        binding.etHnrInput.onRightDrawableClicked {
            dataBinding.hnrInput = ""
        }

        // Clearing the city also empties the suggestion list, so stale places do not stay visible.
        binding.etCityReverseInput.onRightDrawableClicked {
            dataBinding.cityInput = ""
            dataBinding.cityResults.suggestionItems = null
            dataBinding.cityResults.notifyDataSetChanged()
        }

        binding.ivClearPhoneInput.setOnClickListener {
            dataBinding.phoneInput = ""
        }

        binding.tvFindReverse.setOnClickListener {
            startReversePhone()
        }
        binding.tvFindReverseAddress.setOnClickListener {
            startReverseLocation()
        }

        binding.lastSearchesContainer.layoutManager = LinearLayoutManager(context)

        binding.etStreetInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
                // Show "delete" button only when there's text in the text field
                if (sequence.isBlank())
                    binding.etStreetInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                else
                    binding.etStreetInput.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(context!!, R.drawable.delete_input), null)
            }

            override fun afterTextChanged(sequence: Editable?) {
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })

        binding.etHnrInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
                // Show "delete" button only when there's text in the text field
                if (sequence.isBlank())
                    binding.etHnrInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                else
                    binding.etHnrInput.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(context!!, R.drawable.delete_input), null)
            }

            override fun afterTextChanged(sequence: Editable?) {
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })

        binding.etCityReverseInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
                // The count goes up before the tag check, so even a skipped change invalidates any
                // request still pending.
                textWatcherCount++

                if (binding.etCityReverseInput.tag == null) {
                    // first programmatical text change
                    binding.etCityReverseInput.tag = tagUserInput
                    return
                }

                // Blank text hides the results and the clear icon and sends no request.
                if (sequence.isBlank()) {
                    binding.areaCityResults.visibility = View.GONE
                    binding.etCityReverseInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    return
                } else {
                    binding.etCityReverseInput.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(context!!, R.drawable.delete_input), null)
                }

                if (sequence.toString() == selectedCity?.displayText)
                    return // CityAdapter - setText

                if (selectedCity != null && sequence != selectedCity?.displayText)
                    selectedCity = null // CityAdapter - userinput

                // A request is sent for each accepted keystroke. For example, if typing "B" sets
                // the count to 3 and typing "e" raises it to 4 before the "B" reply comes back,
                // the "B" reply sees 3 ≠ 4 and is discarded.
                val api = TbClientPartner.getInstance()
                try {
                    val localTextWatcherCount = textWatcherCount
                    api.searchSuggestionLocation(
                        sequence.toString(),
                        SimpleApiCallback<ResultSuggestions> { result, _, _, _ ->
                            if (result != null) {
                                val ar = ArrayList<WhereSearchSuggestionItem>()
                                result.suggestions?.forEach {
                                    ar.add(WhereSearchSuggestionItem(it))
                                }

                                // only when the text has not changed again since this request has been sent
                                if (localTextWatcherCount == textWatcherCount) {
                                    // Posts to the main looper so the view and adapter updates run
                                    // on the UI thread, whatever thread delivers the callback.
                                    Handler(Looper.getMainLooper()).post {
                                        if (ar.size > 0) {
                                            binding.areaCityResults.visibility = View.VISIBLE
                                        } else {
                                            binding.areaCityResults.visibility = View.GONE
                                        }

                                        whereAdapter.suggestionItems = ar
                                        // The scroll is posted so it runs after the results area
                                        // has been laid out. It adds the area's top to the city
                                        // layout's top so the city field scrolls to the top,
                                        // leaving room for the list below it.
                                        binding.scrollReverse.post {
                                            binding.scrollReverse.scrollTo(0, binding.areaReverseSearch.top + binding.layoutCityReverse.top)
                                        }
                                        whereAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    )

                } catch (e: ApiException) {
                    // Only an ApiException thrown while starting the request is caught here. A
                    // callback with a null result leaves the current list as it is.
                    e.printStackTrace()
                }

            }

            override fun afterTextChanged(sequence: Editable) {
                // Emptying the field drops the selected city and the suggestions. Unlike
                // onTextChanged, this runs even for a change that was skipped by the tag check.
                if (sequence.length == 0) {
                    selectedCity = null
                    whereAdapter.suggestionItems = null
                    whereAdapter.notifyDataSetChanged()
                    binding.areaCityResults.visibility = View.GONE
                }

            }

            override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {
            }
        })

        findFragmentTrackingState(this).wipeTrackPage("Rückwärts")
    }

    /**
     * Hides the keyboard, then copies the chosen city into the input. Setting the tag to null
     * first makes the city watcher skip the text change this assignment causes, so no new
     * suggestion request is sent. The cursor is moved to the end of the text, the view scrolls
     * back up and the list is hidden. If no city is set, the input is emptied instead.
     */
    private fun citySelected() {
        (activity as TBMainActivity).hideSoftKeyboard()

        if (selectedCity != null) {
            binding.etCityReverseInput.tag = null
            dataBinding.cityInput = selectedCity!!.displayText
            binding.etCityReverseInput.setSelection(binding.etCityReverseInput.text!!.length)
            binding.scrollReverse.scrollTo(0, 0)
            binding.areaCityResults.visibility = View.GONE
        } else {
            dataBinding.cityInput = ""
        }
    }

    /**
     * The number counts as valid only if PhoneNumberChecker.format still leaves text. The raw
     * input, not the formatted one, goes into the search. Phone focus is cleared whether or not
     * the check passes.
     */
    private fun startReversePhone() {
        Wipe.action("Rückwärts-Rufnummer")
        (activity as TBMainActivity).hideSoftKeyboard()
        if (StringFormatTool.hasText(PhoneNumberChecker.format(dataBinding.phoneInput, true))) {
            // The repository returns the stored key for this search, which is passed on for
            // navigation.
            val search = SearchesRepository.getInstance().executedKey(DirectoryReversePhoneSearch(dataBinding.phoneInput), true)
            // The key returned by executedKey is the only thing the hit list receives.
            findNavController().navigate(TBReverseSearchFragmentDirections.actionReverseToDbHitlist(search))
        } else {
            // An invalid number shows a toast and stays on this screen.
            ToastTool.showToast(getString(R.string.no_valid_phonenumber), context)
        }
        binding.etPhoneInput.clearFocus()
    }

    /**
     * Checks the city first, then the street, after trimming both; the house number may be empty.
     * For example, city "Köln" with a blank street shows only the no_street toast. Focus is
     * cleared from all three address fields in every case.
     */
    private fun startReverseLocation() {
        Wipe.action("Rückwärts-Adresse")
        (activity as TBMainActivity).hideSoftKeyboard()

        if (StringFormatTool.isEmpty(dataBinding.cityInput.trim())) {
            ToastTool.showToast(getString(R.string.no_location), context)
        } else if (StringFormatTool.isEmpty(dataBinding.streetInput.trim())) {
            ToastTool.showToast(getString(R.string.no_street), context)
        } else {
            // The untrimmed inputs are passed on; trimming is used only for the emptiness checks.
            val search = SearchesRepository.getInstance().executedKey(DirectoryReverseLocationSearch(dataBinding.cityInput, dataBinding.streetInput, dataBinding.hnrInput), true)
            findNavController().navigate(TBReverseSearchFragmentDirections.actionReverseToDbHitlist(search))
        }
        binding.etCityReverseInput.clearFocus()
        binding.etStreetInput.clearFocus()
        binding.etHnrInput.clearFocus()
    }

    /**
     * Hides the keyboard whenever the fragment pauses, so it does not stay open on the next
     * screen.
     */
    override fun onPause() {
        super.onPause()

        (activity as TBMainActivity).hideSoftKeyboard()
    }
}
