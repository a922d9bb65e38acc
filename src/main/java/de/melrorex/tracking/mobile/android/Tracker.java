/*
 * Turns app tracking calls into network requests for one account and keeps one live instance per
 * account id in a static registry guarded by allTrackerLock. Every public track, attribute and
 * error method ends in the protected track method. Under trackerLock, that method first runs
 * pending internal events (session renewal, worker-thread start, a delayed app start), then checks
 * the install conversion once per instance. It then skips the call while the request limit is in
 * force, and otherwise packages the event with RequestPackager and offers the resulting requests
 * to a bounded queue. A worker thread built from the maintenance-task factory receives that queue
 * together with the network client. Config holds mode, protocol and location settings, and
 * changing the mode also changes the process-wide log level.
 */
package de.melrorex.tracking.mobile.android;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Closeable so that close() stops the worker thread and drops this instance from the static
 * registry; a later getTracker call for the same id then builds a new instance.
 */
@SuppressWarnings("UnusedDeclaration")
public final class Tracker implements Closeable {

    /**
     * Used twice: as the capacity of the request queue and as the request count at which
     * isNotTemporaryDisabled starts refusing new tracking calls.
     */
    protected static final int MAX_REQUEST_COUNT = 500;
    /**
     * 30 * 60 * 1000 = 1,800,000 ms; once the request limit is reached, tracking stays refused
     * until this much time has passed since the network statistics timestamp.
     */
    protected static final int TEMPORARY_DISABLED_INTERVAL = 30 * 60 * 1000; // thirty minutes (in milliseconds)
    /**
     * Guards the static registries and the current search state, which all tracker instances
     * share.
     */
    protected static final Object allTrackerLock = new Object();
    protected static final Log LOG = Log.forClass(Tracker.class);

    /**
     * Registry of live trackers keyed by account id; getTracker fills it and close() removes
     * entries by value.
     */
    private static final Map<String, Tracker> trackers = new HashMap<>();
    /**
     * Init configs staged by putInitConfig; getTracker reads one only when it creates a new
     * tracker for that id.
     */
    private static final Map<String, TrackerInitConfig> initConfigs = new HashMap<>();
    /**
     * Search query and result shared by all trackers; they are read and written only under
     * allTrackerLock through getCurrentSearch and setCurrentSearch.
     */
    private static SearchInfo.Query currentSearchQuery = null;
    private static SearchInfo.Result currentSearchResult = null;

    /**
     * When false, the thread methods (init, assure and stop) all return at once, so no maintenance
     * thread is created for this tracker.
     */
    private final boolean workerThreadEnabled;

    protected final RequestPackager packager;
    protected final PrefDataSource prefDataSource;
    protected final Object trackerLock = new Object();
    protected final NetworkClient network;
    /**
     * Bounded to MAX_REQUEST_COUNT; track uses the non-blocking offer, so on a full queue further
     * requests are dropped with a warning rather than blocking the caller.
     */
    protected final BlockingQueue<Request> queue = new ArrayBlockingQueue<Request>(MAX_REQUEST_COUNT);

    /**
     * Set by the first processConversion call so the install check runs at most once per tracker
     * instance.
     */
    private final AtomicBoolean conversionStarted = new AtomicBoolean(false);

    public final Lifecycle lifecycle = new Lifecycle();
    public final Config config;

    protected QueueMaintenanceTask queueMaintenanceTask = null;
    protected Thread queueMaintenanceThread = null;
    protected ExceptionHandler exceptionHandler = null;

    private final String accountId;
    private final QueueMaintenanceTask.QueueMaintenanceTaskFactory<? extends QueueMaintenanceTask> queueMaintenanceTaskFactory;
    private final NetworkClient.NetworkClientFactory<? extends NetworkClient> networkClientFactory;

    /**
     * Pending internal events; read and changed only under trackerLock and processed at the start
     * of the next track call.
     */
    protected List<InternalEvent> internalEvents = new ArrayList<>();

    /**
     * A null factory falls back to the default network client or maintenance task factory.
     */
    protected Tracker(TrackerInitConfig initConfig,
                      NetworkClient.NetworkClientFactory<? extends NetworkClient> networkClientFactory,
                      QueueMaintenanceTask.QueueMaintenanceTaskFactory<? extends QueueMaintenanceTask> queueMaintenanceTaskFactory) {

        if (queueMaintenanceTaskFactory != null) {
            this.queueMaintenanceTaskFactory = queueMaintenanceTaskFactory;
        } else {
            this.queueMaintenanceTaskFactory = new DefaultQueueMaintenanceTask.DefaultQueueMaintenanceTaskFactory();
        }

        if (networkClientFactory != null) {
            this.networkClientFactory = networkClientFactory;
        } else {
            this.networkClientFactory = new DefaultNetworkClient.DefaultNetworkClientFactory();
        }

        // Checked before any field that depends on the context is set; without the permission no
        // tracker is built and getTracker registers nothing.
        if (!AndroidUtil.hasNetworkStatePermission(initConfig.getContext())) {
            throw new SecurityException("Need network state permission");
        }


        this.accountId = initConfig.getAccountId();
        // Must be created before Config below, because Config.errorTracking delegates to
        // tracker.exceptionHandler and would fail on a null handler.
        this.exceptionHandler = new ExceptionHandler(this);

        // mode() runs before logLevel(), so the level from the init config overrides the log level
        // that mode() sets globally.
        this.config = new Config(initConfig.getContext(), this)
                .mode(initConfig.getMode())
                .errorTracking(initConfig.isErrorTracking())
                .autoLocationTracking(initConfig.isAutoLocationTracking())
                .protocol(initConfig.getProtocol())
                .logLevel(initConfig.getLogLevel());

        this.workerThreadEnabled = initConfig.isWorkerThreadEnabled();
        // The network client, packager and pref source are all built from the same Config
        // instance, so later Config changes are visible to them.
        this.network = this.networkClientFactory.create(this.config);

        this.packager = new RequestPackager(this.config);
        this.prefDataSource = new PrefDataSource(config);

        // Nothing starts here; the constructor only queues RENEW_SESSION and then
        // INIT_WORKER_THREAD, and the first track call runs them in that order.
        this.addToInternalQueue(InternalEventType.RENEW_SESSION.createEvent());
        this.addToInternalQueue(InternalEventType.INIT_WORKER_THREAD.createEvent());
    }

