/*
 * Helpers for a map point: one writes a bitmap to a file as PNG, the other builds the two-line
 * text for a hit's map dialog.
 */
package de.dralalin.tbcommon.Utility;

import android.graphics.Bitmap;

import de.dralalin.tbcommon.data.HitItem;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.tools.StringFormatTool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PoiHelper {

    private static final String TAG = PoiHelper.class.getSimpleName();

    private static boolean saveBitmapToFile(Bitmap bitmap, String fullFilename) {
        if (bitmap == null) {
            Log.error("tbMap", "No bitmap to save");
            return false;
        }

        boolean ok = false;
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(new File(fullFilename));
            // PNG is lossless, so the quality value 100 is ignored; the method returns true once
            // compress and flush complete without an exception.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            ok = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return ok;
    }


    public static String getMapDialogText(HitItem hit) {
        if (hit == null)
            return "";
        // %n inserts the platform line separator, putting the name above the formatted address
        // built from city, zip code, street and house number.
        return String.format("%s%n%s"
                , hit.getName()
                , StringFormatTool.getAddressString(hit.getCity(), String.valueOf(hit.getZipCode()), hit.getStreet(), hit.getHouseNumber()));
    }

}
