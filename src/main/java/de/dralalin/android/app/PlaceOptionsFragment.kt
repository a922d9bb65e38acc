/*
 * Shows the regions passed in the navigation arguments as a vertical list and, when one is tapped,
 * marks it active and repeats the current search at that place. onCreateView inflates the binding
 * and binds a toolbar only when the map is not shown on the right. It then builds a click listener
 * that turns the tapped Region into a DirectoryWhatWhereSearch and gives args.regionList,
 * args.searchKey and that listener to PlaceOptionsAdapter. The adapter calls the listener back,
 * and the listener navigates to the hitlist fragment through the NavController found from the
 * binding root.
 */
package de.dralalin.android.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import de.dralalin.android.app.data.searches.DirectoryWhatWhereSearch
import de.dralalin.android.app.data.searches.LatLon
import de.dralalin.android.app.data.searches.TbSearchLocation
import de.dralalin.android.app.databinding.FragmentPlaceOptionsBinding
import de.dralalin.android.app.ui.PlaceOptionsAdapter
import de.dralalin.android.app.ui.content.RebindableToolbar
import de.cyrilin.tb.client.model.Region

class PlaceOptionsFragment : Fragment() {

    val args: PlaceOptionsFragmentArgs by navArgs()
    lateinit var binding: FragmentPlaceOptionsBinding

    /**
     * Declared as a fun interface so the listener can be written as a lambda; only the item
     * argument is used here, and the view holder and position are ignored.
     */
    fun interface ItemClickListener {
        fun onItemClicked(vh: PlaceOptionsAdapter.ViewHolder, item: Any?, pos: Int)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlaceOptionsBinding.inflate(inflater)

        // With the map on the right, the customizable toolbar is hidden and no RebindableToolbar
        // is bound.
        if (!App.mapOnRight) {
            binding.toolbar = RebindableToolbar(
                null, null, R.string.similar_places, null, true,
                false, false, false,
                resources.getColor(R.color.background_toolbar)
            )
        } else binding.customizabletoolbar.visibility = View.GONE

        val listener = ItemClickListener { _, item, _ ->
                val regionList = args.regionList
                // A null item gives a search location whose name, city id, sub-region and
                // coordinates are all null.
                val region = item as Region?
                val searchKey = args.searchKey
                // The chosen region is stored on the list object before navigating, so anything
                // holding the same region list sees the new active entry.
                regionList?.active = region
                // Repeat the current search at the chosen place
                val search = DirectoryWhatWhereSearch(
                    searchKey.getUserFacingWhat(context!!).toString(),
                    TbSearchLocation(
                        region?.name,
                        region?.cityId,
                        region?.subRegionName,
                        LatLon.fromStringsOrNull(region?.lat, region?.lon)
                    ),
                    20
                )
                // The navigation controller is looked up from the binding root, so this runs only
                // after the view is attached to a navigation host.
                Navigation.findNavController(binding.root).navigate(
                    PlaceOptionsFragmentDirections.actionPlaceOptionsFragmentToDbHitlistFragment(
                        search
                    )
                )
            }

        // Entries are stacked vertically in a single column.
        binding.rvPlaceOptions.layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rvPlaceOptions.adapter =
            PlaceOptionsAdapter(
                args.regionList,
                args.searchKey,
                listener
            )

        return binding.root
    }
}
