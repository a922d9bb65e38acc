/*
 * Callback told which provider's logged-in status changed.
 */
package de.dralalin.android.userplatform;

public interface ISocialLoggedInStatusListener {
  void onLoggedInStatusChange(final ELoginProvider provider);
}
