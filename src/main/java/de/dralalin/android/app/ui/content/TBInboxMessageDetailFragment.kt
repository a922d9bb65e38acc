/*
 * Shows one inbox message passed in through the navigation arguments. onCreateView inflates the
 * binding and gets the view model from a factory built from that message. onViewCreated then binds
 * the view model and a back toolbar, and marks the message acknowledged. When the message starts a
 * recommendation, it also lists the appointment search results and opens the appointment time
 * dialog. onCreateView must run before onViewCreated, because it sets both lateinit fields.
 */
package de.dralalin.android.app.ui.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import de.dralalin.android.app.R
import de.dralalin.android.app.databinding.FragmentInboxMessageDetailBinding
import de.dralalin.android.app.databinding.ListitemAppointmentSearchBinding
import de.dralalin.android.earlydetection.EDCrumbs

/**
 * Fragment für die Anzeige einer einzelnen Nachricht
 */
class TBInboxMessageDetailFragment : Fragment() {
    private lateinit var binding: FragmentInboxMessageDetailBinding
    val args by navArgs<TBInboxMessageDetailFragmentArgs>()
    lateinit var inboxMessage: InboxMessageViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        EDCrumbs.pushClassname("search", this)

        binding = FragmentInboxMessageDetailBinding.inflate(inflater)

        val messageIn = args.message
        val view = binding.root


        // ViewModelProvider keeps the instance in this fragment's store, so the factory only runs
        // when no instance exists yet; a later call returns the stored one with its original
        // message.
        inboxMessage = ViewModelProvider(this, InboxMessageViewModel.InboxMessageViewModelFactory(messageIn,this))
            .get(InboxMessageViewModel::class.java)

        // Lets the data binding observe any LiveData in the layout's expressions for as long as
        // this fragment is alive.
        binding.lifecycleOwner = this

        return view

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.it = inboxMessage
        binding.toolbar = RebindableToolbar(
            null,
            null,
            R.string.back,
            null,
            true,
            false,
            false,
            backgroundColor = resources.getColor(R.color.background_toolbar)
        )

        with(inboxMessage.message) {
            if(isRecommendationStart){
                // A null result or null item list gives the adapter null, and getItemCount then
                // reports 0 rows.
                binding.appointSearchList.adapter = AppointmentItemAdapter(appointmentSearchResult?.items?.map {
                    DwAppointmentSearchResultItem(it, activity as FragmentActivity)
                })

                inboxMessage.showAppointmentTimeDialog(context, parentFragmentManager)
            }
        }

        // Runs on every onViewCreated, whether or not the message starts a recommendation.
        inboxMessage.setAcknowledged()
    }



    private class AppointmentItemAdapter(val result: List<DwAppointmentSearchResultItem>?) : RecyclerView.Adapter<AppointmentItemAdapter.AppointmentItemViewHolder>() {
        private inner class AppointmentItemViewHolder(val binding: ListitemAppointmentSearchBinding): RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppointmentItemViewHolder {
            val binding = ListitemAppointmentSearchBinding.inflate(LayoutInflater.from(parent.context))
            /**
             * The item is inflated without a parent, so the row's width and height are set here
             * explicitly.
             */
            binding.root.layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            return AppointmentItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: AppointmentItemViewHolder, position: Int) {
            with(holder.binding) {
                // position is always below getItemCount, so result is non-null whenever this runs.
                it = result?.get(position)
                holder.binding.executePendingBindings()
            }
        }

        override fun getItemCount(): Int {
            return result?.size ?: 0
        }

        /**
         * Each position gets its own view type, so a holder is only reused for the same position.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }
    }

}
