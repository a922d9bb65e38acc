/*
 * Creates a ConnectionStateMonitor whose connectivity manager, REST template and pending-request
 * manager are taken from a context. Every getInstance_ call returns a new object, so enable on two
 * different instances registers two separate callbacks.
 */
package de.evlavo.cdand.sdk.controller.receiver;

import android.content.Context;
import android.net.ConnectivityManager;

import de.evlavo.cdand.model.api.PendingRequestManager_;
import de.evlavo.cdand.sdk.model.api.CdwsRestTemplate_;

public final class ConnectionStateMonitor_
        extends ConnectionStateMonitor {

    private Context context_;
    private Object rootFragment_;

    /**
     * Fields are injected in the constructor, so the monitor is ready for enable as soon as
     * getInstance_ returns.
     */
    private ConnectionStateMonitor_(Context context) {
        context_ = context;
        init_();
    }

    private ConnectionStateMonitor_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ConnectionStateMonitor_ getInstance_(Context context) {
        return new ConnectionStateMonitor_(context);
    }

    public static ConnectionStateMonitor_ getInstance_(Context context, Object rootFragment) {
        return new ConnectionStateMonitor_(context, rootFragment);
    }

    private void init_() {
        mConnectivityManager = ((ConnectivityManager) context_.getSystemService(Context.CONNECTIVITY_SERVICE));
        mCdwsRestTemplate = CdwsRestTemplate_.getInstance_(context_);
        mPendingRequestManager = PendingRequestManager_.getInstance_(context_);
    }

    /**
     * Repeats the injection with a new context, replacing all three fields.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
