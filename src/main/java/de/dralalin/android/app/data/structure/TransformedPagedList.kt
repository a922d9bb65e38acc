/*
 * Wraps an androidx PagedList in a chain of layers that each transform items and splice in extra
 * decoration entries, so a consumer can read and observe one flat list. FromActualPagedList is the
 * root and forwards the PagedList's change callbacks to weakly held listeners. Each DelegatingImpl
 * registers listenAtParent on its parent and copies the parent's items through its transformation
 * into transformedSnap. It then regroups its decorations by whether their raw index falls before,
 * inside or after the loaded range, and reports shifted positions to its own listeners through
 * propagateToChildren. Reads, loadAround and rawIndex go the other way, translating an index in a
 * layer down to its parent's index.
 */
package de.dralalin.android.app.data.structure

import androidx.paging.PagedList
import de.dralalin.android.utils.tools.logdebug
import de.dralalin.android.utils.tools.logid
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.TreeMap

/**
 * Base of every layer. The private constructor means only code inside this class body, the nested
 * classes below, can extend it. Each layer exposes indexed reads, a loaded window from
 * firstIndexAvailable up to firstIndexBeyondAvailable, and weak change callbacks.
 */
abstract class TransformedPagedList<I> private constructor() {

    companion object {
        /**
         * Lets callers treat a missing list as an empty one. Each null receiver gets a new
         * FromEmpty, which has no items and ignores callbacks.
         */
        fun <X> TransformedPagedList<X>?.orEmpty(): TransformedPagedList<X> = this ?: FromEmpty<X>()
    }


    /**
     * Builds a layer that applies trafo to each parent item without using its index. The new layer
     * registers itself on this list while it is constructed.
     */
    fun <O> map(trafo: ((I) -> O)) = WithTransformation(this@TransformedPagedList, trafo)

    /**
     * Adds a layer with the identity transformation, so it only holds decorations.
     */
    fun withDecorations() = WithDecorations(this@TransformedPagedList)

    /**
     * Raw position of the first loaded item. In decorated layers this is lowered by the number of
     * decorations shown before it.
     */
    abstract fun firstIndexAvailable(): Int

    abstract fun firstIndexBeyondAvailable(): Int

    /**
     * Layers translate idx to their parent's index before forwarding it, and stop at decorations.
     */
    abstract fun loadAround(idx: Int)

    /**
     * Maps items from U to W. The function gets each item's raw index, which is its parent
     * position plus the parent's first available index. The layer starts with no decorations.
     */
    class WithTransformation<U, W>(raws: TransformedPagedList<U>, wrapFunc: ((index: Int, raw: U) -> W)) :
        DelegatingImpl<U, W>(raws, emptyMap(), wrapFunc) {

        // Adapts a function that ignores the index.
        constructor(raws: TransformedPagedList<U>, indexless: ((U) -> W)) :
                this(raws, { idx, item -> indexless(item) })

        // Wraps a PagedList directly as the root. totalCountSupplier gives the size the root
        // reports.
        constructor(actual: PagedList<U>, totalCountSupplier: () -> Int, wrapFunc: ((index: Int, raw: U) -> W)) :
                this(FromActualPagedList(actual, totalCountSupplier), wrapFunc)

        constructor(actual: PagedList<U>, totalCountSupplier: () -> Int, indexless: ((U) -> W)) :
                this(FromActualPagedList(actual, totalCountSupplier),
                     { idx, item -> indexless(item) })

    }

    /**
     * A layer that keeps items unchanged and only adds decorations. defaultDecorations puts one
     * decoration at each given raw index.
     */
    class WithDecorations<W>(raws: TransformedPagedList<W>,
                             defaultDecorations: Map<Int, DelegatingImpl.DecorationWithConfig<W>> = emptyMap()) :
        DelegatingImpl<W, W>(raws, defaultDecorations, { _, item -> item })

