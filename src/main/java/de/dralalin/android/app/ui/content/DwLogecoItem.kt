/*
 * Wraps one GenericEntry result as a list item that can be shown in the hitlist, in the details
 * page, on the map and with weather. The list-wide settings in args.list (key, colours,
 * single-item flag) combine with the entry's own fields to build rebindable rows. The details
 * content has two ordered lists: detailsMainList holds the action lines and nestedAndSimilar holds
 * description, opening times, images and the parsed nested content. Weather is fetched lazily and
 * its loaded value is read back through weatherData. Map-related rows and the embedded map are
 * built only when App.mapOnRight is false at construction time.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import de.dralalin.android.app.App
import de.dralalin.android.app.LocalTopsTodo
import de.dralalin.android.app.NavTbDirections
import de.dralalin.android.app.R
import de.dralalin.android.app.data.searches.IHighlightableLocation
import de.dralalin.android.app.data.searches.LatLon
import de.dralalin.android.app.data.structure.AdwItemWrapper
import de.dralalin.android.app.data.structure.LazyLiveData
import de.dralalin.android.app.data.weather.WeatherRepository
import de.dralalin.android.app.databinding.DbDwLogecoDetailsBinding
import de.dralalin.android.app.databinding.DbDwLogecoListitemBinding
import de.dralalin.android.app.databinding.FabOverlayDetailsTbBinding
import de.dralalin.android.app.databinding.LogecoNestedDeeperlistBinding
import de.dralalin.android.app.databinding.LogecoNestedDeeperlistRepeatedBinding
import de.dralalin.android.app.databinding.LogecoNestedDeeperlistUnnamedBinding
import de.dralalin.android.app.databinding.LogecoNestedKeyvalBinding
import de.dralalin.android.app.databinding.LogecoNestedToplistBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.databinding.RebindableImage
import de.dralalin.android.app.location.LatLonUtils
import de.dralalin.android.app.tools.TBNavConnectors
import de.dralalin.android.app.ui.content.DbDetailsFragment.DetailsRebindable
import de.dralalin.android.app.ui.content.DbHitlistFragment.HitlistRebindable
import de.dralalin.android.map.IDisplayableOnMap
import de.dralalin.android.utils.thirdparty.AgofTracking
import de.dralalin.android.utils.thirdparty.ZensusTracking
import de.dralalin.android.utils.tools.IntentTool
import de.dralalin.android.utils.tools.KtUtils.Companion.isTrue
import de.dralalin.android.utils.tools.KtUtils.Companion.trimmedOrNull
import de.dralalin.android.utils.tools.Nullsafe
import de.dralalin.android.utils.tools.PhoneUtil
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.localtops.client.model.ActionEnum
import de.cyrilin.localtops.client.model.GenericEntry
import de.cyrilin.localtops.client.model.GetGenericEntryList
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.roundToInt

/**
 * One instance per entry at position index of the result list; every property below is computed
 * once at construction, except the get()-based ones.
 */
class DwLogecoItem(args: AdwItemWrapper.ItemArgs<GetGenericEntryList, GenericEntry, DwLogecoItem, DwLogecoHitlistModel>, index: Int, raw: GenericEntry) : AdwItemWrapper<GenericEntry, DwLogecoItem>(args, index, raw), IDisplayableOnMap, IHighlightableLocation<GenericEntry> {

    val list = args.list

    /**
     * Tracking falls back to an empty string when the entry has no id or name, so tracking calls
     * never receive null.
     */
    val actionTrackId: String get() = raw.id?.toString() ?: ""
    val actionTrackName: String get() = raw.name ?: ""

    /**
     * Computed on each access from latlon, so it reflects the value assigned further down in the
     * constructor.
     */
    override val velravikWgs84 get() = LatLonUtils.asVelravikWgs84Position(latlon)

    override val location: String get() = raw.city ?: ""

    /**
     * Yields the loaded weather entry only once weatherRebindable holds a RebindableWeatherWidget;
     * otherwise, including before loading, it is null.
     */
    override val weatherData: Any?
        get() {
            return (weatherRebindable?.value as? RebindableWeatherWidget)?.entry
        }

    override val isMapSuppressed: Boolean get() = false

    override val trackingId: String? get() = null

    override val isPremiumLocation: Boolean get() = false

    /**
     * The details layout is forced to MATCH_PARENT height; the last lambda hands the details
     * screen the binding's scroll view.
     */
    override val bindableInDetails: DetailsRebindable<out DwLogecoItem, *> = DetailsRebindable.Ctor(this,
        R.layout.db_dw_logeco_details, DbDwLogecoDetailsBinding::inflate, {bind, it -> bind.it = it; bind.root.layoutParams = bind.root.layoutParams.also { it.height = ViewGroup.LayoutParams.MATCH_PARENT }}, {(it as? DbDwLogecoDetailsBinding)?.scrollDetails})

