/*
 * Shows a list of emergency-number blocks fetched from TbClientPartner. onCreateView inflates the
 * binding and gives it a toolbar. onViewCreated then looks up the NavController, gives the
 * RecyclerView a linear layout manager, starts the asynchronous request and calls Wipe.page with
 * the screen label. When the request succeeds, each returned block is wrapped in an
 * EmergencyBlockRebindable and handed to a SimpleBindableRecyclerAdapter, which is set on the main
 * thread. Failures are only printed, so the list stays empty.
 */
package de.dralalin.android.app.emergencySearch

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import de.dralalin.android.app.R
import de.dralalin.android.app.databinding.FragmentTbEmergencyBinding
import de.dralalin.android.app.databinding.SimpleBindableRecyclerAdapter
import de.dralalin.android.app.ui.content.RebindableToolbar
import de.dralalin.android.datasource.tbclient.TbClientPartner
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.tb.client.ApiCallback
import de.cyrilin.tb.client.ApiException
import de.cyrilin.tb.client.model.EmergencyNumbers

class TBEmergencyHitlistFragment : Fragment() {

    /**
     * Set in onCreateView; onViewCreated unwraps it with !!, so it relies on onCreateView having
     * run first.
     */
    var binding: FragmentTbEmergencyBinding? = null

    var navController : NavController? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root view gets its layout params later from the
        // fragment container.
        binding = FragmentTbEmergencyBinding.inflate(inflater)

        binding?.let {
            // The toolbar is data assigned to the binding, and the layout renders it from these
            // values.
            it.toolbar = RebindableToolbar(
                title = "Notfallnummern",
                showBack = true,
                backgroundColor = resources.getColor(R.color.background_toolbar)

            )
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = Navigation.findNavController(view)
        binding!!.let { binding->
            val linearLayoutManager = LinearLayoutManager(view.context)
            // The layout manager is set now, before the request starts, because the adapter only
            // arrives later in the success callback.
            binding.rvEmergencyBlocks.layoutManager = linearLayoutManager


            loadEmergencyNumbers(binding.rvEmergencyBlocks)
        }

        Wipe.page("Notfallnummern - Auswahl")
    }


    private fun loadEmergencyNumbers(rv:RecyclerView) {
        // The catch covers only exceptions thrown while starting the request; errors reported
        // later arrive in onFailure.
        try {
            TbClientPartner.getInstance().searchEmergencyNumbers(
                object : ApiCallback<EmergencyNumbers> {
                    override fun onFailure(
                        e: ApiException,
                        statusCode: Int,
                        responseHeaders: Map<String, List<String>>?
                    ) {
                        e.printStackTrace()
                    }

                    override fun onSuccess(
                        result: EmergencyNumbers?,
                        statusCode: Int,
                        responseHeaders: Map<String, List<String>>?
                    ) {
                        // If result, emergency or blocks is null, this gives an empty list and the
                        // adapter shows zero rows; three blocks give three rows.
                        val ebLs = result?.emergency?.blocks?.map { EmergencyBlockRebindable(it) } ?: emptyList()

                        val adapter = SimpleBindableRecyclerAdapter(ebLs)

                        // to avoid flickering on RV update
                        (rv.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

                        // set the adapter on the main thread
                        val handler = Handler(Looper.getMainLooper())

                        // Posting to the main looper queues the assignment for a later turn of the
                        // main loop, even if the callback already runs there.
                        handler.post {
                            rv.adapter = adapter
                        }
                    }

                    // Progress callbacks are required by ApiCallback but do nothing here.
                    override fun onUploadProgress(
                        bytesWritten: Long,
                        contentLength: Long,
                        done: Boolean
                    ) {}

                    override fun onDownloadProgress(
                        bytesRead: Long,
                        contentLength: Long,
                        done: Boolean
                    ) {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
