/*
 * Wraps one HTTP Cache-Control directive string built by factory methods, and offers three shared
 * presets; getDirective returns the text to put in a request header.
 */
package de.evlavo.cdand.model.api.http;

public class CacheControl {

    public static final CacheControl SKIP = noCache();

    /**
     * maxAge(0) yields "max-age=0", which asks for a fresh or revalidated response instead of a
     * stored one.
     */
    public static final CacheControl REFRESH = maxAge(0);

    /**
     * Asks for a response from the cache only, without going to the network.
     */
    public static final CacheControl ONLY_CACHE = onlyIfCached();

    private final String directive;

    public CacheControl(String directive) {
        this.directive = directive;
    }

    public static CacheControl noCache() {
        return new CacheControl("no-cache");
    }

    private static CacheControl onlyIfCached() {
        return new CacheControl("only-if-cached");
    }

    /**
     * The number is appended as given, so maxAge(300) yields "max-age=300".
     */
    public static CacheControl maxAge(int maxAgeSeconds) {
        return new CacheControl("max-age=" + maxAgeSeconds);
    }

    public static CacheControl maxStale(int maxStaleSeconds) {
        return new CacheControl("max-stale=" + maxStaleSeconds);
    }

    public String getDirective() {
        return directive;
    }

}
