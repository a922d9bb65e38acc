/*
 * Records, per screen kind, the most recent banner URL pair and when it was set, and persists one
 * German-formatted text covering all kinds under a single storage key. Each enum constant keeps
 * its own in-memory text and timestamp. setLast updates one constant and then rewrites the stored
 * text from all constants, and getPersisted reads that text back even after the in-memory values
 * are gone.
 */
package de.dralalin.android.app.debug

import android.content.Context
import de.dralalin.android.utils.tools.Nullsafe
import de.cyrilin.app.commons.tools.KeyValueStorage
import java.text.DateFormat
import java.util.Locale

enum class LastBannerMemorizer {
    Trefferliste, Detailseite, ScrollReveal;

    private var lastBannerUrlText: String? = null
    private var timestamp: Long = 0

    fun setLast(originalBannerUrl: String, processedBannerUrl: String, c: Context?) {
        val isOriginalEmpty = Nullsafe.isEmptyOrWhitespace(originalBannerUrl)
        val isProcessedEmpty = Nullsafe.isEmptyOrWhitespace(processedBannerUrl)
        // When both URLs are empty, the earlier text, timestamp and stored value stay untouched.
        if (isOriginalEmpty && isProcessedEmpty) {
            return
        }
        // Only non-empty parts appear. An empty original gives "processed:\n<processed>", an empty
        // processed gives "raw:\n<original>", and otherwise both appear, processed first.
        lastBannerUrlText =
            if (isOriginalEmpty) "processed:\n$processedBannerUrl" else if (isProcessedEmpty) "raw:\n$originalBannerUrl" else "processed:\n$processedBannerUrl\nraw:\n$originalBannerUrl"
        timestamp = System.currentTimeMillis()
        KeyValueStorage.saveKeyValue(
            c, KEY_LAST_DESCRIPTION,
            describeLastBannerUrls()
        )
    }

    companion object {
        private val KEY_LAST_DESCRIPTION =
            LastBannerMemorizer::class.java.name + "_" + "LAST_DESCRIPTION"


        fun getPersisted(ctx: Context?): String? {
            return KeyValueStorage.getString(
                KEY_LAST_DESCRIPTION, ctx
            )
        }

        fun describeLastBannerUrls(): String {
            val sb = StringBuilder()
            val dtformat =
                DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.GERMAN)
            // Constants never set are skipped. Entries follow declaration order, separated by a
            // newline, for example "Detailseite (<date time>):\nraw:\n<url>".
            for (memo in values()) {
                if (memo.lastBannerUrlText != null) {
                    if (sb.isNotEmpty()) {
                        sb.append("\n")
                    }
                    sb.append(memo.name).append(" (").append(dtformat.format(memo.timestamp))
                        .append("):\n").append(memo.lastBannerUrlText)
                }
            }
            return sb.toString()
        }
    }
}