    /**
     * Builds a fresh SearchInfo from the shared query and result under the lock so both values
     * come from the same setCurrentSearch call; isStart is passed through to the builder.
     */
    public static SearchInfo getCurrentSearch(boolean isStart) {
        synchronized (allTrackerLock) {
            return new SearchInfo.Builder(Tracker.currentSearchQuery, Tracker.currentSearchResult).build(isStart);
        }
    }

    /**
     * Returns the registered tracker for the id, otherwise builds one from a staged init config,
     * otherwise from a new init config made with the given context. The context is needed only in
     * that last case.
     */
    public static Tracker getTracker(String trackerId, Context context) {
        synchronized (allTrackerLock) {
            if (trackerId == null) {
                throw new NullPointerException("Account id must not be null.");
            }
            if (trackerId.length() == 0) {
                throw new IllegalArgumentException("Account id must not be empty.");
            }
            // The whole lookup and creation runs under allTrackerLock, so two threads asking for
            // the same new id get the same instance.
            Tracker result = Tracker.trackers.get(trackerId);
            if (result == null) {
                TrackerInitConfig initConfig = Tracker.initConfigs.get(trackerId);
                if (initConfig == null) {
                    if (context == null) {
                        throw new NullPointerException("Tracker not initialized and provided context is null.");
                    }
                    // Reached only when no tracker and no staged config exist for the id; default
                    // settings come from TrackerInitConfig.create.
                    initConfig = TrackerInitConfig.create(context, trackerId);
                }

                // The registry path always uses the default factories; a custom factory can only
                // be passed through the protected constructor.
                result = new Tracker(
                        initConfig,
                        new DefaultNetworkClient.DefaultNetworkClientFactory(),
                        new DefaultQueueMaintenanceTask.DefaultQueueMaintenanceTaskFactory()
                );
                // Stored under the config's account id, while the lookup above uses trackerId.
                Tracker.trackers.put(initConfig.getAccountId(), result);
            }
            return result;
        }
    }

    /**
     * Passes a null context, so it throws NullPointerException for an id that has neither a live
     * tracker nor a staged init config.
     */
    public static Tracker getTracker(String trackerId) {
        synchronized (allTrackerLock) {
            return Tracker.getTracker(trackerId, null);
        }
    }

    /**
     * Replaces both shared values together; a null argument clears that part for every tracker.
     */
    public static void setCurrentSearch(SearchInfo.Query currentSearchQuery, SearchInfo.Result currentSearchResult) {
        synchronized (allTrackerLock) {
            Tracker.currentSearchQuery = currentSearchQuery;
            Tracker.currentSearchResult = currentSearchResult;
        }
    }

    /**
     * Sets the query and clears the shared result.
     */
    public static void setCurrentSearch(SearchInfo.Query query) {
        synchronized (allTrackerLock) {
            //noinspection ConstantConditions
            Tracker.setCurrentSearch(query, null);
        }
    }

    /**
     * Has effect only if called before the first getTracker for that id, since an existing tracker
     * is returned without reading the staged config.
     */
    static void putInitConfig(String trackerId, TrackerInitConfig initConfig) {
        synchronized (allTrackerLock) {
            Tracker.initConfigs.put(trackerId, initConfig);
        }
    }

    /**
     * Convenience overloads that fill the missing arguments with null and pass everything on to
     * the full track method.
     */
    public EventHandle track(TrackableEvent event) {
        return this.track(event, (TrackableItem) null, null, null);
    }

    public EventHandle track(TrackableEvent event, Attributes attributes) {
        return this.track(event, (TrackableItem) null, null, null, attributes);
    }

    public <T extends TrackableItem> EventHandle track(TrackableEvent event, Iterable<T> items, String pageObjectId, SearchInfo searchInfo) {
        return this.track(event, items, pageObjectId, searchInfo, null);
    }

    public <T extends TrackableItem> EventHandle track(TrackableEvent event, Iterable<T> items, String pageObjectId, SearchInfo searchInfo, Attributes attributes) {
        // Item-view tracking is forced only when the event type is TYPE_ITEM_VIEW; no error info
        // or event handle is passed.
        return this.track(event, items, pageObjectId, searchInfo, attributes, null, event.type == TrackableEvent.TYPE_ITEM_VIEW, null);
    }

    public <T extends TrackableItem> EventHandle track(TrackableEvent event, T object, String pageObjectId, SearchInfo searchInfo) {
        return this.track(event, object, pageObjectId, searchInfo, null);
    }

    /**
     * Wraps a single item into a one-element list; a null item becomes a null item list, not a
     * list holding null.
     */
    public <T extends TrackableItem> EventHandle track(TrackableEvent event, T object, String pageObjectId, SearchInfo searchInfo, Attributes attributes) {
        Iterable<T> param = null;
        if (object != null) {
            param = new ArrayList<T>();
            ((List) param).add(object);
        }
        return this.track(event, param, pageObjectId, searchInfo, attributes);
    }

    /**
     * Builds a TrackableEvent from a name and type and tracks it with no items, page id, search or
     * attributes.
     */
    public EventHandle track(String event, TrackableEvent.Type type) {
        return track(new TrackableEvent(event, type));
    }

    public EventHandle trackView(String event) {
        return this.trackView(event, (Iterable<TrackableItem>) null, null, null, null);
    }

    public EventHandle trackView(String event, Attributes attributes) {
        return this.trackView(event, (Iterable<TrackableItem>) null, null, null, attributes);
    }

    public <T extends TrackableItem> EventHandle trackView(String event, Iterable<T> objects, String pageObjectId, SearchInfo searchInfo) {
        return this.trackView(event, objects, pageObjectId, searchInfo, null);
    }

    /**
     * View and action helpers only choose the event type (TYPE_VIEW or TYPE_ACTION) and pass the
     * rest on unchanged.
     */
    public <T extends TrackableItem> EventHandle trackView(String event, Iterable<T> objects, String pageObjectId, SearchInfo searchInfo, Attributes attributes) {
        return this.track(new TrackableEvent(event, TrackableEvent.TYPE_VIEW), objects, pageObjectId, searchInfo, attributes);
    }

