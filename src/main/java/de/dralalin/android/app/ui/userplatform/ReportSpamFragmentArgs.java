/*
 * Carries the four arguments of a report screen: three strings and a UserPlatformContentType. They
 * are stored in one untyped map, and the class converts them to and from a Bundle and a
 * SavedStateHandle. fromBundle and fromSavedStateHandle fill the map one key at a time and throw
 * IllegalArgumentException as soon as a key is absent or null, so an instance they return holds
 * all four. The Builder applies the same non-null rule to every value it accepts, and build copies
 * its map into a new instance. toBundle and toSavedStateHandle write back only the keys present,
 * and equals, hashCode and toString all read through the getters.
 */
package de.dralalin.android.app.ui.userplatform;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import de.dralalin.android.userplatform.UserPlatformContentType;

import java.io.Serializable;
import java.util.HashMap;

public class ReportSpamFragmentArgs implements NavArgs {
  /**
   * Keys are plain string literals, and the same literal must appear in every read and write
   * below; a typo in one place would leave that value unreachable. The map is raw, which is why
   * every getter casts what it reads.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two from methods, which start with an empty map and add each value only after it
   * passes its checks.
   */
  private ReportSpamFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the caller's map. Later setter calls on the Builder
   * that produced this instance therefore do not change it.
   */
  private ReportSpamFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static ReportSpamFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ReportSpamFragmentArgs __result = new ReportSpamFragmentArgs();
    // Sets the class loader first so the bundle can unmarshal the UserPlatformContentType value
    // with the app's classes before any key is read.
    bundle.setClassLoader(ReportSpamFragmentArgs.class.getClassLoader());
    // The keys are checked in a fixed order and the first failure throws. For example, a bundle
    // lacking both sourceName and reportItemId reports only sourceName.
    if (bundle.containsKey("itemTrackingDetails")) {
      String itemTrackingDetails;
      // Bundle.getString returns null both for a stored null and for a value of another type. A
      // key holding an Integer therefore fails with the non-null message, not the missing-argument
      // one.
      itemTrackingDetails = bundle.getString("itemTrackingDetails");
      if (itemTrackingDetails == null) {
        throw new IllegalArgumentException("Argument \"itemTrackingDetails\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("itemTrackingDetails", itemTrackingDetails);
    } else {
      throw new IllegalArgumentException("Required argument \"itemTrackingDetails\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("sourceName")) {
      String sourceName;
      sourceName = bundle.getString("sourceName");
      if (sourceName == null) {
        throw new IllegalArgumentException("Argument \"sourceName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sourceName", sourceName);
    } else {
      throw new IllegalArgumentException("Required argument \"sourceName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("reportItemId")) {
      String reportItemId;
      reportItemId = bundle.getString("reportItemId");
      if (reportItemId == null) {
        throw new IllegalArgumentException("Argument \"reportItemId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("reportItemId", reportItemId);
    } else {
      throw new IllegalArgumentException("Required argument \"reportItemId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("reportItemContentType")) {
      // The test depends only on the class, not on the value, so it gives the same answer on every
      // call. Any enum passes, because enums are Serializable.
      if (Parcelable.class.isAssignableFrom(UserPlatformContentType.class) || Serializable.class.isAssignableFrom(UserPlatformContentType.class)) {
        // The raw get is followed by a cast, so a value of some other type ends in
        // ClassCastException rather than IllegalArgumentException.
        UserPlatformContentType reportItemContentType = (UserPlatformContentType) bundle.get("reportItemContentType");
        if (reportItemContentType == null) {
          throw new IllegalArgumentException("Argument \"reportItemContentType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("reportItemContentType", reportItemContentType);
      } else {
        throw new UnsupportedOperationException(UserPlatformContentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"reportItemContentType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static ReportSpamFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ReportSpamFragmentArgs __result = new ReportSpamFragmentArgs();
    // Unlike fromBundle, there is no class loader step and no Parcelable or Serializable test
    // here; each value is read back in the form the handle holds it.
    if (savedStateHandle.contains("itemTrackingDetails")) {
      String itemTrackingDetails;
      // SavedStateHandle.get is generic, so a stored value of the wrong type fails with
      // ClassCastException on this assignment.
      itemTrackingDetails = savedStateHandle.get("itemTrackingDetails");
      if (itemTrackingDetails == null) {
        throw new IllegalArgumentException("Argument \"itemTrackingDetails\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("itemTrackingDetails", itemTrackingDetails);
    } else {
      throw new IllegalArgumentException("Required argument \"itemTrackingDetails\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("sourceName")) {
      String sourceName;
      sourceName = savedStateHandle.get("sourceName");
      if (sourceName == null) {
        throw new IllegalArgumentException("Argument \"sourceName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sourceName", sourceName);
    } else {
      throw new IllegalArgumentException("Required argument \"sourceName\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("reportItemId")) {
      String reportItemId;
      reportItemId = savedStateHandle.get("reportItemId");
      if (reportItemId == null) {
        throw new IllegalArgumentException("Argument \"reportItemId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("reportItemId", reportItemId);
    } else {
      throw new IllegalArgumentException("Required argument \"reportItemId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("reportItemContentType")) {
      UserPlatformContentType reportItemContentType;
      reportItemContentType = savedStateHandle.get("reportItemContentType");
      if (reportItemContentType == null) {
        throw new IllegalArgumentException("Argument \"reportItemContentType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("reportItemContentType", reportItemContentType);
    } else {
      throw new IllegalArgumentException("Required argument \"reportItemContentType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns null only when the key is absent, which cannot happen for an instance made by
   * fromBundle, fromSavedStateHandle or Builder.build.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public String getItemTrackingDetails() {
    return (String) arguments.get("itemTrackingDetails");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getSourceName() {
    return (String) arguments.get("sourceName");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getReportItemId() {
    return (String) arguments.get("reportItemId");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public UserPlatformContentType getReportItemContentType() {
    return (UserPlatformContentType) arguments.get("reportItemContentType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if present, so a missing value leaves its key out of the bundle
    // rather than storing null.
    if (arguments.containsKey("itemTrackingDetails")) {
      String itemTrackingDetails = (String) arguments.get("itemTrackingDetails");
      __result.putString("itemTrackingDetails", itemTrackingDetails);
    }
    if (arguments.containsKey("sourceName")) {
      String sourceName = (String) arguments.get("sourceName");
      __result.putString("sourceName", sourceName);
    }
    if (arguments.containsKey("reportItemId")) {
      String reportItemId = (String) arguments.get("reportItemId");
      __result.putString("reportItemId", reportItemId);
    }
    if (arguments.containsKey("reportItemContentType")) {
      UserPlatformContentType reportItemContentType = (UserPlatformContentType) arguments.get("reportItemContentType");
      // A null value takes this branch whatever the type, and Parcelable.class.cast(null) yields
      // null. If the type is a non-Parcelable enum, a non-null value falls through to
      // putSerializable instead.
      if (Parcelable.class.isAssignableFrom(UserPlatformContentType.class) || reportItemContentType == null) {
        __result.putParcelable("reportItemContentType", (Parcelable) Parcelable.class.cast(reportItemContentType));
      } else if (Serializable.class.isAssignableFrom(UserPlatformContentType.class)) {
        __result.putSerializable("reportItemContentType", (Serializable) Serializable.class.cast(reportItemContentType));
      } else {
        throw new UnsupportedOperationException(UserPlatformContentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Follows the same key order and branch choice as toBundle, but stores through
    // SavedStateHandle.set.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("itemTrackingDetails")) {
      String itemTrackingDetails = (String) arguments.get("itemTrackingDetails");
      __result.set("itemTrackingDetails", itemTrackingDetails);
    }
    if (arguments.containsKey("sourceName")) {
      String sourceName = (String) arguments.get("sourceName");
      __result.set("sourceName", sourceName);
    }
    if (arguments.containsKey("reportItemId")) {
      String reportItemId = (String) arguments.get("reportItemId");
      __result.set("reportItemId", reportItemId);
    }
    if (arguments.containsKey("reportItemContentType")) {
      UserPlatformContentType reportItemContentType = (UserPlatformContentType) arguments.get("reportItemContentType");
      if (Parcelable.class.isAssignableFrom(UserPlatformContentType.class) || reportItemContentType == null) {
        __result.set("reportItemContentType", (Parcelable) Parcelable.class.cast(reportItemContentType));
      } else if (Serializable.class.isAssignableFrom(UserPlatformContentType.class)) {
        __result.set("reportItemContentType", (Serializable) Serializable.class.cast(reportItemContentType));
      } else {
        throw new UnsupportedOperationException(UserPlatformContentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ReportSpamFragmentArgs that = (ReportSpamFragmentArgs)object;
    // For each key, presence is compared before value. One side lacking a key while the other maps
    // it to null still counts as unequal, even though both getters return null.
    if (arguments.containsKey("itemTrackingDetails") != that.arguments.containsKey("itemTrackingDetails")) {
      return false;
    }
    if (getItemTrackingDetails() != null ? !getItemTrackingDetails().equals(that.getItemTrackingDetails()) : that.getItemTrackingDetails() != null) {
      return false;
    }
    if (arguments.containsKey("sourceName") != that.arguments.containsKey("sourceName")) {
      return false;
    }
    if (getSourceName() != null ? !getSourceName().equals(that.getSourceName()) : that.getSourceName() != null) {
      return false;
    }
    if (arguments.containsKey("reportItemId") != that.arguments.containsKey("reportItemId")) {
      return false;
    }
    if (getReportItemId() != null ? !getReportItemId().equals(that.getReportItemId()) : that.getReportItemId() != null) {
      return false;
    }
    if (arguments.containsKey("reportItemContentType") != that.arguments.containsKey("reportItemContentType")) {
      return false;
    }
    if (getReportItemContentType() != null ? !getReportItemContentType().equals(that.getReportItemContentType()) : that.getReportItemContentType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the four values with multiplier 31, and a null or absent value adds 0. With all
    // four absent the result is 1, then 31, 961, 29791 and finally 923521.
    int result = 1;
    result = 31 * result + (getItemTrackingDetails() != null ? getItemTrackingDetails().hashCode() : 0);
    result = 31 * result + (getSourceName() != null ? getSourceName().hashCode() : 0);
    result = 31 * result + (getReportItemId() != null ? getReportItemId().hashCode() : 0);
    result = 31 * result + (getReportItemContentType() != null ? getReportItemContentType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Goes through the getters, so an absent value prints as null.
    return "ReportSpamFragmentArgs{"
        + "itemTrackingDetails=" + getItemTrackingDetails()
        + ", sourceName=" + getSourceName()
        + ", reportItemId=" + getReportItemId()
        + ", reportItemContentType=" + getReportItemContentType()
        + "}";
  }

  /**
   * Holds its own map, separate from any ReportSpamFragmentArgs, and is filled either from an
   * existing instance or from all four values at once.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setter calls here never change the instance passed in.
     */
    public Builder(@NonNull ReportSpamFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks and stores the values one at a time in parameter order, so a null reportItemId throws
     * after the first two have already been placed in this builder's map.
     */
    public Builder(@NonNull String itemTrackingDetails, @NonNull String sourceName,
        @NonNull String reportItemId, @NonNull UserPlatformContentType reportItemContentType) {
      if (itemTrackingDetails == null) {
        throw new IllegalArgumentException("Argument \"itemTrackingDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("itemTrackingDetails", itemTrackingDetails);
      if (sourceName == null) {
        throw new IllegalArgumentException("Argument \"sourceName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sourceName", sourceName);
      if (reportItemId == null) {
        throw new IllegalArgumentException("Argument \"reportItemId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reportItemId", reportItemId);
      if (reportItemContentType == null) {
        throw new IllegalArgumentException("Argument \"reportItemContentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reportItemContentType", reportItemContentType);
    }

    @NonNull
    public ReportSpamFragmentArgs build() {
      // The constructor copies this map, so the same builder can be changed and built again
      // without affecting earlier results.
      ReportSpamFragmentArgs result = new ReportSpamFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setItemTrackingDetails(@NonNull String itemTrackingDetails) {
      // Replaces any existing value under the key. Because null is rejected, a setter can never
      // remove a key.
      if (itemTrackingDetails == null) {
        throw new IllegalArgumentException("Argument \"itemTrackingDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("itemTrackingDetails", itemTrackingDetails);
      return this;
    }

    @NonNull
    public Builder setSourceName(@NonNull String sourceName) {
      if (sourceName == null) {
        throw new IllegalArgumentException("Argument \"sourceName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sourceName", sourceName);
      return this;
    }

    @NonNull
    public Builder setReportItemId(@NonNull String reportItemId) {
      if (reportItemId == null) {
        throw new IllegalArgumentException("Argument \"reportItemId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reportItemId", reportItemId);
      return this;
    }

    @NonNull
    public Builder setReportItemContentType(@NonNull UserPlatformContentType reportItemContentType) {
      if (reportItemContentType == null) {
        throw new IllegalArgumentException("Argument \"reportItemContentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reportItemContentType", reportItemContentType);
      return this;
    }

    /**
     * Reads the builder's current map, so the value reflects the latest setter call, not the state
     * at build time.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public String getItemTrackingDetails() {
      return (String) arguments.get("itemTrackingDetails");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getSourceName() {
      return (String) arguments.get("sourceName");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getReportItemId() {
      return (String) arguments.get("reportItemId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public UserPlatformContentType getReportItemContentType() {
      return (UserPlatformContentType) arguments.get("reportItemContentType");
    }
  }
}
