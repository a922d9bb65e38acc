/*
 * Runs a postal code search form with a city or zip field, a street field and a house number
 * field, backed by the observable ZipSearchDataBinding. Each edit typed into the city or zip field
 * starts a location suggestion request through TbClientPartner. A shared counter makes sure only
 * the newest response fills the suggestion list, and that update is posted to the main thread.
 * Picking a suggestion writes its text into the field with the view tag set to null, so the
 * resulting text change is not sent as a new request. The search button or the keyboard search
 * action checks the input, passes a DirectoryZipCodeSearch through SearchesRepository and
 * navigates to the hit list with the result.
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
import de.dralalin.android.app.data.searches.DirectoryZipCodeSearch
import de.dralalin.android.app.data.structure.SearchesRepository
import de.dralalin.android.app.data.structure.SimpleApiCallback
import de.dralalin.android.app.databinding.FragmentTbZipSearchBinding
import de.dralalin.android.app.tracking.findFragmentTrackingState
import de.dralalin.android.app.ui.onRightDrawableClicked
import de.dralalin.android.datasource.tbclient.TbClientPartner
import de.dralalin.android.earlydetection.EDCrumbs
import de.dralalin.android.utils.tools.Nullsafe
import de.dralalin.android.utils.tools.ToastTool
import de.cyrilin.tb.client.ApiException

class TBZipSearchFragment : Fragment() {

    /**
     * The suggestion request now in flight. Its accessors are synchronized because the network
     * callback reads it too. It is cancelled before each new request, and callbacks check the call
     * stored here at the moment they run.
     */
    @get:Synchronized
    @set:Synchronized
    var call: Call? = null
    /**
     * Suggestion last picked from the list. It is cleared when the field text no longer matches
     * its displayText or when the field is emptied.
     */
    private var selectedCity: WhereSearchSuggestionItem? = null
    /**
     * Counts afterTextChanged events on the city field. A response is applied only if no edit came
     * after its request. For example, a request sent at count 3 is dropped if another keystroke
     * has raised the count to 4.
     */
    private var textWatcherCount = 0
    private lateinit var binding: FragmentTbZipSearchBinding

    /**
     * Tag value marking the city field as showing user input. A null tag means the next text
     * change was made by code.
     */
    private val tagUserInput = "user"

    /**
     * Sets the tag to null before writing displayText, so afterTextChanged restores the tag and
     * skips the suggestion request. selectAll is posted so it runs on a later pass of the UI
     * thread. With no selection the field is cleared instead.
     */
    private fun cityZipSelected() {
        val parent = activity as TBMainActivity
        parent.hideSoftKeyboard()
        if (selectedCity != null) {
            binding.etCityZipInput.tag = null
            dataBinding.cityZipInput = selectedCity!!.displayText
            binding.scrollAreacode.scrollTo(0,0)
            binding.etCityZipInput.post { binding.etCityZipInput.selectAll() }
            binding.areaCityResults.visibility = View.GONE
        } else {
            dataBinding.cityZipInput = ""
        }
    }

    /**
     * Checks the input in order: an empty city or zip shows a toast, then a house number without a
     * street shows a toast. For example, city "10115", street "" and number "5" gives the
     * no_street toast. Focus is cleared in every branch.
     */
    private fun startZipSearch() {
        val parent = activity as TBMainActivity
        parent.hideSoftKeyboard()

        if ( Nullsafe.isEmpty(dataBinding.cityZipInput.trim()) ) {
            ToastTool.showToast(getString(R.string.msg_please_provide_input), context)
        } else if ( Nullsafe.isEmpty(dataBinding.streetInput.trim()) && Nullsafe.hasText(dataBinding.hnrInput) ){
            ToastTool.showToast(getString(R.string.no_street), context)
        } else {
            // The search passed to the hit list is the value returned by executedKey, not the
            // DirectoryZipCodeSearch built here.
            val search = SearchesRepository.getInstance().executedKey(
                DirectoryZipCodeSearch(dataBinding.cityZipInput,
                                        dataBinding.streetInput,
                                        dataBinding.hnrInput), true)
            findNavController().navigate(TBZipSearchFragmentDirections.actionZipToDbHitlist(search))
            findFragmentTrackingState(this).wipeTrackPage("PLZ-Suche-Trefferliste")
        }
        binding.etCityZipInput.clearFocus()
        binding.etStreetInput.clearFocus()
        binding.etHnrInput.clearFocus()
    }

    /**
     * Observable holder for the three inputs. Each setter calls notifyPropertyChanged with its BR
     * id so the bound views refresh. cityResults holds the suggestion adapter.
     */
    class ZipSearchDataBinding (var cityResults: WhereSearchSuggestionAdapter) : BaseObservable() {
        @get:Bindable
        var cityZipInput: String = ""
        set(val_) {
            field = val_
            notifyPropertyChanged(BR.cityZipInput)
        }

        @get:Bindable
        var streetInput: String = ""
        set(val_) {
            field = val_
            notifyPropertyChanged(BR.streetInput)
        }

        @get:Bindable
        var hnrInput: String = ""
        set(val_) {
            field = val_
            notifyPropertyChanged(BR.hnrInput)
        }
    }

    /**
     * Tapping a suggestion stores it first, because cityZipSelected reads selectedCity.
     */
    private val whereAdapter = WhereSearchSuggestionAdapter (null) { item:WhereSearchSuggestionItem ->
        selectedCity = item
        cityZipSelected()
    }

    /**
     * Created with the fragment instance, so entered values outlive a recreated view while the
     * fragment lives.
     */
    private val dataBinding = ZipSearchDataBinding(whereAdapter)

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        EDCrumbs.pushClassname("search", this)
        binding = FragmentTbZipSearchBinding.inflate(inflater)
        binding.lifecycleOwner = this
        // Binds the form state and the toolbar model into the inflated layout.
        binding.it = dataBinding
        binding.toolbar = RebindableToolbar(
            title = "PLZ-Suche",
            showBack = true,
            backgroundColor = resources.getColor(R.color.background_toolbar)
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Starts the counter again for each new view so stale indexes do not carry over.
        textWatcherCount = 0

        binding.etStreetInput.onRightDrawableClicked {
            dataBinding.streetInput = ""
        }
        binding.etHnrInput.onRightDrawableClicked {
            dataBinding.hnrInput = ""
        }
        // Clearing the city field also empties the suggestion adapter and refreshes it.
        binding.etCityZipInput.onRightDrawableClicked {
            dataBinding.cityZipInput = ""
            dataBinding.cityResults.suggestionItems = null
            dataBinding.cityResults.notifyDataSetChanged()
        }

        // Shows the delete icon only while the street text is not blank. Tapping that icon clears
        // the field through onRightDrawableClicked.
        binding.etStreetInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                if (charSequence.isNotBlank()) {
                    val img = AppCompatResources.getDrawable(context!!, R.drawable.delete_input)
                    binding.etStreetInput.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null)
                }
                else
                binding.etStreetInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        })

        // Same delete icon handling as the street field, for the house number.
        binding.etHnrInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                if (charSequence.isNotBlank()) {
                    val img = AppCompatResources.getDrawable(context!!, R.drawable.delete_input)
                    binding.etHnrInput.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null)
                }
                else
                    binding.etHnrInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        })

        // Handles only the search action, and only when the trimmed text is not empty. Returning
        // false leaves any other action to the default handling.
        binding.etCityZipInput.setOnEditorActionListener{ v, id, event ->
            if (id == EditorInfo.IME_ACTION_SEARCH
                && binding.etCityZipInput.text.toString().trim().isNotEmpty()) {
                startZipSearch()
                true
            }
            else false
        }

        binding.etCityZipInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

                // Blank text hides both the delete icon and the suggestion list.
                if (charSequence.isBlank()) {
                    binding.etCityZipInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    binding.areaCityResults.visibility = View.GONE
                }
                else {
                    // The user has changed the picked text, so the selection no longer applies.
                    if (selectedCity != null && charSequence != selectedCity?.displayText) {
                        selectedCity = null
                    }

                    val img = AppCompatResources.getDrawable(context!!, R.drawable.delete_input)
                    binding.etCityZipInput.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null)

                    if ( charSequence.toString() == selectedCity?.displayText ) {
                    } else {
                        //this callback gets also triggered when programmatically editing text
                        // so we need to ignore this case
                    }
                }
            }
            override fun afterTextChanged(editable: Editable) {

                // The counter goes up before the tag check, so a change made by code also makes
                // any pending response stale.
                ++textWatcherCount

                if (binding.etCityZipInput.tag == null) {
                    // if tag == null that means we are only intercepting
                    // a programmatic change, so reset the tag to user, to
                    // enable user input monitoring again
                    binding.etCityZipInput.tag = tagUserInput
                    // dont start searches on automatic updates from previous search, break
                    return
                } else if (editable.isEmpty()) {
                    // The user emptied the field, so the selection and the suggestions are
                    // dropped.
                    selectedCity = null
                    whereAdapter.suggestionItems = null
                    whereAdapter.notifyDataSetChanged()
                    binding.areaCityResults.visibility = View.GONE
                    return
                }

                val instance = TbClientPartner.getInstance()

                try {

                    // Remembers the count for this request so the callback can tell whether newer
                    // input arrived.
                    val index = textWatcherCount
                    // Cancels the previous request so at most one stays open.
                    call?.cancel()

                    call = instance.searchSuggestionLocation(
                        editable.toString(),
                        SimpleApiCallback { result, statusCode, responseHeaders, e ->
                            if (result != null && call?.isCanceled == false) {
                                val items = result.suggestions.map { WhereSearchSuggestionItem(it) }
                                if (index == textWatcherCount) {
                                    // The list and visibility updates are posted to the main
                                    // looper, because views must be changed on the UI thread.
                                    Handler(Looper.getMainLooper()).post {
                                        if (items.size > 0) {
                                            binding.areaCityResults.visibility = View.VISIBLE
                                        }
                                        else
                                            binding.areaCityResults.visibility = View.GONE

                                        whereAdapter.suggestionItems = items
                                        // scroll to show where area
                                        binding.scrollAreacode.post {
                                            binding.scrollAreacode.scrollTo(
                                                0,
                                                binding.areaAreacode.top + binding.layoutCityZip.top
                                            )
                                        }

                                        whereAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        })
                } catch (e: ApiException) {
                    e.printStackTrace()
                }
            }
        })

        // The search button runs the same checks as the keyboard action, but it does not require
        // non-empty text first.
        binding.tvFindZip.setOnClickListener { startZipSearch() }

        // Gives the last-searches list a vertical layout manager.
        binding.lastSearchesContainer.layoutManager = LinearLayoutManager(context)

        // Sends the tracking page name for the search form itself; the hit list page is tracked in
        // startZipSearch.
        findFragmentTrackingState(this).wipeTrackPage("PLZ-/Vorw.-Suche")
    }

    /**
     * Hides the soft keyboard whenever the fragment stops being in the foreground.
     */
    override fun onPause() {
        super.onPause()
        val parent = activity as TBMainActivity
        parent.hideSoftKeyboard()
    }

}
