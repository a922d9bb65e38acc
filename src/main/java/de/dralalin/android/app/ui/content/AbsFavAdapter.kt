/*
 * An abstract RecyclerView adapter for a favourites list that has a header row at adapter position
 * 0 and item rows below it, which switch between subclass-supplied rows and delete rows in edit
 * mode. Deletion runs through the subclass's remove call and an ApiCallback, and removes the entry
 * from both lists only on success. Results and mode changes go to the owner through onListActions
 * with FavListActions codes. The header also lets the user turn on push for the subclass's
 * preference key.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.LayoutParams
import de.dralalin.android.app.R
import de.dralalin.android.app.data.favs.UncachedFav
import de.dralalin.android.app.databinding.FavRegListitemBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.databinding.ViewFavoriteHeaderBinding
import de.dralalin.android.utils.dialogs.It2mAlertDialogData
import de.dralalin.android.utils.dialogs.It2mAlertDialogFragment
import de.cyrilin.localtops.client.ApiCallback
import de.cyrilin.localtops.moduleNotificationPrefs.NotificationPrefsFragment
import de.cyrilin.localtops.tools.LtCall

/**
 * list and favlist are parallel lists: applyDeletion removes the same index from both, so they
 * must stay aligned.
 */
abstract class AbsFavAdapter<U, F, W: UncachedFav<U, W>>(
    var list: MutableList<W>?,
    var favlist: MutableList<F>?,
    val context: Context,
    val headerImage: Int,
    val headerText: Int,
    var isEditMode: Boolean,
    var onListActions: (FavListActions) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both fields are taken from the header when it is bound and stay null until then;
     * onDeleteItem uses them to lock the header while a request runs.
     */
    var favHeaderDelete: ImageView? = null
    var favProgressbar: ProgressBar? = null
    /**
     * Holds the system-level notification setting, refreshed only by updateNotificationGranted.
     */
    var notificationGranted = true

    data class FavHeader(val textHeader: Int, val imageHeader: Int, val isEdit: Boolean, var showActivatePush: Boolean)
    /**
     * allDeleted is set only with ITEM_DELETED when the last row goes, and editMode carries the
     * requested state with EDIT_MODE_CHANGED.
     */
    class FavListActions(val mAction: Int, val allDeleted: Boolean = false, val editMode: Boolean = false) {
        companion object {
            const val EDIT_MODE_CHANGED = 0
            const val ITEM_DELETED = 1
            const val PUSH_ACTIVATED = 2
        }
    }

    fun updateNotificationGranted() {
        notificationGranted = NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * position is already shifted past the header, so 0 is the first list entry.
     */
    abstract fun getItemViewHolder(inflater: LayoutInflater, position: Int, lp: LayoutParams): RecyclerView.ViewHolder
    abstract fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    abstract fun getRemoveFun(): (mContext: Context, id: Int?, callback: ApiCallback<Void>) -> Unit
    abstract fun getFavId(position: Int): Int?
    @get:StringRes
    abstract val prefKey: Int

    open fun typeDescription(context: Context): String {
        return context.getString(R.string.directoryHit)
    }

    /**
     * Because getItemViewType returns the position, the position parameter here is really the view
     * type, which equals the adapter position.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // Position 0 is the header; item rows are shifted by one
        return if (position > 0) {
            if (isEditMode) {
                val binding = FavRegListitemBinding.inflate(inflater).apply {
                    root.layoutParams = layoutParams
                    setBindingArgs(object: Rebindable.BindingArgs() {
                        // Only adapter position 1, the first item row, counts as first.
                        override val isFirst: Boolean
                            get() = position < 2

                        override val isLast: Boolean
                            get() = false
                    })
                }
                DeleteViewHolder(binding)
            } else {
                getItemViewHolder(inflater, position - 1, layoutParams)
            }
        } else {
            val binding = ViewFavoriteHeaderBinding.inflate(inflater).apply {
                root.layoutParams = layoutParams
            }
            HeaderViewHolder(binding)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Non-header rows other than DeleteViewHolder reach bindItemViewHolder with the unshifted
        // adapter position, unlike getItemViewHolder.
        when (holder) {
            is AbsFavAdapter<*, *, *>.DeleteViewHolder -> {
                holder.bind(list?.get(position - 1)?.name ?: "")
                holder.binding.btnDelete.setOnClickListener {
                    // The click handler reads the position at click time, so the index stays
                    // correct after earlier rows are removed.
                    val current = holder.adapterPosition
                    if (current != RecyclerView.NO_POSITION) onDeleteItem(current - 1)
                }
            }
            is AbsFavAdapter<*, *, *>.HeaderViewHolder -> {
                favHeaderDelete = holder.binding.favHeaderDelete
                favProgressbar = holder.binding.pbFav
                holder.binding.favHeaderDelete.setOnClickListener {
                    // The adapter does not flip isEditMode itself; the owner must set it and
                    // rebind.
                    onListActions(FavListActions(FavListActions.EDIT_MODE_CHANGED, editMode = !isEditMode))
                }
                // The activate-push control is shown only when the stored preference is false.
                holder.binding.it =
                    FavHeader(headerText, headerImage, isEditMode, !pushActivated())
                holder.binding.favPushActive.setOnClickListener {
                    val prefs = PreferenceManager.getDefaultSharedPreferences(context)
                    val prefPush = prefs.edit()
                    prefPush.putBoolean(context.getString(prefKey), true).apply()
                    (NotificationPrefsFragment.NotificationPrefs(context)).updateNotificationAttributes(context)
                    val activatePushDialog =
                        It2mAlertDialogFragment(
                            It2mAlertDialogData.Builder()
                                .title( context.getString(R.string.activate_notifi_title))
                                .message(it.context.getString(R.string.activate_notifi_text))
                                .positiveButton(it.context.getString(R.string.ok))
                                .build(),
                            object : It2mAlertDialogFragment.DialogEventListener {
                                override fun onDismiss(dialog: DialogInterface?) {}

                                override fun onPositiveClicked() {}
                            },
                        )
                    // The context must be a FragmentActivity, or this cast throws.
                    activatePushDialog.show(
                        (context as FragmentActivity).supportFragmentManager,
                        null
                    )
                    onListActions(FavListActions(FavListActions.PUSH_ACTIVATED))
                }
            }
            else -> {
                bindItemViewHolder(holder, position)
            }
        }
    }

    /**
     * Each position gets its own view type, so onCreateViewHolder can tell the header from item
     * rows by the type alone.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * idx is an index into the lists, not an adapter position; an index past the end of either
     * list is ignored.
     */
    private fun applyDeletion(idx: Int) {
        var index = idx
        if (index >= favlist!!.size) return
        if (index >= list!!.size) return
        favlist?.removeAt(index)
        list?.removeAt(index)

        // An empty list makes getItemCount return 0, which also hides the header, so the whole
        // list is refreshed.
        if (itemCount == 0) {
            notifyDataSetChanged()
            onListActions(FavListActions(FavListActions.ITEM_DELETED, true))
        } else {
            // This shifts the index past the header: list index 2 becomes adapter position 3.
            index++
            notifyItemRemoved(index)
            onListActions(FavListActions(FavListActions.ITEM_DELETED))
        }
    }

    /**
     * position is a list index; the delete request runs only when getFavId gives a non-null id.
     */
    private fun onDeleteItem(position: Int) {
        favHeaderDelete?.isClickable = false
        favProgressbar?.visibility = View.VISIBLE
        getFavId(position)?.apply {
            // The callback runs in every outcome, so it unlocks the header before checking the
            // result.
            val chained = LtCall.inAnyCaseNullable<Void> { any ->
                favHeaderDelete?.isClickable = true
                favProgressbar?.visibility = View.GONE

                if (any.isSuccessful) {
                    // Rows are removed only after the server reports success, keeping both lists
                    // in line with the server.
                    applyDeletion(position)
                }
                notifyDeletionStatus(any.httpStatus)
            }
            getRemoveFun()(context, this, chained)
        }
    }

    inner class HeaderViewHolder(val binding: ViewFavoriteHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FavHeader) {
            binding.it = item
            binding.executePendingBindings()
        }
    }

    inner class DeleteViewHolder(val binding: FavRegListitemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.name = item
            binding.executePendingBindings()
        }
    }

    /**
     * One extra row is counted for the header when the list has entries; a null or empty list
     * yields 0 rows.
     */
    override fun getItemCount(): Int {
        val itemCount = list?.count() ?: 0
        return if (itemCount > 0) itemCount + 1 else 0
    }

    private fun notifyDeletionStatus(statusCode: Int) {
        // Only 200 and 204 count as success; any other status shows the generic error toast.
        if (statusCode == 200 || statusCode == 204) {
            Toast.makeText(
                context,
                String.format(context.getString(R.string.item_deleted), typeDescription(context)),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.error_delete_errmsg),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * A missing preference counts as activated, so the header offers activation only after the key
     * was stored as false.
     */
    fun pushActivated(): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        return prefs.getBoolean(context.getString(prefKey), true)
    }
}
