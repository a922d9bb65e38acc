/*
 * Handles two app-private files the same way. Each one is probed by opening it and deleted if it
 * is there. Every outcome is appended to one German message, which is shown as a single toast at
 * the end.
 */
package de.dralalin.android.app.debug

import android.content.Context
import de.dralalin.android.utils.tools.ToastTool
import java.io.IOException

/**
 * Forget the stored fuel types list and favorite fuel type.
 */
object ResetFuelTypesOption : Function1<Context, Unit> {

    override fun invoke(c: Context) {
        val sb = StringBuilder()

        try {
            // exists
            c.openFileInput("fuelTypesList").close()
            if (!c.deleteFile("fuelTypesList")) {
                sb.append("fehlgeschlagen:").append("fuelTypesList")
            } else {
                sb.append("zurückgesetzt:").append("fuelTypesList")
            }
        } catch (e: IOException) {
            // does not exist
        }

        try {
            // exists
            c.openFileInput("FavoriteFuelType").close()
            if (!c.deleteFile("FavoriteFuelType")) {
                // The comma goes in only when the first file already wrote an outcome.
                sb.append(if (sb.isNotEmpty()) ", " else "").append("fehlgeschlagen:")
                        .append("FavoriteFuelType")
            } else {
                sb.append(if (sb.isNotEmpty()) ", " else "").append("zurückgesetzt:")
                        .append("FavoriteFuelType")
            }
        } catch (e: IOException) {
            // does not exist
        }

        // Example: only the favourite existed and was deleted, so the toast reads
        // "zurückgesetzt:FavoriteFuelType Neustart benötigt!". If neither file existed, it reads
        // "war nicht gesetzt".
        sb.append(if (sb.isEmpty()) "war nicht gesetzt" else " Neustart benötigt!")

        ToastTool.showToast(sb.toString(), c)
    }
}
