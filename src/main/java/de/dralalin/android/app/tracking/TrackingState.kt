/*
 * Holds a fragment's page type and page-tracking state as a ViewModel, so all views of one
 * fragment share one instance. wipeTrackPage sends a view event through Wipe.tracker and keeps the
 * returned EventHandle together with the page name it was sent for.
 * wipeTrackIncrementedAttributeValue keeps per-key counters and attaches them to that handle.
 * Counters raised before the first handle exists are replayed when that handle arrives, so the two
 * calls may come in either order. The page type is set by the companion's factory wrapper when the
 * ViewModel is created.
 */
package de.dralalin.android.app.tracking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.dralalin.android.app.tracking.TrackingState.PageType.*
import de.dralalin.android.utils.tools.KLog
import de.dralalin.android.utils.tools.debugstack
import de.dralalin.android.utils.tools.errorstack
import de.dralalin.android.utils.tools.logdebug
import de.dralalin.android.utils.tools.logerror
import de.dralalin.android.utils.tools.logwarn
import de.dralalin.android.utils.tracking.Wipe
import de.cyrilin.app.androidlog.Log
import de.melrorex.tracking.mobile.android.EventHandle
import de.melrorex.tracking.mobile.android.TrackableEvent
import de.melrorex.tracking.mobile.android.Tracker

/**
 *  Class to hold state (page type) for tracking, to be used as fragment ViewModel with various extension functions.
 */
class TrackingState : ViewModel() {

    /**
     * other is the default and is the value the factory wrapper treats as not yet assigned.
     */
    enum class PageType {
        hitlist,
        details,
        other
    }

    /**
     * Only code in this module can change it, as the factory wrapper does on creation.
     */
    var pageType: PageType = PageType.other
        internal set

    /**
     * Maps the page type to a two-letter code, and other to an empty string.
     */
    fun twoCharUpperCase() = when (pageType) {
        hitlist -> "HL"
        details -> "DS"
        other -> ""
    }

    fun isHitlist() = pageType == hitlist
    fun isDetails() = pageType == details

    /**
     * Returns this state only on hitlist pages and null otherwise, so callers can run code for
     * that page type with ?. chaining.
     */
    fun ifHitlist() = if (pageType == hitlist) this else null

    fun ifDetails() = if (pageType == details) this else null




    /**
     * Set together with eventHandle, and only when the tracker returns a handle, so it always
     * names the page that handle belongs to.
     */
    private var eventHandlePageName: String? = null
    private var eventHandle: EventHandle? = null
    /**
     * Returns null without tracking when pageName or the tracker is missing. A repeated call for
     * the page name already held returns the stored handle without sending again.
     */
    fun wipeTrackPage(pageName: String?): EventHandle? {
        val tracker = Wipe.tracker
        if (null == pageName) {
            logerror("WAA WIPE:#${System.identityHashCode(this@TrackingState)} trying to track null page!")
            return null
        }
        if (null == tracker) {
            logerror("WAA WIPE:#${System.identityHashCode(this@TrackingState)} failed to send page, please init first!")
            return null
        }
        // A different page name is only logged here; control falls through, a new event is sent,
        // and a returned handle replaces the old one.
        eventHandle?.let {
            if (eventHandlePageName == pageName) {
                KLog.logwarn { "WAA WIPE:#${System.identityHashCode(this@TrackingState)} duplicate page tracking call '$pageName' ignored after preexisting EventHandle#${System.identityHashCode(eventHandle)}" }
                return it
            } else {
                KLog.debugstack(KLog) { "WAA WIPE:#${System.identityHashCode(this@TrackingState)} inconsistent duplicate page tracking '$pageName'<-'$eventHandlePageName' after 'EventHandle#${System.identityHashCode(eventHandle)}PageName'=EventHandle#${System.identityHashCode(eventHandle)}" }
                logerror { "WAA WIPE:#${System.identityHashCode(this@TrackingState)} inconsistent duplicate page tracking '$pageName'<-'$eventHandlePageName' after 'EventHandle#${System.identityHashCode(eventHandle)}PageName'=EventHandle#${System.identityHashCode(eventHandle)}" }
            }
        }
        Log.info("WAA", "WIPE: page sent: {}", pageName)
        val handle = tracker.track(TrackableEvent(pageName, TrackableEvent.TYPE_VIEW))
        // When track returns null, neither field changes, and the method returns whatever handle
        // was stored before, possibly null or one for another page.
        handle?.let {
            eventHandlePageName = pageName
            // in case there is attributes and the page tracking was unexpectedly (?) behind it
            if (null == eventHandle) {
                for (e in attributeCounters) {
                    logdebug { "WAA WIPE:#${System.identityHashCode(this@TrackingState)} tracking deferred addtribute ${e.key}=${e.value}" }
                    Wipe.setCustomPageAttribute(it, e.key, e.value.toString())
                }
            }
            // remember this one
            eventHandle = it
            logdebug { "WAA WIPE:#${System.identityHashCode(this@TrackingState)} page tracking '$pageName' resulting in EventHandle#${System.identityHashCode(eventHandle)}" }
        }
        // Returns the field rather than the local handle, so a failed track call still yields the
        // earlier handle.
        return eventHandle
    }


