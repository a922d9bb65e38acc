package de.melrorex.tracking.mobile.android;

import android.app.Application;

import de.melrorex.tracking.mobile.android.exception.TrackerNotInitializedException;

/**
 * The class to be inherited by custom <code>Application</code> used to initialize and get WebAnalytics Mobile tracker.
 * To configure a tracker initialization, annotate your custom <code>Application</code>
 * inheriting classes with {@link Tracked}.<br/>
 * E.g.:<br/>
 * <pre>
 * <code>
 * <b>@Tracked</b>(id= "YOUR_TRACKER_ID")
 * public class AppState extends TrackedApplication {
 * }
 * </code>
 * </pre>
 * To retrieve a tracker from <b>non default</b> <code>android.app.Application</code>, e.g. in an <code>Activity</code>
 * class, use a corresponding Context object:
 * <pre>
 * <code>
 * Context context = ...
 * Tracker tracker = Tracker.getTracker(id, context);
 * </code>
 * </pre>
 * @see Tracked
 */
@SuppressWarnings("WeakerAccess")
public class TrackedApplication extends Application {

    private String trackerId;

    protected static final Log LOG = Log.forClass(TrackedApplication.class);

    public String getTrackerId() {
        return trackerId;
    }

    public Tracker getTracker() {
        if (trackerId == null) {
            throw new TrackerNotInitializedException("Use @Tracked annotation on TrackedApplication class to" +
                    "configure tracker prior to getTracker ().");
        }
        return Tracker.getTracker(trackerId, this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Without the annotation nothing is set up and trackerId stays null, so getTracker will
        // throw.
        if (getClass().isAnnotationPresent(Tracked.class)) {
            final Tracked annotation = getClass().getAnnotation(Tracked.class);
            final String trackerId = annotation.id();
            // Annotation values cannot be null at runtime, so in practice only the empty-id check
            // can fail.
            if (trackerId == null) {
                throw new NullPointerException("Tracker account id must not be  null");
            } else if (trackerId.length() == 0) {
                throw new IllegalArgumentException("Tracker account id must not be  empty");
            }
            TrackerInitConfig trackerInitConfig = TrackerInitConfig.builder(this, trackerId)
                    .withMode(annotation.mode())
                    .withLogLevel(annotation.logLevel())
                    .withProtocol(annotation.protocol())
                    .withAutoLocationTracking(annotation.autoLocationTracking())
                    .withErrorTracking(annotation.errorTracking())
                    .build();
            // The config is registered before trackerId is set, so a non-null trackerId means a
            // config for it is already registered.
            Tracker.putInitConfig(trackerId, trackerInitConfig);
            this.trackerId = trackerId;

        }
    }
}
