/*
 * Returns the revision constant with each M removed, cut to the text after a first colon beyond
 * position 0.
 */
package de.velravik.config;

public class BuildConfigAPIJar {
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
}
