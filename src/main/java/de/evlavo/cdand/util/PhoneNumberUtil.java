/*
 * Turns raw phone number strings into libphonenumber objects, and from those into an E.164 string
 * or a country name. Both public conversions go through parse, which reads numbers without a
 * country code against getActualCountry. The telephony manager set at start-up therefore decides
 * how local numbers are read. Blank or unparsable input yields null rather than an exception.
 */
package de.evlavo.cdand.util;

import android.telephony.TelephonyManager;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

/**
 * Phone number normalization of the SDK, on top of libphonenumber
 * (com.googlecode.libphonenumber:libphonenumber). Numbers without a country code are read as
 * numbers of the device's country, taken from the {@link TelephonyManager} given by
 * {@link #setTelephonyManager(TelephonyManager)} (Germany without one).
 * Written from its callers in this tree; the first commit does not hold this class.
 */
public final class PhoneNumberUtil {

    private static final String DEFAULT_REGION = "DE";

    /**
     * Static and set from outside. Until it is set, getActualCountry returns the default region.
     */
    private static TelephonyManager sTelephonyManager;

    private PhoneNumberUtil() {
    }

    public static void setTelephonyManager(TelephonyManager telephonyManager) {
        sTelephonyManager = telephonyManager;
    }

    /**
     * @return the number in E.164 form (e.g. "+4930123456"), or null when it is blank or no
     * possible number.
     */
    public static String normalizeIfPossible(String number) {
        final Phonenumber.PhoneNumber parsed = parse(number);
        // Possible, not valid: this checks the digit count for the region, not whether the number
        // is assigned.
        if (parsed == null || !lib().isPossibleNumber(parsed)) {
            return null;
        }
        // Example: with region DE, "030 123456" parses to country code 49 and national number
        // 30123456, which gives "+4930123456".
        return lib().format(parsed, com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat.E164);
    }

    /**
     * @return the name of the country the number belongs to, in the default locale's language,
     * or null when that cannot be told.
     */
    public static String getDescriptionForNumber(String number) {
        final Phonenumber.PhoneNumber parsed = parse(number);
        if (parsed == null) {
            return null;
        }
        final String region = lib().getRegionCodeForNumber(parsed);
        // Non-geographic numbers, such as global service numbers, have no country to name.
        if (region == null || com.google.i18n.phonenumbers.PhoneNumberUtil.REGION_CODE_FOR_NON_GEO_ENTITY.equals(region)) {
            return null;
        }
        // A Locale with only the country set gives that country's name in the default locale's
        // language, e.g. "Germany" for DE under an English locale.
        return new Locale("", region).getDisplayCountry();
    }

    private static Phonenumber.PhoneNumber parse(String number) {
        if (StringUtils.isBlank(number)) {
            return null;
        }
        try {
            return lib().parse(number, getActualCountry());
        } catch (NumberParseException e) {
            return null;
        }
    }

    /**
     * @return the device's country as an upper-case region code (e.g. "DE").
     */
    public static String getActualCountry() {
        if (sTelephonyManager != null) {
            // The network country comes first and the SIM country is the fallback. Either one can
            // be empty, for example with no network or no SIM.
            String country = sTelephonyManager.getNetworkCountryIso();
            if (StringUtils.isBlank(country)) {
                country = sTelephonyManager.getSimCountryIso();
            }
            if (StringUtils.isNotBlank(country)) {
                // Upper-cased so that lower-case ISO codes from telephony match the region codes
                // libphonenumber uses.
                return country.toUpperCase(Locale.ROOT);
            }
        }
        return DEFAULT_REGION;
    }

    private static com.google.i18n.phonenumbers.PhoneNumberUtil lib() {
        return com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance();
    }
}
