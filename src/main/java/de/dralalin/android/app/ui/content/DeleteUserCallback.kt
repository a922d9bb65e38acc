/*
 * Handles the result of a user-deletion request for the platform view. A non-null result counts as
 * success. The session-clearing and UI updates are then queued on the main thread: logout,
 * resetting the inbox and badge counts, and returning to the contents screen. A null result shows
 * a failure dialog built from the exception message.
 */
package de.dralalin.android.app.ui.content

import android.content.Context
import android.os.Handler
import android.os.Looper
import de.dralalin.android.app.R
import de.dralalin.android.app.TBMainActivity
import de.dralalin.android.app.TBMyPlaceFragment
import de.dralalin.android.app.ui.userplatform.ReviewsPlatformMediator
import de.dralalin.android.userplatform.MyTBApiCallBack
import de.mellalor.mytbclient.ApiException
import de.mellalor.mytbclient.model.DeleteUserResult

class DeleteUserCallback internal constructor(private val outer: MyUserPlatformView) : MyTBApiCallBack<DeleteUserResult>() {

    override fun onEither(result: DeleteUserResult?, ex: ApiException?) {
        // Success depends only on the result being non-null, and the exception is ignored on this
        // path.
        if (result != null) {
            // The view and activity are touched from here, so the work is posted to the main
            // looper instead of running on the callback's thread.
            Handler(Looper.getMainLooper()).post {
                ReviewsPlatformMediator.getInstance()?.logout(outer.wrContext.get() as Context?)
                val fragment: TBMyPlaceFragment? = outer.fragment
                fragment?.viewModel?.myInbox?.updateMessages(null)
                (outer.wrContext.get() as? TBMainActivity)?.updateMyFavBadgeCount(0, 0)
                outer.fragment?.viewModel?.tabs?.setInboxUnread(0)
                outer.openContentsUI()
            }
        } else {
            // The failure text is formatted with ex?.message, so a missing exception puts the text
            // null into the string.
            outer.showDialog(outer.res.getString(R.string.delete_user),
                    outer.res.getString(R.string.delete_user_failed, ex?.message))
        }
    }
}
