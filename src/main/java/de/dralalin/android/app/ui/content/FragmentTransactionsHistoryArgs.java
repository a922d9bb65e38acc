/*
 * Reads and writes the single required transactionId argument of the transaction history screen.
 * Instances come from fromBundle or fromSavedStateHandle, which throw when the key is missing, or
 * from the Builder, whose constructors always supply an id. toBundle and toSavedStateHandle write
 * the value back under the same key, and the Builder works on its own copy of the same
 * name-to-value map.
 */
package de.dralalin.android.app.ui.content;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentTransactionsHistoryArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which either store transactionId or throw.
   */
  private FragmentTransactionsHistoryArgs() {
  }

  @SuppressWarnings("unchecked")
  private FragmentTransactionsHistoryArgs(HashMap argumentsMap) {
    // The entries are copied, so later Builder changes do not reach an instance that was already
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentTransactionsHistoryArgs fromBundle(@NonNull Bundle bundle) {
    FragmentTransactionsHistoryArgs __result = new FragmentTransactionsHistoryArgs();
    // The bundle's class loader is set before any value is read.
    bundle.setClassLoader(FragmentTransactionsHistoryArgs.class.getClassLoader());
    // Presence is checked first because getInt alone returns 0 for a missing key, which could not
    // be told apart from a real id of 0.
    if (bundle.containsKey("transactionId")) {
      int transactionId;
      transactionId = bundle.getInt("transactionId");
      __result.arguments.put("transactionId", transactionId);
    } else {
      throw new IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentTransactionsHistoryArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FragmentTransactionsHistoryArgs __result = new FragmentTransactionsHistoryArgs();
    if (savedStateHandle.contains("transactionId")) {
      int transactionId;
      // get returns the stored object, and it is unboxed into the int here.
      transactionId = savedStateHandle.get("transactionId");
      __result.arguments.put("transactionId", transactionId);
    } else {
      throw new IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getTransactionId() {
    // Every construction path stores transactionId, so this cast back from Integer receives a
    // value.
    return (int) arguments.get("transactionId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("transactionId")) {
      int transactionId = (int) arguments.get("transactionId");
      __result.putInt("transactionId", transactionId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("transactionId")) {
      int transactionId = (int) arguments.get("transactionId");
      __result.set("transactionId", transactionId);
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
    FragmentTransactionsHistoryArgs that = (FragmentTransactionsHistoryArgs) object;
    if (arguments.containsKey("transactionId") != that.arguments.containsKey("transactionId")) {
      return false;
    }
    if (getTransactionId() != that.getTransactionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash is 31 + transactionId; for example, id 5 gives 36.
    result = 31 * result + getTransactionId();
    return result;
  }

  @Override
  public String toString() {
    return "FragmentTransactionsHistoryArgs{"
        + "transactionId=" + getTransactionId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FragmentTransactionsHistoryArgs original) {
      // Starts from a copy of an existing instance's values so that one field can be changed.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int transactionId) {
      this.arguments.put("transactionId", transactionId);
    }

    @NonNull
    public FragmentTransactionsHistoryArgs build() {
      // The builder stays reusable after build, because the new instance copies the map.
      FragmentTransactionsHistoryArgs result = new FragmentTransactionsHistoryArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTransactionId(int transactionId) {
      this.arguments.put("transactionId", transactionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getTransactionId() {
      return (int) arguments.get("transactionId");
    }
  }
}
