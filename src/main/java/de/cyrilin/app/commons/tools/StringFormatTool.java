/*
 * Static helpers that turn raw values into German display text: distances in m or km, multi-part
 * addresses, dates, weekday and relative day names, and euro amounts. The date helpers share
 * isSameDay, which compares year and day of year in the default time zone, and the today, tomorrow
 * and yesterday checks use the clock at call time. Other helpers decode percent-encoded text, read
 * raw resources into one string and strip bold markers from formatted resource strings. hasText is
 * the common blank-input test and is also used by PhoneNumberChecker.
 */
package de.cyrilin.app.commons.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;

import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class StringFormatTool {
    public static final String KILO_METER = "km";
    public static final String METER = "m";
    /**
     * Parallel arrays: convertFromUTF8 replaces the sequence at each index of utf8s with the entry
     * at the same index of umlaute, so both must keep the same length and order.
     */
    private static String[] utf8s = new String[]{"%C3%84", "%C3%96", "%C3%9C", "%C3%A4", "%C3%B6", "%C3%BC", "%C3%9F"};
    private static String[] umlaute = new String[]{"Ä", "Ö", "Ü", "ä", "ö", "ü", "ß"};

    /**
     * Returns 0.0 for null and for text that is not a number, so a result of 0.0 cannot be told
     * apart from a real zero value.
     */
    public static double getGeoCodeFromString(String geoCodeString) {
        if (geoCodeString == null) {
            return 0.0;
        }
        double geoCodeFromString = 0.0;
        try {
            geoCodeFromString = Double.parseDouble(geoCodeString);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return geoCodeFromString;
    }

    /**
     * Whitespace-only strings count as having no text, unlike isEmpty.
     */
    public static boolean hasText(String check) {
        return check != null && !check.trim().equals("");
    }

    /**
     * H prints the hour without a leading zero, e.g. a quarter past nine as "9:15", followed by "
     * Uhr"; default locale and time zone apply.
     */
    public static String getTimeText(Date date) {
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy, H:mm");
        return formatter.format(date) + " Uhr";
    }


    /**
     * Formats a distance in meters; from 100 m on it is shown in kilometers with one decimal.
     */
    public static CharSequence getDistanceText(int distanceMeter, boolean showUnit) {
        // Negative input yields an empty string; showUnit only affects the zero case, because 1 to
        // 99 m and every km value always carry a unit.
        if (distanceMeter < 0) return "";
        if (distanceMeter == 0) return showUnit ? "0 m" : "0";

        if (distanceMeter < 100) {
            return String.format("%d %s", distanceMeter, METER);
        }

        // The decimal is truncated, not rounded, and dropped when zero: 1250 gives "1,2 km", 1999
        // gives "1,9 km", 1050 gives "1 km" and 150 gives "0,1 km".
        int km = distanceMeter / 1000;
        int restMeter = distanceMeter % 1000;
        int afterDecimalPoint = restMeter / 100;
        String decimalPoint = afterDecimalPoint != 0 ? ("," + afterDecimalPoint) : "";
        return km + decimalPoint + " " + KILO_METER;
    }

    /**
     * Null or non-numeric input makes parseInt throw, which is logged and yields an empty string.
     */
    public static CharSequence getDistanceText(String meterString) {
        try {
            int distanceMeter = Integer.parseInt(meterString);
            return getDistanceText(distanceMeter, true);
        } catch (NumberFormatException nfe) {
            Log.error("StringFormat", "distance meter not valide");
        }
        return "";
    }

    /**
     * Builds one line in the order second, first, third, fourth, joined by single spaces and
     * skipping blank parts; first is used only when second has text, e.g. ("D", "C", "", "A")
     * gives "C D" and ("D", "C", "B", "A") gives "B A C D".
     */
    public static String getAddressString(String fourth, String third, String second, String first) {
        boolean hasSecond = hasText(second);
        boolean hasThird = hasText(third);
        boolean hasFirst = hasText(first);
        StringBuilder builder;
        if (!hasSecond) {
            builder = new StringBuilder("");
        } else {
            builder = new StringBuilder(second);
            if (hasFirst) {
                builder.append(" ");
                builder.append(first);
            }
        }

        if (hasThird) {
            if (builder.length() > 0) {
                builder.append(" ");
            }
            builder.append(third);
        }

        if (hasText(fourth)) {
            if (builder.length() > 0) {
                builder.append(" ");
            }
            builder.append(fourth);
        }
        return builder.toString();
    }

    /**
     * Builds two lines: first, then second and third joined by a space. All blank gives "", a
     * blank first starts with "\n" and then adds another, so ("C", "B", "") gives "\n\nB C", while
     * ("", "", "A") gives just "A".
     */
    public static String getAddressString(String third, String second, String first) {
        boolean hasFirst = hasText(first);
        boolean hasSecond = hasText(second);
        boolean hasThird = hasText(third);

        if (!hasFirst && !hasThird && !hasSecond) {
            return "";
        }

        StringBuilder builder;
        if (!hasFirst) {
            builder = new StringBuilder("\n");
        } else {
            builder = new StringBuilder(first);
        }

        if (hasSecond || hasThird) {
            if (builder.length() > 0) {
                builder.append('\n');
            }
            if (hasSecond) {
                builder.append(second);
                if (hasThird) {
                    builder.append(' ');
                    builder.append(third);
                }
            } else {
                builder.append(third);
            }
        }
        return builder.toString();
    }

    /**
     * Output has the form "<start> Uhr bis <end>", both written as dd.MM.yyyy, HH:mm.
     */
    public static String getPharmacyOpeningTime(Date startDate, Date endDate) {
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy, HH:mm");
        return formatter.format(startDate) + " Uhr bis " + formatter.format(endDate);
    }

    /**
     * Uses relative wording when the date falls on today or tomorrow by the device clock,
     * otherwise the full date; the time is always 24-hour HH:mm.
     */
    public static String getPharmacyClosingText(Date date) {
        String pharmacyClosingDate = "";
        @SuppressLint("SimpleDateFormat") SimpleDateFormat timeFormatter = new SimpleDateFormat("HH:mm");
        if (isToday(date)) {
            pharmacyClosingDate = "bis heute " + timeFormatter.format(date) + " Uhr";
        } else if (isTomorrow(date)) {
            pharmacyClosingDate = "bis morgen " + timeFormatter.format(date) + " Uhr";
        } else {
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy, HH:mm");
            pharmacyClosingDate = formatter.format(date) + " Uhr";
        }
        return pharmacyClosingDate;
    }

    /**
     * @param date in yyyy-MM-dd format
     */
    public static String formatDateFromUStoGerman(String date) {
        // When parsing fails the input is returned unchanged, so callers can get either format
        // back.
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdfOld = new SimpleDateFormat("yyyy-MM-dd");
        Date resultDate = null;
        try {
            resultDate = sdfOld.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (resultDate != null) {
            SimpleDateFormat sdFormat = new SimpleDateFormat("dd.MM.yyyy");
            return sdFormat.format(resultDate);
        } else {
            return date;
        }
    }


    /**
     * Compares year and day of year in the default time zone, so any two times on the same
     * calendar day match regardless of hour.
     */
    public static boolean isSameDay(Date date1, Date date2) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(date1);
        cal2.setTime(date2);
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    private static boolean isToday(Date date) {
        return isSameDay(date, Calendar.getInstance().getTime());
    }

    private static boolean isYesterday(Date date) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls over month and year boundaries, so this also works on the first day
        // of a month or year.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return isSameDay(date, calendar.getTime());
    }

    private static boolean isTomorrow(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        return isSameDay(date, calendar.getTime());
    }


    /**
     * Today, tomorrow and yesterday take precedence and come from resource strings; any other date
     * indexes R.array.days by DAY_OF_WEEK - 1, so that array must start with Sunday because
     * Calendar.SUNDAY is 1.
     */
    public static String getDayName(Date date, Resources res, boolean withDate) {
        String dayName = "";
        boolean isSpecialName = false;
        if (isToday(date)) {
            dayName = res.getString(R.string.day_today);
            isSpecialName = true;
        } else if (isTomorrow(date)) {
            dayName = res.getString(R.string.day_tomorrow);
            isSpecialName = true;
        } else if (isYesterday(date)) {
            dayName = res.getString(R.string.day_yesterday);
            isSpecialName = true;
        } else {
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            String[] days = res.getStringArray(R.array.days);
            int dayToWeek = instance.get(Calendar.DAY_OF_WEEK);
            if (dayToWeek <= 7 && dayToWeek > 0) {
                dayName = days[dayToWeek - 1];
            }
        }
        if (hasText(dayName)) {
            // Weekday names always get a capitalised first letter and ", dd.MM.yyyy"; the relative
            // names get both only when withDate is true.
            if (!isSpecialName || withDate) {
                @SuppressLint("SimpleDateFormat")
                SimpleDateFormat sdfOld = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN);
                dayName = Character.toUpperCase(dayName.charAt(0)) + dayName.substring(1);
                dayName += ", " + sdfOld.format(date);

            }
            return dayName;
        }
        return "";
    }

    public static String getTimeString(Date date, Resources res) {
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdfOld = new SimpleDateFormat("HH:mm", Locale.GERMAN);
        // A null date returns ""; R.string.format_time must contain a placeholder for the HH:mm
        // text.
        if (date != null) {
            return String.format(res.getString(R.string.format_time), sdfOld.format(date));
        }
        return "";
    }

    public static String convertFromUTF8(String s) {
        for (int i = 0; i < utf8s.length; i++) {
            s = s.replace(utf8s[i], umlaute[i]);
        }
        return s;
    }

    /**
     * Decodes every percent escape and also turns '+' into a space, since URLDecoder handles form
     * encoding.
     */
    public static String utf8Decode(String utfString) {
        try {
            return URLDecoder.decode(utfString, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * Accepts '.' or ',' as separator and always prints ',': "3.5" gives "3,50 €", "12" gives
     * "12,00 €", "3." gives "3,00 €" because split drops the trailing empty part, and "3.456"
     * stays "3,456 €".
     */
    public static String getEuroText(String euro) {
        final String sign = " €";
        String euroResult = euro;
        String[] split = null;
        if (euro.contains(".")) {
            split = euro.split("\\.");
        } else if (euro.contains(",")) {
            split = euro.split(",");
        }
        if (split != null && split.length > 1) {
            euroResult = split[0] + "," + (split[1].length() > 1 ? split[1] : (split[1] + "0"));
        } else if (split != null && split.length == 1) {
            euroResult = split[0] + ",00";
        } else {
            euroResult = euro + ",00";
        }
        return euroResult + sign;
    }

    /**
     * Only null and the zero-length string count as empty; " " does not, unlike hasText.
     */
    public static boolean isEmpty(String dataToSend) {
        return (dataToSend == null || dataToSend.length() < 1);
    }

    public static String readRawRessourceToString(Resources r, int resID) {
        return readRawRessourceToString(r, resID, "UTF-8");
    }

    /**
     * readLine strips line terminators and nothing is added back, so lines are joined without
     * separators, e.g. "a\nb" becomes "ab"; read errors are rethrown as RuntimeException, close
     * errors are only printed.
     */
    public static String readRawRessourceToString(Resources r, int resID, String charsetName) {
        InputStream inputStream = r.openRawResource(resID);
        InputStreamReader inputreader = new InputStreamReader(inputStream, Charset.forName(charsetName));
        BufferedReader buffreader = new BufferedReader(inputreader);
        StringBuilder text;
        try {
            // The capacity is only a size hint, half the byte count reported as available.
            text = new StringBuilder((inputStream.available() * 8) / 16);
            while (buffreader.ready()) {
                text.append(buffreader.readLine());
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        try {
            buffreader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            inputreader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return text.toString();
    }

    /**
     * Finds day in R.array.days_english and returns the entry at the same index from days or
     * days_short, so the three arrays must be parallel; no match returns "".
     */
    public static String dayToGerman(Resources res, String day, boolean shortForm) {
        String[] arrayEnglish = res.getStringArray(R.array.days_english);
        String[] arrayDeutsch = res.getStringArray(R.array.days);
        String[] arrayDeutschShort = res.getStringArray(R.array.days_short);
        if (arrayEnglish.length != arrayDeutsch.length || arrayDeutsch.length != arrayDeutschShort.length) {

        }
        for (int i = 0; i < arrayEnglish.length; i++) {
            if (arrayEnglish[i].equals(day)) {
                if (shortForm) {
                    return arrayDeutschShort[i];
                } else {
                    return arrayDeutsch[i];
                }
            }
        }
        return "";
    }

    /**
     * Formats the resource with the arguments, then removes each <b>…</b> pair; a recorded range
     * starts where <b> stood and ends at the </b> position minus the three removed characters,
     * e.g. "a<b>bc</b>d" gives "abcd" with range [1, 3].
     */
    public static SpannableStringBuilder getStyledFormattedText(Context c, boolean planeLooksForm, int linkingText, Object... arguments) {
        String resultText = String.format(c.getResources().getString(linkingText), arguments);
        int boldStart = 0;
        int boldEnd = 0;
        ArrayList<int[]> boldLinkingParts = new ArrayList<>();
        boldStart = resultText.indexOf("<b>");
        boldEnd = resultText.indexOf("</b>");
        // Each pass pairs the first <b> with the first </b>; the loop stops once either marker is
        // missing, leaving any unmatched marker in the text.
        while (boldStart >= 0 && boldEnd >= 0) {
            boldLinkingParts.add(new int[]{boldStart, boldEnd - 3});
            resultText = resultText.substring(0, boldStart) + resultText.substring(boldStart + 3, boldEnd) + resultText.substring(boldEnd + 4);
            boldStart = resultText.indexOf("<b>");
            boldEnd = resultText.indexOf("</b>");

        }
        return new SpannableStringBuilder(resultText);
    }

}
