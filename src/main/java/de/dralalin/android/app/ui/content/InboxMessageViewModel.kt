/*
 * Backs one inbox message item: it loads the directory entry the message refers to, acknowledges
 * the message with the server, may warn that an appointment search timed out, and routes the
 * action button to a navigation destination. directoryItem is built once at construction from a
 * directory details search and is read again on each action click. The three directory-based
 * actions therefore do nothing until that LiveData holds an inline hitlist. The nested factory
 * lets a ViewModelProvider create the model with its message.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import de.dralalin.android.app.R
import de.dralalin.android.app.data.structure.AdwHitlistModel
import de.dralalin.android.app.data.searches.DirectoryDetailsSearch
import de.dralalin.android.app.data.structure.SearchesRepository
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.userplatform.EEditMode
import de.dralalin.android.utils.dialogs.It2mAlertDialogData
import de.dralalin.android.utils.dialogs.It2mAlertDialogFragment
import de.cyrilin.app.androidlog.Log
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.client.model.ActionEnum
import de.cyrilin.localtops.client.model.FunnelStep
import de.cyrilin.localtops.tools.LtCall
import de.cyrilin.localtops.tools.LtStringFormats
import java.util.Date

class InboxMessageViewModel(
    val message: DwMessage,
    fragment: Fragment
): ViewModel() {
    /**
     * Null when the message has no subscriber record. Otherwise it is a lazily mapped LiveData
     * from SearchesRepository whose search result is wrapped in a RebindableInlineHitlist, which
     * onActionButtonClick later reads for its query.
     */
    val directoryItem: LiveData<Rebindable<*, *>>? = message.message?.subscriber?.record?.let { dirSub ->
            SearchesRepository.instance.lazyLivedataMapped(DirectoryDetailsSearch(dirSub)){
            RebindableInlineHitlist(this as AdwHitlistModel<*, *, *, *>, null)
        }
    }

    fun showAppointmentTimeDialog(context: Context?, fragmentManager: FragmentManager) {
        context?.let { context ->
            if (message.isRecommendationStart && message.isAcknowledged.value != null) {
                val d = LtStringFormats.convertStringToDate(message.message?.created).time
                // the appointment search times out 50 seconds after the message was created
                val endDate = Date(d + 50000)
                // Example: a message created at 10:00:00 has an end of 10:00:50, so opening this
                // at 10:01:00 shows the alert, while at 10:00:30 nothing is shown.
                if (Date().after(endDate)) {
                    val adf = It2mAlertDialogFragment(
                        It2mAlertDialogData.Builder()
                            .title(context.getString(R.string.time_out_title))
                            .message(context.getString(R.string.appointment_search_time_out_message))
                            .positiveButton(context.getString(R.string.ok))
                            .build()
                    )
                    adf.show(fragmentManager, null)
                }
            }
        }
    }

    fun setAcknowledged(){
        // Sends the acknowledgement only while the flag is not true (null or false) and the
        // message has an id. The call is asynchronous, only failures are logged, and this method
        // leaves isAcknowledged itself unchanged.
        if(message.isAcknowledged.value != true) {
            message.message?.id?.let { messageId ->
                LtApiAsync().messagesIdAcknowledgedGetAsync(
                    messageId,
                    LtCall.ifFailure<Void> {
                        Log.error("myInbox", "message ack failed", it.exception, it.httpStatus)
                    }
                )
            }
        }
    }


    class InboxMessageViewModelFactory(val message: DwMessage, val fragment: Fragment): ViewModelProvider.NewInstanceFactory(){
        /**
         * Ignores modelClass and always builds an InboxMessageViewModel, hence the unchecked cast
         * to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return InboxMessageViewModel(message, fragment) as T
        }
    }


    fun onActionButtonClick(v: View){
        // Each directory-based branch needs directoryItem to already hold a
        // RebindableInlineHitlist, whose query becomes the searchKey with index 0. While the
        // search has not delivered, or when there is no subscriber record, the click does nothing.
        // URL opens the web view with the action's url, and any other key is only logged.
        when(message.message?.action?.key){
            ActionEnum.NAVIGATIONSTART -> {
                if(directoryItem?.value?.raw is RebindableInlineHitlist) {
                    val searchKey = (directoryItem?.value?.raw as RebindableInlineHitlist).query
                    v.findNavController().navigate(
                        R.id.action_global_to_details,
                        bundleOf(
                            "searchKey" to searchKey,
                            "indexInSearch" to 0,
                            "targetInDS" to "NAVIGATIONSTART"
                        )
                    )
                }
            }
            ActionEnum.RATINGSTART->{
                if(directoryItem?.value?.raw is RebindableInlineHitlist) {
                    val searchKey = (directoryItem?.value?.raw as RebindableInlineHitlist).query
                    v.findNavController().navigate(
                        R.id.action_global_create_review,
                        bundleOf(
                            "searchKey" to searchKey,
                            "funnelSource" to FunnelStep.SOURCEMESSAGE,
                            "indexInSearch" to 0,
                            "scrollToRatings" to true,
                            "editMode" to EEditMode.NEW
                        )
                    )
                }
            }
            ActionEnum.FOTOUPLOADSTART->{
                if(directoryItem?.value?.raw is RebindableInlineHitlist) {
                    val searchKey = (directoryItem?.value?.raw as RebindableInlineHitlist).query
                    v.findNavController().navigate(
                        R.id.action_global_photo_upload,
                        bundleOf(
                            "searchKey" to searchKey,
                            "indexInSearch" to 0
                        )
                    )
                }
            }
            ActionEnum.URL ->{
                val nc = v.findNavController()
                nc.navigate(R.id.action_global_webview, bundleOf("url" to message.message?.action?.url))
            }
            else -> Log.debug("mmuster", message.message?.action?.key)
        }
    }
}
