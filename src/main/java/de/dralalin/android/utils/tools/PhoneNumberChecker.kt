/*
 * Cleans and formats phone numbers given as strings. The two-argument format strips separators and
 * a "tel:" prefix and maps letters to keypad digits through the precompiled patterns. It then
 * removes everything except digits, spaces and a leading '+', and can turn a number with one
 * leading zero into the +49 form. The three-argument format cleans each part that way, removes the
 * county prefix and the extension, groups the rest in pairs and puts the parts back together.
 * isMobileNumber only checks the shape of the raw string.
 */
package de.dralalin.android.utils.tools

import de.cyrilin.app.commons.tools.StringFormatTool
import java.util.regex.Pattern

object PhoneNumberChecker {
    // Precompiled patterns for alphanumerical number conversion and phone number
    // cleansing.
    val patt2 =
        Pattern.compile("[abcABC]")
    val patt3 =
        Pattern.compile("[defDEF]")
    val patt4 =
        Pattern.compile("[ghiGHI]")
    val patt5 =
        Pattern.compile("[jklJKL]")
    val patt6 =
        Pattern.compile("[mnoMNO]")
    val patt7 =
        Pattern.compile("[pqrsPQRS]")
    val patt8 =
        Pattern.compile("[tuvTUV]")
    val patt9 =
        Pattern.compile("[wxyzWXYZ]")
    /**
     * Matches runs of chars other than digits, spaces and '+', plus any '+' that is not at the
     * start of the input, so removing them keeps at most one leading '+'.
     */
    val pattRest =
        Pattern.compile("(?:(?<!^)\\+|[^\\+ \\d])+")

    fun isMobileNumber(number: String?): Boolean {
        if (number == null || number.isEmpty()) {
            return false
        }
        // A leading '+' is allowed by the digit check, but such a number then fails the "01"
        // prefix test below.
        var i = if (number[0] == '+') 1 else 0
        val length = number.length
        while (i < length) {
            if (!Character.isDigit(number[i])) {
                return false
            }
            i++
        }
        // E.g. "015112345" has 9 digits and starts with "01", so it is true; "01511234" is false.
        return number.startsWith("01") && number.length >= 9
    }

    fun format(phoneNumber: String?, addGermanAreaCode: Boolean): String {
        // Special chars, letters to digits
        if (phoneNumber == null || phoneNumber == "") {
            return ""
        }
        // "tel:" has to go before the letter mapping, or its letters would become digits; "/ " is
        // removed before "/" so the space after a slash goes too.
        var cleansedNumber = phoneNumber.replace("-", "")
            .replace("/ ", "")
            .replace("/", "")
            .replace("(", "")
            .replace(")", "")
            .replace("tel:", "")

        // Do the actual conversion, using the precompiled expressions
        cleansedNumber =
            patt2.matcher(cleansedNumber).replaceAll("2")
        cleansedNumber =
            patt3.matcher(cleansedNumber).replaceAll("3")
        cleansedNumber =
            patt4.matcher(cleansedNumber).replaceAll("4")
        cleansedNumber =
            patt5.matcher(cleansedNumber).replaceAll("5")
        cleansedNumber =
            patt6.matcher(cleansedNumber).replaceAll("6")
        cleansedNumber =
            patt7.matcher(cleansedNumber).replaceAll("7")
        cleansedNumber =
            patt8.matcher(cleansedNumber).replaceAll("8")
        cleansedNumber =
            patt9.matcher(cleansedNumber).replaceAll("9")
        cleansedNumber = pattRest.matcher(cleansedNumber).replaceAll("")
        // Only a single leading zero is replaced: "0301-ABC" becomes "0301222" and then "+49
        // 301222", while "0049..." stays unchanged.
        if (addGermanAreaCode && cleansedNumber.length > 2 && cleansedNumber[0] == '0' && cleansedNumber[1] != '0') {
            cleansedNumber = cleansedNumber.substring(1)
            cleansedNumber = "+49 $cleansedNumber"
        }
        return cleansedNumber.trim { it <= ' ' }
    }

    fun format(phoneNumber: String, county: String, extension: String): String {
        // Clean and enhance
        var formattedPhoneNumber = format(phoneNumber, false)
        val cleanedCounty = format(county, false)
        val cleanedExtension = format(extension, false)

        // Remove nationwide info preifx
        if (StringFormatTool.hasText(cleanedCounty)) {
            // Remove leading cnty
            formattedPhoneNumber = formattedPhoneNumber.replaceFirst(Regex("^" + Regex.escape(cleanedCounty)), "")
        }
        if (StringFormatTool.hasText(cleanedExtension)) {
            // Remove trailing extension
            formattedPhoneNumber = formattedPhoneNumber.replace(Regex(Regex.escape(cleanedExtension) + "$"), "")
        }

        // Split into groups of two digits
        formattedPhoneNumber = formattedPhoneNumber.replace(Regex("\\d\\d(?=\\d\\d+)"), "$0 ")
            .trim { it <= ' ' }
        if (StringFormatTool.hasText(cleanedCounty)) {
            formattedPhoneNumber = "$cleanedCounty $formattedPhoneNumber"
        }
        if (StringFormatTool.hasText(cleanedExtension)) {
            formattedPhoneNumber = "$formattedPhoneNumber-$cleanedExtension"
        }
        // This test looks at the raw phoneNumber argument, not the rebuilt string, and then drops
        // the first character of that rebuilt string.
        if (phoneNumber.length > 2 && phoneNumber[0] == '0' && phoneNumber[1] != '0') {
            formattedPhoneNumber = formattedPhoneNumber.substring(1)
            formattedPhoneNumber = "+49 $formattedPhoneNumber"
        }
        return formattedPhoneNumber
    }

    private fun isNumber(character: Char): Boolean {
        return character == '0' || character == '1' || character == '2' || character == '3' || character == '4' || character == '5' || character == '6' || character == '7' || character == '8' || character == '9'
    }
}
