/*
 * Fixed directory and label choices for the partner; the partner directory is listed first among
 * the searchable directories.
 */
package de.evlavo.cdand.sdk.utils;

import de.evlavo.cdand.model.Directory;
import de.evlavo.cdand.sdk.model.event.Label;

public final class Constants {

    public static final Directory PARTNER_DIR = Directory.TB;
    public static final Directory[] SEARCHABLE_DIRS = {PARTNER_DIR, Directory.EVLAVO_SPAM};
    public static final Label PARTNER_LABEL = Label.TB;

}
