/*
 * Stores failed HTTP requests through a DAO and later replays them. execute drains the store by
 * fetching the next request, running it through the given template, then deleting it. An
 * AtomicBoolean lets only one drain run at a time; a concurrent call just logs and returns.
 */
package de.evlavo.cdand.model.api;

import android.util.Log;

import de.evlavo.cdand.model.api.http.PendingHttpRequest;
import de.evlavo.cdand.model.api.http.SimpleRestTemplate;
import de.evlavo.cdand.model.api.http.exception.HttpClientErrorException;
import de.evlavo.cdand.model.db.PendingRequestDao;

import java.util.concurrent.atomic.AtomicBoolean;

public class PendingRequestManager {

    private static final String TAG = "PendingRequestManager";

    /**
     * This field is not assigned in this class and must be set before insert or execute is used.
     */
    protected PendingRequestDao mPendingRequestDao;

    private final AtomicBoolean mLock = new AtomicBoolean(false);

    public void insert(PendingHttpRequest request) {
        Log.d(TAG, "inserting " + request);
        mPendingRequestDao.insert(request);
    }

    public void execute(SimpleRestTemplate template) {
        // Only the caller that flips the flag from false to true drains the store.
        if (mLock.compareAndSet(false, true)) {
            try {
                PendingHttpRequest next;
                while ((next = mPendingRequestDao.findNext()) != null) {
                    Log.d(TAG, "processing " + next);
                    try {
                        template.execute(next);
                    } catch (HttpClientErrorException e) {
                        // Client errors are swallowed; the request is dropped anyway.
                    }
                    // The delete runs after success or a client error, so a 4xx request is
                    // dropped. Any other exception skips the delete and ends the loop, leaving
                    // that request stored for a later execute.
                    mPendingRequestDao.delete(next);
                }

                Log.d(TAG, "done processing pending requests");
            } catch (Throwable t) {
                Log.e(TAG, "unexpected error: " + t);
            } finally {
                // Releasing the flag in finally keeps the lock from being held after an error.
                mLock.set(false);
            }
        } else {
            Log.d(TAG, "could not acquire lock");
        }
    }

}
