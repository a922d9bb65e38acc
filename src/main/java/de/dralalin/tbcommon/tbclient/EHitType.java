/*
 * Maps a hit's customer type name to one of the constants, ignoring case, and gives UNDEFINED when
 * the hit has no type, the type has no name or the name is unknown.
 */
package de.dralalin.tbcommon.tbclient;

import de.cyrilin.tb.client.model.Hit;
import de.cyrilin.tb.client.model.HitType;

public enum EHitType {
    /**
     * Customer type: private
     */
    PRIVATE,
    /**
     * Customer type: business
     */
    BUSINESS,
    /**
     * Customer type: authority
     */
    AUTHORITY,
    UNDEFINED,;

    public static EHitType getFromHit(Hit aHit) {
        HitType lHitType = aHit.getType();
        if (lHitType == null) {
            return UNDEFINED;
        }
        String lType = lHitType.getName();
        if (lType == null) {
            return UNDEFINED;
        }
        return getFromString(lType);
    }

    /**
     * A null or unmatched name raises an exception inside valueOf, which is caught, so the result
     * is UNDEFINED.
     */
    public static EHitType getFromString(String lType) {
        try {
            return valueOf(lType.toUpperCase());
        } catch (Exception ex) {
        }
        return UNDEFINED;
    }

}
