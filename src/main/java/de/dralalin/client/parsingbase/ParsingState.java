/*
 * Shared mutable state for one parse: the pull parser, the depth below which events are skipped,
 * collected status messages and the attribute names read for the current element. Definitions read
 * attributes through getAttribute and the typed getters, which convert leniently, so bad input
 * yields a default plus a message rather than an exception. Tag and attribute names are compared
 * after normalize, which trims and lower-cases in the German locale.
 */
package de.dralalin.client.parsingbase;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;

public class ParsingState {

	/**
	 * yes, TRUE and any number with a non-zero digit (1, 007, 42) count as true; falseMatcher
	 * takes no, false and all-zero strings like 000.
	 */
	private final static Pattern trueMatcher = Pattern.compile("yes|true|0*[1-9]\\d*", Pattern.CASE_INSENSITIVE);
	private final static Pattern falseMatcher = Pattern.compile("no|false|0+", Pattern.CASE_INSENSITIVE);
	private final static Pattern onlyDigits = Pattern.compile("\\d+");

	/**
	 * -1 means nothing is skipped; otherwise it holds the depth of the start tag whose subtree
	 * parse drops.
	 */
	int ignoreBelow = -1;
	private final List<StatusMessage> errors = new ArrayList<StatusMessage>();

	/**
	 * Normalized names of the attributes read since parseNested last cleared the set; it is filled
	 * only when messageForUnmatched is set.
	 */
	final HashSet<String> usedAttributes = new HashSet<String>();

	final XmlPullParser xpp;
	final boolean messageForUnmatched;


	public ParsingState(final XmlPullParser ppp, boolean messageForUnmatched, List<String> errors) {
		xpp = ppp;
		this.messageForUnmatched = messageForUnmatched;
		// Strings passed in become the first status messages, tied to the parser's current
		// position.
		if (null != errors)
			for (final String s : errors)
				addMessage(s);
	}

	public List<StatusMessage> getErrors() { return errors; }

	public List<String> getAttributeNames() {
		final int capacity = xpp.getAttributeCount();
		final List<String> result = new ArrayList<String>(capacity);
		for	(int i = 0; i < capacity; i++)
			result.add(xpp.getAttributeName(i));
		return result;
	}

	public String getAttribute(final String attributeName) {
		// Exact lookup first, without a namespace; if that finds nothing, the loop compares
		// normalized names, so asking for width finds WIDTH.
		String result = xpp.getAttributeValue(null, attributeName);
		if (result != null) {
			if (messageForUnmatched)
				usedAttributes.add(normalize(attributeName));
			return result;
		}
		final String normalizedName = normalize(attributeName);
		final int attrCount = xpp.getAttributeCount();
		for	(int i = 0; i < attrCount; i++) {
			final String cmpName = xpp.getAttributeName(i);
			final String normalizedCmpName = normalize(cmpName);
			if (cmpName == normalizedCmpName && normalizedName == attributeName)
				continue;
			if (normalizedName.equals(normalizedCmpName)) {
				result = xpp.getAttributeValue(i);
				if (result != null) {
					if (messageForUnmatched)
						usedAttributes.add(normalizedName);
					return result;
				}
			}
		}
		// A missing attribute comes back as an empty string, never null, so the read helpers fall
		// back to their defaults.
		return "";
	}

	public String getElementName() {
		return xpp.getName();
	}

	String normalize(final String s) {
		if (null == s)
			return "";
		return s.trim().toLowerCase(Locale.GERMAN);
	}

	public void addMessage(String s) {
		errors.add(new StatusMessage(s, xpp));
	}

	public void addMessage(String s, Throwable t) {
		errors.add(new StatusMessage(s, t, xpp));
	}

	public void addMessage(Throwable t) {
		errors.add(new StatusMessage(t, xpp));
	}

	/**
	 * Null or blank gives 0 without a message; unparseable text is salvaged where possible and
	 * logged, otherwise 0 is returned.
	 */
	public int readInt(final String s) {
		if (null == s)
			return 0;

		final String t = s.trim();

		if (t.isEmpty())
			return 0;

		try {
			return Integer.parseInt(t);
		} catch (NumberFormatException e) {
			final String stripped = whitespacePattern.matcher(t).replaceAll("");
			try {
				final int result = Integer.parseInt(t);
				addMessage("cleaned '" + t + "' to " + result, e);
				return result;
			}
			catch (NumberFormatException ee) {

				// Salvage takes the first integer after any non-numeric prefix: EUR 15 gives 15,
				// and 12,50 gives 12. A number too large for int still fails and gives 0 with a
				// message.
				final Matcher mm = numFixerPattern.matcher(stripped);
				if (!mm.matches()) {
					addMessage(e);
					return 0;
				}
				try {
					final int result = Integer.parseInt(mm.group(1));
					addMessage("cleaned '" + t + "' to " + result, e);
					return result;
				} catch (NumberFormatException ew) {
					addMessage(e);
				}
			}
			return 0;
		}
	}