    /**
     * Counters live as long as the ViewModel and are not reset when a different page is tracked.
     */
    private val attributeCounters: MutableMap<String, Int> = mutableMapOf()
    /**
     * Increment a counter identified by a key and send on demand to this fragment's page tracking recipient.
     */
    fun wipeTrackIncrementedAttributeValue(attribute: String, maxCount: Int = Int.MAX_VALUE) {
        val tracker = Wipe.tracker
        if (null == tracker) {
            logerror("WAA WIPE:#${System.identityHashCode(this@TrackingState)} failed to send page, please init first!")
            return
        }
        // A missing key counts from 0, so its first call gives 1. With maxCount 3 and a counter
        // already at 3, nextValue is 4, so nothing is stored or sent.
        val nextValue = (attributeCounters[attribute] ?: 0) + 1
        if (nextValue > maxCount) {
            logdebug { "WAA WIPE:#${System.identityHashCode(this@TrackingState)} not incrementing $attribute because the limit $maxCount has already been reached" }
        } else {
            attributeCounters[attribute] = nextValue
            // Without a handle the value is only stored; wipeTrackPage sends it once the first
            // handle is obtained.
            eventHandle?.let {
                Wipe.setCustomPageAttribute(it, attribute, nextValue.toString())
            } ?: run {
                logdebug { "WAA WIPE:#${System.identityHashCode(this@TrackingState)} incrementing $attribute to $nextValue with absent page (might just be deferred, will be logged with 'tracking deferred addtribute $attribute')" }
            }
        }
    }


    /**
     * Interface for features having additional tracking queries / implementations besides page tracking, such as e.g. Interaction tracking
     */
    fun interface FeatureTracking {
        fun withTracking(state: TrackingState)
    }

    /**
     * Interface for anything that gets a TrackingState and can delegate the Tracking to someone if necessary.
     */
    fun interface TrackingContext {
        fun track(tracking: FeatureTracking)
    }

    interface ActionTrackable {
        val attrTrackType: String
        val actionTrackId: String
        val actionTrackItemNr: Int
        val actionTrackName: String
        val actionTrackPrivate: Boolean
        val actionTrackPremiumHititem: Boolean

        /**
         * Forwards this item's properties together with the given action name to
         * Wipe.detailAction.
         */
        fun wipeTrackAction(actionName: String): EventHandle? {
            return Wipe.detailAction(actionTrackPrivate, actionName, actionTrackId, actionTrackItemNr, actionTrackName, actionTrackPremiumHititem)
        }
    }


    // debugging output
    override fun toString() = "[TrackingState#${System.identityHashCode(this@TrackingState)}:$pageType${eventHandlePageName?.let { "'$it'=EH#${System.identityHashCode(eventHandle)}" }?:""}]"


    companion object {

        /**
         * Helper to replace the maker function for ViewModelProviders with a custom one.
         */
        fun wrapDefaultViewModelProviderFactory(pageType: PageType, default: ViewModelProvider.Factory): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // Lets the wrapped factory build the ViewModel, then stamps the page type onto
            // TrackingState instances only; other ViewModel classes are returned unchanged.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return default.create(modelClass).also {
                    if (it is TrackingState) {
                        // A switch between two assigned types, such as details to hitlist, is
                        // logged with a stack but still applied. Leaving other, or keeping the
                        // same type, passes silently.
                        if (it.pageType != other && it.pageType != pageType) {
                            KLog.errorstack(this) { "WAA WIPE: TrackingState#${System.identityHashCode(it)} pageType changing from ${it.pageType} to $pageType which is clearly wrong" }
                        }
                        it.pageType = pageType
                    }
                }
            }
        }

    }

}
