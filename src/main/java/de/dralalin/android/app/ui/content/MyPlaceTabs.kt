/*
 * Keeps one observable flag per tab so the layout can style the active one, plus the inbox badge
 * text and its visibility. [selected] remembers the last index so a caller can select it again.
 * tabClicked updates the flags first and only then runs the callback, so the callback already sees
 * the new selection.
 */
package de.dralalin.android.app.ui.content

import androidx.databinding.ObservableField

/**
 * State of the four "my place" tabs (0 favourites, 1 inbox, 2 last actions, 3 user platform) as
 * bound by view_myplace_tabs and fragment_tb_myfav; the view-based predecessor was
 * tbcommon.views.MyPlaceTabs. A click selects the tab and is then reported to [onTabClicked].
 */
class MyPlaceTabs(private val onTabClicked: (Int) -> Unit) {
    val myFavSelected = ObservableField(false)
    val inboxSelected = ObservableField(false)
    val lastActionsSelected = ObservableField(false)
    val userPlatformSelected = ObservableField(false)
    val isInternetConnected = ObservableField(true)

    val inboxUnread = ObservableField("")
    val hasInboxUnread = ObservableField(false)

    /**
     * -1 until the first selection; setTabSelected stores any index, even one outside 0 to 3.
     */
    var selected = -1
        private set

    fun tabClicked(index: Int) {
        setTabSelected(index)
        onTabClicked(index)
    }

    /**
     * An index outside 0 to 3 leaves every tab shown as inactive.
     */
    fun setTabSelected(index: Int) {
        selected = index
        myFavSelected.set(index == 0)
        inboxSelected.set(index == 1)
        lastActionsSelected.set(index == 2)
        userPlatformSelected.set(index == 3)
    }

    /**
     * Zero or negative counts hide the badge instead of showing "0".
     */
    fun setInboxUnread(unreadCount: Int) {
        inboxUnread.set(if (unreadCount > 0) unreadCount.toString() else "")
        hasInboxUnread.set(unreadCount > 0)
    }
}
