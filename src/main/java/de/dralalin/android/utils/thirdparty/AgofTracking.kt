/*
 * Keeps one shared AgofTracking instance that sets up the SZM IOLSession with the stored consent,
 * then reports view, app-open and orientation events through that session while tracking is
 * allowed. init must run before the event methods; each of them logs a warning and returns while
 * the instance is null. onAppQuit flushes the session and nulls the instance, so later events are
 * dropped until init or setAllowAgof creates a new one. Consent is kept in KeyValueStorage under
 * KEY_AGOF_ALLOWED; setAllowAgof writes it and, when it changes, runs session setup again or
 * terminates the session. The survey methods work through a QdsInappWrapper that initIRL creates
 * from an Activity.
 */
package de.dralalin.android.utils.thirdparty

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import de.daltalix.android.qdslib.QdsInappWrapper
import de.daltalix.lib.IOLDeviceOrientationEvent
import de.daltalix.lib.IOLOpenAppEvent
import de.daltalix.lib.IOLSession
import de.daltalix.lib.IOLSessionPrivacySetting
import de.daltalix.lib.IOLSessionType
import de.daltalix.lib.IOLViewEvent
import de.cyrilin.app.androidlog.Log
import de.cyrilin.app.commons.tools.KeyValueStorage

/**
 * The constructor is private, so instances come only from init and setAllowAgof, which store them
 * in the companion's instance field.
 */
class AgofTracking private constructor(context: Context, private val appId: String, private val isDebug: Boolean) {
    /**
     * Holds the stored consent in memory; every event method checks it, and setAllowAgof updates
     * it together with storage.
     */
    private var isTrackingAllowed: Boolean = false
    /**
     * Guards initAtMostOnce; setAllowAgof clears it on a consent change so that setup runs again.
     */
    private var inited = false
    /**
     * Stays null until initIRL runs; startIRL does nothing while it is null.
     */
    private var qdsInappWrapper: QdsInappWrapper? = null

    init {
        // Defaults to false when no consent has been stored, so tracking starts disabled.
        isTrackingAllowed = KeyValueStorage.getBoolean(KEY_AGOF_ALLOWED, context, false)
        // Writes the shared companion SZM_ID, which the survey methods and setAllowAgof read
        // later; each new instance overwrites it.
        SZM_ID = appId
        initAtMostOnce(context)
    }

    /**
     * Returns true only when this call did the setup and tracking is allowed. Returns false if
     * setup had already run, if getting or initializing the session threw, or if consent is off.
     * Consent and debug mode are applied later on the main looper.
     */
    private fun initAtMostOnce(context: Context): Boolean {
        if (!inited) {
            Log.info("AGOF", "initializing ${this.isTrackingAllowed}")
            // IOLSession.init sits outside the try, so an exception from it reaches the caller
            // instead of being caught below.
            IOLSession.init(context.applicationContext)
            try {
                val session = IOLSession.getSessionForType(IOLSessionType.SZM)
                // Uses this instance's appId, not the companion SZM_ID, with the LIN privacy
                // setting.
                session.initIOLSession(appId, isDebug, IOLSessionPrivacySetting.LIN)

                // Consent is pushed 1000 ms later on the main thread. The lambda reads
                // isTrackingAllowed when it runs, so a change made during the delay is the value
                // that gets sent.
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        IOLSession.getSessionForType(IOLSessionType.SZM)
                            .setCustomConsent(if (isTrackingAllowed) FLAGS_CONSENT_GRANTED else FLAGS_CONSENT_DECLINED)
                        IOLSession.setDebugModeEnabled(isDebug)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // If that fails, only setCustomConsent is retried, once, after another 500
                        // ms; debug mode is not set again.
                        Handler(Looper.getMainLooper()).postDelayed({
                            try {
                                IOLSession.getSessionForType(IOLSessionType.SZM)
                                    .setCustomConsent(if (isTrackingAllowed) FLAGS_CONSENT_GRANTED else FLAGS_CONSENT_DECLINED)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }, 500)
                    }
                }, 1000)
                // Marked as inited as soon as the callback is scheduled, before consent has
                // actually been applied.
                inited = true
                return isTrackingAllowed
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Reached when setup already ran or when the session calls threw.
        return false
    }