    public <T extends TrackableItem> EventHandle trackView(String event, T object, String pageObjectId) {
        return this.trackView(event, object, pageObjectId, null, null);
    }

    public <T extends TrackableItem> EventHandle trackView(String event, T object, String pageObjectId, Attributes attributes) {
        return this.trackView(event, object, pageObjectId, null, attributes);
    }

    public <T extends TrackableItem> EventHandle trackView(String event, T object, String pageObjectId, SearchInfo searchInfo) {
        return this.trackView(event, object, pageObjectId, searchInfo, null);
    }

    public <T extends TrackableItem> EventHandle trackView(String event, T object, String pageObjectId, SearchInfo searchInfo, Attributes attributes) {
        return this.track(new TrackableEvent(event, TrackableEvent.TYPE_VIEW), object, pageObjectId, searchInfo, attributes);
    }

    public EventHandle trackAction(String event) {
        return this.trackAction(event, (Iterable<TrackableItem>) null, null, null);
    }

    public EventHandle trackAction(String event, Attributes attributes) {
        return this.trackAction(event, (Iterable<TrackableItem>) null, null, null, attributes);
    }

    public <T extends TrackableItem> EventHandle trackAction(String event, Iterable<T> objects, String pageObjectId, SearchInfo searchInfo) {
        return this.trackAction(event, objects, pageObjectId, searchInfo, null);
    }

    public <T extends TrackableItem> EventHandle trackAction(String event, Iterable<T> objects, String pageObjectId, SearchInfo searchInfo, Attributes attributes) {
        return this.track(new TrackableEvent(event, TrackableEvent.TYPE_ACTION), objects, pageObjectId, searchInfo, attributes);
    }

    public <T extends TrackableItem> EventHandle trackAction(String event, T object, String pageObjectId) {
        return this.trackAction(event, object, pageObjectId, null, null);
    }

    public <T extends TrackableItem> EventHandle trackAction(String event, T object, String pageObjectId, Attributes attributes) {
        return this.trackAction(event, object, pageObjectId, null, attributes);
    }

    public <T extends TrackableItem> EventHandle trackAction(String event, T object, String pageObjectId, SearchInfo searchInfo) {
        return this.trackAction(event, object, pageObjectId, searchInfo, null);
    }

    public <T extends TrackableItem> EventHandle trackAction(String event, T object, String pageObjectId, SearchInfo searchInfo, Attributes attributes) {
        return this.track(new TrackableEvent(event, TrackableEvent.TYPE_ACTION), object, pageObjectId, searchInfo, attributes);
    }

    /**
     * Same wrapping as the single-item track overload, then passes on to the iterable variant.
     */
    public <T extends TrackableItem> EventHandle trackItemView(T object, String pageObjectId) {
        List<T> param = null;
        if (object != null) {
            param = new ArrayList<>();
            param.add(object);
        }
        return this.trackItemView(param, pageObjectId);
    }

    public <T extends TrackableItem> EventHandle trackItemView(Iterable<T> objects, String pageObjectId) {
        // Uses an unnamed TYPE_ITEM_VIEW event and forces item-view tracking.
        return this.track(new TrackableEvent(TrackableEvent.TYPE_ITEM_VIEW), objects, pageObjectId, null, null, null, true, null);
    }

    public <T extends TrackableItem> EventHandle trackItemAction(String event, T object, String pageObjectId) {
        List<T> param = null;
        if (object != null) {
            param = new ArrayList<>();
            param.add(object);
        }
        return this.trackItemAction(event, param, pageObjectId);
    }

    public <T extends TrackableItem> EventHandle trackItemAction(String event, Iterable<T> objects, String pageObjectId) {

        // An action event with forced item-view tracking, unlike trackAction, which forces it only
        // for TYPE_ITEM_VIEW events.
        return this.track(new TrackableEvent(event, TrackableEvent.TYPE_ACTION), objects, pageObjectId, null, null, null, true, null);
    }

    /**
     * Message-only errors are built through ErrorInfo and tracked as an unnamed TYPE_ERROR event.
     */
    public EventHandle trackError(String message) {
        return this.trackError(ErrorInfo.newErrorInfo().setMessage(message).build());
    }

    @Deprecated
    public EventHandle trackError(String event, ErrorInfo errorInfo) {
        // Same as trackError(ErrorInfo) but names the event; item-view tracking is not forced.
        return this.track(new TrackableEvent(event, TrackableEvent.TYPE_ERROR), null, null, null, null, errorInfo, false, null);
    }

    public EventHandle trackError(ErrorInfo errorInfo) {
        return this.track(new TrackableEvent(TrackableEvent.TYPE_ERROR), null, null, null, null, errorInfo, false, null);
    }

    /**
     * Packages the given error as tracking requests and writes them to the persistent queue file
     * of this tracker.
     */
    void persistRequests(ErrorInfo errorInfo) {
        // Packages the error with the same packager used by track but writes straight to disk
        // instead of the in-memory queue, so the tracker lock, disable check and worker thread are
        // not involved.
        RequestPackager.Result packageResult =
                packager.buildRequests(TrackableEvent.EVENT_ERROR, null, null, null, null, errorInfo, false, null);

        // An empty package result writes nothing and creates no file.
        if (!packageResult.getRequests().isEmpty()) {
            String trackerIdHash = null;
            try {
                // The file name is the MD5 hash of the account id, so every call for the same
                // account appends to the same file in the app's files directory.
                trackerIdHash = Util.getMD5Hash(config.id());
            } catch (NoSuchAlgorithmException e) {
                LOG.debug("Error obtaining hash from id", e);
                // Without a hash there is no file name, so the requests are discarded after a
                // debug log.
                return;
            }

            File persistenQueueFile = new File(config.getContext().getFilesDir(), trackerIdHash);
            PersistQueueHandler persistQueueHandler = new PersistQueueHandler(persistenQueueFile);
            try {
                for (Request req : packageResult.getRequests()) {
                    persistQueueHandler.enqueue(req);
                }
            } catch (IOException e) {
                LOG.debug("Error processing pesistent queue", e);
            } finally {
                // Closed in finally so the handler is released even when an enqueue fails part
                // way; requests written before the failure stay in the file.
                try {
                    persistQueueHandler.close();
                } catch (IOException ex) {
                    LOG.debug("Error closing persisten queue handler: " + persistenQueueFile.getAbsolutePath(), ex);
                }
            }
        }
    }