    /**
     * For single-item content the full details layout is reused in the hitlist, but with
     * WRAP_CONTENT height so it can sit inside a scrolling list; otherwise the compact list item
     * layout is used.
     */
    override val bindableInHitlist = if (list.raw.isSingleItemContent.isTrue)
        HitlistRebindable.Ctor(this, R.layout.db_dw_logeco_details, DbDwLogecoDetailsBinding::inflate,
            {bind, it -> bind.it = it; bind.root.layoutParams = bind.root.layoutParams.also { it.height = ViewGroup.LayoutParams.WRAP_CONTENT }})
    else
        HitlistRebindable.Ctor(this, R.layout.db_dw_logeco_listitem, DbDwLogecoListitemBinding::inflate, DbDwLogecoListitemBinding::setIt)

    /**
     * Passes the FAB's left screen x coordinate to the dialog, together with the entry's contact
     * and share data, and shows it in the parent fragment's manager.
     */
    override val optionalFabHandlerAndDrawableRes = AdwItemWrapper.FabHandlerAndDrawable(R.drawable.fab_plus) handler@{view ->
        val parentLeftInScreen = IntArray(2).also { view.getLocationOnScreen(it) }[0]
        FabDialog(view, Rebindable.Ctor(ContactsModel.Ctor(raw.name, workNumber = raw.phone, street = raw.street, zipCode = raw.zip, city = raw.city, shareUrl = raw.shareLink), FabOverlayDetailsTbBinding::inflate, FabOverlayDetailsTbBinding::setIt), parentLeftInScreen)
            .show(FragmentManager.findFragment<Fragment>(view).parentFragmentManager, "fabdialog")
    }

    /**
     * The pill appears only when both the list's primaryKey and the entry's primaryValue are
     * non-blank; list colours win, and white on secondary_background is the fallback.
     */
    val primaryPill = if (list.raw.primaryKey.isNullOrBlank() || raw.primaryValue.isNullOrBlank()) null else
        RebindablePairPillColorable(list.raw.primaryKey ?: "", raw.primaryValue ?: "",
            list.raw.colors?.foreground, list.raw.colors?.background,
            R.color.white, R.color.secondary_background)

    val latlon = LatLon.fromNullablesOrNull(raw.lat, raw.lon)
    /**
     * Blank parts are skipped, e.g. street "S", zip "Z", city "C" gives "S, Z C"; with only a
     * street it is just "S", and with nothing it is empty.
     */
    val address = listOf(raw.street, listOf(raw.zip, raw.city).filter { !it.isNullOrBlank() }.joinToString(" "))
        .filter { !it.isNullOrBlank() }.joinToString(", ")
    val zip = raw.zip

    /**
     * raw.distance is divided by 100, rounded, then divided by 10, so 2345 becomes 23.45, then 23,
     * then 2.3, formatted in the default locale.
     */
    fun distance(c: Context): String? = raw.distance?.let {
        context.getString(R.string.distance_km, NumberFormat.getInstance().format((it / 100.0).roundToInt() / 10.0))
    }

    /**
     * Weather is only requested when the map is not suppressed and both coordinates exist. An
     * entry without current data is reported as null, so the widget stays empty.
     */
    val weatherRebindable: LazyLiveData<Rebindable<*, *>>? =
        if (isMapSuppressed || raw.lat == null || raw.lon == null) null else
            LazyLiveData { receiver ->
                WeatherRepository.requestWeatherForLocation(location, raw.lat!!, raw.lon!!) { entry ->
                    if (entry != null && entry.data?.current != null) receiver.onOutcome(RebindableWeatherWidget(entry), true) else receiver.onOutcome(null, true)
                }
            }

    /**
     * On layouts with the map on the right, the phone-style weather slot stays empty.
     */
    val weatherRebindableSmartphone = if (App.mapOnRight) null else weatherRebindable

    /**
     * Same layout as LogecoTopList, but the heading comes from a string resource instead of a key.
     */
    class LogecoTopListRes(@StringRes override val textid: Int, override val values: List<Rebindable<*, *>>) : Rebindable.SelfBinding.ItBindingCtor<LogecoTopList, LogecoNestedToplistBinding>(LogecoNestedToplistBinding::inflate), StringSourceWithSubitems

