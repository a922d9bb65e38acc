/*
 * Wraps one raw directory hit with emergency-service times so it can be shown as a hit-list row, a
 * details page and a map entry. The init block derives every display value once: the address line,
 * the distance label, an optional inline map, a call action, the detail action lines, the
 * floating-button contact overlay and a lazily loaded weather widget. Several of these read values
 * built earlier in the same block, so their order matters. nowOpen turns the hit's
 * emergency-service interval into HTML text on first use and caches it. The getters at the end
 * expose position, tracking id, location name and weather data to map, tracking and weather
 * consumers.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.text.Html
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.navigation.Navigation
import de.dralalin.android.app.App
import de.dralalin.android.app.LocalTopsTodo
import de.dralalin.android.app.NavTbDirections
import de.dralalin.android.app.R
import de.dralalin.android.app.data.searches.IHighlightableLocation
import de.dralalin.android.app.data.searches.LatLon
import de.dralalin.android.app.data.structure.AdwItemWrapper
import de.dralalin.android.app.data.structure.LazyLiveData
import de.dralalin.android.app.data.weather.WeatherRepository
import de.dralalin.android.app.databinding.ClickableText
import de.dralalin.android.app.databinding.DbDwDirectoryEmPharmacyDetailsContentBinding
import de.dralalin.android.app.databinding.DbDwDirectoryEmPharmacyListitemBinding
import de.dralalin.android.app.databinding.DbDwDirectoryhitDetailsBinding
import de.dralalin.android.app.databinding.DbDwDirectoryhitDetailsContentBinding
import de.dralalin.android.app.databinding.FabOverlayDetailsTbBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.location.LatLonUtils
import de.dralalin.android.app.tools.TBNavConnectors
import de.dralalin.android.map.IDisplayableOnMap
import de.dralalin.android.utils.dialogs.It2mAlertDialogData
import de.dralalin.android.utils.dialogs.It2mAlertDialogFragment
import de.dralalin.android.utils.thirdparty.AgofTracking
import de.dralalin.android.utils.thirdparty.ZensusTracking
import de.dralalin.android.utils.tools.IntentTool
import de.dralalin.android.utils.tools.KtUtils
import de.dralalin.android.utils.tools.Nullsafe
import de.dralalin.android.utils.tools.PhoneUtil
import de.dralalin.android.utils.tools.logdebug
import de.dralalin.android.utils.tracking.Wipe
import de.velravik.android.api.Position
import de.cyrilin.app.androidlog.Log
import de.cyrilin.app.commons.tools.StringFormatTool
import de.cyrilin.localtops.client.model.ActionEnum
import de.cyrilin.tb.client.model.Hit
import de.cyrilin.tb.client.model.HitsAndRegions
import de.cyrilin.tb.client.model.OhPharma
import de.cyrilin.tb.client.model.Phone
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The item stands at position index in the hit list; args.list.args.queryReadonly is reused as the
 * search key when it navigates to a map screen.
 */
