/*
 * Wraps one TB directory hit for display as a hit list row and as a details page. Cheap row and
 * details values are computed from the raw Hit when the item is built; heavier parts such as the
 * details list, galleries, ratings, affiliates and appointments are built lazily on first access.
 * A list creates a FromList, which sends one asynchronous details request when its details content
 * is first used. A FromDetailsResponse keeps a link to that FromList and reads shared state from
 * it through reuseListitemProperty. The tracking and map interfaces read the same raw fields.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.dralalin.android.app.App
import de.dralalin.android.app.LocalTopsTodo
import de.dralalin.android.app.R
import de.dralalin.android.app.data.structure.AdwHitlistModel
import de.dralalin.android.app.data.structure.AdwItemWrapper
import de.dralalin.android.app.data.structure.LazyLiveData
import de.dralalin.android.app.data.structure.NetworkState
import de.dralalin.android.app.data.structure.RubricIconData
import de.dralalin.android.app.data.weather.WeatherRepository
import de.dralalin.android.app.databinding.BindableImprintBinding
import de.dralalin.android.app.databinding.ClickableText
import de.dralalin.android.app.databinding.DbDwDirectoryhitDetailsContentBinding
import de.dralalin.android.app.databinding.DbDwDirectoryhitListitemBinding
import de.dralalin.android.app.databinding.OverflowRebindable
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.databinding.RebindableImageLogoOrCat
import de.dralalin.android.app.location.LatLonUtils.asLatLon
import de.dralalin.android.app.location.LatLonUtils.asVelravikWgs84Position
import de.dralalin.android.app.tools.TBNavConnectors
import de.dralalin.android.app.tracking.TrackingState
import de.dralalin.android.app.ui.userplatform.ERatingsPartner
import de.dralalin.android.app.ui.userplatform.RatingSections
import de.dralalin.android.datasource.tbclient.TbClientPartner
import de.dralalin.android.map.IDisplayableOnMap
import de.dralalin.android.utils.tools.IntentTool
import de.dralalin.android.utils.tools.KtUtils
import de.dralalin.android.utils.tools.Nullsafe
import de.dralalin.android.utils.tools.PhoneUtil
import de.dralalin.android.utils.tracking.Wipe
import de.velravik.android.api.Position
import de.cyrilin.localtops.client.model.ActionEnum
import de.cyrilin.tb.client.model.BannerInfo
import de.cyrilin.tb.client.model.Cooperation
import de.cyrilin.tb.client.model.Hit
import de.cyrilin.tb.client.model.HitsAndRegions
import de.cyrilin.tb.client.model.Phone
import java.text.NumberFormat
import kotlin.reflect.KProperty1

/**
 * The directory hit item: one hit of a directory search, shown as a hit list row and, with the
 * details loaded, as the details page.
 *
 * [FromList] is the item that a hit list creates; it loads the full details on first use of
 * [FromList.detailsLoadingLivedataRebindable] and posts them as a [FromDetailsResponse].
 */
