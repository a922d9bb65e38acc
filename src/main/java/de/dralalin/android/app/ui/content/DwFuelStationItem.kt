/*
 * Wraps one fuel station from a station search result so that the hitlist, the details screen and
 * the map can show it. Most display values, such as the address, the price for the selected fuel
 * type, the service tag clouds and the details action lines, are computed once from `raw` when the
 * item is built, while the cheapest times and the weather are fetched only on first use. The
 * selected fuel type comes from the list model in `args`, and the favourite fuel type is read from
 * `LocalTopsStorage` to order the price lists. Click handlers navigate, dial or open dialogs, then
 * report through `Wipe`, `LocalTopsTodo` or `MyLastVisitedDataProxy`.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import de.dralalin.android.app.App
import de.dralalin.android.app.NavTbDirections
import de.dralalin.android.app.LocalTopsTodo
import de.dralalin.android.app.R
import de.dralalin.android.app.data.searches.IHighlightableLocation
import de.dralalin.android.app.data.searches.LatLon
import de.dralalin.android.app.data.structure.AdwItemWrapper
import de.dralalin.android.app.data.structure.LazyLiveData
import de.dralalin.android.app.data.weather.WeatherRepository
import de.dralalin.android.app.databinding.BindableFuelpriceDetailsBinding
import de.dralalin.android.app.databinding.BindableFuelstationServicesBinding
import de.dralalin.android.app.databinding.BindableImprintBinding
import de.dralalin.android.app.databinding.ClickableText
import de.dralalin.android.app.databinding.DbDwFuelstationDetailsBinding
import de.dralalin.android.app.databinding.DbDwFuelstationListitemBinding
import de.dralalin.android.app.databinding.FabOverlayDetailsTbBinding
import de.dralalin.android.app.databinding.OverflowRebindable
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.location.LatLonUtils
import de.dralalin.android.app.tools.TBNavConnectors
import de.dralalin.android.app.util.PoiHelper
import de.dralalin.android.map.IDisplayableOnMap
import de.dralalin.android.map.IWMapStorage
import de.dralalin.android.utils.thirdparty.AgofTracking
import de.dralalin.android.utils.thirdparty.ZensusTracking
import de.dralalin.android.utils.tools.IntentTool
import de.dralalin.android.utils.tools.KtUtils
import de.dralalin.android.utils.tools.PhoneUtil
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.localtops.client.model.ActionEnum
import de.cyrilin.localtops.client.model.FuelStation
import de.cyrilin.localtops.client.model.GetFuelStations
import de.cyrilin.localtops.client.model.PriceBlock
import de.cyrilin.localtops.tools.FuelTypesTool
import de.cyrilin.localtops.tools.LocalTopsStorage
import de.cyrilin.localtops.tools.LtStringFormats
import org.apache.commons.lang3.time.FastDateFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.text.Regex

class DwFuelStationItem(args: AdwItemWrapper.ItemArgs<GetFuelStations, FuelStation, DwFuelStationItem, DwFuelstationHitlistModel>, index: Int, raw: FuelStation) :
    AdwItemWrapper<FuelStation, DwFuelStationItem>(args, index, raw),
    IHighlightableLocation<FuelStation>,
    IDisplayableOnMap {

    override val bindableInHitlist = DbHitlistFragment.HitlistRebindable.ItBindingCtor<DwFuelStationItem, DbDwFuelstationListitemBinding>(this, R.layout.db_dw_fuelstation_listitem)
    override val bindableInDetails: DbDetailsFragment.DetailsRebindable<DwFuelStationItem, DbDwFuelstationDetailsBinding> =
        DbDetailsFragment.DetailsRebindable.ItBindingCtor<DwFuelStationItem, DbDwFuelstationDetailsBinding>(this, R.layout.db_dw_fuelstation_details)
    /**
     * Null parts are skipped, and each separator goes before its part only when text already
     * precedes it, so street "A 1", zip "12345" and city "B" give "A 1, 12345 B", while a missing
     * street gives "12345 B".
     */
    val addressText = buildString {
        appendAddressPart(raw.street)
        appendAddressPart(raw.zip, ", ")
        appendAddressPart(raw.city)
    }.toString()

    /**
     * The emptiness check is on the builder, not on `part`, so an empty but non-null part is still
     * appended and still gets a separator.
     */
    private fun StringBuilder.appendAddressPart(part: String?, separator: String = " ") {
        if (part != null) {
            if (isNotEmpty())
                append(separator)
            append(part)
        }
    }

    val station: FuelStation get() = raw

    /**
     * Falls back to an empty string so that the tracking calls below always get a non-null id.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val actionTrackId get() = raw.id?.toString() ?: ""
    @Suppress("MemberVisibilityCanBePrivate")
    val actionTrackName get() = raw.name ?: ""

    /**
     * Name of the fuel type selected in the list model; when it is null, no price block is picked
     * and `primaryPrice` stays null.
     */
    private val selFuelType = args.list.selectedFuelTypeName

    /**
     * Takes the first block, in `raw` order, whose type or base type equals the selected name.
     * Selecting a base type therefore matches the first of its variants. The value is null when
     * there is no selection, no price list or no match.
     */
    private val selPriceBlock: PriceBlock? =
        if (selFuelType != null && raw.prices != null)
            raw.prices.asSequence().firstOrNull { pb ->
                val fuelType = FuelTypesTool.getFuelByTypeName(pb.type)
                fuelType.type == selFuelType || fuelType.baseType == selFuelType
            }
        else
            null

    /**
     * Null when no block was picked or that block has no price; a missing fuel name becomes an
     * empty label.
     */
    private val primaryPrice = selPriceBlock?.let { pb ->
        pb.price?.let { price -> RebindableFuelPrice(FuelTypesTool.getFuelByTypeName(pb.type).name ?: "", price) }
    }

    /**
     * Computed on first access only. Unlike `selPriceBlock`, it compares against the `type` of the
     * selected fuel type object and takes the first block that has usable lowest-price history and
     * a matching type or base type.
     */
    val cheapestTimes: FuelCheapestTimes? by lazy {
        val selFuelType = args.list.selectedFuelType
        raw.prices?.asSequence()
            ?.map {
                val lowestPrice = it?.history?.lowestPrice
                // A block counts only if at least one of yesterday, last seven days or seven days
                // ago is present.
                if (lowestPrice != null && (lowestPrice.yesterday != null || lowestPrice.lastSevenDays != null || lowestPrice.sevenDaysAgo != null)) {
                    val fuelType = FuelTypesTool.getFuelByTypeName(it.type)
                    if (fuelType.type == selFuelType.type || fuelType.baseType == selFuelType.type) fuelType to lowestPrice else null
                } else null
            }?.filterNotNull()?.firstOrNull()?.let { (fuelType, lowestPrice) -> FuelCheapestTimes(lowestPrice, fuelType) }
    }

    /**
     * Returns the same green resource colour whatever the opening state is.
     */
    fun openingColor(ctx: Context) = ResourcesCompat.getColor(ctx.resources, R.color.tb_green, null)

    // distance is given in metres and shown in km with one decimal
    fun distance(ctx: Context): String? = raw.distance?.let { distanceM ->
        val dks = (distanceM / 100f).roundToInt()
        // `dks` is the distance in tenths of a kilometre, taken from metres. For example, 2349 m
        // gives 23.49, which rounds to 23, so dk is 2 and ds is 3.
        val (dk, ds) = dks / 10 to dks % 10
        // A zero tenth is dropped, so 3000 m shows "3" and 2349 m shows "2,3", always with a
        // comma.
        ctx.getString(R.string.distance_km, if (ds == 0) "$dk" else "$dk,$ds")
    }

    val openingState: String? = raw.openingInformation?.activeOpeningInfo

    /**
     * Offered when the station has an id and its price list is not empty. A null price list also
     * passes, because its null size is not equal to 0.
     */
    val addToFav: AddToFav? = if (raw.prices?.size != 0 && raw.id != null) AddToFav.ForFuelstation(this) else null

    @Suppress("FunctionName")
    fun stringAvailableFuelTypes(ctx: Context): String? = raw.prices?.let { prices ->
        val favFuelType = LocalTopsStorage.getFavoriteFuelType(ctx, false)
        // With a favourite fuel type, the prices related to it come first and all others after,
        // each group keeping its original order; without one, the original order is used.
        val order = if (favFuelType != null) listOf(
            prices.filter { fuelPrice ->
                FuelTypesTool.areFuelTypesRelated(
                    FuelTypesTool.getFuelByTypeName(
                        fuelPrice.type
                    ), favFuelType
                )
            },
            prices.filter { fuelPrice ->
                !FuelTypesTool.areFuelTypesRelated(
                    FuelTypesTool.getFuelByTypeName(
                        fuelPrice.type
                    ), favFuelType
                )
            }
        ).flatten() else prices
            // Joins the raw type names with bare commas and no spaces.
            order.map { it.type }.joinToString(",")
    }

    @Suppress("FunctionName")
    fun detailsFuelPricesList(ctx: Context): List<Rebindable.Ctor<RebindableFuelPrice, BindableFuelpriceDetailsBinding>>? = raw.prices?.let { prices ->
        val favFuelType = LocalTopsStorage.getFavoriteFuelType(ctx, false)
        // Same favourite-first ordering as `stringAvailableFuelTypes`.
        val order = if (favFuelType != null) listOf(
            prices.filter { fuelPrice ->
                FuelTypesTool.areFuelTypesRelated(FuelTypesTool.getFuelByTypeName(fuelPrice.type), favFuelType)
            },
            prices.filter { fuelPrice ->
                !FuelTypesTool.areFuelTypesRelated(FuelTypesTool.getFuelByTypeName(fuelPrice.type), favFuelType)
            }
        ).flatten() else prices
        // Blocks without a price are dropped; when the fuel has no name, the block's `toString()`
        // becomes the label.
        order.mapNotNull { pb ->
            pb.price?.let {
                Rebindable.Ctor(
                    RebindableFuelPrice(FuelTypesTool.getFuelByTypeName(pb.type).name ?: pb.toString(), it),
                    BindableFuelpriceDetailsBinding::inflate,
                    BindableFuelpriceDetailsBinding::setIt
                )
            }
        }
    }

    /**
     * Null when `updated` is missing or does not convert to a date; otherwise the date and time
     * are formatted with German short patterns.
     */
    @Suppress("HasPlatformType", "unused")
    fun lastUpdate(ctx: Context) = raw.updated?.let(LtStringFormats::convertStringToDate)?.let { date ->
        ctx.getString(
            R.string.last_update,
            FastDateFormat.getDateInstance(FastDateFormat.SHORT, Locale.GERMAN).format(date),
            FastDateFormat.getTimeInstance(FastDateFormat.SHORT, Locale.GERMAN).format(date),
        )
    }

    /**
     * Builds the detail-map directions from the search key, this item's index and the coordinates
     * (null unless both are present), navigates, and only then tracks. The trailing `Unit` gives
     * the lambda a `(View) -> Unit` type.
     */
    private val onMapClick = { view: View ->
        NavTbDirections.actionGlobalToDetailMap().apply {
            setSearchKey(args.list.args.queryReadonly)
            setIndexInSearch(this@DwFuelStationItem.index)
            setLatLon(LatLon.fromNullablesOrNull(raw.lat, raw.lon))
            Navigation.findNavController(view).navigate(this)
        }.also {
            Wipe.detailAction(false, "Karte anzeigen", actionTrackId, index, actionTrackName, false)
            LocalTopsTodo.trackEagle(ActionEnum.SHOWONMAPSTART, this)
        }
        Unit
    }

    /**
     * The inline map exists only when the map is not shown on the right; its click reuses
     * `onMapClick`.
     */
    val rebindableDetailsMap = if (App.mapOnRight) null else RebindableDetailsMap(
        LatLonUtils.asVelravikWgs84Position(LatLon.fromNullablesOrNull(raw.lat, raw.lon)),
        context,
        false,
        View.OnClickListener { onMapClick(it) }
    )

    val detailOpenings = OpeningsDetails.ForFuelstation(raw).orNull()

    // payment methods come as one comma-separated string
    val payments = TagCloudRebindable.ofStrings(raw.payment?.split(paymentsSplit)?.filterNot(String::isBlank)).orNull()

    /**
     * Each true flag contributes its string id and each false one a null entry, in a fixed order:
     * open 24h, shop, garage, car wash, automate.
     */
    val services =
            TagCloudRebindable.ofIds(
                listOf(
                    if (KtUtils.isTrue(raw.isOpen24)) R.string.open24 else null,
                    if (KtUtils.isTrue(raw.isShop)) R.string.shop else null,
                    if (KtUtils.isTrue(raw.isCarRepair)) R.string.garage else null,
                    if (KtUtils.isTrue(raw.isCarWash)) R.string.carwash else null,
                    if (KtUtils.isTrue(raw.isAutomate)) R.string.automate else null,
                )
            ).orNull()

    /**
     * The services section exists only if payments or services yielded a tag cloud. The bracketed
     * name and street string is passed along with the fixed arguments 250 and true.
     */
    val fuelstationServices: OverflowRebindable<Rebindable.Ctor<DwFuelStationItem, BindableFuelstationServicesBinding>>? =
        if (payments == null && services == null) null else {
            OverflowRebindable(
                250,
                Rebindable.Ctor(this, BindableFuelstationServicesBinding::inflate, BindableFuelstationServicesBinding::setIt),
                true,
                "[${raw.name} ${raw.street}]",
            )
        }

    /**
     * Present only when both coordinates are set.
     */
    val fromHereSearches = LatLon.fromNullablesOrNull(raw.lat, raw.lon)?.let(::FromHereSearches)

    val imprintText: Rebindable.Ctor<ClickableText, BindableImprintBinding> = Rebindable.Ctor(
        ClickableText.Ctor(R.string.local_imprint_no_title),
        BindableImprintBinding::inflate,
        BindableImprintBinding::setIt
    )

    /**
     * The dialog is placed using the button's horizontal screen position. Its contact data comes
     * from the station fields plus a listing URL that ends with the station id. It is shown on the
     * parent fragment manager of the fragment that holds the button.
     */
    override val optionalFabHandlerAndDrawableRes = AdwItemWrapper.FabHandlerAndDrawable(R.drawable.fab_plus) { v: View ->
        val screenLocation = IntArray(2)
        v.getLocationOnScreen(screenLocation)
        FabDialog(v, Rebindable.Ctor(raw.run {
            ContactsModel.Ctor(
                name,
                phone,
                fax,
                null,
                null,
                null,
                street,
                zip,
                city,
                "https://www.listing.example/Benzinpreise/$id",
                null,
            )
        }, FabOverlayDetailsTbBinding::inflate, FabOverlayDetailsTbBinding::setIt), screenLocation[0])
            .show(FragmentManager.findFragment<Fragment>(v).parentFragmentManager, "fabdialog")
    }

    /**
     * No call action exists when `trimmedOrNull` yields null for the phone. A click with a null
     * view is ignored; otherwise the app dials, tracks, and records `CallStart` in that order.
     */
    val mainPhoneClick = KtUtils.trimmedOrNull(raw.phone)?.let { phone ->
        ClickableText.WrappedClickable<String>(
            phone,
            R.string.call_execute,
            true,
        ) { view ->
            if (view != null) {
                PhoneUtil.dialPhoneNumber(view.context, phone, true)
                Wipe.action("Anruf gewerblich Detailseite")
                MyLastVisitedDataProxy.localItemAction(view.context, this, SyntheticLastAction.ELocalAction.CallStart)
            }
        }
    }

    /**
     * The lines are call, show on map, navigation and calendar, in that order; unavailable ones
     * stay in the list as null entries. The map line appears only with coordinates and when the
     * map is not on the right. The navigation label treats `raw.distance` as metres like
     * `distance` does, so 2349 gives 2.3, formatted with the default locale's separator. Without a
     * distance, the label falls back to `nav_start`.
     */
    val detailsMainList: List<DetailsLineRebindable<*, *>?> = listOf(listOf(
        mainPhoneClick?.let {
            DetailsLineRebindable.CtorRebindableIcontextlineDetails(
                text = context.resources.getString(R.string.call_x_execute, it.wrapped),
                hasChevron = true,
                iconId = R.drawable.ic_telefon_black,
                clickHandler = it.clickHandler
            )
        },
        if (LatLon.fromNullablesOrNull(raw.lat, raw.lon) != null && !App.mapOnRight)
        DetailsLineRebindable.CtorRebindableIcontextlineDetails(
            textId = R.string.action_show_on_map,
            hasChevron = true,
            iconId = R.drawable.ic_tsg_smart_benzin_icon_karte,
        ) { view ->
            if (App.mapOnRight)
                App.tabletMap?.showHitItem(this)
            else {
                // Page-open tracking runs before the navigation to the full map.
                AgofTracking.onContentPageOpened()
                ZensusTracking.onContentPageOpened()
                NavTbDirections.actionGlobalMap().apply {
                    setSearchKey(args.list.args.queryReadonly)
                    setIndexInSearch(this@DwFuelStationItem.index)
                    Navigation.findNavController(view).navigate(this)
                }
            }
            // Recorded after either branch has run.
            MyLastVisitedDataProxy.localItemAction(view.context, this, SyntheticLastAction.ELocalAction.ShowOnMapStart)
        } else null,
        if (LatLon.fromNullablesOrNull(raw.lat, raw.lon) != null)
        DetailsLineRebindable.CtorRebindableIcontextlineDetails(
            text = raw.distance?.let { distanceKm ->
                context.getString(
                    R.string.nav_start_distance_x,
                    NumberFormat.getInstance().format((distanceKm / 100f).roundToInt() / 10f)
                )
            } ?: context.getString(R.string.nav_start),
            hasChevron = true,
            iconId = R.drawable.ic_tsg_icon_navigation_new,
        ) { view ->
            TBNavConnectors.getInstance().showDialog(
                view.context,
                this@DwFuelStationItem,
                "",
            )
            // `NavigationStart` is recorded after the navigation dialog has been requested.
            MyLastVisitedDataProxy.localItemAction(view.context, this, SyntheticLastAction.ELocalAction.NavigationStart)
        } else null,
        DetailsLineRebindable.CtorRebindableIcontextlineDetails(
            textId = R.string.action_save_in_calendar,
            hasChevron = true,
            iconId = R.drawable.ic_tsg_icon_terminanfrage_meta_beendet_gray,
        ) { view ->
            IntentTool.insertToCalendar(
                view.context,
                raw.name,
                raw.phone,
                raw.street,
                "${raw.zip} ${raw.city}"
            )
        },
    )).flatten()

    /**
     * The phone action comes before the price; missing ones are dropped and duplicates removed.
     */
    val hitlistButtonListByPriority: List<Rebindable<*, *>> = listOfNotNull<Rebindable<*, *>>(mainPhoneClick, primaryPrice).distinct()

    override val velravikWgs84 get() = LatLonUtils.fromNullablesOrNullAsVelravikWgs84Position(raw.lat, raw.lon)

    override val trackingId get() = raw.id?.toString()

    /**
     * The city doubles as the location name for the weather request; without a city it is an empty
     * string.
     */
    override val location get() = raw.city ?: ""

    /**
     * The POI icon depends on the normalized selected price block and the selection state; when
     * the helper returns null, the default topic POI is used.
     */
    override fun getCustomPOIPath(isSelectedInHitlist: Boolean) =
        PoiHelper.getTopicFuelPoi(PoiHelper.normalizeFuelPriceForRenderedIcons(selPriceBlock), isSelectedInHitlist) ?: IWMapStorage.topicPoi

    override val isMapSuppressed: Boolean get() = false

    override val isPremiumLocation: Boolean get() = false

    /**
     * Created only when both coordinates are set, since `isMapSuppressed` is false here. The
     * request starts when the `LazyLiveData` is first needed, and it delivers a widget only when
     * the entry has current data; otherwise it delivers null.
     */
    val weatherRebindable: LazyLiveData<Rebindable<*, *>>? = if (isMapSuppressed || raw.lat == null || raw.lon == null) null else LazyLiveData<Rebindable<*, *>> { receiver ->
        WeatherRepository.requestWeatherForLocation(location, raw.lat!!, raw.lon!!) { entry ->
            if (entry?.data?.current != null)
                receiver.onOutcome(RebindableWeatherWidget(entry), true)
            else
                receiver.onOutcome(null, true)
        }
    }
    /**
     * Exposed only when the map is not on the right.
     */
    val weatherRebindableSmartphone = if (App.mapOnRight) null else weatherRebindable

    /**
     * Null until the weather has loaded, or when the last outcome was not a weather widget.
     */
    override val weatherData get() = (weatherRebindable?.value as? RebindableWeatherWidget)?.entry

    companion object {
        /**
         * Splits on commas and swallows the whitespace around them, so "Bar , EC, " gives "Bar",
         * "EC" and a blank piece, which `payments` filters out.
         */
        val paymentsSplit = Regex("\\s*,\\s*")
    }
}