    /**
     * Layer that transforms its parent's items and inserts decorations keyed by raw index.
     * transformedSnap holds the items and the three decoration lists hold positions, and refresh
     * keeps them consistent. applyAt maps positions down to the parent, while listenAtParent maps
     * parent changes up into this layer's positions.
     */
    open class DelegatingImpl<U, W>(val parent: TransformedPagedList<U>,
                                    defaultDecorations: Map<Int, DecorationWithConfig<W>>,
                                    transformation: ((index: Int, raw: U) -> W)) :
        TransformedPagedList<W>() {

        // Transformed copy of the parent's items in parent order: index i holds the transform of
        // the parent's item i, or null where the parent returned null. Only readFromParent changes
        // it.
        private val transformedSnap = ArrayList<W?>()

        // Decorations whose raw index lies below the loaded range and that are flagged to show
        // there. refresh rebuilds all three lists.
        private var listBeforeAvailable: List<W> = emptyList()
        // Decorations inside the loaded range, each with its position in this layer, in ascending
        // order.
        private var listWithinAvailable: List<PositionedWithinDeco<W>> = emptyList()
        private var listBeyondAvailable: List<W> = emptyList()

        // Recomputes the three decoration lists and lowestWithDeco from decorations and the
        // current snapshot size. Every change to decorations or transformedSnap must be followed
        // by it before positions are read. Example: loaded range starting at 0 with 5 items and
        // decorations at raw 0 and 2 gives client indices 0 and 3. The layer then reads deco,
        // item0, item1, deco, item2, item3, item4.
        fun refresh() {

            val rawLowestAvailableIndex = parent.firstIndexAvailable()
            val rawHighestAvailableIndex = rawLowestAvailableIndex + transformedSnap.size //beyond

            val newlistBeforeAvailable = mutableListOf<W>()
            val newlistWithinAvailable = mutableListOf<PositionedWithinDeco<W>>()
            val newlistBeyondAvailable = mutableListOf<W>()

            decorations.forEach { (rawIndex, decos) ->
                when {
                    // Outside the loaded range a decoration is kept only when
                    // showIfOutsideOfAvailable is set. An unflagged one takes no position at all,
                    // so indexOfDecoration returns null for it.
                    rawIndex < rawLowestAvailableIndex -> {
                        decos.forEach {
                            if (it.showIfOutsideOfAvailable) newlistBeforeAvailable.add(it.decoration)
                        }
                    }
                    // Raw indices up to the end of the loaded range are within; placed
                    // decorations shift only the client index below. This relies on the TreeMap
                    // iterating keys in ascending order.
                    rawIndex <= rawHighestAvailableIndex -> {
                        decos.forEach {
                            newlistWithinAvailable.add(PositionedWithinDeco(rawIndex + newlistWithinAvailable.size, it.decoration))
                        }
                    }
                    else -> {
                        decos.forEach {
                            if (it.showIfOutsideOfAvailable) newlistBeyondAvailable.add(it.decoration)
                        }
                    }
                }
            }

            listBeforeAvailable = newlistBeforeAvailable.toList()
            listWithinAvailable = newlistWithinAvailable.toList()
            listBeyondAvailable = newlistBeyondAvailable.toList()

            // Leading decorations occupy the positions just below the parent's first loaded index,
            // so this layer's window starts that many positions lower.
            lowestWithDeco = rawLowestAvailableIndex - listBeforeAvailable.size
        }

        // Only loaded items have a parent index. For decorations and empty slots applyAt passes
        // null, and nothing is loaded.
        override fun loadAround(idx: Int) {
            applyAt(idx) { parentWithDecoIdx, wasWithin, deco ->
                parentWithDecoIdx?.let { parent.loadAround(it) }
            }
        }

        // Start of this layer's loaded window including leading decorations. Only refresh sets it.
        internal var lowestWithDeco = 0

        override fun firstIndexAvailable(): Int = lowestWithDeco

        // Window start plus all placed and flagged decorations plus the snapshot size.
        override fun firstIndexBeyondAvailable(): Int = lowestWithDeco +
                listBeforeAvailable.size +
                transformedSnap.size +
                listWithinAvailable.size +
                listBeyondAvailable.size

        // The root's loaded count, passed up unchanged through every layer.
        override val rootLoadedCount get() = parent.rootLoadedCount

        // Number of decorations that take a position in this layer. Unflagged decorations outside
        // the loaded range are not counted.
        private fun decorationsCountWithCollapse() = listBeforeAvailable.size +
                listWithinAvailable.size +
                listBeyondAvailable.size

        // Decorations keyed by raw index, several per index in insertion order. TreeMap keeps the
        // keys ascending, which refresh needs to compute within positions.
        val decorations: TreeMap<Int, MutableList<DecorationWithConfig<W>>> =
            TreeMap<Int, MutableList<DecorationWithConfig<W>>>(defaultDecorations.mapValues { p ->
                mutableListOf<DecorationWithConfig<W>>().apply { add(p.value) }
            })

        // Chaining form of addDecoration that returns this layer.
        fun withAddedDecoration(atSrcidx: Int,
                                showIfOutsideOfAvailable: Boolean = false,
                                decoration: W) = apply { addDecoration(atSrcidx, showIfOutsideOfAvailable, decoration) }

        // Adds decoration at raw index atSrcidx, or updates its flag if an equal decoration is
        // already stored there. Returns false only when it is present with the same flag.
        // Listeners get one insert or one remove only when the decoration gains or loses a
        // position. A flag change that keeps it placed sends nothing.
        fun addDecoration(atSrcidx: Int,
                          showIfOutsideOfAvailable: Boolean = false,
                          decoration: W): Boolean {

            val atIndex = atSrcidx
            val decoList = decorations.getOrPut(atIndex) { mutableListOf() }
            val config by lazy { DecorationWithConfig(decoration, showIfOutsideOfAvailable) }

            val replaceAt = decoList.indexOfFirst { it.decoration == decoration }
                .takeIf { it >= 0 }

            // The old position is read before refresh, because refresh rebuilds the lists this
            // lookup searches.
            val indexBefore = replaceAt?.let { indexOfDecoration(decoList[it].decoration) }
            when {
                replaceAt != null -> {
                    if (decoList[replaceAt].showIfOutsideOfAvailable == showIfOutsideOfAvailable)
                        return false
                    decoList[replaceAt] = config
                }
                else -> decoList.add(config)
            }

            // Example: an unflagged decoration added below the loaded range stays unplaced.
            // indexAfter is null, so no callback fires, although true is returned.
            refresh()
            val indexAfter = indexOfDecoration(decoration)
            if (indexBefore == null) indexAfter?.let {
                propagateToChildren.onInserted(it, 1)
            } else if (indexAfter == null) propagateToChildren.onRemoved(indexBefore, 1)
            return true
        }

        // Finds keys whose list holds an equal decoration and removes it through
        // removeDecorationAtSrcidx. toList fixes the matching keys before any list changes.
        fun removeDecoration(toRemove: W) =
            decorations.entries.asSequence().filter { entry -> entry.value.any { it.decoration == toRemove } }
                .toList().asSequence().map {
                    removeDecorationAtSrcidx(it.key, toRemove)
                }.any { it }

        // True when an equal decoration is stored at atIndex, whether or not it currently has a
        // position.
        fun isDecorationAtSrcidx(atIndex: Int, decoration: W) =
            decorations[atIndex]?.any { it.decoration == decoration } ?: false

        fun removeDecorationAtSrcidx(atIndex: Int, deco: W) =
            removeDecorationAtSrcidx(atIndex) { deco == it }

        // Removes the first decoration at atIndex that decoMatch accepts. Returns false when the
        // key has no list or nothing matches. The position is read before removal, so listeners
        // get onRemoved at the index the decoration had. An unplaced one sends nothing. The list
        // stays in the map even when it becomes empty.
        fun removeDecorationAtSrcidx(atIndex: Int, decoMatch: (W) -> Boolean): Boolean {
            val decoList = decorations[atIndex]
            val removeAt = decoList?.indexOfFirst { decoMatch(it.decoration) }
                ?.takeIf { it >= 0 }
                ?: return false

            val indexOfDecoration = indexOfDecoration(decoList[removeAt].decoration)
            decoList.removeAt(removeAt)

            refresh()

            indexOfDecoration?.let {
                propagateToChildren.onRemoved(it, 1)
            }
            return true
        }

        // Drops every decoration at atIndex. Positions are collected before refresh and reported
        // highest first, so each removal does not shift the positions still to be reported.
        // Example: placed at 3 and 7 gives onRemoved(7,1), then onRemoved(3,1). Returns true only
        // if at least one of them had a position.
        fun removeAllDecorationsAtSrcidx(atIndex: Int) = decorations.remove(atIndex)?.mapNotNull {
            indexOfDecoration(it.decoration)
        }?.also { refresh() }?.sortedDescending()?.onEach { idx ->
            propagateToChildren.onRemoved(idx, 1)
        }?.isNotEmpty() ?: false

        // Entries are copied first because removeAllDecorationsAtSrcidx removes map entries, which
        // would break iteration over the live entry set. map on a list is eager, so every key is
        // handled before any() is checked.
        fun clearDecorations() =
            decorations.entries.toList().map { mapEntry ->
                removeAllDecorationsAtSrcidx(mapEntry.key)
            }.any { it }

        // Reports the whole current content, decorations and snapshot, to a new listener as one
        // insert at 0.
        override fun bootCallback(toBoot: PagedList.Callback) {
            val items = decorationsCountWithCollapse() + transformedSnap.size
            if (items > 0) toBoot.onInserted(0, items)
        }

        // Keeps transformedSnap aligned with the parent's positions. It neither refreshes nor
        // notifies, so listenAtParent calls it first and then does both.
        val readFromParent: PagedList.Callback = object : PagedList.Callback() {
            override fun onChanged(position: Int, count: Int) {
                // Replaces each changed slot in place, running the transformation again with the
                // item's raw index.
                for (cidx in (position..position + count - 1)) {
                    val item = parent[cidx]
                    transformedSnap[cidx] = item?.let { transformation(cidx + parent.firstIndexAvailable(), it) }
                }
            }

            override fun onInserted(position: Int, count: Int) {
                // Inserting one at a time in ascending order keeps each later index valid as the
                // list grows.
                for (idx in position until (position + count)) {
                    val item = parent[idx]
                    transformedSnap.add(idx, item?.let { transformation(idx + parent.firstIndexAvailable(), it) })
                }
            }

            override fun onRemoved(position: Int, count: Int) {
                // Clearing the sub-list view removes the range from transformedSnap itself.
                transformedSnap.subList(position, position + count).clear()
            }

            override fun toString() = "propagationCallbak for ${this@DelegatingImpl}"
        }

        // Number of DelegatingImpl layers from this one up to the root, counting this one. Used in
        // log text.
        internal val depth get() = generateSequence<DelegatingImpl<*, *>>(this) { it.parent as? DelegatingImpl<*, *> }.count()

        // Listeners of this layer, held through weak references. Cleared entries are pruned on
        // each dispatch.
        private val delegatingCallbacks = LinkedList<WeakReference<PagedList.Callback>>()

        // The new listener receives the current content before it is stored.
        override fun addWeakCallback(callback: PagedList.Callback) {
            bootCallback(callback)
            delegatingCallbacks.add(WeakReference(callback))
        }

        // Uses the iterator's remove so entries can be dropped while walking. Every reference to
        // listener is removed.
        override fun removeWeakCallback(listener: PagedList.Callback) {
            with(delegatingCallbacks.iterator()) {
                forEach { if (it.get() == listener) remove() }
            }
        }

        // Sends a change to this layer's listeners. Empty changes are skipped and cleared
        // references pruned. A copy is iterated, so a listener that adds or removes listeners
        // during the call does not disturb the loop.
        val propagateToChildren: PagedList.Callback =
            object : PagedList.Callback() {
                override fun onChanged(position: Int, count: Int) {
                    if (count == 0) return
                    delegatingCallbacks.removeAll { it.get() == null }
                    delegatingCallbacks.toList().forEach { it.get()?.onChanged(position, count) }
                }

                override fun onInserted(position: Int, count: Int) {
                    if (count == 0) return
                    delegatingCallbacks.removeAll { it.get() == null }
                    delegatingCallbacks.toList().forEach { it.get()?.onInserted(position, count) }
                }

                override fun onRemoved(position: Int, count: Int) {
                    if (count == 0) return
                    delegatingCallbacks.removeAll { it.get() == null }
                    delegatingCallbacks.toList().forEach { it.get()?.onRemoved(position, count) }
                }
            }


        // translates changes of the parent into positions of this decorated list
        val listenAtParent: PagedList.Callback = object : PagedList.Callback() {

            // Counts placed decorations whose raw position lies before the changed range, which
            // shifts its start, and inside it, which widens its count. Subtracting the decorations
            // counted so far from clientIndex gives each one's raw position. Example: decorations
            // at 0 and 3, change at 2 with count 1: the first is before, the second maps to raw 2
            // and is inside, giving onChanged(3, 2).
            override fun onChanged(position: Int, count: Int) {
                readFromParent.onChanged(position, count)
                refresh()
                var decosBeforePosition = 0
                var decosWithinPosition = 0
                for (deco in listWithinAvailable) {
                    val rawIndex = deco.clientIndex - decosBeforePosition - decosWithinPosition
                    if (rawIndex < position) {
                        decosBeforePosition++
                        continue
                    }
                    if (rawIndex >= position + count) break
                    decosWithinPosition++
                }
                propagateToChildren.onChanged(
                    position + decosBeforePosition,
                    count + decosWithinPosition
                )
            }

            override fun onInserted(position: Int, count: Int) {
                // State before the insert is saved because refresh below replaces these lists and
                // lowestWithDeco.
                val lowestWithDecoBeforeChange = lowestWithDeco
                val beforeBeforeChange = listBeforeAvailable
                val withinBeforeChange = listWithinAvailable
                val beyondBeforeChange = listBeyondAvailable
                val sizeWithDecosBeforeChange = lowestWithDecoBeforeChange + beforeBeforeChange.size
                val snapSizeBeforeChange = transformedSnap.size
                readFromParent.onInserted(position, count)
                refresh()
                val decoCountBeforeChange = beforeBeforeChange.size + withinBeforeChange.size + beyondBeforeChange.size
                // plus is the insert count plus any change in placed decorations, since
                // decorations can enter or leave the loaded range when it grows.
                val plus = count + listBeforeAvailable.size + listWithinAvailable.size + listBeyondAvailable.size - decoCountBeforeChange

                // sizeWithDecosBeforeChange equals the parent's first available index as of the
                // last refresh. An insert below it reports the leading decorations as changed and
                // the new entries as inserted at the parent position.
                if (position < sizeWithDecosBeforeChange) {

                    propagateToChildren.onChanged(position, beforeBeforeChange.size)
                    propagateToChildren.onInserted(position, plus)

                } else {
                    var decosBeforeposition = 0
                    val iterator = withinBeforeChange.iterator()
                    // Counts old within decorations that lie before position, comparing each
                    // clientIndex minus the decorations already counted with the raw position.
                    while (iterator.hasNext() && iterator.next().clientIndex - decosBeforeposition < position) decosBeforeposition++

                    val offset = position + decosBeforeposition

                    val beyondPreviousLoadBeforeFetch = lowestWithDecoBeforeChange + beforeBeforeChange.size +
                            withinBeforeChange.size + snapSizeBeforeChange == offset

                    propagateToChildren.onInserted(offset, plus)
                    // Unless every placed decoration lies before the insert, entries from
                    // offset+plus to the end of the within part are marked changed, because
                    // decorations there may have moved.
                    if (decosBeforeposition != listWithinAvailable.size) {
                        val startChanged = offset + plus

                        propagateToChildren.onChanged(
                            startChanged,
                            firstIndexBeyondAvailable() - listBeyondAvailable.size - startChanged
                        )
                    }
                }


            }

            override fun onRemoved(position: Int, count: Int) {
                logdebug({ "BRA:${depth}:onRemoved : $this ${position}, $count" })

                // Saved before refresh, as in onInserted.
                val lowestWithDecoBeforeChange = lowestWithDeco
                val beforeBeforeChange = listBeforeAvailable
                val withinBeforeChange = listWithinAvailable
                val beyondBeforeChange = listBeyondAvailable
                val sizeWithDecosBeforeChange = lowestWithDecoBeforeChange + beforeBeforeChange.size

                readFromParent.onRemoved(position, count)
                refresh()
                val decoCountBeforeChange = beforeBeforeChange.size + withinBeforeChange.size + beyondBeforeChange.size

                // minus is the removed count plus decorations that lost their position.
                val minus = count + decoCountBeforeChange - (listBeforeAvailable.size + listWithinAvailable.size + listBeyondAvailable.size)

                // A removal starting at the parent's previous first index is reported from the old
                // window start. The count is adjusted by how much the number of leading
                // decorations changed.
                if (position == sizeWithDecosBeforeChange) {
                    // If leading decorations grew, the positions they now take are reported as
                    // changed first.
                    if (listBeforeAvailable.size - beforeBeforeChange.size > 0)
                        propagateToChildren.onChanged(
                            lowestWithDecoBeforeChange + minus + beforeBeforeChange.size - listBeforeAvailable.size,
                            listBeforeAvailable.size
                        )
                    propagateToChildren.onRemoved(lowestWithDecoBeforeChange, minus + beforeBeforeChange.size - listBeforeAvailable.size)
                } else {
                    var decosBeforeOffset = 0
                    val iterator = withinBeforeChange.iterator()
                    // Counts within decorations before position the same way as in onInserted.
                    while (iterator.hasNext() && iterator.next().clientIndex - decosBeforeOffset < position) decosBeforeOffset++
                    val offset = position + decosBeforeOffset
                    propagateToChildren.onRemoved(offset, minus)
                    // Unless every placed decoration lies before offset, positions from offset to
                    // the end of the within part are marked changed.
                    if (decosBeforeOffset != listWithinAvailable.size) {
                        val startChanged = firstIndexBeyondAvailable() - listBeyondAvailable.size

                        propagateToChildren.onChanged(offset, startChanged - offset)
                    }
                }

            }

            override fun toString() = "delegationCallbak for @${depth}${this@DelegatingImpl.logid(2)} to ${delegatingCallbacks.size}"
        }

        init {
            // Kept last in construction order. The parent may call listenAtParent at once to
            // report its current content, and Kotlin runs property initializers in textual order,
            // so everything that callback uses must already be set.
            parent.addWeakCallback(listenAtParent)
        }

        // Decoration or item at requesteIdx, or null for an unloaded slot or an index past the
        // end.
        open override fun get(requesteIdx: Int) = applyAt(requesteIdx) { _, _, it -> it }

        // Resolves an index of this layer and passes func three things: the parent index (only for
        // a loaded item), a flag that is true only when a decoration was found, and the value.
        // Leading and trailing decorations come from the outer lists. In between, a placed
        // decoration with that clientIndex wins; otherwise the item is the snapshot entry after
        // subtracting the placed decorations before it. Example: within at 0 and 3 with five
        // items, index 4 has two decorations before it, so parent index 2.
        fun <X> applyAt(requesteIdx: Int, func: (Int?, was: Boolean, W?) -> X): X = when {
            requesteIdx < listBeforeAvailable.size -> {
                val decoration = listBeforeAvailable.getOrNull(requesteIdx)
                func.invoke(null, decoration != null, decoration)
            }
            requesteIdx - (listBeforeAvailable.size + transformedSnap.size + listWithinAvailable.size) >= 0 -> {
                val decoration = listBeyondAvailable.getOrNull(
                    requesteIdx - (listBeforeAvailable.size + transformedSnap.size + listWithinAvailable.size)
                )
                func.invoke(null, decoration != null, decoration)
            }
            else -> {
                val decorationAtIndex = listWithinAvailable.asSequence().firstOrNull { it.clientIndex == requesteIdx }
                val index = listWithinAvailable.asSequence().takeWhile { it.clientIndex < requesteIdx }.count()
                when {
                    decorationAtIndex != null -> {
                        func.invoke(null, true, decorationAtIndex.deco)
                    }
                    else -> {
                        val item = transformedSnap.getOrNull(requesteIdx - index)
                        // A null snapshot entry, or an index past the snapshot, yields no parent
                        // index.
                        if (item == null) func.invoke(null, false, null)
                        else func.invoke(requesteIdx - index, false, item)
                    }
                }
            }
        }

        // Parent's total size plus placed and flagged decorations.
        override val size get() = parent.size + decorationsCountWithCollapse()

        override val loadedCount get() = parent.loadedCount + decorationsCountWithCollapse()

        // Debug layout: window start, leading count, first item position, snapshot and within
        // sizes with their client indices, then trailing count.
        override fun toString(): String {

            return "@$depth${logid(2)} [blank:$lowestWithDeco][lead:${listBeforeAvailable.size}]" +
                    "@${lowestWithDeco + listBeforeAvailable.size}" +
                    "[" + transformedSnap.size +
                    "+" + listWithinAvailable.size + (if (!listWithinAvailable.isEmpty()) ":${(listWithinAvailable).map { it.clientIndex }}" else "") +
                    "][${listBeyondAvailable.size}]"
        }

        // Decorations have no raw index. Items are mapped through each layer down to the root.
        override fun rawIndex(indexInDecorated: Int): Int? =
            applyAt(indexInDecorated) { parentIdx, _, _ -> parentIdx?.let { parent.rawIndex(it) } }

        /** decorated list is built out of different layers, so the index
         * has to be adjusted **on each layer**. */
        fun decoratedIndexOfRaw(indexInRootRaw: Int): Int {
            // Parent layers are mapped first, so this layer adds only its own decorations.
            val indexInParent = (parent as? DelegatingImpl<*, *>)?.decoratedIndexOfRaw(indexInRootRaw) ?: indexInRootRaw
            var decosBefore = listBeforeAvailable.size
            val iterator = listWithinAvailable.iterator()
            // A within decoration counts when its clientIndex is at or below the candidate
            // position, which grows as decorations are counted. Example: within at 0 and 3 with
            // parent index 2: 0 <= 2, then 3 <= 3, giving 4.
            while (iterator.hasNext() && iterator.next().clientIndex <= indexInParent + decosBefore) decosBefore++
            return indexInParent + decosBefore
        }


        // Current position of a placed decoration, or null if it has none. Leading ones sit just
        // below the parent's first index: first index 10 with two leading gives 8 and 9. Trailing
        // ones follow the snapshot and within entries. The leading and trailing search uses
        // equals, the within search uses identity.
        private fun indexOfDecoration(deco: W): Int? {
            val indexOf = listBeforeAvailable.indexOf(deco)
            if (indexOf > -1) return indexOf.let { parent.firstIndexAvailable() - (listBeforeAvailable.size - it) }
            val indexBeyond = listBeyondAvailable.indexOf(deco)
            if (indexBeyond > -1) return indexBeyond.let { parent.firstIndexAvailable() + listWithinAvailable.size + transformedSnap.size + it }
            return listWithinAvailable.firstOrNull { it.deco === deco }?.clientIndex
        }

        // A decoration and whether it keeps a position when its raw index is outside the loaded
        // range. Data-class equality compares both fields, but the lookups above compare only
        // decoration.
        data class DecorationWithConfig<W>(val decoration: W, val showIfOutsideOfAvailable: Boolean) {
            override fun toString() = "[${if (showIfOutsideOfAvailable) "always" else "if"}:${decoration.logid(3)}]"
        }

        // A decoration inside the loaded range with its position in this layer.
        private data class PositionedWithinDeco<W>(val clientIndex: Int, val deco: W) {
            override fun toString() = "[@c${clientIndex}:${deco.logid(3)}]"
        }

    }


