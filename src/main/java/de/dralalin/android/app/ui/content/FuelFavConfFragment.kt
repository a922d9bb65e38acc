/*
 * Shows an editor for one stored fuel station favourite, chosen by navigation arguments. The
 * favourite is loaded through a FavIdLiveData, and until it arrives the view is bound to a
 * placeholder. The first non-null result is swapped in as a FuelFavEditor, together with the fuel
 * type list passed in the arguments.
 */
package de.dralalin.android.app.ui.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs

import de.dralalin.android.app.data.favs.FavsRepository
import de.dralalin.android.app.data.favs.favResultId
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.utils.tools.logdebug
import de.cyrilin.localtops.client.model.FuelStationFavourite

class FuelFavConfFragment: Fragment(){
    val args: FuelFavConfFragmentArgs by navArgs()

    /**
     * The query is built from args.favId and paired with DwFuelFavItem.backendAdapter.
     */
    val viewmodel: FavsRepository.FavIdLiveData<FuelStationFavourite, DwFuelFavItem> =
        favResultId{ FavsRepository.FavQueryId(args.favId, DwFuelFavItem.backendAdapter) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Starts at Rebindable.forNull so the layout can be inflated before the favourite has
        // loaded.
        val data = MutableLiveData<Rebindable<*, *>>(Rebindable.forNull)

        viewmodel.observe(viewLifecycleOwner, object: Observer<DwFuelFavItem?>{

            override fun onChanged(t: DwFuelFavItem?) {
                t?.let {
                    data.value = FuelFavEditor(it, args.fuelTypesList)
                    // Detaching after the first item keeps later updates from replacing the editor
                    // that was built from the first result; null values are ignored and keep the
                    // observer attached.
                    viewmodel.removeObserver(this)
                }
            }
        })

        viewmodel.value

        val binding = with(Rebindable) { data.inflateWithoutAttaching(
            inflater,
            container,
            viewLifecycleOwner
        ) }

        logdebug { "viewmodel from FavIdLiveData is ${viewmodel.value}" }

        return binding.binding.root
    }
}
