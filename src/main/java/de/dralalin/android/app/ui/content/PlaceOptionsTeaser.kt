/*
 * Teaser that asks which place is meant and, on a tap, opens the place options screen with the
 * search key and the region list.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.view.View

import androidx.navigation.Navigation

import de.dralalin.android.app.R
import de.dralalin.android.app.data.structure.PlaceOptions
import de.dralalin.android.app.data.structure.QueryBuilder
import de.dralalin.android.app.databinding.base.DbUtil
import de.dralalin.android.utils.tools.KtUtils

class PlaceOptionsTeaser(val list: PlaceOptions, val searchKey: QueryBuilder<*, *, *, *, *>) {
    /**
     * Gone unless the active place has a non-blank name and there are at least two regions. It is
     * computed once, at construction.
     */
    var visibility: Int =
        DbUtil.goneUnless(KtUtils.trimmedOrNull(list.active?.name) != null && list.regions.size > 1)

    /**
     * Empty when there is no active place.
     */
    fun getHeadline(context: Context) =
        if (list.active == null) "" else context.getString(R.string.place_question, list.active?.name)
    /**
     * findNavController throws when the view is not inside a navigation host.
     */
    fun onClick(v: View) {
        Navigation
            .findNavController(v)
            .navigate(
                DbHitlistFragmentDirections
                    .actionHitlistToPlaceOptions(searchKey)
                    .setRegionList(list)
            )
    }
}
