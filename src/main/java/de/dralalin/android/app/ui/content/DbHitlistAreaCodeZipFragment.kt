/*
 * Shows the paged hitlist for an area code or postcode search, driven by a query result keyed by
 * the searchKey navigation argument. onCreateView binds the result and observes it to update the
 * data, a no-hits overlay and the toolbar. onViewCreated then installs the titled toolbar and a
 * recycler adapter fed by the same result and its network state.
 */
package de.dralalin.android.app.ui.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.map
import androidx.navigation.fragment.navArgs
import de.dralalin.android.app.R
import de.dralalin.android.app.data.structure.queryResultUntyped
import de.dralalin.android.app.data.structure.TransformedPagedList
import de.dralalin.android.app.databinding.DbRecyclerAdapter
import de.dralalin.android.app.databinding.FragmentDbHitlistAreaPostcodeBinding
import de.dralalin.android.app.databinding.SimpleBindableRecyclerAdapter.RecyclerRebindable
import de.dralalin.android.utils.thirdparty.AgofTracking
import de.dralalin.android.utils.thirdparty.ZensusTracking

class DbHitlistAreaCodeZipFragment : Fragment() {

    lateinit var binding: FragmentDbHitlistAreaPostcodeBinding


    val args: DbHitlistAreaCodeZipFragmentArgs by navArgs()


    /**
     * The key is passed as a lambda instead of being read now, because fragment arguments are not
     * yet attached while this property initializes.
     */
    val viewmodel = queryResultUntyped { args.searchKey }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstance: Bundle?
    ): View? {

        binding = FragmentDbHitlistAreaPostcodeBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        // This seeds the current value so the first layout has data. The observer only delivers
        // once the view lifecycle has started.
        binding.result = viewmodel.result.value

        viewmodel.result.observe(viewLifecycleOwner) {
            binding.result = it

            binding.recycleroverlay =
                if (it?.totalHitCount == 0)
                    DbNohits()
                else
                    null

            // The toolbar is replaced only when none is set or its dynamicBlock differs from
            // optionalToolbarPart, so repeated equal results keep the current instance.
            if (binding.toolbar == null || it?.optionalToolbarPart
                    .let { binding.toolbar?.dynamicBlock == it }
                    .not()
            )
                binding.toolbar = RebindableToolbar(
                    dynamicBlock = it?.optionalToolbarPart,
                    showBack = true,
                    showLogo = false,
                    backgroundColor = resources.getColor(R.color.background_toolbar)
                )
        }

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs before the first observer delivery, so this titled toolbar is what the
        // observer first compares against.
        binding.toolbar = RebindableToolbar(
            titleRes = R.string.plz_search2,
            showBack = true,
            showLogo = false,
            backgroundColor = resources.getColor(R.color.background_toolbar)
        )

        binding.rvTbHitlist.adapter =
            DbRecyclerAdapter(
                this.viewLifecycleOwner,
                viewmodel.result.map { it?.wrappeds?.map<RecyclerRebindable<*, *>> { it.bindableInHitlist } ?: TransformedPagedList.FromEmpty() },
                viewmodel.networkState,
                binding.rvTbHitlist
            )

        AgofTracking.onContentPageOpened()
        ZensusTracking.onContentPageOpened()
    }

}
