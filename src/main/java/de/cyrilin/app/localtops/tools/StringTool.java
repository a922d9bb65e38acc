/*
 * Static string helpers for emptiness and equality checks, display text for a distance in metres,
 * dates parsed from three fixed patterns, an MD5 hex digest, and hours and minutes taken from
 * "H:M" times. Parse failures are logged and turned into neutral results (empty string, null or 0)
 * instead of being thrown.
 */
package de.cyrilin.app.localtops.tools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringTool {

	public static boolean isEmpty(String toCheck) {
		// Only null or zero length counts as empty; whitespace-only text does not.
		if (toCheck == null || toCheck.length() < 1)
			return true;

		else
			return false;
	}

	/**
	 * Below 1000 the metres are shown as is, above that kilometres cut to four characters.
	 * Examples: "999" gives "999 m", "1234" gives "1.23 km", "1000" gives "1.0 km", and "0" or
	 * non-numeric text gives "".
	 */
	public static String distanceToText(String distanceToUse) {

		if (isEmpty(distanceToUse)) {
			return "";
		}

		// An unparseable distance stays 0 and so yields an empty string.
		int distance = 0;
		try {
			distance = Integer.parseInt(distanceToUse);
		} catch (NumberFormatException e) {
			Logging.error("distance is no number: " + distanceToUse);
		}

		if (distance == 0) {
			return "";
		} else {
			String distanceToString = "";
			if (distance >= 1000) {
				String distanceComma = Double.toString((double)distance / 1000);
				if (distanceComma.length() > 3){
					distanceToString = distanceComma.substring(0, 4) + " km";}
				else{
					distanceToString = distanceComma.concat(" km");
				}
				// drop a separator left dangling by the truncation
				if (distanceToString.endsWith(", km") || distanceToString.endsWith(". km")){
					// Example: 123456 gives "123.456", cut to "123." and then "123 km".
					distanceToString = distanceToString.replace(",", "");
					distanceToString = distanceToString.replace(".", "");
				}
					
			} else {
				distanceToString = distance + " m";
			}

			return distanceToString;
		}
	}

	public static Date stringToDate(String aDate) {

		Date stringDate = null;
		if (!isEmpty(aDate)) {
			try {
				// The patterns are tried in order and the first that parses wins; null is returned
				// for empty input or when all three fail.
				stringDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.GERMAN).parse(aDate);
			} catch (ParseException e) {

				try {
					stringDate = new SimpleDateFormat("yyyy-MM-dd", Locale.GERMAN).parse(aDate);
				} catch (ParseException e1) {
					try {
						stringDate = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.GERMAN).parse(aDate);
					} catch (ParseException e2) {
						Logging.error("failed to convert:" + aDate + " to date");
						e2.printStackTrace();
					}
				}

			}
		}

		return stringDate;
	}

	public static String generateMD5String(String md5) {

		// Hashes the input's bytes in the platform default charset and returns the digest as 32
		// lowercase hex characters.
		byte[] md5ByteArray = md5_byte_array(md5.getBytes());
		StringBuilder md5String = new StringBuilder();
		for (int i = 0; i < md5ByteArray.length; i++) {
			// Formatting a Byte with %x adds 256 to negative values, so a byte of -1 prints as
			// "ff", not as a longer number.
			md5String.append(String.format("%02x", md5ByteArray[i]));
		}
		return md5String.toString();
	}

	private static byte[] md5_byte_array(byte[] arrayIn) {
		MessageDigest md;

		byte[] md5 = null;

		try {
			md = MessageDigest.getInstance("MD5");
			md.update(arrayIn);
			md5 = md.digest();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		return md5;
	}

	/**
	 * Returns the number after the first colon: "8:05" gives 5, "8:05:30" gives 5, and text
	 * without a colon or with a non-numeric part gives 0.
	 */
	public static int getMinutes(String aTime) {

		String[] timeArray = aTime.split(":");
		if (timeArray.length < 2) {
			return 0;
		}
		int minute = 0;

		try {
			minute = Integer.parseInt(timeArray[1]);
		} catch (NumberFormatException e) {
			Logging.error("failed to parse time: " + aTime);
		}

		return minute;

	}

	/**
	 * Returns the number before the first colon: "8:05" gives 8, while "8" gives 0 because a colon
	 * is required.
	 */
	public static int getHours(String aTime) {

		String[] timeArray = aTime.split(":");
		if (timeArray.length < 2) {
			return 0;
		}
		int hours = 0;

		try {
			hours = Integer.parseInt(timeArray[0]);
		} catch (NumberFormatException e) {
			Logging.error("failed to parse time: " + aTime);
		}
		return hours;
	}

	public static String numberToString(int number) {

		// Pads to two digits for times: 5 gives "05", 12 gives "12".
		if (number < 10) {
			return "0" + number;
		}

		return String.valueOf(number);
	}

	/**
	 * Checks whether the first String is not <tt>null</tt> and non empty. Then
	 * it checks if both Strings are equal.
	 * 
	 * @param string1
	 *            The first string whose content has to be compared
	 * @param string2
	 *            The second string
	 * @return The result of the equality check
	 */
	public static boolean nonemptyAndEqual(String string1, String string2) {

		// A first string that is null or only whitespace never matches, even if the second is
		// identical; the second may be null.
		if (string1 == null || string1.trim().length() == 0) {
			return false;
		}

		if (string1.equals(string2)) {
			return true;
		}

		return false;
	}
}
