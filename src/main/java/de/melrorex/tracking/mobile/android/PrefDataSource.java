/*
 * Reads and writes small persistent tracker state in one private SharedPreferences file: a visit
 * count, three timestamp slots, a version string and a single pending install conversion. Writes
 * go through commit, which stores them synchronously. saveConversion replaces any earlier
 * conversion, and popConversion hands it out once and deletes it. Missing numbers read as -1,
 * except the visit count, which reads as 0.
 */
package de.melrorex.tracking.mobile.android;

import android.content.Context;
import android.content.SharedPreferences;

class PrefDataSource {

    protected static final String WIPE_PREF_FILE = "wipe_prefs";

    protected static final String PREF_VERSION = "av";

    protected static final String PREF_VISITS = "_u_c";

    protected static final String PREF_TS_HISTORY_SLOT_0 = "_u_ti_0";

    protected static final String PREF_TS_HISTORY_SLOT_1 = "_u_ti_1";

    protected static final String PREF_TS_HISTORY_SLOT_2 = "_u_ti_2";


    protected static final String PREF_CONVERSION_TS = "conversion_ts";

    protected static final String PREF_CONVERSION_REFERRER = "conversion_referrer";

    protected static final String PREF_PROCESSED_CONVERSION_TS = "conversion_processed_ts";


    protected final SharedPreferences prefs;

    PrefDataSource(Context context) {
        if(context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        prefs = context.getSharedPreferences(WIPE_PREF_FILE, Context.MODE_PRIVATE);
    }

    /**
     * config.getContext() must not be null, or the delegated constructor throws
     * IllegalArgumentException.
     */
    PrefDataSource(Tracker.Config config) {
        this(config.getContext());
    }


    int getVisitCount() {
        return prefs.getInt(PREF_VISITS, 0);
    }

    void setVisitCount(int count) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(PREF_VISITS, count);
        editor.commit();
    }

    /**
     * Each slot reads as -1 if it was never written.
     */
    long[] getTimestampHistory() {
        return new long[]{
                prefs.getLong(PREF_TS_HISTORY_SLOT_0, -1),
                prefs.getLong(PREF_TS_HISTORY_SLOT_1, -1),
                prefs.getLong(PREF_TS_HISTORY_SLOT_2, -1)
        };
    }

    void setTimestampHistory(long[] history) {
        // Null or empty input leaves the stored history unchanged; otherwise indexes 0 to 2 are
        // written and any later entries are ignored, so the array needs at least three values.
        if(history != null && history.length != 0 ) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(PREF_TS_HISTORY_SLOT_0, history[0]);
            editor.putLong(PREF_TS_HISTORY_SLOT_1, history[1]);
            editor.putLong(PREF_TS_HISTORY_SLOT_2, history[2]);
            editor.commit();
        }
    }

    String getVersion() {
        // null until a version has been stored.
        return prefs.getString(PREF_VERSION, null);
    }

    void setVersion(String version) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PREF_VERSION, version);
        editor.commit();
    }

    /**
     * Saves a single conversion, replacing any previously saved one.
     */

    synchronized void saveConversion(long conversionTime, String referrer) {
        SharedPreferences.Editor editor = prefs.edit();

        editor.putLong(PREF_CONVERSION_TS, conversionTime);
        editor.putString(PREF_CONVERSION_REFERRER, referrer);

        editor.commit();
    }

    /**
     * Saves the timestamp at which a conversion was processed.
     *
     * @param conversionTime the timestamp to save
     */
    synchronized void saveProcessedConversionTs(long conversionTime) {
        // Stored under its own key, so popConversion does not remove it.
        SharedPreferences.Editor editor = prefs.edit();

        editor.putLong(PREF_PROCESSED_CONVERSION_TS, conversionTime);

        editor.commit();
    }

    synchronized long getConversionTs() {
        // Reads without removing; -1 means no conversion is pending.
        return prefs.getLong(PREF_CONVERSION_TS, -1);
    }


    static class ConversionData {
        public final long ts;

        public final String referrer;

        protected ConversionData(long conversionTime, String referrer) {
            this.ts = conversionTime;
            this.referrer = referrer;
        }

        @Override
        public String toString() {
            return "ConversionData{" +
                    "ts=" + ts +
                    ", referrer='" + referrer + '\'' +
                    '}';
        }
    }

    /**
     * Reading and deleting happen under this instance's lock. Example: after saveConversion(1000,
     * "x"), the first pop returns ts 1000 with referrer x and the second returns null.
     */
    synchronized ConversionData popConversion() {
        long conversionTime = prefs.getLong(PREF_CONVERSION_TS, -1);
        String referrer = prefs.getString(PREF_CONVERSION_REFERRER, null);

        ConversionData data = null;
        // A stored timestamp of 0 counts as pending; -1, the default for a missing key, means
        // none.
        if (conversionTime > -1) {
            data = new ConversionData(conversionTime, referrer);

            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(PREF_CONVERSION_TS);
            editor.remove(PREF_CONVERSION_REFERRER);
            editor.commit();
        }
        return data;
    }


}
