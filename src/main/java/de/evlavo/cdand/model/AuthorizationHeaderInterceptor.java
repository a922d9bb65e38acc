/*
 * OkHttp interceptor that puts one Authorization value, fixed at construction, on every request
 * before handing it down the chain.
 */
package de.evlavo.cdand.model;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sets the given value as the Authorization header of every request.
 * Written from its callers in this tree; the first commit does not hold this class.
 */
public class AuthorizationHeaderInterceptor implements Interceptor {

    private final String mHeaderValue;

    public AuthorizationHeaderInterceptor(String headerValue) {
        mHeaderValue = headerValue;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any Authorization value the request already carries instead of adding
        // a second one; a rebuilt copy of the request goes on.
        return chain.proceed(chain.request().newBuilder()
                .header("Authorization", mHeaderValue)
                .build());
    }
}
