/*
 * Saves the review being edited as a local draft in place of any earlier draft, tracks the save,
 * and can leave the screen afterwards.
 */
package de.dralalin.android.app.ui.userplatform

import androidx.fragment.app.FragmentActivity
import de.dralalin.android.app.LocalTopsTodo
import de.dralalin.android.userplatform.MyTBClient
import de.dralalin.android.userplatform.ReviewStorage
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.localtops.client.model.ActionEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ReviewCreateFragment<*, *, *, *>.saveReviewLocalCoroutine(activity: FragmentActivity, quitWhenDone: Boolean = false) {
    showWaitUI()
    // buildReview must run first so that mReview holds the current input before the old draft is
    // removed and the new one added.
    buildReview()
    ReviewStorage.deleteReviewDraft(activity, mReview)
    withContext (Dispatchers.IO) {
        deleteSavedReview()
        ReviewStorage.addReviewDraft(activity, mReview)
    }
    dismissWaitUI()
    hititem?.let {
        LocalTopsTodo.trackEagle(ActionEnum.RATINGSAVED, it)
    }
    if (quitWhenDone) {
        val m = if (MyTBClient.getInstance().isLoggedIn) "Bewertung abgebrochen-Wiederkehrender Nutzer" else "Bewertung abgebrochen"
        if (hititem != null) {
            Wipe.detailAction(hititem!!.isPrivate, m, hititem!!.raw.getId(), position, hititem!!.raw.displayName, hititem!!.isPremium)
        }
        // Records the saved stars and text as the initial values before navigating up.
        initedStars = mReview.getStarsCount().toFloat()
        initedText = mReview.getText()
        navigateUp()
    }
}
