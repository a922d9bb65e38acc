/*
 * Adds a User-Agent header to each request. The value is built once from the JVM's http.agent
 * property, followed by a space and the extension.
 */
package de.evlavo.cdand.model.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

public class UserAgentInterceptor implements Interceptor {

    private final String mUserAgent;

    public UserAgentInterceptor(String extension) {
        String system = System.getProperty("http.agent");

        // For example, an extension "App/1" with no property gives " App/1", with a leading space.
        mUserAgent = (StringUtils.isEmpty(system) ? "" : system) +
                (StringUtils.isEmpty(extension) ? "" : " " + extension);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // addHeader appends, so a User-Agent header already on the request stays alongside this
        // one.
        final Request request = chain.request().newBuilder()
                .addHeader("User-Agent", mUserAgent)
                .build();
        return chain.proceed(request);
    }
}
