/*
 * Models a filter dialog as two copies of the same grouped selections: `original`, the state last
 * applied, and `editable`, which the dialog's selectables change. Toggling a selectable in a
 * single-selection group clears its selected peers and redraws the enclosing binding. On apply,
 * selections are tracked, the listener receives the selected count and, if the positive selections
 * changed, the hosting fragment's query is rebuilt with a copy of this filter; then `original` is
 * synced to `editable`. Closing copies `original` back into `editable`, and `show` opens a
 * `FilterSelectionFragment` only for a fragment implementing `RepoResultHolder`.
 */
package de.dralalin.android.app.ui.filter

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import de.dralalin.android.app.data.searches.QFilterable
import de.dralalin.android.app.data.structure.AdwHitlistModel
import de.dralalin.android.app.data.structure.AdwItemWrapper
import de.dralalin.android.app.data.structure.QueryBuilder
import de.dralalin.android.app.data.structure.RepoResultMutables
import de.dralalin.android.app.databinding.FilterGenericRootBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.databinding.Rebindable.Companion.findTagOfBinding
import de.dralalin.android.app.util.DataCopy
import de.dralalin.android.utils.tools.DeviceInfo
import de.dralalin.android.utils.tools.KtUtils.WeaklyBoundRunnable.Companion.ifStillExistsOnce
import de.dralalin.android.utils.tools.ToastTool
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.app.commons.interfaces.SimpleListener
import java.io.Serializable

