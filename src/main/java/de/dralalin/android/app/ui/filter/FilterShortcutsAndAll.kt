/*
 * Backs a filter bar. It offers an "all filters" entry, shown only when the model has groups,
 * followed by at most three shortcuts. It also publishes a live count of selected entries. A click
 * on the all-filters entry opens the selection dialog through the model.
 */
package de.dralalin.android.app.ui.filter

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.dralalin.android.app.databinding.FilterAllBinding
import de.dralalin.android.app.databinding.FilterShortcutsAndAllBinding
import de.dralalin.android.app.databinding.Rebindable

class FilterShortcutsAndAll(
        val model : FilterBase<*, *>,
        val shortcuts : List<FilterShortcutsFlow.SelectableShortcut> = emptyList()
) : Rebindable.SelfBinding.Ctor<FilterShortcutsAndAll, FilterShortcutsAndAllBinding>(
        FilterShortcutsAndAllBinding::inflate,
        FilterShortcutsAndAllBinding::setIt
) {

    private var filterFragment: FilterSelectionFragment<*, *, *, *>? = null

    /**
     * Starts from the model's current count, and the listener added in init keeps it updated. The
     * property must be declared before init, because initializers run in order.
     */
    private val _totalSelected = MutableLiveData<Int>(model.raw.original.getTotalSelectedCount())
    init {
        model.addListener {
            _totalSelected.value = it
        }
    }

    val totalSelected: LiveData<Int> = _totalSelected

    val allRebindable: Rebindable<*, *> = when {
        model.raw.original.groups.isEmpty() -> Rebindable.forNull
        else -> Rebindable.Ctor(this, FilterAllBinding::inflate, FilterAllBinding::setIt)
    }

    /**
     * For example, five shortcuts yield only the first three.
     */
    val limitedSortcuts = shortcuts.take(3)

    val flowBindables = listOf(allRebindable) + limitedSortcuts

    val shortcutsAsFlow = FilterShortcutsFlow(flowBindables)

    val hasAny: Boolean
        get() = flowBindables.isNotEmpty()

    fun onAllFilterClick(v: View) {
        // Keeps the returned fragment and passes it back on the next click, so the model receives
        // the previous instance.
        filterFragment = model.show(v, filterFragment)
    }

}
