/*
 * Keeps a debug flag that setDebugAll raises and copies into the api Log class's LOG field. It
 * derives a revision from a constant by removing each M and keeping the text after a colon found
 * past position 0.
 */
package de.velravik.config;

import de.velravik.android.api.Log;

public class BuildConfigAPI {
    private static boolean isDebug = false;
    private static final String SVNREV = "DEBUG";

    public static String getSVNRevision() {
        int index;
        String parts = "DEBUG".replace("M", "");
        String rev = parts;
        if ((index = parts.indexOf(":")) > 0) {
            rev = parts.substring(index + 1);
        }
        return rev;
    }

    public static void setDebugAll() {
        isDebug = true;
        Log.LOG = isDebug;
    }

    public static boolean isDebug() {
        return isDebug;
    }
}
