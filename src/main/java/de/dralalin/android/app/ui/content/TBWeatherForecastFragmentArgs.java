/*
 * Holds the weather forecast screen's single required argument, locationData, and converts it
 * between a Bundle or SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle
 * read and check the value, and throw IllegalArgumentException if it is missing or null. toBundle
 * and toSavedStateHandle write it back, choosing Parcelable or Serializable storage from the type
 * of WeatherCacheEntry. Builder creates an instance from a value or copies an existing one, and
 * every path shares the same map keyed by "locationData".
 */
package de.dralalin.android.app.ui.content;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import de.dralalin.android.app.data.weather.WeatherCacheEntry;

import java.io.Serializable;
import java.util.HashMap;

public class TBWeatherForecastFragmentArgs implements NavArgs {
  /**
   * Presence of the key is compared in equals and decides whether toBundle and toSavedStateHandle
   * write anything.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the static factories, which fill the map themselves after construction.
   */
  private TBWeatherForecastFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TBWeatherForecastFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TBWeatherForecastFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TBWeatherForecastFragmentArgs __result = new TBWeatherForecastFragmentArgs();
    // Sets the app's class loader on the Bundle so it can unparcel the WeatherCacheEntry. The
    // default loader may not find that class.
    bundle.setClassLoader(TBWeatherForecastFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("locationData")) {
      // The type is checked before reading. If WeatherCacheEntry implements neither Parcelable nor
      // Serializable, UnsupportedOperationException is thrown even when the key is present.
      if (Parcelable.class.isAssignableFrom(WeatherCacheEntry.class) || Serializable.class.isAssignableFrom(WeatherCacheEntry.class)) {
        WeatherCacheEntry locationData = (WeatherCacheEntry) bundle.get("locationData");
        // A key that is present but holds null is rejected the same way as a missing key, so a
        // returned instance always holds a non-null value.
        if (locationData == null) {
          throw new IllegalArgumentException("Argument \"locationData\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("locationData", locationData);
      } else {
        throw new UnsupportedOperationException(WeatherCacheEntry.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"locationData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TBWeatherForecastFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TBWeatherForecastFragmentArgs __result = new TBWeatherForecastFragmentArgs();
    // Applies the same rules as fromBundle: a missing key or a null value throws. No class loader
    // setup is done on this path.
    if (savedStateHandle.contains("locationData")) {
      WeatherCacheEntry locationData = savedStateHandle.get("locationData");
      if (locationData == null) {
        throw new IllegalArgumentException("Argument \"locationData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("locationData", locationData);
    } else {
      throw new IllegalArgumentException("Required argument \"locationData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public WeatherCacheEntry getLocationData() {
    // Non-null for any instance from the factories or from Builder(WeatherCacheEntry), since each
    // of these rejects null.
    return (WeatherCacheEntry) arguments.get("locationData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes nothing when the key is absent. Otherwise Parcelable is preferred over Serializable,
    // and fromBundle reads the result back under the same key.
    Bundle __result = new Bundle();
    if (arguments.containsKey("locationData")) {
      WeatherCacheEntry locationData = (WeatherCacheEntry) arguments.get("locationData");
      if (Parcelable.class.isAssignableFrom(WeatherCacheEntry.class) || locationData == null) {
        __result.putParcelable("locationData", Parcelable.class.cast(locationData));
      } else if (Serializable.class.isAssignableFrom(WeatherCacheEntry.class)) {
        __result.putSerializable("locationData", Serializable.class.cast(locationData));
      } else {
        throw new UnsupportedOperationException(WeatherCacheEntry.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle's type selection so that fromSavedStateHandle can read the value back under
    // the same key.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("locationData")) {
      WeatherCacheEntry locationData = (WeatherCacheEntry) arguments.get("locationData");
      if (Parcelable.class.isAssignableFrom(WeatherCacheEntry.class) || locationData == null) {
        __result.set("locationData", Parcelable.class.cast(locationData));
      } else if (Serializable.class.isAssignableFrom(WeatherCacheEntry.class)) {
        __result.set("locationData", Serializable.class.cast(locationData));
      } else {
        throw new UnsupportedOperationException(WeatherCacheEntry.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    TBWeatherForecastFragmentArgs that = (TBWeatherForecastFragmentArgs) object;
    // Two args are equal only if both have or both lack the key and their values are equal.
    if (arguments.containsKey("locationData") != that.arguments.containsKey("locationData")) {
      return false;
    }
    if (getLocationData() != null ? !getLocationData().equals(that.getLocationData()) : that.getLocationData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 31 + the value's hash, or 31 when the value is null.
    result = 31 * result + (getLocationData() != null ? getLocationData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TBWeatherForecastFragmentArgs{"
        + "locationData=" + getLocationData()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null, so a Builder made this way always produces args that toBundle can write and
     * fromBundle can read back.
     */
    public Builder(@NonNull WeatherCacheEntry locationData) {
      if (locationData == null) {
        throw new IllegalArgumentException("Argument \"locationData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("locationData", locationData);
    }

    public Builder(@NonNull TBWeatherForecastFragmentArgs original) {
      // Copies the original's entries, so setting a value on the Builder leaves the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public TBWeatherForecastFragmentArgs build() {
      // The new instance copies the map, so the Builder can keep being changed and reused without
      // affecting results already built.
      TBWeatherForecastFragmentArgs result = new TBWeatherForecastFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setLocationData(@NonNull WeatherCacheEntry locationData) {
      if (locationData == null) {
        throw new IllegalArgumentException("Argument \"locationData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("locationData", locationData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WeatherCacheEntry getLocationData() {
      return (WeatherCacheEntry) arguments.get("locationData");
    }
  }
}
