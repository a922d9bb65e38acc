/*
 * Turns the appointment records of a hit item into button models, and handles how those buttons
 * are shown, tracked and clicked. The companion's parseAndOrder puts primary appointments before
 * fallbacks and keeps one button per appointment type. For each one, parseSingle picks the URL for
 * the device class, the text resource and the icon. When a button is bound it reports a display
 * label, and when clicked it reports a click label and then routes by brand: native booking, the
 * quotation screen or an in-app webview. The inner ForDetails class reuses the same data as a
 * details line and routes clicks the same way, except that it does not record a last-visited
 * action.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import de.dralalin.android.app.R
import de.dralalin.android.app.TBApplication
import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.app.data.structure.AdwItemWrapper
import de.dralalin.android.app.databinding.BindableAppointmentbuttonBinding
import de.dralalin.android.app.databinding.BindableAppointmentbuttonDetailsBinding
import de.dralalin.android.app.databinding.ClickableText
import de.dralalin.android.app.databinding.Rebindable
import de.dralalin.android.app.tracking.TrackingState
import de.dralalin.android.app.tracking.findFragmentTrackingState
import de.dralalin.android.quotations.QuotationFragment
import de.dralalin.android.utils.tools.KLog
import de.dralalin.android.utils.tools.KLog.Companion.errorstack
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.localtops.client.model.FunnelStep
import de.cyrilin.tb.client.model.Appointment
import java.util.regex.Pattern

/**
 * One appointment button: processedUrl is the already chosen booking URL, and butTextPrefix, when
 * not null, is the format argument for buttonTextId.
 */
