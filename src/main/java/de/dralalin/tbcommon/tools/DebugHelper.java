package de.dralalin.tbcommon.tools;

import de.cyrilin.app.androidlog.Log;

/**
 * Marker-Klasse für IfTesting-Aufrufe. Die enthaltene Methode protokolliert nur, dass ein solcher Aufruf aktiv ist,
 * und sollte NICHT für Releases verwendet werden, sondern NUR beim Testing.
 */
public class DebugHelper {

    private static final String TAG = "DebugHelper";

    /**
     * Only logs at error level; it never blocks or sleeps, despite the name, so key and millis
     * appear only in the message.
     */
    public static void blockForTesting(String key, long millis){
        Log.error(TAG, "There is a DebugHelper.blockForIfTesting(\"{}\", {}); call active", key, millis);
    }

}
