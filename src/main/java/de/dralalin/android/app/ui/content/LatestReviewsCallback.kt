/*
 * Copies the fetched latest reviews into the platform view on the main thread. It then marks the
 * review request finished and asks the view to refresh its combined user content.
 */
package de.dralalin.android.app.ui.content

import android.os.Handler
import android.os.Looper
import de.dralalin.android.userplatform.GoUPApiCallback
import de.mellalor.goupclient.ApiException
import de.mellalor.goupclient.model.PagedReviewResponse

class LatestReviewsCallback internal constructor(private val outer: MyUserPlatformView) : GoUPApiCallback<PagedReviewResponse>() {

    override fun onEither(result: PagedReviewResponse?, ex: ApiException?) {
        Handler(Looper.getMainLooper()).post {
            // A null result or content keeps the previous reviews, but the request still counts as
            // finished.
            result?.content?.let {
                outer.latestReviews.clear()
                outer.latestReviews.addAll(it)
            }
            // The flag is set before the update call, which can then treat reviews as complete.
            outer.setReviewsDataRequestFinished(true)
            outer.tryUpdateUserContentData()
        }
    }
}
