/*
 * Looks up a drawable by its resource name in the app's package. When no drawable has that name,
 * it logs the name and falls back to a fixed test icon. Both methods share this logic.
 */
package de.dralalin.tbcommon.Utility;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

import de.dralalin.android.R;
import de.cyrilin.app.androidlog.Log;

public class KategoryIconTool {
    public static Drawable getIcon(Context context, String topic, boolean big) {
        int resId = 0;
        try {
            resId = context.getResources().getIdentifier(topic, "drawable", context.getPackageName());
            // getIdentifier returns 0 for an unknown name, and loading id 0 throws, which the
            // catch turns into the fallback icon.
            return ContextCompat.getDrawable(context, resId);
        } catch (Exception e) {
            Log.error("KategoryIconTool", "TopicIcon not found", topic);
            return ContextCompat.getDrawable(context, R.drawable.ic_test);
        }
    }
    public static Drawable getTopicIcon(Context context, String topic) {
        int resId = 0;
        try {
            resId = context.getResources().getIdentifier(topic, "drawable", context.getPackageName());
            return ContextCompat.getDrawable(context, resId);
        } catch (Exception e) {
            Log.error("KategoryIconTool", "TopicIcon not found", topic);
            return ContextCompat.getDrawable(context, R.drawable.ic_test);
        }
    }


}
