/*
 * Maps each SdkEvent passed to handleEvent to tracking calls, and for two click cases also opens
 * the companion app. handleEvent sorts every event by action, category and label. Clicks record
 * Wipe actions and may start an activity. A null label and a few status labels are only logged.
 * All other views record a Wipe page, an AgofTracking page hit and page attributes taken from the
 * raw contact text. That text is searched as plain strings with substring markers and regular
 * expressions, not parsed as XML. The static extract helpers pull single values out of such text
 * and keep no state.
 */
package de.dralalin.tbcommon;

import android.content.Context;
import android.content.Intent;

import de.dralalin.tbcommon.tracking.Wipe;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.tracking.AgofTracking;
import de.evlavo.cdand.sdk.controller.receiver.CdSdkBroadcastReceiver;
import de.evlavo.cdand.sdk.model.event.SdkEvent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class TBCdSdkBroadcastReceiver extends CdSdkBroadcastReceiver {

    /**
     * CD_NAME and CD_SETTINGS are the extra key and value put on the settings intent. CD_CONTACT
     * is the extra key that carries the raw contact on the profile intent.
     */
    public static final String CD_NAME = "cleverdialer";
    public static final String CD_CONTACT = "cleverdialer_contact";
    public static final String CD_SETTINGS = "cd_settings";

    private static final String TAG = TBCdSdkBroadcastReceiver.class.getSimpleName();
    /**
     * Markers searched for anywhere in the raw contact, ignoring case, to pick the contact type
     * attribute. The trailing < means "<at>1<" does not match "<at>12<".
     */
    private static final String CHECKISPRIVATE = "<at>1<";
    private static final String CHECKISBUSINESS = "<at>2<";
    private static final String CHECKISAUTHORITY = "<at>3<";

    /**
     * An end tag means the field is present, and that end tag right after a > means it is empty.
     * So "<email>x</email>" counts and "<email></email>" does not.
     */
    private static final String CHECK_EMAIL_TAG_END = "</email>";
    private static final String CHECK_EMAIL_TAG_EMPTY = "></email>";

    private static final String CHECK_HOMEPAGE_TAG_END = "</homepage>";
    private static final String CHECK_HOMEPAGE_TAG_EMPTY = "></homepage>";

    /**
     * Ratings count only when the tag exists, is not directly followed by <, and does not hold
     * exactly 0. "<ratingscount>7<" counts; "<ratingscount>0<" and "<ratingscount><" do not.
     */
    private static final String CHECK_RATINGSCOUNT_TAG_START = "<ratingscount>";
    private static final String CHECK_RATINGSCOUNT_TAG_EMPTY = "<ratingscount><";
    private static final String CHECK_RATINGSCOUNT_0 = "<ratingscount>0<";

    /**
     * Same present-but-not-empty test as for email and homepage, applied to the logo tag.
     */
    private static final String CHECK_LOGO_TAG_END = "</logo>";
    private static final String CHECK_LOGO_TAG_EMPTY = "></logo>";

    /**
     * Group 1 of patternId holds only digits and may be empty, so "<id></id>" yields "".
     * patternName and patternAppointment use a greedy [\s\S]*, which spans line breaks and runs to
     * the last matching closing text in the input. patternAppointmentName takes the value of the
     * first name attribute.
     */
    static final Pattern patternId = Pattern.compile("<id>\\s*(\\d*)\\s*</id>");
    static final Pattern patternName = Pattern.compile("<name>\\s*([\\s\\S]*)\\s*</name>");
    static final Pattern patternAppointment = Pattern.compile("<appointment\\s*([\\s\\S]*)\\s*>");
    static final Pattern patternAppointmentName = Pattern.compile("name=\"([^\"]*)\"");

    @Override
    public void onReceive(final Context context, final Intent intent) {
        super.onReceive(context, intent);
    }

    @Override
    public void handleEvent(Context context, SdkEvent event) {
        final SdkEvent.Category category = event.getCategory();
        final SdkEvent.Label label = event.getLabel();
        final SdkEvent.Action action = event.getAction();
        final String raw = event.getRawContact();
        final String alternativeRaw = event.getAlternativeRawContact();
        Log.info(TAG, "C:{} |A:{} |L:{}", category, action, label);
        Log.info(TAG, "Raw: {}", raw);
        Log.info(TAG, "AlternativeRaw: {}", alternativeRaw);

        // label is tested first because switch (label) below would throw on null. A click with a
        // null label falls through to the logging-only branch.
        if ((label != null) && (action == SdkEvent.Action.CLICK)) {

            Log.debug("WIPE", "CD CLICK");

            if (category == SdkEvent.Category.POSTCALL_OVERLAY) {

                switch (label) {
                    case PROFILE:
                        Wipe.action("CD-Postcall-Profil \u00f6ffnen");

                        // Prefers the app's launch intent. If the package has no launcher entry,
                        // it falls back to a bare VIEW intent limited to that package. Either way
                        // the action is then forced to VIEW.
                        Intent profile = context.getPackageManager().getLaunchIntentForPackage("de.dralalin.android");
                        if (profile == null) {
                            profile = new Intent(Intent.ACTION_VIEW);
                            profile.setPackage("de.dralalin.android");
                        }
                        profile.setAction(Intent.ACTION_VIEW);
                        // NEW_TASK is needed because a receiver context is not an Activity, and
                        // startActivity from such a context throws without it.
                        profile.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        profile.putExtra(TBCdSdkBroadcastReceiver.CD_CONTACT, raw);
                        context.startActivity(profile);

                        break;

                    case SAVE:
                        Wipe.action("CD-Postcall-speichern");
                        break;

                    case SETTINGS:
                        Wipe.action("CD-Postcall-Details");
                        break;

                    case BOOKING_LINK:
                        // Tracks only booking clicks whose appointment name equals the compared
                        // literal, ignoring case. A null raw or a missing appointment gives null,
                        // so nothing is tracked.
                        if ("agendize".equalsIgnoreCase(extractAppointmentNameFromXML(raw))) {
                            Wipe.action("CD-Terminbuchen_agendize-geklickt");
                        }
                        break;

                }

            } else if (category == SdkEvent.Category.POSTCALL_ALTERNATIVES_OVERLAY) {

                switch (label) {
                    case NUMBER:
                        Wipe.action("CD-Postcall-Call-Redial");
                        break;

                    case NUMBER_ALTERNATIVE_1:
                        Wipe.action("CD-Postcall-Call_Alternative 1");
                        break;

                    case NUMBER_ALTERNATIVE_2:
                        Wipe.action("CD-Postcall-Call_Alternative 2");
                        break;

                    case NUMBER_ALTERNATIVE_3:
                        Wipe.action("CD-Postcall-Call_Alternative 3");
                        break;

                    case BOOKING_LINK_ALTERNATIVE_1:
                    case BOOKING_LINK_ALTERNATIVE_2:
                    case BOOKING_LINK_ALTERNATIVE_3:
                        // All three alternative booking links are checked against alternativeRaw
                        // and record the same action, so the tracked action does not say which
                        // alternative was clicked.
                        if ("agendize".equalsIgnoreCase(extractAppointmentNameFromXML(alternativeRaw))) {
                            Wipe.action("CD-Terminbuchen_agendize-geklickt");
                        }
                        break;
                }
            }

            // Runs after both switches and for any category. A SETTINGS click in the postcall
            // overlay therefore records both "CD-Postcall-Details" and "CD-Menü", and then opens
            // the app.
            if (label == SdkEvent.Label.SETTINGS) {
                Wipe.action("CD-Men\u00fc");

                Intent settings = context.getPackageManager().getLaunchIntentForPackage("de.dralalin.android");
                if (settings == null) {
                    settings = new Intent(Intent.ACTION_VIEW);
                    settings.setPackage("de.dralalin.android");
                }
                // CLEAR_TOP with SINGLE_TOP brings an existing instance of the target activity to
                // the front instead of stacking a new one. NEW_TASK again allows the start from a
                // receiver context.
                settings.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                settings.setAction(Intent.ACTION_VIEW);
                // CD_SETTINGS under CD_NAME marks this launch. The profile launch instead carries
                // the raw contact under CD_CONTACT.
                settings.putExtra(CD_NAME, CD_SETTINGS);
                context.startActivity(settings);
            }

        } else if ((category == null) || (label == null) || (label == SdkEvent.Label.NO_DETAILS) || (label == SdkEvent.Label.LOCAL_KNOWN) || (label == SdkEvent.Label.MISSING_PERMISSION_CONTACTS) || (label == SdkEvent.Label.NO_CONNECTION)) {

            // Reached when label is null, for any action. It is also reached by non-click events
            // whose category is null or whose label is one of the four listed status labels. These
            // events are only logged.
            Log.debug("WIPE", "CD Others...");

        } else {

            // View branch for non-click events with both category and label set. Categories not
            // listed below track nothing. So do precall events labelled SUPPRESSED_NUM.
            Log.debug("WIPE", "CD VIEW");

            if (category == SdkEvent.Category.PRECALL_OVERLAY && label != SdkEvent.Label.SUPPRESSED_NUM) {
                Wipe.page("CD-Precall");
                AgofTracking.onCleverDialerPageOpened();
                if (StringFormatTool.hasText(raw)) {
                    // The else-if chain sets at most one type attribute. If both "<at>1<" and
                    // "<at>2<" are present, only Private is set.
                    if (StringUtils.containsIgnoreCase(raw, CHECKISPRIVATE)) {
                        Wipe.setCustomPageAttribute("CD-Precall", "CD-Precall-Private");
                    } else if (StringUtils.containsIgnoreCase(raw, CHECKISBUSINESS)) {
                        Wipe.setCustomPageAttribute("CD-Precall", "CD-Precall-Business");
                    } else if (StringUtils.containsIgnoreCase(raw, CHECKISAUTHORITY)) {
                        Wipe.setCustomPageAttribute("CD-Precall", "CD-Precall-Autohority");
                    }
                }

            } else if (category == SdkEvent.Category.POSTCALL_OVERLAY) {
                Wipe.page("CD-Postcall");
                AgofTracking.onCleverDialerPageOpened();
                if (StringFormatTool.hasText(raw)) {
                    if (StringUtils.containsIgnoreCase(raw, CHECKISPRIVATE)) {
                        Wipe.setCustomPageAttribute("CD-Postcall", "CD-Postcall-Private");
                    } else if (StringUtils.containsIgnoreCase(raw, CHECKISBUSINESS)) {
                        Wipe.setCustomPageAttribute("CD-Postcall", "CD-Postcall-Business");
                    } else if (StringUtils.containsIgnoreCase(raw, CHECKISAUTHORITY)) {
                        Wipe.setCustomPageAttribute("CD-Postcall", "CD-Postcall-Autohority");
                    }

                    // Unlike the type chain, these four checks are independent. One event can set
                    // several attributes, for example Business, eMail and Web together.
                    if (StringUtils.containsIgnoreCase(raw, CHECK_EMAIL_TAG_END) && !StringUtils.containsIgnoreCase(raw, CHECK_EMAIL_TAG_EMPTY)) {
                        Wipe.setCustomPageAttribute("CD-Postcall", "CD-Postcall-eMail");
                    }

                    if (StringUtils.containsIgnoreCase(raw, CHECK_HOMEPAGE_TAG_END) && !StringUtils.containsIgnoreCase(raw, CHECK_HOMEPAGE_TAG_EMPTY)) {
                        Wipe.setCustomPageAttribute("CD-Postcall", "CD-Postcall-Web");
                    }

                    if (StringUtils.containsIgnoreCase(raw, CHECK_RATINGSCOUNT_TAG_START) && !StringUtils.containsIgnoreCase(raw, CHECK_RATINGSCOUNT_TAG_EMPTY) && !StringUtils.containsIgnoreCase(raw, CHECK_RATINGSCOUNT_0)) {
                        Wipe.setCustomPageAttribute("CD-Postcall", "CD-Postcall-Bewertungen");
                    }

                    if (StringUtils.containsIgnoreCase(raw, CHECK_LOGO_TAG_END) && !StringUtils.containsIgnoreCase(raw, CHECK_LOGO_TAG_EMPTY)) {
                        Wipe.setCustomPageAttribute("CD-Postcall", "CD-Postcall-Bilder");
                    }
                }


            } else if (category == SdkEvent.Category.PRECALL_SPAM_OVERLAY && label != SdkEvent.Label.SUPPRESSED_NUM) {
                // The spam and alternatives overlays set a fixed attribute and never look at the
                // raw text.
                Wipe.page("CD-Precall");
                AgofTracking.onCleverDialerPageOpened();
                Wipe.setCustomPageAttribute("CD-Precall", "CD-Precall-Spam");

            } else if (category == SdkEvent.Category.POSTCALL_SPAM_OVERLAY) {
                Wipe.page("CD-Postcall");
                AgofTracking.onCleverDialerPageOpened();
                Wipe.setCustomPageAttribute("CD-Postcall", "CD-Postcall-Spam");

            } else if (category == SdkEvent.Category.POSTCALL_ALTERNATIVES_OVERLAY) {
                Wipe.page("CD-Postcall");
                AgofTracking.onCleverDialerPageOpened();
                Wipe.setCustomPageAttribute("CD-Postcall", "CD-Postcall-Alternativen");
            }
        }
    }

    /**
     * Returns the digits of the first <id> element, which may be empty, or null when there is
     * none. Whitespace inside the tag around the digits is dropped.
     */
    public static String extractIdFromXML(String xml){
        Matcher m = patternId.matcher(xml);
        if (m.find()){
            return m.group(1);
        } else {
            return null;
        }
    }

    /**
     * Returns everything between the first <name> and the last </name> in the input, or null when
     * there is no such pair.
     */
    public static String extractNameFromXML(String xml){
        Matcher m = patternName.matcher(xml);
        if (m.find()){
            return m.group(1);
        } else {
            return null;
        }
    }

    /**
     * Used by handleEvent for booking-link clicks. Null input returns null before reaching the
     * matcher.
     */
    public static String extractAppointmentNameFromXML(String xml){
        if (xml == null) return null;
        Matcher m = patternAppointment.matcher(xml);
        // The captured text runs from just after the first "<appointment" to the last ">" in the
        // input. It can therefore cover several appointment elements and any text after them.
        if (m.find() && m.groupCount() > 0) {
            String foundName = null;

            // prefer the primary appointment, otherwise fall back to the first named one
            for (int i = 1; i <= m.groupCount(); i++) {
                // If primary="true" appears anywhere in that text, the first name attribute found
                // in it is returned at once.
                if (m.group(i).contains("primary=\"true\"")) {
                    Matcher m2 = patternAppointmentName.matcher(m.group(i));
                    if (m2.find()) {
                        return m2.group(1);
                    }
                } else if (foundName == null) {
                    Matcher m2 = patternAppointmentName.matcher(m.group(i));
                    if (m2.find()) {
                        foundName = m2.group(1);
                    }
                }
            }

            // Stays null when the captured text has no name attribute.
            return foundName;
        } else {
            return null;
        }
    }
}
