// Stand-in for the SZM audience-measurement library (de.daltalix.lib; not in the tree, not served).
// Only what AgofTracking (Kotlin and Java) calls. It takes what the app sends and sends nothing;
// the events it took can be read back (loggedEvents).
package de.daltalix.lib;

import android.content.Context;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * One session per type, handed out by getSessionForType. Every call is accepted; logged events are
 * kept, nothing is sent.
 */
public class IOLSession {

    private static final Map<IOLSessionType, IOLSession> sessions = new EnumMap<>(IOLSessionType.class);

    public static void init(Context context) {
    }

    public static synchronized IOLSession getSessionForType(IOLSessionType type) {
        IOLSession session = sessions.get(type);
        if (session == null) {
            session = new IOLSession();
            sessions.put(type, session);
        }
        return session;
    }

    public static void setDebugModeEnabled(boolean enabled) {
    }

    public static void clearLogs() {
    }

    public void initIOLSession(String offerIdentifier, boolean debugMode, IOLSessionPrivacySetting privacySetting) {
    }

    public void setCustomConsent(String consent) {
    }

    public void startSession() {
    }

    public void terminateSession() {
    }

    private final List<IOLEvent> logged = new ArrayList<>();

    public synchronized void logEvent(IOLEvent event) {
        logged.add(event);
    }

    /** The events this session has taken so far, oldest first. */
    public synchronized List<IOLEvent> loggedEvents() {
        return new ArrayList<>(logged);
    }

    public void sendLoggedEvents() {
    }
}
