package de.melrorex.tracking.mobile.android;

/**
 * Provide access to package resources
 */
public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static final int lib_label = 0x7f1302d8;
        public static final int lib_name = 0x7f1302d9;
    }
}
