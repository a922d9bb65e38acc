/*
 * Keeps the user's transaction history in one process-wide cache and exposes it as LiveData. All
 * state lives in the companion object, so every caller shares the same list. reload fills the
 * cache from the server, and cancelTransaction cancels on the server and then forces a reload.
 * When the debug environment asks for it, generated test transactions are appended to the cache
 * and cancelled without network calls.
 */
package de.dralalin.android.nativebooking

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.dralalin.android.app.debug.ConfSchemaState
import de.dralalin.android.utils.tools.KtUtils
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.client.model.StatusEnum
import de.cyrilin.localtops.client.model.Transaction
import de.cyrilin.localtops.client.model.TransactionProvider
import de.cyrilin.localtops.client.model.TransactionVendor
import de.cyrilin.localtops.tools.LtCall
import java.net.HttpURLConnection
import kotlin.random.Random

class TransactionsHistoryRepository {
    companion object {

        /**
         * The same list instance is handed to the LiveData, so observers see the very object that
         * later reloads and cancels change in place.
         */
        private val internalList = arrayListOf<Transaction>()
        private val internalLD = MutableLiveData<List<Transaction>>(emptyList())
        @Suppress("UNCHECKED_CAST")
        val transactionsLiveData = KtUtils.PullableLiveData((internalLD as LiveData<List<Transaction>>), {it})

        private fun generateTestTransactionHistory(): List<Transaction> {
            // Ten entries are created, and the month part of their appointment and created strings
            // follows the index from 1 to 10.
            return (1..10).map {
                Transaction.Modifiable().apply {
                    appointment = "2024-$it-01 13:30:05"
                    // nextInt excludes the upper bound, so ids fall between Int.MIN_VALUE and -3.
                    // This keeps them in the local-only branch of cancelTransaction.
                    setId(Random.nextInt(Int.MIN_VALUE,-2))
                    closed = null
                    created = "2024-$it-26 12:01:00"
                    provider = TransactionProvider.Modifiable().apply { name = "Provider Name $it" }
                    vendor = TransactionVendor.Modifiable().apply {
                        name = "Location Name $it"
                        phoneNumber = "0$it 0000$it"
                        street = "Street$it"
                        city = "City$it"
                        zip = "1000$it"
                    }
                    status = StatusEnum.CONFIRMED
                    type = "Tischreservierung"
                }
            }
        }
        fun cancelTransaction(ctx: Context, transactionId: Int, resultListener: (cancelled:Boolean, exception : Exception?) -> Unit) {
            // generated test transactions (ids <= -2) are only cancelled locally
            if(transactionId<-1) {
                // For example, id -5 marks its cached entry cancelled and republishes the list,
                // while an id that is not in the list only republishes it.
                internalList.firstOrNull { transactionId==it.id }?.let { (it as Transaction.Modifiable).status=StatusEnum.CANCELLED}
                internalLD.postValue(internalList)
                return
            }

            LtApiAsync().transactionsIdDeleteAsync(transactionId, LtCall.inAnyCase<Void> { res ->
                if(res.httpStatus==HttpURLConnection.HTTP_NO_CONTENT || res.httpStatus==HttpURLConnection.HTTP_OK) {
                    resultListener.invoke(true, null)
                    // refresh cached list:
                    reload(ctx, true)
                } else {
                    resultListener.invoke(false, res.exception)
                }
            })
        }
        fun reload(context: Context, force: Boolean) {
            // Without force, a filled cache is kept and nothing is refetched. An empty cache
            // always triggers a request.
            if(internalList.isNotEmpty() && !force) {
                return
            }
            LtApiAsync().transactionsGetAsync(LtCall.inAnyCase { res ->
                internalList.clear()
                // A failed request has no model, so the cache is cleared to empty, plus any test
                // entries, instead of keeping the old data.
                internalList.addAll(res.model?.data?: emptyList())
                if(ConfSchemaState.environment.read(context).shouldGenerateTestAppointments) {
                    internalList.addAll(generateTestTransactionHistory())
                }
                internalLD.value = internalList
            })
        }
    }
}