    public EventHandle trackError(Throwable t) {
        return this.trackError(ErrorInfo.newErrorInfo(t).build());
    }

    public EventHandle trackError(String message, Throwable th) {
        return this.trackError(ErrorInfo.newErrorInfo(message, th).build());
    }

    @Deprecated
    public EventHandle trackError(Throwable t, ErrorInfo errorInfo) {
        // Starts from the throwable's details; each non-null field of errorInfo then overrides the
        // matching value, and null fields keep what the throwable gave. For example, an errorInfo
        // with only a message changes just the message.
        ErrorInfo.Builder builder = ErrorInfo.newErrorInfo(t);
        if (errorInfo != null) {
            if (errorInfo.getErrorClass() != null) {
                builder.setErrorClass(errorInfo.getErrorClass());
            }
            if (errorInfo.getErrorNumber() != null) {
                builder.setErrorNumber(errorInfo.getErrorNumber());
            }
            if (errorInfo.getStatus() != null) {
                builder.setStatus(errorInfo.getStatus());
            }
            if (errorInfo.getUrl() != null) {
                builder.setUrl(errorInfo.getUrl());
            }
            if (errorInfo.getStack() != null) {
                builder.setStack(errorInfo.getStack());
            }
            if (errorInfo.getColumnNumber() != null) {
                builder.setColumnNumber(errorInfo.getColumnNumber());
            }
            if (errorInfo.getLineNumber() != null) {
                builder.setLineNumber(errorInfo.getLineNumber());
            }
            if (errorInfo.getSource() != null) {
                builder.setSource(errorInfo.getSource());
            }
            if (errorInfo.getSeverity() != null) {
                builder.setSeverity(errorInfo.getSeverity());
            }
            if (errorInfo.getCategory() != null) {
                builder.setCategory(errorInfo.getCategory());
            }
            if (errorInfo.getMessage() != null) {
                builder.setMessage(errorInfo.getMessage());
            }
        }
        // The event name is the throwable's class name, such as java.lang.IllegalStateException.
        return this.trackError(t.getClass().getName(), builder.build());
    }

    public String getDeviceDebugToken() {
        // Delegates to the packager, which owns the token.
        return this.packager.getDeviceDebugToken();
    }

    /**
     * Tracks the key with a null value.
     */
    public void setUserAttribute(String key) {
        this.setUserAttribute(key, null);
    }

    public void clearUserAttribute(String key) {
        // Sends the fixed value "$-" for the key through the same path as setUserAttribute.
        this.setUserAttribute(key, "$-");
    }

    public void setUid(String value) {
        // Stored as a user attribute under the key "$uuid".
        this.setUserAttribute("$uuid", value);
    }

    public void setUserAttribute(String key, String value) {
        // A null or empty key is ignored without tracking anything; each accepted attribute
        // becomes its own track call and its own requests.
        if (key != null && key.length() > 0) {
            this.track(TrackableEvent.userAttr(key, value), null, null, null, null, null, false, null);
        }
    }

