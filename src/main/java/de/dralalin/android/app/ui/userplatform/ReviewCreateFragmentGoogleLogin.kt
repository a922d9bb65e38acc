package de.dralalin.android.app.ui.userplatform

import androidx.lifecycle.whenStarted
import com.google.android.gms.auth.GoogleAuthException
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import de.dralalin.android.userplatform.SocialLoginData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * Once the fragment is started, fetches an OAuth 2.0 token for the given Google account on the
 * IO dispatcher and passes it on to the social login. The token is null if it could not be fetched.
 */
internal suspend fun ReviewCreateFragment<*, *, *, *>.loginWithGoogle(account: GoogleSignInAccount) {
    // Suspends until the fragment is started, so the login result is not delivered to a stopped
    // view.
    whenStarted {
        val token: String? = withContext(Dispatchers.IO) {
            var token: String? = null
            try {
                // With no context or no Android account, no token is requested and null is passed
                // on.
                if (context != null && account.account != null) {
                    // Collection of one or more specific OAuth 2.0 scopes.
                    val scopes = SocialSDKInitializer.getGoogleScopesAsOauth2String()
                    // Blocking network call, which is why it runs on the IO dispatcher.
                    token = GoogleAuthUtil.getToken(requireContext(), account.account!!, scopes)
                }
            } catch (nullP: NullPointerException) {
                nullP.printStackTrace()
            } catch (authEx: GoogleAuthException) {
                authEx.printStackTrace()
            } catch (ioEx: IOException) {
                ioEx.printStackTrace()
            }
            token
        }
        // Called even on failure; the receiver must handle a null token.
        onSocialLogin(SocialLoginData(SocialLoginData.ESocialNetwork.GOOGLE_PLUS, token))
    }
}
