/*
 * Reads the default hyphenation settings from Android resources once, at construction, and serves
 * them unchanged through the HyphenationParameters getters. The dictionary name is resolved with
 * HyphenationPattern.lookup, and Hyphenator.create falls back to no hyphenation when
 * languagePattern() returns null.
 */
package de.cyrilin.app.hyphenation;

import android.content.Context;
import android.content.res.Resources;

import de.cyrilin.app.de.mfietz.jhyphenator.noenum.HyphenationPattern;

/**
 * Extractor for {@link HyphenationParameters} from Android resources.
 */
public class ContextDefaultHyphenationParameters implements HyphenationParameters {

    private final HyphenationPattern languagePattern;
    private final int minCharsBeforeSoftHyp;
    private final int minCharsBeforeHardHyp;
    /**
     * Served by minCharsBeforeEnd(); it is read from the min_chars_before_end integer resource.
     */
    private final int minCharsBeforeWhitespace;
    private final int minCharsAfterStart;
    private final int minCharsAfterSoftHyp;
    private final char hyphenationOutputSeparator;


    public ContextDefaultHyphenationParameters(Context context) {
        final Resources resources = context.getResources();
        languagePattern = HyphenationPattern.lookup(resources.getString(R.string.hyphenation_default_dictionary));
        minCharsBeforeSoftHyp = resources.getInteger(R.integer.hyphenation_default_min_chars_before_soft_hyp);
        minCharsBeforeHardHyp = resources.getInteger(R.integer.hyphenation_default_min_chars_before_hard_hyp);
        minCharsBeforeWhitespace = resources.getInteger(R.integer.hyphenation_default_min_chars_before_end);
        minCharsAfterStart = resources.getInteger(R.integer.hyphenation_default_min_chars_after_start);
        minCharsAfterSoftHyp = resources.getInteger(R.integer.hyphenation_default_min_chars_after_soft_hyp);
        // Only the first character of this string resource is used, as the separator that
        // Hyphenator inserts and Breaker breaks at.
        String separatorString = resources.getString(R.string.hyphenation_output_separator);
        hyphenationOutputSeparator = separatorString.charAt(0);
    }

    @Override
    public int minCharsBeforeSoftHyp() {
        return minCharsBeforeSoftHyp;
    }

    @Override
    public int minCharsBeforeHardHyp() {
        return minCharsBeforeHardHyp;
    }

    @Override
    public int minCharsBeforeEnd() {
        return minCharsBeforeWhitespace;
    }

    @Override
    public int minCharsAfterStart() {
        return minCharsAfterStart;
    }

    @Override
    public int minCharsAfterSoftHyp() {
        return minCharsAfterSoftHyp;
    }

    @Override
    public char hyphenationOutputSeparator() {
        return hyphenationOutputSeparator;
    }

    @Override
    public HyphenationPattern languagePattern() {
        return languagePattern;
    }
}
