/*
 * Wraps one local-deals Offer for the hit list, the details page and the map. It derives every
 * display string, click handler, details row and the lazy weather widget once in init from raw.
 * Only offer is mutable: it starts as raw and is swapped for an acknowledged copy when acknowledge
 * runs. hasImage calls acknowledge, so a layout querying the image also sends the acknowledgement.
 * The companion's binding adapters supply the bitmap and bold-text attributes used by data-binding
 * layouts.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation

import de.dralalin.android.app.App
import de.dralalin.android.app.LocalTopsTodo
import de.dralalin.android.app.NavTbDirections
import de.dralalin.android.app.R
import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.app.data.searches.DirectoryDetailsSearch
import de.dralalin.android.app.data.searches.IHighlightableLocation
import de.dralalin.android.app.data.searches.LatLon
import de.dralalin.android.app.data.structure.AdwItemWrapper
import de.dralalin.android.app.data.structure.LazyLiveData
import de.dralalin.android.app.data.structure.NetworkState
import de.dralalin.android.app.data.structure.SearchesRepository
import de.dralalin.android.app.data.structure.SimpleApiCallback
import de.dralalin.android.app.data.weather.WeatherCacheEntry
import de.dralalin.android.app.data.weather.WeatherRepository
import de.dralalin.android.app.databinding.ClickableText
import de.dralalin.android.app.databinding.DbDwLocalDealsDetailsBinding
import de.dralalin.android.app.databinding.DbDwLocalDealsListitemBinding
import de.dralalin.android.app.databinding.FabOverlayDetailsTbBinding
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.location.LatLonUtils
import de.dralalin.android.app.tools.TBNavConnectors
import de.dralalin.android.app.tracking.findFragmentTrackingState
import de.dralalin.android.app.ui.content.DetailsLineRebindable.CtorRebindableIcontextlineDetails
import de.dralalin.android.datasource.tbclient.TbClientPartner
import de.dralalin.android.earlydetection.EDDatasource
import de.dralalin.android.earlydetection.EarlyDetection
import de.dralalin.android.map.IDisplayableOnMap
import de.dralalin.android.utils.thirdparty.AgofTracking
import de.dralalin.android.utils.thirdparty.ZensusTracking
import de.dralalin.android.utils.tools.CompatTool
import de.dralalin.android.utils.tools.IntentTool
import de.dralalin.android.utils.tools.KtUtils
import de.dralalin.android.utils.tools.Nullsafe
import de.dralalin.android.utils.tools.PhoneUtil
import de.dralalin.android.utils.tracking.Wipe
import de.velravik.android.api.Position
import de.cyrilin.app.androidlog.Log
import de.dralalin.android.utils.tools.DeviceInfo
import de.cyrilin.app.commons.tools.StringFormatTool
import de.cyrilin.app.commons.tools.ToastTool
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.client.model.ActionEnum
import de.cyrilin.localtops.client.model.Conspicuity
import de.cyrilin.localtops.client.model.GetOffersList
import de.cyrilin.localtops.client.model.Offer
import de.cyrilin.localtops.tools.LtCall
import de.cyrilin.localtops.tools.LtImages
import de.cyrilin.localtops.tools.LtStringFormats
import de.cyrilin.tb.client.ApiException
import de.cyrilin.tb.client.model.ResultHit

import java.text.NumberFormat

import kotlin.jvm.JvmStatic

/**
 * The item acts as its own View.OnClickListener: clickHandler points back to this, so onClick
 * handles taps on the offer URL.
 */
