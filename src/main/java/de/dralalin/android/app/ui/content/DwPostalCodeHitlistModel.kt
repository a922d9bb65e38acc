/*
 * Hitlist model for postal code results. It exposes the list from the raw container, supplies a
 * toolbar header bound to this model, and builds a title from the query and a subtitle from the
 * result count. The companion factory pairs this constructor with the item constructor, so the
 * base class can build the model and one item per entry.
 */
package de.dralalin.android.app.ui.content

import de.dralalin.android.app.R
import de.dralalin.android.app.data.structure.AdwHitlistModel
import de.dralalin.android.app.data.structure.HitlistInputs
import de.dralalin.android.app.databinding.DbDwDirectoryPostcodeHeaderBinding
import de.dralalin.android.app.databinding.Rebindable
import de.cyrilin.tb.client.model.PostalCode
import de.cyrilin.tb.client.model.PostalCodes

class DwPostalCodeHitlistModel
    (args: HitlistInputs<*, PostalCodes, PostalCode, DwPostalCodeItem, DwPostalCodeHitlistModel>)
    : AdwHitlistModel<PostalCodes, PostalCode, DwPostalCodeItem, DwPostalCodeHitlistModel>(args) {

    // Null when the base class holds no raw container; the subtitle then stays empty.
    val postalCodes = rawContainer?.postalCodes

    override val optionalToolbarPart =
        Rebindable.Ctor<DwPostalCodeHitlistModel, DbDwDirectoryPostcodeHeaderBinding>(
            this,
            DbDwDirectoryPostcodeHeaderBinding::inflate,
            DbDwDirectoryPostcodeHeaderBinding::setIt
        )

    override val title: CharSequence
        get() = args.queryReadonly.getUserFacingWhatWhere(application)

    override val subtitle: CharSequence
        get() = when {
            (postalCodes?.size ?: -1) > 0 -> {
                // Large counts are capped for display: 1200 entries shows ">999", 42 shows "42".
                val c =
                    if ((postalCodes?.size ?: 0) > 999) ">999"
                    else postalCodes?.size?.toString() ?: "-"
                application.getString(R.string.hitinfo_count, c)
            }
            (postalCodes?.size == 0) -> application.getString(
                R.string.empty_list
            )
            else -> ""
        }

    companion object {
        val factory = AdwHitlistModel.Factory(
            ::DwPostalCodeHitlistModel,
            ::DwPostalCodeItem
        )
    }
}
