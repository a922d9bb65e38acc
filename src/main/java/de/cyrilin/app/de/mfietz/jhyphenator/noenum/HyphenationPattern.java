/*
 * Looks up a hyphenation pattern set by language name through reflection. lookup upper-cases the
 * name, checks a static cache, and otherwise calls a no-argument method declared on this class
 * whose name equals that upper-cased string and whose return type is HyphenationPattern. Instances
 * hold pattern strings keyed by an int version, added through the chainable withPattern, plus
 * leftMin and rightMin. Successful results are reused from the cache, while failures are tried
 * again on the next call.
 */
package de.cyrilin.app.de.mfietz.jhyphenator.noenum;

import de.cyrilin.app.androidlog.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class HyphenationPattern {

    /**
     * Keyed by the version passed to withPattern, so a second pattern for the same version
     * replaces the first.
     */
    Map<Integer, String> patterns = new HashMap<Integer, String>();
    int leftMin;
    int rightMin;

    /**
     * Returns this so definitions can chain several withPattern calls.
     */
    protected HyphenationPattern withPattern(int version, String pattern){
        patterns.put(version, pattern);
        return this;
    }

    public static HyphenationPattern lookup(String language){
        // Null, empty or whitespace-only names return null without touching the cache.
        if(language == null || language.trim().length() == 0) return null;

        // Upper-cases with the default locale, so "de" must match a method named DE.
        language = language.toUpperCase();
        HyphenationPattern lang = cache.get(language);

        if(lang == null){
            try {
                Method method = HyphenationPattern.class.getDeclaredMethod(language);
                // A method with any other return type is ignored and lang stays null.
                if(method.getReturnType() == HyphenationPattern.class){
                    try {
                        // A null receiver works only because the language methods are static.
                        lang = (HyphenationPattern)method.invoke(null);
                    } catch (IllegalAccessException e) {
                        Log.error(HyphenationPattern.class.getSimpleName(),
                                "failed to get language field " + language, e);
                    } catch (InvocationTargetException e) {
                        Log.error(HyphenationPattern.class.getSimpleName(),
                                "failed to get language field " + language, e);
                    }
                }
            } catch (NoSuchMethodException e) {
                Log.error(HyphenationPattern.class.getSimpleName(),
                        "no language field " + language +
                                " maybe it has been removed by proguard?\n" +
                                "(add \n" +
                                "-keepclassmembers class de.cyrilin.app.de.mfietz.jhyphenator.noenum.HyphenationPattern { ** " + language + "();} \n" +
                                "to proguard-rules.pro to keep the language definition)");
            }
        }
        // Stores null too, but get cannot tell a cached null from a missing entry, so a failed
        // name runs reflection again on every call.
        cache.put(language, lang);
        return lang;
    }

    private static final Map<String, HyphenationPattern> cache = new HashMap<String, HyphenationPattern>();

}
