/*
 * Maps each tracked app action to a fixed Adjust event token and sends it through the Adjust SDK;
 * decode turns a token string back into its constant.
 */
package de.dralalin.android.utils.tracking;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import de.cyrilin.app.androidlog.Log;

public enum TbAdjust {

    ADD_FAV_FUELSTATION("telmfv"),
    FUEL_SELECTED("sxhwor"),
    UGC_RATING_DONE("vvhrp3"),
    UGC_RATING_START("fxys6g"),
    ADD_FAV_DIRECTORY("8h6h3z"),
    UGC_PICTURE_DONE("s4dy7c"),
    UGC_PICTURE_START("u1uuy7"),
    ADD_FAV_CINEMA("6hqahh"),
    CONTACT_DIRECTORY_BUSINESS("v2omb9"),
    SEARCH_DIRECTORY_TOPIC("rm52zr"),
    SEARCH_DIRECTORY_TEXT("ot4ifk"),
    CLEVER_DIALER_ACTIVATE("5oq8hl"),
    APP_INDEXING("l76w9c");

    static final String TAG = TbAdjust.class.getSimpleName();

    private final String token;
    /**
     * Built once per constant in the constructor and reused on every track() call.
     */
    private final AdjustEvent defaultEvent;

    private TbAdjust(String token) {
        this.token = token;
        this.defaultEvent = new AdjustEvent(token);
    }

    public void track() {
        Log.debug(TAG, "tracking adjust event", this);
        Adjust.trackEvent(defaultEvent);
    }

    public String getToken() {
        return token;
    }

    /**
     * Linear search over all constants; returns null for an unknown token, and also for null input
     * since equals(null) is false.
     */
    public static TbAdjust decode(String token) {
        for (TbAdjust tbAdjust : TbAdjust.values()) {
            if (tbAdjust.token.equals(token)) return tbAdjust;
        }
        return null;
    }

    @Override
    public String toString() {
        // For example APP_INDEXING prints as TbAdjust.APP_INDEXING(l76w9c).
        return TAG + "." + name() + "(" + token + ")";
    }
}
