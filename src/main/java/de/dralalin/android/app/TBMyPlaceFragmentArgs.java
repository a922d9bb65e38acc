/*
 * Holds a fragment's four navigation arguments and converts them between a Bundle, a
 * SavedStateHandle and typed getters. fromBundle and fromSavedStateHandle read each key when
 * present and otherwise store a default: notification null, fromShortcut and jumpToLogin false,
 * jumpToTab -1. An instance from either reader therefore has all four keys. toBundle and
 * toSavedStateHandle write the values back with the same defaults for absent keys. The nested
 * Builder fills a map, either empty or copied from an instance, and passes it to the private map
 * constructor.
 */
package de.dralalin.android.app;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import de.dralalin.android.app.ui.notifications.PushNotification;

import java.io.Serializable;
import java.util.HashMap;

public class TBMyPlaceFragmentArgs implements NavArgs {
  /**
   * Maps argument name to boxed value. The primitive getters unbox directly, so they need their
   * key present, as both static readers ensure.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by fromBundle and fromSavedStateHandle, which then put all four keys themselves.
   */
  private TBMyPlaceFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TBMyPlaceFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later setter calls on the Builder do not change an instance it
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TBMyPlaceFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TBMyPlaceFragmentArgs __result = new TBMyPlaceFragmentArgs();
    // Sets the class loader before reading, so a parcelled PushNotification can be rebuilt with
    // this app's classes.
    bundle.setClassLoader(TBMyPlaceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("notification")) {
      // The check is on the type, not the value. If PushNotification implemented neither
      // interface, any bundle holding this key would make fromBundle throw
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(PushNotification.class) || Serializable.class.isAssignableFrom(PushNotification.class)) {
        PushNotification notification = (PushNotification) bundle.get("notification");
        __result.arguments.put("notification", notification);
      } else {
        throw new UnsupportedOperationException(PushNotification.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("notification", null);
    }
    if (bundle.containsKey("fromShortcut")) {
      boolean fromShortcut = bundle.getBoolean("fromShortcut");
      __result.arguments.put("fromShortcut", fromShortcut);
    } else {
      __result.arguments.put("fromShortcut", false);
    }
    if (bundle.containsKey("jumpToTab")) {
      int jumpToTab = bundle.getInt("jumpToTab");
      __result.arguments.put("jumpToTab", jumpToTab);
    } else {
      // -1 is the default when the key is absent; for example, an empty Bundle gives jumpToTab -1.
      __result.arguments.put("jumpToTab", -1);
    }
    if (bundle.containsKey("jumpToLogin")) {
      boolean jumpToLogin = bundle.getBoolean("jumpToLogin");
      __result.arguments.put("jumpToLogin", jumpToLogin);
    } else {
      __result.arguments.put("jumpToLogin", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TBMyPlaceFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TBMyPlaceFragmentArgs __result = new TBMyPlaceFragmentArgs();
    if (savedStateHandle.contains("notification")) {
      // Unlike fromBundle, there is no type check here. Each value is cast directly, so a value of
      // another type under one of these keys fails with ClassCastException.
      PushNotification notification = (PushNotification) savedStateHandle.get("notification");
      __result.arguments.put("notification", notification);
    } else {
      __result.arguments.put("notification", null);
    }
    if (savedStateHandle.contains("fromShortcut")) {
      boolean fromShortcut = (boolean) savedStateHandle.get("fromShortcut");
      __result.arguments.put("fromShortcut", fromShortcut);
    } else {
      __result.arguments.put("fromShortcut", false);
    }
    if (savedStateHandle.contains("jumpToTab")) {
      int jumpToTab = (int) savedStateHandle.get("jumpToTab");
      __result.arguments.put("jumpToTab", jumpToTab);
    } else {
      __result.arguments.put("jumpToTab", -1);
    }
    if (savedStateHandle.contains("jumpToLogin")) {
      boolean jumpToLogin = (boolean) savedStateHandle.get("jumpToLogin");
      __result.arguments.put("jumpToLogin", jumpToLogin);
    } else {
      __result.arguments.put("jumpToLogin", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public PushNotification getNotification() {
    return (PushNotification) arguments.get("notification");
  }

  @SuppressWarnings("unchecked")
  public boolean getFromShortcut() {
    return (boolean) arguments.get("fromShortcut");
  }

  @SuppressWarnings("unchecked")
  public int getJumpToTab() {
    return (int) arguments.get("jumpToTab");
  }

  @SuppressWarnings("unchecked")
  public boolean getJumpToLogin() {
    return (boolean) arguments.get("jumpToLogin");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Uses the same keys and defaults as fromBundle, so fromBundle(toBundle()) gives an instance
    // equal to this one.
    Bundle __outBundle = new Bundle();
    if (this.arguments.containsKey("notification")) {
      PushNotification notification = (PushNotification) this.arguments.get("notification");
      // Same choice as the action's getArguments: putParcelable when PushNotification implements
      // Parcelable or the value is null, otherwise putSerializable if Serializable, otherwise
      // throw.
      if (Parcelable.class.isAssignableFrom(PushNotification.class) || notification == null) {
        __outBundle.putParcelable("notification", (Parcelable) Parcelable.class.cast(notification));
      } else if (Serializable.class.isAssignableFrom(PushNotification.class)) {
        __outBundle.putSerializable("notification", (Serializable) Serializable.class.cast(notification));
      } else {
        throw new UnsupportedOperationException(PushNotification.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Stores null under the key, so the receiver still finds the key present.
      __outBundle.putSerializable("notification", null);
    }
    if (this.arguments.containsKey("fromShortcut")) {
      boolean fromShortcut = (boolean) this.arguments.get("fromShortcut");
      __outBundle.putBoolean("fromShortcut", fromShortcut);
    } else {
      __outBundle.putBoolean("fromShortcut", false);
    }
    if (this.arguments.containsKey("jumpToTab")) {
      int jumpToTab = (int) this.arguments.get("jumpToTab");
      __outBundle.putInt("jumpToTab", jumpToTab);
    } else {
      __outBundle.putInt("jumpToTab", -1);
    }
    if (this.arguments.containsKey("jumpToLogin")) {
      boolean jumpToLogin = (boolean) this.arguments.get("jumpToLogin");
      __outBundle.putBoolean("jumpToLogin", jumpToLogin);
    } else {
      __outBundle.putBoolean("jumpToLogin", false);
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Makes the same choices and defaults as toBundle, but sets the keys on a new
    // SavedStateHandle.
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (this.arguments.containsKey("notification")) {
      PushNotification notification = (PushNotification) this.arguments.get("notification");
      if (Parcelable.class.isAssignableFrom(PushNotification.class) || notification == null) {
        __outSavedStateHandle.set("notification", (Parcelable) Parcelable.class.cast(notification));
      } else if (Serializable.class.isAssignableFrom(PushNotification.class)) {
        __outSavedStateHandle.set("notification", (Serializable) Serializable.class.cast(notification));
      } else {
        throw new UnsupportedOperationException(PushNotification.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __outSavedStateHandle.set("notification", null);
    }
    if (this.arguments.containsKey("fromShortcut")) {
      boolean fromShortcut = (boolean) this.arguments.get("fromShortcut");
      __outSavedStateHandle.set("fromShortcut", fromShortcut);
    } else {
      __outSavedStateHandle.set("fromShortcut", false);
    }
    if (this.arguments.containsKey("jumpToTab")) {
      int jumpToTab = (int) this.arguments.get("jumpToTab");
      __outSavedStateHandle.set("jumpToTab", jumpToTab);
    } else {
      __outSavedStateHandle.set("jumpToTab", -1);
    }
    if (this.arguments.containsKey("jumpToLogin")) {
      boolean jumpToLogin = (boolean) this.arguments.get("jumpToLogin");
      __outSavedStateHandle.set("jumpToLogin", jumpToLogin);
    } else {
      __outSavedStateHandle.set("jumpToLogin", false);
    }
    return __outSavedStateHandle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TBMyPlaceFragmentArgs that = (TBMyPlaceFragmentArgs) object;
    // Each argument must match in whether its key is present and in its value. There is no action
    // ID here, unlike the navigation action.
    if (arguments.containsKey("notification") != that.arguments.containsKey("notification")) {
      return false;
    }
    if (getNotification() != null ? !getNotification().equals(that.getNotification()) : that.getNotification() != null) {
      return false;
    }
    if (arguments.containsKey("fromShortcut") != that.arguments.containsKey("fromShortcut")) {
      return false;
    }
    if (getFromShortcut() != that.getFromShortcut()) {
      return false;
    }
    if (arguments.containsKey("jumpToTab") != that.arguments.containsKey("jumpToTab")) {
      return false;
    }
    if (getJumpToTab() != that.getJumpToTab()) {
      return false;
    }
    if (arguments.containsKey("jumpToLogin") != that.arguments.containsKey("jumpToLogin")) {
      return false;
    }
    if (getJumpToLogin() != that.getJumpToLogin()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // An instance read from an empty Bundle hashes as 1, then 31, then 961, then 961*31 - 1 =
    // 29790, then 29790*31 = 923490.
    int result = 1;
    result = 31 * result + (getNotification() != null ? getNotification().hashCode() : 0);
    result = 31 * result + (getFromShortcut() ? 1 : 0);
    result = 31 * result + getJumpToTab();
    result = 31 * result + (getJumpToLogin() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Values print through the getters, so a null notification prints as null.
    return "TBMyPlaceFragmentArgs{"
        + "notification=" + getNotification()
        + ", fromShortcut=" + getFromShortcut()
        + ", jumpToTab=" + getJumpToTab()
        + ", jumpToLogin=" + getJumpToLogin()
        + "}";
  }

  /**
   * Collects values in its own map. Each build hands a copy to a new instance, so one builder can
   * produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so setter calls on this builder leave the original unchanged.
     */
    public Builder(TBMyPlaceFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts empty. Keys not set before build stay absent in the result, and toBundle and
     * toSavedStateHandle then write their defaults.
     */
    public Builder() {
    }

    @NonNull
    public TBMyPlaceFragmentArgs build() {
      TBMyPlaceFragmentArgs result = new TBMyPlaceFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setNotification(@Nullable PushNotification notification) {
      this.arguments.put("notification", notification);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFromShortcut(boolean fromShortcut) {
      this.arguments.put("fromShortcut", fromShortcut);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setJumpToTab(int jumpToTab) {
      this.arguments.put("jumpToTab", jumpToTab);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setJumpToLogin(boolean jumpToLogin) {
      this.arguments.put("jumpToLogin", jumpToLogin);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PushNotification getNotification() {
      // Returns null both when notification was set to null and when it was never set.
      return (PushNotification) arguments.get("notification");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getFromShortcut() {
      // Unboxes directly, so fromShortcut must have been set or copied in from an original before
      // this is called; the same holds for the next two getters.
      return (boolean) arguments.get("fromShortcut");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getJumpToTab() {
      return (int) arguments.get("jumpToTab");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getJumpToLogin() {
      return (boolean) arguments.get("jumpToLogin");
    }
  }
}