    /**
     * Each key is tracked on its own with a null value, in iteration order.
     */
    public void setUserAttributes(Iterable<String> keys) {
        if (keys != null) {
            Iterator<String> it = keys.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                this.setUserAttribute(it.next());
            }
        }
    }

    public void setUserAttributes(Map<String, String> keyValues) {
        if (keyValues != null) {
            Iterator it = keyValues.entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                // Each entry becomes one setUserAttribute call; entries with a null or empty key
                // are skipped there.
                Map.Entry<String, String> entry = (Map.Entry) it.next();
                this.setUserAttribute(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Session attributes follow the same rules as user attributes: an empty or null key is skipped
     * and each call produces its own tracked event.
     */
    public void setSessionAttribute(String key) {
        if (key != null && key.length() > 0) {
            this.track(TrackableEvent.sessionAttr(key, null), null, null, null, null, null, false, null);
        }
    }

    public void setSessionAttribute(String key, String value) {
        if (key != null && key.length() > 0) {
            this.track(TrackableEvent.sessionAttr(key, value), null, null, null, null, null, false, null);
        }
    }

    public void setSessionAttributes(Iterable<String> keys) {
        if (keys != null) {
            Iterator<String> it = keys.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                this.setSessionAttribute(it.next());
            }
        }
    }

    public void setSessionAttributes(Map<String, String> keyValues) {
        if (keyValues != null) {
            Iterator it = keyValues.entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Map.Entry<String, String> entry = (Map.Entry) it.next();
                this.setSessionAttribute(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * The given handle is passed through to the packager as the event handle, unlike the user and
     * session attribute methods, which pass null.
     */
    public void setCustomPageAttribute(String key, EventHandle handle) {
        if (key != null && key.length() > 0) {
            this.track(TrackableEvent.pageAttr(key, null), null, null, null, null, null, false, handle);
        }
    }

    public void setCustomPageAttribute(String key, String value, EventHandle handle) {
        if (key != null && key.length() > 0) {
            this.track(TrackableEvent.pageAttr(key, value), null, null, null, null, null, false, handle);
        }
    }

    /**
     * Every key reuses the same handle.
     */
    public void setCustomPageAttributes(Iterable<String> keys, EventHandle handle) {
        if (keys != null) {
            Iterator<String> it = keys.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                this.setCustomPageAttribute(it.next(), handle);
            }
        }
    }

    public void setCustomPageAttributes(Map<String, String> keyValues, EventHandle handle) {
        if (keyValues != null) {
            Iterator it = keyValues.entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Map.Entry<String, String> entry = (Map.Entry) it.next();
                this.setCustomPageAttribute(entry.getKey(), entry.getValue(), handle);
            }
        }
    }

    /**
     * Sends the attributes with the session attribute event instead of a plain value.
     */
    public void setSessionAttribute(String key, Attributes attributes) {
        if (key != null && key.length() > 0) {
            this.track(TrackableEvent.sessionAttr(key, null), null, null, null, attributes, null, false, null);
        }
    }

    public void trackOptOut() {
        // Sent as the session attribute "_wa_tp_optout" with value "1"; it goes through the normal
        // track path like any other session attribute.
        this.setSessionAttribute("_wa_tp_optout", "1");
    }

    @Override
    public String toString() {
        return "Tracker(" + config.id() + ")";
    }

    /**
     * Sets the user's location explicitly.
     */
    public void setUserLocation(Location location) {
        // A null location is still handed to the packager, wrapped as a USER-type TypedLocation;
        // only the log line is skipped.
        synchronized (trackerLock) {
            if (location != null) {
                LOG.debug("Location update (%f, %f}), ts=%d, provider=%s,", location.getLongitude(), location.getLatitude(), location.getTime(), location.getProvider());
            }
            this.packager.updateLocation(new TypedLocation(location, LocationType.USER));
        }
    }

    /**
     * Sets the user's location explicitly.
     *
     * @param longitude longitude
     * @param latitude  latitude
     */
    public void setUserLocation(double longitude, double latitude) {
        synchronized (trackerLock) {
            // The provider string just labels the location as coming from this call; the nested
            // setUserLocation takes trackerLock again, which is allowed because the lock is
            // reentrant.
            Location location = new Location("Tracker/User-Input");
            location.setLongitude(longitude);
            location.setLatitude(latitude);
            this.setUserLocation(location);
        }
    }

    @Override
    public void close() throws IOException {
        // The registry entry is removed in finally, so even an interrupted close unregisters the
        // tracker before the IOException reaches the caller.
        try {
            this.stopWorkerThread();
        } catch (InterruptedException ignored) {
            throw new IOException("Interrupted while closing resource");
        } finally {
            synchronized (allTrackerLock) {
                // Removes by value, which drops this instance whatever key it was registered
                // under.
                trackers.values().remove(this);
            }
        }
    }

    /**
     * Returns the value under the given <b>key</b> in the parameter set that is sent with the tracking requests.
     * Possible keys are 'userid' and 'sessionid'.
     *
     * @param key
     * @return null for any other key.
     */
    public String get(String key) {
        // Only "sessionid" and "userid" return a value; a null key and any other key fall through
        // to the debug log and return null.
        if (key != null) {
            switch (key) {
                case "sessionid":
                    return this.packager.getSessionId();
                case "userid":
                    // The user id comes from the device UUID provider for the context, not from
                    // values set with setUid.
                    return DeviceUuidProvider.getInstance().getDeviceId(this.config.getContext());
            }
        }
        if (LOG.isDebugEnabled()) {
            LOG.debug("get: %s is no valid key, returning null", key);
        }
        return null;
    }

    /**
     * Blocks until the maintenance thread has exited after the interrupt; when the worker thread
     * is disabled or already dead it returns immediately.
     */
    void stopWorkerThread() throws InterruptedException {
        if (!this.workerThreadEnabled) {
            return;
        }

        if (this.queueMaintenanceThread != null && this.queueMaintenanceThread.isAlive()) {
            this.queueMaintenanceThread.interrupt();
            this.queueMaintenanceThread.join();
        }
    }

    void trackInstall(PrefDataSource.ConversionData conversion, String oldVersion) {
        // The previous version is always set; referrer and timestamp are added only when a
        // conversion is known.
        Attributes.Builder attrib = new Attributes.Builder().install.previousVersion(oldVersion);
        if (conversion != null) {
            attrib.install
                    .referrer(conversion.referrer)
                    .install.timestamp(conversion.ts);
        }

        // Tracked as an "AppInstall" action through the full track method with only the install
        // attributes set.
        this.track(new TrackableEvent("AppInstall", TrackableEvent.TYPE_ACTION),
                null, null, null, attrib.build(), null, false, null);
    }

    protected void processConversion() {

        // process conversion ONCE per tracker instance (i.e. tracker/application lifecycle)
        if (!conversionStarted.getAndSet(true)) {
            // The stored version and stored conversion are read before the current app version is
            // known.
            final String oldVersion = prefDataSource.getVersion();
            final PrefDataSource.ConversionData lastConversion = prefDataSource.popConversion();
            final PackageInfo packageInfo = AndroidUtil.getPackageInfo(config.getContext());


            // Without a readable version name nothing is tracked and the stored version stays
            // unchanged.
            if (packageInfo == null || packageInfo.versionName == null) {
                LOG.verbose("AppInstall: cannot access application version string.");
            } else if (!packageInfo.versionName.equals(oldVersion)) {
                final String currentVersion = packageInfo.versionName;

                // A stored conversion is used at once, without contacting the install referrer
                // service.
                if (lastConversion != null) {

                    if (LOG.isInfoEnabled()) {
                        LOG.info("AppInstall: %s -> %s", oldVersion != null ? oldVersion : "N/A", packageInfo.versionName);
                    }
                    if (lastConversion != null && LOG.isDebugEnabled()) {
                        LOG.debug("AppInstall: %s", lastConversion);
                    }

                    // The new version is stored before tracking, so a later tracker instance does
                    // not report the same version again.
                    prefDataSource.setVersion(packageInfo.versionName);
                    trackInstall(lastConversion, oldVersion);
                    return; // early return
                }

                // No stored conversion: ask the install referrer service. The answer arrives later
                // through the listener, after processConversion has returned.
                final InstallReferrerClient mReferrerClient = InstallReferrerClient.newBuilder(config.getContext()).build();
                mReferrerClient.startConnection(new InstallReferrerStateListener() {
                    @Override
                    public void onInstallReferrerSetupFinished(int i) {

                        // With no context in the config, the listener returns and tracks nothing.
                        if (config.context == null) {
                            return;
                        }

                        switch (i) {
                            case InstallReferrerClient.InstallReferrerResponse.OK:
                                // Connection established.
                                LOG.debug("InstallReferrer: Response.OK");

                                try {
                                    ReferrerDetails response = mReferrerClient.getInstallReferrer();
                                    String referrer = response.getInstallReferrer();
                                    // The install begin time from the service is in seconds; it is
                                    // compared with the last processed timestamp to tell a new
                                    // install from one already reported.
                                    long tsSeconds = response.getInstallBeginTimestampSeconds();
                                    PrefDataSource.ConversionData currentConversion = null;
                                    // Only a strictly newer timestamp gives a conversion; for
                                    // example, stored 1000 and reported 1000 tracks the install
                                    // with no referrer.
                                    if (tsSeconds > prefDataSource.getConversionTs()) {
                                        currentConversion = new PrefDataSource.ConversionData(tsSeconds, referrer);
                                        if (LOG.isInfoEnabled()) {
                                            LOG.debug("AppInstall: %s -> %s",
                                                    oldVersion != null ? oldVersion : "N/A", currentVersion);
                                        }
                                    }
                                    // The install event is tracked even without a new conversion,
                                    // then the timestamp and version are saved so they are not
                                    // processed again.
                                    trackInstall(currentConversion, oldVersion);
                                    prefDataSource.saveProcessedConversionTs(tsSeconds);
                                    prefDataSource.setVersion(currentVersion);
                                } catch (RemoteException ex) {
                                    LOG.error("Exception while retrieving referrer details.", ex);
                                } finally {
                                    // In finally, so the connection is ended both after success
                                    // and after a RemoteException.
                                    mReferrerClient.endConnection();
                                }

                                break;

                            // The remaining responses track the install without referrer data and
                            // do not store the version, so the next tracker instance runs the
                            // check again.
                            case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                                LOG.debug("InstallReferrer: Response.FEATURE_NOT_SUPPORTED");
                                // at least track installed version
                                trackInstall(null, oldVersion);
                                // The API version is not supported by Google Play Services.
                                break;
                            case InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED:
                                LOG.debug("InstallReferrer: Response.SERVICE_DISCONNECTED");
                                // at least track installed version
                                trackInstall(null, oldVersion);
                                // Connection couldn't be established.
                                break;
                            case InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR:
                                LOG.debug("InstallReferrer: Response.DEVELOPER_ERROR");
                                // at least track installed version
                                trackInstall(null, oldVersion);
                                // General errors caused by incorrect usage.
                                break;
                            case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                                LOG.debug("InstallReferrer: Response.SERVICE_UNAVAILABLE");
                                // at least track installed version
                                trackInstall(null, oldVersion);
                                // Play Store service is not connected now - potentially transient state.
                                break;
                        }
                    }

                    @Override
                    public void onInstallReferrerServiceDisconnected() {
                        // Only logged; no reconnect is attempted here.
                        LOG.verbose("InstallReferrer: onInstallReferrerServiceDisconnected()");
                    }
                });
            }
        }
    }

    /**
     * Returns false while the request count is at or above MAX_REQUEST_COUNT and less than
     * TEMPORARY_DISABLED_INTERVAL has passed since the statistics timestamp.
     */
    protected boolean isNotTemporaryDisabled() {
        synchronized (trackerLock) {
            NetworkClient.Statistics stats = network.getStatistics();
            // Below the limit tracking is allowed without looking at the time.
            if (stats.count >= MAX_REQUEST_COUNT) {
                // Example: count 500 and timestamp 31 minutes ago gives 1,860,000 > 1,800,000, so
                // tracking resumes; 10 minutes ago gives false.
                if (System.currentTimeMillis() - stats.timestampMillis > TEMPORARY_DISABLED_INTERVAL) {
                    // The renewal is only queued; track has already processed internal events for
                    // this call, so the reset (and the statistics reset with it) happens on the
                    // next track call.
                    this.addToInternalQueue(InternalEventType.RENEW_SESSION.createEvent());
                    return true;
                } else {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Any running worker is interrupted and joined before a new task is created, so at most one
     * worker from this tracker is alive after the call.
     */
    protected void initWorkerThread() {
        if (!this.workerThreadEnabled) {
            return;
        }

        if (this.queueMaintenanceThread != null && this.queueMaintenanceThread.isAlive()) {
            this.queueMaintenanceThread.interrupt();
            try {
                this.queueMaintenanceThread.join();
            } catch (InterruptedException e) {
                // An interrupt while joining is only logged; the new thread is still started.
                LOG.error("Interrupted while waiting for worker thread to exit", e);
            }
            LOG.debug("The worker-thread is dead. Long live the worker-thread.");
        }

        // The new task gets the same queue and network client, so queued requests are kept across
        // a restart unless resetSession cleared them first.
        this.queueMaintenanceTask = this.queueMaintenanceTaskFactory.create(this.queue, this.network, this.config);
        // A daemon thread does not keep the process alive when only it is left running.
        this.queueMaintenanceThread = new DaemonThreadFactory("Worker-Thread").newThread(this.queueMaintenanceTask);
        this.queueMaintenanceThread.start();
    }

    protected void assureWorkerThreadRunning() {
        if (!this.workerThreadEnabled) {
            return;
        }

        // Restarts a worker that exited or was never started; called from track before requests
        // are queued.
        if (this.queueMaintenanceThread == null || !this.queueMaintenanceThread.isAlive()) {
            LOG.debug("Worker thread was dead. Restarting");
            this.initWorkerThread();
        }
    }

    /**
     * Clears pending requests, restarts the worker, resets the request statistics (which ends any
     * temporary disable) and refreshes the session in the packager, in that order.
     */
    protected void resetSession() {
        synchronized (this.trackerLock) {
            LOG.verbose("Reset session");
            // Requests still queued from the old session are dropped, not sent.
            this.queue.clear();
            this.initWorkerThread();
            this.network.resetStatistics();
            this.packager.refreshSession();
        }
    }

    protected String getId() {
        return accountId;
    }

    /**
     * Takes a copy and clears the list before handling, so internal events queued while handling
     * (for example by a nested track call) stay for the next call instead of being handled now.
     */
    protected void processInternalEvents() {
        synchronized (trackerLock) {
            final List<InternalEvent> previousEvents = new ArrayList<InternalEvent>(this.internalEvents);
            // The LinkedHashSet keeps the queue order and merges events of the same type, since
            // InternalEvent equality compares type only.
            final Set<InternalEvent> processedEvents = new LinkedHashSet<>(previousEvents);
            this.internalEvents.clear();

            for (InternalEvent event : processedEvents) {
                switch (event.type) {

                    case INIT_WORKER_THREAD:
                        this.initWorkerThread();
                        break;
                    case RENEW_SESSION:
                        this.resetSession();
                        break;
                    case AUTO_DETECTED_APP_START:
                        // A queued app start counts only if it is handled within 60,000 ms of
                        // being queued; older ones are dropped with a debug log.
                        if (System.currentTimeMillis() - event.timestamp < (60 * 1000)) {
                            LOG.debug("Tracking automatically detected app start previously booked.");
                            // onStart calls track again on this thread; that nested call sees an
                            // empty internal list because it was cleared above, so it does not
                            // loop.
                            this.lifecycle.onStart();
                        } else {
                            LOG.debug("Ignoring automatically detected app start previously booked (time out exceeded).");
                        }
                        break;
                }
            }
        }
    }

    /**
     * SANDBOX picks the sandbox hosts; PRODUCTION and OFF both use the production hosts.
     */
    static String buildUrl(Request request, Config.Mode mode) {
        String urlTemplate;
        if (mode == Config.Mode.SANDBOX) {
            switch (request.type) {
                case WA:
                    urlTemplate = "[#PROT#]://wa-sandbox.tracking.example/track/track.html?[#PARAM#]";
                    break;
                case WPT:
                    urlTemplate = "[#PROT#]://wpt-sandbox.tracking.example/wwa.gif?[#PARAM#]";
                    break;
                default:
                    throw new RuntimeException("Unknown request type");
            }
        } else {
            switch (request.type) {
                case WA:
                    urlTemplate = "[#PROT#]://wa.tracking.example/track/track.html?[#PARAM#]";
                    break;
                case WPT:
                    urlTemplate = "[#PROT#]://wpt.tracking.example/wwa.gif?[#PARAM#]";
                    break;
                default:
                    throw new RuntimeException("Unknown request type");
            }
        }
        // Any request type or protocol without a case here ends in a RuntimeException, not a
        // fallback URL.
        String protocol;
        switch (request.protocol) {
            case HTTP:
                protocol = "http";
                break;
            case HTTPS:
                protocol = "https";
                break;
            default:
                throw new RuntimeException("Unknown protocol");
        }
        // Each placeholder is replaced wherever it occurs; a placeholder missing from the template
        // leaves the URL unchanged.
        return urlTemplate.replace("[#PROT#]", protocol).replace("[#ACID#]", request.id).replace("[#PARAM#]", request.parameters);
    }

    /**
     * Common end point of every public tracking call. It holds trackerLock for the whole call, so
     * packaging and queueing from different threads do not interleave.
     */
    protected <T extends TrackableItem> EventHandle track(
            TrackableEvent event,
            Iterable<T> items,
            String pageObjectId,
            SearchInfo searchInfo,
            Attributes attributes,
            ErrorInfo errorInfo,
            boolean forceItemViewTracking,
            EventHandle eventHandle) {

        synchronized (trackerLock) {
            EventHandle resultEventHandle = null;
            // Checked before any internal event or conversion work is done.
            if (event == null) {
                throw new IllegalArgumentException("Argument (event) cannot be null");
            }

            // Pending events run first so a queued session renewal or worker start affects the
            // requests built in this same call.
            this.processInternalEvents();

            // Only the first call per instance does work here; later calls return at once.
            this.processConversion();

            if (this.isNotTemporaryDisabled()) {
                // Makes sure a worker is alive before requests are queued, restarting one that
                // died.
                this.assureWorkerThreadRunning();

                RequestPackager.Result processed =
                        packager.buildRequests(event, items, pageObjectId, searchInfo, attributes, errorInfo, forceItemViewTracking, eventHandle);

                List<Request> requests = processed.getRequests();
                resultEventHandle = processed.getHandle();
                for (Request req : requests) {
                    // Each request is offered on its own; when the 500-slot queue is full, the
                    // requests that do not fit are dropped and the others stay queued.
                    if (queue.offer(req)) {
                        LOG.verbose("Put request to queue.");
                    } else {
                        LOG.warn("Could not put request to queue.");
                    }
                }
            } else {
                LOG.info("Tracker disabled - no request sent.");
            }
            // Callers never get null: a disabled tracker or a packager without a handle yields the
            // shared default handle.
            if (resultEventHandle == null) {
                resultEventHandle = DefaultEventHandle.getDefaultInstance();
            }
            return resultEventHandle;
        }
    }

    /**
     * Adds the event to the internal event queue; an equal event (same type) already queued
     * is removed first, so the event ends up at the end of the queue.
     */
    protected void addToInternalQueue(InternalEvent internalEvent) {
        synchronized (trackerLock) {
            // Because equality is by type, a second RENEW_SESSION replaces the first and takes its
            // timestamp, which is what the 60-second check for an app start reads.
            this.internalEvents.remove(internalEvent);
            this.internalEvents.add(internalEvent);
        }
    }

    /**
     * Internal work item holding its type and the time it was queued.
     */
    private static class InternalEvent {

        private final InternalEventType type;
        private final long timestamp;

        private InternalEvent(final InternalEventType type) {
            this(type, System.currentTimeMillis());
        }

        private InternalEvent(final InternalEventType type, final long timestamp) {
            this.type = type;
            this.timestamp = timestamp;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            InternalEvent that = (InternalEvent) o;

            // The timestamp is ignored, so two events of the same type are equal whatever their
            // times.
            return this.type == that.type;
        }

        @Override
        public int hashCode() {
            // Consistent with equals: the hash depends on the type only.
            return this.type != null ? this.type.hashCode() : 0;
        }
    }

    /**
     * Maps app lifecycle callbacks to tracked events; only onStart, onResume, onPause and
     * onDestroy send anything, while onRestart and onStop only log.
     */
    public final class Lifecycle {

        @Deprecated
        public void onStart() {
            LOG.debug("lifecycle: onStart");
            // Tracks APP_START through the normal track path, which also runs pending internal
            // events first.
            Tracker.this.track(TrackableEvent.APP_START);
        }

        @Deprecated
        public void onRestart() {
            LOG.debug("lifecycle: onRestart");
        }

        @Deprecated
        public void onResume() {
            LOG.debug("lifecycle: onResume");
            Tracker.this.track(TrackableEvent.APP_ACTIVATE);
        }

        @Deprecated
        public void onPause() {
            LOG.debug("lifecycle: onPause");
            Tracker.this.track(TrackableEvent.APP_DEACTIVATE);
        }

        @Deprecated
        public void onStop() {
            LOG.debug("lifecycle: onStop");
        }

        @Deprecated
        public void onDestroy(boolean emergencyFlushOfQueue) {
            LOG.debug("lifecycle: onDestroy");
            // The quit event is queued first, so stopping the worker afterwards waits for a worker
            // that was running when the event was queued.
            Tracker.this.track(TrackableEvent.APP_QUIT);
            if (emergencyFlushOfQueue) {
                try {
                    // Interrupts the worker and waits for it to exit; what the worker does with
                    // queued requests on interrupt depends on the maintenance task.
                    Tracker.this.stopWorkerThread();
                } catch (InterruptedException e) {
                    LOG.error("Interrupted while waiting for worker thread to join after emergency flush of queue");
                }
            }
        }
    }

    /**
     * Per-tracker settings object; its getters and setters lock on the Config instance, separate
     * from trackerLock.
     */
    public static class Config {

        /**
         * Back reference used for the exception handler and the account id, so those values live
         * in the tracker rather than in Config.
         */
        private final Tracker tracker;
        private boolean autoLocationEnabled = true;
        private Mode mode = Mode.defaultMode();
        private Protocol protocol = Protocol.defaultProtocol();

        private final Context context;

        Config(Context context, Tracker tracker) {
            this.context = context;
            this.tracker = tracker;
        }

        /**
         * Reports whether the tracker's exception handler is installed; there is no separate flag
         * in Config.
         */
        public synchronized boolean errorTracking() {
            return this.tracker.exceptionHandler.isInstalled();
        }

        /**
         * Enables or disables auto-crash/error tracking.
         */
        public synchronized Config errorTracking(boolean enabled) {
            this.tracker.exceptionHandler.setInstalled(enabled);
            return this;
        }

        /**
         * Reads the static level in Log, so every tracker reports the same value.
         */
        public synchronized int logLevel() {
            return Log.getLevel();
        }

        /**
         * Sets the global log level for all trackers.
         *
         * @param newLevel the new log level.
         */
        public Config logLevel(int newLevel) {
            // Not synchronized on this Config because it writes only the static level in Log.
            Log.setLevel(newLevel);
            return this;
        }

        public synchronized Mode mode() {
            return this.mode;
        }

        /**
         * Sets the tracking mode.
         */
        public synchronized Config mode(Mode outputMode) {
            // The mode also changes the global log level for every tracker: PRODUCTION sets
            // WARN and SANDBOX and OFF set VERBOSE.
            switch (outputMode) {
                // Each mode sets the global level before the mode field is stored, so a later
                // logLevel call can still override the level.
                case PRODUCTION:
                    LOG.info("PRODUCTION mode active (setting log level to WARN)");
                    Log.setLevel(Log.WARN);
                    break;
                case SANDBOX:
                    LOG.warn("SANDBOX mode active (setting global log level to VERBOSE): this mode is for testing purposes only");
                    Log.setLevel(Log.VERBOSE);
                    break;
                case OFF:
                    LOG.warn("OFF mode active (setting global log level to VERBOSE: this mode is for testing purposes only.");
                    Log.setLevel(Log.VERBOSE);
                    break;
                // An enum value without a case above is rejected before the field changes.
                default:
                    throw new IllegalArgumentException("Argument (outputMode) cannot be null.");
            }
            // buildUrl reads the request's mode, so a changed mode affects only URLs built after
            // this point.
            this.mode = outputMode;
            return this;
        }

        public synchronized boolean autoLocationTracking() {
            return this.autoLocationEnabled;
        }

        /**
         * Stores the flag only; nothing else in this class reacts to the change.
         */
        public synchronized Config autoLocationTracking(boolean enabled) {
            this.autoLocationEnabled = enabled;
            return this;
        }

        public synchronized Protocol protocol() {
            return this.protocol;
        }

        /**
         * Delegates to the tracker; this is the value hashed for the persistent queue file name.
         */
        public String id() {
            return tracker.getId();
        }

        /**
         * Null is rejected, so protocol() never returns null.
         */
        public synchronized Config protocol(Protocol protocol) {
            if (protocol == null) {
                throw new IllegalArgumentException("Argument (protocol) cannot be null");
            }
            this.protocol = protocol;
            return this;
        }

        /**
         * Just for internal usage
         */
        Context getContext() {
            return this.context;
        }

        public enum Mode {

            /**
             * Production mode.
             * <p>
             * Sets the global log level to WARN.
             * </p>
             */
            PRODUCTION,

            /**
             * Sandbox mode.
             * <p>
             * Sends to the sandbox servers and sets the global log level to VERBOSE.
             * </p>
             */
            SANDBOX,

            /**
             * Off mode.
             */
            OFF;

            /**
             * Used as the field default in Config; the constructor then sets the mode given in the
             * init config.
             */
            static Mode defaultMode() {
                return Mode.PRODUCTION;
            }

            @Override
            public String toString() {
                return this.name();
            }
        }

        public enum Protocol {
            HTTP,
            HTTPS;

            /**
             * HTTPS is the field default until the constructor applies the init config's protocol.
             */
            static Protocol defaultProtocol() {
                return Protocol.HTTPS;
            }

            @Override
            public String toString() {
                return this.name();
            }
        }
    }

    /**
     * Kinds of deferred work handled by processInternalEvents; since equality is by type, each
     * kind is pending at most once.
     */
    private enum InternalEventType {
        RENEW_SESSION,
        INIT_WORKER_THREAD,
        AUTO_DETECTED_APP_START;

        /**
         * Stamps the event with the current time, which only AUTO_DETECTED_APP_START handling
         * reads.
         */
        private InternalEvent createEvent() {
            return new InternalEvent(this);
        }
    }
}
