/*
 * Shows a paged, transformed list of rebindable items in a RecyclerView, with a loading indicator
 * at the head and one at the tail, driven by a network-state LiveData. Each source list value is
 * wrapped in a decorated list, and the indicators are added, removed or failed as decorations at
 * index 0 or at the end. Observing the wrapper LiveData swaps in a PagedList callback, which
 * forwards inserts, changes and removals to the adapter. View types are layout ids, and holders
 * inflate data bindings and bind the item at each position with the lifecycle owner.
 */
package de.dralalin.android.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import de.dralalin.android.app.data.structure.NetworkState
import de.dralalin.android.app.data.structure.Status
import de.dralalin.android.app.data.structure.TransformedPagedList
import de.dralalin.android.app.databinding.SimpleBindableRecyclerAdapter.RecyclerRebindable
import de.dralalin.android.app.ui.content.DbFetchmoreFailable
import de.dralalin.android.utils.tools.KtUtils.PullableLiveData.Companion.mapPullable
import de.dralalin.android.utils.tools.logdebug
import de.dralalin.android.utils.tools.logid
import de.dralalin.android.utils.tools.logidcls
import kotlin.math.max
import kotlin.math.min

/**
 * fetchMoreDef is called exactly twice, with false for the head indicator and true for the tail
 * indicator.
 */
