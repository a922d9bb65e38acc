package de.dralalin.tbcommon.deeplinks;

/**
 * Matchers use this when they need an sdid.
 */
interface SdidBuilder {
    /**
     * rz may be null when the URL carries no digit.
     */
    String getSdId(String rz);
}
