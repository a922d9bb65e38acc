/*
 * Builds and launches store and share intents. showTBMarket opens the market details page for the
 * running package. The shorter send overloads fill in defaults and pass everything to the
 * seven-argument send, which builds a single ACTION_SEND intent and wraps it in a chooser.
 * sendContact instead shares a file through a chooser and adds separate intents aimed at a fixed
 * set of messaging apps, recognised by substrings of their package names.
 */
package de.dralalin.android.utils.tools

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.net.Uri
import android.webkit.MimeTypeMap
import de.cyrilin.app.androidlog.Log

object AppLinks {

    @JvmField val MARKET_LINK = "http://market.android.com/details?id="
    @JvmField val INTENT_SHOW_SPLASH = "show_splash"

    private val TAG = "AppLinks"

    @JvmStatic fun showTBMarket(context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse("http://market.android.com/details?id=" + context.packageName)))
    }

    @JvmStatic fun send(chooserTitle: String?, subject: String?, msg: String?, recipient: String?, onlyViaEmail: Boolean, context: Context) {
        send(chooserTitle, subject, msg, recipient, onlyViaEmail, null, context)
    }

    /**
     * Email-only message with an empty subject and body; because these are empty strings rather
     * than null, EXTRA_SUBJECT and EXTRA_TEXT are still added.
     */
    @JvmStatic fun send(chooserTitle: String?, recipient: String?, context: Context) {
        send(chooserTitle, "", "", recipient, true, null, context)
    }

    /**
     * The chooser's main intent carries only the file stream under message/rfc822; the text is
     * sent only to apps whose package name contains threema.
     */
    @JvmStatic fun sendContact(chooserTitle: String?, text: String?, appendFile: Uri?, recipient: String?, context: Context) {

        val intent = Intent(Intent.ACTION_SEND).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            type = "message/rfc822"
            putExtra(Intent.EXTRA_STREAM, appendFile)
        }

        val pm = context.packageManager

        val finalIntent = Intent.createChooser(intent, chooserTitle)

        // query all apps that can share plain text
        val allShareApps = pm.queryIntentActivities(Intent().apply { action = Intent.ACTION_SEND; type = "text/plain" }, 0)

        val emailOnlyApps = ArrayList<LabeledIntent>()
        val allShareAppsCount = allShareApps.size

        for (i in 0 until allShareAppsCount) {
            val app = allShareApps[i]
            val packageName = app.activityInfo.packageName

            if (packageName.contains("android.email")) {
                // the email app gets the prepared intent
                intent.setPackage(packageName)
            } else if (packageName.contains("telegram") || packageName.contains("whatsapp") || packageName.contains("mms") || packageName.contains("android.gm") || packageName.contains("threema") || packageName.contains("com.google.android.talk")) {
                 // Each matched app gets an explicit component with a vcard type and the file. The
                 // intent is wrapped with the app's own label and icon so the chooser shows it as
                 // its own entry.
                 emailOnlyApps.add(LabeledIntent(Intent().apply {
                    component = ComponentName(packageName, app.activityInfo.name)
                    action = Intent.ACTION_SEND
                    type = "text/x-vcard"
                    putExtra(Intent.EXTRA_STREAM, appendFile)
                    // For this app the type is changed to text/plain and the text is added, so it
                    // receives both the text and the stream.
                    if (packageName.contains("threema")) {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, text)
                    }
                }, packageName, app.loadLabel(pm), app.icon))
            }
        }

        // These extra entries appear in the chooser alongside the targets resolved for the main
        // intent.
        finalIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, emailOnlyApps.toTypedArray())

        context.startActivity(finalIntent)
    }

    /**
     * The type starts as message/rfc822 when onlyViaEmail is set, otherwise text/plain. A null
     * recipient, message or subject leaves that extra out. An attachment replaces the type with
     * one derived from the file's extension.
     */
    @JvmStatic fun send(chooserTitle: String?, subject: String?, msg: String?, recipient: String?, onlyViaEmail: Boolean, appendFile: Uri?, context: Context) {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            type = if (onlyViaEmail) "message/rfc822" else "text/plain"
            if (recipient != null) putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
            if (msg != null) putExtra(Intent.EXTRA_TEXT, msg)
            if (subject != null) putExtra(Intent.EXTRA_SUBJECT, subject)

            if (appendFile != null) {
                putExtra(Intent.EXTRA_STREAM, appendFile)

                var mimeType: String? = null
                var extension: String? = null

                appendFile.path?.let {
                    extension = MimeTypeMap.getFileExtensionFromUrl(it)
                    extension?.let { ext ->
                        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
                    }
                }

                if (mimeType != null) {
                    Log.info(TAG, "Mimetype found: {}", mimeType)
                } else if ("vcf" == extension) {
                    mimeType = "text/x-vcard"
                    Log.info(TAG, "Setting mimetype manually: {}", mimeType)
                } else {
                    mimeType = "*/*"
                    Log.info(TAG, "Setting mimetype manually to default: {}", mimeType)
                }

                // This replaces the type set from onlyViaEmail, so with an attachment the intent's
                // type no longer depends on that flag.
                type = mimeType
            }
        }

        // The chooser lets the user pick a target even when several apps can handle the intent.
        context.startActivity(Intent.createChooser(sendIntent, chooserTitle))
    }

}
