package de.evlavo.cdand.sdk.controller.receiver;

import android.content.Context;

import de.evlavo.cdand.controller.receiver.AbstractNetworkStateReceiver;
import de.evlavo.cdand.model.api.PendingRequestManager;
import de.evlavo.cdand.sdk.model.api.CdwsRestTemplate;

/**
 * A network state receiver class that extends {@link AbstractNetworkStateReceiver}
 * to track network state and execute pending requests
 * once the network is back.
 */
public class NetworkStateReceiver extends AbstractNetworkStateReceiver {

    protected PendingRequestManager mPendingRequestManager;

    protected CdwsRestTemplate mCdwsRestTemplate;

    /**
     * The whole pending queue is flushed each time a connection is reported.
     */
    @Override
    protected void onConnected(Context context) {
        // Execute the queue with all pending requests.
        mPendingRequestManager.execute(mCdwsRestTemplate);
    }
}
