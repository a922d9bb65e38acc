/*
 * Builds an HTTP Basic Authorization value by Base64-encoding "username:password" without line
 * wraps, and passes it to the parent interceptor.
 */
package de.evlavo.cdand.model.api;

import android.util.Base64;

import de.evlavo.cdand.model.AuthorizationHeaderInterceptor;

public class BasicAuthInterceptor extends AuthorizationHeaderInterceptor {

    public BasicAuthInterceptor(String username, String password) {
        super("Basic " + Base64.encodeToString((username + ":" + password).getBytes(), Base64.NO_WRAP));
    }
}
