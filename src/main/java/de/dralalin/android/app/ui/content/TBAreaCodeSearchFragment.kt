/*
 * Area-code search screen: the user types a place name to get location suggestions, or types an
 * area code directly, and then a search key is stored and the hit list opens. A TextWatcher drives
 * the suggestion requests, cancelling the previous call and dropping stale answers through
 * textWatcherCount. The EditText's tag tells user typing (tagUserInput) apart from text set
 * through the data binding, which must not start a request. selectedCity holds the picked
 * suggestion until the text moves away from it.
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
import android.view.inputmethod.EditorInfo
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.okhttp.Call
import de.dralalin.android.app.BR
import de.dralalin.android.app.R
import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.app.WhereSearchSuggestionAdapter
import de.dralalin.android.app.WhereSearchSuggestionItem
import de.dralalin.android.app.data.searches.DirectoryAreaCodeSearch
import de.dralalin.android.app.data.structure.SearchesRepository
import de.dralalin.android.app.data.structure.SimpleApiCallback
import de.dralalin.android.app.databinding.FragmentTbAreacodeSearchBinding
import de.dralalin.android.app.tracking.findFragmentTrackingState
import de.dralalin.android.app.ui.onRightDrawableClicked
import de.dralalin.android.datasource.tbclient.TbClientPartner
import de.dralalin.android.earlydetection.EDCrumbs
import de.dralalin.android.utils.tools.Nullsafe
import de.dralalin.android.utils.tools.ToastTool
import de.cyrilin.tb.client.ApiException

/**
 * Area-code search (nav_tb: action_areacode_to_db_hitlist). Written in the shape of
 * [TBZipSearchFragment]: one input for city, postal code or area code, with where-suggestions
 * while typing.
 */
class TBAreaCodeSearchFragment : Fragment() {

    /**
     * Shared between the text watcher and the network callback, which may run on another thread,
     * so the accessors are synchronized.
     */
    @get:Synchronized
    @set:Synchronized
    var call: Call? = null
    private var selectedCity: WhereSearchSuggestionItem? = null
    /**
     * Incremented on every afterTextChanged; a response is applied only if no later edit happened,
     * so a request started at count 3 is dropped once the count is 4.
     */
    private var textWatcherCount = 0
    private lateinit var binding: FragmentTbAreacodeSearchBinding

    private val tagUserInput = "user"

    private fun citySelected() {
        val parent = activity as TBMainActivity
        parent.hideSoftKeyboard()
        if (selectedCity != null) {
            // Clearing the tag first makes afterTextChanged skip the programmatic change.
            binding.etCityAreaInput.tag = null
            dataBinding.cityAreaInput = selectedCity!!.displayText
            // selectAll is posted so that it runs after the text change has been handled, which
            // lets the next keystroke replace the whole city.
            binding.scrollAreacode.scrollTo(0, 0)
            binding.etCityAreaInput.post { binding.etCityAreaInput.selectAll() }
            binding.areaCityResults.visibility = View.GONE
        } else {
            // Unlike the branch above, the tag is left as it is, so afterTextChanged treats the
            // cleared text as user input when the tag is set.
            dataBinding.cityAreaInput = ""
        }
    }

    private fun startAreaCodeSearch() {
        val parent = activity as TBMainActivity
        parent.hideSoftKeyboard()

        // Whitespace-only input counts as empty and only shows a toast; the focus is cleared in
        // both cases.
        if (Nullsafe.isEmpty(dataBinding.cityAreaInput.trim())) {
            ToastTool.showToast(getString(R.string.msg_please_provide_input), context)
        } else {
            // The trimmed input is wrapped in a DirectoryAreaCodeSearch, and the key that
            // SearchesRepository returns for it becomes the hit list's navigation argument.
            val search = SearchesRepository.instance.executedKey(
                DirectoryAreaCodeSearch(dataBinding.cityAreaInput.trim()), true)
            findNavController().navigate(TBAreaCodeSearchFragmentDirections.actionAreacodeToDbHitlist(search))
            findFragmentTrackingState().wipeTrackPage("Vorwahl-Suche-Trefferliste")
        }
        binding.etCityAreaInput.clearFocus()
    }

    /**
     * Holds the input text for the layout. Every assignment notifies BR.cityAreaInput, so setting
     * it from code updates the EditText and fires its TextWatcher.
     */
    class AreaCodeSearchDataBinding(var cityResults: WhereSearchSuggestionAdapter) : BaseObservable() {
        @get:Bindable
        var cityAreaInput: String = ""
            set(val_) {
                field = val_
                notifyPropertyChanged(BR.cityAreaInput)
            }
    }

