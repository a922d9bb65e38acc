/*
 * Creates and follows the details page binding for one directory hit, using the
 * db_dw_directoryhit_details layout. It reports the hit's niceid as its id string and finds the
 * scroll view inside the details container. On display, it logs whether the container is empty or
 * holds a bound content view, then refreshes the item's details map.
 */
package de.dralalin.android.app.ui.content

import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import de.dralalin.android.app.R
import de.dralalin.android.app.databinding.DbDwDirectoryhitDetailsBinding
import de.dralalin.android.app.databinding.DbDwDirectoryhitDetailsContentBinding
import de.dralalin.android.utils.tools.logdebug
import de.cyrilin.tb.client.model.Hit

class DetailsRebindableCtor(
    private val item: DwTbItem,
    private val hit: Hit
) : DbDetailsFragment.DetailsRebindable.ItBindingCtor<DwTbItem, DbDwDirectoryhitDetailsBinding>(
    item,
    R.layout.db_dw_directoryhit_details
) {

    override val idString: String? get() = hit.niceid

    /**
     * Null when the binding is of another type or the container has no view with id
     * scroll_details.
     */
    override fun detailsScrollView(v: ViewDataBinding): NestedScrollView? =
        (v as? DbDwDirectoryhitDetailsBinding)?.detailsLdContainer?.findViewById(R.id.scroll_details)

    override fun onDisplayed(content: DwTbItem, index: Int, displayedBinding: ViewDataBinding?) {
        // The base display handling runs before the logging and the map update.
        super.onDisplayed(content, index, displayedBinding)
        (displayedBinding as? DbDwDirectoryhitDetailsBinding)?.detailsLdContainer.let { frameLayout ->
            if (frameLayout == null || frameLayout.childCount <= 0) {
                // Logged when the container is null or has no children. A first child with a
                // content binding is logged separately, and any other first child logs nothing.
                logdebug(DisplayedFrameLogMessage(index, hit))
            } else if (DataBindingUtil.getBinding<DbDwDirectoryhitDetailsContentBinding>(frameLayout.getChildAt(0)) != null) {
                logdebug(DisplayedScrollLogMessage(index, hit))
            }
        }

        // Runs on every display; it is skipped only when the item has no details map.
        item.rebindableDetailsMap?.updateMapOnResume()
    }
}
