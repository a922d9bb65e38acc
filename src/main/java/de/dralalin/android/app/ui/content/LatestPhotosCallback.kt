/*
 * Copies the fetched latest photos into the platform view on the main thread. It then marks the
 * photo request finished and asks the view to refresh its combined user content.
 */
package de.dralalin.android.app.ui.content

import android.os.Handler
import android.os.Looper
import de.dralalin.android.userplatform.GoUPApiCallback
import de.mellalor.goupclient.ApiException
import de.mellalor.goupclient.model.PagedImageResponse

class LatestPhotosCallback internal constructor(private val outer: MyUserPlatformView) : GoUPApiCallback<PagedImageResponse>() {

    override fun onEither(result: PagedImageResponse?, ex: ApiException?) {
        Handler(Looper.getMainLooper()).post {
            // A null result or content leaves the earlier list untouched, yet the finished flag
            // below is still set, so a failed fetch does not block the refresh.
            result?.content?.let {
                outer.latestPhotos.clear()
                outer.latestPhotos.addAll(it)
            }
            // The flag is set before tryUpdateUserContentData so that call sees this request as
            // done.
            outer.setPhotosDataRequestFinished(true)
            outer.tryUpdateUserContentData()
        }
    }
}