	/**
	 * Group 1 is an integer part that may be negative, and group 2 holds the digits after a comma
	 * or dot; leading characters other than digits, minus, comma and dot are skipped.
	 */
	private final static Pattern numFixerPattern = Pattern.compile("[^0-9\\-,.]*(-?\\d+)(?:[,\\.](\\d+))?.*");

	public float readFloat(final String s) {
		if (null == s)
			return 0f;

		final String t = s.trim();

		if (t.isEmpty())
			return 0f;

		try {
			return Float.parseFloat(t);
		} catch (NumberFormatException e) {
			final String stripped = whitespacePattern.matcher(t).replaceAll("");
			try {
				final float result = Float.parseFloat(t);
				addMessage("cleaned '" + t + "' to " + result, e);
				return result;
			}
			catch (NumberFormatException ee) {

				// Example: EUR 12,50 fails Float.parseFloat and is stripped to EUR12,50; groups 12
				// and 50 are rebuilt as 12.50, returning 12.5 with a cleaned message.
				final Matcher mm = numFixerPattern.matcher(stripped);
				if (!mm.matches()) {
					addMessage(e);
					return 0f;
				}
				try {
					String number = mm.group(2);
					if (null == number || number.isEmpty())
						number = mm.group(1);
					else
						number = mm.group(1) + "." + number;

					final float result = Float.parseFloat(number);
					addMessage("cleaned '" + t + "' to " + result, e);
					return result;
				} catch (NumberFormatException ew) {
					addMessage(e);
				}
			}
			return 0f;
		}
	}

	public boolean readBool(final String s) {
		return readBool(s, false);
	}

	/**
	 * Null or blank returns the default without a message; text matching neither pattern, such as
	 * maybe, adds a message and returns the default.
	 */
	public boolean readBool(final String s, final boolean defaultValue) {
		if (null != s && !s.trim().isEmpty()) {
			final String t = s.trim();
			if (trueMatcher.matcher(t).matches())
				return true;
			else if (falseMatcher.matcher(t).matches())
				return false;
			else
				addMessage("'" + t + "' does not map to boolean");
		}
		return defaultValue;
	}

	/**
	 * Null or blank resolves to a constant named undefined, or else to the first constant via
	 * ordinal 0.
	 */
	public <E extends Enum<E>> E readEnum(final String value, final Class<E> enumClass) {
		if (null == value || value.trim().isEmpty()) {
			E result = readEnum("undefined", enumClass);
			if (result == null)
				result = readEnum("0", enumClass);
			return result;
		}
		else {
			final String testVal = value.trim();
			final E[] values = enumClass.getEnumConstants();
			// Digit strings match ordinals first, so 2 gives the third constant; 02 does not,
			// since ordinals have no leading zeros, and it falls through to name matching.
			if (onlyDigits.matcher(testVal).matches()) {
				for (E ccc : values)
					if (("" + ccc.ordinal()).equals(testVal))
						return ccc;
			}

			if (CustomMatchingEnum.class.isAssignableFrom(enumClass)) {
				String normalizedTestVal = null;
				for (E ccc : values) {
					if (null == normalizedTestVal)
						normalizedTestVal = ((CustomMatchingEnum) ccc).normalize(testVal.toLowerCase(Locale.GERMAN));

					final String normalizedValue = ((CustomMatchingEnum) ccc)
							.normalize(ccc.name().trim().toLowerCase(Locale.GERMAN));

					if (null != normalizedValue && normalizedValue.equals(normalizedTestVal))
						return ccc;
				}
			} else {
				for (E ccc : values) {
					// Plain enums match names ignoring case.
					if (ccc.name().toLowerCase(Locale.GERMAN).equals(testVal.toLowerCase(Locale.GERMAN)))
						return ccc;
				}
			}
			addMessage(testVal + " not in " + ImmutableList.copyOf(values));
			// Stops the recursion: when the fallback values themselves don't match, null is
			// returned; for any other value the result is the empty-value fallback, after the
			// message.
			if ("undefined".equals(testVal) || "0".equals(testVal))
				return null;
			return readEnum(null, enumClass);
		}
	}

	public <E extends Enum<E>> E getEnumAttribute(String name, Class<E> enumClass) {
		return readEnum(getAttribute(name), enumClass);
	}

	public int getIntAttribute(String name) {
		return readInt(getAttribute(name));
	}

	public boolean getBoolAttribute(String name, boolean defaultValue) {
		return readBool(getAttribute(name), defaultValue);
	}

	public boolean getBoolAttribute(String name) {
		return readBool(getAttribute(name));
	}

	public float getFloatAttribute(String name) {
		return readFloat(getAttribute(name));
	}

	private static final Pattern whitespacePattern = Pattern.compile("\\s+");
}
