/*
 * Static helpers that read the current network state from framework managers passed in by the
 * caller, so no state is held here.
 */
package de.evlavo.cdand.util;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Network state checks. Written from its callers in this tree; the first commit does not hold
 * this class.
 */
public final class ConnectivityUtil {

    private ConnectivityUtil() {
    }

    public static boolean isConnected(ConnectivityManager connectivityManager) {
        final NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // When there is no active network the result is null, which counts as disconnected.
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(ConnectivityManager connectivityManager) {
        final NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // True only when the active network itself is Wi-Fi. A connected Wi-Fi link that is not
        // the active network does not count.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * True on the slow 2G data networks (GPRS, EDGE, CDMA, 1xRTT, IDEN).
     */
    public static boolean isEdgeConnection(TelephonyManager telephonyManager) {
        switch (telephonyManager.getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return true;
            // Every other type, including unknown types and 3G or faster, counts as not slow.
            default:
                return false;
        }
    }
}
