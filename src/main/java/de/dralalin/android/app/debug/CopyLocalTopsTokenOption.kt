/*
 * Copies the LocalTops token from LocalTopsConfig to the clipboard, logs and toasts a
 * confirmation, and returns the token under a German heading.
 */
package de.dralalin.android.app.debug

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import de.dralalin.android.app.R
import de.dralalin.android.utils.tools.ToastTool
import de.cyrilin.app.androidlog.Log
import de.cyrilin.localtops.tools.LocalTopsConfig

/**
 * Copy current LocalTops token to clipboard
 */
object CopyLocalTopsTokenOption : Function1<Context, String> {

    override fun invoke(c: Context): String {
        val ltToken = LocalTopsConfig.getLocalTopsToken()
        val clipboard = c.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("LT token", ltToken)
        clipboard.setPrimaryClip(clip)
        Log.error("DEBUG", "token copied to clipboard")
        ToastTool.showToast(R.string.copy_token_clipboard_success, c)
        // The returned text also carries the token, after the heading and a line break.
        return "In Zwischenablage:\n"
            .plus(ltToken)
    }
}
