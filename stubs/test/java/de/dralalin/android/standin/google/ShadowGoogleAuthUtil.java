/*
 * Stand-in for Google Play services' token service behind GoogleAuthUtil.getToken, which does not
 * run under Robolectric (Google sign-in is a sign-in service and is not rebuilt): a Robolectric
 * shadow that gives the Google account signed in a token made from its name and the scopes asked
 * for, so that the app's own Google sign-in path runs on to the account server (whose stand-in,
 * userplatform.UserPlatformDispatcher, keeps the social login and finds no user for it).
 * Registered in src/test/resources/robolectric.properties.
 */
package de.dralalin.android.standin.google;

import android.accounts.Account;
import android.content.Context;

import com.google.android.gms.auth.GoogleAuthUtil;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = GoogleAuthUtil.class, isInAndroidSdk = false)
public class ShadowGoogleAuthUtil {

    /** The token of the account for these scopes, as the sign-in service hands it out. */
    public static String tokenOf(String accountName, String scopes) {
        return "google-" + Integer.toHexString((accountName + " " + scopes).hashCode());
    }

    @Implementation
    protected static String getToken(Context context, Account account, String scope) {
        // Unlike GoogleAuthUtil, which asks Google Play services and can throw, this ignores
        // context and returns tokenOf's derived value.
        return tokenOf(account.name, scope);
    }
}
