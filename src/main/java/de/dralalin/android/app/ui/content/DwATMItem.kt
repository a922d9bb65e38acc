/*
 * Wraps one ATM search hit for the hitlist. The name, one-line address, distance text and group
 * label are derived from the raw Hit once, at construction, while the map and location properties
 * are read from the hit on each access. A logo-or-icon image is supplied for binding. Only a
 * hitlist layout binding is provided; the details binding is null. A click opens a navigation
 * dialog and records a navigation-start action for the item.
 */
package de.dralalin.android.app.ui.content

import android.view.View

import de.dralalin.android.app.R
import de.dralalin.android.app.data.searches.IHighlightableLocation
import de.dralalin.android.app.data.structure.AdwItemWrapper
import de.dralalin.android.app.databinding.DbDwDirectoryAtmListitemBinding
import de.dralalin.android.app.databinding.RebindableImageLogoOrCat
import de.dralalin.android.app.location.LatLonUtils
import de.dralalin.android.app.tools.TBNavConnectors
import de.dralalin.android.map.IDisplayableOnMap
import de.cyrilin.tb.client.model.Hit
import de.cyrilin.tb.client.model.HitsAndRegions

class DwATMItem(
    override val args: AdwItemWrapper.ItemArgs<HitsAndRegions, Hit, DwATMItem, DwATMHitlistModel>,
    index: Int,
    raw: Hit
) :
    AdwItemWrapper<Hit, DwATMItem>(args, index, raw), View.OnClickListener, IDisplayableOnMap, IHighlightableLocation<Hit> {


    var locationName =  raw.displayName ?: ""
    /**
     * Each address field is joined by appendPart, and a null field is skipped together with its
     * separator; for example "Main St", "5", "12345", "Town", "North" gives "Main St 5, 12345
     * Town, North". A missing address gives "".
     */
    val addressText = raw.address?.let {
        buildString {
            appendPart(it.street)
            appendPart(it.houseNo)
            appendPart(it.postalCode, ", ")
            appendPart(it.locationName)
            appendPart(it.district, ", ")
        }
    } ?: ""

    val logoOrCatIcon = RebindableImageLogoOrCat.fromFuns(
        getImageUrl = { raw.graphic?.firstOrNull { it.type == "logo" }?.value ?: raw.logo?.value },
        getDrawableId = { 0 },
        getIconFontChar = { '\uE665' }
    )

    override val bindableInHitlist = DbHitlistFragment.HitlistRebindable.ItBindingCtor<DwATMItem, DbDwDirectoryAtmListitemBinding>(this, R.layout.db_dw_directory_atm_listitem)
    override val bindableInDetails = null

    /**
     * With a null view or context, nothing happens.
     */
    override fun onClick(v: View?) {
        v?.context?.let {
            TBNavConnectors.instance.showDialog(it, this, "")
            MyLastVisitedDataProxy.localItemAction(it, this, SyntheticLastAction.ELocalAction.NavigationStart)
        }
    }

    override fun toString() = String.format("ATM Hit [%s : %s]", raw.id, raw.displayName)

    /**
     * A separator is written only when the builder already holds text, so the result never starts
     * with one.
     */
    private fun StringBuilder.appendPart(part: String?, separator: String = " ") =
            part?.let {
                if (isNotEmpty())
                    append(separator)
                append(it)
            }

    /**
     * Null when distKm is null; otherwise the value followed by " km".
     */
    val distance = raw.distKm?.run { "$this km" }
    val group = getHumanFriendlyAtmGroup(raw.atmGrp)

    /**
     * Examples: null gives "", "independent" gives "-", "ab" gives "AB" and "cooperative" gives
     * "Cooperative".
     */
    fun getHumanFriendlyAtmGroup(atm: String?): String = orNull@ when {
        atm == null -> ""
        atm == "independent" -> "-"
        atm.length < 3 -> atm.uppercase()
        else -> atm.replaceFirstChar { it.uppercase() }
    }


    override val isMapSuppressed get() = raw.attributes?.isMapSuppressed ?: false
    override val velravikWgs84 get() = LatLonUtils.asVelravikWgs84Position(raw.address?.coordinates)
    override val isPremiumLocation get() = false
    override val trackingId get() = raw.id
    override val weatherData get() = null
    override val location: String get() = raw.address?.locationName ?: ""
}
