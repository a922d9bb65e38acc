/*
 * Carries the one required DwMessage argument of the inbox message detail screen and converts it
 * between a Bundle, a SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle
 * read the value under the key "message" and throw IllegalArgumentException when it is absent or
 * null, so every instance they return holds a non-null message. toBundle and toSavedStateHandle
 * write it back under that same key, choosing Parcelable or Serializable storage from the declared
 * type of DwMessage. The nested Builder starts from an existing instance or from a message and
 * creates new instances through the private map constructor.
 */
package de.dralalin.android.app.ui.content;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class TBInboxMessageDetailFragmentArgs implements NavArgs {
  /**
   * This map is the store read by the conversion methods and by equals. The map constructor copies
   * entries into it with putAll, so later changes to a Builder's map do not reach an instance
   * already built.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static factories, which fill the map before returning it.
   */
  private TBInboxMessageDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TBInboxMessageDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TBInboxMessageDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TBInboxMessageDetailFragmentArgs __result = new TBInboxMessageDetailFragmentArgs();
    // Sets the class loader before any read, so the bundle can rebuild DwMessage, an app class,
    // when it unparcels the value.
    bundle.setClassLoader(TBInboxMessageDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("message")) {
      // The check is made on the class, not on the value. If DwMessage is neither Parcelable nor
      // Serializable, reading is refused with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(DwMessage.class) || Serializable.class.isAssignableFrom(DwMessage.class)) {
        DwMessage message = (DwMessage) bundle.get("message");
        // A key that is present but holds null is rejected like a missing key, only with a
        // different message.
        if (message == null) {
          throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("message", message);
      } else {
        throw new UnsupportedOperationException(DwMessage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TBInboxMessageDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TBInboxMessageDetailFragmentArgs __result = new TBInboxMessageDetailFragmentArgs();
    // Unlike fromBundle, this path checks no type and casts the stored object directly, so a value
    // of some other type raises ClassCastException.
    if (savedStateHandle.contains("message")) {
      DwMessage message = (DwMessage) savedStateHandle.get("message");
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("message", message);
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public DwMessage getMessage() {
    return (DwMessage) arguments.get("message");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("message")) {
      DwMessage message = (DwMessage) arguments.get("message");
      // Same encoding rule as toBundle's counterparts elsewhere: Parcelable first, then
      // Serializable, and a null takes the Parcelable branch.
      if (Parcelable.class.isAssignableFrom(DwMessage.class) || message == null) {
        __result.putParcelable("message", (Parcelable) Parcelable.class.cast(message));
      } else if (Serializable.class.isAssignableFrom(DwMessage.class)) {
        __result.putSerializable("message", (Serializable) Serializable.class.cast(message));
      } else {
        throw new UnsupportedOperationException(DwMessage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("message")) {
      DwMessage message = (DwMessage) arguments.get("message");
      if (Parcelable.class.isAssignableFrom(DwMessage.class) || message == null) {
        // SavedStateHandle.set takes the value as given. The cast only fixes which branch applies
        // and does not change the object stored.
        __result.set("message", (Parcelable) Parcelable.class.cast(message));
      } else if (Serializable.class.isAssignableFrom(DwMessage.class)) {
        __result.set("message", (Serializable) Serializable.class.cast(message));
      } else {
        throw new UnsupportedOperationException(DwMessage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    TBInboxMessageDetailFragmentArgs that = (TBInboxMessageDetailFragmentArgs) object;
    if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
      return false;
    }
    // Compares the messages with equals, guarding null on both sides so the comparison stays
    // symmetric.
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a message with hash h this gives 31 + h, and 31 when the message is null.
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TBInboxMessageDetailFragmentArgs{"
        + "message=" + getMessage()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of another instance's entries. The builder keeps its own map, so
     * setMessage leaves the original unchanged.
     */
    public Builder(@NonNull TBInboxMessageDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DwMessage message) {
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
    }

    @NonNull
    public TBInboxMessageDetailFragmentArgs build() {
      // Each call returns a fresh instance with its own copy of the current entries, so one
      // Builder can produce several independent results.
      TBInboxMessageDetailFragmentArgs result = new TBInboxMessageDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setMessage(@NonNull DwMessage message) {
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      arguments.put("message", message);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DwMessage getMessage() {
      return (DwMessage) arguments.get("message");
    }
  }
}
