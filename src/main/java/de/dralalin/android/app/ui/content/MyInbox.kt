/*
 * Backs the inbox screen: it fetches messages through MessagesApi, wraps each as DwMessage and
 * feeds them to a RecyclerView adapter, while observable flags drive the empty-state and
 * delete-mode views. A tap on a row deletes the message in delete mode and otherwise opens its
 * detail screen. A successful delete calls the itemDeleted callback and fetches the list again. A
 * PushNotification set before a fetch makes that fetch open the matching message, after which it
 * is cleared.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import de.dralalin.android.app.R
import de.dralalin.android.app.databinding.ListitemInboxMessageBinding
import de.dralalin.android.app.ui.notifications.PushNotification
import de.cyrilin.app.commons.tools.ToastTool
import de.cyrilin.localtops.client.ApiCallback
import de.cyrilin.localtops.client.ApiException
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.client.api.MessagesApi
import de.cyrilin.localtops.client.model.Message
import de.cyrilin.localtops.tools.LtCall

class MyInbox(val itemDeleted : () -> Unit) : ViewModel() {

    val hasMessages = ObservableField<Boolean>()
    val showNoMessageText = ObservableField<Boolean>()

    private val api = MessagesApi()

    /**
     * Created once with no list and reused; each fetch replaces its list.
     */
    private var adapter = InboxAdapter(null, this)

    /**
     * With a null recyclerView, as after a delete, the list is still replaced and the adapter
     * already attached by an earlier call is refreshed.
     */
    fun updateMessages(recyclerView: RecyclerView ? ) {
        api.messagesGetAsync(LtCall.ifSuccess {
            it.model.data?.run {
                hasMessages.set(isNotEmpty())
                showNoMessageText.set(isEmpty())
                // Delete mode stays on only if it was on and messages remain; an emptied inbox
                // leaves delete mode, and an unset flag becomes false.
                if (true == deleteMode.get()) {
                    deleteMode.set(isNotEmpty())
                } else {
                    deleteMode.set(false)
                }

                adapter.messageList = map { DwMessage(it) }
                recyclerView?.adapter = adapter

                adapter.notifyDataSetChanged()
                // open the message the pending push notification refers to
                notification?.let {
                    // return@run stops at the first message whose id equals the notification's
                    // localTopsId; if none matches, notification stays set and later fetches look
                    // again.
                    forEach { m ->
                        m.id?.let { id ->
                            if (notification != null && id == notification?.localTopsId) {
                                // An attached list navigates at once; a detached one waits for
                                // attachment, and the listener removes itself on its first call so
                                // navigation happens only once.
                                recyclerView?.let { rv ->
                                    rv.takeIf { ViewCompat.isAttachedToWindow(it) }
                                        ?.let {
                                            InboxAdapter.showMessageDetails(DwMessage(m), rv.findNavController()) }
                                        ?: rv.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                                            override fun onViewAttachedToWindow(v: View) {
                                                rv.removeOnAttachStateChangeListener(this)
                                                InboxAdapter.showMessageDetails(DwMessage(m), rv.findNavController())
                                            }

                                            override fun onViewDetachedFromWindow(v: View) = Unit
                                        })
                                }
                                // Clearing it keeps later refreshes from opening the same message
                                // again.
                                notification = null
                                return@run
                            }
                        }
                    }
                }
            }
        })
    }

    var notification : PushNotification? = null

    val deleteMode = ObservableField<Boolean>()

    fun deleteModeClick() {
        // Needs deleteMode to hold a value, which a successful fetch sets; refreshing every row
        // lets each show the new mode.
        deleteMode.set(!deleteMode.get()!!)
        adapter.notifyDataSetChanged()
    }

    internal class InboxAdapter(var messageList: List<DwMessage>?, val inbox: MyInbox)
        : RecyclerView.Adapter<InboxAdapter.MessageViewHolder>() {

        override fun getItemCount(): Int {
            return messageList?.size ?: 0;
        }

        /**
         * Executing pending bindings right away draws the row with this message before it is
         * shown.
         */
        override fun onBindViewHolder(viewHolder: MessageViewHolder, position: Int) {
            viewHolder.binding.setIt(messageList?.get(position))
            viewHolder.binding.setInbox(inbox)
            viewHolder.binding.executePendingBindings()
            viewHolder.binding.root.setOnClickListener { v ->
                onItemClick(messageList?.get(position), v.context)
            }
        }

        fun onItemClick(message: DwMessage ?, context: Context ) {
            message ?: return
            if (inbox.deleteMode.get()==true) {
                deleteItem(message.message, context)
            } else {
                // Outside delete mode the activity's inbox_container NavController is used, so the
                // row's context must be a FragmentActivity or the cast throws.
                showMessageDetails(message, (context as FragmentActivity).findNavController(R.id.inbox_container))
            }
        }

        /**
         * Messages without an id are ignored; on success the owner callback runs and the list is
         * fetched again, and on failure only a toast is shown.
         */
        fun deleteItem(message: Message ?, context: Context) {
            message ?: return
            val id = message.id ?: return

            LtApiAsync().messagesIdDeleteAsync(id, LtCall.withApiCallback(object : ApiCallback<Void> {
                override fun onSuccess(result: Void?, statusCode: Int, responseHeaders: MutableMap<String, MutableList<String>>?) {
                    inbox.itemDeleted()
                    inbox.updateMessages(null)
                }

                override fun onFailure(e: ApiException?, statusCode: Int, responseHeaders: MutableMap<String, MutableList<String>>?) {
                    ToastTool.showToast(R.string.error_changes_saved_errmsg, context)
                }

                override fun onUploadProgress(bytesWritten: Long, contentLength: Long, done: Boolean) {
                }

                override fun onDownloadProgress(bytesRead: Long, contentLength: Long, done: Boolean) {
                }

            }))
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MessageViewHolder {
           val view = LayoutInflater.from(viewGroup.context)
                .run {
                    // Inflating without a parent leaves the root without layout params, so these
                    // are set explicitly to make each row fill the list's width.
                    RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                        .let { p ->
                            ListitemInboxMessageBinding.inflate(this)
                                .also { it.getRoot().layoutParams = p } }}
            return MessageViewHolder(view)
        }

        inner class MessageViewHolder(val binding: ListitemInboxMessageBinding): RecyclerView.ViewHolder(binding.root)

        /**
         * Using the position as view type puts each position in its own type, so a holder is never
         * recycled from one position into another.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }

        companion object {

            /**
             * A null controller does nothing; otherwise the DwMessage is passed under the
             * "message" key to the detail destination.
             */
            fun showMessageDetails(message: DwMessage, navController: NavController?) {
                navController?.run {
                    navigate(R.id.action_inbox_message_detail, bundleOf("message" to message))
                }
            }
        }

    }
}
