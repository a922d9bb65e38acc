/*
 * Stateless string helpers: joining tokens or ints with a delimiter, checking that text is only
 * ASCII digits 0-9, and a regex check of email syntax.
 */
package de.dralalin.android.utils.tools

import com.google.common.base.CharMatcher
import de.cyrilin.app.commons.tools.StringFormatTool

/**
 * Can be used from outside.
 * No context needed.
 *
 */
object StringUtils {
    private val REGEX_EMAIL = "(\\w|[_.\\-])+[@](\\w|[_.\\-])+[.](\\w)+".toRegex();

    private val simpleDigits = CharMatcher.inRange('0', '9')

    fun join(delimiter: CharSequence?, tokens: List<String>): String {
        var firstTime = true
        val sb = StringBuilder()
        for (token in tokens) {
            // Tokens that StringFormatTool.isEmpty rejects are dropped before any delimiter is
            // added, so ["a", "", "b"] with "," gives "a,b".
            if (StringFormatTool.isEmpty(token)) {
                continue
            }
            if (firstTime) {
                firstTime = false
            } else {
                sb.append(delimiter)
            }
            sb.append(token)
        }
        return sb.toString()
    }

    fun join(separator: CharSequence?, array: IntArray): String {
        val arrayLength = array.size
        if (arrayLength == 0) {
            return ""
        }

        val builder = StringBuilder()
        builder.append(array[0])
        for (i in 1 until arrayLength) {
            builder.append(separator)
            builder.append(array[i])
        }

        return builder.toString()
    }

    fun nonemptyDigitsOnly(string: String?): Boolean {
        return string != null && string.isNotEmpty() && simpleDigits.matchesAllOf(string)
    }

    fun isDigitsOnly(string: String?): Boolean {
        // Unlike nonemptyDigitsOnly, both null and "" return true here.
        return string == null || simpleDigits.matchesAllOf(string)
    }

    fun validateEmailAddressSyntax(email: String): Boolean {
        return StringFormatTool.hasText(email) && REGEX_EMAIL.matches(email);
    }
}
