/*
 * Per-provider social login and logout, login state queries, and registration of status-change
 * listeners.
 */
package de.dralalin.android.userplatform;

public interface ISocialNetworkMediator {
  void loginSocial(final ELoginProvider provider);
  void addLoggedInStatusListener(final ISocialLoggedInStatusListener listener);
  void removeLoggedInStatusListener(final ISocialLoggedInStatusListener listener);
  void logoutSocial(final ELoginProvider provider);
  boolean isLoggedIn(final ELoginProvider provider);
}
