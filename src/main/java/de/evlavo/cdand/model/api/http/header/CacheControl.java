/*
 * Wraps one Cache-Control request directive as a header field. The constants cover skipping the
 * cache, forcing revalidation through max-age=0, and answering only from the cache.
 */
package de.evlavo.cdand.model.api.http.header;

public class CacheControl implements HeaderField {

  public static final CacheControl SKIP = noCache();
  public static final CacheControl REFRESH = maxAge(0);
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
   * The seconds are written as given, so maxAge(60) yields "max-age=60".
   */
  public static CacheControl maxAge(int seconds) {
    return new CacheControl("max-age=" + seconds);
  }

  public static CacheControl maxStale(int seconds) {
    return new CacheControl("max-stale=" + seconds);
  }

  @Override
  public String getValue() {
    return directive;
  }

  @Override
  public String getName() {
    return "Cache-Control";
  }
}
