/*
 * Lists the directories a contact can come from, with UNKNOWN as the fallback. The enum maps an
 * API contact to a constant by name, joins constant names into one string, builds subsets by
 * exclusion and gives most constants a display label.
 */
package de.evlavo.cdand.model;

import de.evlavo.cdand.model.api.ContactAO;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

public enum Directory {
    EVLAVO_SPAM,
    GELBE_SEITEN,
    YELP, TB,
    DAS_OERTLICHE,
    LOCAL,
    INFOBEL,
    UNKNOWN;

    /**
     * @return The corresponding directory
     */
    public static Directory valueOf(ContactAO contact) {
        try {
            // Any exception falls back to UNKNOWN, including a null contact or directory, or a
            // type that matches no constant name exactly.
            return Directory.valueOf(contact.getDirectory().getType());
        } catch (Exception e) {
            return UNKNOWN;
        }
    }

    public static String join(final Directory[] directories, final String separator) {
        // Starts as null, and ArrayUtils.add creates the array on first use. An empty input
        // therefore makes StringUtils.join return null. Names are joined, not labels: {YELP, TB}
        // with "," gives "YELP,TB".
        String[] names = null;
        for (Directory d : directories) {
            names = ArrayUtils.add(names, d.name());
        }

        return StringUtils.join(names, separator);
    }

    /**
     * @return An array of all Directories except the given ones
     */
    public static Directory[] allExcept(Directory... directories) {
        // The result keeps declaration order. Each given element removes at most one match.
        return ArrayUtils.removeElements(Directory.values(), directories);
    }

    @Override
    public String toString() {
        // LOCAL and UNKNOWN have no label, so they print their constant name.
        switch (this) {
            case TB:
                return "Das Telefonbuch";
            case YELP:
                return "Yelp";
            case GELBE_SEITEN:
                return "Gelbe Seiten";
            case EVLAVO_SPAM:
                return "UGC Spam";
            case DAS_OERTLICHE:
                return "Das Örtliche";
            case INFOBEL:
                return "Infobel";
            case LOCAL: // fallthrough
            default:
                return super.toString();
        }
    }
}
