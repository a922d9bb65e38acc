/*
 * Receives broadcasts carrying an SDK event, maps the serialized extra to an SdkEvent, records
 * tracking for it, and then hands the intent to the base receiver. handleEventTB splits events
 * into two kinds. Labelled clicks record Wipe actions or open this app. Other labelled events
 * count as page views in Wipe, AgofTracking and ZensusTracking, tagged with attributes read from
 * the contact's raw JSON. The companion's regex helpers read single fields from that JSON text
 * without parsing it. The click callbacks that open the app share createTBStartIntent and pass the
 * raw contact string under CD_CONTACT or CD_RATING.
 */
package de.dralalin.android.app.cleverdialer

import android.content.Context
import android.content.Intent
import de.dralalin.android.datasource.tbclient.EHitType
import de.dralalin.android.utils.thirdparty.AgofTracking
import de.dralalin.android.utils.thirdparty.ZensusTracking
import de.dralalin.android.utils.tools.Nullsafe
import de.dralalin.android.utils.tools.StackString
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.app.androidlog.Log
import de.cyrilin.app.commons.tools.StringFormatTool
import de.evlavo.cdand.sdk.controller.receiver.AbstractCdSdkBroadcastReceiver
import de.evlavo.cdand.sdk.model.event.Action
import de.evlavo.cdand.sdk.model.event.Category
import de.evlavo.cdand.sdk.model.event.Label
import de.evlavo.cdand.sdk.model.event.RawEvent
import de.evlavo.cdand.sdk.model.event.SdkEvent
import de.evlavo.cdand.sdk.model.event.SdkEventHandler
import de.evlavo.cdand.sdk.model.event.SdkEventMapper
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Tracking in onReceive runs before super.onReceive, so an intent with an action and the event
 * extra is tracked here in addition to whatever the base class does with it.
 */
open class TBCdSdkBroadcastReceiver : AbstractCdSdkBroadcastReceiver() {

