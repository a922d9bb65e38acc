/*
 * One postal code row in the hitlist, built per entry with its index. It derives a divider setting
 * and a code or range label from the raw entry, binds with the postcode list item layout, and
 * offers nothing for a details view.
 */
package de.dralalin.android.app.ui.content

import android.view.View
import de.dralalin.android.app.R
import de.dralalin.android.app.data.structure.AdwItemWrapper
import de.dralalin.android.app.databinding.DbDwDirectoryPostcodeHeaderBinding
import de.dralalin.android.app.ui.content.DbHitlistFragment.HitlistRebindable
import de.cyrilin.tb.client.model.PostalCode
import de.cyrilin.tb.client.model.PostalCodes

class DwPostalCodeItem
    (args: AdwItemWrapper.ItemArgs<*, PostalCode, DwPostalCodeItem, *>, index: Int, raw: PostalCode)
    : AdwItemWrapper<PostalCode, DwPostalCodeItem>
    (args, index, raw) {

    // PostalCode has no details view
    override val bindableInDetails: Nothing? =
        null

    // The row at index 0 hides its divider, so dividers only appear between rows.
    var dividerVisibility: Int = if (index > 0) View.VISIBLE else View.GONE

    override fun toString(): String =
        "PostalCode[${raw.cityName} : ${raw.postalCode}, ${raw.areaCode}]"

    // With several codes, the label joins the first and last stored elements, not the smallest and
    // largest, e.g. ["1000","1005","1010"] gives "1000 - 1010". With one code, an empty list or no
    // list, it falls back to the single postalCode.
    var postalCodesRange: String? =
        if (raw.postalCodes != null) {
            if (raw.postalCodes!!.size > 1) {

                java.lang.String.format(
                    "%s - %s",
                    raw.postalCodes!![0],
                    raw.postalCodes!![raw.postalCodes!!.size - 1]
                )
            } else {
                raw.postalCode
            }
        } else {
            raw.postalCode
        }

    override val bindableInHitlist:
            HitlistRebindable.ItBindingCtor<DwPostalCodeItem, DbDwDirectoryPostcodeHeaderBinding> =
        HitlistRebindable.ItBindingCtor(
            this,
            R.layout.db_dw_directory_postcode_listitem
        )
}