    companion object {
        const val KEY_AGOF_ALLOWED = "agof"
        private const val HOME_PAGE = "Startseite"
        private const val CLEVERDIALER_PAGE = "CleverDialer"
        private const val CONTENT_PAGE = "Suchmaschinen / Verzeichnisse"
        private const val CONTENT_PAGE_COMMENT = "Verzeichnisse / Auskunftsdienste"
        private const val VIDEO_PAGE = "Verzeichnisinhalte-Video"
        private const val OTHER_PAGE = "Sonstiges"

        /**
         * Consent values for setCustomConsent, chosen by isTrackingAllowed.
         */
        private const val FLAGS_CONSENT_DECLINED = "0000000000"
        private const val FLAGS_CONSENT_GRANTED = "0000810141" // consent für messungen

        const val TAG = "AgofTracking"
        /**
         * Null before init and again after onAppQuit.
         */
        private var instance: AgofTracking? = null

        // mit dieser LIN(SZM) ID  werden erhobene Messdaten an die AGOF-Marktstudie gesendet
        private var SZM_ID = ""
        /**
         * The only id initIRL accepts; AgofTrackingInitializer passes it to init.
         */
        const val SZM_ID_TB = "aadtelef"

        /**
         * Synchronized, so concurrent calls build at most one instance. Later calls are ignored,
         * even with a different appId or debug flag.
         */
        @Synchronized
        fun init(context: Context, appId: String, isDebug: Boolean) {
            if (instance == null) {
                instance = AgofTracking(context, appId, isDebug)
            }
        }

        /**
         * Replaces any existing wrapper before checking the id, so the wrapper stays set even when
         * the exception is thrown. The survey invitation is shown only when SZM_ID equals
         * SZM_ID_TB, and the current consent is passed to it.
         */
        @Synchronized
        @Throws(Exception::class)
        fun initIRL(context: Activity) {

            // passing the activity context from the app
            if (instance == null) {
                Log.warn("AGOF", "initIRL(): instance is null! Call init(Context context) first")
                return
            }
            instance!!.qdsInappWrapper = QdsInappWrapper(context)

            if (SZM_ID == SZM_ID_TB) {
                Looper.prepare()
                instance!!.qdsInappWrapper!!.showSurveyInvitation(SZM_ID_TB, "de", instance!!.isTrackingAllowed)
                Log.info("AgofTracking", "AG:{}", "initIRL done")
            } else {
                throw Exception("unknown AppName")
            }
        }

        /**
         * Passes true whatever the stored consent is, and acts only after both init and initIRL
         * have run.
         */
        fun startIRL() {
            if (instance != null && instance!!.qdsInappWrapper != null) {
                instance!!.qdsInappWrapper!!.showSurveyInvitation(SZM_ID, "de", true)
                Log.info("AGOF", "AG:{}", "startIRL done")
            }
        }

        /**
         * Passes false. If init or initIRL has not run, the NullPointerException from the non-null
         * assertions is caught and printed.
         */
        fun stopIRL() {
            try {
                instance!!.qdsInappWrapper!!.showSurveyInvitation(SZM_ID, "de", false)
                Log.info("AGOF", "AG:{}", "stopIRL done")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Saves the choice first. With no instance, it builds one from the last SZM_ID with debug
         * off, and that instance reads the value just saved. With an instance, it acts only on a
         * real change and clears inited in both directions. Allowing runs setup again and calls
         * startSession only if setup returns false; since allow is true here, that happens only
         * when setup threw. Revoking terminates the session. Example: stored false, then
         * allow(true) means consentChanged is true, setup succeeds and returns true, and
         * startSession is skipped.
         */
        fun setAllowAgof(allow: Boolean, ctx: Context) {
            KeyValueStorage.saveKeyValue(ctx, KEY_AGOF_ALLOWED, allow)
            if (instance == null) {
                instance = AgofTracking(ctx, SZM_ID, false)
            } else {
                val consentChanged = allow != instance!!.isTrackingAllowed
                instance!!.isTrackingAllowed = allow
                if (consentChanged) {
                    instance!!.inited = false
                    if (allow) {
                        if (!instance!!.initAtMostOnce(ctx)) IOLSession.getSessionForType(IOLSessionType.SZM)
                            .startSession()
                    } else {
                        IOLSession.getSessionForType(IOLSessionType.SZM).terminateSession()
                    }
                }
            }
        }

        /**
         * Shared pattern of the page methods below: warn and return when there is no instance,
         * otherwise log an Appeared view event for the page name only while consent is on.
         */
        fun onStartPageOpened() {
            if (instance == null) {
                Log.warn(
                    TAG,
                    "AG:{} instance is null! Call init(Context context) first",
                    HOME_PAGE
                )
                return
            }
            if (instance != null && instance!!.isTrackingAllowed) {
                val session = IOLSession.getSessionForType(IOLSessionType.SZM)
                session.logEvent(
                    IOLViewEvent(IOLViewEvent.IOLViewEventType.Appeared, HOME_PAGE, null)
                )
                Log.info(TAG, "AG:{}", HOME_PAGE)
            }
        }

        fun onCleverDialerPageOpened() {
            if (instance == null) {
                Log.warn(TAG, "CleverDialer: instance is null! Call init(Context context) first")
                return
            }
            if (instance != null && instance!!.isTrackingAllowed) {
                val session = IOLSession.getSessionForType(IOLSessionType.SZM)
                session.logEvent(
                    IOLViewEvent(IOLViewEvent.IOLViewEventType.Appeared, CLEVERDIALER_PAGE, null)
                )
                Log.info(TAG, CLEVERDIALER_PAGE)
            }
        }

        /**
         * The only Appeared event here that passes CONTENT_PAGE_COMMENT as its third argument; the
         * others pass null.
         */
        fun onContentPageOpened() {
            if (instance == null) {
                Log.warn(TAG, "AG: {} instance is null! Call init(Context context) first", CONTENT_PAGE)
                return
            }
            if (instance != null && instance!!.isTrackingAllowed) {
                val session = IOLSession.getSessionForType(IOLSessionType.SZM)
                session.logEvent(
                    IOLViewEvent(
                        IOLViewEvent.IOLViewEventType.Appeared, CONTENT_PAGE, CONTENT_PAGE_COMMENT
                    )
                )
                Log.info(TAG, "AG: {}", CONTENT_PAGE)
            }
        }

        /**
         * Works like the fixed-page methods but uses the caller's pageName exactly as given.
         */
        fun onCustomPageOpened(pageName: String) {
            if (instance == null) {
                Log.warn(TAG, "AG: {} instance is null! Call init(Context context) first", pageName)
                return
            }
            if (instance != null && instance!!.isTrackingAllowed) {
                val session = IOLSession.getSessionForType(IOLSessionType.SZM)
                session.logEvent(
                    IOLViewEvent(IOLViewEvent.IOLViewEventType.Appeared, pageName, null)
                )
                Log.info(TAG, "AG: {}", pageName)
            }
        }

        /**
         * Reported as an Appeared view of VIDEO_PAGE, using the same event type as the page
         * methods.
         */
        fun onVideoPlaying() {
            if (instance == null) {
                Log.warn(TAG, "AG:{} instance is null! Call init(Context context) first", VIDEO_PAGE)
                return
            }
            if (instance != null && instance!!.isTrackingAllowed) {
                val session = IOLSession.getSessionForType(IOLSessionType.SZM)
                session.logEvent(
                    IOLViewEvent(IOLViewEvent.IOLViewEventType.Appeared, VIDEO_PAGE, null)
                )
                Log.info(TAG, "AG:{}", VIDEO_PAGE)
            }
        }

        fun onOtherPageOpened() {
            if (instance == null) {
                Log.warn(
                    TAG,
                    "AG: onPageOpened: {} instance is null! Call init(Context context) first",
                    OTHER_PAGE
                )
                return
            }

            if (instance != null && instance!!.isTrackingAllowed) {
                val session = IOLSession.getSessionForType(IOLSessionType.SZM)
                session.logEvent(
                    IOLViewEvent(IOLViewEvent.IOLViewEventType.Appeared, OTHER_PAGE, null)
                )
                Log.info(TAG, "AG: onPageOpened: {}", OTHER_PAGE)
            }
        }

        /**
         * Sends a Refreshed event that is tied to CONTENT_PAGE every time, whatever page the
         * caller is on.
         */
        fun onPageRefreshed() {
            if (instance == null) {
                Log.warn(
                    TAG,
                    "AG:onPageRefreshed: {} instance is null! Call init(Context context) first",
                    CONTENT_PAGE
                )
                return
            }
            if (instance != null && instance!!.isTrackingAllowed) {
                val session = IOLSession.getSessionForType(IOLSessionType.SZM)
                session.logEvent(
                    IOLViewEvent(IOLViewEvent.IOLViewEventType.Refreshed, CONTENT_PAGE, null)
                )
                Log.info(TAG, "AG: onPageRefreshed: {}", CONTENT_PAGE)
            }
        }

        /**
         * Sends a Disappeared event that carries no page name.
         */
        fun onViewDisappeared() {
            if (instance == null) {
                Log.warn(
                    TAG,
                    "AG: AviewDisappeared event: instance is null! Call init(Context context) first"
                )
                return
            }
            if (instance!!.isTrackingAllowed) {
                val session = IOLSession.getSessionForType(IOLSessionType.SZM)
                session.logEvent(IOLViewEvent(IOLViewEvent.IOLViewEventType.Disappeared))
                Log.info(TAG, "AG: viewDisappeared event")
            }
        }

        /**
         * Sends an open-app event of type Other through the same consent check as the page events.
         */
        fun onAppStart() {
            if (instance == null) {
                Log.warn(TAG, "AG: activity start: instance is null! Call init(Context context) first")
                return
            }
            if (instance != null && instance!!.isTrackingAllowed) {
                val session = IOLSession.getSessionForType(IOLSessionType.SZM)
                session.logEvent(IOLOpenAppEvent(IOLOpenAppEvent.IOLOpenAppEventType.Other))
                Log.info(TAG, "AG: onAppQuit")
            }
        }

        /**
         * Sends an orientation Changed event and carries no orientation value.
         */
        fun onOrientationChange() {
            if (instance == null) {
                Log.warn("AGOF", "onOrientationChange: instance is null! Call init(Context context) first")
                return
            }
            if (instance != null && instance!!.isTrackingAllowed) {
                val session = IOLSession.getSessionForType(IOLSessionType.SZM)
                session.logEvent(
                    IOLDeviceOrientationEvent(IOLDeviceOrientationEvent.IOLDeviceOrientationEventType.Changed)
                )
                Log.info("AGOF", "onOrientationChange")
            }
        }

        /**
         * Synchronized on the companion, like init and initIRL, so quitting and creating an
         * instance cannot interleave. It sends, terminates and clears logs only when consent is
         * on, but it nulls the instance in every case that reaches the try.
         */
        @Synchronized
        fun onAppQuit(ctx: Context) {
            if (instance == null) {
                Log.warn(TAG, "AG: onActivityStop instance is null! Call init(Context context) first")
                return
            }
            try {
                if (instance != null && instance!!.isTrackingAllowed) {
                    val session = IOLSession.getSessionForType(IOLSessionType.SZM)
                    session.sendLoggedEvents()
                    session.terminateSession()
                    IOLSession.clearLogs()
                    Log.info(TAG, "AG: onAppQuit")
                }
            } catch (ne: NullPointerException) {
                // deliberately ignored
            }
            // inited belongs to the dropped instance, so the next instance runs session setup
            // again.
            instance = null
        }
    }
}
