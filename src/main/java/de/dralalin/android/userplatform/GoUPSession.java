/*
 * Serializable session holding an access token and its lifetime, which isAlive checks against the
 * current clock.
 */
package de.dralalin.android.userplatform;

import java.io.Serializable;

public class GoUPSession implements Serializable {
  
  private static final long serialVersionUID = -7893470569193718335L;
  
  private String access_token = "";
  private long   expires_in = 0L;       // session duration in seconds
  private long   creationTime = 0L;  // creation timestamp in milliseconds of which the session started
  private final String scope = "";
  private final String organization = "";
  private final String jti = "";
  private final String token_type = "";
  
  public GoUPSession() {}
  
  public String getAccessToken() {
    return access_token;
  }
  
  public void setAccessToken(final String access_token) {
    this.access_token = access_token;
  }
  
  /**
   * Sets the lifetime in seconds and restarts the clock, so the validity window begins at this
   * call.
   */
  public void setExpiresIn(final int expires_in) {
    this.expires_in = expires_in;
    this.creationTime = System.currentTimeMillis();
  }
  
  public boolean isAlive() {
    
    final long now = System.currentTimeMillis();
    
    final long start = this.creationTime;
    
    final long duration = this.expires_in;
    
    // With expires_in 3600 set at time t, the session counts as alive until t + 3,600,000 ms; a
    // lifetime of 0, the default, never counts as alive.
    return duration > 0 && start + (1000 * duration) > now;
  }
  
}
