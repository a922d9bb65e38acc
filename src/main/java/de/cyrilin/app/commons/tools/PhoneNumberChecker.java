/*
 * Validates and normalizes phone numbers written as free text. isMobileNumber checks a digit
 * string for a leading 01 and a minimum length. The two-argument format strips separators, turns
 * keypad letters into digits and drops other characters, optionally rewriting a single leading 0
 * into the +49 country prefix. The three-argument format builds on it and then groups digits in
 * pairs around an optional prefix and suffix.
 */
package de.cyrilin.app.commons.tools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneNumberChecker
{
    /**
     * Each pattern matches the letters of one phone key in both cases, and format replaces them
     * with that key's digit, e.g. "CAB" becomes "222".
     */
    final static Pattern patt2 = Pattern.compile("[abcABC]");
    final static Pattern patt3 = Pattern.compile("[defDEF]");
    final static Pattern patt4 = Pattern.compile("[ghiGHI]");
    final static Pattern patt5 = Pattern.compile("[jklJKL]");
    final static Pattern patt6 = Pattern.compile("[mnoMNO]");
    final static Pattern patt7 = Pattern.compile("[pqrsPQRS]");
    final static Pattern patt8 = Pattern.compile("[tuvTUV]");
    final static Pattern patt9 = Pattern.compile("[wxyzWXYZ]");
    /**
     * Removes each run of characters other than digits and spaces, plus any '+' that is not the
     * first character; the lookbehind keeps a leading '+', e.g. "+49+123#" becomes "+49123".
     */
    final static Pattern pattRest = Pattern.compile("(?:(?<!^)\\+|[^\\+ \\d])+");

    public PhoneNumberChecker()
    {
    }

    /**
     * An optional leading '+' followed only by digits is accepted, but the text must also start
     * with "01" and have at least 9 characters: "015112345" passes, while "+4915112345" and "0151
     * 123" fail.
     */
    public static boolean isMobileNumber(String mobileNumber)
    {
        if (mobileNumber == null || mobileNumber.isEmpty()) return false;
        int i = mobileNumber.charAt(0) == '+' ? 1 : 0;
        for (; i < mobileNumber.length(); i++)
        {
            if (!Character.isDigit(mobileNumber.charAt(i)))
            {
                return false;
            }
        }
        if (!mobileNumber.startsWith("01")) return false;
        return mobileNumber.length() >= 9;
    }

    public static String format(String phoneNumber, boolean auslaendischeNummerKenntlichMachen)
    {
        if (phoneNumber == null || "".equals(phoneNumber))
        {
            return "";
        }
        // Separators go before letter mapping; "/ " is removed first so the space after a slash
        // disappears with it, while other spaces stay.
        phoneNumber = phoneNumber.replace("-", "");
        phoneNumber = phoneNumber.replace("/ ", "");
        phoneNumber = phoneNumber.replace("/", "");
        phoneNumber = phoneNumber.replace("(", "");
        phoneNumber = phoneNumber.replace(")", "");

        Matcher matcher2 = patt2.matcher(phoneNumber);
        phoneNumber = matcher2.replaceAll("2");
        Matcher matcher3 = patt3.matcher(phoneNumber);
        phoneNumber = matcher3.replaceAll("3");
        Matcher matcher4 = patt4.matcher(phoneNumber);
        phoneNumber = matcher4.replaceAll("4");
        Matcher matcher5 = patt5.matcher(phoneNumber);
        phoneNumber = matcher5.replaceAll("5");
        Matcher matcher6 = patt6.matcher(phoneNumber);
        phoneNumber = matcher6.replaceAll("6");
        Matcher matcher7 = patt7.matcher(phoneNumber);
        phoneNumber = matcher7.replaceAll("7");
        Matcher matcher8 = patt8.matcher(phoneNumber);
        phoneNumber = matcher8.replaceAll("8");
        Matcher matcher9 = patt9.matcher(phoneNumber);
        phoneNumber = matcher9.replaceAll("9");

        // Runs after the letter mapping, so letters have already become digits and survive this
        // step.
        Matcher matcherRest = pattRest.matcher(phoneNumber);
        phoneNumber = matcherRest.replaceAll("");

        // Only a single leading 0 followed by another digit is rewritten, e.g. "0351 123" becomes
        // "+49 351 123", while "0049…" and "+49…" stay unchanged.
        if (auslaendischeNummerKenntlichMachen &&
                phoneNumber.length() > 2 &&
                phoneNumber.charAt(0) == '0' &&
                phoneNumber.charAt(1) != '0') //Phonenumbers in the format "0NXYZ" are seen as local phone numbers.
        {
            //Wenn die Nummer eine 0 am Anfang hat, dann ist es eine deutsche Nummer und bei der
            //wird die führende 0 durch die internationale Vorwahl +49 ersetzt.
            phoneNumber = "+49 " + phoneNumber.substring(1);
        }

        return phoneNumber.trim();
    }

    /**
     * @param phonenumber     the phone number to format
     * @param localPrefix     will replace the beginning of the phone number. e.g. 035
     * @param localCountryKey will replace the tail of the phone number e.g. 23
     */
    public static String format(String phonenumber, String localPrefix, String localCountryKey)
    {
        // All three inputs are cleaned without the +49 rewrite, so the prefix and suffix match the
        // number in the same normalized form.
        String returnString = format(phonenumber, false);
        localPrefix = format(localPrefix, false);
        localCountryKey = format(localCountryKey, false);
        if (StringFormatTool.hasText(localPrefix))
        {
            returnString = returnString.replaceFirst("^" + localPrefix, "");
        }
        if (StringFormatTool.hasText(localCountryKey))
        {
            returnString = returnString.replaceAll(localCountryKey + "$", "");
        }
        // Inserts a space after each digit pair that still has at least two digits following, so
        // "123456" becomes "12 34 56" and "12345" becomes "12 345", never leaving a lone digit at
        // the end.
        returnString = returnString.replaceAll("\\d\\d(?=\\d\\d+)", "$0 ").trim();
        if (StringFormatTool.hasText(localPrefix))
        {
            returnString = localPrefix + " " + returnString;
        }
        if (StringFormatTool.hasText(localCountryKey))
        {
            returnString = returnString + "-" + localCountryKey;
        }
        // The +49 check looks at the raw phonenumber argument, not the result: "0351123456" with
        // prefix "0351" and no suffix gives "0351 12 34 56", whose first character is then
        // replaced to give "+49 351 12 34 56".
        return phonenumber.length() > 2 && phonenumber.charAt(0) == '0' && phonenumber.charAt(1) != '0'?
                "+49 "+returnString.substring(1) : returnString;
    }

    private static boolean isNumber(char character)
    {
        return (character == '0' || character == '1' || character == '2' || character == '3' || character == '4' ||
                character == '5' || character == '6' || character == '7' || character == '8' || character == '9');
    }

}
