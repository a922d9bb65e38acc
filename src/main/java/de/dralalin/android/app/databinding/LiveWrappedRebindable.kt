package de.dralalin.android.app.databinding

import android.view.View

import androidx.lifecycle.LiveData

import de.dralalin.android.app.R
import de.dralalin.android.utils.tools.logid

/**
 * Wraps a LiveData of another Rebindable in a visibility wrapper binding, so it can be a recycler
 * item. The LiveData may hold null (nothing loaded yet), which the wrapper binding hides.
 */
class LiveWrappedRebindable(
    ld: LiveData<Rebindable<*, *>?>)
    :
    Rebindable.ForLiveData<Rebindable<*, *>?, DbLiveVisibilityWrapBinding>(
        ld,
        DbLiveVisibilityWrapBinding::inflate,
        { b, rb -> b.setIt(rb) }
    ),
    SimpleBindableRecyclerAdapter.RecyclerRebindable<Rebindable<*, *>?, DbLiveVisibilityWrapBinding> {

    override val layoutId = R.layout.db_live_visibility_wrap

    // These items do not handle clicks on the item.
    override val onClickWithItem: ((View, Rebindable<*, *>?) -> Unit)?
        get() = null

    override fun toString(): String {
        // Log label built from the LiveData id, its current value, and that value's raw content.
        return "[LiveWrapped:${live.logid(3)}:${live.value}:${live.value?.raw}]"
    }
}
