/*
 * Holds the five navigation arguments of a web-view screen (a URL string and four booleans) in one
 * untyped map and converts them to and from a Bundle and a SavedStateHandle. fromBundle and
 * fromSavedStateHandle read each key and store a default when it is absent: "" for url, true for
 * shouldtrack, false for the other three. Instances built that way therefore carry all five keys.
 * The nested Builder fills its own map through chained setters, and build copies that map into a
 * new instance. toBundle and toSavedStateHandle write every key back out, using the same defaults
 * for any key the map lacks, while equals, hashCode and toString read values through the getters.
 */
package de.dralalin.android.app;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TBWebViewFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "url" maps to a String and the other four keys to Boolean
   * values, which each getter casts back to that type.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factory methods, which then fill the map key by key.
   */
  private TBWebViewFragmentArgs() {
  }

  /**
   * Copies the given entries, so later changes to the builder's map do not reach the built
   * instance.
   */
  private TBWebViewFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TBWebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TBWebViewFragmentArgs __result = new TBWebViewFragmentArgs();
    // Sets the app's class loader before any read, so values that must be unmarshalled from the
    // bundle can resolve the app's classes.
    bundle.setClassLoader(TBWebViewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("url")) {
      String url;
      url = bundle.getString("url");
      // A key that is present but holds null is rejected; only a key that is missing entirely gets
      // the "" default.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      __result.arguments.put("url", "");
    }
    if (bundle.containsKey("addShadow")) {
      boolean addShadow;
      // Bundle.getBoolean yields false when the stored value is not a boolean, so a wrongly typed
      // value reads as false, not as an error.
      addShadow = bundle.getBoolean("addShadow");
      __result.arguments.put("addShadow", addShadow);
    } else {
      __result.arguments.put("addShadow", false);
    }
    if (bundle.containsKey("linksInBrowser")) {
      boolean linksInBrowser;
      linksInBrowser = bundle.getBoolean("linksInBrowser");
      __result.arguments.put("linksInBrowser", linksInBrowser);
    } else {
      __result.arguments.put("linksInBrowser", false);
    }
    if (bundle.containsKey("shouldtrack")) {
      boolean shouldtrack;
      shouldtrack = bundle.getBoolean("shouldtrack");
      __result.arguments.put("shouldtrack", shouldtrack);
    } else {
      // shouldtrack is the only flag whose default is true, so a bundle lacking it yields tracking
      // enabled.
      __result.arguments.put("shouldtrack", true);
    }
    if (bundle.containsKey("isTBOutgoing")) {
      boolean isTBOutgoing;
      isTBOutgoing = bundle.getBoolean("isTBOutgoing");
      __result.arguments.put("isTBOutgoing", isTBOutgoing);
    } else {
      __result.arguments.put("isTBOutgoing", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TBWebViewFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TBWebViewFragmentArgs __result = new TBWebViewFragmentArgs();
    if (savedStateHandle.contains("url")) {
      String url;
      // SavedStateHandle.get returns an untyped value, so a value of another type fails at this
      // cast with ClassCastException.
      url = (String) savedStateHandle.get("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      __result.arguments.put("url", "");
    }
    if (savedStateHandle.contains("addShadow")) {
      boolean addShadow;
      // The cast unboxes the stored value, so the key must hold a non-null Boolean.
      addShadow = (boolean) savedStateHandle.get("addShadow");
      __result.arguments.put("addShadow", addShadow);
    } else {
      __result.arguments.put("addShadow", false);
    }
    if (savedStateHandle.contains("linksInBrowser")) {
      boolean linksInBrowser;
      linksInBrowser = (boolean) savedStateHandle.get("linksInBrowser");
      __result.arguments.put("linksInBrowser", linksInBrowser);
    } else {
      __result.arguments.put("linksInBrowser", false);
    }
    if (savedStateHandle.contains("shouldtrack")) {
      boolean shouldtrack;
      shouldtrack = (boolean) savedStateHandle.get("shouldtrack");
      __result.arguments.put("shouldtrack", shouldtrack);
    } else {
      __result.arguments.put("shouldtrack", true);
    }
    if (savedStateHandle.contains("isTBOutgoing")) {
      boolean isTBOutgoing;
      isTBOutgoing = (boolean) savedStateHandle.get("isTBOutgoing");
      __result.arguments.put("isTBOutgoing", isTBOutgoing);
    } else {
      __result.arguments.put("isTBOutgoing", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUrl() {
    // For instances from either factory method this is never null, because those paths store
    // either a checked value or "".
    return (String) arguments.get("url");
  }

  @SuppressWarnings("unchecked")
  public boolean getAddShadow() {
    // Unboxes the stored Boolean; the factory methods always put one under this key.
    return (boolean) arguments.get("addShadow");
  }

  @SuppressWarnings("unchecked")
  public boolean getLinksInBrowser() {
    return (boolean) arguments.get("linksInBrowser");
  }

  @SuppressWarnings("unchecked")
  public boolean getShouldtrack() {
    return (boolean) arguments.get("shouldtrack");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsTBOutgoing() {
    return (boolean) arguments.get("isTBOutgoing");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The containsKey fallbacks cover instances built from a Builder whose setters were not all
    // called. Missing keys are written with the same defaults the readers use, so a later
    // fromBundle sees identical values.
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.putString("url", url);
    } else {
      __result.putString("url", "");
    }
    if (arguments.containsKey("addShadow")) {
      boolean addShadow = (boolean) arguments.get("addShadow");
      __result.putBoolean("addShadow", addShadow);
    } else {
      __result.putBoolean("addShadow", false);
    }
    if (arguments.containsKey("linksInBrowser")) {
      boolean linksInBrowser = (boolean) arguments.get("linksInBrowser");
      __result.putBoolean("linksInBrowser", linksInBrowser);
    } else {
      __result.putBoolean("linksInBrowser", false);
    }
    if (arguments.containsKey("shouldtrack")) {
      boolean shouldtrack = (boolean) arguments.get("shouldtrack");
      __result.putBoolean("shouldtrack", shouldtrack);
    } else {
      // Same true default as in fromBundle, so a round trip keeps tracking on for builders that
      // never set it.
      __result.putBoolean("shouldtrack", true);
    }
    if (arguments.containsKey("isTBOutgoing")) {
      boolean isTBOutgoing = (boolean) arguments.get("isTBOutgoing");
      __result.putBoolean("isTBOutgoing", isTBOutgoing);
    } else {
      __result.putBoolean("isTBOutgoing", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle key for key and default for default, so the handle round-trips through
    // fromSavedStateHandle.
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.set("url", url);
    } else {
      __result.set("url", "");
    }
    if (arguments.containsKey("addShadow")) {
      boolean addShadow = (boolean) arguments.get("addShadow");
      __result.set("addShadow", addShadow);
    } else {
      __result.set("addShadow", false);
    }
    if (arguments.containsKey("linksInBrowser")) {
      boolean linksInBrowser = (boolean) arguments.get("linksInBrowser");
      __result.set("linksInBrowser", linksInBrowser);
    } else {
      __result.set("linksInBrowser", false);
    }
    if (arguments.containsKey("shouldtrack")) {
      boolean shouldtrack = (boolean) arguments.get("shouldtrack");
      __result.set("shouldtrack", shouldtrack);
    } else {
      __result.set("shouldtrack", true);
    }
    if (arguments.containsKey("isTBOutgoing")) {
      boolean isTBOutgoing = (boolean) arguments.get("isTBOutgoing");
      __result.set("isTBOutgoing", isTBOutgoing);
    } else {
      __result.set("isTBOutgoing", false);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TBWebViewFragmentArgs that = (TBWebViewFragmentArgs) object;
    // Two instances differ when only one of them has a key, before their values are compared at
    // all.
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    // Null-safe comparison: two null urls count as equal, a null and a non-null url do not.
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    if (arguments.containsKey("addShadow") != that.arguments.containsKey("addShadow")) {
      return false;
    }
    if (getAddShadow() != that.getAddShadow()) {
      return false;
    }
    if (arguments.containsKey("linksInBrowser") != that.arguments.containsKey("linksInBrowser")) {
      return false;
    }
    if (getLinksInBrowser() != that.getLinksInBrowser()) {
      return false;
    }
    if (arguments.containsKey("shouldtrack") != that.arguments.containsKey("shouldtrack")) {
      return false;
    }
    if (getShouldtrack() != that.getShouldtrack()) {
      return false;
    }
    if (arguments.containsKey("isTBOutgoing") != that.arguments.containsKey("isTBOutgoing")) {
      return false;
    }
    if (getIsTBOutgoing() != that.getIsTBOutgoing()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the five values in a fixed order with multiplier 31, counting each boolean as 1 or 0.
    // For all defaults, "" hashes to 0, giving 31, then 961 and 29791. shouldtrack's 1 gives
    // 923522, and the last flag gives 28629182.
    int result = 1;
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getAddShadow() ? 1 : 0);
    result = 31 * result + (getLinksInBrowser() ? 1 : 0);
    result = 31 * result + (getShouldtrack() ? 1 : 0);
    result = 31 * result + (getIsTBOutgoing() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TBWebViewFragmentArgs{"
        + "url=" + getUrl()
        + ", addShadow=" + getAddShadow()
        + ", linksInBrowser=" + getLinksInBrowser()
        + ", shouldtrack=" + getShouldtrack()
        + ", isTBOutgoing=" + getIsTBOutgoing()
        + "}";
  }

  /**
   * Mutable staging area for arguments: the no-argument constructor starts with an empty map, the
   * copying constructor starts from an existing instance, and each setter overwrites one key and
   * returns this.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull TBWebViewFragmentArgs original) {
      // Copies the original's entries, so changing the builder never alters the instance it was
      // started from.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public TBWebViewFragmentArgs build() {
      // The private constructor copies the map, so this builder can keep being changed and reused
      // after build.
      TBWebViewFragmentArgs result = new TBWebViewFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUrl(@NonNull String url) {
      // Repeats the readers' null check, so a null url cannot enter through the builder either.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @NonNull
    public Builder setAddShadow(boolean addShadow) {
      this.arguments.put("addShadow", addShadow);
      return this;
    }

    @NonNull
    public Builder setLinksInBrowser(boolean linksInBrowser) {
      this.arguments.put("linksInBrowser", linksInBrowser);
      return this;
    }

    @NonNull
    public Builder setShouldtrack(boolean shouldtrack) {
      this.arguments.put("shouldtrack", shouldtrack);
      return this;
    }

    @NonNull
    public Builder setIsTBOutgoing(boolean isTBOutgoing) {
      this.arguments.put("isTBOutgoing", isTBOutgoing);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      // Reads the builder's current value; a builder started empty returns null here until setUrl
      // is called.
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    public boolean getAddShadow() {
      return (boolean) arguments.get("addShadow");
    }

    @SuppressWarnings("unchecked")
    public boolean getLinksInBrowser() {
      return (boolean) arguments.get("linksInBrowser");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldtrack() {
      return (boolean) arguments.get("shouldtrack");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsTBOutgoing() {
      return (boolean) arguments.get("isTBOutgoing");
    }
  }
}
