/*
 * Decides, each time it is constructed, whether to ask the user to rate the app. It uses the
 * FeedbackInfos thresholds, the device's app-start count and two timestamps kept in a private
 * SharedPreferences file. When a prompt is due, showPositiveDialog shows a yes/no dialog. Its
 * listener records which answer was given and when, and zeroes the other timestamp, so after any
 * answer only one key holds a non-zero value. The next construction reads those timestamps for its
 * delay checks, and a companion reference exposes this object while a prompt is being prepared.
 */
package de.dralalin.android.app.tools

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import de.dralalin.android.app.R
import de.dralalin.android.app.TBStartFragment
import de.dralalin.android.utils.dialogs.It2mAlertDialogData
import de.dralalin.android.utils.dialogs.It2mAlertDialogFragment
import de.dralalin.android.utils.tools.DeviceInfo
import de.dralalin.android.utils.tools.KtUtils.Companion.isTrue
import de.dralalin.android.utils.tools.logdebug
import de.cyrilin.app.androidlog.Log
import de.cyrilin.localtops.client.model.FeedbackInfos
import java.util.Locale

class BewertungsManagement(context: Context, val tbStartFragment: TBStartFragment, val feed: FeedbackInfos) {

    init {
        val sharedPreferences = context.getSharedPreferences("dralalin.bewertungsmanagement", Context.MODE_PRIVATE)

        // A stored 0 means the user has never answered this way, and each dialog answer resets the
        // opposite key to 0.
        val timeInMillisPositiveAccepted = sharedPreferences.getLong(bm_positive_dialog_accept, 0)
        val timeInMillisPositiveRejected = sharedPreferences.getLong(bm_positive_dialog_cancel, 0)

        val startCounter = DeviceInfo.getAppStartedTimes(context)
        // Null feed fields fall back to 3 starts, 10 hours after an accept and 5 hours after a
        // reject.
        val appStartsNeeded = feed.appStarts ?: 3

        val delayAccept = feed.delayHoursAccept ?: 10
        val delayReject = feed.delayHoursReject ?: 5

        logdebug(this) {
            """
                        appstart: $appStartsNeeded
                        currentStarts: $startCounter
                        delayHoursAccept: $delayAccept
                        delayHoursReject: $delayReject
                        differenceAcceptHours: ${(System.currentTimeMillis() - timeInMillisPositiveAccepted) / 1000 / 60 / 60}
                        differenceRejectHours: ${(System.currentTimeMillis() - timeInMillisPositiveRejected) / 1000 / 60 / 60}
                        differenceAcceptMin: ${(System.currentTimeMillis() - timeInMillisPositiveAccepted) / 1000 / 60}
                        differenceRejectMin:${(System.currentTimeMillis() - timeInMillisPositiveRejected) / 1000 / 60}
                        """.trimIndent()
        }

        // This object becomes the active requester only when the feed asks for a review.
        if (feed.isAskForReview.isTrue) {
            instance = this
            if (startCounter >= appStartsNeeded) {
                // The branches are tried in order, so at most one dialog is shown. For example, an
                // accept 11 hours ago gives 39,600,000 ms, which is more than the default
                // 36,000,000 ms, so the dialog shows. The != 0 check stops an unset timestamp from
                // counting as a delay measured from the epoch.
                if (System.currentTimeMillis() - timeInMillisPositiveAccepted > hoursInMillis(delayAccept.toLong()) && timeInMillisPositiveAccepted != 0L) {
                    showPositiveDialog(context)
                    Log.debug("BewertungsManagement", "show positive dialog (Accepted time delay is over)")
                }
                else if (System.currentTimeMillis() - timeInMillisPositiveRejected > hoursInMillis(delayReject.toLong()) && timeInMillisPositiveRejected != 0L) {
                    showPositiveDialog(context)
                    Log.debug("BewertungsManagement", "show positive dialog (Rejected time delay is over)")
                }
                else if (timeInMillisPositiveRejected == 0L && timeInMillisPositiveAccepted == 0L) {
                    showPositiveDialog(context)
                    Log.debug("BewertungsManagement", "show positive dialog (First time showing dialog)")
                }
            }
        }
    }

    /**
     * It uses the same file name that init reads, so answers written here feed the next
     * construction's checks.
     */
    private fun sharedPref(context: Context): SharedPreferences = context.getSharedPreferences("dralalin.bewertungsmanagement", Context.MODE_PRIVATE)

    fun showNegativeDialog(context: Context) {
        instance = null
    }

    private fun showPositiveDialog(context: Context) {
        val alert = It2mAlertDialogData.Builder()
            .title(feed.headline)
            .titleStyle(R.style.DialogTitle)
            .message(context.getString(R.string.rate_app_question))
            .positiveButton(context.getString(R.string.yes).toUpperCase(Locale.getDefault()))
            .negativeButton(context.getString(R.string.no).toUpperCase(Locale.getDefault()))
            .build()

        val listener = object : It2mAlertDialogFragment.DialogEventListener {
            // It is set on accept so that the later onDismiss does not also record a rejection.
            var positiveDialogButton = false

            override fun onPositiveClicked() {
                val editor: SharedPreferences.Editor = sharedPref(context).edit()

                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse("https://play.google.com/store/apps/details?id=de.dralalin.android")
                // Restricts the view intent to the Play Store package; no store page is opened
                // if that package is absent.
                i.setPackage("com.android.vending")
                try {
                    context.startActivity(i)
                } catch (e: ActivityNotFoundException) {
                    Log.debug("BewertungsManagement", "store app not available")
                }

                // The accept is recorded even when no store activity could be started, and the
                // next prompt waits on delayAccept.
                positiveDialogButton = true
                editor.putLong(bm_positive_dialog_accept, System.currentTimeMillis())
                editor.putLong(bm_positive_dialog_cancel, 0)
                editor.apply()
            }

            override fun onNegativeClicked() {
                val editor: SharedPreferences.Editor = sharedPref(context).edit()
                // This mirrors the accept path, so the next prompt waits on delayReject instead.
                editor.putLong(bm_positive_dialog_cancel, System.currentTimeMillis())
                editor.putLong(bm_positive_dialog_accept, 0)
                editor.apply()
            }

            // Closing the dialog without accepting counts as a rejection
            override fun onDismiss(dialog: DialogInterface) {
                if (!positiveDialogButton) onNegativeClicked()
            }
        }
        It2mAlertDialogFragment(alert, listener).show(tbStartFragment.parentFragmentManager, null)
        // The active-requester reference is cleared as soon as the dialog is shown, not when the
        // user answers.
        instance = null
    }

    private fun hoursInMillis(hours: Long): Long {
        val sixty: Long = 60
        // For example, 10 hours gives 10 × 60 × 60 × 1000 = 36,000,000 ms.
        return hours * sixty * sixty * 1000
    }

    companion object {
        private const val bm_key: String = "dralalin.bewertungsmanagement"
        private const val bm_review_dialog_cancel = "bm_reviewDialogCancel"
        private const val bm_review_dialog_accept = "bm_reviewDialogAccept"
        private const val bm_positive_dialog_accept = "bm_positiveDialogAccept"
        private const val bm_positive_dialog_cancel = "bm_positiveDialogCancel"
        private const val bm_negative_dialog_cancel = "bm_negativeDialogCancel"

        /**
         * It is set in init when a review is requested and reset to null by showNegativeDialog or
         * once the dialog is shown.
         */
        private var instance: BewertungsManagement? = null

        @JvmStatic
        val activeRequester: BewertungsManagement?
            get() = instance
    }

}