open class DbRecyclerAdapter(
    val lifecycleowner: LifecycleOwner,
    val transformedPagedListLD: LiveData<TransformedPagedList<RecyclerRebindable<*, *>>>?,
    val networkState: LiveData<NetworkState>,
    optionalRecyclerForAnimationSetup: RecyclerView?,
    //for the indicators, just give the default available instances by default:
    fetchMoreDef: (Boolean) -> DbFetchmoreFailable<*, *> = { DbFetchmoreFailable.Default() }) :
    RecyclerView.Adapter<DbRecyclerAdapter.Holder<in ViewDataBinding>>() {

    // The network-state MutableLiveData is created without a value, so its observer does not fire
    // until something sets it. Until then neither indicator is shown by the network-state
    // observer.
    constructor(lco: LifecycleOwner, transformedPagedList: TransformedPagedList<RecyclerRebindable<*, *>>?, optionalRecyclerForAnimationSetup: RecyclerView?) :
            this(lco, MutableLiveData(transformedPagedList), MutableLiveData(), optionalRecyclerForAnimationSetup)

    init {
        // Only a DefaultItemAnimator is adjusted; any other animator, or a null recycler, is left
        // untouched.
        val animator = optionalRecyclerForAnimationSetup?.itemAnimator
        if (animator is DefaultItemAnimator) {
            // A zero change duration makes the many notifyItemChanged calls from onInserted redraw
            // in place without the change crossfade.
            animator.changeDuration = 0L
        }
    }

    val headLoadingIndicator: DbFetchmoreFailable<*, *> = fetchMoreDef.invoke(/*last =*/ false)
    val tailLoadingIndicator: DbFetchmoreFailable<*, *> = fetchMoreDef.invoke(/*last =*/ true)
    // Holds the callback attached to the current decorated list; only
    // updateRecyclerNotificationCallback replaces it.
    private var pagedListToRecyclerChangeNotificationCallback: PagedListToRecyclerChangeNotificationCallback? =
        null

    // null when there is no source LiveData
    val withLoadingIndicators =
        transformedPagedListLD?.mapPullable { tpl: TransformedPagedList<RecyclerRebindable<*, *>>? ->
            logdebug { "loadingindicator next withLoadingIndicators instance for ${tpl.logidcls()}" }
            // a new decorated wrapper per source value, an empty list standing in for null
            TransformedPagedList.WithDecorations(tpl ?: TransformedPagedList.FromEmpty())
        }

    init {
        // Because observe is tied to lifecycleowner, indicator updates stop once that owner is
        // destroyed.
        networkState.observe(lifecycleowner) {
            logdebug { "networkState.observe(lifecycleowner)#${this.networkState.logid()} : $it" }

            if (it.doneOrFailed()) {
                logdebug { "endloadingIndicator doneOrFailed: transformedPagedListLD?.value?.size=${transformedPagedListLD?.value?.size}" }
                // On success, each indicator stays visible only if more data exists in its
                // direction.
                if (!it.failed() && it.status == Status.SUCCESS) {
                    headLoadingIndicator.update(it.moreBackward)
                    tailLoadingIndicator.update(it.moreForward)
                } else if (it.failed() && !it.pageForward && !it.pageBackward) {
                    // failed without a paging direction: hide both indicators
                    headLoadingIndicator.update(false)
                    tailLoadingIndicator.update(false)
                } else if (it.failed()) {
                    // failed while paging: mark the indicator at that end as failed
                    if (it.pageForward) tailLoadingIndicator.fail(it)
                    else /*back*/ headLoadingIndicator.fail(it)
                }
            } else {
                // A new load in progress clears any earlier failure shown on either indicator.
                headLoadingIndicator.unfail()
                tailLoadingIndicator.unfail()
                // still loading and no data yet: show only the tail loading indicator
                logdebug { "endloadingIndicator networkState ${networkState.value}  transformedPagedListLD?.value?.size=${transformedPagedListLD?.value?.size}" }
                // This is the size of the undecorated source list, so the indicators themselves do
                // not count here.
                val tsize = transformedPagedListLD?.value?.size
                if (tsize == 0 || tsize == null) {
                    logdebug { "activating endloadingIndicator because new RUNNING maybe after filters change" }
                    headLoadingIndicator.update(false)
                    tailLoadingIndicator.update(true)
                }
            }
        }

        // Each new decorated wrapper swaps the change callback. The callback returned by the
        // function reference is ignored by observe.
        withLoadingIndicators?.observe(lifecycleowner, ::updateRecyclerNotificationCallback)
    }

    /// translate loading on/off to the correct index depending on the loadingIndicator's position:
    fun DbFetchmoreFailable<*, *>.update(show: Boolean) {
        // Comparison is by equals against the head instance. Every other indicator goes to
        // Int.MAX_VALUE, which the decoration methods receive as the end-of-list index.
        val dstIndex = if (this == headLoadingIndicator) 0 else Int.MAX_VALUE
        // Nothing happens while there is no source LiveData or it has no value yet.
        if (show) withLoadingIndicators?.value?.addDecoration(dstIndex, true, this)
        else withLoadingIndicators?.value?.removeDecorationAtSrcidx(dstIndex, this)
    }

    // Returns the current callback unchanged when it already listens to the same list. Otherwise
    // it detaches the old callback, forces a full repaint and attaches a new one.
    fun updateRecyclerNotificationCallback(newReceivingFrom: TransformedPagedList<RecyclerRebindable<*, *>>?): PagedListToRecyclerChangeNotificationCallback {
        val pagedListToRecyclerChangeNotificationCallback = this.pagedListToRecyclerChangeNotificationCallback
        if (pagedListToRecyclerChangeNotificationCallback != null && pagedListToRecyclerChangeNotificationCallback.receivingFrom == newReceivingFrom) {
            return pagedListToRecyclerChangeNotificationCallback
        }

        val cb = PagedListToRecyclerChangeNotificationCallback(newReceivingFrom)
        // Detaching the old weak callback keeps events from the previous list from reaching this
        // adapter.
        pagedListToRecyclerChangeNotificationCallback?.receivingFrom?.removeWeakCallback(
            pagedListToRecyclerChangeNotificationCallback
        )
        this.pagedListToRecyclerChangeNotificationCallback = cb

        logdebug { "BRA${logid(3)}: udpate from old tbl:${pagedListToRecyclerChangeNotificationCallback?.receivingFrom.logid(3)} to new tpl:${cb.receivingFrom.logid(3)} while network:${networkState.value}" }

        //ensure to forget any knowledge about old data and get a full repaint of the list
        notifyDataSetChanged()
        // A null list gets no callback, but the adapter still repaints and then reports zero
        // items.
        newReceivingFrom?.addWeakCallback(cb)
        return cb
    }

    // A position with no item falls back to Rebindable.forNull, so its layout id is still a valid
    // view type.
    override fun getItemViewType(position: Int): Int {
        // the layout id doubles as the view type
        val rebindable =
            withLoadingIndicators?.value?.get(position) ?: Rebindable.forNull
        return rebindable.layoutId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : Holder<ViewDataBinding> {
        // viewType is the layout id from getItemViewType. attachToParent is false because
        // RecyclerView attaches holder views itself.
        val binding: ViewDataBinding = DataBindingUtil
            .inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder<in ViewDataBinding>, position: Int) {
        val tlist = withLoadingIndicators?.value ?: TransformedPagedList.FromEmpty()
        // Asks the paged list to load around the bound position before binding, so scrolling near
        // either end triggers fetching.
        tlist.loadAround(position)
        holder.bindAt(tlist, position)
    }

    override fun getItemCount(): Int {
        val withLoadingIndicators = withLoadingIndicators
        if (withLoadingIndicators != null) {
            val t = withLoadingIndicators.value
            if (t != null) {
                // The count is the span of available indices, not size. For example,
                // firstIndexAvailable 3 and firstIndexBeyondAvailable 10 give 7 rows.
                return t.firstIndexBeyondAvailable() - t.firstIndexAvailable()
            }
        }
        return 0
    }

    //used to compensate the index off by one offset when displaying a leadingIndicator
    //return 1 with one, 0 with zero
    fun frontLoadingOffset(): Int {
        // Returns 1 only when the head indicator decoration sits at index 0, and 0 otherwise,
        // including when there is no list.
        val withItemsLAISelf = withLoadingIndicators
        val withDecSafe = withItemsLAISelf?.value
        val endLoadingAtItem0 = withItemsLAISelf != null &&
                withDecSafe != null && withDecSafe.isDecorationAtSrcidx(0, headLoadingIndicator)
        return if (endLoadingAtItem0) 1 else 0
    }


    // Wraps one inflated binding and forwards clicks on its root view to the item it was last
    // bound to.
    inner class Holder<B : ViewDataBinding> @Suppress("UNCHECKED_CAST") constructor(private val bindingTyped: B) :
        RecyclerView.ViewHolder(bindingTyped.root), View.OnClickListener {
        override fun onClick(v: View?) {
            // A null view or an unbound holder makes the click do nothing.
            if (v != null) raw?.onClick(v)
        }

        override fun toString(): String {
            return "[${logid(4)}:${raw.logidcls(3)}:${raw.toString()}]"
        }

        internal var raw: RecyclerRebindable<*, *>? = null
        fun bindAt(transformedPagedList: TransformedPagedList<RecyclerRebindable<*, *>>, position: Int) {
            // The item is kept in raw so later clicks and toString refer to it. A null item is
            // bound through Rebindable.forNull.
            raw = transformedPagedList[position]
            //set the according B instance
            Rebindable.bindWithoutParent(
                (raw ?: Rebindable.forNull) as Rebindable<*, B>,
                bindingTyped,
                lifecycleowner
            )
            // The root is clickable only when the item carries an onClickWithItem handler.
            if (raw?.onClickWithItem == null) {
                //disable being clickable
                binding.root.setOnClickListener(null)
                // View.setOnClickListener marks the view clickable even when given null, so
                // clickability is reset afterwards.
                binding.root.isClickable = false
            } else {
                //(re)activate being clickable:
                binding.root.setOnClickListener(this)
            }
        }

        val binding: ViewDataBinding get() = bindingTyped
    }

    // Bound to one decorated list. Once the adapter moves to another list, its insert and remove
    // events are dropped.
    inner class PagedListToRecyclerChangeNotificationCallback(val receivingFrom: TransformedPagedList<RecyclerRebindable<*, *>>?) :
        PagedList.Callback() {
        override fun onChanged(position: Int, count: Int) {
            logdebug { "BRA${this@DbRecyclerAdapter.logid(3)}:onChanged $position $count }" }
            // Range changes are forwarded without checking whether the callback is outdated.
            notifyItemRangeChanged(position, count)
        }

        /**
         * Lowest start position seen in [onInserted] so far; decides whether an insertion
         * is reported above or below the changed item.
         */
        private var lowestInsertedObserved: Int = Int.MAX_VALUE

        /**
         * Compares by equals the adapter's current decorated list with the list this callback was
         * created for.
         */
        val isOutdatedCallback get() = withLoadingIndicators?.value != receivingFrom
        /**
         * Decides how to report an insertion from where it starts relative to the lowest insertion
         * seen so far, or repaints fully.
         */
        override fun onInserted(startOfNew: Int, countNew: Int) {
            val tl = withLoadingIndicators?.value
            val ifirst = tl?.firstIndexAvailable() ?: 0
            val ibeyond = tl?.firstIndexBeyondAvailable() ?: 0
            // The defaults here only feed the debug log message.
            val size = tl?.size ?: 1

            if (isOutdatedCallback) {
                logdebug { "IGNORING BRA${this@DbRecyclerAdapter.logid(3)}:onInserted countNew:${countNew} startOfNew:${startOfNew} in [$ifirst..$ibeyond] of $size (loadedCount=${tl?.loadedCount} rootLoadedCount=${tl?.rootLoadedCount})"  }
            } else {
                // The old lowest value is kept for the comparison below. The first insertion
                // compares against Int.MAX_VALUE and so takes the prepend branch.
                val oldLowestInsertedObserved = lowestInsertedObserved
                lowestInsertedObserved = min(startOfNew, lowestInsertedObserved)

                logdebug { "BRA${this@DbRecyclerAdapter.logid(3)}:onInserted countNew:${countNew} startOfNew:${startOfNew} in [$ifirst..$ibeyond] of $size (loadedCount=${tl?.loadedCount} rootLoadedCount=${tl?.rootLoadedCount}) while ${withLoadingIndicators?.value}" }

                // the insertion covers all root items while more items are loaded: repaint everything
                if (tl?.rootLoadedCount == countNew && ((tl?.loadedCount ?: 0) > countNew)) {
                    notifyDataSetChanged()
                    return
                } else if (startOfNew > oldLowestInsertedObserved) {
                    notifyItemChanged(startOfNew)
                    notifyItemRangeInserted(startOfNew + 1, countNew)
                } else {
                    // inserted at or above the lowest position seen so far
                    notifyItemChanged(startOfNew + countNew)
                    // Prepending: the item just after the new block is redrawn and the block is
                    // inserted at its own start, e.g. startOfNew 0, countNew 5 redraws 5 and
                    // inserts at 0.
                    notifyItemRangeInserted(max(0, startOfNew), countNew)
                }
            }
        }


        /**
         * Removals are forwarded unchanged, but only while this callback still belongs to the
         * current list.
         */
        override fun onRemoved(position: Int, count: Int) {
            if (isOutdatedCallback) {
                logdebug("IGNORING BRA${this@DbRecyclerAdapter.logid(3)}:onRemoved ", position, count)
            } else {
                logdebug { "BRA${this@DbRecyclerAdapter.logid(3)}:onRemoved @:$position n:$count while ${withLoadingIndicators?.value}" }
                notifyItemRangeRemoved(position, count)
            }
        }
    }
}
