/*
 * Static helpers that turn backend strings into display text, dates, time parts and
 * comma-separated ids, returning an empty string, null or 0 on blank or unparseable input.
 */
package de.cyrilin.localtops.tools;

import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;

import de.cyrilin.app.androidlog.Log;
import de.cyrilin.localtops.client.model.FixedFilter;
import de.cyrilin.localtops.client.model.FromTo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

public class LtStringFormats {
	private static final String TAG = "LtStringFormats";

	/**
	 * formats a distance given in meters as meters or kilometers,
	 * empty for a blank or zero distance.
	 */
	public static String distanceInMetersOrKilometers(String distance) {
		if (Strings.nullToEmpty(distance).trim().isEmpty()) {
			return "";
		} else {
			int meters = 0;
			try {
				// A non-numeric distance is logged and treated as 0, which gives an empty string.
				meters = Integer.parseInt(distance);
			} catch (NumberFormatException e) {
				Log.error(TAG,"distance is no number: {}",distance);
			}
			return distanceInMetersOrKilometers(meters);
		}
	}

	/**
	 * Examples: 850 gives "850 m", 1500 gives "1.5 km", 12345 gives "12.3 km" after cutting to
	 * four characters, and 100000 gives "100. km", which has its dot removed to become "100 km".
	 */
	private static String distanceInMetersOrKilometers(int meters) {
		if (meters == 0) {
			return "";
		} else {
			String distanceResponse = null;
			if (meters >= 1000) {
				String temp = Double.toString(meters / 1000.);
				if (temp.length() > 3) {
					distanceResponse = temp.substring(0, 4) + " km";
				} else {
					distanceResponse = temp + " km";
				}
				if (distanceResponse.endsWith(". km") || distanceResponse.endsWith(", km")) {
					distanceResponse = distanceResponse.replace(",", "").replace(".", "");
				}
			} else {
				distanceResponse = meters + " m";
			}
			return distanceResponse;
		}
	}

	// 2019-01-09 09:35:00
	// 2018-01-29
	// 31.01.2019 14:00:00
	public static Date convertStringToDate(String date) {
		// Patterns run from most to least specific because DateFormat.parse may stop before the
		// end of the text; with the date-only pattern first, "2019-01-09 09:35:00" would lose its
		// time. Unparseable or blank input returns null.
		if (!Strings.nullToEmpty(date).trim().isEmpty()) {
			SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.GERMAN);
			try {
				return formatter1.parse(date);
			} catch (ParseException e) {
				try {
					formatter1 = new SimpleDateFormat("yyyy-MM-dd", Locale.GERMAN);
					return formatter1.parse(date);
				} catch (ParseException e1) {
					try {
						formatter1 = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.GERMAN);
						return formatter1.parse(date);
					} catch (ParseException e2) {
						Log.error(TAG, "failed to convert:{} to date", date);
						e2.printStackTrace();
					}
				}
			}
		}
		return null;
	}

	/**
	 * Same pattern as the first parse attempt, so the output parses back through
	 * convertStringToDate.
	 */
	public static String convertDateToString(Date date) {
		final SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.GERMAN);
		return formatter1.format(date);
	}

	public static String convertFromToToString(FromTo fromTo) {
		return fromTo.getFrom() + "-" + fromTo.getTo();
	}

	// expects a time string like "HH:mm"
	public static int convertTimeStringExtractMinutes(String date) {
		// date must not be null. Example: "14:05" gives 5; "14" has no colon and gives 0.
		String[] split = date.split(":");
		if (split.length < 2) {
			return 0;
		}
		try {
			return Integer.parseInt(split[1]);
		} catch (NumberFormatException e) {
			Log.error(TAG, "failed to parse time: {}", date);
		}
		return 0;
	}

	public static int convertTimeStringExtractHours(String date) {
		String[] split = date.split(":");
		if (split.length < 2) {
			return 0;
		}
		try {
			return Integer.parseInt(split[0]);
		} catch (NumberFormatException e) {
			Log.error(TAG, "failed to parse time: {}", date);
		}
		return 0;
	}

	/**
	 * Pads values 0..9 with a leading zero: 7 gives "07", 12 gives "12".
	 */
	public static String numberPadToTwoDigits(int number) {
		String result = "";
		if (number < 10) {
			result = "0" + number;
		} else {
			result = number + "";
		}
		return result;
	}

	public static boolean nonemptyAndEqual(String token, String otherToken) {
		// A blank first token is never equal, so two blank tokens return false; a null second
		// token also gives false.
		if (token == null || token.trim().length() == 0) {
			return false;
		} else {
			return token.equals(otherToken);
		}
	}

	@Nullable
	public static String convertFiltersToCSV(List<FixedFilter> filters) {
		// Null for a null or empty list; otherwise the ids joined in list order, e.g. "3,7".
		return filters == null || filters.size() == 0 ? null : Joiner.on(",").join(Iterables.transform(filters, fixedFilter -> fixedFilter.getId()));
	}

	public static String convertStringListToCSV(List<String> ids) {
		return ids == null || ids.size() == 0 ? null : Joiner.on(",").join(ids);
	}
}
