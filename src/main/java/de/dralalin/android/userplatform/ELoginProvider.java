/*
 * Login providers passed to ISocialNetworkMediator and its status listener.
 */
package de.dralalin.android.userplatform;

public enum ELoginProvider {
    FACEBOOK,
    GOOGLE;
}
