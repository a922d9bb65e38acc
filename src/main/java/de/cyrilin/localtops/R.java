package de.cyrilin.localtops;

public final class R {

    private R() {
        // prevent instantiation
    }

    public static final class string {

        private string() {
            // prevent instantiation
        }

        public static final int app_name = 2131951710;
    }
}