open class DwEmPharmacyItem(override val args: AdwItemWrapper.ItemArgs<HitsAndRegions, Hit, DwEmPharmacyItem, DwEmPharmacyHitlistModel>, index: Int, raw: Hit
) : AdwItemWrapper<Hit, DwEmPharmacyItem>(args, index, raw), IDisplayableOnMap, IHighlightableLocation<Hit> {
    /**
     * Ties this item to the hit-list row layout.
     */
    override val bindableInHitlist: DbHitlistFragment.HitlistRebindable.ItBindingCtor<DwEmPharmacyItem, DbDwDirectoryEmPharmacyListitemBinding> = DbHitlistFragment.HitlistRebindable.ItBindingCtor<DwEmPharmacyItem, DbDwDirectoryEmPharmacyListitemBinding>(this, R.layout.db_dw_directory_em_pharmacy_listitem)

    /**
     * Falls back to an empty string when the hit has no display name.
     */
    var locationName: String = raw.displayName ?: ""

    /**
     * Assigned in init; empty when the hit has no address.
     */
    val addressText: String

    /**
     * Stays null when the hit carries no distance.
     */
    val distance: String?

    override val bindableInDetails: DbDetailsFragment.DetailsRebindable.ItBindingCtor<DwEmPharmacyItem, DbDwDirectoryEmPharmacyDetailsContentBinding> = object : DbDetailsFragment.DetailsRebindable.ItBindingCtor<DwEmPharmacyItem, DbDwDirectoryEmPharmacyDetailsContentBinding>(this, R.layout.db_dw_directory_em_pharmacy_details_content) {

        // The details screen identifies this entry by the hit's niceid.
        override val idString: String
            get() = raw.niceid

        // Records a SearchResult visit only when the shown binding is a directory-hit details
        // binding whose detailsLdContainer holds at least one child. Every other binding only
        // produces the debug log at the end.
        override fun onDisplayed(content: DwEmPharmacyItem, index: Int, displayedBinding: ViewDataBinding?) {
            super.onDisplayed(content, index, displayedBinding)
            val ldData = if (displayedBinding is DbDwDirectoryhitDetailsBinding) displayedBinding.detailsLdContainer else null
            if (ldData != null && ldData.childCount > 0) {
                if (DataBindingUtil.getBinding<DbDwDirectoryhitDetailsContentBinding?>(ldData.getChildAt(0)) != null) {
                    logdebug(this) { "(Overflow?)  onDisplayed scroll for 1+$index: ${raw.displayName}" }
                }
                val ctx = ldData.context
                MyLastVisitedDataProxy.visitedItem(ctx, content, SyntheticLastAction.ELocalAction.SearchResult)
            }
            logdebug(this) { "(Overflow?)  onDisplayed for 1+" + index + ": " + raw.displayName }
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order. This lambda must stay
     * above init, which hands it to RebindableDetailsMap. It opens the detail map with the search
     * key, this item's index and the coordinates parsed from the address strings, then tracks
     * SHOWONMAPSTART.
     */
    private val onMapClick: (View) -> Unit = { v ->
        val map = NavTbDirections.actionGlobalToDetailMap()
            .setSearchKey(args.list.args.queryReadonly)
        map.setIndexInSearch(index)
        map.setLatLon(LatLon.fromStringsOrNull(raw.address?.coordinates?.lat, raw.address?.coordinates?.lon))
        Navigation.findNavController(v).navigate(map)
        LocalTopsTodo.trackEagle(ActionEnum.SHOWONMAPSTART, this)
    }

    /**
     * Null whenever App.mapOnRight is true, so no inline map is built in that layout.
     */
    val rebindableDetailsMap: RebindableDetailsMap?

    val mainPhoneClick: ClickableText.WrappedClickable<Phone>?

    val detailsMainList: List<DetailsLineRebindable<*, *>?>


    /**
     * Assigned in init to the plus button that opens the contact overlay.
     */
    override val optionalFabHandlerAndDrawableRes: AdwItemWrapper.FabHandlerAndDrawable


    /**
     * Both are null when the map is suppressed or the coordinates do not convert; the smartphone
     * variant is also null when App.mapOnRight is true.
     */
    val weatherRebindable: LazyLiveData<Rebindable<*, *>?>?
    val weatherRebindableSmartphone: LazyLiveData<Rebindable<*, *>?>?

    init {
        // With street "Hauptstr", houseNo "5", postalCode "12345", locationName "Berlin" and
        // district "Mitte", this yields "Hauptstr 5, 12345 Berlin, Mitte". Null parts are skipped
        // along with their separator.
        addressText = buildString {
            raw.address?.let { adr ->
                appendPart(adr.street)
                appendPart(adr.houseNo)
                appendPart(adr.postalCode, ", ")
                appendPart(adr.locationName)
                appendPart(adr.district, ", ")
            }
        }
        // For example, a distKm of 3 gives "3 km".
        distance = raw.distKm?.let { "$it km" }

        // Passes the possibly null isMapSuppressed flag through unchanged.
        rebindableDetailsMap = if (App.mapOnRight) null else RebindableDetailsMap(LatLonUtils.asVelravikWgs84Position(raw.address?.coordinates), context, raw.attributes?.isMapSuppressed, onMapClick)

        // Takes the first "fon" entry that has text, is visible and is not incognito. When none
        // matches, this is null, which also drops the call line from detailsMainList and leaves
        // the overlay's mobileTel empty.
        mainPhoneClick = raw.tel?.firstOrNull { it.type == "fon" && Nullsafe.hasText(it.value) && KtUtils.isTrue(it.isVisible) && KtUtils.isFalseOrNull(it.isIncognito) }?.let { phone ->
            ClickableText.WrappedClickable(phone, R.string.call_execute, true, listener@{ v ->
                val context = v?.context ?: return@listener
                // Without tariff info the number is dialled at once. With tariff info a dialog
                // first shows the number and its costs, and the lambda handed to it dials and
                // tracks the same way.
                val tarifinfo = phone.tariffInfo

                // Logged before branching, so a tap is counted even if the cost dialog is later
                // cancelled.
                Wipe.action("Anruf gewerblich Detailseite")
                if (tarifinfo == null) {
                    PhoneUtil.dialPhoneNumber(context, phone.value ?: "", true)
                    LocalTopsTodo.trackEagle(ActionEnum.CALLSTART, this)
                } else {
                    It2mAlertDialogFragment(
                        It2mAlertDialogData.Builder()
                            .title(context.getString(R.string.action_call))
                            .message(Html.fromHtml(context.getString(R.string.for_call_number_x_there_will_be_costs_y, phone.value, tarifinfo)))
                            .negativeButton(context.getString(R.string.cancel))
                            .positiveButton(context.getString(R.string.call_execute))
                            .build()
                    ) {
                        PhoneUtil.dialPhoneNumber(context, phone.value ?: "", true)
                        LocalTopsTodo.trackEagle(ActionEnum.CALLSTART, this)
                    }
                        .show(v.findFragment<Fragment>().parentFragmentManager, "tarifinfo")
                }
            })
        }

        // Yields four entries in fixed order: call, show on map, start navigation, save to
        // calendar. Entries whose conditions fail remain as nulls, because flatten keeps null
        // elements.
        detailsMainList = listOf(listOf(
            mainPhoneClick?.run {
                DetailsLineRebindable.CtorRebindableIcontextlineDetails(
                    context.resources.getString(R.string.call_x_execute, wrapped.value),
                    hasChevron = true,
                    iconId = R.drawable.ic_telefon_black,
                    clickHandler = clickHandler
                )
            },
            raw.address?.takeIf { a -> a.coordinates?.run { !lat.isNullOrBlank() && !lon.isNullOrBlank() } == true && !App.mapOnRight }?.let { _ ->
                val clickHandler = View.OnClickListener { v ->
                    if (App.mapOnRight) {
                        App.tabletMap?.showHitItem(this)
                    } else {
                        // Both page-open trackers fire before navigating to the global map with
                        // the search key and index; the visit is then stored as ShowOnMapStart.
                        AgofTracking.onContentPageOpened()
                        ZensusTracking.onContentPageOpened()
                        Navigation.findNavController(v).navigate(
                            NavTbDirections.actionGlobalMap()
                                .setSearchKey(args.list.args.queryReadonly)
                                .apply { setIndexInSearch(index) }
                        )
                        MyLastVisitedDataProxy.localItemAction(v.context, this, SyntheticLastAction.ELocalAction.ShowOnMapStart)
                    }
                }
                DetailsLineRebindable.CtorRebindableIcontextlineDetails(
                    textId = R.string.action_show_on_map,
                    hasChevron = true,
                    iconId = R.drawable.ic_tsg_smart_benzin_icon_karte,
                    clickHandler = clickHandler
                )
            },
            raw.address?.takeIf { a -> a.coordinates?.run { !lat.isNullOrBlank() && !lon.isNullOrBlank() } == true }?.let {
                // The number is formatted with the default-locale NumberFormat, so 1.5 km renders
                // as "1,5" under a German locale. Without a distance the plain nav_start text is
                // used.
                val distString = raw.run {
                    distKm?.let { distKm ->
                        context.getString(R.string.nav_start_distance_x, NumberFormat.getInstance().format(distKm))
                    } ?: context.getString(R.string.nav_start)
                }
                // The navigation line appears whenever both coordinates are non-blank, even when
                // App.mapOnRight is true.
                val clickHandler = View.OnClickListener { v ->
                    // Navigation starten
                    TBNavConnectors.getInstance().showDialog(v.context, this, "")
                    MyLastVisitedDataProxy.localItemAction(v.context, this, SyntheticLastAction.ELocalAction.NavigationStart)
                }
                DetailsLineRebindable.CtorRebindableIcontextlineDetails(
                    text = distString,
                    hasChevron = true,
                    iconId = R.drawable.ic_tsg_smart_benzin_icon_karte,
                    clickHandler = clickHandler
                )
            },
            raw.address?.let {
                // The calendar entry uses the display name, the first phone number PhoneUtil
                // finds, "street houseNo" and "postalCode locationName".
                val clickHandler = View.OnClickListener { v ->
                    IntentTool.insertToCalendar(v.context, raw.displayName, PhoneUtil.findPhoneNumber(raw)?.value,
                        "${it.street} ${it.houseNo}",
                        "${it.postalCode} ${it.locationName}")
                }
                DetailsLineRebindable.CtorRebindableIcontextlineDetails(
                    textId = R.string.action_save_in_calendar,
                    hasChevron = true,
                    iconId = R.drawable.ic_tsg_icon_terminanfrage_meta_beendet_gray,
                    clickHandler = clickHandler
                )
            }
        )).flatten()
        // The overlay is placed using the button's horizontal screen position, loc[0]. Fax and
        // mobile take the first non-incognito entry of their type. Mail takes the first "EML"
        // entry, and web the first "HOM" or empty-typed entry.
        optionalFabHandlerAndDrawableRes = AdwItemWrapper.FabHandlerAndDrawable(
            drawableRes = R.drawable.fab_plus,
            onClick = { v ->
                val loc = IntArray(2).also { v.getLocationOnScreen(it) }
                val recipientName = raw.displayName
                val mobileTel = mainPhoneClick?.wrapped?.value
                val faxTel = raw.tel?.filter { KtUtils.isFalseOrNull(it.isIncognito) && it.type == "fax" }?.map { it.value }?.firstOrNull()
                val loneMobile = raw.tel?.filter { KtUtils.isFalseOrNull(it.isIncognito) && it.type == "mobile" }?.map { it.value }?.firstOrNull()
                val homeMail = raw.online?.filter { it.type == "EML" }?.map { it.value }?.firstOrNull()
                val webUrl = raw.online?.filter { it.type == "HOM" || it.type?.isEmpty() == true }?.map { it.value }?.firstOrNull()
                val streetWithNumber = raw.address?.let {
                    // A blank street gives null even if a house number exists. A blank house
                    // number gives only the street, and "Hauptstr" with "5" gives "Hauptstr 5".
                    it.street.takeIf { !it.isNullOrBlank() }?.let { street ->
                        it.houseNo.takeIf { !it.isNullOrBlank() }?.let { "$street $it" } ?: street
                    }
                }
                val zipCode = raw.address?.postalCode
                val cityName = raw.address?.locationName
                val bussinesDetailsUrl = raw.url?.let { "https://www.directory.example" + it }

                FabDialog(v,
                    Rebindable.Ctor(
                        ContactsModel.Ctor(recipientName, mobileTel, faxTel, loneMobile, homeMail, webUrl, streetWithNumber, zipCode, cityName, bussinesDetailsUrl, sourceItem = this),
                        FabOverlayDetailsTbBinding::inflate,
                        FabOverlayDetailsTbBinding::setIt
                    ),
                    loc[0]
                )
                    .show(v.findFragment<Fragment>().parentFragmentManager, "footnotesinfo")
            }
        )

        // The request runs only when the LazyLiveData is first observed. It delivers a
        // RebindableWeatherWidget when the entry has current data, and null otherwise. The
        // non-null assertion relies on the same conversion having succeeded in this condition.
        weatherRebindable = if (!isMapSuppressed && LatLonUtils.asLatLon(raw.address?.coordinates) != null) {
            LazyLiveData<Rebindable<*, *>?> { receiver ->
                LatLonUtils.asLatLon(raw.address?.coordinates)!!.also { ll ->
                    WeatherRepository.requestWeatherForLocation(location, ll.lat, ll.lon) { wcEntry ->
                        wcEntry?.data?.current?.also { receiver.onOutcome(RebindableWeatherWidget(wcEntry), true) } ?: receiver.onOutcome(null, true)
                    }
                }
            }
        } else null
        // Shares the same LazyLiveData instance, so both views trigger at most one shared load.
        weatherRebindableSmartphone = if (weatherRebindable != null && !App.mapOnRight) weatherRebindable else null
    }

    /**
     * Null means not yet computed; an empty string means computed with nothing to show.
     */
    private var primaryOpenText: String? = null

    /**
     * ds selects the long emergencytimes text over the short HTML variant. The text is computed
     * once per item, so later calls keep the first result even as the current time moves on.
     */
    fun nowOpen(ctx: Context, ds: Boolean): CharSequence {
        if (primaryOpenText == null) {
            // fromDate and from are joined with a space and must match day.month.year
            // hours:minutes to parse.
            val dateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.GERMAN)
            primaryOpenText = buildString {
                renderSingleNotfallzeit(dateFormat, this, raw.ohPharma)
            }.takeIf { it.isNotEmpty() }
            // Storing an empty string marks the cache as filled, so a hit without usable times is
            // not parsed again.
            if (null == primaryOpenText) {
                primaryOpenText = ""
            }
        }
        return HtmlCompat.fromHtml(ctx.getString(if (ds) R.string.emergencytimes else R.string.emergencytime_short_html, primaryOpenText), 0)
    }

    /**
     * Appends nothing when ohPharma is null, when the end does not parse, or when the end is
     * already past. An unparseable start counts as already started, which shows the closing text.
     * Otherwise the opening-time text shown depends on whether the start has been reached.
     */
    private fun renderSingleNotfallzeit(dateFormat: SimpleDateFormat, s: StringBuilder, ohPharma: OhPharma?) {
        // A null ohPharma ends rendering here, leaving the builder empty.
        val notdienstVon = ohPharma?.let { String.format("%s %s", it.fromDate, it.from) } ?: return
        val notdienstBis = ohPharma.let { String.format("%s %s", it.toDate, it.to) }
        val dateNotdienstVon = try {
            dateFormat.parse(notdienstVon)
        } catch (e: ParseException) {
            Log.warn("DwEmPharmacyItem", "failed to parse {}", notdienstVon)
            null
        }
        val dateNotdienstBis = try {
            dateFormat.parse(notdienstBis)
        } catch (e: ParseException) {
            Log.warn("DwEmPharmacyItem", "failed to parse {}", notdienstBis)
            null
        } ?: return
        val now = Date()
        if (dateNotdienstBis.before(now)) {
            return  // outdated
        }

        if (dateNotdienstVon == null || dateNotdienstVon.before(now)) {
            StringFormatTool.getPharmacyClosingText(dateNotdienstBis)?.takeIf { StringFormatTool.hasText(it) }?.let {
                // A newline goes in only if the builder already has text; from nowOpen it starts
                // empty.
                s.append(if (s.isEmpty()) "" else "\n").append(it)
            }
        } else {
            StringFormatTool.getPharmacyOpeningTime(dateNotdienstVon, dateNotdienstBis)?.takeIf { StringFormatTool.hasText(it) }?.let {
                s.append(if (s.isEmpty()) "" else "\n").append(it)
            }
        }
    }

    override fun toString(): String {
        // Joins the raw id and display name for logging.
        return String.format("ATM Hit [%s : %s]", raw.id, raw.displayName)
    }


    /**
     * Final, so the check in init that builds weatherRebindable cannot be changed by a subclass.
     */
    final override val isMapSuppressed: Boolean
        get() = raw.attributes?.isMapSuppressed ?: false

    /**
     * Only hits whose section is exactly "TTF" count as premium.
     */
    override val isPremiumLocation: Boolean
        get() = "TTF" == raw.section

    /**
     * Null parts are skipped, and the separator goes in only between parts. An empty, non-null
     * part still adds its separator.
     */
    private fun StringBuilder.appendPart(part: String?, sep: String = " ") {
        if (part != null) {
            if (isNotEmpty()) {
                append(sep)
            }
            append(part)
        }
    }


    /**
     * Recomputed from the address coordinates on every read.
     */
    override val velravikWgs84: Position? get() {
        return LatLonUtils.asVelravikWgs84Position(raw.address?.coordinates)
    }

    override val trackingId: String? get() {
        return raw.id
    }

    /**
     * Also serves as the location name in the weather request.
     */
    override val location: String get() {
        return raw.address?.locationName ?: ""
    }

    /**
     * Null until the lazy weather load has delivered a widget, and always null when weather is
     * disabled.
     */
    override val weatherData: Any? get() {
        return (weatherRebindable?.value as? RebindableWeatherWidget)?.entry
    }
}
