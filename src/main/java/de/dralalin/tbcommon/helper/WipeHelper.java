/*
 * Counts integer page attributes per tracking event handle in a lazily created static map and
 * forwards each incremented count as a string page attribute through Wipe. getIntAttributeValue
 * and setIntAttributeValue both create the map on first use. incrementAndSetIntAttributeValue
 * reads the count, adds one, stores the result and reports it. getWptId builds an identifier
 * string from a teaser.
 */
package de.dralalin.tbcommon.helper;

import de.dralalin.tbcommon.tracking.Wipe;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.tools.StringFormatTool;
import de.cyrilin.app.localtops.parser.Teaser;
import de.melrorex.tracking.mobile.android.EventHandle;

import java.util.HashMap;
import java.util.Map;

/**
 * This class helps with the Tracking of TelefonBuchApps. Its responsibility is
 * the wipe tracking.
 */
public class WipeHelper {
    private static final String TAG = WipeHelper.class.getSimpleName();
    /**
     * Maps each handle to its attribute names and their current counts; the map stays null until
     * the first get or set.
     */
    private static Map<EventHandle, Map<String, Integer>> mapWipePageAttributes;

    private static void init() {
        mapWipePageAttributes = new HashMap<>();
    }

    public static void incrementAndSetIntAttributeValue(EventHandle pagehandle, String attributeName) {
        final Integer left = getIntAttributeValue(pagehandle, attributeName);
        // The value is null only for a null handle or an empty name; an unknown attribute reads as
        // 0, so its first increment reports 1.
        if (left == null) {
            return;
        }
        Log.debug(TAG, "WIPE {} {} := {}+1", pagehandle, attributeName, left);

        final Integer value = 1 + left;

        setIntAttributeValue(pagehandle, attributeName, value);
        Wipe.setCustomPageAttribute(pagehandle, attributeName, String.valueOf(value));
    }

    public static Integer getIntAttributeValue(EventHandle pagehandle, String attributeName) {
        if (pagehandle == null || StringFormatTool.isEmpty(attributeName)) {
            return null;
        }
        if (mapWipePageAttributes == null) {
            init();
        }
        Integer value = 0;
        Map<String, Integer> mapTemp = mapWipePageAttributes.get(pagehandle);
        if (mapTemp != null) {
            // The value becomes null when the handle is known but the name is not; the next check
            // turns that into 0.
            value = mapTemp.get(attributeName);
        }
        if (value != null) {
            return value;
        }
        return 0;
    }

    public static void setIntAttributeValue(EventHandle pagehandle, String attributeName, Integer value) {
        if (pagehandle == null || StringFormatTool.isEmpty(attributeName)) {
            return;
        }
        if (mapWipePageAttributes == null) {
            init();
        }
        Map<String, Integer> mapTemp = mapWipePageAttributes.get(pagehandle);
        if (mapTemp == null) {
            mapTemp = new HashMap<>();
            mapWipePageAttributes.put(pagehandle, mapTemp);
        }
        mapTemp.put(attributeName, value);
    }

    public static String getWptId(Teaser teaser) {
        StringBuilder sb = new StringBuilder(teaser.getBook());
        // Left-pads with "0" up to four characters, so "12" becomes "0012"; content of four or
        // more characters is kept as is.
        while (sb.length() < 4) {
            sb.insert(0, "0");
        }

        final String dad = teaser.getDad();
        // dad is appended only when it has text.
        if (StringFormatTool.hasText(dad)) {
            sb.append(dad);
        }
        return sb.toString();
    }

}