@Suppress("MemberVisibilityCanBePrivate")
abstract class FilterBase<F : FilterBase<F, C>, C>(previousFilter: F?, container: C?) :
    Rebindable.SelfBinding.Ctor<F, FilterGenericRootBinding>(
        FilterGenericRootBinding::inflate, FilterGenericRootBinding::setIt
    ), Serializable {
    var listener: SimpleListener<Int>? = null

    @Suppress("UNCHECKED_CAST")
    val self: F get() = this as F

    /**
     * Built from the previous filter's edited state when one is given, otherwise from
     * `makePresentation`; being lazy, the abstract call runs on first access rather than during
     * construction.
     */
    val original: PresentationRoot by lazy {
        (previousFilter?.editable?.dataCopy() ?: makePresentation(container))
    }

    /**
     * A separate `dataCopy` of `original`, so dialog edits can be undone by `updateTo(original)`
     * and compared against the applied state.
     */
    val editable: PresentationRoot by lazy {
        original.dataCopy()
    }

    data class PresentationRoot(val groups: List<Group<*, *>>) : DataCopy<PresentationRoot>, Serializable {
        /**
         * The map is transient and is rebuilt from groups on first access, also after
         * deserialization; if two groups share a key, the later one wins and the earlier is never
         * updated by updateTo.
         */
        @Transient private var groupsByKeyCache: Map<String, Group<*, *>>? = null
        val groupsByKey: Map<String, Group<*, *>>
            get() = groupsByKeyCache ?: groups.associateBy { it.key }.also { groupsByKeyCache = it }
        /**
         * The copy gets a fresh, empty key cache, because `copy` runs the constructor again.
         */
        override fun dataCopy(): PresentationRoot = copy(groups.map { it.dataCopy() })

        fun updateTo(
            state: PresentationRoot,
            updateSelected: Boolean = true,
            updateCounts: Boolean = false
        ) {
            // Selection is copied by default and counts only on request; groups absent from
            // `state` end up with nothing selected.
            groupsByKey.values.forEach { g ->
                g.updateFromState(state, updateSelected, updateCounts)
            }
        }

        /**
         * For example, group "a" with x and y selected and group "b" with none yields {"a"=[x,
         * y]}; groups without selections are dropped, so they don't affect equality.
         */
        fun allSelectedIgnoringOrder(): Map<String, Set<String>> =
            groupsByKey.mapValues { (_, g) ->
                g.selectables.mapNotNull { if (it.selected) it.subkey else null }.toSet()
            }.filter { it.value.isNotEmpty() }

        /**
         * Order, counts and unselected entries are ignored, so two roots with the same selected
         * subkeys per group compare equal.
         */
        fun equalsCompareOnlyPositiveSelections(other: Any?): Boolean {
            return when (other) {
                is PresentationRoot -> allSelectedIgnoringOrder() == other.allSelectedIgnoringOrder()
                else -> false
            }
        }

        /**
         * For example, "[a=[x,y]](of a|b)": only groups with selections appear inside the
         * brackets, and every group key is listed after "of".
         */
        override fun toString(): String = groups.mapNotNull { g ->
            g.selectables.filter { it.selected }
                .takeIf { it.isNotEmpty() }
                ?.let { it.joinToString(",", "${g.key}=[", "]") { it.subkey } }
        }.joinToString(",", "[", "]") + "(of ${groups.joinToString("|") { g -> g.key }})"

        fun getTotalSelectedCount() = groups.sumOf { g -> g.selectables.count { it.selected } }
    }

    interface Group<S : Group<S, B>, B : ViewDataBinding>
        : Rebindable<S, B>, DataCopy<S>, Serializable {
        val key: String
        val multiAllowed: Boolean
        val selectables: List<Selectable<*, *>>
        val hasAny: Boolean get() = selectables.isNotEmpty()

        fun updateFromState(
            state: PresentationRoot,
            updateSelected: Boolean,
            updateCounts: Boolean
        ) {
            // `res` is null when `state` has no group with this key, which falls through to
            // clearing every selectable below.
            val res = state.groupsByKey[key]?.selectables?.associateBy { it.subkey }
            selectables.forEach { old ->
                res?.get(old.subkey)?.let { new ->
                    if (updateSelected) old.selected = new.selected
                    if (updateCounts) old.count = new.count
                } ?: run {
                    // A subkey missing from `state` is deselected and its count reset to null,
                    // rather than left as it was.
                    if (updateSelected) old.selected = false
                    if (updateCounts) old.count = null
                }
            }
        }
    }

    interface Selectable<S : Selectable<S, B>, B : ViewDataBinding>
        : Rebindable<S, B>, DataCopy<S>, Serializable {
        val subkey: String
        var selected: Boolean
        val actionToTrackOnCommit: String? get() = null
        var count: Int?
        var peersInSingleSelectionGroup: List<Selectable<*, *>>?

        fun onToggle(v: View?) {
            // Selecting first deselects peers, so at most one peer stays selected.
            selected = propagateSelection(!selected)
            // In a single-selection group, the parent view's binding is invalidated so the cleared
            // peers redraw too; otherwise only this item's binding is.
            v?.let { findTagOfBinding(it) }?.binding?.let {
                (if (peersInSingleSelectionGroup != null)
                    it.root.parent.let { parent -> parent as? View }?.let { parent -> findTagOfBinding(parent) }?.binding
                else it)?.invalidateAll()
            }
        }

        /**
         * Deselecting leaves peers untouched; peers are matched with `!=` (equality), not
         * identity.
         */
        fun propagateSelection(newSelected: Boolean): Boolean = newSelected
            .also { new ->
                if (new)
                    peersInSingleSelectionGroup?.forEach { s ->
                        if (s != this && s.selected) s.selected = false
                    }
            }

        fun countText(ctx: Context) = count?.toString() ?: ""
    }

    fun reloadIfRevised(target: RepoResultMutables.RepoResultHolder<C, *, *, *>) = reloadIfRevised(target.repoResultMutables)

    fun <U, W : AdwItemWrapper<U, W>, L : AdwHitlistModel<C, U, W, L>>
        reloadIfRevised(target: RepoResultMutables<C, U, W, L>) {
        // Nothing is reloaded, and `original` is not changed, when the selected subkeys are the
        // same.
        if (original.equalsCompareOnlyPositiveSelections(editable)) return

        // Uses the query of the last result, falling back to the one currently queried; if it
        // isn't `QFilterable`, the method returns before syncing `original`.
        @Suppress("UNCHECKED_CAST")
        val q = ((target.result.value?.args?.queryReadonly ?: target.currentlyQueried)
                as? QFilterable<*, F, C, *, *, *> ?: return)
            .withNewFilter(copyEditedAsOriginal()) as QueryBuilder<*, C, U, W, L>

        // Syncing after building the query means the next call sees no difference until the user
        // edits again.
        original.updateTo(editable)
        target.switchToNewQuery(q, forceRefresh = true)
    }

    fun trackSelected() {
        // Empty tracking actions are treated like null and skipped.
        editable.groups.flatMap { it.selectables }.filter { it.selected }
            .mapNotNull { it.actionToTrackOnCommit?.ifEmpty { null } }
            .forEach { Wipe.action(it) }
    }

    fun updateBadge() {
        // The badge shows the total count of selected items across all groups.
        listener?.onReturnData(
            editable.groups.flatMap { g -> g.selectables.filter { it.selected } }.size
        )
    }

    fun addListener(listenerToAdd: SimpleListener<Int>) {
        // Replaces any earlier listener; only one is held.
        listener = listenerToAdd
    }


    abstract fun makePresentation(readContainer: C?): PresentationRoot

    abstract fun copyEditedAsOriginal(): F

    open fun getAllFiltersText() = de.dralalin.android.app.R.string.all_filters

    fun applySelectedFilters(v: View) {
        val fragment = v.findFragment<Fragment>()
        // The badge updates even when the fragment isn't a `RepoResultHolder` and no reload
        // happens.
        updateBadge()

        fragment.let { it as? RepoResultMutables.RepoResultHolder<C, *, *, *> }
            ?.apply {
                trackSelected()
                Wipe.action("Filter ändern")
                reloadIfRevised(this)
            }
    }

    fun onClose(v: View) {
        // Discards unapplied edits by copying the applied selections back before dismissing.
        editable.updateTo(original)
        dismiss(v)
    }

    fun onClear(v: View) {
        // Only `editable` is cleared; the query is unchanged until `onApply`.
        editable.groups.flatMap { it.selectables }.forEach {
            it.selected = false
        }
        findTagOfBinding(v)?.binding?.invalidateAll()
    }

    fun onApply(v: View) {
        // Without a connection, a toast is shown and the dialog stays open with its edits.
        if (!DeviceInfo.isInternetConnected(v.context)) {
            ToastTool.showToast(de.dralalin.android.app.R.string.no_internet_connection_errmsg, v.context)
            return
        }

        applySelectedFilters(v)
        dismiss(v)
    }

    fun dismiss(v: View) {
        v.findFragment<DialogFragment>().dismiss()
    }

    fun hasSelected() = editable.groups.any { g -> g.selectables.any { it.selected } }

    fun show(
        viewInLifecycleHolder: View, existingFragment: FilterSelectionFragment<*, *, *, *>?
    ): FilterSelectionFragment<*, *, *, *>? {
        val f = viewInLifecycleHolder.findFragment<Fragment>()
        // The dialog is shown only if there is at least one group and the host fragment can run
        // queries; otherwise the existing fragment is returned unchanged.
        if (editable.groupsByKey.isNotEmpty()
            && f is RepoResultMutables.RepoResultHolder<*, *, *, *>
        ) {
            // An existing dialog fragment is reused with this model instead of creating a new one.
            val newFragment =
                existingFragment?.withNewModel(this) ?: FilterSelectionFragment(this, (f as RepoResultMutables.RepoResultHolder<C, *, *, *>).repoResultMutables)
            // The trigger view is disabled to block repeated taps and re-enabled through the
            // callback passed to `showWithShown`, if it still exists.
            viewInLifecycleHolder.isEnabled = false
            newFragment.showWithShown(
                f.parentFragmentManager, "",
                viewInLifecycleHolder.ifStillExistsOnce { it.isEnabled = true }
            )
            return newFragment
        } else {
            return existingFragment
        }
    }

    override fun toString(): String = "[${javaClass.simpleName}:${original}->${editable}]"
}
