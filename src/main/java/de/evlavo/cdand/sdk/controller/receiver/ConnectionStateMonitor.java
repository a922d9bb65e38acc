package de.evlavo.cdand.sdk.controller.receiver;

import android.net.ConnectivityManager;
import android.net.Network;

import de.evlavo.cdand.model.api.PendingRequestManager;
import de.evlavo.cdand.sdk.model.api.CdwsRestTemplate;

/**
 * A network monitor class that extends {@link ConnectivityManager.NetworkCallback}
 * to track network state and execute pending requests
 * once the network is back.
 */
public class ConnectionStateMonitor extends ConnectivityManager.NetworkCallback {

    protected ConnectivityManager mConnectivityManager;

    protected CdwsRestTemplate mCdwsRestTemplate;

    protected PendingRequestManager mPendingRequestManager;

    public void enable() {
        // Follows the default network only; onAvailable fires each time a default network becomes
        // available.
        mConnectivityManager.registerDefaultNetworkCallback(this);
    }

    @Override
    public void onAvailable(Network network) {
        // Execute the queue with all pending requests.
        mPendingRequestManager.execute(mCdwsRestTemplate);
    }
}