    class LogecoTopList(override val key: String, override val values: List<Rebindable<*, *>>) : Rebindable.SelfBinding.ItBindingCtor<LogecoTopList, LogecoNestedToplistBinding>(LogecoNestedToplistBinding::inflate), StringSourceWithSubitems
    class LogecoDeeperList(override val key: String, override val values: List<Rebindable<*, *>>) : Rebindable.SelfBinding.ItBindingCtor<LogecoDeeperList, LogecoNestedDeeperlistBinding>(LogecoNestedDeeperlistBinding::inflate), StringSourceWithSubitems
    /**
     * Used when a list's items are themselves named lists, so the repeated groups are laid out
     * without an extra heading.
     */
    class LogecoNestedDeeperlistRepeated(val values: List<Rebindable<*, *>>) : Rebindable.SelfBinding.ItBindingCtor<LogecoNestedDeeperlistRepeated, LogecoNestedDeeperlistRepeatedBinding>(LogecoNestedDeeperlistRepeatedBinding::inflate)
    class LogecoDeeperListUnnamed(val values: List<Rebindable<*, *>>) : Rebindable.SelfBinding.ItBindingCtor<LogecoDeeperListUnnamed, LogecoNestedDeeperlistUnnamedBinding>(LogecoNestedDeeperlistUnnamedBinding::inflate)

    /**
     * name() uses the resource when textid is nonzero; otherwise it uses key, or an empty string
     * if key is null.
     */
    interface StringSource { @get:StringRes val textid: Int; get() = 0; val key: CharSequence? get() = null; fun name(ctx: Context): CharSequence =
        if (textid == 0) (key ?: "") else ctx.getString(textid) }
    interface StringSourceWithSubitems: StringSource { val values: List<Rebindable<*, *>> }
    /**
     * noSeparatorsAtAll is set for opening-time lines.
     */
    class LogecoKeyval(override val key: CharSequence, val value: String?, val noSeparatorsAtAll: Boolean = false) : Rebindable.SelfBinding.ItBindingCtor<LogecoKeyval, LogecoNestedKeyvalBinding>(LogecoNestedKeyvalBinding::inflate), StringSource

    // turns nested content (maps with "name"/"value", lists of them) into rebindables
    fun parseNested(any: Any?, depth: Int = 0): Rebindable<*, *>? = when (any) {
        is Map<*, *> -> {
            // Maps without a String "name" are dropped entirely.
            val name = any["name"] as? String
            if (name == null) null else {
                // A Double is formatted with German separators, e.g. 1234.5 becomes "1.234,5"; any
                // other non-list value uses toString and is dropped if blank.
                when (val value = any["value"]) {
                    null -> null
                    is Double -> LogecoKeyval(name, DecimalFormat.getNumberInstance(Locale.GERMAN).format(value))
                    is List<*> -> value.map {
                        // A list nested in a list becomes a named deeper list two levels down;
                        // other items go one level down. At depth 0 the result is a top list.
                        // Deeper down, a first item that is a deeper list yields the repeated
                        // form; otherwise the result is a deeper list. Empty results become null.
                        when (it) {
                            is List<*> -> it.map { parseNested(it, depth+2) }.filterNotNull().let { LogecoDeeperList(name, it) }
                            else -> parseNested(it, depth+1)
                        }
                    }.filterNotNull().takeIf { it.isNotEmpty() }?.let { if (depth < 1) LogecoTopList(name, it) else if (it.first() is LogecoDeeperList) LogecoNestedDeeperlistRepeated(it) else LogecoDeeperList(name, it) }
                    else -> value.toString().takeIf { it.isNotBlank() }?.let { LogecoKeyval(name, it) }
                }
            }
        }
        is List<*> -> any.map { parseNested(it, depth+1) }.filterNotNull().takeIf { it.isNotEmpty() }?.let { LogecoDeeperListUnnamed(it) }
        else -> null
    }

    /**
     * Fixed sections come first and their nulls are removed; the sections parsed from
     * nestedContent follow in source order.
     */
    val nestedAndSimilar = listOf(
        listOf(
            LogecoTopListRes(R.string.coop_firm_description, listOf(raw.description?.trimmedOrNull()?.let { LogecoKeyval(it, null) })
                .filterNotNull()).takeIf { it.values.isNotEmpty() },
            raw.openingTimes?.trimmedOrNull()?.let { ot ->
                LogecoTopListRes(R.string.openingtimes, Pattern.compile("([^\\s:]+:)(.*)").matcher("").let { m ->
                    ot.split("\n").map {
                        // For "Mo: 9-18", group 1 is "Mo:", so the characters 0 to 3 are bolded; a
                        // line without a leading key is shown plain.
                        val l = it.trim()
                        m.reset(l)
                        // the leading "key:" part of a line is shown bold
                        if (m.matches()) LogecoKeyval(SpannableString(l).also { it.setSpan(StyleSpan(Typeface.BOLD), 0, m.end(1), 0) }, null, true) else LogecoKeyval(l, null, true)
                    }
                })
            },
            raw.images?.filter { !it.isNullOrBlank() }?.takeIf { it.isNotEmpty() }?.let { LogecoTopListRes(R.string.logeco_pictures, it.map { RebindableImage(it, 12, null, null, null, 10, 15) }) },
        ).filterNotNull(),
        raw.nestedContent?.map { parseNested(it) } ?: listOf(),
    ).flatten()

