/*
 * Holds one navigation argument, the "caller" string, in an untyped map and converts it to and
 * from a Bundle and a SavedStateHandle. Both readers store "" when the key is absent. Both writers
 * emit "" when the map lacks it, so the default matches in each direction. A nested Builder stages
 * the value in its own map, and build copies it into a new instance.
 */
package de.dralalin.android.app;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TBWhereWhatFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "caller" is its only key and maps to a String.
   */
  private final HashMap arguments = new HashMap();

  private TBWhereWhatFragmentArgs() {
  }

  private TBWhereWhatFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TBWhereWhatFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TBWhereWhatFragmentArgs __result = new TBWhereWhatFragmentArgs();
    // Sets the app's class loader before reading, so values needing unmarshalling can resolve app
    // classes.
    bundle.setClassLoader(TBWhereWhatFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("caller")) {
      String caller;
      caller = bundle.getString("caller");
      // A present key is stored with whatever getString returns; the "" default applies only when
      // the key is absent.
      __result.arguments.put("caller", caller);
    } else {
      __result.arguments.put("caller", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TBWhereWhatFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TBWhereWhatFragmentArgs __result = new TBWhereWhatFragmentArgs();
    if (savedStateHandle.contains("caller")) {
      String caller;
      // The untyped value from the handle is cast to String, so a value of another type throws
      // ClassCastException here.
      caller = (String) savedStateHandle.get("caller");
      __result.arguments.put("caller", caller);
    } else {
      __result.arguments.put("caller", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCaller() {
    // Returns null only if the map lacks the key, as for an instance built from an empty Builder.
    return (String) arguments.get("caller");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("caller")) {
      String caller = (String) arguments.get("caller");
      __result.putString("caller", caller);
    } else {
      // Fallback for instances built without setCaller, matching the readers' default.
      __result.putString("caller", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("caller")) {
      String caller = (String) arguments.get("caller");
      __result.set("caller", caller);
    } else {
      __result.set("caller", "");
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
    TBWhereWhatFragmentArgs that = (TBWhereWhatFragmentArgs) object;
    // Key presence is compared before the values themselves.
    if (arguments.containsKey("caller") != that.arguments.containsKey("caller")) {
      return false;
    }
    if (getCaller() != null ? !getCaller().equals(that.getCaller()) : that.getCaller() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With caller "" this gives 31*1+0 = 31; a null caller also contributes 0, so it hashes like
    // "" though equals tells them apart.
    result = 31 * result + (getCaller() != null ? getCaller().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TBWhereWhatFragmentArgs{"
        + "caller=" + getCaller()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull TBWhereWhatFragmentArgs original) {
      // Copies the original's entries so builder edits leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public TBWhereWhatFragmentArgs build() {
      // The private constructor copies the map, so the builder stays reusable after build.
      TBWhereWhatFragmentArgs result = new TBWhereWhatFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCaller(@NonNull String caller) {
      // Overwrites any value copied in from an original instance and returns this for chaining.
      this.arguments.put("caller", caller);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCaller() {
      return (String) arguments.get("caller");
    }
  }
}
