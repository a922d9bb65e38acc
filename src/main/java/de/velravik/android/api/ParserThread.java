/*
 * Replays locations from an NMEAParser to a LocationListener on its own thread, sleeping between
 * deliveries to pace playback. run can skip a number of leading locations, drops those without a
 * fix, and sends an out-of-service status once the parser is exhausted. Setters change pacing,
 * looping and a paused mode while it runs, and stopParser ends it.
 */
package de.velravik.android.api;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationProvider;
import android.os.Handler;
import android.os.Looper;

class ParserThread extends Thread {

    private int interval;

    private LocationListener listener;

    private NMEAParser parser;

    private Handler uiThreadHandler;

    private final int DEFAULT_INTERVAL = 1000;

    private boolean abortThread = false;

    private boolean doLoop = false;

    private int jumpPos = 0;

    private int singleUpdatesCnt = -1;

    private boolean skipUpdates = false;

    public ParserThread(NMEAParser parser, LocationListener listener, int interval) {

        this.listener = listener;
        this.parser = parser;
        this.interval = interval;
        this.uiThreadHandler = new Handler(Looper.getMainLooper());
    }

    public boolean isSkipUpdates() {
        return skipUpdates;
    }

    @Override
    public void run() {

        while (parser.hasNext()) {
            if (abortThread)
                return;

            int timestep = interval;

            if (skipUpdates) {
                // In paused mode each pass takes one from the counter and goes ahead only while it
                // was 0 or more, so a count of 2 lets three passes through (2, 1, 0) before -1
                // pauses again; those passes sleep DEFAULT_INTERVAL.
                if (singleUpdatesCnt-- < 0) {
                    try {
                        Thread.sleep(timestep);
                    } catch (InterruptedException e) {
                        return;
                    }
                    continue;
                }
                timestep = DEFAULT_INTERVAL;
            }

            Location location = parser.next();
            if (location != null) {

                // Skips the first jumpPos parsed locations without sleeping, so playback starts
                // further in.
                if (jumpPos-- > 0)
                    continue;

                String providerName = location.getProvider();

                // Locations without a GPS fix are not passed on
                if ("maptrip_no_gps".equals(providerName)) {
                    try {
                        Thread.sleep(timestep);
                    } catch (InterruptedException e) {
                        continue;
                    }
                    continue;
                }

                location.setAccuracy(15);
                if (abortThread)
                    return;

                // Reads the field once so a null written by stopParser after the check is not
                // dereferenced.
                LocationListener currentListener = listener;
                if (currentListener != null)
                    currentListener.onLocationChanged(location);
                try {
                    Thread.sleep(timestep);
                } catch (InterruptedException e) {
                    return;
                }

            } else {
                // Restarts the parser only when looping is on.
                if (parser.isEOF() && doLoop) {
                    parser.reset();
                }
            }
        }

        // Reached only when the parser runs out; an abort or an interrupted sleep returns earlier
        // without this status.
        LocationListener currentListener = listener;
        if (currentListener != null) {
            currentListener.onStatusChanged("", LocationProvider.OUT_OF_SERVICE, null);
        }
    }

    public void setJumpPos(int jumpPos) {
        this.jumpPos = jumpPos;
    }

    public void setLoop(boolean doLoop) {
        this.doLoop = doLoop;
    }

    public void setSingleUpdateCnt(int cnt) {
        // Ignored unless paused mode is on, the only mode that reads the counter.
        if (!skipUpdates)
            return;
        this.singleUpdatesCnt = cnt;
    }

    public void setSpeed(int speedFactor) {
        if (speedFactor >= 1) {
            // A factor of 4 gives 1000 / 4 = 250 ms; factors below 1 are ignored, which also
            // avoids dividing by zero.
            interval = DEFAULT_INTERVAL / speedFactor;
        }
    }

    public void skipUpdates(boolean skipUpdates) {

        this.skipUpdates = skipUpdates;

        // With the counter at -1, paused mode delivers nothing until a new count is set.
        if (!skipUpdates) {
            singleUpdatesCnt = -1;
        }
    }

    public void stopParser() {
        // Interrupting wakes a sleeping loop at once, and clearing the listener stops further
        // callbacks.
        abortThread = true;
        interrupt();
        this.listener = null;
    }
}
