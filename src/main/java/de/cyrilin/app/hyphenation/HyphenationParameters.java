/*
 * Supplies a hyphenator's minimum character counts, output separator and dictionary pattern;
 * Hyphenator copies these once at construction.
 */
package de.cyrilin.app.hyphenation;

import de.cyrilin.app.de.mfietz.jhyphenator.noenum.HyphenationPattern;

/**
 * Getting hyphenator parameters from an arbitrary source.
 */
public interface HyphenationParameters {
    int minCharsBeforeSoftHyp();

    int minCharsBeforeHardHyp();

    int minCharsBeforeEnd();

    int minCharsAfterStart();

    int minCharsAfterSoftHyp();

    char hyphenationOutputSeparator();

    HyphenationPattern languagePattern();
}
