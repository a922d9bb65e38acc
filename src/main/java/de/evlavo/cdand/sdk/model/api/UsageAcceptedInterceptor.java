/*
 * Stops each HTTP request with a UsageNotAcceptedException while this SDK is responsible for
 * onboarding and usage has not been accepted. Otherwise the request passes on unchanged.
 */
package de.evlavo.cdand.sdk.model.api;

import de.evlavo.cdand.sdk.controller.PreferencesManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class UsageAcceptedInterceptor implements Interceptor {

    protected PreferencesManager mPrefManager;

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (mPrefManager.isResponsibleForOnboarding() && !mPrefManager.isCdSdkUsageAccepted()) {
            throw new UsageNotAcceptedException();
        }
        return chain.proceed(chain.request());
    }
}