    companion object {
        val TAG: String = "TBCdSdkBroadcastReceiver"
        /**
         * Extra keys under which the raw contact JSON is handed to the app. CD_RATING is set only
         * by onRateClicked and CD_CONTACT by the save, profile and address callbacks.
         */
        val CD_CONTACT = "cleverdialer_contact"
        val CD_RATING = "cleverdialer_rating"

        // values for json content identification
        val patternId: Pattern = Pattern.compile("\"id\":\\s*\"(\\d*)\\s*\"") //pattern: "id":"34637422"
        val patternNiceId: Pattern = Pattern.compile("\"niceid\":\\s*\"([^\"]*)\"") //pattern: "niceid":"..."
        val patternTypeName: Pattern = Pattern.compile("\"name\":\\s*\"([^\"]*)\"") //pattern: "name":"privat"
        /**
         * Captures everything between the braces of the type object up to the first closing brace;
         * for "type": {"name":"privat"} the group is "name":"privat", which patternTypeName then
         * searches.
         */
        val patternType: Pattern = Pattern.compile("\"type\":\\s*\\{([^\\}]*)\\s*\\}") //pattern: "type" : { "name":"privat"}
        /**
         * Used only as a gate in extractAppointmentProvidersFromJSON; brands are then searched in
         * the whole JSON, not inside this group.
         */
        val patternAppointment: Pattern = Pattern.compile("\"appointments\":\\s*([\\s\\S]*)\\s* ") //pattern: appointment provider
        val patternAppointmentName: Pattern = Pattern.compile("\"brand\":\\s*\"([^\"]*)\"") //pattern: "brand":"calendly"
        /**
         * The count is unquoted, unlike the id, so only "ratingCount":5 style values match.
         */
        val patternRatingCount: Pattern = Pattern.compile("\"ratingCount\":\\s*(\\d*)\\s*") //pattern: "ratingCount":5
        /**
         * Captures the array body up to the first closing bracket; hasLogo checks only that text.
         */
        val patternGraphic: Pattern = Pattern.compile("\"graphic\":\\s*\\[([^\\]]*)\\s*\\]") //pattern: "graphic" : [ {"url":"logo"}]
        /**
         * A comma must follow the closing quote, so a displayName that is the last field of its
         * object is not matched. Declared var, so reassigning it changes every later extraction.
         */
        var patternName: Pattern = Pattern.compile("\"displayName\":\\s*\"([^\"]*)\"\\s*,") //pattern: "displayName":"...",
        /**
         * Shared by hasWebpageValue and hasEmailValue, so both inspect the same first online
         * array.
         */
        var patternOnline: Pattern = Pattern.compile("\"online\":\\s*\\[([^\\]]*)\\s*\\]") // pattern: "online":[{"url":"..."}],

        /**
         * Returns the first displayName value in the text, or null when none matches.
         */
        fun extractNameFromJSON(json: String?): String? {
            val m: Matcher = patternName.matcher(json)
            if (m.find()) {
                return m.group(1)
            }
            return null
        }

        /**
         * Returns the first niceid value, or null when none matches.
         */
        fun extractNiceIdFromJSON(json: String?): String? {
            val m: Matcher = patternNiceId.matcher(json)
            if (m.find()) {
                return m.group(1)
            }
            return null
        }

        fun hasWebpageValue(json: String?): Boolean {
            val m: Matcher = patternOnline.matcher(json)
            if (m.find() && m.groupCount() > 0) {
                val webValue = m.group(1)
                if (StringFormatTool.hasText(webValue) && (webValue.contains("http://") || webValue.contains("https://"))) {
                    return true
                }
            }
            return false
        }

        /**
         * Returns every brand value, each followed by a space, e.g. "calendly agendize ", or an
         * empty string for null JSON or when the gate pattern fails. Brands are matched across the
         * whole JSON, so a brand key outside appointments is included too.
         */
        fun extractAppointmentProvidersFromJSON(json: String?): String {
            if (json == null) return ""
            val m: Matcher = patternAppointment.matcher(json)
            if (m.find() && m.groupCount() > 0) {
                val stringBuilder = StringBuilder()
                // The gate pattern has one group, so this outer loop runs once and each brand is
                // appended once.
                for (i in 1..m.groupCount()) {
                    val apointmentProvider: Matcher = patternAppointmentName.matcher(json)
                    while(apointmentProvider.find()){
                        val groupIdx = apointmentProvider.groupCount()
                        for (j in 1..groupIdx) {
                            stringBuilder.append(apointmentProvider.group(j)).append(" ")
                        }
                    }
                }
                return stringBuilder.toString()
            }
            return ""
        }

        /**
         * Returns the EHitType for the name inside the first type object, or UNDEFINED when there
         * is no type object or it has no name.
         */
        fun extractTypeFromJSON(json: String?): EHitType? {
            val m: Matcher = patternType.matcher(json)
            if (m.find() && m.groupCount() > 0) {
                val typeString = m.group(1)
                if (StringFormatTool.hasText(typeString)) {
                    val mType: Matcher = patternTypeName.matcher(typeString)
                    if (mType.find()) {
                        val type = mType.group(1)
                        return EHitType.getFromString(type)
                    }
                }
            }
            return EHitType.UNDEFINED
        }

        /**
         * Returns the digits of the first id field, or null when none matches.
         */
        fun extractIdFromJSON(json: String?): String? {
            val m: Matcher = patternId.matcher(json)
            if (m.find()) {
                return m.group(1)
            }
            return null
        }

        /**
         * Compares text, not numbers: "ratingCount":5 gives true and "ratingCount":0 gives false.
         */
        fun hasRatingCountGreaterThan0(json: String?): Boolean {
            val m: Matcher = patternRatingCount.matcher(json)
            if (m.find() && m.groupCount() > 0) {
                val ratingCount = m.group(1)
                if (StringFormatTool.hasText(ratingCount) && ratingCount != "0") {
                    return true
                }
            }
            return false
        }

        /**
         * True when the first graphic array text contains "logo" anywhere, whether in a key or a
         * URL.
         */
        fun hasLogo(json: String?): Boolean {
            val m: Matcher = patternGraphic.matcher(json)
            if (m.find() && m.groupCount() > 0) {
                val logo = m.group(1)
                if (StringFormatTool.hasText(logo) && logo.contains("logo")) {
                    return true
                }
            }
            return false
        }

        /**
         * True when the first online array contains an @ anywhere in its text.
         */
        fun hasEmailValue(json: String?): Boolean {
            val m: Matcher = patternOnline.matcher(json)
            if (m.find() && m.groupCount() > 0) {
                val mailValue = m.group(1)
                if (StringFormatTool.hasText(mailValue) && mailValue.contains("@")) {
                    return true
                }
            }
            return false
        }
    }


