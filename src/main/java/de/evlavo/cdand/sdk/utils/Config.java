/*
 * Fixes the partner directory and the tracking label to the TB constants.
 */
package de.evlavo.cdand.sdk.utils;

import de.evlavo.cdand.model.Directory;
import de.evlavo.cdand.sdk.model.event.Label;

public final class Config {

    public static final Directory PARTNER_DIR = Directory.TB;

    public static final Label PARTNER_LABEL = Label.TB;
}
