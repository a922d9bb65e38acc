package de.dralalin.android.app.ui.content

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.dralalin.android.app.R
import de.dralalin.android.app.data.weather.WeatherCacheEntry
import de.dralalin.android.app.data.weather.WeatherRepository
import de.dralalin.android.app.databinding.FragmentTbWeatherForecastBinding
import de.dralalin.android.app.fastSearch.FastSearchItem
import de.dralalin.android.utils.tracking.Wipe

import androidx.fragment.app.Fragment

/**
 * Fragment für die detaillierte Wetter-Vorhersage
 */
class TBWeatherForecastFragment : Fragment() {
    private lateinit var binding: FragmentTbWeatherForecastBinding
    val args: TBWeatherForecastFragmentArgs by navArgs()
    var adapter : TBWeatherForecastPositionsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d("TBWeatherForecastFragment", "onCreateView()")
        binding = FragmentTbWeatherForecastBinding.inflate(inflater)

        // Hide everything for the moment
        binding.forecastItemContainer.visibility     = View.GONE
        binding.forecastDetails.root.visibility      = View.GONE
        binding.tvNoData.visibility                  = View.GONE

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d("TBWeatherForecastFragment", "onViewCreated()")
        binding.toolbar = RebindableToolbar(
            { findNavController().navigateUp() },
            null,
            null,
            getString(R.string.weather_title, args.locationData.location.locationName),
            true,
            false,
            false,
            backgroundColor = resources.getColor(R.color.background_toolbar)
        )
        binding.weatherLoading.visibility  = View.VISIBLE

        // Query for forecast data
        WeatherRepository.requestWeatherForecastForLocation(args.locationData) { data ->
            onNewForecastData(data)
        }

        // Page-Tracking
        Wipe.page("Wetter-Detail")
    }

    /**
     * Invoked from the repository callback, which may arrive after the fragment has left the
     * screen.
     */
    private fun onNewForecastData(data: WeatherCacheEntry?) {
        Log.d("TBWeatherForecastFragment", "onNewForecastData() $data")
        // A null entry, null data or null forecast all become an empty list; null positions are
        // dropped before indexing.
        val positions = data?.data?.forecast?.filterNotNull() ?: listOf()

        // Hide loading indicator
        binding.weatherLoading.visibility = View.GONE

        // If no forecast data was returned, show the 'nodata' view
        if( positions.isNotEmpty()  &&  this.isAdded ) {
            // Show data view
            binding.forecastItemContainer.visibility     = View.VISIBLE

            // Set up the recyclerview / the list of forecasts
            val lm = LinearLayoutManager(activity)
            lm.orientation = RecyclerView.HORIZONTAL
            binding.forecastItemContainer.layoutManager = lm

            // Build a list of items (wrappers) for the recycler view
            var itemlist = positions.mapIndexed { i, it ->
                TBWeatherForecastItemWrapper(it, i == 0, i == 0, data!!.data, resources)
            }.toMutableList()

            // The clicked item is shown in the details view
            val click = TBWeatherForecastPositionsAdapter.ForecastItemClick { item, position ->
                binding.forecast = item
                Log.d("TBWeatherForecastFragment", "clicked $position")

                // Tracking: Klick auf aktuelles Wetter oder Vorhersage
                if ( position == 0 ) {
                    Wipe.action("Wetter-DS-Aktuell-geklickt")
                } else {
                    Wipe.action("Wetter-DS-Vorhersage-geklickt")
                }

                // remove selection from all items except the one that was clicked
                adapter?.itemList?.forEach { it.currentlySelected = it == item }
                // A full refresh is used because the selection flag can change on any row.
                adapter?.notifyDataSetChanged()
            }

            adapter = TBWeatherForecastPositionsAdapter(
                itemlist, click
            )
            // The details view starts on the first item; positions is non-empty here, so index 0
            // exists.
            binding.forecast = adapter?.itemList?.get(0)

            binding.forecastItemContainer.adapter = adapter

            // Setup up a divider between the items in the recycler view
            binding.forecastItemContainer.addItemDecoration(FastSearchItem.FastSearchItemSpacing(4))
            binding.forecastDetails.root.visibility      = View.VISIBLE

            // now set the visibility
            binding.tvNoData.visibility                  = View.GONE
        }else {
            // Show 'nodata' view
            binding.forecastItemContainer.visibility = View.GONE
            binding.forecastDetails.root.visibility  = View.GONE

            // now set the visibility
            binding.tvNoData.visibility              = View.VISIBLE
        }
    }
}
