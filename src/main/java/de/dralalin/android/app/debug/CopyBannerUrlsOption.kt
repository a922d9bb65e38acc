/*
 * Puts banner URLs on the clipboard and returns the same text under a German heading, or returns
 * null when there are none. The URLs gathered in this run come first. Only when that text is empty
 * is the value persisted by LastBannerMemorizer read, and a blank persisted value counts as none.
 */
package de.dralalin.android.app.debug

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import de.dralalin.android.app.R
import de.dralalin.android.utils.tools.Nullsafe
import de.dralalin.android.utils.tools.ToastTool

/**
 * Copy the last banner URLs to the clipboard, falling back to the ones persisted by the previous app start.
 */
object CopyBannerUrlsOption : Function1<Context, String?> {

    override fun invoke(c: Context): String? {
        val aSeparatedList = LastBannerMemorizer.describeLastBannerUrls()
        if (aSeparatedList.isEmpty()) {
            val persistedList = LastBannerMemorizer.getPersisted(c)
            if (!Nullsafe.isEmptyOrWhitespace(persistedList)) {
                ToastTool.showToast(R.string.copy_ad_clipboard_success, c)
                val clipboard = c.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clipboard text is marked as coming from the previous start so that it is not
                // taken for this run's URLs.
                val clip = ClipData.newPlainText("Banner URLs", "Aus vorherigem App-Start "
                    + persistedList)
                clipboard.setPrimaryClip(clip)
                return "Aus vorherigem App-Start in Zwischenablage:\n"
                    .plus(persistedList)
            }
            ToastTool.showToast("Keine Banner seit App-Start", c)
            return null
        }
        ToastTool.showToast(R.string.copy_ad_clipboard_success, c)
        val clipboard = c.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Banner URLs", aSeparatedList)
        clipboard.setPrimaryClip(clip)
        return "In Zwischenablage:\n"
            .plus(aSeparatedList)
    }
}
