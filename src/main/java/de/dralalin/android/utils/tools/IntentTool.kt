/*
 * Turns strings and contact data into system intents: mail, phone dialer, web browser, calendar
 * insert and a route query page. invokeURI dispatches on the URI prefix to dialPhoneNumber or
 * showWebPage. The two web methods give a URL without a scheme the http head string resource
 * before calling Wipe.website and launching. The public showEmailClient splits a mailto-style
 * string into an address and query parameters, and a private overload builds the intent from them.
 * The methods keep no state and return silently on null input.
 */
package de.dralalin.android.utils.tools

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.CalendarContract.Events
import android.widget.Toast

import androidx.core.net.toUri

import de.dralalin.android.R
import de.dralalin.android.utils.thirdparty.AgofTracking
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.app.androidlog.Log

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.jvm.JvmStatic

object IntentTool {
    val INTERNAL_INTENT_KEY = IntentTool::class.java.name + ":INTERNAL_INTENT_KEY"

    fun invokeURI(ctx: Activity?, uri: String?) {
        if (ctx == null || uri.isNullOrBlank()) {
            return
        }

        // mailto URIs go unchanged into a SENDTO intent; tel URIs lose their prefix and are dialed
        // without formatting, and anything else is treated as a web address.
        if (uri.startsWith("mailto:")) {
            ctx.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(uri)))
        } else if (uri.startsWith("tel:")) {
            dialPhoneNumber(ctx, uri.removePrefix("tel:"), false)
        } else {
            showWebPage(ctx, uri)
        }
    }

    @JvmStatic
    fun openDBNavigator(context: Context?, street: String?, zip: String?) {
        if (context == null || street.isNullOrBlank() || zip.isNullOrBlank()) {
            return
        }
        // Zip and street are joined as "zip,street" and put into the query as they are, without
        // URL encoding.
        val location = "$zip,$street"
        val uri = "https://mobile.bahn.de/bin/mobil/query.exe/dox?Z=$location&ZADR=1".toUri()
        val browserIntent = Intent(Intent.ACTION_VIEW, uri)
        // NEW_TASK is needed because the context may not be an Activity.
        browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(browserIntent)
    }

    @JvmStatic
    fun showWebPage(context: Context?, maybeurl: String?) {
        if (context == null || maybeurl.isNullOrBlank()) {
            return
        }
        var url = maybeurl
        // A URL that starts with neither the http head nor the https head string resource gets the
        // http head prepended, so "example.org" becomes a URL with that scheme.
        if (!url.startsWith(context.getString(R.string.http_head)) && !url.startsWith(context.getString(R.string.https_head))) {
            url = context.getString(R.string.http_head) + url
        }
        Wipe.website(url)

        val intent = Intent(Intent.ACTION_VIEW, url.toUri())
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Activities launch with request code 0; other contexts rely on the NEW_TASK flag set
        // above.
        if (context is Activity) {
            context.startActivityForResult(intent, 0)
        } else {
            context.startActivity(intent)
        }
    }

    @JvmStatic
    fun forceURLInBrowser(context: Context?, maybeurl: String?) {
        if (context == null || maybeurl.isNullOrBlank()) {
            return
        }
        var url = maybeurl
        if (!url.startsWith(context.getString(R.string.http_head)) && !url.startsWith(context.getString(R.string.https_head))) {
            url = context.getString(R.string.http_head) + url
        }
        Wipe.website(url)

        val intent = Intent(Intent.ACTION_VIEW, url.toUri())
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // probe with a URL no app claims, so only real browsers resolve it
        val browserIntent = Intent(Intent.ACTION_VIEW, "https://browser-probe.example/".toUri())
        val matchingActivities =
            context.packageManager.queryIntentActivities(browserIntent, PackageManager.MATCH_ALL)
        // The first resolving browser package is pinned; with no match the intent stays implicit
        // and the system picks a handler.
        if (matchingActivities.size > 0) {
            val packageName = matchingActivities[0].activityInfo?.packageName
            if (packageName != null) {
                intent.setPackage(packageName)
            }
        }
        if (context is Activity) {
            context.startActivityForResult(intent, 0)
        } else {
            context.startActivity(intent)
        }
    }

    @JvmStatic
    fun dialPhoneNumber(context: Context?, maybephonenumber: String?, formatNumber: Boolean) {
        if (context == null || maybephonenumber == null) {
            return
        }
        // AgofTracking is notified before the number is checked, so it fires even when nothing is
        // dialed.
        AgofTracking.onContentPageOpened()
        var telNumber = maybephonenumber
        if (formatNumber) {
            telNumber = PhoneNumberChecker.format(maybephonenumber, true)
        }
        // Formatting can yield an empty number, which ends the call without an intent.
        if (Nullsafe.isEmpty(telNumber)) {
            return
        }
        val phoneIntent = Intent()
        phoneIntent.action = Intent.ACTION_DIAL
        // ACTION_DIAL only opens the dialer with the number filled in; if no activity can handle
        // it, the exception is turned into a toast.
        phoneIntent.data = ("tel: $telNumber").toUri()
        try {
            context.startActivity(phoneIntent)
        } catch (e: Exception) {
            Toast.makeText(
                context, context.getText(
                    R.string.no_call_possible_errmsg
                ), Toast.LENGTH_LONG
            )
                .show()
        }
    }

    @JvmStatic
    fun showEmailClient(context: Context?, emailWithParameters: String?) {
        if (context == null) {
            return
        }
        if (emailWithParameters.isNullOrBlank()) {
            Log.warn("Email is empty, can't show email-client")
            return
        }

        var parameter: Array<String>? = null
        var email = emailWithParameters
        // Example: "<recipient>?subject=Hi&body=Text" gives the address "<recipient>" and the
        // parameters "subject=Hi" and "body=Text".
        if (email.contains("?")) {
            val maybeParameter = email.split("\\?".toRegex()).toTypedArray()
            if (maybeParameter.size > 1) {
                parameter = maybeParameter[1].split("&".toRegex()).toTypedArray()
            }
            email = maybeParameter[0]
        }
        showEmailClient(context, email, parameter)
    }

    private fun showEmailClient(context: Context, email: String, parameter: Array<String>?) {
        val emailParam = mutableMapOf<String, String?>()
        if (parameter != null && parameter.size > 0) {
            for (p in parameter) {
                // Each parameter is split at "=", and the key is the text before the first "=".
                val keyValue = p.split("=".toRegex()).toTypedArray()
                var decodedValue: String? = null
                try {
                    // A pair without an equals sign makes keyValue one element long and gets an
                    // empty value.
                    decodedValue = Uri.decode(keyValue.getOrElse(1) { "" })
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
                emailParam[keyValue[0]] = decodedValue
            }
        }
        val mailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))

        if (emailParam.containsKey("cc")) {
            // The cc value is split on commas into the recipient array that EXTRA_CC expects.
            mailIntent.putExtra(Intent.EXTRA_CC, emailParam["cc"].orEmpty().split(",").toTypedArray())
        }
        if (emailParam.containsKey("subject")) {
            mailIntent.putExtra(Intent.EXTRA_SUBJECT, emailParam["subject"])
        }
        if (emailParam.containsKey("body")) {
            mailIntent.putExtra(Intent.EXTRA_TEXT, emailParam["body"])
        }
        // The chooser title is the decoded subject, or null when there is none.
        context.startActivity(Intent.createChooser(mailIntent, emailParam["subject"]))
    }

    @JvmStatic
    fun insertToCalendar(activity: Context, name: String?, phoneNumber: String?, street: String?, city: String?) {
        val intent = Intent(Intent.ACTION_INSERT)
        intent.type = "vnd.android.cursor.item/event"
        // The title is the appointment_with string resource with the name filled in.
        intent.putExtra(Events.TITLE, activity.getString(R.string.appointment_with, name))
        intent.putExtra(Events.DESCRIPTION, phoneNumber)
        // Street and city are trimmed, and null values count as empty, before they are joined as
        // "street, city".
        intent.putExtra(
            Events.EVENT_LOCATION,
            "%s, %s".format(
                (if (street == null) {
                    ""
                } else street.trim()), (if (city == null) {
                    ""
                } else city.trim())
            )
                .trim())
        // The description is the calendar_saved_by_tb string resource with today's date in
        // dd.MM.yyyy form.
        intent.putExtra(
            Events.DESCRIPTION,
            activity.getString(
                R.string.calendar_saved_by_tb,
                SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date())
            )
        )
        activity.startActivity(intent)
    }
}
