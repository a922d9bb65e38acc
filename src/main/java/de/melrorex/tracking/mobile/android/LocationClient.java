package de.melrorex.tracking.mobile.android;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Helper class to check for permissions and obtain a location

 */
final class LocationClient {

    private static final Log log = Log.forClass(LocationClient.class);

    private TimeoutLocationListener timeoutListener = null;

    private Location location = null;
    private boolean enabled = true;

    /**
     * Synchronized with getLocation, because updates come from listener callbacks while reads come
     * from other threads.
     */
    synchronized void updateLocation(Location location) {
        log.verbose("Location found (%f,%f), (provider=%s, accuracy=%f)", location.getLongitude(), location.getLatitude(), location.getProvider(), location.getAccuracy());
        this.location = location;
    }

    synchronized Location getLocation() {
        return location;
    }

    /*
     * Stops a pending location request and replaces the timeout listener
     */
    private LocationListener replaceListener(Context context, TimeoutLocationListener listener) {
        // Returns the listener that was replaced. Stopping it cancels both its timer and its
        // location updates.
        final LocationListener previous = this.timeoutListener;
        if (previous != null) {
            timeoutListener.stop();
        }
        timeoutListener = listener;
        return previous;
    }

    /**
     * Runs at most once until re-enabled, because enabled is cleared even when no permission or
     * provider was found.
     */
    void requestLocation(final Context context) {
        if (isEnabled()) {
            // Stops any request still pending before a new one starts.
            replaceListener(context, null);
            if (AndroidUtil.hasFineLocationPermission(context)) {
                requestFineLocation(context);
            } else if (AndroidUtil.hasCoarseLocationPermission(context)) {
                requestCoarseLocation(context);
            }
            setEnabled(false);
        }
    }

    /*
     * Request coarse location from the location providers
     */
    private synchronized void requestCoarseLocation(final Context context) {
        // If we tried to get the fine location before and never got it, we try to get our needed second location
        log.verbose("Trying to acquire coarse location");
        final String locationProviderName = AndroidUtil.getBestCoarseProvider(context);
        if (locationProviderName != null) {
            final TimeoutLocationListener listener = new TimeoutLocationListener(context, LocationType.COARSE);
            // After 240000 ms (4 minutes) without a fix, the coarse attempt is dropped and no
            // location is recorded.
            listener.startTimeout(new TimerTask() {
                @Override
                public void run() {
                    /*
                    The timer is stopped when replaceListener is called.
                    The timer expires only when the whole timeout time passed without any replacement of the LocationListener
                     */
                    replaceListener(context, null);
                    log.verbose("Could not acquire coarse location inside timeout limits");
                }
            }, 240000L);

            // The previous listener is replaced only after this listener's timer is scheduled, so
            // it can still be stopped.
            replaceListener(context, listener);
            // Asks for updates every 5000 ms with no minimum distance; the first fix stops the
            // listener.
            AndroidUtil.requestLocationUpdates(locationProviderName, context, listener, 5000, 0.0f);
        } else {
            log.verbose("No coarse location provider available");
        }
    }

    /*
     * Request the precise location from the provider
     */
    private synchronized void requestFineLocation(final Context context) {
        log.verbose("Trying to acquire fine location");
        final String locationProviderName = AndroidUtil.getBestFineProvider(context);
        if (locationProviderName != null) {
            final TimeoutLocationListener listener = new TimeoutLocationListener(context, LocationType.FINE);
            // If no fine fix arrives within 4 minutes, the request falls back to coarse.
            listener.startTimeout(new TimerTask() {
                @Override
                public void run() {
                    requestCoarseLocation(context);
                    log.verbose("Could not acquire fine location inside timeout limits");
                }
            }, 240000L);

            replaceListener(context, listener);
            AndroidUtil.requestLocationUpdates(locationProviderName, context, listener, 5000, 0.0f);
        } else {
            log.verbose("No fine location provider available");
            // Without a fine provider, the request goes straight to coarse.
            requestCoarseLocation(context);
        }
    }

    synchronized boolean isEnabled() {
        return enabled;
    }

    synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * A {@link LocationListener} that stops itself on the first location update and can run a task after a timeout
     * unless it was stopped before.
     */
    private class TimeoutLocationListener implements LocationListener {
        /**
         * A daemon timer, so a pending timeout never keeps the process alive.
         */
        private final Timer timer = new Timer(true);
        private final Context context;
        private final LocationType type;

        TimeoutLocationListener(final Context applicationContext, final LocationType type) {
            context = applicationContext;
            this.type = type;
        }

        @Override
        public void onLocationChanged(Location location) {
            // Records which precision produced the fix, then stops to receive only one update.
            updateLocation(new TypedLocation(location, type));
            stop();
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle b) {
        }

        @Override
        public void onProviderEnabled(String s) {
        }

        @Override
        public void onProviderDisabled(String s) {
        }

        /**
         * Timer.cancel is final, so a stopped listener cannot be scheduled again.
         */
        void stop() {
            timer.cancel();
            AndroidUtil.removeLocationUpdates(context, this);
        }

        void startTimeout(TimerTask timeoutAction, long delay) {
            if( timeoutAction != null ) {
                timer.schedule(timeoutAction, delay);
            }
        }
    }
}
