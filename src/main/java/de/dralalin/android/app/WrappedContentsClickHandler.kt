/*
 * Handles a click on a hitlist entry by navigating from the map search to the details screen. It
 * passes the hitlist's read-only query and the clicked item's index as the navigation arguments;
 * the clicked view itself is not used.
 */
package de.dralalin.android.app

import android.view.View
import androidx.navigation.fragment.findNavController
import de.dralalin.android.app.data.structure.AdwHitlistModel
import de.dralalin.android.app.data.structure.AdwItemWrapper
import kotlin.jvm.functions.Function2

class WrappedContentsClickHandler(private val fragment: TBMapSearchFragment<*, *, *, *>, private val queryResult: AdwHitlistModel<*, *, *, *>): Function2<View, AdwItemWrapper<*, *>, Unit> {
    override fun invoke(view: View, item: AdwItemWrapper<*, *>) {
        val nacon = fragment.findNavController()
        val action = TBMapSearchFragmentDirections.actionMapsearchToDetails(queryResult.args.queryReadonly, item.index)
        nacon.navigate(action)
    }
}