open class DwTbItem(
    override val args: AdwItemWrapper.ItemArgs<HitsAndRegions, Hit, DwTbItem, *>,
    index: Int,
    raw: Hit,
    val bannerInfo: BannerInfo?
) : AdwItemWrapper<Hit, DwTbItem>(args, index, raw), IDisplayableOnMap, TrackingState.ActionTrackable {

    /** Java-style getter for Kotlin callers (item.getRaw()). */
    @JvmName("getRawHit")
    fun getRaw(): Hit = raw

    /** The owning hit list model. */
    val list: AdwHitlistModel<*, *, *, *> get() = args.list

    // -- tracking ---------------------------------------------------------------------------

    val isPrivate: Boolean get() = "private" == raw.type?.name
    /**
     * A hit counts as premium only when its section is exactly "TTF".
     */
    val isPremium: Boolean get() = "TTF" == raw.section

    /**
     * The private check comes first, so a private hit in section "TTF" is tracked as "privat" and
     * never as "premium".
     */
    override val attrTrackType: String get() = if (isPrivate) "privat" else if (isPremium) "premium" else "gewerblich"
    /**
     * A missing id or name is tracked as an empty string, never as null.
     */
    override val actionTrackId: String get() = raw.id ?: ""
    /**
     * The position given to the constructor, so numbering follows the list order.
     */
    override val actionTrackItemNr: Int get() = index
    override val actionTrackName: String get() = raw.displayName ?: ""
    override val actionTrackPrivate: Boolean get() = isPrivate
    override val actionTrackPremiumHititem: Boolean get() = isPremium

    /** The location id of the hit at the given rating partner, null when the hit has none there. */
    fun findLocationID(partner: ERatingsPartner): String? = partner.firstMatch(raw.ratingProviders)?.providerId

    // -- shared row and details content -------------------------------------------------------

    /** "street houseNo, postalCode locationName"; empty without an address. */
    val addressText: String = raw.address?.let {
        // Null parts are skipped and separators go only between parts that are present. Street A,
        // no house number, postal code P and town L give "A, P L"; a postal code alone gives "P"
        // with no comma in front.
        buildString {
            appendPart(it.street)
            appendPart(it.houseNo)
            appendPart(it.postalCode, ", ")
            appendPart(it.locationName)
        }
    } ?: ""

    /** Null when the hit carries no distance. */
    val distance: String? = raw.distKm?.let { NumberFormat.getInstance().format(it) + " km" }

    /**
     * The same source as actionTrackName, but left null when missing instead of being turned into
     * "".
     */
    val detailsName: String? get() = raw.displayName

    /** The opening hours text of the hit, null when there is none. */
    val infoText: String? get() = KtUtils.trimmedOrNull(raw.openingHoursText)

    val lastModifiedTime: String? get() = KtUtils.trimmedOrNull(raw.modTime)

    /** The current opening state as text; empty when the hit has no opening hours text. */
    fun nowOpen(ctx: Context): String = infoText ?: ""

    /** The letter of the first rubric whose number is not 0; null when the table has none for it. */
    val rubricIconChar: Char? get() = raw.rubrics.orEmpty().map { it.id?.toIntOrNull() ?: 0 }.firstOrNull { it != 0 }?.let { RubricIconData.idToChar[it] }

    /**
     * The row image is built from two sources: the logo URL taken from the raw hit, and the rubric
     * font character taken from this item.
     */
    val logoOrCatIcon: RebindableImageLogoOrCat = RebindableImageLogoOrCat.fromFuns(
        getImageUrl = LogoOrCatIconUrl(raw),
        getIconFontChar = RubricIconCharProvider(this)
    )

    /**
     * Present only when the hit has an average score; the rating count is the size of
     * ratingsSummary, or null when that is missing.
     */
    val ratingStars: Rebindable<*, *>? = raw.totalAverageRatingScore?.let {
        RebindableRatingStars(it, raw.ratingsSummary?.size)
    }

    /** The first visible, non-incognito "fon" entry with text is the main call action. */
    val mainPhoneClick: ClickableText.WrappedClickable<Phone>? =
        raw.tel?.firstOrNull { it.type == "fon" && Nullsafe.hasText(it.value) && KtUtils.isTrue(it.isVisible) && KtUtils.isFalseOrNull(it.isIncognito) }
            ?.let { phone ->
                ClickableText.WrappedClickable(phone, R.string.call_execute, true, View.OnClickListener { v ->
                    wipeTrackAction("Anruf")
                    // One tap does three things in order: it tracks the call with Wipe, opens the
                    // dialer, and then reports the call start to LocalTops.
                    PhoneUtil.dialPhoneNumber(v.context, phone.value ?: "", true)
                    LocalTopsTodo.trackEagle(ActionEnum.CALLSTART, this)
                })
            }

    /**
     * Lazy, so the appointments are parsed and ordered once, on first use, and the row and details
     * share the same list.
     */
    val appointments: List<AppointmentPresentation> by lazy { AppointmentPresentation.parseAndOrder(this, raw.appointments) }

    /** The row buttons: the call action first, then the appointment buttons. */
    val hitlistButtonListByPriority: List<Rebindable<*, *>>
        get() = listOfNotNull<Rebindable<*, *>>(mainPhoneClick) + appointments.map { it.asDetailsBindable(false) }

    /**
     * The row bindable is created with the item at construction, while the details bindable below
     * waits until it is first read.
     */
    override val bindableInHitlist: DbHitlistFragment.HitlistRebindable<out DwTbItem, *> = DbHitlistFragment.HitlistRebindable.ItBindingCtor<DwTbItem, DbDwDirectoryhitListitemBinding>(this, R.layout.db_dw_directoryhit_listitem)


    override val bindableInDetails: DbDetailsFragment.DetailsRebindable<out DwTbItem, *> by lazy { DetailsRebindableCtor(this, raw) }

    /**
     * Every directory hit offers the plus button; its handler gets the raw hit and this item.
     */
    override val optionalFabHandlerAndDrawableRes: FabHandlerAndDrawable? =
        FabHandlerAndDrawable(R.drawable.fab_plus, onClick = OptionalFabHandler(raw, this))

    // -- details content ---------------------------------------------------------------------

    val addToFav: AddToFav.ForDirectory? by lazy(AddToFavLazy(this, raw))

    /**
     * Takes the value the list item already holds under the property, so the details item shares
     * the favourite state with its row; otherwise runs the factory.
     */
    open fun <X> reuseListitemProperty(property: KProperty1<DwTbItem, X>, factory: () -> X): X = factory()

    /**
     * When App.mapOnRight is set, the details get no map of their own. Otherwise the map receives
     * the hit's coordinates, its map-suppressed flag and a click listener that knows this item and
     * its index.
     */
    val rebindableDetailsMap: RebindableDetailsMap? =
        if (App.mapOnRight) null
        else RebindableDetailsMap(raw.address?.coordinates.asVelravikWgs84Position(), context, raw.attributes?.isMapSuppressed, View.OnClickListener(MapClickListener(this, raw, index)))

    /**
     * Null entries stand for missing lines: the call line, the navigation line (present only with
     * coordinates) and the calendar line. The further contact lines follow them, and the whole
     * list is built once, on first read.
     */
    val detailsMainList: List<Rebindable<*, *>?> by lazy {
        listOf(
            mainPhoneClick?.let {
                // Shows the main number in the call text and reuses the row's click handler, so
                // this line tracks and dials exactly like the row button.
                DetailsLineRebindable.CtorRebindableIcontextlineDetails(
                    text = context.resources.getString(R.string.call_x_execute, it.wrapped.value),
                    iconId = R.drawable.ic_telefon_black,
                    hasChevron = true,
                    clickHandler = it.clickHandler
                )
            },
            raw.address?.takeIf { it.coordinates.asLatLon() != null }?.let {
                // Present only when asLatLon can read the address coordinates.
                DetailsLineRebindable.CtorRebindableIcontextlineDetails(
                    textId = R.string.nav_start,
                    iconId = R.drawable.ic_tsg_smart_benzin_icon_karte,
                    hasChevron = true,
                    clickHandler = View.OnClickListener { v ->
                        TBNavConnectors.getInstance().showDialog(v.context, this, "")
                        // After the navigation dialog opens, the navigation start is recorded as
                        // this item's last local action.
                        MyLastVisitedDataProxy.localItemAction(v.context, this, SyntheticLastAction.ELocalAction.NavigationStart)
                    }
                )
            },
            PhoneUtil.findPhoneNumber(raw)?.let { phone ->
                DetailsLineRebindable.CtorRebindableIcontextlineDetails(
                    textId = R.string.action_save_in_calendar,
                    iconId = R.drawable.ic_tsg_icon_terminanfrage_meta_beendet_gray,
                    hasChevron = true,
                    clickHandler = View.OnClickListener { v -> DialAndTrackDialog(v.context, this, phone)() }
                )
            }
        ) + furtherContactLines
    }

    /**
     * The entry's further numbers (all shown ones but the main call), its mail and homepage, with
     * the icons and taps of the phone and online rows of its further locations.
     */
    val furtherContactLines: List<Rebindable<*, *>> by lazy {
        // The comparison is by identity (!==), so only the exact Phone object behind the main call
        // is left out, and the same number in another entry still shows. Example: fon, mobile and
        // fax entries with the fon entry as the main call give a mobile line and a fax line.
        raw.tel.orEmpty().filter { it !== mainPhoneClick?.wrapped && Nullsafe.hasText(it.value) && KtUtils.isTrue(it.isVisible) && KtUtils.isFalseOrNull(it.isIncognito) }.map { phone ->
            DetailsLineRebindable.CtorRebindableIcontextlineDetails(
                text = phone.value,
                iconId = when (phone.type) { "fax" -> R.drawable.ic_icon_fax; "mobile" -> R.drawable.ic_smartphone; else -> R.drawable.ic_telefon },
                hasChevron = true,
                clickHandler = View.OnClickListener { v -> IntentTool.dialPhoneNumber(v.context, phone.value, false) }
            )
        } + raw.online.orEmpty().filter { Nullsafe.hasText(it.value) }.map { online ->
            DetailsLineRebindable.CtorRebindableIcontextlineDetails(
                text = online.value,
                iconId = if (online.type == "EML") R.drawable.ic_mail else R.drawable.ic_web,
                hasChevron = true,
                clickHandler = View.OnClickListener { v ->
                    if (online.type == "EML") IntentTool.showEmailClient(v.context, online.value) else IntentTool.showWebPage(v.context, online.value)
                }
            )
        }
    }

    /**
     * Null without readable coordinates, so searches starting from the hit are offered only for
     * hits with a location.
     */
    val fromHereSearches: FromHereSearches? = raw.address?.coordinates.asLatLon()?.let { FromHereSearches(it) }

    /**
     * Each of these sections exists only when its presentation's orNull returns a value, and each
     * is shown collapsed to OVERFLOW_MAX_HEIGHT_DP.
     */
    val aboutUs: OverflowRebindable<AboutUsPresentation>? =
        AboutUsPresentation(raw).orNull()?.let { OverflowRebindable(OVERFLOW_MAX_HEIGHT_DP, it) }
    val servicesTagCloud: OverflowRebindable<ServicesPresentation>? =
        ServicesPresentation(raw).orNull()?.let { OverflowRebindable(OVERFLOW_MAX_HEIGHT_DP, it) }
    val paymentsTagCloud: OverflowRebindable<PaymentsPresentation>? =
        PaymentsPresentation(raw).orNull()?.let { OverflowRebindable(OVERFLOW_MAX_HEIGHT_DP, it) }
    /**
     * Unlike the other sections, this one also receives args.
     */
    val additionalLocations: OverflowRebindable<AdditionalLocations>? =
        AdditionalLocations(raw, args).orNull()?.let { OverflowRebindable(OVERFLOW_MAX_HEIGHT_DP, it) }

    val ownerGallery: GalleryModel? by lazy {
        // Entries for which the mapper returns null are dropped.
        val images = raw.gallery.orEmpty().mapNotNull(GalleryImageItemMapper())
        val videos = raw.video.orEmpty().filter(OwnerGalleryVideoFilter()).mapNotNull(OwnerGalleryVideoItemMapper())
        // Only the first PANORAMA entry with a non-blank URL is used. It alone keeps the gallery:
        // with no images or videos but a panorama, the result is an empty gallery that has just
        // the panorama action.
        val pano = raw.video?.firstOrNull { it.type == "PANORAMA" && !it.contentUrl.isNullOrBlank() }?.contentUrl
        (images + videos).takeIf { it.isNotEmpty() || pano != null }?.let {
            GalleryModel(it, R.string.details_header_photos,
                onPanoramaFunction = pano?.let { url -> View.OnClickListener(OwnerGalleryPanoClick(this, index, url)) },
                hititem = this)
        }
    }

    /**
     * The photo gallery of the users: the pictures of the rating providers' external contents, with
     * their provider's name and spam id, and the upload action.
     */
    val userGallery: GalleryModel? by lazy {
        // Turns every provider's external contents into (content, provider name) pairs, with a
        // missing name becoming "". Entries that the mapper cannot map are dropped.
        val items = raw.ratingProviders.orEmpty().values.flatMap { provider ->
            provider.externalContents.orEmpty().map { Pair(it, provider.providerName ?: "") }
        }.mapNotNull(UserGalleryItemMapper())
        // Unlike the owner gallery, this one is never null, so the upload action is offered even
        // when there are no pictures.
        GalleryModel(items, R.string.details_header_photos_users, onUploadFunction = View.OnClickListener(UploadClickListener(this, index)), hititem = this)
    }

    /**
     * Null when ForDirectory finds no opening hours to show.
     */
    val detailOpenings: OpeningsDetails? = OpeningsDetails.ForDirectory(raw).orNull()

    /**
     * Lazy, so RatingSections is built only when the details first read it.
     */
    val detailRatings: Rebindable<*, *>? by lazy<Rebindable<*, *>?> { RatingSections(this) }

    /**
     * Null without imprint text; otherwise the trimmed imprint is wrapped as clickable text with
     * its own inflater and binder.
     */
    val imprintText: Rebindable.Ctor<ClickableText, BindableImprintBinding>? =
        KtUtils.trimmedOrNull(raw.imprint)?.let {
            Rebindable.Ctor<ClickableText, BindableImprintBinding>(ClickableText.FromText.Ctor(it), ImprintInflater(), ImprintBinder())
        }

    /**
     * The factory runs once, on first read, and its LiveData is then reused.
     */
    val affiliates: LiveData<Rebindable<*, *>>? by lazy { AffiliatesLiveDataFactory(raw).invoke() }

    /**
     * Always null: this item type offers no inline movies.
     */
    val inlineMovies: LazyLiveData<Rebindable<*, *>>? get() = null

    /** The weather at the hit's coordinates, requested on first observation; null without coordinates. */
    val weatherRebindable: LazyLiveData<Rebindable<*, *>?>? =
        if (isMapSuppressed) null else raw.address?.coordinates.asLatLon()?.let { ll ->
            LazyLiveData<Rebindable<*, *>?> { receiver ->
                WeatherRepository.requestWeatherForLocation(location, ll.lat, ll.lon) { entry ->
                    entry?.data?.current?.also { receiver.onOutcome(RebindableWeatherWidget(entry), true) } ?: receiver.onOutcome(null, true)
                }
            }
        }

    /** Without the map on the right the weather widget is part of the details. */
    val weatherRebindableSmartphone: LazyLiveData<Rebindable<*, *>?>? = if (App.mapOnRight) null else weatherRebindable

    /** Set to true to scroll the details page to the ratings. */
    val shouldScrollToRatings = MutableLiveData(false)

    // -- map ---------------------------------------------------------------------------------

    override val location: String get() = raw.address?.locationName ?: ""
    /**
     * Null when the coordinates cannot be converted, the same source the details map uses.
     */
    override val velravikWgs84: Position? get() = raw.address?.coordinates.asVelravikWgs84Position()
    override val isPremiumLocation: Boolean get() = isPremium
    override val identifiable: Any? get() = raw.id
    /**
     * Holds the entry only after the weather request has delivered a widget; before that, or
     * without weather, it is null.
     */
    override val weatherData: Any? get() = (weatherRebindable?.value as? RebindableWeatherWidget)?.entry
    /**
     * Missing attributes count as not suppressed; a suppressed hit also makes no weather request.
     */
    override val isMapSuppressed: Boolean get() = raw.attributes?.isMapSuppressed ?: false
    override val trackingId: String get() = raw.id ?: ""

    /**
     * For example "TB Hit [id : name]"; a missing id or name prints as "null".
     */
    override fun toString() = String.format("TB Hit [%s : %s]", raw.id, raw.displayName)

    private fun StringBuilder.appendPart(part: String?, separator: String = " ") {
        if (part != null) {
            if (isNotEmpty()) append(separator)
            append(part)
        }
    }

    /** A cooperation partner link of the hit (bindable_linkedin, bindable_linkedin_note). */
    class LinkedInModel(val cooperation: Cooperation, val hitIsPrivate: Boolean) {
        /**
         * The detail URL wins over the partner URL. When both are missing, url is null and onClick
         * does nothing.
         */
        val url: String? get() = cooperation.detailUrl ?: cooperation.partnerUrl
        /**
         * A private hit counts as unmatched whatever the cooperation says.
         */
        val unmatchedOrPrivate: Boolean get() = hitIsPrivate || KtUtils.isFalseOrNull(cooperation.isMatched)
        fun text(ctx: Context): CharSequence = cooperation.name ?: ""
        fun onClick(v: View) {
            // The click is tracked only when there is a URL to open.
            url?.let { Wipe.action("Kooperation angeklickt"); de.dralalin.android.utils.tools.IntentTool.showWebPage(v.context, it) }
        }
    }

    /** The item a hit list creates; it loads and holds the full details of its hit. */
    open class FromList(
        args: AdwItemWrapper.ItemArgs<HitsAndRegions, Hit, DwTbItem, *>,
        index: Int,
        raw: Hit
    ) : DwTbItem(args, index, raw, null) {

        /** Starts with the list data; the loaded details replace it. */
        val detailsMutable = MutableLiveData<DwTbItem>(this)
        /**
         * Set to LOADING when the details request starts. With no niceid it is never set and holds
         * no value.
         */
        val detailsNetworkMutable = MutableLiveData<NetworkState>()

        /** The details content driven by [detailsMutable]; the first use requests the details. */
        val detailsLoadingLivedataRebindable: Rebindable<DwTbItem, DbDwDirectoryhitDetailsContentBinding> by lazy {
            // loadDetails runs inside the lazy initializer, so the request is sent once, when the
            // details content is first needed.
            loadDetails()
            // Binds whichever item detailsMutable currently holds, so the view switches to the
            // loaded item as soon as it is posted.
            DetailsLoadingRebindable(detailsMutable, DbDwDirectoryhitDetailsContentBinding::inflate) { binding, item -> binding.it = item }
        }

        private fun loadDetails() {
            // Without a niceid nothing is requested, and the details keep showing the list data.
            val niceId = raw.niceid ?: return
            // postValue rather than setValue, so starting the load also works off the main thread.
            detailsNetworkMutable.postValue(NetworkState.LOADING)
            // Apart from niceId and recuid, the arguments are fixed or empty. The callback
            // receives this item, args and index.
            TbClientPartner.getInstance().defaultApi.legacyDetailpageWithParamsGetAsync(
                "detail", "", niceId, "", "", raw.recuid ?: "", null,
                DetailsApiCallback(this, args, index)
            )
        }
    }

    /** The item built from a details response, sharing state with the list item it replaces. */
    open class FromDetailsResponse(
        args: AdwItemWrapper.ItemArgs<HitsAndRegions, Hit, DwTbItem, *>,
        index: Int,
        raw: Hit,
        bannerInfo: BannerInfo?,
        val fromList: FromList
    ) : DwTbItem(args, index, raw, bannerInfo) {
        /**
         * The factory is never run here. The list item's value is returned instead (its own lazy
         * value is computed there if needed), so the row and details share one object.
         */
        override fun <X> reuseListitemProperty(property: KProperty1<DwTbItem, X>, factory: () -> X): X = property.get(fromList)
    }

    companion object {
        /**
         * Height cap in dp for the collapsed about us, services, payments and further locations
         * sections.
         */
        private const val OVERFLOW_MAX_HEIGHT_DP = 180
    }
}
