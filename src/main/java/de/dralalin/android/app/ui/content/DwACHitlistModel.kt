/*
 * Supplies the hitlist model for area-code results: it reads the area-code list from the raw
 * result container, takes its title from the query's user-facing what/where text, builds a count
 * subtitle and binds a header view to itself. The companion factory pairs this constructor with
 * DwACItem, so each AreaCode becomes one row.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import de.dralalin.android.app.R
import de.dralalin.android.app.data.structure.AdwHitlistModel
import de.dralalin.android.app.data.structure.HitlistInputs
import de.dralalin.android.app.databinding.DbDwDirectoryAreacodeHeaderBinding
import de.dralalin.android.app.databinding.Rebindable
import de.cyrilin.tb.client.model.AreaCode
import de.cyrilin.tb.client.model.ResultAreaCodes

class DwACHitlistModel(args: HitlistInputs<*, ResultAreaCodes, AreaCode, DwACItem, DwACHitlistModel>) :
    AdwHitlistModel<ResultAreaCodes, AreaCode, DwACItem, DwACHitlistModel>(args) {

    companion object {
        val factory = Factory(::DwACHitlistModel, ::DwACItem)
    }

    /**
     * Null when the container or its list is missing; the subtitle handles that apart from an
     * empty list.
     */
    val areaCodes: List<AreaCode>? = rawContainer?.areaCodes


    override val title: CharSequence
        get() = args.queryReadonly.getUserFacingWhatWhere(application)

    override val subtitle: CharSequence
        get() = if ((areaCodes?.size ?: -1) > 0) {
            val areaCount = when {
                (areaCodes?.size ?: 0) > 999 -> ">999"
                else -> areaCodes?.size?.toString() ?: "-"
            }
            (application as Context).getString(R.string.hitinfo_count, areaCount)
        } else if ((areaCodes?.size ?: -1) == 0) {
            (application as Context).getString(R.string.empty_list)
        } else ""

    /**
     * The header is inflated with the area-code header binding and handed this model through
     * setIt.
     */
    override val optionalToolbarPart: Rebindable.Ctor<DwACHitlistModel, DbDwDirectoryAreacodeHeaderBinding>
        = Rebindable.Ctor(this, DbDwDirectoryAreacodeHeaderBinding::inflate, DbDwDirectoryAreacodeHeaderBinding::setIt)

}
