package de.dralalin.android.app.ui.content

import android.content.Context
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.dralalin.android.app.TBMyPlaceFragment
import de.dralalin.android.app.TBMyPlaceFragmentArgs
import de.dralalin.android.app.ui.notifications.PushNotification
import de.cyrilin.localtops.client.api.MessagesApi
import de.cyrilin.localtops.client.model.Counter
import de.dralalin.android.app.TBMainActivity
import de.cyrilin.localtops.tools.LtCall

/**
 * Holds the pages of "my place" (favourites, inbox, last actions, user platform) and the tab state
 * that switches between them.
 */
class MyPlaceViewModel(context: Context) : ViewModel() {
    private var onTabClickedListener: ((Int) -> Unit)? = null
    private var updateActivityInboxUnread: ((Counter?) -> Unit)? = null

    val tabs = MyPlaceTabs { position -> onTabClickedListener?.invoke(position) }
    val yourContentVisible = ObservableField(true)

    val myfavs = MyFavs()
    val myInbox = MyInbox { updateInboxUnread() }
    val myLastActions = MyLastActionsView(context)
    val myUserPlatform = MyUserPlatformView(context)

    // The activity's counter is kept, not the activity, which this model outlives when it is
    // recreated; the recreated one has no favourites' offers until the start screen loads them.
    private val favouritesCounter = (context as? TBMainActivity)?.getFavouritesCounterLiveData()

    fun setFragment(fragment: TBMyPlaceFragment) {
        myUserPlatform.setFrgmnt(fragment)
    }

    fun setOnTabClickedListener(listener: (Int) -> Unit) {
        onTabClickedListener = listener
    }

    fun setUpdateActivityInboxUnread(listener: (Counter?) -> Unit) {
        updateActivityInboxUnread = listener
        updateInboxUnread()
    }

    fun onCloseBubbleClick(view: View) {
        yourContentVisible.set(false)
    }

    /**
     * Opens the tab a pending push notification refers to: fuel station and cinema notifications
     * open the favourites, offers and follow-ups the inbox.
     *
     * @return true if the notification was taken over
     */
    fun updateNotification(notification: PushNotification?): Boolean {
        notification ?: return false
        when (notification.type) {
            PushNotification.NotificationType.FUEL_STATION,
            PushNotification.NotificationType.CINEMA -> {
                myfavs.notification = notification
                tabs.tabClicked(0)
            }
            PushNotification.NotificationType.OFFER,
            PushNotification.NotificationType.FOLLOW_UP,
            PushNotification.NotificationType.GENERIC -> {
                myInbox.notification = notification
                tabs.tabClicked(1)
            }
            else -> return false
        }
        return true
    }

    /**
     * Selects the tab given by the arguments (jumpToTab, or the user platform for jumpToLogin);
     * without one the favourites are shown.
     */
    fun initTab(args: TBMyPlaceFragmentArgs?) {
        when {
            args?.jumpToLogin == true -> {
                myUserPlatform.setShouldJumpToLogin(true)
                tabs.tabClicked(3)
            }
            args != null && args.jumpToTab in 0..3 -> tabs.tabClicked(args.jumpToTab)
            tabs.selected in 0..3 -> tabs.tabClicked(tabs.selected)
            else -> tabs.tabClicked(0)
        }
    }

    /**
     * @return true if the open page consumed the back press
     */
    fun handleBackPress(): Boolean =
        tabs.selected == 3 && myUserPlatform.handleBackPress()

    /**
     * Counts the messages not yet acknowledged, for the inbox tab badge and the activity's badge.
     */
    private fun updateInboxUnread() {
        MessagesApi().messagesGetAsync(LtCall.ifSuccess {
            val unread = it.model.data?.count { m -> m.isAcknowledged != true } ?: 0
            tabs.setInboxUnread(unread)
            // the favourites' offers that the activity counts stay in its badge
            val favouriteOffers = favouritesCounter?.value?.favouriteOffers
            updateActivityInboxUnread?.invoke(Counter.Modifiable().apply { setMessages(unread); setFavouriteOffers(favouriteOffers) })
        })
    }

    class MyPlaceViewModelFactory(val context: Context) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return MyPlaceViewModel(context) as T
        }
    }
}