    /**
     * Declared before dataBinding because property initializers run in order and dataBinding needs
     * the adapter.
     */
    private val whereAdapter = WhereSearchSuggestionAdapter(null, object : WhereSearchSuggestionAdapter.OnClick {
        override fun onClick(item: WhereSearchSuggestionItem) {
            selectedCity = item
            citySelected()
        }
    })

    private val dataBinding = AreaCodeSearchDataBinding(whereAdapter)

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        EDCrumbs.pushClassname("search", this)
        binding = FragmentTbAreacodeSearchBinding.inflate(inflater)
        binding.lifecycleOwner = this
        binding.it = dataBinding
        // No onBackAction is given, so the arrow navigates up or else goes back in the activity.
        binding.toolbar = RebindableToolbar(
            title = "Vorwahl-Suche",
            backgroundColor = resources.getColor(R.color.background_toolbar)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reset because the view can be created again for the same fragment instance.
        textWatcherCount = 0

        binding.etCityAreaInput.onRightDrawableClicked {
            dataBinding.cityAreaInput = ""
            dataBinding.cityResults.suggestionItems = null
            dataBinding.cityResults.notifyDataSetChanged()
        }

        binding.etCityAreaInput.setOnEditorActionListener { _, id, _ ->
            if (id == EditorInfo.IME_ACTION_SEARCH
                && binding.etCityAreaInput.text.toString().trim().isNotEmpty()) {
                startAreaCodeSearch()
                true
            } else false
        }

        binding.etCityAreaInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (charSequence.isBlank()) {
                    binding.etCityAreaInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    binding.areaCityResults.visibility = View.GONE
                } else {
                    // When the typed text moves away from the chosen city's text, the selection is
                    // dropped so it no longer counts as chosen.
                    if (selectedCity != null && charSequence != selectedCity?.displayText) {
                        selectedCity = null
                    }
                    val img = AppCompatResources.getDrawable(requireContext(), R.drawable.delete_input)
                    binding.etCityAreaInput.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null)
                }
            }

            override fun afterTextChanged(editable: Editable) {
                ++textWatcherCount
                // The tag is null after citySelected clears it, so the one change that follows is
                // skipped.
                if (binding.etCityAreaInput.tag == null) {
                    // A programmatic change: watch user input again, start no search.
                    binding.etCityAreaInput.tag = tagUserInput
                    return
                } else if (editable.isEmpty()) {
                    selectedCity = null
                    whereAdapter.suggestionItems = null
                    whereAdapter.notifyDataSetChanged()
                    binding.areaCityResults.visibility = View.GONE
                    return
                }
                // An area code (digits) gets no place suggestions.
                if (editable.first().isDigit()) return

                val instance = TbClientPartner.getInstance()
                try {
                    val index = textWatcherCount
                    // Only one suggestion request is kept in flight; the index check below drops
                    // answers that arrive late.
                    call?.cancel()
                    call = instance.searchSuggestionLocation(
                        editable.toString(),
                        SimpleApiCallback { result, _, _, _ ->
                            if (result != null && call?.isCanceled == false) {
                                val items = result.suggestions.map { WhereSearchSuggestionItem(it) }
                                if (index == textWatcherCount) {
                                    // The callback is not assumed to run on the main thread, so
                                    // view updates are posted to it.
                                    Handler(Looper.getMainLooper()).post {
                                        binding.areaCityResults.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
                                        whereAdapter.suggestionItems = items
                                        // Posted so the scroll happens after the list becomes
                                        // visible and is laid out. The offset adds the nested
                                        // container's top to its parent's top, which gives the
                                        // input block's position inside the scroll view, so the
                                        // input and its suggestions move to the top.
                                        binding.scrollAreacode.post {
                                            binding.scrollAreacode.scrollTo(
                                                0,
                                                binding.areaAreacode.top + binding.layoutCityAreacode.top
                                            )
                                        }
                                        whereAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        })
                } catch (e: ApiException) {
                    // If the request cannot be started, the error is only logged and the previous
                    // suggestions stay.
                    e.printStackTrace()
                }
            }
        })

        binding.tvFindAreacode.setOnClickListener { startAreaCodeSearch() }

        binding.lastSearchesContainer.layoutManager = LinearLayoutManager(context)

        findFragmentTrackingState().wipeTrackPage("PLZ-/Vorw.-Suche")
    }

    /**
     * The keyboard is hidden when the screen is left so it does not stay open over the next
     * screen.
     */
    override fun onPause() {
        super.onPause()
        val parent = activity as TBMainActivity
        parent.hideSoftKeyboard()
    }
}
