package de.dralalin.android.userplatform.internals.utilities;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;

/**
 * utility-functions
 */
public final class Utilities
{
	/**
	 * The numeric value of each constant is its ordinal, so reordering or inserting constants
	 * changes the value stored or sent for every later one.
	 */
	public enum Encoding
	{
		ISO_8859_1,
		ISO_8859_15,
		UTF_8;

		public int getValue()
		{
			return ordinal();
		}

		public static Encoding forValue(int value)
		{
			// Throws ArrayIndexOutOfBoundsException for a value below 0 or above 2; there is no
			// fallback constant.
			return values()[value];
		}
	}

	/**
	 * Maps every Encoding constant to its Java charset name; a constant added without an entry
	 * here makes the lookup return null.
	 */
	private final static HashMap<Encoding, String> _charset_names = new HashMap<>();

	static
	{
		_charset_names.put(Encoding.ISO_8859_1, "ISO-8859-1");
		_charset_names.put(Encoding.ISO_8859_15, "ISO-8859-15");
		_charset_names.put(Encoding.UTF_8, "UTF-8");
	}

	/**
	 * Returns the URL encoded version of a string.
	 *
	 * @param string   The string to be encoded.
	 * @param encoding The character encoding, e.g. UTF-8.
	 *
	 * @return encoded string.
	 *
	 * @throws java.io.UnsupportedEncodingException Thrown whenever the specified charset could not be found.
	 */
	public static String url_encode(String string, Encoding encoding) throws UnsupportedEncodingException
	{
		// A null encoding, or one with no map entry, passes a null charset name to URLEncoder.
		return URLEncoder.encode(string, charset_name_for_encoding(encoding));
	}

	/**
	 * Returns the URL decoded version of a string.
	 *
	 * @param string   The string to be decoded.
	 * @param encoding The character encoding, e.g. UTF-8.
	 *
	 * @return decoded string.
	 *
	 * @throws java.io.UnsupportedEncodingException Thrown whenever the specified charset could not be found.
	 */
	public static String url_decode(String string, Encoding encoding) throws UnsupportedEncodingException
	{
		return URLDecoder.decode(string, charset_name_for_encoding(encoding));
	}

	/**
	 * Returns the current time of day expressed in seconds of UNIX time.
	 *
	 * @return current time in seconds.
	 */
	public static long unix_time_seconds()
	{
		// Integer division truncates, e.g. 1699999999999 ms becomes 1699999999 s.
		return System.currentTimeMillis() / 1000L;
	}

	/**
	 * Returns the current time of day expressed in milliseconds of UNIX time.
	 *
	 * @return current time in milliseconds.
	 */
	public static long unix_times_milliseconds()
	{
		return System.currentTimeMillis();
	}

	/**
	 * Returns the charset name for the given encoding.
	 *
	 * @param encoding The encoding to be converted.
	 *
	 * @return name of the character encoding.
	 */
	public static String charset_name_for_encoding(Encoding encoding)
	{
		return _charset_names.get(encoding);
	}
}
