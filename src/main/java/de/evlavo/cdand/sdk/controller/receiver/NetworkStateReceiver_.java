/*
 * Injects the receiver's dependencies on each broadcast and moves the pending-request flush onto a
 * background task.
 */
package de.evlavo.cdand.sdk.controller.receiver;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import de.evlavo.cdand.model.api.PendingRequestManager_;
import de.evlavo.cdand.sdk.model.api.CdwsRestTemplate_;

import org.androidannotations.api.BackgroundExecutor;

public final class NetworkStateReceiver_
        extends NetworkStateReceiver {

    private void init_(Context context) {
        mConnectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        mPendingRequestManager = PendingRequestManager_.getInstance_(context);
        mCdwsRestTemplate = CdwsRestTemplate_.getInstance_(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The fields must be set before the parent's onReceive, which may call onConnected.
        init_(context);
        super.onReceive(context, intent);
    }

    @Override
    protected void onConnected(final Context context) {
        // Runs the parent's flush as a background task with zero delay instead of on the thread
        // that delivered the broadcast.
        BackgroundExecutor.execute(
                new BackgroundExecutor.Task("", 0L, "") {

                    @Override
                    public void execute() {
                        try {
                            NetworkStateReceiver_.super.onConnected(context);
                        } catch (Throwable e) {
                            // Errors go to the default handler as if uncaught, instead of being
                            // lost inside the executor.
                            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                        }
                    }

                });
    }

}
