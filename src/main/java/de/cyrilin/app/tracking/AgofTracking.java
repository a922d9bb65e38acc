/*
 * Wraps a measurement library behind static calls. init builds one shared instance that reads a
 * stored consent flag (default true), sets up the library and, when consent is on, starts an SZM
 * session for one of two known app ids. Page methods log view events on that SZM session, but only
 * after checking that the instance exists and that consent is on. setAllowAgof saves and applies
 * consent changes at run time, initIRL starts a second session chosen by the static SZM_ID, and
 * onAppQuit sends logged events and drops the instance, so init must run again.
 */
package de.cyrilin.app.tracking;

import android.app.Activity;
import android.content.Context;

import de.daltalix.lib.IOLOpenAppEvent;
import de.daltalix.lib.IOLSession;
import de.daltalix.lib.IOLSessionPrivacySetting;
import de.daltalix.lib.IOLSessionType;
import de.daltalix.lib.IOLViewEvent;
import de.interrogare.lib.IRLSession;
import de.cyrilin.app.androidlog.Log;
import de.cyrilin.app.commons.tools.KeyValueStorage;


public class AgofTracking {

    public static final String KEY_AGOF_ALLOWED = "agof";
    public static final String TAG = "AgofTracking";

    /**
     * Static and read by initIRL. It stays empty until an instance with consent runs
     * initAtMostOnce, which copies appId here even when that id is then rejected.
     */
    private static String SZM_ID = "";

    public static final String SZM_ID_TB = "aadtelef";
    private static final String SZM_ID_OETB = "aadoertl";
    private static final String CLEVERDIALER_PAGE = "CleverDialer";
    private static final String HOME_PAGE = "Startseite";
    private static final String CONTENT_PAGE = "Verzeichnisinhalte";
    private static final String OTHER_PAGE = "Sonstiges";
    private static final String VIDEO_PAGE = "Verzeichnisinhalte-Video";

    private final boolean isDebug;
    private final String appId;
    private boolean agofAllowed;
    /**
     * Set once the SZM session has been set up, so later consent toggles start or stop the session
     * instead of setting it up again.
     */
    private boolean inited = false;

    /**
     * Single shared instance, created by init and cleared by onAppQuit.
     */
    private static AgofTracking instance;

    private AgofTracking(Context context, String appId, boolean isDEBUG) {
        // Consent defaults to true when nothing has been saved.
        agofAllowed = KeyValueStorage.getBoolean(KEY_AGOF_ALLOWED, context, true);
        this.appId = appId;
        this.isDebug = isDEBUG;
        // The library is set up before initAtMostOnce asks it for the SZM session.
        IOLSession.init(context);
        initAtMostOnce();
    }

