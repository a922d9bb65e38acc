/*
 * Builds Accept-Language header values from the device's default locale and falls back to English
 * when the locale gives nothing usable. The two constants are computed once, when the class loads,
 * so they keep the locale as it was then; call the factory methods again to pick up a later locale
 * change.
 */
package de.evlavo.cdand.model.api.http.header;

import android.os.Build;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class AcceptLanguage implements HeaderField {

  private static final String DEFAULT_LANGUAGE = "en";
  private static final String DEFAULT_LANGUAGE_AND_COUNTRY = DEFAULT_LANGUAGE + "-US";

  public static final AcceptLanguage LANGUAGE_ONLY = languageOnly();
  public static final AcceptLanguage LANGUAGE_AND_COUNTRY = languageAndCountry();

  private final String mLanguageTag;

  public AcceptLanguage(String languageTag) {
    mLanguageTag = languageTag;
  }

  public static AcceptLanguage languageOnly() {
    String language = Locale.getDefault().getLanguage();
    return new AcceptLanguage(StringUtils.isNotBlank(language) ? language : DEFAULT_LANGUAGE);
  }

  /**
   * On API 21 and later this uses the full language tag. Otherwise, or if that tag is blank, it
   * joins language and country: "de" with "AT" gives "de-AT", a blank country gives just "de", and
   * a blank language gives "en-US".
   */
  public static AcceptLanguage languageAndCountry() {
    String acceptLanguage = "";
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      acceptLanguage = Locale.getDefault().toLanguageTag();
    }
    if (StringUtils.isBlank(acceptLanguage)) {
      acceptLanguage = Locale.getDefault().getLanguage();
      if (StringUtils.isBlank(acceptLanguage)) {
        acceptLanguage = DEFAULT_LANGUAGE_AND_COUNTRY;
      }
      else {
        String country = Locale.getDefault().getCountry();
        if (StringUtils.isNotBlank(country)) {
          acceptLanguage += "-" + country;
        }
      }
    }
    return new AcceptLanguage(acceptLanguage);
  }

  @Override
  public String getValue() {
    return mLanguageTag;
  }

  @Override
  public String getName() {
    return "Accept-Language";
  }
}
