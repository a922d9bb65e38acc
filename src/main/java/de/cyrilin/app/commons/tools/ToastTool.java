/*
 * Shows short or long toasts from a string or from a string resource id. The overloads without a
 * duration flag use the short duration, and the resource-id overloads resolve the text through the
 * context's resources before delegating to the string version.
 */
package de.cyrilin.app.commons.tools;

import android.content.Context;
import android.widget.Toast;

public class ToastTool {

    public static void showToast(String toastText, Context context) {
        showToast(toastText, true, context);
    }

    public static void showToast(int toastTextID, Context context) {
        showToast(toastTextID, true, context);
    }

    public static void showToast(String toastText, boolean shortDuration, Context context) {
        if (shortDuration) {
            Toast.makeText(context, toastText, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, toastText, Toast.LENGTH_LONG).show();
        }
    }

    public static void showToast(int toastTextID, boolean shortDuration, Context context) {
        showToast(context.getResources().getString(toastTextID), shortDuration, context);
    }

}
