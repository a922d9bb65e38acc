/*
 * Configures Google sign-in for the app. createGoogleApiClient builds a sign-in client that asks
 * for email, profile, an ID token and a server auth code, all tied to the server client ID read
 * from resources. getGoogleScopesAsOauth2String renders the same three scopes as one oauth2: scope
 * string. Once an account is signed in, requestSocialLoginDataFromGoogleAsync passes it, with the
 * upload fragment, to a GoogleLoginTask and runs it.
 */
package de.dralalin.android.app.ui.userplatform

import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import de.dralalin.android.app.R
import de.cyrilin.app.androidlog.LogSupport

class SocialSDKInitializer {

    companion object {
        fun createGoogleApiClient(act: Activity): GoogleSignInClient {
            // The same client ID serves both the ID token and the server auth code, so both are
            // issued for that one backend.
            val serverId = act.getString(R.string.golocal_server_client_id)

            val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestProfile()
                    .requestIdToken(serverId)
                    .requestServerAuthCode(serverId, false)
                    .requestScopes(
                            Scope("email"),
                            Scope("profile"),
                            Scope("https://www.googleapis.com/auth/plus.me")
                    )
                    .build()

            return GoogleSignIn.getClient(act, signInOptions)
        }

        fun getGoogleScopesAsOauth2String(): String {
            // Keep these three scopes identical to the ones requested in createGoogleApiClient,
            // because the two lists are maintained separately.
            return LogSupport.formatMessage("oauth2:{} {} {}", "email", "profile", "https://www.googleapis.com/auth/plus.me")
        }

        /**
         * Fetches the Google token for [account] once [fragment] is started and hands it to the
         * fragment's social login.
         */
        internal suspend fun requestSocialLoginDataFromGoogleAsync(account: GoogleSignInAccount, fragment: PhotoUploadFragment<*, *, *, *>) {
            GoogleLoginTask(fragment, account).run()
        }
    }

}
