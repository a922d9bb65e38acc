/*
 * Once the fragment is at least started, fetches an OAuth2 token for the signed-in Google account
 * on the IO dispatcher. It then hands the token to the fragment's onSocialLogin as Google Plus
 * login data.
 */
package de.dralalin.android.app.ui.userplatform

import androidx.lifecycle.whenStarted

import com.google.android.gms.auth.GoogleAuthException
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

import de.dralalin.android.userplatform.SocialLoginData

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GoogleLoginTask(private val fragment: PhotoUploadFragment<*, *, *, *>, private val signInAccount: GoogleSignInAccount) {

	suspend fun run() {
		this.fragment.whenStarted {
			val theToken = withContext(Dispatchers.IO) {
				var theToken: String? = null
				try {
					// The token stays null when the fragment has no context, the account is
					// missing, or the lookup throws one of the caught exceptions, and that null is
					// still passed on below.
					if (this@GoogleLoginTask.fragment.context != null && this@GoogleLoginTask.signInAccount.account != null) {
						theToken = GoogleAuthUtil.getToken(
								this@GoogleLoginTask.fragment.requireContext(),
								this@GoogleLoginTask.signInAccount.account!!,
								SocialSDKInitializer.getGoogleScopesAsOauth2String()
																											 )
					}
				} catch (e: NullPointerException) {
					e.printStackTrace()
				} catch (e: GoogleAuthException) {
					e.printStackTrace()
				} catch (e: IOException) {
					e.printStackTrace()
				}
				return@withContext theToken
			}
			this@GoogleLoginTask.fragment.onSocialLogin(SocialLoginData(
					SocialLoginData.ESocialNetwork.GOOGLE_PLUS,
					theToken
																					   ))
		}
	}
}
