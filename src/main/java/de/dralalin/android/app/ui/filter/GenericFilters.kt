/*
 * Models filter groups and their selectable rows, and each model passes its binding's inflate and
 * setIt functions to Rebindable.SelfBinding.Ctor. A group holds a list of selectables, and when
 * multiple selection is off, every row gets that same list as its peers. ImmediateAndDelayed
 * splits the list into rows shown at once and rows added after a "show more" click. A collapsible
 * group also hides all rows until its first expand. Click and expand handlers change that split
 * and then invalidate the group's binding so the layout redraws.
 */
package de.dralalin.android.app.ui.filter

import android.content.Context
import android.view.View
import de.dralalin.android.app.R
import de.dralalin.android.app.databinding.FilterGenericGroupListBinding
import de.dralalin.android.app.databinding.FilterGenericGroupListCollapsibleBinding
import de.dralalin.android.app.databinding.FilterGenericSelectableLineBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.ui.filter.FilterBase.Group
import de.dralalin.android.app.ui.filter.FilterBase.Selectable
import de.cyrilin.app.expandlib.LinearExpand
import java.io.Serializable

// A string resource id, as passed to Context.getString.
typealias StringRes = Int

class GenericFilters {

    /**
     * Filter group that shows a fixed number of rows up front and the rest on demand.
     */
    data class GroupList(
        override val multiAllowed: Boolean,
        override val key: String,
        val name: CharSequence?,
        val nameId: StringRes?,
        val maxImmediate: Int,
        override val selectables: List<Selectable<*, *>>,
    ) : Rebindable.SelfBinding.Ctor<GroupList, FilterGenericGroupListBinding>(
        FilterGenericGroupListBinding::inflate,
        FilterGenericGroupListBinding::setIt
    ), Group<GroupList, FilterGenericGroupListBinding>, Serializable {

        /**
         * Runs on every construction, including copy(), so the rows made by dataCopy point at the
         * copied list rather than the old one.
         */
        init {
            if (!multiAllowed) {
                for (it in selectables) {
                    it.peersInSingleSelectionGroup = selectables
                }
            }
        }

        /**
         * Kept out of Java serialization and built from selectables and maxImmediate when the
         * object is constructed.
         */
        @Transient
        val subsets: ImmediateAndDelayed = ImmediateAndDelayed(selectables, maxImmediate)

        override fun dataCopy(): GroupList {
            return copy(selectables = selectables.map { it.dataCopy() })
        }

        /**
         * name wins over nameId, and R.string.empty is the fallback when both are null.
         */
        @Suppress("unused")
        fun title(ctx: Context) = name ?: ctx.getString(nameId ?: R.string.empty)

        fun moreText(ctx: Context) = ctx.getString(R.string.show_more, title(ctx))

        /**
         * The redraw only happens if a typed binding is found from the view's tags; otherwise the
         * subsets change but nothing is invalidated.
         */
        fun moreClick(v: View) {
            subsets.promoteHiddenToDelayed();
            Rebindable.findTagOfTypedBinding<FilterGenericGroupListBinding>(v)
                ?.binding?.invalidateAll()
        }

    }

    /**
     * Like GroupList, but its rows sit in a LinearExpand area that can be collapsed.
     */
    data class GroupListCollapsible(
        override val multiAllowed: Boolean,
        override val key: String,
        val name: CharSequence?,
        val nameId: StringRes?,
        val startExanded: Boolean,
        val maxImmediate: Int,
        override val selectables: List<Selectable<*, *>>,
        val nameIdPlural: StringRes? = nameId,

        ) : Rebindable.SelfBinding.Ctor<GroupListCollapsible, FilterGenericGroupListCollapsibleBinding>(
        FilterGenericGroupListCollapsibleBinding::inflate,
        FilterGenericGroupListCollapsibleBinding::setIt
    ), Group<GroupListCollapsible, FilterGenericGroupListCollapsibleBinding>, Serializable {

        init {
            if (!multiAllowed) {
                for (it in selectables) {
                    it.peersInSingleSelectionGroup = selectables
                }
            }
        }

        /**
         * A group with any row already selected starts expanded even when startExanded is false.
         */
        var expanded: Boolean = startExanded || selectables.any { it.selected }


        /**
         * When not expanded, fullDelay is on and both subsets are empty, so no rows are bound
         * until the first expand.
         */
        @Transient
        val subsets: ImmediateAndDelayed = ImmediateAndDelayed(selectables, maxImmediate, !expanded)

        override fun dataCopy(): GroupListCollapsible {
            return copy(selectables = selectables.map { it.dataCopy() })
        }

        @Suppress("unused")
        fun title(ctx: Context) = name ?: ctx.getString(nameId ?: R.string.empty)

        /**
         * nameIdPlural defaults to nameId, so the plural title matches the singular unless a
         * separate resource is given.
         */
        fun titlePlural(ctx: Context) = name ?: ctx.getString(nameIdPlural ?: R.string.empty)

        fun moreText(ctx: Context) = ctx.getString(R.string.show_more, titlePlural(ctx))

        fun moreClick(v: View) {
            subsets.promoteHiddenToDelayed();
            Rebindable.findTagOfTypedBinding<FilterGenericGroupListCollapsibleBinding>(v)
                ?.binding?.invalidateAll()
        }

        /**
         * The listener reads binding.it when the event fires, so it acts on whichever group is
         * bound at that time. Only the first expand lifts the full delay and invalidates; later
         * expands just set expanded. Returns null.
         */
        override fun onInflated(binding: FilterGenericGroupListCollapsibleBinding): Any? {
            binding.leFiltersArea.addExpandViewListener(object : LinearExpand.ExpandListener {
                override fun onExpand() {
                    if (binding.it?.subsets?.wakeupFromFullDelayed() == true) {
                        binding.invalidateAll()
                    }
                    binding.it?.expanded = true
                }

                override fun onCollapse() {
                    binding.it?.expanded = false
                }
            })
            return null
        }
    }

