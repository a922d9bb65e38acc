/*
 * Builds the full transaction history for a self-binding view. Each transaction becomes a history
 * item whose click stores its id in FragmentTransactionsHistory, binds a detail item into the
 * fragment binding, and flips vfContent to the detail child.
 */
package de.dralalin.android.app.ui.content

import android.content.Context

import de.dralalin.android.app.databinding.FragmentTransactionsHistoryBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.databinding.ViewTransactionsHistoryFullBinding
import de.cyrilin.localtops.client.model.Transaction

class TransactionsHistoryFullPresentation(
    listAllTransactions: List<Transaction>,
    ctx: Context,
    binding: FragmentTransactionsHistoryBinding
) : Rebindable.SelfBinding.Ctor<TransactionsHistoryFullPresentation, ViewTransactionsHistoryFullBinding>(ViewTransactionsHistoryFullBinding::inflate, ViewTransactionsHistoryFullBinding::setIt) {
    /**
     * The third argument is false only for the last item: with 3 transactions, indices 0 and 1 get
     * true and index 2 gets false. A missing id is stored as -1.
     */
    val allItems = listAllTransactions.mapIndexed { i, it ->
        TransactionsHistoryShortPresentation.TransactionHistoryItem(it, true, i < listAllTransactions.size - 1, ctx, { tr ->
            FragmentTransactionsHistory.transactionId = tr.id ?: -1
            // The detail item passes false as its third argument and no click handler.
            binding.transactionsHistoryDetails.setIt(
                TransactionsHistoryShortPresentation.TransactionHistoryItem(
                    tr, true, false, ctx
                )
            )
            // Child index 1 is shown only after the details are bound.
            binding.vfContent.displayedChild = 1
        })
    }
    val hasItems: Boolean = allItems.isNotEmpty()
}
