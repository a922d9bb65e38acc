package de.dralalin.tbcommon.tbclient;

public enum ESectionType {

    /**
     * Vanity exact match
     */
    TTF,

    /**
     * Standardelement
     */
    STD,

    /**
     * Is ignored when sorting
     */
    AFN,

    /**
     * Is put in front of other hits, independent of ranking
     */
    NFN,

    /**
     * Header Hit, is not regarded for threshold
     */
    EXP,

    /**
     * Like TTF, but ranking not highest
     */
    MTT,

    /**
     * unknown
     */
    undefined,;
}
