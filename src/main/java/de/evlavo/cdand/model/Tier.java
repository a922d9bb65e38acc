package de.evlavo.cdand.model;

/**
 * Enumerates the different contact profile Tiers.
 */
public enum Tier {

    /**
     * basic Tier
     */
    BASIC,

    /**
     * premium access
     */
    PREMIUM
}
