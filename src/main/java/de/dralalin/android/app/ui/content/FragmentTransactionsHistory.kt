/*
 * Shows the transaction history in a view flipper, with the full list as page 0 and the detail of
 * one transaction as page 1. The transaction to open comes from the fragment arguments and is kept
 * in companion state. On every update of the repository LiveData, the list presentation is
 * rebuilt. If a transaction id is set and found, its detail is filled in and page 1 is shown;
 * otherwise page 0 is shown. Back presses return from the detail to the list before leaving the
 * fragment.
 */
package de.dralalin.android.app.ui.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import de.dralalin.android.app.App
import de.dralalin.android.app.R
import de.dralalin.android.app.databinding.FragmentTransactionsHistoryBinding
import de.dralalin.android.app.tracking.findFragmentTrackingState
import de.dralalin.android.nativebooking.TransactionsHistoryRepository

class FragmentTransactionsHistory : Fragment() {

    companion object {
        /**
         * Lives in the companion, so every instance shares it. -1 means that no particular
         * transaction is requested.
         */
        var transactionId: Int = -1
    }

    private lateinit var binding: FragmentTransactionsHistoryBinding
    /**
     * Enabled from the moment it is constructed, so it takes every back press while it is
     * registered.
     */
    private val backPressedCallback = TransactionsBackPressedCallback()
    inner class TransactionsBackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            this@FragmentTransactionsHistory.inFragmentBackPress()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTransactionsHistoryBinding.inflate(inflater)
        // When mapOnRight is set, no toolbar is bound and the customizable toolbar is hidden.
        if (!App.mapOnRight) binding.toolbar =
            RebindableToolbar(
                onBackAction = { inFragmentBackPress() },
                showBack = true,
                backgroundColor = resources.getColor(R.color.white, null)
            )
        else binding.customizabletoolbar.visibility = View.GONE
        // Reset before reading the arguments, so a value left by an earlier instance is not reused
        // when arguments are missing.
        transactionId = -1
        arguments?.run {
            transactionId = getInt("transactionId", -1)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        context?.let { ctx ->
            TransactionsHistoryRepository.transactionsLiveData.observe(viewLifecycleOwner) { ld ->
                binding.transactionsHistoryFull.it =
                    TransactionsHistoryFullPresentation(ld, ctx, binding)
                // If the id is set but not in the current data, no page switch happens and the
                // flipper stays on its current page.
                if (transactionId != -1) {
                    ld.firstOrNull { it.id == transactionId }?.let { transaction ->
                        binding.transactionsHistoryDetails.it =
                            TransactionsHistoryShortPresentation.TransactionHistoryItem(
                                transaction, true, false, ctx = ctx
                            )
                        showPage(1)
                    }
                } else showPage(0)

            }
        }
    }

    private fun showPage(page: Int) {
        when (page) {
            1 -> {
                binding.vfContent.displayedChild = 1
                // Each page switch records its own tracking page name.
                findFragmentTrackingState().wipeTrackPage("Termindetail")
            }
            else -> {
                binding.vfContent.displayedChild = 0
                findFragmentTrackingState().wipeTrackPage("Terminverwaltung")
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Tied to viewLifecycleOwner, so the dispatcher drops the callback when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
    }

    fun inFragmentBackPress() {
        // Back from the detail page returns to the list; back from the list leaves the fragment
        // via navigateUp.
        when (binding.vfContent.displayedChild) {
            1 -> showPage(0)
            else -> binding.root.findNavController().navigateUp()
        }
    }
}