    /**
     * Always empty: no items, no loaded window, and callbacks are ignored and never fired.
     */
    class FromEmpty<U> : TransformedPagedList<U>() {
        override fun addWeakCallback(callback: PagedList.Callback) {}

        override fun removeWeakCallback(listener: PagedList.Callback) {}

        override fun get(requesteIdx: Int): U? = null

        override val size: Int get() = 0

        override val loadedCount: Int get() = 0

        override val rootLoadedCount: Int get() = 0

        override fun rawIndex(indexInDecorated: Int): Int? = null

        override fun bootCallback(toBoot: PagedList.Callback) {
        }

        override fun loadAround(idx: Int) {
        }

        override fun firstIndexAvailable(): Int = 0

        override fun firstIndexBeyondAvailable(): Int = 0

    }

    /**
     * Root layer over a PagedList. It keeps one actualCallback on the PagedList, attached only
     * while it has listeners, and passes its events on to weakly held listeners.
     */
    class FromActualPagedList<U>(val actual: PagedList<U>,
                                 val totalCountSupplier: () -> Int) : TransformedPagedList<U>() {


        /**
         * The first listener attaches actualCallback with an empty previous snapshot, so the
         * PagedList dispatches the changes since that snapshot, and propagate delivers them to the
         * new listener. Later listeners are booted alone so earlier ones do not get the content
         * twice.
         */
        final override fun addWeakCallback(callback: PagedList.Callback) {
            logdebug("TPL:FAPL:addWeakCallback {}", this, callback, actual.size)
            val needsSource = listeners.isEmpty()
            val weakCallback = WeakReference<PagedList.Callback>(callback)
            listeners.add(weakCallback)
            if (needsSource) {
                actual.addWeakCallback(emptyList<U>(), actualCallback)
            } else {
                bootCallback(callback)
            }
            logdebug("TPL:FAPL: added <weakref#{}", System.identityHashCode(weakCallback))
        }

        /**
         * Also prunes cleared references, and detaches from the PagedList once none remain.
         */
        override fun removeWeakCallback(listener: PagedList.Callback) {
            listeners.removeAll { it.get().let { callback -> callback == null || callback == listener } }
            if (listeners.isEmpty()) {
                actual.removeWeakCallback(actualCallback)
            }
        }

        /**
         * Listeners of the root, held weakly. Pruned on removal and on every propagated event.
         */
        val listeners = ArrayList<WeakReference<PagedList.Callback>>()
        internal var firstIndexBeyondAvailableState = actual.positionOffset

        val actualCallback: PagedList.Callback = object : PagedList.Callback() {

            // Walks listeners backwards so removing a cleared reference does not skip the next
            // one. When none are left, it detaches itself from the PagedList.
            fun propagate(func: PagedList.Callback.(position: Int, count: Int) -> Unit, position: Int, count: Int) {
                if (count == 0) return
                for (i in listeners.indices.reversed()) {
                    val callback = listeners[i].get()
                    if (callback == null) {
                        listeners.removeAt(i)
                    } else
                        callback.func(position, count)
                }
                if (listeners.isEmpty()) {
                    //no need to keep propagating
                    actual.removeWeakCallback(this)
                }
            }

            override fun onChanged(position: Int, count: Int) {
                logdebug({ "BRA:root changed $position $count" })
                propagate(PagedList.Callback::onChanged, position, count)
            }

            override fun onInserted(position: Int, count: Int) {
                logdebug({ "BRA:root inserted $position $count positionOffset ${actual.positionOffset}" })
                propagate(PagedList.Callback::onInserted, position, count)
            }

            override fun onRemoved(position: Int, count: Int) {
                logdebug({ "BRA:root removed $position $count" })
                propagate(PagedList.Callback::onRemoved, position, count)
            }

            override fun toString() = "root callback for ${this@FromActualPagedList}"
        }

        /**
         * Converts to a position relative to the PagedList's offset, clamped at 0. Example: offset
         * 20 and idx 5 loads around 0.
         */
        override fun loadAround(idx: Int) = actual.loadAround(Math.max(0, idx - actual.positionOffset))

        override fun firstIndexBeyondAvailable(): Int = firstIndexBeyondAvailableState

        /**
         * Raw positions below positionOffset are not loaded.
         */
        override fun firstIndexAvailable(): Int = actual.positionOffset

        override val rootLoadedCount: Int get() = actual.loadedCount

        /**
         * Registers with an empty snapshot so the PagedList dispatches its changes since that
         * snapshot to toBoot at once, then removes it so it gets no later events.
         */
        override fun bootCallback(toBoot: PagedList.Callback) {
            actual.addWeakCallback(emptyList<U>(), toBoot)
            actual.removeWeakCallback(toBoot)
        }

        /**
         * Returns null outside 0 until loadedCount instead of asking the PagedList.
         */
        override fun get(requesteIdx: Int) = when {
            requesteIdx < 0 -> null
            requesteIdx >= actual.loadedCount -> null
            else -> actual[requesteIdx]
        }

        /**
         * Size comes from totalCountSupplier, not from the PagedList, and is logged on every read.
         */
        override val size: Int get() = totalCountSupplier().also { logdebug("TPL:APL size {} of {}", it, this) }

        override val loadedCount: Int get() = actual.loadedCount

        override fun toString(): String {
            return "FromActualPagedList${this@FromActualPagedList.logid(4)} (#" +
                    "${actual.logid(4)}: [blank:${actual.positionOffset}][${actual.size}])"
        }

        /**
         * Identity mapping for positions within the PagedList's size, null otherwise.
         */
        override fun rawIndex(indexInDecorated: Int): Int? =
            actual.let { if (indexInDecorated in 0 until it.size) indexInDecorated else null }

    }

    /**
     * Sends one callback the current content so it starts in step. This call does not keep it
     * registered.
     */
    internal abstract fun bootCallback(toBoot: PagedList.Callback)

    /**
     * Full length, including unloaded positions and placed decorations.
     */
    abstract val size: Int

    abstract val loadedCount: Int

    /**
     * Loaded count of the root PagedList, the same on every layer.
     */
    abstract val rootLoadedCount: Int

    /**
     * Item or decoration at an index of this layer, null if unloaded or out of range.
     */
    abstract operator fun get(requesteIdx: Int): I?

    abstract fun rawIndex(indexInDecorated: Int): Int?

    abstract fun addWeakCallback(callback: PagedList.Callback)

    abstract fun removeWeakCallback(listener: PagedList.Callback)

}
