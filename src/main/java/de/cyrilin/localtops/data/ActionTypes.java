/*
 * Groups the enums for follow-up, Oetb, Tb and teaser actions as nested types of one holder class.
 * Only OetbSearchType has behaviour: getType maps a short string code to one of its constants and
 * falls back to UNKNOWN for anything it does not recognise.
 */
package de.cyrilin.localtops.data;

import com.google.common.base.Strings;

public class ActionTypes {

    public enum FollowUpAction {
        AppointmentStart,
        CallStart,
        EMailStart,
        FotoUploadStart,
        NavigationStart,
        RatingStart,
        ShareStart,
        URL,
        RecommendationStart,
    }

    public enum OetbAction {
        DETAILS,
        WEBSITE,
        OFFER,
        PHONECALL,
        SEARCH,
        RADIUSSEARCH,
        NOTHING,
    }

    public enum OetbSearchType {
        RADIUS,
        STANDARD,
        DETAILS,
        EMERGENCY_PHARMACIES,
        ATM,
        FUELSTATIONS,
        CINEMAS,
        OFFERS,
        UNKNOWN;

        /**
         * Matching is exact and case-sensitive: "atm" gives ATM, but "ATM" or " atm" gives
         * UNKNOWN, because only the emptiness test trims the value.
         */
        public static OetbSearchType getType(String value) {
            // nullToEmpty sends a null value to UNKNOWN here, so the equals calls below never run
            // on null.
            if (Strings.nullToEmpty(value).trim().isEmpty())  {
                return UNKNOWN;
            } else if (value.equals("c")) {
                return RADIUS;
            } else if (value.equals("v")) {
                return STANDARD;
            } else if (value.equals("d")) {
                return DETAILS;
            } else if (value.equals("pha")) {
                return EMERGENCY_PHARMACIES;
            }  else if (value.equals("atm")) {
                return ATM;
            }  else if (value.equals("fuel")) {
                return FUELSTATIONS;
            }  else if (value.equals("cinema")) {
                return CINEMAS;
            } else if (value.equals("offer")) {
                return OFFERS;
            } else {
                return UNKNOWN;
            }
        }
    }

    public enum TbAction {
        OFFER,
        SEARCH,
        REVERSESEARCH,
        DETAILSEARCH,
        WEBSITE,
        PHONECALL,
        NOTHING,
        EMAIL
    }

    public enum TeaserActionType {
        URL,
        OFFER,
                UNKNOWN
    }
}
