/*
 * Fragment that inflates fragment_cd_faq and, when destroyed, passes false to
 * CleverDialerSdk.showOnboardingOverlay with its host activity.
 */
package de.dralalin.android.app.cleverdialer

import android.content.Context

import androidx.fragment.app.Fragment

import de.dralalin.android.app.R
import de.evlavo.cdand.sdk.CleverDialerSdk

open class CDFaqFragment : Fragment(R.layout.fragment_cd_faq) {

    override fun onDestroy() {
        // The cast is to a nullable Context, so a null activity is passed on as is; this call runs
        // before the superclass teardown.
        CleverDialerSdk.showOnboardingOverlay(activity as Context?, false)
        super.onDestroy()
    }

    companion object {
        val TAG = "CDFaqFragment"
    }
}