class AppointmentPresentation(
    val hititem: DwTbItem,
    val appointment: Appointment,
    val processedUrl: String,
    @StringRes val buttonTextId: Int,
    val butTextPrefix: String?,
    @DrawableRes val iconId: Int = 0,
    val buttonIsGray: Boolean,
    val trackingSuffix: String = ""
) :
    Rebindable.SelfBinding.Ctor<AppointmentPresentation, BindableAppointmentbuttonBinding>(
        BindableAppointmentbuttonBinding::inflate,
        BindableAppointmentbuttonBinding::setIt
    ), ClickableText.SelfClickHandler {

    /**
     * A null isFallback counts as primary, so only an explicit true makes this false.
     */
    val isPrimary = appointment.isFallback != true

    /**
     * A second binding whose lambda assigns the item to binding.it instead of passing a setter
     * reference.
     */
    val detailsBindable =
        Rebindable.SelfBinding.Ctor<AppointmentPresentation, BindableAppointmentbuttonBinding>(
            BindableAppointmentbuttonBinding::inflate
        ) { binding, item ->
            binding.it = item
        }

    /**
     * With a prefix the string resource is formatted with it as the single argument; without one
     * the resource is used as is.
     */
    override fun text(context: Context): CharSequence =
        if (butTextPrefix != null) context.getString(
            buttonTextId,
            butTextPrefix
        ) else context.getString(buttonTextId)

    override fun onClick(v: View?) {
        if (v != null) {
            val trackingState = v.findFragmentTrackingState()
            // The LITERAL option makes this remove each occurrence of the six-character text
            // backslash-u00A0 rather than treat it as an escape; the result is only used inside
            // tracking labels.
            val baseText = text(v.context).replace("\\u00A0".toRegex(RegexOption.LITERAL), "")
            // Only hitlist and details pages produce a click label; any other page type is logged
            // as an error, and navigation still happens below.
            when (trackingState.pageType) {
                TrackingState.PageType.hitlist -> {
                    // Example: baseText "Tisch buchen", brand "resmio" and the default empty
                    // suffix give "TL Tisch buchen geklickt-resmio"; a null brand is concatenated
                    // as the text "null".
                    Wipe.detailAction(
                        hititem.isPrivate,
                        "TL $baseText geklickt-${appointment.brand + trackingSuffix}",
                        hititem.raw.id ?: "",
                        hititem.index,
                        hititem.raw.displayName ?: "",
                        hititem.isPremium
                    )
                }
                TrackingState.PageType.details -> {
                    // This brand always reports the same fixed details label, whatever the button
                    // text is.
                    if ("k5Tsu".equals(appointment.brand, ignoreCase = true)) {
                        hititem.wipeTrackAction("DS ${"Termin buchen"} geklickt-${"extern"}")
                    } else {
                        hititem.wipeTrackAction(
                            "DS $baseText geklickt-${appointment.brand + trackingSuffix}"
                        )
                    }
                }
                else -> KLog.errorstack { "unknown type for logging $this click" }
            }
            // agendize branch
            if ("agendize".equals(appointment.brand, ignoreCase = true)) {
                // Native booking providers open through the main activity, and the click is then
                // stored as an appointment start for last-visited data.
                navigateToNative("agendize", v)
                MyLastVisitedDataProxy.localItemAction(
                    v.context,
                    hititem as AdwItemWrapper<*, *>,
                    SyntheticLastAction.ELocalAction.AppointmentStart
                )
            } else if ("resmio".equals(appointment.brand, ignoreCase = true)) {
                navigateToNative("resmio", v)
                MyLastVisitedDataProxy.localItemAction(
                    v.context,
                    hititem as AdwItemWrapper<*, *>,
                    SyntheticLastAction.ELocalAction.AppointmentStart
                )
            } else if ("angebotswunsch".equals(appointment.brand, ignoreCase = true)) {
                // Opens the quotation screen for the record; one-to-one mode is on only when
                // offerSubType is exactly "one2one". No last-visited action is recorded on this
                // path.
                v.findNavController().navigate(
                    R.id.action_global_to_quotation,
                    bundleOf(
                        "recUID" to hititem.raw.niceid,
                        "modeOneToOne" to (appointment.offerSubType == "one2one"),
                        "colorScheme" to QuotationFragment.EColorScheme.RED
                    )
                )
            } else {
                // Every other brand opens the prepared URL in the in-app webview, with links kept
                // in the app and a shadow added.
                v.findNavController().navigate(
                    R.id.action_global_webview,
                    bundleOf(
                        "url" to processedUrl,
                        "linksInBrowser" to false,
                        "addShadow" to true
                    )
                )
                // remember the click as last visited action
                MyLastVisitedDataProxy.localItemAction(
                    v.context,
                    hititem as AdwItemWrapper<*, *>,
                    SyntheticLastAction.ELocalAction.AppointmentStart
                )

            }
        }
    }

    /**
     * Does nothing if the view's context cannot be resolved to the main activity. The company id
     * may be null when no pattern in nativeCompanyIdFromUrl matches, and the full URL is passed as
     * a fallback.
     */
    private fun navigateToNative(provider: String, v: View) {
        TBMainActivity.contextToMainActivityOrNull(v.context)?.let { activity ->
            activity.navigateToNativeBooking(
                bundleOf(
                    "companyId" to nativeCompanyIdFromUrl(processedUrl),
                    "provider" to provider,
                    "publisher" to hititem.raw.publisherNo,
                    "fallbackUrl" to processedUrl,
                    "buttonText" to this@AppointmentPresentation.text(activity),
                    "drawableId" to 0,
                    "funnelStartStep" to FunnelStep.SOURCERESULTITEM,
                    "record" to hititem.raw.niceid
                )
            )
        }
    }

    /**
     * Counts hitlist bindings that produced a label on this instance; it is never reset.
     */
    private var hitlistBoundDoneCount = 0
    override fun onBound(
        binding: BindableAppointmentbuttonBinding,
        viewCompanion: Any?,
        tracking: TrackingState.TrackingContext
    ) {
        super.onBound(binding, viewCompanion, tracking)

        // The display label needs the same cleaned text as the click label, and it is computed
        // before the tracking callback runs.
        val baseText = text(binding.root.context).replace("\\u00A0".toRegex(RegexOption.LITERAL), "")
        tracking.track { trackingState ->
            var s: String? = null
            // For this brand, display labels are fixed per page type, and pages that are neither
            // hitlist nor details report nothing.
            if ("k5Tsu".equals(appointment.brand, ignoreCase = true)) {
                s = if (trackingState.isHitlist()) {
                    "TL ${"Termin anfragen"} angezeigt-${"k5tsu"}"
                } else if (trackingState.isDetails()) {
                    "DS ${"Termin buchen"} angezeigt-${"extern"}"
                } else {
                    null
                }
            } else {
                // Other brands use the button text and raw brand, e.g. "DS Termin buchen
                // angezeigt-resmio".
                if (trackingState.isHitlist()) {
                    s = "TL $baseText angezeigt-${appointment.brand}"
                } else if (trackingState.isDetails()) {
                    s = "DS $baseText angezeigt-${appointment.brand}"
                }
            }
            // Details pages report through the hit item each time the button is bound, while
            // hitlist pages use the attribute counter of the tracking state.
            if (s != null) {
                if (trackingState.isDetails()) {
                    hititem.wipeTrackAction(s)
                } else if (trackingState.isHitlist()) {
                    // The increment happens before the check, so only the binding that makes the
                    // count 1 passes and every later rebind of the same instance is skipped.
                    hitlistBoundDoneCount++
                    // only the first binding in the hitlist is tracked
                    if (hitlistBoundDoneCount < 2) {
                        trackingState.wipeTrackIncrementedAttributeValue(s)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * A null list gives an empty result. Otherwise the result is a new list with at most one
         * presentation per distinct type value, where null also counts as one type.
         */
        fun parseAndOrder(
            hit: DwTbItem,
            appointments: List<Appointment>?
        ): List<AppointmentPresentation> {
            if (appointments == null) return emptyList()
            ArrayList<AppointmentPresentation>().let {
                // Holds the types that already produced a button; a type is added only after
                // parseSingle succeeds for it.
                val doneTypes = mutableSetOf<String?>()

                /*
                preorder: primary appointments first, fallbacks second,
                */
                val ordered = sequenceOf<List<Appointment>>(
                    appointments.filter { app -> app.isFallback != true },
                    appointments.filter { app -> app.isFallback == true }
                ).flatten()

                // show only one appointment button for one type of appointment
                ordered.filter { !doneTypes.contains(it.type) }
                    .mapNotNullTo(it) { app ->
                        parseSingle(hit, app)?.let {
                            // The sequence is lazy, so the filter above checks this set for each
                            // element only after the previous element was mapped. Example:
                            // [fallback Termin A, primary Termin B, primary Tisch C] yields B and
                            // C. If B failed to parse, A would be used instead.
                            doneTypes.add(app.type)
                            return@mapNotNullTo it
                        }
                        return@mapNotNullTo null
                    }
                return it
            }
        }

        /**
         * Returns null when no usable URL can be chosen, so the caller skips the appointment and
         * its type stays open.
         */
        private fun parseSingle(
            hit: DwTbItem,
            appointment: Appointment
        ): AppointmentPresentation? {
            val isGray = buttonIsGray(appointment)
            // On a tablet, desktop is used if not empty and rwd otherwise; on a phone, mobile is
            // used if not empty and rwd otherwise. URLs containing "service/appointment" get
            // "#cmpnoscreen" appended, and a null url or null choice returns null.
            val processedUrlReal =
                (appointment.url?.run { if (TBApplication.isTablet && !desktop.isNullOrEmpty()) desktop else if (!TBApplication.isTablet) if (mobile.isNullOrEmpty()) rwd else mobile else rwd })
                    ?.run { if ("service/appointment" in this) "$this#cmpnoscreen" else this }
                    ?: return null
            if (processedUrlReal.isBlank()) return null
            val brand = appointment.brand ?: ""
            val type = appointment.type ?: ""
            @StringRes var butTextResId: Int
            @DrawableRes var iconId: Int = R.drawable.calendar_white
            // Becomes the text prefix. It keeps the type only for the k5Tsu and angebotswunsch
            // brands and is cleared in every other branch, so even an empty type is passed as a
            // format argument there.
            var type_in: String? = type
            // The icon for this brand depends only on the type and is always white, regardless of
            // the gray flag.
            if ("k5Tsu".equals(brand, ignoreCase = true)) { // k5Tsu is special (has special termin button)

                if ("Zimmer".equals(type_in, ignoreCase = true)) {
                    iconId = R.drawable.hotel_white
                } else if ("Tisch".equals(type_in, ignoreCase = true)) {
                    iconId = R.drawable.restaurant_white
                } else {
                    iconId = R.drawable.calendar_white
                }
                butTextResId = R.string.transaction_any_request
            } else {
                var b: Boolean
                // The quotation brand gets its own text and icon, whatever its type and fallback
                // flag are.
                if ("angebotswunsch".equals(brand, ignoreCase = true)) {
                    butTextResId = R.string.transaction_obtain_x
                    iconId = R.drawable.ic_tsg_icon_angebot_einholen_new
                } else {
                    // Inside the type branches below, fallback appointments use "request" strings
                    // and primary ones use "book" strings.
                    val fallback = appointment.isFallback == true // default value false
                    b = "Zimmer".equals(type, ignoreCase = true)

                    if (b) {

                        if (fallback) {
                            butTextResId = R.string.transaction_room_request
                        } else {
                            butTextResId = R.string.transaction_room_book
                        }
                        if (isGray) {
                            iconId = R.drawable.hotel_black
                        } else {
                            iconId = R.drawable.hotel_white
                        }
                        type_in = null
                    } else {
                        b = "Tisch".equals(type, ignoreCase = true)
                        if (b) {

                            if (fallback) {
                                butTextResId = R.string.transaction_table_request
                            } else {
                                butTextResId = R.string.transaction_table_book
                            }
                            if (isGray) {
                                iconId = R.drawable.restaurant_black
                            } else {
                                iconId = R.drawable.restaurant_white
                            }
                            type_in = null // don't add type to text
                        } else {
                            b = "Termin".equals(type, ignoreCase = true)
                            if (b) {

                                if (fallback) {
                                    butTextResId = R.string.transaction_appointment_request
                                } else {
                                    butTextResId = R.string.transaction_appointment_book
                                }
                                // Termin keeps the white calendar default unless the button is
                                // gray.
                                if (isGray) {
                                    iconId = R.drawable.calendar_black
                                }
                            } else {
                                b = "Vorbestellung".equals(type, ignoreCase = true)
                                if (b) {
                                    // Pre-orders use one text for fallback and primary alike.
                                    butTextResId = R.string.details_transaction_preorder
                                    if (isGray) {
                                        iconId = R.drawable.calendar_black
                                    }
                                } else {
                                    // Any unmatched type, including an empty one, falls back to
                                    // the generic texts.
                                    if (fallback) {
                                        butTextResId = R.string.transaction_default_request
                                    } else {
                                        butTextResId = R.string.transaction_default_book
                                    }
                                    if (isGray) {
                                        iconId = R.drawable.calendar_black
                                    }
                                }
                            }
                            type_in = null
                        }
                    }
                }
            }
            // trackingSuffix is left at its empty default for every button built here.
            return AppointmentPresentation(
                hit, appointment,
                processedUrlReal,
                butTextResId, type_in, iconId, isGray
            )
        }

        fun nativeCompanyIdFromUrl(url: String): String? {
            val pattern = Pattern.compile("/(\\d+)\\?.*")
            val matcher = pattern.matcher(url)
            val pattern2 = Pattern.compile("/.*/(.*)/")
            val matcher2 = pattern2.matcher(url)
            return when {
                matcher.find() -> matcher.group(1)
                matcher2.find() -> matcher2.group(1)
                else -> null
            }
        }

        /**
         * Only the terminservice brand, ignoring case, uses the gray style with black icons.
         */
        fun buttonIsGray(appointment: Appointment): Boolean =
            "terminservice".equals(appointment.brand, ignoreCase = true)


    }

    /**
     * Each call creates a new details line bound to this presentation's data.
     */
    fun asDetailsBindable(hasSeparator: Boolean) = ForDetails(hasSeparator)

    /**
     * A details-page line that shares the outer button's text, icon, URL and routing, with a
     * separator drawn when requested.
     */
    inner class ForDetails(
        override val hasSeparator: Boolean
    ) : DetailsLineRebindable.Ctor<ForDetails, BindableAppointmentbuttonDetailsBinding>(
        BindableAppointmentbuttonDetailsBinding::inflate,
        BindableAppointmentbuttonDetailsBinding::setIt,
        textId = buttonTextId,
        hasSeparator = hasSeparator,
        iconId = this@AppointmentPresentation.iconId,
    ), ClickableText.SelfClickHandler {

        // The line handles its own clicks, so the listener is the instance itself.
        override val clickHandler: View.OnClickListener
            get() = this

        // Recomputed from the appointment, so it always equals the outer buttonIsGray value.
        val buttonIsGray = AppointmentPresentation.buttonIsGray(appointment)

        override fun text(context: Context): CharSequence =
            this@AppointmentPresentation.text(context)

        // Same tracking and routing as the outer onClick, but none of its branches store a
        // last-visited appointment start.
        override fun onClick(v: View?) {
            if (v != null) {
                val trackingState = v.findFragmentTrackingState()
                val baseText = text(v.context).replace("\\u00A0".toRegex(RegexOption.LITERAL), "")
                when (trackingState.pageType) {
                    TrackingState.PageType.hitlist -> {
                        Wipe.detailAction(
                            hititem.isPrivate,
                            "TL $baseText geklickt-${appointment.brand + trackingSuffix}",
                            hititem.raw.id ?: "",
                            hititem.index,
                            hititem.raw.displayName ?: "",
                            hititem.isPremium
                        )
                    }
                    TrackingState.PageType.details -> {
                        if ("k5Tsu".equals(appointment.brand, ignoreCase = true)) {
                            hititem.wipeTrackAction("DS ${"Termin buchen"} geklickt-${"extern"}")
                        } else {
                            hititem.wipeTrackAction(
                                "DS $baseText geklickt-${appointment.brand + trackingSuffix}"
                            )
                        }
                    }
                    else -> KLog.errorstack { "unknown type for logging ${this@AppointmentPresentation} click" }
                }
                // agendize branch
                if ("agendize".equals(appointment.brand, ignoreCase = true)) {
                    navigateToNative("agendize", v)
                } else if ("resmio".equals(appointment.brand, ignoreCase = true)) {
                    navigateToNative("resmio", v)
                } else if ("angebotswunsch".equals(appointment.brand, ignoreCase = true)) {
                    v.findNavController().navigate(
                        R.id.action_global_to_quotation,
                        bundleOf(
                            "recUID" to hititem.raw.niceid,
                            "modeOneToOne" to (appointment.offerSubType == "one2one"),
                            "colorScheme" to QuotationFragment.EColorScheme.RED
                        )
                    )
                } else {
                    v.findNavController().navigate(
                        R.id.action_global_webview,
                        bundleOf(
                            "url" to processedUrl,
                            "linksInBrowser" to false, "addShadow" to true
                        )
                    )
                }
            }
        }
    }
}