    /**
     * Logs the intent, then tracks it only when it has an action and an EXTRA_DATA_EVENT extra,
     * which is cast to RawEvent before mapping. super.onReceive runs in every case except a null
     * intent.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent == null) {
            Log.debug(TAG, "receiving intent null")
            return
        }
        Log.debug(
                TAG,
                "receiving action:{} cats:{} comp:{} data:{}",
                intent.action,
                intent.categories,
                intent.component,
                intent.data,
                StackString.lazyPrettyBundle { intent.extras }
        )
        if (intent.action != null) {
            val data = intent.getSerializableExtra("EXTRA_DATA_EVENT")
            if (data != null) {
                val event = SdkEventMapper.map(data as RawEvent)
                handleEventTB(context, event)
            }
        }
        super.onReceive(context, intent)
    }

    fun handleEventTB(context: Context, event: SdkEvent) {
        val category = event.category
        val label = event.label
        val action = event.action
        Log.info(TAG, "C={} A={} L={}", category, action, label)

        // Picks the raw JSON of the contact at contactIndex, or null when the event carries no
        // rawContacts.
        val rawContact: String? =
                Nullsafe.applyIfNonnull(
                        event.rawContacts,
                        { contacts -> contacts!![event.contactIndex] },
                        null
                )
        Log.info(TAG, "raw: {}", rawContact)

        // Click branch: only the three categories below react, and only for the labels they list.
        if (label != null && action == Action.CLICK) {
            when {
                category == Category.POSTCALL_OVERLAY -> {
                    Wipe.page("CD-Postcall")
                    when (label) {
                        Label.PROFILE -> Wipe.action("CD-Postcall-Profil öffnen")
                        Label.SAVE -> Wipe.action("CD-Postcall-speichern")
                        Label.SETTINGS -> Wipe.action("CD-Postcall-Details")
                        // A booking click is recorded only when some provider brand contains
                        // agendize; other providers record nothing.
                        Label.BOOKING_LINK -> {
                            // check whether this is the agendize link
                            val appointmentProvider: String? = extractAppointmentProvidersFromJSON(rawContact)
                            if (appointmentProvider?.contains("agendize") == true) {
                                Wipe.action("CD-Terminbuchen_agendize-geklickt")
                            }
                        }

                        else -> {} // nothing
                    }
                }

                // Unlike the plain postcall overlay, clicks here record actions without a
                // Wipe.page call.
                category == Category.POSTCALL_ALTERNATIVES_OVERLAY -> {
                    // no page loading

                    when (label) {
                        Label.SETTINGS -> Wipe.action("CD-Postcall-Details");
                        Label.BOOKING_LINK -> {
                            // check whether this is the agendize link
                            val appointmentProvider: String? = extractAppointmentProvidersFromJSON(rawContact)
                            if (appointmentProvider?.contains("agendize") == true) {
                                Wipe.action("CD-Terminbuchen_agendize-geklickt")
                            }
                        }

                        // contactIndex 0 is the redial entry and 1 to 3 are alternatives; a higher
                        // index records nothing.
                        Label.NUMBER -> {
                            if (event.contactIndex == 0){
                                Wipe.action("CD-Postcall-Call-Redial");
                            } else if (event.contactIndex == 1) {
                                Wipe.action("CD-Postcall-Call_Alternative 1"); // inform about link on call alternative
                            } else if (event.contactIndex == 2) {
                                Wipe.action("CD-Postcall-Call_Alternative 2"); // inform about link on call alternative
                            } else if (event.contactIndex == 3) {
                                Wipe.action("CD-Postcall-Call_Alternative 3"); // inform about link on call alternative
                            }

                        }

                        else -> {} // nothing
                    }
                }

                category == Category.DYNAMIC_INFORMATION_LINK -> {
                    when (label) {
                        // Each of these two labels opens the app with its own boolean extra, so
                        // the app can tell which screen was asked for; DEVICE_SETTINGS is left to
                        // SdkEventHandler.
                        Label.ACTIVATION -> {
                            val start = createTBStartIntent(context)
                            start.putExtra("CLEVERDIALER_ADDITIONAL_INFO", true)
                            context.startActivity(start)
                        }
                        Label.SYSTEM_ALERT_WINDOW_PERMISSION -> {
                            val start = createTBStartIntent(context)
                            start.putExtra("CLEVERDIALER_OVERLAY_FAQ", true)
                            context.startActivity(start)
                        }
                        Label.DEVICE_SETTINGS -> {
                            SdkEventHandler.openInfoLink(context, event)
                        }
                        else -> {} // No Action
                    }
                }

                else -> {} // nothing
            }

        } else {

            /* transfer event categories into (AGOF) page loading calls */
            if (category != null && label != null
                && label != Label.NO_DETAILS
                && label != Label.LOCAL_KNOWN
                && label != Label.NO_CONNECTION
            ) {
                // Reached for labelled non-click events only, because a null label fails the check
                // above. SUPPRESSED_NUM is excluded for both precall categories but not for
                // postcall ones. Each matching category records one Wipe page and notifies both
                // AgofTracking and ZensusTracking.
                if (category == Category.PRECALL_OVERLAY
                    && label != Label.SUPPRESSED_NUM
                ) {
                    // AGOF call
                    Wipe.page("CD-Precall")
                    AgofTracking.onCleverDialerPageOpened()
                    ZensusTracking.onCleverDialerPageOpened()
                    // Type attributes need the raw contact; UNDEFINED or any other type sets
                    // nothing.
                    if (StringFormatTool.hasText(rawContact)) {
                        val type: EHitType? = extractTypeFromJSON(rawContact)
                        when (type) {
                            EHitType.PRIVATE -> {
                                Wipe.setCustomPageAttribute("CD-Precall", "CD-Precall-Private")
                            }
                            EHitType.BUSINESS ->  {
                                Wipe.setCustomPageAttribute("CD-Precall", "CD-Precall-Business")
                                // This is always a "business" case... since we cannot make the difference
                                // between private (type=privat) and GS_W (type=null)
                            }
                            EHitType.AUTHORITY -> {
                                Wipe.setCustomPageAttribute("CD-Precall", "CD-Precall-Autohority")
                            }
                            else -> {} // nothing
                        }
                    }
                } else if (category == Category.POSTCALL_OVERLAY) {
                    // AGOF call
                    Wipe.page("CD-Postcall")
                    AgofTracking.onCleverDialerPageOpened()
                    ZensusTracking.onCleverDialerPageOpened()
                    if (StringFormatTool.hasText(rawContact)) {
                        val type: EHitType? = extractTypeFromJSON(rawContact)
                        when (type) {
                            EHitType.PRIVATE -> {
                                Wipe.setCustomPageAttribute("CD-Postcall", "CD-Postcall-Private")
                            }
                            EHitType.BUSINESS ->  {
                                Wipe.setCustomPageAttribute("CD-Postcall", "CD-Postcall-Business")
                                // This is always a "business" case... since we cannot make the difference
                                // between private (type=privat) and GS_W (type=null)
                            }
                            EHitType.AUTHORITY -> {
                                Wipe.setCustomPageAttribute("CD-Postcall", "CD-Postcall-Autohority")
                            }
                            else -> {} // nothing
                        }
                        if(hasEmailValue(rawContact)){
                            Wipe.setCustomPageAttribute("CD-Postcall", "CD-Postcall-eMail")
                        }
                        if(hasWebpageValue(rawContact)){
                            Wipe.setCustomPageAttribute("CD-Postcall", "CD-Postcall-Web")
                        }
                        if(hasRatingCountGreaterThan0(rawContact)){
                            Wipe.setCustomPageAttribute("CD-Postcall", "CD-Postcall-Bewertungen")
                        }
                        if(hasLogo(rawContact)){
                            Wipe.setCustomPageAttribute("CD-Postcall", "CD-Postcall-Bilder")
                        }
                    }
                } else if (category == Category.PRECALL_SPAM_OVERLAY
                    && label != Label.SUPPRESSED_NUM
                ) {
                    // AGOF call
                    Wipe.page("CD-Precall")
                    AgofTracking.onCleverDialerPageOpened()
                    ZensusTracking.onCleverDialerPageOpened()
                    // Spam overlays are tagged without reading the contact JSON.
                    Wipe.setCustomPageAttribute("CD-Precall", "CD-Precall-Spam")
                } else if (category == Category.POSTCALL_SPAM_OVERLAY) {
                    // AGOF call
                    Wipe.page("CD-Postcall")
                    AgofTracking.onCleverDialerPageOpened()
                    ZensusTracking.onCleverDialerPageOpened()
                    Wipe.setCustomPageAttribute("CD-Postcall", "CD-Postcall-Spam")
                } else if (category == Category.POSTCALL_ALTERNATIVES_OVERLAY) {
                    // AGOF call
                    Wipe.page("CD-Postcall")
                    AgofTracking.onCleverDialerPageOpened()
                    ZensusTracking.onCleverDialerPageOpened()
                    // The alternatives overlay is counted as a postcall page view with its own
                    // attribute.
                    Wipe.setCustomPageAttribute("CD-Postcall", "CD-Postcall-Alternativen")
                }
            }
        }
    }


    /**
     * Logs only; no action is taken.
     */
    override fun onInfoLinkClicked(context: Context?, sdkEvent: SdkEvent?) {
        Log.debug(TAG, "onInfoLinkClicked: " + sdkEvent)
    }

    override fun onUsageAccepted(context: Context?, sdkEvent: SdkEvent?) {
        Log.debug(TAG, "onUsageAccepted: " + sdkEvent)
    }

    override fun onSettingsClicked(context: Context?, sdkEvent: SdkEvent?) {
        Log.debug(TAG, "onSettingsClicked: " + sdkEvent)
        // Opens the extended settings screen with the possibly null context.
        CdExtendedSettingsActivity.start(context)
    }

    override fun onPhoneReceiverClicked(context: Context?, sdkEvent: SdkEvent?) {
        Log.debug(TAG, "onPhoneNumberClicked: " + sdkEvent)
        // Passes a null number when the event itself is null.
        SdkEventHandler.openDialer(context, sdkEvent?.phoneNumber)
    }

    /**
     * With a raw contact, the app opens with it under CD_CONTACT. Without one, saving falls back
     * to SdkEventHandler.saveContact.
     */
    override fun onSaveClicked(context: Context, event: SdkEvent) {
        Log.debug(TAG, "onSaveClicked: " + event)
        val raw = Nullsafe.applyIfNonnull(event.rawContacts, { contacts -> contacts!![event.contactIndex] }, null)
        if (raw == null) {
            SdkEventHandler.saveContact(context, event)
            return
        }
        val start = createTBStartIntent(context)
        start.putExtra(CD_CONTACT, raw)
        context.startActivity(start)
    }

    /**
     * There is no fallback here: the app opens even when raw is null, and the extra is then put as
     * null.
     */
    override fun onProfileClicked(context: Context, event: SdkEvent) {
        Log.debug(TAG, "onProfileClicked: " + event)
        val raw = Nullsafe.applyIfNonnull(event.rawContacts, { contacts -> contacts!![event.contactIndex] }, null)
        val start = createTBStartIntent(context)
        start.putExtra(CD_CONTACT, raw)
        context.startActivity(start)
    }

    /**
     * Same flow as the profile click, but the contact goes under CD_RATING.
     */
    override fun onRateClicked(context: Context, event: SdkEvent) {
        Log.debug(TAG, "onRateClicked: " + event)
        val raw = Nullsafe.applyIfNonnull(event.rawContacts, { contacts -> contacts!![event.contactIndex] }, null)
        val start = createTBStartIntent(context)
        start.putExtra(CD_RATING, raw)
        context.startActivity(start)
    }

    /**
     * Mirrors onSaveClicked: an address click without a raw contact saves the contact through the
     * SDK instead.
     */
    override fun onAddressClicked(context: Context, event: SdkEvent) {
        Log.debug(TAG, "onAddressClicked: " + event)
        val raw = Nullsafe.applyIfNonnull(event.rawContacts, { contacts -> contacts!![event.contactIndex] }, null)
        if (raw == null) {
            SdkEventHandler.saveContact(context, event)
            return
        }
        val start = createTBStartIntent(context)
        start.putExtra(CD_CONTACT, raw)
        context.startActivity(start)
    }

    /**
     * Opening the website is left to SdkEventHandler.
     */
    override fun onWebsiteClicked(context: Context, sdkEvent: SdkEvent) {
        Log.debug(TAG, "onWebsiteClicked: " + sdkEvent)
        SdkEventHandler.openWebsite(context, sdkEvent)
    }

    /**
     * Opening the booking link is left to SdkEventHandler; tracking of agendize bookings happens
     * in handleEventTB.
     */
    override fun onBookingClicked(context: Context, sdkEvent: SdkEvent) {
        Log.debug(TAG, "onBookingClicked: " + sdkEvent)
        SdkEventHandler.openBookingLink(context, sdkEvent)
    }

    /**
     * Only the context is passed; the event is logged but not used.
     */
    override fun onTroubleshootingClicked(context: Context?, sdkEvent: SdkEvent) {
        Log.debug(TAG, "onTroubleshootingClicked: " + sdkEvent)
        SdkEventHandler.openTroubleshootingLink(context)
    }

    override fun onAppReviewClicked(context: Context?, sdkEvent: SdkEvent?) {
        //nop
    }

    override fun onFeedbackClicked(context: Context?, sdkEvent: SdkEvent?) {
        //nop
    }

    override fun onMoreAlternativesClicked(context: Context?, event: SdkEvent?) {
        TODO("Not yet implemented")
    }

    /**
     * Uses the package's launch intent when the package manager finds one; otherwise builds a bare
     * VIEW intent restricted to that package.
     */
    private fun createTBStartIntent(context: Context): Intent {
        val packageManager = context.packageManager
        var start = packageManager.getLaunchIntentForPackage("de.dralalin.android") // look for app itself
        if (start == null) {
            start = Intent(Intent.ACTION_VIEW)
            start.setPackage("de.dralalin.android")
        }
        // Forces VIEW in both cases, replacing the MAIN action that a launch intent normally
        // carries.
        start.action = Intent.ACTION_VIEW
        return start
    }

}
