package de.dralalin.tbcommon.tools;

import com.google.common.base.CharMatcher;

import de.cyrilin.app.commons.tools.StringFormatTool;

import java.util.List;

public class StringUtils {

    /**
     * Only ASCII 0 to 9 match, unlike Character.isDigit, which also accepts other Unicode digits.
     */
    private static final CharMatcher simpleDigits = CharMatcher.inRange('0', '9');

    /**
     * Null or empty entries, as judged by StringFormatTool.isEmpty, are skipped without leaving an
     * extra delimiter; an empty list or all-empty entries give "".
     */
    public static String join(final CharSequence delimiter, final List<String> lst) {
    StringBuilder builder = new StringBuilder();
    boolean first = true;
    for (final String s : lst) {
      if (StringFormatTool.isEmpty(s)) {
        continue;
      }
      if (first) {
        first = false;
      } else {
        builder.append(delimiter);
      }
      builder.append(s);
    }
    return builder.toString();
  }

  /**
   * Unlike the list variant, every value is kept, zeros included; an empty array gives "".
   */
  public static String join(final CharSequence delimiter, final int[] vals) {
    int len = vals.length;
    if (len == 0) {
      return "";
    }
    StringBuilder builder = new StringBuilder();
    builder.append(vals[0]);
    for (int i = 1; i < len; ++i) {
      builder.append(delimiter).append(vals[i]);
    }
    return builder.toString();
  }

  /** Checks whether the given string is made up only from digits 0..9 and is not empty. */
  public static boolean nonemptyDigitsOnly(final String s) {
    return s != null && !s.isEmpty() && simpleDigits.matchesAllOf(s);
  }

  /** Checks whether the given string is made up only from digits 0..9; null counts as digits only. */
  public static boolean isDigitsOnly(final String s) {
    // An empty string also returns true, since matchesAllOf holds for no characters.
    return s == null || simpleDigits.matchesAllOf(s);
  }
}
