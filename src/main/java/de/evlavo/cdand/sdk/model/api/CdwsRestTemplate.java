/*
 * Configures the HTTP template that ApiClient sends through: request timeout, disk cache, language
 * header, interceptors and certificate pinning. The singleton wrapper fills the fields before
 * afterInject runs. afterInject reads mContext, mUsageAcceptedInterceptor and
 * mPendingRequestManager, so all three must be set first.
 */
package de.evlavo.cdand.sdk.model.api;

import android.content.Context;

import de.evlavo.cdand.model.CacheConfig;
import de.evlavo.cdand.model.TimeSpan;
import de.evlavo.cdand.model.api.BasicAuthInterceptor;
import de.evlavo.cdand.model.api.CdwsCertificateUtil;
import de.evlavo.cdand.model.api.PendingRequestInterceptor;
import de.evlavo.cdand.model.api.PendingRequestManager;
import de.evlavo.cdand.model.api.UserAgentInterceptor;
import de.evlavo.cdand.model.api.http.SimpleRestTemplate;
import de.evlavo.cdand.model.api.http.header.AcceptLanguage;
import de.evlavo.cdand.sdk.R;

import java.util.concurrent.TimeUnit;

public class CdwsRestTemplate
        extends SimpleRestTemplate {

    private static final TimeSpan REQUEST_TIMEOUT = new TimeSpan(6000, TimeUnit.MILLISECONDS);
    /**
     * 10 * 1024 * 1024 = 10485760 bytes of response cache, kept in the app's cache directory.
     */
    private static final int CACHE_SIZE = 10 * 1024 * 1024;

    protected PendingRequestManager mPendingRequestManager;

    protected UsageAcceptedInterceptor mUsageAcceptedInterceptor;

    protected Context mContext;

    public void afterInject() {
        setRequestTimeout(REQUEST_TIMEOUT);
        setCacheConfig(new CacheConfig(CACHE_SIZE, mContext.getCacheDir()));

        setDefaultLanguageAccept(AcceptLanguage.languageAndCountry());

        // The partner id from resources is used both in the user agent and as the basic-auth user
        // name, so changing that resource changes both.
        final String partnerId = mContext.getString(R.string.cd_sdk_partner_id);
        final String userAgent = "cdand-sdk/1.11.0 (release; " + partnerId + ")";
        registerInterceptor(new UserAgentInterceptor(userAgent));
        registerInterceptor(mUsageAcceptedInterceptor);
        registerInterceptor(new BasicAuthInterceptor(partnerId, mContext.getString(R.string.cd_sdk_secret)));
        registerInterceptor(new PendingRequestInterceptor(mPendingRequestManager));

        setCertificatePinner(CdwsCertificateUtil.CDWS_CERTIFICATE_PINNER);
    }

}
