/*
 * Immutable pair of a social network type and its login token; the no-argument form stands for a
 * standard login with no token.
 */
package de.dralalin.android.userplatform;

//
// Simple POJO for exchanging social network data
//
public class SocialLoginData {

    /**
     * Each network carries the string returned by getTypeAsString: an empty string for the
     * standard login, "facebook" and "google" for the two networks.
     */
    public enum ESocialNetwork {
        NONE( ""),                  // Standard-Anmeldung
        FACEBOOK( "facebook"),     // Facebook
        GOOGLE_PLUS( "google");    // Google

        private final String strType;

        ESocialNetwork( final String type) {
            strType = type;
        }

        public String getTypeAsString() {
            return strType;
        }
    }

    private final ESocialNetwork socialNetworkType;
    private final String socialNetworkToken;

    // Constructors
    public SocialLoginData() {
        socialNetworkType = ESocialNetwork.NONE;
        socialNetworkToken = null;
    }

    public SocialLoginData( final ESocialNetwork type, final String token) {
        socialNetworkType = type;
        socialNetworkToken = token;
    }

    // Getters...
    public ESocialNetwork type() { return socialNetworkType; }
    public String token() { return socialNetworkToken; }

}
