/*
 * Immutable record of a user id and two status flags.
 */
package de.dralalin.android.userplatform;

public class KnownUserStatus {
  
  private final String userId;
  private final Boolean loggedInStatus;
  private final Boolean userActivatedStatus;
  

  public KnownUserStatus(final String userId,
      final Boolean userLoggedInStatus,
      final Boolean userActivatedStatus) {
    this.userId = userId;
    this.loggedInStatus = userLoggedInStatus;
    this.userActivatedStatus = userActivatedStatus;
  }
  
  public String getUserId() {
    return userId;
  }

  /**
   * Boxed Boolean, so the result is null when null was passed in.
   */
  public Boolean isUserLoggedIn() {
    return loggedInStatus;
  }

  public Boolean isUserActivated() {
    return userActivatedStatus;
  }

}