    /**
     * Row order: pill, phone, show on map, navigation, public transport route, calendar; rows
     * whose data is missing are null and are filtered out.
     */
    val detailsMainList = listOf(listOf(primaryPill?.let { RebindableMargin(it, 5, 10, 15) },
        raw.phone.trimmedOrNull()?.let { DetailsLineRebindable.CtorRebindableIcontextlineDetails(it, iconId = R.drawable.ic_telefon_black, hasChevron = true) { view ->
            PhoneUtil.dialPhoneNumber(view.context, it, true)
        } },
        if (latlon == null || App.mapOnRight) null else DetailsLineRebindable.CtorRebindableIcontextlineDetails(textId = R.string.action_show_on_map, iconId = R.drawable.ic_tsg_smart_benzin_icon_karte, hasChevron = true) {
            // App.mapOnRight is checked again when the row is clicked. The map navigation carries
            // the search key and this item's index so the map can locate it.
            if (App.mapOnRight) App.tabletMap?.showHitItem(this) else run {
                AgofTracking.onContentPageOpened(); ZensusTracking.onContentPageOpened()
                it.findNavController().navigate(NavTbDirections.actionGlobalMap().setSearchKey(args.list.args.queryReadonly).also{
                    it.setIndexInSearch(this.index)
                })
            }; LocalTopsTodo.trackEagle(ActionEnum.SHOWONMAPSTART, this)
        },
        if (latlon == null) null else DetailsLineRebindable.CtorRebindableIcontextlineDetails(raw.distance?.let { (it / 100.0).roundToInt() / 10.0 }.let { if (it != null) context.getString(R.string.nav_start_distance_x, NumberFormat.getInstance().format(it)) else context.getString(R.string.nav_start) }, iconId = R.drawable.ic_tsg_icon_navigation_new, hasChevron = true) {
            TBNavConnectors.instance.showDialog(it.context, this, "")
            LocalTopsTodo.trackEagle(ActionEnum.NAVIGATIONSTART, this)
        },
        if (Nullsafe.isEmptyOrWhitespace(address)) null else DetailsLineRebindable.CtorRebindableIcontextlineDetails(context.getString(R.string.nav_with_db), iconId = R.drawable.ic_tsg_icon_db, hasChevron = true) {
            IntentTool.openDBNavigator(it.context, address, zip)
            Wipe.detailAction(false, "Anfahrt mit Bus und Bahn", actionTrackId, index, actionTrackName, false)
        },
        DetailsLineRebindable.CtorRebindableIcontextlineDetails(textId = R.string.action_save_in_calendar, iconId = R.drawable.ic_tsg_icon_terminanfrage_meta_beendet_gray, hasChevron = true) {
            // Calendar insertion uses the entry's name and phone, and location text built from
            // street plus zip and city.
            IntentTool.insertToCalendar(it.context, raw.name, raw.phone, raw.street, raw.zip + " " + raw.city)
        }
    ).filterNotNull()).flatten()

    /**
     * The inline details map exists only when no side map is shown; a tap on it calls onMapClick.
     */
    val rebindableDetailsMap = if (App.mapOnRight) null else RebindableDetailsMap(LatLonUtils.asVelravikWgs84Position(latlon), context, false) { onMapClick(it) }
    private fun onMapClick(view: View) {
        // The detail map gets the search key, the index and the coordinates, then the action is
        // tracked twice, once by Wipe and once by LocalTopsTodo.
        val navDir = NavTbDirections.actionGlobalToDetailMap().setSearchKey(list.args.queryReadonly)
        navDir.setIndexInSearch(index); navDir.setLatLon(LatLon.fromNullablesOrNull(raw.lat, raw.lon))
        view.findNavController().navigate(navDir)
        Wipe.detailAction(false, "Karte anzeigen", actionTrackId, index, actionTrackName, false)
        LocalTopsTodo.trackEagle(ActionEnum.SHOWONMAPSTART, this)
    }
}