    /**
     * Returns true only on the call that actually sets up the session. It returns false when the
     * session is already set up, when consent is off, or when appId is neither known id; in that
     * last case the thrown exception is caught and printed. Example: appId "aadtelef" with consent
     * sets SZM_ID, sets up the session with LIN privacy and returns true, and a second call
     * returns false.
     */
    private boolean initAtMostOnce() {
        if (!inited) {
            try {
                if (agofAllowed ) {
                    SZM_ID = appId;
                    switch (appId) {
                        case SZM_ID_TB:
                        case SZM_ID_OETB:
                            IOLSession.getSessionForType(IOLSessionType.SZM).
                                    initIOLSession(SZM_ID, isDebug,
                                            IOLSessionPrivacySetting.LIN);
                            inited = true;
                            return true;
                        default:
                            throw new Exception("Unknown AppName");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Only the first call, or the first after onAppQuit, builds an instance; later calls keep the
     * earlier appId and debug flag.
     */
    public synchronized static void init(Context context, String appNameForAgof, boolean isDEBUG) {
        if (instance == null) {
            instance = new AgofTracking(context, appNameForAgof, isDEBUG);
        }
    }

    /**
     * Depends on SZM_ID being set during init. If consent was off at init, SZM_ID is still empty,
     * so the default branch throws "unknown AppName".
     */
    public synchronized static void initIRL(Activity activity) throws Exception {
        switch (SZM_ID) {
            case SZM_ID_OETB:
                IRLSession.initIRLSession(activity, SZM_ID_OETB);
                break;
            case SZM_ID_TB:
                IRLSession.initIRLSession(activity, SZM_ID_TB);
                break;
            default:
                throw new Exception("unknown AppName");
        }
    }

    public static void startIRL() {
        IRLSession.startSession();
    }

    public static void stopIRL() {
        IRLSession.terminateSession();
    }

    /**
     * Expects init to have created the instance. The choice is saved first, then acted on only
     * when it differs from the current flag.
     */
    public static void setAllowAgof(boolean allow, Context context) {
        KeyValueStorage.saveKeyValue(context, KEY_AGOF_ALLOWED, allow);
        boolean changed = (allow != instance.agofAllowed);
        instance.agofAllowed = allow;
        if (changed) {
                if (instance.agofAllowed) {
                    // If this call sets the session up for the first time, nothing more is needed.
                    // If it returns false because the session was set up earlier and then
                    // terminated, the session is restarted; for example, allowed at init, then
                    // disallowed, then allowed again leads to startSession.
                    if (!instance.initAtMostOnce()) {
                        IOLSession.getSessionForType(IOLSessionType.SZM).startSession();
                    }
                } else {
                    IOLSession.getSessionForType(IOLSessionType.SZM).terminateSession();
                }
        }
    }

    //-----------------------------------------------------------------------
    //pages

    public static void onStartPageOpened() {
        // Every page method uses this guard: warn when init has not run or onAppQuit has cleared
        // the instance, and log nothing unless consent is on.
        if (instance == null) {
            Log.warn(TAG, "AG:{} instance is null! Call init(Context context) first", HOME_PAGE);
        } else {
            if (instance.isTrackingAllowed()) {
                IOLSession.getSessionForType(IOLSessionType.SZM).logEvent(new IOLViewEvent(IOLViewEvent.IOLViewEventType.Appeared, HOME_PAGE, null));
                Log.info(TAG, "AG:{}", HOME_PAGE);
            }
        }
    }

    public static void onCleverDialerPageOpened() {
        if (instance == null) {
            Log.warn(TAG, "CleverDialer: instance is null! Call init(Context context) first");
        } else {
            if (instance.isTrackingAllowed()) {
                IOLSession.getSessionForType(IOLSessionType.SZM).logEvent(new IOLViewEvent(IOLViewEvent.IOLViewEventType.Appeared, CLEVERDIALER_PAGE, null));
                Log.info(TAG, CLEVERDIALER_PAGE);
            }
        }
    }

    public static void onContentPageOpened() {
        if (instance == null) {
            Log.warn(TAG, "AG: {} instance is null! Call init(Context context) first", CONTENT_PAGE);
        } else {
            if (instance.isTrackingAllowed()) {
                IOLSession.getSessionForType(IOLSessionType.SZM).logEvent(new IOLViewEvent(IOLViewEvent.IOLViewEventType.Appeared, CONTENT_PAGE, null));
                Log.info(TAG, "AG: {}", CONTENT_PAGE);
            }
        }
    }

    public static void onCustomPageOpened(String pageName) {
        if (instance == null) {
            Log.warn(TAG, "AG: {} instance is null! Call init(Context context) first", pageName);
        } else {
            if (instance.isTrackingAllowed()) {
                // The caller's name is passed unchanged as the page category.
                IOLSession.getSessionForType(IOLSessionType.SZM).logEvent(new IOLViewEvent(IOLViewEvent.IOLViewEventType.Appeared, pageName, null));
                Log.info(TAG, "AG: {}", pageName);
            }
        }
    }

    public static void onVideoPlaying() {
        if (instance == null) {
            Log.warn(TAG, "AG:{} instance is null! Call init(Context context) first", VIDEO_PAGE);
        } else {
            if (instance.isTrackingAllowed()) {
                IOLSession.getSessionForType(IOLSessionType.SZM).logEvent(new IOLViewEvent(IOLViewEvent.IOLViewEventType.Appeared, VIDEO_PAGE, null));
                Log.info(TAG, "AG:{}", VIDEO_PAGE);
            }
        }
    }

    public static void onOtherPageOpened() {
        if (instance == null) {
            Log.warn(TAG, "AG: onPageOpened: {} instance is null! Call init(Context context) first", OTHER_PAGE);
        } else {
            if (instance.isTrackingAllowed()) {
                IOLSession.getSessionForType(IOLSessionType.SZM).logEvent(new IOLViewEvent(IOLViewEvent.IOLViewEventType.Appeared, OTHER_PAGE, null));
                Log.info(TAG, "AG: onPageOpened: {}", OTHER_PAGE);
            }
        }
    }

    public static void onPageRefreshed() {
        final String CONTENT_PAGE = "Verzeichnisinhalte";
        if (instance == null) {
            Log.warn(TAG, "AG:onPageRefreshed: {} instance is null! Call init(Context context) first", CONTENT_PAGE);
        } else {
            if (instance.isTrackingAllowed()) {
                // Same category value as onContentPageOpened, but sent as a Refreshed event
                // instead of Appeared.
                IOLSession.getSessionForType(IOLSessionType.SZM).logEvent(new IOLViewEvent(IOLViewEvent.IOLViewEventType.Refreshed, CONTENT_PAGE, null));
                Log.info(TAG, "AG: onPageRefreshed: {}", CONTENT_PAGE);
            }
        }
    }

    public static void onViewDisappeared() {
        if (instance == null) {
            Log.warn(TAG, "AG: AviewDisappeared event: instance is null! Call init(Context context) first");
        } else {
            if (instance.isTrackingAllowed()) {
                // Disappeared events are sent without a category.
                IOLSession.getSessionForType(IOLSessionType.SZM).logEvent(new IOLViewEvent(IOLViewEvent.IOLViewEventType.Disappeared));
                Log.info(TAG, "AG: viewDisappeared event");
            }
        }
    }

    public static void onAppStart() {
        if (instance == null) {
            Log.warn(TAG, "AG: activity start: instance is null! Call init(Context context) first");
        } else {
            if (instance.isTrackingAllowed()) {
                // Logs an open-app event of type Other.
                IOLSession.getSessionForType(IOLSessionType.SZM).logEvent(new IOLOpenAppEvent(IOLOpenAppEvent.IOLOpenAppEventType.Other));
                Log.info(TAG, "AG: onAppQuit");
            }
        }
    }

    public synchronized static void onAppQuit() {
        if (instance == null) {
            Log.warn(TAG, "AG: onActivityStop instance is null! Call init(Context context) first");
        } else {
            if (instance.isTrackingAllowed()) {
                // Events are sent only with consent, but the instance is cleared either way, so
                // later page calls just warn until init builds a new instance.
                IOLSession.getSessionForType(IOLSessionType.SZM).sendLoggedEvents();
                Log.info(TAG, "AG: onAppQuit");
            }
            instance = null;
        }
    }
    
    private boolean isTrackingAllowed() {
        return agofAllowed;
    }

}
