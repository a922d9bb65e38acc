/*
 * Opens the system dialer for a phone number, and picks a usable landline entry from a search
 * hit's phone list.
 */
package de.dralalin.android.utils.tools

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import de.dralalin.android.R
import de.dralalin.android.utils.thirdparty.AgofTracking
import de.cyrilin.app.commons.tools.StringFormatTool
import de.cyrilin.tb.client.model.Hit
import de.cyrilin.tb.client.model.Phone

object PhoneUtil {
    /**
     * Opens the dial pad with the given phone number.
     */
    fun dialPhoneNumber(context: Context, phonenumber: String, formatNumber: Boolean) {
        // Track
        AgofTracking.onContentPageOpened()
        // The parameter is shadowed so that it can be replaced by its formatted form.
        var phonenumber = phonenumber
        if (formatNumber) {
            phonenumber = de.cyrilin.app.commons.tools.PhoneNumberChecker.format(phonenumber, true)
        }
        // The tracking call above has already run by this point, even when the number turns out
        // empty and nothing is dialed.
        if (StringFormatTool.isEmpty(phonenumber)) {
            return
        }
        val callIntent = Intent()
        // ACTION_DIAL only fills in the number in the dialer; the user still has to start the
        // call.
        callIntent.action = Intent.ACTION_DIAL
        callIntent.data = Uri.parse("tel:$phonenumber")
        try {
            context.startActivity(callIntent)
        } catch (e: Exception) {
            // Any exception from startActivity, for example when no app handles the intent, is
            // shown to the user as a long toast.
            Toast.makeText(
                context,
                context.getString(R.string.no_call_possible_errmsg),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Returns the first entry of type "fon" or "landline" that has text and passes the visibility
     * and incognito checks, or null when the hit has no phone list or no entry matches.
     */
    fun findPhoneNumber(raw: Hit): Phone? {
        return raw.tel?.let { tels ->
            tels
                .firstOrNull {
                    (it.type == "fon" || it.type == "landline")
                        && Nullsafe.hasText(it.value)
                        && KtUtils.isTrue(it.isVisible)
                        && KtUtils.isFalseOrNull(it.isIncognito)
                }
                ?.let { it }
        }
    }
}