    /**
     * Splits the rows into an immediate prefix and a delayed remainder, and optionally hides
     * everything while fullDelay is on.
     */
    class ImmediateAndDelayed(
        val selectables: List<Selectable<*, *>>,
        maxImmediate: Int,
        private var fullDelay: Boolean = false,
    ) {

        // Shows at least maxImmediate entries and everything up to the last selected one
        private val immediateSubsetStore: List<Selectable<*, *>> = when {
            // A negative maxImmediate means no limit.
            maxImmediate < 0 -> selectables
            // Hiding a single row is not worth a "more" link, so maxImmediate 3 with 4 rows shows
            // all 4.
            maxImmediate + 1 >= selectables.size -> selectables
            // Otherwise the prefix reaches the last selected row. For example, 10 rows,
            // maxImmediate 3 and the last selection at index 5 give the first 6 rows; with nothing
            // selected, indexOfLast gives -1, so 3 rows are shown.
            selectables.lastOrNull()?.selected == true -> selectables
            else -> selectables.subList(
                0,
                maxOf(
                    maxImmediate,
                    selectables.indexOfLast { it.selected } + 1
                )
            )
        }
        /**
         * The prefix is fixed at construction, so later selection changes do not widen it.
         */
        val immediateSubset: List<Selectable<*, *>>
            get() = if (fullDelay) emptyList() else immediateSubsetStore

        var delayedSubset: List<Selectable<*, *>> = emptyList()
            get() = if (fullDelay) emptyList() else field

        /**
         * While fullDelay is on, immediateSubset is empty, so every row goes into the field, and
         * the getter masks them until wakeup.
         */
        fun promoteHiddenToDelayed() {
            delayedSubset = selectables.subList(immediateSubset.size, selectables.size)
        }

        /**
         * True when some rows are neither immediate nor delayed; always false during full delay.
         */
        fun hasPending() =
            !fullDelay && (immediateSubset.size + delayedSubset.size < selectables.size)

        fun isComplete() =
            !fullDelay && (immediateSubset.size == selectables.size)

        /**
         * A one-way switch that returns true only on the call that actually turns fullDelay off.
         */
        fun wakeupFromFullDelayed(): Boolean {
            if (!fullDelay) {
                return false
            }
            fullDelay = false
            return true
        }
    }

    /**
     * Base class for one row: the name comes from name or nameId, and the row binds through the
     * generic selectable line layout.
     */
    abstract class SelectableLine<S : SelectableLine<S>>(
        open val name: CharSequence?,
        open val nameId: StringRes?,
        open val isBold: Boolean = false
    ) : Rebindable.SelfBinding.Ctor<S, FilterGenericSelectableLineBinding>(
        FilterGenericSelectableLineBinding::inflate,
        FilterGenericSelectableLineBinding::setIt
    ), Selectable<S, FilterGenericSelectableLineBinding>, Serializable {

        /**
         * Set by a single-selection group's init. The data class copy() does not carry this over,
         * because it is not a constructor property.
         */
        @Transient
        override var peersInSingleSelectionGroup: List<Selectable<*, *>>? = null

        fun name(ctx: Context) = name ?: ctx.getString(nameId ?: R.string.empty)

        /**
         * Passes a null name, so name(ctx) always resolves nameId.
         */
        data class CtorStringRes(
            override val subkey: String,
            override val nameId: StringRes,
            override var count: Int?,
            override val actionToTrackOnCommit: String? = null,
            override var selected: Boolean = false,
            override val isBold: Boolean = false
        ) : SelectableLine<CtorStringRes>(null, nameId) {

            override fun dataCopy() = copy()

            // Note: toString() prints the numeric resource id, not the
            //       resource name.

            override fun toString() = "[$subkey:" +
                    "${if (selected) "x" else " "}" +
                    ":R.string.$nameId" + ":" +
                    "$count:" +
                    "${actionToTrackOnCommit ?: ""}]"

        }

        /**
         * hasMorePossibilities is left out of toString.
         */
        data class CtorName(
            override val subkey: String,
            override val name: CharSequence,
            override var count: Int?,
            override val actionToTrackOnCommit: String? = null,
            override var selected: Boolean = false,
            override val isBold: Boolean = false,
            val hasMorePossibilities: Boolean = false
        ) : SelectableLine<CtorName>(name = name, nameId = null) {

            override fun dataCopy() = copy()

            /**
             * Prints a form such as "[k:x:Label:3:]", with a space in place of x when the row is
             * not selected, and an empty action field when there is none.
             */
            override fun toString() = "[$subkey:" +
                    "${if (selected) "x" else " "}" +
                    ":$name:" +
                    "$count:" +
                    "${actionToTrackOnCommit ?: ""}]"
        }

    }

}
