package de.evlavo.cdand.controller.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import de.evlavo.cdand.util.ConnectivityUtil;

/**
 * A {@link BroadcastReceiver} for finding out when the internet is ready to use again. And call your implementation where you can handle the new state.
 */
public abstract class AbstractNetworkStateReceiver extends BroadcastReceiver {

    /**
     * Shared by all instances, so a connected event is reported only once until a broadcast
     * arrives while disconnected.
     */
    private static boolean isConnected = false;         // to handle quick connectivity state switches

    protected ConnectivityManager mConnectivityManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any broadcast that is not a fresh switch to connected resets the flag, including a
        // repeat while still connected, so the next connected broadcast fires again.
        if((!isConnected) && (ConnectivityUtil.isConnected(mConnectivityManager))) { // detection of a switch from disconnected to connected
            isConnected = true;                                     // so remember this switch and
            onConnected(context);                                   // process that the connection is setup again
        } else {
            isConnected = false;
        }
    }

    protected abstract void onConnected(Context context);
}
