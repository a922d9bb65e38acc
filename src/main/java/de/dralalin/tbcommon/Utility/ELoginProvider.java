/*
 * Lists the two external sign-in providers the app supports: Facebook and Google.
 */
package de.dralalin.tbcommon.Utility;

public enum ELoginProvider {
    FACEBOOK, GOOGLE
}
