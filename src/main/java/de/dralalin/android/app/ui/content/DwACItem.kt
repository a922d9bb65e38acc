/*
 * Wraps one AreaCode as a hitlist row and works out the strings the row layout binds to: divider
 * visibility, a location label and the area-code text. It opens no details view, since its details
 * binding is null.
 */
package de.dralalin.android.app.ui.content

import android.view.View
import de.dralalin.android.app.R
import de.dralalin.android.app.data.structure.AdwItemWrapper
import de.dralalin.android.app.databinding.DbDwDirectoryAreacodeListitemBinding
import de.dralalin.android.app.ui.content.DbHitlistFragment.HitlistRebindable
import de.dralalin.android.utils.tools.Nullsafe
import de.cyrilin.tb.client.model.AreaCode

open class DwACItem(
    args: ItemArgs<*, AreaCode, DwACItem, *>, index: Int,
    raw: AreaCode
) : AdwItemWrapper<AreaCode, DwACItem>(args, index, raw) {


    override val bindableInDetails = null
    /**
     * Only the first row (index 0) hides its divider, so dividers appear between rows.
     */
    var dividerVisibility = if (index > 0) View.VISIBLE else View.GONE
    // the district is only appended when it differs from the name
    var locationName = if (Nullsafe.hasText(raw.district) && !raw.district?.trim()
            .equals(raw.name, false)
    ) String.format(
        "%s - %s", raw.name, raw.district
    ) else raw.name ?: ""
    /**
     * Falls back to an empty string when the raw value has no area code.
     */
    var areaCode = raw.areaCode ?: ""

    override fun toString() =
        String.format(
            "AreaCode[%s : %s, %s]", raw.name, raw.district,
            raw.areaCode
        )

    override val bindableInHitlist: HitlistRebindable.ItBindingCtor<DwACItem, DbDwDirectoryAreacodeListitemBinding> =
        HitlistRebindable.ItBindingCtor(
            this, R.layout.db_dw_directory_areacode_listitem
        )


}
