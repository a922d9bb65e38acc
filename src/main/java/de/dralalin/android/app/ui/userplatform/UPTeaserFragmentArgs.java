/*
 * Carries a single boolean navigation argument, shouldOpenMyContents, and converts it between a
 * Bundle, a SavedStateHandle and a Builder. Both static factories read the key when it is present
 * and otherwise store false, so instances created by them always hold a value. The getters unbox
 * that value from the HashMap. toBundle and toSavedStateHandle write the key back, also falling
 * back to false, so a round trip preserves the value.
 */
package de.dralalin.android.app.ui.userplatform;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("all")
public class UPTeaserFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name, holding boxed Booleans. Every reader casts and unboxes on
   * access.
   */
  private final HashMap arguments = new HashMap();

  private UPTeaserFragmentArgs() {
  }

  /**
   * Used only by Builder.build. putAll copies the builder's entries, so later calls on the builder
   * do not change this instance.
   */
  private UPTeaserFragmentArgs(@NonNull HashMap navController) {
    arguments.putAll(navController);
  }

  @NonNull
  public static UPTeaserFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UPTeaserFragmentArgs __result = new UPTeaserFragmentArgs();
    // Sets the class loader before any read so that custom Parcelable types in the bundle can be
    // resolved. A boolean value needs no class loading of its own.
    bundle.setClassLoader(UPTeaserFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("shouldOpenMyContents")) {
      boolean shouldOpenMyContents;
      shouldOpenMyContents = bundle.getBoolean("shouldOpenMyContents");
      __result.arguments.put("shouldOpenMyContents", shouldOpenMyContents);
    } else {
      __result.arguments.put("shouldOpenMyContents", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static UPTeaserFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    UPTeaserFragmentArgs __result = new UPTeaserFragmentArgs();
    if (savedStateHandle.contains("shouldOpenMyContents")) {
      boolean shouldOpenMyContents;
      // The value is unboxed on assignment, so a key that is present but holds null would throw
      // NullPointerException here.
      shouldOpenMyContents = savedStateHandle.get("shouldOpenMyContents");
      __result.arguments.put("shouldOpenMyContents", shouldOpenMyContents);
    } else {
      __result.arguments.put("shouldOpenMyContents", false);
    }
    return __result;
  }

  public boolean getShouldOpenMyContents() {
    // This getter requires the key to be present. On an instance built by a Builder that never
    // called setShouldOpenMyContents, get returns null and the cast throws NullPointerException.
    return (boolean) arguments.get("shouldOpenMyContents");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("shouldOpenMyContents")) {
      boolean shouldOpenMyContents = (boolean) arguments.get("shouldOpenMyContents");
      __result.putBoolean("shouldOpenMyContents", shouldOpenMyContents);
    } else {
      __result.putBoolean("shouldOpenMyContents", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("shouldOpenMyContents")) {
      boolean shouldOpenMyContents = (boolean) arguments.get("shouldOpenMyContents");
      __result.set("shouldOpenMyContents", shouldOpenMyContents);
    } else {
      __result.set("shouldOpenMyContents", false);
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
    UPTeaserFragmentArgs that = (UPTeaserFragmentArgs) object;
    // Presence of the key is compared first. An instance that has the key and one that lacks it
    // are unequal before any value is read.
    if (arguments.containsKey("shouldOpenMyContents") != that.arguments.containsKey("shouldOpenMyContents")) {
      return false;
    }
    if (getShouldOpenMyContents() != that.getShouldOpenMyContents()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the value is hashed: true gives 31*1+1 = 32, and false gives 31.
    result = 31 * result + (getShouldOpenMyContents() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UPTeaserFragmentArgs{"
        + "shouldOpenMyContents=" + getShouldOpenMyContents()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UPTeaserFragmentArgs original) {
      // Copies the entries of original, so setting values on this builder leaves original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public UPTeaserFragmentArgs build() {
      UPTeaserFragmentArgs result = new UPTeaserFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setShouldOpenMyContents(boolean shouldOpenMyContents) {
      this.arguments.put("shouldOpenMyContents", shouldOpenMyContents);
      return this;
    }

    public boolean getShouldOpenMyContents() {
      return (boolean) arguments.get("shouldOpenMyContents");
    }
  }
}
