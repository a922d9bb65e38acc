/*
 * OkHttp interceptor, kept as one shared instance, that adds the language header to every request
 * it sees.
 */
package de.evlavo.cdand.model.api;

import de.evlavo.cdand.model.api.http.header.AcceptLanguage;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.androidannotations.annotations.EBean;

/**
 * Sets the Accept-Language header of each request to the device's language and country.
 * Written from its callers in this tree (LanguageHeaderInterceptor_); the first commit does not
 * hold this class.
 */
@EBean(scope = EBean.Scope.Singleton)
public class LanguageHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Computed anew for each request instead of once, so a locale change takes effect on the
        // next call.
        final AcceptLanguage language = AcceptLanguage.languageAndCountry();
        // header() replaces a language header set earlier rather than sending two.
        final Request request = chain.request().newBuilder()
                .header(language.getName(), language.getValue())
                .build();
        return chain.proceed(request);
    }
}