class DwLocalDealsItem(
        args: AdwItemWrapper.ItemArgs<GetOffersList, Offer, DwLocalDealsItem, DwLocalDealslistModel>,
        index: Int,
        raw: Offer
) : AdwItemWrapper<Offer, DwLocalDealsItem>(args, index, raw), View.OnClickListener, IDisplayableOnMap, IHighlightableLocation<Offer> {

    /**
     * Both bindings are created first in init, paired with the list-item and details layouts
     * respectively.
     */
    override val bindableInHitlist: DbHitlistFragment.HitlistRebindable.ItBindingCtor<DwLocalDealsItem, DbDwLocalDealsListitemBinding>
    override val bindableInDetails: DbDetailsFragment.DetailsRebindable<DwLocalDealsItem, DbDwLocalDealsDetailsBinding>

    /**
     * Holds the current state of the offer. raw never changes, so fields computed from raw in init
     * do not see the acknowledged flag set later.
     */
    var offer: Offer

    /**
     * Built by appendAddressPart as street, then zip after ", ", then city after a space. Example:
     * "Main 1", "12345", "Town" gives "Main 1, 12345 Town". If street is null, zip gets no
     * delimiter and the result is "12345 Town".
     */
    val addressText: String
    /**
     * Either a 65x65 dp PNG URL or "" when thumb is blank; hasThump only tests for text.
     */
    val thump: String
    /**
     * A PNG URL 300 dp wide, with height passed as 0 px, or "" when image is blank.
     */
    val image: String
    /**
     * Empty unless both validFrom and validTo are set, although only validTo is formatted.
     */
    val valid: String
    /**
     * Null unless both record and publisher are present; record is passed for both of the last two
     * arguments.
     */
    val addToFav: AddToFav?
    val clickHandler: View.OnClickListener
    /**
     * Opens a FabDialog at the button's on-screen x coordinate. It shows a contact overlay built
     * from vendor, phone and address. findFragment requires the view to sit inside a Fragment's
     * view hierarchy, because the dialog goes to that fragment's parent manager.
     */
    override val optionalFabHandlerAndDrawableRes = AdwItemWrapper.FabHandlerAndDrawable(R.drawable.fab_plus) { view: View ->
        val array = IntArray(2)
        view.getLocationOnScreen(array)
        FabDialog(
                view,
                Rebindable.Ctor(
                        ContactsModel.Ctor(
                                raw.vendor,
                                raw.phoneNumber,
                                null,
                                null,
                                null,
                                null,
                                raw.street,
                                raw.zip,
                                raw.city,
                                null,
                                null
                        ),
                        { inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean -> FabOverlayDetailsTbBinding.inflate(inflater, container, attachToParent) },
                        { binding: FabOverlayDetailsTbBinding, model: ContactsModel? -> binding.it = model }
                ),
                array[0]
        ).show(FragmentManager.findFragment<Fragment>(view).parentFragmentManager, "fabdialog")
    }
    /**
     * Null when the trimmed phone number is null; otherwise it feeds both the first details row
     * and the hit-list buttons.
     */
    val mainPhoneClick: ClickableText.WrappedClickable<String>?
    val detailsMainList: List<DetailsLineRebindable<*, *>?>
    /**
     * Contains at most the phone clickable. toSet().toList() drops duplicates while keeping order.
     */
    val hitlistButtonListByPriority: List<Rebindable<*, *>>

    /**
     * Always false here, so init builds the weather widget on coordinates alone.
     */
    override val isMapSuppressed: Boolean
        get() = false
    override val isPremiumLocation: Boolean
        get() = false
    /**
     * When id is null, Kotlin's nullable toString yields the text "null".
     */
    override val trackingId: String
        get() = raw.id.toString()
    override val velravikWgs84: Position?
        get() = LatLonUtils.fromNullablesOrNullAsVelravikWgs84Position(raw.lat, raw.lon)

    /**
     * Built in init only when both raw.lat and raw.lon are non-null; otherwise null.
     */
    val weatherRebindable: LazyLiveData<Rebindable<*, *>>?
    val weatherRebindableSmartphone: LazyLiveData<Rebindable<*, *>>?

    override val location: String
        get() = raw.city ?: ""

    /**
     * Exposes the cache entry only once the lazy value has resolved to a RebindableWeatherWidget;
     * any other value gives null.
     */
    override val weatherData: Any?
        get() {
            val value = weatherRebindable?.getValue()
            return if (value is RebindableWeatherWidget) value.entry else null
        }

    /**
     * A null part is skipped entirely. The delimiter is written only when the builder already has
     * text, so the result never starts with a delimiter.
     */
    private fun appendAddressPart(builder: StringBuilder, part: String?, delim: String?) {
        part?.also {
            if (builder.isNotEmpty()) {
                builder.append(delim)
            }
            builder.append(it)
        }
    }

    /**
     * The default delimiter is a single space.
     */
    private fun appendAddressPart(builder: StringBuilder, part: String?) {
        appendAddressPart(builder, part, " ")
    }

    /**
     * Does nothing if the offer is already acknowledged or has no id.
     */
    fun acknowledge() {
        if (KtUtils.isTrue(offer.isAcknowledged)) {
            return
        }
        offer.id?.also {
            // Sent asynchronously with the offer's coordinates; failures are only logged.
            LtApiAsync().offersIdAcknowledgedGetAsync(it, offer.lat, offer.lon, LtCall.ifFailure<Void> { failure -> Log.error("DwLocalDealsItem", "messagesIdAcknowledgedGetAsync failed", failure.exception, failure.httpStatus) })
            // Marked locally right away, regardless of the server result, so later calls return
            // early instead of sending again.
            offer = Offer.Modifiable(offer).acknowledged(true)
        }
    }

    /**
     * Returns a new ARGB_8888 copy of the background bitmap, with discount text drawn on it. It
     * returns null when discountType is null, when the chosen drawable is not a BitmapDrawable, or
     * for other types whose discountText is blank.
     */
    fun createDiscountImage(): Bitmap? {
        if (raw.discountType == null) {
            return null
        }
        // Gift offers use a separate background; all other types share offer_bg.
        var drawable = ContextCompat.getDrawable(context, R.drawable.offer_bg)
        if (raw.discountType == Offer.DiscountTypeEnum.GIFT) {
            drawable = ContextCompat.getDrawable(context, R.drawable.offer_gift)
        }
        // Non-bitmap drawables, such as vector drawables, cannot be copied this way and give null.
        if (drawable !is BitmapDrawable) {
            return null
        }
        val bitmap = drawable.getBitmap()
        val result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        val discountLabel: CharSequence = context.getResources().getString(R.string.current_offer_mark_until)
        val discountValue = raw.discountText ?: ""
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        // Gift badges carry no text, only the copied background.
        if (raw.discountType == Offer.DiscountTypeEnum.GIFT) {
            return result
        } else if (raw.discountType == Offer.DiscountTypeEnum.UPTO) {
            paint.setTextAlign(Paint.Align.CENTER)
            paint.setColor(CompatTool.getColor(context, R.color.white))
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, context.getResources().getDisplayMetrics()))
            paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL))

            val twelveSpValue = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, context.getResources().getDisplayMetrics())
            val clipbounds: Rect = canvas.getClipBounds()

            // The y coordinate of drawText is the text baseline, so these offsets position
            // baselines, not text tops.
            canvas.drawText(discountLabel, 0, discountLabel.length, clipbounds.centerX().toFloat(), (clipbounds.centerY() - DeviceInfo.dip2px(context, 7.0f)).toFloat(), paint)
            paint.setTextSize(twelveSpValue)
            canvas.drawText(discountValue, 0, discountValue.length, clipbounds.centerX().toFloat(), (clipbounds.centerY() + DeviceInfo.dip2px(context, 3.0f)).toFloat(), paint)

            return result
        } else if (!raw.discountText.isNullOrBlank()) {
            paint.setTextAlign(Paint.Align.CENTER)
            paint.setColor(CompatTool.getColor(context, R.color.white))
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, context.getResources().getDisplayMetrics()))
            paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL))
            val clipbounds = canvas.getClipBounds()
            canvas.drawText(discountValue, 0, discountValue.length, clipbounds.centerX().toFloat(), clipbounds.centerY().toFloat(), paint)
            return result
        }
        // Reached for types other than GIFT and UPTO with blank text, matching the false cases of
        // hasDiscount.
        return null
    }

    /**
     * True for exactly the cases in which createDiscountImage draws something: GIFT, UPTO, or
     * another non-null type with non-blank text.
     */
    fun hasDiscount(): Boolean {
        return (raw.discountType != null)
                && (raw.discountType == Offer.DiscountTypeEnum.GIFT
                || (raw.discountType == Offer.DiscountTypeEnum.UPTO
                || !raw.discountText.isNullOrBlank()))
    }

    /**
     * This check has a side effect. Binding it in a layout triggers acknowledge the first time the
     * item is shown.
     */
    fun hasImage(): Boolean {
        val image = this.image
        // querying the image marks the offer as acknowledged
        acknowledge()
        return Nullsafe.hasText(image)
    }

    fun hasThump(): Boolean {
        return Nullsafe.hasText(this.thump)
    }

    /**
     * Rounds meters to tenths of a kilometre and formats them with a comma decimal. Example: 1549
     * m gives 15 tenths, "1,5"; 2040 m gives 20 tenths, r 0, "2". Returns null when distance is
     * missing.
     */
    fun distance(ctx: Context): String? {
        return raw.distance?.let { meters ->
            val dm = Math.round(meters.toFloat() / 100f)
            val km = dm / 10
            val r = dm % 10
            ctx.getString(R.string.distance_km, if (r == 0) km.toString() else "$km,$r")
        }
    }

    /**
     * Tracks the click by URL scheme, then opens the URL through IntentTool.invokeURI.
     */
    override fun onClick(v: View) {
        val url = raw.url
        if (url.isNullOrBlank()) {
            EarlyDetection.log(
                    null,
                    null,
                    Conspicuity.LevelEnum.WARNING,
                    Conspicuity.ContextEnum.DETAILSEITE,
                    Conspicuity.CategoryEnum.INTERFACE,
                    EDDatasource.of((args.list.args.networkState.value as NetworkState?)?.url, Conspicuity.InterfaceEnum.LOCAL_TOPS),
                    null,
                    "Url in webView was null!"
            )
            // A blank URL is only reported to EarlyDetection as a warning; nothing is opened.
            return
        }

        // Non-null here because the blank check above has already returned.
        val url1 = raw.url!!
        if (url1.startsWith("tel:")) {
            // tel: links count as a commercial call. The per-offer action name includes the
            // publisher when one is set.
            Wipe.action("Anruf gewerblich Detailseite")
            if (raw.id != null) {
                Wipe.action(raw.publisher?.let { String.format("LBS-AS-%s-ID%s Anruf", it, raw.id) }
                        ?: String.format("LBS-AS-ID%s Anruf", raw.id))
            }
        } else if (url1.startsWith("mailto:")) {
            if (raw.id != null) {
                Wipe.action(raw.publisher?.let { String.format("LBS-AS-%s-ID%s Mail erstellen", it, raw.id) }
                        ?: String.format("LBS-AS-ID%s Mail erstellen", raw.id))
            }
        } else {
            // Any other scheme is treated as a web page: a webview page view, the website and the
            // URL click are all tracked.
            with(v) {
                findFragmentTrackingState(this).wipeTrackPage("MMP -  Webview")
            }
            Wipe.website(url1)
            if (raw.id != null) {
                Wipe.action(raw.publisher?.let { String.format("LBS-AS-%s-ID%s Url Click", it, raw.id) }
                        ?: String.format("LBS-AS-ID%s Url Click", raw.id))
            }
        }
        // The activity may be null; it is passed through to invokeURI unchanged.
        val activity = TBMainActivity.contextToMainActivityOrNull(v.context)
        IntentTool.invokeURI(activity, url1)
    }

    companion object {

        /**
         * Backs app:imageBitmap, for example with createDiscountImage's result. A null bitmap
         * clears the ImageView.
         */
        @BindingAdapter("app:imageBitmap")
        @JvmStatic
        fun loadImage(iv: ImageView, bitmap: Bitmap?) {
            iv.setImageBitmap(bitmap)
        }


        /**
         * Backs app:isBold. A null typeface keeps the default family and only the style changes.
         */
        @BindingAdapter("app:isBold")
        @JvmStatic
        fun boldIf(view: TextView, isBold: Boolean) {
            if (isBold) {
                view.setTypeface(null, Typeface.BOLD)
            } else {
                view.setTypeface(null, Typeface.NORMAL)
            }
        }
    }

    /**
     * Runs after the class's property initialisers. offer is assigned before the phone click
     * handler can read it.
     */
    init {
        bindableInHitlist = DbHitlistFragment.HitlistRebindable.ItBindingCtor(this, R.layout.db_dw_local_deals_listitem)
        bindableInDetails = DbDetailsFragment.DetailsRebindable.ItBindingCtor(this, R.layout.db_dw_local_deals_details)

        this.offer = raw
        addressText = StringBuilder()
                .apply {
                    appendAddressPart(this, raw.street)
                    appendAddressPart(this, raw.zip, ", ")
                    appendAddressPart(this, raw.city)
                }
                .toString()
        // Both thumbnail dimensions are 65 dp converted to pixels for the image URL.
        thump = if (raw.thumb.isNullOrBlank()) "" else LtImages.offers.getImageUrlPng(raw.thumb, DeviceInfo.dpToPx(65), DeviceInfo.dpToPx(65))
        image = if (raw.image.isNullOrBlank()) "" else LtImages.offers.getImageUrlPng(raw.image, DeviceInfo.dpToPx(300), DeviceInfo.dpToPx(0))
        // A day name starting with an uppercase letter selects valid_till; an empty or lowercase
        // one selects valid_till_relative. Both get the day name and the time of validTo.
        valid = if (raw.validTo != null && raw.validFrom != null) {
            val dayName = StringFormatTool.getDayName(LtStringFormats.convertStringToDate(raw.validTo), context.getResources(), false)
            context.getString(
                    if (!dayName.isNullOrEmpty() && Character.isUpperCase(dayName[0])) R.string.valid_till else R.string.valid_till_relative,
                    dayName,
                    StringFormatTool.getTimeString(LtStringFormats.convertStringToDate(raw.validTo), context.getResources())
            )
        } else ""
        addToFav = raw.record?.let { record -> raw.publisher?.let { AddToFav.ForLocalDeals(it, record, record) } }
        clickHandler = this
        // The null check on raw.id gates tracking, but the tracked strings use the current offer's
        // publisher and id. After tracking, the number is dialled and a CALLSTART event is
        // recorded.
        mainPhoneClick = KtUtils.trimmedOrNull(raw.phoneNumber)?.let { phoneNumber ->
            ClickableText.WrappedClickable(wrapped = phoneNumber, R.string.call_execute, true) i@{ view ->
                view ?: return@i
                val context = view.context
                Wipe.action("Anruf gewerblich Detailseite")
                if (raw.id != null) {
                    this.offer.publisher?.also { Wipe.action(String.format("LBS-AS-%s-ID%s Anruf", it, this.offer.id)) }
                            ?: Wipe.action(String.format("LBS-AS-ID%s Anruf", this.offer.id))
                }
                PhoneUtil.dialPhoneNumber(context, phoneNumber, true)
                LocalTopsTodo.trackEagle(ActionEnum.CALLSTART, this)
            }
        }
        // Five rows in fixed order: call, show on map, navigation, listing, calendar. Rows that do
        // not apply are null entries, not removed.
        detailsMainList = listOf(
                mainPhoneClick?.let {
                    CtorRebindableIcontextlineDetails(
                            context.getResources().getString(R.string.call_x_execute, it.wrapped),
                            clickHandler = it.clickHandler,
                            iconId = R.drawable.ic_telefon_black,
                            hasChevron = true
                    )
                },
                if (LatLon.fromNullablesOrNull(raw.lat, raw.lon) != null && !App.mapOnRight) {
                    CtorRebindableIcontextlineDetails(
                            textId = R.string.action_show_on_map,
                            clickHandler = { view ->
                                if (App.mapOnRight) {
                                    // Checked again when tapped, because the handler runs later
                                    // than init.
                                    App.tabletMap?.apply { showHitItem(this@DwLocalDealsItem) }
                                } else {
                                    AgofTracking.onContentPageOpened()
                                    ZensusTracking.onContentPageOpened()
                                    // Opens the global map for the same search and preselects this
                                    // item by its index.
                                    Navigation.findNavController(view)
                                            .navigate(NavTbDirections
                                                    .actionGlobalMap()
                                                    .setSearchKey(args.list.args.queryReadonly)
                                                    .apply { indexInSearch = this@DwLocalDealsItem.index }
                                            )
                                }
                            },
                            iconId = R.drawable.ic_tsg_smart_benzin_icon_karte,
                            hasChevron = true
                    )
                } else null,
                LatLon.fromNullablesOrNull(raw.lat, raw.lon).let {
                    // With a distance, the label shows kilometres to one decimal, formatted for
                    // the default locale. Example: 1549 m gives 15 / 10f = 1.5. Without a
                    // distance, the plain nav_start text is shown.
                    if (it != null) {
                        CtorRebindableIcontextlineDetails(
                                text = raw.distance?.let { meters -> context.getString(R.string.nav_start_distance_x, NumberFormat.getInstance().format(Math.round(meters.toFloat() / 100f) / 10f)) } ?: context.getString(R.string.nav_start),
                                clickHandler = { view ->
                                    TBNavConnectors.instance.showDialog(view.context, this@DwLocalDealsItem, "")
                                    MyLastVisitedDataProxy.localItemAction(view.context, this@DwLocalDealsItem, SyntheticLastAction.ELocalAction.NavigationStart)
                                },
                                iconId = R.drawable.ic_tsg_icon_navigation_new,
                                hasChevron = true
                        )
                    } else null
                },
                KtUtils.trimmedOrNull(raw.record)?.let { niceId ->
                    CtorRebindableIcontextlineDetails(
                            context.getString(R.string.show_listing),
                            clickHandler = { view ->
                                TBMainActivity.contextToMainActivityOrNull(view.context)?.apply {
                                    // Runs only when the context resolves to the main activity. It
                                    // loads the legacy detail page for the record, then moves to
                                    // the UI thread to open details.
                                    TbClientPartner.instance.defaultApi.legacyDetailpageWithParamsGetAsync("detail", "", niceId, "", "", "", null, object : SimpleApiCallback<ResultHit> {
                                        // Navigation uses an executed DirectoryDetailsSearch key
                                        // for the record, with index 0.
                                        override fun onEither(statusCode: Int, result: ResultHit?, responseHeaders: Map<String, List<String>>, exception: ApiException?) {
                                            this@apply.runOnUiThread { this@apply.navigateToDetails(bundleOf(
                                                    "searchKey" to SearchesRepository.instance.executedKey(DirectoryDetailsSearch(niceId), true),
                                                    "indexInSearch" to 0
                                            )) }
                                        }

                                        // A failure shows an error toast on the UI thread.
                                        override fun onFailure(e: ApiException, statusCode: Int, responseHeaders: Map<String, List<String>>?) {
                                            this@apply.runOnUiThread { ToastTool.showToast(R.string.error_could_not_load_details, this@apply) }
                                        }
                                    })
                                }
                            },
                            iconId = R.drawable.ic_tsg_icon_unternehmen_new,
                            hasChevron = true
                    )
                },
                CtorRebindableIcontextlineDetails(
                        textId = R.string.action_save_in_calendar,
                        clickHandler = { v -> IntentTool.insertToCalendar(v.context, raw.vendor, raw.phoneNumber, raw.street, raw.zip + " " + raw.city) },
                        iconId = R.drawable.ic_tsg_icon_terminanfrage_meta_beendet_gray,
                        hasChevron = true
                )
        )
        // Only the phone action is offered as a hit-list button.
        hitlistButtonListByPriority = listOfNotNull(
                mainPhoneClick
        ).toSet().toList()
        // The weather request starts only when the LazyLiveData needs its value, and uses the city
        // as the location name.
        weatherRebindable = if (!isMapSuppressed && raw.lat != null && raw.lon != null) {
            LazyLiveData<Rebindable<*, *>> { receiver ->
                WeatherRepository.requestWeatherForLocation(location, raw.lat!!, raw.lon!!) { entry: WeatherCacheEntry? ->
                    if (entry?.data?.current != null) {
                        // A widget is produced only when the entry has current data.
                        receiver.onOutcome(RebindableWeatherWidget(entry), true)
                    } else {
                        // A missing entry or missing current data resolves to null.
                        receiver.onOutcome(null, true)
                    }
                }
            }
        } else {
            null
        }
        // On layouts with the map on the right this is null; otherwise it is the same instance as
        // weatherRebindable.
        weatherRebindableSmartphone = if (App.mapOnRight) null else weatherRebindable
    }
}
