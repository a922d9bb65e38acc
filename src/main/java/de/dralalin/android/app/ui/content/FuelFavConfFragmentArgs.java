/*
 * Carries the arguments for the fuel favorite configuration screen: a required int favId and an
 * optional String fuelTypesList, kept in one untyped HashMap keyed by argument name. Instances
 * come from reading a Bundle or SavedStateHandle, or from the nested Builder, and can be written
 * back to either store. Reading throws IllegalArgumentException when favId is missing and stores
 * an empty string when fuelTypesList is absent. equals, hashCode and toString all read through the
 * two getters, so they see the same values the accessors return.
 */
package de.dralalin.android.app.ui.content;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FuelFavConfFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value; the getters cast on read, so a value stored with
   * the wrong type fails only when it is read.
   */
  private final HashMap arguments = new HashMap();

  private FuelFavConfFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FuelFavConfFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FuelFavConfFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FuelFavConfFragmentArgs __result = new FuelFavConfFragmentArgs();
    bundle.setClassLoader(FuelFavConfFragmentArgs.class.getClassLoader());
    // favId has no default, so a missing key aborts construction instead of yielding a half-filled
    // object.
    if (bundle.containsKey("favId")) {
      int favId;
      favId = bundle.getInt("favId");
      __result.arguments.put("favId", favId);
    } else {
      throw new IllegalArgumentException("Required argument \"favId\" is missing and does not have an android:defaultValue");
    }
    // Falls back to an empty string only when the key is absent; a key that is present with a null
    // value is stored as null.
    if (bundle.containsKey("fuelTypesList")) {
      String fuelTypesList;
      fuelTypesList = bundle.getString("fuelTypesList");
      __result.arguments.put("fuelTypesList", fuelTypesList);
    } else {
      __result.arguments.put("fuelTypesList", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FuelFavConfFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FuelFavConfFragmentArgs __result = new FuelFavConfFragmentArgs();
    if (savedStateHandle.contains("favId")) {
      int favId;
      // get is generic and the result is unboxed into an int here, so a stored null or non-Integer
      // value fails at this line.
      favId = savedStateHandle.get("favId");
      __result.arguments.put("favId", favId);
    } else {
      throw new IllegalArgumentException("Required argument \"favId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("fuelTypesList")) {
      String fuelTypesList;
      fuelTypesList = savedStateHandle.get("fuelTypesList");
      __result.arguments.put("fuelTypesList", fuelTypesList);
    } else {
      __result.arguments.put("fuelTypesList", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getFavId() {
    // Unboxes the stored Integer. Every construction path puts favId or throws, so the key is
    // present.
    return (int) arguments.get("favId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFuelTypesList() {
    return (String) arguments.get("fuelTypesList");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes favId when present and always writes fuelTypesList, using an empty string when the
    // map lacks it, so fromBundle on the result reads back the same favId.
    Bundle __result = new Bundle();
    if (arguments.containsKey("favId")) {
      int favId = (int) arguments.get("favId");
      __result.putInt("favId", favId);
    }
    if (arguments.containsKey("fuelTypesList")) {
      String fuelTypesList = (String) arguments.get("fuelTypesList");
      __result.putString("fuelTypesList", fuelTypesList);
    } else {
      __result.putString("fuelTypesList", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, including the empty-string fallback, so fromSavedStateHandle can read the
    // result back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("favId")) {
      int favId = (int) arguments.get("favId");
      __result.set("favId", favId);
    }
    if (arguments.containsKey("fuelTypesList")) {
      String fuelTypesList = (String) arguments.get("fuelTypesList");
      __result.set("fuelTypesList", fuelTypesList);
    } else {
      __result.set("fuelTypesList", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FuelFavConfFragmentArgs that = (FuelFavConfFragmentArgs) object;
    // Key presence is compared before values, so two instances differ when only one of them holds
    // a key.
    if (arguments.containsKey("favId") != that.arguments.containsKey("favId")) {
      return false;
    }
    if (getFavId() != that.getFavId()) {
      return false;
    }
    if (arguments.containsKey("fuelTypesList") != that.arguments.containsKey("fuelTypesList")) {
      return false;
    }
    // Null-safe comparison: two lists are equal when both are null or when String.equals reports
    // them equal.
    if (getFuelTypesList() != null ? !getFuelTypesList().equals(that.getFuelTypesList()) : that.getFuelTypesList() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds both fields in with the multiplier 31. For favId 5 and a null list, 31*1+5 = 36, then
    // 31*36+0 = 1116.
    int result = 1;
    result = 31 * result + getFavId();
    result = 31 * result + (getFuelTypesList() != null ? getFuelTypesList().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FuelFavConfFragmentArgs{"
        + "favId=" + getFavId()
        + ", fuelTypesList=" + getFuelTypesList()
        + "}";
  }

  /**
   * Mutable builder. Either constructor puts favId in the map, while fuelTypesList is present only
   * if copied from an original or set explicitly.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FuelFavConfFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int favId) {
      this.arguments.put("favId", favId);
    }

    @NonNull
    public FuelFavConfFragmentArgs build() {
      // Hands the current map to the private constructor, which copies it, so one builder can
      // produce several independent instances.
      FuelFavConfFragmentArgs result = new FuelFavConfFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFavId(int favId) {
      this.arguments.put("favId", favId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFuelTypesList(@NonNull String fuelTypesList) {
      this.arguments.put("fuelTypesList", fuelTypesList);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getFavId() {
      return (int) arguments.get("favId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFuelTypesList() {
      return (String) arguments.get("fuelTypesList");
    }
  }
}
